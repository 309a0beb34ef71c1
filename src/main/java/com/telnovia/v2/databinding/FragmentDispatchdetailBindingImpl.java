/*
 * Gives a layout's views typed handles through the androidx data binding library. A static table
 * maps each view id to a slot in the array that mapBindings fills from the root, and the private
 * constructor hands those slots to the superclass in its parameter order. Slot 0, the ScrollView,
 * is kept in a private field. Nothing is bound to data, so the dirty flag only marks that a rebind
 * was asked for, and executeBindings just clears it.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class FragmentDispatchdetailBindingImpl extends FragmentDispatchdetailBinding {

    /**
     * With no included layouts listed, mapBindings resolves only the ids in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 40 and slot 0 is
     * left for the ScrollView, so the 41 passed to mapBindings must stay one more than the highest
     * slot. For example, R.id.val_department goes to slot 2, which the constructor casts to
     * PlayTextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots alternate between a row container (ll_) and its value view (val_). The distance
        // and duration rows put a txt_ view between the two, as in ll_schdistance at 29,
        // txt_sched_dist at 30 and val_schdistance at 31.
        sViewsWithIds.put(R.id.ll_department, 1);
        sViewsWithIds.put(R.id.val_department, 2);
        sViewsWithIds.put(R.id.ll_disptach, 3);
        sViewsWithIds.put(R.id.val_diaptch, 4);
        sViewsWithIds.put(R.id.ll_schedulestarttime, 5);
        sViewsWithIds.put(R.id.val_schedulestarttime, 6);
        sViewsWithIds.put(R.id.ll_scheduleendtime, 7);
        sViewsWithIds.put(R.id.val_scheduleendtime, 8);
        sViewsWithIds.put(R.id.ll_actualstarttime, 9);
        sViewsWithIds.put(R.id.val_actualstarttime, 10);
        sViewsWithIds.put(R.id.ll_actualendtime, 11);
        sViewsWithIds.put(R.id.val_actualendtime, 12);
        sViewsWithIds.put(R.id.ll_vehicle, 13);
        sViewsWithIds.put(R.id.val_vehicle, 14);
        sViewsWithIds.put(R.id.ll_firstdriver, 15);
        sViewsWithIds.put(R.id.val_firstdriver, 16);
        sViewsWithIds.put(R.id.ll_device, 17);
        sViewsWithIds.put(R.id.val_device, 18);
        sViewsWithIds.put(R.id.ll_frequency, 19);
        sViewsWithIds.put(R.id.val_frequency, 20);
        sViewsWithIds.put(R.id.ll_status, 21);
        sViewsWithIds.put(R.id.val_status, 22);
        sViewsWithIds.put(R.id.ll_stops, 23);
        sViewsWithIds.put(R.id.val_stops, 24);
        sViewsWithIds.put(R.id.ll_source, 25);
        sViewsWithIds.put(R.id.val_source, 26);
        sViewsWithIds.put(R.id.ll_destination, 27);
        sViewsWithIds.put(R.id.val_destination, 28);
        sViewsWithIds.put(R.id.ll_schdistance, 29);
        sViewsWithIds.put(R.id.txt_sched_dist, 30);
        sViewsWithIds.put(R.id.val_schdistance, 31);
        sViewsWithIds.put(R.id.ll_actdistance, 32);
        sViewsWithIds.put(R.id.txt_act_dist, 33);
        sViewsWithIds.put(R.id.val_act_distance, 34);
        sViewsWithIds.put(R.id.ll_schduration, 35);
        sViewsWithIds.put(R.id.txt_sch_duration, 36);
        sViewsWithIds.put(R.id.val_sch_duration, 37);
        sViewsWithIds.put(R.id.ll_actduration, 38);
        sViewsWithIds.put(R.id.txt_act_duration, 39);
        sViewsWithIds.put(R.id.val_act_duration, 40);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root's tree once and returns a 41-slot array holding each found view
     * at its mapped slot. It runs before the private constructor, so the superclass receives views
     * rather than ids.
     */
    public FragmentDispatchdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentDispatchdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts follow the superclass constructor's parameter order, not slot order. A
        // slot moved under the wrong parameter either throws ClassCastException or, when the types
        // match, quietly puts one view in another's field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (com.telnovia.v2.utils.PlayTextView) bindings[33]
            , (com.telnovia.v2.utils.PlayTextView) bindings[39]
            , (com.telnovia.v2.utils.PlayTextView) bindings[36]
            , (com.telnovia.v2.utils.PlayTextView) bindings[30]
            , (com.telnovia.v2.utils.PlayTextView) bindings[34]
            , (com.telnovia.v2.utils.PlayTextView) bindings[40]
            , (com.telnovia.v2.utils.PlayTextView) bindings[12]
            , (com.telnovia.v2.utils.PlayTextView) bindings[10]
            , (com.telnovia.v2.utils.PlayTextView) bindings[2]
            , (com.telnovia.v2.utils.PlayTextView) bindings[28]
            , (com.telnovia.v2.utils.PlayTextView) bindings[18]
            , (com.telnovia.v2.utils.PlayTextView) bindings[4]
            , (com.telnovia.v2.utils.PlayTextView) bindings[16]
            , (com.telnovia.v2.utils.PlayTextView) bindings[20]
            , (com.telnovia.v2.utils.PlayTextView) bindings[37]
            , (com.telnovia.v2.utils.PlayTextView) bindings[31]
            , (com.telnovia.v2.utils.PlayTextView) bindings[8]
            , (com.telnovia.v2.utils.PlayTextView) bindings[6]
            , (com.telnovia.v2.utils.PlayTextView) bindings[26]
            , (com.telnovia.v2.utils.PlayTextView) bindings[22]
            , (com.telnovia.v2.utils.PlayTextView) bindings[24]
            , (com.telnovia.v2.utils.PlayTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag is cleared only after the view has been read from bindings. setRootTag then
        // stores this binding on root so the library can find it from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so the first executeBindings pass runs even
        // though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings also touch mDirtyFlags, so every access goes
        // through this object's lock. The value 0x1L replaces the flags rather than ORing into
        // them, since bit 0 is the only bit in use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which runs later rather than inside this call.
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
        // Nothing is stored, and every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is touched, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
