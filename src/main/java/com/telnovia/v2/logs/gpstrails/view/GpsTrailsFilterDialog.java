/*
 * Lets the user filter the GPS log points shown on the map by a speed range and by chosen event
 * types, and sets a shared animation speed. onCreateDialog builds the window and calls init, which
 * wires the speed spinner, the multi-select event picker and the range seekbar. On submit it
 * filters GpsTrailsMapFragment.filterVehicleLogRealmObjectAsc and hands the results to the
 * IGpsTrailsMapView given in setCallBack, so setCallBack must run before submit. The checked flags
 * on the shared LogEventsDTO objects carry the event selection from the picker to the filter.
 */
package com.telnovia.v2.logs.gpstrails.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.telnovia.v2.R;
import com.telnovia.v2.library.MultiSelectDialog;
import com.telnovia.v2.library.MultiSelectModel;
import com.telnovia.v2.logs.gpstrails.adapter.CustomGpsFilterEventSpinnerAdapter;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.PlayTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <h1> Class filter the logs on map.</h1>
 *
 * @see DialogFragment
 **/
public class GpsTrailsFilterDialog extends DialogFragment {
    private Dialog gpsFilterDialog;
    private Spinner animationSpeedInterval, eventSpinner;
    private List<VehicleLogRealmObject> listFilter;
    private PlayTextView min_range, max_range, check_dialog;
    /**
     * Start values for the seekbar, set by setCallBack; when null, init falls back to 0 and 200.
     */
    private String maxRange, minRange;
    /**
     * Receives the filter settings and the filtered lists on submit; only setCallBack assigns it.
     */
    private IGpsTrailsMapView iGpsTrailsMapView;
    /**
     * The event list whose checked flags hold the current selection, shared with the map screen.
     */
    private List<LogEventsDTO> eventsDtoList;
    private List<LogEventsDTO> logEventsDTOS;


