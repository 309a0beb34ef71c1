/*
 * Concrete binding for order_detail_list, whose root is a CardView. A static table gives slots 1
 * to 19 to the views with ids, mapBindings fills a 20-element array from the inflated tree, and
 * the private constructor casts each slot into its superclass field. The layout has no variables
 * or observed fields, so the dirty flag only records whether a rebind is pending. executeBindings
 * clears that flag under the binding's monitor without changing any view.
 */
package com.telnovia.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public class OrderDetailListBindingImpl extends OrderDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 19 ids plus the root give the size 20 passed to mapBindings.
        // For example, R.id.rv_itemlist is slot 19, and bindings[19] is cast to RecyclerView and
        // becomes rvItemlist.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pendingclr, 1);
        sViewsWithIds.put(R.id.lay_ord_img, 2);
        sViewsWithIds.put(R.id.ord_img, 3);
        sViewsWithIds.put(R.id.order_number_lbl, 4);
        sViewsWithIds.put(R.id.val_order, 5);
        sViewsWithIds.put(R.id.chk_selectorder, 6);
        sViewsWithIds.put(R.id.add_item_btn, 7);
        sViewsWithIds.put(R.id.val_po, 8);
        sViewsWithIds.put(R.id.val_customer, 9);
        sViewsWithIds.put(R.id.val_contactno, 10);
        sViewsWithIds.put(R.id.img_call, 11);
        sViewsWithIds.put(R.id.val_deliveraddress, 12);
        sViewsWithIds.put(R.id.lbl_packinginstruction, 13);
        sViewsWithIds.put(R.id.val_packinginstruction, 14);
        sViewsWithIds.put(R.id.lbl_shippinginstruction, 15);
        sViewsWithIds.put(R.id.ll_shipping, 16);
        sViewsWithIds.put(R.id.val_shippinginstruction, 17);
        sViewsWithIds.put(R.id.ll_itemlist, 18);
        sViewsWithIds.put(R.id.rv_itemlist, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public OrderDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which differs from slot order; a cast
        // that does not match the layout's view class throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[13]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.telnovia.v2.utils.PlayTextView) bindings[10]
            , (com.telnovia.v2.utils.PlayTextView) bindings[9]
            , (com.telnovia.v2.utils.PlayTextView) bindings[12]
            , (com.telnovia.v2.utils.PlayBoldTextView) bindings[5]
            , (com.telnovia.v2.utils.PlayTextView) bindings[14]
            , (com.telnovia.v2.utils.PlayTextView) bindings[8]
            , (com.telnovia.v2.utils.PlayTextView) bindings[17]
            , (android.view.View) bindings[1]
            );
        // The root CardView sits in slot 0 and is held only privately.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the layout marker tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is touched, because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
