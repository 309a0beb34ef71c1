/*
 * Exposes the twenty-six views of the edit_ordered_dispatching layout as typed final fields and
 * offers static factories that inflate or bind it. The views are seven check boxes, two radio
 * buttons, two spinners, seven PlayEditText fields, five image views and three linear layouts, one
 * of them the root. Factory overloads without a component argument fetch DataBindingUtil's default
 * component and call deprecated variants, which pass R.layout.edit_ordered_dispatching to
 * ViewDataBinding. A concrete subclass resolves each view and hands it to the protected
 * constructor, which stores it once; callers then read or change state through the views directly.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayEditText;

public abstract class EditOrderedDispatchingBinding extends ViewDataBinding {
  /**
   * The check box fields are declared in alphabetical order of their names rather than in layout
   * order, and the constructor parameters follow the same order.
   */
  @NonNull
  public final CheckBox chkFri;

  @NonNull
  public final CheckBox chkMon;

  @NonNull
  public final CheckBox chkSat;

  @NonNull
  public final CheckBox chkSun;

  @NonNull
  public final CheckBox chkThu;

  @NonNull
  public final CheckBox chkTue;

  @NonNull
  public final CheckBox chkWed;

  @NonNull
  public final Spinner dispatchVal;

  @NonNull
  public final PlayEditText editDispatchEndTime;

  /**
   * Receives slot 0 from the concrete subclass, which is the root view of the layout.
   */
  @NonNull
  public final LinearLayout editOrderedDispatching;

  @NonNull
  public final PlayEditText edtDispatchStartTime;

  /**
   * The image views get no listeners or behaviour here; any click handling has to be attached by
   * the code that uses this binding.
   */
  @NonNull
  public final ImageView imgCalSchShipDate;

  @NonNull
  public final ImageView imgStopEndTimeF;

  @NonNull
  public final ImageView imgStopEndTimeT;

  @NonNull
  public final ImageView imgStopStartTimeF;

  @NonNull
  public final ImageView imgStopStartTimeT;

  @NonNull
  public final RadioButton radioAdHoc;

  @NonNull
  public final RadioButton radioRecurring;

  @NonNull
  public final LinearLayout runDayLayoutOne;

  @NonNull
  public final LinearLayout runDayLayoutTwo;

  @NonNull
  public final Spinner salesRepVal;

  @NonNull
  public final PlayEditText scheduleShipDateVal;

  @NonNull
  public final PlayEditText stopEndTimeF;

  @NonNull
  public final PlayEditText stopEndTimeT;

  @NonNull
  public final PlayEditText stopStartTimeF;

  @NonNull
  public final PlayEditText stopStartTimeT;

  /**
   * Takes all twenty-six views in the alphabetical order of the field names, so a caller passing
   * them in layout order would put views into the wrong fields; none is checked or copied.
   */
  protected EditOrderedDispatchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox chkFri, CheckBox chkMon, CheckBox chkSat, CheckBox chkSun,
      CheckBox chkThu, CheckBox chkTue, CheckBox chkWed, Spinner dispatchVal,
      PlayEditText editDispatchEndTime, LinearLayout editOrderedDispatching,
      PlayEditText edtDispatchStartTime, ImageView imgCalSchShipDate, ImageView imgStopEndTimeF,
      ImageView imgStopEndTimeT, ImageView imgStopStartTimeF, ImageView imgStopStartTimeT,
      RadioButton radioAdHoc, RadioButton radioRecurring, LinearLayout runDayLayoutOne,
      LinearLayout runDayLayoutTwo, Spinner salesRepVal, PlayEditText scheduleShipDateVal,
      PlayEditText stopEndTimeF, PlayEditText stopEndTimeT, PlayEditText stopStartTimeF,
      PlayEditText stopStartTimeT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkFri = chkFri;
    this.chkMon = chkMon;
    this.chkSat = chkSat;
    this.chkSun = chkSun;
    this.chkThu = chkThu;
    this.chkTue = chkTue;
    this.chkWed = chkWed;
    this.dispatchVal = dispatchVal;
    this.editDispatchEndTime = editDispatchEndTime;
    this.editOrderedDispatching = editOrderedDispatching;
    this.edtDispatchStartTime = edtDispatchStartTime;
    this.imgCalSchShipDate = imgCalSchShipDate;
    this.imgStopEndTimeF = imgStopEndTimeF;
    this.imgStopEndTimeT = imgStopEndTimeT;
    this.imgStopStartTimeF = imgStopStartTimeF;
    this.imgStopStartTimeT = imgStopStartTimeT;
    this.radioAdHoc = radioAdHoc;
    this.radioRecurring = radioRecurring;
    this.runDayLayoutOne = runDayLayoutOne;
    this.runDayLayoutTwo = runDayLayoutTwo;
    this.salesRepVal = salesRepVal;
    this.scheduleShipDateVal = scheduleShipDateVal;
    this.stopEndTimeF = stopEndTimeF;
    this.stopEndTimeT = stopEndTimeT;
    this.stopStartTimeF = stopStartTimeF;
    this.stopStartTimeT = stopStartTimeT;
  }

  @NonNull
  public static EditOrderedDispatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditOrderedDispatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflater can use its layout parameters, and attachToRoot true adds
    // the inflated view to root at once.
    return ViewDataBinding.<EditOrderedDispatchingBinding>inflateInternal(inflater, R.layout.edit_ordered_dispatching, root, attachToRoot, component);
  }

  @NonNull
  public static EditOrderedDispatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditOrderedDispatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view that the caller must attach
    // itself.
    return ViewDataBinding.<EditOrderedDispatchingBinding>inflateInternal(inflater, R.layout.edit_ordered_dispatching, null, false, component);
  }

  public static EditOrderedDispatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditOrderedDispatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an edit_ordered_dispatching layout.
    return (EditOrderedDispatchingBinding)bind(component, view, R.layout.edit_ordered_dispatching);
  }
}
