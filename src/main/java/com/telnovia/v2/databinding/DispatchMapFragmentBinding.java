/*
 * Holds typed references to the views of the dispatch_map_fragment layout: a map view, a floating
 * button, and a panel of map-type image views with a close image. Static inflate and bind
 * factories pass R.layout.dispatch_map_fragment to the library, which builds the concrete subclass
 * whose constructor fills these fields. The three-argument and one-argument inflate overloads
 * supply DataBindingUtil's default component, while the overloads that take a component are
 * deprecated.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnovia.v2.R;

public abstract class DispatchMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerView;

  /**
   * The MapView is exposed as is; as the Maps library requires, its owner must forward lifecycle
   * calls such as onCreate and onResume for the map to draw.
   */
  @NonNull
  public final MapView dispatchMap;

  @NonNull
  public final ImageView imgCloseMapTypeContainer;

  /**
   * The three type images and the close image have no listeners set here; any click handling
   * belongs to the code holding the binding.
   */
  @NonNull
  public final ImageView imgDefaultType;

  @NonNull
  public final ImageView imgSatelliteType;

  @NonNull
  public final ImageView imgTrafficType;

  @NonNull
  public final RelativeLayout mapTypeContainer;

  @NonNull
  public final FloatingActionButton mapTypeLayer;

  /**
   * View parameters are in alphabetical order of field name, and a subclass must pass views in
   * that order since they are matched by position.
   */
  protected DispatchMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerView, MapView dispatchMap, ImageView imgCloseMapTypeContainer,
      ImageView imgDefaultType, ImageView imgSatelliteType, ImageView imgTrafficType,
      RelativeLayout mapTypeContainer, FloatingActionButton mapTypeLayer) {
    // The superclass constructor runs before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.dispatchMap = dispatchMap;
    this.imgCloseMapTypeContainer = imgCloseMapTypeContainer;
    this.imgDefaultType = imgDefaultType;
    this.imgSatelliteType = imgSatelliteType;
    this.imgTrafficType = imgTrafficType;
    this.mapTypeContainer = mapTypeContainer;
    this.mapTypeLayer = mapTypeLayer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the default component is used.
   */
  @NonNull
  public static DispatchMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library built for R.layout.dispatch_map_fragment, typed by the
    // explicit type argument.
    return ViewDataBinding.<DispatchMapFragmentBinding>inflateInternal(inflater, R.layout.dispatch_map_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static DispatchMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DispatchMapFragmentBinding>inflateInternal(inflater, R.layout.dispatch_map_fragment, null, false, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating a new one.
   */
  public static DispatchMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dispatch_map_fragment layout.
    return (DispatchMapFragmentBinding)bind(component, view, R.layout.dispatch_map_fragment);
  }
}
