/*
 * Binds the views of one layout to the fields declared in CapturePodBinding and tracks whether a
 * rebind is pending. The public constructor has the library's mapBindings walk the root view and
 * fill a 27-slot array, with sViewsWithIds saying which slot each view id goes to. The private
 * constructor then casts each slot and passes it to the superclass. No variables or observed
 * fields exist, so a single dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class CapturePodBindingImpl extends CapturePodBinding  {

    /**
     * No included sub-layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array; slot 0 is the root and slot 1 is
     * absent, so the ids start at slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put claims one slot. For example btn_podsubmit takes slot 26, the highest index,
        // which is why the array holds 27 entries.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txt_acceptedby, 3);
        sViewsWithIds.put(R.id.ll_firstname, 4);
        sViewsWithIds.put(R.id.ll_firstnameval, 5);
        sViewsWithIds.put(R.id.val_firstname, 6);
        sViewsWithIds.put(R.id.val_middlename, 7);
        sViewsWithIds.put(R.id.ll_lastname, 8);
        sViewsWithIds.put(R.id.ll_lastnameval, 9);
        sViewsWithIds.put(R.id.val_lastname, 10);
        sViewsWithIds.put(R.id.val_relation, 11);
        sViewsWithIds.put(R.id.ll_otp, 12);
        sViewsWithIds.put(R.id.et_otp, 13);
        sViewsWithIds.put(R.id.tv_validate, 14);
        sViewsWithIds.put(R.id.edt_comment, 15);
        sViewsWithIds.put(R.id.physical_pod_img, 16);
        sViewsWithIds.put(R.id.physical_pod, 17);
        sViewsWithIds.put(R.id.physical_pod_container, 18);
        sViewsWithIds.put(R.id.upload_image, 19);
        sViewsWithIds.put(R.id.view_upload_image, 20);
        sViewsWithIds.put(R.id.upload_retake_image, 21);
        sViewsWithIds.put(R.id.cancel_upload_image, 22);
        sViewsWithIds.put(R.id.txt_signature, 23);
        sViewsWithIds.put(R.id.txtview_signature, 24);
        sViewsWithIds.put(R.id.img_signature, 25);
        sViewsWithIds.put(R.id.btn_podsubmit, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The size 27 covers slots 0 through 26; a smaller size would leave slot 26, btn_podsubmit,
     * out of range.
     */
    public CapturePodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's order, not slot order, so bindings[26] comes
     * first; the 0 after root is the count of observed local fields, matching the empty
     * onFieldChange.
     */
    private CapturePodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayButton) bindings[26]
            , (com.telnovia.v2.utils.PlayTextView) bindings[22]
            , (com.telnovia.v2.utils.PlayEditText) bindings[15]
            , (com.telnovia.v2.utils.PlayEditText) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Switch) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.telnovia.v2.utils.PlayTextView) bindings[16]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[14]
            , (com.telnovia.v2.utils.PlayTextView) bindings[3]
            , (com.telnovia.v2.utils.PlayTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.telnovia.v2.utils.PlayTextView) bindings[19]
            , (com.telnovia.v2.utils.PlayTextView) bindings[21]
            , (com.telnovia.v2.utils.PlayEditText) bindings[6]
            , (com.telnovia.v2.utils.PlayEditText) bindings[10]
            , (com.telnovia.v2.utils.PlayEditText) bindings[7]
            , (com.telnovia.v2.utils.PlayEditText) bindings[11]
            , (com.telnovia.v2.utils.PlayTextView) bindings[20]
            );
        // Slot 0 is the root RelativeLayout, kept here because the superclass has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so mapBindings found this view by its binding tag;
        // the tag is cleared once the view is held in a field.
        this.toolbarFavourite.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A long write is not atomic in Java without a lock, so the same monitor guards every read
        // and write of mDirtyFlags.
        synchronized(this) {
                // Bit 1 is the only flag used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing: both arguments are ignored and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
