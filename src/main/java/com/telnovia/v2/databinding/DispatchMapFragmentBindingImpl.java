/*
 * Fills the fields of DispatchMapFragmentBinding from a 9-slot array that mapBindings builds by
 * walking the root RelativeLayout, using the id-to-slot table from the static block. The private
 * constructor reorders those slots into the superclass's arguments. A dirty flag alone tracks
 * pending rebinds: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, because no variables or observed fields exist.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class DispatchMapFragmentBindingImpl extends DispatchMapFragmentBinding  {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 8 hold the mapped ids; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example map_type_layer takes slot 1 but is passed last, and container_view, slot 5,
        // is passed first.
        sViewsWithIds.put(R.id.map_type_layer, 1);
        sViewsWithIds.put(R.id.dispatch_map, 2);
        sViewsWithIds.put(R.id.map_type_container, 3);
        sViewsWithIds.put(R.id.img_close_map_type_container, 4);
        sViewsWithIds.put(R.id.container_view, 5);
        sViewsWithIds.put(R.id.img_default_type, 6);
        sViewsWithIds.put(R.id.img_satellite_type, 7);
        sViewsWithIds.put(R.id.img_traffic_type, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DispatchMapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus 8 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DispatchMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches the case-less onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            );
        // Slot 0 is the root, kept here because the superclass has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup by the library.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the long write whole for the locked reads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, reports a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every call returns false, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
