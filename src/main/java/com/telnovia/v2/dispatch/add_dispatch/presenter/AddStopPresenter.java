/*
 * Presenter for adding a stop. It works with either a fragment or an activity and passes address
 * lookups, distance and time requests and submissions to an AddStopModel, then sends the model's
 * callbacks back to the view. The class is its own WsResponse listener, so results come back
 * through the override methods instead of as return values. The predefined-address list is loaded
 * directly through CommonWSModel and parsed from the "results" array with Gson.
 */
package com.telnovia.v2.dispatch.add_dispatch.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.dispatch.add_dispatch.model.AddStopModel;
import com.telnovia.v2.dispatch.add_dispatch.model.IAddStopModel;
import com.telnovia.v2.dispatch.add_dispatch.view.AddStopActivity;
import com.telnovia.v2.dispatch.add_dispatch.view.AddStopFragment;
import com.telnovia.v2.dispatch.add_dispatch.view.IAddStopView;
import com.telnovia.v2.dtos.addDispatchBean.StopDetailBean;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.utils.Enums;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddStopPresenter implements IAddStopPresenter, IAddStopModel.WsResponse {

    IAddStopView addStopView;
    IAddStopModel addStopModel;

    /**
     * Two constructors take the fragment form or the activity form of the view. Both build a new
     * AddStopModel and store the view that was passed.
     */
    public AddStopPresenter(AddStopFragment addStopView) {
        this.addStopView = addStopView;
        addStopModel = new AddStopModel();
    }

    public AddStopPresenter(AddStopActivity addStopView) {
        this.addStopView = addStopView;
        addStopModel = new AddStopModel();
    }

    @Override
    public void getAddressDetails(String addressName) {
        if (addStopModel != null) {
            // The rows for the named address come back through addressListDB.
            addStopModel.getAddressDetailDB(addressName, this);
        }
    }

    @Override
    public void submitAddDispatchRequest(String request) {
        if (addStopModel != null) {
            // Only this presenter is passed, as the listener for the result; no separate alert
            // sink is given.
            addStopModel.submitAddDispatchRequest(request, this);
        }
    }

    @Override
    public void getDistanceTime(ArrayList<StopDetailBean> stopDetailList, String address) {
        if (addStopView != null) {
            addStopView.getDistanceTime(stopDetailList, address);
        }
    }

    @Override
    public void errorResponse(String serviceName) {
        if (addStopView != null) {
            addStopView.showAlert(serviceName);
        }
    }

    @Override
    public void alertMessage(String data) {
        if (addStopView != null) {
            addStopView.hideProgressingDialog();
            addStopView.SubmittedSuccess(data);
        }
    }

    @Override
    public void getDistanceTime(String latlong) {
        if (addStopModel != null) {
            addStopModel.getDistanceTimeDirection(latlong, this);
        }
    }

    @Override
    public void addressListDB(List<GeofenceDetailsRealmObject> geofenceDetailsRealmList) {
        if (addStopView != null) {
            addStopView.getAddressListDB(geofenceDetailsRealmList);
        }
    }

    @Override
    public void getPredefineAddressList() {
        // No progress dialog is shown around this request, unlike on the dispatch screen.
        if (addStopView != null) {

            CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Dispatch.name(), new IDataTable() {
                @Override
                public <T> void dataTableCallback(T data) {
                    // Only a JSONObject payload is parsed. A missing or non-array "results" key
                    // throws JSONException, which is only printed, so the view receives no list.
                    if (data instanceof JSONObject) {

                        ArrayList<PredefineAddressBean> predefineAddressList = new ArrayList<PredefineAddressBean>();
                        Type listType = new TypeToken<ArrayList<PredefineAddressBean>>() {
                        }.getType();

                        try {
                            Gson gson = new Gson();
                            JSONArray jsonArray = ((JSONObject) data).getJSONArray("results");
                            predefineAddressList = gson.fromJson(jsonArray.toString(), listType);
                            addStopView.getPredefineAddressList(predefineAddressList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void errorResponse(String errorResponse) {

                }
            });

        }
    }
}
