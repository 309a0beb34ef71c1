/*
 * Gives typed access to three id-carrying views of the fragment_deliveries layout (a bottom
 * navigation bar, a frame container and a subheader view) through final fields set once in the
 * constructor. Callers get an instance in one of two ways: the static inflate overloads inflate
 * the layout, and bind wraps a view that is already inflated. Each overload without a component
 * argument fills in DataBindingUtil's default component and calls its component-taking sibling,
 * which passes the layout id to ViewDataBinding to build the concrete binding.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnovia.v2.R;

/**
 * Abstract: the view fields are fixed here, and the rebind steps that ViewDataBinding requires
 * come from a subclass.
 */
public abstract class FragmentDeliveriesBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView dispatchBottomNavigation;

  @NonNull
  public final FrameLayout dispatchContainer;

  @NonNull
  public final View subheaderDeliveries;

  protected FragmentDeliveriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView dispatchBottomNavigation, FrameLayout dispatchContainer,
      View subheaderDeliveries) {
    // _localFieldCount goes unchanged to the base class, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dispatchBottomNavigation = dispatchBottomNavigation;
    this.dispatchContainer = dispatchContainer;
    this.subheaderDeliveries = subheaderDeliveries;
  }

  @NonNull
  public static FragmentDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When root is non-null and attachToRoot is false, the root
    // only supplies layout parameters and the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_deliveries, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveriesBinding>inflateInternal(inflater, R.layout.fragment_deliveries, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is attached nowhere and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_deliveries, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveriesBinding>inflateInternal(inflater, R.layout.fragment_deliveries, null, false, component);
  }

  public static FragmentDeliveriesBinding bind(@NonNull View view) {
    // Works only on a view inflated from fragment_deliveries, because the lookup below is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDeliveriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it for the caller.
    return (FragmentDeliveriesBinding)bind(component, view, R.layout.fragment_deliveries);
  }
}
