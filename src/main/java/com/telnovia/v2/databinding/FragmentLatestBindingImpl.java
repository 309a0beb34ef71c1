/*
 * Gives the FragmentLatestBinding fields their views from a tree rooted at a ScrollView. The
 * public constructor walks the tree once with mapBindings and collects the root plus 26 id-tagged
 * views into a 27-slot array. The private constructor then casts those slots and hands them to the
 * superclass. The only binding state is mDirtyFlags, guarded by this object's monitor:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. No view is ever written, because this binding declares no variables and observes no
 * fields.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class FragmentLatestBindingImpl extends FragmentLatestBinding  {

    /**
     * Null means the layout has no included layouts, so mapBindings fills only the root slot and
     * the ids listed below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so the 26 ids
     * here take slots 1 to 26.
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
     * The root ScrollView from slot 0; it is kept only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The array size 27 is one slot for the root plus one per id in sViewsWithIds; it has to grow
     * whenever an id is added to that map.
     */
    public FragmentLatestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The views are passed in alphabetical order of view id, not slot order. For example,
     * bouns_point_txt sits in slot 13 yet comes first, and calender_img in slot 8 comes second.
     * Each cast must match the real view type, or construction fails with ClassCastException.
     */
    private FragmentLatestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root's plain view tag, then setRootTag records this binding on the root so
        // the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested as soon as the views are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. It replaces the all-ones start value, and the
                // lock keeps this write from interleaving with executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings rather than running it
        // inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value seen before
            // the constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are not stored and true comes back for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists and no change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state. With no expressions to evaluate, the views
            // keep whatever the calling code has set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
