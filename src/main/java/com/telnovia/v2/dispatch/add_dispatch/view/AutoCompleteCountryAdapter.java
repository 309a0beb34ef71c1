/*
 * Supplies autocomplete suggestions from a fixed list of strings, drawing each one as a single
 * text row. The constructor snapshots the full list, the filter searches that snapshot for each
 * query, and the matches then replace the adapter's own items, so a broader query can bring back
 * entries a narrower one removed.
 */
package com.telnovia.v2.dispatch.add_dispatch.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnovia.v2.R;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteCountryAdapter extends ArrayAdapter<String> {

    /**
     * Unchanging copy of the starting list. Every published result clears and refills the list
     * handed to super, so the original contents survive only here.
     */
    private List<String> addressListFull;

    public AutoCompleteCountryAdapter(@NonNull Context context, @NonNull List<String> countryList) {
        super(context, 0, countryList);
        addressListFull = new ArrayList<>(countryList);
    }

    @Override
    public Filter getFilter() {
        return countryFilter;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as is; only a new one is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.country_autocomplete_row, parent, false);
        }

        TextView textViewName = convertView.findViewById(R.id.text_view_name);

        String countryItem = getItem(position);

        textViewName.setText(countryItem);

        return convertView;
    }

    private Filter countryFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<String> suggestions = new ArrayList<>();
            // An empty or null query restores every entry. Otherwise matching is a
            // case-insensitive substring test on the trimmed query, so "  KING " becomes "king"
            // and matches "United Kingdom".
            if (constraint == null || constraint.length() == 0) {
                suggestions.addAll(addressListFull);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (String address : addressListFull) {
                    if (address.toLowerCase().contains(filterPattern)) {
                        suggestions.add(address);
                    }
                }
            }

            results.values = suggestions;
            results.count = suggestions.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The adapter's items are swapped for the matches, and observers are then told to
            // redraw.
            clear();
            addAll((List) results.values);
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return resultValue.toString();
        }
    };
}
