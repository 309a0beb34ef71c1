/*
 * Holds typed references to the views of the dialog_iot_search layout and offers static factories
 * that inflate or bind that layout. Each factory ends in the library's inflateInternal or bind,
 * called with R.layout.dialog_iot_search. The library then builds the concrete subclass, and its
 * constructor fills these fields. The one- and three-argument inflate calls supply
 * DataBindingUtil's default component, while the overloads that take a component are marked
 * deprecated.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class DialogIotSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * The two radio buttons are separate fields; nothing in this class links their checked states.
   */
  @NonNull
  public final RadioButton consoNoGps;

  @NonNull
  public final RadioButton consoYesGps;

  @NonNull
  public final PlayTextView endDateValGps;

  /**
   * The four down-arrow and vehicle image views sit beside the label fields; this class sets no
   * images or listeners on them.
   */
  @NonNull
  public final ImageView ivDepartmentDownArr;

  @NonNull
  public final ImageView ivSelDateDownArr;

  @NonNull
  public final ImageView ivSensorDownArr;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final PlayTextView lblDepartment;

  @NonNull
  public final PlayTextView lblSeldate;

  @NonNull
  public final PlayTextView lblSensor;

  @NonNull
  public final PlayTextView lblVehicle;

  /**
   * The RelativeLayout rows wrap each label and its arrow; the names are used as they stand,
   * including rlSeletedDate.
   */
  @NonNull
  public final RelativeLayout rlDepartment;

  @NonNull
  public final RelativeLayout rlSeletedDate;

  @NonNull
  public final RelativeLayout rlSensor;

  @NonNull
  public final RelativeLayout rlVehicle;

  @NonNull
  public final PlayTextView startDateValGps;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass its views in
   * exactly that order because they are matched by position. _localFieldCount goes to
   * ViewDataBinding to size its observed-field tracking; DialogIotSearchBindingImpl passes 0.
   */
  protected DialogIotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, RadioButton consoNoGps, RadioButton consoYesGps,
      PlayTextView endDateValGps, ImageView ivDepartmentDownArr, ImageView ivSelDateDownArr,
      ImageView ivSensorDownArr, ImageView ivVehicle, PlayTextView lblDepartment,
      PlayTextView lblSeldate, PlayTextView lblSensor, PlayTextView lblVehicle,
      RelativeLayout rlDepartment, RelativeLayout rlSeletedDate, RelativeLayout rlSensor,
      RelativeLayout rlVehicle, PlayTextView startDateValGps) {
    // The superclass constructor must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.consoNoGps = consoNoGps;
    this.consoYesGps = consoYesGps;
    this.endDateValGps = endDateValGps;
    this.ivDepartmentDownArr = ivDepartmentDownArr;
    this.ivSelDateDownArr = ivSelDateDownArr;
    this.ivSensorDownArr = ivSensorDownArr;
    this.ivVehicle = ivVehicle;
    this.lblDepartment = lblDepartment;
    this.lblSeldate = lblSeldate;
    this.lblSensor = lblSensor;
    this.lblVehicle = lblVehicle;
    this.rlDepartment = rlDepartment;
    this.rlSeletedDate = rlSeletedDate;
    this.rlSensor = rlSensor;
    this.rlVehicle = rlVehicle;
    this.startDateValGps = startDateValGps;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static DialogIotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_iot_search and returns the binding the library
    // created for that layout, typed by the explicit type argument.
    return ViewDataBinding.<DialogIotSearchBinding>inflateInternal(inflater, R.layout.dialog_iot_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static DialogIotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so this path never attaches the inflated view.
    return ViewDataBinding.<DialogIotSearchBinding>inflateInternal(inflater, R.layout.dialog_iot_search, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static DialogIotSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIotSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_iot_search layout, because the library
    // builds the binding from that layout id.
    return (DialogIotSearchBinding)bind(component, view, R.layout.dialog_iot_search);
  }
}
