/*
 * Holds typed references to the views of the fragment_submitted_pod layout and offers static ways
 * to create that set of references, either by inflating the layout or by attaching to a view that
 * was already inflated. Every inflate and bind overload ends in a ViewDataBinding helper with this
 * one layout id. Each passes either a component given by the caller or the default from
 * DataBindingUtil. The protected constructor is the only place the view fields are set, and they
 * are final.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telnovia.v2.utils.PlayTextView;

/**
 * The class is abstract, so callers get an instance from the static inflate or bind methods and
 * not from a constructor.
 */
public abstract class FragmentSubmittedPodBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDropoff;

  @NonNull
  public final TextView btnPickup;

  @NonNull
  public final ImageView dropUpImg;

  @NonNull
  public final RelativeLayout dropUpLayout;

  @NonNull
  public final LinearLayout llPickdropbtn;

  @NonNull
  public final PlayTextView noDataTxt;

  @NonNull
  public final ImageView pickUpImg;

  @NonNull
  public final RelativeLayout pickUpLayout;

  @NonNull
  public final RecyclerView rvOrderdetail;

  /**
   * The superclass takes _localFieldCount unchanged, and each view argument goes into the field of
   * the same name.
   */
  protected FragmentSubmittedPodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDropoff, TextView btnPickup, ImageView dropUpImg, RelativeLayout dropUpLayout,
      LinearLayout llPickdropbtn, PlayTextView noDataTxt, ImageView pickUpImg,
      RelativeLayout pickUpLayout, RecyclerView rvOrderdetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDropoff = btnDropoff;
    this.btnPickup = btnPickup;
    this.dropUpImg = dropUpImg;
    this.dropUpLayout = dropUpLayout;
    this.llPickdropbtn = llPickdropbtn;
    this.noDataTxt = noDataTxt;
    this.pickUpImg = pickUpImg;
    this.pickUpLayout = pickUpLayout;
    this.rvOrderdetail = rvOrderdetail;
  }

  @NonNull
  public static FragmentSubmittedPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null if none was set; the
    // four-argument overload marks component as @Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmittedPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params, and the
    // returned root view is not yet added to it.
    return ViewDataBinding.<FragmentSubmittedPodBinding>inflateInternal(inflater, R.layout.fragment_submitted_pod, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmittedPodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmittedPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached and without
    // parent layout params, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentSubmittedPodBinding>inflateInternal(inflater, R.layout.fragment_submitted_pod, null, false, component);
  }

  @NonNull
  public static FragmentSubmittedPodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmittedPodBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view should be the root of a fragment_submitted_pod
    // inflation.
    return (FragmentSubmittedPodBinding)bind(component, view, R.layout.fragment_submitted_pod);
  }
}
