/*
 * Keeps typed references to the edit_ordered layout's text fields, two spinners, two radio buttons
 * and an inner LinearLayout, plus static factories to inflate or bind that layout. Overloads
 * without a component argument pull DataBindingUtil's default component and delegate to deprecated
 * variants that pass R.layout.edit_ordered to ViewDataBinding. A concrete subclass must supply
 * every view to the protected constructor, which assigns them once to final public fields.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayEditText;

public abstract class EditOrderedBinding extends ViewDataBinding {
  @NonNull
  public final PlayEditText customerVal;

  /**
   * An inner container; the root of the layout is held only by the concrete subclass, since this
   * class has no field for it.
   */
  @NonNull
  public final LinearLayout editOrdered;

  @NonNull
  public final PlayEditText edtOrdDateVal;

  @NonNull
  public final PlayEditText freightTermVal;

  @NonNull
  public final PlayEditText orderNumVal;

  @NonNull
  public final Spinner orderTagType;

  @NonNull
  public final Spinner orderTypeVal;

  @NonNull
  public final PlayEditText packInsVal;

  @NonNull
  public final PlayEditText puchaseNumberVal;

  @NonNull
  public final RadioButton radioNinjas;

  @NonNull
  public final RadioButton radioPirates;

  @NonNull
  public final PlayEditText shipInsVal;

  /**
   * View parameters follow the alphabetical order of the field names, and each one is stored
   * without any check.
   */
  protected EditOrderedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayEditText customerVal, LinearLayout editOrdered, PlayEditText edtOrdDateVal,
      PlayEditText freightTermVal, PlayEditText orderNumVal, Spinner orderTagType,
      Spinner orderTypeVal, PlayEditText packInsVal, PlayEditText puchaseNumberVal,
      RadioButton radioNinjas, RadioButton radioPirates, PlayEditText shipInsVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerVal = customerVal;
    this.editOrdered = editOrdered;
    this.edtOrdDateVal = edtOrdDateVal;
    this.freightTermVal = freightTermVal;
    this.orderNumVal = orderNumVal;
    this.orderTagType = orderTagType;
    this.orderTypeVal = orderTypeVal;
    this.packInsVal = packInsVal;
    this.puchaseNumberVal = puchaseNumberVal;
    this.radioNinjas = radioNinjas;
    this.radioPirates = radioPirates;
    this.shipInsVal = shipInsVal;
  }

  @NonNull
  public static EditOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the new view, and attachToRoot decides
    // whether it is also added to root.
    return ViewDataBinding.<EditOrderedBinding>inflateInternal(inflater, R.layout.edit_ordered, root, attachToRoot, component);
  }

  @NonNull
  public static EditOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached view that the caller still has to place in a
    // container.
    return ViewDataBinding.<EditOrderedBinding>inflateInternal(inflater, R.layout.edit_ordered, null, false, component);
  }

  public static EditOrderedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditOrderedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an edit_ordered layout.
    return (EditOrderedBinding)bind(component, view, R.layout.edit_ordered);
  }
}
