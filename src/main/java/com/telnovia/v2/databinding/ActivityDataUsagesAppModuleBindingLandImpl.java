/*
 * Holds typed references to the views of one layout so screen code can reach them without looking
 * up ids. The public constructor has mapBindings walk the view tree into an 11-slot array, and the
 * private constructor casts each slot into a field of the superclass. No variables or observable
 * fields are bound here. The dirty-flag methods therefore only record whether a rebind is pending,
 * and executeBindings just clears that state.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class ActivityDataUsagesAppModuleBindingLandImpl extends ActivityDataUsagesAppModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. For example, R.id.apsv maps
        // to 3, so that view lands in bindings[3] and is cast to ArcProgressStackView below. Slots
        // 0 and 1 (the root and toolbarFavourite) are not looked up through this map.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.apsv, 3);
        sViewsWithIds.put(R.id.l1, 4);
        sViewsWithIds.put(R.id.uploadTxt, 5);
        sViewsWithIds.put(R.id.downloadTxt, 6);
        sViewsWithIds.put(R.id.uploadDownloadTxt, 7);
        sViewsWithIds.put(R.id.dateLay, 8);
        sViewsWithIds.put(R.id.dateTxt, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDataUsagesAppModuleBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must cover the highest slot used, 10, so it is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDataUsagesAppModuleBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The
        // single null argument means the matching superclass field stays null for this binding.
        super(bindingComponent, root, 0
            , (devlight.io.library.ArcProgressStackView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.telnovia.v2.utils.PlayTextView) bindings[9]
            , (com.telnovia.v2.utils.PlayTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telnovia.v2.utils.PlayTextView) bindings[7]
            , (com.telnovia.v2.utils.PlayTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate slots 0 and 1 during mapping are cleared now that those views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.toolbarFavourite.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. requestRebind is called after the lock
                // is released.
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
        boolean variableSet = true;
            // Returns true for every variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass call passes 0 local fields, so nothing is observed and a change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending state; there are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
