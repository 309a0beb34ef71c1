/*
 * Binds the driver dashboard layout. It finds the root and 27 id-tagged views in one pass and
 * hands them to the DriverDashboardBinding superclass, which holds them as fields. The static
 * table gives each view id a slot in the array that mapBindings returns, and the private
 * constructor casts each slot to the type the superclass expects. No variables or observable
 * fields are bound, so mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public class DriverDashboardBindingImpl extends DriverDashboardBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only the views
     * listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    /**
     * Maps view ids to array slots. Slot 0 is left for the root, so ids start at 1, and the
     * highest slot, 27, sets the array size of 28 used below.
     */
    private static final SparseIntArray sViewsWithIds=new SparseIntArray();

    /**
     * A nonzero value means a binding pass is pending; starting at -1 keeps hasPendingBindings
     * true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root RelativeLayout from slot 0, held here because the superclass constructor takes no
     * parameter for it.
     */
    private final RelativeLayout rootLayout;

    static
    {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.layoutDispatchesDashboard, 2);
        sViewsWithIds.put(R.id.lbl_dispatches, 3);
        sViewsWithIds.put(R.id.img_dispatch, 4);
        sViewsWithIds.put(R.id.lbl_dispatches_count, 5);
        sViewsWithIds.put(R.id.bottomViewDispatch, 6);
        sViewsWithIds.put(R.id.img_dispatch_calander, 7);
        sViewsWithIds.put(R.id.lbl_dispatches_count_date, 8);
        sViewsWithIds.put(R.id.layoutOrderDashboard, 9);
        sViewsWithIds.put(R.id.lbl_Order, 10);
        sViewsWithIds.put(R.id.img_Order, 11);
        sViewsWithIds.put(R.id.lblOrderCount, 12);
        sViewsWithIds.put(R.id.bottomViewOrder, 13);
        sViewsWithIds.put(R.id.img_Order_calander, 14);
        sViewsWithIds.put(R.id.lbl_order_count_date, 15);
        sViewsWithIds.put(R.id.txt_dispatch_count_date, 16);
        sViewsWithIds.put(R.id.wv_dispatchCount, 17);
        sViewsWithIds.put(R.id.txt_dispatch_status_date, 18);
        sViewsWithIds.put(R.id.wv_dispatchStatus, 19);
        sViewsWithIds.put(R.id.txt_order_status_date, 20);
        sViewsWithIds.put(R.id.wv_OrderStatus, 21);
        sViewsWithIds.put(R.id.txt_data_usage_status_date, 22);
        sViewsWithIds.put(R.id.wv_DataUsageStatus, 23);
        sViewsWithIds.put(R.id.txt_vehicle_check_inout_date, 24);
        sViewsWithIds.put(R.id.wv_check_inout, 25);
        sViewsWithIds.put(R.id.txt_driver_performance_date, 26);
        sViewsWithIds.put(R.id.wv_driver_performance, 27);
    }

    public DriverDashboardBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The size 28 must be one more than the largest slot in sViewsWithIds; a smaller size
        // would leave the higher slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private DriverDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // first argument is slot 6, the view with id bottomViewDispatch, cast to RelativeLayout.
        // If a slot's view type differs from its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[6], (RelativeLayout)bindings[13], (ImageView)bindings[4], (ImageView)bindings[7], (ImageView)bindings[11], (ImageView)bindings[14], (RelativeLayout)bindings[2], (RelativeLayout)bindings[9], (PlayTextView)bindings[3], (PlayTextView)bindings[5], (PlayTextView)bindings[8], (PlayTextView)bindings[10], (PlayTextView)bindings[12], (PlayTextView)bindings[15], (ScrollView)bindings[1], (PlayTextView)bindings[22], (PlayTextView)bindings[16], (PlayTextView)bindings[18], (PlayTextView)bindings[26], (PlayTextView)bindings[20], (PlayTextView)bindings[24], (WebView)bindings[25], (WebView)bindings[23], (WebView)bindings[17], (WebView)bindings[19], (WebView)bindings[27], (WebView)bindings[21]);

        this.rootLayout = (RelativeLayout)bindings[0];

        // Clears the binding tag the layout placed on the root, so the view's tag is free again.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);

        // Marks everything dirty and schedules the first binding pass.
        this.invalidateAll();
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            // A single bit is enough because no variable or expression needs a separate flag.
            this.mDirtyFlags = 1L;
        }

        // Runs outside the lock; the library schedules the pending bindings instead of running
        // them inline.
        this.requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for every variable id and keeps nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The binding watches no observable fields (the local field count is 0), so every id
        // reaches default and no change triggers a rebind.
        switch(localFieldId)
        {

            default:
                return false;
        }
    }

    protected void executeBindings()
    {
        synchronized(this)
        {
            // There are no values to push to views, so a pass only resets the flag, and
            // hasPendingBindings stays false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
