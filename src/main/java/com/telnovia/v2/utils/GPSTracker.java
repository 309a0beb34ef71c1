/*
 * Gives callers a location fix on demand through Google Play location services. A shared instance
 * from getInstance(context) builds and connects a GoogleApiClient, a high-accuracy request, and a
 * settings check that may open the enable-location dialog once. getLastKnowLocation stores the
 * caller's callback. When connected, it calls getCurrentLocation, which starts fused updates and
 * asks for the last known location, then calls back with the action and position as soon as a fix
 * exists, either at once or on a later update. While disconnected, the two values wait in fields
 * until onConnected replays them. Coordinates are reformatted through CommonUtils when read.
 */
package com.telnovia.v2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnSuccessListener;
import com.telnovia.v2.commonmvpview.IDataTable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The instance is also the API client's connection and failure listener, and every suspension or
 * failure leads to another connect.
 */
public class GPSTracker implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        com.google.android.gms.location.LocationListener {

    private final String TAG = GPSTracker.class.getName();

    /**
     * Shared by both getInstance forms and created by the first getInstance(context) call.
     */
    private static GPSTracker gpsTracker;
    /**
     * Must be an Activity whenever the settings check needs resolution, because it is cast to
     * Activity there.
     */
    private Context context;
    /**
     * Latest fix from updates, from the last-location lookup or from onLocationChanged. It becomes
     * null again when the last-location lookup answers with none.
     */
    private Location mLocation;

    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 0;

    // Declaring a Location Manager
    private LocationManager locManager;

    /**
     * Stored as received; each getter read overwrites these with the reformatted value.
     */
    private double latitude;
    private double longitude;

    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Guards the enable-location dialog so it is launched at most once per settings check.
     */
    private boolean isPopupShowd;
    /**
     * Fused-updates callback currently registered with locationProviderClient.
     */
    private com.google.android.gms.location.LocationCallback mLocationCallback;
    private FusedLocationProviderClient locationProviderClient;

    /**
     * Callback of the most recent getLastKnowLocation call. A later call replaces it, and
     * getCurrentLocation captures whichever one is set when it runs.
     */
    private IListCallBack.InListCallBack obj;
    /**
     * A value of -1 here and in requestedPosition means no request is waiting for a connection.
     */
    private int requestedAction = -1;
    private int requestedPosition = -1;
    /**
     * Callbacks waiting because the last-location lookup gave null. The next update batch that
     * leaves a fix runs them and empties the list.
     */
    private final List<Runnable> pendingFixCallbacks = new ArrayList<>();

    /**
     * Order matters here. The client must exist before the settings check, which passes it in, and
     * the request must exist before the settings builder adds it.
     */
    public GPSTracker(final Context context) {
        this.context = context;
        locManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        buildApiClient();
        createLocationRequest();
        createLocationSettingRequest();
    }

    public static boolean isInitialized() {
        return gpsTracker != null;
    }

    /**
     * Returns the existing instance when there is one, ignoring the context passed, so the first
     * context given is the one kept.
     */
    public static GPSTracker getInstance(final Context context) {
        if (gpsTracker == null) {
            gpsTracker = new GPSTracker(context);
        }
        return gpsTracker;
    }

    /**
     * For code that runs after the instance exists; it throws a RuntimeException otherwise.
     */
    public static GPSTracker getInstance() {
        if (gpsTracker == null) {
            throw new RuntimeException("GPSTracker has to be created first");
        }
        return gpsTracker;
    }

