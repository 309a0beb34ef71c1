/*
 * Binds an inflated activity_forgot_password tree to typed fields. A static id table and the
 * binding tags in the tree let mapBindings fill a 15-slot array, and the constructor casts each
 * slot into the fields of ActivityForgotPasswordBinding. The class holds no variables and observes
 * no fields, so rebinding only sets and clears mDirtyFlags under synchronized(this).
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 14 come from ids. Slot 0 is the root, and slot 1 is toolbarFavourite, which has
     * no entry here and is found through its binding tag. Example: R.id.btn_submit maps to 13, and
     * bindings[13] is passed as btnSubmit.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarforgotpassword, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.rg_switch, 4);
        sViewsWithIds.put(R.id.rb_emailAdd, 5);
        sViewsWithIds.put(R.id.rb_mobile, 6);
        sViewsWithIds.put(R.id.textInputLayoutEmail, 7);
        sViewsWithIds.put(R.id.edt_email_address, 8);
        sViewsWithIds.put(R.id.mobile_layout, 9);
        sViewsWithIds.put(R.id.spinner_mobile_country_code, 10);
        sViewsWithIds.put(R.id.textInputLayoutMobile, 11);
        sViewsWithIds.put(R.id.edt_mobile_number, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
        sViewsWithIds.put(R.id.btn_back_login, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: bindings[14] comes
        // first because btnBackLogin is the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (com.telnovia.v2.utils.PlayEditText) bindings[8]
            , (com.telnovia.v2.utils.PlayEditText) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.Spinner) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two views found by tag, the root and toolbarFavourite, have their tags cleared;
        // the views reached by id are not touched here.
        this.toolbarFavourite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field initializer with 0x1 during construction;
                // hasPendingBindings stays true until executeBindings sets the flag to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
