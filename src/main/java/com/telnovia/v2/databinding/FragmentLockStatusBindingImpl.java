/*
 * Binds the five id-tagged views of a RelativeLayout-rooted tree to FragmentLockStatusBinding. The
 * public constructor runs mapBindings once to fill a 6-slot array, and the private constructor
 * reorders those slots into the superclass parameter order. mDirtyFlags, read and written under
 * this object's lock, is the only binding state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. No view is ever updated by this class.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class FragmentLockStatusBindingImpl extends FragmentLockStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 5 in the order listed; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_container, 1);
        sViewsWithIds.put(R.id.source_address, 2);
        sViewsWithIds.put(R.id.dest_address, 3);
        sViewsWithIds.put(R.id.recycler_view_locks, 4);
        sViewsWithIds.put(R.id.black_page_noke_stops, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLockStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLockStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in alphabetical order of field name. For example, black_page_noke_stops from
        // slot 5 is first and source_address from slot 2 is last.
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayTextView) bindings[5]
            , (com.telnovia.v2.utils.PlayTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.telnovia.v2.utils.PlayTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag; it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are not stored; true is returned for
        // every id.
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
            // Ends the pending state only; the views are left unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
