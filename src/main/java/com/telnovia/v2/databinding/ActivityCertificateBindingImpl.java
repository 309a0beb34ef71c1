/*
 * Finds the activity_certificate views once and hands them to ActivityCertificateBinding by slot.
 * sViewsWithIds maps five ids to slots 1 to 5, and slot 0 holds the root LinearLayout, which gives
 * the array size of 6 passed to mapBindings. With no variables or observable fields, a rebind just
 * clears mDirtyFlags.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class ActivityCertificateBindingImpl extends ActivityCertificateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarCertificate, 1);
        sViewsWithIds.put(R.id.imgShowEldCertificate, 2);
        sViewsWithIds.put(R.id.imgShowFmcsCertificate, 3);
        sViewsWithIds.put(R.id.imgEldCertificate, 4);
        sViewsWithIds.put(R.id.imgFmcsCertificate, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are the two ZoomageViews and slots 2 and 3 the ImageViews. This follows
        // the parent's alphabetical parameter order, not the order of the table.
        super(bindingComponent, root, 0
            , (com.jsibbold.zoomage.ZoomageView) bindings[4]
            , (com.jsibbold.zoomage.ZoomageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found by its binding tag, not an id, so that tag is cleared. setRootTag
        // then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag this binding uses.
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

    /**
     * Every id is answered with true and the value is dropped, as there are no variables to set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, under the same lock the other methods use; nothing is written to
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones only until the constructor body runs, when invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
