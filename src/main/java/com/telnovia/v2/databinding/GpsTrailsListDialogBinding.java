/*
 * Exposes the views of the gps_trails_list_dialog layout as public final fields: a RecyclerView,
 * two ImageViews and a PlayTextView. It also offers static factories for the binding. Overloads
 * without a component fetch DataBindingUtil's default component and call the deprecated overloads.
 * Those inflate the layout through inflateInternal, or cast the binding found for an existing
 * view. A concrete subclass supplies the views once, through the protected constructor.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class GpsTrailsListDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gpsTrailsVehRv;

  @NonNull
  public final ImageView imgAscending;

  @NonNull
  public final ImageView imgDescending;

  @NonNull
  public final PlayTextView txtNoData;

  /**
   * Stores views already resolved by a subclass, which must pass them in this fixed parameter
   * order.
   */
  protected GpsTrailsListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gpsTrailsVehRv, ImageView imgAscending, ImageView imgDescending,
      PlayTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpsTrailsVehRv = gpsTrailsVehRv;
    this.imgAscending = imgAscending;
    this.imgDescending = imgDescending;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static GpsTrailsListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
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
  public static GpsTrailsListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpsTrailsListDialogBinding>inflateInternal(inflater, R.layout.gps_trails_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GpsTrailsListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the delegate passes null and false, so the root is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsTrailsListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GpsTrailsListDialogBinding>inflateInternal(inflater, R.layout.gps_trails_list_dialog, null, false, component);
  }

  public static GpsTrailsListDialogBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload then casts bind's result to this type
    // without checking which layout the view came from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsTrailsListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GpsTrailsListDialogBinding)bind(component, view, R.layout.gps_trails_list_dialog);
  }
}
