/*
 * Concrete binding for the dispatch detail demo layout. The static table gives each of twelve view
 * ids a slot from 1 to 12. mapBindings fills a 13-element array from the inflated tree, with the
 * root at slot 0, and the private constructor passes those slots on to the parent's fields. There
 * are no variables or observable fields, so the dirty flag only records that a rebind was
 * requested, and executeBindings only clears it.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class FragmentDispatchDetailDemoBindingImpl extends FragmentDispatchDetailDemoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order listed here, not the parent's name-sorted parameter order; the
        // constructor below reorders them.
        sViewsWithIds.put(R.id.ll_diaptchnum, 1);
        sViewsWithIds.put(R.id.ll_firstdriver, 2);
        sViewsWithIds.put(R.id.ll_driver, 3);
        sViewsWithIds.put(R.id.ll_driverval, 4);
        sViewsWithIds.put(R.id.contact_person_val, 5);
        sViewsWithIds.put(R.id.status_val, 6);
        sViewsWithIds.put(R.id.ll_source, 7);
        sViewsWithIds.put(R.id.ll_sdimg, 8);
        sViewsWithIds.put(R.id.ll_sdval, 9);
        sViewsWithIds.put(R.id.ll_schtime, 10);
        sViewsWithIds.put(R.id.ll_schtimeval, 11);
        sViewsWithIds.put(R.id.ll_acttime, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDispatchDetailDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids in the table, so this count must stay equal to one
        // more than the number of table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDispatchDetailDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the indices jump. For example,
        // contactPersonVal is bindings[5] because contact_person_val maps to 5, and llActtime is
        // bindings[12] because ll_acttime maps to 12.
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.telnovia.v2.utils.PlayTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared after mapBindings has used it. setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the first requested rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0, the single flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a requested rebind has not run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id gets true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound to data, executing only clears the flags, under the lock that
            // invalidateAll also takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
