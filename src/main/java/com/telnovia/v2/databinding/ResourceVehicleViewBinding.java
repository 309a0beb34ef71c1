/*
 * Gives typed access to the toolbar and fragment container of the resource_vehicle_view layout,
 * and offers static ways to obtain that access. A caller can inflate the layout from a
 * LayoutInflater, with or without a parent, or bind a view tree that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which hands the layout id to ViewDataBinding. The concrete subclass supplies both
 * views to the protected constructor, and the final fields never change after that.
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

import com.telnovia.v2.R;

public abstract class ResourceVehicleViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout editVehicleFragmentContainer;

  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ResourceVehicleViewBindingImpl passes 0.
   */
  protected ResourceVehicleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout editVehicleFragmentContainer, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editVehicleFragmentContainer = editVehicleFragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static ResourceVehicleViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ResourceVehicleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResourceVehicleViewBinding>inflateInternal(inflater, R.layout.resource_vehicle_view, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceVehicleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceVehicleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root element's layout parameters are not resolved and
    // nothing is attached.
    return ViewDataBinding.<ResourceVehicleViewBinding>inflateInternal(inflater, R.layout.resource_vehicle_view, null, false, component);
  }

  public static ResourceVehicleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceVehicleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build or find for the view, and the
    // result is cast to this type.
    return (ResourceVehicleViewBinding)bind(component, view, R.layout.resource_vehicle_view);
  }
}
