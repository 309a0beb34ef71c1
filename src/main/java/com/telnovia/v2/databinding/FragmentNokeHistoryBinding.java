/*
 * Gives typed access to fragment_noke_history, whose one exposed view is a RecyclerView held in a
 * public final field. Static inflate overloads create the layout and bind overloads attach to an
 * existing view from it. Each overload without a component reads DataBindingUtil's default
 * component and forwards to a deprecated version that passes the layout id to ViewDataBinding.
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

import com.telnovia.v2.R;

public abstract class FragmentNokeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView nokeHistoryRecyclerView;

  /**
   * Protected, so only a subclass such as FragmentNokeHistoryBindingImpl supplies the
   * RecyclerView.
   */
  protected FragmentNokeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView nokeHistoryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nokeHistoryRecyclerView = nokeHistoryRecyclerView;
  }

  @NonNull
  public static FragmentNokeHistoryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentNokeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentNokeHistoryBinding>inflateInternal(inflater, R.layout.fragment_noke_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNokeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNokeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back with no parent, since the parent is null and attach is false.
    return ViewDataBinding.<FragmentNokeHistoryBinding>inflateInternal(inflater, R.layout.fragment_noke_history, null, false, component);
  }

  public static FragmentNokeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNokeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not a
    // FragmentNokeHistoryBinding.
    return (FragmentNokeHistoryBinding)bind(component, view, R.layout.fragment_noke_history);
  }
}
