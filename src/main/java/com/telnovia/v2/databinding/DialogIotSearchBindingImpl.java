/*
 * Fills the fields of DialogIotSearchBinding and keeps a dirty flag for pending rebinds. The
 * public constructor has mapBindings walk the root ScrollView into a 19-slot array, placing each
 * view by the id-to-slot table built in the static block. The private constructor casts those
 * slots into the superclass constructor's positional arguments. With no variables or observed
 * fields, executeBindings only clears the flag that invalidateAll sets and hasPendingBindings
 * reads.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class DialogIotSearchBindingImpl extends DialogIotSearchBinding  {

    /**
     * No included layouts exist, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id a slot from 1 to 18, with slot 0 reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example rl_seletedDate takes slot 1 and btn_submit slot 18, the top index.
        sViewsWithIds.put(R.id.rl_seletedDate, 1);
        sViewsWithIds.put(R.id.lbl_seldate, 2);
        sViewsWithIds.put(R.id.iv_selDate_downArr, 3);
        sViewsWithIds.put(R.id.start_date_val_gps, 4);
        sViewsWithIds.put(R.id.end_date_val_gps, 5);
        sViewsWithIds.put(R.id.rl_department, 6);
        sViewsWithIds.put(R.id.lbl_department, 7);
        sViewsWithIds.put(R.id.iv_department_downArr, 8);
        sViewsWithIds.put(R.id.rl_vehicle, 9);
        sViewsWithIds.put(R.id.lbl_vehicle, 10);
        sViewsWithIds.put(R.id.iv_vehicle, 11);
        sViewsWithIds.put(R.id.rl_sensor, 12);
        sViewsWithIds.put(R.id.lbl_sensor, 13);
        sViewsWithIds.put(R.id.iv_sensor_downArr, 14);
        sViewsWithIds.put(R.id.conso_yes_gps, 15);
        sViewsWithIds.put(R.id.conso_no_gps, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
        sViewsWithIds.put(R.id.btn_submit, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 19 slots: the root in slot 0 plus the 18 mapped ids.
     */
    public DialogIotSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogIotSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass's alphabetical parameters. btn_cancel, slot
        // 17, comes first, and consoNoGps, slot 16, comes before consoYesGps, slot 15. The 0 means
        // no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (com.telnovia.v2.utils.PlayTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.telnovia.v2.utils.PlayTextView) bindings[7]
            , (com.telnovia.v2.utils.PlayTextView) bindings[2]
            , (com.telnovia.v2.utils.PlayTextView) bindings[13]
            , (com.telnovia.v2.utils.PlayTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.telnovia.v2.utils.PlayTextView) bindings[4]
            );
        // Slot 0 is the root ScrollView, held here because the superclass has no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root so the library can find it from that view.
        setRootTag(root);
        // Sets the pending flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the long write whole with respect to the locked reads and the clear
        // elsewhere.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps nothing; it returns true for every id whatever is passed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
