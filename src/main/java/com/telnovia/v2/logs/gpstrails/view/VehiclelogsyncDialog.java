/*
 * Asks the driver whether to upload the vehicle log records still pending in Realm for the company
 * and user IDs saved in preferences, and performs that upload if they agree. Choosing to allow
 * dismisses the dialog, shows a loader and runs syncVehicleLogTask. That method collects the
 * record IDs and detached copies, then hands them to syncVehicleLogData, which posts them as one
 * JSON array through the app's Volley queue. The response handlers mark confirmed records as
 * synced and reset the rest to pending, then hide the loader and either call the callback or show
 * an alert. Choosing not to allow clears login flags in preferences and calls the callback
 * directly. setCallback is the only place logsyncCallback is assigned, so it must run before
 * either button can reach the callback.
 */
package com.telnovia.v2.logs.gpstrails.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.android.volley.DefaultRetryPolicy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.data.DataProviders;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.logs.gpstrails.presenter.IlogsyncCallBank;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements IAlertCallback so it can be passed to Alerts as the listener for every failure
 * dialog; alertCallback is empty, so the user's choice in those alerts triggers nothing here.
 */
public class VehiclelogsyncDialog extends DialogFragment implements IAlertCallback {
    public static final String TAG = "VehiclelogsyncDialog";
    /**
     * Set from getActivity() in onCreateDialog and used as the context for loading preferences.
     */
    private AppCompatActivity _parent;
    private AppPreferences _prefs;
    /**
     * Assigned only by setCallback; it is called after a finished sync, after the deny button, and
     * when the progress dialog fills.
     */
    private IlogsyncCallBank logsyncCallback;
    private LoginResponseDTO loginResponseDTO;
    private CommonQueries commonQueries;
    /**
     * Built in onCreateDialog and reused by onConfigurationChanged and both button listeners.
     */
    private Dialog dialog = null;
    private boolean isLogin;
    private ProgressDialog progressDialog;
    /**
     * Request code passed to every failure alert so alertCallback could tell those alerts apart.
     */
    private int SYNC_FAILED = 102;

    public VehiclelogsyncDialog() {

    }

