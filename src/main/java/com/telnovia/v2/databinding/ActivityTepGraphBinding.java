/*
 * Declares the abstract binding for the activity_tep_graph layout, which exposes five views as
 * final fields and provides factories that either inflate that layout or bind a view that already
 * exists. Each inflate overload without a component argument passes the default component from
 * DataBindingUtil to the overload that takes a component, and that overload calls inflateInternal.
 * The bind methods follow the same path through the base bind method with the same layout id. The
 * concrete subclass supplies the views to the constructor after mapping them from the tree.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public abstract class ActivityTepGraphBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout connectLay;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout disconnectLay;

  @NonNull
  public final ScrollView rootlay;

  @NonNull
  public final View toolbar;

  protected ActivityTepGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout connectLay, LinearLayout container, LinearLayout disconnectLay,
      ScrollView rootlay, View toolbar) {
    // The superclass receives the root and the local field count, and the five view references are
    // then fixed here for the lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectLay = connectLay;
    this.container = container;
    this.disconnectLay = disconnectLay;
    this.rootlay = rootlay;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTepGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   */
  @NonNull
  @Deprecated
  public static ActivityTepGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_tep_graph into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityTepGraphBinding>inflateInternal(inflater, R.layout.activity_tep_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTepGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTepGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload uses no parent and does not attach, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<ActivityTepGraphBinding>inflateInternal(inflater, R.layout.activity_tep_graph, null, false, component);
  }

  public static ActivityTepGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTepGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method builds the binding for view under the activity_tep_graph layout id, and
    // the result is cast to this type.
    return (ActivityTepGraphBinding)bind(component, view, R.layout.activity_tep_graph);
  }
}
