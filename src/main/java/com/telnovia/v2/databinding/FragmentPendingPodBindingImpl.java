/*
 * Ties a layout's views to typed fields: a static table gives each of eleven view ids a slot in an
 * array, one scan of the view tree fills that array, and the constructor passes slots 1 to 11 to
 * the parent class and keeps slot 0, the root RelativeLayout, here. No variables or observable
 * fields are bound, so the rebind cycle only sets and clears one dirty bit. invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class FragmentPendingPodBindingImpl extends FragmentPendingPodBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor casts. Slot 0 is left
        // for the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pickdropbtn, 1);
        sViewsWithIds.put(R.id.pick_up_layout, 2);
        sViewsWithIds.put(R.id.pick_up_img, 3);
        sViewsWithIds.put(R.id.btn_pickup, 4);
        sViewsWithIds.put(R.id.drop_up_layout, 5);
        sViewsWithIds.put(R.id.drop_up_img, 6);
        sViewsWithIds.put(R.id.btn_dropoff, 7);
        sViewsWithIds.put(R.id.chk_selectall, 8);
        sViewsWithIds.put(R.id.rv_orderdetail, 9);
        sViewsWithIds.put(R.id.ll_podbtn, 10);
        sViewsWithIds.put(R.id.btn_capturepod, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPendingPodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: root slot 0 plus the eleven ids above, so the highest slot, 11,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPendingPodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, not slot order, so slot 11 comes first and
        // slot 9 last. The 0 declares no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag records this binding on the root.
        // invalidateAll runs last, so the first rebind sees a fully built object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag against a rebind that runs on another thread. Setting
                // bit 0x1 replaces the all-ones value from the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is 0x1 after construction, so this reports true until executeBindings has
            // run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value ignored, since this layout declares no
        // variables.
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
            // Nothing is bound, so clearing the flag is the whole rebind, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
