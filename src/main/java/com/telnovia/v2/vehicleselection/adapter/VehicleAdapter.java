/*
 * Feeds vehicle values to a drop-down, such as an auto-complete text field, and narrows them as
 * the user types. getView shows each entry's value in the same row layout the RecyclerView adapter
 * uses. The filter searches tempItems, not the displayed rows, and then replaces the adapter's
 * rows with the matches. After a pick, the chosen entry's value becomes the field's text.
 */
package com.telnovia.v2.vehicleselection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.telnovia.v2.R;
import com.telnovia.v2.vehicleselection.models.ResponseAvailableVehicle;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VehicleAdapter extends ArrayAdapter<ResponseAvailableVehicle> {

    Context context;
    int resource, textViewResourceId;
    /**
     * items is the list handed to ArrayAdapter, so clear and addAll in publishResults change it;
     * tempItems is the search source and has to be a different list object, or clearing the rows
     * would also empty what is searched.
     */
    List<ResponseAvailableVehicle> items, tempItems, suggestions;

    public VehicleAdapter(Context context, int resource, int textViewResourceId, List<ResponseAvailableVehicle> items,
                          List<ResponseAvailableVehicle> tempItems) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = items;
        this.tempItems = tempItems;
        suggestions = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.available_vehicle_item, parent, false);
        }

        // Position indexes items, which holds only the current matches after a filter pass.
        ResponseAvailableVehicle vehicle = items.get(position);
        if (vehicle != null) {
            TextView tv_available_vehicle =  view.findViewById(R.id.tv_available_vehicle);
            if (tv_available_vehicle != null) {
                tv_available_vehicle.setText(vehicle.getValue());
            }
        }
        return view;
    }

    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            String str = ((ResponseAvailableVehicle) resultValue).getValue();
            Timber.e("convertResultToString: str: %s", str);
            return str;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // suggestions is replaced on each call, so each call hands out a new list object.
                suggestions = new ArrayList<>();
                for (ResponseAvailableVehicle vehicle : tempItems) {
                    Timber.e("performFiltering: %s", vehicle.getValue().toLowerCase());
                    // Matching is a case-insensitive substring test: typing "ab" keeps "Cab 12"
                    // and "ABC" but drops "Bus".
                    if (vehicle.getValue().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(vehicle);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint yields results with null values and a count of zero, which
                // publishResults turns into an empty row set.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Timber.e("publishResults: constraint: %s, results: %s", constraint, results.values);
            List<ResponseAvailableVehicle> filterList = new ArrayList<>();
            clear();
            // With null values the rows are cleared and an empty list is added.
            if (results.values != null) {
                filterList = (ArrayList<ResponseAvailableVehicle>) results.values;
                addAll(filterList);
            } else {
                filterList = new ArrayList<ResponseAvailableVehicle>();
                addAll(filterList);
            }
            // The count drives the notification: any match rebinds the shown rows, while zero
            // matches, including the null-constraint case, invalidate the data set.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    };

    @Override
    public Filter getFilter() {
        return nameFilter;
    }
}
