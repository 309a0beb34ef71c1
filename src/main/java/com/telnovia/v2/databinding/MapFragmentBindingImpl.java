/*
 * Concrete binding for map_fragment. A static table gives each view that has an id a slot number.
 * The public constructor has mapBindings walk the inflated tree once to fill a 32-element array,
 * and the private constructor casts each slot to the type its superclass field expects. The layout
 * binds no variables or observed fields, so the dirty flag only records whether a rebind is
 * pending, and executeBindings clears it without touching any view. Every read and write of
 * mDirtyFlags is guarded by the binding's own monitor.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class MapFragmentBindingImpl extends MapFragmentBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in this table because mapBindings stores the root view there. The ids take
        // slots 1 through 31, which together with the root gives the 32 passed to mapBindings. For
        // example, R.id.fab_btn maps to slot 4, so bindings[4] is cast to Button and becomes
        // fabBtn. A new view needs an unused slot and a matching increase of that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subheader_deliveries, 1);
        sViewsWithIds.put(R.id.more_data_img, 2);
        sViewsWithIds.put(R.id.map_type_layer, 3);
        sViewsWithIds.put(R.id.fab_btn, 4);
        sViewsWithIds.put(R.id.speedo_view, 5);
        sViewsWithIds.put(R.id.img_speed1, 6);
        sViewsWithIds.put(R.id.txt_speed1_val, 7);
        sViewsWithIds.put(R.id.img_speed2, 8);
        sViewsWithIds.put(R.id.txt_speed2_val, 9);
        sViewsWithIds.put(R.id.img_speed3, 10);
        sViewsWithIds.put(R.id.txt_speed3_val, 11);
        sViewsWithIds.put(R.id.img_speed4, 12);
        sViewsWithIds.put(R.id.txt_speed4_val, 13);
        sViewsWithIds.put(R.id.speed_unit, 14);
        sViewsWithIds.put(R.id.speedo_group, 15);
        sViewsWithIds.put(R.id.info_fab_btn, 16);
        sViewsWithIds.put(R.id.constraintLayout, 17);
        sViewsWithIds.put(R.id.guideline4, 18);
        sViewsWithIds.put(R.id.speed_lbl, 19);
        sViewsWithIds.put(R.id.speed_val, 20);
        sViewsWithIds.put(R.id.heading_lbl, 21);
        sViewsWithIds.put(R.id.heading_val, 22);
        sViewsWithIds.put(R.id.last_reading_lbl, 23);
        sViewsWithIds.put(R.id.last_reading_val, 24);
        sViewsWithIds.put(R.id.next_reading_lbl, 25);
        sViewsWithIds.put(R.id.next_reading_val, 26);
        sViewsWithIds.put(R.id.map_type_container, 27);
        sViewsWithIds.put(R.id.img_close_map_type_container, 28);
        sViewsWithIds.put(R.id.img_default_type, 29);
        sViewsWithIds.put(R.id.img_satellite_type, 30);
        sViewsWithIds.put(R.id.img_traffic_type, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built before the private constructor runs so that the super call can
        // receive the views already cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private MapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which matches onFieldChange always
        // returning false. Each cast must match the view class in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[21]
            , (com.telnovia.v2.utils.PlayTextView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[23]
            , (com.telnovia.v2.utils.PlayTextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[25]
            , (com.telnovia.v2.utils.PlayTextView) bindings[26]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[19]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[14]
            , (com.telnovia.v2.utils.PlayTextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[7]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[9]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[11]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[13]
            );
        // The root is the ConstraintLayout in slot 0; it has no id entry in the table and is held
        // only privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker that was used while mapping.
        // setRootTag then attaches this binding to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this binding uses; requestRebind then arranges for
                // executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variable id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag makes hasPendingBindings return false. No view changes, because no
        // expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
