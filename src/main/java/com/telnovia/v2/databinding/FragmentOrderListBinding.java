/*
 * Typed handle to the fragment_order_list layout. It exposes the layout's no-data text, its
 * SwipeRefreshLayout and its RecyclerView as final fields, each filled once by the constructor.
 * The static inflate and bind overloads all lead to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Where no component is given, they substitute
 * DataBindingUtil's default component.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  /**
   * PlayTextView bound to id no_data_txt, slot 3 in the concrete subclass's bindings array.
   */
  @NonNull
  public final PlayTextView noDataTxt;

  /**
   * Bound to id orders_refresh, slot 1.
   */
  @NonNull
  public final SwipeRefreshLayout ordersRefresh;

  /**
   * Bound to id orders_rv, slot 2.
   */
  @NonNull
  public final RecyclerView ordersRv;

  /**
   * The view arguments arrive in field order, which differs from the slot order the concrete
   * subclass reads them from.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayTextView noDataTxt, SwipeRefreshLayout ordersRefresh, RecyclerView ordersRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTxt = noDataTxt;
    this.ordersRefresh = ordersRefresh;
    this.ordersRv = ordersRv;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   */
  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, and a null root gives neither.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_order_list.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