    /**
     * Built by openSearchDialog and shown when check_dialog is tapped.
     */
    MultiSelectDialog multiSelectDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        gpsFilterDialog = new Dialog(getActivity());
        // All setup runs only when the dialog has a window, because setLayout and the view lookups
        // in init need it.
        if (gpsFilterDialog.getWindow() != null) {
            gpsFilterDialog.setContentView(R.layout.filter_gps_trails);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(displayMetrics);
            gpsFilterDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // init runs after setContentView because it finds its views in that layout.
            init(gpsFilterDialog);
            gpsFilterDialog.setCanceledOnTouchOutside(false);

            listFilter = new ArrayList<>();
            // The new empty list is replaced at once by the fragment's static ascending list.
            listFilter = GpsTrailsMapFragment.vehicleLogRealmObjectListAsc;
            gpsFilterDialog.show();
        }
        return gpsFilterDialog;
    }

    /**
     * Initializes the views and wires up the filter controls.
     */
    private void init(final Dialog gpsFilterDialog) {
        // The static list is used only when setCallBack gave no list, and then every flag is
        // cleared so no event starts selected; a list from setCallBack keeps its flags.
        if (eventsDtoList == null) {
            eventsDtoList = GpsTrailsMapFragment.eventsDtoList;
            for (LogEventsDTO dto : eventsDtoList) {
                dto.setChecked(false);
            }
        }

        eventSpinner = (Spinner) gpsFilterDialog.findViewById(R.id.event_spin_val);
        check_dialog = (PlayTextView) gpsFilterDialog.findViewById(R.id.check_dialog);
        animationSpeedInterval = (Spinner) gpsFilterDialog.findViewById(R.id.anim_speed_inter_spin_val);
        animationSpeedInterval.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Positions 0 to 4 give 200, 400, 600, 800 and 1000, and any other position gives
                // 500; for example, position 2 sets 600.
                switch (i) {
                    case 0:
                        Constants.ANIMATION_SPEED = 200;
                        break;
                    case 1:
                        Constants.ANIMATION_SPEED = 400;
                        break;
                    case 2:
                        Constants.ANIMATION_SPEED = 600;
                        break;
                    case 3:
                        Constants.ANIMATION_SPEED = 800;
                        break;
                    case 4:
                        Constants.ANIMATION_SPEED = 1000;
                        break;
                    default:
                        Constants.ANIMATION_SPEED = 500;
                        break;
                }

                Constants.SELECTED_POSITION = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        animationSpeedInterval.setSelection(Constants.SELECTED_POSITION);
        if (eventsDtoList != null) {
            // This must run before any tap on check_dialog, because it creates multiSelectDialog
            // and sets the label from the current flags.
            openSearchDialog();
            CustomGpsFilterEventSpinnerAdapter codeSpinnerAdapter =
                    new CustomGpsFilterEventSpinnerAdapter(getActivity(), eventsDtoList);
            eventSpinner.setAdapter(codeSpinnerAdapter);

            check_dialog.setOnClickListener(view -> {

                // Below API 23 the tap does nothing. The cast needs the host context to be a
                // FragmentActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    multiSelectDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "");
                }
            });
        }

        CrystalRangeSeekbar rangeSeekbar = (CrystalRangeSeekbar) gpsFilterDialog.findViewById(R.id.rangeSeekbar2);
        min_range = (PlayTextView) gpsFilterDialog.findViewById(R.id.min_range_val);
        // Submit parses these two labels, so the label text, not the seekbar, is what bounds the
        // filter.
        min_range.setText(rangeSeekbar.getSelectedMinValue().toString());

        max_range = (PlayTextView) gpsFilterDialog.findViewById(R.id.max_rang_val);
        max_range.setText(rangeSeekbar.getSelectedMaxValue().toString());

        // A range string that is not a number makes Float.valueOf throw NumberFormatException.
        rangeSeekbar.setMinStartValue(Float.valueOf(minRange == null ? "0" : minRange)).apply();
        rangeSeekbar.setMaxStartValue(Float.valueOf(maxRange == null ? "200" : maxRange)).apply();
        rangeSeekbar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            min_range.setText(minValue.toString());
            max_range.setText(maxValue.toString());
        });

        gpsFilterDialog.findViewById(R.id.btn_close_filter).setOnClickListener((view) -> {
            dismiss();
        });

        gpsFilterDialog.findViewById(R.id.btn_submit_filter).setOnClickListener((view) -> {


            List<VehicleLogRealmObject> vehicleLogRealmObjectFilterList = new ArrayList<>();
            // Only checked events count here, and any entry valued "Select All" is left out.
            logEventsDTOS = getLogEventsDTOS();
            GpsTrailsMapFragment.isFilter = false;
            // With checked events, a log must fall within the speed range and its EVENT_ID must
            // match a checked key, ignoring case. With none checked, the speed range alone
            // decides.
            if (logEventsDTOS.size() > 0) {
                for (VehicleLogRealmObject logRealmObject : GpsTrailsMapFragment.filterVehicleLogRealmObjectAsc) {
                    // The raw speed goes through CommonUtils.speedMeterPerSecond and is tested
                    // inclusively against the reparsed labels; with a range of 0 to 200, a value
                    // of 200 is kept and 200.5 is dropped.
                    double mPerSec = Double.valueOf(CommonUtils.speedMeterPerSecond(Double.valueOf(logRealmObject.getSPEED())));
                    if (mPerSec >= Double.valueOf(min_range.getText().toString())

                            && mPerSec <= Double.valueOf(max_range.getText().toString())) {

                        // Logs with an empty EVENT_ID are never kept while events are selected.
                        if (logEventsDTOS != null && !logEventsDTOS.isEmpty() && !TextUtils.isEmpty(logRealmObject.getEVENT_ID())) {
                            for (LogEventsDTO logEventsDTO : logEventsDTOS) {
                                if (logRealmObject.getEVENT_ID().equalsIgnoreCase(logEventsDTO.getKey())) {
                                    vehicleLogRealmObjectFilterList.add(logRealmObject);
                                }
                            }
                        }
                    }
                }
            } else {
                for (VehicleLogRealmObject logRealmObject : GpsTrailsMapFragment.filterVehicleLogRealmObjectAsc) {
                    double mPerSec = Double.valueOf(CommonUtils.speedMeterPerSecond(Double.valueOf(logRealmObject.getSPEED())));
                    if (mPerSec >= Double.valueOf(min_range.getText().toString())
                            && mPerSec <= Double.valueOf(max_range.getText().toString())) {
                        vehicleLogRealmObjectFilterList.add(logRealmObject);
                    }
                }
            }

            // Every event, checked or not, is sent along with the range labels, so the receiver
            // gets the whole selection state.
            iGpsTrailsMapView.getFilterData(getAllChangedEvents(), min_range.getText().toString(), max_range.getText().toString());
            if (!vehicleLogRealmObjectFilterList.isEmpty()) {
                // The filtered list keeps the ascending source order, and a reversed copy supplies
                // the descending order.
                List<VehicleLogRealmObject> descendingList = new ArrayList<VehicleLogRealmObject>(vehicleLogRealmObjectFilterList);
                Collections.reverse(descendingList);

                iGpsTrailsMapView.setVehicleLogRealamObjData(vehicleLogRealmObjectFilterList, descendingList, eventsDtoList, null);
            } else {
                // An empty result is passed as null lists, not empty ones.
                iGpsTrailsMapView.setVehicleLogRealamObjData(null, null, eventsDtoList, null);
            }
            gpsFilterDialog.dismiss();
        });
    }


    /**
     * Each event key is parsed as an int to become the picker id, so a key that is not numeric
     * throws NumberFormatException.
     */
    private void openSearchDialog() {
        ArrayList<MultiSelectModel> listOfEvent = new ArrayList<>();
        ArrayList<Integer> preSelectedIds = new ArrayList<>();

        for (LogEventsDTO eventValue : eventsDtoList) {
            MultiSelectModel mMulitiModel = new MultiSelectModel();
            mMulitiModel.setId(Integer.valueOf(eventValue.getKey()));
            mMulitiModel.setName(eventValue.getValue());
            if (eventValue.isChecked()) {
                preSelectedIds.add(mMulitiModel.getId());
            }
            listOfEvent.add(mMulitiModel);
        }

        // The label shows the select_event text for zero checked, "All Selected (n)" when every
        // event is checked, and otherwise "n Selected"; for example, 3 of 7 checked gives "3
        // Selected".
        if (preSelectedIds.size() == 0) {
            check_dialog.setText(R.string.select_event);
        } else if (preSelectedIds.size() == eventsDtoList.size()) {
            check_dialog.setText(String.format("All Selected (%s)", String.valueOf(preSelectedIds.size())));
        } else {
            check_dialog.setText(String.format("%d Selected", preSelectedIds.size()));
        }

        multiSelectDialog = new MultiSelectDialog()
                .title(getResources().getString(R.string.select_event))
                .positiveText("OK")
                .negativeText("Cancel")
                .setMinSelectionLimit(0)
                .setMaxSelectionLimit(listOfEvent.size())
                .preSelectIDsList(preSelectedIds)
                .multiSelectList(listOfEvent)
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString) {

                        // Every flag is rewritten, true where the key matches a selected id as a
                        // string and false otherwise, so unselected events are cleared. Id 5
                        // matches key "5" but not "05".
                        for (int j = 0; j < eventsDtoList.size(); j++) {
                            boolean isChecked = false;
                            for (int i = 0; i < selectedIds.size(); i++) {
                                if (String.valueOf(selectedIds.get(i)).equalsIgnoreCase(eventsDtoList.get(j).getKey())) {
                                    eventsDtoList.get(j).setChecked(true);
                                    isChecked = true;
                                    break;
                                }
                            }
                            if (!isChecked) {
                                eventsDtoList.get(j).setChecked(false);
                            }
                        }

                        // The label follows the same three-way rule that openSearchDialog uses.
                        if (selectedIds.size() == 0) {

                            check_dialog.setText(R.string.select_event);
                        } else if (selectedIds.size() == eventsDtoList.size()) {
                            check_dialog.setText(String.format("All Selected (%s)", String.valueOf(selectedIds.size())));
                        } else {
                            check_dialog.setText(String.format("%d Selected", selectedIds.size()));
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.d("CANCEL", "Dialog cancelled");
                    }
                });
    }

    /**
     * This must be called before the dialog is created for the given list and range to take
     * effect; otherwise init uses the static list with all flags cleared.
     */
    public void setCallBack(IGpsTrailsMapView mapIGpsView, List<LogEventsDTO> eventsDtoList, String minRange, String maxRange) {
        this.iGpsTrailsMapView = mapIGpsView;
        this.eventsDtoList = eventsDtoList;
        this.minRange = minRange;
        this.maxRange = maxRange;
    }

    /**
     * Returns the checked events, leaving out any entry whose value is "Select All" in any letter
     * case.
     */
    public List<LogEventsDTO> getLogEventsDTOS() {
        List<LogEventsDTO> list = new ArrayList<>();
        for (LogEventsDTO dto : eventsDtoList) {
            if (dto.isChecked() && !dto.getValue().equalsIgnoreCase("Select All")) {
                list.add(dto);
            }
        }
        return list;
    }

    /**
     * Returns every event except a "Select All" entry, whatever its checked flag.
     */
    public List<LogEventsDTO> getAllChangedEvents() {
        List<LogEventsDTO> list = new ArrayList<>();
        for (LogEventsDTO dto : eventsDtoList) {
            if (!dto.getValue().equalsIgnoreCase("Select All")) {
                list.add(dto);
            }
        }

        return list;
    }
}
