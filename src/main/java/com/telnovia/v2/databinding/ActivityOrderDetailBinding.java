/*
 * Typed holder for the id'd views of activity_order_detail: a pending group and a submitted group,
 * each with a LinearLayout, an ImageView and a PlayTextView, plus the content container and the
 * toolbar. Instances come only from the static inflate and bind factories. These name
 * R.layout.activity_order_detail and get the concrete class through the data binding mapper. All
 * eight fields are final and set once by the constructor.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionPending;

  @NonNull
  public final LinearLayout actionSubmitted;

  @NonNull
  public final ImageView iconPending;

  @NonNull
  public final ImageView iconSubmitted;

  @NonNull
  public final FrameLayout orderdetailContainer;

  @NonNull
  public final View toolbar;

  /**
   * Typed as PlayTextView, so the view with id txt_pending must be that class or the subclass's
   * cast fails.
   */
  @NonNull
  public final PlayTextView txtPending;

  @NonNull
  public final PlayTextView txtSubmitted;

  /**
   * The view parameters are in alphabetical order of field name (actionPending through
   * txtSubmitted), not layout order, so the subclass's array indexes must line up with this list.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionPending, LinearLayout actionSubmitted, ImageView iconPending,
      ImageView iconSubmitted, FrameLayout orderdetailContainer, View toolbar,
      PlayTextView txtPending, PlayTextView txtSubmitted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPending = actionPending;
    this.actionSubmitted = actionSubmitted;
    this.iconPending = iconPending;
    this.iconSubmitted = iconSubmitted;
    this.orderdetailContainer = orderdetailContainer;
    this.toolbar = toolbar;
    this.txtPending = txtPending;
    this.txtSubmitted = txtSubmitted;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the three-argument form is the one to use.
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
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding created for this
    // layout id.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached, with no parent, and the caller adds binding.getRoot() where it
    // belongs.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_order_detail, because the base bind picks the
    // binding class by that layout id.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
