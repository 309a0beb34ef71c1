/*
 * Connects the views of a layout to the FragmentFormStopBinding fields and tracks whether a rebind
 * is pending, with nothing to observe. A static table assigns slots 1 to 11 to eleven view ids,
 * mapBindings fills a 12-slot array with the root at slot 0, and the private constructor casts the
 * slots into the superclass fields in that class's parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share a single dirty flag, and each accesses it only
 * while holding the lock on this.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class FragmentFormStopBindingImpl extends FragmentFormStopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots must be unique and lower than the array size of 12; forms_container takes the
        // highest slot, 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forms_dispatch_layout, 1);
        sViewsWithIds.put(R.id.forms_dispatch_img, 2);
        sViewsWithIds.put(R.id.btn_forms_dispatch, 3);
        sViewsWithIds.put(R.id.stop_container_layout, 4);
        sViewsWithIds.put(R.id.forms_stop_img, 5);
        sViewsWithIds.put(R.id.btn_forms_stop, 6);
        sViewsWithIds.put(R.id.order_container_layout, 7);
        sViewsWithIds.put(R.id.order_stop_img, 8);
        sViewsWithIds.put(R.id.btn_order_stop, 9);
        sViewsWithIds.put(R.id.forms_container_layout, 10);
        sViewsWithIds.put(R.id.forms_container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFormStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 12 with the root LinearLayout at index 0 and, for
        // example, btn_forms_dispatch at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFormStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: three TextViews from slots 3, 6 and
        // 9 come first, then the FrameLayout from slot 11; each cast has to match the view's real
        // type or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the root is cleared before setRootTag attaches this binding to the root, so a
        // lookup from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens while holding the lock on this, so it cannot interleave with
                // the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, and hasPendingBindings stays true until that
        // runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so any field id leads to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this step the flag is 0, and hasPendingBindings reports nothing pending.
            mDirtyFlags = 0;
        }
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
