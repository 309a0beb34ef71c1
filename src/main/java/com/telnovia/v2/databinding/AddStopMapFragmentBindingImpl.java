/*
 * Concrete binding for add_stop_map_fragment: mapBindings fills ten slots from the view tree, slot
 * 0 for the root RelativeLayout and slots 1 to 9 for the ids in sViewsWithIds, and the constructor
 * casts them into the superclass fields in that class's parameter order. A dirty flag guarded by
 * the instance lock records a pending pass, and each pass only clears it.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class AddStopMapFragmentBindingImpl extends AddStopMapFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_stop_line_view, 1);
        sViewsWithIds.put(R.id.personal_detail_logo, 2);
        sViewsWithIds.put(R.id.img_personal_detail, 3);
        sViewsWithIds.put(R.id.img_login_detail, 4);
        sViewsWithIds.put(R.id.title_tab, 5);
        // fab_add_stop takes slot 6, which the constructor casts to FloatingActionButton.
        sViewsWithIds.put(R.id.fab_add_stop, 6);
        sViewsWithIds.put(R.id.action_layout, 7);
        sViewsWithIds.put(R.id.stop_back, 8);
        sViewsWithIds.put(R.id.stop_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AddStopMapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddStopMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[7] comes first and
        // bindings[5] last; each cast must match the view's real type or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telnovia.v2.utils.PlayButton) bindings[8]
            , (com.telnovia.v2.utils.PlayButton) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so later lookups from that view return it.
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x1 and schedules the first pass.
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
            // Read under the lock; any nonzero value means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock; with nothing bound, this is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
