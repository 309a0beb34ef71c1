/*
 * Feeds an autocomplete text field with place predictions fetched from the Places API. The
 * Filter's worker thread calls getAutocomplete with the typed text and blocks until the prediction
 * buffer arrives. publishResults then swaps in the whole row list on the UI thread. The adapter's
 * count and items come from mResultList rather than ArrayAdapter's own storage, so rows change
 * only through the filter.
 */
package com.telnovia.v2.driverprofile.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Suggestions of an address field: the text typed is sent to the Places API, and each predicted
 * place becomes a row showing its description. A chosen row gives its place id for the look-up of
 * the place itself.
 */
public class PlaceAutoCompleteAdapter extends ArrayAdapter<PlaceAutoCompleteAdapter.PlaceAutocomplete> implements Filterable {

    /**
     * Starts empty, so the list shows nothing until the first filter run that returns rows.
     */
    private ArrayList<PlaceAutocomplete> mResultList = new ArrayList<>();
    private GoogleApiClient mGoogleApiClient;
    private LatLngBounds mBounds;
    private AutocompleteFilter mPlaceFilter;

    public PlaceAutoCompleteAdapter(Context context, int resource, GoogleApiClient googleApiClient,
                                    LatLngBounds bounds, AutocompleteFilter filter) {
        // Rows show each item's toString() in android.R.id.text1, which for PlaceAutocomplete is
        // its description.
        super(context, resource, android.R.id.text1);
        mGoogleApiClient = googleApiClient;
        mBounds = bounds;
        mPlaceFilter = filter;
    }

    @Override
    public int getCount() {
        return mResultList.size();
    }

    @Override
    public PlaceAutocomplete getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint leaves count at zero, which publishResults treats the same as
                // no predictions.
                if (constraint != null) {
                    ArrayList<PlaceAutocomplete> predictions = getAutocomplete(constraint);
                    results.values = predictions;
                    results.count = predictions.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // With no rows the previous list stays in mResultList and the view is only told
                // its data is invalid.
                if (results != null && results.count > 0) {
                    mResultList = (ArrayList<PlaceAutocomplete>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return resultValue instanceof PlaceAutocomplete ? ((PlaceAutocomplete) resultValue).description
                        : super.convertResultToString(resultValue);
            }
        };
    }

    /**
     * Runs on the filter's worker thread and waits for the answer; a failed look-up gives no rows.
     */
    private ArrayList<PlaceAutocomplete> getAutocomplete(CharSequence constraint) {
        ArrayList<PlaceAutocomplete> resultList = new ArrayList<>();
        PendingResult<AutocompletePredictionBuffer> results = Places.GeoDataApi
                .getAutocompletePredictions(mGoogleApiClient, constraint.toString(), mBounds, mPlaceFilter);
        // Blocking here is acceptable because performFiltering runs off the UI thread.
        AutocompletePredictionBuffer autocompletePredictions = results.await(60, TimeUnit.SECONDS);
        // Each prediction becomes one row, in the order the buffer yields them.
        if (autocompletePredictions.getStatus().isSuccess()) {
            for (AutocompletePrediction prediction : autocompletePredictions) {
                resultList.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getFullText(null)));
            }
        }
        // Released on both the success and the failure path, after the rows have been built from
        // it.
        autocompletePredictions.release();
        return resultList;
    }

    /**
     * One suggestion: the place id to look the place up by, and the text shown for it.
     */
    public class PlaceAutocomplete {

        public CharSequence placeId;
        public CharSequence description;

        PlaceAutocomplete(CharSequence placeId, CharSequence description) {
            this.placeId = placeId;
            this.description = description;
        }

        @Override
        public String toString() {
            // This is also the text ArrayAdapter renders for the row.
            return description.toString();
        }
    }
}
