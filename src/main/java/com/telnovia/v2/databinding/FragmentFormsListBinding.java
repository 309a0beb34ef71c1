/*
 * Declares the abstract binding for the fragment_forms_list layout, which exposes no view fields
 * and passes only the binding component, the root and the local field count to ViewDataBinding.
 * The static factories either inflate that layout or bind an existing view to it. Each overload
 * that takes no component passes the default component from DataBindingUtil to the overload that
 * takes a component, and those overloads call inflateInternal or the base bind method with
 * R.layout.fragment_forms_list.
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

public abstract class FragmentFormsListBinding extends ViewDataBinding {
  protected FragmentFormsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFormsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, the default one from DataBindingUtil is used.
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
  public static FragmentFormsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and attached only when attachToRoot is true; the binding
    // built for the resulting tree is returned.
    return ViewDataBinding.<FragmentFormsListBinding>inflateInternal(inflater, R.layout.fragment_forms_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the parent is null and attaching is off, so the caller places the returned root view.
    return ViewDataBinding.<FragmentFormsListBinding>inflateInternal(inflater, R.layout.fragment_forms_list, null, false, component);
  }

  public static FragmentFormsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method builds the binding for view against the fragment_forms_list layout id
    // before it is cast to this type.
    return (FragmentFormsListBinding)bind(component, view, R.layout.fragment_forms_list);
  }
}
