/*
 * Typed entry point for the geofence__property_dialog layout. It declares no view fields, so only
 * the root view is reachable through it. The four inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the two bind overloads end in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component, or a null
 * parent with no attachment.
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

public abstract class GeofencePropertyDialogBinding extends ViewDataBinding {
  /**
   * The local field count is handed to ViewDataBinding unchanged.
   */
  protected GeofencePropertyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GeofencePropertyDialogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static GeofencePropertyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is used exactly as declared, including its double underscore.
    return ViewDataBinding.<GeofencePropertyDialogBinding>inflateInternal(inflater, R.layout.geofence__property_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GeofencePropertyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeofencePropertyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root is returned unattached.
    return ViewDataBinding.<GeofencePropertyDialogBinding>inflateInternal(inflater, R.layout.geofence__property_dialog, null, false, component);
  }

  public static GeofencePropertyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeofencePropertyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of geofence__property_dialog.
    return (GeofencePropertyDialogBinding)bind(component, view, R.layout.geofence__property_dialog);
  }
}
