/*
 * Shows a dialog where the main driver and up to two co-drivers each pick a duty state from four
 * choices, and passes the picks on when OK is tapped. onCreateDialog loads the three driver ids
 * from AppPreferences and the last duty codes from the fragment arguments, then calls init. init
 * fills the names, preselects each spinner and attaches the listeners. The listeners keep
 * selDutyList holding the latest accepted pick per driver, and reject a Sleeper berth or Driving
 * pick that another spinner already holds. onClick either hands the list to the listener or just
 * dismisses.
 */
package com.telnovia.v2.dotmanager.view;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.CoDriverSelectionDto;
import com.telnovia.v2.dtos.DutyStateModel;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DriverDutyStateChangeDialog extends DialogFragment implements View.OnClickListener, TraceFieldInterface {
    /**
     * Holds the trace object handed in through _nr_setTrace; nothing else in this class reads it.
     */
    public Trace _nr_trace;

    /**
     * New Relic's build plugin adds this to each TraceFieldInterface class; the build here has no such plugin.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }
    private TextView tv_driverName, tv_codriverfstName, tv_codriverSecName, tv_cancel, tv_ok;
    private Spinner sp_driverDutyState, sp_codriverfstDutyState, sp_codriverSecDutyState;
    private Dialog driverDutyDialog;
    private AppPreferences mPrefs;
    private LinearLayout ll_coDriverfstSpinnr, ll_coDriverSecSpinnr;
    /**
     * Spinner index i stands for duty code i + 1: Off Duty 1, Sleeper berth 2, Driving 3, On Duty
     * 4. Incoming states are codes, so they are shifted down by one before setSelection, and picks
     * are shifted up by one before being stored.
     */
    public String[] duty_States = {"Off Duty", "Sleeper berth", "Driving", "On Duty"};
    private List<CoDriverSelectionDto.ResultsBean> CoDriverList = new ArrayList<>();
    private String driverSelDuty, coDriverfstSelDuty, coDriverSecSelDuty;
    /**
     * The *LastDutyState fields hold the codes from the arguments and are also the value a spinner
     * is reset to when its pick is rejected; the *SelDutyPos fields hold the latest accepted code.
     */
    private int driverSelDutyPos, coDriverFstSelDutyPos, coDriverSecSelDutyPos, driverLastDutyState, coDriverfstLastDutyState, coDriverSecLastDutyState;
    private Alerts alerts;
    /**
     * Collects accepted picks and is what OK passes on; each accepted change first removes the
     * entry with the same driver id and then appends a new one, so the order follows the latest
     * changes.
     */
    private List<DutyStateModel> selDutyList;
    /**
     * Ids of the main driver and the two co-drivers, read from preferences; they key the main,
     * first and second spinner's entries in selDutyList.
     */
    private String firstDriverId, secDriverId, thrdDriverId;

    /**
     * Receives selDutyList on OK; onClick reaches it through DotFragment.driverDutyChangelistener.
     */
    public interface DriverDutyChangelistener {
        void onDutyChangeSelection(List<DutyStateModel> list);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        driverDutyDialog = new Dialog(getActivity());

        // All setup sits behind this check; without a window the bare Dialog is returned with no
        // content or views.
        if (driverDutyDialog.getWindow() != null) {
            driverDutyDialog.setContentView(R.layout.driver_state_change_dialog);
            alerts = new Alerts(getActivity());
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            driverDutyDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mPrefs = AppPreferences.getAppPreferences(getActivity());
            selDutyList = new ArrayList<>();
            // Missing preference values default to empty strings, which then become driver ids in
            // the DutyStateModel entries.
            firstDriverId = mPrefs.getStringValue("user_id", "");
            secDriverId = mPrefs.getStringValue("second_driver_id", "");
            thrdDriverId = mPrefs.getStringValue("third_driver_id", "");

            Timber.e("onCreateDialog: " + "firstDriverId: %s, secDriverId: %s, thrdDriverId: %s", firstDriverId, secDriverId, thrdDriverId);

            // Without arguments the three last-state codes keep their default of 0.
            if (getArguments() != null) {
                driverLastDutyState = getArguments().getInt("driver_duty_state");
                coDriverfstLastDutyState = getArguments().getInt("coDriver_fst_duty_state");
                coDriverSecLastDutyState = getArguments().getInt("coDriver_sec_duty_state");
                Timber.e("onCreateDialog: " + "driverLastDutyState: %s, coDriverfstLastDutyState: %s, coDriverSecLastDutyState: %s", driverLastDutyState, coDriverfstLastDutyState, coDriverSecLastDutyState);
            }

           // init reads mPrefs, the driver ids, selDutyList and the last states, so it has to run
           // after they are set.
           init();
            driverDutyDialog.show();
            Timber.e("onCreateDialog");
        }
        return driverDutyDialog;
    }

    void init() {
        tv_driverName = (TextView) driverDutyDialog.findViewById(R.id.tv_driverName);
        tv_codriverfstName = (TextView) driverDutyDialog.findViewById(R.id.tv_codriverfstName);
        tv_codriverSecName = (TextView) driverDutyDialog.findViewById(R.id.tv_codriverSecName);
        sp_driverDutyState = (Spinner) driverDutyDialog.findViewById(R.id.sp_driverDutyState);
        sp_codriverfstDutyState = (Spinner) driverDutyDialog.findViewById(R.id.sp_codriverfstDutyState);
        sp_codriverSecDutyState = (Spinner) driverDutyDialog.findViewById(R.id.sp_codriverSecDutyState);
        ll_coDriverfstSpinnr = (LinearLayout) driverDutyDialog.findViewById(R.id.ll_coDriverfstSpinnr);
        ll_coDriverSecSpinnr = (LinearLayout) driverDutyDialog.findViewById(R.id.ll_coDriverSecSpinnr);
        tv_cancel = (TextView) driverDutyDialog.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) driverDutyDialog.findViewById(R.id.tv_ok);

        tv_driverName.setText(mPrefs.getStringValue("driver_name", ""));

        int codrvrFstDutySpinPos = 0;
        int codrvrSecDutySpinPos = 0;

        // Co-driver rows are shown only when a saved list exists. List index 0 fills the first
        // co-driver row and every later index fills the second row, so with three entries the
        // third overwrites the second's name and spinner.
        if (mPrefs.getCoDriverSelList("coDriverSelList") != null) {
            CoDriverList = mPrefs.getCoDriverSelList("coDriverSelList");
            for (int i = 0; i < CoDriverList.size(); i++) {
                CoDriverSelectionDto.ResultsBean mRes = CoDriverList.get(i);
                if (i == 0) {
                    Log.e("Status--", "" + CoDriverList.get(i).getFormattedName() + "--" + CoDriverList.get(i).getCodriverId() + "--" + coDriverfstLastDutyState);
                    tv_codriverfstName.setVisibility(View.VISIBLE);
                    ll_coDriverfstSpinnr.setVisibility(View.VISIBLE);
                    tv_codriverfstName.setText(mRes.getFormattedName());
                    // Example: coDriver_fst_duty_state 2 gives index 1, so this spinner opens on
                    // Sleeper berth.
                    codrvrFstDutySpinPos = coDriverfstLastDutyState - 1;

                    ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, duty_States);

                    Log.e("duty_States", CoDriverList.get(i).getFormattedName() + "---" + duty_States[codrvrFstDutySpinPos]);
                    sp_codriverfstDutyState.setAdapter(adapter);
                    // The false argument makes the preselection jump without animation.
                    sp_codriverfstDutyState.setSelection(codrvrFstDutySpinPos, false);
                } else {
                    tv_codriverSecName.setVisibility(View.VISIBLE);
                    ll_coDriverSecSpinnr.setVisibility(View.VISIBLE);
                    codrvrSecDutySpinPos = coDriverSecLastDutyState - 1;
                    tv_codriverSecName.setText(mRes.getFormattedName());
                    ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, duty_States);
                    sp_codriverSecDutyState.setAdapter(adapter);
                    sp_codriverSecDutyState.setSelection(codrvrSecDutySpinPos, false);
                    Log.e("Status--", "" + CoDriverList.get(i).getFormattedName() + "--" + CoDriverList.get(i).getCodriverId() + "--" + coDriverSecLastDutyState);
                }
            }
        }

        // Each spinner gets its own ArrayAdapter over the same duty_States array.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, duty_States);
        sp_driverDutyState.setAdapter(adapter);
        // Example: driver_duty_state 3 gives index 2, so the main spinner opens on Driving.
        sp_driverDutyState.setSelection(driverLastDutyState - 1);
        Log.e("Status--", "Main Driver--" + driverLastDutyState);

        // Main driver's spinner. Off Duty and On Duty are accepted with no check. Sleeper berth
        // and Driving are accepted only when neither co-driver spinner sits on the same index. A
        // spinner without an adapter reports position -1, so a hidden co-driver row never blocks a
        // pick.
        sp_driverDutyState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Integer tempShift = 0;
                if (position == 0) {
                    driverSelDutyPos = (position + 1);
                    Timber.e("sp_driverDutyState: onItemSelected: position: %s, driverSelDutyPos: %s", position , driverSelDutyPos);
                    driverSelDuty = String.valueOf(sp_driverDutyState.getItemAtPosition(position));

                    if (selDutyList != null) {
                        for (int i = 0; i < selDutyList.size(); i++) {
                            if (selDutyList.get(i).getDriverId().equals(firstDriverId)) {
                                selDutyList.remove(i);
                            }
                        }
                    }
                    DutyStateModel dutyModel = new DutyStateModel();
                    dutyModel.setDriverId(firstDriverId);
                    dutyModel.setDuty(driverSelDuty);
                    dutyModel.setPos(driverSelDutyPos);
                    selDutyList.add(dutyModel);

                } else if (position == 1) {
                    // A rejection resets the spinner to the incoming state and shows an alert;
                    // that reset can reach this listener again as a new pick.
                    if (sp_codriverfstDutyState.getSelectedItemPosition() == 1 || sp_codriverSecDutyState.getSelectedItemPosition() == 1) {
                        sp_driverDutyState.setSelection(driverLastDutyState - 1);
                        alerts.singleButtonAlertDialog(getResources().getString(R.string.sleeper_duty_change_validation_msg), "OK", null, tempShift);
                    } else {
                        if(selDutyList.size() > 0){
                            for(int i = 0; i < selDutyList.size(); i++){
                                if(selDutyList.get(i).getDriverId().equals(firstDriverId)){
                                    selDutyList.remove(i);
                                }
                            }
                        }

                        // Example: position 1 stores code 2 with the adapter's text "Sleeper
                        // berth".
                        driverSelDutyPos = (position + 1);
                        driverSelDuty = String.valueOf(sp_driverDutyState.getItemAtPosition(position));

                        DutyStateModel dutyModel = new DutyStateModel();
                        dutyModel.setDriverId(firstDriverId);
                        dutyModel.setDuty(driverSelDuty);
                        dutyModel.setPos(driverSelDutyPos);
                        selDutyList.add(dutyModel);
                    }
                } else if (position == 2) {
                    if (sp_codriverfstDutyState.getSelectedItemPosition() == 2 || sp_codriverSecDutyState.getSelectedItemPosition() == 2) {
                        sp_driverDutyState.setSelection(driverLastDutyState - 1);
                        alerts.singleButtonAlertDialog(getResources().getString(R.string.driving_duty_change_validation_msg), "OK", null, tempShift);
                    } else {

                        if(selDutyList.size() > 0){
                            for(int i = 0; i < selDutyList.size(); i++){
                                if(selDutyList.get(i).getDriverId().equals(firstDriverId)){
                                    selDutyList.remove(i);
                                }
                            }
                        }

                        driverSelDutyPos = (position + 1);
                        driverSelDuty = String.valueOf(sp_driverDutyState.getItemAtPosition(position));

                        DutyStateModel dutyModel = new DutyStateModel();
                        dutyModel.setDriverId(firstDriverId);
                        dutyModel.setDuty(driverSelDuty);
                        dutyModel.setPos(driverSelDutyPos);
                        selDutyList.add(dutyModel);
                    }

                } else {

                    // This branch covers position 3, On Duty, and any other index.
                    if(selDutyList.size() > 0){
                        for(int i = 0; i < selDutyList.size(); i++){
                            if(selDutyList.get(i).getDriverId().equals(firstDriverId)){
                                selDutyList.remove(i);
                            }
                        }
                    }

                    driverSelDutyPos = (position + 1);
                    driverSelDuty = String.valueOf(sp_driverDutyState.getItemAtPosition(position));

                    DutyStateModel dutyModel = new DutyStateModel();
                    dutyModel.setDriverId(firstDriverId);
                    dutyModel.setDuty(driverSelDuty);
                    dutyModel.setPos(driverSelDutyPos);
                    selDutyList.add(dutyModel);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // First co-driver's spinner writes entries under secDriverId. It rejects Driving or
        // Sleeper berth when the main driver's or second co-driver's spinner already shows it,
        // resetting to its own incoming state.
        sp_codriverfstDutyState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Integer tempShift = 0;
                // && binds tighter than ||, so this reads as position 2 with either other spinner
                // also at 2.
                if (position == 2 && sp_driverDutyState.getSelectedItemPosition() == 2 || position == 2 && sp_codriverSecDutyState.getSelectedItemPosition() == 2) {
                    sp_codriverfstDutyState.setSelection(coDriverfstLastDutyState - 1);
                    alerts.singleButtonAlertDialog(getResources().getString(R.string.driving_duty_change_validation_msg), "OK", null, tempShift);
                } else if (position == 1 && sp_driverDutyState.getSelectedItemPosition() == 1 || position == 1 && sp_codriverSecDutyState.getSelectedItemPosition() == 1) {
                    sp_codriverfstDutyState.setSelection(coDriverfstLastDutyState - 1);
                    alerts.singleButtonAlertDialog(getResources().getString(R.string.sleeper_duty_change_validation_msg), "OK", null, tempShift);
                } else {
                    if(selDutyList.size() > 0){
                        for(int i = 0; i < selDutyList.size(); i++){
                            if(selDutyList.get(i).getDriverId().equals(secDriverId)){
                                selDutyList.remove(i);
                            }
                        }
                    }
                    coDriverFstSelDutyPos = (position + 1);
                    coDriverfstSelDuty = String.valueOf(sp_codriverfstDutyState.getItemAtPosition(position));

                    DutyStateModel dutyModel = new DutyStateModel();
                    dutyModel.setDriverId(secDriverId);
                    dutyModel.setDuty(coDriverfstSelDuty);
                    dutyModel.setPos(coDriverFstSelDutyPos);
                    selDutyList.add(dutyModel);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Second co-driver's spinner mirrors the first. It writes under thrdDriverId and checks
        // against the main driver's and first co-driver's spinners.
        sp_codriverSecDutyState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Integer tempShift = 0;
                if (position == 2 && sp_driverDutyState.getSelectedItemPosition() == 2 || position == 2 && sp_codriverfstDutyState.getSelectedItemPosition() == 2) {
                    sp_codriverSecDutyState.setSelection(coDriverSecLastDutyState - 1);
                    alerts.singleButtonAlertDialog(getResources().getString(R.string.driving_duty_change_validation_msg), "OK", null, tempShift);
                } else if (position == 1 && sp_driverDutyState.getSelectedItemPosition() == 1 || position == 1 && sp_codriverfstDutyState.getSelectedItemPosition() == 1) {
                    sp_codriverSecDutyState.setSelection(coDriverSecLastDutyState - 1);
                    alerts.singleButtonAlertDialog(getResources().getString(R.string.sleeper_duty_change_validation_msg), "OK", null, tempShift);
                } else {

                    if(selDutyList.size() > 0){
                        for(int i = 0; i < selDutyList.size(); i++){
                            if(selDutyList.get(i).getDriverId().equals(thrdDriverId)){
                                selDutyList.remove(i);
                            }
                        }
                    }

                    coDriverSecSelDutyPos = (position + 1);
                    coDriverSecSelDuty = String.valueOf(sp_codriverSecDutyState.getItemAtPosition(position));

                    DutyStateModel dutyModel = new DutyStateModel();
                    dutyModel.setDriverId(thrdDriverId);
                    dutyModel.setDuty(coDriverSecSelDuty);
                    dutyModel.setPos(coDriverSecSelDutyPos);
                    selDutyList.add(dutyModel);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Both buttons share onClick, which branches on the clicked view's id.
        tv_ok.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                Timber.e("onClick: R.id.tv_ok: selDutyList: %s", new Gson().toJson(selDutyList));
                // The list is sent as it stands; if no pick was accepted, the listener gets the
                // empty list made in onCreateDialog.
                DotFragment.driverDutyChangelistener.onDutyChangeSelection(selDutyList);
                driverDutyDialog.dismiss();
                break;

            // Cancel dismisses without calling the listener, so the picks are dropped.
            case R.id.tv_cancel:
                driverDutyDialog.dismiss();
                break;
        }
    }
}
