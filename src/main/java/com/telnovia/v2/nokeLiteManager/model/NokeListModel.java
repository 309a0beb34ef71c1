/*
 * Fetches lock records for a gateway from the sensors data-table endpoint and hands them to a
 * callback. getDataTableNokeList builds a paging and filter request with SearchCriteriaBuilder,
 * serializes it with Gson and queues a JsonBodyRequest on the application's shared request queue.
 * The call returns at once. The result arrives later on the Volley response or error listener,
 * which calls wsResponse.getNokeList with the parsed list or with null.
 */
package com.telnovia.v2.nokeLiteManager.model;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.dtos.NokeDTO;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.SearchCriteriaBuilder;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class NokeListModel implements INokeListModel {

    @Override
    public void getDataTableNokeList(String sensorTypeCode, WSResponse wsResponse) {

        SearchCriteriaBuilder.NokeBuilder nokeBuilder = new SearchCriteriaBuilder.NokeBuilder();

        HashMap<String, String> map = new HashMap<>();
        // The sensor type filter is fixed, and the method's sensorTypeCode argument is sent as the
        // gateway id filter.
        map.put("sensorTypeCode", "NOKE LOCK");
        map.put("gatwayId", sensorTypeCode);
        map.put("status", "A");

        // Asks for the first page: 10 rows from offset 0, sorted descending on column 0, which is
        // the single listed column "sensorName", with the map above as the filter.
        nokeBuilder.setsEcho(19).setsSortDir_0("desc").setsSearch("").
                setiSortingCols(1).
                setiSortCol_0(0).
                setSearchColumnNamesWithText(new String[]{" "}).
                setiDisplayStart(0).
                setcFilter(true, map).
                setColumnNames(new String[]{"sensorName"}).
                setiColumns(10).
                setiDisplayLength(10);

        Gson gson = new Gson();
        String json = gson.toJson(nokeBuilder.build());

        System.out.println("NOKE_LIST" + json);

        // The error callback below reports failure to wsResponse as a null list.
        JsonBodyRequest gatewayListRequest = new JsonBodyRequest("https://api.fleet.example/FleetAPI/misensor/sensors/dataTable/", json, "misensor/sensors/dataTable/", Enums.ApiModule.Others.name(), response -> {
            System.out.println(response);
            Log.i("NOKE_LIST", response.toString());
            // Only a 200 status reaches the callback on this path; any other status leaves
            // wsResponse uncalled.
            if (response != null && CommonUtils.getStatusCode(response) == 200) {
                ArrayList<NokeDTO> nokeLiteList = null;
                Type gatewayType = new TypeToken<ArrayList<NokeDTO>>() {
                }.getType();
                try {
                    // Reads results.data as a JSON array and maps it to NokeDTOs. If either key is
                    // missing, a JSONException leaves the list null.
                    nokeLiteList = new Gson().fromJson(response.getJSONObject("results").getJSONArray("data").toString(), gatewayType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This can pass null when parsing failed.
                wsResponse.getNokeList(nokeLiteList);
            }
        }, error -> {
            FirebaseCrashlytics.getInstance().recordException(error);
            if (error.networkResponse != null) {
                Log.i("NOKE_LIST_ERROR", CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            }
            wsResponse.getNokeList(null);
        });
        // Waits up to 90000 ms with zero retries, so a single timeout goes straight to the error
        // listener.
        gatewayListRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(gatewayListRequest);
    }
}
