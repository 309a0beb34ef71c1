/*
 * Exposes the views of the order_item_list layout as public final fields: a PlayEditText, an
 * ImageView, a Spinner and three PlayTextViews. It also offers static factories for the binding.
 * Overloads without a component fetch DataBindingUtil's default one and delegate to the deprecated
 * overloads. Those inflate the layout through inflateInternal, or cast the binding found for an
 * existing view. The protected constructor is how a subclass fills the fields.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;

public abstract class OrderItemListBinding extends ViewDataBinding {
  @NonNull
  public final PlayEditText edtAcceptedQuantity;

  @NonNull
  public final ImageView reasonImg;

  @NonNull
  public final Spinner spinnerReason;

  @NonNull
  public final PlayTextView txtItemdesc;

  @NonNull
  public final PlayTextView txtOrderqty;

  @NonNull
  public final PlayTextView txtReason;

  /**
   * The three PlayTextViews share a type, so passing them out of order compiles but swaps
   * txtItemdesc, txtOrderqty and txtReason.
   */
  protected OrderItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayEditText edtAcceptedQuantity, ImageView reasonImg, Spinner spinnerReason,
      PlayTextView txtItemdesc, PlayTextView txtOrderqty, PlayTextView txtReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAcceptedQuantity = edtAcceptedQuantity;
    this.reasonImg = reasonImg;
    this.spinnerReason = spinnerReason;
    this.txtItemdesc = txtItemdesc;
    this.txtOrderqty = txtOrderqty;
    this.txtReason = txtReason;
  }

  @NonNull
  public static OrderItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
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
  public static OrderItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemListBinding>inflateInternal(inflater, R.layout.order_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the delegate passes null and false, so the returned root is unattached and
    // has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemListBinding>inflateInternal(inflater, R.layout.order_item_list, null, false, component);
  }

  public static OrderItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind's result is cast to this type without checking which layout the view came from.
    return (OrderItemListBinding)bind(component, view, R.layout.order_item_list);
  }
}
