/*
 * Fetches lock and wireless-form data for a dispatch from the server, caches it in Realm, and
 * reads it back for callers through WSResponse callbacks. The fetch methods send Volley requests
 * whose success listeners wipe the matching Realm table and then pass each parsed list to one of
 * the private insert helpers. Those helpers number rows with a running max+1 ID and tag them with
 * dispatch, stop or order IDs. The get...List readers later split rows by whether stopId or
 * orderId is set, so the tags the helpers write decide which list a row lands in. The two unlock
 * calls touch no Realm data and only turn server replies or errors into WSResponse callbacks.
 */
package com.telnovia.v2.dispatch.detail.model;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.dispatch.list.model.DispatchListModel;
import com.telnovia.v2.realm.RealmDBController;
import com.telnovia.v2.realmdbmodels.FormsDetailObject;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.realmdbmodels.LockDetailObject;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeripheralsModel implements IPeripheralsModel {

    @Override
    public void getNokeLockList(String dispatchId, int listType, WSResponse response) {
        // Logs how many Realm instances are open on this thread for the app configuration before
        // another is opened below; the log tag borrows DispatchListModel's name.
        Log.d(DispatchListModel.class.getSimpleName(), "getDispatchesByStatus: Realm Connection count is :: " +
                Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

        // This instance only launches the async transaction and is closed in both the success and
        // error callbacks below, so it must not be closed anywhere else.
        Realm mRealm = Realm.getDefaultInstance();
        // The lambda runs on a Realm background thread with its own instance; copyFromRealm
        // detaches the results so the callback can keep them after the transaction ends.
        // Exceptions are caught inside, so the error callback fires only for failures Realm itself
        // raises.
        mRealm.executeTransactionAsync(realm -> {
            try {
                // listType 0 selects dispatch-level locks, whose stopId is null, and any other
                // value selects locks tied to a stop. The background Realm handed to the callback
                // is valid only while this transaction runs.
                if(listType == 0){
                    List<LockDetailObject> commonList = realm.copyFromRealm(realm.where(LockDetailObject.class).equalTo("dispatchId", dispatchId).isNull("stopId").findAll());
                    response.setNokeLockList(commonList,realm);
                }else{
                    List<LockDetailObject> commonList = realm.copyFromRealm(realm.where(LockDetailObject.class).equalTo("dispatchId", dispatchId).isNotNull("stopId").findAll());
                    response.setNokeStopLockList(commonList,realm);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        },() -> mRealm.close(),e -> mRealm.close());
    }

    @Override
    public void getYFormsList(String dispatchId, int listType, WSResponse response) {
        Log.d(DispatchListModel.class.getSimpleName(), "getDispatchesByStatus: Realm Connection count is :: " +
                Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

        Realm mRealm = Realm.getDefaultInstance();
        mRealm.executeTransactionAsync(realm -> {
            try {
                // listType 0 gives dispatch forms (stopId null) and 1 gives stop forms. Any other
                // value switches to the FormsOrderDetails table and keeps rows that have an
                // orderId.
                if(listType == 0){
                    List<FormsDetailObject> commonList = realm.copyFromRealm(realm.where(FormsDetailObject.class).equalTo("dispatchId", dispatchId).isNull("stopId").findAll());
                    response.setFormsDispatchList(commonList, realm);
                }else if (listType == 1){
                    List<FormsDetailObject> commonList = realm.copyFromRealm(realm.where(FormsDetailObject.class).equalTo("dispatchId", dispatchId).isNotNull("stopId").findAll());
                    response.setFormsStopsList(commonList, realm);
                }else{
                    List<FormsOrderDetails> commonList = realm.copyFromRealm(realm.where(FormsOrderDetails.class).equalTo("dispatchId", dispatchId).isNotNull("orderId").findAll());
                    response.setFormsOrdersList(commonList, realm);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        },() -> mRealm.close(),e -> mRealm.close());
    }

    @Override
    public void getLockList(String dispatchId, String requestDate, WSResponse response) {
        try {
            // dispatchId and requestDate are appended without URL encoding, so they must already
            // be safe to put in a query string.
            String dispatchURL = "https://api.dispatch.example/LogAPI/noke/locks/list" + "?dispatchId=" + dispatchId + "&requestDate=" + requestDate;

            JsonBodyRequest dispatchRequest = new JsonBodyRequest(Request.Method.GET, dispatchURL, null, "noke/locks/list", Enums.ApiModule.Others.name(), jsonObject -> {
                try {
                    // The caller is told the status first, before the table is cleared and
                    // refilled below, so anything it reads synchronously inside that callback
                    // still sees the old rows.
                    response.response(CommonUtils.getStatusCode(jsonObject));
                    // Every lock row is deleted on each success reply, whatever its status, so a
                    // non-200 reply leaves the table empty rather than stale.
                    RealmDBController.deleteDataFromTbl(LockDetailObject.class);
                    if (jsonObject != null && CommonUtils.getStatusCode(jsonObject) == 200) {
                        Type listType = new TypeToken<ArrayList<LockDetailObject>>() {}.getType();
                        JSONObject dispatchJsonObject;

                        JSONArray jsonArray = jsonObject.getJSONObject("results").getJSONArray("dispatchLocks");
                        // Only the first dispatchLocks entry is read, and its dispatchId, not the
                        // method's argument, is what the stored rows carry. An empty array throws
                        // here and the catch swallows it, leaving the table empty.
                        dispatchJsonObject = jsonArray.getJSONObject(0);

                        String dispatchId1 = dispatchJsonObject.get("dispatchId").toString();
                        Gson gson = new Gson();

                        // Gson maps lockDetails onto LockDetailObject through the TypeToken.
                        // Dispatch-level rows are inserted before stop rows, so they get the
                        // lowest lockIDs.
                        ArrayList<LockDetailObject> lockDetailObjectList = gson.fromJson(dispatchJsonObject.getJSONArray("lockDetails").toString(), listType);
                        insertObjectIntoDB(lockDetailObjectList, dispatchId1);

                        // Each stopsLocks entry is inserted in its own transaction with its stopId
                        // and the dispatch's ID. Because lockID keeps counting from the table max,
                        // a dispatch with 2 locks and one stop with 3 yields lockIDs 1–2, then
                        // 3–5, on an empty table.
                        jsonArray = jsonObject.getJSONObject("results").getJSONArray("stopsLocks");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            dispatchJsonObject = (JSONObject) jsonArray.get(i);
                            String stopId1 = dispatchJsonObject.getString("stopId");
                            gson = new Gson();
                            ArrayList<LockDetailObject> stopLockDetailObjectList = gson.fromJson(dispatchJsonObject.getJSONArray("lockDetails").toString(), listType);
                            insertStopObjectIntoDB(stopLockDetailObjectList, stopId1,dispatchId1);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, error -> {
                // Only errors carrying an HTTP response clear the cache and report a status.
                // Errors with no network response, such as a timeout, reach neither the table nor
                // the caller.
                if (response != null && error.networkResponse != null) {
                    RealmDBController.deleteDataFromTbl(LockDetailObject.class);
                    response.response(error.networkResponse.statusCode);
                }
            });

            // A 90-second timeout with no retries and a backoff multiplier of 1 means one long
            // attempt, after which the error listener runs.
            dispatchRequest.setRetryPolicy(new DefaultRetryPolicy(
                    90000,
                    0,
                    1.0f));
            YLogApplication.getInstance().addToRequestQueue(dispatchRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void getFormsList(String dispatchId, String requestDate) {
        // parseInt runs outside any try, so a non-numeric dispatchId throws NumberFormatException
        // to the caller before any request is built; for example "42" becomes entityIds [42].
        int[] arrIds =  new int[]{Integer.parseInt(dispatchId)};

        JSONObject ids = new JSONObject();
        JSONArray jArray = new JSONArray();
        try {
            // Builds {"entityIds":[42],"entityType":"Dispatch","requestDate":...}. A JSONException
            // here is only logged, and the request still goes out with whatever fields were set.
            jArray.put(0,arrIds[0]);
            ids.put("entityIds", jArray);
            ids.put("entityType", "Dispatch");
            ids.put("requestDate", requestDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // There is no WSResponse here: results reach callers only through the
            // FormsDetailObject table, which is read later through getYFormsList.
            JsonBodyRequest dispatchRequest = new JsonBodyRequest(Request.Method.POST,"https://api.dispatch.example/LogAPI/wirelessForms/list", ids.toString(), "wirelessForms/list", Enums.ApiModule.Others.name(), jsonObject -> {
                try {
                    // Clears all form rows, dispatch and stop alike, on any success reply before
                    // the status is checked.
                    RealmDBController.deleteDataFromTbl(FormsDetailObject.class);
                    if (jsonObject != null && CommonUtils.getStatusCode(jsonObject) == 200) {
                        Type listType = new TypeToken<ArrayList<FormsDetailObject>>() {}.getType();

                        // Unlike the lock reply, dispatchForms is a single object, not an array.
                        // Its dispatchId is stamped on both the dispatch rows and the stop rows.
                        JSONObject jsondDispatchObject = jsonObject.getJSONObject("results").getJSONObject("dispatchForms");
                        String dispatchFormId = jsondDispatchObject.get("dispatchId").toString();
                        Gson gson = new Gson();

                        ArrayList<FormsDetailObject> formsDetailObjectsList = gson.fromJson(jsondDispatchObject.getJSONArray("formDetails").toString(), listType);
                        insertYFormsObjectIntoDB(formsDetailObjectsList,dispatchFormId);

                        JSONArray jsonArray = jsonObject.getJSONObject("results").getJSONArray("stopsForms");

                        // Stop forms are stored in one transaction per stop and tagged with
                        // stopId, so getYFormsList with listType 1 finds them.
                        for (int i = 0;i<jsonArray.length();i++){
                            jsondDispatchObject = (JSONObject) jsonArray.get(i);
                            String stopId1 = jsondDispatchObject.getString("stopId");
                            gson = new Gson();
                            ArrayList<FormsDetailObject> stopFormsDetailsList = gson.fromJson(jsondDispatchObject.getJSONArray("formDetails").toString(), listType);
                            insertYFormsStopObjectIntoDB(stopFormsDetailsList,stopId1,dispatchFormId);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, error -> {
                // Only errors with an HTTP response clear the cache; any other error leaves the
                // existing form rows as they were.
                if (error.networkResponse != null) {
                    RealmDBController.deleteDataFromTbl(FormsDetailObject.class);
                }
            });

            dispatchRequest.setRetryPolicy(new DefaultRetryPolicy(
                    90000,
                    0,
                    1.0f));
            YLogApplication.getInstance().addToRequestQueue(dispatchRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void callLockUnlockAPI(String param, boolean isLoader, WSResponse response) {
        // param is the ready-made request body. No Realm data is touched, so every outcome reaches
        // the caller only through WSResponse.
        JsonBodyRequest commonRequest = new JsonBodyRequest("https://api.dispatch.example/LogAPI//noke/unlock/", param, "/noke/unlock/",
                Enums.ApiModule.Others.name(), jsonObject -> {
            try {
                // A reply whose status is not 200 is ignored, and no callback runs.
                if (CommonUtils.getStatusCode(jsonObject) == 200) {
                    JSONObject jsonObjectBody = jsonObject.getJSONObject("results").getJSONObject("unlockResponse").getJSONObject("body");
                    Log.i("RESULT", jsonObjectBody.toString());
                    String resultStatus = jsonObjectBody.getString("result");
                    // A success result passes data.commands to unlockAPIResult. A failure result
                    // reads a message from an unlockResponse.body nested inside the body and shows
                    // it. Any other result, or an empty one, produces no callback.
                    if (!TextUtils.isEmpty(resultStatus)) {
                        if (resultStatus.equalsIgnoreCase("success")) {
                            JSONObject dataObject = jsonObjectBody.getJSONObject("data");
                            response.unlockAPIResult(dataObject.getString("commands"));
                        }else if(resultStatus.equalsIgnoreCase("failure")){
                            JSONObject unlockResponse = jsonObjectBody.getJSONObject("unlockResponse");
                            JSONObject body = unlockResponse.getJSONObject("body");
                            String message = body.getString("message");
                            response.showAlert(message);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            // Timeouts map to the code-0 message, and a 412 shows the server's results.key.
            // Everything else, including errors without a response, maps to the code-500 message.
            // isLoader is passed through unchanged.
            if (error instanceof TimeoutError) {
                response.showAlertMessage(CommonUtils.getErrorMsg(0), isLoader);
            } else {
                if (error.networkResponse != null && error.networkResponse.statusCode == 412) {
                    JSONObject responseObj = CommonUtils.getDataFromNetworkRes(error.networkResponse);
                    try {
                        // If the 412 body lacks results.key, the JSONException is logged and no
                        // alert is shown.
                        response.showAlertMessage(responseObj.getJSONObject("results").getString("key"), isLoader);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    response.showAlertMessage(CommonUtils.getErrorMsg(500), isLoader);
                }
            }

        });

        // This is the same single 90-second attempt, with no retries, as the list requests use.
        commonRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(commonRequest);
    }

    @Override
    public void callOverrideLockUnlockAPI(String param, boolean isLoader, WSResponse response) {
        // Same endpoint and timeout mapping as callLockUnlockAPI; what differs is the reply shape
        // and the extra 412 handling below.
        JsonBodyRequest commonRequest = new JsonBodyRequest("https://api.dispatch.example/LogAPI//noke/unlock/", param, "/noke/unlock/",
                Enums.ApiModule.Others.name(), jsonObject -> {
            try {
                if (CommonUtils.getStatusCode(jsonObject) == 200) {
                    JSONObject jsonObjectBody = jsonObject.getJSONObject("results");
                    // A 200 reply must carry results.unlockToken; if it is absent, the
                    // JSONException is logged and no callback runs.
                    String unlockTokenCommand = jsonObjectBody.getString("unlockToken");
                    Log.i("RESULT", unlockTokenCommand);

                    response.unlockTokenAPI(unlockTokenCommand);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            if (error instanceof TimeoutError) {
                response.showAlertMessage(CommonUtils.getErrorMsg(0), isLoader);
            } else {
                if (error.networkResponse != null && error.networkResponse.statusCode == 412) {
                    JSONObject responseObj = CommonUtils.getDataFromNetworkRes(error.networkResponse);
                    try {
                        String key = responseObj.getJSONObject("results").getString("key");

                        // These two keys get the three-argument alert with the server's msg and
                        // value. Any other 412 key falls back to the same key-only alert that
                        // callLockUnlockAPI shows.
                        if(key.equalsIgnoreCase("LAST_OVERRIDE_REQUEST_APPROVED") || key.equalsIgnoreCase("LAST_OVERRIDE_REQUEST_PENDING")){
                            String msg = responseObj.getJSONObject("results").getString("msg");
                            String value = responseObj.getJSONObject("results").getString("value");
                            response.showAlertMessage(key, msg, value);
                        }else{
                            response.showAlertMessage(responseObj.getJSONObject("results").getString("key"), isLoader);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    response.showAlertMessage(CommonUtils.getErrorMsg(500), isLoader);
                }
            }

        });

        commonRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(commonRequest);
    }

    @Override
    public void getOrdersFormsList(String orderIds, String dispatchId,String requestDate) {
        // The body is built by string concatenation. orderIds goes inside the brackets verbatim,
        // so it must be a comma-separated list of JSON values; for example "11,12" gives [11,12].
        // requestDate is placed in quotes without escaping.
        String jsonData = "{\"entityIds\":["+orderIds+"],\"entityType\": \"Order\",\"requestDate\":\""+requestDate+"\"}";
        try {
            JsonBodyRequest dispatchRequest = new JsonBodyRequest(Request.Method.POST,"https://api.dispatch.example/LogAPI/wirelessForms/list", jsonData, "wirelessForms/list", Enums.ApiModule.Others.name(), jsonObject -> {
                try {
                    // Wipes every order-form row, for all dispatches, on each success reply before
                    // the status check.
                    RealmDBController.deleteDataFromTbl(FormsOrderDetails.class);
                    if (jsonObject != null && CommonUtils.getStatusCode(jsonObject) == 200) {
                        Type listType = new TypeToken<ArrayList<FormsOrderDetails>>() {}.getType();

                        JSONArray jsonArray = jsonObject.getJSONObject("results").getJSONArray("ordersForms");
                        JSONObject jsonObjectOrderForm;

                        for (int i = 0;i<jsonArray.length();i++){
                            jsonObjectOrderForm = (JSONObject) jsonArray.get(i);
                            // Each ordersForms entry is stored in its own transaction, tagged with
                            // its orderId and with the dispatchId passed in, since this reply is
                            // not read for one. getYFormsList's order branch then finds these rows
                            // by dispatchId with a non-null orderId.
                            String orderId = jsonObjectOrderForm.getString("orderId");
                            Gson gson = new Gson();
                            ArrayList<FormsOrderDetails> formsDetailsList = gson.fromJson(jsonObjectOrderForm.getJSONArray("formDetails").toString(), listType);
                            insertYFormsOrderObjectIntoDB(formsDetailsList,orderId,dispatchId);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, error -> {
                // Only errors with an HTTP response clear the order-form table.
                if (error.networkResponse != null) {
                    RealmDBController.deleteDataFromTbl(FormsOrderDetails.class);
                }
            });

            dispatchRequest.setRetryPolicy(new DefaultRetryPolicy(
                    90000,
                    0,
                    1.0f));
            YLogApplication.getInstance().addToRequestQueue(dispatchRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * insert Forms data
     *
     * @param formsDetailObjectsList FormsDetailsList
     * @param dispatchId dispatchId
     */
    private void insertYFormsObjectIntoDB(ArrayList<FormsDetailObject> formsDetailObjectsList,String dispatchId) {
        Log.d("Deliveries", "setUpList: Realm Connection count is :: " +
                Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        // Runs a synchronous transaction on the app's shared Realm, on whichever thread delivered
        // the response.
        Realm realm = YLogApplication.getRealm();
        try {
            // executeTransaction rolls back and rethrows if the lambda throws, so a failure
            // part-way stores none of this list; the catch only logs it.
            realm.executeTransaction(realmTransaction -> {
                int nextId;
                for (FormsDetailObject loopFormsDetailObject : formsDetailObjectsList) {
                    // The max is queried again inside the same transaction for each item, so rows
                    // copied earlier in the loop count. On an empty table three forms get formsID
                    // 1, 2 and 3; with a max of 7 they get 8, 9 and 10.
                    Number maxId = realmTransaction.where(FormsDetailObject.class).max("formsID");
                    if (maxId == null) {
                        nextId = 1;
                    } else {
                        nextId = maxId.intValue() + 1;
                    }
                    loopFormsDetailObject.setFormsID(nextId);
                    // No stopId is set, so these rows keep any stopId the JSON gave them;
                    // getYFormsList with listType 0 reads the rows where it is null.
                    loopFormsDetailObject.setDispatchId(dispatchId);
                    // The Gson objects themselves are changed before being copied, so the caller's
                    // list also ends up holding the assigned IDs.
                    realmTransaction.copyToRealmOrUpdate(loopFormsDetailObject);
                }

            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * insert Forms data
     *
     * @param formsDetailObjectsList FormsDetailsList
     * @param orderId orderId
     * @param dispatchId dispatchId
     */
    private void insertYFormsOrderObjectIntoDB(ArrayList<FormsOrderDetails> formsDetailObjectsList,String orderId, String dispatchId) {
        Log.d("Deliveries", "setUpList: Realm Connection count is :: " +
                Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        Realm realm = YLogApplication.getRealm();
        try {
            realm.executeTransaction(realmTransaction -> {
                int nextId;
                for (FormsOrderDetails loopFormsDetailObject : formsDetailObjectsList) {
                    // Order forms number their formsID separately, counting from the max in the
                    // FormsOrderDetails table.
                    Number maxId = realmTransaction.where(FormsOrderDetails.class).max("formsID");
                    if (maxId == null) {
                        nextId = 1;
                    } else {
                        nextId = maxId.intValue() + 1;
                    }
                    loopFormsDetailObject.setFormsID(nextId);
                    loopFormsDetailObject.setDispatchId(dispatchId);
                    // orderId and dispatchId both come from the caller and overwrite any values
                    // Gson read.
                    loopFormsDetailObject.setOrderId(orderId);
                    realmTransaction.copyToRealmOrUpdate(loopFormsDetailObject);
                }

            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * insert Forms data with stops
     *
     * @param formsDetailObjectsList FormsDetailsList
     * @param stopId stopId
     * @param dispatchId dispatchId
     */
    private void insertYFormsStopObjectIntoDB(ArrayList<FormsDetailObject> formsDetailObjectsList, String stopId, String dispatchId) {
        Log.d("Deliveries", "setUpList: Realm Connection count is :: " +
                Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        Realm realm = YLogApplication.getRealm();
        try {
            realm.executeTransaction(realmTransaction -> {
                int nextId;
                for (FormsDetailObject loopFormsDetailObject : formsDetailObjectsList) {
                    // Stop forms share the formsID sequence with dispatch forms, so stop rows
                    // continue after them: 2 dispatch forms followed by 3 stop forms get 1–5.
                    Number maxId = realmTransaction.where(FormsDetailObject.class).max("formsID");
                    if (maxId == null) {
                        nextId = 1;
                    } else {
                        nextId = maxId.intValue() + 1;
                    }
                    loopFormsDetailObject.setFormsID(nextId);
                    loopFormsDetailObject.setDispatchId(dispatchId);
                    // Setting stopId is what routes these rows to getYFormsList with listType 1.
                    loopFormsDetailObject.setStopId(stopId);
                    realmTransaction.copyToRealmOrUpdate(loopFormsDetailObject);
                }

            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * insert Stop Details
     *
     * @param lockDetailObjectList Lock List
     * @param stopId Stop Id
     * @param dispatchId Dispatch Id
     */
    private void insertStopObjectIntoDB(ArrayList<LockDetailObject> lockDetailObjectList, String stopId,String dispatchId) {
        Log.d("Deliveries", "setUpList: Realm Connection count is :: " +
                Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        Realm realm = YLogApplication.getRealm();
        try {
            realm.executeTransaction(realmTransaction -> {
                int nextId;
                for (LockDetailObject loopLockDetailObject : lockDetailObjectList) {
                    // lockID counts on from the table max, which includes the dispatch-level locks
                    // inserted just before.
                    Number maxId = realmTransaction.where(LockDetailObject.class).max("lockID");
                    if (maxId == null) {
                        nextId = 1;
                    } else {
                        nextId = maxId.intValue() + 1;
                    }
                    loopLockDetailObject.setLockID(nextId);
                    loopLockDetailObject.setDispatchId(dispatchId);
                    // The stopId tag places these rows in getNokeLockList's query for a non-zero
                    // listType.
                    loopLockDetailObject.setStopId(stopId);
                    realmTransaction.copyToRealmOrUpdate(loopLockDetailObject);
                }

            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * insert dispatch-level lock details
     *
     * @param lockDetailObjectList Lock List
     * @param dispatchId dispatchId
     */
    private void insertObjectIntoDB(ArrayList<LockDetailObject> lockDetailObjectList, String dispatchId) {
        Log.d("Deliveries", "setUpList: Realm Connection count is :: " +
                Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        Realm realm = YLogApplication.getRealm();
        try {
            realm.executeTransaction(realmTransaction -> {
                int nextId;
                for (LockDetailObject loopLockDetailObject : lockDetailObjectList) {
                    // Same max+1 numbering as the form helpers, applied to lockID; on an empty
                    // table the first lock gets 1.
                    Number maxId = realmTransaction.where(LockDetailObject.class).max("lockID");
                    if (maxId == null) {
                        nextId = 1;
                    } else {
                        nextId = maxId.intValue() + 1;
                    }
                    loopLockDetailObject.setLockID(nextId);
                    // No stopId is set here, so these rows appear in getNokeLockList with listType
                    // 0 only if the JSON left stopId null.
                    loopLockDetailObject.setDispatchId(dispatchId);
                    realmTransaction.copyToRealmOrUpdate(loopLockDetailObject);
                }

            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
