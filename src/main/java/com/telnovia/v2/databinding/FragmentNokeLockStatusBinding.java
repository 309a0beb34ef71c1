/*
 * Provides inflate and bind entry points for fragment_noke_lock_status and declares no view
 * fields, so callers use the binding's root to reach its views. Each overload without a component
 * reads DataBindingUtil's default component and forwards to a deprecated version that passes the
 * layout id to ViewDataBinding.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public abstract class FragmentNokeLockStatusBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this. The field count goes straight to ViewDataBinding.
   */
  protected FragmentNokeLockStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNokeLockStatusBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentNokeLockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentNokeLockStatusBinding>inflateInternal(inflater, R.layout.fragment_noke_lock_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNokeLockStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNokeLockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view.
    return ViewDataBinding.<FragmentNokeLockStatusBinding>inflateInternal(inflater, R.layout.fragment_noke_lock_status, null, false, component);
  }

  public static FragmentNokeLockStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNokeLockStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not a
    // FragmentNokeLockStatusBinding.
    return (FragmentNokeLockStatusBinding)bind(component, view, R.layout.fragment_noke_lock_status);
  }
}
