/*
 * Concrete binding for fragment_orders_detail. The layout contains four included layouts, each
 * backed by its own child binding, plus a toolbar, two buttons and a bottom navigation view found
 * by id. Static tables assign every part a slot in a nine-entry bindings array. The constructor
 * casts the slots into the superclass fields and registers each child with setContainedBinding.
 * After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding's single dirty bit and then forward to the four children. This binding observes no
 * fields of its own.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class FragmentOrdersDetailBindingImpl extends FragmentOrdersDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: root at 0, toolbar at 1, the four included layouts at 2 to 5, and the
        // two buttons and bottom navigation at 6 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes sit under the root at index 0. Each layout name pairs with the slot and
        // layout resource at the same position, so edit_ordered_item lands in slot 4 and
        // edit_ordered_dispatching in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"edit_ordered", "edit_order_address", "edit_ordered_item", "edit_ordered_dispatching"},
            new int[] {2, 3, 4, 5},
            new int[] {com.telnovia.v2.R.layout.edit_ordered, com.telnovia.v2.R.layout.edit_order_address, com.telnovia.v2.R.layout.edit_ordered_item, com.telnovia.v2.R.layout.edit_ordered_dispatching});
        // Ids take the slots left free by the includes: toolbar 1, btn_back_ord_det 6,
        // btn_next_ord_det 7, orders_detail_bottom_navi 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_back_ord_det, 6);
        sViewsWithIds.put(R.id.btn_next_ord_det, 7);
        sViewsWithIds.put(R.id.orders_detail_bottom_navi, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrdersDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 matches the size given to IncludedLayouts, so every slot up to index 8
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 feeds editOrderedDispatching and slot 4 editOrderedItemLay, matching the include
        // table above.
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayButton) bindings[6]
            , (com.telnovia.v2.utils.PlayButton) bindings[7]
            , (com.telnovia.v2.databinding.EditOrderedBinding) bindings[2]
            , (com.telnovia.v2.databinding.EditOrderAddressBinding) bindings[3]
            , (com.telnovia.v2.databinding.EditOrderedDispatchingBinding) bindings[5]
            , (com.telnovia.v2.databinding.EditOrderedItemBinding) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (android.view.View) bindings[1]
            );
        // Each child is linked to this parent, so a rebind the child requests is routed through
        // this binding.
        setContainedBinding(this.editOrdered);
        setContainedBinding(this.editOrderedAdd);
        setContainedBinding(this.editOrderedItemLay);
        setContainedBinding(this.editOrderedDispatching);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the children as well means a full refresh of this layout recomputes every
        // included layout too.
        editOrdered.invalidateAll();
        editOrderedAdd.invalidateAll();
        editOrderedItemLay.invalidateAll();
        editOrderedDispatching.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked first, then each child in turn; the first child with
        // pending work ends the check with true.
        if (editOrdered.hasPendingBindings()) {
            return true;
        }
        if (editOrderedAdd.hasPendingBindings()) {
            return true;
        }
        if (editOrderedItemLay.hasPendingBindings()) {
            return true;
        }
        if (editOrderedDispatching.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so the included layouts follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        editOrdered.setLifecycleOwner(lifecycleOwner);
        editOrderedAdd.setLifecycleOwner(lifecycleOwner);
        editOrderedItemLay.setLifecycleOwner(lifecycleOwner);
        editOrderedDispatching.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children are rebound through these calls, made after this binding's own flag is
        // cleared.
        executeBindingsOn(editOrdered);
        executeBindingsOn(editOrderedAdd);
        executeBindingsOn(editOrderedItemLay);
        executeBindingsOn(editOrderedDispatching);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
