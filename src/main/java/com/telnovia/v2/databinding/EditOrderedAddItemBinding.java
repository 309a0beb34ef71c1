/*
 * Holds typed references to the views of the edit_ordered_add_item layout and offers static
 * factories that create or attach such a holder. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated
 * component-taking twin. That twin hands R.layout.edit_ordered_add_item to ViewDataBinding, and
 * the concrete subclass fills every final view field once in its constructor. The fields never
 * change afterwards, so callers read and write input values through the PlayEditText views
 * themselves.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayEditText;

public abstract class EditOrderedAddItemBinding extends ViewDataBinding {
  @NonNull
  public final PlayEditText editItemDescVal;

  @NonNull
  public final PlayEditText editItemNumVal;

  /**
   * Receives the first mapped view, the layout root, from the concrete subclass.
   */
  @NonNull
  public final LinearLayout editOrderedItemLay;

  @NonNull
  public final PlayEditText editPcNumVal;

  @NonNull
  public final PlayEditText edt;

  @NonNull
  public final PlayEditText edtUnitVolVal;

  @NonNull
  public final PlayEditText edtUnitWeightVal;

  @NonNull
  public final PlayEditText edtUomIdVal;

  /**
   * Protected, so only a subclass can build it; each view argument is stored as given, and
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected EditOrderedAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayEditText editItemDescVal, PlayEditText editItemNumVal, LinearLayout editOrderedItemLay,
      PlayEditText editPcNumVal, PlayEditText edt, PlayEditText edtUnitVolVal,
      PlayEditText edtUnitWeightVal, PlayEditText edtUomIdVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editItemDescVal = editItemDescVal;
    this.editItemNumVal = editItemNumVal;
    this.editOrderedItemLay = editOrderedItemLay;
    this.editPcNumVal = editPcNumVal;
    this.edt = edt;
    this.edtUnitVolVal = edtUnitVolVal;
    this.edtUnitWeightVal = edtUnitWeightVal;
    this.edtUomIdVal = edtUomIdVal;
  }

  @NonNull
  public static EditOrderedAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditOrderedAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflater can apply root's layout parameters, and attachToRoot true
    // also adds the new view to root right away.
    return ViewDataBinding.<EditOrderedAddItemBinding>inflateInternal(inflater, R.layout.edit_ordered_add_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditOrderedAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditOrderedAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view unattached, so the caller must add
    // it to a container itself.
    return ViewDataBinding.<EditOrderedAddItemBinding>inflateInternal(inflater, R.layout.edit_ordered_add_item, null, false, component);
  }

  public static EditOrderedAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditOrderedAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an edit_ordered_add_item layout.
    return (EditOrderedAddItemBinding)bind(component, view, R.layout.edit_ordered_add_item);
  }
}
