/*
 * Fetches driver dashboard figures from a REST service through Volley and turns each answer into
 * either a count string or a self-contained HTML page that draws a Highcharts chart. Each public
 * method builds one request for one dashboard endpoint over a fromDate/toDate range, sets a
 * 90-second timeout with no retries, and adds it to the application's shared request queue, so the
 * result arrives later in a listener. On status 200 a private builder turns the "results" object
 * into chart HTML, and on 204 a "no data" page is built instead. The presenter then receives the
 * page with a fixed slot number from 1 to 6 that says which chart it fills. Numbers pass through
 * jsNumber, and server-supplied labels are escaped with JSONObject.quote or by serializing a
 * JSONArray before they are spliced into the script text.
 */
package com.telnovia.v2.dashboardDriver.modal;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.telnovia.v2.dashboardDriver.persenter.DriverDashboardPersenter;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so calls share no state and several requests can be in flight at once, answering
 * in any order. The position or slot number handed back to the presenter is the only thing that
 * matches a result to its view.
 */
public class DriverDashboardModal implements IDriverDashboardModal {
    /*get the total dispatch counts methods*/
    @Override
    public void getDispatchCount(final int postion,String fromdate,String todate, final IDriverDashboardModal.IResponseCallBackDashboard callBackDispatch) {
        // Logs the call before sending. The position argument is never read here and is only
        // echoed back in the callback, so the presenter can tell which count view the answer
        // belongs to.
        CommonUtils.appendLog( "MENU_BLANK_ISSUE error  getDispatchCount ()");
        Log.i("DriverDashBoardModel", "MENU_BLANK_ISSUE error getDispatchCount() ");
        // The dates are concatenated into the query string exactly as given, with no URL encoding,
        // so callers must pass them already in the form the server expects.
        String filterurl = "?fromDate=" + fromdate + "&toDate=" + todate;
        // For this GET request the body is null. The short endpoint path and the Dashboard module
        // name are passed alongside the full URL, and the listener below runs once Volley has
        // parsed the reply into a JSONObject.
        JsonBodyRequest jsonRequest = new JsonBodyRequest(Request.Method.GET, "https://api.example/api/dashboard/dispatchCount" + filterurl, null, "dashboard/dispatchCount", Enums.ApiModule.Dashboard.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                //response handler
                CommonUtils.appendLog( "MENU_BLANK_ISSUE error  getDispatchCount ()" + (response instanceof JSONObject ? JSONObjectInstrumentation.toString(response) : response.toString()));
                Log.i("DriverDashBoardModel", "MENU_BLANK_ISSUE error getDispatchCount() " + (response instanceof JSONObject ? JSONObjectInstrumentation.toString(response) : response.toString()));

                // The status is derived from the parsed body through CommonUtils.getStatusCode.
                // Any value other than 200, including 204, produces no callback, so the presenter
                // keeps whatever it showed before.
                int statusCode = CommonUtils.getStatusCode(response);
                if (statusCode == 200) {


                    // This default is what the presenter receives when "results" is missing or
                    // cannot be read.
                    String resultCount="0";
                    try {
                        // getString also accepts a numeric value and returns its text form, so
                        // "results": 17 becomes "17".
                        resultCount = response.getString("results");
                        System.out.println(resultCount);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }finally {
                        // Because the callback sits in finally, every 200 reply yields exactly one
                        // callback, even when getString threw. For example, a body without
                        // "results" still calls dispatchCountRes("0", postion).
                        callBackDispatch.dispatchCountRes(resultCount,postion);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //error handler
                CommonUtils.appendLog( "TOTAL_DISPATCH_COUNT error response ::: " + error.getMessage());

                // networkResponse is null for timeouts and lost connections, so those failures
                // only produce the log line above.
                if (error.networkResponse != null) {
                    CommonUtils.appendLog( "MENU_BLANK_ISSUE error  getDispatchCount ()FAILED : " + error.networkResponse.statusCode);
                    Log.i("DriverDashBoardModel", "MENU_BLANK_ISSUE error getDispatchCount() FAILED:  " + error.networkResponse.statusCode);
                    // A 401 sends the login broadcast. Of all the error listeners here, only this
                    // one reacts to an expired session; the others only log.
                    if (error.networkResponse.statusCode == 401) {
                        CommonUtils.callLoginBroadCast();
                    }
                }
            }
        });
        /*Volley Fail case*/
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(90000,  0,  DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Hands the request to the queue held by the application singleton. The method returns at
        // once, and the listener fires later.
        YLogApplication.getInstance().addToRequestQueue(jsonRequest);
    }



    /**
     * Works like getDispatchCount but for orderCount. It reports through the presenter's
     * dispatchCountRes, with countPos telling which count slot to fill, and it has no logging and
     * no 401 handling.
     */
    @Override
    public void getOrderCount(final int countPos,String fromdate,String todate, final DriverDashboardPersenter callBackOrder) {
        String filterurl = "?fromDate=" + fromdate + "&toDate=" + todate;
        JsonBodyRequest jsonRequest = new JsonBodyRequest(Request.Method.GET, "https://api.example/api/dashboard/orderCount" + filterurl, null, "dashboard/orderCount", Enums.ApiModule.Dashboard.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                //response handler
                int statusCode = CommonUtils.getStatusCode(response);
                if (statusCode == 200) {


                    String resultCount="0";
                    try {
                        resultCount = response.getString("results");
                        System.out.println(resultCount);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }finally {
                        // The finally block guarantees a callback on every 200 reply, falling back
                        // to "0" when "results" is absent.
                        callBackOrder.dispatchCountRes(resultCount,countPos);
                    }
                }
            }
        }, new Response.ErrorListener() {
            // Failures are only logged, and they reuse the dispatch-count log label, so the
            // presenter never learns that this request failed.
            @Override
            public void onErrorResponse(VolleyError error) {
                //error handler
                CommonUtils.appendLog( "TOTAL_DISPATCH_COUNT error response ::: " + error.getMessage());
            }
        });
        /*Volley Fail case*/
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(90000,  0,  DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        YLogApplication.getInstance().addToRequestQueue(jsonRequest);
    }




