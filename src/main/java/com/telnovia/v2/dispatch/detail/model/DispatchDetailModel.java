/*
 * Records dispatch status changes by pairing the local Realm database with the dispatch web API.
 * onStartDispatch builds a start or completion request and sends it with Volley. When the reply is
 * a 200, in-transit and delivered codes only update status fields through
 * insertInTransitDeliveredIntoTable. Other start codes, and completion, go through
 * insertStartDispDataIntoTBL, which rebuilds both the DispatchDTO and ActualDipatchDTO rows
 * through one of the two updateDispatchTable overloads; a start from a DispatchDTO row also
 * refills StoppageAcutals through insertIntoStoppageActuals. Read methods answer through the
 * IDispatchDeatilById listener, some from inside asynchronous Realm transactions on a background
 * thread. State shared across calls includes the "STOP_SEQ" preference, which is set at start and
 * cleared on completion, and the current user's UserLastStatusRealmObject.
 */
package com.telnovia.v2.dispatch.detail.model;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telnovia.v2.dispatch.list.model.DispatchListModel;
import com.telnovia.v2.dtos.HeadersDTO;
import com.telnovia.v2.dtos.StopsDTO;
import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.FormsDetailObject;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.StoppageAcutals;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.realmdbmodels.SyncDispatchStatus;
import com.telnovia.v2.realmdbmodels.UserLastStatusRealmObject;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.DispatchMappingEnum;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.LogUtils;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * This class is used for handling all the functionality of Dispatch Detail(start, in transit, delivered etc..)
 **/
public class DispatchDetailModel implements IDispatchDetailModel {

    /**
     * Set by getHeader on a 200 reply to the eventCode argument followed by " 00:00:00 AM", so
     * that argument has to be a date string already for the value to read as a start-of-day bound.
     */
    private String fromDate;
    /**
     * Set alongside fromDate to today's date, formatted dd/MM/yyyy in the US locale and the
     * device's default time zone, followed by " 11:59:59 PM" as an end-of-day bound.
     */
    private String toDate;
    /**
     * Form header definitions from the latest successful getHeader reply, keyed by column name in
     * server order; each reply replaces the whole map rather than merging into it.
     */
    private LinkedHashMap<String, HeadersDTO> headers;
    private LinkedHashMap<Integer, JSONObject> dataMap;
    SimpleDateFormat dateTimeFormat;

    private String dateTimeFormatInProfile;;
    AppPreferences _prefs;


    /**
     * Incremented once per onStartDispatch call and printed in its log line; with post-increment
     * the first request logs 0, the second 1, and so on.
     */
    private int countApi = 0;

    /**
     * Rebuilds the StoppageAcutals table for one dispatch from the comma-separated address id list
     * saved at dispatch load. The caller must already hold a write transaction on realmDb, because
     * the delete and the inserts below are writes. Each address id with a matching geofence gives
     * one row carrying the geofence name, centre coordinates and the matching stop id; ids without
     * a geofence are skipped. Every inserted row is marked available for sync with "Y".
     */
    public static void insertIntoStoppageActuals(Realm realmDb, String dispatchActualId, String dispatchId, String companyId, String dispatchDate) {

        // Clears every StoppageAcutals row, not only rows for this dispatch, so after this call
        // the table holds just the rows inserted below; if no address ids are found, the method
        // returns with the table left empty.
        realmDb.delete(StoppageAcutals.class);
        Log.d("DispatchDetailModal", "insertIntoStoppageActuals: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

        StoppageAcutals stoppageAcutalRealmObject = new StoppageAcutals();

        // The "DISPATCH_ADDRESS_IDS" preference takes priority; the in-memory
        // YLogApplication.addressIdsGlobal is consulted only when the preference is empty.
        String addressIds = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getStringValue("DISPATCH_ADDRESS_IDS", "");
        if(TextUtils.isEmpty(addressIds)){
            addressIds = YLogApplication.addressIdsGlobal;
            if (TextUtils.isEmpty(addressIds)) {
                return;
            }
        }
        // An empty preference falls back to the global value, and nothing is inserted when both
        // are empty, because charAt on an empty string throws
        // StringIndexOutOfBoundsException. One trailing comma is trimmed, so "12,34," becomes
        // "12,34".
        String lastChar = "" + addressIds.charAt(addressIds.length() - 1);
        if (lastChar.equalsIgnoreCase(",")) {
            addressIds = addressIds.substring(0, addressIds.length() - 1);
        }
        // Each element's position in this array, not the count of geofences matched, later decides
        // the row type.
        String[] addArray = addressIds.split(",");

        // Loaded once before the loop and scanned again for every address id, so the stop lookup
        // costs one pass over this dispatch's stops per address.
        RealmResults<StopsDTORealm> stopObjModelList = realmDb.where(StopsDTORealm.class).equalTo("dispatchId", dispatchId).findAll();

        for(int i = 0; i < addArray.length; i++) {

            // An address id with no geofence row produces no StoppageAcutals row, but its position
            // is still used up in the type order.
            GeofenceDetailsRealmObject geofenceDetailsRealmObject = realmDb.where(GeofenceDetailsRealmObject.class).equalTo("addressId", addArray[i]).findFirst();
            if(geofenceDetailsRealmObject != null) {
                String stopId = "";
                StopsDTO stopsDTO = null;
                // Every stop is checked with no early exit, so when several stops share an address
                // id the last match sets stopId and stopsDTO; with no match stopId stays "" and
                // stopsDTO stays null.
                for(StopsDTORealm stopsDTORealm : stopObjModelList) {
                    if(stopsDTORealm.getAddressId().equalsIgnoreCase(addArray[i])){
                        stopId = stopsDTORealm.getStopId();
                        stopsDTO = new StopsDTO();
                        stopsDTO.setStopLat(stopsDTORealm.getStopLat());
                        stopsDTO.setStopLong(stopsDTORealm.getStopLong());
                        stopsDTO.setStopSeq(stopsDTORealm.getStopSeq());
                    }
                }

                // The list is read as source first, destination second, then intermediate stops.
                // For "12,34,56" with all three geofences present, the rows become SOURCE,
                // DESTINATION and STOP; if 12 has no geofence, 34 is still typed DESTINATION
                // because its index is 1.
                if(i == 0) {
                    stoppageAcutalRealmObject.setDispatchType("SOURCE");
                } else if(i == 1) {
                    stoppageAcutalRealmObject.setDispatchType("DESTINATION");
                } else {
                    stoppageAcutalRealmObject.setDispatchType("STOP");

                    // The stop sequence is stored only when none is saved yet, so the first STOP
                    // address processed wins and stays in place across later calls until
                    // completion clears "STOP_SEQ".
                    if(AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "STOP_SEQ") == null) {
                        AppPreferences.putObjectIntoPref(YLogApplication.getInstance().getApplicationContext(), stopsDTO, "STOP_SEQ");
                    }
                }
                // One unmanaged object is reused for every address and every field is overwritten
                // on each pass, so a new field added here must also be set on every pass or it
                // will carry over from the previous address.
                stoppageAcutalRealmObject.setGeofenceId(geofenceDetailsRealmObject.getGeofenceId());
                stoppageAcutalRealmObject.setGeofenceName(geofenceDetailsRealmObject.getGeofenceName());
                stoppageAcutalRealmObject.setDispatchId(dispatchId);
                stoppageAcutalRealmObject.setDispatchDate(dispatchDate);
                stoppageAcutalRealmObject.setAddressId(addArray[i]);
                stoppageAcutalRealmObject.setDispatchStopId(stopId);
                stoppageAcutalRealmObject.setDispatchActualId(dispatchActualId);
                stoppageAcutalRealmObject.setLatitude(geofenceDetailsRealmObject.getGeofenceCenterLatitude());
                stoppageAcutalRealmObject.setLongitude(geofenceDetailsRealmObject.getGeofenceCenterLongitude());
                stoppageAcutalRealmObject.setCompanyId(companyId);
                stoppageAcutalRealmObject.setSyncAvailablity("Y");

                // Ids are max plus one, starting at 1 on an empty table. Because the table was
                // cleared above, three inserted rows get ids 1, 2 and 3.
                Number currentIdNum = realmDb.where(StoppageAcutals.class).max("id");
                int nextId = 1;
                if (currentIdNum != null) {
                    nextId = currentIdNum.intValue() + 1;
                }
                stoppageAcutalRealmObject.setId(nextId);

                // copyToRealm stores a managed copy and leaves the unmanaged object as it was,
                // which is why that same object can be refilled on the next pass without changing
                // the row already inserted.
                realmDb.copyToRealm(stoppageAcutalRealmObject);

            }
        }
    }


