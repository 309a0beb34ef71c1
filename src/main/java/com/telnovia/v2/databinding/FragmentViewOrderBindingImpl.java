/*
 * Holds the views of an order screen as typed fields, taken from a layout whose root is a
 * LinearLayout. The public constructor has mapBindings walk the root once and fill a 33-slot
 * array, placing each view that has an id at the slot given by sViewsWithIds. The private
 * constructor then passes those slots to the superclass and keeps slot 0 as the root. The layout
 * has no variables or observed fields, so invalidateAll, requestRebind and executeBindings only
 * set and clear one dirty bit.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class FragmentViewOrderBindingImpl extends FragmentViewOrderBinding  {

    /**
     * No included sub-layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 1 through 32 are used, and
        // slot 0 is the root, which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_dialog_container, 1);
        sViewsWithIds.put(R.id.title_order_view_dialog, 2);
        sViewsWithIds.put(R.id.order_view_close_icon, 3);
        sViewsWithIds.put(R.id.orders_container, 4);
        sViewsWithIds.put(R.id.order_order_layout, 5);
        sViewsWithIds.put(R.id.ll_customer, 6);
        sViewsWithIds.put(R.id.val_customer, 7);
        sViewsWithIds.put(R.id.val_po, 8);
        sViewsWithIds.put(R.id.val_order_date, 9);
        sViewsWithIds.put(R.id.val_order_number, 10);
        sViewsWithIds.put(R.id.val_tag, 11);
        sViewsWithIds.put(R.id.val_freight_term, 12);
        sViewsWithIds.put(R.id.val_packing_instruction, 13);
        sViewsWithIds.put(R.id.val_shipping_instruction, 14);
        sViewsWithIds.put(R.id.address_order_layout, 15);
        sViewsWithIds.put(R.id.ll_contact, 16);
        sViewsWithIds.put(R.id.val_contact, 17);
        sViewsWithIds.put(R.id.val_pick_up, 18);
        sViewsWithIds.put(R.id.val_drop_up, 19);
        sViewsWithIds.put(R.id.item_order_layout, 20);
        sViewsWithIds.put(R.id.order_item_recycler_view, 21);
        sViewsWithIds.put(R.id.dispatch_order_layout, 22);
        sViewsWithIds.put(R.id.ll_sales_rep, 23);
        sViewsWithIds.put(R.id.val_sales_rep, 24);
        sViewsWithIds.put(R.id.val_schedule_ship_date, 25);
        sViewsWithIds.put(R.id.val_order_type, 26);
        sViewsWithIds.put(R.id.val_dispatch, 27);
        sViewsWithIds.put(R.id.val_stop_start_time_f, 28);
        sViewsWithIds.put(R.id.val_stop_end_time_f, 29);
        sViewsWithIds.put(R.id.val_stop_start_time_t, 30);
        sViewsWithIds.put(R.id.val_stop_end_time_t, 31);
        sViewsWithIds.put(R.id.orders_bottom_navigation, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentViewOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 33 is the highest slot, 32, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentViewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass constructor's parameter order, not slot order, so
        // bindings[15] comes first; each cast must match the view's type in the layout or
        // ClassCastException is thrown. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[32]
            , (android.widget.FrameLayout) bindings[4]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[2]
            , (com.telnovia.v2.utils.PlayTextView) bindings[17]
            , (com.telnovia.v2.utils.PlayTextView) bindings[7]
            , (com.telnovia.v2.utils.PlayTextView) bindings[27]
            , (com.telnovia.v2.utils.PlayTextView) bindings[19]
            , (com.telnovia.v2.utils.PlayTextView) bindings[12]
            , (com.telnovia.v2.utils.PlayTextView) bindings[9]
            , (com.telnovia.v2.utils.PlayTextView) bindings[10]
            , (com.telnovia.v2.utils.PlayTextView) bindings[26]
            , (com.telnovia.v2.utils.PlayTextView) bindings[13]
            , (com.telnovia.v2.utils.PlayTextView) bindings[18]
            , (com.telnovia.v2.utils.PlayTextView) bindings[8]
            , (com.telnovia.v2.utils.PlayTextView) bindings[24]
            , (com.telnovia.v2.utils.PlayTextView) bindings[25]
            , (com.telnovia.v2.utils.PlayTextView) bindings[14]
            , (com.telnovia.v2.utils.PlayTextView) bindings[29]
            , (com.telnovia.v2.utils.PlayTextView) bindings[31]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[28]
            , (com.telnovia.v2.utils.PlayTextView) bindings[30]
            , (com.telnovia.v2.utils.PlayTextView) bindings[11]
            );
        // Slot 0 is the root LinearLayout, found by mapBindings without an id entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done; setRootTag then attaches this binding to
        // root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones starting value of mDirtyFlags
        // is replaced by 0x1 here, and the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // each read or write.
        synchronized(this) {
                // One bit is enough because there are no variables that need separate flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; the result is false only after executeBindings
            // has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so no id matches and nothing is stored; every call returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
