/*
 * Concrete binding for the edit_basic_vehicle_detail layout. It locates the root LinearLayout and
 * fourteen id-tagged views in one pass and passes them, cast to their types, to
 * EditBasicVehicleDetailBinding. With no variables or observable fields bound, mDirtyFlags is the
 * only state: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * updating any view.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;

public class EditBasicVehicleDetailBindingImpl extends EditBasicVehicleDetailBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slot 0 belongs to the root, so the ids fill slots 1 through 14 and the array size is 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero until the first pass, so hasPendingBindings returns true right after construction.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basic_detail_layout, 1);
        sViewsWithIds.put(R.id.res_dpt_name, 2);
        sViewsWithIds.put(R.id.edit_vehicle_name, 3);
        sViewsWithIds.put(R.id.edt_model_name, 4);
        sViewsWithIds.put(R.id.spn_type_name, 5);
        sViewsWithIds.put(R.id.edt_avg_fuel_consumpt, 6);
        sViewsWithIds.put(R.id.spn_fuel_type, 7);
        sViewsWithIds.put(R.id.edt_vin, 8);
        sViewsWithIds.put(R.id.edt_odo_meter, 9);
        sViewsWithIds.put(R.id.edt_license_plate, 10);
        sViewsWithIds.put(R.id.spn_vendor, 11);
        sViewsWithIds.put(R.id.edt_device_id, 12);
        sViewsWithIds.put(R.id.btn_edt_vehicle_submit, 13);
        sViewsWithIds.put(R.id.btn_edt_vehicle_next, 14);
    }

    public EditBasicVehicleDetailBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // 15 is the highest slot, 14, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private EditBasicVehicleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The arguments follow the superclass's alphabetical parameter order: first slot 1
        // (basic_detail_layout), then slot 14 (btn_edt_vehicle_next), then slot 13. A slot cast to
        // the wrong view type throws ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout)bindings[1], (PlayButton)bindings[14], (PlayButton)bindings[13], (PlayTextView)bindings[3], (PlayEditText)bindings[6], (PlayEditText)bindings[12], (PlayEditText)bindings[10], (PlayEditText)bindings[4], (PlayEditText)bindings[9], (PlayEditText)bindings[8], (PlayTextView)bindings[2], (AppCompatSpinner)bindings[7], (AppCompatSpinner)bindings[5], (AppCompatSpinner)bindings[11]);

        this.rootLayout = (LinearLayout)bindings[0];

        // Removes the binding tag from the root so the view's tag is free again.
        this.rootLayout.setTag(null);

        // Links this binding to the root so it can be retrieved from that view.
        this.setRootTag(root);

        // Sets the dirty flag and schedules the first pass.
        this.invalidateAll();
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for every id without storing the variable.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields exist, so every id falls to default and returns false.
        switch(localFieldId)
        {

            default:
                return false;
        }
    }

    protected void executeBindings()
    {
        synchronized(this)
        {
            // The only work in a pass is clearing the flag, which makes hasPendingBindings false
            // until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
