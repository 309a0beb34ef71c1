/*
 * Locates the views of fragment_ble_log by id and gives the typed views to FragmentBleLogBinding,
 * keeping the LinearLayout root privately. mapBindings fills 14 slots from the id table, and the
 * constructor casts each slot and then marks the binding dirty. There are no variables or observed
 * fields, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class FragmentBleLogBindingImpl extends FragmentBleLogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 13 in layout order; slot 0 is the root.
        sViewsWithIds.put(R.id.dummyView, 1);
        sViewsWithIds.put(R.id.bluetooth_status_lay, 2);
        sViewsWithIds.put(R.id.vehicle_tv, 3);
        sViewsWithIds.put(R.id.bluetooth_status_tv, 4);
        sViewsWithIds.put(R.id.ble_connection_lay, 5);
        sViewsWithIds.put(R.id.ble_name_tv, 6);
        sViewsWithIds.put(R.id.ble_vin_tv, 7);
        sViewsWithIds.put(R.id.ble_connection_status_tv, 8);
        sViewsWithIds.put(R.id.ble_log_rv, 9);
        sViewsWithIds.put(R.id.log_scroll_view, 10);
        sViewsWithIds.put(R.id.log_text_view, 11);
        sViewsWithIds.put(R.id.tv_logs, 12);
        sViewsWithIds.put(R.id.no_data_txt, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBleLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 13 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBleLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order: bleConnectionLay comes first from
        // slot 5, and vehicleTv comes last from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.telnovia.v2.utils.PlayTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[6]
            , (com.telnovia.v2.utils.PlayTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.telnovia.v2.utils.PlayTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.telnovia.v2.utils.PlayTextView) bindings[13]
            , (com.telnovia.v2.utils.PlayTextView) bindings[12]
            , (com.telnovia.v2.utils.PlayTextView) bindings[3]
            );
        // The root LinearLayout has no public field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Same lock as hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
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
        // The layout declares no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
