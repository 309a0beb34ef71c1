/*
 * Lists the orders at one dispatch stop that still need a proof of delivery (POD), split into a
 * pickup tab and a drop-off tab. onCreateView reads the stop and dispatch arguments, wires the
 * click listener and asks the presenter to load orders. The presenter answers through
 * setPendingOrderDetails. That method copies the orders out of Realm, drops any that already have
 * a PodDTO at this stop, sorts the rest into the two lists and picks a tab. If nothing is left, it
 * tells the host activity through CallBackListener. Capturing starts CapturePodActivity; its
 * result goes back to the presenter with the list named by pickflag, and podSubmitted logs, syncs
 * and raises a notification.
 */
package com.telnovia.v2.pod.view;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.databinding.FragmentPendingPodBinding;
import com.telnovia.v2.geofencemonitoring.GeofenceUtils;
import com.telnovia.v2.pod.adapter.PendingPodAdapter;
import com.telnovia.v2.pod.presenter.IPendingPodPresenter;
import com.telnovia.v2.pod.presenter.PendingPodPresenter;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.NotificationDTO;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.realmdbmodels.PodDTO;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as the view side of the POD screen: it shows data the presenter hands over and sends
 * capture results back to it.
 */
public class PendingPodFragment extends BaseFragment implements IPendingPodView {
    /**
     * Request code for CapturePodActivity; onActivityResult acts only on results that carry this
     * code.
     */
    static final int CAPTURE_POD = 2;
    /**
     * Rebuilt on every tab switch and by setPendingPODAdapter. setPendingOrderDetails splits
     * orders only while this is still null, so a later load callback after an adapter exists
     * changes nothing.
     */
    public PendingPodAdapter pendingPodAdapter;
    /**
     * Read from the fragment arguments. When false, setPendingOrderDetails also accepts a load
     * where the item map is null.
     */
    private Boolean isPending_Submitted;
    private FragmentPendingPodBinding pendingPodBinding;
    /**
     * Set when a checked order still has a mandatory form that is not submitted. It is sent to the
     * capture activity and read back from its result.
     */
    private boolean isMandatoryField;
    private IPendingPodPresenter pendingPodPresenter;
    /**
     * Carries the device, dispatch, driver and vehicle ids from preferences into the async
     * NotificationDTO transaction. The lambda reads this field when it runs, not when it is
     * queued.
     */
    private JSONObject notificationObj;

