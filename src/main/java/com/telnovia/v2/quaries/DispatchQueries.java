/*
 * Saves a dispatch to Realm and, depending on its status, keeps the device's current-dispatch
 * preferences and an ActualDipatchDTO record in step with it. insertDispatchInDB stamps the sync
 * fields and the company id, runs checkDispatchStatus, then upserts the dispatch itself.
 * checkDispatchStatus uses the type, the start date and the status to decide whether to clear, set
 * or leave the stored DISPATCH_ID, dispatch_actual_id, dispatch_actual_date and dispatch_status
 * values. It then calls insertActDispTBL to upsert the copy row. Every write goes through the
 * Realm the caller supplies.
 */
package com.telnovia.v2.quaries;

import android.content.Context;
import android.text.TextUtils;

import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.DispatchMappingEnum;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class DispatchQueries{
    /**
     * A weak reference does not stop the passed context from being collected; putObjectIntoPref
     * later reads it back with get().
     */
    private WeakReference<Context> weakReference;
    private AppPreferences preferences;

    public DispatchQueries(Context application){
        if (application != null){
            weakReference = new WeakReference<>(application);
        } else {
            weakReference = new WeakReference<>(YLogApplication.getInstance().getApplicationContext());
        }
        // Preferences are fetched once, from the context that was just stored.
        preferences = AppPreferences.getAppPreferences(weakReference.get());
    }


    /**
     * This method is to insert the dispatch data into the DB
     * @param model - dispatch data to insert into the Dispatch DB
     * @param realm - realm DB
     */
    public void insertDispatchInDB(Realm realm, DispatchDTO model) {
        // These values are set before checkDispatchStatus runs, so the ActualDipatchDTO copy made
        // there inherits sync flag N and this company id.
        model.setSyncFlag("N");
        model.setSyncAvailablility("Y");
        model.setCompanyId(preferences.getStringValue("COMPANY_ID", ""));

        try{
            // checkDispatchStatus catches its own exceptions, so a bad start time or status does
            // not stop the dispatch from being saved on the next line. copyToRealmOrUpdate needs
            // an open write transaction on realm, so callers have to call this method inside one;
            // any exception is logged and swallowed.
            checkDispatchStatus(model, realm);
            realm.copyToRealmOrUpdate(model);
        } catch (Exception e) {
            CommonUtils.appendLog("DispatchQueries"+CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }

    /**
     * This method is to check if the dispatch status is in progress.
     * if it in progress then the status copy to the actual dispatch table.
     */
    private void checkDispatchStatus(DispatchDTO modelDTO, Realm realm) {
        try{
            // A dispatch with no type name skips all status handling, but the caller still saves
            // it.
            if (!TextUtils.isEmpty(modelDTO.getDispatchTypeName())) {
                // inSdf is the date-only pattern from DATE_FORMAT and sdf is the full profile
                // date-time pattern. Parsing with sdf and reformatting with inSdf cuts the start
                // time down to a date string that can be compared with today's. A start time that
                // does not match sdf throws ParseException before any preference is touched.
                SimpleDateFormat inSdf = new SimpleDateFormat(preferences.getStringValue("DATE_FORMAT", ""), Locale.US);

                SimpleDateFormat sdf = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(preferences), Locale.US);
                Date datdspachStart = sdf.parse(modelDTO.getDispatchStartTime());
                String onlyDate = inSdf.format(datdspachStart);
                String today = inSdf.format(new Date());

                Timber.e("checkDispatchStatus: status: %s", modelDTO.getStatus());
                // A recurring dispatch whose start date is not today and whose status is ENTER or
                // COMPLETE is left alone. For example, a recurring dispatch that started yesterday
                // and is marked COMPLETE changes no preference and writes no actual row.
                if (modelDTO.getDispatchTypeName().equalsIgnoreCase("Recurring")) {
                    if (!onlyDate.equalsIgnoreCase(today)) {
                        if (modelDTO.getStatus().equalsIgnoreCase("ENTER") || modelDTO.getStatus().equalsIgnoreCase("COMPLETE")) {
                            return;
                        }
                    }
                }

                // ENTER never changes anything here. COMPLETE acts only when it belongs to the
                // dispatch currently stored in DISPATCH_ID, so completing a different dispatch
                // does not clear the current one.
                if (modelDTO.getStatus().equalsIgnoreCase("COMPLETE") || modelDTO.getStatus().equalsIgnoreCase("ENTER")) {

                    if (preferences.getStringValue("DISPATCH_ID", "").equalsIgnoreCase(modelDTO.getDispatchId())){
                        if (modelDTO.getStatus().equalsIgnoreCase("COMPLETE")){
                            // The three keys, the device flag and dispatch_status are cleared
                            // before the COMPLETE copy row is written.
                            preferences.putStringInPreferences(new String[]{
                                            "DISPATCH_ID",
                                            "dispatch_actual_id",
                                            "dispatch_actual_date"},
                                    new String[]{"" , "", ""});
                            preferences.putBooleanValue("IS_DISPATCH_STARTED_FROM_THIS_DEVICE", false);
                            AppPreferences.putObjectIntoPref(weakReference.get(), null, "dispatch_status");
                            insertActDispTBL("COMPLETE", modelDTO, realm);
                        }
                    }
                } else {
                    // Any other status makes this dispatch the current one and overwrites whatever
                    // was stored before.
                    Timber.e("checkDispatchStatus: status: %s", modelDTO.getStatus());
                    preferences.putStringInPreferences(new String[]{
                                    "DISPATCH_ID",
                                    "dispatch_actual_id",
                                    "dispatch_actual_date"},
                             new String[]{modelDTO.getDispatchId(),
                                    modelDTO.getDispatchActualId(),
                                    modelDTO.getDispatchStartDate()
                            });


                     // Status is matched without regard to case: start maps to START, delivered
                     // maps to DELIVERED, and any other value maps to INTRANSIT.
                     DispatchMappingEnum dispatchMappingEnum = DispatchMappingEnum.INTRANSIT;
                    if (modelDTO.getStatus().equalsIgnoreCase("START")){
                        dispatchMappingEnum = DispatchMappingEnum.START;
                    } else if (modelDTO.getStatus().equalsIgnoreCase("DELIVERED")){
                        dispatchMappingEnum = DispatchMappingEnum.DELIVERED;
                    }

                    AppPreferences.putObjectIntoPref(weakReference.get(), dispatchMappingEnum, "dispatch_status");
                    Timber.e("checkDispatchStatus: 3 status: %s", modelDTO.getStatus());
                    // The copy row carries the dispatch's own status string, not the mapped enum.
                    insertActDispTBL(
                            modelDTO.getStatus(), modelDTO, realm);
                }

            }
        }catch (Exception e) {
            // Exceptions, including a NullPointerException from a null status, are logged and
            // swallowed; preference writes made before the failure stay in place.
            CommonUtils.appendLog("DispatchQueries"+CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }

    /**
     * This method is to insert the dispatch data inside the actual dispatch tables.
     */
    private void insertActDispTBL(String status, DispatchDTO modelDTO, Realm realm){

        Timber.e("insertActDispTBL: status: %s", status);
        Timber.e("insertActDispTBL: DispatchDTO: status: %s", modelDTO.getStatus());
        // status comes from the argument and every other field is copied from modelDTO. The date
        // format is read again from the application-context preferences, not from the preferences
        // field.
        ActualDipatchDTO dto = new ActualDipatchDTO();
        dto.setDispatchId(modelDTO.getDispatchId());
        dto.setCompanyId(modelDTO.getCompanyId());
        dto.setDispatchNumber(modelDTO.getDispatchNumber());
        dto.setStatus(status);
        dto.setActualStartTime(modelDTO.getActualStartTime());
        dto.setActualEndTime(modelDTO.getActualEndTime());
        dto.setDipatchDesc(modelDTO.getDipatchDesc());
        dto.setDispatchStartTime(modelDTO.getDispatchStartTime());
        dto.setDispatchEndTime(modelDTO.getDispatchEndTime());
        dto.setGeofenceEndAddress(modelDTO.getGeofenceEndAddress());
        dto.setShipToAddress(modelDTO.getShipToAddress());
        dto.setDistance(modelDTO.getDistance());
        dto.setDriverName(modelDTO.getDriverName());
        dto.setShipToLong(modelDTO.getShipToLong());
        dto.setGeofenceStartAddress(modelDTO.getGeofenceStartAddress());
        dto.setDistanceTravelTime(modelDTO.getDistanceTravelTime());
        dto.setShipFromLat(modelDTO.getShipFromLat());
        dto.setActualTime(modelDTO.getActualTime());
        dto.setActualDateFormat(CommonUtils.getProfileDateTimeFormat(AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext())));
        dto.setShipToLat(modelDTO.getShipToLat());
        dto.setVehicleNumber(modelDTO.getVehicleNumber());
        dto.setSecDriverName(modelDTO.getSecDriverName());
        dto.setActualDistance(modelDTO.getActualDistance());
        dto.setDepartmentName(modelDTO.getDepartmentName());
        dto.setDispatchTypeName(modelDTO.getDispatchTypeName());
        dto.setDispatchCost(modelDTO.getDispatchCost());
        dto.setJobPoNumber(modelDTO.getJobPoNumber());
        dto.setThirdDriverName(modelDTO.getThirdDriverName());
        dto.setDispatchTypeId(modelDTO.getDispatchTypeId());
        dto.setShipFromAddress(modelDTO.getShipFromAddress());
        dto.setNoOfStops(modelDTO.getNoOfStops());
        dto.setDispatchCustomer(modelDTO.getDispatchCustomer());
        dto.setActualEndTime(modelDTO.getActualEndTime());
        dto.setSyncFlag(modelDTO.getSyncFlag());
        dto.setShipFromLong(modelDTO.getShipFromLong());
        dto.setDispatchActualId(modelDTO.getDispatchActualId());
        // Upserts by the row's primary key, so it needs the same open write transaction as the
        // dispatch save.
        realm.copyToRealmOrUpdate(dto);
    }

}
