/*
 * Fills the handles declared by FragmentDotBinding from a fragment_dot view tree. A static table
 * gives each view id a slot, mapBindings fills a 48-slot array from root, and the private
 * constructor passes the slots to the superclass in its parameter order. Slot 0 becomes
 * mainLayoutDotScreen, while slots 1 to 3 have no entry in the table and are kept in private
 * fields. Nothing is bound to data, so the dirty flag only records a requested rebind, and
 * executeBindings clears it.
 */
package com.telnovia.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

public class FragmentDotBindingImpl extends FragmentDotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 4 to 47, and slots 0 to 3 have no entry here although the constructor reads
     * them. The 48 passed to mapBindings must stay one more than the highest slot. Moving a view
     * to another slot means changing this table, the cast list and that count together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.approve_card maps to 28, and bindings[28] is the first view argument
        // passed to super, so it ends up in approveCard.
        sViewsWithIds.put(R.id.dotStates, 4);
        sViewsWithIds.put(R.id.dotStatesFstCoDriver, 5);
        sViewsWithIds.put(R.id.dotStatesSecCoDriver, 6);
        sViewsWithIds.put(R.id.layoutTotalHoursDot, 7);
        sViewsWithIds.put(R.id.layoutDotShape, 8);
        sViewsWithIds.put(R.id.layoutDotHoursShape, 9);
        sViewsWithIds.put(R.id.layoutDetails, 10);
        sViewsWithIds.put(R.id.flotting_layout, 11);
        sViewsWithIds.put(R.id.ll_driverIds, 12);
        sViewsWithIds.put(R.id.imgDriverDot, 13);
        sViewsWithIds.put(R.id.txtDriverNameDot, 14);
        sViewsWithIds.put(R.id.txtDriverEmailDot, 15);
        sViewsWithIds.put(R.id.txtDriverMobileDot, 16);
        sViewsWithIds.put(R.id.ll_coDriverfstIds, 17);
        sViewsWithIds.put(R.id.imgCoDriverDotfst, 18);
        sViewsWithIds.put(R.id.txtCoDriverNameDotfst, 19);
        sViewsWithIds.put(R.id.txtCoDriverEmailDotfst, 20);
        sViewsWithIds.put(R.id.txtCoDriverMobileDotfst, 21);
        sViewsWithIds.put(R.id.ll_coDriverSecIds, 22);
        sViewsWithIds.put(R.id.imgCoDriverDotSec, 23);
        sViewsWithIds.put(R.id.txtCoDriverNameDotSec, 24);
        sViewsWithIds.put(R.id.txtCoDriverEmailDotSec, 25);
        sViewsWithIds.put(R.id.txtCoDriverMobileDotSec, 26);
        sViewsWithIds.put(R.id.approve_reject_lay, 27);
        sViewsWithIds.put(R.id.approve_card, 28);
        sViewsWithIds.put(R.id.approve_img, 29);
        sViewsWithIds.put(R.id.reject_card, 30);
        sViewsWithIds.put(R.id.reject_img, 31);
        sViewsWithIds.put(R.id.txtDriverDeviceDotTag, 32);
        sViewsWithIds.put(R.id.txtDeviceNameDot, 33);
        sViewsWithIds.put(R.id.txtDriverVehileDot, 34);
        sViewsWithIds.put(R.id.graphLayoutDot, 35);
        sViewsWithIds.put(R.id.water_mark_image, 36);
        sViewsWithIds.put(R.id.txtRangEditDot, 37);
        sViewsWithIds.put(R.id.rangeSeekbarEditDot, 38);
        sViewsWithIds.put(R.id.layoutDotList, 39);
        sViewsWithIds.put(R.id.tvStartTime_dotList, 40);
        sViewsWithIds.put(R.id.tvEndTime_dotList, 41);
        sViewsWithIds.put(R.id.tvStatus_dotList, 42);
        sViewsWithIds.put(R.id.tvDistance_dotList, 43);
        sViewsWithIds.put(R.id.tvVehName_dotList, 44);
        sViewsWithIds.put(R.id.tvEdited_dotList, 45);
        sViewsWithIds.put(R.id.dotListRecyclerView, 46);
        sViewsWithIds.put(R.id.rl_floatingBg, 47);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentDotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the 48-slot array, placing each view at the slot
        // its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentDotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts follow FragmentDotBinding's constructor
        // order, not slot order. For example, the fourth view argument, dotListRecyclerView, comes
        // from slot 46, and the twentieth, mainLayoutDotScreen, from slot 0.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[47]
            , (com.telnovia.v2.utils.PlayTextView) bindings[43]
            , (com.telnovia.v2.utils.PlayTextView) bindings[45]
            , (com.telnovia.v2.utils.PlayTextView) bindings[41]
            , (com.telnovia.v2.utils.PlayTextView) bindings[40]
            , (com.telnovia.v2.utils.PlayTextView) bindings[42]
            , (com.telnovia.v2.utils.PlayTextView) bindings[44]
            , (com.telnovia.v2.utils.PlayTextView) bindings[25]
            , (com.telnovia.v2.utils.PlayTextView) bindings[20]
            , (com.telnovia.v2.utils.PlayTextView) bindings[26]
            , (com.telnovia.v2.utils.PlayTextView) bindings[21]
            , (com.telnovia.v2.utils.PlayTextView) bindings[24]
            , (com.telnovia.v2.utils.PlayTextView) bindings[19]
            , (com.telnovia.v2.utils.PlayTextView) bindings[33]
            , (com.telnovia.v2.utils.PlayTextView) bindings[32]
            , (com.telnovia.v2.utils.PlayTextView) bindings[15]
            , (com.telnovia.v2.utils.PlayTextView) bindings[16]
            , (com.telnovia.v2.utils.PlayTextView) bindings[14]
            , (com.telnovia.v2.utils.PlayTextView) bindings[34]
            , (com.telnovia.v2.utils.PlayTextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            );
        // The superclass assigns mainLayoutDotScreen, so its tag can only be cleared after super
        // returns.
        this.mainLayoutDotScreen.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on root for later lookup, then marks a rebind pending so the first
        // executeBindings pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against hasPendingBindings and executeBindings. Bit 0 is the
        // only flag, so it is assigned directly.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; every id is answered true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only resets the flag; no view changes during this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
