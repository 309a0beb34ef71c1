/*
 * Builds the peripherals binding from a root view. A static table gives eight view ids slots 1 to
 * 8, mapBindings fills a nine-slot array in one pass, and the constructor hands those views to the
 * parent and keeps slot 0, the root RelativeLayout. With no variables, rebinding only clears one
 * dirty flag.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class FragmentPeripheralsBindingImpl extends FragmentPeripheralsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match the index the private constructor casts, and slot 0 is kept
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 1);
        sViewsWithIds.put(R.id.noke_lock_list, 2);
        sViewsWithIds.put(R.id.icon_lock, 3);
        sViewsWithIds.put(R.id.txt_lock, 4);
        sViewsWithIds.put(R.id.ylogForm_list, 5);
        sViewsWithIds.put(R.id.icon_ylog_form, 6);
        sViewsWithIds.put(R.id.txt_ylog_form, 7);
        sViewsWithIds.put(R.id.frame_container, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPeripheralsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is root slot 0 plus eight ids, so the highest slot, 8, is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPeripheralsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not slots: frameContainer from slot 8 first,
        // ylogFormList from slot 5 last. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag records this binding on the root.
        // invalidateAll comes last, once every field is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock the flag goes from its all-ones initial value to 0x1, and
                // requestRebind then schedules executeBindings.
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
        // Any id is accepted and the value dropped, because no variables exist to store it.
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
            // Clearing the flag is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
