/*
 * Shows the submitted orders in detail, one row per order with its numbers, contact, address and
 * instructions. Each row nests a RecyclerView driven by an ItemListAdapter for that order's items.
 * The rows are display-only: the holder hides the order image, the pending marker, the add-item
 * button and the selection checkbox. The dispatch status and POD flag given at construction, the
 * literal "SUBMITTED" and the row position are passed to every nested adapter.
 */
package com.telnovia.v2.pod.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;

import java.util.List;
import java.util.Map;

public class SubmittedPodDetailAdapter extends RecyclerView.Adapter<SubmittedPodDetailAdapter.OrderItemHolder> {

    private Context context;
    private List<OrderDetailRealm> orderDetailRealmList;
    /**
     * Item lists keyed by order header id; an order with no entry passes a null list to its
     * ItemListAdapter.
     */
    private Map<String, List<ItemListRealm>> itemlist;
    /**
     * Overwritten on every bind, so it only refers to the nested adapter of the most recently
     * bound row.
     */
    private ItemListAdapter itemListAdapter;
    /**
     * Each adapter keeps its own value, which it passes to its item lists.
     */
    private String dispatchStatus;
    /**
     * Flag passed unchanged to every nested ItemListAdapter, alongside dispatchStatus.
     */
    private String podFlag;

    public SubmittedPodDetailAdapter(Context context, List<OrderDetailRealm> orderDetailRealmList, Map<String, List<ItemListRealm>> itemlist, String dispatchStatus, String podFlag) {
        this.context = context;
        this.orderDetailRealmList = orderDetailRealmList;
        this.itemlist = itemlist;
        this.podFlag = podFlag;
        this.dispatchStatus = dispatchStatus;
    }

    @NonNull
    @Override
    public OrderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_detail_list, parent, false);
        return new OrderItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemHolder holder, int position) {
        final OrderDetailRealm realm = orderDetailRealmList.get(position);

        holder.val_order.setText(realm.getOrderNumber());
        holder.val_po.setText(realm.getPoNumber());
        holder.val_contactno.setText(realm.getContactNumber());
        holder.val_customer.setText(realm.getCustomerFullName());
        holder.val_deliveraddress.setText(realm.getShipAddress());
        holder.val_packinginstruction.setText(realm.getPackingIns());
        holder.val_shippinginstruction.setText(realm.getShippingIns());

        holder.img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the displayed number; an empty field does nothing instead of opening an
                // empty dialer.
                if (!TextUtils.isEmpty(holder.val_contactno.getText())) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + holder.val_contactno.getText()));
                    context.startActivity(callIntent);
                }
            }
        });

        // Makes a fresh layout manager and adapter on each bind, replacing those left by the
        // holder's previous row, so recycled rows never show another order's items.
        holder.rv_itemlist.setLayoutManager(new LinearLayoutManager(context));
        // The row position and the fixed "SUBMITTED" state go to the item adapter together with
        // this order's record.
        itemListAdapter = new ItemListAdapter(context, itemlist.get(realm.getOrderHeaderId()), realm, dispatchStatus, "SUBMITTED", position, podFlag);
        holder.rv_itemlist.setAdapter(itemListAdapter);
    }

    @Override
    public int getItemCount() {
        return orderDetailRealmList.size();
    }

    static class OrderItemHolder extends RecyclerView.ViewHolder {
        ImageView img_call, add_item_btn;
        RecyclerView rv_itemlist;
        PlayBoldTextView val_order;
        PlayTextView val_po, val_customer, val_contactno, val_deliveraddress, val_packinginstruction, val_shippinginstruction;

        CheckBox chk_selectorder;
        View view_pendingclr;

        OrderItemHolder(@NonNull View itemView) {
            super(itemView);
            // These controls are hidden once per inflated view; onBindViewHolder never shows them
            // again, so recycled rows stay read-only.
            itemView.findViewById(R.id.lay_ord_img).setVisibility(View.GONE);

            val_order = itemView.findViewById(R.id.val_order);
            val_po = itemView.findViewById(R.id.val_po);
            val_customer = itemView.findViewById(R.id.val_customer);
            val_contactno = itemView.findViewById(R.id.val_contactno);
            val_deliveraddress = itemView.findViewById(R.id.val_deliveraddress);
            val_packinginstruction = itemView.findViewById(R.id.val_packinginstruction);
            val_shippinginstruction = itemView.findViewById(R.id.val_shippinginstruction);
            img_call = itemView.findViewById(R.id.img_call);
            rv_itemlist = itemView.findViewById(R.id.rv_itemlist);
            chk_selectorder = itemView.findViewById(R.id.chk_selectorder);
            add_item_btn = itemView.findViewById(R.id.add_item_btn);
            view_pendingclr = itemView.findViewById(R.id.view_pendingclr);
            view_pendingclr.setVisibility(View.GONE);
            add_item_btn.setVisibility(View.GONE);
            chk_selectorder.setVisibility(View.GONE);
        }
    }

}
