/*
 * Runs the screen for editing the user's address geofence. It loads the country list, the user's
 * predefined addresses and the states of the selected country, then fills the form from the entry
 * whose id matches the stored ADDRESS_ID. The user can pick a predefined address from the typed
 * field's dropdown, search with Places autocomplete, or pick a point in the map dialog. Each
 * address source ends by setting the form fields, the country and state fields, and
 * ADDRESS_DATA_DTO, which holds the geofence styling and coordinates. Submit validates the form,
 * checks either address associations or geofence-name uniqueness, then sends UserUpdateBean as
 * JSON. loginResponseDTO is set in onCreate only when arguments exist, and onCreateView reads it
 * unconditionally.
 */
package com.telnovia.v2.driverprofile.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentAddressDetailsBinding;
import com.telnovia.v2.driverprofile.adapter.AddressNotificationAdpter;
import com.telnovia.v2.driverprofile.presenter.InteractActivityFragmentListener;
import com.telnovia.v2.driverprofile.presenter.address_detail_presenter.AddressProfilePresenter;
import com.telnovia.v2.dtos.AddressDTO;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.profileBean.AddressAssociationDto;
import com.telnovia.v2.dtos.profileBean.CoordinatesBean;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.dtos.profileBean.UserUpdateBean;
import com.telnovia.v2.login.modal.LoginModal;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.LogUtils;
import com.telnovia.v2.utils.LoginBroadCast;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.telnovia.YLogApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements both view interfaces through the overrides below, and its onConnectionFailed override
 * has an empty body. Most state is shared in fields, because the presenter requests and the view
 * callbacks are separate steps of one flow.
 */
