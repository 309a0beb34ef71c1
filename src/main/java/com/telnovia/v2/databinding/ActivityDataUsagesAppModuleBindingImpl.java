/*
 * Locates the activity_data_usages_app_module views and hands them to
 * ActivityDataUsagesAppModuleBinding by slot. sViewsWithIds maps nine ids to slots 2 through 10.
 * Slot 0 is the root LinearLayout and slot 1 the toolbarFavourite LinearLayout, and neither is
 * listed in the table. l1 has no slot and is passed as null. The layout has no variables or
 * observable fields, so rebinding only clears mDirtyFlags.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class ActivityDataUsagesAppModuleBindingImpl extends ActivityDataUsagesAppModuleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 and 1 are found by binding tags, so numbering here starts at 2. The last slot is
        // 10, which fixes the array size at 11.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.progressLay, 3);
        sViewsWithIds.put(R.id.apsv, 4);
        sViewsWithIds.put(R.id.uploadTxt, 5);
        sViewsWithIds.put(R.id.downloadTxt, 6);
        sViewsWithIds.put(R.id.uploadDownloadTxt, 7);
        sViewsWithIds.put(R.id.dateLay, 8);
        sViewsWithIds.put(R.id.dateTxt, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDataUsagesAppModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDataUsagesAppModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order: apsv from slot 4, dateLay
        // from 8, dateTxt from 9, and so on, with a literal null for l1.
        super(bindingComponent, root, 0
            , (devlight.io.library.ArcProgressStackView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.telnovia.v2.utils.PlayTextView) bindings[9]
            , (com.telnovia.v2.utils.PlayTextView) bindings[6]
            , (android.widget.LinearLayout) null
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telnovia.v2.utils.PlayTextView) bindings[7]
            , (com.telnovia.v2.utils.PlayTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 0 and 1 were matched by tag, so both tags are cleared after mapping.
        this.toolbarFavourite.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, which is from invalidateAll until executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id, since there is nothing to store.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no change; with a local field count of 0, there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
