/*
 * Screen that loads a driver's dispatches for one date, held as a dd/MM/yyyy string in
 * dispatchdate, and shows them in three bottom-navigation tabs. onResume first checks with the
 * server whether the in-transit dispatch stored in preferences still exists on its start date, and
 * clears that stored state if it does not. It then asks the presenter for the selected date's
 * list, which comes back through setUpList. setUpList writes the dispatches to Realm, picks a tab,
 * and selectFragment swaps in a DeliveriesLIstFragment with the tab number and date. The calendar
 * picker, the refresh icon and YLogApplication.DISPATCH_DATE each change or reload the date.
 */
package com.telnovia.v2.dispatch.list.view;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.ILoader;
import com.telnovia.v2.dashboardDriver.view.InspectionDialog;
import com.telnovia.v2.databinding.FragmentDeliveriesBinding;
import com.telnovia.v2.dispatch.add_dispatch.AddDispatchActivity;
import com.telnovia.v2.dispatch.list.model.DispatchListModel;
import com.telnovia.v2.dispatch.list.presenter.DeliveriesPresenter;
import com.telnovia.v2.dispatch.list.presenter.IDeliveriesPresenter;
import com.telnovia.v2.login.modal.ILoginModal;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.quaries.DispatchQueries;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.UserLastStatusRealmObject;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.DispatchMappingEnum;
import com.telnovia.v2.telnovia.YLogApplication;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class Deliveries extends BaseFragment implements IDeliveriesView, ILoader, DatePickerDialog.OnDateSetListener {
    private FragmentDeliveriesBinding bindings;
    Alerts alerts;

    private IDeliveriesPresenter presenter;
    private Drawer _activity;
    private static String TAG = Deliveries.class.getSimpleName();
    /**
     * Only tested as greater than zero in setUpList, so it works as a flag for "the list has an
     * ENTER dispatch"; onDateSet and onResume reset it before reloading.
     */
    private int COUNT_ENTER = 0;

    private int COUNT_COMPLETE = 0;
    private AppPreferences _pref;
    /**
     * Set to false before each server check in onResume and to true when the returned list
     * contains the stored DISPATCH_ID; removeDispatch clears the stored dispatch only while it is
     * false.
     */
    private boolean previousDispatch = false;
    /**
     * Day and month are zero-padded, e.g. day 5 of month 3 gives "05/03/" followed by the
     * four-digit year; setUpList parses it with the same pattern.
     */
    private String dispatchdate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindings = DataBindingUtil.inflate(inflater, R.layout.fragment_deliveries, container, false);
        _activity = (Drawer) getActivity();
        presenter = new DeliveriesPresenter(this);
        alerts = new Alerts(getActivity());
        if (bindings != null) {
            setViewText(R.id.screen_title, getString(R.string.deliveries), bindings.getRoot());
            setClick(R.id.calender_img, bindings.getRoot());
            setClick(R.id.refresh_img, bindings.getRoot());
            setClick(R.id.add_img, bindings.getRoot());
            setViewVisibility(R.id.screen_label, bindings.getRoot(), View.GONE);
        }


        // The screen starts on today's date; onResume may replace it before the first load.
        dispatchdate = setCurrentDateToDispatchdate();
        // When the "ISLogin" preference is true an InspectionDialog is opened, receiving the same
        // flag as its argument.
        boolean isLoginOrLogut = AppPreferences.getAppPreferences(_activity).getBooleanValue("ISLogin");
        if (isLoginOrLogut) {
            InspectionDialog inspectionDialog = new InspectionDialog();
            Bundle args = new Bundle();
            args.putBoolean("ISLogin", true);
            inspectionDialog.setArguments(args);
            inspectionDialog.show(_activity.getSupportFragmentManager(), "INSPECTION SELECTION");
        }
        return bindings.getRoot();

    }

    /**
     * Formats the device's current time with a fixed US locale, so the string matches what
     * onDateSet builds and can be compared with dispatchdate as text.
     */
    public String setCurrentDateToDispatchdate() {
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date dateobj = Calendar.getInstance().getTime();
        return df.format(dateobj);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search, menu);
        // The shared search menu is inflated but its search item is hidden, so this screen offers
        // no search.
        menu.findItem(R.id.searchview).setVisible(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.add_img:
                Intent addDispatch = new Intent(_activity, AddDispatchActivity.class);
                startActivity(addDispatch);
                break;
            case R.id.calender_img:
                // This fragment is passed as the listener, so the chosen date arrives in
                // onDateSet.
                CommonUtils.openDatePicker(_activity, this, false);
                break;
            case R.id.refresh_img:
                // Refresh reloads the date already selected; when offline only the no-internet
                // alert is shown and no request is made.
                if (dispatchdate != null) {
                    if (CommonUtils.isOnline(getActivity())) {
                        showProgressDialog();
                        Timber.e("tester_1");
                        presenter.getDispatchList(dispatchdate);
                    } else {
                        alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);

                    }
                }
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based. For example, month 2 and day 7 become "07/03/" plus
        // the year.
        month = month + 1;
        String formattedMonth = "" + month;
        String formattedDayOfMonth = "" + day;

        if (month < 10) {

            formattedMonth = "0" + month;
        }
        if (day < 10) {

            formattedDayOfMonth = "0" + day;
        }
        dispatchdate = formattedDayOfMonth + "/" + formattedMonth + "/" + year;
        // The counters are reset so the ENTER flag reflects only the newly requested date.
        COUNT_ENTER = 0;
        COUNT_COMPLETE = 0;
        if (CommonUtils.isOnline(getActivity())) {
            showProgressDialog();
            Timber.e("tester_2");
            presenter.getDispatchList(dispatchdate);
        } else {
            alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);

        }
    }

    /**
     * Menu id of the tab the user last opened, or 0 before any selection; once set, it overrides
     * the default tab in every branch of setUpList.
     */
    private int lastSelectedItemMenu = 0;

    @Override
    public void onResume() {
        super.onResume();

        _pref = AppPreferences.getAppPreferences(_activity);

        String scheduledDate;
        String DISPATCH_ID = _pref.getStringValue("DISPATCH_ID", "");
        String dispatch_actual_date = _pref.getStringValue("dispatch_actual_date", "");
        scheduledDate = dispatch_actual_date;
        // The stored start time includes a clock time (dd/MM/yyyy hh:mm:ss a); it is cut down to
        // dd/MM/yyyy so it can be used as a list date.
        scheduledDate = CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", "dd/MM/yyyy", scheduledDate);
        Log.i(TAG, " Dispatch which is In-Transit DispatchID : " + DISPATCH_ID + " dispatch Started date : " + scheduledDate);
        Log.e(TAG, "OnResume is called");
        // The server check runs only when both the stored id and the converted date are non-empty.
        if (DISPATCH_ID != null && !TextUtils.isEmpty(DISPATCH_ID) && !TextUtils.isEmpty(scheduledDate)) {
            if (CommonUtils.isOnline(getActivity())) {
                String finalScheduledDate = scheduledDate;
                // Cleared before the request so a true value left over from an earlier check
                // cannot keep a dispatch that is gone.
                previousDispatch = false;
                // Asks for the full dispatch list of the stored dispatch's own date, not the
                // screen's date, to see whether that dispatch is still assigned.
                new DispatchListModel().getDispatchList(scheduledDate, new ILoginModal.WSResponse() {
                    @Override
                    public void versionChecked(Object response, int identifier) {

                    }

                    @Override
                    public void response(Object response, int identifier) {
                        if (response != null) {
                            try {

                                Type listType = new TypeToken<ArrayList<DispatchDTO>>() {
                                }.getType();
                                Gson gson = new Gson();
                                // Parses results.data into DispatchDTO objects with Gson. Any
                                // parse or cast exception is only printed, which leaves the stored
                                // dispatch untouched.
                                JSONArray jsonArray = ((JSONObject) response).getJSONObject("results").getJSONArray("data");
                                List<DispatchDTO> dispatches = gson.fromJson(jsonArray.toString(), listType);

                                for (DispatchDTO dispatch : dispatches) {
                                    // The id comparison ignores case; the loop stops at the first
                                    // match.
                                    if (dispatch.getDispatchId().equalsIgnoreCase(DISPATCH_ID)) {
                                        Log.i(TAG, " this is In-transit Dispatch  exist for this driver on Date :" + finalScheduledDate);
                                        previousDispatch = true;
                                        break;
                                    }
                                }
                                removeDispatch(finalScheduledDate);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        } else if (identifier == 204) {
                            removeDispatch(finalScheduledDate);
                        }
                    }

                    @Override
                    public void responseOfCoDriverSelection(Object response, int identifier) {

                    }

                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void validate(JSONObject jsonObject) {

                    }
                });
            } else {
                alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);

            }
        } else {
            Log.i(TAG, "This In-transit Dispatch for Current Date: " + dispatchdate);
        }
        COUNT_ENTER = 0;
        COUNT_COMPLETE = 0;
        // Any loader still showing is hidden before a new one is shown for the reload below.
        hideProgressDialog();
        if (CommonUtils.isOnline(getActivity())) {
            showProgressDialog();
        } else {
            alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);

        }
        // A date left in YLogApplication.DISPATCH_DATE takes priority once. It is then emptied, so
        // later resumes fall back to today.
        if (!TextUtils.isEmpty(YLogApplication.DISPATCH_DATE)) {
            Timber.e("tester_3");
            dispatchdate = YLogApplication.DISPATCH_DATE;
            presenter.getDispatchList(dispatchdate);
            YLogApplication.DISPATCH_DATE = "";
        } else {
            // Both branches load today's date, so a date picked earlier in the calendar is not
            // kept across a resume.
            if (setCurrentDateToDispatchdate().equalsIgnoreCase(dispatchdate)) {
                Timber.e("tester_4");
                presenter.getDispatchList(dispatchdate);
            } else {
                dispatchdate = setCurrentDateToDispatchdate();
                Timber.e("tester_5");
                presenter.getDispatchList(dispatchdate);
            }
        }
    }

    /**
     * Does nothing when the server list contained the stored dispatch. Otherwise it blanks the
     * three dispatch preference keys and, asynchronously, deletes the UserLastStatusRealmObject
     * whose userId matches the stored user_id. Deletion errors are appended to the app log.
     */
    private void removeDispatch(String scheduledDate) {
        if (!previousDispatch) {
            Log.i(TAG, " this is In-transit Dispatch no longer exist for this driver on Date :" + scheduledDate);
            _pref.putStringValue("DISPATCH_ID", "");
            _pref.putStringValue("dispatch_actual_id", "");
            _pref.putStringValue("dispatch_actual_date", "");

            YLogApplication.getRealm().executeTransactionAsync(realm -> {
                try {
                    String getUserSettings = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getStringValue("user_id", "");
                    UserLastStatusRealmObject userLastStatus = realm.where(UserLastStatusRealmObject.class).equalTo("userId", getUserSettings).findFirst();
                    if (userLastStatus != null) {
                        userLastStatus.deleteFromRealm();
                    }
                } catch (Exception e) {
                    CommonUtils.appendLog(Drawer.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));

                    e.printStackTrace();
                }
            }, null, null);
        }
    }

    @Override
    public void setUpList(List<DispatchDTO> dispatchDTOS) {
        if (dispatchDTOS != null && !dispatchDTOS.isEmpty()) {
            // All dispatches are written in one synchronous transaction before any tab is chosen,
            // so the list fragment created by the tab selection can read them.
            YLogApplication.getRealm().executeTransaction(realm -> {
                for (DispatchDTO dispatchDTO : dispatchDTOS) {
                    new DispatchQueries(_activity).insertDispatchInDB(realm, dispatchDTO);
                }
            });
            /**
             * Setup views here
             */

            if (bindings != null) {
                // The listener is attached before setSelectedItemId so that selecting a tab also
                // runs selectFragment and replaces the list.
                bindings.dispatchBottomNavigation.setOnNavigationItemSelectedListener(item -> {
                    selectFragment(item);
                    return true;
                });

                // Only detects whether at least one ENTER dispatch exists; it stops at the first
                // one.
                for (DispatchDTO dispatchDTO : dispatchDTOS) {
                    if (dispatchDTO.getStatus().equalsIgnoreCase("ENTER")) {
                        COUNT_ENTER++;
                        break;
                    }
                }
                // Both dates are parsed with the same pattern, so compareTo tests whether the
                // selected date is today at day precision.
                try {
                    DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    Date dateobj = new Date();
                    String currentdate = df.format(dateobj);
                    SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    Date d1 = sdformat.parse(dispatchdate);
                    Date d2 = sdformat.parse(currentdate);
                    // If there is no stored in-transit dispatch, or the list is not for today, the
                    // default is Upcoming when an ENTER dispatch exists and Completed otherwise.
                    if (TextUtils.isEmpty(AppPreferences.getAppPreferences(_activity).getStringValue("DISPATCH_ID", "")) || d1.compareTo(d2) != 0) {
                        if (COUNT_ENTER > 0) {
                            /**
                             * show ENTER status Fragment
                             */
                            bindings.dispatchBottomNavigation.setSelectedItemId(lastSelectedItemMenu != 0 ? lastSelectedItemMenu : R.id.action_upcoming);
                        } else {
                            /**
                             * else show COMPLETE status
                             */
                            bindings.dispatchBottomNavigation.setSelectedItemId(lastSelectedItemMenu != 0 ? lastSelectedItemMenu : R.id.action_completed);
                        }
                    } else {


                        // Today with a stored in-transit dispatch: a saved status value of 3
                        // defaults to Completed, any other or missing value to In transit.
                        DispatchMappingEnum dispatchStatus = (DispatchMappingEnum) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "dispatch_status");
                        if (dispatchStatus != null && dispatchStatus.getDispatchStatusVal() == 3) {
                            /**
                             * If stop is last and its completed then move to completed
                             *
                             * OR if last stop is active then move to In transit
                             */
                            bindings.dispatchBottomNavigation.setSelectedItemId(lastSelectedItemMenu != 0 ? lastSelectedItemMenu : R.id.action_completed);
                        } else {
                            bindings.dispatchBottomNavigation.setSelectedItemId(lastSelectedItemMenu != 0 ? lastSelectedItemMenu : R.id.action_intransit);
                        }
                    }
                } catch (ParseException e) {
                    // On a parse failure no tab is selected, so the container keeps whatever list
                    // it showed before.
                    e.printStackTrace();
                }
            }
        } else {
            if (bindings != null) {
                // An empty or null result still installs the listener and opens Upcoming, or the
                // last tab used.
                bindings.dispatchBottomNavigation.setOnNavigationItemSelectedListener(item -> {
                    selectFragment(item);
                    return true;
                });
                bindings.dispatchBottomNavigation.setSelectedItemId(lastSelectedItemMenu != 0 ? lastSelectedItemMenu : R.id.action_upcoming);
            }
        }
        // The loader is hidden on both the filled and the empty path.
        hideProgressDialog();
    }

    /**
     * Maps the tab to the fragNumber that DeliveriesLIstFragment sends to its presenter: Upcoming
     * 0, In transit 1, Completed 2. It also records the tab in lastSelectedItemMenu. A null item
     * gives a new list fragment with number 0.
     */
    private void selectFragment(MenuItem item) {
        Fragment frag = null;
        int fragNumber = 0;
        if (item != null) {
            switch (item.getItemId()) {
                case R.id.action_upcoming:
                    frag = new DeliveriesLIstFragment();
                    lastSelectedItemMenu = R.id.action_upcoming;
                    break;
                case R.id.action_intransit:
                    frag = new DeliveriesLIstFragment();
                    lastSelectedItemMenu = R.id.action_intransit;
                    fragNumber = 1;
                    break;
                case R.id.action_completed:
                    frag = new DeliveriesLIstFragment();
                    lastSelectedItemMenu = R.id.action_completed;
                    fragNumber = 2;
                    break;
            }
        } else {
            frag = new DeliveriesLIstFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("fragNumber", fragNumber);
        // The date goes along so the list's adapter and its no-data message refer to the date
        // shown here.
        bundle.putString("dispatchdate",dispatchdate);
        if (frag != null) {
            frag.setArguments(bundle);
        }
        FragmentManager manager = _activity.getSupportFragmentManager();
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            if (transaction != null) {
                // replace removes the previous tab's fragment from dispatch_container, so only one
                // status list is attached at a time.
                transaction.replace(R.id.dispatch_container, frag).commit();
            }
        }
    }

    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(_activity);
    }

    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // setUpList checks bindings for null, so a result that arrives after destruction touches
        // no views.
        _activity = null;
        bindings = null;
    }
}
