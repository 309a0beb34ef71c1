/*
 * Exposes the one RecyclerView of fragment_noke_activity as a public final field and offers static
 * inflate and bind overloads for that layout. Overloads without a component look up
 * DataBindingUtil's default component and forward to deprecated versions. Those versions call
 * ViewDataBinding with R.layout.fragment_noke_activity.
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

public abstract class FragmentNokeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView nokeActivitysRecyclerView;

  /**
   * Only subclasses call this, passing the RecyclerView they found in the inflated layout.
   */
  protected FragmentNokeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView nokeActivitysRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nokeActivitysRecyclerView = nokeActivitysRecyclerView;
  }

  @NonNull
  public static FragmentNokeActivityBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentNokeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentNokeActivityBinding>inflateInternal(inflater, R.layout.fragment_noke_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNokeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNokeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached view.
    return ViewDataBinding.<FragmentNokeActivityBinding>inflateInternal(inflater, R.layout.fragment_noke_activity, null, false, component);
  }

  public static FragmentNokeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNokeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not a
    // FragmentNokeActivityBinding.
    return (FragmentNokeActivityBinding)bind(component, view, R.layout.fragment_noke_activity);
  }
}
