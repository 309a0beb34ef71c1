/*
 * Declares typed handles for the eleven views of R.layout.fragment_form_stop, along with static
 * inflate and bind methods that produce them through ViewDataBinding. The concrete subclass calls
 * the protected constructor with the views already found, and each final field is set once there.
 * The overloads without a component pass DataBindingUtil's default one to the deprecated overloads
 * that do the work.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public abstract class FragmentFormStopBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFormsDispatch;

  @NonNull
  public final TextView btnFormsStop;

  @NonNull
  public final TextView btnOrderStop;

  @NonNull
  public final FrameLayout formsContainer;

  @NonNull
  public final LinearLayout formsContainerLayout;

  @NonNull
  public final ImageView formsDispatchImg;

  @NonNull
  public final LinearLayout formsDispatchLayout;

  @NonNull
  public final ImageView formsStopImg;

  @NonNull
  public final LinearLayout orderContainerLayout;

  @NonNull
  public final ImageView orderStopImg;

  @NonNull
  public final LinearLayout stopContainerLayout;

  /**
   * Arguments must arrive in this order. The three TextViews, three ImageViews and four
   * LinearLayouts share types, so swapping two of the same type compiles but crosses their
   * handles.
   */
  protected FragmentFormStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFormsDispatch, TextView btnFormsStop, TextView btnOrderStop,
      FrameLayout formsContainer, LinearLayout formsContainerLayout, ImageView formsDispatchImg,
      LinearLayout formsDispatchLayout, ImageView formsStopImg, LinearLayout orderContainerLayout,
      ImageView orderStopImg, LinearLayout stopContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormsDispatch = btnFormsDispatch;
    this.btnFormsStop = btnFormsStop;
    this.btnOrderStop = btnOrderStop;
    this.formsContainer = formsContainer;
    this.formsContainerLayout = formsContainerLayout;
    this.formsDispatchImg = formsDispatchImg;
    this.formsDispatchLayout = formsDispatchLayout;
    this.formsStopImg = formsStopImg;
    this.orderContainerLayout = orderContainerLayout;
    this.orderStopImg = orderStopImg;
    this.stopContainerLayout = stopContainerLayout;
  }

  /**
   * attachToRoot false lets root supply layout parameters, and the caller adds the view itself.
   */
  @NonNull
  public static FragmentFormStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_form_stop and returns the binding built for its
    // root, passing the component through untyped.
    return ViewDataBinding.<FragmentFormStopBinding>inflateInternal(inflater, R.layout.fragment_form_stop, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root parameters stay unresolved until the caller places the view.
   */
  @NonNull
  public static FragmentFormStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFormStopBinding>inflateInternal(inflater, R.layout.fragment_form_stop, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_form_stop, using the default component.
   */
  public static FragmentFormStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormStopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, so view must be that layout's root for the
    // cast to hold.
    return (FragmentFormStopBinding)bind(component, view, R.layout.fragment_form_stop);
  }
}