    /**
     * Reapplies the 90% width after a rotation or size change, because the new screen width
     * differs from the one used at creation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 1080 px wide display gives (int)(1080 * 0.90) = 972 px, and the height
        // stays WRAP_CONTENT.
        int width = (int) (dm.widthPixels * 0.90);
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // When the fragment is not attached, no dialog is built and null is returned.
        if (getActivity() != null) {
            this.dialog = new Dialog(this.getActivity());
            // requestFeature has to run before setContentView, or the window throws, so the title
            // is removed first.
            if (this.dialog.getWindow() != null)
                this.dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.dialog.setContentView(R.layout.vehicle_log_sync);
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = (int) (dm.widthPixels * 0.90);
            this.dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The user must pick one of the two buttons; tapping outside does not dismiss the
            // dialog.
            this.dialog.setCanceledOnTouchOutside(false);

            _parent = (AppCompatActivity) getActivity();
            PlayTextView txt_vehicle = dialog.findViewById(R.id.edt_txt_vehicle);
            _prefs = AppPreferences.getAppPreferences(_parent);
            // This Realm instance is opened only to count the pending records; size is copied into
            // an int before realm.close(), after which the results can no longer be read.
            Realm realm = Realm.getDefaultInstance();
            String companyid = _prefs.getStringValue("COMPANY_ID", "");
            String driverid = _prefs.getStringValue("user_id", "");

            // Pending means SYNC_AVAILABILITY equals "Y" for the current company and first driver;
            // a missing preference key falls back to "", which then is the value matched.
            List<VehicleLogRealmObject> syncList = realm.where(VehicleLogRealmObject.class).equalTo("SYNC_AVAILABILITY", "Y")
                    .equalTo("COMPANY_ID", companyid).equalTo("FIRST_DRIVER_ID", driverid)
                    .findAll();
            Log.e(TAG, "synclist size : " + syncList.size());
            int size = syncList.size();
            realm.close();

            // The pending-count message replaces the layout text only when the arguments carry
            // ISLogin = false; with no arguments or ISLogin = true, the layout's own text is
            // shown.
            Bundle bundle = getArguments();
            if (bundle != null) {
                isLogin = bundle.getBoolean("ISLogin");
                if (!isLogin)
                    txt_vehicle.setText(size + " log records are pending do you want to sync before logout ");

            }

            // The dialog is dismissed before the loader appears; every exit path of the sync
            // methods calls hideLoader, so the loader does not stay on screen.
            this.dialog.findViewById(R.id.Allow_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VehiclelogsyncDialog.this.dialog != null) {
                        VehiclelogsyncDialog.this.dialog.dismiss();

                        CommonProgressDialog.showLoader(getContext());
                        syncVehicleLogTask();

                    }
                }
            });

            // Declining skips the upload entirely. It clears ISLogin and, when isSkipLogout is
            // set, also clears ISLogout and isSkipLogout before handing control back through the
            // callback.
            this.dialog.findViewById(R.id.dont_allow_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VehiclelogsyncDialog.this.dialog != null) {

                        _prefs.putBooleanValue("ISLogin", false);
                        VehiclelogsyncDialog.this.dialog.dismiss();
                        if (_prefs.getBooleanValue("isSkipLogout")) {
                            _prefs.putBooleanValue("ISLogout", false);
                            _prefs.putBooleanValue("isSkipLogout", false);
                            _prefs.putBooleanValue("isSkipLogout", false);
                        }
                        logsyncCallback.IlogsyncCallback();
                    }
                }
            });
            this.dialog.show();
        }

        return this.dialog;
    }

    @Override
    public void alertCallback(boolean isResponse, int requestCode) {

    }

    /**
     * Runs the same query again rather than reusing the count shown in the dialog, so the set sent
     * is whatever is pending at the moment the user taps allow.
     */
    private void syncVehicleLogTask() {
        try {
            Realm realm = Realm.getDefaultInstance();
            String companyId = _prefs.getStringValue("COMPANY_ID", "");
            String driverId = _prefs.getStringValue("user_id", "");
            final List<VehicleLogRealmObject> tmpvehicleLogsList = realm.where(VehicleLogRealmObject.class).equalTo("SYNC_AVAILABILITY", "Y")
                    .equalTo("COMPANY_ID", companyId).equalTo("FIRST_DRIVER_ID", driverId)
                    .findAll();
            // subList over the full range gives a plain List view of the query results, in the
            // same order as the results.
            final List<VehicleLogRealmObject> vehicleLogsList = tmpvehicleLogsList.subList(0, tmpvehicleLogsList.size());
            // The IDs are captured in list order while the Realm is open; the response handlers
            // look records up by these IDs to reset the ones the server did not confirm.
            final int[] vehicleLogIds = new int[vehicleLogsList.size()];
            for (int i = 0; i < vehicleLogsList.size(); i++) {
                vehicleLogIds[i] = vehicleLogsList.get(i).getID();
            }

            // copyFromRealm detaches the records, so JSON building can read them even though this
            // Realm is closed below while the request is still pending.
            final List<VehicleLogRealmObject> realmAccessSyncList = realm.copyFromRealm(vehicleLogsList);
            if (CommonUtils.isOnline(getContext())) {
                syncVehicleLogData(getContext(), vehicleLogIds, realmAccessSyncList);
            } else {
                CommonProgressDialog.hideLoader();
                new Alerts(getContext()).doubleButtonAlertDialog("No internet", "Ok", "Dismiss", VehiclelogsyncDialog.this, SYNC_FAILED);

            }
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
            CommonProgressDialog.hideLoader();
            new Alerts(getContext()).doubleButtonAlertDialog("Failed to sync2, Please try again", "Ok", "Dismiss", VehiclelogsyncDialog.this, SYNC_FAILED);

        }
    }

    /**
     * Serializes each detached record through DataProviders into one JSONArray and queues a single
     * POST. The record IDs are captured by the listeners to update the live Realm rows once the
     * server answers.
     */
    private void syncVehicleLogData(final Context context, final int[] vehicleLogIds, final List<VehicleLogRealmObject> vehicleLogsList) {
        try {
            // The weak reference is read right away in the loop, while the caller still holds the
            // context strongly.
            WeakReference<Context> weakReferenceContext = new WeakReference<Context>(context);


            JSONArray logSyncArray = new JSONArray();
            DataProviders cacheProviders = new DataProviders();
            for (int i = 0; i < vehicleLogsList.size(); i++) {
                VehicleLogRealmObject vehicleLogRealmObject = vehicleLogsList.get(i);
                JSONObject log = cacheProviders.getVehicleLogJSONObject(vehicleLogRealmObject, weakReferenceContext.get());
                logSyncArray.put(log);
                // Each copy is passed to changeLogFlags with "N","N" as it is serialized;
                // afterwards the response paths either set SYNC_FLAG "Y" directly or pass the live
                // row to changeLogFlags with "N","Y".
                CommonWSModel.changeLogFlags(vehicleLogRealmObject, "N", "N");
            }
            // The exact request body is written to the local append log and Timber to help trace a
            // sync.
            final String paramsValues = logSyncArray.toString();
            CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + "------------------------------------------------------------------- ");
            CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + ":syncLogData SYNC_VEHICLE_LOG REQUEST : " + paramsValues);
            Timber.e("syncLogData: SYNC_VEHICLE_LOG REQUEST: alex 4: paramsValues: %s", paramsValues);

