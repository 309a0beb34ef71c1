/*
 * Concrete binding for vehicle_detail. A static table assigns each of 38 view ids a slot from 1 to
 * 38, and mapBindings walks the view tree into a 39-element array whose slot 0 is the root
 * ScrollView. The private constructor casts each slot and passes it to the base class in the
 * base's parameter order. Binding state is one long of dirty flags guarded by this object's lock.
 * invalidateAll sets the flags and schedules a rebind, and executeBindings only clears them, so no
 * view content is written here.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class VehicleDetailBindingImpl extends VehicleDetailBinding {

    /**
     * No included sub-layouts need mapping, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a resource id to its slot in the bindings array; slot 0 is kept for the root. For
     * example, R.id.basic_detail maps to 3, so bindings[3] becomes the basicDetail field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.basic_detail, 3);
        sViewsWithIds.put(R.id.txt_department, 4);
        sViewsWithIds.put(R.id.res_department, 5);
        sViewsWithIds.put(R.id.txt_vehicle, 6);
        sViewsWithIds.put(R.id.res_vehicle, 7);
        sViewsWithIds.put(R.id.txt_model, 8);
        sViewsWithIds.put(R.id.res_model, 9);
        sViewsWithIds.put(R.id.txt_type, 10);
        sViewsWithIds.put(R.id.res_type, 11);
        sViewsWithIds.put(R.id.txt_avg_fuel_cons, 12);
        sViewsWithIds.put(R.id.res_fuel_consumption, 13);
        sViewsWithIds.put(R.id.txt_fuel_type, 14);
        sViewsWithIds.put(R.id.res_fuel_type, 15);
        sViewsWithIds.put(R.id.txt_vin, 16);
        sViewsWithIds.put(R.id.res_vin, 17);
        sViewsWithIds.put(R.id.txt_odometer, 18);
        sViewsWithIds.put(R.id.res_odometer, 19);
        sViewsWithIds.put(R.id.txt_license, 20);
        sViewsWithIds.put(R.id.res_license, 21);
        sViewsWithIds.put(R.id.txt_device_id, 22);
        sViewsWithIds.put(R.id.res_device_id, 23);
        sViewsWithIds.put(R.id.other_detail, 24);
        sViewsWithIds.put(R.id.txt_manufacture_by, 25);
        sViewsWithIds.put(R.id.res_maunufacture_by, 26);
        sViewsWithIds.put(R.id.txt_manufacture_year, 27);
        sViewsWithIds.put(R.id.res_manufacture_year, 28);
        sViewsWithIds.put(R.id.txt_gross_weight, 29);
        sViewsWithIds.put(R.id.res_gross_weight, 30);
        sViewsWithIds.put(R.id.txt_vehicle_img, 31);
        sViewsWithIds.put(R.id.res_veh_img, 32);
        sViewsWithIds.put(R.id.txt_vehicle_color, 33);
        sViewsWithIds.put(R.id.res_veh_color, 34);
        sViewsWithIds.put(R.id.txt_engine_hour, 35);
        sViewsWithIds.put(R.id.res_engine_hour, 36);
        sViewsWithIds.put(R.id.txt_fuel_calculation, 37);
        sViewsWithIds.put(R.id.res_fuel_calculation, 38);
    }
    /**
     * The root ScrollView is kept here but not exposed, since it has no entry in the id table.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public VehicleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the 38 id slots plus slot 0 for the root. A new view with an id needs a table
        // entry, a larger count and a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private VehicleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[24]
            , (com.telnovia.v2.utils.PlayTextView) bindings[5]
            , (com.telnovia.v2.utils.PlayTextView) bindings[23]
            , (com.telnovia.v2.utils.PlayTextView) bindings[36]
            , (com.telnovia.v2.utils.PlayTextView) bindings[38]
            , (com.telnovia.v2.utils.PlayTextView) bindings[13]
            , (com.telnovia.v2.utils.PlayTextView) bindings[15]
            , (com.telnovia.v2.utils.PlayTextView) bindings[30]
            , (com.telnovia.v2.utils.PlayTextView) bindings[21]
            , (com.telnovia.v2.utils.PlayTextView) bindings[28]
            , (com.telnovia.v2.utils.PlayTextView) bindings[26]
            , (com.telnovia.v2.utils.PlayTextView) bindings[9]
            , (com.telnovia.v2.utils.PlayTextView) bindings[19]
            , (com.telnovia.v2.utils.PlayTextView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (com.telnovia.v2.utils.PlayTextView) bindings[32]
            , (com.telnovia.v2.utils.PlayTextView) bindings[7]
            , (com.telnovia.v2.utils.PlayTextView) bindings[17]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[12]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[4]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[22]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[35]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[37]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[14]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[29]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[20]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[25]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[27]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[8]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[18]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[10]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[6]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[33]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[31]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once mapBindings has used it; setRootTag then stores this binding
        // on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. With no variables, bit 1 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because the field starts with
        // all bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored, and true is returned for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags. The values shown in the res views must be set by the code that
        // holds this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
