/*
 * Exposes the views of the order_detail_list layout that carry ids: order-number and PO values,
 * customer, contact number with a call icon, delivery address, packing and shipping instructions,
 * a selection checkbox, an add-item icon, and a RecyclerView with its container. Static inflate
 * overloads create the tree from R.layout.order_detail_list, and bind overloads wrap one already
 * inflated. The concrete subclass created by ViewDataBinding fills the fields through the
 * protected constructor.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;

/**
 * The fields are final and NonNull; each is expected to have a view with a matching id in the
 * layout.
 */
public abstract class OrderDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addItemBtn;

  @NonNull
  public final CheckBox chkSelectorder;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final LinearLayout layOrdImg;

  @NonNull
  public final PlayBoldTextView lblPackinginstruction;

  @NonNull
  public final PlayBoldTextView lblShippinginstruction;

  @NonNull
  public final LinearLayout llItemlist;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final ImageView ordImg;

  @NonNull
  public final PlayBoldTextView orderNumberLbl;

  @NonNull
  public final RecyclerView rvItemlist;

  @NonNull
  public final PlayTextView valContactno;

  @NonNull
  public final PlayTextView valCustomer;

  @NonNull
  public final PlayTextView valDeliveraddress;

  @NonNull
  public final PlayBoldTextView valOrder;

  @NonNull
  public final PlayTextView valPackinginstruction;

  @NonNull
  public final PlayTextView valPo;

  @NonNull
  public final PlayTextView valShippinginstruction;

  @NonNull
  public final View viewPendingclr;

  /**
   * The parameters map one to one onto the fields of the same name. The subclass must supply the
   * views in this order, because types alone do not tell the several PlayTextView parameters
   * apart.
   */
  protected OrderDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addItemBtn, CheckBox chkSelectorder, ImageView imgCall, LinearLayout layOrdImg,
      PlayBoldTextView lblPackinginstruction, PlayBoldTextView lblShippinginstruction,
      LinearLayout llItemlist, LinearLayout llShipping, ImageView ordImg,
      PlayBoldTextView orderNumberLbl, RecyclerView rvItemlist, PlayTextView valContactno,
      PlayTextView valCustomer, PlayTextView valDeliveraddress, PlayBoldTextView valOrder,
      PlayTextView valPackinginstruction, PlayTextView valPo, PlayTextView valShippinginstruction,
      View viewPendingclr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemBtn = addItemBtn;
    this.chkSelectorder = chkSelectorder;
    this.imgCall = imgCall;
    this.layOrdImg = layOrdImg;
    this.lblPackinginstruction = lblPackinginstruction;
    this.lblShippinginstruction = lblShippinginstruction;
    this.llItemlist = llItemlist;
    this.llShipping = llShipping;
    this.ordImg = ordImg;
    this.orderNumberLbl = orderNumberLbl;
    this.rvItemlist = rvItemlist;
    this.valContactno = valContactno;
    this.valCustomer = valCustomer;
    this.valDeliveraddress = valDeliveraddress;
    this.valOrder = valOrder;
    this.valPackinginstruction = valPackinginstruction;
    this.valPo = valPo;
    this.valShippinginstruction = valShippinginstruction;
    this.viewPendingclr = viewPendingclr;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or whether
   * root only lends layout parameters.
   */
  @NonNull
  public static OrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches inflateInternal with the fixed order_detail_list resource.
   */
  @NonNull
  @Deprecated
  public static OrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailListBinding>inflateInternal(inflater, R.layout.order_detail_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view has no container layout
   * parameters.
   */
  @NonNull
  public static OrderDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailListBinding>inflateInternal(inflater, R.layout.order_detail_list, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated order_detail_list layout.
   */
  public static OrderDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding registered for R.layout.order_detail_list is an
    // OrderDetailListBinding.
    return (OrderDetailListBinding)bind(component, view, R.layout.order_detail_list);
  }
}
