/*
 * Locates the activity_add_stop views once and passes them to ActivityAddStopBinding.
 * sViewsWithIds maps eleven view ids to slots 2 through 12. Slot 0 holds the root LinearLayout and
 * slot 1 the toolbarFavourite LinearLayout, and neither appears in that table. The layout has no
 * variables or observable fields, so rebinding only resets mDirtyFlags.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class ActivityAddStopBindingImpl extends ActivityAddStopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbering starts at 2 because slots 0 and 1 go to views that mapBindings finds by their
        // binding tags. The highest slot is 12, which is why 13 is passed as the array size.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.stop_card_view, 3);
        sViewsWithIds.put(R.id.geofence_name, 4);
        sViewsWithIds.put(R.id.google_source_chk, 5);
        sViewsWithIds.put(R.id.select_schedule_start_date, 6);
        sViewsWithIds.put(R.id.select_schedule_end_date, 7);
        sViewsWithIds.put(R.id.radio_group_frequency, 8);
        sViewsWithIds.put(R.id.recurring_radio_btn, 9);
        sViewsWithIds.put(R.id.adhoc_radio_btn, 10);
        sViewsWithIds.put(R.id.btn_add_stop, 11);
        sViewsWithIds.put(R.id.stop_list_recycler_view, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's alphabetical parameter order, so the slot
        // numbers jump around: adhocRadioBtn from slot 10, btnAddStop from 11, geofenceName from
        // 4, and so on. A cast that doesn't match the layout throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (com.telnovia.v2.utils.PlayButton) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (com.telnovia.v2.utils.PlayTextView) bindings[7]
            , (com.telnovia.v2.utils.PlayTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 0 and 1 were matched by tag rather than id, so both tags are cleared once mapping
        // is done.
        this.toolbarFavourite.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and only executeBindings brings this back to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here, so the value is discarded and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change. With a local field count of 0, there are no observed
        // fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
