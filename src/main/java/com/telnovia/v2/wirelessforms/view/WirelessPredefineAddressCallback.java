/*
 * Receives the predefined-address response for a wireless form and parses its "results" array into
 * the screen's predefineAddressBeans list. If that list is non-empty, the screen binds it to the
 * auto-complete field and the lat/long text view. The loader is hidden first on both success and
 * error, and an error response shows a generic single-button alert.
 */
package com.telnovia.v2.wirelessforms.view;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.PlayTextView;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WirelessPredefineAddressCallback implements IDataTable {
    final ViewWirelessForms outer;

    final PlayTextView latlngText;
    final View view;
    final AutoCompleteTextView autoCompleteTV;

    WirelessPredefineAddressCallback(ViewWirelessForms forms, PlayTextView latLngText, View vw, AutoCompleteTextView autoCompleteTV) {
        this.outer = forms;
        this.latlngText = latLngText;
        this.view = vw;
        this.autoCompleteTV = autoCompleteTV;
    }


    @Override
    public <T> void dataTableCallback(T response) {
        CommonProgressDialog.hideLoader();
        // A response that is not a JSONObject is ignored once the loader is hidden.
        if (response instanceof JSONObject) {
            // The TypeToken subclass keeps the element type, so Gson creates PredefineAddressBean
            // objects.
            Type jsonArray = new WirelessPredefineAddressType(this).getType();
            try {
                JSONArray jsonArray1 = ((JSONObject) response).getJSONArray("results");
                // getJSONArray either returns an array or throws, so the instrumented toString
                // branch is the one used. The parsed list replaces the screen's previous list even
                // when it is empty.
                this.outer.predefineAddressBeans = new Gson().fromJson((!(jsonArray1 instanceof JSONArray)) ? jsonArray1.toString() : JSONArrayInstrumentation.toString(jsonArray1), jsonArray);
                if (this.outer.predefineAddressBeans != null && !this.outer.predefineAddressBeans.isEmpty()) {

                    this.outer.setAutoCompleteData(latlngText, view, autoCompleteTV);
                }
            } catch (JSONException e) {
                // If "results" is missing or not an array, the error is only printed, and the
                // previous list and auto-complete are left untouched.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void errorResponse(String message) {
        CommonProgressDialog.hideLoader();
        // The server's message is dropped in favour of the fixed something_went_wrong text.
        this.outer._alerts.singleButtonAlertDialog(this.outer.getString(R.string.something_went_wrong),this.outer.getString(R.string.ok),null,0);
    }
}
