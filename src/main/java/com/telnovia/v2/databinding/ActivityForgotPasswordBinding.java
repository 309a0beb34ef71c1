/*
 * Declares the views of the activity_forgot_password layout as public final fields: two
 * PlayEditText inputs, each with a TextInputLayout, a Spinner, a RadioGroup with two RadioButtons,
 * two Buttons and some containers. It also provides static factories to inflate the layout or bind
 * an existing tree. Every factory overload routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_forgot_password, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass sets the
 * fields once through the protected constructor.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayEditText;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackLogin;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final PlayEditText edtEmailAddress;

  @NonNull
  public final PlayEditText edtMobileNumber;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final RadioButton rbEmailAdd;

  @NonNull
  public final RadioButton rbMobile;

  /**
   * No check-change listener is set here; callers must register one to react when rbEmailAdd or
   * rbMobile is chosen.
   */
  @NonNull
  public final RadioGroup rgSwitch;

  @NonNull
  public final Spinner spinnerMobileCountryCode;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

  /**
   * toolbarFavourite is the LinearLayout in slot 1 of the subclass mapping, and
   * toolbarforgotpassword is a separate plain View in slot 2.
   */
  @NonNull
  public final LinearLayout toolbarFavourite;

  @NonNull
  public final View toolbarforgotpassword;

  /**
   * The parameters are positional with repeated types (two Buttons, two PlayEditTexts, two
   * RadioButtons, two TextInputLayouts and two LinearLayouts), so a subclass call in the wrong
   * order still compiles but swaps the fields.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBackLogin, Button btnSubmit, PlayEditText edtEmailAddress,
      PlayEditText edtMobileNumber, ImageView imageView, LinearLayout mobileLayout,
      RadioButton rbEmailAdd, RadioButton rbMobile, RadioGroup rgSwitch,
      Spinner spinnerMobileCountryCode, TextInputLayout textInputLayoutEmail,
      TextInputLayout textInputLayoutMobile, LinearLayout toolbarFavourite,
      View toolbarforgotpassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackLogin = btnBackLogin;
    this.btnSubmit = btnSubmit;
    this.edtEmailAddress = edtEmailAddress;
    this.edtMobileNumber = edtMobileNumber;
    this.imageView = imageView;
    this.mobileLayout = mobileLayout;
    this.rbEmailAdd = rbEmailAdd;
    this.rbMobile = rbMobile;
    this.rgSwitch = rgSwitch;
    this.spinnerMobileCountryCode = spinnerMobileCountryCode;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.toolbarFavourite = toolbarFavourite;
    this.toolbarforgotpassword = toolbarforgotpassword;
  }

  /**
   * With attachToRoot false, root only provides layout params and the inflated root is not added
   * to it.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * Wraps an already inflated activity_forgot_password tree; the view must be that tree's root.
   */
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
