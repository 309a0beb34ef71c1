/*
 * Shows each available vehicle's value as a row in a RecyclerView and marks one row with a check
 * icon. A click stores that row's value as the selection, passes the value to the listener, and
 * rebinds every row so the check moves. The rows come from a list that filterList swaps out by
 * reference and updateList refills in place, and both trigger a full rebind.
 */
package com.telnovia.v2.vehicleselection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.vehicleselection.models.ResponseAvailableVehicle;

import java.util.ArrayList;
import java.util.List;

public class AvailableVehicleAdapter extends RecyclerView.Adapter<AvailableVehicleAdapter.ViewHolder> {

    private Context context;
    private List<ResponseAvailableVehicle> list;
    private VehicleSelectionListener listener;
    private List<String> selectVehicle;
    /**
     * Value of the selected vehicle. null means no row is selected, so no check icon shows until
     * the first click.
     */
    private String selectedVehicleValue;

    /**
     * The list is kept by reference, not copied, so the in-place changes made by updateList are
     * seen by anything else holding that same list.
     */
    public AvailableVehicleAdapter(Context context, List<ResponseAvailableVehicle> list, VehicleSelectionListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.selectVehicle = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.available_vehicle_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the row source with the given list object; the stored selection is kept, so a
     * vehicle that is still in the new list stays checked.
     */
    public void filterList(List<ResponseAvailableVehicle> filteredList) {
        list = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ResponseAvailableVehicle model = list.get(position);
        holder.tv_available_vehicle.setText(model.getValue());

        // A new listener is set on each bind, so a recycled row view always reports the vehicle it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored by vehicle value so it follows the item when the list changes.
                selectedVehicleValue = model.getValue();
                listener.onSelectClick(model.getValue());

                // A full rebind is needed because the row checked before may be anywhere: for rows
                // A and B with A checked, clicking B rebinds both, hiding A's icon and showing
                // B's.
                notifyDataSetChanged();
            }
        });

        if (selectedVehicleValue != null && selectedVehicleValue.equals(model.getValue())){
            holder.iv_check.setVisibility(View.VISIBLE);
        } else {
            holder.iv_check.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which filterList can set, counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public void updateList(List<ResponseAvailableVehicle> vehicleList) {
        this.list.clear();
        this.list.addAll(vehicleList);
        notifyDataSetChanged();
    }

    public interface VehicleSelectionListener {
        void onSelectClick(String vehicleValue);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_available_vehicle;
        ImageView iv_check;
        View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_available_vehicle = itemView.findViewById(R.id.tv_available_vehicle);
            iv_check = itemView.findViewById(R.id.iv_check);
        }
    }
}
