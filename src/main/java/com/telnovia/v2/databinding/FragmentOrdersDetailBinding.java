/*
 * Typed handle to the fragment_orders_detail layout. It exposes two PlayButtons, a
 * BottomNavigationView, a toolbar typed only as View, and four nested bindings for the included
 * edit_ordered, edit_order_address, edit_ordered_item and edit_ordered_dispatching layouts. All
 * fields are final and set once by the constructor. The inflate and bind overloads lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_orders_detail,
 * with DataBindingUtil's default component used where none is given.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayButton;

public abstract class FragmentOrdersDetailBinding extends ViewDataBinding {
  /**
   * Bound to id btn_back_ord_det, slot 6 in the concrete subclass.
   */
  @NonNull
  public final PlayButton btnBackOrdDet;

  @NonNull
  public final PlayButton btnNextOrdDet;

  /**
   * A nested binding for the included edit_ordered layout, not a View; the included layout's own
   * views are reached through it.
   */
  @NonNull
  public final EditOrderedBinding editOrdered;

  @NonNull
  public final EditOrderAddressBinding editOrderedAdd;

  @NonNull
  public final EditOrderedDispatchingBinding editOrderedDispatching;

  @NonNull
  public final EditOrderedItemBinding editOrderedItemLay;

  /**
   * Bound to id orders_detail_bottom_navi, slot 8.
   */
  @NonNull
  public final BottomNavigationView ordersDetailBottomNavi;

  /**
   * Typed only as View, so toolbar-specific methods need a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * Included bindings arrive as editOrdered, editOrderedAdd, editOrderedDispatching,
   * editOrderedItemLay. This differs from their slot order of 2, 3, 5, 4 in the concrete subclass.
   */
  protected FragmentOrdersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayButton btnBackOrdDet, PlayButton btnNextOrdDet, EditOrderedBinding editOrdered,
      EditOrderAddressBinding editOrderedAdd, EditOrderedDispatchingBinding editOrderedDispatching,
      EditOrderedItemBinding editOrderedItemLay, BottomNavigationView ordersDetailBottomNavi,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackOrdDet = btnBackOrdDet;
    this.btnNextOrdDet = btnNextOrdDet;
    this.editOrdered = editOrdered;
    this.editOrderedAdd = editOrderedAdd;
    this.editOrderedDispatching = editOrderedDispatching;
    this.editOrderedItemLay = editOrderedItemLay;
    this.ordersDetailBottomNavi = ordersDetailBottomNavi;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOrdersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static FragmentOrdersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root or only takes its layout params
    // from it.
    return ViewDataBinding.<FragmentOrdersDetailBinding>inflateInternal(inflater, R.layout.fragment_orders_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root view is left unattached.
    return ViewDataBinding.<FragmentOrdersDetailBinding>inflateInternal(inflater, R.layout.fragment_orders_detail, null, false, component);
  }

  public static FragmentOrdersDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_orders_detail.
    return (FragmentOrdersDetailBinding)bind(component, view, R.layout.fragment_orders_detail);
  }
}
