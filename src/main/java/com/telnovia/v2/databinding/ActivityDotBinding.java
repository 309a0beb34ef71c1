/*
 * Declares typed, final references to the views of the activity_dot layout, plus static factories
 * that either inflate that layout or attach to an already inflated view tree. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_dot. A
 * concrete subclass such as ActivityDotBindingImpl then fills the fields through the protected
 * constructor. Callers reach views through these public fields instead of findViewById, and the
 * fields never change after construction. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking overloads, so those are
 * the only places each path reaches the library.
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

/**
 * Abstract: this type fixes only the field set and the factory entry points, while a subclass
 * supplies the view lookup and the rebind cycle.
 */
public abstract class ActivityDotBinding extends ViewDataBinding {
  @NonNull
  public final CardView approveCard;

  @NonNull
  public final ImageView approveImg;

  @NonNull
  public final LinearLayout approveRejectLay;

  @NonNull
  public final RecyclerView dotListRecyclerView;

  /**
   * dotStates, flottingLayout, layoutDetails, layoutDotHoursShape, layoutDotShape,
   * layoutTotalHoursDot and toolbarDot are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View dotStates;

  @NonNull
  public final View flottingLayout;

  @NonNull
  public final RelativeLayout graphLayoutDot;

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

  /**
   * The layout root: the subclass passes slot 0 of the mapped bindings here, which is the root
   * view itself.
   */
  @NonNull
  public final LinearLayout mainLayoutDotScreen;

  /**
   * A third-party range slider widget; this binding sets no listeners or values on it, so callers
   * must do that.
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
  public final View toolbarDot;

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
  public final PlayTextView txtDeviceNameDot;

  @NonNull
  public final PlayTextView txtDriverDeviceDotTag;

  @NonNull
  public final PlayTextView txtDriverEmailDot;

  @NonNull
  public final PlayTextView txtDriverEmailDotTag;

  @NonNull
  public final PlayTextView txtDriverMobileDot;

  @NonNull
  public final PlayTextView txtDriverMobileDotTag;

  @NonNull
  public final PlayTextView txtDriverNameDot;

  @NonNull
  public final PlayTextView txtDriverNameDotTag;

  @NonNull
  public final PlayTextView txtDriverVehileDot;

  @NonNull
  public final PlayTextView txtRangEditDot;

  @NonNull
  public final ImageView waterMarkImage;

  /**
   * Stores each view once. The parameters are positional and many share a type (sixteen
   * PlayTextView, several View, ImageView and LinearLayout), so a subclass that passes them in a
   * different order still compiles but wires the wrong view to a field. _localFieldCount goes
   * straight to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ActivityDotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView approveCard, ImageView approveImg, LinearLayout approveRejectLay,
      RecyclerView dotListRecyclerView, View dotStates, View flottingLayout,
      RelativeLayout graphLayoutDot, ImageView imgDriverDot, View layoutDetails,
      View layoutDotHoursShape, LinearLayout layoutDotList, View layoutDotShape,
      View layoutTotalHoursDot, LinearLayout mainLayoutDotScreen,
      CrystalRangeSeekbar rangeSeekbarEditDot, CardView rejectCard, ImageView rejectImg,
      RelativeLayout rlFloatingBg, View toolbarDot, PlayTextView tvDistanceDotList,
      PlayTextView tvEditedDotList, PlayTextView tvEndTimeDotList, PlayTextView tvStartTimeDotList,
      PlayTextView tvStatusDotList, PlayTextView tvVehNameDotList, PlayTextView txtDeviceNameDot,
      PlayTextView txtDriverDeviceDotTag, PlayTextView txtDriverEmailDot,
      PlayTextView txtDriverEmailDotTag, PlayTextView txtDriverMobileDot,
      PlayTextView txtDriverMobileDotTag, PlayTextView txtDriverNameDot,
      PlayTextView txtDriverNameDotTag, PlayTextView txtDriverVehileDot,
      PlayTextView txtRangEditDot, ImageView waterMarkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveCard = approveCard;
    this.approveImg = approveImg;
    this.approveRejectLay = approveRejectLay;
    this.dotListRecyclerView = dotListRecyclerView;
    this.dotStates = dotStates;
    this.flottingLayout = flottingLayout;
    this.graphLayoutDot = graphLayoutDot;
    this.imgDriverDot = imgDriverDot;
    this.layoutDetails = layoutDetails;
    this.layoutDotHoursShape = layoutDotHoursShape;
    this.layoutDotList = layoutDotList;
    this.layoutDotShape = layoutDotShape;
    this.layoutTotalHoursDot = layoutTotalHoursDot;
    this.mainLayoutDotScreen = mainLayoutDotScreen;
    this.rangeSeekbarEditDot = rangeSeekbarEditDot;
    this.rejectCard = rejectCard;
    this.rejectImg = rejectImg;
    this.rlFloatingBg = rlFloatingBg;
    this.toolbarDot = toolbarDot;
    this.tvDistanceDotList = tvDistanceDotList;
    this.tvEditedDotList = tvEditedDotList;
    this.tvEndTimeDotList = tvEndTimeDotList;
    this.tvStartTimeDotList = tvStartTimeDotList;
    this.tvStatusDotList = tvStatusDotList;
    this.tvVehNameDotList = tvVehNameDotList;
    this.txtDeviceNameDot = txtDeviceNameDot;
    this.txtDriverDeviceDotTag = txtDriverDeviceDotTag;
    this.txtDriverEmailDot = txtDriverEmailDot;
    this.txtDriverEmailDotTag = txtDriverEmailDotTag;
    this.txtDriverMobileDot = txtDriverMobileDot;
    this.txtDriverMobileDotTag = txtDriverMobileDotTag;
    this.txtDriverNameDot = txtDriverNameDot;
    this.txtDriverNameDotTag = txtDriverNameDotTag;
    this.txtDriverVehileDot = txtDriverVehileDot;
    this.txtRangEditDot = txtRangEditDot;
    this.waterMarkImage = waterMarkImage;
  }

  /**
   * Inflates activity_dot with the default component. With attachToRoot false, root only supplies
   * layout params and the returned root is not added to it; with true, it is added.
   */
  @NonNull
  public static ActivityDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the library maps R.layout.activity_dot to a subclass of this
    // type; inflateInternal itself returns the general ViewDataBinding.
    return (ActivityDotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() itself, for
   * example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dot, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from activity_dot. The view must be that tree's root,
   * because the library matches the layout through the root's binding tag and rejects a mismatch
   * with an exception.
   */
  public static ActivityDotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDotBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with the component first; the cast relies on the same
    // layout-to-subclass mapping as inflate.
    return (ActivityDotBinding)bind(component, view, R.layout.activity_dot);
  }
}
