/*
 * Concrete FragmentLoginDetailsBinding. A static table assigns ten view ids to slots 1 to 10,
 * mapBindings fills an eleven-slot array from the inflated root, and the private constructor casts
 * the slots into the parent's fields. After keeping the root LinearLayout it tags root with this
 * binding and calls invalidateAll, which sets the lone dirty flag and requests a rebind.
 * executeBindings later clears that flag under the object's lock.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class FragmentLoginDetailsBindingImpl extends FragmentLoginDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.edt_confirm_pwd is put at 7, so bindings[7] becomes the edtConfirmPwd
        // argument below, cast to PlayEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_line_view, 1);
        sViewsWithIds.put(R.id.edt_username, 2);
        sViewsWithIds.put(R.id.chk_change_pwd, 3);
        sViewsWithIds.put(R.id.change_pwd_layout, 4);
        sViewsWithIds.put(R.id.edt_change_pwd, 5);
        sViewsWithIds.put(R.id.edt_new_pwd, 6);
        sViewsWithIds.put(R.id.edt_confirm_pwd, 7);
        sViewsWithIds.put(R.id.login_back, 8);
        sViewsWithIds.put(R.id.login_submit, 9);
        sViewsWithIds.put(R.id.login_next, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers the root at 0 plus the ten ids at 1 to 10. Building the array in the
        // argument list lets the private constructor hand views to super as its first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter order: changePwdLayout first from bindings[4] and
        // loginSubmit last from bindings[9]. A cast whose type differs from the view at that slot
        // throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (com.telnovia.v2.utils.PlayEditText) bindings[5]
            , (com.telnovia.v2.utils.PlayEditText) bindings[7]
            , (com.telnovia.v2.utils.PlayEditText) bindings[6]
            , (com.telnovia.v2.utils.PlayEditText) bindings[2]
            , (com.telnovia.v2.utils.PlayButton) bindings[8]
            , (android.view.View) bindings[1]
            , (com.telnovia.v2.utils.PlayButton) bindings[10]
            , (com.telnovia.v2.utils.PlayButton) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root after its plain tag is cleared, so a lookup from the root
        // view finds this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind arranges for executeBindings to run later rather than inside this call.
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
        // Accepts any id, reports success and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset share one lock with invalidateAll, so a flag set concurrently is
        // either copied here or survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
