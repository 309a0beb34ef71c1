/*
 * Exposes the input fields, check box, buttons, divider view and container of
 * fragment_login_details as public final references supplied once by a subclass. Static inflate
 * overloads create the layout with or without a parent, and bind overloads attach to a view
 * already inflated from it. Overloads without a component take DataBindingUtil's default and
 * forward to deprecated versions, which call ViewDataBinding with the layout id.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.utils.PlayEditText;

public abstract class FragmentLoginDetailsBinding extends ViewDataBinding {
  /**
   * A LinearLayout distinct from chkChangePwd, the CheckBox declared next. No link between the two
   * is made in this class.
   */
  @NonNull
  public final LinearLayout changePwdLayout;

  @NonNull
  public final CheckBox chkChangePwd;

  /**
   * This field and the three after it are all PlayEditText, so the type alone does not tell them
   * apart.
   */
  @NonNull
  public final PlayEditText edtChangePwd;

  @NonNull
  public final PlayEditText edtConfirmPwd;

  @NonNull
  public final PlayEditText edtNewPwd;

  @NonNull
  public final PlayEditText edtUsername;

  @NonNull
  public final PlayButton loginBack;

  /**
   * Typed as a plain View, so only View members are reachable through it without a cast.
   */
  @NonNull
  public final View loginLineView;

  @NonNull
  public final PlayButton loginNext;

  @NonNull
  public final PlayButton loginSubmit;

  /**
   * Parameters follow the fields alphabetically. Four are PlayEditText and three are PlayButton,
   * so swapping two of the same type still compiles and stores the views under the wrong fields.
   */
  protected FragmentLoginDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changePwdLayout, CheckBox chkChangePwd, PlayEditText edtChangePwd,
      PlayEditText edtConfirmPwd, PlayEditText edtNewPwd, PlayEditText edtUsername,
      PlayButton loginBack, View loginLineView, PlayButton loginNext, PlayButton loginSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePwdLayout = changePwdLayout;
    this.chkChangePwd = chkChangePwd;
    this.edtChangePwd = edtChangePwd;
    this.edtConfirmPwd = edtConfirmPwd;
    this.edtNewPwd = edtNewPwd;
    this.edtUsername = edtUsername;
    this.loginBack = loginBack;
    this.loginLineView = loginLineView;
    this.loginNext = loginNext;
    this.loginSubmit = loginSubmit;
  }

  @NonNull
  public static FragmentLoginDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static FragmentLoginDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only lends layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<FragmentLoginDetailsBinding>inflateInternal(inflater, R.layout.fragment_login_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout parameters.
    return ViewDataBinding.<FragmentLoginDetailsBinding>inflateInternal(inflater, R.layout.fragment_login_details, null, false, component);
  }

  public static FragmentLoginDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not a
    // FragmentLoginDetailsBinding.
    return (FragmentLoginDetailsBinding)bind(component, view, R.layout.fragment_login_details);
  }
}
