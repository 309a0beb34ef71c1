/*
 * Holds typed references to every view with an id in fragment_address_details, including the
 * buttons, address text fields, country and state spinners and a radio group of two buttons, and
 * offers static inflate and bind entry points. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That overload
 * calls inflateInternal or bind with R.layout.fragment_address_details.
 * FragmentAddressDetailsBindingImpl finds the views and hands them to the protected constructor,
 * which stores each one in a final field.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.utils.PlayEditText;

public abstract class FragmentAddressDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and is assigned exactly once in the constructor
   * from a view the subclass located by id.
   */
  @NonNull
  public final PlayButton addressBack;

  @NonNull
  public final RelativeLayout addressDetail;

  @NonNull
  public final LinearLayout addressDetailLogo;

  /**
   * Typed as a plain View because only View members are exposed for this id.
   */
  @NonNull
  public final View addressLineView;

  @NonNull
  public final PlayButton addressReset;

  @NonNull
  public final PlayButton addressSubmit;

  @NonNull
  public final PlayButton btnPickMap;

  /**
   * Both this field and edtAddressGoogle1 are autocomplete text views, while the other address
   * lines are PlayEditText, so suggestion adapters can only be attached to these two.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView edtAddress1;

  @NonNull
  public final PlayEditText edtAddress2;

  @NonNull
  public final PlayEditText edtAddress3;

  @NonNull
  public final AppCompatAutoCompleteTextView edtAddressGoogle1;

  @NonNull
  public final PlayEditText edtCity;

  @NonNull
  public final PlayEditText edtGeoName;

  @NonNull
  public final PlayEditText edtZipPostalCode;

  @NonNull
  public final ImageView imgAddressDetail;

  @NonNull
  public final ImageView imgLoginDetail;

  @NonNull
  public final ImageView imgPersonalDetail;

  /**
   * radioBtnGeofence and radioBtnMap are exposed separately from radioGroupSearch, so callers can
   * check either one directly or listen on the group.
   */
  @NonNull
  public final RadioButton radioBtnGeofence;

  @NonNull
  public final RadioButton radioBtnMap;

  @NonNull
  public final RadioGroup radioGroupSearch;

  @NonNull
  public final AppCompatSpinner spinnerCountry;

  @NonNull
  public final AppCompatSpinner spinnerState;

  @NonNull
  public final LinearLayout titleTab;

  /**
   * Parameters arrive in field-name order, not layout order; the subclass handles the mapping from
   * binding slots to these arguments.
   */
  protected FragmentAddressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayButton addressBack, RelativeLayout addressDetail, LinearLayout addressDetailLogo,
      View addressLineView, PlayButton addressReset, PlayButton addressSubmit, PlayButton btnPickMap,
      AppCompatAutoCompleteTextView edtAddress1, PlayEditText edtAddress2, PlayEditText edtAddress3,
      AppCompatAutoCompleteTextView edtAddressGoogle1, PlayEditText edtCity, PlayEditText edtGeoName,
      PlayEditText edtZipPostalCode, ImageView imgAddressDetail, ImageView imgLoginDetail,
      ImageView imgPersonalDetail, RadioButton radioBtnGeofence, RadioButton radioBtnMap,
      RadioGroup radioGroupSearch, AppCompatSpinner spinnerCountry, AppCompatSpinner spinnerState,
      LinearLayout titleTab) {
    // _localFieldCount sizes the base class's tracking of observable fields;
    // FragmentAddressDetailsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBack = addressBack;
    this.addressDetail = addressDetail;
    this.addressDetailLogo = addressDetailLogo;
    this.addressLineView = addressLineView;
    this.addressReset = addressReset;
    this.addressSubmit = addressSubmit;
    this.btnPickMap = btnPickMap;
    this.edtAddress1 = edtAddress1;
    this.edtAddress2 = edtAddress2;
    this.edtAddress3 = edtAddress3;
    this.edtAddressGoogle1 = edtAddressGoogle1;
    this.edtCity = edtCity;
    this.edtGeoName = edtGeoName;
    this.edtZipPostalCode = edtZipPostalCode;
    this.imgAddressDetail = imgAddressDetail;
    this.imgLoginDetail = imgLoginDetail;
    this.imgPersonalDetail = imgPersonalDetail;
    this.radioBtnGeofence = radioBtnGeofence;
    this.radioBtnMap = radioBtnMap;
    this.radioGroupSearch = radioGroupSearch;
    this.spinnerCountry = spinnerCountry;
    this.spinnerState = spinnerState;
    this.titleTab = titleTab;
  }

  @NonNull
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; if false, root only supplies
    // layout params; a null root supplies neither.
    return ViewDataBinding.<FragmentAddressDetailsBinding>inflateInternal(inflater, R.layout.fragment_address_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the inflated view detached and without parent layout params.
    return ViewDataBinding.<FragmentAddressDetailsBinding>inflateInternal(inflater, R.layout.fragment_address_details, null, false, component);
  }

  @NonNull
  public static FragmentAddressDetailsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_address_details instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentAddressDetailsBinding)bind(component, view, R.layout.fragment_address_details);
  }
}
