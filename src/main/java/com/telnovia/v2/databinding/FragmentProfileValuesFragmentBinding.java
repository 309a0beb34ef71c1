/*
 * Declares typed references to the profile-values layout: two ConstraintLayout guidelines and five
 * image and label pairs. It also declares the static factories that return them. inflate overloads
 * create the view tree and binding in one call through inflateInternal, and bind overloads wrap an
 * already inflated tree, all with R.layout.fragment_profile_values_fragment. The shorter forms add
 * DataBindingUtil's default component and then delegate to the deprecated forms. Fields are final
 * and set once in the constructor.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class FragmentProfileValuesFragmentBinding extends ViewDataBinding {
  /**
   * The guidelines are ConstraintLayout position markers and are not drawn, so they are exposed
   * for placement only.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imgBaseValues;

  @NonNull
  public final ImageView imgGeoSettings;

  @NonNull
  public final ImageView imgMileage;

  @NonNull
  public final ImageView imgOtherSetting;

  @NonNull
  public final ImageView imgTimeDefault;

  /**
   * Each text field pairs with an image field: txtBaseValues with imgBaseValues, txtTimeFormat
   * with imgTimeDefault.
   */
  @NonNull
  public final PlayTextView txtBaseValues;

  @NonNull
  public final PlayTextView txtGeoSetting;

  @NonNull
  public final PlayTextView txtMileage;

  @NonNull
  public final PlayTextView txtOtherSetting;

  @NonNull
  public final PlayTextView txtTimeFormat;

  /**
   * Views must arrive already cast and in this alphabetical order. A mismatch puts a view in the
   * wrong field or fails the cast in the caller. _localFieldCount goes to the parent unchanged.
   */
  protected FragmentProfileValuesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline5, Guideline guideline6, ImageView imgBaseValues,
      ImageView imgGeoSettings, ImageView imgMileage, ImageView imgOtherSetting,
      ImageView imgTimeDefault, PlayTextView txtBaseValues, PlayTextView txtGeoSetting,
      PlayTextView txtMileage, PlayTextView txtOtherSetting, PlayTextView txtTimeFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imgBaseValues = imgBaseValues;
    this.imgGeoSettings = imgGeoSettings;
    this.imgMileage = imgMileage;
    this.imgOtherSetting = imgOtherSetting;
    this.imgTimeDefault = imgTimeDefault;
    this.txtBaseValues = txtBaseValues;
    this.txtGeoSetting = txtGeoSetting;
    this.txtMileage = txtMileage;
    this.txtOtherSetting = txtOtherSetting;
    this.txtTimeFormat = txtTimeFormat;
  }

  @NonNull
  public static FragmentProfileValuesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so most callers need only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileValuesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the view to root, and false uses root only
    // for layout parameters.
    return ViewDataBinding.<FragmentProfileValuesFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile_values_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileValuesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileValuesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned view is unattached, and the caller must add it to a container.
    return ViewDataBinding.<FragmentProfileValuesFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile_values_fragment, null, false, component);
  }

  @NonNull
  public static FragmentProfileValuesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileValuesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of R.layout.fragment_profile_values_fragment.
    return (FragmentProfileValuesFragmentBinding)bind(component, view, R.layout.fragment_profile_values_fragment);
  }
}
