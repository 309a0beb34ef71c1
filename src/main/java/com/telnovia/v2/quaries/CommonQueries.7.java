package com.telnovia.v2.quaries;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.telnovia.v2.dtos.AddressDTO;
import com.telnovia.v2.dtos.GpsAvailabilityBean;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.StopsDTO;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.LoginRealmObject;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.DispatchMappingEnum;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class CommonQueries implements IAlertCallback {
    public static final String TAG = CommonQueries.class.getSimpleName();
    private WeakReference<Context> weakContext;
    private CommonUtils commonUtils;
    /**
     * Builds one vehicle log row from the GPS fix plus stored preferences and writes it into the
     * given Realm. The caller must hold a write transaction on that Realm, because the row is
     * copied in and waiting rows are edited. The method is synchronized on this instance, so two
     * calls cannot interleave the read-then-write of the last position, the odometer and the next
     * ID.
     */
    public synchronized void insertVehicleLogGpsOnOff(Realm realm, String eventId, AddressDTO addressDTO, GpsAvailabilityBean gpsAvailabilityBean) {
        double lat = gpsAvailabilityBean.getLocation().getLatitude();
        double lon = gpsAvailabilityBean.getLocation().getLongitude();
        float speed = gpsAvailabilityBean.getLocation().getSpeed();
        float bearing = gpsAvailabilityBean.getLocation().getBearing();

        int realmConnectionCount = Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
        Timber.w("insertVehicleLogGpsOnOff: Realm Connection count is :: %s", realmConnectionCount);
        Timber.w("insertVehicleLogGpsOnOff: lat: %s, lng: %s, speed: %s, bearing: %s, count: %s, gpsAvailabilityBean: %s", lat, lon, speed, bearing, realmConnectionCount, gpsAvailabilityBean.getEventName());

        String status = "0";
        double odo = 0d;
        AppPreferences appPreferences = AppPreferences.getAppPreferences(weakContext.get());
        VehicleLogRealmObject vehicleLogRealmObject = new VehicleLogRealmObject();

        // The distance is measured from the fix saved by the previous call. It must be read before
        // the LATITUDE_LAST and LONGITUDE_LAST keys are overwritten just below.
        double distance = CommonUtils.getDistance(lat, lon,
                Double.parseDouble(appPreferences.getStringValue("LATITUDE_LAST", "0.0")),
                Double.parseDouble(appPreferences.getStringValue("LONGITUDE_LAST", "0.0")));

        appPreferences.putStringValue("LATITUDE_LAST", String.valueOf(lat));
        appPreferences.putStringValue("LONGITUDE_LAST", String.valueOf(lon));
        appPreferences.putStringValue("LATITUDE", String.valueOf(lat));
        appPreferences.putStringValue("LONGITUDE", String.valueOf(lon));
        String vehicleStatus = "0";
        // Any positive speed marks both engine and vehicle status "1". Speed 0 leaves both at "0".
        if(speed > 0){
            status = "1";
            vehicleStatus = "1";
        }

        // A null address leaves every address field as an empty string.
        vehicleLogRealmObject.setADDRESS1(addressDTO == null ? "" : addressDTO.getAddress1());
        vehicleLogRealmObject.setADDRESS2(addressDTO == null ? "" : addressDTO.getAddress2());
        vehicleLogRealmObject.setCITY(addressDTO == null ? "" : addressDTO.getCity());
        vehicleLogRealmObject.setSTATE(addressDTO == null ? "" : addressDTO.getState());
        vehicleLogRealmObject.setCOUNTRY(addressDTO == null ? "" : addressDTO.getCountry());
        vehicleLogRealmObject.setFULL_ADDRESS(addressDTO == null ? "" : addressDTO.getFullAddress());
        vehicleLogRealmObject.setZIP(addressDTO == null ? "" : addressDTO.getZip());



        // The ETA fields are set only when a dispatch id is stored and a matching DispatchDTO row
        // exists. Otherwise shipToDistance and stopDistance are left unset.
        String dispatchId = appPreferences.getStringValue("DISPATCH_ID", "");
        if (!TextUtils.isEmpty(dispatchId)) {
            DispatchDTO dispatchDTO = realm.where(DispatchDTO.class).equalTo("dispatchId", dispatchId).findFirst();
            if (dispatchDTO != null) {
                StopsDTO stopsDTO = (StopsDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(),
                        "STOP_SEQ");
                // a standing vehicle is assumed to move at 18 for the time estimate
                double eta = calculateDestinationETA(lat, lon, stopsDTO, dispatchDTO, realm) / (speed == 0 ? 18.0f : speed);
                vehicleLogRealmObject.setShipToDistance(String.valueOf(eta));
                if(stopsDTO != null) {
                    double stopETA = CommonUtils.getDistance(lat, lon, Double.valueOf(stopsDTO.getStopLat()), Double.valueOf(stopsDTO.getStopLong()))
                            / (speed == 0 ? 18.0f : speed);
                    // A NaN result is stored as 0.0. The shipToDistance value above has no such
                    // guard.
                    vehicleLogRealmObject.setStopDistance(String.valueOf(Double.isNaN(stopETA) ? 0.0 : stopETA));
                }
            }
        }

        vehicleLogRealmObject.setCOMPANY_ID(appPreferences.getStringValue("COMPANY_ID", ""));
        vehicleLogRealmObject.setVEHICLE_ID(appPreferences.getStringValue("VEHICLE_ID", ""));
        Timber.d("Vehicle id is: %s", appPreferences.getStringValue("VEHICLE_ID", ""));
        vehicleLogRealmObject.setDISPATCH_ID(dispatchId);

        // This formatted GPS time is only logged and parse-checked. The stored GPS and transmit
        // times come from the current GMT clock, not from the fix.
        String data = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(gpsAvailabilityBean.getGpsTime());
        vehicleLogRealmObject.setGPS_DATE_TIME(CommonUtils.getGMTString());
        vehicleLogRealmObject.setGPS_DATE_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
        vehicleLogRealmObject.setTRANSMIT_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
        vehicleLogRealmObject.setTRANSMIT_TIME(CommonUtils.getSyncDateTimeString());
        Timber.d(" VehicleLogRealmObject IN-DIRECT GMT time: %s", data);

        Timber.i("GPS_EVENT INSERTED : %s",gpsAvailabilityBean.getEventName());
        SimpleDateFormat serverFormat = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US);

        // A ParseException here is logged and does not stop the insert.
        try {
            serverFormat.parse(
                    CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(appPreferences), data));
        } catch (ParseException e) {
            CommonUtils.appendLog("CommonQueries" + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }

        vehicleLogRealmObject.setCreatedOn(CommonUtils.getGMT());

        // The day-only date uses the device's default time zone, since no zone is set on this
        // format.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String currentDateTimeString = simpleDateFormat1.format(new Date());
        vehicleLogRealmObject.setInsertDateforDotUse(currentDateTimeString);
        DispatchMappingEnum dispatchMappingEnum = (DispatchMappingEnum) AppPreferences.getObjectFromPref(
                weakContext.get(), "dispatch_status");
        if (dispatchMappingEnum == null) {
            vehicleLogRealmObject.setDISPATCH_STATUS("");
            Log.e(TAG, "object.setDispatchStatus 3:");
        } else {
            vehicleLogRealmObject.setDISPATCH_STATUS(String.valueOf(dispatchMappingEnum.getDispatchStatusVal()));
            Log.e(TAG, "object.setDISPATCH_STATUS 4: " + String.valueOf(dispatchMappingEnum.getDispatchStatusVal()));
        }

        vehicleLogRealmObject.setVEHICLE_STATUS(vehicleStatus);
        // The odometer grows by this fix's distance and is written back, so the next call carries
        // on from the new total.
        odo = Double.valueOf(appPreferences.getStringValue("ODOMETERREADING", "0.0"));

        odo = odo + distance;
        vehicleLogRealmObject.setODO_METER_READING(String.valueOf(odo));
        appPreferences.putStringValue("ODOMETERREADING", String.valueOf(odo));
        vehicleLogRealmObject.setUSER_ID(appPreferences.getStringValue("user_id", ""));
        vehicleLogRealmObject.setFIRST_DRIVER_ID(appPreferences.getStringValue("user_id", ""));
        vehicleLogRealmObject.setSECOND_DRIVER_ID(appPreferences.getStringValue("second_driver_id", ""));
        vehicleLogRealmObject.setTHIRD_DRIVER_ID(appPreferences.getStringValue("third_driver_id", ""));
        vehicleLogRealmObject.setDEVICE_ID(appPreferences.getStringValue("DEVICE_ID", ""));
        vehicleLogRealmObject.setVEHICLE_NUMBER(appPreferences.getStringValue("VEHICLE_NUMBER", ""));
        vehicleLogRealmObject.setGEOFENCE_ID(appPreferences.getStringValue("GEOFENCE_ID", ""));
        vehicleLogRealmObject.setLATITUDE(String.valueOf(lat));
        vehicleLogRealmObject.setLONGITUDE(String.valueOf(lon));
        vehicleLogRealmObject.setSPEED(String.valueOf(speed));
        vehicleLogRealmObject.setDISTANCE(String.valueOf(distance));
        vehicleLogRealmObject.setCOURSE_OF_GROUND(String.valueOf(bearing));
        vehicleLogRealmObject.setENGINE_STATUS(status);
        vehicleLogRealmObject.setBATTERY_STATUS(appPreferences.getStringValue("BATTERY_STATUS", "0"));
        vehicleLogRealmObject.setBATTERY_PERCANTAGE(appPreferences.getStringValue("BATTERY_PERCENTAGE", "0"));
        // A moving fix, or one with a non-empty event id, is ready to sync ("N") and turns every
        // waiting ("W") row into "N". A stationary fix with no event waits as "W" until such a fix
        // arrives. An event id of "0" is not empty, so it still counts as an event here, even
        // though it is stored as "".
        if (speed > 0 || !TextUtils.isEmpty(eventId)) {
            vehicleLogRealmObject.setSYNC_FLAG("N");
            // update waiting data to sync Flag = "N"
            RealmResults<VehicleLogRealmObject> waitingData = realm.where(VehicleLogRealmObject.class)
                    .equalTo("SYNC_FLAG", "W")
                    .findAll();
            for (VehicleLogRealmObject waitingLog: waitingData) {
                waitingLog.setSYNC_FLAG("N");
            }
        } else{
            vehicleLogRealmObject.setSYNC_FLAG("W");
        }
        vehicleLogRealmObject.setSYNC_AVAILABILITY("Y");

        vehicleLogRealmObject.setACCELEROMETER_X(appPreferences.getStringValue("ACCELERATION_X", "0.0"));
        vehicleLogRealmObject.setACCELEROMETER_Y(appPreferences.getStringValue("ACCELERATION_Y", "0.0"));
        vehicleLogRealmObject.setACCELEROMETER_Z(appPreferences.getStringValue("ACCELERATION_Z", "0.0"));
        vehicleLogRealmObject.setALTITUDE(appPreferences.getStringValue("ALTITUDE", "0.0"));
        vehicleLogRealmObject.setDriverName(appPreferences.getStringValue("driver_name", ""));
        // If getCommStatus returns null, RSSI and COMM_STATUS are left unset. An empty array gives
        // RSSI "-113". A one-element array gives the default comm text.
        String[] commStatus = commonUtils.getCommStatus();
        if (commStatus != null) {
            vehicleLogRealmObject.setRSSI(commStatus.length == 0 ? "-113" : commStatus[0]);
            vehicleLogRealmObject.setCOMM_STATUS(commStatus.length > 1
                    ? commStatus[1] : "Not Available, No Data Service, Connection Down");
        }

        Timber.w("getEVENT_ID: %s, Date: %s", (eventId == null || eventId.equalsIgnoreCase("0") ? "" : eventId), new Date());
        // A null event id or "0" is stored as an empty event id.
        vehicleLogRealmObject.setEVENT_ID(eventId == null || eventId.equalsIgnoreCase("0") ? "" : eventId);

        // The event name is looked up by the raw id, including "0". If no LogEventsDTO row
        // matches, eventname is left unset.
        if(eventId != null) {
            LogEventsDTO logEventObj = realm.where(LogEventsDTO.class).equalTo("key", eventId).findFirst();
            if(logEventObj != null) {
                vehicleLogRealmObject.setEventname(logEventObj.getValue());
            }
        }

        // The next ID is the current maximum plus one, so 41 becomes 42, and an empty table starts
        // at 1.
        Number number = realm.where(VehicleLogRealmObject.class).max("ID");
        int nextID = (number == null) ? 1 : number.intValue() + 1;
        vehicleLogRealmObject.setID(nextID);
        realm.copyToRealmOrUpdate(vehicleLogRealmObject);
        Log.d(TAG, "insertVehicleLog: vehicle log data inserted with index:: " + nextID);
        // LOG_EVENT is cleared after every insert, so a stored event is used by at most one row.
        appPreferences.putStringInPreferences(new String[]{"LATITUDE",
                        "LONGITUDE", "LOG_EVENT"},
                new String[]{String.valueOf(lat), String.valueOf(lon), ""});
    }

    /**
     * Returns a distance, not a time; the caller divides it by speed. With no stops for the
     * dispatch, or no current stop, it is the straight distance to the ship-to point. Otherwise it
     * adds position to current stop, then each later stop from the one before it, then last stop
     * to ship-to. Example: stops 1, 2, 3 with current stop 2 gives d(pos, s2) + d(s2, s3) + d(s3,
     * shipTo).
     */
    private double calculateDestinationETA(double finalLat, double finalLng, StopsDTO currentStop, DispatchDTO dispatchDTO, Realm realm) {
        Log.d("DispatchMapFragment", "calculateDestinationETA: Realm Connection count is :: "
                + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        double distance = 0d;
        RealmResults<StopsDTORealm> stopsDTO = realm.where(StopsDTORealm.class)
                .equalTo("dispatchId", dispatchDTO.getDispatchId())
                .findAllSorted("stopSeq", Sort.ASCENDING);
        if (stopsDTO == null || stopsDTO.isEmpty() || currentStop == null) {
            return CommonUtils.getDistance(finalLat, finalLng, Double.valueOf(dispatchDTO.getShipToLat()), Double.valueOf(dispatchDTO.getShipToLong()));
        } else {
            for (int i = 0; i < stopsDTO.size(); i++) {
                // A stop whose sequence or coordinates do not parse throws here and is skipped.
                // When that stop is the last one, the closing leg to ship-to is skipped as well,
                // because it sits in the same try.
                try {
                    // from the current position to the current stop, then between the later stops
                    if (stopsDTO.get(i).getStopSeq().equalsIgnoreCase(currentStop.getStopSeq())) {
                        distance = distance + CommonUtils.getDistance(finalLat, finalLng, Double.valueOf(stopsDTO.get(i).getStopLat()), Double.valueOf(stopsDTO.get(i).getStopLong()));
                    } else if (Integer.parseInt(stopsDTO.get(i).getStopSeq()) > Integer.parseInt(currentStop.getStopSeq())) {
                        distance = distance + CommonUtils.getDistance(Double.valueOf(stopsDTO.get(i - 1).getStopLat()),
                                Double.valueOf(stopsDTO.get(i - 1).getStopLong()),
                                Double.valueOf(stopsDTO.get(i).getStopLat()),
                                Double.valueOf(stopsDTO.get(i).getStopLong()));
                    }

                    if (i == stopsDTO.size() - 1)
                        distance = distance + CommonUtils.getDistance(Double.valueOf(stopsDTO.get(i).getStopLat()),
                                Double.valueOf(stopsDTO.get(i).getStopLong()),
                                Double.valueOf(dispatchDTO.getShipToLat()),
                                Double.valueOf(dispatchDTO.getShipToLong()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return distance;
    }

    /**
     * Saves the login profile in three places: preferences synchronously, a LoginRealmObject
     * asynchronously, and the global user data. Code that reads LoginRealmObject right after this
     * returns may not see the row yet.
     */
    public static void addProfileInDB(final LoginResponseDTO responseDTO) {
        AppPreferences appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
        AppPreferences.putObjectIntoPref(YLogApplication.getInstance().getApplicationContext(), responseDTO, "USER_INFO");
        appPreferences.putStringValue("user_id", responseDTO.getUserId());
        appPreferences.putStringValue("driver_name", responseDTO.getFormattedName());
        appPreferences.putStringValue("DEPARTMENT_ID", responseDTO.getDepartmentId());
        appPreferences.putStringValue("DATE_FORMAT", responseDTO.getProfileValue().getDateFormat());
        appPreferences.putStringValue("TIME_FORMAT", responseDTO.getProfileValue().getTimeFormat());
        appPreferences.putStringValue("DISTANCE_FORMAT", responseDTO.getProfileValue().getDistance());
        appPreferences.putStringValue("DEVICE_ID", appPreferences.getStringValue("DEVICE_ID", ""));
        appPreferences.putStringValue("ADDRESS_ID", responseDTO.getAddressId());
        appPreferences.putStringValue("ADDRESS_TYPE_ID", responseDTO.getAddressTypeId());
        appPreferences.putStringValue("COMPANY_NAME", responseDTO.getCompanyName());
        appPreferences.putStringValue("SYNC_DATA_LIMIT", responseDTO.getProfileValue().getRecordSysnc());
        appPreferences.putStringValue("MAP_ZOOM_RANGE", responseDTO.getProfileValue().getMapZoomRange());
        appPreferences.putStringValue("USER_IMAGE", responseDTO.getUserImage());
        appPreferences.putStringValue("MAP_RATE", responseDTO.getProfileValue().getMapRefreshDuration());
        appPreferences.putStringValue("industryType", responseDTO.getIndustryType());
        // Example: "30 SEC" becomes "30". Any value without the upper-case "SEC" falls back to
        // "30". The sync interval below works the same way: "15 MIN" becomes "15", otherwise "60".
        appPreferences.putStringValue("LOG_CAPTURE_INTERVAL",
                responseDTO.getProfileValue().getLogCapture().contains("SEC") ?
                        responseDTO.getProfileValue().getLogCapture().replace("SEC", "").trim() : "30");
        appPreferences.putStringValue("LOG_SYNC_INTERVAL",
                responseDTO.getProfileValue().getLogSync().contains("MIN") ?
                        responseDTO.getProfileValue().getLogSync().replace("MIN", "").trim() : "60");
        int realmConnectionCount = Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
        Log.d("LoginModal", "addProfileInDB: Realm Connection count is :: " + realmConnectionCount);
        // Both callbacks are null, so neither success nor failure of this write is reported back.
        YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                LoginRealmObject lrO = new LoginRealmObject();
                lrO.setUserId(responseDTO.getUserId());
                lrO.setCompanyId(responseDTO.getCompanyId());
                lrO.setEmailAdd(responseDTO.getEmailAddress());
                lrO.setPhoneNumber(responseDTO.getMobileNumber());
                lrO.setPhoneFormat(responseDTO.getProfileValue().getPhoneFormat());
                lrO.setDateFormat(responseDTO.getProfileValue().getDateFormat());
                lrO.setAddress(responseDTO.getAddress1());
                lrO.setTimeFormat(responseDTO.getProfileValue().getTimeFormat());
                lrO.setNameFormat(responseDTO.getProfileValue().getNameFormat());
                lrO.setLogCaptureInterval(responseDTO.getProfileValue().getLogCapture());
                lrO.setLogSyncInterval(responseDTO.getProfileValue().getLogSync());
                // Each privacy hour is stored only when its own time is present.
                if (responseDTO.getProfileValue().getPrivacyStartTime() != null) {
                    lrO.setLogPrivacyStartTime(responseDTO.getProfileValue().getPrivacyStartTime().getHour());
                }
                if (responseDTO.getProfileValue().getPrivacyEndTime() != null) {
                    lrO.setLogPrivacyEndTime(responseDTO.getProfileValue().getPrivacyEndTime().getHour());
                }
                lrO.setUserName(responseDTO.getUserName());
                lrO.setDob(responseDTO.getUserDob());
                lrO.setCountryIsdCode(responseDTO.getCountryIsdCode());
                lrO.setUserMiddleName(responseDTO.getUserMiddleName());
                lrO.setUserFirstName(responseDTO.getUserFirstName());
                lrO.setUserLastName(responseDTO.getUserLastName());
                lrO.setEmployeeNumber(responseDTO.getEmployeeNumber());
                lrO.setUserImage(responseDTO.getUserImage());
                lrO.setUserSSN(responseDTO.getUserSsn());
                lrO.setUserSex(responseDTO.getUserSex());
                lrO.setContactIsdCode(responseDTO.getContactIsdCode());
                lrO.setCompanyCountryIsdCode(responseDTO.getCompanyCountryIsdCode());
                lrO.setAreaCode(responseDTO.getAreaCode());
                lrO.setContactNumber(responseDTO.getContactNumber());

                lrO.setGeofenceColor(responseDTO.getProfileValue().getGeofenceColor());
                lrO.setMapZoomRange(responseDTO.getProfileValue().getMapZoomRange());

                lrO.setSpeedRangeLo0From(responseDTO.getProfileValue().getSpeedRangeLo0().getFrom());
                lrO.setSpeedRangeLo0To(responseDTO.getProfileValue().getSpeedRangeLo0().getTo());

                lrO.setSpeedRangeLowFrom(responseDTO.getProfileValue().getSpeedRangeLow().getFrom());
                lrO.setSpeedRangeLowTo(responseDTO.getProfileValue().getSpeedRangeLow().getTo());

                lrO.setSpeedRangeMIFrom(responseDTO.getProfileValue().getSpeedRangeMI().getFrom());
                lrO.setSpeedRangeMITo(responseDTO.getProfileValue().getSpeedRangeMI().getTo());

                lrO.setSpeedRangeHighFrom(responseDTO.getProfileValue().getSpeedRangeHI().getFrom());
                lrO.setSpeedRangeHighTo(responseDTO.getProfileValue().getSpeedRangeHI().getTo());

                lrO.setSmsNotification(responseDTO.getProfileValue().getSmsNotification());
                lrO.setReportNotification(responseDTO.getProfileValue().getReportNotification());
                lrO.setDotException(responseDTO.getProfileValue().getDotException());
                lrO.setEmailNotification(responseDTO.getProfileValue().getEmailNotification());
                lrO.setMyFleet(responseDTO.getProfileValue().getMyFleet());
                lrO.setPushNotification(responseDTO.getProfileValue().getPushNotification());

                // The hour and minute pairs are set only when a start time is present.
                if (responseDTO.getProfileValue().getPrivacyStartTime() != null) {
                    lrO.setSetLogPrivacyStartTimeHour(responseDTO.getProfileValue().getPrivacyStartTime().getHour());
                    lrO.setSetLogPrivacyEndTimeHour(responseDTO.getProfileValue().getPrivacyEndTime().getHour());
                    lrO.setSetLogPrivacyStartTimeMinute(responseDTO.getProfileValue().getPrivacyStartTime().getMinute());
                    lrO.setSetLogPrivacyEndTimeMinute(responseDTO.getProfileValue().getPrivacyEndTime().getMinute());
                }

                realm.copyToRealmOrUpdate(lrO);

            }
        }, null, null);
        // These globals are set at once, before the asynchronous Realm write has finished.
        YLogApplication.userGlobalData.setuGlobleId(responseDTO.getUserId());
        YLogApplication.userGlobalData.setuProfileSpeed(responseDTO.getProfileValue().getSpeedRangeLo0().getTo());
        YLogApplication.userGlobalData.setuOnDutyinterval(responseDTO.getProfileValue().getDotOnDuty());
        YLogApplication.userGlobalData.setuOffDutyinterval(responseDTO.getProfileValue().getDotOffDuty());
        YLogApplication.userGlobalData.setUdrivingToOnDutyTime(responseDTO.getProfileValue().getDrivingToOnDutyTime());
        YLogApplication.userGlobalData.setUserLastNameDot(responseDTO.getUserLastName());
        YLogApplication.userGlobalData.setUserFirstNameDot(responseDTO.getUserFirstName());
        YLogApplication.userGlobalData.setEmailAddressDot(responseDTO.getEmailAddress());
        YLogApplication.userGlobalData.setMobileNumberDot(responseDTO.getMobileNumber());
        YLogApplication.userGlobalData.setUserFormattedNameDotAvtar(responseDTO.getFormattedName());
        YLogApplication.userGlobalData.setUserNameDotAvtar(responseDTO.getUserName());
    }

  }
