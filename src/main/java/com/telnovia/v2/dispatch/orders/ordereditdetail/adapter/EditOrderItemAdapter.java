/*
 * Binds a list of order items to a RecyclerView, one add_item_list_layout row per item showing its
 * item number and description next to delete and edit icons. Each holder looks up its four views
 * once when created, so binding only sets text and listeners. Every row shares the single click
 * listener field.
 */
package com.telnovia.v2.dispatch.orders.ordereditdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.dtos.EditOrderItemListDTO;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.PlayTextView;

import java.util.List;

public class EditOrderItemAdapter extends RecyclerView.Adapter<EditOrderItemAdapter.EditOrderItemHolder> {
    private Context context;
    private List<EditOrderItemListDTO> list;
    private AppPreferences _prefs;
    private final int Call_Phone = 112;

public EditOrderItemAdapter(Context context, List<EditOrderItemListDTO> list){
        this.context = context;
        this.list = list;
        this._prefs = AppPreferences.getAppPreferences(this.context);
        }
    @Override
    public EditOrderItemAdapter.EditOrderItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.add_item_list_layout,parent,false);
        return new EditOrderItemAdapter.EditOrderItemHolder(view);
    }

    @Override
    public void onBindViewHolder(EditOrderItemAdapter.EditOrderItemHolder holder, int position) {
        // Each bind sets both texts and both listeners again, since a recycled holder still
        // carries the values of the item it showed before.
        EditOrderItemListDTO addItemListDTO = list.get(position);
        holder.edt_items_val.setText(addItemListDTO.getItemNumber());
        holder.edt_items_desc_val.setText(addItemListDTO.getItemDescription());
        // Both icons get the same listener instance, created once with the adapter.
        holder.deleteItem.setOnClickListener(onClickListener);
        holder.editItem.setOnClickListener(onClickListener);
    }
    // Click handler for the delete and edit icons; it reads the view id but takes no action.
    View.OnClickListener onClickListener=view -> view.getId();

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so onBindViewHolder is never asked
        // for a position in a null list.
        if(list!=null && list.size()>0){
        return list.size();
        }else
        return 0;
        }

/**
 * Keeps a row's views after one lookup; the casts assume txt_item and txt_description are
 * PlayTextViews and the two icon ids are ImageViews in the row layout.
 */
static class EditOrderItemHolder extends RecyclerView.ViewHolder {
    PlayTextView edt_items_val,edt_items_desc_val;
    ImageView  deleteItem,editItem;

    EditOrderItemHolder(View itemView) {
        super(itemView);
        edt_items_val = (PlayTextView) itemView.findViewById(R.id.txt_item);
        edt_items_desc_val = (PlayTextView) itemView.findViewById(R.id.txt_description);
        deleteItem = (ImageView) itemView.findViewById(R.id.img_delete_item);
        editItem = (ImageView) itemView.findViewById(R.id.img_edit_item);
        }

        }

}
