/*
 * Shows TEP log entries for the current day and the state of the TEP Bluetooth link. When the view
 * is built, the fragment reads today's TEPBluetooothDTO rows from Realm for the company, user and
 * vehicle held in preferences, turns them into LogEntry objects and hands them to the RecyclerView
 * adapter. While resumed, it is the LogEntryManager listener, so live entries for today are added
 * at the top. A broadcast receiver and the refresh menu item keep the status panel current. The
 * search dialog's range is kept in two fields and reloads the list through the same Realm query.
 */
package com.telnovia.v2.tep.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentTepLogBinding;
import com.telnovia.v2.logs.gpstrails.view.GpsTrailsSearchDialog;
import com.telnovia.v2.logs.gpstrails.view.IGpsSearch;
import com.telnovia.v2.realmdbmodels.TEPBluetooothDTO;
import com.telnovia.v2.tep.adapter.TepLogAdapter;
import com.telnovia.v2.tep.logEntry.LogEntry;
import com.telnovia.v2.tep.logEntry.LogEntryType;
import com.telnovia.v2.tep.manager.LogEntryManager;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TEPLogFragment extends BaseFragment implements
        LogEntryManager.LogEntryManagerListener, IGpsSearch{

    /**
     * Filled on the Realm background thread and then passed whole to the adapter, so each load
     * replaces it rather than appending.
     */
    List<LogEntry> tepLogList = new ArrayList<>();
    PopupWindow mypopupWindow;

    TepLogAdapter tepLogAdapter;
    FragmentTepLogBinding binding;
    /**
     * currentDate is today formatted with the profile date pattern, fixed when the view is
     * created; live entries are compared against it.
     */
    String profileDateFormateOnly, currentDate;
    /**
     * Last range used by the search dialog; set to the last 6 hours on view creation and replaced
     * by each search.
     */
    private Date diaCurrentDate = null, diaEndDate = null;

    AppPreferences _prefs;
    /**
     * Reassigned on every query; only used to start the async transaction.
     */
    Realm realm;
    private BluetoothStatusReceiver bluetoothStatusReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tep_log,container,false);

        _prefs = AppPreferences.getAppPreferences(getActivity());
        // The profile date pattern is used for currentDate and for the same-day check in
        // onAddLogEntry, so both must share it for entries to match.
        profileDateFormateOnly = _prefs.getStringValue("DATE_FORMAT","");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(profileDateFormateOnly, Locale.US);
        currentDate = simpleDateFormat.format(new Date());

        // Must run after _prefs is set, because the disconnected branch reads the vehicle number
        // from it.
        setTEPConnectionData();

        binding.tepLogRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        tepLogAdapter = new TepLogAdapter(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.tepLogRv.getContext(),
                DividerItemDecoration.VERTICAL);
        binding.tepLogRv.addItemDecoration(dividerItemDecoration);
        binding.tepLogRv.setAdapter(tepLogAdapter);

        // Runs after the adapter is attached, since the query's UI callback calls
        // tepLogAdapter.setEntries.
        getTodayData(currentDate);

        unRegisterReceivers();
        bluetoothStatusReceiver = new BluetoothStatusReceiver();
        // An earlier view's receiver is unregistered first; this one is unregistered in onDestroy.
        // These are app-defined action strings, not system Bluetooth actions.
        registerReceivers();
        setPopUpWindow();
        setSearchDates();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set on every resume and only cleared in onDestroy, so live entries keep
        // arriving while the fragment is paused.
        YLogApplication.getInstance().getLogEntryManager().setLogEntryManagerListener(this);
    }

    // update connection status
    void setTEPConnectionData(){

        // With a connection, the device name, MAC and beacon major/minor are shown. Without one,
        // the status panel shows "Bluetooth is off" or "scan started"; if neither check holds, the
        // text is left as it was.
        if(YLogApplication.tepConnection!=null){
            binding.tepConnectionLay.setVisibility(View.VISIBLE);
            binding.bluetoothStatusLay.setVisibility(View.GONE);
            binding.tepNameTv.setText(YLogApplication.tepConnection.getDevice().getDeviceName());
            binding.tepMacAddressTv.setText("MAC: "+YLogApplication.tepConnection.getDevice().getMacAddress());
            binding.tepMinorMajorTv.setText("Major: "+YLogApplication.tepConnection.getBeaconValues().getMajor()
                    +", Minor: "+YLogApplication.tepConnection.getBeaconValues().getMinor());
        }else{
            binding.tepConnectionLay.setVisibility(View.GONE);
            binding.bluetoothStatusLay.setVisibility(View.VISIBLE);
            binding.vehicleTv.setText(_prefs.getStringValue("VEHICLE_NUMBER",""));
            if(!CommonUtils.isBleEnabled())
                binding.bluetoothStatusTv.setText(getString(R.string.bluetooth_is_off));
            else if(CommonUtils.isConnectionDisconnected())
                binding.bluetoothStatusTv.setText(getString(R.string.scan_started));
        }
    }

    // load TEP events for the whole given day
    void getTodayData(String cusrrentDate){
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        try {
            // The profile-format date is normalised to dd/MM/yyyy, so both parses below yield
            // midnight at the start of that day.
            String newCurrentDate = CommonUtils.convertDate(profileDateFormateOnly,"dd/MM/yyyy",cusrrentDate);
            Date startDate = formatter.parse(newCurrentDate);
            Date endDate = formatter.parse(newCurrentDate);

            // Despite its name, startDate becomes 23:59:59 and is passed as the range end, while
            // endDate stays at 00:00:00 and is the range start, so the query covers the whole day
            // from 00:00:00 through 23:59:59.
            startDate.setHours(23);
            startDate.setMinutes(59);
            startDate.setSeconds(59);

            getTEPEvent(endDate, startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    void getTEPEvent(Date startDate, Date endDate){
        try{
            realm  = YLogApplication.getRealm();
            // The query runs on Realm's background thread; UI changes are posted back with
            // runOnUiThread below.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try{
                        // Both range bounds are inclusive, and rows must match all three
                        // preference ids exactly.
                        RealmResults<TEPBluetooothDTO> obs = realm.where( TEPBluetooothDTO.class)
                                .equalTo("companyId", _prefs.getStringValue("COMPANY_ID",""))
                                .equalTo("userId", _prefs.getStringValue("user_id",""))
                                .equalTo("vehicleId", _prefs.getStringValue("VEHICLE_ID",""))
                                .greaterThanOrEqualTo("insertDate", startDate)
                                .lessThanOrEqualTo("insertDate", endDate)
                                .findAll();
                        List<TEPBluetooothDTO> dtosList;
                        // Copying detaches the objects from the Realm, so they can be read after
                        // the transaction ends and the entries can be built from them.
                        dtosList = realm.copyFromRealm(obs);

                        tepLogList.clear();
                        for (int j=0; j<dtosList.size(); j++){
                            // "None" entries are not shown on the TEP Log
                            if (LogEntryType.valueOf(dtosList.get(j).getLogEntryType())==LogEntryType.NONE)
                                continue;

                            LogEntry logEntry = new LogEntry();
                            logEntry.setmDeviceName(dtosList.get(j).getDeviceName());
                            logEntry.setmLogEntryType(LogEntryType.valueOf(dtosList.get(j).getLogEntryType()));
                            logEntry.setmExtraInfo(dtosList.get(j).getAdditionalInfo());
                            logEntry.setmColorInt(dtosList.get(j).getColorInt());
                            logEntry.setmIndicatorResId(dtosList.get(j).getIndicatorResId());
                            logEntry.setmDate(dtosList.get(j).getInsertDate());

                            // Inserting each entry at index 0 reverses the order in which findAll
                            // returned the rows.
                            tepLogList.add(0, logEntry);
                        }

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty result hides the list and shows the no-data text
                                // instead.
                                if (tepLogList.size()>0) {
                                    binding.tepLogRv.setVisibility(View.VISIBLE);
                                    binding.noDataTxt.setVisibility(View.GONE);
                                }else {
                                    binding.tepLogRv.setVisibility(View.GONE);
                                    binding.noDataTxt.setVisibility(View.VISIBLE);
                                }
                                setEntries(tepLogList);
                            }
                        });
                    }catch (Exception e){e.printStackTrace();}
                }
            });
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onAddLogEntry(final LogEntry logEntry) {
        // getActivity is null once the fragment is detached, so callbacks that arrive then are
        // dropped.
        if( getActivity() != null ) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(profileDateFormateOnly, Locale.US);
                    try{
                        // Only entries whose date, in the profile pattern, equals the date
                        // captured at view creation are added to the list. Connection state
                        // changes are still handled for entries from any other day.
                        if (simpleDateFormat.format(logEntry.getDate()).equals(currentDate)){
                            tepLogAdapter.addEntry(logEntry);
                            binding.tepLogRv.smoothScrollToPosition(0);
                        }
                        // A CONNECTED entry switches the header from the Bluetooth status panel to
                        // the device details.
                        if (logEntry.getLogEntryType()==LogEntryType.CONNECTED) {
                            setTEPConnectionData();
                        }
                    }catch (Exception e){e.printStackTrace();}

                }
            });
        }
    }

    private void setEntries(final List<LogEntry> mLogEntries) {
        // When called from the UI-thread runnable in getTEPEvent, runOnUiThread runs this at once.
        // The adapter receives the same list instance that tepLogList holds.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tepLogAdapter.setEntries(mLogEntries);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView and drops the listener so the manager stops
        // calling into this fragment.
        unRegisterReceivers();
        YLogApplication.getInstance().getLogEntryManager().setLogEntryManagerListener(null);
    }

    private void registerReceivers(){
        IntentFilter intentFilter = new IntentFilter();
        // Both app-defined actions go to one receiver, which switches on the action string.
        intentFilter.addAction("IntentFilterForBluetoothOff");
        intentFilter.addAction("IntentFilterForBluetoothOn");
        getActivity().registerReceiver(bluetoothStatusReceiver, intentFilter);
    }


    private void unRegisterReceivers(){
        // Null before the first registration, so the call in onCreateView does nothing the first
        // time.
        if(bluetoothStatusReceiver != null)
            getActivity().unregisterReceiver(bluetoothStatusReceiver);
    }

    private class BluetoothStatusReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Switching on a null String would throw, so intents without an action are ignored.
            if(intent.getAction() == null) return;

            switch (intent.getAction()){

                case "IntentFilterForBluetoothOn":
                    binding.tepConnectionLay.setVisibility(View.GONE);
                    binding.bluetoothStatusLay.setVisibility(View.VISIBLE);
                    // Here the vehicle text comes from userGlobalData, while setTEPConnectionData
                    // takes it from the VEHICLE_NUMBER preference.
                    binding.vehicleTv.setText(YLogApplication.userGlobalData.getUserVehicleDot());
                    // With Bluetooth back on, the status text changes only if the link is
                    // disconnected; otherwise the previous text stays.
                    if (CommonUtils.isConnectionDisconnected())
                        binding.bluetoothStatusTv.setText(getString(R.string.scan_started));
                    break;

                case "IntentFilterForBluetoothOff":
                    binding.tepConnectionLay.setVisibility(View.GONE);
                    binding.bluetoothStatusLay.setVisibility(View.VISIBLE);
                    binding.vehicleTv.setText(YLogApplication.userGlobalData.getUserVehicleDot());
                    binding.bluetoothStatusTv.setText(getString(R.string.bluetooth_is_off));
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // to allow fragment's method to work on toolbar
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.tep_log_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.refresh:
                setTEPConnectionData();
                getTodayData(currentDate);
                break;

            case R.id.more:
                // dummyView anchors the popup; Gravity.END aligns it to the anchor's end edge.
                mypopupWindow.showAsDropDown(binding.dummyView, 0, 0, Gravity.END);
                break;

            case R.id.search:
                showForSearchDialog();
                break;
        }

        // Returning true for every item marks all menu selections as handled, including ones not
        // listed here.
        return true;
    }

    private void setPopUpWindow() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.heaviness_value_popup, null);
        // The width of 500 is in pixels. The last argument makes the popup focusable.
        mypopupWindow = new PopupWindow(popupView, 500, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    // default search range: the last 6 hours
    private void setSearchDates(){
        try {
            // Formatting now with this pattern and parsing it back drops the milliseconds, so the
            // range bounds fall on whole seconds.
            SimpleDateFormat sdfWithTime = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
            String currentDateInTimeString = sdfWithTime.format(new Date());
            Date currentDateInComplete = sdfWithTime.parse(currentDateInTimeString);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDateInComplete);
            // Subtracting on the Calendar rolls across midnight; for example 01:30:00 AM gives
            // 07:30:00 PM on the previous day.
            calendar.add(Calendar.HOUR_OF_DAY , -6);
            String startDateInTimeString = sdfWithTime.format(calendar.getTime());

            SimpleDateFormat sdf = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(_prefs), Locale.US);

            // Both bounds are converted into the profile date-time pattern and parsed with it, so
            // they keep only the precision that pattern holds.
            String oldCurrentDateTime = CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(_prefs), startDateInTimeString);
            Date oldCurrentDate = sdf.parse(oldCurrentDateTime);

            String oldEndDateTime = CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(_prefs), currentDateInTimeString);
            Date oldEndDate = sdf.parse(oldEndDateTime);

            this.diaCurrentDate = oldCurrentDate;
            this.diaEndDate = oldEndDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void showForSearchDialog() {
        Bundle bundle = new Bundle();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(_prefs), Locale.US);


        // Start_Date and End_Date carry the full profile date-time text. Date_Criteria joins the
        // date-only forms of both bounds with a hyphen.
        String currentDateInTimeString = simpleDateFormat.format(diaCurrentDate);
        String newCurrentDateTime = CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(_prefs), _prefs.getStringValue("DATE_FORMAT",""), currentDateInTimeString);

        String endDateInTimeString = simpleDateFormat.format(diaEndDate);
        String newEndDateTime = CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(_prefs), _prefs.getStringValue("DATE_FORMAT",""), endDateInTimeString);
        bundle.putString("Start_Date", currentDateInTimeString);
        bundle.putString("End_Date", endDateInTimeString);
        bundle.putString("Date_Criteria", newCurrentDateTime + "-" + newEndDateTime);
        GpsTrailsSearchDialog dialog = new GpsTrailsSearchDialog();
        dialog.setInterface(this);
        dialog.setArguments(bundle);
        // Activity.getFragmentManager returns the framework FragmentManager, so the dialog is
        // shown through the platform fragment API with an empty tag.
        dialog.show(getActivity().getFragmentManager(), "");
    }

    @Override
    public void searchGpsData(Date fromDate, Date endDate, ISearchGpsData iSearchGpsData) {
        // Storing the range means the next dialog opens prefilled with the last search.
        this.diaCurrentDate = fromDate;
        this.diaEndDate = endDate;

        // The search replaces the list through the same Realm query used for today's data, with
        // both bounds inclusive.
        getTEPEvent(fromDate, endDate);
    }
}
