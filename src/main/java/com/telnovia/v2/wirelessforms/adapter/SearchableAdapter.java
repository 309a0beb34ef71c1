/*
 * Lists MultiSelectableDTO rows by name, and either reports a tap to the click listener or toggles
 * a checkbox, depending on whether the metadata marks the data as multi-select. Checkbox changes
 * are written back into the DTOs it was given, so getSelectedItems reads the checks from the same
 * objects the caller holds. Outside a search, row 0 shows no checkbox and ignores taps. During a
 * search it behaves like any other row.
 */
package com.telnovia.v2.wirelessforms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.MultiSelectableDTO;
import com.telnovia.v2.utils.IListItemClickListener;

import java.util.ArrayList;

public class SearchableAdapter extends RecyclerView.Adapter<SearchableAdapter.SearchHolder> {

    private ArrayList<MultiSelectableDTO> items;
    private IListItemClickListener clickListener;
    private Context context;
    private MetaDataDTO metaDataDTO;
    /**
     * True when the list is a filtered subset; it switches off the special handling of row 0.
     */
    private boolean isSearching;


    public SearchableAdapter(Context context, ArrayList<MultiSelectableDTO> items, IListItemClickListener clickListener, MetaDataDTO metaDataDTO, boolean isSearching) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
        this.metaDataDTO = metaDataDTO;
        this.isSearching = isSearching;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.searchable_spinner_item, parent,false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchHolder holder, int pos) {
        final int position = pos;
        final MultiSelectableDTO selectable = items.get(pos);
        holder.itemName.setText(selectable.getItemName());
        // A recycled holder still carries the previous row's listener. Clearing it before
        // setChecked stops this row's state from being written into the old row's DTO.
        holder.chbx_drop_down_item.setOnCheckedChangeListener(null);

        // For example, row 0 while not searching is hidden, and in single-select mode every row's
        // checkbox is hidden.
        if (((pos == 0 && !isSearching) || !metaDataDTO.getIsMultiSupportData())) {
            holder.chbx_drop_down_item.setVisibility(View.GONE);
        } else {
            //multi selectable dropdown
            holder.chbx_drop_down_item.setVisibility(View.VISIBLE);
            holder.chbx_drop_down_item.setChecked(selectable.isChecked());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the visibility rule above, so a row with no checkbox at position 0 does
                // nothing when tapped unless a search is active.
                if (position != 0 || isSearching) {

                    if (!metaDataDTO.getIsMultiSupportData()) {
                        //not multi selectable scenario
                        clickListener.onListItemClick(selectable, position);
                    } else {
                        // In multi-select mode, tapping a row flips its checkbox, which fires the
                        // listener set below and updates the DTO. No click is reported to the
                        // listener.
                        holder.chbx_drop_down_item.setChecked(!holder.chbx_drop_down_item.isChecked());
                    }
                }
            }
        });

        // Set after setChecked above, so binding a row does not itself trigger a write.
        holder.chbx_drop_down_item.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectable.setChecked(isChecked);
        });

    }

    /**
     * Returns the checked DTOs in list order. A null or empty list gives an empty result, never
     * null.
     */
    public ArrayList<MultiSelectableDTO> getSelectedItems() {

        ArrayList<MultiSelectableDTO> selectedItems = new ArrayList<>();

        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isChecked()) {
                    selectedItems.add(items.get(i));
                }
            }
        }
        return selectedItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SearchHolder extends RecyclerView.ViewHolder{

        TextView itemName;

        CheckBox chbx_drop_down_item;

        SearchHolder(View itemView) {
            super(itemView);

            itemName = itemView.findViewById(R.id.itemName);
            chbx_drop_down_item = itemView.findViewById(R.id.chbx_drop_down_item);
        }
    }
}
