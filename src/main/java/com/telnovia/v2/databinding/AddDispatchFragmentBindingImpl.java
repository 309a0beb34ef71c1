/*
 * Wraps the views of the add-dispatch layout, whose root is a ScrollView, so callers reach each
 * widget through typed fields of AddDispatchFragmentBinding instead of looking views up by id. A
 * static table gives each view id a slot in the array that mapBindings fills from the view tree,
 * and the private constructor casts those slots into the superclass fields in that class's
 * parameter order. One dirty-flag word, guarded by the instance lock, records whether a binding
 * pass is pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class AddDispatchFragmentBindingImpl extends AddDispatchFragmentBinding {

    /**
     * Stays null, so mapBindings creates no bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
     * ids take slots 1 to 55.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_line_view, 1);
        sViewsWithIds.put(R.id.personal_detail_logo, 2);
        sViewsWithIds.put(R.id.img_personal_detail, 3);
        sViewsWithIds.put(R.id.img_login_detail, 4);
        sViewsWithIds.put(R.id.title_tab, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.lbl_department, 7);
        sViewsWithIds.put(R.id.select_department_spinner, 8);
        sViewsWithIds.put(R.id.lbl_dispatch, 9);
        sViewsWithIds.put(R.id.dispatch_name, 10);
        sViewsWithIds.put(R.id.lbl_frequency, 11);
        sViewsWithIds.put(R.id.radio_group_frequency, 12);
        sViewsWithIds.put(R.id.recurring_radio_btn, 13);
        sViewsWithIds.put(R.id.adhoc_radio_btn, 14);
        sViewsWithIds.put(R.id.running_days_layout, 15);
        sViewsWithIds.put(R.id.run_day_layout, 16);
        sViewsWithIds.put(R.id.run_day_layout_one, 17);
        sViewsWithIds.put(R.id.chk_mon, 18);
        sViewsWithIds.put(R.id.chk_tue, 19);
        sViewsWithIds.put(R.id.chk_wed, 20);
        sViewsWithIds.put(R.id.chk_thu, 21);
        sViewsWithIds.put(R.id.run_day_layout_two, 22);
        sViewsWithIds.put(R.id.chk_fri, 23);
        sViewsWithIds.put(R.id.chk_sat, 24);
        sViewsWithIds.put(R.id.chk_sun, 25);
        sViewsWithIds.put(R.id.lbl_shl_start_time, 26);
        sViewsWithIds.put(R.id.select_schedule_start_date, 27);
        sViewsWithIds.put(R.id.lbl_shl_end_time, 28);
        sViewsWithIds.put(R.id.select_schedule_end_date, 29);
        sViewsWithIds.put(R.id.lbl_source, 30);
        sViewsWithIds.put(R.id.google_source_chk, 31);
        sViewsWithIds.put(R.id.source_address, 32);
        sViewsWithIds.put(R.id.source_address_google, 33);
        sViewsWithIds.put(R.id.lbl_destination, 34);
        sViewsWithIds.put(R.id.google_destination_chk, 35);
        sViewsWithIds.put(R.id.destination_address, 36);
        sViewsWithIds.put(R.id.destination_address_google, 37);
        sViewsWithIds.put(R.id.btn_show_map, 38);
        sViewsWithIds.put(R.id.date_time_layout, 39);
        sViewsWithIds.put(R.id.lbl_total_distance, 40);
        sViewsWithIds.put(R.id.txt_total_distance, 41);
        sViewsWithIds.put(R.id.lbl_total_time, 42);
        sViewsWithIds.put(R.id.txt_total_time, 43);
        sViewsWithIds.put(R.id.radio_group_path, 44);
        sViewsWithIds.put(R.id.leave_by_radio_btn, 45);
        sViewsWithIds.put(R.id.reach_at_radio_btn, 46);
        sViewsWithIds.put(R.id.select_start_date_time, 47);
        sViewsWithIds.put(R.id.select_end_date_time, 48);
        sViewsWithIds.put(R.id.lbl_vehicle, 49);
        sViewsWithIds.put(R.id.select_vehicle_spinner, 50);
        sViewsWithIds.put(R.id.lbl_first_driver, 51);
        sViewsWithIds.put(R.id.select_first_driver_spinner, 52);
        // For example, address_back lands in slot 53, so bindings[53] is the first view the
        // constructor passes to the superclass.
        sViewsWithIds.put(R.id.address_back, 53);
        sViewsWithIds.put(R.id.address_submit, 54);
        sViewsWithIds.put(R.id.address_next, 55);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Builds the bindings array from root with 56 slots, which is one for the root view plus the
     * 55 id slots, then hands it to the private constructor.
     */
    public AddDispatchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed local fields, then the views in the superclass
     * constructor's parameter order rather than slot order; each cast must match the view's real
     * type in the layout, or a ClassCastException is thrown here.
     */
    private AddDispatchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayButton) bindings[53]
            , (com.telnovia.v2.utils.PlayButton) bindings[55]
            , (com.telnovia.v2.utils.PlayButton) bindings[54]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (com.telnovia.v2.utils.PlayButton) bindings[38]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.AutoCompleteTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[37]
            , (com.telnovia.v2.utils.PlayEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[35]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[7]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[34]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[9]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[51]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[11]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[28]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[26]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[30]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[40]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[42]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[45]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[44]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[46]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[15]
            , (com.telnovia.v2.utils.PlayTextView) bindings[8]
            , (com.telnovia.v2.utils.PlayTextView) bindings[48]
            , (com.telnovia.v2.utils.PlayTextView) bindings[52]
            , (com.telnovia.v2.utils.PlayTextView) bindings[29]
            , (com.telnovia.v2.utils.PlayTextView) bindings[27]
            , (com.telnovia.v2.utils.PlayTextView) bindings[47]
            , (com.telnovia.v2.utils.PlayTextView) bindings[50]
            , (android.widget.AutoCompleteTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (com.telnovia.v2.utils.PlayTextView) bindings[41]
            , (com.telnovia.v2.utils.PlayTextView) bindings[43]
            );
        // Slot 0 holds the root ScrollView, which has no field in the superclass, so this class
        // keeps it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain view tag before setRootTag attaches this binding to the root
        // under a separate keyed tag.
        this.mboundView0.setTag(null);
        // Lets later lookups starting from the root view return this binding object.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because invalidateAll may write it on any thread while a
        // pass clears it.
        synchronized(this) {
                // Bit 0 is the only flag, so 0x1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass sees pending work
        // when it calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers; any nonzero value, including the initial
        // all-ones, counts as a pending pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields given to the superclass, no field change triggers a
        // rebind, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flags to 0;
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
