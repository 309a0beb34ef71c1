/*
 * Runs an inspection checklist screen where the driver sets each vehicle and trailer item to Y or
 * N, adds remarks, signs and submits. The two checklist lists are shared state: the grid adapters,
 * the select-all switch and the remark callback all edit them, and submitInspectionReport reads
 * them. On submit, an asynchronous Realm transaction writes one header row, one detail row per
 * item and a remark row for each item with text, then reads those rows back into a JSON array that
 * is posted on the UI thread; on success a pre- or post-inspection vehicle-log row is inserted and
 * the screen closes. The avatar popup starts a logout chain: a confirmation dialog, then a
 * certification dialog answered in alertCallback, then a certification log event, an upload of
 * pending vehicle logs, and finally a logout webservice call.
 */
package com.telnovia.v2.inspection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.cameracapture.SignatureCaptureInspection;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.data.DataProviders;
import com.telnovia.v2.dotmanager.view.DotFragment;
import com.telnovia.v2.inspection.inspectiondb.InspectionDetailRealmDb;
import com.telnovia.v2.inspection.inspectiondb.InspectionRealmDb;
import com.telnovia.v2.inspection.inspectiondb.InspectionRemarksRealmDb;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.TrailorListDTO;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class InspectionActivityDot extends BaseActivity implements IRemaksEditer, IAlertCallback {

    private static String TAG = "InspectionActivityDot";
    /**
     * Held so onDestroy can dismiss it; each avatar tap builds a new popup and overwrites this
     * reference.
     */
    private PopupWindow popupWindowDot;
    private Toolbar toolbarInspection;
    private Button submitInspection;
    private InspectionGridView gridViewInception;
    private ImageView imageViewSign;
    private InspectionGridViewTrailer gridViewInceptionTrailer;
    private EventGridAdapter eventGridAdapter;
    private EventGridAdapterTrailer eventGridAdapterTrailer;
    private Spinner trailNumSpinner;
    private PlayTextView txtTrailorNo;
    private Alerts _alerts;
    private CommonQueries commonQueries;
    private AppPreferences prefs;
    /**
     * Replaced in onCreate by the list from InspectionEventData; the vehicle grid, select-all, the
     * remark callback and submit all read or change these same bean objects, so a switch flip is
     * in the payload without any copying.
     */
    private ArrayList<InspectionEventBean> inspectionEventBeans = new ArrayList<>();
    private ArrayList<InspectionEventBean> inspectionTrailerEventBeans = new ArrayList<>();
    /**
     * Filled by getTrailerList in the same order as the spinner's string entries, so a spinner
     * position can be used directly as an index into this list.
     */
    ArrayList<TrailerBean> trailerBeans = new ArrayList<>();
    private Switch switchPrePostInspection, switchAll;
    /**
     * Base64 text of the captured signature image, set in onActivityResult; while it is empty,
     * submitInspectionReport only shows a toast and writes nothing.
     */
    private String signatureInspection = "";
    /**
     * "POST" when the pre/post switch is checked at submit time, otherwise "PRE"; stored as the
     * header's event type and sent as eventType.
     */
    private String prePost = "";
    /**
     * Kept as a field so the UI-thread lambda inside the Realm transaction can read the serialized
     * request.
     */
    private String request = "";
    /**
     * Set by the submit success handler and then used as the code to look up a LogEventsDTO whose
     * key is logged as the vehicle-log event.
     */
    String prevPostEventCode = "";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow closes the screen; super is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the process-wide default handler, so an uncaught exception on any thread goes
        // to TopExceptionHandler from this point on.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setTheme();
        setContentView(R.layout.activity_inspection);
        toolbarInspection = findViewById(R.id.toolbarInspection);
        setSupportActionBar(toolbarInspection);
        // Safe to dereference because setSupportActionBar was given the toolbar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        _alerts = new Alerts(this);
        commonQueries = new CommonQueries(this);
        inspectionEventBeans = InspectionEventData.getInspectionEventList();
        inspectionTrailerEventBeans = InspectionEventData.getInspectionTrailerEventList();
        gridViewInception = findViewById(R.id.GridViewInspection);
        switchPrePostInspection = findViewById(R.id.switchPrePostInspection);
        txtTrailorNo = findViewById(R.id.edtTextTrailorNo);
        trailNumSpinner = findViewById(R.id.spin_trail_num);
        switchAll = findViewById(R.id.switchSelectAllnspection);
        submitInspection = findViewById(R.id.submitInspection);
        prefs = AppPreferences.getAppPreferences(this);
        // Both grids are turned to expanded mode before their adapters are attached.
        gridViewInception.setExpanded(true);
        gridViewInceptionTrailer = findViewById(R.id.GridViewInspectionTrailer);
        gridViewInceptionTrailer.setExpanded(true);
        eventGridAdapter = new EventGridAdapter();
        gridViewInception.setAdapter(eventGridAdapter);
        eventGridAdapterTrailer = new EventGridAdapterTrailer();
        gridViewInceptionTrailer.setAdapter(eventGridAdapterTrailer);
        // Tapping the avatar re-decodes the stored USER_IMAGE Base64 on each click; when decoding
        // yields null the toolbar image is left alone and the popup still opens, only without a
        // picture.
        View view = toolbarInspection.findViewById(R.id.avatarDot7day);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String image_str = AppPreferences.getAppPreferences(InspectionActivityDot.this).getStringValue("USER_IMAGE", "");
                Bitmap userImageBitmap = CommonUtils.getBitmapFrom64(image_str);
                if (userImageBitmap != null) {
                    ImageView userImage = toolbarInspection.findViewById(R.id.avatarDot7day);
                    userImage.setImageBitmap(userImageBitmap);
                }
                showAvatarPopupDot(userImageBitmap);
            }
        });
        // Runs before any listener is attached, so the trailer spinner and trailerBeans are
        // populated by the time the user can press submit.
        getTrailerList();
        imageViewSign = findViewById(R.id.imgSignatureInspection);
        imageViewSign.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(InspectionActivityDot.this, SignatureCaptureInspection.class);
                // The result comes back to onActivityResult, which does not check the request code
                // 0 or the result code.
                startActivityForResult(intent, 0);
            }
        });
        switchAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one switch sets the same status on both the vehicle and the trailer lists.
                selectAllEvent(switchAll.isChecked());
            }
        });
        submitInspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInspectionReport();
            }
        });
        // Picks the starting pre/post state: a pending isSkipLogout flag is cleared and forces
        // POST; otherwise the switch is checked unless isFromDOT is true. Traced with the success
        // handler: a POST submit stores isFromDOT=false, so the next visit opens checked; a PRE
        // submit stores true, so it opens unchecked.
        if (prefs.getBooleanValue("isSkipLogout")) {
            prefs.putBooleanValue("isSkipLogout", false);
            switchPrePostInspection.setChecked(true);
        } else if (!prefs.getBooleanValue("isFromDOT")) {
            switchPrePostInspection.setChecked(true);
        }
    }

    /**
     * Writes "Y" or "N" into every bean of both lists and then refreshes both grids; the adapters
     * redraw each switch from the bean status in getView, so the notify calls are what make the
     * change visible.
     */
    private void selectAllEvent(boolean isSelectAll) {

        String inspectionStatus = "N";
        if (isSelectAll) {
            inspectionStatus = "Y";
        }
        for (InspectionEventBean inspectionEventBean : inspectionEventBeans
        ) {
            inspectionEventBean.setInpectionStatus(inspectionStatus);
        }
        for (InspectionEventBean inspectionTrailerEventBean : inspectionTrailerEventBeans
        ) {
            inspectionTrailerEventBean.setInpectionStatus(inspectionStatus);
        }
        eventGridAdapterTrailer.notifyDataSetChanged();
        eventGridAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying extras with status "done" (any case) is handled; "path" is a file
        // name opened from the app's private storage with openFileInput.
        if (data != null) {
            Bundle b = data.getExtras();
            if (b != null) {
                String stat = b.getString("status");
                String filePath = b.getString("path");
                String pageNumber = b.getString("name");
                Bitmap bitmap = null;
                Log.i("info", "path " + filePath);
                if (stat != null) {
                    if (stat.equalsIgnoreCase("done")) {
                        if (filePath != null) {
                            // If opening or decoding throws, the trace is printed, bitmap stays
                            // null and signatureInspection keeps its earlier value, so an earlier
                            // signature still authorizes the submit.
                            try {
                                FileInputStream in;
                                in = openFileInput(filePath);
                                bitmap = BitmapFactoryInstrumentation.decodeStream(in);
                                signatureInspection = CommonUtils.convertBitmapImageToBase64(bitmap);
                                in.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Runs even when no path was given, in which case the image view is set to
                        // a null bitmap.
                        imageViewSign.setImageBitmap(bitmap);
                    }
                }
            }
        }
    }

    @Override
    public void remarkDeseCallBack(String remarkDes, boolean isAdapter, int eventId) {
        if (isAdapter) {
            for (InspectionEventBean inspectionEventBean : inspectionEventBeans
            ) {
                if (inspectionEventBean.getEventId() == eventId) {
                    inspectionEventBean.setRemarkDes(remarkDes);
                }
            }
            eventGridAdapter.notifyDataSetChanged();
        } else {
            for (InspectionEventBean inspectionEventBean : inspectionTrailerEventBeans
            ) {
                if (inspectionEventBean.getEventId() == eventId) {
                    inspectionEventBean.setRemarkDes(remarkDes);
                }
            }
            eventGridAdapterTrailer.notifyDataSetChanged();
        }
    }

    /**
     * Needs a non-empty signature. The mode is fixed from the switch before the transaction
     * starts, so the background code reads prePost rather than the switch.
     */
    public void submitInspectionReport() {
        if (!TextUtils.isEmpty(signatureInspection)) {
            if (switchPrePostInspection.isChecked()) {
                prePost = "POST";
            } else {
                prePost = "PRE";
            }
            // The lambda runs on Realm's background thread and commits in one transaction; the UI
            // work it triggers is posted back with runOnUiThread at the end.
            YLogApplication.getRealm().executeTransactionAsync(realm -> {
                InspectionRealmDb inspectionRealmDb = new InspectionRealmDb();
                // Ids are max+1 of the column, or 1 for an empty table: with a stored maximum of 7
                // the new header gets 8.
                Number InspectionGetId = realm.where(InspectionRealmDb.class).max("localInspectionId");
                int localInspectionId;
                if (InspectionGetId == null) {
                    localInspectionId = 1;
                } else {
                    localInspectionId = InspectionGetId.intValue() + 1;
                }
                // 12-hour clock with AM/PM in US locale; the same string is used for the header,
                // every remark and tripEventDateTime in the request.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
                String trip_time = sdf.format(new Date());
                inspectionRealmDb.setEventType(prePost);
                inspectionRealmDb.setTimeStamp(trip_time);
                inspectionRealmDb.setLocalInspectionId(localInspectionId);
                // The unmanaged object is kept and read again below for its event type and id,
                // which still hold the values set here.
                realm.copyToRealmOrUpdate(inspectionRealmDb);
                for (int i = 0; i < inspectionEventBeans.size(); i++) {
                    InspectionDetailRealmDb inspectionDetailRealmDb = new InspectionDetailRealmDb();
                    InspectionEventBean inspectionEventBean = inspectionEventBeans.get(i);
                    inspectionDetailRealmDb.setInspectionStatus(inspectionEventBean.getInpectionStatus());
                    inspectionDetailRealmDb.setEventId(inspectionEventBean.getEventId());
                    inspectionDetailRealmDb.setLocalInspectionId(localInspectionId);
                    // The max is re-queried per item; writes made earlier in the same transaction
                    // are visible, so ids run on: a table maximum of 12 with three items gives 13,
                    // 14 and 15.
                    Number InspectionDetailGetId = realm.where(InspectionDetailRealmDb.class).max("localInspectionDetailId");
                    int localInspectionDetailId;
                    if (InspectionDetailGetId == null) {
                        localInspectionDetailId = 1;
                    } else {
                        localInspectionDetailId = InspectionDetailGetId.intValue() + 1;
                    }
                    inspectionDetailRealmDb.setLocalInspectionDetailId(localInspectionDetailId);
                    realm.copyToRealmOrUpdate(inspectionDetailRealmDb);
                    // A remark row is written only for non-empty text and is linked to its detail
                    // row by localInspectionDetailId, which getEventDetailBean uses to find it.
                    if (!TextUtils.isEmpty(inspectionEventBean.getRemarkDes())) {
                        InspectionRemarksRealmDb inspectionRemarksRealmDb = new InspectionRemarksRealmDb();
                        inspectionRemarksRealmDb.setRemarkType("PRE_POST_INSPECTION");
                        inspectionRemarksRealmDb.setRemarkDateTime(trip_time);
                        inspectionRemarksRealmDb.setRemarkDesc(inspectionEventBean.getRemarkDes());
                        inspectionRemarksRealmDb.setLocalInspectionDetailId(localInspectionDetailId);
                        Number InspectionRemarkId = realm.where(InspectionRemarksRealmDb.class).max("localRemarkId");
                        int localRemarkId;
                        if (InspectionRemarkId == null) {
                            localRemarkId = 1;
                        } else {
                            localRemarkId = InspectionRemarkId.intValue() + 1;
                        }
                        inspectionRemarksRealmDb.setLocalRemarkId(localRemarkId);
                        realm.copyToRealmOrUpdate(inspectionRemarksRealmDb);
                    }
                }
                // Same steps for the trailer checklist under the same header id, so its detail ids
                // continue after the vehicle ones and both sets appear in one eventDetail array.
                for (int i = 0; i < inspectionTrailerEventBeans.size(); i++) {
                    InspectionDetailRealmDb inspectionDetailRealmDb = new InspectionDetailRealmDb();
                    InspectionEventBean inspectionEventBean = inspectionTrailerEventBeans.get(i);
                    inspectionDetailRealmDb.setInspectionStatus(inspectionEventBean.getInpectionStatus());
                    inspectionDetailRealmDb.setEventId(inspectionEventBean.getEventId());
                    inspectionDetailRealmDb.setLocalInspectionId(localInspectionId);
                    Number InspectionDetailGetId = realm.where(InspectionDetailRealmDb.class).max("localInspectionDetailId");
                    int localInspectionDetailId;
                    if (InspectionDetailGetId == null) {
                        localInspectionDetailId = 1;
                    } else {
                        localInspectionDetailId = InspectionDetailGetId.intValue() + 1;
                    }
                    inspectionDetailRealmDb.setLocalInspectionDetailId(localInspectionDetailId);
                    realm.copyToRealmOrUpdate(inspectionDetailRealmDb);
                    if (!TextUtils.isEmpty(inspectionEventBean.getRemarkDes())) {
                        InspectionRemarksRealmDb inspectionRemarksRealmDb = new InspectionRemarksRealmDb();
                        inspectionRemarksRealmDb.setRemarkType("PRE_POST_INSPECTION");
                        inspectionRemarksRealmDb.setRemarkDateTime(trip_time);
                        inspectionRemarksRealmDb.setRemarkDesc(inspectionEventBean.getRemarkDes());
                        inspectionRemarksRealmDb.setLocalInspectionDetailId(localInspectionDetailId);
                        Number InspectionRemarkId = realm.where(InspectionRemarksRealmDb.class).max("localRemarkId");
                        int localRemarkId;
                        if (InspectionRemarkId == null) {
                            localRemarkId = 1;
                        } else {
                            localRemarkId = InspectionRemarkId.intValue() + 1;
                        }
                        inspectionRemarksRealmDb.setLocalRemarkId(localRemarkId);
                        realm.copyToRealmOrUpdate(inspectionRemarksRealmDb);
                    }
                }
                JSONArray finalEventArray = new JSONArray();
                JSONObject jsonObjectEvent = new JSONObject();
                // Device, vehicle and driver ids come from preferences with "" as the default, so
                // missing values are sent as empty strings rather than failing.
                AppPreferences prefs = AppPreferences.getAppPreferences(InspectionActivityDot.this);
                String vehicle_id_str = prefs.getStringValue("COMPANY_ID", "");
                String vehicleID = prefs.getStringValue("VEHICLE_ID", "");
                String userId = prefs.getStringValue("user_id", "");
                String deviceId = prefs.getStringValue("DEVICE_ID", "");
                try {
                    jsonObjectEvent.put("deviceId", deviceId);
                    jsonObjectEvent.put("driverId", userId);
                    jsonObjectEvent.put("eventType", inspectionRealmDb.getEventType());
                    // Uses the transaction's own realm, so the detail and remark rows written
                    // above are already visible to the read-back.
                    jsonObjectEvent.put("inspectionEventDetailBean", getEventDetailBean(realm, inspectionRealmDb.getLocalInspectionId()));
                    jsonObjectEvent.put("inspectionSignature", signatureInspection);
                    jsonObjectEvent.put("localTripEventId", "");
                    TrailerBean trailerBean = null;
                    // When no spinner item is selected the position is -1 and trailor is sent as
                    // ""; a "Select Vehicle" entry is also sent as "".
                    if (trailNumSpinner.getSelectedItemPosition() != -1) {
                        trailerBean = trailerBeans.get(trailNumSpinner.getSelectedItemPosition());
                    }
                    if (trailerBean != null && !trailerBean.getTrailerNumber().equalsIgnoreCase("Select Vehicle")) {
                        jsonObjectEvent.put("trailor", trailerBean.getTrailerNumber());
                    } else {
                        jsonObjectEvent.put("trailor", "");
                    }
                    jsonObjectEvent.put("tripEventDateTime", trip_time);
                    jsonObjectEvent.put("tripId", "");
                    jsonObjectEvent.put("vehicleId", vehicleID);
                    /**
                     * this code is for add the above jsonObjectEvent into the outer jsonArray-finalEventArray
                     */
                    finalEventArray.put(jsonObjectEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // finalEventArray is always a JSONArray here, so the instanceof test is always
                // true and the array is serialized through JSONArrayInstrumentation.toString.
                request = (!(finalEventArray instanceof JSONArray) ? finalEventArray.toString() : JSONArrayInstrumentation.toString(finalEventArray));
                System.out.println(request);
                // The serialized form is at least "[]", so this check passes whenever
                // serialization returns.
                if (!TextUtils.isEmpty(request)) {
                    // Hops back to the UI thread because submitInspectionEvent shows a loader and
                    // reads the switch.
                    runOnUiThread(() -> {
                        submitInspectionEvent(request);
                    });
                }
            });
        } else {
            Toast.makeText(this, "Authorize with your signature", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads every detail row for one header id and turns each into a JSON object with ids as
     * strings; the first remark row for that detail, if any, becomes its remarkData. A failure on
     * one row hides the loader, drops only that row and goes on with the rest.
     */
    private JSONArray getEventDetailBean(Realm realm, int localInspectionId) {
        JSONArray eventDetailBeanArray = new JSONArray();
        RealmResults<InspectionDetailRealmDb> inspectionDetailRealmDbRealmResults = realm.where(InspectionDetailRealmDb.class).equalTo("localInspectionId", localInspectionId).findAll();
        for (InspectionDetailRealmDb inspectionDetailRealmDb : inspectionDetailRealmDbRealmResults
        ) {
            try {
                JSONObject eventDetail = new JSONObject();
                // The key inpectionStatus is sent spelled exactly as written here.
                eventDetail.put("eventId", "" + inspectionDetailRealmDb.getEventId());
                eventDetail.put("inpectionStatus", inspectionDetailRealmDb.getInspectionStatus());
                eventDetail.put("localEventDetailId", "" + inspectionDetailRealmDb.getLocalInspectionDetailId());
                /** event remark object */
                InspectionRemarksRealmDb inspectionRemarksRealmDb = realm.where(InspectionRemarksRealmDb.class).equalTo("localInspectionDetailId", inspectionDetailRealmDb.getLocalInspectionDetailId()).findFirst();
                if (inspectionRemarksRealmDb != null) {
                    JSONObject eventRemarkDataJson = new JSONObject();
                    eventRemarkDataJson.put("dispatchId", "");
                    eventRemarkDataJson.put("localRemarkId", "" + inspectionRemarksRealmDb.getLocalRemarkId());
                    eventRemarkDataJson.put("remarkDesc", inspectionRemarksRealmDb.getRemarkDesc());
                    eventRemarkDataJson.put("remarkType", inspectionRemarksRealmDb.getRemarkType());
                    eventRemarkDataJson.put("remarkDateTime", inspectionRemarksRealmDb.getRemarkDateTime());
                    eventRemarkDataJson.put("vehicleLogId", "");
                    eventDetail.put("remarkData", eventRemarkDataJson);
                }
                eventDetailBeanArray.put(eventDetail);
            } catch (Exception e) {
                CommonProgressDialog.hideLoader();
                e.printStackTrace();
            }
        }
        return eventDetailBeanArray;
    }

    /**
     * Shows the loader and posts the prepared array with the DOT module name; both callbacks and
     * the outer catch hide the loader again.
     */
    public void submitInspectionEvent(String requestString) {
        try {
            CommonProgressDialog.showLoader(this);
            JsonBodyRequest jsonObjRequest = new JsonBodyRequest("https://api.tracklog.example/TrackAPI/logSync/syncInspectionData", requestString, "logSync/syncInspectionData", Enums.ApiModule.DOT.name(), response -> {
                try {
                    CommonProgressDialog.hideLoader();
                    // The switch is read again at response time to choose the stored flag and the
                    // event code: checked gives isFromDOT=false and POST_INSPECTION, otherwise
                    // true and PRE_INSPECTION.
                    if (switchPrePostInspection.isChecked()) {
                        prefs.putBooleanValue("isFromDOT", false);
                        prevPostEventCode = "POST_INSPECTION";
                    } else {
                        prefs.putBooleanValue("isFromDOT", true);
                        prevPostEventCode = "PRE_INSPECTION";
                    }
                    // Looks up the LogEventsDTO for that code and logs its key as the event; with
                    // no match, a null event code is passed on. Latitude and longitude are parsed
                    // from stored strings with "0.0" as default.
                    YLogApplication.getRealm().executeTransaction(realm -> {
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
                        String trip_time = sdf.format(new Date());
                        LogEventsDTO dto = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", prevPostEventCode).findFirst();
                        String eventCode = null;
                        if (dto != null) {
                            eventCode = dto.getKey();
                        }
                        CommonQueries commonQueriesInsertVehicleLog = new CommonQueries(InspectionActivityDot.this);
                        // A stored value that Double.valueOf cannot parse throws here; the catch
                        // below then hides the loader and the screen stays open.
                        double latitude = Double.valueOf(prefs.getStringValue("LATITUDE", "0.0"));
                        double longitude = Double.valueOf(prefs.getStringValue("LONGITUDE", "0.0"));
                        commonQueriesInsertVehicleLog.insertVehicleLog(realm, latitude, longitude, 0.0F, 0.0F, eventCode, null, trip_time);
                    });
                    System.out.println(response);
                    // The screen closes only after the vehicle-log row was inserted without an
                    // exception.
                    finish();
                } catch (Exception e) {
                    CommonProgressDialog.hideLoader();
                    e.printStackTrace();
                }
            }, error -> {
                // On failure the screen stays open for another try; the Realm rows from the submit
                // are already committed, so a second submit creates a new header with new ids. A
                // 401 status triggers CommonUtils.callLoginBroadCast.
                CommonProgressDialog.hideLoader();
                FirebaseCrashlytics.getInstance().recordException(error);
                error.printStackTrace();
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 401) {
                        CommonUtils.callLoginBroadCast();
                    }
                }
            });
            // 90-second timeout, zero retries, backoff multiplier 1.0, so a failed submit is not
            // resent by Volley.
            jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
            YLogApplication.getInstance().addToRequestQueue(jsonObjRequest); // Access the RequestQueue through your singleton class.
        } catch (Exception e) {
            CommonProgressDialog.hideLoader();
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    private void showAvatarPopupDot(Bitmap userImageBitmap) {
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            View popup = inflater.inflate(R.layout.avatar_popover, null);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            double width = metrics.widthPixels * 0.4;
            popupWindowDot = new PopupWindow(popup, (int) width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            int sdk = Build.VERSION.SDK_INT;
            if (sdk > Build.VERSION_CODES.KITKAT) {
                popupWindowDot.showAsDropDown(findViewById(R.id.toolbarInspection), 0, 0, Gravity.END);
            } else {
                popupWindowDot.showAtLocation(popup, Gravity.END, 0, 0);
            }
            if (userImageBitmap != null) {
                ImageView userImage = popup.findViewById(R.id.avatar_img);
                // Loads the decoded bitmap with Glide only when one exists; otherwise the layout's
                // own image stays.
                Glide.with(this).load(userImageBitmap).into(userImage);
            }

            PlayTextView user_name = popup.findViewById(R.id.name);
            PlayTextView email_address = popup.findViewById(R.id.user_name);
            // Name and email come from YLogApplication.userGlobalData.
            user_name.setText(YLogApplication.userGlobalData.getUserFormattedNameDotAvtar());
            email_address.setText(YLogApplication.userGlobalData.getEmailAddressDot());
            /** Logout Event*/
            View btn_logout = popup.findViewById(R.id.btn_logout);
            btn_logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the confirmation → certification → sync → logout chain in
                    // logOutOnDot.
                    logOutOnDot();
                }
            });
            View btn_profile = popup.findViewById(R.id.btn_profile);
            btn_profile.setVisibility(View.VISIBLE);
            btn_profile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens Drawer on the user profile fragment and closes this screen, so any
                    // unsubmitted checklist edits are dropped.
                    Intent intent = new Intent(InspectionActivityDot.this, Drawer.class);
                    intent.putExtra("frag_type", getResources().getString(R.string.user_profile));
                    startActivity(intent);
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Backs the vehicle grid straight from inspectionEventBeans by position; getItem returns null
     * and getItemId returns 0, so only getCount and getView carry data.
     */
    public class EventGridAdapter extends BaseAdapter {


        public EventGridAdapter() {
        }

        @Override
        public int getCount() {
            return inspectionEventBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            ViewHolderInsp holderInsp;
            final InspectionEventBean indexInception = inspectionEventBeans.get(position);
            if (row == null) {
                LayoutInflater layoutInflater = (LayoutInflater) InspectionActivityDot.this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = layoutInflater.inflate(R.layout.view_inspection, null);
                holderInsp = new ViewHolderInsp(row);
                row.setTag(holderInsp);
            } else {
                holderInsp = (ViewHolderInsp) row.getTag();
            }
            // Also normalizes the stored status: "y" or "Y" shows checked and is saved as "Y"; any
            // other value shows unchecked and is saved as "N".
            if (indexInception.getInpectionStatus().equalsIgnoreCase("Y")) {
                holderInsp.switchInception.setChecked(true);
                indexInception.setInpectionStatus("Y");
            } else {
                holderInsp.switchInception.setChecked(false);
                indexInception.setInpectionStatus("N");
            }
            holderInsp.textlable.setText(indexInception.getEventTitle());

            // Shows the remark text in place of the add-remark label when the bean has one.
            if (!TextUtils.isEmpty(indexInception.getRemarkDes())) {
                holderInsp.textAddRemark.setText(indexInception.getRemarkDes());
            }
            // Listeners are set on every getView so they capture the bean for this position even
            // when the row was recycled from another one.
            holderInsp.textAddRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes true as remarkAdapter and the event id, so remarkDeseCallBack updates
                    // the vehicle list.
                    RemarkFragmentDialog remarkFragmentDialog = new RemarkFragmentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("remarkFor", indexInception.getEventTitle());
                    bundle.putBoolean("remarkAdapter", true);
                    bundle.putInt("remarkIndex", indexInception.getEventId());
                    remarkFragmentDialog.setArguments(bundle);
                    remarkFragmentDialog.setRemarkCallback(InspectionActivityDot.this);
                    remarkFragmentDialog.show(getSupportFragmentManager(), "REMARKS DIALOG");
                }
            });

            // Writes the status straight into the bean without notifying the adapter; submit reads
            // the bean, not the view.
            holderInsp.switchInception.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holderInsp.switchInception.isChecked()) {
                        indexInception.setInpectionStatus("Y");
                    } else {
                        indexInception.setInpectionStatus("N");
                    }
                }
            });
            return row;
        }


        /**
         * Caches the label, remark and switch views found once per inflated row.
         */
        class ViewHolderInsp {

            TextView textlable, textAddRemark;
            Switch switchInception;

            public ViewHolderInsp(View v) {
                textlable = v.findViewById(R.id.tvLableInspection);
                textAddRemark = v.findViewById(R.id.tvAddRemarkMaintenace);
                switchInception = v.findViewById(R.id.switchInspection);
            }
        }
    }

    /**
     * Runs a synchronous Realm transaction only to read trailers. With rows present it hides the
     * text field, shows the spinner with trailer numbers in query order and fills trailerBeans in
     * that same order; with none, the text field is shown and the spinner hidden.
     */
    public void getTrailerList() {
        YLogApplication.getRealm().executeTransaction(realm -> {
            RealmResults<TrailorListDTO> trailorListDTOResults = realm.where(TrailorListDTO.class).findAll();

            // show trailer details only when fetched response contains trailer list
            if (trailorListDTOResults != null && !trailorListDTOResults.isEmpty()) {
                txtTrailorNo.setVisibility(View.GONE);
                trailNumSpinner.setVisibility(View.VISIBLE);
                List<String> trailerList = new ArrayList<String>();
                for (int i = 0; i < trailorListDTOResults.size(); i++) {
                    trailerList.add(trailorListDTOResults.get(i).getTrailerNumber());
                    TrailerBean trailerBean = new TrailerBean();
                    trailerBean.setTrailerNumber(trailorListDTOResults.get(i).getTrailerNumber());
                    trailerBean.setTrailerId(trailorListDTOResults.get(i).getTrailerId());
                    trailerBean.setTrailerPosition(trailorListDTOResults.get(i).getTrailerPosition());
                    trailerBeans.add(trailerBean);
                    // Called for every row, so userGlobalData ends up holding the last trailer
                    // number of the query.
                    YLogApplication.userGlobalData.setTrailorNo(trailorListDTOResults.get(i).getTrailerNumber());
                }
                ArrayAdapter<String> Trailer_adapter_spinner = new ArrayAdapter<String>(InspectionActivityDot.this,
                        android.R.layout.simple_spinner_dropdown_item, trailerList);
                trailNumSpinner.setAdapter(Trailer_adapter_spinner);
            }
            // else hide trailer details view
            else {
                txtTrailorNo.setVisibility(View.VISIBLE);
                trailNumSpinner.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Same behavior as EventGridAdapter but over inspectionTrailerEventBeans, with remarkAdapter
     * set to false so remark edits return to the trailer list.
     */
    public class EventGridAdapterTrailer extends BaseAdapter {
        public EventGridAdapterTrailer() {
        }

        @Override
        public int getCount() {
            return inspectionTrailerEventBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View row, final ViewGroup parent) {
            ViewHolderInspTrailer holderInspT;
            final InspectionEventBean indexInception = inspectionTrailerEventBeans.get(position);
            if (row == null) {
                LayoutInflater layoutInflater = (LayoutInflater) InspectionActivityDot.this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = layoutInflater.inflate(R.layout.view_inspection, null);
                holderInspT = new ViewHolderInspTrailer(row);
                row.setTag(holderInspT);
            } else {
                holderInspT = (ViewHolderInspTrailer) row.getTag();
            }
            // Same normalization as the vehicle grid: only "Y" in any case stays checked,
            // everything else is stored as "N".
            if (indexInception.getInpectionStatus().equalsIgnoreCase("Y")) {
                holderInspT.switchInception.setChecked(true);
                indexInception.setInpectionStatus("Y");
            } else {
                holderInspT.switchInception.setChecked(false);
                indexInception.setInpectionStatus("N");
            }

            holderInspT.textlable.setText(indexInception.getEventTitle());
            if (!TextUtils.isEmpty(indexInception.getRemarkDes())) {
                holderInspT.textAddRemark.setText(indexInception.getRemarkDes());
            }
            // Rebound on every getView to capture the current trailer bean; the change lands in
            // the bean without a refresh.
            holderInspT.switchInception.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holderInspT.switchInception.isChecked()) {
                        indexInception.setInpectionStatus("Y");
                    } else {
                        indexInception.setInpectionStatus("N");
                    }
                }
            });
            holderInspT.textAddRemark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RemarkFragmentDialog remarkFragmentDialog = new RemarkFragmentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("remarkFor", indexInception.getEventTitle());
                    bundle.putBoolean("remarkAdapter", false);
                    bundle.putInt("remarkIndex", indexInception.getEventId());
                    remarkFragmentDialog.setArguments(bundle);
                    remarkFragmentDialog.setRemarkCallback(InspectionActivityDot.this);
                    remarkFragmentDialog.show(getSupportFragmentManager(), "REMARKS DIALOG");
                }
            });
            return row;
        }


        /**
         * Same three view references as the vehicle holder, found in the same shared row layout.
         */
        class ViewHolderInspTrailer {

            TextView textlable, textAddRemark;
            Switch switchInception;

            public ViewHolderInspTrailer(View v) {
                textlable = v.findViewById(R.id.tvLableInspection);
                textAddRemark = v.findViewById(R.id.tvAddRemarkMaintenace);
                switchInception = v.findViewById(R.id.switchInspection);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the popup window from outliving the activity it is attached to.
        super.onDestroy();
        if (popupWindowDot != null) {
            popupWindowDot.dismiss();
            popupWindowDot = null;
        }
    }

    /**
     * A fresh Alerts instance is made, and alertCallback later dismisses through it. On Yes,
     * IS_LOGGED_IN is stored false and LOG_CAPTURE_INTERVAL "0", so the re-read just after is
     * false and the certification dialog opens with button type 0 and this activity as callback.
     */
    public void logOutOnDot() {
        _alerts = new Alerts(this);
        _alerts.doubleButtonAlertDialog(getString(R.string.logout_msg), getString(R.string.yes), getString(R.string.no), (isConfirmed, buttonType) -> {
            if (isConfirmed) {
                // Logout confirmed by user
                AppPreferences prefs = AppPreferences.getAppPreferences(this);

                prefs.putBooleanValue("IS_LOGGED_IN", false);
                prefs.putStringValue("LOG_CAPTURE_INTERVAL", "0");

                if (!AppPreferences.getAppPreferences(this).getBooleanValue("IS_LOGGED_IN")) {
                    if (commonQueries != null) {
                        _alerts.doubleButtonAlertDialog(getResources().getString(R.string.dot_data_certify_msg), "Agree", "Dismiss", InspectionActivityDot.this, 0);
                    }
                }
            }
        }, 1000);
        // Runs as soon as the confirmation dialog has been requested, before the user answers, so
        // ISLogin is false even if the user picks No.
        prefs.putBooleanValue("ISLogin", false);
    }

    @Override
    public void alertCallback(boolean isConfirmed, int buttonType) {
        // Only a confirmed answer from the certification dialog (button type 0) records a
        // certification and pushes the pending vehicle logs, after which the logout is sent.
        if (isConfirmed && buttonType == 0) {
            //set event code for authorized personnel CMV use
            setCertificationEventCode();
            // The loader stays up through the sync; the offline path in logoutAfterSync is what
            // hides it in the shown code.
            CommonProgressDialog.showLoader(this);
            syncVehicleLogTask();
        } else {
            // Any other answer only dismisses the dialog; IS_LOGGED_IN stays false from the
            // earlier confirmation.
            _alerts.dismissDialog();
        }
    }

    /**
     * Moves the stored certification code one step and logs it: "" becomes 1ST_CERTIFICATION, 3RD
     * becomes 4TH, and 8TH or 9TH both give 9TH, so the count stops at nine. A stored value
     * outside this chain is saved back unchanged.
     */
    private void setCertificationEventCode() {
        String certificationEventCode = prefs.getStringValue("DOT_LOG_CERT_EVENT_CODE", "");
        try {
            if (certificationEventCode.isEmpty()) {
                certificationEventCode = "1ST_CERTIFICATION";
            } else if (certificationEventCode.equals("1ST_CERTIFICATION")) {
                certificationEventCode = "2ND_CERTIFICATION";
            } else if (certificationEventCode.equals("2ND_CERTIFICATION")) {
                certificationEventCode = "3RD_CERTIFICATION";
            } else if (certificationEventCode.equals("3RD_CERTIFICATION")) {
                certificationEventCode = "4TH_CERTIFICATION";
            } else if (certificationEventCode.equals("4TH_CERTIFICATION")) {
                certificationEventCode = "5TH_CERTIFICATION";
            } else if (certificationEventCode.equals("5TH_CERTIFICATION")) {
                certificationEventCode = "6TH_CERTIFICATION";
            } else if (certificationEventCode.equals("6TH_CERTIFICATION")) {
                certificationEventCode = "7TH_CERTIFICATION";
            } else if (certificationEventCode.equals("7TH_CERTIFICATION")) {
                certificationEventCode = "8TH_CERTIFICATION";
            } else if (certificationEventCode.equals("8TH_CERTIFICATION") || certificationEventCode.equals("9TH_CERTIFICATION")) {
                certificationEventCode = "9TH_CERTIFICATION";
            }
            prefs.putStringValue("DOT_LOG_CERT_EVENT_CODE", certificationEventCode);
            Log.d(DotFragment.class.getSimpleName(), "save event of Authorized Peersonal CMV use submission: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            final String eventCode = certificationEventCode;
            // Writes the certification as a vehicle-log row: the code's LogEventsDTO key becomes
            // the event (null when no row matches), with location from stored strings and the
            // application context used for queries and preferences.
            YLogApplication.getRealm().executeTransaction(realm -> {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
                String trip_time = sdf.format(new Date());
                LogEventsDTO dto = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", eventCode).findFirst();
                String event = null;
                if (dto != null) {
                    event = dto.getKey();
                }
                Log.e("certification date: ", trip_time);
                CommonQueries commonQueriesInsertVehicleLog = new CommonQueries(YLogApplication.getInstance());
                double latitude = Double.valueOf(AppPreferences.getAppPreferences(YLogApplication.getInstance()).getStringValue("LATITUDE", "0.0"));
                double longitude = Double.valueOf(AppPreferences.getAppPreferences(YLogApplication.getInstance()).getStringValue("LONGITUDE", "0.0"));
                commonQueriesInsertVehicleLog.insertVehicleLog(realm, latitude, longitude, 0.0F, 0.0F, event, null, trip_time);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the batch size from SYNC_DATA_LIMIT with "20" as default; a value that is not an
     * integer throws, and the catch below then skips both the sync and the logout.
     */
    private void syncVehicleLogTask() {
        try {
            Log.d(TAG, "syncVehicleLogTask: Task called");
            int sync_data_limit;
            AppPreferences prefs = AppPreferences.getAppPreferences(getApplicationContext());
            String SyncDataLimit = prefs.getStringValue("SYNC_DATA_LIMIT", "20");
            sync_data_limit = Integer.parseInt(SyncDataLimit);
            Log.d(TAG, "syncVehicleLogTask: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            // Selects rows not yet synced (SYNC_FLAG N) and available for sync (SYNC_AVAILABILITY
            // Y), newest GPS time first.
            Realm realm = Realm.getDefaultInstance();
            List<VehicleLogRealmObject> vehicleLogList = realm.where(VehicleLogRealmObject.class)
                    .equalTo("SYNC_FLAG", "N")
                    .equalTo("SYNC_AVAILABILITY", "Y")
                    .findAllSorted("GPS_DATE_TIME", Sort.DESCENDING);

            List<VehicleLogRealmObject> finalSyncLogList;
            if (!vehicleLogList.isEmpty()) {
                // Takes the newest min(size, limit) rows: 35 pending with a limit of 20 sends the
                // newest 20, while 7 pending sends all 7.
                if (vehicleLogList.size() < sync_data_limit) {
                    finalSyncLogList = vehicleLogList.subList(0, vehicleLogList.size());
                } else {
                    finalSyncLogList = vehicleLogList.subList(0, sync_data_limit);
                }
                // The local ids are captured so the response handlers can find and reset every row
                // sent that the server does not confirm.
                int[] localIDs = new int[finalSyncLogList.size()];
                for (int i = 0; i < finalSyncLogList.size(); i++) {
                    localIDs[i] = finalSyncLogList.get(i).getID();
                }
                // Unmanaged copies remain usable after realm.close below, when the network
                // callbacks run.
                List<VehicleLogRealmObject> vehicleLogListFinalRealm = realm.copyFromRealm(finalSyncLogList);
                // Online, logout is sent from the success handler of syncLogData; offline or with
                // nothing pending, logoutAfterSync is called at once.
                if (CommonUtils.isOnline(this)) {
                    syncLogData(this, localIDs, vehicleLogListFinalRealm);
                } else {
                    logoutAfterSync();
                }
            } else {
                logoutAfterSync();
            }
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Online, picks the logout webservice by IS_DOT_MENU_AVAILABLE: false uses the call without a
     * vehicle id, true the regular one. Offline it hides the loader and shows the no-internet
     * alert.
     */
    private void logoutAfterSync() {
        if (CommonUtils.isOnline(this)) {
            if (!AppPreferences.getAppPreferences(YLogApplication.getInstance()).getBooleanValue("IS_DOT_MENU_AVAILABLE")) {
                commonQueries.logoutWithoutVehIdWebservice(this, true);
            } else {
                commonQueries.logoutWebservice(this, true);
            }
        } else {
            CommonProgressDialog.hideLoader();
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
    }

    /**
     * Serializes each copy through DataProviders and calls changeLogFlags with N, N on it before
     * upload; the response handlers later set confirmed rows to Y and "" and every other sent row
     * back to N and Y.
     */
    private void syncLogData(final Context context, final int[] localIDs,
                             final List<VehicleLogRealmObject> vehicleLogListFinal) {
        try {
            // The context is reached through a weak reference while building the JSON.
            final WeakReference myContext = new WeakReference<>(context);
            final JSONArray vehicleLogsJsonArray = new JSONArray();
            DataProviders dataProviders = new DataProviders();
            for (int i = 0; i < vehicleLogListFinal.size(); i++) {
                VehicleLogRealmObject vehicleLog = vehicleLogListFinal.get(i);
                vehicleLogsJsonArray.put(dataProviders.getVehicleLogJSONObject(vehicleLog, (Context) myContext.get()));
                CommonWSModel.changeLogFlags(vehicleLog, "N", "N");
            }


            // vehicleLogsJsonArray is always a JSONArray here, so the serialization goes through
            // JSONArrayInstrumentation.toString.
            String params = (!(vehicleLogsJsonArray instanceof JSONArray) ? vehicleLogsJsonArray.toString() : JSONArrayInstrumentation.toString(vehicleLogsJsonArray));
            Log.d("syncVehicleLogTask ", params);

            // The full request body is appended to the CommonUtils log as well as written to
            // logcat and Timber.
            CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + "------------------------------------------------------------------- ");
            CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + ":syncLogData SYNC_VEHICLE_LOG REQUEST : " + params);
            Log.d(CommonWSModel.class.getSimpleName(), "syncLogData SYNC_VEHICLE_LOG REQUEST : " + params);
            Timber.e("syncLogData: SYNC_VEHICLE_LOG REQUEST: robin 3: paramsValues: %s", params);
            final JsonBodyRequest finalRequest = new JsonBodyRequest("https://api.tracklog.example/TrackAPI/logSync/syncVehiclelog",
                    params, "logSync/syncVehiclelog", Enums.ApiModule.GPS_Trails.name(),
                    response -> {
                        // A response is applied only when CommonUtils.getStatusCode reports 200;
                        // any other code goes to the else branch, which resets all sent rows.
                        if (CommonUtils.getStatusCode(response) == 200) {
                            Timber.e("Api hit: %s, Date: %s", "logSync/syncVehiclelog", new Date());
                            try {
                                Log.d(CommonWSModel.class.getSimpleName(), "syncLogData SYNC_VEHICLE_LOG response :: " + (!(response instanceof JSONObject) ? response.toString() : JSONObjectInstrumentation.toString(response)));
                                // is_login_event_sync is set to true after the first successful
                                // sync and left alone afterwards.
                                if (!AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getBooleanValue("is_login_event_sync")) {
                                    AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).putBooleanValue("is_login_event_sync", true);
                                }
                                CommonUtils.appendLog(CommonWSModel.class.getSimpleName());
                                // Each result entry carries result, localVehicleLogId and
                                // vehicleLogId; geofenceId is optional and stays "-1" when absent
                                // or unreadable.
                                JSONArray resultArray = response.getJSONArray("results");
                                ArrayList<GeofenceDetailsRealmObject> geofenceDetailList = new ArrayList<GeofenceDetailsRealmObject>();
                                List<Integer> syncedIds = new ArrayList<>();
                                for (int i = 0; i < resultArray.length(); i++) {
                                    JSONObject tempResponse = resultArray.getJSONObject(i);
                                    String result = tempResponse.getString("result");
                                    // Rows the server did not report as "success" go back to
                                    // N/Y after this loop.
                                    if (result.equalsIgnoreCase("success")) {
                                        final int localVehicleLogId = tempResponse.getInt("localVehicleLogId");
                                        syncedIds.add(localVehicleLogId);
                                        final String vehicleLogId = tempResponse.getString("vehicleLogId");
                                        String geofenceId = "-1";
                                        try {
                                            if (tempResponse.has("geofenceId")) {
                                                geofenceId = tempResponse.getString("geofenceId");
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        Log.d(CommonWSModel.class.getSimpleName(), "syncLogData response: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                                        Realm realm = YLogApplication.getRealm();
                                        // The confirmed row gets the server's vehicleLogId,
                                        // SYNC_FLAG Y, the geofence id and an empty
                                        // SYNC_AVAILABILITY, so the N/Y query in
                                        // syncVehicleLogTask no longer selects it.
                                        final VehicleLogRealmObject vehicleLog = realm.where(VehicleLogRealmObject.class).equalTo("ID", localVehicleLogId).findFirst();
                                        try {
                                            final String finalGeofenceId = geofenceId;
                                            realm.executeTransaction(realm1 -> {
                                                Timber.e("VehicleLogId: %s", vehicleLogId);
                                                vehicleLog.setVehicleLogId(vehicleLogId);
                                                vehicleLog.setSYNC_FLAG("Y");
                                                vehicleLog.setGeofenceId(finalGeofenceId);
                                                vehicleLog.setSYNC_AVAILABILITY("");
                                                realm1.copyToRealmOrUpdate(vehicleLog);
                                            });
                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // Example: ids 5, 7 and 9 were sent and the server confirmed 5 and
                                // 9, so only 7 is put back to N/Y for the next batch.
                                Realm flagRealm = YLogApplication.getRealm();
                                for (int localID : localIDs) {
                                    if (!syncedIds.contains(localID)) {
                                        VehicleLogRealmObject unsyncedLog = flagRealm.where(VehicleLogRealmObject.class).equalTo("ID", localID).findFirst();
                                        CommonWSModel.changeLogFlags(unsyncedLog, "N", "Y");
                                    }
                                }
                                if (geofenceDetailList.size() > 0) {
                                    CommonWSModel.addGeoFenceDetailDB(geofenceDetailList);
                                }

                                // After the results are applied, the logout goes out through one
                                // of two webservices depending on IS_DOT_MENU_AVAILABLE; when
                                // offline, an alert is shown instead.
                                if (CommonUtils.isOnline(this)) {
                                    if (!AppPreferences.getAppPreferences(YLogApplication.getInstance()).getBooleanValue("IS_DOT_MENU_AVAILABLE")) {
                                        commonQueries.logoutWithoutVehIdWebservice(this, true);
                                    } else {
                                        commonQueries.logoutWebservice(this, true);
                                    }
                                } else {
                                    _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + ":syncLogData Exception :: " + e.toString());
                                e.printStackTrace();
                            }
                        } else {
                            // A non-200 body is logged and every sent row goes back to N/Y so the
                            // next sync picks them up again; this branch does not start the
                            // logout.
                            CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + ":syncLogData response as :: " + (!(response instanceof JSONObject) ? response.toString() : JSONObjectInstrumentation.toString(response)));
                            try {
                                Realm realm = YLogApplication.getRealm();
                                for (int localID : localIDs) {
                                    VehicleLogRealmObject vehicleLog = realm.where(VehicleLogRealmObject.class).equalTo("ID", localID).findFirst();
                                    CommonWSModel.changeLogFlags(vehicleLog, "N", "Y");
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                            }
                        }
                    }, error -> {
                // On a network or server error every sent row is reset to N/Y as in the non-200
                // case, and a 401 status also triggers the login broadcast.
                Timber.e("syncLogData: error: %s", CommonUtils.apiResponseError(error));
                Log.d(CommonWSModel.class.getSimpleName(), "syncLogData error response: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + ":syncLogData error response :: " + error.toString());
                try {
                    Realm realm = YLogApplication.getRealm();
                    for (int localID : localIDs) {

                        VehicleLogRealmObject vehicleLog = realm.where(VehicleLogRealmObject.class).equalTo("ID", localID).findFirst();
                        CommonWSModel.changeLogFlags(vehicleLog, "N", "Y");

                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }

                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 401) {
                        CommonUtils.callLoginBroadCast();
                    }
                }
            });
            // 90-second timeout with one retry and a backoff multiplier of 1.0, unlike the
            // inspection submit which allows none.
            finalRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 1, 1.0f));
            // Access the RequestQueue through your singleton class.
            YLogApplication.getInstance().addToRequestQueue(finalRequest);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
