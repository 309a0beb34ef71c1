/*
 * Exposes the views of the gps_trails_search_dialog layout as public final fields: two Buttons,
 * three Spinners and two PlayTextViews. It also offers static factories for the binding. Overloads
 * without a component fetch DataBindingUtil's default component and call their deprecated twins.
 * Those pass the layout to inflateInternal, or cast the binding found for a view. The concrete
 * subclass fills the fields once, through the protected constructor.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class GpsTrailsSearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Spinner dateRangeCrit;

  @NonNull
  public final Spinner departmentGpsSearch;

  @NonNull
  public final PlayTextView endDateValGps;

  @NonNull
  public final Spinner entitySearch;

  @NonNull
  public final PlayTextView startDateValGps;

  /**
   * The Buttons, Spinners and PlayTextViews each share a type, so swapping two arguments of the
   * same type compiles and silently swaps the matching fields.
   */
  protected GpsTrailsSearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, Spinner dateRangeCrit, Spinner departmentGpsSearch,
      PlayTextView endDateValGps, Spinner entitySearch, PlayTextView startDateValGps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.dateRangeCrit = dateRangeCrit;
    this.departmentGpsSearch = departmentGpsSearch;
    this.endDateValGps = endDateValGps;
    this.entitySearch = entitySearch;
    this.startDateValGps = startDateValGps;
  }

  @NonNull
  public static GpsTrailsSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands DataBindingUtil's default component to the four-argument overload.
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
  public static GpsTrailsSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpsTrailsSearchDialogBinding>inflateInternal(inflater, R.layout.gps_trails_search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GpsTrailsSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsTrailsSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached from any ViewGroup and has
    // no parent layout params.
    return ViewDataBinding.<GpsTrailsSearchDialogBinding>inflateInternal(inflater, R.layout.gps_trails_search_dialog, null, false, component);
  }

  public static GpsTrailsSearchDialogBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsTrailsSearchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type with no layout check here.
    return (GpsTrailsSearchDialogBinding)bind(component, view, R.layout.gps_trails_search_dialog);
  }
}
