/*
 * Wraps the views of the fragment_view_order layout in final typed fields, so code can reach each
 * one without looking up ids. The fields fall into several groups. Some are RelativeLayout and
 * LinearLayout sections, and one is a RecyclerView. Others are a BottomNavigationView with a
 * FrameLayout, a close ImageView, a bold title, and a set of PlayTextView value fields. Static
 * factories create the binding by inflating R.layout.fragment_view_order or by binding an existing
 * root view. The overloads without a component fill in DataBindingUtil's default and pass it on to
 * the ones that take it. The protected constructor receives every view and stores it once, and
 * after that the fields cannot change.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;

/**
 * Abstract, so an instance comes only from the static inflate or bind methods below.
 */
public abstract class FragmentViewOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressOrderLayout;

  @NonNull
  public final RelativeLayout dispatchOrderLayout;

  @NonNull
  public final RelativeLayout itemOrderLayout;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llSalesRep;

  @NonNull
  public final LinearLayout mapDialogContainer;

  @NonNull
  public final RecyclerView orderItemRecyclerView;

  @NonNull
  public final RelativeLayout orderOrderLayout;

  @NonNull
  public final ImageView orderViewCloseIcon;

  /**
   * This field is kept apart from the FrameLayout below, so code that handles its selections can
   * reach both through one binding.
   */
  @NonNull
  public final BottomNavigationView ordersBottomNavigation;

  /**
   * This FrameLayout field is exposed so that code can hold or place other views in it.
   */
  @NonNull
  public final FrameLayout ordersContainer;

  @NonNull
  public final PlayBoldTextView titleOrderViewDialog;

  @NonNull
  public final PlayTextView valContact;

  @NonNull
  public final PlayTextView valCustomer;

  @NonNull
  public final PlayTextView valDispatch;

  @NonNull
  public final PlayTextView valDropUp;

  @NonNull
  public final PlayTextView valFreightTerm;

  @NonNull
  public final PlayTextView valOrderDate;

  @NonNull
  public final PlayTextView valOrderNumber;

  @NonNull
  public final PlayTextView valOrderType;

  @NonNull
  public final PlayTextView valPackingInstruction;

  @NonNull
  public final PlayTextView valPickUp;

  @NonNull
  public final PlayTextView valPo;

  @NonNull
  public final PlayTextView valSalesRep;

  @NonNull
  public final PlayTextView valScheduleShipDate;

  @NonNull
  public final PlayTextView valShippingInstruction;

  @NonNull
  public final PlayTextView valStopEndTimeF;

  @NonNull
  public final PlayTextView valStopEndTimeT;

  /**
   * The type here is PlayBoldTextView, while the other stop-time fields are PlayTextView. Code
   * that uses this field therefore gets the bold type.
   */
  @NonNull
  public final PlayBoldTextView valStopStartTimeF;

  @NonNull
  public final PlayTextView valStopStartTimeT;

  @NonNull
  public final PlayTextView valTag;

  /**
   * The constructor takes views by position, and about twenty of its arguments are PlayTextView.
   * Reordering or swapping any of them still compiles but links a field to the wrong view. The
   * argument list must stay in the same order as the field list.
   */
  protected FragmentViewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressOrderLayout, RelativeLayout dispatchOrderLayout,
      RelativeLayout itemOrderLayout, LinearLayout llContact, LinearLayout llCustomer,
      LinearLayout llSalesRep, LinearLayout mapDialogContainer, RecyclerView orderItemRecyclerView,
      RelativeLayout orderOrderLayout, ImageView orderViewCloseIcon,
      BottomNavigationView ordersBottomNavigation, FrameLayout ordersContainer,
      PlayBoldTextView titleOrderViewDialog, PlayTextView valContact, PlayTextView valCustomer,
      PlayTextView valDispatch, PlayTextView valDropUp, PlayTextView valFreightTerm,
      PlayTextView valOrderDate, PlayTextView valOrderNumber, PlayTextView valOrderType,
      PlayTextView valPackingInstruction, PlayTextView valPickUp, PlayTextView valPo,
      PlayTextView valSalesRep, PlayTextView valScheduleShipDate,
      PlayTextView valShippingInstruction, PlayTextView valStopEndTimeF,
      PlayTextView valStopEndTimeT, PlayBoldTextView valStopStartTimeF,
      PlayTextView valStopStartTimeT, PlayTextView valTag) {
    // The base class must be set up before the fields are assigned, so the component, root and
    // _localFieldCount go to super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressOrderLayout = addressOrderLayout;
    this.dispatchOrderLayout = dispatchOrderLayout;
    this.itemOrderLayout = itemOrderLayout;
    this.llContact = llContact;
    this.llCustomer = llCustomer;
    this.llSalesRep = llSalesRep;
    this.mapDialogContainer = mapDialogContainer;
    this.orderItemRecyclerView = orderItemRecyclerView;
    this.orderOrderLayout = orderOrderLayout;
    this.orderViewCloseIcon = orderViewCloseIcon;
    this.ordersBottomNavigation = ordersBottomNavigation;
    this.ordersContainer = ordersContainer;
    this.titleOrderViewDialog = titleOrderViewDialog;
    this.valContact = valContact;
    this.valCustomer = valCustomer;
    this.valDispatch = valDispatch;
    this.valDropUp = valDropUp;
    this.valFreightTerm = valFreightTerm;
    this.valOrderDate = valOrderDate;
    this.valOrderNumber = valOrderNumber;
    this.valOrderType = valOrderType;
    this.valPackingInstruction = valPackingInstruction;
    this.valPickUp = valPickUp;
    this.valPo = valPo;
    this.valSalesRep = valSalesRep;
    this.valScheduleShipDate = valScheduleShipDate;
    this.valShippingInstruction = valShippingInstruction;
    this.valStopEndTimeF = valStopEndTimeF;
    this.valStopEndTimeT = valStopEndTimeT;
    this.valStopStartTimeF = valStopStartTimeF;
    this.valStopStartTimeT = valStopStartTimeT;
    this.valTag = valTag;
  }

  @NonNull
  public static FragmentViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent(), which may be null if no
    // default was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_view_order. A non-null root with attachToRoot
    // false only provides layout params, and true also attaches the tree to root.
    return ViewDataBinding.<FragmentViewOrderBinding>inflateInternal(inflater, R.layout.fragment_view_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent and no parent layout params. The caller must add
    // getRoot() to a container before it is shown.
    return ViewDataBinding.<FragmentViewOrderBinding>inflateInternal(inflater, R.layout.fragment_view_order, null, false, component);
  }

  @NonNull
  public static FragmentViewOrderBinding bind(@NonNull View view) {
    // This overload is for a root view that was inflated elsewhere, such as one passed into a
    // fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to FragmentViewOrderBinding, so view should be the root of a
    // fragment_view_order inflation.
    return (FragmentViewOrderBinding)bind(component, view, R.layout.fragment_view_order);
  }
}