    private String stopId;
    private String dispatchId;
    private String dispatchStatus;
    private String stopname;
    private String pickflag;
    /**
     * Customer names taken from the first loaded order and forwarded to CapturePodActivity.
     */
    private String cfirstname, cmiddlename, clastname;
    private AppPreferences _prefs;
    /**
     * Mandatory, unsubmitted forms for this dispatch. It is refreshed on each capture click, but
     * only when isFormsAssigned is true.
     */
    private List<FormsOrderDetails> orderDtos;
    private String dispatchDate;
    private boolean flag, isFormsAssigned;
    private int listsize;
    /**
     * In the click handler, orderDetailRealmList is the adapter's current list. The pickup and
     * drop-off lists are detached copies built once in setPendingOrderDetails and reused on every
     * tab switch.
     */
    private List<OrderDetailRealm> orderDetailRealmList, orderDetailRealmpickupList, orderDetailRealmdropoffList;
    /**
     * Item map handed over by the presenter and passed to every adapter. It can be null when the
     * second branch of setPendingOrderDetails is taken.
     */
    private Map<String, List<ItemListRealm>> itemRealmList;
    /**
     * Holds the result of the most recent checkPodSubmintted query.
     */
    private List<PodDTO> podDTOListPendingPodF;
    /**
     * The host activity, set in onAttach and cleared in onDetach. It is told through
     * addFragmentListener when this stop has no pending orders to show.
     */
    private CallBackListener callBackListener;
    /**
     * One listener serves three views, told apart by id: the capture button, the pickup tab and
     * the drop-off tab.
     */
    View.OnClickListener btnclicklistener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btn_capturepod) {
                // Both flags are reset on each click so a selection from an earlier click cannot
                // carry over.
                flag = false;
                isMandatoryField = false;
                listsize = pendingPodAdapter.getUpdatedOrderList().size();
                orderDetailRealmList = pendingPodAdapter.getUpdatedOrderList();
                // Forms are queried only when the dispatch has forms assigned. Otherwise orderDtos
                // is neither refreshed nor read in the loop below.
                if (isFormsAssigned) {
                    Realm mRealm = Realm.getDefaultInstance();
                    // Picks forms for this dispatch that are mandatory, not yet submitted and
                    // linked to an order id.
                    RealmResults<FormsOrderDetails> realmResults = mRealm.where(FormsOrderDetails.class).equalTo("dispatchId", dispatchId).equalTo("isMandatory", true).equalTo("isFormSubmitted", false).isNotNull("orderId").findAll();
                    // The results are copied out before the instance is closed, so the list stays
                    // readable after mRealm.close().
                    orderDtos = mRealm.copyFromRealm(realmResults);
                    mRealm.close();
                }
                // flag becomes true if any order is checked. isMandatoryField becomes true if any
                // checked order id matches a pending form's order id, ignoring case. Example:
                // orders A and B are checked and a form is pending for B, so both flags end up
                // true and the capture screen is told forms are missing.
                for (int i = 0; i < listsize; i++) {
                    if (orderDetailRealmList.get(i).isChecked()) {
                        flag = true;
                        if (isFormsAssigned) {
                            if (orderDtos.size() > 0) {
                                for (int j = 0; j < orderDtos.size(); j++) {
                                    if (orderDetailRealmList.get(i).getOrdersId().equalsIgnoreCase(orderDtos.get(j).getOrderId())) {
                                        isMandatoryField = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                if (flag) {
                    // Header ids come only from checked entries of the drop-off list, whichever
                    // tab is active. They are parsed as ints, so a non-numeric header id throws
                    // NumberFormatException here.
                    ArrayList<Integer> orderIdlist = new ArrayList<>();
                    if (orderDetailRealmdropoffList.size() > 0) {
                        for (int i = 0; i < orderDetailRealmdropoffList.size(); i++) {
                            if (orderDetailRealmdropoffList.get(i).isChecked()) {
                                int ordersID = Integer.parseInt(orderDetailRealmdropoffList.get(i).getOrderHeaderId());
                                orderIdlist.add(ordersID);
                            }
                        }
                    }

                        // The result comes back to onActivityResult under CAPTURE_POD. There, the
                        // extras decide whether a POD is stored.
                        Intent intent = new Intent(getContext(), CapturePodActivity.class);
                        intent.putExtra("cfirstname", cfirstname);
                        intent.putExtra("cmiddlename", cmiddlename);
                        intent.putExtra("clastname", clastname);
                        intent.putExtra("clastname", clastname);
                        intent.putExtra("isMandatoryField", isMandatoryField);
                        // Sends the active tab's flag: "Y" for pickup, "N" for drop-off.
                        intent.putExtra("is_pickup", pickflag);
                        intent.putIntegerArrayListExtra("OrderHeaderId", orderIdlist);
                        startActivityForResult(intent, CAPTURE_POD);

                } else {
                    // Shown when no order in the adapter's list is checked; nothing is launched.
                    Toast.makeText(getContext(), "Please select at-least 1 order.", Toast.LENGTH_SHORT).show();
                }

            } else if (view.getId() == R.id.pick_up_layout) {
                // Pickup tab selected: the drop-off tab is drawn in the theme colour with white
                // text, and the pickup tab gets the highlighted background with theme-coloured
                // text and icon.
                pendingPodBinding.btnDropoff.setTextColor(Color.WHITE);
                pendingPodBinding.dropUpLayout.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                pendingPodBinding.dropUpImg.setColorFilter(Color.WHITE);
                pendingPodBinding.btnDropoff.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));

                pendingPodBinding.pickUpLayout.setBackground(getResources().getDrawable(R.drawable.tab_background));
                pendingPodBinding.btnPickup.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                pendingPodBinding.pickUpImg.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                pendingPodBinding.btnPickup.setBackgroundColor(Color.WHITE);
                if (orderDetailRealmpickupList != null) {
                    // The capture button and select-all box appear only when the list is non-empty
                    // and the dispatch status is START, IN-TRANSIT or DELIVERED, ignoring case.
                    // Any other status hides them.
                    if (orderDetailRealmpickupList.size() != 0 && (dispatchStatus.equalsIgnoreCase("START") || dispatchStatus.equalsIgnoreCase("IN-TRANSIT") || dispatchStatus.equalsIgnoreCase("DELIVERED"))) {
                        pendingPodBinding.llPodbtn.setVisibility(View.VISIBLE);
                        pendingPodBinding.chkSelectall.setVisibility(View.VISIBLE);
                    } else {
                        pendingPodBinding.llPodbtn.setVisibility(View.GONE);
                        pendingPodBinding.chkSelectall.setVisibility(View.GONE);
                    }

                    // pickflag records the active tab; onActivityResult uses it to choose which
                    // list goes to the presenter.
                    pickflag = "Y";
                    // A new adapter is built over the same detached list, so the checked state
                    // lives in the order objects, not in the adapter.
                    pendingPodAdapter = new PendingPodAdapter(getActivity(), orderDetailRealmpickupList, itemRealmList, dispatchStatus, stopname, pickflag, stopId, dispatchId, pendingPodBinding.chkSelectall);
                    Realm realm = YLogApplication.getRealm();
                    // Every pickup order is marked checked and written back with
                    // copyToRealmOrUpdate, one synchronous transaction per order. An exception
                    // inside one transaction is logged and recorded to Crashlytics, and the loop
                    // goes on with the next order.
                    for (int i=0;i<orderDetailRealmpickupList.size();i++) {
                        final OrderDetailRealm model = orderDetailRealmpickupList.get(i);
                        try {
                            realm.executeTransaction(r -> {
                                try {
                                    model.setChecked(true);
                                    r.copyToRealmOrUpdate(model);
                                } catch (Exception e) {
                                    CommonUtils.appendLog(PendingPodAdapter.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    e.printStackTrace();
                                }
                            });
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // Selecting all matches the state just written to every order. If
                    // setPendingPODAdapter attached a listener to this box, that listener fires
                    // only when the checked state actually changes.
                    pendingPodBinding.chkSelectall.setChecked(true);
                    pendingPodBinding.rvOrderdetail.setAdapter(pendingPodAdapter);
                }

            } else if (view.getId() == R.id.drop_up_layout) {
                // Drop-off tab selected: the same restyling as the pickup branch with the two tabs
                // swapped.
                pendingPodBinding.btnPickup.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                pendingPodBinding.btnPickup.setTextColor(Color.WHITE);
                pendingPodBinding.pickUpImg.setColorFilter(Color.WHITE);
                pendingPodBinding.pickUpLayout.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                pendingPodBinding.btnDropoff.setBackgroundColor(Color.WHITE);
                pendingPodBinding.btnDropoff.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                pendingPodBinding.dropUpImg.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                pendingPodBinding.dropUpLayout.setBackground(getResources().getDrawable(R.drawable.tab_background));

                if (orderDetailRealmpickupList != null) {
                    // Same visibility rule as the pickup tab, judged on the drop-off list size.
                    if (orderDetailRealmdropoffList.size() != 0 && (dispatchStatus.equalsIgnoreCase("START") || dispatchStatus.equalsIgnoreCase("IN-TRANSIT") || dispatchStatus.equalsIgnoreCase("DELIVERED"))) {
                        pendingPodBinding.llPodbtn.setVisibility(View.VISIBLE);
                        pendingPodBinding.chkSelectall.setVisibility(View.VISIBLE);
                    } else {
                        pendingPodBinding.llPodbtn.setVisibility(View.GONE);
                        pendingPodBinding.chkSelectall.setVisibility(View.GONE);
                    }

                    pickflag = "N";
                    pendingPodAdapter = new PendingPodAdapter(getActivity(), orderDetailRealmdropoffList, itemRealmList, dispatchStatus, stopname, pickflag, stopId, dispatchId, pendingPodBinding.chkSelectall);
                    Realm realm = YLogApplication.getRealm();
                    // When the user data's OTP-required flag is "Y", drop-off orders start
                    // unchecked; any other value checks them. Example: flag "Y" gives every
                    // drop-off order isChecked false, so the user must pick orders one by one.
                    for (int i=0;i<orderDetailRealmdropoffList.size();i++) {
                        final OrderDetailRealm orderDetailRealm = orderDetailRealmdropoffList.get(i);
                        try {
                            realm.executeTransaction(r -> {
                                try {
                                    if (YLogApplication.userGlobalData.getOrderPodOtpRequired().equalsIgnoreCase("Y")) {
                                        orderDetailRealm.setChecked(false);
                                    } else {
                                        orderDetailRealm.setChecked(true);
                                    }
                                    r.copyToRealmOrUpdate(orderDetailRealm);
                                } catch (Exception e) {
                                    CommonUtils.appendLog(PendingPodAdapter.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    e.printStackTrace();
                                }
                            });
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // pickflag was just set to "N", so only the OTP flag decides this. With OTP
                    // required, select-all is hidden but still set checked below.
                    if (pickflag.equalsIgnoreCase("N") && YLogApplication.userGlobalData.getOrderPodOtpRequired().equalsIgnoreCase("Y")) {
                        pendingPodBinding.chkSelectall.setVisibility(View.GONE);
                    }
                    pendingPodBinding.chkSelectall.setChecked(true);
                    pendingPodBinding.rvOrderdetail.setAdapter(pendingPodAdapter);
                }
            }

        }
    };

    /**
     * Arguments and the binding are set up before the presenter is asked to load, because
     * setPendingOrderDetails uses the binding, stopId and dispatchStatus.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isPending_Submitted = getArguments().getBoolean("isPending_Submitted");
        pendingPodBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending_pod, container, false);
        _prefs = AppPreferences.getAppPreferences(getContext());

        // stopId and dispatchDate read here are what the presenter receives. stopId is also the
        // key for the stop lookup and the PodDTO queries.
        if (getArguments() != null) {
            stopId = getArguments().getString("stopId");
            dispatchId = getArguments().getString("dispatchId");
            dispatchStatus = getArguments().getString("dispatchStatus");
            stopname = getArguments().getString("stopname");
            dispatchDate = getArguments().getString("dispatchDate");
            isFormsAssigned = getArguments().getBoolean("isFormsAssigned");
        }

        if (pendingPodBinding != null) {
            // All three clickable views share btnclicklistener, which tells them apart by view id.
            pendingPodBinding.btnCapturepod.setOnClickListener(btnclicklistener);
            pendingPodBinding.pickUpLayout.setOnClickListener(btnclicklistener);
            pendingPodBinding.dropUpLayout.setOnClickListener(btnclicklistener);
        }

        pendingPodPresenter = new PendingPodPresenter(PendingPodFragment.this);
        // Loading is handed to the presenter, which delivers orders through
        // setPendingOrderDetails.
        pendingPodPresenter.getOrderDetailFromModel(stopId, dispatchDate);

        return pendingPodBinding.getRoot();
    }

    /**
     * The host must implement CallBackListener. If it does not, the ClassCastException is recorded
     * and the listener stays null, so empty-stop notices are simply skipped.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callBackListener = (CallBackListener) context;
        } catch (ClassCastException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no callback reaches an activity that has been detached.
        callBackListener = null;
    }

    /**
     * After a POD is stored, this inserts a vehicle log entry and posts a POD sync. It then builds
     * a pickup or drop-off message, shows a system notification and saves a NotificationDTO
     * asynchronously. Nothing happens when the fragment is not attached to an activity.
     */
    @Override
    public void podSubmitted(String dispatchStopId, Realm realm, OrderDetailRealm orderDetailRealm, String ispickupflag) {
        if (getActivity() != null) {
            Log.d(PendingPodFragment.class.getSimpleName(), "podSubmitted: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            // Current time in a fixed US-locale pattern: day/month/year, 12-hour clock with AM/PM.
            String Currentdate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date());

            CommonQueries commonQueries = new CommonQueries(getActivity());
            // Last stored coordinates from preferences; each defaults to 0.0 when never saved.
            double latitude = Double.parseDouble(_prefs.getStringValue("LATITUDE", "0.0"));
            double longitude = Double.parseDouble(_prefs.getStringValue("LONGITUDE", "0.0"));
            commonQueries.insertVehicleLog(realm, latitude, longitude, 0.0f, 0.0f, dispatchStopId, null, Currentdate);
            // syncPOD is posted to the main looper, so it runs on the UI thread after this method
            // returns, whichever thread calls podSubmitted.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> CommonWSModel.syncPOD(getActivity()));

            DispatchDTO dispatchDTO = null;
            try {
                dispatchDTO = realm.where(DispatchDTO.class).notEqualTo("status", "ENTER").notEqualTo("status", "COMPLETE").findFirst();
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }

            // The time is re-rendered from the fixed pattern into the profile's date-time pattern.
            // Example: label L7 with pickup flag "Y" gives "ORDER : L7 picked at " followed by the
            // profile-formatted time; any other flag gives "dropped".
            String message = "ORDER : " + orderDetailRealm.getOrderLabel() + (ispickupflag.equalsIgnoreCase("Y") ? " picked" : " dropped") + " at " + CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(_prefs), new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date()));

            notificationObj = new JSONObject();
            try {
                notificationObj.put("msg", message);
                notificationObj.put("deviceID", _prefs.getStringValue("DEVICE_ID", ""));
                notificationObj.put("dispatchActualID", _prefs.getStringValue("dispatch_actual_id", ""));
                notificationObj.put("dispatchID", _prefs.getStringValue("DISPATCH_ID", ""));
                notificationObj.put("driverID", _prefs.getStringValue("user_id", ""));
                notificationObj.put("VehicleID", _prefs.getStringValue("VEHICLE_ID", ""));

                NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                // The title reads "ORDER picked(" or "ORDER dropped(" with the company code from
                // preferences before the closing bracket.
                Notification notification = GeofenceUtils.createNotification(notificationManager, "ORDER " + (ispickupflag.equalsIgnoreCase("Y") ? "picked" : "dropped") + "(" + _prefs.getStringValue("COMPANY_CODE", "") + ")", message);
                if (notificationManager != null) {
                    // The id is the current time in milliseconds cast to int, so separate calls
                    // normally get different ids and do not replace each other's notifications.
                    notificationManager.notify((int) System.currentTimeMillis(), notification);
                }


                // Runs on a Realm background thread and uses realm1, not the caller's instance. No
                // success or error callback is given, so failures show only through the inner
                // catch.
                realm.executeTransactionAsync(realm1 -> {
                    try {
                        NotificationDTO notificationDTO = new NotificationDTO();
                        // The date is rendered in the profile pattern and then parsed back with
                        // the same pattern. The stored Date therefore keeps only the fields that
                        // pattern shows.
                        SimpleDateFormat sdf = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(_prefs), Locale.US);
                        Date formattedCreateDate = sdf.parse(CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(_prefs), new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date())));
                        notificationDTO.setDate(formattedCreateDate);
                        notificationDTO.setDeviceId(notificationObj.getString("deviceID"));
                        notificationDTO.setDipatchStopId("");
                        notificationDTO.setDispatchActualId(notificationObj.getString("dispatchActualID"));
                        notificationDTO.setDispatchId(notificationObj.getString("dispatchID"));
                        notificationDTO.setDriverId(notificationObj.getString("driverID"));
                        notificationDTO.setGeofenceId("");
                        notificationDTO.setMessage(message);
                        notificationDTO.setBody(message);
                        notificationDTO.setIsSyn("N");
                        notificationDTO.setIsRead("N");
                        notificationDTO.setNotificationType("PUSH_NOTIFICATION");
                        notificationDTO.setVehicleId(notificationObj.getString("VehicleID"));

                        // The new ID is the current maximum plus one, or 1 for an empty table.
                        // Example: highest stored ID 41 gives 42. It is computed inside the write
                        // transaction, so it reads the state that this transaction sees.
                        Number number = realm1.where(NotificationDTO.class).max("ID");
                        int nextID;
                        if (number == null) {
                            nextID = 1;
                        } else {
                            nextID = number.intValue() + 1;
                        }
                        notificationDTO.setID(nextID);
                        realm1.copyToRealmOrUpdate(notificationDTO);

                        // Sync is started right after the row is queued for insert, still on the
                        // background transaction thread.
                        GeofenceUtils.syncNotification(notificationDTO, message);
                    } catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        ex.printStackTrace();
                    }
                }, null, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, and any cancelled result, is ignored and leaves the activity
        // open.
        if (requestCode == CAPTURE_POD && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // Global flags in Constants are reset here, so other screens that read them see
                // the outcome of this capture.
                Constants.IS_POD_CHANGED = false;
                isMandatoryField = extras.getBoolean("isMandatoryField", false);

                // When forms are still mandatory, only the global flag is set and no POD is stored
                // from these extras.
                if (isMandatoryField) {
                    Constants.IS_MANDATORY = isMandatoryField;
                } else {
                    String firstname = extras.getString("firstname");
                    String middlename = extras.getString("middlename");
                    String lastname = extras.getString("lastname");
                    String relation = extras.getString("relation");
                    String comment = extras.getString("comment");
                    String imgName = extras.getString("imgName");
                    String physicalPodPath = extras.getString("physicalPodPath");

                    // pickflag picks the list handed to the presenter. The dispatch id falls back
                    // to the stored preference when the argument is null or empty.
                    if (pickflag.equalsIgnoreCase("Y")) {
                        pendingPodPresenter.addPODdataInDB(firstname, middlename, lastname, relation, comment, imgName, physicalPodPath, _prefs.getStringValue("COMPANY_ID", ""), TextUtils.isEmpty(dispatchId) ? _prefs.getStringValue("DISPATCH_ID", "") : dispatchId, pickflag, orderDetailRealmpickupList, dispatchDate);
                    } else {
                        pendingPodPresenter.addPODdataInDB(firstname, middlename, lastname, relation, comment, imgName, physicalPodPath, _prefs.getStringValue("COMPANY_ID", ""), TextUtils.isEmpty(dispatchId) ? _prefs.getStringValue("DISPATCH_ID", "") : dispatchId, pickflag, orderDetailRealmdropoffList, dispatchDate);
                    }
                }
            }

            // On a successful capture result the host activity is closed, whether or not extras
            // were present.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Three cases: both the orders and the item map present; orders present with a null map on the
     * pending view; everything else. Orders are copied out of Realm so the lists can be kept in
     * fields, changed and used on the UI thread.
     */
    @Override
    public void setPendingOrderDetails(List<OrderDetailRealm> orderDetailRealmList, Map<String, List<ItemListRealm>> itemRealmList, Realm realm) {
        try {
            if (orderDetailRealmList != null && itemRealmList != null) {
                // An empty order list makes get(0) throw. The outer catch logs that, and nothing
                // is shown.
                List<OrderDetailRealm> realmOrderList = realm.copyFromRealm(orderDetailRealmList);
                // Customer names come from the first order only; the same names go with every
                // capture from this stop.
                if (pendingPodBinding != null && realmOrderList.get(0).getOrderHeaderId() != null) {
                    cfirstname = realmOrderList.get(0).getCustomerFirstName();
                    cmiddlename = realmOrderList.get(0).getCustomerMiddleName();
                    clastname = realmOrderList.get(0).getCustomerLastName();
                    Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
                    Log.d(PendingPodFragment.class.getSimpleName(), "setPendingOrderDetails: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                    StopsDTORealm stopsDTORealm;
                    try {
                        // The stop's address decides which side each order is on. A missing stop
                        // makes getAddressId throw, and the inner catch leaves the lists partly
                        // filled and the UI untouched.
                        stopsDTORealm = realm.where(StopsDTORealm.class).equalTo("stopId", stopId).findFirst();
                        if (pendingPodAdapter == null) {
                            orderDetailRealmpickupList = new ArrayList<>();
                            orderDetailRealmdropoffList = new ArrayList<>();
                            PendingPodFragment.this.itemRealmList = itemRealmList;

                            // With a ship-to address, an order matching the stop goes to drop-off
                            // and any other goes to pickup. Without one, a ship-from address
                            // matching the stop goes to pickup and any other to drop-off. Orders
                            // with neither address are skipped. Example: at a stop with address A,
                            // ship-to A is drop-off and ship-to B is pickup. An order is added
                            // only when checkPodSubmintted finds no POD for it at this stop.
                            for (int i = 0; i < realmOrderList.size(); i++) {
                                if (!TextUtils.isEmpty(realmOrderList.get(i).getShipToAddressId())) {
                                    if (realmOrderList.get(i).getShipToAddressId().equalsIgnoreCase(stopsDTORealm.getAddressId())) {
                                        if (checkPodSubmintted(realm, false, String.valueOf(realmOrderList.get(i).getOrderHeaderId()))) {
                                            orderDetailRealmdropoffList.add(realmOrderList.get(i));
                                        }
                                    } else {
                                        if (checkPodSubmintted(realm, false, String.valueOf(realmOrderList.get(i).getOrderHeaderId()))) {
                                            orderDetailRealmpickupList.add(realmOrderList.get(i));
                                        }
                                    }
                                } else if (!TextUtils.isEmpty(realmOrderList.get(i).getShipFromAddressId())) {
                                    if (realmOrderList.get(i).getShipFromAddressId().equalsIgnoreCase(stopsDTORealm.getAddressId())) {
                                        if (checkPodSubmintted(realm, true, String.valueOf(realmOrderList.get(i).getOrderHeaderId()))) {
                                            orderDetailRealmpickupList.add(realmOrderList.get(i));
                                        }
                                    } else {
                                        if (checkPodSubmintted(realm, true, String.valueOf(realmOrderList.get(i).getOrderHeaderId()))) {
                                            orderDetailRealmdropoffList.add(realmOrderList.get(i));
                                        }
                                    }
                                }
                            }

                            // List changes above run on the caller's thread; view changes are
                            // posted to the UI thread.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The pickup tab wins when it has orders; otherwise
                                        // drop-off is shown; with neither, the host is notified.
                                        if (orderDetailRealmpickupList.size() > 0) {
                                            pickflag = "Y";
                                            pendingPodBinding.pickUpLayout.setBackground(getResources().getDrawable(R.drawable.tab_background));
                                            pendingPodBinding.btnPickup.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                            pendingPodBinding.pickUpImg.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                            pendingPodBinding.btnPickup.setBackgroundColor(Color.WHITE);
                                            setPendingPODAdapter(orderDetailRealmpickupList, itemRealmList);
                                            if (dispatchStatus != null && (dispatchStatus.equalsIgnoreCase("START") || dispatchStatus.equalsIgnoreCase("IN-TRANSIT") || dispatchStatus.equalsIgnoreCase("DELIVERED"))) {
                                                pendingPodBinding.llPodbtn.setVisibility(View.VISIBLE);
                                                pendingPodBinding.chkSelectall.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            if (orderDetailRealmdropoffList.size() > 0) {
                                                pickflag = "N";
                                                pendingPodBinding.dropUpLayout.setBackground(getResources().getDrawable(R.drawable.tab_background));
                                                pendingPodBinding.btnDropoff.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                                pendingPodBinding.dropUpImg.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                                pendingPodBinding.btnDropoff.setBackgroundColor(Color.WHITE);
                                                setPendingPODAdapter(orderDetailRealmdropoffList, itemRealmList);
                                                if (dispatchStatus != null && (dispatchStatus.equalsIgnoreCase("START") || dispatchStatus.equalsIgnoreCase("IN-TRANSIT") || dispatchStatus.equalsIgnoreCase("DELIVERED"))) {
                                                    pendingPodBinding.llPodbtn.setVisibility(View.VISIBLE);
                                                    pendingPodBinding.chkSelectall.setVisibility(View.VISIBLE);
                                                }
                                                // Hides select-all when OTP is required on the
                                                // drop-off tab, the same rule the tab click applies.
                                                if (pickflag.equalsIgnoreCase("N") && YLogApplication.userGlobalData.getOrderPodOtpRequired().equalsIgnoreCase("Y")) {
                                                    pendingPodBinding.chkSelectall.setVisibility(View.GONE);
                                                }
                                            } else {
                                                // Nothing is pending at this stop, so the host
                                                // activity decides what to show instead.
                                                if (callBackListener != null) {
                                                    callBackListener.addFragmentListener();
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (orderDetailRealmList != null && itemRealmList == null && !isPending_Submitted) {
                List<OrderDetailRealm> realmOrderList = realm.copyFromRealm(orderDetailRealmList);
                if (pendingPodBinding != null && realmOrderList.get(0).getOrderHeaderId() != null) {
                    cfirstname = realmOrderList.get(0).getCustomerFirstName();
                    cmiddlename = realmOrderList.get(0).getCustomerMiddleName();
                    clastname = realmOrderList.get(0).getCustomerLastName();
                    Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
                    Log.d(PendingPodFragment.class.getSimpleName(), "setPendingOrderDetails: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                    StopsDTORealm stopsDTORealm;
                    try {
                        stopsDTORealm = realm.where(StopsDTORealm.class).equalTo("stopId", stopId).findFirst();
                        if (pendingPodAdapter == null) {
                            orderDetailRealmpickupList = new ArrayList<>();
                            orderDetailRealmdropoffList = new ArrayList<>();
                            PendingPodFragment.this.itemRealmList = itemRealmList;

                            // Ship-to orders follow the same rule as the first branch. Otherwise
                            // an order whose ship-from matches the stop goes to drop-off, and
                            // every other order, including one with no addresses, goes to pickup.
                            // Example: ship-from A at stop A lands in drop-off here, where the
                            // first branch puts it in pickup.
                            for (int i = 0; i < realmOrderList.size(); i++) {
                                if (!TextUtils.isEmpty(realmOrderList.get(i).getShipToAddressId())) {
                                    if (!TextUtils.isEmpty(realmOrderList.get(i).getShipToAddressId())) {
                                        if (realmOrderList.get(i).getShipToAddressId().equalsIgnoreCase(stopsDTORealm.getAddressId())) {
                                            if (checkPodSubmintted(realm, false, String.valueOf(realmOrderList.get(i).getOrderHeaderId()))) {
                                                orderDetailRealmdropoffList.add(realmOrderList.get(i));
                                            }
                                        } else {
                                            if (checkPodSubmintted(realm, false, String.valueOf(realmOrderList.get(i).getOrderHeaderId()))) {
                                                orderDetailRealmpickupList.add(realmOrderList.get(i));
                                            }
                                        }
                                    }
                                } else if (!TextUtils.isEmpty(realmOrderList.get(i).getShipFromAddressId()) && realmOrderList.get(i).getShipFromAddressId().equalsIgnoreCase(stopsDTORealm.getAddressId())) {
                                    if (checkPodSubmintted(realm, false, String.valueOf(realmOrderList.get(i).getOrderHeaderId()))) {
                                        orderDetailRealmdropoffList.add(realmOrderList.get(i));
                                    }
                                } else {
                                    if (checkPodSubmintted(realm, false, String.valueOf(realmOrderList.get(i).getOrderHeaderId()))) {
                                        orderDetailRealmpickupList.add(realmOrderList.get(i));
                                    }
                                }
                            }

                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (orderDetailRealmpickupList.size() > 0) {
                                            pickflag = "Y";
                                            pendingPodBinding.pickUpLayout.setBackground(getResources().getDrawable(R.drawable.tab_background));
                                            pendingPodBinding.btnPickup.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                            pendingPodBinding.pickUpImg.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                            pendingPodBinding.btnPickup.setBackgroundColor(Color.WHITE);
                                            setPendingPODAdapter(orderDetailRealmpickupList, itemRealmList);
                                            if (dispatchStatus != null && (dispatchStatus.equalsIgnoreCase("START") || dispatchStatus.equalsIgnoreCase("IN-TRANSIT") || dispatchStatus.equalsIgnoreCase("DELIVERED"))) {
                                                pendingPodBinding.llPodbtn.setVisibility(View.VISIBLE);
                                                pendingPodBinding.chkSelectall.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            if (orderDetailRealmdropoffList.size() > 0) {
                                                pickflag = "N";
                                                pendingPodBinding.dropUpLayout.setBackground(getResources().getDrawable(R.drawable.tab_background));
                                                pendingPodBinding.btnDropoff.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                                pendingPodBinding.dropUpImg.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                                pendingPodBinding.btnDropoff.setBackgroundColor(Color.WHITE);
                                                setPendingPODAdapter(orderDetailRealmdropoffList, itemRealmList);
                                                if (dispatchStatus != null && (dispatchStatus.equalsIgnoreCase("START") || dispatchStatus.equalsIgnoreCase("IN-TRANSIT") || dispatchStatus.equalsIgnoreCase("DELIVERED"))) {
                                                    pendingPodBinding.llPodbtn.setVisibility(View.VISIBLE);
                                                    pendingPodBinding.chkSelectall.setVisibility(View.VISIBLE);
                                                }
                                            } else if (orderDetailRealmpickupList.size() == 0 && orderDetailRealmdropoffList.size() == 0 && PendingPodFragment.this.itemRealmList == null && !isPending_Submitted) {
                                                pendingPodBinding.pickUpLayout.setBackground(getResources().getDrawable(R.drawable.tab_background));
                                                pendingPodBinding.btnPickup.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                                pendingPodBinding.pickUpImg.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                                pendingPodBinding.btnPickup.setBackgroundColor(Color.WHITE);
                                                setPendingPODAdapter(orderDetailRealmpickupList, itemRealmList);
                                            } else {
                                                if (callBackListener != null) {
                                                    callBackListener.addFragmentListener();
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // With no orders and no item map, the host activity is closed. Any other
                // combination asks the host, on the UI thread, to show its replacement.
                if (orderDetailRealmList == null && itemRealmList == null) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callBackListener != null) {
                                    callBackListener.addFragmentListener();
                                }
                            }
                        });
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception from the three cases is written to the app log and recorded to
            // Crashlytics; nothing is rethrown.
            CommonUtils.appendLog(PendingPodFragment.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(ex));
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    // True when no POD has been stored yet for this order header at the current stop.
    private synchronized boolean checkPodSubmintted(Realm realm, boolean ispickup, String orderHeaderId) {
        // Matches PodDTO rows on this fragment's stopId and the given header id, keeping the
        // result in a field. The method is synchronized on the fragment, and a row found for any
        // order header makes that order count as done.
        podDTOListPendingPodF = realm.where(PodDTO.class).equalTo("dispatchStopId", stopId).equalTo("headerDBId", orderHeaderId).findAll();
        return podDTOListPendingPodF != null && podDTOListPendingPodF.size() == 0;
    }

    /**
     * Builds a fresh layout manager and adapter on each call, and turns off nested scrolling on
     * the list.
     */
    private void setPendingPODAdapter(List<OrderDetailRealm> orderDetailRealmList, Map<String, List<ItemListRealm>> itemRealmList) {
        pendingPodBinding.rvOrderdetail.setLayoutManager(new LinearLayoutManager(getContext()));
        pendingPodAdapter = new PendingPodAdapter(getActivity(), orderDetailRealmList, itemRealmList, dispatchStatus, stopname, pickflag, stopId, dispatchId, pendingPodBinding.chkSelectall);
        pendingPodBinding.rvOrderdetail.setAdapter(pendingPodAdapter);
        pendingPodBinding.rvOrderdetail.setNestedScrollingEnabled(false);

        // The select-all listener is attached only for a non-empty list. Toggling it sets every
        // row in the current adapter and redraws the list.
        if (orderDetailRealmList.size() > 0) {
            pendingPodBinding.chkSelectall.setChecked(true);
            pendingPodBinding.chkSelectall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (pendingPodAdapter != null) {
                        pendingPodAdapter.setCheckedUnchecked(b);
                        pendingPodAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // Writes the starting checked state of each order through the application's Realm.
        // Drop-off orders under OTP start unchecked; all others start checked, matching the
        // tab-click rules.
        Realm realm = YLogApplication.getRealm();
        for (int i=0;i<orderDetailRealmList.size();i++) {
            final OrderDetailRealm model = orderDetailRealmList.get(i);
            try {
                realm.executeTransaction(r -> {
                    try {
                        if (pickflag.equalsIgnoreCase("N") && YLogApplication.userGlobalData.getOrderPodOtpRequired().equalsIgnoreCase("Y")) {
                            model.setChecked(false);
                        } else {
                            model.setChecked(true);
                        }
                        r.copyToRealmOrUpdate(model);
                    } catch (Exception e) {
                        CommonUtils.appendLog(PendingPodAdapter.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the host activity and called when this stop has no pending orders to list.
     */
    public interface CallBackListener {
        public void addFragmentListener();
    }
}
