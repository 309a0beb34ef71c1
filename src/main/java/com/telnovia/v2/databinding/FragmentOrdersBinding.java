/*
 * Typed handle to the fragment_orders layout. It exposes the BottomNavigationView and the
 * FrameLayout container as final fields, each set once by the constructor. Every inflate overload
 * resolves to ViewDataBinding.inflateInternal with R.layout.fragment_orders, and both bind
 * overloads resolve to ViewDataBinding.bind with that id. Where no component is passed, they fill
 * in DataBindingUtil's default component.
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

public abstract class FragmentOrdersBinding extends ViewDataBinding {
  /**
   * Bound to id orders_bottom_navigation, slot 2 in the concrete subclass.
   */
  @NonNull
  public final BottomNavigationView ordersBottomNavigation;

  /**
   * Bound to id orders_container, slot 1 in the concrete subclass.
   */
  @NonNull
  public final FrameLayout ordersContainer;

  /**
   * The navigation view comes before the container here, the reverse of their slot order in the
   * bindings array.
   */
  protected FragmentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView ordersBottomNavigation, FrameLayout ordersContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ordersBottomNavigation = ordersBottomNavigation;
    this.ordersContainer = ordersContainer;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only sized by its layout
    // params.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent and is not attached.
    return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
  }

  public static FragmentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentOrdersBinding holds only when view is the root of fragment_orders.
    return (FragmentOrdersBinding)bind(component, view, R.layout.fragment_orders);
  }
}
