/*
 * Shows address association records in a RecyclerView, one row per entry, with each entry's
 * association date, entity type and entity name. The constructor keeps the caller's list
 * reference, and both the row count and each bind read from it. onCreateViewHolder inflates one
 * row layout and caches its three text views in a holder, which onBindViewHolder then fills for a
 * given position.
 */
package com.telnovia.v2.driverprofile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.dtos.profileBean.AddressAssociationDto;
import com.telnovia.v2.utils.PlayTextView;

import java.util.ArrayList;

public class AddressNotificationAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The constructor replaces this empty list, so rows reflect whatever the caller's list holds
     * when the RecyclerView asks for them.
     */
    ArrayList<AddressAssociationDto> addressAssociationDtos = new ArrayList<>();
    private Context context;

    public AddressNotificationAdpter(Context context, ArrayList<AddressAssociationDto> addressAssociationDtos) {
        this.context = context;
        this.addressAssociationDtos = addressAssociationDtos;
    }

    @Override
    public int getItemCount() {
        return addressAssociationDtos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving attachment to it.
        View view = LayoutInflater.from(context).inflate(R.layout.address_association_adpter, parent, false);
        return new ContainerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates ContainerViewHolder.
        ContainerViewHolder containerViewHolder = (ContainerViewHolder) holder;

        // The position runs from 0 to getItemCount() minus one over this same list, so the lookup
        // stays in range while list changes are reported to the adapter.
        final AddressAssociationDto addressAssociationDto = addressAssociationDtos.get(position);

        containerViewHolder.associationDate.setText(addressAssociationDto.getAssociationDate());
        containerViewHolder.entityType.setText(addressAssociationDto.getEntityType());
        containerViewHolder.entityName.setText(addressAssociationDto.getEntityName());
    }

    private class ContainerViewHolder extends RecyclerView.ViewHolder {

        PlayTextView entityName;
        PlayTextView entityType;
        PlayTextView associationDate;

        /**
         * The three views are looked up once per row, so rebinding avoids repeated findViewById
         * calls.
         */
        ContainerViewHolder(View view) {
            super(view);

            entityName = (PlayTextView) view.findViewById(R.id.entity_name);
            entityType = (PlayTextView) view.findViewById(R.id.entity_type);
            associationDate = (PlayTextView) view.findViewById(R.id.association_date);

        }
    }
}
