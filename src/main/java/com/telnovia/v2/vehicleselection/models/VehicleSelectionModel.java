/*
 * Fetches the available-vehicle list through the shared Retrofit client and reports the outcome to
 * the given callback asynchronously. Only an HTTP 200 reaches the success path, which passes the
 * response's results list on. Other statuses report the error body text or code 0, and a 401
 * instead sends the login broadcast without calling back. Exceptions while handling a response,
 * and transport failures, are recorded to Crashlytics and reported as their message.
 */
package com.telnovia.v2.vehicleselection.models;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.Network.RetrofitClient;
import com.telnovia.v2.utils.CommonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleSelectionModel implements IVehicleSelectionModel {

    @Override
    public void callAvailableVehicleListApi(IVehicleSelectionCallback listener) {
        try {
            Call<ResponseAvailableVehicleModel> call = RetrofitClient.getInstance().getApi().callAvailableVehicleApi();
            call.enqueue(new Callback<ResponseAvailableVehicleModel>() {
                @Override
                public void onResponse(@NonNull Call<ResponseAvailableVehicleModel> call, @NonNull Response<ResponseAvailableVehicleModel> response) {
                    // Both checks are needed: a 204 passes isSuccessful but fails the 200 test,
                    // and having no error body it is reported as errorResponse(0).
                    if (!response.isSuccessful() || response.code() != 200) {
                        if (response.code() == 401) {
                            CommonUtils.callLoginBroadCast();
                        } else {
                            try {
                                if (response.errorBody() != null) {
                                    listener.errorResponse(response.errorBody().string());
                                } else {
                                    listener.errorResponse(0);
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                                listener.errorResponse(e.getLocalizedMessage());
                            }
                        }
                    } else {
                        try {
                            // A missing body makes getResults throw, which the catch below reports
                            // as an error message; a body without results passes null on.
                            ResponseAvailableVehicleModel model = response.body();
                            ArrayList<ResponseAvailableVehicle> list = model.getResults();
                            listener.responseAvailableVehicle(list);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                            listener.errorResponse(e.getLocalizedMessage());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseAvailableVehicleModel> call, @NonNull Throwable t) {
                    FirebaseCrashlytics.getInstance().recordException(t);
                    t.printStackTrace();
                    listener.errorResponse(t.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            // Only a failure building or enqueuing the call lands here, and the callback is not
            // invoked, so the caller gets no result.
            e.printStackTrace();
        }
    }
}
