/*
 * Exposes two views of the qr_code_signup layout, a FrameLayout and a plain View, as public final
 * fields, with static factories for the binding. Overloads without a component fetch
 * DataBindingUtil's default component and call the deprecated ones. Those inflate the layout
 * through inflateInternal, or cast the binding found for an existing view.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public abstract class QrCodeSignupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout signUpContainer;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View toolbarSignup;

  /**
   * A subclass supplies the container first and the toolbar second.
   */
  protected QrCodeSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout signUpContainer, View toolbarSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signUpContainer = signUpContainer;
    this.toolbarSignup = toolbarSignup;
  }

  @NonNull
  public static QrCodeSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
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
  public static QrCodeSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrCodeSignupBinding>inflateInternal(inflater, R.layout.qr_code_signup, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached.
    return ViewDataBinding.<QrCodeSignupBinding>inflateInternal(inflater, R.layout.qr_code_signup, null, false, component);
  }

  public static QrCodeSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type without a layout check.
    return (QrCodeSignupBinding)bind(component, view, R.layout.qr_code_signup);
  }
}
