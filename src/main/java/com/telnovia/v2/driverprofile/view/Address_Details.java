/*
 * Shows and edits the address and geofence of the signed-in user's profile, either by picking a
 * stored predefined address or by searching a place through Google Places autocomplete. Loading
 * runs as a chain of presenter callbacks. The predefined address list comes first, then the
 * country list, then the states of the chosen country, and each step reselects the spinner entry
 * that matches the countryId, stateId or stateName fields. Geofence geometry and style for the
 * current choice live in ADDRESS_DATA_DTO, which feeds both the map dialog and the submit payload.
 * Submitting validates the fields, checks either geofence-name uniqueness or address associations,
 * asks for confirmation in a dialog, and sends a UserUpdateBean as JSON; the presenter's success
 * callbacks then reload the data.
 */
package com.telnovia.v2.driverprofile.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentAddressDetailsBinding;
import com.telnovia.v2.driverprofile.adapter.AddressNotificationAdpter;
import com.telnovia.v2.driverprofile.adapter.PlaceAutoCompleteAdapter;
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
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.telnovia.YLogApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Acts as the view for AddressProfilePresenter through both IProfileView interfaces, and registers
 * itself as the failure listener for the auto-managed Places client.
 */
public class Address_Details extends BaseFragment implements IProfileView, IProfileView.AddressProfileView
        , GoogleApiClient.OnConnectionFailedListener {

    /**
     * Created in onCreateView and cleared in onDestroy, so code that may run later checks it for
     * null first, as the predefined-list callback does.
     */
    private AddressProfilePresenter _presenter; // define presenter
    /**
     * Geofence names of the loaded predefined addresses, in the same order as
     * PREDEFINE_ADDRESS_BEAN.
     */
    private ArrayList<String> geoFenceList;
    private Drawer _parent;
    private Alerts _alerts;
    /**
     * Full-address strings shown in the edtAddress1 dropdown; entry i matches
     * PREDEFINE_ADDRESS_BEAN entry i.
     */
    private ArrayList<String> predineAddressList;
    private FragmentAddressDetailsBinding binding;
    /**
     * The predefined address currently chosen, either by matching address_ID when the list loads
     * or by a dropdown pick; it is reset to an empty bean each time the list reloads.
     */
    private PredefineAddressBean predefineAddressBean;
    private View view;
    private InteractActivityFragmentListener mListener;
    /**
     * Request code passed with setTargetFragment when MapView is shown.
     */
    private static final int DIALOG_FRAGMENT = 1;

    /**
     * Submit payload, rebuilt from scratch in updateIntoAddressData on each confirmed submit.
     */
    AddressDTO addressDTO = new AddressDTO();
    /**
     * Reused across submissions; each submit overwrites its user fields and its address bean
     * before it is serialized.
     */
    private UserUpdateBean userUpdateBean = new UserUpdateBean();
    private Gson gson = new Gson();

    private RecyclerView notificationRecyclerView;
    private PlayButton yesConfirm, noConfirm;
    private AddressNotificationAdpter addressNotificationAdpter;
    private Dialog dialog;
    private LinearLayoutManager linearLayoutManager;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * address_ID starts from the ADDRESS_ID preference and changes when a predefined address is
     * picked from the dropdown; the other two ids are read from preferences when needed.
     */
    private String address_ID = "", ADDRESS_TYPE_ID, GEO_FENCE_ID;
    private LoginResponseDTO loginResponseDTO;

    /**
     * Geofence geometry and styling for the current selection, filled either from a predefined
     * address or from reverse-geocoded coordinates in map mode; MapView and the submit payload
     * both read it.
     */
    private AddressDTO ADDRESS_DATA_DTO = new AddressDTO();
    private ArrayList<CoordinatesBean> beanArrayList = new ArrayList<>();
    private CoordinatesBean coordinatesBean = new CoordinatesBean();
    /**
     * Server list kept so that a dropdown pick can be mapped back to its full bean.
     */
    private ArrayList<PredefineAddressBean> PREDEFINE_ADDRESS_BEAN;
    /**
     * Kept so spinner positions can be mapped back to ids; spinner position p matches entry p - 1
     * because of the placeholder row.
     */
    private ArrayList<KeyValueCodeBean> COUNTRY_BEAN, STATE_BEAN;
    private AppPreferences preferences;
    /**
     * Current country and state selection. These values outlive spinner reloads, so matchCountry
     * and matchState can reselect the same entries when new lists arrive.
     */
    private String countryId = "", stateId = "", stateName = "", countryName = "";

    /**
     * Both positions become 0 when the placeholder row is selected and -1 for a real choice.
     * Submit is blocked only on 0, so the initial -1 does not block it.
     */
    private int country_Position = -1;
    private int state_Position = -1;
    /**
     * Last coordinates received in getReverseGeoCodeLatLong.
     */
    private String lat, log;
    protected GoogleApiClient mGoogleApiClient;
    /**
     * Fixed box handed to PlaceAutoCompleteAdapter together with the API client; nothing in this
     * class changes it.
     */
    private static final LatLngBounds BOUNDS_GREATER_SYDNEY = new LatLngBounds(
            new LatLng(-34.041458, 150.790100), new LatLng(-33.682247, 151.383362));
    private PlaceAutoCompleteAdapter mAdapter;
    /**
     * Auto-manage id for the Places client on the host activity.
     */
    private static final int GOOGLE_API_CLIENT_ID = 0;
    /**
     * Loads the saved login response only when the fragment was given arguments. Builds a Places
     * client that the host activity manages, and calls connect right away so the autocomplete
     * adapter can query once the view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            loginResponseDTO = new LoginResponseDTO();
            // USER_INFO must hold a LoginResponseDTO; otherwise the cast throws
            // ClassCastException.
            loginResponseDTO = (LoginResponseDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "USER_INFO");
        }

        if (mGoogleApiClient == null) {
            // enableAutoManage ties the client's connection to the activity's lifecycle under
            // GOOGLE_API_CLIENT_ID, with this fragment receiving connection failures.
            mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                    .enableAutoManage(getActivity(), GOOGLE_API_CLIENT_ID, this)
                    .addApi(Places.GEO_DATA_API)
                    .addApi(Places.PLACE_DETECTION_API)
                    .build();

            mGoogleApiClient.connect();

        }
    }

    /**
     * Inflates the data-bound layout and registers the re-login receiver. Sets whether the form is
     * editable from the stored ADDRESS_ID, starts the loading chain with the predefined address
     * list, and then wires the listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_details, container, false);
        view = binding.getRoot();

        // The gradient helper is applied only on Lollipop and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setGradientColors(binding.addressLineView, Constants.CONSTANT_APP_THEME_COLOR, Constants.CONSTANT_APP_THEME_COLOR, Constants.CONSTANT_APP_THEME_COLOR);
        }
        _parent = (Drawer) getActivity();
        preferences = AppPreferences.getAppPreferences(_parent);
        localBroadcastManager = LocalBroadcastManager.getInstance(_parent);
        // Unregistering first keeps a single registration when the view is recreated for the same
        // fragment, because onCreateView can run more than once while onDestroy runs once.
        localBroadcastManager.unregisterReceiver(mMessageReceiver);
        localBroadcastManager.registerReceiver(mMessageReceiver, new IntentFilter("LOCAL_BROADCAST"));

        address_ID = preferences.getStringValue("ADDRESS_ID", "");
        // An empty ADDRESS_ID means there is no saved address. Every field is editable, map search
        // is preselected, and the Google autocomplete field replaces the predefined dropdown.
        if (TextUtils.isEmpty(address_ID)) {
            binding.edtGeoName.setEnabled(true);
            binding.edtAddress2.setEnabled(true);
            binding.edtAddress3.setEnabled(true);
            binding.edtZipPostalCode.setEnabled(true);
            binding.edtCity.setEnabled(true);
            binding.spinnerCountry.setClickable(true);
            binding.spinnerState.setClickable(true);
            binding.spinnerCountry.setEnabled(true);
            binding.spinnerState.setEnabled(true);
            binding.radioBtnMap.setEnabled(true);
            binding.radioBtnGeofence.setEnabled(true);
            // The radio is checked before its listener is attached further down, so the visibility
            // of the two address fields is set by hand here rather than by onChkChangeListener.
            binding.radioBtnMap.setChecked(true);
            binding.edtAddressGoogle1.setVisibility(View.VISIBLE);
            binding.edtAddress1.setVisibility(View.GONE);
        } else {
            // A saved address locks the form to it. The radios are disabled as well, which later
            // sends checkRequiredField straight to the association check.
            binding.edtGeoName.setEnabled(false);
            binding.edtAddress2.setEnabled(false);
            binding.edtAddress3.setEnabled(false);
            binding.edtZipPostalCode.setEnabled(false);
            binding.edtCity.setEnabled(false);
            binding.spinnerCountry.setClickable(false);
            binding.spinnerState.setClickable(false);
            binding.spinnerCountry.setEnabled(false);
            binding.spinnerState.setEnabled(false);
            binding.radioBtnMap.setEnabled(false);
            binding.radioBtnGeofence.setEnabled(false);
            binding.edtAddressGoogle1.setVisibility(View.GONE);
            binding.edtAddress1.setVisibility(View.VISIBLE);
        }
        ADDRESS_TYPE_ID = preferences.getStringValue("ADDRESS_TYPE_ID", "");
        // init presenter
        _presenter = new AddressProfilePresenter(this);
        _alerts = new Alerts(_parent);
        // The loader stays up through the predefined, country and state requests; matchCountry or
        // matchState hides it at the end of the chain.
        showProgressDialog();
        _presenter.getPredefineAddressList();

        binding.spinnerCountry.setOnItemSelectedListener(onClickListener);
        binding.spinnerState.setOnItemSelectedListener(onStateClickListener);
        binding.radioGroupSearch.setOnCheckedChangeListener(onChkChangeListener);
        binding.edtAddressGoogle1.setOnItemClickListener(mAutocompleteClickListener);
        // Autocomplete queries go through the client built in onCreate, which the fragment
        // lifecycle runs before this method.
        mAdapter = new PlaceAutoCompleteAdapter(_parent, android.R.layout.simple_list_item_1,
                mGoogleApiClient, BOUNDS_GREATER_SYDNEY, null);
        binding.edtAddressGoogle1.setAdapter(mAdapter);
        setClick(binding.btnPickMap.getId(), view);
        setClick(R.id.address_back, view);
        setClick(R.id.address_submit, view);
        setClick(R.id.address_reset, view);
        return view;
    }


    /**
     * Copies a predefined address into the form. Both address-1 fields get the same text, so
     * whichever one is visible shows it. Checking the geofence radio fires onChkChangeListener,
     * which shows the dropdown field. Nothing happens when no login response was loaded.
     */
    private void setAddressDetailView(PredefineAddressBean defAddressBean) {
        if (loginResponseDTO != null) {
            setViewText(binding.edtGeoName.getId(), defAddressBean.getGeofenceName(), binding.edtGeoName);
            setViewText(binding.edtAddress1.getId(), defAddressBean.getAddress1(), binding.edtAddress1);
            setViewText(binding.edtAddressGoogle1.getId(), defAddressBean.getAddress1(), binding.edtAddressGoogle1);
            setViewText(binding.edtAddress2.getId(), defAddressBean.getAddress2(), binding.edtAddress2);
            setViewText(binding.edtCity.getId(), defAddressBean.getCity(), binding.edtCity);
            setViewText(binding.edtZipPostalCode.getId(), defAddressBean.getZipCode(), binding.edtZipPostalCode);
            binding.radioBtnGeofence.setChecked(true);
        }
    }

    /**
     * Handles the form buttons. The association dialog's Yes and No buttons, passed to setClick in
     * showNotificationDialog, share this switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pick_map:
                // A non-empty address_ID opens the map on the chosen predefined address. Without
                // one, the map needs coordinates already in ADDRESS_DATA_DTO, such as those set by
                // getReverseGeoCodeLatLong; otherwise a toast is shown instead.
                if (!TextUtils.isEmpty(address_ID)) {
                    MapView mapView = MapView.newInstance(predefineAddressBean);
                    // setTargetFragment lets MapView reach this fragment through
                    // getTargetFragment, with DIALOG_FRAGMENT as the request code.
                    mapView.setTargetFragment(this, DIALOG_FRAGMENT);
                    mapView.show(getFragmentManager(), "MAP_VIEW_TAG");
                } else {
                    if (ADDRESS_DATA_DTO != null && ADDRESS_DATA_DTO.getLatitude() != null && !TextUtils.isEmpty(ADDRESS_DATA_DTO.getLatitude())) {
                        MapView mapView = MapView.newInstanceDto(ADDRESS_DATA_DTO);
                        mapView.setTargetFragment(this, DIALOG_FRAGMENT);
                        mapView.show(getFragmentManager(), "MAP_VIEW_TAG");
                    } else {
                        Toast.makeText(_parent, getString(R.string.no_geofence), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.address_back:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.address_submit:
                // Checks run in this order: connectivity, country placeholder, state placeholder,
                // then the text fields in checkRequiredField. The first failure shows one alert
                // and stops.
                if (CommonUtils.isOnline(_parent)) {
                    if (country_Position == 0) {
                        _alerts.singleButtonAlertDialog(getString(R.string.country_select), getString(R.string.ok), null, 0);
                    } else if (state_Position == 0) {
                        _alerts.singleButtonAlertDialog(getString(R.string.state_select), getString(R.string.ok), null, 0);
                    } else {
                        checkRequiredField();
                    }
                } else {
                    _alerts.singleButtonAlertDialog(getString(R.string.no_internet),
                            getString(R.string.ok), null, 0);
                }

                break;


            case R.id.address_reset:
                // Reset reloads the predefined list. Its callback re-matches address_ID, refills
                // the fields and requests the countries again.
                showProgressDialog();
                _presenter.getPredefineAddressList();
                break;

            // Yes builds and sends the update and then closes the dialog; No only closes it.
            case R.id.confirm_yes:
                isCheckValidationField();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;

            case R.id.confirmed_no:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;

        }
    }

    /**
     * Fills the user identity fields from the loaded login response and serializes the whole bean,
     * including the address set just before. The JSON goes to the presenter, and updatedData
     * handles the success.
     */
    private void updateAddressProfileData() {
        showProgressDialog();
        userUpdateBean.setUserFName(loginResponseDTO.getUserFirstName());
        userUpdateBean.setUserLName(loginResponseDTO.getUserLastName());
        userUpdateBean.setUserEmail(loginResponseDTO.getEmailAddress());
        userUpdateBean.setUserName(loginResponseDTO.getUserName());
        userUpdateBean.setIsUserProfile("true");
        // gson is a non-null Gson, so the test is true and GsonInstrumentation.toJson does the
        // serialization.
        String str = !(gson instanceof Gson) ? gson.toJson(userUpdateBean) : GsonInstrumentation.toJson(gson, userUpdateBean);

        _presenter.submitUpdateProfileDetail(str);
    }

    /**
     * Runs after confirmation or after a unique-name check passes. It sets the user id and the
     * upper-cased first role name, which needs at least one role in the login response, then
     * builds the address part and submits.
     */
    private void isCheckValidationField() {
        userUpdateBean.setUserId(preferences.getStringValue("user_id", ""));
        userUpdateBean.setUserTypeName(loginResponseDTO.getUserRoles().get(0).getUserRoleName().toUpperCase());
        if (ADDRESS_DATA_DTO != null) {
            updateIntoAddressData();
        }

        updateAddressProfileData();

    }

    /**
     * Builds the address payload from the form and ADDRESS_DATA_DTO. In geofence mode it carries
     * the address id and the stored geofence id so the existing record is referred to. In map mode
     * only the address type id goes with the new geometry.
     */
    private void updateIntoAddressData() {
        addressDTO = new AddressDTO();
        // Read here rather than at view creation, because the predefined-list callback and
        // getUpdatedDetailData both rewrite this preference.
        GEO_FENCE_ID = preferences.getStringValue("GEO_FENCE_ID", "");
        if (binding.radioGroupSearch.getCheckedRadioButtonId() == binding.radioBtnGeofence.getId()) {
            addressDTO.setAddressTypeId(ADDRESS_TYPE_ID);
            addressDTO.setAddressId(address_ID);
            addressDTO.setGeofenceId(GEO_FENCE_ID);
        } else {
            addressDTO.setAddressTypeId(ADDRESS_TYPE_ID);
        }
        addressDTO.setGeofenceName(getViewText(binding.edtGeoName.getId(), binding.edtGeoName));
        // Address 1 comes from whichever field the radio makes visible.
        if (binding.radioBtnMap.isChecked()) {
            addressDTO.setAddress1(getViewText(binding.edtAddressGoogle1.getId(), binding.edtAddressGoogle1));
        } else {
            addressDTO.setAddress1(getViewText(binding.edtAddress1.getId(), binding.edtAddress1));
        }
        addressDTO.setAddress2(getViewText(binding.edtAddress2.getId(), binding.edtAddress2));
        addressDTO.setAddress3(getViewText(binding.edtAddress3.getId(), binding.edtAddress3));

        addressDTO.setCity(getViewText(binding.edtCity.getId(), binding.edtCity));
        addressDTO.setZip(getViewText(binding.edtZipPostalCode.getId(), binding.edtZipPostalCode));

        // State and country come from the fields kept in step with the spinners, not from the
        // spinner labels.
        addressDTO.setState(stateName);
        addressDTO.setCountry(countryName);
        addressDTO.setStateId(stateId);
        addressDTO.setCountryId(countryId);

        // Geometry and style are copied from ADDRESS_DATA_DTO, so they reflect the last predefined
        // pick or the last map-mode geocode.
        addressDTO.setGeofenceRadius(String.valueOf(ADDRESS_DATA_DTO.getGeofenceRadius()));
        addressDTO.setGeofenceType(ADDRESS_DATA_DTO.getGeofenceType());
        addressDTO.setGeofenceColor(ADDRESS_DATA_DTO.getGeofenceColor());
        addressDTO.setGeofenceBorderColor(ADDRESS_DATA_DTO.getGeofenceBorderColor());
        addressDTO.setGeofenceOpacity(String.valueOf(ADDRESS_DATA_DTO.getGeofenceOpacity()));
        addressDTO.setGeofenceBorderOpacity(String.valueOf(ADDRESS_DATA_DTO.getGeofenceBorderOpacity()));
        addressDTO.setGeofenceImage(ADDRESS_DATA_DTO.getGeofenceImage());
        addressDTO.setLatitude(ADDRESS_DATA_DTO.getLatitude());
        addressDTO.setLongitude(ADDRESS_DATA_DTO.getLongitude());

        addressDTO.setGeofenceCenterLatitued(ADDRESS_DATA_DTO.getGeofenceCenterLatitued());
        addressDTO.setGeofenceCenterLongitude(ADDRESS_DATA_DTO.getGeofenceCenterLongitude());
        userUpdateBean.setAddressBean(addressDTO);
    }

    /* Event For show Progress Dialog Box*/
    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(_parent);
    }

    /* Event For Dismiss Progress Dialog Box */
    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    /* Event For show Alert Dialog Box*/
    @Override
    public void showAlert(String msg) {
        if (_alerts != null) {
            _alerts.singleButtonAlertDialog(msg, getString(R.string.ok), null, 0);
        }
    }

    /* Event For show match country  */
    @Override
    public void matchCountry(ArrayList<KeyValueCodeBean> sucessArraylist) {
        if (_parent == null) {
            hideProgressDialog();
            return;
        }
        COUNTRY_BEAN = new ArrayList<>();
        COUNTRY_BEAN.addAll(sucessArraylist);
        ArrayAdapter adapter = new ArrayAdapter(_parent, android.R.layout.simple_spinner_dropdown_item, getSelectedValue(sucessArraylist));
        binding.spinnerCountry.setAdapter(adapter);
        if (!TextUtils.isEmpty(countryId)) {
            showProgressDialog();
            callCountryList(countryId);

        } else {
            hideProgressDialog();
        }

    }

    /**
     * Ends the loading chain. It hides the loader, fills the state spinner, and selects the first
     * state whose name or id matches, ignoring case. Example: if STATE_BEAN entry 3 has key "12"
     * and stateId is "12", the spinner moves to position 4 because of the placeholder row. With no
     * match the placeholder stays selected.
     */
    @Override
    public void matchState(ArrayList<KeyValueCodeBean> sucessArraylist) {
        hideProgressDialog();
        if (_parent == null) {
            return;
        }
        STATE_BEAN = new ArrayList<>();
        STATE_BEAN.addAll(sucessArraylist);
        ArrayAdapter adapter = new ArrayAdapter(_parent, android.R.layout.simple_spinner_dropdown_item, getSelectedValue(sucessArraylist));
        binding.spinnerState.setAdapter(adapter);
        for (int i = 0; i < sucessArraylist.size(); i++) {
            if (sucessArraylist.get(i).getValue().equalsIgnoreCase(stateName) || sucessArraylist.get(i).getKey().equalsIgnoreCase(stateId)) {
                binding.spinnerState.setSelection(i + 1);
                break;
            }
        }
    }


    /**
     * Returns the spinner labels: the placeholder text at index 0, then each value in list order.
     * An empty list gives only the placeholder.
     */
    ArrayList<String> getSelectedValue(ArrayList<KeyValueCodeBean> list) {
        ArrayList<String> states = new ArrayList<>();
        states.add(getString(R.string.please_select));
        for (int i = 0; i < list.size(); i++) {
            states.add(list.get(i).getValue());
        }
        return states;
    }

    /**
     * Selects the country whose key equals Id, ignoring case, and fetches its states; COUNTRY_BEAN
     * must already be loaded. With no match nothing is selected and no state request is made.
     */
    void callCountryList(String Id) {
        for (int i = 0; i < COUNTRY_BEAN.size(); i++) {
            if (COUNTRY_BEAN.get(i).getKey().equalsIgnoreCase(Id)) {
                // Adding 1 skips the placeholder row.
                binding.spinnerCountry.setSelection(i + 1);
                _presenter.getStateList(Id);
                break;
            }
        }
    }

    /* Event For show Predefine Address List */
    @Override
    public void getPredefineAddressList(ArrayList<PredefineAddressBean> predefineAddressBeanList) {
        PREDEFINE_ADDRESS_BEAN = new ArrayList<>();
        predineAddressList = new ArrayList<>();
        geoFenceList = new ArrayList<>();
        predefineAddressBean = new PredefineAddressBean();
        PREDEFINE_ADDRESS_BEAN.addAll(predefineAddressBeanList);
        for (int i = 0; i < PREDEFINE_ADDRESS_BEAN.size(); i++) {
            predineAddressList.add(PREDEFINE_ADDRESS_BEAN.get(i).getFullAddress());
            geoFenceList.add(PREDEFINE_ADDRESS_BEAN.get(i).getGeofenceName());
            // Ids are compared as strings. Only the first match is used, and the loop stops there.
            if (String.valueOf(PREDEFINE_ADDRESS_BEAN.get(i).getAddressId()).equalsIgnoreCase(address_ID)) {
                predefineAddressBean = PREDEFINE_ADDRESS_BEAN.get(i);
                addPredefineValuesIntoAddressDTO(predefineAddressBean);
                stateName = predefineAddressBean.getStateName();
                countryName = predefineAddressBean.getCountryName();
                stateId = String.valueOf(predefineAddressBean.getStateId());
                countryId = String.valueOf(predefineAddressBean.getCountryId());
                setAddressDetailView(predefineAddressBean);
                // The matched geofence id is saved so updateIntoAddressData sends it with the next
                // submit.
                preferences.putStringValue("GEO_FENCE_ID", String.valueOf(predefineAddressBean.getGeofenceId()));
                break;
            }
        }
        // The activity is fetched again because this callback can arrive after onDestroy has
        // cleared _parent.
        if (_parent == null) {
            _parent = (Drawer) getActivity();
        }
        if (_parent != null) {
            ArrayAdapter adapter1 = new ArrayAdapter(_parent, android.R.layout.simple_spinner_dropdown_item, predineAddressList);
            binding.edtAddress1.setAdapter(adapter1);
        }

        // A dropdown pick is matched back to its bean by full-address text. If no text matches,
        // predefineAddressBean keeps its previous value and the form is refilled from that.
        binding.edtAddress1.setOnItemClickListener((parent, arg1, position, arg3) -> {
            String address1 = parent.getItemAtPosition(position).toString();
            for (int k = 0; k < PREDEFINE_ADDRESS_BEAN.size(); k++) {
                if (PREDEFINE_ADDRESS_BEAN.get(k).getFullAddress().equalsIgnoreCase(address1)) {
                    predefineAddressBean = PREDEFINE_ADDRESS_BEAN.get(k);
                    // Only the field changes, not the ADDRESS_ID preference. That is enough for
                    // the map button and the association request to use the picked address.
                    address_ID = String.valueOf(predefineAddressBean.getAddressId());
                    addPredefineValuesIntoAddressDTO(predefineAddressBean);
                    break;
                }
            }
            setViewText(binding.edtAddress1.getId(), predefineAddressBean.getAddress1(), binding.edtAddress1);
            setViewText(binding.edtAddressGoogle1.getId(), predefineAddressBean.getAddress1(), binding.edtAddressGoogle1);
            setViewText(binding.edtAddress2.getId(), predefineAddressBean.getAddress2(), binding.edtAddress2);
            setViewText(binding.edtGeoName.getId(), predefineAddressBean.getGeofenceName(), binding.edtGeoName);
            setViewText(binding.edtCity.getId(), predefineAddressBean.getCity(), binding.edtCity);
            setViewText(binding.edtZipPostalCode.getId(), predefineAddressBean.getZipCode(), binding.edtZipPostalCode);

            try {
                // Same country: the state list already loaded is searched by state id. Other
                // country: the state is stored first, then callCountryList selects the country and
                // fetches its states, and matchState picks the stored state when they arrive.
                if (countryName.equalsIgnoreCase(predefineAddressBean.getCountryName())) {

                    for (int i = 0; i < STATE_BEAN.size(); i++) {
                        if (STATE_BEAN.get(i).getKey().equalsIgnoreCase(String.valueOf(predefineAddressBean.getStateId()))) {
                            stateName = STATE_BEAN.get(i).getValue();
                            stateId = STATE_BEAN.get(i).getKey();
                            binding.spinnerState.setSelection(i + 1);
                            break;
                        }
                    }

                } else {
                    stateId = String.valueOf(predefineAddressBean.getStateId());
                    stateName = predefineAddressBean.getStateName();
                    callCountryList(String.valueOf(predefineAddressBean.getCountryId()));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);

                e.printStackTrace();
            }

        });

        // The country list is requested on every load, which leads on to matchCountry.
        if (_presenter != null) {
            _presenter.getCountryList();
        }
    }


    /**
     * Replaces ADDRESS_DATA_DTO with a new one. It holds the predefined address's geofence id,
     * name, type code, radius, colors, opacities and coordinates, each turned into a string, plus
     * its list of points.
     */
    private void addPredefineValuesIntoAddressDTO(PredefineAddressBean defAddressBean) {
        ADDRESS_DATA_DTO = new AddressDTO();
        ADDRESS_DATA_DTO.setGeofenceId(String.valueOf(defAddressBean.getGeofenceId()));
        ADDRESS_DATA_DTO.setGeofenceId(String.valueOf(defAddressBean.getGeofenceId()));
        ADDRESS_DATA_DTO.setAddressId(String.valueOf(defAddressBean.getAddressId()));
        ADDRESS_DATA_DTO.setGeofenceName(String.valueOf(defAddressBean.getGeofenceName()));
        ADDRESS_DATA_DTO.setGeofenceType(String.valueOf(defAddressBean.getGeofenceCode()));
        ADDRESS_DATA_DTO.setGeofenceRadius(String.valueOf(defAddressBean.getGeofenceRadius()));
        ADDRESS_DATA_DTO.setGeofenceOpacity(String.valueOf(defAddressBean.getGeofenceOpacity()));
        ADDRESS_DATA_DTO.setGeofenceBorderOpacity(String.valueOf(defAddressBean.getGeofenceBorderOpacity()));
        ADDRESS_DATA_DTO.setGeofenceColor(String.valueOf(defAddressBean.getGeofenceColor()));
        ADDRESS_DATA_DTO.setGeofenceBorderColor(String.valueOf(defAddressBean.getGeofenceBorderColor()));
        ADDRESS_DATA_DTO.setLatitude(String.valueOf(defAddressBean.getGeoCordLatitude()));
        ADDRESS_DATA_DTO.setLongitude(String.valueOf(defAddressBean.getGeoCordLongitude()));

        // coordinates belong to this address only
        beanArrayList = new ArrayList<>();
        // Each point is copied with its sequence number, so the order of the points travels with
        // them.
        for (int j = 0; j < defAddressBean.getCoordinatesDto().size(); j++) {
            coordinatesBean = new CoordinatesBean();
            coordinatesBean.setLattitude(String.valueOf(defAddressBean.getCoordinatesDto().get(j).getGeoCordLatitude()));
            coordinatesBean.setLongitude(String.valueOf(defAddressBean.getCoordinatesDto().get(j).getGeoCordLongitude()));
            coordinatesBean.setSequenceNo(String.valueOf(defAddressBean.getCoordinatesDto().get(j).getSequenceNumber()));
            beanArrayList.add(coordinatesBean);
        }
        ADDRESS_DATA_DTO.setCoordinatesBean(beanArrayList);

    }

    /**
     * On an autocomplete pick, looks the place up by id through the Places client; the result
     * arrives asynchronously in mUpdatePlaceDetailsCallback.
     */
    AdapterView.OnItemClickListener mAutocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final PlaceAutoCompleteAdapter.PlaceAutocomplete item = mAdapter.getItem(position);
            final String placeId = String.valueOf(item.placeId);
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
                    .getPlaceById(mGoogleApiClient, placeId);
            placeResult.setResultCallback(mUpdatePlaceDetailsCallback);
        }
    };
    /**
     * Takes the first returned place and asks the presenter to validate its coordinates as one
     * "lat,lng" string; for latitude -33.8 and longitude 151.2 that is "-33.8,151.2". The buffer
     * is released on both the failure path and the success path.
     */
    private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback
            = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(PlaceBuffer places) {
            if (!places.getStatus().isSuccess()) {
                places.release();
                return;
            }
            final Place place = places.get(0);
            double latitude = place.getLatLng().latitude;
            double longitude = place.getLatLng().longitude;
            showProgressDialog();
            _presenter.checkValidAddressGeofence(String.valueOf(latitude) + "," + String.valueOf(longitude));
            places.release();
        }
    };
    /**
     * Switches which address-1 field is visible: map search shows the autocomplete field, and
     * geofence shows the predefined dropdown.
     */
    RadioGroup.OnCheckedChangeListener onChkChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (group.getCheckedRadioButtonId() == binding.radioBtnMap.getId()) {
                binding.edtAddressGoogle1.setVisibility(View.VISIBLE);
                binding.edtAddress1.setVisibility(View.GONE);
            } else {
                binding.edtAddressGoogle1.setVisibility(View.GONE);
                binding.edtAddress1.setVisibility(View.VISIBLE);
            }

        }
    };
    /**
     * Spinner position p > 0 maps to STATE_BEAN entry p - 1. Position 0 is the placeholder and
     * marks the state as unselected for submit.
     */
    AdapterView.OnItemSelectedListener onStateClickListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position > 0) {
                stateId = STATE_BEAN.get(position - 1).getKey();
                stateName = STATE_BEAN.get(position - 1).getValue();
                state_Position = -1;
            } else {
                state_Position = 0;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Same mapping for countries. A real choice also requests that country's states, so each
     * country change reloads the state spinner.
     */
    AdapterView.OnItemSelectedListener onClickListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            if (position > 0) {
                countryId = COUNTRY_BEAN.get(position - 1).getKey();
                countryName = COUNTRY_BEAN.get(position - 1).getValue();
                _presenter.getStateList(countryId);
                country_Position = -1;
            } else {
                country_Position = 0;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * Validates the four required fields through the presenter, which returns 1 to 4 for the first
     * missing field. When all are valid, a locked form or geofence mode leads to the association
     * check for address_ID. Map mode on an editable form first checks that the geofence name is
     * unique.
     */
    private void checkRequiredField() {
        String address1 = "";
        if (binding.radioBtnMap.isChecked()) {
            address1 = getViewText(binding.edtAddressGoogle1.getId(), binding.edtAddressGoogle1);
        } else {
            address1 = getViewText(binding.edtAddress1.getId(), binding.edtAddress1);
        }
        String alertMsg = "";
        int errorCode = _presenter.checkRequireFieldValidation(getViewText(binding.edtGeoName.getId(), binding.edtGeoName)
                , address1, getViewText(binding.edtCity.getId(), binding.edtCity), getViewText(binding.edtZipPostalCode.getId(), binding.edtZipPostalCode));

        if (errorCode == 1) {
            alertMsg = getString(R.string.enter_geo_fence_name);
        } else if (errorCode == 2) {
            alertMsg = getString(R.string.enter_address1);
        } else if (errorCode == 3) {
            alertMsg = getString(R.string.enter_city);
        } else if (errorCode == 4) {
            alertMsg = getString(R.string.zip_postal_code);
        }
        if (TextUtils.isEmpty(alertMsg)) {
            int selectedId = binding.radioGroupSearch.getCheckedRadioButtonId();
            // Disabled radios mean the form is locked to a saved address, so the association check
            // runs whichever radio is checked.
            if (binding.radioBtnGeofence.isEnabled()) {
                if (selectedId == binding.radioBtnGeofence.getId()) {
                    // Get address show Alert
                    showProgressDialog();
                    _presenter.getAddressAssociation(address_ID);
                } else {
                    // check uniqueValue
                    checkUniqueGeofenceName();
                }
            } else {
                // get Address show Alert
                showProgressDialog();
                _presenter.getAddressAssociation(address_ID);
            }

        } else {
            _alerts.singleButtonAlertDialog(alertMsg, getString(R.string.ok), null, 0);
        }

    }

    /**
     * Runs the same required-field check but always reads the dropdown address field; on success
     * it asks for coordinates of the typed address.
     */
    private void getLatLongAddress() {
        String alertMsg = "";
        int errorCode = _presenter.checkRequireFieldValidation(getViewText(binding.edtGeoName.getId(), binding.edtGeoName)
                , getViewText(binding.edtAddress1.getId(), binding.edtAddress1), getViewText(binding.edtCity.getId(), binding.edtCity),
                getViewText(binding.edtZipPostalCode.getId(), binding.edtZipPostalCode));

        if (errorCode == 1) {
            alertMsg = getString(R.string.enter_geo_fence_name);
        } else if (errorCode == 2) {
            alertMsg = getString(R.string.enter_address1);
        } else if (errorCode == 3) {
            alertMsg = getString(R.string.enter_city);
        } else if (errorCode == 4) {
            alertMsg = getString(R.string.zip_postal_code);
        }
        if (TextUtils.isEmpty(alertMsg)) {
            getLatLongAddressData();
        } else {
            _alerts.singleButtonAlertDialog(alertMsg, getString(R.string.ok), null, 0);
        }
    }

    /**
     * Packs the address text into a fresh AddressDTO and sends it as JSON for geocoding. Country
     * and state are taken from the spinner labels, so a placeholder selection sends the
     * placeholder text.
     */
    private void getLatLongAddressData() {
        AddressDTO addressDTO = new AddressDTO();
        if (binding.radioBtnMap.isChecked() && binding.radioBtnMap.isEnabled()) {
            addressDTO.setAddress1(getViewText(binding.edtAddressGoogle1.getId(), binding.edtAddressGoogle1));
        } else {
            addressDTO.setAddress1(getViewText(binding.edtAddress1.getId(), binding.edtAddress1));
        }
        addressDTO.setAddress2(getViewText(binding.edtAddress2.getId(), binding.edtAddress2));
        addressDTO.setAddress3(getViewText(binding.edtAddress3.getId(), binding.edtAddress3));
        addressDTO.setCountry(binding.spinnerCountry.getSelectedItem().toString());
        addressDTO.setCity(getViewText(binding.edtCity.getId(), binding.edtCity));
        addressDTO.setState(binding.spinnerState.getSelectedItem().toString());
        addressDTO.setZip(getViewText(binding.edtZipPostalCode.getId(), binding.edtZipPostalCode));

        String str = !(gson instanceof Gson) ? gson.toJson(addressDTO) : GsonInstrumentation.toJson(gson, addressDTO);
        showProgressDialog();
        _presenter.getLatLongGeofence(str);
    }

    /**
     * Sends the typed geofence name for a uniqueness check; the answer comes back in
     * getUniqueGeofenceName.
     */
    private void checkUniqueGeofenceName() {
        String geoFenceame = getViewText(binding.edtGeoName.getId(), binding.edtGeoName);
        showProgressDialog();
        _presenter.getUniqueGeofenceNameValue(geoFenceame);
    }

    /**
     * Stores geocoded coordinates. In map mode on an editable form it makes a one-point geofence
     * centred there, styled with the defaults from the login profile, and hides the loader.
     * Otherwise addPredefineValuesIntoAddressDTO replaces ADDRESS_DATA_DTO with the chosen
     * predefined address, so the coordinates set at the top are not kept.
     */
    @Override
    public void getReverseGeoCodeLatLong(String str1, String str2) {
        lat = str1;
        log = str2;
        ADDRESS_DATA_DTO.setLatitude(lat);
        ADDRESS_DATA_DTO.setLongitude(log);
        if (binding.radioBtnMap.isChecked() && binding.radioBtnMap.isEnabled()) {
            ADDRESS_DATA_DTO.setGeofenceCenterLatitued(lat);
            ADDRESS_DATA_DTO.setGeofenceCenterLongitude(log);
            ADDRESS_DATA_DTO.setGeofenceColor(loginResponseDTO.getProfileValue().getGeofenceColor());
            ADDRESS_DATA_DTO.setGeofenceBorderColor(loginResponseDTO.getProfileValue().getGeofenceBorderColor());
            ADDRESS_DATA_DTO.setGeofenceOpacity(loginResponseDTO.getProfileValue().getGeofenceOpacity());
            ADDRESS_DATA_DTO.setGeofenceBorderOpacity(loginResponseDTO.getProfileValue().getGeofenceBorderOpacity());
            ADDRESS_DATA_DTO.setGeofenceType(loginResponseDTO.getProfileValue().getTemperatureType());
            ADDRESS_DATA_DTO.setGeofenceRadius(loginResponseDTO.getProfileValue().getGeofenceRadius());

            CoordinatesBean mapCoordinatesBean = new CoordinatesBean();
            ArrayList<CoordinatesBean> mapCoordinatesBeans = new ArrayList<>();
            mapCoordinatesBean.setLattitude(lat);
            mapCoordinatesBean.setLongitude(log);
            // The single point gets sequence number 1.
            mapCoordinatesBean.setSequenceNo("1");
            mapCoordinatesBeans.add(mapCoordinatesBean);
            ADDRESS_DATA_DTO.setCoordinatesBean(mapCoordinatesBeans);
            hideProgressDialog();
        } else {
            addPredefineValuesIntoAddressDTO(predefineAddressBean);

        }

    }


    /**
     * true goes straight to building and submitting the update, without the association dialog;
     * false shows the uniqueness alert. The loader is hidden in both cases.
     */
    @Override
    public void getUniqueGeofenceName(boolean alertMsg) {
        if (alertMsg) {
            isCheckValidationField();
        } else {
            String msg = getString(R.string.unique_geo_fence_name);
            _alerts.singleButtonAlertDialog(msg, getString(R.string.ok), null, 0);
        }
        hideProgressDialog();

    }

    /**
     * Handles validation of an autocomplete place. The presenter returns codes 1 to 5 for a
     * missing address, country, state, city or zip. On success the form takes the place's fields
     * and the spinners follow its country and state. On any failure, address 1 is reset to the
     * chosen predefined address's value.
     */
    @Override
    public void getValidAddressGeofence(boolean check, AddressDTO addressDTO) {
        hideProgressDialog();
        if (check && addressDTO != null) {

            String alertMsg = "";
            int errorCode = _presenter.checkValidationGoogleGeofenceAPI(addressDTO.getAddress1(), addressDTO.getCountry(),
                    addressDTO.getState(), addressDTO.getCity(), addressDTO.getZip());
            if (errorCode == 1) {
                alertMsg = getString(R.string.address1_not_found);
            } else if (errorCode == 2) {
                alertMsg = getString(R.string.country_not_found);
            } else if (errorCode == 3) {
                alertMsg = getString(R.string.state_not_found);
            } else if (errorCode == 4) {
                alertMsg = getString(R.string.city_not_found);
            } else if (errorCode == 5) {
                alertMsg = getString(R.string.zip_not_found);
            }

            if (TextUtils.isEmpty(alertMsg)) {
                setViewText(binding.edtAddress1.getId(), addressDTO.getAddress1(), binding.edtAddress1);
                setViewText(binding.edtAddressGoogle1.getId(), addressDTO.getAddress1(), binding.edtAddressGoogle1);
                setViewText(binding.edtAddress2.getId(), addressDTO.getAddress2(), binding.edtAddress2);
                setViewText(binding.edtCity.getId(), addressDTO.getCity(), binding.edtCity);
                setViewText(binding.edtZipPostalCode.getId(), addressDTO.getZip(), binding.edtZipPostalCode);
                // Same country: the state is selected by name from the loaded list. Otherwise the
                // state name is stored, the country is found by name, and callCountryList loads
                // its states, after which matchState selects the stored name.
                if (countryName.equalsIgnoreCase(addressDTO.getCountry())) {
                    for (int i = 0; i < STATE_BEAN.size(); i++) {
                        if (STATE_BEAN.get(i).getValue().equalsIgnoreCase(addressDTO.getState())) {
                            stateName = STATE_BEAN.get(i).getValue();
                            stateId = STATE_BEAN.get(i).getKey();
                            binding.spinnerState.setSelection(i + 1);
                            break;
                        }
                    }

                } else {
                    stateName = addressDTO.getState();
                    // The loop does not break, so each country whose name matches triggers its own
                    // selection and state request.
                    for (int j = 0; j < COUNTRY_BEAN.size(); j++) {
                        if (addressDTO.getCountry().equalsIgnoreCase(COUNTRY_BEAN.get(j).getValue())) {
                            countryId = COUNTRY_BEAN.get(j).getKey();
                            countryName = COUNTRY_BEAN.get(j).getValue();
                            callCountryList(countryId);
                        }
                    }
                }

            } else {
                _alerts.singleButtonAlertDialog(alertMsg, getString(R.string.ok), null, 0);
                setViewText(binding.edtAddressGoogle1.getId(), predefineAddressBean.getAddress1(), binding.edtAddressGoogle1);
                setViewText(binding.edtAddress1.getId(), predefineAddressBean.getAddress1(), binding.edtAddress1);
            }
        } else {
            String msg = getString(R.string.something_went_wrong);
            _alerts.singleButtonAlertDialog(msg, getString(R.string.ok), null, 0);
            setViewText(binding.edtAddressGoogle1.getId(), predefineAddressBean.getAddress1(), binding.edtAddressGoogle1);
            setViewText(binding.edtAddress1.getId(), predefineAddressBean.getAddress1(), binding.edtAddress1);
        }
    }

    /**
     * Shows the confirmation dialog listing the associations returned for address_ID; a null list
     * only hides the loader.
     */
    @Override
    public void getAddressAssociationValues(ArrayList<AddressAssociationDto> dtos) {
        hideProgressDialog();
        if (dtos != null) {
            showNotificationDialog(dtos);
        }
    }

    /**
     * After a map-mode update, saves the geofence id from the refreshed profile so later submits
     * send it. It then reloads the predefined list and tells the user.
     */
    @Override
    public void getUpdatedDetailData(LoginResponseDTO loginResponseDTO) {
        GEO_FENCE_ID = loginResponseDTO.getProfileValue().getGeofence();

        preferences.putStringValue("GEO_FENCE_ID", GEO_FENCE_ID);
        _presenter.getPredefineAddressList();
        hideProgressDialog();
        _alerts.singleButtonAlertDialog(getString(R.string.profile_update),
                getString(R.string.ok), null, 0);
    }

    /**
     * Builds a new dialog each time and keeps it in dialog, so the Yes and No handlers in onClick
     * can dismiss it.
     */
    private void showNotificationDialog(ArrayList<AddressAssociationDto> dtoArrayList) {
        dialog = new Dialog(_parent);
        dialog.setContentView(R.layout.address_association_notification);
        notificationRecyclerView = dialog.findViewById(R.id.address_notification_recycler_view);
        yesConfirm = dialog.findViewById(R.id.confirm_yes);
        noConfirm = dialog.findViewById(R.id.confirmed_no);
        setClick(yesConfirm.getId(), yesConfirm);
        setClick(noConfirm.getId(), noConfirm);
        linearLayoutManager = new LinearLayoutManager(_parent);
        notificationRecyclerView.setLayoutManager(linearLayoutManager);
        addressNotificationAdpter = new AddressNotificationAdpter(_parent, dtoArrayList);
        notificationRecyclerView.setAdapter(addressNotificationAdpter);
        dialog.show();
    }

    /**
     * Handles success after a submit. Map mode asks the presenter for refreshed user details,
     * stamped with the current local time as month/day/year and 24-hour time. Geofence mode only
     * reloads the predefined list.
     */
    @Override
    public void updatedData() {
        if (_alerts == null) {
            _alerts = new Alerts(_parent);
        }
        _alerts.singleButtonAlertDialog(getString(R.string.profile_update),
                getString(R.string.ok), null, 0);
        if (binding.radioBtnMap.isChecked()) {
            Calendar c = Calendar.getInstance();
            // Locale.US keeps the digits and separators fixed whatever the device language.
            SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
            String formattedDate = df.format(c.getTime());
            String userName = loginResponseDTO.getUserName();
            _presenter.getUpdatedDetailData(userName, formattedDate);
        } else {
            _presenter.getPredefineAddressList();
        }
    }

    /**
     * The host is expected to implement InteractActivityFragmentListener; otherwise the error is
     * reported and mListener stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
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

    /**
     * On the LOCAL_BROADCAST action, logs in again with the saved user name and password when both
     * are present, passing no callback.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String userName = AppPreferences.getAppPreferences(context).getStringValue("LOGIN_USER_NAME", "");
            String passWord = AppPreferences.getAppPreferences(context).getStringValue("login_password", "");
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord)) {
                if (context != null) {
                    new LoginModal().doLogin(userName, passWord, null);
                }

            }
        }
    };

    /**
     * Unregisters the receiver, stops the auto-managed client and drops references, so late
     * callbacks see null fields.
     */
    @Override
    public void onDestroy() {
        // stopAutoManage frees GOOGLE_API_CLIENT_ID for the next instance; here it is called
        // whenever the client exists.
        localBroadcastManager.unregisterReceiver(mMessageReceiver);
        if (mGoogleApiClient != null) {
            mGoogleApiClient.stopAutoManage(_parent);
            mGoogleApiClient.disconnect();

        }

        _presenter = null;
        _parent = null;
        _alerts = null;
        mGoogleApiClient = null;
        super.onDestroy();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
