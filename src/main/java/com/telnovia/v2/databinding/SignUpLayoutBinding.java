/*
 * Holds the send button, mobile number field and country-code spinner of the sign_up_layout layout
 * as typed final fields. It also provides static inflate and bind methods to obtain an instance.
 * Each overload without a component argument forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload calls ViewDataBinding with
 * R.layout.sign_up_layout. A concrete subclass supplies the three views through the protected
 * constructor, after which the fields stay fixed.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public abstract class SignUpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final Spinner spinnerMobileCountryCode;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
   * SignUpLayoutBindingImpl passes 0.
   */
  protected SignUpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendOtp, EditText edtMobileNumber, Spinner spinnerMobileCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOtp = btnSendOtp;
    this.edtMobileNumber = edtMobileNumber;
    this.spinnerMobileCountryCode = spinnerMobileCountryCode;
  }

  @NonNull
  public static SignUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned view itself.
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
  public static SignUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignUpLayoutBinding>inflateInternal(inflater, R.layout.sign_up_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SignUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout parameters are not
    // resolved.
    return ViewDataBinding.<SignUpLayoutBinding>inflateInternal(inflater, R.layout.sign_up_layout, null, false, component);
  }

  public static SignUpLayoutBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that ViewDataBinding builds for the view, and the result is
    // cast to SignUpLayoutBinding.
    return (SignUpLayoutBinding)bind(component, view, R.layout.sign_up_layout);
  }
}
