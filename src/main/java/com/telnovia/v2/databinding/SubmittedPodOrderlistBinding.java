/*
 * Exposes the nine views of the submitted_pod_orderlist layout as typed final fields. The fields
 * cover a RelativeLayout, four ImageViews, three PlayTextViews and one PlayBoldTextView. Static
 * inflate and bind methods create or attach the binding. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which pass
 * R.layout.submitted_pod_orderlist to ViewDataBinding. A concrete subclass resolves the views and
 * passes them once through the protected constructor, and the fields never change after that.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;

public abstract class SubmittedPodOrderlistBinding extends ViewDataBinding {
  /**
   * imgCall, ordImg, podNotSync and podSynced share the ImageView type, so passing them in the
   * wrong order to the constructor compiles but mixes up the fields.
   */
  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final RelativeLayout legendBackgroundRl;

  @NonNull
  public final ImageView ordImg;

  @NonNull
  public final ImageView podNotSync;

  @NonNull
  public final ImageView podSynced;

  @NonNull
  public final PlayTextView valContactno;

  @NonNull
  public final PlayTextView valCustomer;

  @NonNull
  public final PlayTextView valDeliveraddress;

  /**
   * Unlike the other three val fields, valOrder is a PlayBoldTextView.
   */
  @NonNull
  public final PlayBoldTextView valOrder;

  /**
   * Parameters are in alphabetical field order, whatever the order of the views in the layout.
   */
  protected SubmittedPodOrderlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCall, RelativeLayout legendBackgroundRl, ImageView ordImg, ImageView podNotSync,
      ImageView podSynced, PlayTextView valContactno, PlayTextView valCustomer,
      PlayTextView valDeliveraddress, PlayBoldTextView valOrder) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // SubmittedPodOrderlistBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCall = imgCall;
    this.legendBackgroundRl = legendBackgroundRl;
    this.ordImg = ordImg;
    this.podNotSync = podNotSync;
    this.podSynced = podSynced;
    this.valContactno = valContactno;
    this.valCustomer = valCustomer;
    this.valDeliveraddress = valDeliveraddress;
    this.valOrder = valOrder;
  }

  @NonNull
  public static SubmittedPodOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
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
  public static SubmittedPodOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubmittedPodOrderlistBinding>inflateInternal(inflater, R.layout.submitted_pod_orderlist, root, attachToRoot, component);
  }

  @NonNull
  public static SubmittedPodOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubmittedPodOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the root element's layout parameters are not
    // applied.
    return ViewDataBinding.<SubmittedPodOrderlistBinding>inflateInternal(inflater, R.layout.submitted_pod_orderlist, null, false, component);
  }

  public static SubmittedPodOrderlistBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmittedPodOrderlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds for the view, and the result
    // is cast to SubmittedPodOrderlistBinding.
    return (SubmittedPodOrderlistBinding)bind(component, view, R.layout.submitted_pod_orderlist);
  }
}
