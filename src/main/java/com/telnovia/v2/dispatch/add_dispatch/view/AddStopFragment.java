/*
 * Second page of adding a dispatch, built around stops: the source, the first page's intermediate
 * stops and the destination. Every add or swipe edits stops and calls updateRoute, which sends the
 * route's address ids to the presenter. getAddressListDB puts the geofences it receives into route
 * order and asks for the Directions legs. getDistanceTime writes each leg's distance, travel time
 * and clock time into stops. The adapter holds the same list, so each change is followed by
 * notifyDataSetChanged. Back hands stops to AddDispatchFragment through routeBean. Submit builds a
 * separate request with server-format times and sends it as JSON.
 */
package com.telnovia.v2.dispatch.add_dispatch.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.ActivityAddStopBinding;
import com.telnovia.v2.dispatch.add_dispatch.presenter.AddStopPresenter;
import com.telnovia.v2.dispatch.add_dispatch.presenter.IAddStopPresenter;
import com.telnovia.v2.dtos.addDispatchBean.AddDispatchBean;
import com.telnovia.v2.dtos.addDispatchBean.StopDetailBean;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Second page of adding a dispatch: its route from the source to the destination chosen on the
 * first page, with stops picked from the predefined addresses put in between (a swipe removes
 * one). Each change asks the Directions service for the legs, which give every stop its distance
 * and its time from the dispatch start. Back returns to the first page with the stops; Submit adds
 * the dispatch with them.
 */