            JsonBodyRequest jsonRequest = new JsonBodyRequest("https://api.logsync.example/LogAPI/logSync/syncVehiclelog"
                    , paramsValues, "logSync/syncVehiclelog", Enums.ApiModule.GPS_Trails.name(), response -> {
                        // Only status 200 counts as a reply to process; any other code resets
                        // every sent record to pending and shows an alert.
                        int status = CommonUtils.getStatusCode(response);

                        if (status == 200) {
                            try {

                                // Sets is_login_event_sync to true the first time a 200 arrives;
                                // later responses leave it as it is.
                                if(!AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getBooleanValue("is_login_event_sync")){
                                    AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).putBooleanValue("is_login_event_sync",true);
                                }

                                CommonUtils.appendLog(CommonWSModel.class.getSimpleName());
                                // Each result entry carries result, localVehicleLogId,
                                // vehicleLogId and an optional geofenceId.
                                JSONArray response_array = response.getJSONArray("results");

                                String result = null;
                                Set<Integer> syncedIds = new HashSet<>();
                                // Only entries whose result is "success" (any case) are updated.
                                // Other records sent are flagged "N","Y" after the loop so they
                                // stay pending.
                                for (int i = 0; i < response_array.length(); i++) {
                                    JSONObject object = response_array.getJSONObject(i);
                                    result = object.getString("result");
                                    if (result.equalsIgnoreCase("success")) {
                                        int localDbId = object.getInt("localVehicleLogId");
                                        syncedIds.add(localDbId);
                                        String vehicleLogId = object.getString("vehicleLogId");
                                        String geoFenceIdFromServer = "-1";
                                        try {

                                            // If geofenceId is absent or unreadable, "-1" is
                                            // stored on the record.
                                            geoFenceIdFromServer = (object.has("geofenceId")) ? object.getString("geofenceId") : "-1";
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        if(!geoFenceIdFromServer.equalsIgnoreCase("-1")){
                                        }

                                        Log.e(TAG, "syncLogData response: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                                        // The live record is looked up by its local ID in the
                                        // application Realm, because the copies sent earlier are
                                        // detached and changes to them would not persist.
                                        Realm realm = YLogApplication.getRealm();
                                        VehicleLogRealmObject vehicleLog = realm.where(VehicleLogRealmObject.class).equalTo("ID", localDbId).findFirst();

                                        try {
                                            String finalGeoFenceIdFromServer = geoFenceIdFromServer;
                                            realm.executeTransaction((Realm realmTran) -> {

                                                Timber.e("VehicleLogId: %s", vehicleLogId);

                                                vehicleLog.setVehicleLogId(vehicleLogId);
                                                vehicleLog.setSYNC_FLAG("Y");
                                                vehicleLog.setGeofenceId(finalGeoFenceIdFromServer);
                                                // Clearing SYNC_AVAILABILITY makes the record stop
                                                // matching the "Y" query, so it is not offered or
                                                // sent again.
                                                vehicleLog.setSYNC_AVAILABILITY("");
                                                realmTran.copyToRealmOrUpdate(vehicleLog);
                                            });

                                        } catch (Exception e) {
                                            // A failure on one record is reported to Crashlytics
                                            // and the loop moves on to the next result.
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // For example, if IDs [5, 6, 7] were sent and results say success
                                // for 5 and 7, syncedIds is {5, 7}, and only record 6 is passed to
                                // changeLogFlags with "N","Y".
                                Realm pendingRealm = YLogApplication.getRealm();
                                for (int id : vehicleLogIds) {
                                    if (!syncedIds.contains(id)) {
                                        VehicleLogRealmObject pendingLog = pendingRealm.where(VehicleLogRealmObject.class).equalTo("ID", id).findFirst();
                                        CommonWSModel.changeLogFlags(pendingLog, "N", "Y");
                                    }
                                }
                                // The loader is hidden and the callback runs only after every
                                // result and pending reset has been processed.
                                CommonProgressDialog.hideLoader();
                                logsyncCallback.IlogsyncCallback();
                            } catch (Exception e) {
                                // If parsing throws partway through, the loops stop there, so
                                // records after that point keep the flags they had before, and the
                                // user gets the retry alert.
                                CommonProgressDialog.hideLoader();
                                FirebaseCrashlytics.getInstance().recordException(e);
                                CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + ":syncLogData Exception :: " + e.toString());
                                e.printStackTrace();

                                new Alerts(context).doubleButtonAlertDialog("Failed to sync3, Please try again", "Ok", "Dismiss", VehiclelogsyncDialog.this, SYNC_FAILED);

                            }

                        } else {

                            // A non-200 status resets every sent ID to "N","Y" before the alert,
                            // so the whole batch can be offered again.
                            CommonProgressDialog.hideLoader();
                            CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + ":syncLogData response as :: " + response.toString());
                            try {
                                Realm realm = YLogApplication.getRealm();
                                for (int id : vehicleLogIds) {
                                    VehicleLogRealmObject log = realm.where(VehicleLogRealmObject.class).equalTo("ID", id).findFirst();
                                    CommonWSModel.changeLogFlags(log, "N", "Y");
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                            }
                            new Alerts(context).doubleButtonAlertDialog("Failed to sync4, Please try again", "Ok", "Dismiss", VehiclelogsyncDialog.this, SYNC_FAILED);

                        }
                    }, error -> {
                        // Network or server errors apply the same full reset as a non-200 status.
                        CommonProgressDialog.hideLoader();
                        CommonUtils.appendLog(TAG + ":syncLogData error response :: " + error.toString());
                        try {
                            Realm realm = YLogApplication.getRealm();
                            for (int id : vehicleLogIds) {
                                VehicleLogRealmObject log = realm.where(VehicleLogRealmObject.class).equalTo("ID", id).findFirst();
                                CommonWSModel.changeLogFlags(log, "N", "Y");
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                        // An expired session sends the user back to login instead of showing the retry alert
                        if(error.networkResponse != null && error.networkResponse.statusCode == 401){
                            CommonUtils.callLoginBroadCast();
                        }else {
                            new Alerts(context).doubleButtonAlertDialog("Failed to sync5, Please try again", "Ok", "Dismiss", VehiclelogsyncDialog.this, SYNC_FAILED);
                        }
                    });
            // Sets a 90000 ms timeout, one retry and a backoff multiplier of 1, so the timeout
            // does not grow on the retry.
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 1, 1));
            // The request runs asynchronously, so the listeners fire after syncVehicleLogTask has
            // already closed its Realm; this is why they use YLogApplication.getRealm().
            YLogApplication.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception e) {
            // Failure while building or queueing the request takes the same hide-loader and alert
            // path as the other failures.
            Log.e("Sync failed1" + e.toString(), "Sync failed1" + e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            CommonProgressDialog.hideLoader();
            new Alerts(context).doubleButtonAlertDialog("Failed to sync6, Please try again", "Ok", "Dismiss", VehiclelogsyncDialog.this, SYNC_FAILED);

        }
    }

    /**
     * Shows a non-cancelable horizontal progress dialog with the given max. A background thread
     * sends messages to a Handler, and each message adds 2 to the progress. For example, with max
     * 10 it takes 5 handled messages to reach 10, at which point the thread dismisses the dialog
     * and calls the callback.
     */
    private void syncProgDialog(int max) {

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMax(max);
        progressDialog.setMessage("Loading...");
        progressDialog.setTitle("ProgressDialog");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        //display progress dialog

        progressDialog.show();
        progressDialog.setCancelable(false);

        // The no-argument Handler binds to the looper of the thread calling syncProgDialog, so
        // incrementProgressBy runs on that thread rather than on the worker thread.
        final Handler handle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                progressDialog.incrementProgressBy(2);
            }
        };
        new Thread(new Runnable() {
            public void run() {
                try {
                    while (progressDialog.getProgress() <= progressDialog.getMax()) {
                        Message msg = handle.obtainMessage();
                        handle.sendMessage(msg);

                        if (progressDialog.getProgress() == progressDialog.getMax()) {
                            progressDialog.dismiss();
                            logsyncCallback.IlogsyncCallback();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The context is cast to IlogsyncCallBank, so a context that does not implement it makes this
     * call throw ClassCastException.
     */
    public void setCallback(Context context) {
        this.logsyncCallback = (IlogsyncCallBank) context;

    }

}
