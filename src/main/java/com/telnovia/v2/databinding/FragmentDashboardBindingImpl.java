/*
 * Supplies FragmentDashboardBinding with the 50 id-carrying views of a layout whose root is a
 * ConstraintLayout. mapBindings fills a 51-slot array using the id-to-slot table below, and the
 * private constructor reorders those slots into the superclass parameter order with a cast each.
 * The constructor ends by marking the binding dirty. From then on, mDirtyFlags, read and written
 * under synchronized(this), tells hasPendingBindings whether executeBindings still has to run.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    /**
     * Null: the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are numbered 1 to 50, with 0 left for the root; slots follow this table, not the field
     * order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.horizontalScrollView, 2);
        // From slot 3 the ids come in runs of six sharing one word: layoutUserDashboard,
        // fl_user_loader, img_user_loader, lbl_users, img_user and lbl_users_count take 3 to 8,
        // the vehicle run takes 9 to 14, and so on until the fuel run ends at 38.
        sViewsWithIds.put(R.id.layoutUserDashboard, 3);
        sViewsWithIds.put(R.id.fl_user_loader, 4);
        sViewsWithIds.put(R.id.img_user_loader, 5);
        sViewsWithIds.put(R.id.lbl_users, 6);
        sViewsWithIds.put(R.id.img_user, 7);
        sViewsWithIds.put(R.id.lbl_users_count, 8);
        sViewsWithIds.put(R.id.layoutVehicleDashboard, 9);
        sViewsWithIds.put(R.id.fl_vehicle_loader, 10);
        sViewsWithIds.put(R.id.img_vehicle_loader, 11);
        sViewsWithIds.put(R.id.lbl_vehicle, 12);
        sViewsWithIds.put(R.id.img_vehicles, 13);
        sViewsWithIds.put(R.id.lbl_vehicle_count, 14);
        sViewsWithIds.put(R.id.layoutDevicesDashboard, 15);
        sViewsWithIds.put(R.id.fl_device_loader, 16);
        sViewsWithIds.put(R.id.img_device_loader, 17);
        sViewsWithIds.put(R.id.lbl_devices, 18);
        sViewsWithIds.put(R.id.img_devices, 19);
        sViewsWithIds.put(R.id.lbl_devices_count, 20);
        sViewsWithIds.put(R.id.layoutDispatchesDashboard, 21);
        sViewsWithIds.put(R.id.fl_dispatch_loader, 22);
        sViewsWithIds.put(R.id.img_dispatch_loader, 23);
        sViewsWithIds.put(R.id.lbl_dispatches, 24);
        sViewsWithIds.put(R.id.img_dispatch, 25);
        sViewsWithIds.put(R.id.lbl_dispatches_count, 26);
        sViewsWithIds.put(R.id.layoutOrderDashboard, 27);
        sViewsWithIds.put(R.id.fl_order_loader, 28);
        sViewsWithIds.put(R.id.img_order_loader, 29);
        sViewsWithIds.put(R.id.lbl_orders, 30);
        sViewsWithIds.put(R.id.img_orders, 31);
        sViewsWithIds.put(R.id.lbl_orders_count, 32);
        sViewsWithIds.put(R.id.layoutFuleDashboard, 33);
        sViewsWithIds.put(R.id.fl_fuel_loader, 34);
        sViewsWithIds.put(R.id.img_fuel_loader, 35);
        sViewsWithIds.put(R.id.lbl_fuel, 36);
        sViewsWithIds.put(R.id.img_fuel, 37);
        sViewsWithIds.put(R.id.lbl_fuel_count, 38);
        // Slots 39 to 50 form three runs of four: a date_range id, a wv id, a view id and a
        // dispatch_details_loader id.
        sViewsWithIds.put(R.id.date_range_1, 39);
        sViewsWithIds.put(R.id.wv_1, 40);
        sViewsWithIds.put(R.id.view_1, 41);
        sViewsWithIds.put(R.id.dispatch_details_loader, 42);
        sViewsWithIds.put(R.id.date_range_2, 43);
        sViewsWithIds.put(R.id.wv_2, 44);
        sViewsWithIds.put(R.id.view_2, 45);
        sViewsWithIds.put(R.id.dispatch_details_loader_2, 46);
        sViewsWithIds.put(R.id.date_range_3, 47);
        sViewsWithIds.put(R.id.wv_3, 48);
        sViewsWithIds.put(R.id.view_3, 49);
        sViewsWithIds.put(R.id.dispatch_details_loader_3, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 equals the highest slot, 50, plus one for the root at 0; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. The casts follow the superclass parameter order, so
        // the first argument reads bindings[39] (date_range_1), and bindings[16]
        // (fl_device_loader) comes seventh because flDeviceLoader is the first FrameLayout field.
        super(bindingComponent, root, 0
            , (com.telnovia.v2.utils.PlayTextView) bindings[39]
            , (com.telnovia.v2.utils.PlayTextView) bindings[43]
            , (com.telnovia.v2.utils.PlayTextView) bindings[47]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.telnovia.v2.utils.PlayTextView) bindings[18]
            , (com.telnovia.v2.utils.PlayTextView) bindings[20]
            , (com.telnovia.v2.utils.PlayTextView) bindings[24]
            , (com.telnovia.v2.utils.PlayTextView) bindings[26]
            , (com.telnovia.v2.utils.PlayTextView) bindings[36]
            , (com.telnovia.v2.utils.PlayTextView) bindings[38]
            , (com.telnovia.v2.utils.PlayTextView) bindings[30]
            , (com.telnovia.v2.utils.PlayTextView) bindings[32]
            , (com.telnovia.v2.utils.PlayTextView) bindings[6]
            , (com.telnovia.v2.utils.PlayTextView) bindings[8]
            , (com.telnovia.v2.utils.PlayTextView) bindings[12]
            , (com.telnovia.v2.utils.PlayTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[49]
            , (android.webkit.WebView) bindings[40]
            , (android.webkit.WebView) bindings[44]
            , (android.webkit.WebView) bindings[48]
            );
        // The root ConstraintLayout sits at slot 0 and is the only view kept privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can then store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, once all fields are set, since it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending; no individual bit is ever tested, so 1 is enough.
            mDirtyFlags = 1; // set new flags
        }
        // Asks ViewDataBinding to schedule executeBindings; this runs after the synchronized block
        // has released the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, since invalidateAll left the flag at 1, and false
            // once executeBindings has reset it.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldType) {
        // No field is observed (count 0 in the super call), so every localFieldId returns false
        // and no change triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is accepted and the value is dropped; nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
