/*
 * Binds the activity_tep_trips view tree with the same id-to-slot mapping as
 * ActivityTepTripsBindingImpl and no variables or expressions. The constructor fills the base
 * class's view fields from a six-slot array, clears the binding tags and registers on the root. It
 * ends by calling invalidateAll, whose pending pass only resets the dirty flag.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class ActivityTepTripsBindingLandImpl extends ActivityTepTripsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.date_txt, 3);
        sViewsWithIds.put(R.id.wv, 4);
        // Ids cover slots 2 to 5. Slot 0, the root LinearLayout, and slot 1, toolbarFavourite,
        // come from binding tags instead.
        sViewsWithIds.put(R.id.trips_rv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTepTripsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 6 slots because the highest index in use is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTepTripsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags after mapping stops these views from being read as binding slots
        // again.
        this.toolbarFavourite.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a first executeBindings pass runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId yields true, although nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1. Any nonzero
     * value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
