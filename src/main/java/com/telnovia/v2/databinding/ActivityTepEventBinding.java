/*
 * Typed holder for the id'd views of activity_tep_event: a RecyclerView, a toolbar, the
 * mapTypeContainer LinearLayout and five ImageViews. The fields are public and final, set once by
 * the constructor through the concrete subclass. Every factory leads to ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_tep_event, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;

public abstract class ActivityTepEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseMapTypeContainer;

  @NonNull
  public final ImageView imgDefaultType;

  @NonNull
  public final ImageView imgSatelliteType;

  @NonNull
  public final ImageView imgTrafficType;

  @NonNull
  public final LinearLayout mapTypeContainer;

  @NonNull
  public final ImageView mapTypeLayer;

  /**
   * Nothing here sets an adapter or layout manager, so whoever uses this binding must set both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View toolbar;

  /**
   * The view parameters are in alphabetical order of field name. The subclass must pass its mapped
   * views in this same order, or fields get views of the wrong id and casts fail where the types
   * differ.
   */
  protected ActivityTepEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseMapTypeContainer, ImageView imgDefaultType, ImageView imgSatelliteType,
      ImageView imgTrafficType, LinearLayout mapTypeContainer, ImageView mapTypeLayer,
      RecyclerView rv, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseMapTypeContainer = imgCloseMapTypeContainer;
    this.imgDefaultType = imgDefaultType;
    this.imgSatelliteType = imgSatelliteType;
    this.imgTrafficType = imgTrafficType;
    this.mapTypeContainer = mapTypeContainer;
    this.mapTypeLayer = mapTypeLayer;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTepEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root right away; false leaves the
    // adding to the caller.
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
  public static ActivityTepEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil and returns the binding the mapper creates for
    // R.layout.activity_tep_event.
    return ViewDataBinding.<ActivityTepEventBinding>inflateInternal(inflater, R.layout.activity_tep_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTepEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the XML root are not applied until the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTepEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTepEventBinding>inflateInternal(inflater, R.layout.activity_tep_event, null, false, component);
  }

  public static ActivityTepEventBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_tep_event instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTepEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding class for
    // R.layout.activity_tep_event.
    return (ActivityTepEventBinding)bind(component, view, R.layout.activity_tep_event);
  }
}
