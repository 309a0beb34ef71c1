/*
 * Gives typed access to the views of activity_certificate: a Toolbar, two ZoomageViews for the ELD
 * and FMCS certificate images, and two ImageViews named for showing them. Callers get an instance
 * through inflate or bind, each of which resolves R.layout.activity_certificate through
 * ViewDataBinding. The five final fields are filled once, by the constructor that
 * ActivityCertificateBindingImpl calls.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.telnovia.v2.R;

public abstract class ActivityCertificateBinding extends ViewDataBinding {
  /**
   * The layout must hold a ZoomageView at this id, otherwise the cast in the subclass constructor
   * fails.
   */
  @NonNull
  public final ZoomageView imgEldCertificate;

  @NonNull
  public final ZoomageView imgFmcsCertificate;

  @NonNull
  public final ImageView imgShowEldCertificate;

  @NonNull
  public final ImageView imgShowFmcsCertificate;

  /**
   * Typed as the androidx Toolbar rather than plain View, so it can be handed directly to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbarCertificate;

  /**
   * Order is alphabetical by field name. The subclass maps slots 4, 5, 2, 3 and 1 onto these
   * parameters in turn.
   */
  protected ActivityCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomageView imgEldCertificate, ZoomageView imgFmcsCertificate,
      ImageView imgShowEldCertificate, ImageView imgShowFmcsCertificate, Toolbar toolbarCertificate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEldCertificate = imgEldCertificate;
    this.imgFmcsCertificate = imgFmcsCertificate;
    this.imgShowEldCertificate = imgShowEldCertificate;
    this.imgShowFmcsCertificate = imgShowFmcsCertificate;
    this.toolbarCertificate = toolbarCertificate;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, null, false, component);
  }

  public static ActivityCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_certificate layout, and the binding
    // found for it is cast to this type.
    return (ActivityCertificateBinding)bind(component, view, R.layout.activity_certificate);
  }
}
