/*
 * Concrete binding for the edit_additional_vehicle_detail layout. It finds the root LinearLayout
 * and eleven id-tagged views in one pass and passes them, cast to their types, to
 * EditAdditionalVehicleDetailBinding. No variables or observable fields are bound, so mDirtyFlags
 * is the only state: invalidateAll sets it and asks for a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;

public class EditAdditionalVehicleDetailBindingImpl extends EditAdditionalVehicleDetailBinding {

    /**
     * Null because no layouts are included, so mapBindings resolves only the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slot 0 is reserved for the root, so the ids use slots 1 through 11 and the array has 12
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts nonzero so hasPendingBindings reports true before the first pass runs.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.other_detail_layout, 1);
        sViewsWithIds.put(R.id.edt_manudactured_by, 2);
        sViewsWithIds.put(R.id.spn_manufactured_year, 3);
        sViewsWithIds.put(R.id.btn_select_photo, 4);
        sViewsWithIds.put(R.id.select_photo_name, 5);
        sViewsWithIds.put(R.id.veh_color_txt_view, 6);
        sViewsWithIds.put(R.id.veh_color_img_view, 7);
        sViewsWithIds.put(R.id.edt_engine_hour, 8);
        sViewsWithIds.put(R.id.edt_fuel_cal, 9);
        sViewsWithIds.put(R.id.btn_edt_vehicle_back, 10);
        sViewsWithIds.put(R.id.btn_edt_vehicle_submit, 11);
    }

    public EditAdditionalVehicleDetailBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // 12 is the highest slot, 11, plus one for the root at slot 0; a mismatch would drop views
        // from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EditAdditionalVehicleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The arguments follow the superclass parameter order: the first is slot 10
        // (btn_edt_vehicle_back), and otherDetailLayout is slot 1, not the root at slot 0.
        super(bindingComponent, root, 0, (PlayButton)bindings[10], (PlayButton)bindings[11], (PlayButton)bindings[4], (PlayEditText)bindings[8], (PlayEditText)bindings[9], (PlayEditText)bindings[2], (LinearLayout)bindings[1], (PlayTextView)bindings[5], (AppCompatSpinner)bindings[3], (ImageView)bindings[7], (PlayTextView)bindings[6]);

        this.rootLayout = (LinearLayout)bindings[0];

        // Clears the layout's binding tag from the root so the tag is free.
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view so it can be found from that view.
        this.setRootTag(root);

        // Marks the binding dirty and schedules its first pass.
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
        // Accepts any variable id as handled and keeps nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered, so every id returns false and nothing is rebound.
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
            // A pass has nothing to set on the views; it only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
