/*
 * Concrete binding for map_view_layout. A static table gives slots 1 to 4 to the views with ids,
 * mapBindings fills a 5-element array from the inflated tree, and the private constructor casts
 * the slots into the superclass fields. With no variables or observed fields, the dirty flag only
 * tracks whether a rebind is pending, and executeBindings just clears it under the binding's
 * monitor.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class MapViewLayoutBindingImpl extends MapViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 and the ids take 1 to 4, which gives the size 5 passed to
        // mapBindings. For example, R.id.frag_container is slot 4, so bindings[4] becomes
        // fragContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_dialog_container, 1);
        sViewsWithIds.put(R.id.title_map_view_dialog, 2);
        sViewsWithIds.put(R.id.map_view_close_action, 3);
        sViewsWithIds.put(R.id.frag_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MapViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MapViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order; a cast that does
        // not match the layout's view class throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.telnovia.v2.utils.PlayTextView) bindings[2]
            );
        // The root RelativeLayout sits in slot 0 and is kept privately.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the plain tag removes the layout marker; setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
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
            // No view is updated, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
