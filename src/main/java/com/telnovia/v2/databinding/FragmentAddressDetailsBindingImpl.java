/*
 * Locates every view of fragment_address_details by id and gives the typed views to
 * FragmentAddressDetailsBinding, keeping the untagged FrameLayout root for itself. mapBindings
 * fills 24 slots using the id-to-slot table, and the constructor casts each slot to its widget
 * type. It then records this binding on the root and marks everything dirty. No variables or
 * observable fields exist, so executeBindings only clears the dirty flag that invalidateAll set
 * and hasPendingBindings reads.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class FragmentAddressDetailsBindingImpl extends FragmentAddressDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow layout order and start at 1; slot 0 is the root, which has no id
        // entry.
        sViewsWithIds.put(R.id.address_detail, 1);
        sViewsWithIds.put(R.id.address_line_view, 2);
        sViewsWithIds.put(R.id.address_detail_logo, 3);
        sViewsWithIds.put(R.id.img_personal_detail, 4);
        sViewsWithIds.put(R.id.img_login_detail, 5);
        sViewsWithIds.put(R.id.img_address_detail, 6);
        sViewsWithIds.put(R.id.title_tab, 7);
        sViewsWithIds.put(R.id.radio_group_search, 8);
        sViewsWithIds.put(R.id.radio_btn_map, 9);
        sViewsWithIds.put(R.id.radio_btn_geofence, 10);
        sViewsWithIds.put(R.id.edt_geo_name, 11);
        sViewsWithIds.put(R.id.edt_address_1, 12);
        sViewsWithIds.put(R.id.edt_address_google_1, 13);
        sViewsWithIds.put(R.id.edt_address_2, 14);
        sViewsWithIds.put(R.id.edt_address_3, 15);
        sViewsWithIds.put(R.id.spinner_country, 16);
        sViewsWithIds.put(R.id.spinner_state, 17);
        sViewsWithIds.put(R.id.edt_city, 18);
        sViewsWithIds.put(R.id.edt_zip_postal_code, 19);
        sViewsWithIds.put(R.id.btn_pick_map, 20);
        sViewsWithIds.put(R.id.address_back, 21);
        sViewsWithIds.put(R.id.address_submit, 22);
        sViewsWithIds.put(R.id.address_reset, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAddressDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the 23 ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAddressDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in field-name order, not slot order: addressBack comes first
        // but lives in slot 21, and titleTab comes last from slot 7.
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.telnovia.v2.utils.PlayButton) bindings[23]
            , (com.telnovia.v2.utils.PlayButton) bindings[22]
            , (com.telnovia.v2.utils.PlayButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
            , (com.telnovia.v2.utils.PlayEditText) bindings[14]
            , (com.telnovia.v2.utils.PlayEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
            , (com.telnovia.v2.utils.PlayEditText) bindings[18]
            , (com.telnovia.v2.utils.PlayEditText) bindings[11]
            , (com.telnovia.v2.utils.PlayEditText) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The root FrameLayout has no public field, so it is kept here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag used during mapping before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All flag access locks on this, the same lock used in hasPendingBindings and
                // executeBindings.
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
        // Accepts any variableId without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
