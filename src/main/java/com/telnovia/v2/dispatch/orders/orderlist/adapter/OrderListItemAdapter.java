/*
 * Shows orders in a RecyclerView, one row per OrdersDTO, and wires four actions on each row. These
 * are dialing the contact number, passing the order's header id and position to a listener,
 * opening a view dialog fragment, and starting the edit activity. The adapter keeps the caller's
 * list reference, so changes to that list show only after the caller notifies the adapter. The
 * listener is set separately through onRecyclerClick; until then, taps on the delete icon do
 * nothing.
 */
package com.telnovia.v2.dispatch.orders.orderlist.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.dispatch.detail.view.ViewOrderFragment;
import com.telnovia.v2.dispatch.orders.ordereditdetail.view.OrderEditDetailActivity;
import com.telnovia.v2.dtos.OrdersDTO;
import com.telnovia.v2.utils.FontAwesomeText;
import com.telnovia.v2.utils.IListItemClickListener;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;

import java.util.List;

public class OrderListItemAdapter extends RecyclerView.Adapter<OrderListItemAdapter.OrderItemHolder> {
    /**
     * Looks up each row widget once when a row is inflated, so binding a recycled row does not
     * search the view tree again.
     */
    static class OrderItemHolder extends RecyclerView.ViewHolder {
        PlayBoldTextView tracking_number_val;
        PlayTextView customer_num_val;
        PlayBoldTextView po_num_val;
        PlayTextView contact_person_val;
        PlayTextView staus_val;
        PlayTextView contact_num_val;
        PlayTextView order_date_val;
        PlayTextView ship_address_val;
        AppCompatImageView call_Image;
        FontAwesomeText editFontImg, viewFontImg, deleteOrderImg;

        OrderItemHolder(View itemView) {
            super(itemView);
            tracking_number_val = itemView.findViewById(R.id.tracking_num_val);
            customer_num_val = itemView.findViewById(R.id.customer_name_val);
            po_num_val = itemView.findViewById(R.id.po_num_val);
            contact_person_val = itemView.findViewById(R.id.contact_person_val);
            staus_val = itemView.findViewById(R.id.status_val);
            contact_num_val = itemView.findViewById(R.id.contact_num_val);
            order_date_val = itemView.findViewById(R.id.order_date_val);
            ship_address_val = itemView.findViewById(R.id.ship_address_val);
            call_Image = itemView.findViewById(R.id.call_val);
            editFontImg = itemView.findViewById(R.id.font_img_edit);
            viewFontImg = itemView.findViewById(R.id.font_img_view);
            deleteOrderImg = itemView.findViewById(R.id.font_img_delete);
        }
    }

    /**
     * Held by reference, not copied; it must be non-null, because getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<OrdersDTO> list;
    private Context context;
    private IListItemClickListener clickListener;
    private FragmentManager fragmentManager;

    public OrderListItemAdapter(Context context, List<OrdersDTO> orderList, FragmentManager fragmentManager) {
        this.context = context;
        this.list = orderList;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public OrderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.order_list_item, parent, false);
        return new OrderItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemHolder holder, int position) {
        // Because RecyclerView asks only for positions below getItemCount, this get stays within
        // the list.
        OrdersDTO dto = list.get(position);
        holder.tracking_number_val.setText(dto.getOrderNumber());
        holder.customer_num_val.setText(dto.getCustomerName());
        holder.po_num_val.setText(dto.getPoNumber());
        holder.contact_person_val.setText(dto.getContactPerson());
        holder.staus_val.setText(dto.getStatusName());
        holder.contact_num_val.setText(dto.getMobile());
        holder.order_date_val.setText(dto.getFormattedOrderDate());
        holder.ship_address_val.setText(dto.getShipToAddress());
        holder.call_Image.setOnClickListener(view -> {
            // Reads the number currently displayed, which is the bound mobile value; an empty or
            // null mobile leaves the tap with no effect.
            if (!TextUtils.isEmpty(holder.contact_num_val.getText())) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + holder.contact_num_val.getText()));
                context.startActivity(intent);
            }
        });
        holder.deleteOrderImg.setOnClickListener(view -> {
            if (clickListener != null) {
                // Sends the header id and the position as it was when this row was bound.
                clickListener.onRecyclerClick(dto.getHeaderId(), position);
            }
        });
        holder.viewFontImg.setOnClickListener(v -> {
            ViewOrderFragment orderFragment = new ViewOrderFragment();
            Bundle bundle = new Bundle();
            // The dialog fragment receives the order's header id under the key "HEADER_ID" in its
            // arguments.
            bundle.putString("HEADER_ID", dto.getHeaderId());
            orderFragment.setArguments(bundle);
            orderFragment.show(fragmentManager, "VIEW ORDER FRAGMENT");
        });
        holder.editFontImg.setOnClickListener(v -> {
            Intent editIntent = new Intent(context, OrderEditDetailActivity.class);
            // The edit activity receives the header id as the "byHeaderId" extra.
            editIntent.putExtra("byHeaderId", dto.getHeaderId());
            context.startActivity(editIntent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Despite its name this handles no click; it only stores the listener used by the delete icon,
     * and a later call replaces it.
     */
    public void onRecyclerClick(IListItemClickListener listener) {
        clickListener = listener;
    }
}
