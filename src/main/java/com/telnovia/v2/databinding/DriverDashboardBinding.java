/*
 * Holds typed references to the 27 views of the driver_dashboard layout and offers static
 * factories that inflate or bind it. The views are two dashboard panels, each with a wrapper, a
 * bottom view, icon and calendar images, and name, count and date labels, plus a ScrollView, six
 * date text views and six WebViews. Every factory passes R.layout.driver_dashboard to the library,
 * which builds the concrete subclass whose constructor fills these fields. The overloads that omit
 * the component use DataBindingUtil's default one, and the ones that take it are deprecated.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class DriverDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomViewDispatch;

  @NonNull
  public final RelativeLayout bottomViewOrder;

  /**
   * The calendar images, spelled Calander in their names, sit beside the icon images; this class
   * sets no listeners on any of them.
   */
  @NonNull
  public final ImageView imgDispatch;

  @NonNull
  public final ImageView imgDispatchCalander;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgOrderCalander;

  @NonNull
  public final RelativeLayout layoutDispatchesDashboard;

  @NonNull
  public final RelativeLayout layoutOrderDashboard;

  /**
   * The count and date labels start with whatever text the layout gives them; this class writes no
   * values into them.
   */
  @NonNull
  public final PlayTextView lblDispatches;

  @NonNull
  public final PlayTextView lblDispatchesCount;

  @NonNull
  public final PlayTextView lblDispatchesCountDate;

  @NonNull
  public final PlayTextView lblOrder;

  @NonNull
  public final PlayTextView lblOrderCount;

  @NonNull
  public final PlayTextView lblOrderCountDate;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Six date text views share the txt prefix and a Date suffix; this class sets none of their
   * text.
   */
  @NonNull
  public final PlayTextView txtDataUsageStatusDate;

  @NonNull
  public final PlayTextView txtDispatchCountDate;

  @NonNull
  public final PlayTextView txtDispatchStatusDate;

  @NonNull
  public final PlayTextView txtDriverPerformanceDate;

  @NonNull
  public final PlayTextView txtOrderStatusDate;

  @NonNull
  public final PlayTextView txtVehicleCheckInoutDate;

  /**
   * This class configures none of the six WebViews; settings and content loading are left to the
   * code holding the binding.
   */
  @NonNull
  public final WebView wvCheckInout;

  @NonNull
  public final WebView wvDataUsageStatus;

  @NonNull
  public final WebView wvDispatchCount;

  @NonNull
  public final WebView wvDispatchStatus;

  @NonNull
  public final WebView wvDriverPerformance;

  @NonNull
  public final WebView wvOrderStatus;

  /**
   * All 27 view parameters are in alphabetical order of field name, and a subclass must pass views
   * in that order because they are matched by position. For example bottomViewDispatch comes first
   * and wvOrderStatus last.
   */
  protected DriverDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomViewDispatch, RelativeLayout bottomViewOrder, ImageView imgDispatch,
      ImageView imgDispatchCalander, ImageView imgOrder, ImageView imgOrderCalander,
      RelativeLayout layoutDispatchesDashboard, RelativeLayout layoutOrderDashboard,
      PlayTextView lblDispatches, PlayTextView lblDispatchesCount,
      PlayTextView lblDispatchesCountDate, PlayTextView lblOrder, PlayTextView lblOrderCount,
      PlayTextView lblOrderCountDate, ScrollView scrollView, PlayTextView txtDataUsageStatusDate,
      PlayTextView txtDispatchCountDate, PlayTextView txtDispatchStatusDate,
      PlayTextView txtDriverPerformanceDate, PlayTextView txtOrderStatusDate,
      PlayTextView txtVehicleCheckInoutDate, WebView wvCheckInout, WebView wvDataUsageStatus,
      WebView wvDispatchCount, WebView wvDispatchStatus, WebView wvDriverPerformance,
      WebView wvOrderStatus) {
    // The superclass constructor must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewDispatch = bottomViewDispatch;
    this.bottomViewOrder = bottomViewOrder;
    this.imgDispatch = imgDispatch;
    this.imgDispatchCalander = imgDispatchCalander;
    this.imgOrder = imgOrder;
    this.imgOrderCalander = imgOrderCalander;
    this.layoutDispatchesDashboard = layoutDispatchesDashboard;
    this.layoutOrderDashboard = layoutOrderDashboard;
    this.lblDispatches = lblDispatches;
    this.lblDispatchesCount = lblDispatchesCount;
    this.lblDispatchesCountDate = lblDispatchesCountDate;
    this.lblOrder = lblOrder;
    this.lblOrderCount = lblOrderCount;
    this.lblOrderCountDate = lblOrderCountDate;
    this.scrollView = scrollView;
    this.txtDataUsageStatusDate = txtDataUsageStatusDate;
    this.txtDispatchCountDate = txtDispatchCountDate;
    this.txtDispatchStatusDate = txtDispatchStatusDate;
    this.txtDriverPerformanceDate = txtDriverPerformanceDate;
    this.txtOrderStatusDate = txtOrderStatusDate;
    this.txtVehicleCheckInoutDate = txtVehicleCheckInoutDate;
    this.wvCheckInout = wvCheckInout;
    this.wvDataUsageStatus = wvDataUsageStatus;
    this.wvDispatchCount = wvDispatchCount;
    this.wvDispatchStatus = wvDispatchStatus;
    this.wvDriverPerformance = wvDriverPerformance;
    this.wvOrderStatus = wvOrderStatus;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; the default component is
   * used.
   */
  @NonNull
  public static DriverDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriverDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.driver_dashboard and returns the binding the library made
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<DriverDashboardBinding>inflateInternal(inflater, R.layout.driver_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static DriverDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriverDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this path never attaches the view.
    return ViewDataBinding.<DriverDashboardBinding>inflateInternal(inflater, R.layout.driver_dashboard, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static DriverDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DriverDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a driver_dashboard layout, since the library
    // picks the binding by that layout id.
    return (DriverDashboardBinding)bind(component, view, R.layout.driver_dashboard);
  }
}
