package com.telnovia.v2.Network;

import com.telnovia.v2.models.logout_sync_model.ResponseLogoutSync;
import com.telnovia.v2.vehicleselection.models.ResponseAvailableVehicleModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The backend calls that go through Retrofit (RetrofitClient); the others are Volley requests.
 */
public interface Api {

    /**
     * Vehicles the signed-in driver can choose at sign-in.
     */
    @GET("FleetAPI/utility/list/AvailableVehicles")
    Call<ResponseAvailableVehicleModel> callAvailableVehicleApi();

    /**
     * Sends the driver's last DOT log at logout; the answer is that log as the server stored it.
     */
    @POST("LogAPI/logSync/logoutSync")
    Call<ResponseLogoutSync> callLogoutSyncApi(@Body List<Map<String, Object>> driverLogs);
}
