/*
 * Declares typed handles for the views of R.layout.fragment_dot and the static ways to get them.
 * inflate builds a new view tree from the layout, and bind attaches to a tree that already exists.
 * Both paths go through ViewDataBinding, which creates the concrete subclass, and that subclass
 * calls the protected constructor with every view already found. Each field is final and set once
 * there, so a handle keeps pointing at the same view for the binding's lifetime. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that do
 * the work.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class FragmentDotBinding extends ViewDataBinding {
  @NonNull
  public final CardView approveCard;

  @NonNull
  public final ImageView approveImg;

  @NonNull
  public final LinearLayout approveRejectLay;

  @NonNull
  public final RecyclerView dotListRecyclerView;

  /**
   * This field and the other View-typed handles expose only View methods, so callers need a cast
   * to reach anything a subclass adds.
   */
  @NonNull
  public final View dotStates;

  @NonNull
  public final View dotStatesFstCoDriver;

  @NonNull
  public final View dotStatesSecCoDriver;

  @NonNull
  public final View flottingLayout;

  @NonNull
  public final RelativeLayout graphLayoutDot;

  @NonNull
  public final ImageView imgCoDriverDotSec;

  @NonNull
  public final ImageView imgCoDriverDotfst;

  @NonNull
  public final ImageView imgDriverDot;

  @NonNull
  public final View layoutDetails;

  @NonNull
  public final View layoutDotHoursShape;

  @NonNull
  public final LinearLayout layoutDotList;

  @NonNull
  public final View layoutDotShape;

  @NonNull
  public final View layoutTotalHoursDot;

  @NonNull
  public final LinearLayout llCoDriverSecIds;

  @NonNull
  public final LinearLayout llCoDriverfstIds;

  @NonNull
  public final LinearLayout llDriverIds;

  @NonNull
  public final LinearLayout mainLayoutDotScreen;

  /**
   * This handle uses the range seek bar widget from the crystalrangeseekbar library rather than a
   * platform view.
   */
  @NonNull
  public final CrystalRangeSeekbar rangeSeekbarEditDot;

  @NonNull
  public final CardView rejectCard;

  @NonNull
  public final ImageView rejectImg;

  @NonNull
  public final RelativeLayout rlFloatingBg;

  @NonNull
  public final PlayTextView tvDistanceDotList;

  @NonNull
  public final PlayTextView tvEditedDotList;

  @NonNull
  public final PlayTextView tvEndTimeDotList;

  @NonNull
  public final PlayTextView tvStartTimeDotList;

  @NonNull
  public final PlayTextView tvStatusDotList;

  @NonNull
  public final PlayTextView tvVehNameDotList;

  @NonNull
  public final PlayTextView txtCoDriverEmailDotSec;

  @NonNull
  public final PlayTextView txtCoDriverEmailDotfst;

  @NonNull
  public final PlayTextView txtCoDriverMobileDotSec;

  @NonNull
  public final PlayTextView txtCoDriverMobileDotfst;

  @NonNull
  public final PlayTextView txtCoDriverNameDotSec;

  @NonNull
  public final PlayTextView txtCoDriverNameDotfst;

  @NonNull
  public final PlayTextView txtDeviceNameDot;

  @NonNull
  public final PlayTextView txtDriverDeviceDotTag;

  @NonNull
  public final PlayTextView txtDriverEmailDot;

  @NonNull
  public final PlayTextView txtDriverMobileDot;

  @NonNull
  public final PlayTextView txtDriverNameDot;

  @NonNull
  public final PlayTextView txtDriverVehileDot;

  @NonNull
  public final PlayTextView txtRangEditDot;

  @NonNull
  public final ImageView waterMarkImage;

  /**
   * Subclasses must pass views in exactly this parameter order. Many parameters share a type, such
   * as the fifteen PlayTextView ones, so swapping two of them still compiles but puts each view in
   * the other's field. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentDotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView approveCard, ImageView approveImg, LinearLayout approveRejectLay,
      RecyclerView dotListRecyclerView, View dotStates, View dotStatesFstCoDriver,
      View dotStatesSecCoDriver, View flottingLayout, RelativeLayout graphLayoutDot,
      ImageView imgCoDriverDotSec, ImageView imgCoDriverDotfst, ImageView imgDriverDot,
      View layoutDetails, View layoutDotHoursShape, LinearLayout layoutDotList, View layoutDotShape,
      View layoutTotalHoursDot, LinearLayout llCoDriverSecIds, LinearLayout llCoDriverfstIds,
      LinearLayout llDriverIds, LinearLayout mainLayoutDotScreen,
      CrystalRangeSeekbar rangeSeekbarEditDot, CardView rejectCard, ImageView rejectImg,
      RelativeLayout rlFloatingBg, PlayTextView tvDistanceDotList, PlayTextView tvEditedDotList,
      PlayTextView tvEndTimeDotList, PlayTextView tvStartTimeDotList,
      PlayTextView tvStatusDotList, PlayTextView tvVehNameDotList,
      PlayTextView txtCoDriverEmailDotSec, PlayTextView txtCoDriverEmailDotfst,
      PlayTextView txtCoDriverMobileDotSec, PlayTextView txtCoDriverMobileDotfst,
      PlayTextView txtCoDriverNameDotSec, PlayTextView txtCoDriverNameDotfst,
      PlayTextView txtDeviceNameDot, PlayTextView txtDriverDeviceDotTag,
      PlayTextView txtDriverEmailDot, PlayTextView txtDriverMobileDot,
      PlayTextView txtDriverNameDot, PlayTextView txtDriverVehileDot, PlayTextView txtRangEditDot,
      ImageView waterMarkImage) {
    // The superclass is set up before any handle is assigned. Code that runs during super must not
    // read these fields, because they are still null at that point.
    super(_bindingComponent, _root, _localFieldCount);
    this.approveCard = approveCard;
    this.approveImg = approveImg;
    this.approveRejectLay = approveRejectLay;
    this.dotListRecyclerView = dotListRecyclerView;
    this.dotStates = dotStates;
    this.dotStatesFstCoDriver = dotStatesFstCoDriver;
    this.dotStatesSecCoDriver = dotStatesSecCoDriver;
    this.flottingLayout = flottingLayout;
    this.graphLayoutDot = graphLayoutDot;
    this.imgCoDriverDotSec = imgCoDriverDotSec;
    this.imgCoDriverDotfst = imgCoDriverDotfst;
    this.imgDriverDot = imgDriverDot;
    this.layoutDetails = layoutDetails;
    this.layoutDotHoursShape = layoutDotHoursShape;
    this.layoutDotList = layoutDotList;
    this.layoutDotShape = layoutDotShape;
    this.layoutTotalHoursDot = layoutTotalHoursDot;
    this.llCoDriverSecIds = llCoDriverSecIds;
    this.llCoDriverfstIds = llCoDriverfstIds;
    this.llDriverIds = llDriverIds;
    this.mainLayoutDotScreen = mainLayoutDotScreen;
    this.rangeSeekbarEditDot = rangeSeekbarEditDot;
    this.rejectCard = rejectCard;
    this.rejectImg = rejectImg;
    this.rlFloatingBg = rlFloatingBg;
    this.tvDistanceDotList = tvDistanceDotList;
    this.tvEditedDotList = tvEditedDotList;
    this.tvEndTimeDotList = tvEndTimeDotList;
    this.tvStartTimeDotList = tvStartTimeDotList;
    this.tvStatusDotList = tvStatusDotList;
    this.tvVehNameDotList = tvVehNameDotList;
    this.txtCoDriverEmailDotSec = txtCoDriverEmailDotSec;
    this.txtCoDriverEmailDotfst = txtCoDriverEmailDotfst;
    this.txtCoDriverMobileDotSec = txtCoDriverMobileDotSec;
    this.txtCoDriverMobileDotfst = txtCoDriverMobileDotfst;
    this.txtCoDriverNameDotSec = txtCoDriverNameDotSec;
    this.txtCoDriverNameDotfst = txtCoDriverNameDotfst;
    this.txtDeviceNameDot = txtDeviceNameDot;
    this.txtDriverDeviceDotTag = txtDriverDeviceDotTag;
    this.txtDriverEmailDot = txtDriverEmailDot;
    this.txtDriverMobileDot = txtDriverMobileDot;
    this.txtDriverNameDot = txtDriverNameDot;
    this.txtDriverVehileDot = txtDriverVehileDot;
    this.txtRangEditDot = txtRangEditDot;
    this.waterMarkImage = waterMarkImage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view, and the caller
   * must add it to a parent.
   */
  @NonNull
  public static FragmentDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped. inflateInternal inflates R.layout.fragment_dot under
   * root and returns the binding created for the new root view.
   */
  @NonNull
  @Deprecated
  public static FragmentDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDotBinding>inflateInternal(inflater, R.layout.fragment_dot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the layout's root
   * element are not resolved against any parent until the caller adds the view.
   */
  @NonNull
  public static FragmentDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDotBinding>inflateInternal(inflater, R.layout.fragment_dot, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated some other way, using the default component.
   */
  public static FragmentDotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, so view must be the root
    // of a fragment_dot tree for the cast to hold.
    return (FragmentDotBinding)bind(component, view, R.layout.fragment_dot);
  }
}
