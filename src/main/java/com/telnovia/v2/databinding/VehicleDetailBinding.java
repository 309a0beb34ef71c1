/*
 * Holds typed references to the views of the vehicle_detail layout: four header and guideline
 * views, 17 views whose names start with res, and 17 bold views whose names start with txt. The
 * static inflate and bind methods are the entry points. Each resolves the data-binding component,
 * either the default one or one passed in, then inflates R.layout.vehicle_detail or attaches to an
 * existing view. The base library then builds the concrete subclass, which finds every view and
 * hands them to the protected constructor. Callers reach the views through the public final
 * fields. No variables or observable fields are declared here, so nothing writes view content
 * automatically.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;

/**
 * Abstract so that callers depend only on the view fields; instances come from inflate or bind,
 * never from direct construction.
 */
public abstract class VehicleDetailBinding extends ViewDataBinding {
  @NonNull
  public final PlayBoldTextView basicDetail;

  /**
   * A ConstraintLayout guideline has no content to set, but it carries an id in the layout, so a
   * reference is kept like any other view.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final PlayBoldTextView otherDetail;

  @NonNull
  public final PlayTextView resDepartment;

  @NonNull
  public final PlayTextView resDeviceId;

  @NonNull
  public final PlayTextView resEngineHour;

  @NonNull
  public final PlayTextView resFuelCalculation;

  @NonNull
  public final PlayTextView resFuelConsumption;

  @NonNull
  public final PlayTextView resFuelType;

  @NonNull
  public final PlayTextView resGrossWeight;

  @NonNull
  public final PlayTextView resLicense;

  @NonNull
  public final PlayTextView resManufactureYear;

  @NonNull
  public final PlayTextView resMaunufactureBy;

  @NonNull
  public final PlayTextView resModel;

  @NonNull
  public final PlayTextView resOdometer;

  @NonNull
  public final PlayTextView resType;

  /**
   * This is the only ImageView among the res views, so code that fills in values must treat it as
   * an image, not as text.
   */
  @NonNull
  public final ImageView resVehColor;

  @NonNull
  public final PlayTextView resVehImg;

  @NonNull
  public final PlayTextView resVehicle;

  @NonNull
  public final PlayTextView resVin;

  @NonNull
  public final PlayBoldTextView txtAvgFuelCons;

  @NonNull
  public final PlayBoldTextView txtDepartment;

  @NonNull
  public final PlayBoldTextView txtDeviceId;

  @NonNull
  public final PlayBoldTextView txtEngineHour;

  @NonNull
  public final PlayBoldTextView txtFuelCalculation;

  @NonNull
  public final PlayBoldTextView txtFuelType;

  @NonNull
  public final PlayBoldTextView txtGrossWeight;

  @NonNull
  public final PlayBoldTextView txtLicense;

  @NonNull
  public final PlayBoldTextView txtManufactureBy;

  @NonNull
  public final PlayBoldTextView txtManufactureYear;

  @NonNull
  public final PlayBoldTextView txtModel;

  @NonNull
  public final PlayBoldTextView txtOdometer;

  @NonNull
  public final PlayBoldTextView txtType;

  @NonNull
  public final PlayBoldTextView txtVehicle;

  @NonNull
  public final PlayBoldTextView txtVehicleColor;

  @NonNull
  public final PlayBoldTextView txtVehicleImg;

  @NonNull
  public final PlayBoldTextView txtVin;