    /**
     * This method will get the selected dispatch related details.
     *
     * @param dispatchId
     * @param listener
     * @param startTime
     * @param dispatchEndTime
     */
    @Override
    public void getDispatchDetail(final String dispatchId, final IDispatchDeatilById listener, final String startTime, String dispatchStartTime, String dispatchEndTime) {
        // The query below runs in an asynchronous transaction, so the listener is called on
        // Realm's background thread and never on the calling thread.
        Log.d("DispatchDetailModal", "getDispatchDetail: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

        YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {

                    // The row must match id, start time and end time together. copyFromRealm
                    // detaches it so the listener can keep it after the transaction ends; when
                    // nothing matches, copyFromRealm rejects the null, the catch prints the
                    // exception and the listener is not called.
                    DispatchDTO dispatchDTO = realm.copyFromRealm(realm.where(DispatchDTO.class).
                            equalTo("dispatchId", dispatchId)
                            .equalTo("dispatchStartTime", dispatchStartTime)
                            .equalTo("dispatchEndTime", dispatchEndTime)
                            .findFirst());
                    listener.dispatchesdetailById(dispatchDTO);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Collects the wireless form ids of mandatory forms for one dispatch and hands them to the
     * listener from Realm's background thread. Dispatch-level forms, those with no stop id, come
     * first, followed by order forms that have an order id. Duplicates are kept, and an empty list
     * is still delivered.
     */
    @Override
    public void getMandatoryFormsList(String dispatchId, String eventCode, IDispatchDeatilById dispatchDeatilById) {
        Log.d(DispatchListModel.class.getSimpleName(), "getDispatchesByStatus: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

        // This call opens its own Realm instance instead of using the shared application one, so
        // both the success callback and the error callback close it to keep the open-instance
        // count balanced.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(realm1 -> {
            try {
                ArrayList<String> ylogFormsList = new ArrayList<>();
                List<FormsDetailObject> formsDetailObjectList = realm1.copyFromRealm(realm1.where(FormsDetailObject.class)
                        .equalTo("dispatchId", dispatchId).isNull("stopId").equalTo("isMandatory", true).findAll());

                if (formsDetailObjectList != null && formsDetailObjectList.size() > 0) {
                    for (int i = 0; i < formsDetailObjectList.size(); i++) {
                        ylogFormsList.add(formsDetailObjectList.get(i).getWirelessFormId());
                    }
                }

                List<FormsOrderDetails> formsOrderDetailsList = realm1.copyFromRealm(realm1.where(FormsOrderDetails.class)
                        .equalTo("dispatchId", dispatchId).isNotNull("orderId").equalTo("isMandatory", true).findAll());

                if (formsOrderDetailsList != null && formsOrderDetailsList.size() > 0) {
                    for (int i = 0; i < formsOrderDetailsList.size(); i++) {
                        ylogFormsList.add(formsOrderDetailsList.get(i).getWirelessFormId());
                    }
                }

                for (int i = 0; i < ylogFormsList.size(); i++) {
                }

                // Called inside the transaction, so the listener runs on the background thread
                // before the transaction commits; any exception from this block is caught below,
                // which lets the transaction finish through the success path.
                dispatchDeatilById.getYlogFormsList(ylogFormsList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, () -> {
            realm.close();
        }, error -> {
            realm.close();
        });
    }

    /**
     * Fetches the column header definitions of one wireless form and keeps them in headers and in
     * YLogApplication's header data, then sets fromDate and toDate. A null formId sends no
     * request. The loader is hidden on both success and error, and a non-200 status leaves the
     * earlier headers and dates untouched.
     */
    private void getHeader(String formId, String eventCode) {
        if (formId != null) {
            String url = "https://api.fleet.example/DispatchAPI/"
                    + "wirelessForms/header"
                    + "?formId="
                    + formId;

            JsonBodyRequest jsObjRequest = new JsonBodyRequest(Request.Method.GET, url,
                    null, "wirelessForms/header",
                    Enums.ApiModule.Dispatch.name(),
                    response -> {
                        CommonProgressDialog.hideLoader();
                        if (CommonUtils.getStatusCode(response) == 200) {
                            try {
                                boolean hasApprovalLevels = false;
                                // A reply without "isApprovalFlowExist" leaves the flag false
                                // rather than throwing.
                                if(response.getJSONObject("results").has("isApprovalFlowExist")){
                                    hasApprovalLevels = response.getJSONObject("results").getBoolean("isApprovalFlowExist");
                                }

                                JSONArray statusArray = response.getJSONObject("results").getJSONArray("header");
                                Log.d("Fuel Details", "onResponse: Jsonobject count is:: " + statusArray.length());
                                // LinkedHashMap keeps the columns in server order. A repeated
                                // column name replaces the earlier value but keeps the earlier
                                // position.
                                headers = new LinkedHashMap<>();
                                for (int i = 0; i < statusArray.length(); i++) {
                                    Gson gson = new Gson();
                                    JSONObject dataFields = statusArray.getJSONObject(i);
                                    HeadersDTO headerTemp = gson.fromJson(dataFields.toString(), HeadersDTO.class);
                                    headers.put(headerTemp.getColumnName(), headerTemp);
                                }

                                YLogApplication.setHeaderDataWF(headers);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                                fromDate = eventCode + " 00:00:00 AM";
                                toDate = simpleDateFormat.format(new Date()) + " 11:59:59 PM";
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }, error -> {
                CommonProgressDialog.hideLoader();
                if (error.networkResponse != null) {
                    int statusCodeError = error.networkResponse.statusCode;
                }
            });

            //calling volley
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                    90000,
                    0,
                    1f));
            YLogApplication.getInstance().addToRequestQueue(jsObjRequest);
        }
    }

    /**
     * Looks up one actual dispatch by its actual id and scheduled start and end time, then hands a
     * detached copy to the listener. The transaction is synchronous, so dispatchDailyFlag runs on
     * the calling thread before this method returns. When nothing matches, the listener is not
     * called.
     */
    @Override
    public void getDispatchDetailByActualID(String dispatchActualId, final IDispatchDeatilById id, final String s, String dispatchStartTime, String dispatchEndTime) {

        Log.d("DispatchDetailModal", "getDispatchDetailByActualID: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

        YLogApplication.getRealm().executeTransaction(realm -> {
            try {
                ActualDipatchDTO actualDipatchDTO = realm.copyFromRealm(realm.where(ActualDipatchDTO.class)
                        .equalTo("dispatchActualId", dispatchActualId)
                        .equalTo("dispatchStartTime", dispatchStartTime)
                        .equalTo("dispatchEndTime", dispatchEndTime)
                        .findFirst());

                id.dispatchDailyFlag(actualDipatchDTO);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Returns the live, managed ActualDipatchDTO for an actual id, or null when none exists. It is
     * tied to the shared application Realm and that Realm's thread, so callers must read it on the
     * same thread and must not hold it after that Realm closes.
     */
    @Override
    public ActualDipatchDTO getDateFromTable(String dispatchActualId) {

        Log.d("DispatchDetailModal", "getDateFromTable: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

        Realm realm = YLogApplication.getRealm();

        // A transaction is opened only when none is active, but the commit below runs whenever one
        // is active, so a transaction the caller had already opened is committed here too.
        if (!realm.isInTransaction())
            realm.beginTransaction();

        final ActualDipatchDTO actualDipatchObjModel = realm.where(ActualDipatchDTO.class).equalTo("dispatchActualId", dispatchActualId).findFirst();


        if (realm.isInTransaction())
            realm.commitTransaction();

        return actualDipatchObjModel;
    }

    /**
     * Method used to Start/In transit/Delivered Dispatch
     *
     * @param dispatchId          - Unique ID of the dispatch
     * @param dispatch            - dispatch entity will be passed in DispatchDTO or ActualDipatchDTO based on daily or schedule type
     * @param isStartDipsatch     - whether to start the dispatch or not
     * @param statusCode          - status code of the dispatch
     * @param dispatchStatusCode  - numeric status type code of the dispatch
     * @param iDispatchDeatilById - Interface for communication between Activity & Model
     */
    @Override
    public void onStartDispatch(String dispatchId, Object dispatch, boolean isStartDipsatch, String statusCode, int dispatchStatusCode, IDispatchDeatilById iDispatchDeatilById) {

        Timber.e("onStartDispatch: dispatchStatus: %s, dispatchStatusCode: %s",
                statusCode, dispatchStatusCode);

        try {
            JSONObject dispatchFields = new JSONObject();

            // One timestamp, a 12-hour day/month/year string with seconds and AM/PM, is used as
            // the start or end time in the request and passed on later for the Realm update. Its
            // zone is "GMT" plus the offset text from CommonUtils.getTimeZones, not the device
            // default.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
            Date date = new Date();

            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext())));

            String formattedDate = dateFormat.format(date);

            // A missing vehicle id is sent as an empty string, not omitted.
            dispatchFields.put("actualVehicleId", AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getStringValue("VEHICLE_ID", ""));


            String dispatchActualId = "";
            // When dispatch is neither DTO type, dispatchActualId stays "" and the body carries no
            // "daily", "deviceId" or "dispatchActualId" keys.
            if (dispatch instanceof DispatchDTO) {
                dispatchActualId = ((DispatchDTO) dispatch).getDispatchActualId();
                // "daily" is true only when the type name equals "RECURRING", ignoring case.
                dispatchFields.put("daily", ((DispatchDTO) dispatch).getDispatchTypeName().equalsIgnoreCase("RECURRING"));
                dispatchFields.put("deviceId", AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getStringValue("DEVICE_ID", ""));
                // Either branch of the conditional writes the same id. A null actual id would
                // throw at equalsIgnoreCase, the outer catch would log it, and no request would be
                // queued.
                dispatchFields.put("dispatchActualId", dispatchActualId.equalsIgnoreCase("") ? "" : dispatchActualId);
            } else if (dispatch instanceof ActualDipatchDTO) {
                dispatchActualId = ((ActualDipatchDTO) dispatch).getDispatchActualId();
                dispatchFields.put("daily", ((ActualDipatchDTO) dispatch).getDispatchTypeName().equalsIgnoreCase("RECURRING"));
                dispatchFields.put("deviceId", AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getStringValue("DEVICE_ID", ""));
                dispatchFields.put("dispatchActualId", dispatchActualId.equalsIgnoreCase("") ? "" : dispatchActualId);
            }

            //If dispatch status is start then pass Dispatch Actual Start Time Field with current date & time with Dispatch CODE PK
            if (isStartDipsatch) {
                dispatchFields.put("dispatchActualEndTime", "");
                dispatchFields.put("dispatchActualStartTime", formattedDate);

                // On start the caller's status code and numeric type code are sent unchanged.
                dispatchFields.put("dispatchStatusCode", statusCode);
                dispatchFields.put("dispatchStatusTypeCode", dispatchStatusCode);
            } else {
                //If dispatch status is complete then pass Dispatch Actual End Time Field with current date & time with Dispatch CODE PK
                dispatchFields.put("dispatchActualEndTime", formattedDate);
                dispatchFields.put("dispatchActualStartTime", "");

                // On completion the caller's statusCode and dispatchStatusCode are not sent;
                // "COMPLETE" and its mapped number are sent in their place.
                dispatchFields.put("dispatchStatusCode", "COMPLETE");
                dispatchFields.put("dispatchStatusTypeCode", DispatchMappingEnum.COMPLETE.getDispatchStatusVal());
            }

            dispatchFields.put("dispatchId", dispatchId);

            CommonUtils.appendLog(DispatchDetailModel.class.getSimpleName() + ":: " + "Dispatch status as : " + statusCode + " REQUEST STRING : " + dispatchFields.toString());

            final String finalDispatchId = dispatchId;
            final String finalDispatchActualId = dispatchActualId;
            final String finalFormattedDate = formattedDate;

            // countApi++ evaluates to the value before the increment, so this log shows how many
            // requests came before this one.
            Timber.e("onStartDispatch: ccountApi: %s, request body: %s", countApi++, dispatchFields.toString());
            FirebaseCrashlytics.getInstance().log("onStartDispatch: request body: " + dispatchFields.toString());
            LogUtils.callLogger("dispatch/update/statusOperations api request: ", dispatchFields.toString());

            // The status is sent with an HTTP PUT whose body is the JSON built above, as a string.
            JsonBodyRequest dispatchStatusRequest = new JsonBodyRequest(Request.Method.PUT, "https://api.fleet.example/DispatchAPI/dispatch/update/statusOperations",dispatchFields.toString(),"dispatch/update/statusOperations", Enums.ApiModule.Dispatch.name(), response -> {
                try {
                    Log.i("START DISPATCH: ", response.get("statusCode").toString() + response.toString());
                    CommonUtils.appendLog(DispatchDetailModel.class.getSimpleName() + ":: " + statusCode + " " + finalDispatchActualId);
                    CommonProgressDialog.hideLoader();
                    // equals(200) compares against an Integer, so the status has to arrive as a
                    // JSON integer; a value such as the string "200" takes the non-success branch.
                    if (response.get("statusCode").equals(200)) {

                        Log.i("START DISPATCH", formattedDate);
                        if (isStartDipsatch) {
                            FirebaseCrashlytics.getInstance().log("onStartDispatch : dispatchStatusCode " + dispatchStatusCode);
                            Timber.e("onStartDispatch : dispatchStatusCode : %s, DispatchMappingEnum.INTRANSIT: %s", dispatchStatusCode, DispatchMappingEnum.INTRANSIT.getDispatchStatusVal());

                            // In-transit and delivered changes update only the status fields. Any
                            // other start code, for example a first start, runs the full start
                            // update, which also rebuilds the dispatch rows and stoppage actuals.
                            if(dispatchStatusCode == DispatchMappingEnum.DELIVERED.getDispatchStatusVal() || dispatchStatusCode == DispatchMappingEnum.INTRANSIT.getDispatchStatusVal()) {
                                Timber.e("onStartDispatch: insertInTransitDeliveredIntoTable: dispatchStatus: %s",
                                        statusCode);

                                insertInTransitDeliveredIntoTable(finalDispatchId, finalDispatchActualId, statusCode);
                            } else {

                                if (iDispatchDeatilById != null) {
                                    // The actual id in the reply is used instead of the one sent,
                                    // because the rows are rebuilt under the id the server
                                    // returns.
                                    final String resultDispatchActualId = response.getJSONObject("results").get("dispatchActualId").toString();

                                    Timber.e("onStartDispatch: insertStartDispDataIntoTBL: dispatchStatus: %s",
                                            statusCode);

                                    // The same timestamp is passed as the start time and as the
                                    // end time argument.
                                    insertStartDispDataIntoTBL(finalDispatchId, finalFormattedDate,resultDispatchActualId,true,iDispatchDeatilById,statusCode,"", finalFormattedDate);
                                }
                            }
                        } else if (iDispatchDeatilById != null) {
                            // Completion takes the trip duration from the reply's results and
                            // stores it as the actual time. With a null listener neither this
                            // branch nor the start branch above touches Realm.
                            String actualDuration = response.getJSONObject("results").get("actualDuration").toString();

                            Timber.e("onStartDispatch: dispatch not started: else case : insertStartDispDataIntoTBL: dispatchStatus: %s",
                                    statusCode);

                            insertStartDispDataIntoTBL(finalDispatchId, finalFormattedDate,finalDispatchActualId,false,iDispatchDeatilById,statusCode,actualDuration, finalFormattedDate);
                        }
                    } else {
                        // A reply with a non-200 status is only logged: no failed status is stored
                        // and the listener is not told, unlike the error callback below.
                        CommonUtils.appendLog(DispatchDetailModel.class.getSimpleName() + ":: " + statusCode);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Log.i("START DISPATCH: ", e.getMessage());
                    CommonUtils.appendLog(DispatchDetailModel.class.getSimpleName() + ":: " + statusCode + CommonUtils.stackTrackInString(e));

                    e.printStackTrace();
                }
            }, error -> {
                FirebaseCrashlytics.getInstance().recordException(error);
                CommonProgressDialog.hideLoader();
                LogUtils.callLogger("dispatch/update/statusOperations api error: " ,CommonUtils.apiResponseError(error));
                CommonUtils.appendLog(DispatchDetailModel.class.getSimpleName() + ":: " + statusCode + CommonUtils.stackTrackInString(error));
                // A transport or HTTP error records the attempted status as failed so it can be
                // handled later, then a 401 triggers the login broadcast before the listener is
                // notified.
                CommonUtils.addFailedStatusInDB(finalDispatchActualId, finalDispatchId, statusCode);
                if (error.networkResponse != null) {
                    int statusCode1 = error.networkResponse.statusCode;
                    if (statusCode1 == 401) {
                        CommonUtils.callLoginBroadCast();
                    }
                }

                if (iDispatchDeatilById != null) {
                    iDispatchDeatilById.errorResponse(error);
                }
            });

            // The same single-attempt, 90-second policy as the header request.
            dispatchStatusRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1f));
            YLogApplication.getInstance().addToRequestQueue(dispatchStatusRequest);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            LogUtils.callLogger("dispatch/update/statusOperations api exception: " ,e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Writes an in-transit or delivered status into Realm after the server accepts it. The
     * DispatchDTO and the ActualDipatchDTO matching both ids, and the current user's last-status
     * row, get the new status; each lookup that finds nothing is skipped. The transaction is
     * asynchronous and passes no callbacks, so the caller learns nothing about its outcome.
     */
    private void insertInTransitDeliveredIntoTable(String dispatchId, String dispatchActualId, String statusCode) {
        Log.d("DispatchDetailModal", "insertStartDispDataIntoTBL: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

        Realm localInstance = YLogApplication.getRealm();
        localInstance.executeTransactionAsync(realm -> {

            CommonUtils.appendLog(DispatchDetailModel.class.getSimpleName() + ":: " + statusCode + " " + dispatchActualId);
            DispatchDTO dispatchDTO = realm.where(DispatchDTO.class)
                    .equalTo("dispatchId", dispatchId).equalTo("dispatchActualId", dispatchActualId).findFirst();


            Timber.e("insertInTransitDeliveredIntoTable: dispatchStatus: %s",
                    statusCode);
            Timber.e("insertInTransitDeliveredIntoTable: DispatchDTO: dispatchDTO.getStatus: %s",
                    dispatchDTO != null ? dispatchDTO.getStatus() : null);

            UserLastStatusRealmObject userLastStatusRealmObject
                    = realm.where(UserLastStatusRealmObject.class)
                    .equalTo("userId", AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getStringValue("user_id", "")).findFirst();

            Timber.e("insertInTransitDeliveredIntoTable: UserLastStatusRealmObject: %s",
                    String.valueOf(userLastStatusRealmObject));

            SyncDispatchStatus syncDispatchStatus;
            // The first row still flagged "N" is marked synced whatever dispatch it belongs to,
            // and only that one row is changed.
            syncDispatchStatus = realm.where(SyncDispatchStatus.class)
                    .equalTo("syncFlag", "N")
                    .findFirst();
            if (syncDispatchStatus != null) {
                CommonUtils.appendLog(DispatchDetailModel.class.getSimpleName() + ":" + "SyncDispatchStatus Update record : " + syncDispatchStatus.toString());
                syncDispatchStatus.setSyncFlag("Y");
            }

            if (userLastStatusRealmObject != null) {
                userLastStatusRealmObject.setDispatchId(dispatchId);
                userLastStatusRealmObject.setDispatchActualId(dispatchActualId);
                // The user's last-status row takes the dispatch id, the actual id and the new
                // status as one unit, so all three always describe the same dispatch.
                userLastStatusRealmObject.setDispatchStatus(statusCode);
            }
            if (dispatchDTO != null) {
                dispatchDTO.setStatus(statusCode);
            }

            Timber.e("insertInTransitDeliveredIntoTable: UserLastStatusRealmObject: %s, line: 558",
                    String.valueOf(userLastStatusRealmObject));

            //If dispatch is scheduled then insert into actual model
            ActualDipatchDTO actualDipatchObjModel = realm.where(ActualDipatchDTO.class)
                    .equalTo("dispatchId", dispatchId).equalTo("dispatchActualId", dispatchActualId).findFirst();

            // The actual-dispatch row gets the same status so both tables agree; no times or other
            // fields are touched on this path.
            if (actualDipatchObjModel != null)
                actualDipatchObjModel.setStatus(statusCode);

        }, null, null);
    }

    /**
     * This method will insert/update dispatch related details into database when driver start the dispatch.
     * In-return it will send the response related to start/end date and time.
     *
     * @param dispatchId           dispatch id of respective dispatch detail.
     * @param dispatchStartTime    formatted date and time of the status change
     * @param iDispatchDeatilById  interface which receives the start and stop values
     * @param dispatchActualEndTime
     */
    private void insertStartDispDataIntoTBL(final String dispatchId, String dispatchStartTime, final String dispatchActualId, boolean isStartDispatch, final IDispatchDeatilById iDispatchDeatilById, String statusCode, String actualTimeDiff, String dispatchActualEndTime) {

        // The write runs asynchronously on the shared application Realm; the success and error
        // callbacks below only log, and the catch covers a failure to submit the transaction.
        Realm realmDb = YLogApplication.getRealm();

        try {
            realmDb.executeTransactionAsync(realm -> {

                CommonUtils.appendLog(DispatchDetailModel.class.getSimpleName() + ":: " + statusCode + " " + dispatchActualId);
                // A DispatchDTO matching both ids is preferred; only when none exists is the
                // matching ActualDipatchDTO used as the source for the rebuild.
                DispatchDTO dispatchDTO = realm.where(DispatchDTO.class)
                        .equalTo("dispatchId", dispatchId).equalTo("dispatchActualId", dispatchActualId).findFirst();

                Timber.e("insertStartDispDataIntoTBL: isStartDispatch: %s, DispatchDTO: %s",
                        isStartDispatch, String.valueOf(dispatchDTO));

                UserLastStatusRealmObject userLastStatusRealmObject
                        = realm.where(UserLastStatusRealmObject.class)
                        .equalTo("userId", AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getStringValue("user_id", "")).findFirst();

                Timber.e("insertStartDispDataIntoTBL: isStartDispatch: %s, UserLastStatusRealmObject: %s",
                        isStartDispatch, userLastStatusRealmObject.toString());

                // The last-status row is updated before either table is rebuilt, so it reflects
                // the new status even when neither dispatch row is found.
                userLastStatusRealmObject.setDispatchId(dispatchId);
                userLastStatusRealmObject.setDispatchActualId(dispatchActualId);
                userLastStatusRealmObject.setDispatchStatus(statusCode);

                Timber.e("insertStartDispDataIntoTBL: isStartDispatch: %s, UserLastStatusRealmObject: %s",
                        isStartDispatch, userLastStatusRealmObject.toString());

                if (dispatchDTO != null) {
                    updateDispatchTable(dispatchDTO, realm, dispatchStartTime, isStartDispatch,statusCode, actualTimeDiff);
                    Log.e(YLogApplication.TAG, "data is inserted ?");

                } else {
                    //If dispatch is scheduled then insert into actual model
                    ActualDipatchDTO actualDipatchObjModel = realm.where(ActualDipatchDTO.class)
                            .equalTo("dispatchId", dispatchId).equalTo("dispatchActualId", dispatchActualId).findFirst();

                    if (actualDipatchObjModel != null) {
                        // On start the status is set on the live row first, because the
                        // ActualDipatchDTO overload copies the status from its source on start; on
                        // completion that overload writes "COMPLETE" itself.
                        if (isStartDispatch) {
                            actualDipatchObjModel.setStatus(statusCode);
                        }
                        updateDispatchTable(actualDipatchObjModel, realm, dispatchStartTime, isStartDispatch, actualTimeDiff);
                    }

                }

                // Looks up the keys of the trip start and trip complete log events by code; both
                // are passed on to the listener with the other values.
                String tripStartId = realm.where(LogEventsDTO.class).equalTo("code", "TRIP_START").findFirst().getKey();

                String tripCompeleteId = realm.where(LogEventsDTO.class).equalTo("code", "TRIP_COMPLETE").findFirst().getKey();

                Log.i("DISPATCH Detail: ", dispatchStartTime);

                // The listener gets the live transaction Realm and runs on the background thread
                // inside this transaction, so any writes it makes commit together with the updates
                // above.
                iDispatchDeatilById.saveValueOfStartAndStop(dispatchId, isStartDispatch, dispatchActualId, dispatchStartTime, tripStartId, tripCompeleteId, realm);
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    Timber.d("Realm Transaction Success insertStartDispDataIntoTBL");
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    Timber.e("Realm Transaction Error insertStartDispDataIntoTBL: %s", error.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.e("Realm Transaction Exception insertStartDispDataIntoTBL: %s", e.getLocalizedMessage());
        }
    }

    /**
     * Rebuilds a DispatchDTO row and an ActualDipatchDTO row from a stored DispatchDTO and upserts
     * both by primary key. Because each upsert writes a fresh unmanaged object, any field not
     * copied here is stored as its default, so new model fields must be copied in both builds. On
     * start it also refills StoppageAcutals for the dispatch's date; on completion it stores
     * "COMPLETE", the end time and the duration, and clears "STOP_SEQ".
     */
    private void updateDispatchTable(DispatchDTO dispatchDTO, Realm realm, String dispatchStartTime, boolean isStartDispatch, String statusCode, String actualTimeDiff) {

        try {
            final DispatchDTO dispatchModelObj = new DispatchDTO();
            dispatchModelObj.setDispatchId(dispatchDTO.getDispatchId());
            dispatchModelObj.setCompanyId(dispatchDTO.getCompanyId());
            dispatchModelObj.setDispatchNumber(dispatchDTO.getDispatchNumber());

            // Converts the request timestamp from the 12-hour day/month/year form into the user's
            // profile date-time format for storage.
            String convertedDate = CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a",
                    CommonUtils.getProfileDateTimeFormat(AppPreferences.getAppPreferences(YLogApplication.getInstance())),
                    dispatchStartTime);

            // The date part alone, as dd/MM/yyyy, is used as the dispatch date on every stoppage
            // row.
            String dispatchList_date = CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", "dd/MM/yyyy", dispatchStartTime);


            // The dispatch start date is overwritten with the converted time on completion as well
            // as on start.
            dispatchModelObj.setDispatchStartDate(convertedDate);

            //If start dispatch then set the status & actual start time else set status as complete & actual end time
            if (isStartDispatch) {
                dispatchModelObj.setStatus(statusCode);
                dispatchModelObj.setActualStartTime(convertedDate);

                //For recurring stops to get for particular date
                insertIntoStoppageActuals(realm, dispatchDTO.getDispatchActualId(), dispatchDTO.getDispatchId(),
                        dispatchDTO.getCompanyId(), dispatchList_date);
            } else {
                dispatchModelObj.setStatus("COMPLETE");

                // Completion keeps the actual start time already stored rather than deriving it
                // from the timestamp.
                dispatchModelObj.setActualStartTime(dispatchDTO.getActualStartTime());
                dispatchModelObj.setActualEndTime(convertedDate);

                dispatchModelObj.setActualTime(actualTimeDiff);
            }

            dispatchModelObj.setDipatchDesc(dispatchDTO.getDipatchDesc());

            dispatchModelObj.setDispatchStartTime(dispatchDTO.getDispatchStartTime());
            dispatchModelObj.setDispatchEndTime(dispatchDTO.getDispatchEndTime());

            dispatchModelObj.setGeofenceEndAddress(dispatchDTO.getGeofenceEndAddress());

            dispatchModelObj.setShipToAddress(dispatchDTO.getShipToAddress());

            dispatchModelObj.setDistance(dispatchDTO.getDistance());

            dispatchModelObj.setDriverName(dispatchDTO.getDriverName());
            dispatchModelObj.setShipToLong(dispatchDTO.getShipToLong());
            dispatchModelObj.setGeofenceStartAddress(dispatchDTO.getGeofenceStartAddress());
            dispatchModelObj.setDistanceTravelTime(dispatchDTO.getDistanceTravelTime());
            dispatchModelObj.setShipFromLat(dispatchDTO.getShipFromLat());
            // On start the stored actual time is kept; on completion the server's duration is
            // stored, the same value set above.
            dispatchModelObj.setActualTime(isStartDispatch ? dispatchDTO.getActualTime() : actualTimeDiff);
            dispatchModelObj.setActualDateFormat(CommonUtils.getProfileDateTimeFormat(AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext())));

            dispatchModelObj.setShipToLat(dispatchDTO.getShipToLat());

            dispatchModelObj.setVehicleNumber(dispatchDTO.getVehicleNumber());
            dispatchModelObj.setSecDriverName(dispatchDTO.getSecDriverName());
            dispatchModelObj.setActualDistance(dispatchDTO.getActualDistance());
            dispatchModelObj.setDepartmentName(dispatchDTO.getDepartmentName());
            dispatchModelObj.setDispatchTypeName(dispatchDTO.getDispatchTypeName());

            dispatchModelObj.setDispatchCost(dispatchDTO.getDispatchCost());
            dispatchModelObj.setJobPoNumber(dispatchDTO.getJobPoNumber());
            dispatchModelObj.setThirdDriverName(dispatchDTO.getThirdDriverName());
            dispatchModelObj.setDispatchTypeId(dispatchDTO.getDispatchTypeId());

            dispatchModelObj.setShipFromAddress(dispatchDTO.getShipFromAddress());

            dispatchModelObj.setNoOfStops(dispatchDTO.getNoOfStops());
            dispatchModelObj.setDispatchCustomer(dispatchDTO.getDispatchCustomer());
            dispatchModelObj.setSyncFlag(dispatchDTO.getSyncFlag());
            dispatchModelObj.setSyncAvailablility(dispatchDTO.getSyncAvailablility());
            dispatchModelObj.setShipFromLong(dispatchDTO.getShipFromLong());
            dispatchModelObj.setDispatchActualId(dispatchDTO.getDispatchActualId());

            Timber.e("updateDispatchTable: DispatchDTO: DispatchStatus: %s, line: 689",
                    dispatchModelObj.getStatus());

            // copyToRealmOrUpdate replaces the row with the same primary key, or inserts it when
            // absent.
            realm.copyToRealmOrUpdate(dispatchModelObj);

            //Insert into Actual Dispath model for PK
            final ActualDipatchDTO dispatchActualModelObj = new ActualDipatchDTO();

            dispatchActualModelObj.setDispatchId(dispatchDTO.getDispatchId());
            dispatchActualModelObj.setCompanyId(dispatchDTO.getCompanyId());
            dispatchActualModelObj.setDispatchNumber(dispatchDTO.getDispatchNumber());

            if (isStartDispatch) {
                dispatchActualModelObj.setStatus(statusCode);
                dispatchActualModelObj.setActualStartTime(convertedDate);
            } else {
                dispatchActualModelObj.setStatus("COMPLETE");
                dispatchActualModelObj.setActualEndTime(convertedDate);
                dispatchActualModelObj.setActualStartTime(dispatchDTO.getActualStartTime());

                dispatchModelObj.setActualTime(actualTimeDiff);

                //after dispatch ends remove stop sequence here if available
                AppPreferences.putObjectIntoPref(YLogApplication.getInstance().getApplicationContext(), null, "STOP_SEQ");
                System.out.println(" ETA -    insertStartDispDataIntoTBL done " + CommonUtils.getCurrentDateTimeForWSReq());
            }
            dispatchActualModelObj.setDipatchDesc(dispatchDTO.getDipatchDesc());
            dispatchActualModelObj.setDispatchStartTime(dispatchDTO.getDispatchStartTime());
            dispatchActualModelObj.setDispatchEndTime(dispatchDTO.getDispatchEndTime());
            dispatchActualModelObj.setGeofenceEndAddress(dispatchDTO.getGeofenceEndAddress());
            dispatchActualModelObj.setShipToAddress(dispatchDTO.getShipToAddress());
            dispatchActualModelObj.setDistance(dispatchDTO.getDistance());
            dispatchActualModelObj.setDriverName(dispatchDTO.getDriverName());
            dispatchActualModelObj.setShipToLong(dispatchDTO.getShipToLong());
            dispatchActualModelObj.setGeofenceStartAddress(dispatchDTO.getGeofenceStartAddress());
            dispatchActualModelObj.setDistanceTravelTime(dispatchDTO.getDistanceTravelTime());
            dispatchActualModelObj.setShipFromLat(dispatchDTO.getShipFromLat());
            dispatchActualModelObj.setActualTime(isStartDispatch ? dispatchDTO.getActualTime() : actualTimeDiff);
            dispatchActualModelObj.setActualDateFormat(CommonUtils.getProfileDateTimeFormat(AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext())));

            dispatchActualModelObj.setShipToLat(dispatchDTO.getShipToLat());
            dispatchActualModelObj.setVehicleNumber(dispatchDTO.getVehicleNumber());
            dispatchActualModelObj.setSecDriverName(dispatchDTO.getSecDriverName());
            dispatchActualModelObj.setActualDistance(dispatchDTO.getActualDistance());
            dispatchActualModelObj.setDepartmentName(dispatchDTO.getDepartmentName());
            dispatchActualModelObj.setDispatchTypeName(dispatchDTO.getDispatchTypeName());


            dispatchActualModelObj.setDispatchCost(dispatchDTO.getDispatchCost());
            dispatchActualModelObj.setJobPoNumber(dispatchDTO.getJobPoNumber());
            dispatchActualModelObj.setThirdDriverName(dispatchDTO.getThirdDriverName());
            dispatchActualModelObj.setDispatchTypeId(dispatchDTO.getDispatchTypeId());

            dispatchActualModelObj.setShipFromAddress(dispatchDTO.getShipFromAddress());

            dispatchActualModelObj.setNoOfStops(dispatchDTO.getNoOfStops());
            dispatchActualModelObj.setDispatchCustomer(dispatchDTO.getDispatchCustomer());
            // On start the stored end time is carried over; on completion it becomes the converted
            // timestamp.
            dispatchActualModelObj.setActualEndTime(isStartDispatch ? dispatchDTO.getActualEndTime() : convertedDate);
            dispatchActualModelObj.setSyncFlag(dispatchDTO.getSyncFlag());
            // Sync availability is copied from the source row here.
            dispatchActualModelObj.setSyncAvailability(dispatchDTO.getSyncAvailablility());
            dispatchActualModelObj.setShipFromLong(dispatchDTO.getShipFromLong());
            dispatchActualModelObj.setDispatchActualId(dispatchDTO.getDispatchActualId());

            Timber.e("updateDispatchTable: ActualDipatchDTO: DispatchStatus: %s, line: 741",
                    dispatchActualModelObj.getStatus());

            // Upserted after the DispatchDTO row, inside the same transaction as the caller's
            // other writes.
            realm.copyToRealmOrUpdate(dispatchActualModelObj);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.e("updateDispatchTable: Exception: %s", e.getLocalizedMessage());
        }

    }

    /**
     * Same rebuild as the DispatchDTO overload, but the source is the stored ActualDipatchDTO. It
     * takes no status code, so on start the status is carried over from the source row, which the
     * caller sets beforehand, and the actual start time is set; completion sets "COMPLETE". Sync
     * availability is always written as "Y" here, while
     * the other overload copies it from the source row.
     */
    private void updateDispatchTable(ActualDipatchDTO actualDipatchObjModel, Realm realm, String dispatchStartTime, boolean isStartDispatch, String actualTimeDiff) {

        try {

            final DispatchDTO dispatchModelObj = new DispatchDTO();
            dispatchModelObj.setDispatchId(actualDipatchObjModel.getDispatchId());
            dispatchModelObj.setCompanyId(actualDipatchObjModel.getCompanyId());
            dispatchModelObj.setDispatchNumber(actualDipatchObjModel.getDispatchNumber());

            // The same conversion into the profile date-time format as the other overload; unlike
            // that overload, this one computes no date-only value and writes no stoppage rows.
            String convertedDate = CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a",
                    CommonUtils.getProfileDateTimeFormat(AppPreferences.getAppPreferences(YLogApplication.getInstance())),
                    dispatchStartTime);


            //If the dispatch is completed then set status as complete & actual end time
            if (!isStartDispatch) {
                dispatchModelObj.setStatus("COMPLETE");
                // Completion keeps the source's stored actual start time and uses the converted
                // timestamp as the end time.
                dispatchModelObj.setActualStartTime(actualDipatchObjModel.getActualStartTime());
                dispatchModelObj.setActualEndTime(convertedDate);
                dispatchModelObj.setActualTime(actualTimeDiff);
            } else {
                dispatchModelObj.setStatus(actualDipatchObjModel.getStatus());
                dispatchModelObj.setActualStartTime(convertedDate);
            }

            dispatchModelObj.setDipatchDesc(actualDipatchObjModel.getDipatchDesc());
            dispatchModelObj.setDispatchStartTime(actualDipatchObjModel.getDispatchStartTime());
            dispatchModelObj.setDispatchEndTime(actualDipatchObjModel.getDispatchEndTime());
            dispatchModelObj.setGeofenceEndAddress(actualDipatchObjModel.getGeofenceEndAddress());
            dispatchModelObj.setShipToAddress(actualDipatchObjModel.getShipToAddress());

            dispatchModelObj.setDistance(actualDipatchObjModel.getDistance());

            dispatchModelObj.setDriverName(actualDipatchObjModel.getDriverName());
            dispatchModelObj.setShipToLong(actualDipatchObjModel.getShipToLong());
            dispatchModelObj.setGeofenceStartAddress(actualDipatchObjModel.getGeofenceStartAddress());
            dispatchModelObj.setDistanceTravelTime(actualDipatchObjModel.getDistanceTravelTime());
            dispatchModelObj.setShipFromLat(actualDipatchObjModel.getShipFromLat());
            // On start the source's actual time is kept; on completion the server's duration
            // replaces it.
            dispatchModelObj.setActualTime(isStartDispatch ? actualDipatchObjModel.getActualTime() : actualTimeDiff);
            dispatchModelObj.setActualDateFormat(CommonUtils.getProfileDateTimeFormat(AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext())));

            dispatchModelObj.setShipToLat(actualDipatchObjModel.getShipToLat());

            dispatchModelObj.setVehicleNumber(actualDipatchObjModel.getVehicleNumber());
            dispatchModelObj.setSecDriverName(actualDipatchObjModel.getSecDriverName());
            dispatchModelObj.setActualDistance(actualDipatchObjModel.getActualDistance());
            dispatchModelObj.setDepartmentName(actualDipatchObjModel.getDepartmentName());
            dispatchModelObj.setDispatchTypeName(actualDipatchObjModel.getDispatchTypeName());

            dispatchModelObj.setDispatchCost(actualDipatchObjModel.getDispatchCost());
            dispatchModelObj.setJobPoNumber(actualDipatchObjModel.getJobPoNumber());
            dispatchModelObj.setThirdDriverName(actualDipatchObjModel.getThirdDriverName());
            dispatchModelObj.setDispatchTypeId(actualDipatchObjModel.getDispatchTypeId());

            dispatchModelObj.setShipFromAddress(actualDipatchObjModel.getShipFromAddress());

            dispatchModelObj.setNoOfStops(actualDipatchObjModel.getNoOfStops());
            dispatchModelObj.setDispatchCustomer(actualDipatchObjModel.getDispatchCustomer());
            dispatchModelObj.setSyncFlag(actualDipatchObjModel.getSyncFlag());
            dispatchModelObj.setSyncAvailablility("Y");
            dispatchModelObj.setShipFromLong(actualDipatchObjModel.getShipFromLong());
            dispatchModelObj.setDispatchActualId(actualDipatchObjModel.getDispatchActualId());

            Timber.e("updateDispatchTable: DispatchDTO: DispatchStatus: %s, line: 793",
                    dispatchModelObj.getStatus());

            // Replaces the DispatchDTO row with the same primary key, or inserts it when the
            // dispatch has no DispatchDTO row yet, which is the case that leads this overload to
            // be called.
            realm.copyToRealmOrUpdate(dispatchModelObj);

            //Insert into Actual Dispath model for PK
            final ActualDipatchDTO dispatchActualModelObj = new ActualDipatchDTO();

            dispatchActualModelObj.setDispatchId(actualDipatchObjModel.getDispatchId());
            dispatchActualModelObj.setCompanyId(actualDipatchObjModel.getCompanyId());
            dispatchActualModelObj.setDispatchNumber(actualDipatchObjModel.getDispatchNumber());

            // Completion mirrors the DispatchDTO build: "COMPLETE", the converted end time and the
            // stored start time.
            if (!isStartDispatch) {
                dispatchActualModelObj.setStatus("COMPLETE");
                dispatchActualModelObj.setActualEndTime(convertedDate);
                dispatchActualModelObj.setActualStartTime(actualDipatchObjModel.getActualStartTime());

                dispatchModelObj.setActualTime(actualTimeDiff);

                //after dispatch ends remove stop sequence here if available
                AppPreferences.putObjectIntoPref(YLogApplication.getInstance().getApplicationContext(), null, "STOP_SEQ");
                System.out.println(" ETA -    insertStartDispDataIntoTBL done " + CommonUtils.getCurrentDateTimeForWSReq());

            } else {
                // On start the actual row takes the source's status, which the caller has just set
                // to the new status code.
                dispatchActualModelObj.setStatus(actualDipatchObjModel.getStatus());
                dispatchActualModelObj.setActualStartTime(convertedDate);
            }

            dispatchActualModelObj.setDipatchDesc(actualDipatchObjModel.getDipatchDesc());
            dispatchActualModelObj.setDispatchStartTime(actualDipatchObjModel.getDispatchStartTime());
            dispatchActualModelObj.setDispatchEndTime(actualDipatchObjModel.getDispatchEndTime());
            dispatchActualModelObj.setGeofenceEndAddress(actualDipatchObjModel.getGeofenceEndAddress());
            dispatchActualModelObj.setShipToAddress(actualDipatchObjModel.getShipToAddress());

            dispatchActualModelObj.setDistance(actualDipatchObjModel.getDistance());

            dispatchActualModelObj.setDriverName(actualDipatchObjModel.getDriverName());
            dispatchActualModelObj.setShipToLong(actualDipatchObjModel.getShipToLong());
            dispatchActualModelObj.setGeofenceStartAddress(actualDipatchObjModel.getGeofenceStartAddress());
            dispatchActualModelObj.setDistanceTravelTime(actualDipatchObjModel.getDistanceTravelTime());
            dispatchActualModelObj.setShipFromLat(actualDipatchObjModel.getShipFromLat());
            dispatchActualModelObj.setActualTime(isStartDispatch ? actualDipatchObjModel.getActualTime() : actualTimeDiff);
            dispatchActualModelObj.setActualDateFormat(CommonUtils.getProfileDateTimeFormat(AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext())));

            dispatchActualModelObj.setShipToLat(actualDipatchObjModel.getShipToLat());
            dispatchActualModelObj.setVehicleNumber(actualDipatchObjModel.getVehicleNumber());
            dispatchActualModelObj.setSecDriverName(actualDipatchObjModel.getSecDriverName());
            dispatchActualModelObj.setActualDistance(actualDipatchObjModel.getActualDistance());
            dispatchActualModelObj.setDepartmentName(actualDipatchObjModel.getDepartmentName());
            dispatchActualModelObj.setDispatchTypeName(actualDipatchObjModel.getDispatchTypeName());

            dispatchActualModelObj.setDispatchCost(actualDipatchObjModel.getDispatchCost());
            dispatchActualModelObj.setJobPoNumber(actualDipatchObjModel.getJobPoNumber());
            dispatchActualModelObj.setThirdDriverName(actualDipatchObjModel.getThirdDriverName());
            dispatchActualModelObj.setDispatchTypeId(actualDipatchObjModel.getDispatchTypeId());

            dispatchActualModelObj.setShipFromAddress(actualDipatchObjModel.getShipFromAddress());

            dispatchActualModelObj.setNoOfStops(actualDipatchObjModel.getNoOfStops());
            dispatchActualModelObj.setDispatchCustomer(actualDipatchObjModel.getDispatchCustomer());
            // On start the stored end time is carried over; on completion it becomes the converted
            // timestamp.
            dispatchActualModelObj.setActualEndTime(isStartDispatch ? actualDipatchObjModel.getActualEndTime() : convertedDate);
            dispatchActualModelObj.setSyncFlag(actualDipatchObjModel.getSyncFlag());
            dispatchActualModelObj.setSyncAvailability("Y");
            dispatchActualModelObj.setShipFromLong(actualDipatchObjModel.getShipFromLong());
            dispatchActualModelObj.setDispatchActualId(actualDipatchObjModel.getDispatchActualId());

            Timber.e("updateDispatchTable: ActualDipatchDTO: DispatchStatus: %s, line: 842",
                    dispatchActualModelObj.getStatus());

            // Upserted by primary key, replacing the source row itself when the ids match.
            realm.copyToRealmOrUpdate(dispatchActualModelObj);
        } catch (Exception exp) {
            // As in the other overload, the exception is swallowed inside the transaction, so
            // writes made before it still commit.
            FirebaseCrashlytics.getInstance().recordException(exp);
            Timber.e("updateDispatchTable: Exception: %s", exp.getLocalizedMessage());

        }
    }
}
