/*
 * Exposes the six value views of the rv_edit_order_item layout as typed final fields. It also
 * supplies the static inflate and bind entry points that produce such a binding. Public overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those deprecated overloads pass R.layout.rv_edit_order_item to ViewDataBinding's
 * inflateInternal or bind. A concrete subclass resolves the views and hands them to the protected
 * constructor, which assigns each field exactly once.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;

public abstract class RvEditOrderItemBinding extends ViewDataBinding {
  /**
   * Despite the edt prefix, edtItemClassVal, edtItemsDescVal and edtItemsVal are typed
   * PlayTextView, and only the other three are PlayEditText.
   */
  @NonNull
  public final PlayEditText edtCasePackVal;

  @NonNull
  public final PlayEditText edtCasePerVal;

  @NonNull
  public final PlayTextView edtItemClassVal;

  @NonNull
  public final PlayTextView edtItemsDescVal;

  @NonNull
  public final PlayEditText edtItemsQuantVal;

  @NonNull
  public final PlayTextView edtItemsVal;

  /**
   * Parameters come in alphabetical field order, so the subclass must match each view to its
   * parameter by position.
   */
  protected RvEditOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayEditText edtCasePackVal, PlayEditText edtCasePerVal, PlayTextView edtItemClassVal,
      PlayTextView edtItemsDescVal, PlayEditText edtItemsQuantVal, PlayTextView edtItemsVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCasePackVal = edtCasePackVal;
    this.edtCasePerVal = edtCasePerVal;
    this.edtItemClassVal = edtItemClassVal;
    this.edtItemsDescVal = edtItemsDescVal;
    this.edtItemsQuantVal = edtItemsQuantVal;
    this.edtItemsVal = edtItemsVal;
  }

  @NonNull
  public static RvEditOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view to a container itself.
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
  public static RvEditOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvEditOrderItemBinding>inflateInternal(inflater, R.layout.rv_edit_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvEditOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvEditOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the root element's layout parameters stay
    // unresolved.
    return ViewDataBinding.<RvEditOrderItemBinding>inflateInternal(inflater, R.layout.rv_edit_order_item, null, false, component);
  }

  public static RvEditOrderItemBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvEditOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for the view, and the result is cast to
    // RvEditOrderItemBinding.
    return (RvEditOrderItemBinding)bind(component, view, R.layout.rv_edit_order_item);
  }
}
