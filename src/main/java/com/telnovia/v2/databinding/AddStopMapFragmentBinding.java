/*
 * Base binding type for the add_stop_map_fragment layout, holding nine non-null view references
 * set once in the constructor, including a floating action button and two PlayButton views. The
 * non-deprecated static inflate and bind overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones, which call the ViewDataBinding helpers with this layout's
 * resource id. A concrete subclass locates the views and passes them to the constructor.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayButton;

public abstract class AddStopMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Typed as a plain View, so only base View methods are available through it.
   */
  @NonNull
  public final View addStopLineView;

  @NonNull
  public final FloatingActionButton fabAddStop;

  @NonNull
  public final ImageView imgLoginDetail;

  @NonNull
  public final ImageView imgPersonalDetail;

  @NonNull
  public final LinearLayout personalDetailLogo;

  @NonNull
  public final PlayButton stopBack;

  @NonNull
  public final PlayButton stopSubmit;

  @NonNull
  public final LinearLayout titleTab;

  /**
   * Only subclasses call this; views must arrive in this parameter order because each is stored
   * into the field of the same name.
   */
  protected AddStopMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, View addStopLineView, FloatingActionButton fabAddStop,
      ImageView imgLoginDetail, ImageView imgPersonalDetail, LinearLayout personalDetailLogo,
      PlayButton stopBack, PlayButton stopSubmit, LinearLayout titleTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.addStopLineView = addStopLineView;
    this.fabAddStop = fabAddStop;
    this.imgLoginDetail = imgLoginDetail;
    this.imgPersonalDetail = imgPersonalDetail;
    this.personalDetailLogo = personalDetailLogo;
    this.stopBack = stopBack;
    this.stopSubmit = stopSubmit;
    this.titleTab = titleTab;
  }

  @NonNull
  public static AddStopMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the inflated tree is added to
    // root or root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddStopMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddStopMapFragmentBinding>inflateInternal(inflater, R.layout.add_stop_map_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddStopMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddStopMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the returned root is left for the caller to place.
    return ViewDataBinding.<AddStopMapFragmentBinding>inflateInternal(inflater, R.layout.add_stop_map_fragment, null, false, component);
  }

  public static AddStopMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddStopMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of add_stop_map_fragment.
    return (AddStopMapFragmentBinding)bind(component, view, R.layout.add_stop_map_fragment);
  }
}
