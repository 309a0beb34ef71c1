/*
 * Holds typed references to the views of the activity_tep_trips layout and offers static factories
 * that either inflate that layout or attach to a view tree that already exists. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one, which hands the layout id to ViewDataBinding. A
 * concrete subclass builds the instance and fills the five final view fields through the protected
 * constructor.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class ActivityTepTripsBinding extends ViewDataBinding {
  @NonNull
  public final PlayTextView dateTxt;

  @NonNull
  public final View toolbar;

  @NonNull
  public final LinearLayout toolbarFavourite;

  @NonNull
  public final RecyclerView tripsRv;

  @NonNull
  public final WebView wv;

  /**
   * ActivityTepTripsBindingImpl and ActivityTepTripsBindingLandImpl pass 0 as _localFieldCount, so
   * no observable is watched. Because a LinearLayout is also a View, swapping toolbarFavourite
   * into the toolbar slot would still compile.
   */
  protected ActivityTepTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayTextView dateTxt, View toolbar, LinearLayout toolbarFavourite, RecyclerView tripsRv,
      WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTxt = dateTxt;
    this.toolbar = toolbar;
    this.toolbarFavourite = toolbarFavourite;
    this.tripsRv = tripsRv;
    this.wv = wv;
  }

  @NonNull
  public static ActivityTepTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTepTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters, and the
    // new tree is not added to it.
    return ViewDataBinding.<ActivityTepTripsBinding>inflateInternal(inflater, R.layout.activity_tep_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTepTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTepTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's top view is inflated detached and without a parent's
    // layout parameters.
    return ViewDataBinding.<ActivityTepTripsBinding>inflateInternal(inflater, R.layout.activity_tep_trips, null, false, component);
  }

  public static ActivityTepTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTepTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the top of an activity_tep_trips tree. The layout id tells the lookup which
    // binding class to build before the result is cast.
    return (ActivityTepTripsBinding)bind(component, view, R.layout.activity_tep_trips);
  }
}
