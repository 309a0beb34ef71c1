/*
 * Exposes the root LinearLayout and three auto-complete inputs of the edit_order_address layout as
 * typed fields. The binding comes either from inflating that layout or from attaching to an
 * existing view of it. EditOrderAddressBindingImpl supplies the views; every factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.telnovia.v2.utils.PlayAutoCompleteTextView;

public abstract class EditOrderAddressBinding extends ViewDataBinding {
    /**
     * The layout root itself: the implementation fills it from slot 0 of its view array.
     */
    @NonNull
    public final LinearLayout editOrderedAdd;

    /**
     * Filled from slot 1 (edt_contact_val); pick-up and drop-off come from slots 2 and 3.
     */
    @NonNull
    public final PlayAutoCompleteTextView edtContactVal;

    @NonNull
    public final PlayAutoCompleteTextView edtDropOffVal;

    @NonNull
    public final PlayAutoCompleteTextView edtPickUpVal;

    /**
     * The parameters are alphabetical by field name, so the drop-off input (slot 3) is passed
     * before the pick-up input (slot 2).
     */
    protected EditOrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout editOrderedAdd, PlayAutoCompleteTextView edtContactVal, PlayAutoCompleteTextView edtDropOffVal, PlayAutoCompleteTextView edtPickUpVal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editOrderedAdd = editOrderedAdd;
        this.edtContactVal = edtContactVal;
        this.edtDropOffVal = edtDropOffVal;
        this.edtPickUpVal = edtPickUpVal;
    }

    @NonNull
    public static EditOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding made for edit_order_address is of this type.
        return (EditOrderAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_order_address, root, attachToRoot, component);
    }

    @NonNull
    public static EditOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached view tree for the caller to add.
        return (EditOrderAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_order_address, null, false, component);
    }

    public static EditOrderAddressBinding bind(@NonNull View view) {
        // The view must come from the edit_order_address layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditOrderAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps the existing views instead of inflating new ones.
        return (EditOrderAddressBinding)ViewDataBinding.bind(component, view, R.layout.edit_order_address);
    }
}
