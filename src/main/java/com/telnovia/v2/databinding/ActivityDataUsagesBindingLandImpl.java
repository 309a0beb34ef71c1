/*
 * Fills the fields of ActivityDataUsagesBinding from a layout variant that lacks three of its
 * views. mapBindings collects views into a 26-slot array, which the private constructor casts and
 * passes to the base constructor. archProgressLay, progressLay and scrollView receive null, while
 * linearLayout, null in ActivityDataUsagesBindingImpl, gets a view here. With no variables or
 * observed fields, the dirty flag only records a requested rebind, and executeBindings just clears
 * it.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class ActivityDataUsagesBindingLandImpl extends ActivityDataUsagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots, skipping 0 and 1, which hold the root and toolbarFavourite. For
        // example, R.id.linearLayout maps to 4, so bindings[4] becomes the base linearLayout
        // field.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.no_record_txt, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.apsv, 5);
        sViewsWithIds.put(R.id.uploadTxt, 6);
        sViewsWithIds.put(R.id.downloadTxt, 7);
        sViewsWithIds.put(R.id.uploadDownloadTxt, 8);
        sViewsWithIds.put(R.id.dateLay, 9);
        sViewsWithIds.put(R.id.dateTxt, 10);
        sViewsWithIds.put(R.id.dashboardCard, 11);
        sViewsWithIds.put(R.id.dashBoardDataTxt, 12);
        sViewsWithIds.put(R.id.dispatchCard, 13);
        sViewsWithIds.put(R.id.dispatchDataTxt, 14);
        sViewsWithIds.put(R.id.gpsTrailCard, 15);
        sViewsWithIds.put(R.id.titleTxt, 16);
        sViewsWithIds.put(R.id.gpsTrailsdataTxt, 17);
        sViewsWithIds.put(R.id.dotCard, 18);
        sViewsWithIds.put(R.id.dotDataTxt, 19);
        sViewsWithIds.put(R.id.settingsCard, 20);
        sViewsWithIds.put(R.id.settingsDataTxt, 21);
        sViewsWithIds.put(R.id.wirelessFormCard, 22);
        sViewsWithIds.put(R.id.wirelessDataTxt, 23);
        sViewsWithIds.put(R.id.otherCard, 24);
        sViewsWithIds.put(R.id.othersDataTxt, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDataUsagesBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indexes 0 through 25, the last being othersDataTxt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDataUsagesBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order. The second null is archProgressLay,
        // and the two consecutive nulls are progressLay and scrollView, which this layout does not
        // provide. Code shared with ActivityDataUsagesBindingImpl must not assume those fields are
        // set.
        super(bindingComponent, root, 0
            , (devlight.io.library.ArcProgressStackView) bindings[5]
            , null
            , (com.telnovia.v2.utils.PlayTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.telnovia.v2.utils.PlayTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.telnovia.v2.utils.PlayTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.telnovia.v2.utils.PlayTextView) bindings[19]
            , (com.telnovia.v2.utils.PlayTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.telnovia.v2.utils.PlayTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telnovia.v2.utils.PlayTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.telnovia.v2.utils.PlayTextView) bindings[25]
            , null
            , null
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.telnovia.v2.utils.PlayTextView) bindings[21]
            , (com.telnovia.v2.utils.PlayTextView) bindings[16]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telnovia.v2.utils.PlayTextView) bindings[8]
            , (com.telnovia.v2.utils.PlayTextView) bindings[6]
            , (com.telnovia.v2.utils.PlayTextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            );
        // The root RelativeLayout from slot 0, kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarFavourite.setTag(null);
        // Attaches this binding to the root view, then requests the initial pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag in use; the rebind request is made after leaving the
                // lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variableId; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
