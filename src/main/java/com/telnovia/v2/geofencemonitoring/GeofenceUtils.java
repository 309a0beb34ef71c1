/*
 * Works out from a GPS fix which dispatch stop geofence the driver is in. It records the enter and
 * exit transitions on the user's last-status row and on the stop-actual rows in Realm. Arrival at
 * a destination becomes a DELIVERED dispatch, a local notification and a server sync.
 * checkGeofenceInOut runs first: it finds the first matching circle or polygon geofence and moves
 * the status row between OUT, JUST_IN, IN and JUST_OUT. updateStoppageActual or
 * updateStoppageActualLatest then reads that row's geofenceActivity to stamp arrival or departure
 * times and to advance the STOP_SEQ preference. These paths share the preference keys GEOFENCE_ID,
 * DISPATCH_STOP_ID, STOP_SEQ and dispatch_status, and the methods that change managed Realm rows
 * must run inside a write transaction.
 */
package com.telnovia.v2.geofencemonitoring;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.PolyUtil;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.dispatch.detail.model.DispatchDetailModel;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.StopsDTO;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.GeofenceCoordinateRealmObject;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.realmdbmodels.NotificationDTO;
import com.telnovia.v2.realmdbmodels.StoppageAcutals;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.realmdbmodels.UserLastStatusRealmObject;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.DispatchMappingEnum;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps no instance state: its methods work only on the Realm instance they receive or fetch, on
 * preferences reached through the application singleton, and on the single log-tag constant.
 */
public class GeofenceUtils {

    /**
     * Log tag for the geofence search; the other log calls in this class pass literal tags.
     */
    public static final String TAG = "GeofenceUtils";

    /**
     * Updates the user's latest geofence status for the given position
     */
    public static UserLastStatusRealmObject checkGeofenceInOut(Realm realm,
                                                               List<StoppageAcutals> stoppageActualLst,
                                                               double currentLat, double currentLon) {

        AppPreferences appPreferences;
        UserLastStatusRealmObject userLatestStatus;
        // Holds milliseconds since the epoch, not seconds, and is written as text into
        // lastGeofenceInTime when the point is inside a geofence.
        long timestampSec = System.currentTimeMillis();
        // Runs before the try block, so a missing geofence row or an unparsable coordinate raises
        // its exception to the caller instead of being caught below.
        StoppageAcutals stoppageActual = getCurrentGeofenceId(realm, stoppageActualLst, currentLat, currentLon);
        appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
        //getting user latest status
        String customerID = appPreferences.getStringValue("user_id", "");
        // The status row is keyed by the user id stored in preferences, and findFirst yields null
        // when this user has no row, which the outside-geofence branch allows for.
        userLatestStatus = realm.where(UserLastStatusRealmObject.class).equalTo("userId", customerID).findFirst();

        // Realm setters on managed rows throw outside a write transaction, and the catch below
        // only prints, so callers must open a transaction first or the row can be left partly
        // updated.
        try {
            if (stoppageActual != null) {
                GeofenceDetailsRealmObject geofenceDetailsRealm =
                        realm.where(GeofenceDetailsRealmObject.class).equalTo("geofenceId", stoppageActual.getGeofenceId()).findFirst();
                // Remembers the matched geofence and stop in preferences; both update methods set
                // these keys to empty strings again when they handle JUST_OUT.
                appPreferences.putStringValue("GEOFENCE_ID", stoppageActual.getGeofenceId());
                appPreferences.putStringValue("DISPATCH_STOP_ID", stoppageActual.getDispatchStopId());
                //if current geofence is different from previous and previous geofence is IN , lets doing OUT from previous geofence
                if (userLatestStatus.getGeofenceId() != null &&
                        !TextUtils.isEmpty(userLatestStatus.getGeofenceId()) &&
                        !userLatestStatus.getAddressId().equalsIgnoreCase(stoppageActual.getAddressId()) &&
                        (userLatestStatus.getGeofenceActivity().equalsIgnoreCase("IN") ||
                                userLatestStatus.getGeofenceActivity().equalsIgnoreCase("JUST_IN"))) {

                    // Logs the previous geofence state before it is closed, so the log shows where
                    // the driver came from.
                    CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":Previous geofence : " + userLatestStatus.toString());
                    // Closes every still-open stop row of the previous geofence (empty
                    // departureTime, matched on all four ids kept in the status row), so a jump
                    // from one geofence straight into another still records a departure.
                    for (StoppageAcutals previousStop : realm.where(StoppageAcutals.class)
                            .equalTo("departureTime", "")
                            .equalTo("dispatchId", userLatestStatus.getDispatchId())
                            .equalTo("dispatchActualId", userLatestStatus.getDispatchActualId())
                            .equalTo("addressId", userLatestStatus.getAddressId())
                            .equalTo("dispatchStopId", userLatestStatus.getDispatchStopId()).findAll()) {
                        previousStop.setDepartureTime(CommonUtils.utilDateInFormat(new Date(), "dd/MM/yyyy hh:mm:ss a"));
                        previousStop.setSyncFlag("N");
                        previousStop.setStopStatus("COMPLETE");
                    }
                    // Clearing the ids and forcing currentStatus to OUT makes the code below treat
                    // the new geofence as a fresh entry: a driver IN at address A who shows up
                    // inside B's geofence ends this call with activity JUST_IN at B.
                    userLatestStatus.setGeofenceId("");
                    userLatestStatus.setAddressId("");
                    if (userLatestStatus.getCurrentStatus().equalsIgnoreCase("IN")) {
                        userLatestStatus.setGeofenceActivity("OUT");
                    }
                    userLatestStatus.setCurrentStatus("OUT");
                }

                // Copies the matched stop's ids into the status row; the update methods later
                // query StoppageAcutals with exactly these ids, so they must match the row chosen
                // here.
                userLatestStatus.setGeofenceId(stoppageActual.getGeofenceId());
                userLatestStatus.setGeofenceTitle(geofenceDetailsRealm.getGeofenceName());
                userLatestStatus.setGeofenceType(geofenceDetailsRealm.getGeofenceCode());
                userLatestStatus.setStoppageActualId(String.valueOf(stoppageActual.getId()));
                userLatestStatus.setDispatchStopId(stoppageActual.getDispatchStopId());
                userLatestStatus.setDispatchId(stoppageActual.getDispatchId());
                userLatestStatus.setAddressId(stoppageActual.getAddressId());
                userLatestStatus.setDispatchActualId(stoppageActual.getDispatchActualId());
                // Written on every fix that is inside a geofence, not only on entry, so it holds
                // the time of the latest inside fix.
                userLatestStatus.setLastGeofenceInTime(String.valueOf(timestampSec));
                // Coming from OUT gives JUST_IN for exactly one fix; the next inside fix sees
                // currentStatus IN and settles on IN, so the JUST_IN handlers fire once per entry.
                if (userLatestStatus.getCurrentStatus().equalsIgnoreCase("OUT")) {
                    userLatestStatus.setGeofenceActivity("JUST_IN");
                    CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":Latest geofence : " + stoppageActual.toString());
                } else {
                    userLatestStatus.setGeofenceActivity("IN");
                }
                userLatestStatus.setCurrentStatus("IN");

            } else {
                // With no status row for the user, nothing is recorded for this outside fix.
                if (userLatestStatus != null) {
                    userLatestStatus.setGeofenceId("");
                    // Going from IN to outside gives JUST_OUT once and keeps addressId on that
                    // fix, so updateStoppageActualLatest can still match stop rows by address; the
                    // next outside fix clears it and settles on OUT.
                    if (userLatestStatus.getCurrentStatus().equalsIgnoreCase("IN")) {
                        userLatestStatus.setGeofenceActivity("JUST_OUT");
                    } else {
                        userLatestStatus.setGeofenceActivity("OUT");
                        userLatestStatus.setAddressId("");
                    }
                    userLatestStatus.setCurrentStatus("OUT");
                }
            }

