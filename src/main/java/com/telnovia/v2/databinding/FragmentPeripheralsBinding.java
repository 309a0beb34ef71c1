/*
 * Declares typed references to the peripherals layout's views and the static ways to get them.
 * inflate builds the layout and its binding together, while bind wraps views that are already
 * inflated. The shorter overloads add the default component and delegate to the deprecated ones,
 * which pass R.layout.fragment_peripherals to inflateInternal or bind. The subclass constructor
 * sets every field once, so the references never change afterwards.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public abstract class FragmentPeripheralsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final ImageView iconYlogForm;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout nokeLockList;

  @NonNull
  public final TextView txtLock;

  @NonNull
  public final TextView txtYlogForm;

  @NonNull
  public final RelativeLayout ylogFormList;

  /**
   * Views arrive already cast, in the order the subclass passes them: frameContainer from slot 8,
   * then down to ylogFormList from slot 5. _localFieldCount goes to the parent unchanged.
   */
  protected FragmentPeripheralsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView iconLock, ImageView iconYlogForm,
      LinearLayout layoutContainer, RelativeLayout nokeLockList, TextView txtLock,
      TextView txtYlogForm, RelativeLayout ylogFormList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.iconLock = iconLock;
    this.iconYlogForm = iconYlogForm;
    this.layoutContainer = layoutContainer;
    this.nokeLockList = nokeLockList;
    this.txtLock = txtLock;
    this.txtYlogForm = txtYlogForm;
    this.ylogFormList = ylogFormList;
  }

  @NonNull
  public static FragmentPeripheralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers without a custom component can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeripheralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true the new view is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<FragmentPeripheralsBinding>inflateInternal(inflater, R.layout.fragment_peripherals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeripheralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeripheralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new root view is not attached, and no parent layout parameters are
    // made for it.
    return ViewDataBinding.<FragmentPeripheralsBinding>inflateInternal(inflater, R.layout.fragment_peripherals, null, false, component);
  }

  @NonNull
  public static FragmentPeripheralsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeripheralsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of
    // R.layout.fragment_peripherals.
    return (FragmentPeripheralsBinding)bind(component, view, R.layout.fragment_peripherals);
  }
}
