/*
 * Holds the four views of the map_view_layout layout that carry ids: a RelativeLayout container, a
 * title text view, a close icon and a FrameLayout. Static inflate overloads create the tree from
 * R.layout.map_view_layout, and bind overloads wrap an inflated tree. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. ViewDataBinding
 * creates the concrete subclass, which fills the fields through the protected constructor.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class MapViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final RelativeLayout mapDialogContainer;

  @NonNull
  public final ImageView mapViewCloseAction;

  @NonNull
  public final PlayTextView titleMapViewDialog;

  /**
   * Each parameter is copied into the field of the same name, so the subclass must pass the views
   * in this order.
   */
  protected MapViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragContainer, RelativeLayout mapDialogContainer, ImageView mapViewCloseAction,
      PlayTextView titleMapViewDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
    this.mapDialogContainer = mapDialogContainer;
    this.mapViewCloseAction = mapViewCloseAction;
    this.titleMapViewDialog = titleMapViewDialog;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static MapViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapViewLayoutBinding>inflateInternal(inflater, R.layout.map_view_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static MapViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapViewLayoutBinding>inflateInternal(inflater, R.layout.map_view_layout, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated map_view_layout.
   */
  public static MapViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding registered for R.layout.map_view_layout is a
    // MapViewLayoutBinding.
    return (MapViewLayoutBinding)bind(component, view, R.layout.map_view_layout);
  }
}
