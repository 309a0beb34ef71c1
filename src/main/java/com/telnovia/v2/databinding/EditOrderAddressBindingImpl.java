/*
 * Concrete binding for the edit_order_address layout. It resolves the root and three id-tagged
 * inputs in one pass and passes them to EditOrderAddressBinding. No variables or observable fields
 * are bound, so mDirtyFlags is the only state: invalidateAll sets it and asks for a rebind, and
 * executeBindings only clears it.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayAutoCompleteTextView;

public class EditOrderAddressBindingImpl extends EditOrderAddressBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * The root takes slot 0, so the ids use slots 1 to 3 and the array holds 4 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts nonzero so a pass is reported as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_contact_val, 1);
        sViewsWithIds.put(R.id.edt_pick_up_val, 2);
        sViewsWithIds.put(R.id.edt_drop_off_val, 3);
    }

    public EditOrderAddressBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // 4 is the highest slot, 3, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EditOrderAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 0, the root, becomes the inherited editOrderedAdd field, so no separate root field
        // is needed; slots 3 and 2 follow the superclass's alphabetical order.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (PlayAutoCompleteTextView)bindings[1], (PlayAutoCompleteTextView)bindings[3], (PlayAutoCompleteTextView)bindings[2]);

        // Clears the binding tag on the root through the inherited field.
        this.editOrderedAdd.setTag(null);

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
        // Returns true for every id and keeps nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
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
            // There are no view values to set, so a pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
