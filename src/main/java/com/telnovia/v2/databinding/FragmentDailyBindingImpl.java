/*
 * Gives FragmentDailyBinding typed references to the views of a layout rooted at a ScrollView, 24
 * of them found by id. The public constructor collects the views with mapBindings into a 25-slot
 * array, and the private one casts each slot into its superclass argument. After that, mDirtyFlags
 * carries the rebind state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, all under the instance lock.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class FragmentDailyBindingImpl extends FragmentDailyBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids start
     * at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: chartLay goes to bindings[1], which the private constructor casts to
        // RelativeLayout as the fourth view argument.
        sViewsWithIds.put(R.id.chartLay, 1);
        sViewsWithIds.put(R.id.pieChart, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.txtProgress, 4);
        sViewsWithIds.put(R.id.legends_img, 5);
        sViewsWithIds.put(R.id.dateLay, 6);
        sViewsWithIds.put(R.id.calender_img, 7);
        sViewsWithIds.put(R.id.date_txt, 8);
        sViewsWithIds.put(R.id.contentLay, 9);
        sViewsWithIds.put(R.id.avg_distance_txt, 10);
        sViewsWithIds.put(R.id.distance_txt, 11);
        sViewsWithIds.put(R.id.no_of_trips_card, 12);
        sViewsWithIds.put(R.id.no_of_trips_txt, 13);
        sViewsWithIds.put(R.id.mpg_avg_txt, 14);
        sViewsWithIds.put(R.id.bouns_point_txt, 15);
        sViewsWithIds.put(R.id.no_of_bouns_event_card, 16);
        sViewsWithIds.put(R.id.no_of_bouns_event_txt, 17);
        sViewsWithIds.put(R.id.penalty_point_txt, 18);
        sViewsWithIds.put(R.id.no_of_penalty_event_card, 19);
        sViewsWithIds.put(R.id.no_of_penalty_event_txt, 20);
        sViewsWithIds.put(R.id.smooth_driving_ratingbar, 21);
        sViewsWithIds.put(R.id.rating_txt, 22);
        sViewsWithIds.put(R.id.rating_des_txt, 23);
        sViewsWithIds.put(R.id.no_data_txt, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: 24 id slots plus the root at 0. A new id at slot 25 would need
        // this raised, or it would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class the layout actually inflates in that slot, or
     * construction throws ClassCastException.
     */
    private FragmentDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayTextView) bindings[10]
            , (com.telnovia.v2.utils.PlayTextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.telnovia.v2.utils.PlayTextView) bindings[8]
            , (com.telnovia.v2.utils.PlayTextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.telnovia.v2.utils.PlayTextView) bindings[14]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.telnovia.v2.utils.PlayTextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.telnovia.v2.utils.PlayTextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.telnovia.v2.utils.PlayTextView) bindings[13]
            , (com.telnovia.v2.utils.PlayTextView) bindings[18]
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.telnovia.v2.utils.PlayTextView) bindings[23]
            , (com.telnovia.v2.utils.PlayTextView) bindings[22]
            , (android.widget.RatingBar) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root for later lookup
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned because it asks for executeBindings to be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; the field also starts nonzero, with all bits
            // set.
            mDirtyFlags = 1; // set new flags
        }
        // Called outside the lock, so the rebind is requested only after the new flag is
        // published.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    // The layout has no bound expressions, so this only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0; // clear
        }
    }

    /**
     * The super call registers 0 observable fields, so every id reaches the default and returns
     * false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldType) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
