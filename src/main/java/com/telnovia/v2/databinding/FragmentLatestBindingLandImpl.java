/*
 * Binds a ScrollView-rooted tree to the FragmentLatestBinding fields, using the same 26 view ids
 * and the same slot numbers as FragmentLatestBindingImpl. mapBindings runs once in the public
 * constructor and fills a 27-slot array, whose entries the private constructor casts and passes
 * up. mDirtyFlags, read and written only under this object's lock, is the whole binding state.
 * invalidateAll sets bit 0 and requests a rebind, hasPendingBindings reports any non-zero value,
 * and executeBindings resets it to 0 without touching a view.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class FragmentLatestBindingLandImpl extends FragmentLatestBinding  {

    /**
     * No included layouts are declared, so mapBindings collects only the root and the ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot from 1 to 26; slot 0 always holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressLay, 1);
        sViewsWithIds.put(R.id.chartLay, 2);
        sViewsWithIds.put(R.id.pieChart, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.txtProgress, 5);
        sViewsWithIds.put(R.id.legends_img, 6);
        sViewsWithIds.put(R.id.dateLay, 7);
        sViewsWithIds.put(R.id.calender_img, 8);
        sViewsWithIds.put(R.id.date_txt, 9);
        sViewsWithIds.put(R.id.contentLay, 10);
        sViewsWithIds.put(R.id.distance_txt, 11);
        sViewsWithIds.put(R.id.mpg_txt, 12);
        sViewsWithIds.put(R.id.bouns_point_txt, 13);
        sViewsWithIds.put(R.id.no_of_bouns_event_txt, 14);
        sViewsWithIds.put(R.id.penalty_point_txt, 15);
        sViewsWithIds.put(R.id.no_of_penalty_event_txt, 16);
        sViewsWithIds.put(R.id.start_time_txt, 17);
        sViewsWithIds.put(R.id.end_time_lay, 18);
        sViewsWithIds.put(R.id.end_time_txt, 19);
        sViewsWithIds.put(R.id.start_location_txt, 20);
        sViewsWithIds.put(R.id.end_location_lay, 21);
        sViewsWithIds.put(R.id.end_location_txt, 22);
        sViewsWithIds.put(R.id.smooth_driving_ratingbar, 23);
        sViewsWithIds.put(R.id.rating_txt, 24);
        sViewsWithIds.put(R.id.rating_des_txt, 25);
        sViewsWithIds.put(R.id.no_data_txt, 26);
    }
    /**
     * The root ScrollView taken from slot 0; it is held so that its tag can be reset during
     * construction.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentLatestBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 counts the root slot plus the 26 mapped ids; this number and the map must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentLatestBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters, which run in alphabetical
        // order of view id. For example, chartLay from slot 2 is the third argument and the
        // PieChart from slot 3 is the eighteenth. A type that differs from the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayTextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.telnovia.v2.utils.PlayTextView) bindings[9]
            , (com.telnovia.v2.utils.PlayTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (com.telnovia.v2.utils.PlayTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (com.telnovia.v2.utils.PlayTextView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (com.telnovia.v2.utils.PlayTextView) bindings[12]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[26]
            , (com.telnovia.v2.utils.PlayTextView) bindings[14]
            , (com.telnovia.v2.utils.PlayTextView) bindings[16]
            , (com.telnovia.v2.utils.PlayTextView) bindings[15]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telnovia.v2.utils.PlayTextView) bindings[25]
            , (com.telnovia.v2.utils.PlayTextView) bindings[24]
            , (android.widget.RatingBar) bindings[23]
            , (com.telnovia.v2.utils.PlayTextView) bindings[20]
            , (com.telnovia.v2.utils.PlayTextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's own tag is reset, and setRootTag then stores this binding on the root for
        // later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind through the dirty flag once every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the single used flag bit. This replaces the all-ones initial value, and
                // the write is held under the same lock that executeBindings takes.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the base class decides when executeBindings actually
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any non-zero flag value, and false only after executeBindings has
            // reset it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no variables, so the arguments are not kept and every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only ends the pending state; no view text, visibility or listener is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
