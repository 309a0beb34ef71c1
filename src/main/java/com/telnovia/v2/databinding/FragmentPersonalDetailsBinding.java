/*
 * Declares typed references to the personal-details layout's thirty views and the static ways to
 * reach them. inflate overloads create the layout and binding together, and bind overloads wrap a
 * view tree that already exists. The non-deprecated forms add the default component and delegate
 * to the deprecated forms, which pass R.layout.fragment_personal_details to inflateInternal or
 * bind. The subclass fills every final field once in the constructor, with several custom view
 * types from the utils package alongside standard widgets.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.FontAwesomeText;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;

public abstract class FragmentPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final PlayEditText edtAreaCode;

  /**
   * Despite the edt prefix, this is a PlayTextView, not an edit field.
   */
  @NonNull
  public final PlayTextView edtDob;

  @NonNull
  public final PlayEditText edtEmail;

  @NonNull
  public final PlayEditText edtEmployee;

  @NonNull
  public final PlayEditText edtFirstName;

  @NonNull
  public final PlayEditText edtLastName;

  @NonNull
  public final PlayEditText edtMiddleName;

  @NonNull
  public final PlayEditText edtMobileNumber;

  @NonNull
  public final PlayEditText edtPhoneNumber;

  /**
   * Also named with edt, but typed as a PlayButton.
   */
  @NonNull
  public final PlayButton edtSelectPhoto;

  @NonNull
  public final PlayEditText edtSsnPan;

  /**
   * Groups radioBtnMale and radioBtnFemale, which are also exposed as separate fields.
   */
  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RelativeLayout imageFl;

  @NonNull
  public final ImageView imgAddressDetail;

  @NonNull
  public final ImageView imgLoginDetail;

  @NonNull
  public final ImageView imgPersonalDetail;

  @NonNull
  public final RelativeLayout personalDetail;

  @NonNull
  public final LinearLayout personalDetailLogo;

  /**
   * Typed only as a plain View, so callers have just the base View methods without a cast.
   */
  @NonNull
  public final View personalLineView;

  @NonNull
  public final PlayButton profileNext;

  @NonNull
  public final PlayButton profileSubmit;

  @NonNull
  public final RadioButton radioBtnFemale;

  @NonNull
  public final RadioButton radioBtnMale;

  @NonNull
  public final PlayBoldTextView resetImage;

  @NonNull
  public final PlayTextView selectPhotoName;

  /**
   * This spinner and spinnerMobileCountryCode use the platform Spinner type, while spinnerTag is
   * an AppCompatSpinner.
   */
  @NonNull
  public final Spinner spinnerContactIsdCode;

  @NonNull
  public final Spinner spinnerMobileCountryCode;

  @NonNull
  public final AppCompatSpinner spinnerTag;

  @NonNull
  public final LinearLayout titleTab;

  @NonNull
  public final FontAwesomeText viewPhoto;

  /**
   * The thirty views must come in this exact order, which is alphabetical by field name. The
   * subclass maps each one from its slot, e.g. edtAreaCode from slot 15 and viewPhoto from slot
   * 21. _localFieldCount goes straight to the parent.
   */
  protected FragmentPersonalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayEditText edtAreaCode, PlayTextView edtDob, PlayEditText edtEmail,
      PlayEditText edtEmployee, PlayEditText edtFirstName, PlayEditText edtLastName,
      PlayEditText edtMiddleName, PlayEditText edtMobileNumber, PlayEditText edtPhoneNumber,
      PlayButton edtSelectPhoto, PlayEditText edtSsnPan, RadioGroup genderRadioGroup,
      RelativeLayout imageFl, ImageView imgAddressDetail, ImageView imgLoginDetail,
      ImageView imgPersonalDetail, RelativeLayout personalDetail, LinearLayout personalDetailLogo,
      View personalLineView, PlayButton profileNext, PlayButton profileSubmit,
      RadioButton radioBtnFemale, RadioButton radioBtnMale, PlayBoldTextView resetImage,
      PlayTextView selectPhotoName, Spinner spinnerContactIsdCode, Spinner spinnerMobileCountryCode,
      AppCompatSpinner spinnerTag, LinearLayout titleTab, FontAwesomeText viewPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAreaCode = edtAreaCode;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtEmployee = edtEmployee;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMiddleName = edtMiddleName;
    this.edtMobileNumber = edtMobileNumber;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtSelectPhoto = edtSelectPhoto;
    this.edtSsnPan = edtSsnPan;
    this.genderRadioGroup = genderRadioGroup;
    this.imageFl = imageFl;
    this.imgAddressDetail = imgAddressDetail;
    this.imgLoginDetail = imgLoginDetail;
    this.imgPersonalDetail = imgPersonalDetail;
    this.personalDetail = personalDetail;
    this.personalDetailLogo = personalDetailLogo;
    this.personalLineView = personalLineView;
    this.profileNext = profileNext;
    this.profileSubmit = profileSubmit;
    this.radioBtnFemale = radioBtnFemale;
    this.radioBtnMale = radioBtnMale;
    this.resetImage = resetImage;
    this.selectPhotoName = selectPhotoName;
    this.spinnerContactIsdCode = spinnerContactIsdCode;
    this.spinnerMobileCountryCode = spinnerMobileCountryCode;
    this.spinnerTag = spinnerTag;
    this.titleTab = titleTab;
    this.viewPhoto = viewPhoto;
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the view joins root, and when false root only
    // shapes its layout parameters.
    return ViewDataBinding.<FragmentPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_personal_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is returned unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_personal_details, null, false, component);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding bind(@NonNull View view) {
    // Adds the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of R.layout.fragment_personal_details.
    return (FragmentPersonalDetailsBinding)bind(component, view, R.layout.fragment_personal_details);
  }
}
