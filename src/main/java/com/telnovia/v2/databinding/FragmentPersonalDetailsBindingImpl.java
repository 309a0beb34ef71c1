/*
 * Builds the personal-details binding from a root view. A static table gives thirty view ids slots
 * 1 to 30, mapBindings fills a 31-slot array in one walk of the tree, and the constructor passes
 * those views to the parent in its parameter order. It keeps slot 0, the root LinearLayout, for
 * itself. No variables or observed fields are bound, so a rebind only clears one dirty flag set by
 * invalidateAll.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class FragmentPersonalDetailsBindingImpl extends FragmentPersonalDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 30 in the order the views are listed here. Slot 0 is kept for the root,
        // and each number must match the index the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_detail, 1);
        sViewsWithIds.put(R.id.personal_line_view, 2);
        sViewsWithIds.put(R.id.personal_detail_logo, 3);
        sViewsWithIds.put(R.id.img_personal_detail, 4);
        sViewsWithIds.put(R.id.img_login_detail, 5);
        sViewsWithIds.put(R.id.img_address_detail, 6);
        sViewsWithIds.put(R.id.title_tab, 7);
        sViewsWithIds.put(R.id.edt_first_name, 8);
        sViewsWithIds.put(R.id.edt_middle_name, 9);
        sViewsWithIds.put(R.id.edt_last_name, 10);
        sViewsWithIds.put(R.id.spinner_tag, 11);
        sViewsWithIds.put(R.id.edt_employee, 12);
        sViewsWithIds.put(R.id.edt_ssn_pan, 13);
        sViewsWithIds.put(R.id.spinner_contact_isd_code, 14);
        sViewsWithIds.put(R.id.edt_area_code, 15);
        sViewsWithIds.put(R.id.edt_phone_number, 16);
        sViewsWithIds.put(R.id.spinner_mobile_country_code, 17);
        sViewsWithIds.put(R.id.edt_mobile_number, 18);
        sViewsWithIds.put(R.id.edt_dob, 19);
        sViewsWithIds.put(R.id.edt_email, 20);
        sViewsWithIds.put(R.id.view_photo, 21);
        sViewsWithIds.put(R.id.edt_select_photo, 22);
        sViewsWithIds.put(R.id.select_photo_name, 23);
        sViewsWithIds.put(R.id.reset_image, 24);
        sViewsWithIds.put(R.id.gender_radio_group, 25);
        sViewsWithIds.put(R.id.radio_btn_male, 26);
        sViewsWithIds.put(R.id.radio_btn_female, 27);
        sViewsWithIds.put(R.id.profile_submit, 28);
        sViewsWithIds.put(R.id.profile_next, 29);
        sViewsWithIds.put(R.id.image_fl, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is root slot 0 plus thirty ids, so slot 30 (image_fl) is the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's alphabetical parameters, not slots. edtAreaCode comes from
        // slot 15 first, image_fl's slot 30 is passed thirteenth, and viewPhoto from slot 21 is
        // last. A wrong index would fail the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayEditText) bindings[15]
            , (com.telnovia.v2.utils.PlayTextView) bindings[19]
            , (com.telnovia.v2.utils.PlayEditText) bindings[20]
            , (com.telnovia.v2.utils.PlayEditText) bindings[12]
            , (com.telnovia.v2.utils.PlayEditText) bindings[8]
            , (com.telnovia.v2.utils.PlayEditText) bindings[10]
            , (com.telnovia.v2.utils.PlayEditText) bindings[9]
            , (com.telnovia.v2.utils.PlayEditText) bindings[18]
            , (com.telnovia.v2.utils.PlayEditText) bindings[16]
            , (com.telnovia.v2.utils.PlayButton) bindings[22]
            , (com.telnovia.v2.utils.PlayEditText) bindings[13]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.telnovia.v2.utils.PlayButton) bindings[29]
            , (com.telnovia.v2.utils.PlayButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[24]
            , (com.telnovia.v2.utils.PlayTextView) bindings[23]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.telnovia.v2.utils.FontAwesomeText) bindings[21]
            );
        // Unlike the other bindings, this root is a LinearLayout, so the cast must match the
        // layout's top element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root after its tag is cleared. invalidateAll follows, so the
        // first rebind sees every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flag with 0x1 under the lock, and then
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, but the value is discarded because this layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