    /**
     * Connecting starts here, so onConnected or onConnectionFailed may follow at any time after
     * construction.
     */
    protected synchronized void buildApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Zero intervals ask for updates as often as the provider can deliver them.
        mLocationRequest.setInterval(MIN_TIME_BW_UPDATES);
        mLocationRequest.setFastestInterval(MIN_TIME_BW_UPDATES);
    }

    private void createLocationSettingRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        // Asks for the settings dialog to be shown without a never option.
        builder.setAlwaysShow(true);
        isPopupShowd = false;
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(result1 -> {
            final Status status = result1.getStatus();
            // Only RESOLUTION_REQUIRED is acted on; success and every other code do nothing here.
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // Show the dialog by calling startResolutionForResult(), only once
                        if (!isPopupShowd) {
                            // The hosting Activity gets request code 10001 back in
                            // onActivityResult when the dialog closes.
                            status.startResolutionForResult((Activity) context,
                                    10001);
                            isPopupShowd = true;
                        }
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        });
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (mGoogleApiClient.isConnected()) {
            // The stored values are those of a request made while connecting; after it they are -1
            // (no action or item) again, so a reconnect hands a callback stored earlier -1, -1.
            getCurrentLocation(requestedAction, requestedPosition);
            requestedAction = -1;
            requestedPosition = -1;
        } else {
            // Called back while not connected, so it reconnects and waits for the next
            // onConnected.
            mGoogleApiClient.connect();
        }
    }

    /**
     * If the client is not connected, only a reconnect starts, and onConnected then requests with
     * these values.
     */
    public void getLastKnowLocation(int actionValue, int recyclerviewItemPosition, IListCallBack.InListCallBack obj) {
        this.obj = obj;
        if (mGoogleApiClient.isConnected()) {
            getCurrentLocation(actionValue, recyclerviewItemPosition);
        } else {
            this.requestedAction = actionValue;
            this.requestedPosition = recyclerviewItemPosition;
            mGoogleApiClient.connect();
        }
    }

    /**
     * Same as the InListCallBack form; the callback gets the fix with the two ids.
     */
    public void getLastKnowLocation(int actionValue, int recyclerviewItemPosition, LocationCallback callback) {
        // The lambda reads mLocation when it runs, so the callback gets the fix known at that
        // moment, not at call time.
        getLastKnowLocation(actionValue, recyclerviewItemPosition,
                (attachedId, dependentId) -> callback.onLocationFound(mLocation, attachedId, dependentId));
    }

    /**
     * Same as the InListCallBack form; the listener gets the fix.
     */
    public void getLastKnowLocation(int actionValue, int recyclerviewItemPosition, LocationListener listener) {
        getLastKnowLocation(actionValue, recyclerviewItemPosition,
                (attachedId, dependentId) -> listener.onLocationReceived(mLocation));
    }

    /**
     * Same as the InListCallBack form; the callback gets the two ids and the rounded coordinates.
     */
    public void getLastKnowLocation(int actionValue, int recyclerviewItemPosition, LocationTrackerCallBack callback) {
        // The string forms are String.valueOf of the reformatted doubles, so they always use a dot
        // as the decimal separator.
        getLastKnowLocation(actionValue, recyclerviewItemPosition,
                (attachedId, dependentId) -> callback.isLocationAvailable(attachedId, dependentId,
                        mLocation != null, getLatitude(), getLongitude(),
                        String.valueOf(getLatitude()), String.valueOf(getLongitude())));
    }

    /**
     * Same as the InListCallBack form; the fix goes to dataTableCallback.
     */
    public void getLastKnowLocation(int actionValue, int recyclerviewItemPosition, IDataTable dataTable) {
        getLastKnowLocation(actionValue, recyclerviewItemPosition,
                (attachedId, dependentId) -> dataTable.dataTableCallback(mLocation));
    }

    /**
     * True only when both the GPS and network providers are on; either one off gives false.
     */
    public boolean isGPSEnabled() {
        return locManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void getCurrentLocation(int actionValue, int recyclerviewItemPosition) {
        // Captured now so that a later getLastKnowLocation, which replaces obj, cannot redirect
        // this request's answer.
        final IListCallBack.InListCallBack callback = obj;
        // Without fine or coarse permission it returns at once, and this request's callback is not
        // called or queued.
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Unregisters the previous callback first so repeated requests leave only one update
        // stream running.
        if (mLocationCallback != null) {
            locationProviderClient.removeLocationUpdates(mLocationCallback);
        }
        mLocationCallback = new com.google.android.gms.location.LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Each location in the batch overwrites mLocation, so after the loop it holds the
                // last one in the list.
                for (Location location : locationResult.getLocations()) {
                    mLocation = location;
                    if (mLocation != null) {
                        setLongitude(mLocation.getLongitude());
                        setLatitude(mLocation.getLatitude());

                        if (String.valueOf(mLocation.getLongitude()).contains(",") && String.valueOf(mLocation.getLatitude()).contains(",")) {
                            setLatitude(Double.parseDouble(String.valueOf(mLocation.getLatitude()).replace(',', '.')));
                            setLongitude(Double.parseDouble(String.valueOf(mLocation.getLongitude()).replace(',', '.')));

                        }
                    } else {
                        Log.d("GPSTracker", "location is null in request location updates");
                    }
                }
                // Copies and then clears before running, so the list can take new entries while
                // the copied callbacks run.
                if (mLocation != null && !pendingFixCallbacks.isEmpty()) {
                    List<Runnable> ready = new ArrayList<>(pendingFixCallbacks);
                    pendingFixCallbacks.clear();
                    for (Runnable r : ready) r.run();
                }
            }
        };
        // A null looper sends results to the calling thread's looper, so this must be called on a
        // thread that has one, such as the main thread.
        locationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);

        // Get last known GPS position
        LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // A null answer, when no fix is known yet, also clears mLocation.
                mLocation = location;
                if (mLocation != null) {
                    setLongitude(mLocation.getLongitude());
                    setLatitude(mLocation.getLatitude());

                    if (String.valueOf(mLocation.getLongitude()).contains(",") && String.valueOf(mLocation.getLatitude()).contains(",")) {
                        setLatitude(Double.parseDouble(String.valueOf(mLocation.getLatitude()).replace(',', '.')));
                        setLongitude(Double.parseDouble(String.valueOf(mLocation.getLongitude()).replace(',', '.')));

                    }
                    // The action and position pass through unchanged. Example:
                    // getLastKnowLocation(3, 7, cb) ends here as cb.depedentViewCallback(3, 7)
                    // once the last fix is non-null.
                    if (callback != null)
                        callback.depedentViewCallback(actionValue, recyclerviewItemPosition);
                } else {
                    Log.d("GPSTracker", "location is null");
                    // The callback waits for the next update that brings a fix.
                    if (callback != null)
                        pendingFixCallbacks.add(() -> callback.depedentViewCallback(actionValue, recyclerviewItemPosition));
                }
            }
        });
    }

    public Location getmLocation() {
        return mLocation;
    }

    public void setmLocation(Location mLocation) {
        this.mLocation = mLocation;
    }

    /**
     * Each non-zero read formats the stored value with the pattern ##.####### through
     * CommonUtils.convertLocalFormat, parses the text back and stores it. Later reads therefore
     * start from the reformatted value, while zero is returned as is.
     */
    public double getLatitude() {
        if (latitude != 0) {
            String sLatitude = CommonUtils.convertLocalFormat(latitude, "##.#######");
            this.latitude = Double.parseDouble(sLatitude);
        }
        return latitude;
    }

    private void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Same steps as getLatitude, applied to longitude.
     */
    public double getLongitude() {
        if (longitude != 0) {
            String sLongitude = CommonUtils.convertLocalFormat(longitude, "##.#######");
            this.longitude = Double.parseDouble(sLongitude);
        }
        return longitude;
    }

    private void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public LocationManager getLocationManager() {
        return locManager;
    }

    // Overridden methods
    @Override
    public void onLocationChanged(Location location) {
        mLocation = location;
        if (mLocation != null) {
            // Used by the FusedLocationApi listener path. Coordinates are stored only when both
            // are non-zero, and then the listener unregisters itself, so it takes a single fix.
            if (mLocation.getLatitude() != 0 && mLocation.getLongitude() != 0) {
                setLatitude(location.getLatitude());
                setLongitude(location.getLongitude());

                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);

            }
        }
    }

    /**
     * Receives a fix asked for with getLastKnowLocation.
     */
    public interface LocationListener {
        void onLocationReceived(Location location);
    }

    /**
     * Receives a fix asked for with getLastKnowLocation, with the field ids given there.
     */
    public interface LocationCallback {
        void onLocationFound(Location location, int idTextView, int attibId);
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnecting brings onConnected again, which replays any request stored while
        // disconnected.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Timber.e("onConnectionFailed: ConnectionResult.getErrorCode() = %s", connectionResult.getErrorCode());
        // Logs the error code and tries to connect again straight away.
        mGoogleApiClient.connect();
    }

}
