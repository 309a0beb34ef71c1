/*
 * Exposes forty views of the fragment_dispatchdetail layout as final fields, each assigned once in
 * the constructor: eighteen LinearLayout rows and twenty-two PlayTextView texts. The static
 * inflate overloads inflate the layout, and bind wraps a root that is already inflated. Overloads
 * without a component fill in DataBindingUtil's default component and delegate to the
 * component-taking form, which passes the layout id to ViewDataBinding to build the concrete
 * binding. No data variables are declared here, so once built the object only hands out view
 * references.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

/**
 * Abstract: it fixes the view fields, while the rebind steps that ViewDataBinding requires are
 * left to a subclass.
 */
public abstract class FragmentDispatchdetailBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name (ll, then txt, then val), and the constructor takes its parameters
   * in exactly this order.
   */
  @NonNull
  public final LinearLayout llActdistance;

  @NonNull
  public final LinearLayout llActduration;

  @NonNull
  public final LinearLayout llActualendtime;

  @NonNull
  public final LinearLayout llActualstarttime;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llDisptach;

  @NonNull
  public final LinearLayout llFirstdriver;

  @NonNull
  public final LinearLayout llFrequency;

  @NonNull
  public final LinearLayout llSchdistance;

  @NonNull
  public final LinearLayout llSchduration;

  @NonNull
  public final LinearLayout llScheduleendtime;

  @NonNull
  public final LinearLayout llSchedulestarttime;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llStops;

  @NonNull
  public final LinearLayout llVehicle;

  @NonNull
  public final PlayTextView txtActDist;

  @NonNull
  public final PlayTextView txtActDuration;

  @NonNull
  public final PlayTextView txtSchDuration;

  @NonNull
  public final PlayTextView txtSchedDist;

  @NonNull
  public final PlayTextView valActDistance;

  @NonNull
  public final PlayTextView valActDuration;

  @NonNull
  public final PlayTextView valActualendtime;

  @NonNull
  public final PlayTextView valActualstarttime;

  @NonNull
  public final PlayTextView valDepartment;

  @NonNull
  public final PlayTextView valDestination;

  @NonNull
  public final PlayTextView valDevice;

  @NonNull
  public final PlayTextView valDiaptch;

  @NonNull
  public final PlayTextView valFirstdriver;

  @NonNull
  public final PlayTextView valFrequency;

  @NonNull
  public final PlayTextView valSchDuration;

  @NonNull
  public final PlayTextView valSchdistance;

  @NonNull
  public final PlayTextView valScheduleendtime;

  @NonNull
  public final PlayTextView valSchedulestarttime;

  @NonNull
  public final PlayTextView valSource;

  @NonNull
  public final PlayTextView valStatus;

  @NonNull
  public final PlayTextView valStops;

  @NonNull
  public final PlayTextView valVehicle;

  /**
   * Forty view parameters follow _localFieldCount in the same name-sorted order as the fields.
   * Eighteen share the LinearLayout type and twenty-two the PlayTextView type, so swapping two
   * parameters of one type still compiles but wires the wrong view to a field.
   */
  protected FragmentDispatchdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llActdistance, LinearLayout llActduration,
      LinearLayout llActualendtime, LinearLayout llActualstarttime, LinearLayout llDepartment,
      LinearLayout llDestination, LinearLayout llDevice, LinearLayout llDisptach,
      LinearLayout llFirstdriver, LinearLayout llFrequency, LinearLayout llSchdistance,
      LinearLayout llSchduration, LinearLayout llScheduleendtime,
      LinearLayout llSchedulestarttime, LinearLayout llSource, LinearLayout llStatus,
      LinearLayout llStops, LinearLayout llVehicle, PlayTextView txtActDist,
      PlayTextView txtActDuration, PlayTextView txtSchDuration, PlayTextView txtSchedDist,
      PlayTextView valActDistance, PlayTextView valActDuration, PlayTextView valActualendtime,
      PlayTextView valActualstarttime, PlayTextView valDepartment, PlayTextView valDestination,
      PlayTextView valDevice, PlayTextView valDiaptch, PlayTextView valFirstdriver,
      PlayTextView valFrequency, PlayTextView valSchDuration, PlayTextView valSchdistance,
      PlayTextView valScheduleendtime, PlayTextView valSchedulestarttime, PlayTextView valSource,
      PlayTextView valStatus, PlayTextView valStops, PlayTextView valVehicle) {
    // _localFieldCount goes unchanged to the base class, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes its same-named parameter, and the fields are final, so a binding never
    // switches to a different view later.
    this.llActdistance = llActdistance;
    this.llActduration = llActduration;
    this.llActualendtime = llActualendtime;
    this.llActualstarttime = llActualstarttime;
    this.llDepartment = llDepartment;
    this.llDestination = llDestination;
    this.llDevice = llDevice;
    this.llDisptach = llDisptach;
    this.llFirstdriver = llFirstdriver;
    this.llFrequency = llFrequency;
    this.llSchdistance = llSchdistance;
    this.llSchduration = llSchduration;
    this.llScheduleendtime = llScheduleendtime;
    this.llSchedulestarttime = llSchedulestarttime;
    this.llSource = llSource;
    this.llStatus = llStatus;
    this.llStops = llStops;
    this.llVehicle = llVehicle;
    this.txtActDist = txtActDist;
    this.txtActDuration = txtActDuration;
    this.txtSchDuration = txtSchDuration;
    this.txtSchedDist = txtSchedDist;
    this.valActDistance = valActDistance;
    this.valActDuration = valActDuration;
    this.valActualendtime = valActualendtime;
    this.valActualstarttime = valActualstarttime;
    this.valDepartment = valDepartment;
    this.valDestination = valDestination;
    this.valDevice = valDevice;
    this.valDiaptch = valDiaptch;
    this.valFirstdriver = valFirstdriver;
    this.valFrequency = valFrequency;
    this.valSchDuration = valSchDuration;
    this.valSchdistance = valSchdistance;
    this.valScheduleendtime = valScheduleendtime;
    this.valSchedulestarttime = valSchedulestarttime;
    this.valSource = valSource;
    this.valStatus = valStatus;
    this.valStops = valStops;
    this.valVehicle = valVehicle;
  }

  @NonNull
  public static FragmentDispatchdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With a non-null root and attachToRoot false, the root only
    // supplies layout parameters to the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dispatchdetail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDispatchdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding gets built; the type argument only narrows the returned
    // type.
    return ViewDataBinding.<FragmentDispatchdetailBinding>inflateInternal(inflater, R.layout.fragment_dispatchdetail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDispatchdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is attached nowhere and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dispatchdetail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDispatchdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentDispatchdetailBinding>inflateInternal(inflater, R.layout.fragment_dispatchdetail, null, false, component);
  }

  public static FragmentDispatchdetailBinding bind(@NonNull View view) {
    // The view must be a root inflated from fragment_dispatchdetail, since the lookup below is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDispatchdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind hands back a plain ViewDataBinding, and the cast narrows it to this type.
    return (FragmentDispatchdetailBinding)bind(component, view, R.layout.fragment_dispatchdetail);
  }
}
