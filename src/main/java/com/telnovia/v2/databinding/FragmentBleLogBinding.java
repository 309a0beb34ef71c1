/*
 * Holds typed references to the views of fragment_ble_log, including status text views, a
 * RecyclerView, and a ScrollView with a text view, and offers static inflate and bind entry
 * points. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. That overload calls inflateInternal or bind with
 * R.layout.fragment_ble_log. FragmentBleLogBindingImpl locates the views and passes them to the
 * protected constructor, which stores each one in a final field.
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

public abstract class FragmentBleLogBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and is set exactly once in the constructor.
   */
  @NonNull
  public final LinearLayout bleConnectionLay;

  @NonNull
  public final PlayTextView bleConnectionStatusTv;

  /**
   * Holds the log entries as list rows, alongside logScrollView and logTextView, which can show
   * log text as one scrolling block.
   */
  @NonNull
  public final RecyclerView bleLogRv;

  @NonNull
  public final PlayBoldTextView bleNameTv;

  @NonNull
  public final PlayTextView bleVinTv;

  @NonNull
  public final RelativeLayout bluetoothStatusLay;

  @NonNull
  public final PlayTextView bluetoothStatusTv;

  /**
   * Exposed only as a plain View.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final ScrollView logScrollView;

  /**
   * A plain TextView, unlike the PlayTextView fields around it.
   */
  @NonNull
  public final TextView logTextView;

  @NonNull
  public final PlayTextView noDataTxt;

  @NonNull
  public final PlayTextView tvLogs;

  @NonNull
  public final PlayTextView vehicleTv;

  /**
   * Parameters arrive in field-name order; the subclass maps its binding slots to them.
   */
  protected FragmentBleLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bleConnectionLay, PlayTextView bleConnectionStatusTv, RecyclerView bleLogRv,
      PlayBoldTextView bleNameTv, PlayTextView bleVinTv, RelativeLayout bluetoothStatusLay,
      PlayTextView bluetoothStatusTv, View dummyView, ScrollView logScrollView, TextView logTextView,
      PlayTextView noDataTxt, PlayTextView tvLogs, PlayTextView vehicleTv) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bleConnectionLay = bleConnectionLay;
    this.bleConnectionStatusTv = bleConnectionStatusTv;
    this.bleLogRv = bleLogRv;
    this.bleNameTv = bleNameTv;
    this.bleVinTv = bleVinTv;
    this.bluetoothStatusLay = bluetoothStatusLay;
    this.bluetoothStatusTv = bluetoothStatusTv;
    this.dummyView = dummyView;
    this.logScrollView = logScrollView;
    this.logTextView = logTextView;
    this.noDataTxt = noDataTxt;
    this.tvLogs = tvLogs;
    this.vehicleTv = vehicleTv;
  }

  @NonNull
  public static FragmentBleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentBleLogBinding>inflateInternal(inflater, R.layout.fragment_ble_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBleLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the result is detached.
    return ViewDataBinding.<FragmentBleLogBinding>inflateInternal(inflater, R.layout.fragment_ble_log, null, false, component);
  }

  @NonNull
  public static FragmentBleLogBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_ble_log.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBleLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding returned by the base bind.
    return (FragmentBleLogBinding)bind(component, view, R.layout.fragment_ble_log);
  }
}