public class AddressDetailsNew extends BaseFragment implements IProfileView, IProfileView.AddressProfileView, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Distinguishes the Places autocomplete result from the map dialog result (DIALOG_FRAGMENT, 1)
     * in onActivityResult.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1001;
    private static final LatLngBounds BOUNDS_GREATER_SYDNEY = new LatLngBounds(new LatLng(-34.041458, 150.790100), new LatLng(-33.682247, 151.383362));
    /**
     * Set as the map dialog's target request code, and onActivityResult compares requestCode
     * against it.
     */
    private static final int DIALOG_FRAGMENT = 1;
    private FragmentAddressDetailsBinding binding;
    private View view;
    private AddressNotificationAdpter addressNotificationAdpter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Rebuilt on each submit by updateIntoAddressData and attached to userUpdateBean as its
     * address.
     */
    AddressDTO addressDTO = new AddressDTO();
    /**
     * The same instance collects values across several steps: isCheckValidationField sets id and
     * role, updateIntoAddressData sets the address, and updateAddressProfileData sets names and
     * serializes it.
     */
    private UserUpdateBean userUpdateBean = new UserUpdateBean();
    private Gson gson = new Gson();
    private Alerts _alerts;
    private AddressProfilePresenter _presenter;
    private static final int GOOGLE_API_CLIENT_ID = 0;
    protected GoogleApiClient mGoogleApiClient;
    /**
     * ADDRESS_ID and ADDRESS_TYPE_ID come from preferences in onCreateView and are replaced by
     * getUpdatedDetailData. GEO_FENCE_ID is re-read from preferences on each submit.
     */
    private String ADDRESS_TYPE_ID, ADDRESS_ID, GEO_FENCE_ID;
    private AppPreferences preferences;
    /**
     * Working geofence data. onCreateView seeds it with the profile's styling,
     * addPredefineValuesIntoAddressDTO or the map dialog result replace it, and geocoding
     * overwrites its latitude and longitude. It can become null when the map result preference is
     * empty.
     */
    private AddressDTO ADDRESS_DATA_DTO = new AddressDTO();
    private LoginResponseDTO loginResponseDTO;
    /**
     * The current country and state sent on submit. The spinner listeners, the predefined-address
     * handlers and the address validation callback all write them, and matchState reads stateName
     * and stateIdValue to reselect a state after a new list loads.
     */
    private String countryIdValue, stateIdValue, stateName, countryName;
    /**
     * Holds the same entries in the same order as predineAddressList, which holds their
     * full-address strings for the dropdown.
     */
    private ArrayList<PredefineAddressBean> PREDEFINE_ADDRESS_BEAN;
    private ArrayList<String> predineAddressList, geoFenceList;
    /**
     * Spinner position p maps to index p - 1 in these lists, because getSelectedValue puts a
     * placeholder at position 0.
     */
    private ArrayList<KeyValueCodeBean> COUNTRY_BEAN, STATE_BEAN;
    private ArrayList<CoordinatesBean> beanArrayList = new ArrayList<>();
    private CoordinatesBean coordinatesBean = new CoordinatesBean();
    /**
     * Coordinates received as strings by getReverseGeoCodeLatLong.
     */
    private String lat, log;
    private InteractActivityFragmentListener mListener;
    private Dialog dialog;
    /**
     * The predefined entry whose id equals ADDRESS_ID, or an empty bean when none matched. It is
     * passed to the map dialog and used to restore address1 after a failed lookup.
     */
    private PredefineAddressBean predefineAddressBean;
    private RecyclerView notificationRecyclerView;
    private PlayButton yesConfirm, noConfirm;
    private Activity _parent;
    /**
     * The value 0 means the spinner shows the placeholder, and -1 means a real entry or no
     * selection yet. Submit is blocked only on 0, so starting at -1 lets submit proceed before any
     * spinner callback runs.
     */
    private int country_Position = -1, state_Position = -1;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Latitude and longitude of the last Places autocomplete result, passed to
     * getAddressFromLatLong.
     */
    double googleAddressLat = 0.0;
    double googleAddressLong = 0.0;
    /**
     * On a "LOCAL_BROADCAST" intent, logs in again with the stored user name and password. It does
     * so only when both are non-empty, and passes a null callback.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String login_name = AppPreferences.getAppPreferences(context).getStringValue("LOGIN_USER_NAME", "");
            String login_password = AppPreferences.getAppPreferences(context).getStringValue("login_password", "");
            if (!TextUtils.isEmpty(login_name)) {
                if (!TextUtils.isEmpty(login_password)) {
                    if (context != null) {
                        new LoginModal().doLogin(login_name, login_password, null);
                    }
                }
            }
        }
    };

    AdapterView.OnItemClickListener mAutocompleteClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    };

    public AddressDetailsNew() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle. Otherwise loginResponseDTO stays
        // null and onCreateView fails on its first getProfileValue call.
        if (getArguments() != null) {
            loginResponseDTO = new LoginResponseDTO();
            loginResponseDTO = (LoginResponseDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "USER_INFO");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_details, container, false);
        view = binding.getRoot();
        // Theme gradient for the line view is applied only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setGradientColors(binding.addressLineView, Constants.CONSTANT_APP_THEME_COLOR, Constants.CONSTANT_APP_THEME_COLOR, Constants.CONSTANT_APP_THEME_COLOR);
        }

        _parent = getActivity();
        preferences = AppPreferences.getAppPreferences(_parent);

        //local broadcast to log in again with the stored credentials
        localBroadcastManager = LocalBroadcastManager.getInstance(_parent);
        // Registered per view and unregistered in onDestroyView, so each
        // onCreateView/onDestroyView pair adds and removes one registration.
        localBroadcastManager.registerReceiver(mMessageReceiver, new IntentFilter("LOCAL_BROADCAST"));

        // Must be read before the predefined list arrives, because getPredefineAddressList
        // compares each entry's id with ADDRESS_ID.
        ADDRESS_ID = preferences.getStringValue("ADDRESS_ID", "");
        ADDRESS_TYPE_ID = preferences.getStringValue("ADDRESS_TYPE_ID", "");
        // Seeds the profile's default geofence styling. It stays in place for submits unless a
        // predefined entry or map result replaces ADDRESS_DATA_DTO.
        ADDRESS_DATA_DTO.setGeofenceType(loginResponseDTO.getProfileValue().getGeofence());
        ADDRESS_DATA_DTO.setGeofenceBorderColor(loginResponseDTO.getProfileValue().getGeofenceBorderColor());
        ADDRESS_DATA_DTO.setGeofenceBorderOpacity(loginResponseDTO.getProfileValue().getGeofenceBorderOpacity());
        ADDRESS_DATA_DTO.setGeofenceColor(loginResponseDTO.getProfileValue().getGeofenceColor());
        ADDRESS_DATA_DTO.setGeofenceRadius(loginResponseDTO.getProfileValue().getGeofenceRadius());
        ADDRESS_DATA_DTO.setGeofenceOpacity(loginResponseDTO.getProfileValue().getGeofenceOpacity());

        _presenter = new AddressProfilePresenter(this);
        _alerts = new Alerts(_parent);
        // The loader stays up until a later callback hides it, such as matchState or the delayed
        // hide in getPredefineAddressList.
        showProgressDialog();

        // Starts in typed-address mode; onChkChangeListener swaps the two address1 fields when the
        // radio selection changes.
        binding.edtAddressGoogle1.setVisibility(View.GONE);
        binding.edtAddress1.setVisibility(View.VISIBLE);

        // A non-empty first name checks the geofence radio and defaults the geofence name to the
        // first name followed by " Home".
        if (!loginResponseDTO.getUserFirstName().isEmpty()) {
            binding.radioBtnGeofence.setChecked(true);
            setViewText(binding.edtGeoName.getId(), loginResponseDTO.getUserFirstName() + " Home", binding.edtGeoName);
        }

        // Starts the load chain. matchCountry then asks for the predefined list, fills the country
        // spinner and, when a country id is known, selects it and asks for its states.
        _presenter.getCountryList();

        binding.spinnerCountry.setOnItemSelectedListener(onClickListener);

        binding.spinnerState.setOnItemSelectedListener(onStateClickListener);

        binding.radioGroupSearch.setOnCheckedChangeListener(onChkChangeListener);

        // Places must be initialized before Autocomplete.IntentBuilder is used in onClick, and
        // this is done only once per process.
        if (!Places.isInitialized()) {
            Places.initialize(getActivity(), getString(R.string.google_map_api_key));

        }

        // Each registered view routes to onClick below, where the view id picks the action.
        setClick(binding.btnPickMap.getId(), view);
        setClick(R.id.address_back, view);
        setClick(R.id.address_submit, view);
        setClick(R.id.address_reset, view);
        setClick(R.id.edt_address_google_1, view);

        return view;
    }


    /**
     * Map-search mode shows the Google address field, which opens autocomplete on click. Any other
     * selection shows the typed field with the predefined-address dropdown.
     */
    RadioGroup.OnCheckedChangeListener onChkChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (radioGroup.getCheckedRadioButtonId() == binding.radioBtnMap.getId()) {
                binding.edtAddressGoogle1.setVisibility(View.VISIBLE);
                binding.edtAddress1.setVisibility(View.GONE);
            } else {
                binding.edtAddressGoogle1.setVisibility(View.GONE);
                binding.edtAddress1.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Fills the form from one predefined entry and attaches the dropdown of all full addresses to
     * the typed address1 field. Choosing from that dropdown copies the chosen entry into the form
     * and aligns the state and country spinners with it.
     */
    private void setAddressDetailView(PredefineAddressBean predefineAddressBean) {
        if (loginResponseDTO != null) {

            setViewText(binding.edtGeoName.getId(), predefineAddressBean.getGeofenceName(), binding.edtGeoName);
            setViewText(binding.edtAddress1.getId(), predefineAddressBean.getAddress1(), binding.edtAddress1);
            setViewText(binding.edtAddressGoogle1.getId(), predefineAddressBean.getAddress1(), binding.edtAddressGoogle1);
            setViewText(binding.edtAddress2.getId(), predefineAddressBean.getAddress2(), binding.edtAddress2);
            setViewText(binding.edtCity.getId(), predefineAddressBean.getCity(), binding.edtCity);
            setViewText(binding.edtZipPostalCode.getId(), predefineAddressBean.getZipCode(), binding.edtZipPostalCode);
            binding.radioBtnGeofence.setChecked(true);

            // Built from predineAddressList, so dropdown positions follow PREDEFINE_ADDRESS_BEAN
            // order.
            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(_parent, android.R.layout.simple_spinner_dropdown_item, predineAddressList);
            binding.edtAddress1.setAdapter(adapter);
            binding.edtAddress1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                    // If no entry matches the chosen text, item stays an empty bean and the form
                    // gets that bean's getter values.
                    PredefineAddressBean item = new PredefineAddressBean();
                    String selection = parent.getItemAtPosition(pos).toString();
                    for (int i = 0; i < PREDEFINE_ADDRESS_BEAN.size(); i++) {
                        // Matching is by full address, ignoring case, and the first match wins.
                        if (PREDEFINE_ADDRESS_BEAN.get(i).getFullAddress().equalsIgnoreCase(selection)) {
                            item = PREDEFINE_ADDRESS_BEAN.get(i);
                            break;
                        } else {
                            continue;
                        }
                    }

                    setViewText(binding.edtAddress1.getId(), item.getAddress1(), binding.edtAddress1);
                    setViewText(binding.edtAddressGoogle1.getId(), item.getAddress1(), binding.edtAddressGoogle1);
                    setViewText(binding.edtAddress2.getId(), item.getAddress2(), binding.edtAddress2);
                    setViewText(binding.edtGeoName.getId(), item.getGeofenceName(), binding.edtGeoName);
                    setViewText(binding.edtCity.getId(), item.getCity(), binding.edtCity);
                    setViewText(binding.edtZipPostalCode.getId(), item.getZipCode(), binding.edtZipPostalCode);

                    try {
                        // Same country: the state is selected directly, at index + 1 because of
                        // the placeholder. A different country stores the state id and name first,
                        // so matchState can select them once callCountryList has fetched that
                        // country's states.
                        if (countryName.equalsIgnoreCase(item.getCountryName())) {
                            for (int i = 0; i < STATE_BEAN.size(); i++) {
                                if (STATE_BEAN.get(i).getKey().equalsIgnoreCase(String.valueOf(item.getStateId()))) {
                                    stateName = STATE_BEAN.get(i).getValue();
                                    stateIdValue = STATE_BEAN.get(i).getKey();
                                    // A changed selection fires onStateClickListener, which
                                    // validates the form and requests coordinates.
                                    binding.spinnerState.setSelection(i + 1);
                                    break;
                                } else {
                                    continue;
                                }
                            }
                        } else {
                            stateIdValue = String.valueOf(item.getStateId());
                            stateName = item.getStateName();
                            callCountryList(String.valueOf(item.getCountryId()));
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.address_back:
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.btn_pick_map:
                // The dialog receives the current predefined entry. Its result comes back through
                // onActivityResult with request code DIALOG_FRAGMENT.
                MapView mapView = MapView.newInstance(predefineAddressBean);
                mapView.setTargetFragment(AddressDetailsNew.this, DIALOG_FRAGMENT);
                mapView.show(getFragmentManager(), "MAP_VIEW_TAG");
                break;
            case R.id.address_reset:
                // Reloading the predefined list puts back the entry whose id equals ADDRESS_ID,
                // which undoes edits made in the form.
                showProgressDialog();
                _presenter.getPredefineAddressList();
                break;
            case R.id.address_submit:
                // Checks run in order: network, country placeholder (position 0), state
                // placeholder, then the required text fields.
                if (CommonUtils.isOnline(_parent)) {
                    if (country_Position == 0) {
                        _alerts.singleButtonAlertDialog(getString(R.string.country_select), getString(R.string.ok), null, 0);
                    } else if (state_Position == 0) {
                        _alerts.singleButtonAlertDialog(getString(R.string.state_select), getString(R.string.ok), null, 0);
                    } else {
                        checkRequiredField();
                    }
                } else {
                    _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                }
                break;
            // The Yes button in the association dialog builds the address and sends the profile
            // update.
            case R.id.confirm_yes:
                isCheckValidationField();
                if (dialog != null)
                    dialog.dismiss();
                break;

            case R.id.confirmed_no:
                if (dialog != null)
                    dialog.dismiss();
                break;

            // Requests only id, name, address and coordinates from the selected place.
            case R.id.edt_address_google_1:
                // Set the fields to specify which types of place data to
                // return after the user has made a selection.
                    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

                // Start the autocomplete intent.
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fields)
                            .build(getActivity());
                    // The chosen place comes back in onActivityResult with
                    // PLACE_AUTOCOMPLETE_REQUEST_CODE.
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
                default:
                    break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == DIALOG_FRAGMENT) {
            // result of the map picker dialog
            if (resultCode == Activity.RESULT_OK) {
                ADDRESS_DATA_DTO = new AddressDTO();
                // If the preference holds no object, ADDRESS_DATA_DTO becomes null. Validation is
                // then skipped here, and isCheckValidationField later skips updateIntoAddressData.
                ADDRESS_DATA_DTO = (AddressDTO) AppPreferences.getObjectFromPref(_parent, "ADDRESS_DATA");
                if (ADDRESS_DATA_DTO != null)
                    _presenter.checkValidAddressGeofence(ADDRESS_DATA_DTO.getLatitude() + "," + ADDRESS_DATA_DTO.getLongitude());
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling the map rebuilds ADDRESS_DATA_DTO from the predefined entry, dropping
                // anything the map step changed.
                addPredefineValuesIntoAddressDTO(predefineAddressBean);
            }
        } else if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The place's coordinates are reverse-geocoded on the device.
                // getAddressFromLatLong then passes the result to getValidAddressGeofence.
                Place place = Autocomplete.getPlaceFromIntent(data);
                googleAddressLat = place.getLatLng().latitude;
                googleAddressLong = place.getLatLng().longitude;
                getAddressFromLatLong(googleAddressLat, googleAddressLong);
                Log.i("Address_Details", "Place:" + place.toString());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // An autocomplete error is only logged, and the form stays unchanged.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("Address_Details", status.getStatusMessage());
            }
        }

    }

    /**
     * Position i above 0 maps to STATE_BEAN[i - 1], so position 3 selects the third state. It then
     * validates the form and requests coordinates for it.
     */
    AdapterView.OnItemSelectedListener onStateClickListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            if (i > 0) {
                stateIdValue = STATE_BEAN.get(i - 1).getKey();
                stateName = STATE_BEAN.get(i - 1).getValue();
                getLatLongAddress();
                // Resets the placeholder flag so submit is no longer blocked by the state check.
                state_Position = -1;
            } else {
                state_Position = 0;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Position above 0 maps to COUNTRY_BEAN[position - 1] and requests that country's states.
     * Position 0 marks the placeholder so submit is blocked.
     */
    AdapterView.OnItemSelectedListener onClickListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if (position > 0) {
                countryIdValue = COUNTRY_BEAN.get(position - 1).getKey();
                countryName = COUNTRY_BEAN.get(position - 1).getValue();
                _presenter.getStateList(countryIdValue);
                country_Position = -1;
            } else {
                country_Position = 0;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Fills the user identity from the login response, then serializes the whole bean, including
     * the address that updateIntoAddressData set, and submits it.
     */
    private void updateAddressProfileData() {
        showProgressDialog();

        userUpdateBean.setUserFName(loginResponseDTO.getUserFirstName());
        userUpdateBean.setUserLName(loginResponseDTO.getUserLastName());
        userUpdateBean.setUserEmail(loginResponseDTO.getEmailAddress());
        userUpdateBean.setUserName(loginResponseDTO.getUserName());
        // Sent as the string "true" rather than a boolean.
        userUpdateBean.setIsUserProfile("true");

        String jsonData = gson.toJson(userUpdateBean);

        _presenter.submitUpdateProfileDetail(jsonData);


    }

    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(_parent);
    }

    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    /**
     * Does nothing after onDestroy, which sets _alerts to null.
     */
    @Override
    public void showAlert(String alertMessage) {
        if (_alerts != null) {
            _alerts.singleButtonAlertDialog(alertMessage, getString(R.string.ok), null, 0);
        }
    }

    @Override
    public void matchCountry(ArrayList<KeyValueCodeBean> countryListValues) {
        // Asks for the predefined list before the country spinner is filled; that list's callback
        // sets countryIdValue from the matching entry.
        _presenter.getPredefineAddressList();
        COUNTRY_BEAN = new ArrayList<>();
        COUNTRY_BEAN.addAll(countryListValues);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(_parent, android.R.layout.simple_spinner_dropdown_item, getSelectedValue(countryListValues));
        binding.spinnerCountry.setAdapter(adapter);
        // On the first load countryIdValue can still be null. equalsIgnoreCase(null) is false for
        // every key, so nothing is selected and no state list is requested.
        callCountryList(countryIdValue);
    }

    @Override
    public void matchState(ArrayList<KeyValueCodeBean> stateListValues) {
        // Ends the loader that callCountryList showed before requesting states.
        hideProgressDialog();
        STATE_BEAN = new ArrayList<>();
        STATE_BEAN.addAll(stateListValues);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(_parent, android.R.layout.simple_spinner_dropdown_item, getSelectedValue(stateListValues));
        binding.spinnerState.setAdapter(adapter);
        // Selects the first state whose name or id matches the stored one, at index + 1. With no
        // match, the spinner stays on the placeholder.
        for (int i = 0; i < stateListValues.size(); i++) {
            if (stateListValues.get(i).getValue().equalsIgnoreCase(stateName)
                    || stateListValues.get(i).getKey().equalsIgnoreCase(stateIdValue)) {
                binding.spinnerState.setSelection(i + 1);
                break;
            } else {
                continue;
            }
        }
    }


    /**
     * Adds the placeholder before the values, so entries {1,"A"} and {2,"B"} become [placeholder,
     * "A", "B"] and each value sits at its list index + 1.
     */
    ArrayList<String> getSelectedValue(ArrayList<KeyValueCodeBean> kvalue) {

        ArrayList<String> stringArrayList = new ArrayList<>();

        stringArrayList.add(getString(R.string.please_select));

        for (int i = 0; i < kvalue.size(); i++) {
            stringArrayList.add(kvalue.get(i).getValue());
        }
        return stringArrayList;

    }

    /**
     * Selects the country whose key equals countryValue and requests its states. With no match (or
     * a null value) it does nothing and shows no loader. A changed selection also fires
     * onClickListener, which requests the same country's states.
     */
    void callCountryList(String countryValue) {

        for (int i = 0; i < COUNTRY_BEAN.size(); i++) {
            if (COUNTRY_BEAN.get(i).getKey().equalsIgnoreCase(countryValue)) {
                binding.spinnerCountry.setSelection(i + 1);
                showProgressDialog();
                _presenter.getStateList(countryValue);
                break;
            } else {
                continue;
            }
        }
    }


    /**
     * Rebuilds the predefined lists from the received entries and applies the entry whose id
     * equals ADDRESS_ID. It hides the loader one second later on the main thread.
     */
    @Override
    public void getPredefineAddressList(ArrayList<PredefineAddressBean> predefineAddressBean) {
        try {
            PREDEFINE_ADDRESS_BEAN = new ArrayList<>();
            predineAddressList = new ArrayList<>();
            geoFenceList = new ArrayList<>();
            // Starts as an empty bean, so a list with no matching id leaves no earlier entry in
            // use.
            this.predefineAddressBean = new PredefineAddressBean();
            PREDEFINE_ADDRESS_BEAN.addAll(predefineAddressBean);

            for (int i = 0; i < PREDEFINE_ADDRESS_BEAN.size(); i++) {
                predineAddressList.add(PREDEFINE_ADDRESS_BEAN.get(i).getFullAddress());
                geoFenceList.add(PREDEFINE_ADDRESS_BEAN.get(i).getGeofenceName());
                // The entry whose id is the user's ADDRESS_ID, read from preferences in
                // onCreateView, is applied to the fields, the DTO and preferences.
                if (String.valueOf(PREDEFINE_ADDRESS_BEAN.get(i).getAddressId()).equalsIgnoreCase(ADDRESS_ID)) {
                    Log.e("addressid at address: ", PREDEFINE_ADDRESS_BEAN.get(i).getAddressId() + "  " + ADDRESS_ID);
                    this.predefineAddressBean = PREDEFINE_ADDRESS_BEAN.get(i);
                    addPredefineValuesIntoAddressDTO(this.predefineAddressBean);
                    stateName = this.predefineAddressBean.getStateName();
                    countryName = this.predefineAddressBean.getCountryName();
                    stateIdValue = String.valueOf(this.predefineAddressBean.getStateId());
                    countryIdValue = String.valueOf(this.predefineAddressBean.getCountryId());
                    // Saved so updateIntoAddressData can read the geofence id from preferences on
                    // submit.
                    preferences.putStringValue("GEO_FENCE_ID", String.valueOf(this.predefineAddressBean.getGeofenceId()));
                    setAddressDetailView(this.predefineAddressBean);
                }
            }
            // The hide is posted to the main looper with a 1000 ms delay.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgressDialog();
                }
            }, 1000);
        } catch (Exception e) {
            // A failure anywhere above is logged and recorded, and the loader stays shown because
            // the delayed hide is never posted.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            LogUtils.callLogger(AddressDetailsNew.class.getSimpleName() + ": getPredefineAddressList: Exception: ", e.getLocalizedMessage());
        }

    }

    /**
     * Replaces ADDRESS_DATA_DTO with a new object built from the entry. This overwrites the
     * profile styling seeded in onCreateView with the entry's own id, styling, centre point and
     * outline points.
     */
    private void addPredefineValuesIntoAddressDTO(PredefineAddressBean predefineAddressBean) {
        ADDRESS_DATA_DTO = new AddressDTO();
        ADDRESS_DATA_DTO.setGeofenceId(String.valueOf(predefineAddressBean.getGeofenceId()));
        ADDRESS_DATA_DTO.setAddressId(String.valueOf(predefineAddressBean.getAddressId()));
        ADDRESS_DATA_DTO.setGeofenceName(String.valueOf(predefineAddressBean.getGeofenceName()));
        ADDRESS_DATA_DTO.setGeofenceType(String.valueOf(predefineAddressBean.getGeofenceCode()));
        ADDRESS_DATA_DTO.setGeofenceRadius(String.valueOf(predefineAddressBean.getGeofenceRadius()));
        ADDRESS_DATA_DTO.setGeofenceOpacity(String.valueOf(predefineAddressBean.getGeofenceOpacity()));
        ADDRESS_DATA_DTO.setGeofenceBorderOpacity(String.valueOf(predefineAddressBean.getGeofenceBorderOpacity()));
        ADDRESS_DATA_DTO.setGeofenceColor(String.valueOf(predefineAddressBean.getGeofenceColor()));
        ADDRESS_DATA_DTO.setGeofenceBorderColor(String.valueOf(predefineAddressBean.getGeofenceBorderColor()));
        ADDRESS_DATA_DTO.setLatitude(String.valueOf(predefineAddressBean.getGeoCordLatitude()));
        ADDRESS_DATA_DTO.setLongitude(String.valueOf(predefineAddressBean.getGeoCordLongitude()));
        // Outline points are copied with their sequence numbers only when the entry has a
        // coordinate list, and each is appended to beanArrayList.
        if (predefineAddressBean.getCoordinatesDto() != null) {
            for (int i = 0; i < predefineAddressBean.getCoordinatesDto().size(); i++) {
                coordinatesBean = new CoordinatesBean();
                coordinatesBean.setLattitude(String.valueOf(predefineAddressBean.getCoordinatesDto().get(i).getGeoCordLatitude()));
                coordinatesBean.setLongitude(String.valueOf(predefineAddressBean.getCoordinatesDto().get(i).getGeoCordLongitude()));
                coordinatesBean.setSequenceNo(String.valueOf(predefineAddressBean.getCoordinatesDto().get(i).getSequenceNumber()));
                beanArrayList.add(coordinatesBean);
            }
            ADDRESS_DATA_DTO.setCoordinatesBean(beanArrayList);
        }

    }

    /**
     * Validates using the address1 field that is visible in the current mode. The presenter
     * returns 1 to 4 for the first missing field, and any other value counts as valid. Geofence
     * mode then checks address associations for ADDRESS_ID, and map mode checks that the geofence
     * name is unique.
     */
    private void checkRequiredField() {
        String errorMsg = "";
        String address1 = "";
        if (binding.radioBtnMap.isChecked()) {
            address1 = getViewText(binding.edtAddressGoogle1.getId(), binding.edtAddressGoogle1);
        } else {
            address1 = getViewText(binding.edtAddress1.getId(), binding.edtAddress1);
        }

        // Flags map to fields in argument order: 1 geofence name, 2 address1, 3 city, 4 zip.
        int validFlag = _presenter.checkRequireFieldValidation(getViewText(binding.edtGeoName.getId(), binding.edtGeoName),
                address1, getViewText(binding.edtCity.getId(), binding.edtCity),
                getViewText(binding.edtZipPostalCode.getId(), binding.edtZipPostalCode));
        if (validFlag == 1) {
            errorMsg = getString(R.string.enter_geo_fence_name);
        } else if (validFlag == 2) {
            errorMsg = getString(R.string.enter_address1);
        } else if (validFlag == 3) {
            errorMsg = getString(R.string.enter_city);
        } else if (validFlag == 4) {
            errorMsg = getString(R.string.zip_postal_code);
        }
        if (TextUtils.isEmpty(errorMsg)) {
            if (binding.radioGroupSearch.getCheckedRadioButtonId() == binding.radioBtnGeofence.getId()) {
                showProgressDialog();
                _presenter.getAddressAssociation(ADDRESS_ID);
            } else {
                checkUniqueGeofenceName();
            }

        } else {
            _alerts.singleButtonAlertDialog(errorMsg, getString(R.string.ok), null, 0);
        }

    }

    /**
     * Runs when a state is chosen and uses the same presenter validation. It always reads the
     * typed address1 field, and only a valid form leads to a coordinate request.
     */
    private void getLatLongAddress() {
        String errorMsg = "";
        int validFlag = _presenter.checkRequireFieldValidation(getViewText(binding.edtGeoName.getId(), binding.edtGeoName),
                getViewText(binding.edtAddress1.getId(), binding.edtAddress1), getViewText(binding.edtCity.getId(), binding.edtCity),
                getViewText(binding.edtZipPostalCode.getId(), binding.edtZipPostalCode));
        if (validFlag == 1) {
            errorMsg = getString(R.string.enter_geo_fence_name);
        } else if (validFlag == 2) {
            errorMsg = getString(R.string.enter_address1);
        } else if (validFlag == 3) {
            errorMsg = getString(R.string.enter_city);
        } else if (validFlag == 4) {
            errorMsg = getString(R.string.zip_postal_code);
        }
        if (TextUtils.isEmpty(errorMsg)) {
            getLatLongAddressData();
        } else {
            _alerts.singleButtonAlertDialog(errorMsg, getString(R.string.ok), null, 0);
        }

    }

    /**
     * Builds the coordinate request from the form. Country and state are sent as the spinners'
     * displayed text rather than their ids.
     */
    private void getLatLongAddressData() {
        AddressDTO addressLatLongDTO = new AddressDTO();
        addressLatLongDTO.setAddress1(getViewText(binding.edtAddress1.getId(), binding.edtAddress1));
        addressLatLongDTO.setAddress2(getViewText(binding.edtAddress2.getId(), binding.edtAddress2));
        addressLatLongDTO.setAddress3(getViewText(binding.edtAddress3.getId(), binding.edtAddress3));
        addressLatLongDTO.setCountry(binding.spinnerCountry.getSelectedItem().toString());
        addressLatLongDTO.setCity(getViewText(binding.edtCity.getId(), binding.edtCity));
        addressLatLongDTO.setState(binding.spinnerState.getSelectedItem().toString());
        addressLatLongDTO.setZip(getViewText(binding.edtZipPostalCode.getId(), binding.edtZipPostalCode));
        String jsonRequest = gson.toJson(addressLatLongDTO);

        showProgressDialog();
        _presenter.getLatLongGeofence(jsonRequest);

    }

    /**
     * The result arrives in getUniqueGeofenceName, which either continues the submit or shows an
     * alert.
     */
    private void checkUniqueGeofenceName() {

        String geofenceName = getViewText(binding.edtGeoName.getId(), binding.edtGeoName);
        showProgressDialog();
        _presenter.getUniqueGeofenceNameValue(geofenceName);

    }

    /**
     * Stores the coordinates in ADDRESS_DATA_DTO only when both strings are non-empty. The loader
     * is hidden in either case.
     */
    @Override
    public void getReverseGeoCodeLatLong(String latitude, String longitude) {
        lat = latitude;
        log = longitude;
        if (!lat.isEmpty() && !log.isEmpty()) {
            ADDRESS_DATA_DTO.setLatitude(lat);
            ADDRESS_DATA_DTO.setLongitude(log);
        }
        hideProgressDialog();
    }

    @Override
    public void getUniqueGeofenceName(boolean nameValue) {
        // A unique name continues straight to building and sending the update.
        if (nameValue) {
            isCheckValidationField();
        } else {
            String errorMsg = getString(R.string.unique_geo_fence_name);
            _alerts.singleButtonAlertDialog(errorMsg, getString(R.string.ok), null, 0);
        }
        hideProgressDialog();
    }

    /**
     * Called directly by getAddressFromLatLong and also as a view override. On success it checks
     * the found parts and copies them into the form, and on failure it restores address1 from the
     * predefined entry.
     */
    @Override
    public void getValidAddressGeofence(boolean isSuccess, AddressDTO addressDTO) {
        hideProgressDialog();
        if (isSuccess && addressDTO != null) {
            String errorMsg = "";
            // Flags in order: 1 address1, 2 country, 3 state, 4 city, 5 zip not found, and any
            // other value passes.
            int validFlag = _presenter.checkValidationGoogleGeofenceAPI(addressDTO.getAddress1(),
                    addressDTO.getCountry(), addressDTO.getState(), addressDTO.getCity(), addressDTO.getZip());

            if (validFlag == 1) {
                errorMsg = getString(R.string.address1_not_found);
            } else if (validFlag == 2) {
                errorMsg = getString(R.string.country_not_found);
            } else if (validFlag == 3) {
                errorMsg = getString(R.string.state_not_found);
            } else if (validFlag == 4) {
                errorMsg = getString(R.string.city_not_found);
            } else if (validFlag == 5) {
                errorMsg = getString(R.string.zip_not_found);
            }
            if (TextUtils.isEmpty(errorMsg)) {
                setViewText(binding.edtAddress1.getId(), addressDTO.getAddress1(), binding.edtAddress1);
                setViewText(binding.edtAddressGoogle1.getId(), addressDTO.getAddress1(), binding.edtAddressGoogle1);
                setViewText(binding.edtAddress2.getId(), addressDTO.getAddress2(), binding.edtAddress2);
                setViewText(binding.edtCity.getId(), addressDTO.getCity(), binding.edtCity);
                setViewText(binding.edtZipPostalCode.getId(), addressDTO.getZip(), binding.edtZipPostalCode);
                // Same country: the state is chosen by name. Otherwise stateName is set first, so
                // matchState selects it after callCountryList loads the new country's states.
                if (countryName.equalsIgnoreCase(addressDTO.getCountry())) {
                    for (int i = 0; i < STATE_BEAN.size(); i++) {
                        if (STATE_BEAN.get(i).getValue().equalsIgnoreCase(addressDTO.getState())) {
                            stateName = STATE_BEAN.get(i).getValue();
                            stateIdValue = STATE_BEAN.get(i).getKey();
                            binding.spinnerState.setSelection(i + 1);
                            break;
                        } else {
                            continue;
                        }
                    }

                } else {
                    stateName = addressDTO.getState();
                    for (int i = 0; i < COUNTRY_BEAN.size(); i++) {
                        // Compares country names case-insensitively and calls callCountryList for
                        // each matching entry.
                        if (addressDTO.getCountry().equalsIgnoreCase(COUNTRY_BEAN.get(i).getValue())) {
                            countryIdValue = COUNTRY_BEAN.get(i).getKey();
                            countryName = COUNTRY_BEAN.get(i).getValue();
                            callCountryList(countryIdValue);
                        } else {
                            continue;
                        }
                    }
                }
            } else {
                _alerts.singleButtonAlertDialog(errorMsg, getString(R.string.ok), null, 0);
                // Puts back the predefined address1 in both fields so the form does not keep the
                // rejected text.
                setViewText(binding.edtAddressGoogle1.getId(), predefineAddressBean.getAddress1(), binding.edtAddressGoogle1);
                setViewText(binding.edtAddress1.getId(), predefineAddressBean.getAddress1(), binding.edtAddress1);
            }

        } else {
            String errorMsg = getString(R.string.something_went_wrong);
            _alerts.singleButtonAlertDialog(errorMsg, getString(R.string.ok), null, 0);
            setViewText(binding.edtAddressGoogle1.getId(), predefineAddressBean.getAddress1(), binding.edtAddressGoogle1);
            setViewText(binding.edtAddress1.getId(), predefineAddressBean.getAddress1(), binding.edtAddress1);
        }
    }

    /**
     * Needs at least one user role, whose name is upper-cased as the user type. The address part
     * is added only when ADDRESS_DATA_DTO is non-null, and the update is sent in either case.
     */
    private void isCheckValidationField() {
        userUpdateBean.setUserId(preferences.getStringValue("user_id", ""));
        userUpdateBean.setUserTypeName(loginResponseDTO.getUserRoles().get(0).getUserRoleName().toUpperCase());
        if (ADDRESS_DATA_DTO != null)
            updateIntoAddressData();
        updateAddressProfileData();

    }

    /**
     * Geofence mode sends the existing address and geofence ids along with the type id, and map
     * mode sends only the type id. Text fields come from the form, ids and names from the stored
     * selection, and styling and coordinates from ADDRESS_DATA_DTO.
     */
    private void updateIntoAddressData() {
        addressDTO = new AddressDTO();
        GEO_FENCE_ID = preferences.getStringValue("GEO_FENCE_ID", "");
        if (binding.radioGroupSearch.getCheckedRadioButtonId() == binding.radioBtnGeofence.getId()) {
            addressDTO.setAddressTypeId(ADDRESS_TYPE_ID);
            addressDTO.setAddressId(ADDRESS_ID);
            addressDTO.setGeofenceId(GEO_FENCE_ID);
        } else {
            addressDTO.setAddressTypeId(ADDRESS_TYPE_ID);
        }
        addressDTO.setGeofenceName(getViewText(binding.edtGeoName.getId(), binding.edtGeoName));
        addressDTO.setAddress1(getViewText(binding.edtAddress1.getId(), binding.edtAddress1));
        // In map mode the second call replaces the first, so the saved address1 is the text of the
        // Google field. The address handlers in this class write the same value into both fields.
        if (binding.radioBtnMap.isChecked()) {
            addressDTO.setAddress1(getViewText(binding.edtAddressGoogle1.getId(), binding.edtAddressGoogle1));
        }
        addressDTO.setAddress2(getViewText(binding.edtAddress2.getId(), binding.edtAddress2));
        addressDTO.setAddress3(getViewText(binding.edtAddress3.getId(), binding.edtAddress3));
        addressDTO.setCity(getViewText(binding.edtCity.getId(), binding.edtCity));
        addressDTO.setZip(getViewText(binding.edtZipPostalCode.getId(), binding.edtZipPostalCode));
        addressDTO.setState(stateName);
        addressDTO.setCountry(countryName);
        addressDTO.setStateId(stateIdValue);
        addressDTO.setCountryId(countryIdValue);
        // Styling and coordinates come from ADDRESS_DATA_DTO, so they reflect whichever source
        // last set it: profile defaults, predefined entry, map result or geocoding.
        addressDTO.setGeofenceRadius(String.valueOf(ADDRESS_DATA_DTO.getGeofenceRadius()));
        addressDTO.setGeofenceType(ADDRESS_DATA_DTO.getGeofenceType());
        addressDTO.setGeofenceColor(ADDRESS_DATA_DTO.getGeofenceColor());
        addressDTO.setGeofenceBorderColor(ADDRESS_DATA_DTO.getGeofenceBorderColor());
        addressDTO.setGeofenceOpacity(String.valueOf(ADDRESS_DATA_DTO.getGeofenceOpacity()));
        addressDTO.setGeofenceBorderOpacity(String.valueOf(ADDRESS_DATA_DTO.getGeofenceBorderOpacity()));
        addressDTO.setGeofenceImage(ADDRESS_DATA_DTO.getGeofenceImage());
        addressDTO.setLatitude(ADDRESS_DATA_DTO.getLatitude());
        addressDTO.setLongitude(ADDRESS_DATA_DTO.getLongitude());
        userUpdateBean.setAddressBean(addressDTO);

    }


    @Override
    public void getAddressAssociationValues(ArrayList<AddressAssociationDto> association) {
        // A null list only hides the loader, and no confirmation is shown.
        hideProgressDialog();
        if (association != null) {
            showNotificationDialog(association);
        }
    }

    @Override
    public void getUpdatedDetailData(LoginResponseDTO loginResponseDTO) {
        // Stores the returned ids in the fields and in preferences. It then reloads the predefined
        // list so the entry with the new ADDRESS_ID fills the form.
        ADDRESS_ID = loginResponseDTO.getAddressId();
        ADDRESS_TYPE_ID = loginResponseDTO.getAddressTypeId();
        GEO_FENCE_ID = loginResponseDTO.getProfileValue().getGeofence();
        preferences.putStringValue("ADDRESS_ID", ADDRESS_ID);
        preferences.putStringValue("GEO_FENCE_ID", GEO_FENCE_ID);
        _presenter.getPredefineAddressList();
    }

    /**
     * Lists the associations in a dialog. Yes and No go through onClick, where Yes continues the
     * submit and both close the dialog.
     */
    private void showNotificationDialog(ArrayList<AddressAssociationDto> association) {
        dialog = new Dialog(_parent);
        dialog.setContentView(R.layout.address_association_notification);
        notificationRecyclerView = dialog.findViewById(R.id.address_notification_recycler_view);
        yesConfirm = dialog.findViewById(R.id.confirm_yes);
        noConfirm = dialog.findViewById(R.id.confirmed_no);
        setClick(yesConfirm.getId(), yesConfirm);
        setClick(noConfirm.getId(), noConfirm);
        linearLayoutManager = new LinearLayoutManager(_parent);
        notificationRecyclerView.setLayoutManager(linearLayoutManager);
        addressNotificationAdpter = new AddressNotificationAdpter(_parent, association);
        notificationRecyclerView.setAdapter(addressNotificationAdpter);
        dialog.show();
    }

    @Override
    public void updatedData() {
        Toast.makeText(_parent, "Address profile updated successfully.", Toast.LENGTH_SHORT).show();

        // Map mode requests refreshed login details with the user name and the current time,
        // formatted as month/day/year hours:minutes:seconds in US locale. It then broadcasts the
        // login action, while geofence mode only reloads the predefined list.
        if (binding.radioBtnMap.isChecked()) {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
            String current_date_time = sdf.format(cal.getTime());
            String username = preferences.getStringValue("user_name", "");
            _presenter.getUpdatedDetailData(username, current_date_time);

            Intent intent = new Intent(YLogApplication.getInstance().getApplicationContext(), LoginBroadCast.class);
            intent.setAction("com.telnovia.v2.login");
            YLogApplication.getInstance().getApplicationContext().sendBroadcast(intent);
        } else {
            _presenter.getPredefineAddressList();
        }


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host activity does not implement the listener, the cast failure is recorded
            // and mListener stays null.
            mListener = (InteractActivityFragmentListener) context;
        } catch (ClassCastException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the registration that onCreateView added.
        localBroadcastManager.unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops auto-management and disconnects only when a client exists and is connected. All
        // held references are then cleared.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage((FragmentActivity) _parent);
            mGoogleApiClient.disconnect();
        }
        _presenter = null;
        _parent = null;
        _alerts = null;
        mGoogleApiClient = null;
    }


    private void getAddressFromLatLong(double lat, double log) {

        Geocoder geocoder = new Geocoder(YLogApplication.getInstance().getApplicationContext(), Locale.getDefault());

        try {
            List<Address> listAddresses = geocoder.getFromLocation(lat, log, 1);

            // With no result, nothing further happens and the form stays unchanged.
            if (null != listAddresses && listAddresses.size() > 0) {

                AddressDTO add = new AddressDTO();

                if (listAddresses.get(0).getPremises() != null) {
                    add.setAddress1(listAddresses.get(0).getPremises());
                    if (listAddresses.get(0).getThoroughfare() != null) {
                        add.setAddress1(add.getAddress1() + "," + listAddresses.get(0).getThoroughfare());
                    }
                } else if (listAddresses.get(0).getSubThoroughfare() != null) {
                    add.setAddress1(listAddresses.get(0).getSubThoroughfare());
                    if (listAddresses.get(0).getThoroughfare() != null) {
                        add.setAddress1(add.getAddress1() + "," + listAddresses.get(0).getThoroughfare());
                    }
                } else {
                    add.setAddress1(listAddresses.get(0).getAddressLine(0).split(" ")[0]);
                }

                add.setZip(listAddresses.get(0).getPostalCode());
                add.setCity(listAddresses.get(0).getLocality());
                add.setState(listAddresses.get(0).getAdminArea());
                add.setCountry(listAddresses.get(0).getCountryName());
                add.setAddress2(listAddresses.get(0).getSubLocality());

                add.setLatitude(String.valueOf(lat));
                add.setLongitude(String.valueOf(log));
                // The chosen coordinates are written to ADDRESS_DATA_DTO before the address parts
                // are validated.
                ADDRESS_DATA_DTO.setLatitude(String.valueOf(lat));
                ADDRESS_DATA_DTO.setLongitude(String.valueOf(log));

                getValidAddressGeofence(true, add);

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any geocoder failure goes to the failure branch, which shows an alert and restores
            // the predefined address1.
            getValidAddressGeofence(false, null);
        }
    }


}
