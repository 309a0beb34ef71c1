/*
 * Holds typed references to the views of the activity7_day_log layout: a RecyclerView, a toolbar
 * View, and three PlayTextViews for the user's name, mobile and email. Callers get an instance
 * through inflate or bind, and each path reaches ViewDataBinding with the same layout id. The five
 * final fields are set once, by the constructor that Activity7DayLogBindingImpl calls after it has
 * located the views.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class Activity7DayLogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listViewDot7Day;

  @NonNull
  public final View toolbar7day;

  @NonNull
  public final PlayTextView txtUserEmail7DayLog;

  @NonNull
  public final PlayTextView txtUserMob7DayLog;

  @NonNull
  public final PlayTextView txtUserName7DayLog;

  /**
   * Parameters come in field-name order. The subclass decides which located view fills each one,
   * so reordering them here means changing the subclass's casts to match.
   */
  protected Activity7DayLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listViewDot7Day, View toolbar7day, PlayTextView txtUserEmail7DayLog,
      PlayTextView txtUserMob7DayLog, PlayTextView txtUserName7DayLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listViewDot7Day = listViewDot7Day;
    this.toolbar7day = toolbar7day;
    this.txtUserEmail7DayLog = txtUserEmail7DayLog;
    this.txtUserMob7DayLog = txtUserMob7DayLog;
    this.txtUserName7DayLog = txtUserName7DayLog;
  }

  @NonNull
  public static Activity7DayLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Activity7DayLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Activity7DayLogBinding>inflateInternal(inflater, R.layout.activity7_day_log, root, attachToRoot, component);
  }

  @NonNull
  public static Activity7DayLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false, so the root gets no parent-derived
    // layout params and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Activity7DayLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Activity7DayLogBinding>inflateInternal(inflater, R.layout.activity7_day_log, null, false, component);
  }

  public static Activity7DayLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Activity7DayLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity7_day_log layout, and the binding found
    // for it is cast to this type.
    return (Activity7DayLogBinding)bind(component, view, R.layout.activity7_day_log);
  }
}
