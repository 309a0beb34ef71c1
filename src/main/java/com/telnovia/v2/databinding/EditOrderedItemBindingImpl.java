/*
 * Binds a layout whose root is a FrameLayout holding a text view and a RecyclerView, and tracks
 * pending rebinds with one dirty-flag field. The constructor fills a three-slot array with
 * mapBindings and passes the typed views to EditOrderedItemBinding. It then calls invalidateAll,
 * which sets the flag and requests a rebind. executeBindings only clears the flag, because there
 * are no expressions to evaluate.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class EditOrderedItemBindingImpl extends EditOrderedItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is reserved for the root, so
        // no_data_txt lands in bindings[1] and the RecyclerView in bindings[2].
        sViewsWithIds.put(R.id.no_data_txt, 1);
        sViewsWithIds.put(R.id._edt_orders_item_rv, 2);
    }

    public EditOrderedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditOrderedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.telnovia.v2.utils.PlayTextView) bindings[1]
            );
        // Clears the tag mapBindings read on the root, before setRootTag records this binding on
        // it.
        this.editOrderedItemLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones starting value, so hasPendingBindings returns true
                // until executeBindings resets the flag to 0.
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
        // No variables exist: any variableId is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
