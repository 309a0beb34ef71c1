/*
 * Finds the activity7_day_log views once and hands them to Activity7DayLogBinding. The static
 * table sViewsWithIds maps each view id to a slot in the array that mapBindings fills, with slot 0
 * holding the root LinearLayout. The private constructor then casts each slot into the matching
 * field. The layout has no variables or observable fields, so a rebind only clears mDirtyFlags.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class Activity7DayLogBindingImpl extends Activity7DayLogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 is the root. With five ids the array needs 6
        // slots, which is the size passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar7day, 1);
        sViewsWithIds.put(R.id.txtUserName7DayLog, 2);
        sViewsWithIds.put(R.id.txtUserMob7DayLog, 3);
        sViewsWithIds.put(R.id.txtUserEmail7DayLog, 4);
        sViewsWithIds.put(R.id.listViewDot7Day, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Activity7DayLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Activity7DayLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (com.telnovia.v2.utils.PlayTextView) bindings[4]
            , (com.telnovia.v2.utils.PlayTextView) bindings[3]
            , (com.telnovia.v2.utils.PlayTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was matched by its binding tag rather than an id, so that tag is cleared.
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. invalidateAll
        // narrows it to bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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

    /**
     * There are no variables to hold, so any id and value are accepted, the value is dropped, and
     * true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Nothing is written to the views. Clearing the flags, under the same lock as
            // invalidateAll, is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
