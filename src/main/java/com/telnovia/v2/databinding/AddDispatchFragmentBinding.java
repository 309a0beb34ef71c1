/*
 * Exposes the views of the add_dispatch_fragment layout as final public fields, so callers reach
 * its buttons, check boxes, radio groups, auto-complete fields and text views directly. A concrete
 * binding builds the instance and passes every view through the protected constructor. That
 * constructor gives the root to ViewDataBinding and then only stores references. Callers get an
 * instance from the static inflate overloads, which create the tree from the layout, or from bind,
 * which wraps a tree that exists. Overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;

public abstract class AddDispatchFragmentBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their names, and the constructor takes them in
   * that same order.
   */
  @NonNull
  public final PlayButton addressBack;

  @NonNull
  public final PlayButton addressNext;

  @NonNull
  public final PlayButton addressSubmit;

  @NonNull
  public final AppCompatRadioButton adhocRadioBtn;

  @NonNull
  public final PlayButton btnShowMap;

  /**
   * The seven weekday check boxes are separate fields sorted by name (Fri, Mon, Sat, Sun, Thu,
   * Tue, Wed). Code that walks them in calendar order must list them explicitly rather than follow
   * field order.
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
  public final LinearLayout dateTimeLayout;

  /**
   * Source and destination each have two auto-complete fields, a plain AutoCompleteTextView and an
   * AppCompatAutoCompleteTextView. Both are marked non-null, so every binding carries all four.
   */
  @NonNull
  public final AutoCompleteTextView destinationAddress;

  @NonNull
  public final AppCompatAutoCompleteTextView destinationAddressGoogle;

  @NonNull
  public final PlayEditText dispatchName;

  @NonNull
  public final AppCompatCheckBox googleDestinationChk;

  @NonNull
  public final AppCompatCheckBox googleSourceChk;

  /**
   * A ConstraintLayout Guideline positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgLoginDetail;

  @NonNull
  public final ImageView imgPersonalDetail;

  @NonNull
  public final PlayBoldTextView lblDepartment;

  @NonNull
  public final PlayBoldTextView lblDestination;

  @NonNull
  public final PlayBoldTextView lblDispatch;

  @NonNull
  public final PlayBoldTextView lblFirstDriver;

  @NonNull
  public final PlayBoldTextView lblFrequency;

  @NonNull
  public final PlayBoldTextView lblShlEndTime;

  @NonNull
  public final PlayBoldTextView lblShlStartTime;

  @NonNull
  public final PlayBoldTextView lblSource;

  @NonNull
  public final PlayBoldTextView lblTotalDistance;

  @NonNull
  public final PlayBoldTextView lblTotalTime;

  @NonNull
  public final PlayBoldTextView lblVehicle;

  @NonNull
  public final AppCompatRadioButton leaveByRadioBtn;

  @NonNull
  public final LinearLayout personalDetailLogo;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View personalLineView;

  /**
   * The radio groups and the four AppCompatRadioButton fields are separate references. Which
   * buttons belong to which group is set by the layout, not here.
   */
  @NonNull
  public final RadioGroup radioGroupFrequency;

  @NonNull
  public final RadioGroup radioGroupPath;

  @NonNull
  public final AppCompatRadioButton reachAtRadioBtn;

  @NonNull
  public final AppCompatRadioButton recurringRadioBtn;

  @NonNull
  public final LinearLayout runDayLayout;

  @NonNull
  public final LinearLayout runDayLayoutOne;

  @NonNull
  public final LinearLayout runDayLayoutTwo;

  /**
   * runningDaysLayout is a PlayBoldTextView despite its name. runDayLayout, runDayLayoutOne and
   * runDayLayoutTwo are LinearLayouts.
   */
  @NonNull
  public final PlayBoldTextView runningDaysLayout;

  /**
   * The fields ending in Spinner are PlayTextView, not Spinner, so they offer text view methods
   * and no adapter.
   */
  @NonNull
  public final PlayTextView selectDepartmentSpinner;

  @NonNull
  public final PlayTextView selectEndDateTime;

  @NonNull
  public final PlayTextView selectFirstDriverSpinner;

  @NonNull
  public final PlayTextView selectScheduleEndDate;

  /**
   * selectStartDateTime and selectEndDateTime, and selectScheduleStartDate and
   * selectScheduleEndDate, are four independent views. Nothing here keeps their values consistent.
   */
  @NonNull
  public final PlayTextView selectScheduleStartDate;

  @NonNull
  public final PlayTextView selectStartDateTime;

  @NonNull
  public final PlayTextView selectVehicleSpinner;

  @NonNull
  public final AutoCompleteTextView sourceAddress;

  @NonNull
  public final AppCompatAutoCompleteTextView sourceAddressGoogle;

  @NonNull
  public final LinearLayout titleTab;

  @NonNull
  public final PlayTextView txtTotalDistance;

  @NonNull
  public final PlayTextView txtTotalTime;

  /**
   * Subclasses must pass the 55 views in exactly this order. Many neighbours share a type: seven
   * CheckBox parameters in a row, eleven PlayBoldTextView labels and seven PlayTextView parameters
   * from selectDepartmentSpinner on. Swapping two of them still compiles but silently binds the
   * wrong view to a field.
   */
  protected AddDispatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayButton addressBack, PlayButton addressNext, PlayButton addressSubmit,
      AppCompatRadioButton adhocRadioBtn, PlayButton btnShowMap, CheckBox chkFri, CheckBox chkMon,
      CheckBox chkSat, CheckBox chkSun, CheckBox chkThu, CheckBox chkTue, CheckBox chkWed,
      LinearLayout dateTimeLayout, AutoCompleteTextView destinationAddress,
      AppCompatAutoCompleteTextView destinationAddressGoogle, PlayEditText dispatchName,
      AppCompatCheckBox googleDestinationChk, AppCompatCheckBox googleSourceChk, Guideline guideline,
      ImageView imgLoginDetail, ImageView imgPersonalDetail, PlayBoldTextView lblDepartment,
      PlayBoldTextView lblDestination, PlayBoldTextView lblDispatch, PlayBoldTextView lblFirstDriver,
      PlayBoldTextView lblFrequency, PlayBoldTextView lblShlEndTime,
      PlayBoldTextView lblShlStartTime, PlayBoldTextView lblSource, PlayBoldTextView lblTotalDistance,
      PlayBoldTextView lblTotalTime, PlayBoldTextView lblVehicle,
      AppCompatRadioButton leaveByRadioBtn, LinearLayout personalDetailLogo, View personalLineView,
      RadioGroup radioGroupFrequency, RadioGroup radioGroupPath,
      AppCompatRadioButton reachAtRadioBtn, AppCompatRadioButton recurringRadioBtn,
      LinearLayout runDayLayout, LinearLayout runDayLayoutOne, LinearLayout runDayLayoutTwo,
      PlayBoldTextView runningDaysLayout, PlayTextView selectDepartmentSpinner,
      PlayTextView selectEndDateTime, PlayTextView selectFirstDriverSpinner,
      PlayTextView selectScheduleEndDate, PlayTextView selectScheduleStartDate,
      PlayTextView selectStartDateTime, PlayTextView selectVehicleSpinner,
      AutoCompleteTextView sourceAddress, AppCompatAutoCompleteTextView sourceAddressGoogle,
      LinearLayout titleTab, PlayTextView txtTotalDistance, PlayTextView txtTotalTime) {
    // Root and local field count go to ViewDataBinding before any view is stored. The assignments
    // after it copy references without checks, so a null slot would only surface when the field is
    // first used.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBack = addressBack;
    this.addressNext = addressNext;
    this.addressSubmit = addressSubmit;
    this.adhocRadioBtn = adhocRadioBtn;
    this.btnShowMap = btnShowMap;
    this.chkFri = chkFri;
    this.chkMon = chkMon;
    this.chkSat = chkSat;
    this.chkSun = chkSun;
    this.chkThu = chkThu;
    this.chkTue = chkTue;
    this.chkWed = chkWed;
    this.dateTimeLayout = dateTimeLayout;
    this.destinationAddress = destinationAddress;
    this.destinationAddressGoogle = destinationAddressGoogle;
    this.dispatchName = dispatchName;
    this.googleDestinationChk = googleDestinationChk;
    this.googleSourceChk = googleSourceChk;
    this.guideline = guideline;
    this.imgLoginDetail = imgLoginDetail;
    this.imgPersonalDetail = imgPersonalDetail;
    this.lblDepartment = lblDepartment;
    this.lblDestination = lblDestination;
    this.lblDispatch = lblDispatch;
    this.lblFirstDriver = lblFirstDriver;
    this.lblFrequency = lblFrequency;
    this.lblShlEndTime = lblShlEndTime;
    this.lblShlStartTime = lblShlStartTime;
    this.lblSource = lblSource;
    this.lblTotalDistance = lblTotalDistance;
    this.lblTotalTime = lblTotalTime;
    this.lblVehicle = lblVehicle;
    this.leaveByRadioBtn = leaveByRadioBtn;
    this.personalDetailLogo = personalDetailLogo;
    this.personalLineView = personalLineView;
    this.radioGroupFrequency = radioGroupFrequency;
    this.radioGroupPath = radioGroupPath;
    this.reachAtRadioBtn = reachAtRadioBtn;
    this.recurringRadioBtn = recurringRadioBtn;
    this.runDayLayout = runDayLayout;
    this.runDayLayoutOne = runDayLayoutOne;
    this.runDayLayoutTwo = runDayLayoutTwo;
    this.runningDaysLayout = runningDaysLayout;
    this.selectDepartmentSpinner = selectDepartmentSpinner;
    this.selectEndDateTime = selectEndDateTime;
    this.selectFirstDriverSpinner = selectFirstDriverSpinner;
    this.selectScheduleEndDate = selectScheduleEndDate;
    this.selectScheduleStartDate = selectScheduleStartDate;
    this.selectStartDateTime = selectStartDateTime;
    this.selectVehicleSpinner = selectVehicleSpinner;
    this.sourceAddress = sourceAddress;
    this.sourceAddressGoogle = sourceAddressGoogle;
    this.titleTab = titleTab;
    this.txtTotalDistance = txtTotalDistance;
    this.txtTotalTime = txtTotalTime;
  }

  @NonNull
  public static AddDispatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With a null
    // root it stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AddDispatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id add_dispatch_fragment decides which tree is inflated and which binding class
    // ViewDataBinding creates for it.
    return ViewDataBinding.<AddDispatchFragmentBinding>inflateInternal(inflater, R.layout.add_dispatch_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddDispatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AddDispatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so top-level layout parameters are not resolved against any
    // container before the caller adds the view.
    return ViewDataBinding.<AddDispatchFragmentBinding>inflateInternal(inflater, R.layout.add_dispatch_fragment, null, false, component);
  }

  public static AddDispatchFragmentBinding bind(@NonNull View view) {
    // view should be the top of an add_dispatch_fragment tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AddDispatchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup build the matching binding, which is then cast to
    // AddDispatchFragmentBinding.
    return (AddDispatchFragmentBinding)bind(component, view, R.layout.add_dispatch_fragment);
  }
}
