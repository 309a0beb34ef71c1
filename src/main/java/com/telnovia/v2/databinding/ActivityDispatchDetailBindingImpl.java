/*
 * Fills the five fields of ActivityDispatchDetailBinding from a 6-slot array that mapBindings
 * builds from the view tree. Slot 0 is the root RelativeLayout and slot 1 is toolbarFavourite; the
 * remaining views are placed by the id map below. The binding has no variables or observed fields.
 * Its dirty flag only records a requested rebind, and executeBindings clears it without touching
 * any view.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class ActivityDispatchDetailBindingImpl extends ActivityDispatchDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 5. For example, R.id.color_legends_ll maps to 4, so bindings[4]
        // becomes colorLegendsLl.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.dispatchdetail_container, 3);
        sViewsWithIds.put(R.id.color_legends_ll, 4);
        sViewsWithIds.put(R.id.dispatchdetail_bottom_navigation, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDispatchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDispatchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's field order, not slot order; no field is left
        // null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find slots 0 and 1 once those views are held in fields.
        this.toolbarFavourite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the rebind is requested outside the lock.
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
        boolean variableSet = true;
            // Returns true for every variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
