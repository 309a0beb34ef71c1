/*
 * Lists the item lines of an order in a RecyclerView, one row per EditOrderItemListDTO. It binds
 * the item number, description and class to plain text views, and the case pack, count per case
 * and ordered quantity to edit fields that are disabled when each holder is built, so every row is
 * read-only. The adapter keeps a reference to the caller's list, and its size sets the row count.
 */
package com.telnovia.v2.dispatch.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.dtos.EditOrderItemListDTO;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;

import java.util.ArrayList;
import java.util.List;

public class OrderItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the constructor argument. The caller's list object is held by reference, so
     * changes to it appear after the adapter is notified.
     */
    List<EditOrderItemListDTO> addressAssociationDtos = new ArrayList<>();
    private Context context;

    public OrderItemListAdapter(Context context, List<EditOrderItemListDTO> tripList) {
        this.context = context;
        this.addressAssociationDtos = tripList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_edit_order_item, parent, false);
        // Every row uses the same layout and holder type, so viewType is ignored.
        RecyclerView.ViewHolder viewHolder = new OrderItemListAdapter.ContainerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ContainerViewHolder.
        ContainerViewHolder containerViewHolder = (ContainerViewHolder) holder;
        EditOrderItemListDTO listDTO = addressAssociationDtos.get(position);
        containerViewHolder.item.setText(listDTO.getItemNumber());
        containerViewHolder.iteDescription.setText(listDTO.getItemDescription());
        containerViewHolder.itemClass.setText(listDTO.getClassName());
        containerViewHolder.casePack.setText(listDTO.getCasePack());
        containerViewHolder.perCase.setText(listDTO.getNoPerCase());
        containerViewHolder.ItemQuantity.setText(listDTO.getOrderedQuantity());
    }

    @Override
    public int getItemCount() {
        return addressAssociationDtos.size();
    }

    private class ContainerViewHolder extends RecyclerView.ViewHolder {
        PlayTextView item, iteDescription, itemClass;
        PlayEditText casePack, perCase, ItemQuantity;

        ContainerViewHolder(View view) {
            super(view);
            item = view.findViewById(R.id.edt_items_val);
            iteDescription = view.findViewById(R.id.edt_items_desc_val);
            itemClass = view.findViewById(R.id.edt_item_class_val);
            casePack = view.findViewById(R.id.edt_case_pack_val);
            perCase = view.findViewById(R.id.edt_case_per_val);
            ItemQuantity = view.findViewById(R.id.edt_items_quant_val);
            // Disabled here, once per holder, so the edit fields stay non-editable across
            // recycling.
            casePack.setEnabled(false);
            perCase.setEnabled(false);
            ItemQuantity.setEnabled(false);

        }
    }
}
