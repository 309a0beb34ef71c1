/*
 * Holds the three views of the edit_ordered_item layout, a RecyclerView, its FrameLayout container
 * and a PlayTextView, and supplies static inflate and bind factories. Overloads without a
 * component argument use DataBindingUtil's default component and forward to deprecated variants
 * that pass R.layout.edit_ordered_item to ViewDataBinding. A concrete subclass resolves the views
 * and passes them to the protected constructor, which stores them in final public fields.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class EditOrderedItemBinding extends ViewDataBinding {
  /**
   * No adapter or layout manager is set here; the caller has to attach one before any items can
   * appear.
   */
  @NonNull
  public final RecyclerView EdtOrdersItemRv;

  /**
   * This is a FrameLayout, unlike the LinearLayout field of the same name in the add-item binding.
   */
  @NonNull
  public final FrameLayout editOrderedItemLay;

  @NonNull
  public final PlayTextView noDataTxt;

  /**
   * Each view is stored as given, and _localFieldCount is passed on to the base class.
   */
  protected EditOrderedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView EdtOrdersItemRv, FrameLayout editOrderedItemLay, PlayTextView noDataTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EdtOrdersItemRv = EdtOrdersItemRv;
    this.editOrderedItemLay = editOrderedItemLay;
    this.noDataTxt = noDataTxt;
  }

  @NonNull
  public static EditOrderedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditOrderedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<EditOrderedItemBinding>inflateInternal(inflater, R.layout.edit_ordered_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditOrderedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditOrderedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent until the caller adds it to one.
    return ViewDataBinding.<EditOrderedItemBinding>inflateInternal(inflater, R.layout.edit_ordered_item, null, false, component);
  }

  public static EditOrderedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditOrderedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an edit_ordered_item layout.
    return (EditOrderedItemBinding)bind(component, view, R.layout.edit_ordered_item);
  }
}