            // Position is saved on every fix, whether or not the state changed, as text from
            // String.valueOf, e.g. 12.5 becomes "12.5".
            if (userLatestStatus != null) {
                userLatestStatus.setLatitude(String.valueOf(currentLat));
                userLatestStatus.setLongitude(String.valueOf(currentLon));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the managed Realm row itself, or null when the user has none, so callers see
        // later changes to it.
        return userLatestStatus;
    }

    /**
     * Same first-match search as getCurrentGeofenceId, but it reads coordinates through the
     * details row's getCoordinatesDto list instead of querying GeofenceCoordinateRealmObject by
     * geofenceId, and takes a circle's centre from the first element of that list.
     */
    private static StoppageAcutals getCurrentGeofenceId1(Realm realm, List<StoppageAcutals> stoppageActualLst,
                                                         double currentLat, double currentLon) {
        // The list order decides overlaps: the first stop whose geofence holds the point is
        // returned, even if later ones would hold it too.
        for (int i = 0; i < stoppageActualLst.size(); i++) {
            StoppageAcutals stoppageActual = stoppageActualLst.get(i);
            GeofenceDetailsRealmObject geofenceDetailsRealm =
                    realm.where(GeofenceDetailsRealmObject.class).equalTo("geofenceId", stoppageActual.getGeofenceId()).findFirst();
            // Only the code CIRCLE, in any case, is a circle; every other code goes to the polygon
            // test.
            if (geofenceDetailsRealm.getGeofenceCode().equalsIgnoreCase("CIRCLE")) {
                double distance = CommonUtils.getDistance(
                        currentLat,
                        currentLon,
                        Double.valueOf(geofenceDetailsRealm.getCoordinatesDto().get(0).getGeofenceCenterLatitude()),
                        Double.valueOf(geofenceDetailsRealm.getCoordinatesDto().get(0).getGeofenceCenterLongitude())
                );

                Log.i(TAG, "getCurrentGeofenceId: calculated distance is :: " + distance);

                // The radius text is parsed on each check, and <= counts the edge as inside, e.g.
                // distance 150 with radius "150" matches.
                if (distance <= Double.valueOf(geofenceDetailsRealm.getGeofenceRadius())) {
                    return stoppageActual;
                }
            } else {
                // Vertices keep the order of the coordinate list, which is taken as the outline;
                // PolyUtil closes the ring between the last and first point.
                List<LatLng> wayPointLatLngList = new ArrayList<>();
                List<GeofenceCoordinateRealmObject> geofenceCoordinateRealmObjects = geofenceDetailsRealm.getCoordinatesDto();
                // A polygon geofence with no coordinate rows can never match, and the loop moves
                // on to the next stop.
                if (geofenceCoordinateRealmObjects != null && !geofenceCoordinateRealmObjects.isEmpty()) {
                    for (GeofenceCoordinateRealmObject geofenceCoordinateRealmObject : geofenceCoordinateRealmObjects) {

                        // A coordinate row without geoCordLatitude falls back to its centre
                        // fields, so one outline can mix both kinds of row.
                        if (geofenceCoordinateRealmObject.getGeoCordLatitude() != null) {
                            // For POLYGON geofence to geoCordLatitude POINT are Lat and Long
                            wayPointLatLngList.add(new LatLng(Double.valueOf(geofenceCoordinateRealmObject.getGeoCordLatitude()),
                                    Double.valueOf(geofenceCoordinateRealmObject.getGeoCordLongitude())));
                        } else {
                            wayPointLatLngList.add(new LatLng(Double.valueOf(geofenceCoordinateRealmObject.getGeofenceCenterLatitude()),
                                    Double.valueOf(geofenceCoordinateRealmObject.getGeofenceCenterLongitude())));
                        }

                    }

                    // Passing true makes edges follow great circles rather than rhumb lines when
                    // testing containment.
                    if (PolyUtil.containsLocation(
                            currentLat,
                            currentLon,
                            wayPointLatLngList, true)) {
                        return stoppageActual;
                    }
                }
            }
        }
        // null means the point is outside every listed geofence, which is also the result for an
        // empty list.
        return null;
    }