    /**
     * Fetches order-status totals and sends the pie chart to slot 3. A 204 reply sends the
     * placeholder page to the same slot instead.
     */
    @Override
    public void getOrderStatus(String fromdate,String todate, final DriverDashboardPersenter callBackOrderStatus) {
        String filterurl = "?fromDate=" + fromdate + "&toDate=" + todate;
        JsonBodyRequest jsonRequest = new JsonBodyRequest(Request.Method.GET, "https://api.example/api/dashboard/orderStatus" + filterurl, null, "dashboard/orderStatus", Enums.ApiModule.Dashboard.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                //response handler
                if (CommonUtils.getStatusCode(response) == 200) {
                    try {
                        // getJSONObject throws when "results" is missing or not an object. The
                        // catch below records the exception and sends no chart at all.
                        JSONObject json =  response.getJSONObject("results");
                        callBackOrderStatus.DispatchChartData(ChartOrderStatusHtml(json),3);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
                else if (CommonUtils.getStatusCode(response) == 204)
                {
                    callBackOrderStatus.DispatchChartData(getNoDataChart("Order Status"),3);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //error handler
                CommonUtils.appendLog( "TOTAL_DISPATCH_COUNT error response ::: " + error.getMessage());
            }
        });
        /*Volley Fail case*/
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(90000,  0,  DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        YLogApplication.getInstance().addToRequestQueue(jsonRequest);
    }


    /**
     * Fetches request and response data counts per date and sends a column chart to slot 4. A 204
     * reply sends the placeholder page instead.
     */
    @Override
    public void getDataUsageStatus(String fromdate,String todate, final DriverDashboardPersenter driverDashboardPersenter) {
        String filterurl = "?fromDate=" + fromdate + "&toDate=" + todate;
        JsonBodyRequest jsonRequest = new JsonBodyRequest(Request.Method.GET, "https://api.example/api/dashboard/dataUsageStatus" + filterurl, null, "dashboard/dataUsageStatus", Enums.ApiModule.Dashboard.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                //response handler
                if (CommonUtils.getStatusCode(response) == 200) {
                    try {
                        JSONObject json =  response.getJSONObject("results");
                        // getDataUSeageStatusDataChart throws on a malformed payload. The catch
                        // then leaves slot 4 without any new page.
                        driverDashboardPersenter.DispatchChartData(getDataUSeageStatusDataChart(json),4);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
                else if (CommonUtils.getStatusCode(response) == 204)
                {
                    driverDashboardPersenter.DispatchChartData(getNoDataChart("Data Uses Status"),4);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //error handler
                CommonUtils.appendLog( "DATA_USAGE_STATUS error response ::: " + error.getMessage());
            }
        });
        /*Volley Fail case*/
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(90000,  0,  DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request runs once, with the same 90-second timeout as the other dashboard calls.
        YLogApplication.getInstance().addToRequestQueue(jsonRequest);
    }


    /**
     * Fetches daily vehicle check-in and check-out counts from the totalCheckInOut endpoint and
     * sends a column chart to slot 5.
     */
    @Override
    public void getVehicleCheckInOut(String fromdate,String todate, final DriverDashboardPersenter driverDashboardPersenter) {
        String filterurl = "?fromDate=" + fromdate + "&toDate=" + todate;
        JsonBodyRequest jsonRequest = new JsonBodyRequest(Request.Method.GET, "https://api.example/api/dashboard/totalCheckInOut" + filterurl, null, "dashboard/totalCheckInOut", Enums.ApiModule.Dashboard.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                //response handler
                if (CommonUtils.getStatusCode(response) == 200) {
                    try {
                        JSONObject json =  response.getJSONObject("results");
                        // A missing "results" object or a missing nested list throws, and the
                        // catch below records it and sends nothing.
                        driverDashboardPersenter.DispatchChartData(getVehicleCheckInOutDataChart(json),5);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
                else if (CommonUtils.getStatusCode(response) == 204)
                {
                    driverDashboardPersenter.DispatchChartData(getNoDataChart("Vehicle Check-IN/OUT"),5);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //error handler
                CommonUtils.appendLog( "VEHICLE_CHECK_IN_OUT error response ::: " + error.getMessage());
            }
        });
        /*Volley Fail case*/
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(90000,  0,  DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        YLogApplication.getInstance().addToRequestQueue(jsonRequest);
    }

    /**
     * The only POST here: the date range travels in a JSON body together with the driver id,
     * instead of in the query string. The chart goes to slot 6.
     */
    @Override
    public void getDriverPerformance(String fromdate,String todate, final DriverDashboardPersenter driverDashboardPersenter) {
        Map<String, Object> mParams = new HashMap<>();
        // The id is read from app preferences under "user_id" each time the method is called, so a
        // change of user is picked up. It is an empty string if nothing was ever stored.
        mParams.put("driverId", AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getStringValue("user_id", ""));
        mParams.put("fromDate", fromdate);
        mParams.put("toDate", todate);
        Gson gson2 = new Gson();
        // Gson serializes the map into a flat JSON object with the keys driverId, fromDate and
        // toDate. HashMap key order is not fixed, which a JSON object does not depend on.
        String json = (gson2 instanceof Gson ? GsonInstrumentation.toJson(gson2, mParams) : gson2.toJson(mParams));
        JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(Request.Method.POST, "https://api.example/api/dashboard/driverPerformance", json, "dashboard/driverPerformance", Enums.ApiModule.Dashboard.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject responseObj) {
                if (CommonUtils.getStatusCode(responseObj) == 200) {
                    try {
                        // This copy of "results" is only logged. The next lines read the same
                        // object again to build the chart.
                        JSONObject json = responseObj.getJSONObject("results");
                        Log.i("DRIVER_PERFORMANCE" , json instanceof JSONObject ? JSONObjectInstrumentation.toString(json) : json.toString());
                        JSONObject jsonObject = responseObj.getJSONObject("results");
                        // The chart type "column" is spliced into the script as the Highcharts
                        // series type.
                        driverDashboardPersenter.DispatchChartData(prepareChartDriverPerformanceHtml(jsonObject, "column"),6);
                    } catch (JSONException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
                else if (CommonUtils.getStatusCode(responseObj) == 204)
                {
                    // A 204 reply sends the placeholder titled "Driver Performance" to slot 6.
                    driverDashboardPersenter.DispatchChartData(getNoDataChart("Driver Performance"),6);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonUtils.appendLog( "DRIVER_PERFORMANCE error response ::: " + error.getMessage());
            }
        });
        jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(90000,  0,  DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);

    }
    /**
     * Fetches the dispatch summary totals and sends a column chart to slot 1. The whole reply is
     * logged before it is parsed.
     */
    @Override
    public void getDispatchDetails(String fromdate,String todate, final DriverDashboardPersenter driverDashboardPersenter) {
        CommonUtils.appendLog( "MENU_BLANK_ISSUE error  getDispatchDetails () ");
        Log.i("DriverDashBoardModel", "MENU_BLANK_ISSUE error getDispatchDetails()");
        String filterurl = "?fromDate=" + fromdate + "&toDate=" + todate;
        JsonBodyRequest jsonRequest = new JsonBodyRequest(Request.Method.GET, "https://api.example/api/dashboard/dispatchDetails" + filterurl, null, "dashboard/dispatchDetails", Enums.ApiModule.Dashboard.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                //response handler
                CommonUtils.appendLog( "MENU_BLANK_ISSUE error  getDispatchDetails () " + (response instanceof JSONObject ? JSONObjectInstrumentation.toString(response) : response.toString()));
                Log.i("DriverDashBoardModel", "MENU_BLANK_ISSUE error getDispatchDetails()" + (response instanceof JSONObject ? JSONObjectInstrumentation.toString(response) : response.toString()));

                if (CommonUtils.getStatusCode(response) == 200) {
                    try {
                        JSONObject json =  response.getJSONObject("results");
                        // prepareChartHtml only adds bars for the summary keys that are present,
                        // so a partial "results" object still draws.
                        driverDashboardPersenter.DispatchChartData(prepareChartHtml(json,"column"),1);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
                else if (CommonUtils.getStatusCode(response) == 204)
                {
                    driverDashboardPersenter.DispatchChartData(getNoDataChart("Dispatch Count"),1);
                }
            }
        }, new Response.ErrorListener() {
            // Only a fixed failure message is logged. The error itself, including any status code,
            // is not inspected.
            @Override
            public void onErrorResponse(VolleyError error) {
                //error handler
                CommonUtils.appendLog( "MENU_BLANK_ISSUE error  getDispatchDetails () FAILED");
                Log.i("DriverDashBoardModel", "MENU_BLANK_ISSUE error getDispatchDetails() FAILED");
            }
        });
        /*Volley Fail case*/
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(90000,  0,  DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        YLogApplication.getInstance().addToRequestQueue(jsonRequest);
    }

    /**
     * Fetches actual and scheduled distance per dispatch and sends a two-series column chart to
     * slot 2.
     */
    @Override
    public void getDispatchDistance(String fromdate,String todate, final DriverDashboardPersenter driverDashboardPersenter)
    {
        String filterurl = "?fromDate=" + fromdate + "&toDate=" + todate;

        JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(Request.Method.GET, "https://api.example/api/dashboard/dispatchDistance" + filterurl, null, "dashboard/dispatchDistance", Enums.ApiModule.Dashboard.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Prints the raw reply to standard output before it is parsed.
                System.out.println(response);
                if (CommonUtils.getStatusCode(response) == 200) {
                    try {
                        JSONObject json =  response.getJSONObject("results");
                        driverDashboardPersenter.DispatchChartData(ChartDispatchDistanceHtml(json),2);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
                else if (CommonUtils.getStatusCode(response) == 204)
                {
                    driverDashboardPersenter.DispatchChartData(getNoDataChart("Dispatch Distance"),2);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only printed to standard output, and no callback is made.
                System.out.println(error);
            }
        });
        jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
    }

    /**
     * Builds two parallel value arrays and one category array from "dispatchDistance". For
     * example, the row {TRAVELED_DISTANCE: 12.5, SCHEDULED_DIST_BY_DISPATCH: 10, DISPATCH_NUMBER:
     * "D1"} gives actual "[12.5,]", scheduled "[10,]" and categories ["D1"]. The untyped ArrayList
     * only ever holds strings.
     */
    private String ChartDispatchDistanceHtml(JSONObject json) throws JSONException {
        String ActualDistance="[";
        String ScheduledDistance="[";
        ArrayList Dispatch=new ArrayList();
        JSONArray jsonArray = json.getJSONArray("dispatchDistance");
        for (int i = 0; i <jsonArray.length() ; i++) {
            // The trailing comma is left in place. A JavaScript array literal accepts a trailing
            // comma without adding an element, so "[12.5,]" has one element, and an empty list
            // gives "[]".
            ActualDistance=ActualDistance+jsNumber(jsonArray.getJSONObject(i).get("TRAVELED_DISTANCE")) + ",";
            ScheduledDistance=ScheduledDistance+jsNumber(jsonArray.getJSONObject(i).get("SCHEDULED_DIST_BY_DISPATCH")) + ",";
            // getString throws when DISPATCH_NUMBER is absent, and that abandons the whole chart
            // for this reply.
            Dispatch.add( jsonArray.getJSONObject(i).getString("DISPATCH_NUMBER"));
        }
        // A JSONArray of strings prints as a quoted JSON array, which is also a valid JavaScript
        // literal, so dispatch numbers with quotes in them stay inside their strings.
        JSONArray Dispatchs = new JSONArray(Dispatch);
        ActualDistance = ActualDistance + "]";
        ScheduledDistance = ScheduledDistance + "]";

        // The script defines drawChart, and the body's onLoad calls it, so the chart is drawn into
        // the 350x300 "container" div once the page and the Highcharts script have loaded.
        String dimension="<html>\n" +
                "<script src=\"https://code.highcharts.com/highcharts.js\"></script>\n" +
                "<script>\n" +
                "\tfunction drawChart() {\n" +
                "\t\tHighcharts.chart('container', {\n" +
                "    chart: {\n" +
                "        type: 'column'\n" +
                "    },\n" +
                "    title: {\n" +
                "        text: 'Dispatch Status'\n" +
                "    },\n" +
                "    xAxis: {\n" +
                "        categories:"+Dispatchs+",\n" +
                "        crosshair: true\n" +
                "    },\n" +
                "    yAxis: {\n" +
                "        min: 0,\n" +
                "        title: {\n" +
                "            text: 'Actual Distance'\n" +
                "        }\n" +
                "    }, \n" +
                "    plotOptions: {\n" +
                "        column: {\n" +
                "            pointPadding: 0.2,\n" +
                "            borderWidth: 0\n" +
                "        }\n" +
                "    },\n" +
                "    series: [{\n" +
                "        name: 'Actual Distance',"+
                "        data: "+ActualDistance+"\n" +
                "    }, {\n" +
                "        name: 'Schedule Distance',"+
                "        data: "+ScheduledDistance+
                "    }]\n" +
                "});\n" +
                "}" +
                "</script>\n" +
                "<body onLoad=\"drawChart()\">\n" +
                "<div id=\"container\" style=\"width: 350px; height: 300px; margin: 0 auto\"></div> \n" +
                " </body>\n" +
                " </html>" ;

        if(json!=null) {
            return dimension;
        } else {
            return getNoDataChart("Dispatch Distance");
        }
    }
    /**
     * Turns "checkInOutList.P_REC_LIST" into three parallel arrays: travel dates as categories,
     * plus check-in and check-out counts. It returns an empty string when json is null.
     */
    private String getVehicleCheckInOutDataChart(JSONObject json) throws Exception {
        String testHtml = "";
        if (json != null) {
            StringBuilder data = new StringBuilder();
            StringBuilder dataCheckIn = new StringBuilder();
            StringBuilder dataCheckOut = new StringBuilder();
            data.append("[");
            dataCheckIn.append("[");
            dataCheckOut.append("[");
            // A missing checkInOutList object or P_REC_LIST array throws JSONException, which
            // reaches the caller's catch.
            JSONArray dataArray = json.getJSONObject("checkInOutList").getJSONArray("P_REC_LIST");

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataObjects = dataArray.getJSONObject(i);
                // Dates are quoted with JSONObject.quote so they land in the script as string
                // literals. jsNumber turns a non-numeric count into null, which leaves a gap in
                // the series.
                data.append(JSONObject.quote(String.valueOf(dataObjects.get("VEHICEL_TRAVEL_DATE")))  +",");
                dataCheckIn.append(jsNumber(dataObjects.get("VEHICLE_CHECKIN_COUNT"))+",");
                dataCheckOut.append(jsNumber(dataObjects.get("VEHICLE_CHECKOUT_COUNT"))+",");
            }
            // Drops the trailing comma only when at least one row was added. Two rows give
            // "[\"d1\",\"d2\"]", and zero rows give "[]" because the "[" is kept.
            int cut = dataArray.length() > 0 ? 1 : 0;
            String categories = data.substring(0,data.length()-cut).concat("]");
            String checkInarr = dataCheckIn.substring(0,dataCheckIn.length()-cut).concat("]");
            String checkOutarr = dataCheckOut.substring(0,dataCheckOut.length()-cut).concat("]");
            System.out.println("VehicleCheckINOut: "+categories);
            System.out.println("VehicleCheckINOut: "+checkInarr);
            System.out.println("VehicleCheckINOut: "+checkOutarr);

             // The three arrays are spliced into the categories and the two series. All arrays
             // hold one entry per row, so bars line up with their dates.
             testHtml =
                    "<html>\n" +
                            "<script src=\"https://code.highcharts.com/highcharts.js\"></script>\n" +
                            "<script>\n" +
                            "        function drawChart() {\n" +
                            "        Highcharts.chart('container', {\n" +
                            "    chart: {\n" +
                            "        type: 'column'\n" +
                            "    },\n" +
                            "    title: {\n" +
                            "        text: 'Vehicle Check-In/Out'\n" +
                            "    },\n" +
                            "    subtitle: {\n" +
                            "        text: ''\n" +
                            "    },\n" +
                            "    xAxis: {\n" +
                            "        categories: "+categories+",\n" +
                            "        crosshair: true\n" +
                            "    },\n" +
                            "    yAxis: {\n" +
                            "        min: 0,\n" +
                            "        title: {\n" +
                            "            text: 'Check-In/Out'\n" +
                            "        }\n" +
                            "    },\n" +
                            "    tooltip: {\n" +
                            "        headerFormat: '<span style=\"font-size:10px\">{point.key}</span><table>',\n" +
                            "        pointFormat: '<tr><td style=\"color:{series.color};padding:0\">{series.name}: </td>' +\n" +
                            "            '<td style=\"padding:0\"><b>{point.y:.1f} mm</b></td></tr>',\n" +
                            "        footerFormat: '</table>',\n" +
                            "        shared: true,\n" +
                            "        useHTML: true\n" +
                            "    },\n" +
                            "    plotOptions: {\n" +
                            "        column: {\n" +
                            "            pointPadding: 0.2,\n" +
                            "            borderWidth: 0\n" +
                            "        }\n" +
                            "    },\n" +
                            "    series: [{\n" +
                            "        name: 'Check In',\n" +
                            "        data:"+checkInarr+"\n" +

                            "\n" +
                            "    }, {\n" +
                            "        name: 'Check Out',\n" +
                            "        data:" +checkOutarr + "\n" +
                            "\n" +
                            "    }]\n" +
                            "});}</script>"+
                            "<body onLoad=\"drawChart()\">\n" +
                            "        <div id=\"container\" style=\"width: 350px; height: 300px; margin: 0 auto\"></div>\n" +
                            "        </body></html>";

        }
        // Callers only pass the result of getJSONObject, which throws rather than returning null,
        // so in practice the empty string is not reached from them.
        return testHtml;
    }

    /**
     * Builds the data-usage chart from "dataUsageStatus": one date category per row, with request
     * and response counts as two series. It returns an empty string when json is null.
     */
    private String getDataUSeageStatusDataChart(JSONObject json) throws Exception {
        String testHtml = "";
        if (json != null) {
            StringBuilder data = new StringBuilder();
            StringBuilder dataRequest = new StringBuilder();
            StringBuilder dataResponse = new StringBuilder();
            data.append("[");
            dataRequest.append("[");
            dataResponse.append("[");
            JSONArray dataArray = json.getJSONArray("dataUsageStatus");

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataObjects = dataArray.getJSONObject(i);
                data.append( JSONObject.quote(String.valueOf(dataObjects.get("TRANSACTION_DATE")))  +",");
                // Each count sits one level down, in an object under "value". getJSONObject throws
                // when REQUEST_DATA_COUNT or RESPONSE_DATA_COUNT is a plain number instead.
                dataRequest.append(jsNumber(dataObjects.getJSONObject("REQUEST_DATA_COUNT").get("value")) + ",");
                dataResponse.append(jsNumber(dataObjects.getJSONObject("RESPONSE_DATA_COUNT").get("value")) + ",");
            }

            // The same trailing-comma trim as the check-in chart: remove one character only when
            // there were rows, so an empty list becomes "[]".
            int cut = dataArray.length() > 0 ? 1 : 0;
            String categories = data.substring(0,data.length()-cut).concat("]");
            String request = dataRequest.substring(0,dataRequest.length()-cut).concat("]");
            String response = dataResponse.substring(0,dataResponse.length()-cut).concat("]");
            System.out.println("DATA USE : "+categories);
            System.out.println("DATA USE : "+request);
            System.out.println("DATA USE : "+response);

            // The categories and both series are spliced into a column chart that uses the same
            // container div and onLoad drawing as the other pages.
            testHtml =
                    "<html>\n" +
                            "<script src=\"https://code.highcharts.com/highcharts.js\"></script>\n" +
                            "<script>\n" +
                            "        function drawChart() {\n" +
                            "        Highcharts.chart('container', {\n" +
                            "    chart: {\n" +
                            "        type: 'column'\n" +
                            "    },\n" +
                            "    title: {\n" +
                            "        text: 'Data Uses Status'\n" +
                            "    },\n" +
                            "    subtitle: {\n" +
                            "        text: ''\n" +
                            "    },\n" +
                            "    xAxis: {\n" +
                            "        categories: "+categories+",\n" +
                            "        crosshair: true\n" +
                            "    },\n" +
                            "    yAxis: {\n" +
                            "        min: 0,\n" +
                            "        title: {\n" +
                            "            text: 'Data'\n" +
                            "        }\n" +
                            "    },\n" +
                            "    tooltip: {\n" +
                            "        headerFormat: '<span style=\"font-size:10px\">{point.key}</span><table>',\n" +
                            "        pointFormat: '<tr><td style=\"color:{series.color};padding:0\">{series.name}: </td>' +\n" +
                            "            '<td style=\"padding:0\"><b>{point.y:.1f} mm</b></td></tr>',\n" +
                            "        footerFormat: '</table>',\n" +
                            "        shared: true,\n" +
                            "        useHTML: true\n" +
                            "    },\n" +
                            "    plotOptions: {\n" +
                            "        column: {\n" +
                            "            pointPadding: 0.2,\n" +
                            "            borderWidth: 0\n" +
                            "        }\n" +
                            "    },\n" +
                            "    series: [{\n" +
                            "        name: 'Request Data Count',\n" +
                            "        data:"+ request+"\n" +

                            "\n" +
                            "    }, {\n" +
                            "        name: 'Response Data Count',\n" +
                            "        data:" + response + "\n" +
                            "\n" +
                            "    }]\n" +
                            "});}</script>"+
                            "<body onLoad=\"drawChart()\">\n" +
                            "        <div id=\"container\" style=\"width: 350px; height: 300px; margin: 0 auto\"></div>\n" +
                            "        </body></html>";

        }
        return testHtml;
    }

    /**
     * Builds a bar chart of dispatch counts per status from "driverPerformance". It returns the
     * placeholder page when results is null.
     */
    private String prepareChartDriverPerformanceHtml(JSONObject results, String chartType) throws Exception {
        String testHtml = "";
        if(results!=null) {
            StringBuilder out = new StringBuilder();
            // When the key is missing, out stays empty and the chart is still built with "data:
            // []".
            if (results.has("driverPerformance")) {
                Log.i("LOG RESULT :" , "Successful");
                JSONArray jsonArray = results.getJSONArray("driverPerformance");
                Log.i("LOG RESULT :" , (jsonArray instanceof JSONArray ? JSONArrayInstrumentation.toString(jsonArray) : jsonArray.toString()));
                // Each row's STATUS_CODE is compared, ignoring case, with five fixed labels. A
                // match appends ",['Label',count]" using the label's own spelling, and other
                // statuses are dropped. For example, {STATUS_CODE: "complete", NO_OF_DISPATCH: 4}
                // appends ",['Complete',4]".
                for(int i=0; i<jsonArray.length();i++)
                {
                    JSONObject jb =  jsonArray.getJSONObject(i);
                    // getString throws when STATUS_CODE is missing, so one bad row abandons the
                    // whole chart.
                    if(jb.getString("STATUS_CODE").equalsIgnoreCase("Complete")){
                        out.append(",['Complete',");
                        // getInt also accepts a numeric string and truncates a fractional value,
                        // but it throws on anything non-numeric.
                        int data = jb.getInt("NO_OF_DISPATCH");
                        out.append(String.valueOf(data));
                        out.append("]");
                    }
                    if(jb.getString("STATUS_CODE").equalsIgnoreCase("In Transit")){
                        out.append(",['In Transit',");
                        int data = jb.getInt("NO_OF_DISPATCH");
                        out.append(String.valueOf(data));
                        out.append("]");
                    }if(jb.getString("STATUS_CODE").equalsIgnoreCase("Start")){
                        out.append(",['Start',");
                        int data = jb.getInt("NO_OF_DISPATCH");
                        out.append(String.valueOf(data));
                        out.append("]");
                    }if(jb.getString("STATUS_CODE").equalsIgnoreCase("Enter")){
                        out.append(",['Enter',");
                        int data = jb.getInt("NO_OF_DISPATCH");
                        out.append(String.valueOf(data));
                        out.append("]");
                    }if(jb.getString("STATUS_CODE").equalsIgnoreCase("Delivered")){
                        out.append(",['Delivered',");
                        int data = jb.getInt("NO_OF_DISPATCH");
                        out.append(String.valueOf(data));
                        out.append("]");
                    }
                }
            }
            // drop the leading comma of the first point
            String data = out.length() > 0 ? out.substring(1, out.length()) : "";
            // After the leading comma is removed, a row list such as Complete 4 and Start 2 reads
            // "['Complete',4],['Start',2]".
            Log.i("LOG RESULT :" , data);
            // With a category x-axis, each [name, value] pair becomes one bar labelled by its
            // name. colorByPoint gives every bar its own colour.
            testHtml =
                    "<html>\n" +
                            "<script src=\"https://code.highcharts.com/highcharts.js\"></script>\n" +
                            "<script>\n" +
                            "        function drawChart() {\n" +
                            "        Highcharts.chart('container', {\n" +
                            "        chart: {type: '"+chartType+"'}," +
                            " title: { text: 'Dispatch Count' }," +
                            "         xAxis: { type: 'category', labels: { rotation: -45, style: { fontSize: '13px', fontFamily: 'Verdana, sans-serif' } } }," +
                            "         yAxis: { min: 0, title: { text: 'Count' } }," +
                            " legend: { enabled: false },\n" +
                            "        series: [{ name: 'Count', colorByPoint: true,\n" +
                            "        data: ["+data+"],\n" +
                            "        dataLabels: { enabled: true, rotation: -90, color: '#FFFFFF', align: 'center', format: '{point.y:.1f}',\n" +
                            "        y: 10, style: { fontSize: '12px', fontFamily: 'Verdana, sans-serif' } }\n" +
                            "        }]});}" +
                            "</script>" +
                            "<body onLoad=\"drawChart()\">\n" +
                            "        <div id=\"container\" style=\"width: 350px; height: 300px; margin: 0 auto\"></div>\n" +
                            "        </body></html>";
        }
        else {
            // Placeholder used when no results object was passed.
            testHtml = getNoDataChart("Driver Performance");
        }
        // Logs the full page, including when it is the placeholder.
        Log.i("LOG RESULT :" , testHtml.toString());
        return testHtml;
    }

    /*get Charts Data*/
    private String prepareChartHtml(JSONObject results, String chartType) throws Exception {
        // Checks six summary keys in a fixed order: totalDispatch, totalActual, ontimeStart,
        // lateStart, ontimeEnd, lateEnd. Each key that is present adds one bar. For example,
        // {totalDispatch: 10, totalActual: 8} gives "['Total Dispatches',10],['Total Actual',8]".
        String testHtml = "";
        if(results!=null) {
            StringBuilder out = new StringBuilder();
                if(results.has("totalDispatch")){
                    out.append("['Total Dispatches',");
                    // jsNumber turns a non-numeric value into null, so that bar is drawn empty
                    // instead of breaking the script.
                    out.append(jsNumber(results.get("totalDispatch")));
                    out.append("]");
                }

                if(results.has("totalActual")){
                    out.append(",['Total Actual',");
                    out.append(jsNumber(results.get("totalActual")));
                    out.append("]");
                }

                if(results.has("ontimeStart")){
                    out.append(",['On Time Start',");
                    out.append(jsNumber(results.get("ontimeStart")));
                    out.append("]");
                }
                if(results.has("lateStart")){
                    out.append(",['Late Start',");
                    out.append(jsNumber(results.get("lateStart")));
                    out.append("]");
                }

                if(results.has("ontimeEnd")){
                    out.append(",['On Time End',");
                    out.append(jsNumber(results.get("ontimeEnd")));
                    out.append("]");
                }
                if(results.has("lateEnd")){
                    out.append(",['Late End',");
                    out.append(jsNumber(results.get("lateEnd")));
                    out.append("]");
                }

                // Uses the same page layout as the driver-performance chart, with the bar list
                // inside the single series.
                testHtml =
                        "<html>\n" +
                                "<script src=\"https://code.highcharts.com/highcharts.js\"></script>\n" +
                                "<script>\n" +
                                "        function drawChart() {\n" +
                                "        Highcharts.chart('container', {\n" +
                                "        chart: {type: '"+chartType+"'}," +
                                " title: { text: 'Dispatch Count' }," +
                                "         xAxis: { type: 'category', labels: { rotation: -45, style: { fontSize: '13px', fontFamily: 'Verdana, sans-serif' } } }," +
                                "         yAxis: { min: 0, title: { text: 'Count' } }," +
                                " legend: { enabled: false },\n" +
                                "        series: [{ name: 'Count', colorByPoint: true,\n" +
                                "        data: ["+out.toString()+"],\n" +
                                 "        dataLabels: { enabled: true, rotation: -90, color: '#FFFFFF', align: 'center', format: '{point.y:.1f}',\n" +
                                 "        y: 10, style: { fontSize: '12px', fontFamily: 'Verdana, sans-serif' } }\n" +
                                "        }]});}" +
                        "</script>" +
                        "<body onLoad=\"drawChart()\">\n" +
                            "        <div id=\"container\" style=\"width: 350px; height: 300px; margin: 0 auto\"></div>\n" +
                            "        </body></html>";
        }
        else {

            // Placeholder used when no results object was passed.
            testHtml = getNoDataChart("Dispatch Count");
        }
        return testHtml;
    }


    /**
     * Formats any JSON value as JavaScript number text. The value is turned into a string, trimmed
     * and parsed as a double, then printed by JSONObject.numberToString, so " 12.0 " becomes "12"
     * and "12.5" stays "12.5".
     */
    private static String jsNumber(Object value) {
        try {
            // A null value, JSONObject.NULL or any non-numeric text fails the parse, and NaN or
            // infinity fails numberToString. Either way the result is the JavaScript literal null.
            return JSONObject.numberToString(Double.valueOf(String.valueOf(value).trim()));
        } catch (NumberFormatException | JSONException e) {
            return "null";
        }
    }

    /**
     * Builds a page with one empty line series, so the no-data-to-display module shows "No Data
     * Available" under the given title.
     */
    private String getNoDataChart(String title)
    {
        // The title is placed between single quotes without escaping, so it must not contain a
        // single quote. Every caller here passes a fixed title that has none.
        String dimension ="<Html>\n" +
                "<script src=\"https://code.jquery.com/jquery-3.1.1.min.js\"></script>\n" +
                "<script src=\"https://code.highcharts.com/highcharts.js\"></script>\n" +
                "<script src=\"https://code.highcharts.com/modules/no-data-to-display.js\"></script>\n" +
                "<script src=\"https://code.highcharts.com/modules/exporting.js\"></script>\n" +
                "<div id=\"container\" style=\"min-width: 350px; height: 300px; margin: 0 auto\"></div>\n" +
                "<script>\n" +
                "function drawChart() {\n" +
                "chart = Highcharts.chart('container', {\n" +
                "    title: {\n" +
                "        text: '"+title+"'\n" +
                "    },\n" +
                "    series: [{\n" +
                "        type: 'line',\n" +
                "        name: 'dimensions',\n" +
                "        data: []\n" +
                "    }],\n" +
                "    lang: {\n" +
                "        noData: \"No Data Available\"\n" +
                "    },\n" +
                "    noData: {\n" +
                "        style: {\n" +
                "            fontWeight: 'bold',\n" +
                "            fontSize: '15px',\n" +
                "            color: '#303030'\n" +
                "        }\n"+
                "    }\n"+
                "});}\n" +
                "</script>\n" +
                "<body onLoad=\"drawChart()\">\n" +
                "</html>";
        // The page is the same for every empty reply; only the title differs.
        return dimension;
    }


    //Load Chart for Order Status
    private  String ChartOrderStatusHtml(JSONObject jsonObject) throws JSONException
    {
        // Builds a pie chart from "orderBeanList", with one slice per row named by orderStatus and
        // sized by orderCount. It returns the placeholder when jsonObject is null.
        String Status="";
        if(jsonObject!=null) {
            StringBuffer out = new StringBuffer();
            out.append("[");
            // A missing orderBeanList throws JSONException, which reaches the catch in
            // getOrderStatus.
            JSONArray jsonArray = jsonObject.getJSONArray("orderBeanList");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jb = jsonArray.getJSONObject(i);
                // Only the first slice is marked sliced and selected, so it is drawn pulled out of
                // the pie.
                if(i==0) {
                    out.append("{ name: " + JSONObject.quote(String.valueOf(jb.get("orderStatus"))) + " , y: " + jsNumber(jb.get("orderCount")) + ",sliced: true, selected: true},");
                }
                else {
                    out.append("{ name: " + JSONObject.quote(String.valueOf(jb.get("orderStatus"))) + " , y: " + jsNumber(jb.get("orderCount")) + "},");
                }
            }

            // The trailing comma is removed only when there were rows. For example, rows Open 3
            // and Closed 2 give [{ name: "Open" , y: 3,sliced: true, selected: true},{ name:
            // "Closed" , y: 2}], and no rows give "[]".
            String data = out.substring(0, out.length() - (jsonArray.length() > 0 ? 1 : 0)) + "]";

            // Highcharts computes the percentages in the tooltip and the labels from the slice y
            // values, so the server only needs to send raw counts.
            String dimension =
                    "<Html>\n" +
                            "<script src=\"https://code.highcharts.com/highcharts.js\"></script>\n" +
                            "<script src=\"https://code.highcharts.com/modules/exporting.js\"></script>\n" +
                            "<script src=\"https://code.highcharts.com/modules/export-data.js\"></script>\n" +
                            "\n" +
                            "<div id=\"container\" style=\"min-width: 310px; height: 400px; max-width: 600px; margin: 0 auto\"></div>\n" +
                            "<script>\n" +
                            "function drawChart() {\n" +
                            "chart = Highcharts.chart('container', {\n" +
                            "    chart: {\n" +
                            "        plotBackgroundColor: null,\n" +
                            "        plotBorderWidth: null,\n" +
                            "        plotShadow: false,\n" +
                            "        type: 'pie'\n" +
                            "    },\n" +
                            "    title: {\n" +
                            "        text: 'Order status'\n" +
                            "    },\n" +
                            "    tooltip: {\n" +
                            "        pointFormat: '{series.name}: <b>{point.percentage:.1f}%</b>'\n" +
                            "    },\n" +
                            "    plotOptions: {\n" +
                            "        pie: {\n" +
                            "            allowPointSelect: true,\n" +
                            "            cursor: 'pointer',\n" +
                            "            dataLabels: {\n" +
                            "                enabled: true,\n" +
                            "                format: '<b>{point.name}</b>: {point.percentage:.1f} %'\n" +
                            "            }\n" +
                            "        }\n" +
                            "    },\n" +
                            "    series: [{\n" +
                            "        name: 'Brands',\n" +
                            "        colorByPoint: true,\n" +
                            "        data: "+ data+
                            "    }]\n" +
                            "});\n" +
                            "}\n" +
                            "</script>\n" +
                            "<body onLoad=\"drawChart()\">\n" +
                            "</html>\n";


            Status = dimension;

        } else{
            // Placeholder titled "Order Status" for a null input.
            Status = getNoDataChart("Order Status");
        }
        return Status;
    }

}
