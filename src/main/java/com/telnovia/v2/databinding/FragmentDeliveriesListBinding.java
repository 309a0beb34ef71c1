package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

/**
 * Holds the list view and the text view of fragment_deliveries_list. Each field is final and set
 * once by the constructor.
 */
public abstract class FragmentDeliveriesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dispatchRv;

  @NonNull
  public final PlayTextView noDataTxt;

  /**
   * The two views have different types, so a swapped argument fails at compile time only if the
   * declared parameter types are kept.
   */
  protected FragmentDeliveriesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dispatchRv, PlayTextView noDataTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dispatchRv = dispatchRv;
    this.noDataTxt = noDataTxt;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentDeliveriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_deliveries_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeliveriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveriesListBinding>inflateInternal(inflater, R.layout.fragment_deliveries_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentDeliveriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_deliveries_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeliveriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveriesListBinding>inflateInternal(inflater, R.layout.fragment_deliveries_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_deliveries_list layout, because the result
   * is cast to this type.
   */
  public static FragmentDeliveriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDeliveriesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliveriesListBinding)bind(component, view, R.layout.fragment_deliveries_list);
  }
}
