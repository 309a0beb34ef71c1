/*
 * Exposes the views of the map_fragment layout that carry ids as public final fields. They fall
 * into groups: a map-type picker with its close icon, four speed icon and value pairs, speed,
 * heading and reading-time labels with their values, and two floating action buttons. The static
 * inflate overloads create the view tree from R.layout.map_fragment, and the bind overloads wrap a
 * tree that is already inflated. In both cases ViewDataBinding creates the concrete subclass,
 * which fills every field through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes
 * one.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;

/**
 * Every field is final and assigned once in the constructor. Each is marked NonNull, so the
 * inflated layout is expected to hold a view with the matching id for every field.
 */
public abstract class MapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button fabBtn;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final PlayBoldTextView headingLbl;

  @NonNull
  public final PlayTextView headingVal;

  @NonNull
  public final ImageView imgCloseMapTypeContainer;

  @NonNull
  public final ImageView imgDefaultType;

  @NonNull
  public final ImageView imgSatelliteType;

  @NonNull
  public final ImageView imgSpeed1;

  @NonNull
  public final ImageView imgSpeed2;

  @NonNull
  public final ImageView imgSpeed3;

  @NonNull
  public final ImageView imgSpeed4;

  @NonNull
  public final ImageView imgTrafficType;

  @NonNull
  public final FloatingActionButton infoFabBtn;

  @NonNull
  public final PlayBoldTextView lastReadingLbl;

  @NonNull
  public final PlayTextView lastReadingVal;

  @NonNull
  public final RelativeLayout mapTypeContainer;

  @NonNull
  public final FloatingActionButton mapTypeLayer;

  @NonNull
  public final ImageView moreDataImg;

  @NonNull
  public final PlayBoldTextView nextReadingLbl;

  @NonNull
  public final PlayTextView nextReadingVal;

  @NonNull
  public final PlayBoldTextView speedLbl;

  @NonNull
  public final PlayBoldTextView speedUnit;

  @NonNull
  public final PlayTextView speedVal;

  @NonNull
  public final Group speedoGroup;

  @NonNull
  public final View speedoView;

  @NonNull
  public final View subheaderDeliveries;

  @NonNull
  public final PlayBoldTextView txtSpeed1Val;

  @NonNull
  public final PlayBoldTextView txtSpeed2Val;

  @NonNull
  public final PlayBoldTextView txtSpeed3Val;

  @NonNull
  public final PlayBoldTextView txtSpeed4Val;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views must arrive
   * in exactly this parameter order, because each one is copied into the field of the same name
   * with no check on type or null.
   */
  protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Button fabBtn, Guideline guideline4,
      PlayBoldTextView headingLbl, PlayTextView headingVal, ImageView imgCloseMapTypeContainer,
      ImageView imgDefaultType, ImageView imgSatelliteType, ImageView imgSpeed1, ImageView imgSpeed2,
      ImageView imgSpeed3, ImageView imgSpeed4, ImageView imgTrafficType,
      FloatingActionButton infoFabBtn, PlayBoldTextView lastReadingLbl, PlayTextView lastReadingVal,
      RelativeLayout mapTypeContainer, FloatingActionButton mapTypeLayer, ImageView moreDataImg,
      PlayBoldTextView nextReadingLbl, PlayTextView nextReadingVal, PlayBoldTextView speedLbl,
      PlayBoldTextView speedUnit, PlayTextView speedVal, Group speedoGroup, View speedoView,
      View subheaderDeliveries, PlayBoldTextView txtSpeed1Val, PlayBoldTextView txtSpeed2Val,
      PlayBoldTextView txtSpeed3Val, PlayBoldTextView txtSpeed4Val) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.fabBtn = fabBtn;
    this.guideline4 = guideline4;
    this.headingLbl = headingLbl;
    this.headingVal = headingVal;
    this.imgCloseMapTypeContainer = imgCloseMapTypeContainer;
    this.imgDefaultType = imgDefaultType;
    this.imgSatelliteType = imgSatelliteType;
    this.imgSpeed1 = imgSpeed1;
    this.imgSpeed2 = imgSpeed2;
    this.imgSpeed3 = imgSpeed3;
    this.imgSpeed4 = imgSpeed4;
    this.imgTrafficType = imgTrafficType;
    this.infoFabBtn = infoFabBtn;
    this.lastReadingLbl = lastReadingLbl;
    this.lastReadingVal = lastReadingVal;
    this.mapTypeContainer = mapTypeContainer;
    this.mapTypeLayer = mapTypeLayer;
    this.moreDataImg = moreDataImg;
    this.nextReadingLbl = nextReadingLbl;
    this.nextReadingVal = nextReadingVal;
    this.speedLbl = speedLbl;
    this.speedUnit = speedUnit;
    this.speedVal = speedVal;
    this.speedoGroup = speedoGroup;
    this.speedoView = speedoView;
    this.subheaderDeliveries = subheaderDeliveries;
    this.txtSpeed1Val = txtSpeed1Val;
    this.txtSpeed2Val = txtSpeed2Val;
    this.txtSpeed3Val = txtSpeed3Val;
    this.txtSpeed4Val = txtSpeed4Val;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated tree is added to root; when
   * it is false, root only supplies layout parameters, and a null root gives none.
   */
  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout resource to inflateInternal, so every overload that inflates ends up
   * here or in the parentless variant below.
   */
  @NonNull
  @Deprecated
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is attached nowhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of an inflated map_fragment layout; the fields
   * of the returned binding refer to views inside it.
   */
  public static MapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for R.layout.map_fragment is a MapFragmentBinding
    // subclass.
    return (MapFragmentBinding)bind(component, view, R.layout.map_fragment);
  }
}
