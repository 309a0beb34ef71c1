// Stand-in for the old Play services Places API's PlaceAutocompleteFragment, a sign-in-free place
// picker: its view is a plain search box (id place_autocomplete_search_input, which the app looks
// up), and a test gives the chosen place with selectPlace.
package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.location.places.Place;
import com.telnovia.v2.R;

public class PlaceAutocompleteFragment extends Fragment {
    private EditText searchInput;
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchInput = new EditText(inflater.getContext());
        searchInput.setId(R.id.place_autocomplete_search_input);
        searchInput.setSingleLine(true);
        return searchInput;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    public void setText(CharSequence text) {
        if (searchInput != null) {
            searchInput.setText(text);
        }
    }

    /** The user picks place: the box shows its name and the listener is told. */
    public void selectPlace(Place place) {
        setText(place.getName());
        if (listener != null) {
            listener.onPlaceSelected(place);
        }
    }
}