public class AddStopFragment extends BaseFragment implements IAddStopView, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    private ActivityAddStopBinding binding;
    private IAddStopPresenter presenter;
    /**
     * Set only when the host implements ReplaceContainerListener; the Back button uses it.
     */
    private ReplaceContainerListener mListener;
    private Alerts alerts;
    /**
     * The first page's dispatch, read from the arguments; routeBean writes the current stops into
     * it.
     */
    private AddDispatchBean addDispatchBean;
    /**
     * The source, the stops and the destination, in route order.
     */
    private final ArrayList<StopDetailBean> stops = new ArrayList<>();
    private List<PredefineAddressBean> predefineAddressList = new ArrayList<>();
    private AddStopActivity.StopAddAdapter adapter;
    /**
     * The profile's date-time format, used to parse the dispatch start and to format each stop's
     * time.
     */
    private String dateTimeFormat;

    /**
     * addressIds are the route's address ids joined by commas; addDispatchBean the first page's
     * dispatch, with its intermediate stops if any.
     */
    public Fragment newInstance(String addressIds, AddDispatchBean addDispatchBean) {
        Bundle args = new Bundle();
        args.putString("STOP_DATA", addressIds);
        args.putParcelable("SOURCE_DESTINATION", addDispatchBean);
        setArguments(args);
        return this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ReplaceContainerListener) mListener = (ReplaceContainerListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_add_stop, container, false);
        binding.toolbar.setVisibility(View.GONE);
        alerts = new Alerts(getActivity());
        presenter = new AddStopPresenter(this);
        dateTimeFormat = CommonUtils.getProfileDateTimeFormat(AppPreferences.getAppPreferences(getActivity()));
        // Requires the SOURCE_DESTINATION argument; without arguments this line throws.
        addDispatchBean = getArguments().getParcelable("SOURCE_DESTINATION");

        stops.add(stop(addDispatchBean.getStartAddressId(), addDispatchBean.getSourceAddress()));
        if (addDispatchBean.getStopsDetails() != null) stops.addAll(addDispatchBean.getStopsDetails());
        stops.add(stop(addDispatchBean.getEndAddressId(), addDispatchBean.getDestinationAddress()));
        adapter = new AddStopActivity.StopAddAdapter(stops);
        binding.stopListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.stopListRecyclerView.setAdapter(adapter);
        // Swiping is enabled to the left only, and drag is off (0).
        new ItemTouchHelper(new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this))
                .attachToRecyclerView(binding.stopListRecyclerView);

        setClick(R.id.btn_add_stop, binding.getRoot());
        setClick(R.id.stop_back, binding.getRoot());
        setClick(R.id.stop_submit, binding.getRoot());
        // Loads the address suggestions and starts the first route calculation for the initial
        // stops.
        presenter.getPredefineAddressList();
        updateRoute();
        return binding.getRoot();
    }

    private static StopDetailBean stop(String addressId, String address) {
        StopDetailBean stop = new StopDetailBean();
        stop.setAddressId(addressId);
        stop.setStopAddress(address);
        return stop;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_add_stop) {
            // Typed or picked text is accepted only if it matches a predefined address.
            addStop(binding.geofenceName.getText().toString().trim());
        } else if (v.getId() == R.id.stop_back) {
            mListener.replaceFameListener(AddDispatchFragment.newInstance(addressIds(), routeBean()), "");
        } else if (v.getId() == R.id.stop_submit) {
            submit();
        }
    }

    /**
     * Matching ignores case. A match is inserted just before the destination: [S, A, D] plus B
     * gives [S, A, B, D]. Addresses already in the route are not checked, so one can be added
     * twice. No match shows a toast and leaves the list as it was.
     */
    private void addStop(String address) {
        for (PredefineAddressBean bean : predefineAddressList) {
            if (address.equalsIgnoreCase(bean.getFullAddress())) {
                stops.add(stops.size() - 1, stop(String.valueOf(bean.getAddressId()), bean.getFullAddress()));
                binding.geofenceName.setText("");
                adapter.notifyDataSetChanged();
                updateRoute();
                return;
            }
        }
        Toast.makeText(getActivity(), getString(R.string.select_valid_address), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSwiped(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // position comes from the touch helper; after the removal the route is calculated again.
        stops.remove(position);
        adapter.notifyDataSetChanged();
        updateRoute();
    }

    /**
     * Ids "12", "7", "30" give "12,7,30"; a null id is written as the text "null".
     */
    private String addressIds() {
        StringBuilder ids = new StringBuilder();
        for (StopDetailBean stop : stops) {
            if (ids.length() > 0) ids.append(',');
            ids.append(stop.getAddressId());
        }
        return ids.toString();
    }

    /**
     * The dispatch with its whole route as stops, source first and destination last, as
     * AddDispatchFragment reads them back.
     */
    private AddDispatchBean routeBean() {
        // A new list is stored, so later edits to stops don't change the bean's list, though the
        // stop objects are shared.
        addDispatchBean.setStopsDetails(new ArrayList<>(stops));
        return addDispatchBean;
    }

    /**
     * Asks for the route's geofences; their centres then go to the Directions service.
     */
    private void updateRoute() {
        // Constants.SWIPE_VALUE is set to the current row count before each route request.
        Constants.SWIPE_VALUE = stops.size();
        // The loader stays up until getAddressListDB stops early, getDistanceTime arrives, or
        // showAlert is called.
        showProgressDialog();
        presenter.getAddressDetails(addressIds());
    }

    @Override
    public void getAddressListDB(List<GeofenceDetailsRealmObject> geofences) {
        // For each stop, the first geofence with the same address id (ignoring case) is taken.
        // Stops with no geofence are left out, so route can be shorter than stops, and a repeated
        // address appears twice.
        List<GeofenceDetailsRealmObject> route = new ArrayList<>();
        for (StopDetailBean stop : stops) {
            for (GeofenceDetailsRealmObject geofence : geofences) {
                if (geofence.getAddressId().equalsIgnoreCase(stop.getAddressId())) {
                    route.add(geofence);
                    break;
                }
            }
        }
        // Origin and destination need two points. With fewer, the loader closes and legs and times
        // stay unchanged.
        if (route.size() < 2) {
            hideProgressingDialog();
            return;
        }
        // For route [P, Q, R, S], origin is P, destination is S and waypoints are Q%7CR, where %7C
        // is the URL-encoded "|" separator.
        StringBuilder url = new StringBuilder("https://maps.googleapis.com/maps/api/directions/json?origin=")
                .append(center(route.get(0)))
                .append("&destination=").append(center(route.get(route.size() - 1)));
        for (int i = 1; i < route.size() - 1; i++) {
            url.append(i == 1 ? "&waypoints=" : "%7C").append(center(route.get(i)));
        }
        url.append("&mode=driving&key=YOUR_GOOGLE_MAPS_API_KEY");
        presenter.getDistanceTime(url.toString());
    }

    private static String center(GeofenceDetailsRealmObject geofence) {
        return geofence.getGeofenceCenterLatitude() + "," + geofence.getGeofenceCenterLongitude();
    }

    /**
     * Leg i reaches stop i + 1: it gets the leg's distance and travel time, and its time is the
     * dispatch start plus the travel up to it.
     */
    @Override
    public void getDistanceTime(ArrayList<StopDetailBean> legs, String directionsJson) {
        hideProgressingDialog();
        // If the dispatch start is missing or unparsable, the clock starts at the current time.
        Calendar time = Calendar.getInstance();
        try {
            time.setTime(new SimpleDateFormat(dateTimeFormat, Locale.US).parse(addDispatchBean.getDispatchStartTime()));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat, Locale.US);
        // The source's start and end are both the dispatch start, with no dwell time.
        stops.get(0).setStopStartTime(format.format(time.getTime()));
        stops.get(0).setStopEndTime(format.format(time.getTime()));
        // Legs go to stops by position, and the loop ends at whichever list runs out first. With a
        // start of 10:00 and legs of 1800 s and 900 s, stop 1 gets 10:30 and stop 2 gets 10:45,
        // each with start equal to end.
        for (int i = 0; i < legs.size() && i + 1 < stops.size(); i++) {
            StopDetailBean stop = stops.get(i + 1);
            stop.setDistance(legs.get(i).getDistance());
            stop.setDistanceTravelTime(legs.get(i).getDistanceTravelTime());
            time.add(Calendar.SECOND, Integer.parseInt(legs.get(i).getDistanceTravelTime()));
            stop.setStopStartTime(format.format(time.getTime()));
            stop.setStopEndTime(format.format(time.getTime()));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the dispatch as AddDispatchFragment does, with the route as its stops.
     */
    private void submit() {
        // A copy made through Gson serialisation, so edits to request leave addDispatchBean as it
        // is.
        AddDispatchBean request = new Gson().fromJson(new Gson().toJson(routeBean()), AddDispatchBean.class);
        String zone = "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext());
        // Day/month/year with a 12-hour clock and an AM/PM marker.
        String serverFormat = "dd/MM/yyyy hh:mm:ss a";
        String start = toServerTime(addDispatchBean.getDispatchStartTime(), serverFormat, zone);
        String end = toServerTime(addDispatchBean.getDispatchEndTime(), serverFormat, zone);
        request.setDispatchStartTime(start);
        // Loading time equals the start and unloading time equals the end.
        request.setDispatchLoadingTime(start);
        request.setDispatchEndTime(end);
        request.setDispatchUnLoadingTime(end);
        // Only AD-HOC dispatches carry schedule dates.
        if ("AD-HOC".equalsIgnoreCase(addDispatchBean.getDispatchTypeCode())) {
            request.setScheduleStartDate(start);
            request.setScheduleEndDate(end);
        }
        // Totals add up the rows that have a distance, which excludes the source. Legs of 12500
        // and 8000 give a distance of 20500.
        int distance = 0, travelTime = 0;
        ArrayList<StopDetailBean> requestStops = new ArrayList<>();
        for (int i = 0; i < stops.size(); i++) {
            StopDetailBean stop = stops.get(i);
            // Each request stop is a new bean holding only the fields set below, not the route
            // bean itself.
            StopDetailBean requestStop = stop(stop.getAddressId(), stop.getStopAddress());
            requestStop.setOrderType(new ArrayList<>());
            requestStop.setFormDetails(new ArrayList<>());
            requestStop.setLockIds(new ArrayList<>());
            requestStop.setStopStartTime(toServerTime(stop.getStopStartTime(), serverFormat, zone));
            requestStop.setStopEndTime(toServerTime(stop.getStopEndTime(), serverFormat, zone));
            requestStop.setScheduleStartDate(start);
            requestStop.setScheduleEndDate(end);
            requestStop.setStopType("ADD");
            requestStop.setStopTypeCode(addDispatchBean.getDispatchTypeCode());
            // Sequence is 1-based over every row: the source is 1 and the destination is
            // stops.size().
            requestStop.setStopSeq(String.valueOf(i + 1));
            requestStop.setDistance(stop.getDistance());
            requestStop.setDistanceTravelTime(stop.getDistanceTravelTime());
            if (!TextUtils.isEmpty(stop.getDistance())) {
                distance += Integer.parseInt(stop.getDistance());
                travelTime += Integer.parseInt(stop.getDistanceTravelTime());
            }
            requestStops.add(requestStop);
        }
        request.setStopsDetails(requestStops);
        request.setDistance(String.valueOf(distance));
        request.setDistanceTravelTime(String.valueOf(travelTime));
        // Gson leaves out null fields by default, so these are set to lists that it writes as
        // empty arrays.
        request.setLockIds(new ArrayList<>());
        request.setAddedLocks(new ArrayList<>());
        request.setDeletedLocks(new ArrayList<>());
        request.setFormDetails(new ArrayList<>());
        request.setAddedForms(new ArrayList<>());
        request.setUpdatedForms(new ArrayList<>());
        request.setDeletedForms(new ArrayList<>());
        showProgressDialog();
        presenter.submitAddDispatchRequest(new Gson().toJson(request));
    }

    /**
     * A time in the profile's format, as the server takes it: in that format in the profile's zone.
     */
    private static String toServerTime(String profileTime, String serverFormat, String zone) {
        java.util.Date date = CommonUtils.convertLocalDateIntoGmt(profileTime);
        // When the conversion gives null, the time is sent as given in the profile format.
        return date == null ? profileTime : CommonUtils.convertMillisIntoDateTimeString(date.getTime(), serverFormat, zone);
    }

    @Override
    public void getPredefineAddressList(List<PredefineAddressBean> predefineAddressBeans) {
        // Kept for addStop's matching; the dropdown lists the same full addresses in the same
        // order.
        predefineAddressList = predefineAddressBeans;
        List<String> addresses = new ArrayList<>();
        for (PredefineAddressBean bean : predefineAddressBeans) addresses.add(bean.getFullAddress());
        binding.geofenceName.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, addresses));
    }

    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(getActivity());
    }

    @Override
    public void showAlert(String message) {
        hideProgressingDialog();
        // The loader is closed first so the alert is not left behind it.
        alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
    }

    @Override
    public void hideProgressingDialog() {
        CommonProgressDialog.hideLoader();
    }

    @Override
    public void SubmittedSuccess(String title) {
        alerts.singleButtonAlertDialog(getString(R.string.dispatch_created), getString(R.string.ok), (isConfirmed, reqCode) -> {
            // OK closes the host activity; the null check covers a fragment that has been detached
            // since the alert was shown.
            if (isConfirmed && getActivity() != null) getActivity().finish();
        }, 101);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
