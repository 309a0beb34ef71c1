/*
 * Fills the vehicle service form's view fields from an inflated layout and runs an empty binding
 * cycle for it. The public constructor has mapBindings walk the root into a 16-slot array, placing
 * each view that has an id at the slot given by sViewsWithIds. The private constructor hands those
 * slots to the superclass. There are no variables or observed fields, so invalidateAll sets one
 * dirty bit, requestRebind schedules executeBindings, and executeBindings just clears the flags.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class FragmentadditionalservicevehicleBindingImpl extends FragmentadditionalservicevehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 hold views with ids; slot 0 is kept for the root LinearLayout, which needs
        // no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basic_detail_layout, 1);
        sViewsWithIds.put(R.id.txt_serviceCost, 2);
        sViewsWithIds.put(R.id.txt_serviceCost_actual, 3);
        sViewsWithIds.put(R.id.txt_start, 4);
        sViewsWithIds.put(R.id.txt_end, 5);
        sViewsWithIds.put(R.id.txt_Receipt, 6);
        sViewsWithIds.put(R.id.txt_CustomerId, 7);
        sViewsWithIds.put(R.id.spn_reminderDay, 8);
        sViewsWithIds.put(R.id.txt_lastserviceDate, 9);
        sViewsWithIds.put(R.id.spn_ServiceCriteria, 10);
        sViewsWithIds.put(R.id.txt_ServiceCriteriaDuration, 11);
        sViewsWithIds.put(R.id.txt_ServiceDueOdometer, 12);
        sViewsWithIds.put(R.id.txt_Certificate_hash, 13);
        sViewsWithIds.put(R.id.btn_edt_vehicle_submit, 14);
        sViewsWithIds.put(R.id.btn_edt_vehicle_next, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentadditionalservicevehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the highest slot, 15, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentadditionalservicevehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, so bindings[15] becomes
        // btnEdtVehicleNext and bindings[14] becomes btnEdtVehicleSubmit; if a view's type in the
        // layout changes, its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.telnovia.v2.utils.PlayButton) bindings[15]
            , (com.telnovia.v2.utils.PlayButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (com.telnovia.v2.utils.PlayEditText) bindings[13]
            , (com.telnovia.v2.utils.PlayEditText) bindings[7]
            , (com.telnovia.v2.utils.PlayEditText) bindings[5]
            , (com.telnovia.v2.utils.PlayEditText) bindings[9]
            , (com.telnovia.v2.utils.PlayEditText) bindings[6]
            , (com.telnovia.v2.utils.PlayEditText) bindings[2]
            , (com.telnovia.v2.utils.PlayEditText) bindings[3]
            , (com.telnovia.v2.utils.PlayEditText) bindings[11]
            , (com.telnovia.v2.utils.PlayEditText) bindings[12]
            , (com.telnovia.v2.utils.PlayEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from mDirtyFlags' initializer with 0x1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag updates consistent with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true and nothing is stored, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
