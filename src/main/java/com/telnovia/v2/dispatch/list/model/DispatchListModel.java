/*
 * Fetches dispatches for a given date from the "dispatch/dataTable" web service and reads stored
 * dispatches back from the local Realm database by status group. getDispatchList turns a search
 * criteria object into JSON and posts it through CommonWSModel. It reports each outcome to the
 * listener as a pair: the data (the JSONObject or null) and a status code. getListFromResponse
 * turns a successful response into DispatchDTO objects. getDispatchesByStatus queries Realm in an
 * async transaction and hands detached copies to its callback.
 */
package com.telnovia.v2.dispatch.list.model;

import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.login.modal.ILoginModal;
import com.telnovia.v2.realm.RealmDBController;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.SearchCriteriaBuilder;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DispatchListModel implements IDispatchListModel {

    final public static String TAG = "DispatchListModel";

    @Override
    public void getDispatchList(String dispatchedDate, final ILoginModal.WSResponse listener) {
        //Set Request Body
        SearchCriteriaBuilder.Builder builder = new SearchCriteriaBuilder.Builder();
        // The only filter sent is dispatchDate, set to the given date unchanged.
        HashMap<String, String> fieldConditions = new HashMap<>();
        fieldConditions.put("dispatchDate", dispatchedDate);

        // Asks for rows 0 to 9999 in one page, sorted by column index 4, so up to 10000 dispatches
        // come back in a single call.
        SearchCriteriaBuilder searchCriteria = builder.setsEcho(1)
                .setiDisplayLength(10000)
                .setiDisplayStart(0)
                .setiSortCol_0(4)
                .setiSortingCols(1)
                .setiColumns(0)
                .setcFilter(true, fieldConditions).build();

        String criteria = new Gson().toJson(searchCriteria);

        Timber.e("getDispatchList: Search criteria: %s", criteria);
        CommonUtils.appendLog("MENU_BLANK_ISSUE error getDispatchList() method Drawer :: " + criteria);


        CommonWSModel.getDataTable("dispatch/dataTable", criteria, new IDataTable() {
            @Override
            public <T> void dataTableCallback(T response) {
                // Any response that is not a JSONObject is cast to VolleyError in the else branch.
                if (response instanceof JSONObject) {
                    Timber.d("dataTableCallback: dispatch/dataTable response:  " + response.toString());
                    // Logs dispatches that are still in START status
                    try {
                        // A missing "results" or "data" key, or a row without "status", throws
                        // JSONException. It is caught below, so the table clear and the listener
                        // call still run.
                        JSONObject jsonObject = ((JSONObject) response).getJSONObject("results");
                        JSONArray dataArray = jsonObject.getJSONArray("data");

                        for (int i = 0; i < dataArray.length(); i++) {
                            if (!dataArray.getJSONObject(i).getString("status").equalsIgnoreCase("COMPLETE")) {
                                if (dataArray.getJSONObject(i).getString("status").equalsIgnoreCase("START")) {
                                    Timber.tag(TAG).e("dataArray.getJSONObject(i).getString(\"status\") : %s", dataArray.getJSONObject(i).getString("status"));
                                }
                            }
                        }
                    } catch (JSONException jsonex) {
                        jsonex.printStackTrace();
                    }
                    // This runs before the status check, so it also happens for JSON replies whose
                    // code is not 200.
                    RealmDBController.deleteDataFromTbl(DispatchDTO.class);
                    if (CommonUtils.getStatusCode((JSONObject) response) == 200) {
                        Timber.e("getDispatchList: response : %s", response.toString());
                        CommonUtils.appendLog("MENU_BLANK_ISSUE error getDispatchList() method Drawer :: RESULT::  " + response);
                        // Only a 200 reply passes the JSONObject on. Any other code reaches the
                        // listener with null data; for example, a 500 body gives response(null,
                        // 500).
                        listener.response(response, CommonUtils.getStatusCode((JSONObject) response));
                    } else
                        listener.response(null, CommonUtils.getStatusCode((JSONObject) response));
                } else {
                    // If networkResponse is null, the listener gets null data with status 0.
                    VolleyError error = (VolleyError) response;
                    if (error.networkResponse != null) {
                        Timber.d("Search criteria: getDispatchList: %s", error.networkResponse.statusCode);
                        CommonUtils.appendLog("MENU_BLANK_ISSUE error getDispatchList() method Drawer :: RESULT:: " + error.networkResponse.statusCode);
                        // The listener is told first; a 401 then also sends the login broadcast.
                        listener.response(null, error.networkResponse.statusCode);
                        if (error.networkResponse.statusCode == 401)
                            CommonUtils.callLoginBroadCast();
                    } else
                        listener.response(null, 0);
                }
            }

            @Override
            public void errorResponse(String error) {
                Log.d("Search criteria", "getDispatchList: " + error);
                // Service-level errors reach the listener as null data with code 204.
                listener.response(null, 204);
            }
        });
    }

    @Override
    public List<DispatchDTO> getListFromResponse(JSONObject jsonObject) throws Exception {
        // The TypeToken keeps the generic element type, so Gson builds DispatchDTO objects instead
        // of generic maps.
        Type type = new TypeToken<ArrayList<DispatchDTO>>() {
        }.getType();
        Gson gson = new Gson();
        // Throws JSONException if "results" or "data" is missing, which is why the method declares
        // throws and callers must catch.
        JSONArray data = jsonObject.getJSONObject("results").getJSONArray("data");
        return gson.fromJson(data.toString(), type);
    }

    @Override
    public void getDispatchesByStatus(int pageNumber, final IDispatchByStatus dispatchByStatus) {
        // Each page matches up to two status values; page 0 needs only one, so status2 keeps its
        // initial value.
        String status1 = "", status2 = "";
        switch (pageNumber) {
            case 0:
                status1 = "ENTER";
                break;
            case 1:
                status1 = "START";
                status2 = "IN-TRANSIT";
                break;
            case 2:
                status1 = "DELIVERED";
                status2 = "COMPLETE";
                break;
        }
        // These effectively final copies let the lambda below capture the chosen statuses.
        final String finalStatus1 = status1, finalStatus2 = status2;

        Log.d(DispatchListModel.class.getSimpleName(), "getDispatchesByStatus: Realm Connection count is :: "+Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        // This instance only drives the async transaction and is closed in both the success and
        // the error callback.
        Realm realm1 = Realm.getDefaultInstance();
        realm1.executeTransactionAsync(realm -> {
            try {
                // copyFromRealm detaches the results, so the list stays usable after the
                // transaction's Realm closes; for page 1 the query matches START or IN-TRANSIT.
                List<DispatchDTO> dispatchDTOS = realm.copyFromRealm(realm.where(DispatchDTO.class).equalTo("status", finalStatus1).or().equalTo("status", finalStatus2).findAll());
                // The callback runs inside the transaction on Realm's background thread, not on
                // the caller's thread.
                dispatchByStatus.dispatchesByStatus(dispatchDTOS);
            } catch (Exception e) {
                // If the query or copy fails, the error is only printed and the callback is never
                // called, so the caller gets no list.
                e.printStackTrace();
            }
        }, realm1::close, error -> realm1.close());
    }
}
