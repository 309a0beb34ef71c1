/*
 * Concrete binding for edit_ordered_add_item that finds every view once and keeps no bound
 * variables. The public constructor asks mapBindings to walk the view tree into an eight-slot
 * array using the id-to-slot table, then the private constructor passes those slots to the
 * parent's view fields, tags the root and calls invalidateAll. With no expressions to evaluate, a
 * rebind only clears mDirtyFlags, which each method reads or writes under the object's monitor.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class EditOrderedAddItemBindingImpl extends EditOrderedAddItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_item_num_val, 1);
        sViewsWithIds.put(R.id.edit_item_desc_val, 2);
        sViewsWithIds.put(R.id.edit_pc_num_val, 3);
        sViewsWithIds.put(R.id.edt_uom_id_val, 4);
        sViewsWithIds.put(R.id.edt_, 5);
        sViewsWithIds.put(R.id.edt_unit_weight_val, 6);
        sViewsWithIds.put(R.id.edt_unit_vol_val, 7);
    }

    public EditOrderedAddItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditOrderedAddItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow this table while arguments follow the parent's parameter order; for example
        // edit_item_num_val sits in slot 1 but is the second view argument, so the casts read
        // slots 2, 1, 0 and so on.
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayEditText) bindings[2]
            , (com.telnovia.v2.utils.PlayEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telnovia.v2.utils.PlayEditText) bindings[3]
            , (com.telnovia.v2.utils.PlayEditText) bindings[5]
            , (com.telnovia.v2.utils.PlayEditText) bindings[7]
            , (com.telnovia.v2.utils.PlayEditText) bindings[6]
            , (com.telnovia.v2.utils.PlayEditText) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding against the root view.
        this.editOrderedItemLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call lands here, so any nonzero value, here the single bit 1,
                // marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; hasPendingBindings then reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
