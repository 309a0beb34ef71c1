/*
 * Loads and updates fleet vehicle data and reports each outcome through listener callbacks. There
 * are two request paths: some methods build a Volley JsonBodyRequest with an absolute URL and put
 * it on the application request queue, while others call CommonWSModel helpers and get the result
 * back through an IDataTable callback. Lookup lists arrive as a "results" JSON array, which Gson
 * turns into an ArrayList of KeyValueCodeBean. The class holds no fields, so calls share no state,
 * and each one returns before its callback runs.
 */
package com.telnovia.v2.resources.vehicle.model;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.resourceBean.VehicleDto;
import com.telnovia.v2.login.modal.ILoginModal;
import com.telnovia.v2.realm.RealmDBController;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.SearchCriteriaBuilder;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourceVehicleModel implements IResourceVehicleModel {

    @Override
    public void getDataTableVehicleList(final ILoginModal.WSResponse listener) {
        // Asks for the first page of the vehicle table: rows 0 to 9 (start 0, length 10), sorted
        // ascending by column 0, with an empty search and an empty between-filter.
        String searchCriteria = new Gson().toJson(new SearchCriteriaBuilder.Builder()
                .setsEcho(1)
                .setiColumns(9)
                .setiDisplayStart(0)
                .setiDisplayLength(10)
                .setsSearch("")
                .setiSortCol_0(0)
                .setsSortDir_0("asc")
                .setiSortingCols(1)
                .setBetweenFilter(false, new HashMap<>())
                .build());

        Log.d("Search criteria", "getDataTableVehicleList: "+ searchCriteria);
        CommonWSModel.getDataTable("vehicle/dataTable", searchCriteria, new IDataTable() {
            @Override
            public <T> void dataTableCallback(T data) {
                // The loading indicator is hidden before any other branch runs, so it clears even
                // when no response is passed on after it.
                listener.hideLoading();
                // The callback carries either a JSONObject body or a VolleyError. A body with
                // status 200 is passed on with that status, and any other status is passed on with
                // null data.
                if (data instanceof JSONObject) {
                    if (CommonUtils.getStatusCode((JSONObject) data) == 200) {
                        listener.response(data, CommonUtils.getStatusCode((JSONObject) data));

                    } else {
                        listener.response(null, CommonUtils.getStatusCode((JSONObject) data));
                    }
                } else {
                    // A Volley error that has no networkResponse, such as a timeout, produces no
                    // listener.response call.
                    VolleyError error = (VolleyError) data;
                    if (error.networkResponse != null) {
                        listener.response(null, error.networkResponse.statusCode);
                    }
                }
            }

            @Override
            public void errorResponse(String error) {
            }
        });
    }

    @Override
    public void updateVehicleDetail(String vehicleDetail, final WSResponse listener) {
        // The body is the caller's vehicleDetail string, sent unchanged as a PUT.
        String url = "https://v2.fleet-service.example/FleetAPI/vehicle/update";
        JsonBodyRequest jsonObjReq = new JsonBodyRequest(Request.Method.PUT, url, vehicleDetail,
                "vehicle/update",
                Enums.ApiModule.Dispatch.name(),
                response -> {
                    // Status 200 reports a successful update. Any other status is reported as an
                    // error.
                    if (CommonUtils.getStatusCode(response) == 200) {
                        listener.getSuccessfulUpdate(true);
                    } else {
                        listener.errorResponse(CommonUtils.getErrorMsg(CommonUtils.getStatusCode(response)));
                    }
                }, error -> {
                    // The error message is written to the app log before the listener is told.
                    CommonUtils.appendLog("UPDATE_VEHICLE_DETAIL error response ::: "
                            + error.getMessage());
                    // Only errors that carry an HTTP status reach the listener, which gets the
                    // message CommonUtils.getErrorMsg maps from that status.
                    if (error.networkResponse != null) {
                        listener.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
                    }

                });
        // Volley waits up to 90000 ms (90 s) for this request and retries it 0 times. With no
        // retries, the backoff multiplier of 1 has no effect.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1f));
        YLogApplication.getInstance().addToRequestQueue(jsonObjReq);
    }

    @Override
    public void getVehicleDetailFromID(String vehicleID, final WSResponse listener) {
        // vehicleID is appended to the query string as it is, so for example "42" gives
        // ".../vehicle/id?id=42".
        String url = "https://v2.fleet-service.example/FleetAPI/vehicle/id" + "?id=" + vehicleID;
        // The path argument repeats the URL without the host and without the id value.
        JsonBodyRequest jsonObjReq = new JsonBodyRequest(Request.Method.GET, url, null,
                "vehicle/id" + "?id=",
                Enums.ApiModule.Dispatch.name(),
                response -> {
                    // A body whose status is not 200 triggers no callback, so the listener hears
                    // neither success nor error.
                    if (CommonUtils.getStatusCode(response) == 200) {
                        try {
                            // A missing or non-object "results" throws JSONException, which is
                            // printed and reported to the listener as an error.
                            listener.getVehicleDetail(new Gson().fromJson(response.getJSONObject("results").toString(), VehicleDto.class));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.errorResponse(e.getMessage());
                        }
                    }
                }, error -> {
                    if (error.networkResponse != null) {
                        listener.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
                    }
                });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1f));
        YLogApplication.getInstance().addToRequestQueue(jsonObjReq);
    }

    @Override
    public void getFreeDriverList(String departmentID, final WSResponse listener) {
        // departmentID becomes the idsForList query value. The same 90 s, no-retry policy applies
        // below.
        String url = "https://v2.fleet-service.example/FleetAPI/utility/list/FreeDrivers" + "?" + "idsForList" + "=" + departmentID;
        JsonBodyRequest jsonObjReq = new JsonBodyRequest(Request.Method.GET, url, null,
                "utility/list/FreeDrivers" + "?" + "idsForList" + "=",
                Enums.ApiModule.Dispatch.name(),
                response -> {
                    if (CommonUtils.getStatusCode(response) == 200) {
                        try {
                            // The TypeToken keeps the generic element type, so Gson builds
                            // KeyValueCodeBean objects rather than untyped maps.
                            Type type = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                            }.getType();
                            listener.getFreeDeviceList((ArrayList<KeyValueCodeBean>) new Gson().fromJson(response.getJSONArray("results").toString(), type));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, error -> {
                    if (error.networkResponse != null) {
                        listener.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
                    }
                });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1f));
        YLogApplication.getInstance().addToRequestQueue(jsonObjReq);
    }

    @Override
    public void getVehicleType(WSResponse listener) {
        try {
            // The outer try catches only exceptions thrown while the request is being started.
            // Exceptions thrown later inside the callback are handled by the inner try.
            CommonWSModel.getVehicleTypes(new IDataTable() {
                @Override
                public <T> void dataTableCallback(T data) {
                    try {
                        // A null result or a non-JSONObject result (for example an error object)
                        // is dropped without a callback.
                        if (data != null && data instanceof JSONObject) {
                            Type type = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                            }.getType();
                            listener.getVehicleTypeList((ArrayList<KeyValueCodeBean>) new Gson().fromJson(((JSONObject) data).getJSONArray("results").toString(), type));
                        }
                    } catch (JSONException e) {
                        // A parse failure is written to the app log with its stack trace, and the
                        // listener is not notified.
                        CommonUtils.appendLog(ResourceVehicleModel.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                        e.printStackTrace();
                    }
                }

                // Errors reported by CommonWSModel for vehicle types are ignored here, unlike the
                // department, fuel type and user lists, which forward them.
                @Override
                public void errorResponse(String error) {

                }
            });
        } catch (Exception e) {
            CommonUtils.appendLog(ResourceVehicleModel.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }

    @Override
    public void getDepartmentList(final WSResponse listener) {
        // Follows the same path as getVehicleType: a JSONObject result is parsed from "results"
        // into the department list, and anything else is dropped.
        CommonWSModel.getListOfDepartment(new IDataTable() {
            @Override
            public <T> void dataTableCallback(T data) {
                try {
                    if (data != null && data instanceof JSONObject) {
                        // The inner catch handles a missing or malformed "results" array. The
                        // outer catch handles anything else thrown while parsing or by the
                        // listener, so neither reaches the caller.
                        try {

                            Type type = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                            }.getType();
                            listener.getDepartmentList((ArrayList<KeyValueCodeBean>) new Gson().fromJson(((JSONObject) data).getJSONArray("results").toString(), type));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void errorResponse(String error) {
                // A null error message is not forwarded, so the listener only sees errors that
                // have text.
                if (error != null) {
                    listener.errorResponse(error);
                }
            }
        });
    }

    @Override
    public void getFuelTypeList(final WSResponse listener) {
        // Mirrors getDepartmentList, but fetches fuel types and delivers them through
        // getFuelTypeList.
        CommonWSModel.getListOfFuelType(new IDataTable() {
            @Override
            public <T> void dataTableCallback(T data) {
                try {
                    if (data != null && data instanceof JSONObject) {
                        try {

                            Type type = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                            }.getType();
                            listener.getFuelTypeList((ArrayList<KeyValueCodeBean>) new Gson().fromJson(((JSONObject) data).getJSONArray("results").toString(), type));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void errorResponse(String error) {
                if (error != null) {
                    listener.errorResponse(error);
                }
            }
        });
    }

    @Override
    public void getUserList(String departmentId, String userType, WSResponse listener) {
        // The filter is sent as a JSON object with the keys userRole and departmentId. For
        // example, a role of "DRIVER" and department "7" serialise to an object with those two
        // string values. A null argument is left out of the JSON, because Gson skips null values
        // by default.
        HashMap<String, String> params = new HashMap<>();
                params.put("userRole", userType);
                params.put("departmentId", departmentId);
        String userFilterParam = new Gson().toJson(params);

        CommonWSModel.getListOfUser(userFilterParam, new IDataTable() {
            @Override
            public <T> void dataTableCallback(T data) {
                try {
                    if (data != null && data instanceof JSONObject) {
                        try {

                            Type type = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                            }.getType();
                            // The parsed users are always delivered through getDriverUserList,
                            // whatever userType was requested.
                            listener.getDriverUserList((ArrayList<KeyValueCodeBean>) new Gson().fromJson(((JSONObject) data).getJSONArray("results").toString(), type));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void errorResponse(String error) {
                // As with the other lookups, only non-null error messages reach the listener.
                if (error != null) {
                    listener.errorResponse(error);
                }
            }
        });
    }
}
