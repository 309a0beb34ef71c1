/*
 * Holds typed references to the five named views of R.layout.activity_dispatch_detail and offers
 * static inflate and bind entry points. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal to create views, or ViewDataBinding.bind to attach to an
 * existing tree. The protected constructor sets each field once from views passed in by a subclass
 * such as ActivityDispatchDetailBindingImpl, which supplies a view for every field.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnovia.v2.R;

public abstract class ActivityDispatchDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout colorLegendsLl;

  @NonNull
  public final BottomNavigationView dispatchdetailBottomNavigation;

  /**
   * The FrameLayout that ActivityDispatchDetailBindingImpl reads from slot 3.
   */
  @NonNull
  public final FrameLayout dispatchdetailContainer;

  /**
   * Declared as plain View, so toolbar-specific calls need a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final LinearLayout toolbarFavourite;

  /**
   * Parameter order matches field declaration order, and a subclass must pass views in exactly
   * that sequence.
   */
  protected ActivityDispatchDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout colorLegendsLl,
      BottomNavigationView dispatchdetailBottomNavigation, FrameLayout dispatchdetailContainer,
      View toolbar, LinearLayout toolbarFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLegendsLl = colorLegendsLl;
    this.dispatchdetailBottomNavigation = dispatchdetailBottomNavigation;
    this.dispatchdetailContainer = dispatchdetailContainer;
    this.toolbar = toolbar;
    this.toolbarFavourite = toolbarFavourite;
  }

  @NonNull
  public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true also adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method using DataBindingComponent for inflation
   */
  @Deprecated
  @NonNull
  public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_dispatch_detail and returns the binding the library creates for
    // it, typed as this class.
    return ViewDataBinding.<ActivityDispatchDetailBinding>inflateInternal(inflater, R.layout.activity_dispatch_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method using DataBindingComponent for inflation
   */
  @Deprecated
  @NonNull
  public static ActivityDispatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityDispatchDetailBinding>inflateInternal(inflater, R.layout.activity_dispatch_detail, null, false, component);
  }

  @NonNull
  public static ActivityDispatchDetailBinding bind(@NonNull View view) {
    // Binds an already-inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other bind method using DataBindingComponent for inflation
   */
  @Deprecated
  @NonNull
  public static ActivityDispatchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for the view; the result is cast to
    // this type.
    return (ActivityDispatchDetailBinding)bind(component, view, R.layout.activity_dispatch_detail);
  }
}
