/*
 * Talks to the dispatch web service and shapes its data for the presenter. getOrderList posts a
 * data-table search for one date and forwards the raw JSON, or just a status code, to a
 * WSResponse. getListFromResponse then turns that JSON into OrdersDTO objects. deleteOrderData
 * sends a PUT that marks one order inactive and reports success or a status code to an
 * IdeletedOrder. getOrderByStatus only filters a list already in memory and makes no request.
 */
package com.telnovia.v2.dispatch.orders.orderlist.modal;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.dtos.OrdersDTO;
import com.telnovia.v2.login.modal.ILoginModal;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.SearchCriteriaBuilder;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderListModal implements IOrderListModal {


    @Override
    public void getOrderList(String date, final ILoginModal.WSResponse wsResponse) {
        // The criteria are built as an object and serialised with Gson, so the request body is the
        // JSON form of SearchCriteriaBuilder.
        SearchCriteriaBuilder.Builder builder=new SearchCriteriaBuilder.Builder();
        HashMap<String, Object> filters = new HashMap<>();
        Map<String, Object> valueMap = new HashMap<>();
        // The same date is both bounds of a between filter on formattedOrderDate, so only that one
        // day matches; the date string is passed through as given, and the orders screen supplies
        // it as dd/MM/yyyy.
        valueMap.put("from",date);
        valueMap.put("to",date);

        filters.put("formattedOrderDate",valueMap);
        // Requests every order of the day: start 0, length -1 (all), sorted descending.
        builder.setsEcho(1)
                .setiColumns(0)
                .setiDisplayStart(0)
                .setiDisplayLength(-1)
                .setsSearch("")
                .setiSortCol_0(0)
                .setsSortDir_0("desc")
                .setiSortingCols(0)
                .setBetweenFilter(true, filters);
        Gson gson = new Gson();
        SearchCriteriaBuilder searchCriteria = builder.build();

        String requestString = gson.toJson(searchCriteria);
        Log.d("Search criteria", "getOrderList: "+requestString);
        CommonWSModel.getDataTable("order/dataTable", requestString, new IDataTable() {
            @Override
            public <T> void dataTableCallback(T t) {
                if(t instanceof JSONObject){
                    JSONObject response = ((JSONObject)t);
                    // Success is judged from the status code inside the response body, not from
                    // the HTTP status; any other code reaches the caller with a null body and that
                    // code.
                    if(CommonUtils.getStatusCode(response)==200){
                        wsResponse.response(t, CommonUtils.getStatusCode(response));
                    }else{
                        wsResponse.response(null, CommonUtils.getStatusCode(response));
                    }
                }else{
                    // Anything that is not a JSONObject is treated as a VolleyError; if it has no
                    // networkResponse, the caller gets status 204 with no body.
                    VolleyError error = (VolleyError) t;
                    if(error.networkResponse!=null){
                        wsResponse.response(null, ((VolleyError) t).networkResponse.statusCode);
                    }else{
                        wsResponse.response(null, 204);
                    }
                }
            }

            @Override
            public void errorResponse(String str) {
                // A string error from the data-table helper carries no status, so it is reported
                // as 204 with no body, the same as a network error without a response.
                wsResponse.response(null, 204);
            }
        });
    }

    @Override
    public void deleteOrderData(String orderId, final IdeletedOrder iOrde) {

        // The order id goes into the query string and the request has no body; JSON replies reach
        // the response listener, while HTTP failures reach the error listener.
        JsonBodyRequest removeReq = new JsonBodyRequest(Request.Method.PUT, "https://api.dispatch.example/api/order/inactive?id="+orderId,
                null, "order/inactive", Enums.ApiModule.Dispatch.name(), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // Only a 200 status in the body reports success; other codes in a successful
                // response report failure with that code.
                if (CommonUtils.getStatusCode(response)==200) {
                    iOrde.deletedOrder(true, 200);
                } else {
                    iOrde.deletedOrder(false, CommonUtils.getStatusCode(response));
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                if (error.networkResponse != null) {
                    iOrde.deletedOrder(false,error.networkResponse.statusCode);
                } else {
                    iOrde.deletedOrder(false, 204);
                }
            }
        });

        // A 90000 ms timeout with 0 retries and a backoff multiplier of 1, so a PUT that times out
        // is sent only once and not repeated.
        removeReq.setRetryPolicy(new DefaultRetryPolicy(90000,0, 1f));

        // Adding request to request queue
        YLogApplication.getInstance().addToRequestQueue(removeReq);
    }

    @Override
    public List<OrdersDTO> getListFromResponse(JSONObject result) throws Exception {
        // The TypeToken keeps the generic element type, so Gson builds OrdersDTO objects rather
        // than maps.
        Type listType = new TypeToken<ArrayList<OrdersDTO>>(){}.getType();
        Gson gson = new Gson();
        // Expects the shape results.data as an array; a missing key makes getJSONObject or
        // getJSONArray throw, which the presenter turns into a null list.
        JSONArray jsonArray = result.getJSONObject("results").getJSONArray("data");
        return gson.fromJson(jsonArray.toString(), listType);
    }

    @Override
    public void getOrderByStatus(int position, IOrderByStatus iOrderByStatus, List<OrdersDTO> ordersDTOList) {
        String aStringValue, nextStatusString = "";
        // Maps the tab position to one or two status names: 0 gives ENTERED or CONFIRMED, 1 gives
        // SHIPPED or OUT FOR DELIVERY, 2 gives ORDER DELIVERED, and 3 or any other value gives
        // CANCELLED.
        switch(position){
            case 0:
                aStringValue = "ENTERED";
                nextStatusString = "CONFIRMED";
                break;
            case 1:
                aStringValue = "SHIPPED";
                nextStatusString = "OUT FOR DELIVERY";
                break;
            case 2:
                aStringValue="ORDER DELIVERED";
                break;
            case 3:
                aStringValue="CANCELLED";
                break;
            default:
                aStringValue = "CANCELLED";
        }
        List<OrdersDTO> list = new ArrayList<>();
        // Keeps the input order and compares ignoring case, so a status of "shipped" lands in tab
        // 1; where no second status is set, the second test matches only an empty status name.
        for(int i=0;i<ordersDTOList.size();i++)
            if(ordersDTOList.get(i).getStatusName().equalsIgnoreCase(aStringValue)||
                    ordersDTOList.get(i).getStatusName().equalsIgnoreCase(nextStatusString))
                list.add(ordersDTOList.get(i));
        // The callback runs synchronously with the new list, which is empty when nothing matches;
        // the input list is left unchanged.
        iOrderByStatus.orderByStatus(list);
    }
}
