/*
 * Serves vehicle entries to a drop-down from its own list, fullList, rather than the list
 * ArrayAdapter holds. getCount and getItem read fullList, and the inherited getView binds rows
 * through getItem, so the filter only has to swap fullList for the matches. mOriginalValues keeps
 * the starting list, so every pass searches the full set no matter what the last pass left shown.
 */
package com.telnovia.v2.vehicleselection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.telnovia.v2.vehicleselection.models.ResponseAvailableVehicle;

import java.util.ArrayList;

public class VehicleAdapter2 extends ArrayAdapter<ResponseAvailableVehicle> implements Filterable{


    private ArrayList<ResponseAvailableVehicle> fullList;
    private ArrayList<ResponseAvailableVehicle> mOriginalValues; // Original Values
    private ArrayFilter mFilter;

    public VehicleAdapter2(Context context, int res, int textViewResourceId, ArrayList<ResponseAvailableVehicle> categories) {
        super(context, res, textViewResourceId,categories);
        // Both fields start as the same list object; fullList is later replaced, never changed in
        // place, so mOriginalValues keeps every entry.
        fullList = categories;
        mOriginalValues = categories;
    }

    @Override
    public int getCount(){
        return fullList.size();
    }

    @Override
    public ResponseAvailableVehicle getItem(int position){
        return fullList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter {
        private Object lock;
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            if (mOriginalValues == null) {
                synchronized (lock) {
                    mOriginalValues = new ArrayList<ResponseAvailableVehicle>(fullList);
                }
            }
            // An empty or null query shows a copy of every original entry.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ResponseAvailableVehicle> list = new ArrayList<ResponseAvailableVehicle>(mOriginalValues);
                results.values = list;
                results.count = list.size();
            }
            else {
                // Despite the parameter name, matching is a case-insensitive substring test: "van"
                // keeps "Van 3" and "Caravan" alike.
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<ResponseAvailableVehicle> values = mOriginalValues;
                int count = values.size();

                // Sized to the full count, the largest number of matches possible.
                ArrayList<ResponseAvailableVehicle> newValues = new ArrayList<ResponseAvailableVehicle>(count);

                for (int i = 0; i < count; i++) {
                    ResponseAvailableVehicle value = values.get(i);
                    String valueText = value.getValue().toLowerCase();
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }

                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,FilterResults results) {

            // Assigning fullList is what changes the rows; null values leave an empty list, so
            // getCount returns zero.
            if (results.values != null) {
                fullList = (ArrayList<ResponseAvailableVehicle>) results.values;
            } else {
                fullList = new ArrayList<ResponseAvailableVehicle>();
            }
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }

}
