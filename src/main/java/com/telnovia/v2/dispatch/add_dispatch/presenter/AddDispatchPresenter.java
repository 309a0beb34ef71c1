/*
 * Presenter for the add-dispatch screen. It passes requests for departments, vehicles, drivers,
 * distance and time, address details and submission to an AddDispatchModel, and sends the model's
 * callbacks back to the view. The class is itself the model's WSResponse listener and its
 * IShowAlert, so results arrive through the override methods below instead of as return values.
 * The predefined-address list skips the model: it is fetched through CommonWSModel and parsed from
 * its "results" array with Gson. A progress dialog is shown before the predefined-address and
 * address-details requests, and the error, geofence and success callbacks hide it.
 */
package com.telnovia.v2.dispatch.add_dispatch.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.commonmvpview.IShowAlert;
import com.telnovia.v2.dispatch.add_dispatch.model.AddDispatchModel;
import com.telnovia.v2.dispatch.add_dispatch.model.IAddDispatchModel;
import com.telnovia.v2.dispatch.add_dispatch.view.AddDispatchFragment;
import com.telnovia.v2.dispatch.add_dispatch.view.IAddDispatchView;
import com.telnovia.v2.dtos.addDispatchBean.StopDetailBean;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.telnovia.YLogApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays three roles at once: the presenter API the view calls, the model's response listener, and
 * an alert sink that turns string resource ids into text.
 */
public class AddDispatchPresenter implements IAddDispatchPresenter, IAddDispatchModel.WSResponse, IShowAlert {
    public static final String TAG = AddDispatchPresenter.class.getSimpleName();
    /**
     * Set once by the constructor, which takes only the concrete AddDispatchFragment; the
     * callbacks write their results to it.
     */
    IAddDispatchView addDispatchView;
    IAddDispatchModel addDispatchModel;

    public AddDispatchPresenter(AddDispatchFragment addDispatchView) {
        this.addDispatchView = addDispatchView;
        // The model is built here, so the null checks on addDispatchModel in the request methods
        // pass unless the field is later reassigned.
        addDispatchModel = new AddDispatchModel();
    }

    @Override
    public void getDepartmentList() {
        if (addDispatchModel != null) {
            // This presenter is the listener; the result comes back through departmentResponse.
            addDispatchModel.getDepartmentList(this);
        }
    }

    @Override
    public void getDistanceTime(String latlong) {
        if (addDispatchModel != null) {
            // The result returns through getDistanceTime(ArrayList, String), the callback overload
            // of the same name.
            addDispatchModel.getDistanceTimeDirection(latlong, this);
        }
    }

    @Override
    public void getVehicleList(String depCode) {
        if (addDispatchModel != null) {
            // Answered through vehicleResponse.
            addDispatchModel.getVehicleList(depCode, this);
        }
    }

    @Override
    public void getDriverList(String depCode) {
        if (addDispatchModel != null) {
            // The model method is getUserList, and its result arrives through getDriverUserList.
            addDispatchModel.getUserList(depCode, this);
        }
    }

    @Override
    public void getPredefineAddressList() {
        if (addDispatchView != null) {
            // The dialog is hidden on the parse-error and network-error paths; on success this
            // presenter hands over the list without hiding it.
            addDispatchView.showProgressDialog();
            // The name of Enums.ApiModule.Dispatch is passed as the module argument to the shared
            // web-service helper.
            CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Dispatch.name(), new IDataTable() {
                @Override
                public <T> void dataTableCallback(T data) {
                    // Only a JSONObject payload is handled; any other payload type is ignored and
                    // the dialog is left as it is.
                    if (data instanceof JSONObject) {

                        ArrayList<PredefineAddressBean> predefineAddressList = new ArrayList<PredefineAddressBean>();
                        Type listType = new TypeToken<ArrayList<PredefineAddressBean>>() {
                        }.getType();

                        try {
                            Gson gson = new Gson();
                            // getJSONArray throws JSONException when "results" is missing or is
                            // not an array. In that case the progress dialog is hidden and an
                            // alert is shown instead of a list.
                            JSONArray jsonArray = ((JSONObject) data).getJSONArray("results");
                            // The TypeToken keeps the element type; with a raw ArrayList.class,
                            // Gson would parse each element as a map instead of a
                            // PredefineAddressBean.
                            predefineAddressList = gson.fromJson(jsonArray.toString(), listType);
                            addDispatchView.getPredefineAddressList(predefineAddressList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            addDispatchView.hideProgressingDialog();
                            addDispatchView.showAlert(e.getMessage(), 0);
                        }
                    }

                }

                @Override
                public void errorResponse(String errorResponse) {
                    if (addDispatchView != null) {
                        addDispatchView.hideProgressingDialog();
                        addDispatchView.showAlert(errorResponse, 0);
                    }
                }
            });

        }

    }

