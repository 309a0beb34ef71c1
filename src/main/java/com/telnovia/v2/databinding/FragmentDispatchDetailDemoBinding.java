/*
 * Exposes twelve views of the fragment_dispatch_detail_demo layout (two PlayTextView values and
 * ten LinearLayout rows) as final fields assigned once in the constructor. The static inflate
 * overloads inflate the layout, while bind wraps a root view that is already inflated. Overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * component-taking form, which hands the layout id to ViewDataBinding to build the concrete
 * binding.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

/**
 * Abstract: the fields are fixed here, and the rebind steps that ViewDataBinding requires come
 * from a subclass.
 */
public abstract class FragmentDispatchDetailDemoBinding extends ViewDataBinding {
  @NonNull
  public final PlayTextView contactPersonVal;

  @NonNull
  public final LinearLayout llActtime;

  @NonNull
  public final LinearLayout llDiaptchnum;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llDriverval;

  @NonNull
  public final LinearLayout llFirstdriver;

  @NonNull
  public final LinearLayout llSchtime;

  @NonNull
  public final LinearLayout llSchtimeval;

  @NonNull
  public final LinearLayout llSdimg;

  @NonNull
  public final LinearLayout llSdval;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final PlayTextView statusVal;

  /**
   * Parameters come in name-sorted field order, not layout order. Ten of them share the
   * LinearLayout type, so passing two in the wrong positions still compiles but points a field at
   * the wrong view.
   */
  protected FragmentDispatchDetailDemoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayTextView contactPersonVal, LinearLayout llActtime,
      LinearLayout llDiaptchnum, LinearLayout llDriver, LinearLayout llDriverval,
      LinearLayout llFirstdriver, LinearLayout llSchtime, LinearLayout llSchtimeval,
      LinearLayout llSdimg, LinearLayout llSdval, LinearLayout llSource, PlayTextView statusVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPersonVal = contactPersonVal;
    this.llActtime = llActtime;
    this.llDiaptchnum = llDiaptchnum;
    this.llDriver = llDriver;
    this.llDriverval = llDriverval;
    this.llFirstdriver = llFirstdriver;
    this.llSchtime = llSchtime;
    this.llSchtimeval = llSchtimeval;
    this.llSdimg = llSdimg;
    this.llSdval = llSdval;
    this.llSource = llSource;
    this.statusVal = statusVal;
  }

  @NonNull
  public static FragmentDispatchDetailDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. A non-null root with attachToRoot false only lends layout
    // parameters, and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dispatch_detail_demo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDispatchDetailDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not the type argument, decides which binding gets built; the type argument
    // only narrows the return.
    return ViewDataBinding.<FragmentDispatchDetailDemoBinding>inflateInternal(inflater, R.layout.fragment_dispatch_detail_demo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDispatchDetailDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned view is unattached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dispatch_detail_demo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDispatchDetailDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDispatchDetailDemoBinding>inflateInternal(inflater, R.layout.fragment_dispatch_detail_demo, null, false, component);
  }

  public static FragmentDispatchDetailDemoBinding bind(@NonNull View view) {
    // The view must be a root inflated from fragment_dispatch_detail_demo, since the lookup below
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDispatchDetailDemoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, and the cast narrows it for the caller.
    return (FragmentDispatchDetailDemoBinding)bind(component, view, R.layout.fragment_dispatch_detail_demo);
  }
}
