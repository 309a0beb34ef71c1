/*
 * Implements the activity_dot binding. A static table links each view id to a slot in an Object
 * array, the constructor has mapBindings walk the inflated tree to fill that array, and each slot
 * is then cast into the typed fields of ActivityDotBinding. The class holds no variables and
 * observes no fields, so the rebind cycle only toggles a dirty flag. invalidateAll sets the flag
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set. All three share mDirtyFlags and guard it with synchronized(this).
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class ActivityDotBindingImpl extends ActivityDotBinding {

    /**
     * Left null, so mapBindings creates no child bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its slot in the bindings array. Slots 4 to 38 come from this table,
     * while slots 0 to 3 hold the root and mboundView1 to mboundView3, found through their binding
     * tags. Each slot must be unique and less than 39, the array size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id toolbarDot lands in bindings[4], which the private constructor
        // casts to View and passes as toolbarDot.
        sViewsWithIds.put(R.id.toolbarDot, 4);
        sViewsWithIds.put(R.id.dotStates, 5);
        sViewsWithIds.put(R.id.layoutTotalHoursDot, 6);
        sViewsWithIds.put(R.id.layoutDotShape, 7);
        sViewsWithIds.put(R.id.layoutDotHoursShape, 8);
        sViewsWithIds.put(R.id.layoutDetails, 9);
        sViewsWithIds.put(R.id.flotting_layout, 10);
        sViewsWithIds.put(R.id.imgDriverDot, 11);
        sViewsWithIds.put(R.id.txtDriverNameDotTag, 12);
        sViewsWithIds.put(R.id.txtDriverNameDot, 13);
        sViewsWithIds.put(R.id.txtDriverMobileDotTag, 14);
        sViewsWithIds.put(R.id.txtDriverMobileDot, 15);
        sViewsWithIds.put(R.id.txtDriverEmailDotTag, 16);
        sViewsWithIds.put(R.id.txtDriverEmailDot, 17);
        sViewsWithIds.put(R.id.approve_reject_lay, 18);
        sViewsWithIds.put(R.id.approve_card, 19);
        sViewsWithIds.put(R.id.approve_img, 20);
        sViewsWithIds.put(R.id.reject_card, 21);
        sViewsWithIds.put(R.id.reject_img, 22);
        sViewsWithIds.put(R.id.txtDriverDeviceDotTag, 23);
        sViewsWithIds.put(R.id.txtDeviceNameDot, 24);
        sViewsWithIds.put(R.id.txtDriverVehileDot, 25);
        sViewsWithIds.put(R.id.graphLayoutDot, 26);
        sViewsWithIds.put(R.id.water_mark_image, 27);
        sViewsWithIds.put(R.id.txtRangEditDot, 28);
        sViewsWithIds.put(R.id.rangeSeekbarEditDot, 29);
        sViewsWithIds.put(R.id.layoutDotList, 30);
        sViewsWithIds.put(R.id.tvStartTime_dotList, 31);
        sViewsWithIds.put(R.id.tvEndTime_dotList, 32);
        sViewsWithIds.put(R.id.tvStatus_dotList, 33);
        sViewsWithIds.put(R.id.tvDistance_dotList, 34);
        sViewsWithIds.put(R.id.tvVehName_dotList, 35);
        sViewsWithIds.put(R.id.tvEdited_dotList, 36);
        sViewsWithIds.put(R.id.dotListRecyclerView, 37);
        sViewsWithIds.put(R.id.rl_floatingBg, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView1 to mboundView3 hold slots 1 to 3, which have no entry in sViewsWithIds and no
     * public field; in this class they are used only to clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * 39 is the slot count, indices 0 to 38, and must exceed the largest slot used anywhere in
     * this class.
     */
    public ActivityDotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast must match the view class the layout declares for that
     * slot, or a ClassCastException is thrown during construction.
     */
    private ActivityDotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is also why onFieldChange can return
        // false unconditionally.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.view.View) bindings[4]
            , (com.telnovia.v2.utils.PlayTextView) bindings[34]
            , (com.telnovia.v2.utils.PlayTextView) bindings[36]
            , (com.telnovia.v2.utils.PlayTextView) bindings[32]
            , (com.telnovia.v2.utils.PlayTextView) bindings[31]
            , (com.telnovia.v2.utils.PlayTextView) bindings[33]
            , (com.telnovia.v2.utils.PlayTextView) bindings[35]
            , (com.telnovia.v2.utils.PlayTextView) bindings[24]
            , (com.telnovia.v2.utils.PlayTextView) bindings[23]
            , (com.telnovia.v2.utils.PlayTextView) bindings[17]
            , (com.telnovia.v2.utils.PlayTextView) bindings[16]
            , (com.telnovia.v2.utils.PlayTextView) bindings[15]
            , (com.telnovia.v2.utils.PlayTextView) bindings[14]
            , (com.telnovia.v2.utils.PlayTextView) bindings[13]
            , (com.telnovia.v2.utils.PlayTextView) bindings[12]
            , (com.telnovia.v2.utils.PlayTextView) bindings[25]
            , (com.telnovia.v2.utils.PlayTextView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving View.setTag
        // free for app code.
        this.mainLayoutDotScreen.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Runs last so that the object starts with a pending rebind once it is fully built.
        invalidateAll();
    }

    /**
     * The field initializer sets every bit of mDirtyFlags, but this call in the constructor
     * overwrites it with 0x1. The lock is released before requestRebind, so scheduling never
     * happens while this monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings zeroes the flag; the read
     * takes the same lock as the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, since the class has no variable fields
     * to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags; there are no expressions to evaluate, so a rebind touches no
     * view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
