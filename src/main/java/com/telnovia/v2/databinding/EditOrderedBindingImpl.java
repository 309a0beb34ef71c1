/*
 * Concrete binding for edit_ordered that collects its views once and binds no variables. The
 * public constructor lets mapBindings fill a thirteen-slot array from the id-to-slot table, then
 * the private constructor passes twelve slots to the parent, keeps slot 0 as the ScrollView root,
 * tags the root and schedules a rebind. Rebinding has nothing to evaluate, so executeBindings just
 * clears mDirtyFlags, which is always touched under the object's monitor.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class EditOrderedBindingImpl extends EditOrderedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_ordered, 1);
        sViewsWithIds.put(R.id.customer_val, 2);
        sViewsWithIds.put(R.id.puchase_number_val, 3);
        sViewsWithIds.put(R.id.edt_ord_date_val, 4);
        sViewsWithIds.put(R.id.radio_pirates, 5);
        sViewsWithIds.put(R.id.radio_ninjas, 6);
        sViewsWithIds.put(R.id.order_num_val, 7);
        sViewsWithIds.put(R.id.order_type_val, 8);
        sViewsWithIds.put(R.id.order_tag_type, 9);
        sViewsWithIds.put(R.id.freight_term_val, 10);
        sViewsWithIds.put(R.id.pack_ins_val, 11);
        sViewsWithIds.put(R.id.ship_ins_val, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditOrderedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EditOrderedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are picked by argument position; for instance puchase_number_val is slot 3 but the
        // ninth argument, and order_type_val is slot 8 yet comes after order_tag_type in slot 9.
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telnovia.v2.utils.PlayEditText) bindings[4]
            , (com.telnovia.v2.utils.PlayEditText) bindings[10]
            , (com.telnovia.v2.utils.PlayEditText) bindings[7]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[8]
            , (com.telnovia.v2.utils.PlayEditText) bindings[11]
            , (com.telnovia.v2.utils.PlayEditText) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (com.telnovia.v2.utils.PlayEditText) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's own tag first, then setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a rebind is pending; only bit 1 exists, as there are no
                // variables.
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
            return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work of a rebind is resetting the flags, which makes hasPendingBindings false
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
