/*
 * Builds the SubmittedPodOrderlistBinding for an inflated submitted_pod_orderlist tree whose root
 * is a LinearLayout. A static table assigns nine view ids the slots 1 to 9. mapBindings fills a
 * ten-element array from that table, and the private constructor reorders the entries into the
 * superclass's alphabetical parameter list. The layout has no variables or observed fields, so
 * after construction only a one-bit dirty mask changes. That mask is guarded by the object lock.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class SubmittedPodOrderlistBindingImpl extends SubmittedPodOrderlistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the nine ids take 1 to 9 and mapBindings is asked
        // for 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.legend_background_rl, 1);
        sViewsWithIds.put(R.id.ord_img, 2);
        sViewsWithIds.put(R.id.val_order, 3);
        sViewsWithIds.put(R.id.val_customer, 4);
        sViewsWithIds.put(R.id.val_contactno, 5);
        sViewsWithIds.put(R.id.val_deliveraddress, 6);
        sViewsWithIds.put(R.id.img_call, 7);
        sViewsWithIds.put(R.id.pod_not_sync, 8);
        sViewsWithIds.put(R.id.pod_synced, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SubmittedPodOrderlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SubmittedPodOrderlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above: img_call is slot 7 but the first argument, and
        // val_order is slot 3 but the last. Four arguments are ImageViews, so swapping two of
        // those indices would not throw but would mix up the fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.telnovia.v2.utils.PlayTextView) bindings[5]
            , (com.telnovia.v2.utils.PlayTextView) bindings[4]
            , (com.telnovia.v2.utils.PlayTextView) bindings[6]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once the root is held in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as invalidateAll and executeBindings, so a change made on
            // another thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every id yields false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked block so a concurrent invalidateAll is not
            // lost; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
