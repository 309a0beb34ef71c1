/*
 * Typed handle to the fragment_pending_pod layout. It exposes eleven views as final fields, set
 * once by the constructor: a Button, a CheckBox, a RecyclerView, two clickable-looking TextViews,
 * two ImageViews with their RelativeLayouts, and two LinearLayout groups. The inflate overloads
 * lead to ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both
 * with R.layout.fragment_pending_pod. Where no component is passed, they use DataBindingUtil's
 * default component.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;

public abstract class FragmentPendingPodBinding extends ViewDataBinding {
  /**
   * Typed as a Button, unlike btnDropoff and btnPickup, which are plain TextViews.
   */
  @NonNull
  public final Button btnCapturepod;

  /**
   * Declared as TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnDropoff;

  @NonNull
  public final TextView btnPickup;

  /**
   * CheckBox bound to chk_selectall in the layout.
   */
  @NonNull
  public final CheckBox chkSelectall;

  @NonNull
  public final ImageView dropUpImg;

  /**
   * RelativeLayout paired with dropUpImg, as pickUpLayout is paired with pickUpImg.
   */
  @NonNull
  public final RelativeLayout dropUpLayout;

  /**
   * LinearLayout grouping, by its name, the pickup and drop-off controls; llPodbtn is a separate
   * group.
   */
  @NonNull
  public final LinearLayout llPickdropbtn;

  @NonNull
  public final LinearLayout llPodbtn;

  @NonNull
  public final ImageView pickUpImg;

  @NonNull
  public final RelativeLayout pickUpLayout;

  /**
   * RecyclerView bound to rv_orderdetail; its adapter is set outside this class.
   */
  @NonNull
  public final RecyclerView rvOrderdetail;

  /**
   * The eleven views are passed in the same order as the field declarations and assigned one to
   * one.
   */
  protected FragmentPendingPodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCapturepod, TextView btnDropoff, TextView btnPickup, CheckBox chkSelectall,
      ImageView dropUpImg, RelativeLayout dropUpLayout, LinearLayout llPickdropbtn,
      LinearLayout llPodbtn, ImageView pickUpImg, RelativeLayout pickUpLayout,
      RecyclerView rvOrderdetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapturepod = btnCapturepod;
    this.btnDropoff = btnDropoff;
    this.btnPickup = btnPickup;
    this.chkSelectall = chkSelectall;
    this.dropUpImg = dropUpImg;
    this.dropUpLayout = dropUpLayout;
    this.llPickdropbtn = llPickdropbtn;
    this.llPodbtn = llPodbtn;
    this.pickUpImg = pickUpImg;
    this.pickUpLayout = pickUpLayout;
    this.rvOrderdetail = rvOrderdetail;
  }

  @NonNull
  public static FragmentPendingPodBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentPendingPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<FragmentPendingPodBinding>inflateInternal(inflater, R.layout.fragment_pending_pod, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingPodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root itself.
    return ViewDataBinding.<FragmentPendingPodBinding>inflateInternal(inflater, R.layout.fragment_pending_pod, null, false, component);
  }

  public static FragmentPendingPodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingPodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_pending_pod.
    return (FragmentPendingPodBinding)bind(component, view, R.layout.fragment_pending_pod);
  }
}
