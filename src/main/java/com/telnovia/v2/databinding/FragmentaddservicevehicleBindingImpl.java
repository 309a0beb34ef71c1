/*
 * Builds the add-service form's view fields from an inflated layout and runs an empty binding
 * cycle for it. The public constructor has mapBindings walk the root into a 20-slot array, using
 * sViewsWithIds to place each view that has an id. The private constructor casts each slot into
 * the superclass constructor. Because nothing is bound to variables, invalidateAll, requestRebind
 * and executeBindings only set and clear one dirty bit guarded by this object's lock.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class FragmentaddservicevehicleBindingImpl extends FragmentaddservicevehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 19; slot 0 is the root, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basic_detail_layout, 1);
        sViewsWithIds.put(R.id.resserv_veh_name, 2);
        sViewsWithIds.put(R.id.resserv_policy_name, 3);
        sViewsWithIds.put(R.id.spn_service_type_name, 4);
        sViewsWithIds.put(R.id.resserv_provider_name, 5);
        sViewsWithIds.put(R.id.edt_resserv_eff_date, 6);
        sViewsWithIds.put(R.id.edt_resserv_due_date, 7);
        sViewsWithIds.put(R.id.resserv_serv_desc, 8);
        sViewsWithIds.put(R.id.spn_service_serv_status, 9);
        sViewsWithIds.put(R.id.btn_select_insurancedoc, 10);
        sViewsWithIds.put(R.id.btn_reset_insurancedoc, 11);
        sViewsWithIds.put(R.id.img_doc_add_service, 12);
        sViewsWithIds.put(R.id.select_insurancedoc, 13);
        sViewsWithIds.put(R.id.btn_select_resCertificatedoc, 14);
        sViewsWithIds.put(R.id.btn_reset_resCertificatedoc, 15);
        sViewsWithIds.put(R.id.img_certificate_add_service, 16);
        sViewsWithIds.put(R.id.select_resCertificatedoc, 17);
        sViewsWithIds.put(R.id.btn_add_service_submit, 18);
        sViewsWithIds.put(R.id.btn_add_service_next, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentaddservicevehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the highest slot with an id, 19, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentaddservicevehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers: bindings[19] becomes
        // btnAddServiceNext and bindings[4] becomes spnServiceTypeName. A cast throws
        // ClassCastException if a view's type in the layout no longer matches.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.telnovia.v2.utils.PlayButton) bindings[19]
            , (com.telnovia.v2.utils.PlayButton) bindings[18]
            , (com.telnovia.v2.utils.PlayButton) bindings[11]
            , (com.telnovia.v2.utils.PlayButton) bindings[15]
            , (com.telnovia.v2.utils.PlayButton) bindings[10]
            , (com.telnovia.v2.utils.PlayButton) bindings[14]
            , (com.telnovia.v2.utils.PlayTextView) bindings[7]
            , (com.telnovia.v2.utils.PlayTextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.telnovia.v2.utils.PlayEditText) bindings[3]
            , (com.telnovia.v2.utils.PlayEditText) bindings[5]
            , (com.telnovia.v2.utils.PlayEditText) bindings[8]
            , (com.telnovia.v2.utils.PlayTextView) bindings[2]
            , (com.telnovia.v2.utils.PlayTextView) bindings[13]
            , (com.telnovia.v2.utils.PlayTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            );
        // Slot 0 is the LinearLayout root, held as mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once the root's own tag is cleared, setRootTag attaches this binding to root.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, since no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted without storing anything, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views; the flags are only reset to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
