package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.profileBean.CoordinatesDto;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.GPSTracker;
import com.telnovia.v2.utils.LocationTrackerCallBack;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Form screen whose fields are built at run time from metadata; views are found again through ids
 * derived from that metadata.
 */
public class YLogFormsActivity extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    private static String TAG = com.telnovia.v2.wirelessforms.view.YLogFormsActivity.class.getSimpleName();
    private Activity _activity;
    private boolean isForEdit;

    private LinkedHashMap<String, MetaDataDTO> dependAbleMetaDataList;
    private String formId;
    private AppPreferences prefs;
    private IWirelessPresenter presenter;
    LinearLayout layout;
    ArrayList<PredefineAddressBean> predefineAddressBeans;

    /**
     * Swaps the dependable edit text for an address picker over the predefined addresses and fills
     * the coordinate view on selection.
     */
    final void setAutoCompleteData(PlayTextView textView, int hideId, int showId) {

        setViewVisibility(hideId, View.GONE);
        setViewVisibility(showId, View.VISIBLE);

        final List<String> list = getAddressList();

        ArrayAdapter<String> autoCompleteTextAdapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, list);

        final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layout.findViewById(showId);

        autoCompleteTextView.setAdapter(autoCompleteTextAdapter);

        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            // The list was built from predefineAddressBeans in the same order, so its index
            // selects the matching bean. With duplicate addresses indexOf returns the first, so
            // the first matching bean wins.
            int index = list.indexOf(autoCompleteTextView.getText().toString());

            PredefineAddressBean predefineAddressBean = predefineAddressBeans.get(index);

            setViewText(hideId, predefineAddressBean.getFullAddress());
            // Writes "latitude,longitude" with up to seven decimals from the first coordinate, or
            // an empty string when the address has no coordinates.
            textView.setText((predefineAddressBean.getCoordinatesDto() != null && !predefineAddressBean.getCoordinatesDto().isEmpty() ? CommonUtils.convertLocalFormat(((CoordinatesDto) predefineAddressBean.getCoordinatesDto().get(0)).getGeoCordLatitude(), "##.#######") + "," + CommonUtils.convertLocalFormat(((CoordinatesDto) predefineAddressBean.getCoordinatesDto().get(0)).getGeoCordLongitude(), "##.#######") : ""));
        });

    }

    /**
     * Returns an empty list when no predefined addresses are loaded.
     */
    private List<String> getAddressList() {
        List<String> list = new ArrayList<>();
        if (predefineAddressBeans != null && !predefineAddressBeans.isEmpty()) {
            for (PredefineAddressBean predefineAddressBean : predefineAddressBeans)
                list.add(predefineAddressBean.getFullAddress());
        }
        return list;
    }

    /**
     * Dynamic field views use their metadata's hash code as view id, found here by lower-cased
     * field name. Returns 0 when the name has no entry.
     */
    final int getDependAbleAtribID(String fieldName) {
        int id = 0;

        MetaDataDTO metaDataDTO = dependAbleMetaDataList.get(fieldName.toLowerCase());

        if (metaDataDTO != null) {

            id = metaDataDTO.hashCode();
        }
        return id;
    }

    /**
     * Builds a location field: a source choice of GPS, Google place search or predefined geofence
     * addresses, a label and a coordinate view that receives "latitude,longitude".
     */
    private void createLocationField(final MetaDataDTO metaData_DTO, String fieldValue, LinearLayout linearLayout) {

        gpsTracker = GPSTracker.getInstance(_activity);

        LinearLayout gpsAndTextLay = new LinearLayout(_activity);

        LinearLayout.LayoutParams lLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lLP.setMargins(0, 10, 0, 5);
        gpsAndTextLay.setLayoutParams(lLP);
        gpsAndTextLay.setOrientation(LinearLayout.VERTICAL);
        gpsAndTextLay.setBackgroundResource(R.drawable.spinner_shape);

        PlayTextView myTextView = null;

        final int id = metaData_DTO.hashCode();

        if (linearLayout == null) {
            myTextView = createTextView(metaData_DTO.getLabel());
        } else {
            myTextView = createTextView(metaData_DTO.getLabel());
        }

        // A field value of "Y" colours the label black.
        if (fieldValue.equalsIgnoreCase("Y")) {
            myTextView.setTextColor(getResources().getColor(R.color.black));
        }

        LinearLayout.LayoutParams lltextlayparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lltextlayparams.gravity = Gravity.CENTER_VERTICAL;
        myTextView.setLayoutParams(lltextlayparams);

        PlayTextView playTextView = new PlayTextView(_activity);

        playTextView.setId(id);
        playTextView.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams textViewBorder = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        textViewBorder.setMargins(10, 5, 10, 10);
        playTextView.setPadding(10, 10, 10, 10);
        playTextView.setBackgroundResource(R.drawable.spinner_shape);
        playTextView.setLayoutParams(textViewBorder);

        // The coordinate view keeps its value when hidden; only its display follows
        // isVisibleLabel.
        if (metaData_DTO.isVisibleLabel()) {
            playTextView.setVisibility(View.VISIBLE);
        } else {
            playTextView.setVisibility(View.GONE);
        }

        RadioGroup radioGroup = new RadioGroup(_activity);
        // Each button has weight 1 of a fixed sum of 3, so a visible button keeps a third of the
        // row even when the others are GONE.
        radioGroup.setWeightSum(3);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        radioGroup.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Child ids are offsets from the metadata hash code: radio group +500, GPS +501, Google
        // +502, geofence +503 and the hidden place frame +6000. A hash code of 1000 gives 1500,
        // 1501, 1502, 1503 and 7000.
        radioGroup.setId(id + 500);

        RadioButton gpsRadBtn = new RadioButton(_activity);
        gpsRadBtn.setText(getString(R.string.gps));
        RadioGroup.LayoutParams gpsRadBtnParams = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        gpsRadBtn.setLayoutParams(gpsRadBtnParams);
        gpsRadBtn.setId(id + 501);
        // locationSources is a comma-separated list; a button is shown only if its source name
        // appears in it.
        if (!metaData_DTO.getLocationSources().contains("isLocationManager"))
            gpsRadBtn.setVisibility(View.GONE);

        RadioButton googleRadBtn = new RadioButton(_activity);
        RadioGroup.LayoutParams googleRadBtnParams = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        googleRadBtn.setText(getString(R.string.google));
        googleRadBtn.setLayoutParams(googleRadBtnParams);
        googleRadBtn.setId(id + 502);
        if (!metaData_DTO.getLocationSources().contains("isGoogle"))
            googleRadBtn.setVisibility(View.GONE);


        // The place search fragment lives in a hidden frame; its search input is clicked from code
        // so that tapping the dependable field opens the place search.
        final FrameLayout fl = new FrameLayout(_activity);
        fl.setId(id + 6000);
        fl.setVisibility(View.GONE);

        final PlaceAutocompleteFragment autocompleteFragment = new PlaceAutocompleteFragment();

        // commit() only schedules the transaction, and the frame is added to layout on the next
        // line before it runs, so the container exists when the fragment attaches.
        getFragmentManager().beginTransaction().replace(fl.getId(), autocompleteFragment, null).commit();

        layout.addView(fl);

        // Choosing Google clears both fields and makes the dependable field open the place search
        // when tapped.
        googleRadBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                final PlayEditText view = (PlayEditText) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));
                playTextView.setText("");

                if (view != null) {

                    view.setText("");

                    view.requestFocus();

                    view.setOnClickListener(v -> {

                        CommonUtils.hideKeyboardFrom(_activity, v);
                        View vw = autocompleteFragment.getView();

                        if (vw != null) {
                            autocompleteFragment.setText("");
                            vw.findViewById(R.id.place_autocomplete_search_input).performClick();
                        }
                    });

                    // Keeping the keyboard hidden on focus stops free typing; the address comes
                    // from the place search.
                    view.setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            CommonUtils.hideKeyboardFrom(_activity, v);
                        }
                    });
                } else {
                    // The dependable field may not be laid out yet, so retry after a short delay
                    new Handler().postDelayed(() -> {
                        final PlayEditText view1 = (PlayEditText) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));

                        if (view1 != null) {

                            view1.setText("");

                            view1.requestFocus();

                            view1.setOnClickListener(v -> {

                                CommonUtils.hideKeyboardFrom(_activity, v);
                                View vw = autocompleteFragment.getView();

                                if (vw != null) {
                                    autocompleteFragment.setText("");
                                    vw.findViewById(R.id.place_autocomplete_search_input).performClick();
                                }
                            });

                            view1.setOnFocusChangeListener((v, hasFocus) -> {
                                if (hasFocus) {
                                    CommonUtils.hideKeyboardFrom(_activity, v);
                                }
                            });
                        }
                    }, 1000);
                }

                autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                    @Override
                    public void onPlaceSelected(Place place) {
                        View dependView = layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));
                        // The address goes to the dependable field and the coordinates to the
                        // coordinate view; either is skipped when the place lacks it.
                        if (dependView != null && place.getAddress() != null) {
                            ((PlayEditText) dependView).setText(place.getAddress().toString());
                        }
                        if (place.getLatLng() != null) {
                            playTextView.setText(place.getLatLng().latitude + "," + place.getLatLng().longitude);
                        }
                    }

                    @Override
                    public void onError(Status status) {

                    }
                });
            }
        });


        RadioButton offlineRadBtn = new RadioButton(_activity);
        RadioGroup.LayoutParams offlineRadBtnParams = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        offlineRadBtn.setText(getString(R.string.geofence));
        offlineRadBtn.setLayoutParams(offlineRadBtnParams);
        offlineRadBtn.setId(id + 503);
        if (!metaData_DTO.getLocationSources().contains("isGeofence"))
            offlineRadBtn.setVisibility(View.GONE);

        offlineRadBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {

                PlayEditText playEditText = (PlayEditText) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));
                // The address picker for the dependable field sits at that field's id plus 7000,
                // so a dependable id of 2000 is looked up as 9000.
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()) + 7000);
                playTextView.setText("");
                if (playEditText != null) {

                    playEditText.setText("");

                    autoCompleteTextView.setText("");
                }

                // Addresses fetched once are kept in predefineAddressBeans and reused on later
                // checks.
                if (predefineAddressBeans != null && !predefineAddressBeans.isEmpty()) {
                    if (playEditText != null) {
                        setAutoCompleteData(playTextView, playEditText.getId(), autoCompleteTextView.getId());
                    }
                } else {
                    CommonProgressDialog.showLoader(_activity);

                    final IDataTable listener = new IDataTable() {
                        @Override
                        public void onSuccessWithList(List<?> list) {
                            // The loader is hidden on both success and failure so it does not stay
                            // up after a reply.
                            CommonProgressDialog.hideLoader(_activity);

                            // A null or empty result leaves predefineAddressBeans as it was, so
                            // the next check fetches again.
                            if (list != null && !list.isEmpty()) {
                                predefineAddressBeans = new ArrayList<>();

                                for (Object obj : list) {
                                    predefineAddressBeans.add((PredefineAddressBean) obj);
                                }

                                View dependView = layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));
                                View autoCompleteView = layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()) + 7000);
                                if (dependView != null && autoCompleteView != null) {
                                    setAutoCompleteData(playTextView, dependView.getId(), autoCompleteView.getId());
                                }
                            }
                        }

                        @Override
                        public void onSuccessWithEntity(Object object) {

                        }

                        @Override
                        public void onFailed() {
                            CommonProgressDialog.hideLoader(_activity);
                        }
                    };

                    // If the dependable field is not laid out yet, the fetch waits one second so
                    // the views exist when the reply arrives.
                    if (playEditText != null) {
                        CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Others.name(), listener);
                    } else {
                        new Handler().postDelayed(() -> {
                            CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Others.name(), listener);
                        }, 1000);
                    }
                }
            } else {

                // Unchecking geofence brings back the plain edit text and hides the address
                // picker.
                PlayEditText editText = (PlayEditText) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));
                final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()) + 7000);

                editText.setVisibility(View.VISIBLE);
                editText.requestFocus();

                autoCompleteTextView.setVisibility(View.GONE);

                CommonUtils.hideKeyboardFrom(_activity, editText);
            }

        });


        radioGroup.addView(gpsRadBtn);
        radioGroup.addView(googleRadBtn);
        radioGroup.addView(offlineRadBtn);
        gpsRadBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                PlayEditText currBtnVw = (PlayEditText) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));
                setViewText((int) id, "");
                if (currBtnVw != null) {
                    currBtnVw.setText("");
                    // Re-enabled here because an earlier GPS fix disables the field.
                    currBtnVw.setEnabled(true);
                }

                // The current and dependable ids go to the tracker and come back in the callback,
                // which finds the views by them.
                gpsTracker.getLastKnowLocation((int) id, getDependAbleAtribID(metaData_DTO.getDependableAttrib()), new LocationTrackerCallBack() {
                    @Override
                    public void isLocationAvailable(int currentID, int dependableID, boolean islocationAvailable, double Latitude, double Longitude, String stringLatitude, String stringLongitude) {
                        if (islocationAvailable) {

                            PlayEditText currentBtnView = (PlayEditText) layout.findViewById(dependableID);
                            if (currentBtnView != null) {
                                // "0.0" in either coordinate counts as no fix yet: the wait
                                // message is shown and the coordinate view is cleared.
                                if (!stringLatitude.equals("0.0") && !stringLongitude.equals("0.0")) {
                                    currentBtnView.setText(stringLatitude + "," + stringLongitude);
                                    // Disabled once a fix is written so the user cannot change the
                                    // coordinates.
                                    currentBtnView.setEnabled(false);

                                    setViewText(currentID, stringLatitude + "," + stringLongitude);
                                } else {
                                    currentBtnView.setText(_activity.getString(R.string.wait_for_location));
                                    setViewText(currentID, "");
                                }
                            }
                        } else {
                            PlayEditText currentBtnView = (PlayEditText) layout.findViewById(dependableID);
                            if (currentBtnView != null) {
                                currentBtnView.setText("");
                                setViewText(currentID, "");
                            }
                        }
                    }
                });
            }
        });


        gpsAndTextLay.addView(radioGroup);
        gpsAndTextLay.addView(myTextView);
        gpsAndTextLay.addView(playTextView);
        if (linearLayout == null) {
            layout.addView(gpsAndTextLay);
        } else {
            linearLayout.addView(gpsAndTextLay);
        }

        // When the location manager is the only source, the whole block is hidden if the label is
        // hidden, so the location fills in without anything on screen; otherwise only the radio
        // group is hidden.
        if (metaData_DTO.getLocationSources().split(",").length == 1 && metaData_DTO.getLocationSources().equalsIgnoreCase("isLocationManager") && !metaData_DTO.isVisibleLabel()) {
            gpsAndTextLay.setVisibility(View.GONE);
        } else if (metaData_DTO.getLocationSources().split(",").length == 1 && metaData_DTO.getLocationSources().equalsIgnoreCase("isLocationManager") && metaData_DTO.isVisibleLabel()) {
            radioGroup.setVisibility(View.GONE);
        }

        // Only new forms get a default source; edit and view modes keep the stored value. The
        // first listed source is checked, and an unknown first entry falls to geofence. All
        // listeners are attached above, so this check fires the matching one.
        if (!isForEdit && !getIntent().getBooleanExtra("isForView", false)) {
            if (!TextUtils.isEmpty(metaData_DTO.getLocationSources())) {
                String[] locationSource = metaData_DTO.getLocationSources().split(",");

                if (locationSource.length > 0) {
                    if (locationSource[0].equalsIgnoreCase("isLocationManager"))
                        gpsRadBtn.setChecked(true);
                    else if (locationSource[0].equalsIgnoreCase("isGoogle"))
                        googleRadBtn.setChecked(true);
                    else
                        offlineRadBtn.setChecked(true);
                }
            }
        }
    }

    GPSTracker gpsTracker;

    @Override
    public void refreshToken() {
    }

    DatePickerDialog datePickerDialog;
    MetaDataDTO metaData_DTO;
    PlayEditText editText;
    boolean onlyDate;
    String fieldCOntains;

    /**
     * Opens a date picker limited by fieldCOntains; the arguments are kept in fields as well as
     * captured by the listener.
     */
    public void showDatePicker(PlayEditText editText, boolean onlyDate, String fieldCOntains, MetaDataDTO metaData_DTO) {
        this.editText = editText;
        this.onlyDate = onlyDate;
        this.fieldCOntains = fieldCOntains;
        this.metaData_DTO = metaData_DTO;

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(_activity, (view, year1, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero based and only the month is padded, so day 5 with monthOfYear 2
            // gives "5/03/" followed by the year.
            String selectedDate = (dayOfMonth) + "/" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/" + year1;

            // Date-time fields go on to the time picker with this date; date-only fields are
            // written now.
            if (!onlyDate) {
                showDateTimeDialog(editText, metaData_DTO, selectedDate);
            } else {
                editText.setText(CommonUtils.convertDate("dd/MM/yyyy", prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), selectedDate));
                if (!TextUtils.isEmpty(metaData_DTO.getActionValue()) && !TextUtils.isEmpty(metaData_DTO.getActionType())) {
                    presenter.getLastRecord(metaData_DTO.getFieldName(), CommonUtils.convertDate("dd/MM/yyyy", prefs.getStringValue("dd/MM/yyyy", "dd/MM/yyyy"), selectedDate), formId);
                }
            }
        }, year, month, day);

        datePickerDialog.setCanceledOnTouchOutside(false);

        // Any other or empty restriction leaves the picker unbounded.
        if (!TextUtils.isEmpty(fieldCOntains)) {

            if (fieldCOntains.equalsIgnoreCase("Past Date including today")) {
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            } else if (fieldCOntains.equalsIgnoreCase("Future Date including today")) {
                // The minimum is one second before now, so it falls on today.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            } else if (fieldCOntains.equalsIgnoreCase("Past Date excluding today")) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -1);
                datePickerDialog.getDatePicker().setMaxDate((calendar.getTime().getTime()));
            } else if (fieldCOntains.equalsIgnoreCase("Future Date excluding today")) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 1);
                // Tomorrow at the current time minus one second keeps the minimum on tomorrow.
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 1000);
            } else if (fieldCOntains.equalsIgnoreCase("Today only")) {
                // Today only: minimum and maximum both fall on the current day.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            }
        }

        datePickerDialog.show();
        Log.e(TAG, "showDatePicker");
    }

    TimePickerDialog timePickerDialog, datetimePickerDialog;
    boolean finalIs24Hour;
    String seldate;

    /**
     * Second step for date-time fields: picks a time and writes the combined value in the profile
     * format.
     */
    private void showDateTimeDialog(PlayEditText editText, MetaDataDTO metaData_DTO, String selectedDate) {
        this.editText = editText;
        this.metaData_DTO = metaData_DTO;
        this.seldate = selectedDate;

        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // The picker opens at the current time in 12-hour mode.
        datetimePickerDialog = new TimePickerDialog(_activity, (timePicker, i, i1) -> {
            if (metaData_DTO != null) {
                // Hour and minute are zero padded, so 9 and 5 give "09:05", appended to the
                // selected date.
                String hh = (i < 10) ? "0" + i : i + "";
                String min = (i1 < 10) ? "0" + i1 : i1 + "";
                String selDateTime = selectedDate + " " + hh + ":" + min;
                editText.setText(CommonUtils.convertDate("dd/MM/yyyy HH:mm", CommonUtils.getProfileDateTimeFormat(prefs), selDateTime));
                if (!TextUtils.isEmpty(metaData_DTO.getActionValue()) && !TextUtils.isEmpty(metaData_DTO.getActionType())) {
                    // The presenter gets the value as dd/MM/yyyy HH:mm whatever the profile
                    // display format.
                    presenter.getLastRecord(metaData_DTO.getFieldName(), CommonUtils.convertDate("dd/MM/yyyy HH:mm", "dd/MM/yyyy HH:mm", selDateTime), formId);
                }
            } else {
                String hh = (i < 10) ? "0" + i : i + "";
                String min = (i1 < 10) ? "0" + i1 : i1 + "";
                String selDateTime = selectedDate + " " + hh + ":" + min;
                // Without metadata the result goes to the date_edit view instead of the given
                // field.
                setViewText(R.id.date_edit, CommonUtils.convertDate("MM/dd/yyyy HH:mm", CommonUtils.getProfileDateTimeFormat(prefs), selDateTime));
            }

        }, hour, minute, false);

        datetimePickerDialog.setCanceledOnTouchOutside(false);

        datetimePickerDialog.show();
    }

    /**
     * Opens a time picker whose start time is also the limit checked after picking; rejected times
     * only show a toast.
     */
    private void showTimePicker(PlayEditText editText, MetaDataDTO metaData_DTO, boolean finalIs24Hour) {
        this.editText = editText;
        this.metaData_DTO = metaData_DTO;
        this.finalIs24Hour = finalIs24Hour;
        final Calendar c = Calendar.getInstance();

        int hour, minute;
        if (!TextUtils.isEmpty(metaData_DTO.getFieldContains())
                && (metaData_DTO.getFieldContains().equalsIgnoreCase("Only Future Time") || metaData_DTO.getFieldContains().equalsIgnoreCase("Only Past Time"))) {
            if (metaData_DTO.getFieldContains().equalsIgnoreCase("Only Future Time")) {

                if (TextUtils.isEmpty(metaData_DTO.getContainsValue())) {
                    hour = c.get(Calendar.HOUR_OF_DAY);
                    minute = c.get(Calendar.MINUTE);
                } else {
                    // containsValue is a number of minutes; "30" moves the limit to now plus 30
                    // minutes. Integer.parseInt throws on non-numeric text, and the value must
                    // stay below 35792 for the int product to fit.
                    c.setTimeInMillis(c.getTimeInMillis() + Integer.parseInt(metaData_DTO.getContainsValue()) * 60000);
                    hour = c.get(Calendar.HOUR_OF_DAY);
                    minute = c.get(Calendar.MINUTE);
                }

            } else {
                if (TextUtils.isEmpty(metaData_DTO.getContainsValue())) {
                    hour = c.get(Calendar.HOUR_OF_DAY);
                    minute = c.get(Calendar.MINUTE);
                } else {
                    c.setTimeInMillis(c.getTimeInMillis() - Integer.parseInt(metaData_DTO.getContainsValue()) * 60000);
                    hour = c.get(Calendar.HOUR_OF_DAY);
                    minute = c.get(Calendar.MINUTE);
                }
            }
        } else {
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
        }

        // Final copies let the listener compare against the initial time, which is also the limit.
        final int finalHour = hour;
        final int finalMinute = minute;

        // The limit and the picked time are both set on today's date, so an offset across midnight
        // wraps: at 23:50 with an offset of 30 the limit becomes 00:20 today.
        timePickerDialog = new TimePickerDialog(_activity, (timePicker, i, i1) -> {
            Calendar calendar = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();

            calendar1.set(Calendar.HOUR_OF_DAY, finalHour);
            calendar1.set(Calendar.MINUTE, finalMinute);

            calendar.set(Calendar.HOUR_OF_DAY, i);
            calendar.set(Calendar.MINUTE, i1);

            String hh = (i < 10) ? "0" + i : i + "";
            String min = (i1 < 10) ? "0" + i1 : i1 + "";
            String selDateTime = hh + ":" + min;

            String msgMin;

            if (TextUtils.isEmpty(metaData_DTO.getErrorMessage())) {
                msgMin = "Allowed " + metaData_DTO.getFieldContains();
            } else {
                msgMin = metaData_DTO.getErrorMessage();
            }

            if ("Only Future Time".equalsIgnoreCase(metaData_DTO.getFieldContains())) {
                // Equal times pass, so picking the limit minute itself is accepted.
                if (calendar.getTimeInMillis() >= calendar1.getTimeInMillis()) {
                    editText.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), selDateTime));
                } else {
                    // A rejected time leaves the field unchanged and shows the error message, or
                    // "Allowed " followed by the rule name.
                    Toast.makeText(_activity, msgMin, Toast.LENGTH_SHORT).show();
                }
            } else if ("Only Past Time".equalsIgnoreCase(metaData_DTO.getFieldContains())) {
                if (calendar.getTimeInMillis() <= calendar1.getTimeInMillis()) {
                    editText.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), selDateTime));
                } else {
                    Toast.makeText(_activity, msgMin, Toast.LENGTH_SHORT).show();
                }
            } else if ("Current Time Including Past Time".equalsIgnoreCase(metaData_DTO.getFieldContains())) {
                // The "Current Time Including" rules compare against now, since the minute offset
                // only applies to the "Only" rules.
                if (calendar.getTimeInMillis() <= calendar1.getTimeInMillis()) {
                    editText.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), selDateTime));
                } else {
                    Toast.makeText(_activity, msgMin, Toast.LENGTH_SHORT).show();
                }
            } else if ("Current Time Including Future Time".equalsIgnoreCase(metaData_DTO.getFieldContains())) {
                if (calendar.getTimeInMillis() >= calendar1.getTimeInMillis()) {
                    editText.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), selDateTime));
                } else {
                    Toast.makeText(_activity, msgMin, Toast.LENGTH_SHORT).show();
                }
            } else {
                // Any other rule accepts every time.
                editText.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), selDateTime));
            }
        }, hour, minute, finalIs24Hour);

        timePickerDialog.setCanceledOnTouchOutside(false);

        timePickerDialog.show();
    }

}
