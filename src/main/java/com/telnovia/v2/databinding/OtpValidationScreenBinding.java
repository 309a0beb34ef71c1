/*
 * Exposes the views of the otp_validation_screen layout as public final fields: a Button, an
 * EditText and two TextViews. It also offers static factories for the binding. Overloads without a
 * component take DataBindingUtil's default one and call the deprecated overloads. Those inflate
 * the layout through inflateInternal, or cast the binding found for a view. A subclass fills the
 * fields through the protected constructor.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public abstract class OtpValidationScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final TextView otpResend;

  @NonNull
  public final TextView txtOtpSentTo;

  /**
   * otpResend and txtOtpSentTo are both TextViews, so swapping those two arguments compiles and
   * silently swaps the fields.
   */
  protected OtpValidationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerifyOtp, EditText edtOtp, TextView otpResend, TextView txtOtpSentTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOtp = btnVerifyOtp;
    this.edtOtp = edtOtp;
    this.otpResend = otpResend;
    this.txtOtpSentTo = txtOtpSentTo;
  }

  @NonNull
  public static OtpValidationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates.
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
  public static OtpValidationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtpValidationScreenBinding>inflateInternal(inflater, R.layout.otp_validation_screen, root, attachToRoot, component);
  }

  @NonNull
  public static OtpValidationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpValidationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached from any ViewGroup.
    return ViewDataBinding.<OtpValidationScreenBinding>inflateInternal(inflater, R.layout.otp_validation_screen, null, false, component);
  }

  public static OtpValidationScreenBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpValidationScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without checking which layout the view was inflated from.
    return (OtpValidationScreenBinding)bind(component, view, R.layout.otp_validation_screen);
  }
}
