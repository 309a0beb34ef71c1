/*
 * Concrete binding for edit_ordered_dispatching that resolves its views once and binds no
 * variables. The public constructor calls mapBindings to fill a twenty-six-slot array from the
 * id-to-slot table, and the private constructor passes those slots to the parent in its parameter
 * order. It then tags the root and calls invalidateAll, which sets a dirty flag and requests a
 * rebind. A rebind only clears mDirtyFlags, and that field is read or written only inside
 * synchronized blocks, while requestRebind runs outside the lock.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class EditOrderedDispatchingBindingImpl extends EditOrderedDispatchingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_recurring, 1);
        sViewsWithIds.put(R.id.radio_ad_hoc, 2);
        sViewsWithIds.put(R.id.run_day_layout_one, 3);
        sViewsWithIds.put(R.id.chk_mon, 4);
        sViewsWithIds.put(R.id.chk_tue, 5);
        sViewsWithIds.put(R.id.chk_wed, 6);
        sViewsWithIds.put(R.id.chk_thu, 7);
        sViewsWithIds.put(R.id.run_day_layout_two, 8);
        sViewsWithIds.put(R.id.chk_fri, 9);
        sViewsWithIds.put(R.id.chk_sat, 10);
        sViewsWithIds.put(R.id.chk_sun, 11);
        sViewsWithIds.put(R.id.sales_rep_val, 12);
        sViewsWithIds.put(R.id.schedule_Ship_date_val, 13);
        sViewsWithIds.put(R.id.img_cal_sch_ship_date, 14);
        sViewsWithIds.put(R.id.dispatch_val, 15);
        sViewsWithIds.put(R.id.edt_dispatch_start_time, 16);
        sViewsWithIds.put(R.id.edit_dispatch_end_time, 17);
        sViewsWithIds.put(R.id.stop_start_time_f, 18);
        sViewsWithIds.put(R.id.img_stop_start_time_f, 19);
        sViewsWithIds.put(R.id.stop_end_time_f, 20);
        sViewsWithIds.put(R.id.img_stop_end_time_f, 21);
        sViewsWithIds.put(R.id.stop_start_time_t, 22);
        sViewsWithIds.put(R.id.img_stop_start_time_t, 23);
        sViewsWithIds.put(R.id.stop_end_time_t, 24);
        sViewsWithIds.put(R.id.img_stop_end_time_t, 25);
    }

    public EditOrderedDispatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is twenty-five ids plus one root, so every index from 0 to 25 is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private EditOrderedDispatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot comes from the table above: chkFri reads slot 9 and chkMon slot 4,
        // because chk_fri and chk_mon were mapped to those numbers, not from the argument's own
        // position.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.Spinner) bindings[15]
            , (com.telnovia.v2.utils.PlayEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (com.telnovia.v2.utils.PlayEditText) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[12]
            , (com.telnovia.v2.utils.PlayEditText) bindings[13]
            , (com.telnovia.v2.utils.PlayEditText) bindings[20]
            , (com.telnovia.v2.utils.PlayEditText) bindings[24]
            , (com.telnovia.v2.utils.PlayEditText) bindings[18]
            , (com.telnovia.v2.utils.PlayEditText) bindings[22]
            );
        // Clears the tag on the root, then setRootTag ties this binding to that view.
        this.editOrderedDispatching.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks the binding dirty; the initial all-ones value has already
                // been replaced when the constructor reaches this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes from invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing needs evaluating, so clearing the flags completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
