/*
 * Base binding type for the add_stop_dialog_fragment layout, holding four non-null view references
 * that are set once in the constructor and exposing static inflate and bind entry points. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which call the ViewDataBinding helpers with this layout's
 * resource id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class AddStopDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mapDialogContainer;

  @NonNull
  public final ImageView mapViewCloseAction;

  @NonNull
  public final LinearLayout stopsMapView;

  @NonNull
  public final PlayTextView titleMapViewDialog;

  /**
   * Only subclasses call this; they must pass the layout's views in this parameter order, since
   * each is stored into the field of the same name.
   */
  protected AddStopDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mapDialogContainer, ImageView mapViewCloseAction, LinearLayout stopsMapView,
      PlayTextView titleMapViewDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapDialogContainer = mapDialogContainer;
    this.mapViewCloseAction = mapViewCloseAction;
    this.stopsMapView = stopsMapView;
    this.titleMapViewDialog = titleMapViewDialog;
  }

  @NonNull
  public static AddStopDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddStopDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddStopDialogFragmentBinding>inflateInternal(inflater, R.layout.add_stop_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddStopDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddStopDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the layout's root gets no parent layout
    // parameters applied.
    return ViewDataBinding.<AddStopDialogFragmentBinding>inflateInternal(inflater, R.layout.add_stop_dialog_fragment, null, false, component);
  }

  public static AddStopDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddStopDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes view is the root of
    // add_stop_dialog_fragment.
    return (AddStopDialogFragmentBinding)bind(component, view, R.layout.add_stop_dialog_fragment);
  }
}
