/*
 * Handles the reply to a predefined-address request for a YLogFormsActivity and feeds it into
 * autocomplete. Both paths hide the loader first. A JSONObject reply has its "results" array
 * parsed with Gson into the activity's predefineAddressBeans list, and a non-empty list goes to
 * setAutoCompleteData with the lat/long text view and the dependable and lat/long view ids. A
 * failed request shows a single-button alert.
 */
package com.telnovia.v2.wirelessforms.view;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.PlayTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class YLogFormsActivity$23
    implements IDataTable {

    YLogFormsActivity$23(final YLogFormsActivity yLogFormsActivity, final PlayTextView latlngText, final MetaDataDTO metaDataDTO) {
        this.yLogFormsActivity = yLogFormsActivity;
        this.latlngText = latlngText;
        this.metaDataDTO = metaDataDTO;
    }

    public void dataTableCallback(Object obj) {
        CommonProgressDialog.hideLoader();
        // Any other reply type only hides the loader.
        if (obj instanceof JSONObject)
        {
            Type typeArrayList = (new YLogFormsActivity$23$1(this)).getType();
            try {
                Gson gson = new Gson();
                // Throws JSONException when "results" is missing or not an array; the catch logs
                // it and leaves the previous list in place.
                JSONArray results = ((JSONObject)obj).getJSONArray("results");
                String resultsJson = results instanceof JSONArray ? JSONArrayInstrumentation.toString(results) : results.toString();
                // The list is replaced even when the parse gives null or an empty list, and in
                // that case autocomplete is not set up.
                yLogFormsActivity.predefineAddressBeans = (ArrayList<PredefineAddressBean>) ( (gson instanceof Gson ? GsonInstrumentation.fromJson(gson, resultsJson, typeArrayList) : gson.fromJson(resultsJson, typeArrayList)));
                // the matching lat/long view id is the dependable view id offset by 7000
                if (yLogFormsActivity.predefineAddressBeans != null && !yLogFormsActivity.predefineAddressBeans.isEmpty())
                    yLogFormsActivity.setAutoCompleteData(latlngText, yLogFormsActivity.layout.findViewById(yLogFormsActivity.getDependAbleAtribID(metaDataDTO.getDependableAttrib())).getId(), yLogFormsActivity.layout.findViewById(yLogFormsActivity.getDependAbleAtribID(metaDataDTO.getDependableAttrib()) + 7000).getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void errorResponse(String s) {
        CommonProgressDialog.hideLoader();
        // The message string is ignored; the alert uses fixed string resources.
        yLogFormsActivity._alerts.singleButtonAlertDialog(yLogFormsActivity.getString(R.string.something_went_wrong), yLogFormsActivity.getString(R.string.ok), null, 0);
    }

    final MetaDataDTO metaDataDTO;
    final PlayTextView latlngText;
    final YLogFormsActivity yLogFormsActivity;
}
