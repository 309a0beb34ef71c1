/*
 * Fills the fields of ActivityDataUsagesBinding from one variant of its layout. mapBindings walks
 * the view tree into a 28-slot array, and the private constructor casts each slot and hands it to
 * the base constructor. Every base field receives a view except linearLayout, which gets null. No
 * variables or observable fields exist, so the dirty flag only tracks whether a rebind has been
 * requested, and executeBindings just clears it.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class ActivityDataUsagesBindingImpl extends ActivityDataUsagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to bindings slots; slots 0 and 1 (the root and toolbarFavourite) are not
        // listed. For example, R.id.scrollView maps to 12, so the ScrollView is read from
        // bindings[12] and reaches the base scrollView field.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.no_record_txt, 3);
        sViewsWithIds.put(R.id.arch_progress_lay, 4);
        sViewsWithIds.put(R.id.progressLay, 5);
        sViewsWithIds.put(R.id.apsv, 6);
        sViewsWithIds.put(R.id.uploadTxt, 7);
        sViewsWithIds.put(R.id.downloadTxt, 8);
        sViewsWithIds.put(R.id.uploadDownloadTxt, 9);
        sViewsWithIds.put(R.id.dateLay, 10);
        sViewsWithIds.put(R.id.dateTxt, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.dashboardCard, 13);
        sViewsWithIds.put(R.id.dashBoardDataTxt, 14);
        sViewsWithIds.put(R.id.dispatchCard, 15);
        sViewsWithIds.put(R.id.dispatchDataTxt, 16);
        sViewsWithIds.put(R.id.gpsTrailCard, 17);
        sViewsWithIds.put(R.id.titleTxt, 18);
        sViewsWithIds.put(R.id.gpsTrailsdataTxt, 19);
        sViewsWithIds.put(R.id.dotCard, 20);
        sViewsWithIds.put(R.id.dotDataTxt, 21);
        sViewsWithIds.put(R.id.settingsCard, 22);
        sViewsWithIds.put(R.id.settingsDataTxt, 23);
        sViewsWithIds.put(R.id.wirelessFormCard, 24);
        sViewsWithIds.put(R.id.wirelessDataTxt, 25);
        sViewsWithIds.put(R.id.otherCard, 26);
        sViewsWithIds.put(R.id.othersDataTxt, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDataUsagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots are needed because the highest index used is 27 (othersDataTxt).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDataUsagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument fills the base field at the same position, so the first, bindings[6],
        // becomes apsv because R.id.apsv maps to 6. The null falls in the linearLayout position.
        super(bindingComponent, root, 0
            , (devlight.io.library.ArcProgressStackView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.telnovia.v2.utils.PlayTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.telnovia.v2.utils.PlayTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.telnovia.v2.utils.PlayTextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.telnovia.v2.utils.PlayTextView) bindings[21]
            , (com.telnovia.v2.utils.PlayTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.telnovia.v2.utils.PlayTextView) bindings[19]
            , null
            , (com.telnovia.v2.utils.PlayTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.telnovia.v2.utils.PlayTextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.telnovia.v2.utils.PlayTextView) bindings[23]
            , (com.telnovia.v2.utils.PlayTextView) bindings[18]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telnovia.v2.utils.PlayTextView) bindings[9]
            , (com.telnovia.v2.utils.PlayTextView) bindings[7]
            , (com.telnovia.v2.utils.PlayTextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[24]
            );
        // Slot 0 is the root RelativeLayout; this field is only used to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarFavourite.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view, then schedules
        // the first pass through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 under the lock, then asks for a rebind outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and returns true without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