  /**
   * The argument order must match the subclass's call exactly, because most arguments share one
   * type. Swapping two PlayTextView arguments would still compile but would bind each field to the
   * wrong view. _localFieldCount is passed to the base class as the number of observed fields it
   * tracks.
   */
  protected VehicleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayBoldTextView basicDetail, Guideline guideline1, Guideline guideline2,
      PlayBoldTextView otherDetail, PlayTextView resDepartment, PlayTextView resDeviceId,
      PlayTextView resEngineHour, PlayTextView resFuelCalculation, PlayTextView resFuelConsumption,
      PlayTextView resFuelType, PlayTextView resGrossWeight, PlayTextView resLicense,
      PlayTextView resManufactureYear, PlayTextView resMaunufactureBy, PlayTextView resModel,
      PlayTextView resOdometer, PlayTextView resType, ImageView resVehColor,
      PlayTextView resVehImg, PlayTextView resVehicle, PlayTextView resVin,
      PlayBoldTextView txtAvgFuelCons, PlayBoldTextView txtDepartment, PlayBoldTextView txtDeviceId,
      PlayBoldTextView txtEngineHour, PlayBoldTextView txtFuelCalculation,
      PlayBoldTextView txtFuelType, PlayBoldTextView txtGrossWeight, PlayBoldTextView txtLicense,
      PlayBoldTextView txtManufactureBy, PlayBoldTextView txtManufactureYear,
      PlayBoldTextView txtModel, PlayBoldTextView txtOdometer, PlayBoldTextView txtType,
      PlayBoldTextView txtVehicle, PlayBoldTextView txtVehicleColor, PlayBoldTextView txtVehicleImg,
      PlayBoldTextView txtVin) {
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks; the @NonNull contract relies on the layout containing
    // every id.
    this.basicDetail = basicDetail;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.otherDetail = otherDetail;
    this.resDepartment = resDepartment;
    this.resDeviceId = resDeviceId;
    this.resEngineHour = resEngineHour;
    this.resFuelCalculation = resFuelCalculation;
    this.resFuelConsumption = resFuelConsumption;
    this.resFuelType = resFuelType;
    this.resGrossWeight = resGrossWeight;
    this.resLicense = resLicense;
    this.resManufactureYear = resManufactureYear;
    this.resMaunufactureBy = resMaunufactureBy;
    this.resModel = resModel;
    this.resOdometer = resOdometer;
    this.resType = resType;
    this.resVehColor = resVehColor;
    this.resVehImg = resVehImg;
    this.resVehicle = resVehicle;
    this.resVin = resVin;
    this.txtAvgFuelCons = txtAvgFuelCons;
    this.txtDepartment = txtDepartment;
    this.txtDeviceId = txtDeviceId;
    this.txtEngineHour = txtEngineHour;
    this.txtFuelCalculation = txtFuelCalculation;
    this.txtFuelType = txtFuelType;
    this.txtGrossWeight = txtGrossWeight;
    this.txtLicense = txtLicense;
    this.txtManufactureBy = txtManufactureBy;
    this.txtManufactureYear = txtManufactureYear;
    this.txtModel = txtModel;
    this.txtOdometer = txtOdometer;
    this.txtType = txtType;
    this.txtVehicle = txtVehicle;
    this.txtVehicleColor = txtVehicleColor;
    this.txtVehicleImg = txtVehicleImg;
    this.txtVin = txtVin;
  }

  /**
   * Uses the process-wide default component, which is null unless the app has installed one
   * through DataBindingUtil.
   */
  @NonNull
  public static VehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.vehicle_detail and returns whatever binding the library maps
   * to that layout. The cast succeeds only while that mapping produces this class. When
   * attachToRoot is true the new view is added to root; otherwise root, if non-null, only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static VehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VehicleDetailBinding)inflateInternal(inflater, R.layout.vehicle_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters declared on the layout's root are not resolved
   * against any container until the caller adds the view.
   */
  @NonNull
  public static VehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the returned root view is detached, and the caller must
    // add getRoot() to a hierarchy itself.
    return (VehicleDetailBinding)inflateInternal(inflater, R.layout.vehicle_detail, null, false, component);
  }

  /**
   * For a view already inflated from vehicle_detail; it looks up the views inside it rather than
   * inflating new ones.
   */
  @NonNull
  public static VehicleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base bind can check the view against R.layout.vehicle_detail
    // before building the binding.
    return (VehicleDetailBinding)bind(component, view, R.layout.vehicle_detail);
  }
}