    @Override
    public void getAddressDetails(String pickupAddress) {
        // The dialog is shown before the request; the geofence and error callbacks hide it.
        addDispatchView.showProgressDialog();
        if (addDispatchModel != null) {
            addDispatchModel.getAddressDetails(pickupAddress, this);
        }
    }

    @Override
    public void submitAddDispatchRequest(String mRequest) {
        if (addDispatchModel != null) {
            // This is passed twice: once as the WSResponse that receives the outcome, and once as
            // the IShowAlert the model can use to raise alerts by resource id.
            addDispatchModel.submitAddDispatchRequest(mRequest,this,this);
        }
        // This line sits outside the null check, so it logs even when no model call was made.
        Log.e(TAG, "AddDispatchPresenter : submitAddDispatchRequest");
    }

    @Override
    public void departmentResponse(ArrayList<KeyValueCodeBean> departmentList) {
        if (addDispatchView != null) {
            addDispatchView.displayDepartmentList(departmentList);
        }
    }

    /**
     * Callback overload: it has the request method's name but takes the computed stop list and a
     * result code, which go to the view unchanged.
     */
    @Override
    public void getDistanceTime(ArrayList<StopDetailBean> stopDetailList, String resultCode) {
        if (addDispatchView != null) {
            addDispatchView.getDistanceTime(stopDetailList, resultCode);
        }
    }

    /**
     * Shows the model's failure text to the view as an alert with animation 0.
     */
    @Override
    public void errorResponse(String data) {
        addDispatchView.hideProgressingDialog();
        if (addDispatchView != null) {
            addDispatchView.showAlert(data, 0);
        }
    }

    /**
     * Hides the progress dialog, then passes the geofence rows to the view.
     */
    @Override
    public void getGeofenceDetails(List<GeofenceDetailsRealmObject> geofenceDetailsRealmList) {
        addDispatchView.hideProgressingDialog();
        if (addDispatchView != null) {
            addDispatchView.getGeofenceDetails(geofenceDetailsRealmList);
        }
    }

    @Override
    public void vehicleResponse(ArrayList<KeyValueCodeBean> vehicleList) {
        if (addDispatchView != null) {
            addDispatchView.displayVehicleList(vehicleList);
        }
    }

    @Override
    public void getDriverUserList(ArrayList<KeyValueCodeBean> driverList) {
        if (addDispatchView != null) {
            addDispatchView.getDriverUserList(driverList);
        }
    }

    /**
     * Success path of a submission: the dialog is hidden and the message goes to the view's
     * SubmittedSuccess.
     */
    @Override
    public void alertMessage(String data) {
        if (addDispatchView != null) {
            addDispatchView.hideProgressingDialog();
            addDispatchView.SubmittedSuccess(data);
        }
    }

    /**
     * alertMsg is a string resource id; it is turned into text through the application instance
     * before the view shows it.
     */
    @Override
    public void showAlert(int alertMsg, int animation) {
        if (addDispatchView != null) {
            addDispatchView.showAlert(YLogApplication.getInstance().getString(alertMsg), animation);
        }
    }
}