    /**
     * Returns the first stop, in list order, whose geofence contains the point: circles compare
     * the distance to the centre with the radius, and other codes use a polygon test. Coordinates
     * come from a query on GeofenceCoordinateRealmObject by geofenceId. A missing details or
     * coordinate row, or coordinate text that does not parse, throws out of this method.
     */
    private static StoppageAcutals getCurrentGeofenceId(Realm realm, List<StoppageAcutals> stoppageActualLst,
                                                        double currentLat, double currentLon) {

        for (int i = 0; i < stoppageActualLst.size(); i++) {
            StoppageAcutals stoppageActual = stoppageActualLst.get(i);
            GeofenceDetailsRealmObject geofenceDetailsRealm =
                    realm.where(GeofenceDetailsRealmObject.class).equalTo("geofenceId", stoppageActual.getGeofenceId()).findFirst();
            if (geofenceDetailsRealm.getGeofenceCode().equalsIgnoreCase("CIRCLE")) {
                // Only the first coordinate row is read for a circle; any further rows for the
                // same geofence play no part.
                GeofenceCoordinateRealmObject geoRealmObject = realm.where(GeofenceCoordinateRealmObject.class).equalTo("geofenceId", geofenceDetailsRealm.getGeofenceId()).findFirst();
                double distance = CommonUtils.getDistance(
                        currentLat,
                        currentLon,
                        Double.valueOf(geoRealmObject.getGeofenceCenterLatitude()),
                        Double.valueOf(geoRealmObject.getGeofenceCenterLongitude())
                );
                Log.e(TAG, "getCurrentGeofenceId: distance: " + distance);

                // The radius comes from the details row and the centre from the coordinate row, so
                // both must exist for each circle stop.
                if (distance <= Double.valueOf(geofenceDetailsRealm.getGeofenceRadius())) {
                    return stoppageActual;
                }
            } else {
                List<LatLng> wayPointLatLngList = new ArrayList<>();
                // findAll returns Realm results rather than null, so an empty result is what skips
                // the polygon test for this stop.
                List<GeofenceCoordinateRealmObject> geofenceCoordinateRealmObjects = realm.where(GeofenceCoordinateRealmObject.class).equalTo("geofenceId", geofenceDetailsRealm.getGeofenceId()).findAll();
                if (geofenceCoordinateRealmObjects != null && !geofenceCoordinateRealmObjects.isEmpty()) {
                    for (GeofenceCoordinateRealmObject geofenceCoordinateRealmObject : geofenceCoordinateRealmObjects) {

                        if (geofenceCoordinateRealmObject.getGeoCordLatitude() != null) {
                            // For POLYGON geofence to geoCordLatitude POINT are Lat and Long
                            wayPointLatLngList.add(new LatLng(Double.valueOf(geofenceCoordinateRealmObject.getGeoCordLatitude()),
                                    Double.valueOf(geofenceCoordinateRealmObject.getGeoCordLongitude())));
                        } else {
                            wayPointLatLngList.add(new LatLng(Double.valueOf(geofenceCoordinateRealmObject.getGeofenceCenterLatitude()),
                                    Double.valueOf(geofenceCoordinateRealmObject.getGeofenceCenterLongitude())));
                        }

                    }

                    // Returning here leaves any later stops in the list unchecked.
                    if (PolyUtil.containsLocation(
                            currentLat,
                            currentLon,
                            wayPointLatLngList, true)) {
                        return stoppageActual;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks whether the position lies inside a polygon source geofence
     *
     * @param realm              Realm DB
     * @param stoppageActualLst  stoppage List to check with
     * @param currentLat         current latitude
     * @param currentLon         current longitude
     * @return true if inside a polygon source geofence
     */
    public static boolean checkForSourceGeofenceInOutStatus(Realm realm,
                                                            List<StoppageAcutals> stoppageActualLst,
                                                            double currentLat, double currentLon) {
        // Starts false and only the polygon branch sets it; circle source geofences compute and
        // log their distance but never change the result.
        boolean isInSource=false;
        for (int i = 0; i < stoppageActualLst.size(); i++) {
            StoppageAcutals stoppageActual = stoppageActualLst.get(i);
            // Only rows whose dispatch type is source, in any case, are examined; every other stop
            // is skipped.
            if(stoppageActual.getDispatchType().equalsIgnoreCase("source")) {
                GeofenceDetailsRealmObject geofenceDetailsRealm = realm.where(GeofenceDetailsRealmObject.class).equalTo("geofenceId", stoppageActual.getGeofenceId()).findFirst();
                if (geofenceDetailsRealm.getGeofenceCode().equalsIgnoreCase("CIRCLE")) {
                    //Radius case
                    GeofenceCoordinateRealmObject geoRealmObject = realm.where(GeofenceCoordinateRealmObject.class).equalTo("geofenceId", geofenceDetailsRealm.getGeofenceId()).findFirst();
                    Double distance = CommonUtils.getDistance(
                            currentLat,
                            currentLon,
                            Double.parseDouble(geoRealmObject.getGeofenceCenterLatitude()),
                            Double.parseDouble(geoRealmObject.getGeofenceCenterLongitude())
                    );
                    Log.i("GeofenceUtils", "getCurrentGeofenceId: calculated distance is :: " + distance);
                    Log.i("GeofenceUtilsRadius", "geofence radius :: " + geofenceDetailsRealm.getGeofenceRadius());

                } else {
                    Log.i("Geofence utils enter", "enter in else part");
                    // Builds the outline the same way as getCurrentGeofenceId, falling back to
                    // centre fields when geoCordLatitude is null.
                    List<LatLng> wayPointLatLngList = new ArrayList<>();
                    List<GeofenceCoordinateRealmObject> geofenceCoordinateRealmObjects = realm.where(GeofenceCoordinateRealmObject.class).equalTo("geofenceId", geofenceDetailsRealm.getGeofenceId()).findAll();
                    if (geofenceCoordinateRealmObjects != null && !geofenceCoordinateRealmObjects.isEmpty()) {
                        for (GeofenceCoordinateRealmObject geofenceCoordinateRealmObject : geofenceCoordinateRealmObjects) {

                            if (geofenceCoordinateRealmObject.getGeoCordLatitude() != null) {
                                // For POLYGON geofence to geoCordLatitude POINT are Lat and Long
                                wayPointLatLngList.add(new LatLng(Double.valueOf(geofenceCoordinateRealmObject.getGeoCordLatitude()),
                                        Double.valueOf(geofenceCoordinateRealmObject.getGeoCordLongitude())));
                            } else {
                                wayPointLatLngList.add(new LatLng(Double.valueOf(geofenceCoordinateRealmObject.getGeofenceCenterLatitude()),
                                        Double.valueOf(geofenceCoordinateRealmObject.getGeofenceCenterLongitude())));
                            }
                        }

                        if (PolyUtil.containsLocation(
                                currentLat,
                                currentLon,
                                wayPointLatLngList, true)) {
                            Log.i("Geofence utils enter", "is in geofence true");
                            isInSource = true;
                            // This break leaves the loop over stops, so the first source polygon
                            // that holds the point ends the search.
                            break;
                        }
                    }
                }
            }

        }

        return isInSource;
    }

    /**
     * Updates arrival and departure of all matching stops/destinations on geofence entry or exit
     */
    public static void updateStoppageActualLatest(Realm realm, CommonQueries queries, Location location, UserLastStatusRealmObject uLastStatusRealmObject) {

        AppPreferences appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
        // One timestamp string, in a 12-hour pattern with AM/PM marker, is stamped on every row
        // changed in this call.
        String dateInWS = CommonUtils.utilDateInFormat(new Date(), "dd/MM/yyyy hh:mm:ss a");
        //checking geofence type
        if (uLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_IN")) {
            // Takes every row not yet arrived for the same dispatch, actual dispatch, address and
            // stop, so several rows for one stop are all stamped together.
            List<StoppageAcutals> stoppageActualLst = realm.where(StoppageAcutals.class)
                    .equalTo("arrivalTime", "")
                    .equalTo("dispatchId", uLastStatusRealmObject.getDispatchId())
                    .equalTo("dispatchActualId", uLastStatusRealmObject.getDispatchActualId())
                    .equalTo("addressId", uLastStatusRealmObject.getAddressId())
                    .equalTo("dispatchStopId", uLastStatusRealmObject.getDispatchStopId())
                    .findAll();
            // findAll does not return null, so in practice an empty result simply skips the loop.
            if (stoppageActualLst != null) {
                for (StoppageAcutals userGeoCrumb :
                        stoppageActualLst) {
                    CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":updateStoppageActualLatest:JUST_IN " + userGeoCrumb.toString());
                    //updating arrival
                    if(userGeoCrumb.getDispatchType().equalsIgnoreCase("DESTINATION")) {
                        generateDeliverNotification(uLastStatusRealmObject, location, realm,appPreferences,queries);
                    }
                    // Arrival writes the time, SyncFlag N, SyncAvailablity Y and stop status
                    // ENTER, the same four fields the single-row version writes.
                    userGeoCrumb.setArrivalTime(dateInWS);
                    userGeoCrumb.setSyncFlag("N");
                    userGeoCrumb.setSyncAvailablity("Y");
                    userGeoCrumb.setStopStatus("ENTER");
                }
            }
        } else if (uLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_OUT")) {
            // Empties the geofence and stop keys stored on entry, since the driver has now left.
            appPreferences.putStringValue("GEOFENCE_ID", "");
            appPreferences.putStringValue("DISPATCH_STOP_ID", "");
            // Takes every row for this stop that has no departure yet, matched on all four ids
            // including addressId.
            List<StoppageAcutals> stoppageActualLst = realm.where(StoppageAcutals.class)
                    .equalTo("departureTime", "")
                    .equalTo("dispatchId", uLastStatusRealmObject.getDispatchId())
                    .equalTo("dispatchActualId", uLastStatusRealmObject.getDispatchActualId())
                    .equalTo("addressId", uLastStatusRealmObject.getAddressId())
                    .equalTo("dispatchStopId", uLastStatusRealmObject.getDispatchStopId()).findAll();
            if (stoppageActualLst != null) {
                for (StoppageAcutals userGeoCrumb :
                        stoppageActualLst) {
                    CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":updateStoppageActualLatest:JUST_OUT " + userGeoCrumb.toString());
                    // copyFromRealm gives unmanaged copies of all stops of the dispatch, so
                    // reading them does not touch the live rows; the copy is made again for each
                    // matched row.
                    List<StopsDTORealm> stopListInDb = realm.copyFromRealm(realm.where(StopsDTORealm.class).equalTo("dispatchId", uLastStatusRealmObject.getDispatchId()).findAll());
                    // Only STOP rows move the saved stop sequence on; other dispatch types leave
                    // STOP_SEQ as it is.
                    if (userGeoCrumb.getDispatchType().equalsIgnoreCase("STOP")) {
                        StopsDTO currentStop = (StopsDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "STOP_SEQ");
                        // -1 stands for no saved stop, and it blocks every update in the loop
                        // below.
                        int currentStopSeq = -1;
                        if (currentStop != null)
                            currentStopSeq = Integer.parseInt(currentStop.getStopSeq());
                        // The saved stop is cleared before the search, so it stays empty when no
                        // stop has the next number. Example: saved seq "2" with stops 1, 2 and 3
                        // stores stop 3's seq and position; saved seq "3" with no stop 4 leaves it
                        // null.
                        AppPreferences.putObjectIntoPref(YLogApplication.getInstance().getApplicationContext(), null, "STOP_SEQ");

                        System.out.println(" ETA -    updateStoppageActual null " + CommonUtils.getCurrentDateTimeForWSReq());

                        for (StopsDTORealm stopAct :
                                stopListInDb) {
                            // The saved StopsDTO object is reused, overwritten with the next
                            // stop's seq and coordinates, and written back under the same key.
                            if (currentStopSeq != -1 && (currentStopSeq + 1) == Integer.parseInt(stopAct.getStopSeq())) {
                                currentStop.setStopSeq(stopAct.getStopSeq());
                                currentStop.setStopLat(stopAct.getStopLat());
                                currentStop.setStopLong(stopAct.getStopLong());
                                AppPreferences.putObjectIntoPref(YLogApplication.getInstance().getApplicationContext(), currentStop, "STOP_SEQ");
                            }
                        }
                    }
                    // Departure is stamped on every matched row, STOP or not, and SyncAvailablity
                    // is left untouched, unlike on arrival.
                    userGeoCrumb.setDepartureTime(dateInWS);
                    userGeoCrumb.setSyncFlag("N");
                    userGeoCrumb.setStopStatus("COMPLETE");
                }
            }

        }
    }

    /**
     * Generate local notification if user is entered in to DESTINATION Geofence
     */
    private static void generateDeliverNotification(UserLastStatusRealmObject uLastStatusRealmObject, Location location, Realm realm, AppPreferences appPreferences ,CommonQueries queries) {
        // Logs the dispatch status and activity on every call, including calls where nothing is
        // delivered.
        CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":: " + uLastStatusRealmObject.getDispatchStatus() + " " + uLastStatusRealmObject.getGeofenceActivity());
        // Proceeds only on the JUST_IN fix while the status row's dispatch status is IN-TRANSIT,
        // in any case; a null dispatch status skips everything.
        if (uLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_IN") && uLastStatusRealmObject.getDispatchStatus() != null &&
                uLastStatusRealmObject.getDispatchStatus().equalsIgnoreCase("IN-TRANSIT")) {
            // The dispatch_status preference holds a DispatchMappingEnum, and the delivery goes
            // ahead only when its status value equals 2.
            DispatchMappingEnum status = (DispatchMappingEnum) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "dispatch_status");

            if (status != null && status.getDispatchStatusVal() == 2) {
                // Both dispatch rows are found through the DISPATCH_ID and dispatch_actual_id
                // preferences, not through the status row's ids.
                ActualDipatchDTO actualDipatchDTO = realm.where(ActualDipatchDTO.class).equalTo("dispatchId", appPreferences.getStringValue("DISPATCH_ID", "")).equalTo("dispatchActualId", appPreferences.getStringValue("dispatch_actual_id", "")).findFirst();
                DispatchDTO dispatchDTO = realm.where(DispatchDTO.class).equalTo("dispatchId", appPreferences.getStringValue("DISPATCH_ID", "")).findFirst();
                // Each row changes to DELIVERED only from IN-TRANSIT; a missing row or any other
                // status is left as it is.
                if (actualDipatchDTO != null && actualDipatchDTO.getStatus().equalsIgnoreCase("IN-TRANSIT")) {
                    actualDipatchDTO.setStatus("DELIVERED");
                }
                if (dispatchDTO != null && dispatchDTO.getStatus().equalsIgnoreCase("IN-TRANSIT")) {
                    dispatchDTO.setStatus("DELIVERED");
                }

                CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":: DELIVERED CALLED" + uLastStatusRealmObject.getDispatchStatus() + " " + uLastStatusRealmObject.getGeofenceActivity());
                // Writes DELIVERED into the same preference the check above reads, so later fixes
                // see the new state.
                AppPreferences.putObjectIntoPref(YLogApplication.getInstance().getApplicationContext(), DispatchMappingEnum.DELIVERED, "dispatch_status");

                // Logs the vehicle's position, speed and bearing at the moment of delivery under a
                // US-locale timestamp, so location must be non-null here.
                String date = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date());
                queries.insertVehicleLog(realm, location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getBearing(), null, null, date);

                // Passes the change to the dispatch model with the DELIVERED name and value;
                // actualDipatchDTO is passed even when the lookup found no row.
                DispatchDetailModel dispatchDetailModel = new DispatchDetailModel();
                dispatchDetailModel.onStartDispatch(appPreferences.getStringValue("DISPATCH_ID", ""), actualDipatchDTO, true, "DELIVERED",
                        DispatchMappingEnum.DELIVERED.getDispatchStatusVal(), null);

                CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":: notification generated : changed status as : " + (actualDipatchDTO != null ? actualDipatchDTO.getStatus() : null));

                // The notification and its record happen whenever the actual dispatch row now
                // reads DELIVERED, whether this call changed it or it already had that status.
                if (actualDipatchDTO != null && actualDipatchDTO.getStatus().equalsIgnoreCase("DELIVERED")) {

                    CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":: " + actualDipatchDTO.getStatus() + " " + actualDipatchDTO.getDispatchActualId());

                    // getSystemService may give null, which is why notify below is guarded while
                    // the notification is still built.
                    NotificationManager mNotificationManager = (NotificationManager) YLogApplication.getInstance().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

                    // The USER_INFO preference supplies the driver name used in the message.
                    LoginResponseDTO loginInfo = (LoginResponseDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "USER_INFO");
                    // The time in the message is now, formatted in the fixed 12-hour pattern and
                    // then converted to the user's profile date-time format.
                    String message = "Dispatch# : " + actualDipatchDTO.getDispatchNumber() + " is delivered by " + loginInfo.getFormattedName() + " at " + CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(appPreferences),
                            new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date()));

                    // The title carries the COMPANY_CODE preference in parentheses.
                    Notification notification = createNotification(mNotificationManager, "Dispatch Deliver (" + appPreferences.getStringValue("COMPANY_CODE", "") + ")", message);
                    // The notification id is the current time cast to int, keeping only the low 32
                    // bits, so each delivery normally gets a new id and does not replace an
                    // earlier notification.
                    if (mNotificationManager != null)
                        mNotificationManager.notify((int) (System.currentTimeMillis()), notification);
                    CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":: notification generated :  " + message);

                    try {
                        // This JSONObject only gathers preference values, which are read back into
                        // the DTO below; the object itself is never sent.
                        JSONObject loginRequestObject = new JSONObject();
                        loginRequestObject.put("msg", message);
                        loginRequestObject.put("deviceID", appPreferences.getStringValue("DEVICE_ID", ""));
                        loginRequestObject.put("dispatchActualID", appPreferences.getStringValue("dispatch_actual_id", ""));
                        loginRequestObject.put("dispatchID", appPreferences.getStringValue("DISPATCH_ID", ""));
                        loginRequestObject.put("driverID", appPreferences.getStringValue("user_id", ""));
                        loginRequestObject.put("VehicleID", appPreferences.getStringValue("VEHICLE_ID", ""));

                        final NotificationDTO notificationDTO = new NotificationDTO();
                        // Formats now in the fixed pattern, converts it to the profile format and
                        // parses it back with that format, so the stored Date keeps only the
                        // precision that format holds.
                        notificationDTO.setDate(new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US).parse(CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(appPreferences), new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date()))));
                        notificationDTO.setDeviceId(loginRequestObject.getString("deviceID"));
                        notificationDTO.setDipatchStopId("");
                        notificationDTO.setDispatchActualId(loginRequestObject.getString("dispatchActualID"));
                        notificationDTO.setDispatchId(loginRequestObject.getString("dispatchID"));
                        notificationDTO.setDriverId(loginRequestObject.getString("driverID"));
                        notificationDTO.setGeofenceId("");
                        notificationDTO.setMessage(message);
                        notificationDTO.setBody(message);
                        notificationDTO.setIsSyn("N");
                        notificationDTO.setIsRead("N");
                        notificationDTO.setNotificationType("PUSH_NOTIFICATION");
                        notificationDTO.setVehicleId(loginRequestObject.getString("VehicleID"));

                        // The next ID is one above the current maximum, e.g. 7 gives 8, or 1 for
                        // an empty table, read inside the caller's write transaction.
                        Number currentIdNum = realm.where(NotificationDTO.class).max("ID");
                        int currentId;
                        if (currentIdNum == null) {
                            currentId = 1;
                        } else {
                            currentId = currentIdNum.intValue() + 1;
                        }
                        notificationDTO.setID(currentId);
                        // copyToRealmOrUpdate stores a managed copy, while the unmanaged
                        // notificationDTO with its new ID is the object handed to
                        // syncNotification.
                        realm.copyToRealmOrUpdate(notificationDTO);
                        syncNotification(notificationDTO, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Updates arrival and departure of the matching stop/destination on geofence entry or exit
     */
    public static void updateStoppageActual(Realm realm, CommonQueries queries, Location location, UserLastStatusRealmObject uLastStatusRealmObject) {

        // Holds the row matched below; after the branches, its dispatch type decides whether the
        // delivery flow runs.
        StoppageAcutals stoppageActual = null;
        AppPreferences appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
        // One timestamp string is shared by whichever row this call stamps.
        String dateInWS = CommonUtils.utilDateInFormat(new Date(), "dd/MM/yyyy hh:mm:ss a");

        //checking geofence type
        if (uLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_IN")) {
            // Unlike updateStoppageActualLatest, this match ignores addressId and takes only the
            // first row not yet arrived.
            stoppageActual = realm.where(StoppageAcutals.class)
                    .equalTo("arrivalTime", "")
                    .equalTo("dispatchId", uLastStatusRealmObject.getDispatchId())
                    .equalTo("dispatchActualId", uLastStatusRealmObject.getDispatchActualId())
                    .equalTo("dispatchStopId", uLastStatusRealmObject.getDispatchStopId()).findFirst();
            if (stoppageActual != null) {
                //updating arrival
                stoppageActual.setArrivalTime(dateInWS);
                stoppageActual.setSyncFlag("N");
                stoppageActual.setSyncAvailablity("Y");
                stoppageActual.setStopStatus("ENTER");
            } else {
                // Fallback for a stop already arrived: the row is stamped again only when its stop
                // has zero orders, e.g. noOfOrders "0" moves arrivalTime to now, while "3" leaves
                // it unchanged.
                stoppageActual = realm.where(StoppageAcutals.class)
                        .notEqualTo("arrivalTime", "")
                        .equalTo("dispatchId", uLastStatusRealmObject.getDispatchId())
                        .equalTo("dispatchActualId", uLastStatusRealmObject.getDispatchActualId())
                        .equalTo("dispatchStopId", uLastStatusRealmObject.getDispatchStopId()).findFirst();
                // The stop is looked up by the row's dispatch id, and by its dispatch stop id
                // compared with stopId.
                StopsDTORealm stopsObj = stoppageActual == null ? null : realm.where(StopsDTORealm.class).equalTo("dispatchId", stoppageActual.getDispatchId()).equalTo("stopId", stoppageActual.getDispatchStopId()).findFirst();
                if (stopsObj != null && Integer.parseInt(stopsObj.getNoOfOrders()) == 0) {
                    stoppageActual.setArrivalTime(dateInWS);
                    stoppageActual.setSyncFlag("N");
                    stoppageActual.setSyncAvailablity("Y");
                    stoppageActual.setStopStatus("ENTER");
                }
            }
        } else if (uLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_OUT")) {
            // Same preference reset as in updateStoppageActualLatest when the driver leaves.
            appPreferences.putStringValue("GEOFENCE_ID", "");
            appPreferences.putStringValue("DISPATCH_STOP_ID", "");
            // First row for this stop with no departure yet, again matched without addressId.
            stoppageActual = realm.where(StoppageAcutals.class)
                    .equalTo("departureTime", "")
                    .equalTo("dispatchId", uLastStatusRealmObject.getDispatchId())
                    .equalTo("dispatchActualId", uLastStatusRealmObject.getDispatchActualId())
                    .equalTo("dispatchStopId", uLastStatusRealmObject.getDispatchStopId()).findFirst();
            if (stoppageActual != null) {
                // The next-stop advance works as in updateStoppageActualLatest: saved seq n is
                // replaced by stop n+1, or left empty when no such stop exists.
                List<StopsDTORealm> stopListInDb = realm.copyFromRealm(realm.where(StopsDTORealm.class).equalTo("dispatchId", uLastStatusRealmObject.getDispatchId()).findAll());
                if (stoppageActual.getDispatchType().equalsIgnoreCase("STOP")) {
                    StopsDTO currentStop = (StopsDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "STOP_SEQ");

                    int currentStopSeq = -1;
                    if (currentStop != null)
                        currentStopSeq = Integer.parseInt(currentStop.getStopSeq());
                    AppPreferences.putObjectIntoPref(YLogApplication.getInstance().getApplicationContext(), null, "STOP_SEQ");

                    System.out.println(" ETA -    updateStoppageActual null " + CommonUtils.getCurrentDateTimeForWSReq());

                    for (StopsDTORealm stopAct :
                            stopListInDb) {
                        if (currentStopSeq != -1 && (currentStopSeq + 1) == Integer.parseInt(stopAct.getStopSeq())) {
                            currentStop.setStopSeq(stopAct.getStopSeq());
                            currentStop.setStopLat(stopAct.getStopLat());
                            currentStop.setStopLong(stopAct.getStopLong());
                            AppPreferences.putObjectIntoPref(YLogApplication.getInstance().getApplicationContext(), currentStop, "STOP_SEQ");
                        }
                    }
                }
                // Departure is stamped whatever the dispatch type, after any sequence change.
                stoppageActual.setDepartureTime(dateInWS);
                stoppageActual.setSyncFlag("N");
                stoppageActual.setStopStatus("COMPLETE");
            } else {
                // Fallback for a row that already departed, matched on dispatch, actual dispatch and
                // stop ids. It is re-stamped only when its stop has no orders.
                stoppageActual = realm.where(StoppageAcutals.class)
                        .notEqualTo("departureTime", "")
                        .equalTo("dispatchId", uLastStatusRealmObject.getDispatchId())
                        .equalTo("dispatchActualId", uLastStatusRealmObject.getDispatchActualId())
                        .equalTo("dispatchStopId", uLastStatusRealmObject.getDispatchStopId()).findFirst();
                StopsDTORealm stopsObj = stoppageActual == null ? null : realm.where(StopsDTORealm.class).equalTo("dispatchId", stoppageActual.getDispatchId()).equalTo("stopId", stoppageActual.getDispatchStopId()).findFirst();
                if (stopsObj != null && Integer.parseInt(stopsObj.getNoOfOrders()) == 0) {
                    stoppageActual.setDepartureTime(dateInWS);
                    stoppageActual.setSyncFlag("N");
                    stoppageActual.setStopStatus("COMPLETE");
                }
            }
        }

        // The delivery check runs after either branch and uses stoppageActual, which may be the
        // fallback row; a JUST_OUT activity never passes it.
        CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":: " + uLastStatusRealmObject.getDispatchStatus() + " " + uLastStatusRealmObject.getGeofenceActivity());
        // The destination test is part of this condition, so the delivery flow runs at most once
        // per call and only for a matched destination row.
        if (uLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_IN") && uLastStatusRealmObject.getDispatchStatus() != null &&
                uLastStatusRealmObject.getDispatchStatus().equalsIgnoreCase("IN-TRANSIT") && stoppageActual != null && stoppageActual.getDispatchType().equalsIgnoreCase("DESTINATION")) {
            DispatchMappingEnum status = (DispatchMappingEnum) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "dispatch_status");
            CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":: entered into destination geofence : "+(status != null ? status.name() : null) + " : " +stoppageActual.getDispatchType());

            if (status != null && status.getDispatchStatusVal() == 2) {

                CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":: entered into destination geofence : "+ stoppageActual.getDispatchType());

                // From here the steps repeat generateDeliverNotification: both dispatch rows move
                // from IN-TRANSIT to DELIVERED, the vehicle log and dispatch model are updated,
                // and the notification is posted and stored.
                ActualDipatchDTO actualDipatchDTO = realm.where(ActualDipatchDTO.class).equalTo("dispatchId", appPreferences.getStringValue("DISPATCH_ID", "")).equalTo("dispatchActualId", appPreferences.getStringValue("dispatch_actual_id", "")).findFirst();
                DispatchDTO dispatchDTO = realm.where(DispatchDTO.class).equalTo("dispatchId", appPreferences.getStringValue("DISPATCH_ID", "")).findFirst();
                if (actualDipatchDTO != null && actualDipatchDTO.getStatus().equalsIgnoreCase("IN-TRANSIT")) {
                    actualDipatchDTO.setStatus("DELIVERED");
                }
                if (dispatchDTO != null && dispatchDTO.getStatus().equalsIgnoreCase("IN-TRANSIT")) {
                    dispatchDTO.setStatus("DELIVERED");
                }

                CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":: DELIVERED CALLED" + uLastStatusRealmObject.getDispatchStatus() + " " + uLastStatusRealmObject.getGeofenceActivity());
                AppPreferences.putObjectIntoPref(YLogApplication.getInstance().getApplicationContext(), DispatchMappingEnum.DELIVERED, "dispatch_status");

                String date = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date());
                queries.insertVehicleLog(realm, location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getBearing(), null, null, date);

                DispatchDetailModel dispatchDetailModel = new DispatchDetailModel();
                dispatchDetailModel.onStartDispatch(appPreferences.getStringValue("DISPATCH_ID", ""), actualDipatchDTO, true, "DELIVERED",
                        DispatchMappingEnum.DELIVERED.getDispatchStatusVal(), null);

                CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":: notification generated : changed status as : " + (actualDipatchDTO != null ? actualDipatchDTO.getStatus() : null));

                // The notification is posted only when the actual dispatch row reads DELIVERED
                // after the update above.
                if (actualDipatchDTO != null && actualDipatchDTO.getStatus().equalsIgnoreCase("DELIVERED")) {

                    CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":: " + actualDipatchDTO.getStatus() + " " + actualDipatchDTO.getDispatchActualId());

                    NotificationManager mNotificationManager = (NotificationManager) YLogApplication.getInstance().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

                    LoginResponseDTO loginInfo = (LoginResponseDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "USER_INFO");
                    String message = "Dispatch# : " + actualDipatchDTO.getDispatchNumber() + " is delivered by " + loginInfo.getFormattedName() + " at " + CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(appPreferences),
                            new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date()));

                    Notification notification = createNotification(mNotificationManager, "Dispatch Deliver (" + appPreferences.getStringValue("COMPANY_CODE", "") + ")", message);
                    // Uses the current time cast to int as the notification id, as in the list
                    // version.
                    if (mNotificationManager != null)
                        mNotificationManager.notify((int) (System.currentTimeMillis()), notification);
                    CommonUtils.appendLog(GeofenceUtils.class.getSimpleName() + ":: notification generated :  " + message);

                    try {
                        JSONObject loginRequestObject = new JSONObject();
                        loginRequestObject.put("msg", message);
                        loginRequestObject.put("deviceID", appPreferences.getStringValue("DEVICE_ID", ""));
                        loginRequestObject.put("dispatchActualID", appPreferences.getStringValue("dispatch_actual_id", ""));
                        loginRequestObject.put("dispatchID", appPreferences.getStringValue("DISPATCH_ID", ""));
                        loginRequestObject.put("driverID", appPreferences.getStringValue("user_id", ""));
                        loginRequestObject.put("VehicleID", appPreferences.getStringValue("VEHICLE_ID", ""));

                        final NotificationDTO notificationDTO = new NotificationDTO();
                        // The stored date goes through the same fixed-pattern to profile-format
                        // round trip as in generateDeliverNotification.
                        notificationDTO.setDate(new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US).parse(CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(appPreferences), new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date()))));
                        notificationDTO.setDeviceId(loginRequestObject.getString("deviceID"));
                        notificationDTO.setDipatchStopId("");
                        notificationDTO.setDispatchActualId(loginRequestObject.getString("dispatchActualID"));
                        notificationDTO.setDispatchId(loginRequestObject.getString("dispatchID"));
                        notificationDTO.setDriverId(loginRequestObject.getString("driverID"));
                        notificationDTO.setGeofenceId("");
                        notificationDTO.setMessage(message);
                        notificationDTO.setBody(message);
                        notificationDTO.setIsSyn("N");
                        notificationDTO.setIsRead("N");
                        notificationDTO.setNotificationType("PUSH_NOTIFICATION");
                        notificationDTO.setVehicleId(loginRequestObject.getString("VehicleID"));

                        // Same max-plus-one ID rule, read inside the caller's write transaction.
                        Number currentIdNum = realm.where(NotificationDTO.class).max("ID");
                        int currentId;
                        if (currentIdNum == null) {
                            currentId = 1;
                        } else {
                            currentId = currentIdNum.intValue() + 1;
                        }
                        notificationDTO.setID(currentId);
                        realm.copyToRealmOrUpdate(notificationDTO);
                        // The unmanaged DTO, carrying its new ID, is sent; the server reply finds
                        // the stored row again by that ID.
                        syncNotification(notificationDTO, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Builds a notification with the given title and content
     */
    public static Notification createNotification(NotificationManager mNotificationManager, String title, String content) {
        // Notification channels exist only from Android 8; registering an id that already exists
        // keeps a single channel, so repeating this per notification is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("TelnoVia001", Constants.CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // The builder names the same fixed channel id, which is ignored on versions before Android
        // 8.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(YLogApplication.getInstance().getApplicationContext(), "TelnoVia001");
        // Both branches set the same icon, and only Lollipop and later also get the accent colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(R.drawable.logo);
            mBuilder.setColor(Color.parseColor("#dd4b39"));
        } else {
            mBuilder.setSmallIcon(R.drawable.logo);
        }

        // The time shown is when the notification is built, not a time passed in by the caller.
        mBuilder.setWhen(System.currentTimeMillis());

        mBuilder.setContentTitle(title);
        mBuilder.setContentText(content);

        // Big text style lets the whole message show when the notification is expanded, not just
        // its first line.
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(content);

        mBuilder.setStyle(bigText);

        Notification notification = mBuilder.build();
        // Auto-cancel removes the notification when tapped; the light and vibration flags and
        // defaults act before Android 8, where the channel's settings take over.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.ledARGB = 0xFFFFFFFF;
        // LED on and off times are 1500 ms each.
        notification.ledOnMS = 1500;
        notification.ledOffMS = 1500;
        return notification;
    }

    /**
     * Stores a push notification locally and syncs it to the server
     */
    public static synchronized void insertNotification(final AppPreferences appPreferences, final String message, final JSONObject br) {

        // executeTransactionAsync returns at once, so the synchronized lock covers only
        // scheduling; the body runs later on a Realm background thread with its own instance, and
        // the null callbacks mean no success or error hook.
        YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                try {
                    final NotificationDTO notificationDTO = new NotificationDTO();
                    notificationDTO.setDate(new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US).parse(CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(appPreferences), new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date()))));
                    // br must carry deviceID, dispatchActualID, dispatchID, driverID and
                    // VehicleID; a missing key throws JSONException, which is recorded and leaves
                    // nothing stored.
                    notificationDTO.setDeviceId(br.getString("deviceID"));
                    notificationDTO.setDipatchStopId("");
                    notificationDTO.setDispatchActualId(br.getString("dispatchActualID"));
                    notificationDTO.setDispatchId(br.getString("dispatchID"));
                    notificationDTO.setDriverId(br.getString("driverID"));
                    notificationDTO.setGeofenceId("");
                    notificationDTO.setMessage(message);
                    notificationDTO.setBody(message);
                    notificationDTO.setIsSyn("N");
                    notificationDTO.setIsRead("N");
                    notificationDTO.setNotificationType("PUSH_NOTIFICATION");
                    notificationDTO.setVehicleId(br.getString("VehicleID"));

                    // Realm runs one write transaction at a time, so the maximum read here sees
                    // every committed row before the new ID is chosen.
                    Number currentIdNum = bgRealm.where(NotificationDTO.class).max("ID");
                    int currentId;
                    if (currentIdNum == null) {
                        currentId = 1;
                    } else {
                        currentId = currentIdNum.intValue() + 1;
                    }
                    notificationDTO.setID(currentId);
                    bgRealm.copyToRealmOrUpdate(notificationDTO);
                    // Called from inside the background transaction; the request is only queued
                    // here, and its reply is handled later.
                    syncNotification(notificationDTO, message);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        }, null, null);
    }

    /**
     * Posts one notification to the server as a one-element JSON array and, on a status-200 reply,
     * marks each row named in the results as synced, storing the server's notificationId on it.
     */
    public static synchronized void syncNotification(final NotificationDTO notificationDTO, String message) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            // The date is sent in the fixed 12-hour pattern with a US locale.
            String dateInString = "dd/MM/yyyy hh:mm:ss a";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateInString, Locale.US);
            // The formatter's zone is "GMT" followed by the offset text from
            // CommonUtils.getTimeZones, so the sent time is shown in that zone.
            simpleDateFormat.setTimeZone((TimeZone.getTimeZone("GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext()))));
            jsonObject.put("date", simpleDateFormat.format(notificationDTO.getDate()));
            jsonObject.put("deviceId", notificationDTO.getDeviceId());
            jsonObject.put("dipatchStopId", notificationDTO.getDipatchStopId());
            jsonObject.put("dispatchActualId", notificationDTO.getDispatchActualId());
            jsonObject.put("dispatchId", notificationDTO.getDispatchId());
            jsonObject.put("driverId", notificationDTO.getDriverId());
            jsonObject.put("geofenceId", notificationDTO.getGeofenceId());
            // localNotificationId carries the local ID to the server, which returns it as
            // localDbId so the reply can find the row again.
            jsonObject.put("localNotificationId", notificationDTO.getID());
            jsonObject.put("message", message);
            jsonObject.put("notificationType", notificationDTO.getNotificationType());
            jsonObject.put("vehicleId", notificationDTO.getVehicleId());
            jsonArray.put(jsonObject);
            String jaData;
            // jsonArray is a non-null JSONArray here, so the body text always comes from the
            // instrumentation helper's toString.
            if (!(jsonArray instanceof JSONArray)) {
                jaData = jsonArray.toString();
            } else {
                jaData = JSONArrayInstrumentation.toString(jsonArray);
            }
            JsonBodyRequest jsonObjRequest;
            // The body is the array text, and the further arguments name the endpoint path and the
            // Settings API module.
            jsonObjRequest = new JsonBodyRequest("https://api.tracker.example/api/notification/insertNotification", jaData, "notification/insertNotification", Enums.ApiModule.Settings.name(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The status code is read from the reply body by CommonUtils.getStatusCode;
                    // any other code leaves the rows with IsSyn N.
                    if (CommonUtils.getStatusCode(response) == 200) {
                        try {
                            JSONArray arrResult = response.getJSONArray("results");
                            // Each result pairs a local ID with a server id, so one reply can mark
                            // several rows.
                            for (int i = 0; i < arrResult.length(); i++) {
                                JSONObject resData = arrResult.getJSONObject(i);
                                final int localDbId = resData.getInt("localDbId");
                                final String notificationId = resData.getString("notificationId");

                                // Volley delivers replies on the main thread, so the application's
                                // shared Realm and a synchronous transaction are used here.
                                final Realm realm = YLogApplication.getRealm();
                                final NotificationDTO notificationDTO = realm.where(NotificationDTO.class).equalTo("ID", localDbId).findFirst();
                                try {
                                    realm.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            // Stores the server id and IsSyn Y on the managed row
                                            // found by localDbId.
                                            notificationDTO.setNotificationId(notificationId);
                                            notificationDTO.setIsSyn("Y");
                                            realm.copyToRealmOrUpdate(notificationDTO);
                                        }
                                    });
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only an HTTP 401 reply starts the login broadcast; other failures and
                    // timeouts are dropped and the row stays unsynced.
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401) {
                            CommonUtils.callLoginBroadCast();
                        }
                    }
                }
            });
            // Allows 90 seconds per attempt with one retry and a backoff multiplier of 1, so the
            // retry gets the same 90 seconds.
            jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 1, 1f));
            // Queued on the application's shared Volley request queue; the listeners above run
            // when it completes.
            YLogApplication.getInstance().addToRequestQueue(jsonObjRequest);
        } catch (Exception e) {
            // Errors while building the request are recorded to Crashlytics, and nothing is sent
            // in that case.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
