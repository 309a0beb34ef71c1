/*
 * Exposes the views of the fragment_tep_log layout as final typed fields and supplies static
 * inflate and bind factories for it. The factories differ only in where the parent and the
 * component come from. The overloads without a component use DataBindingUtil's default, while the
 * deprecated ones take it explicitly. All of them end in ViewDataBinding with the fragment_tep_log
 * layout id. The protected constructor fills every field once, and code that uses the binding
 * reads the views through those fields.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;

public abstract class FragmentTepLogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bluetoothStatusLay;

  @NonNull
  public final PlayTextView bluetoothStatusTv;

  /**
   * This field is typed as plain View, so only View methods are reachable through it without a
   * cast.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final ScrollView logScrollView;

  @NonNull
  public final TextView logTextView;

  @NonNull
  public final PlayTextView noDataTxt;

  @NonNull
  public final LinearLayout tepConnectionLay;

  @NonNull
  public final RecyclerView tepLogRv;

  @NonNull
  public final PlayTextView tepMacAddressTv;

  @NonNull
  public final PlayTextView tepMinorMajorTv;

  @NonNull
  public final PlayBoldTextView tepNameTv;

  @NonNull
  public final PlayTextView tvLogs;

  @NonNull
  public final PlayTextView vehicleTv;

  /**
   * Views are matched to fields by position, and several arguments share the PlayTextView type.
   * Swapping two of them still compiles but wires a field to the wrong view.
   */
  protected FragmentTepLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bluetoothStatusLay, PlayTextView bluetoothStatusTv, View dummyView,
      ScrollView logScrollView, TextView logTextView, PlayTextView noDataTxt,
      LinearLayout tepConnectionLay, RecyclerView tepLogRv, PlayTextView tepMacAddressTv,
      PlayTextView tepMinorMajorTv, PlayBoldTextView tepNameTv, PlayTextView tvLogs,
      PlayTextView vehicleTv) {
    // The superclass keeps the component, the root view and _localFieldCount, and reads them later
    // through its own methods such as getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothStatusLay = bluetoothStatusLay;
    this.bluetoothStatusTv = bluetoothStatusTv;
    this.dummyView = dummyView;
    this.logScrollView = logScrollView;
    this.logTextView = logTextView;
    this.noDataTxt = noDataTxt;
    this.tepConnectionLay = tepConnectionLay;
    this.tepLogRv = tepLogRv;
    this.tepMacAddressTv = tepMacAddressTv;
    this.tepMinorMajorTv = tepMinorMajorTv;
    this.tepNameTv = tepNameTv;
    this.tvLogs = tvLogs;
    this.vehicleTv = vehicleTv;
  }

  @NonNull
  public static FragmentTepLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the four-argument one with the default component, so the layout
    // id is named in fewer places.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTepLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params only. With attachToRoot true,
    // the inflated tree is added to root during this call.
    return ViewDataBinding.<FragmentTepLogBinding>inflateInternal(inflater, R.layout.fragment_tep_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTepLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTepLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent layout params until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentTepLogBinding>inflateInternal(inflater, R.layout.fragment_tep_log, null, false, component);
  }

  @NonNull
  public static FragmentTepLogBinding bind(@NonNull View view) {
    // This overload is for a view that was inflated elsewhere and needs its references looked up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTepLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_tep_log inflation.
    return (FragmentTepLogBinding)bind(component, view, R.layout.fragment_tep_log);
  }
}
