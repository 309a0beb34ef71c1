/*
 * Sends the app's sign-in, version check, vehicle, co-driver and register-check requests and hands
 * each answer to the listener the caller passes in. Every Volley request goes through send, which
 * gives it one timeout and no retries before queuing it; the available-vehicle list goes through
 * Retrofit instead. doLogin saves a 200 answer with saveLogin before telling the caller, and if
 * saving throws the caller gets a null body with status 500. Apart from checkVersion and doLogin,
 * each request answers a 401 by raising the sign-in broadcast rather than passing the error on.
 */
package com.telnovia.v2.login.modal;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.Network.RetrofitClient;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.IShowAlert;
import com.telnovia.v2.dotmanager.realmdbmodel.DotTypeIdRealm;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.MenuDTO;
import com.telnovia.v2.dtos.profileBean.FormatDtos;
import com.telnovia.v2.login.presenter.LoginPresenter;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.UserLastStatusRealmObject;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.vehicleselection.models.ResponseAvailableVehicleModel;
import com.telnovia.v2.volley.JsonBodyRequest;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Makes the sign-in requests and keeps what the rest of the app reads from the sign-in answer:
 * the auth token, the profile (USER_INFO and its preferences), the menus, and in Realm the log
 * event codes, trailers and POD reasons. Results go back through ILoginModal.WSResponse; a null
 * WSResponse (a silent sign-in again after a 401) only refreshes the session.
 */
public class LoginModal implements ILoginModal {

    public static final String TAG = "LoginModal";

    /**
     * checkVersion, login and checkRegisterValidation use the first base, the vehicle and
     * co-driver calls the second. Each path is appended straight to it, so both must end with a
     * slash.
     */
    private static final String LOGBOOK_API = "https://v2.logbook.example/LogAPI/";
    private static final String FLEET_API = "https://v2.fleet.example/FleetAPI/";

    /**
     * Preference holding the drawer menu of the signed-in user (a list of MenuDTO).
     */
    public static final String PREF_MENU_LIST = "MENU_LIST";

    /**
     * Date stamped on the log events that a sign-in stores.
     */
    public String updatedDate = getCurrentDate();

    /**
     * The current time in the server's date-time format.
     */
    public String getCurrentDate() {
        // Locale.US keeps the digits and any names in the fixed form the server reads, whatever
        // the device's language. A new SimpleDateFormat is made on each call because that class is
        // not thread-safe.
        return new SimpleDateFormat(CommonUtils.SERVER_DATE_TIME_FORMAT, Locale.US).format(new Date());
    }

    @Override
    public void checkVersion(final WSResponse wsResponse) {
        // Stays empty if the package lookup fails, and the check is still sent with an empty
        // version.
        String version = "";
        try {
            Context context = YLogApplication.getInstance();
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // A GET with no body; the version and platform travel in the query string.
        JsonBodyRequest request = new JsonBodyRequest(Request.Method.GET,
                LOGBOOK_API + "utility/checkVersion?version=" + version + "&platform=V2", null,
                "utility/checkVersion", Enums.ApiModule.Others.name(),
                response -> {
                    // Loading is hidden before versionChecked, which gets the whole answer and the
                    // status read from it.
                    wsResponse.hideLoading();
                    wsResponse.versionChecked(response, CommonUtils.getStatusCode(response));
                },
                error -> {
                    // On failure the caller only has its loading hidden; versionChecked is not
                    // called, so the caller must not wait for it.
                    Timber.e("checkVersion: error: %s", CommonUtils.apiResponseError(error));
                    wsResponse.hideLoading();
                });
        send(request);
    }

    @Override
    public void doLogin(final String username, final String password, final WSResponse wsResponse) {
        final AppPreferences prefs = AppPreferences.getAppPreferences(YLogApplication.getInstance());
        JSONObject body = new JSONObject();
        try {
            // The device id goes with every log the app sends; it is this device's Android id.
            if (prefs.getStringValue("DEVICE_ID", "").isEmpty()) {
                // Written only while empty, so the id stored at the first sign-in is reused by
                // every later one.
                prefs.putStringValue("DEVICE_ID", Settings.Secure.getString(
                        YLogApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID));
            }
            body.put("userName", username);
            body.put("password", password);
            body.put("deviceId", prefs.getStringValue("DEVICE_ID", ""));
            // Sent as an empty string when no push token has been stored yet.
            body.put("pushToken", prefs.getStringValue("PUSH_NOTIFICATION_TOKEN", ""));
            body.put("platform", "V2");
        } catch (JSONException e) {
            // The error is only recorded; the request still goes out with the fields put before
            // the failure.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        JsonBodyRequest request = new JsonBodyRequest(LOGBOOK_API + "login", body.toString(), "login",
                Enums.ApiModule.Others.name(),
                response -> {
                    // The status is read from the answer itself, not from the HTTP layer; only 200
                    // leads to saving.
                    int statusCode = CommonUtils.getStatusCode(response);
                    if (statusCode == 200) {
                        try {
                            saveLogin(response, username, password, prefs);
                        } catch (Exception e) {
                            CommonUtils.appendLog(LoginModal.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                            FirebaseCrashlytics.getInstance().recordException(e);
                            // Some preferences and the token may already be saved when a later
                            // step throws, yet the caller sees the sign-in as failed. Example: an
                            // answer with no menus array throws in getJSONArray and ends as
                            // response(null, 500).
                            statusCode = 500;
                        }
                    }
                    if (wsResponse != null) {
                        wsResponse.hideLoading();
                        // Any status other than 200 gives the caller a null body: a 403 answer
                        // becomes response(null, 403), a saving failure response(null, 500).
                        wsResponse.response(statusCode == 200 ? response : null, statusCode);
                    }
                },
                error -> {
                    Timber.e("doLogin: error: %s", CommonUtils.apiResponseError(error));
                    if (wsResponse != null) {
                        wsResponse.hideLoading();
                        // errorCode is 0 and errorBody null when no answer came back, for example
                        // on a timeout.
                        wsResponse.response(errorBody(error), errorCode(error));
                    }
                });
        send(request);
    }

    /**
     * Stores the token from the answer's headers and what the other screens read from the profile.
     */
    private void saveLogin(JSONObject response, String username, String password, AppPreferences prefs) throws JSONException {
        Gson gson = new Gson();
        // getJSONObject throws JSONException when results or headers is missing, which doLogin
        // turns into status 500.
        JSONObject results = response.getJSONObject("results");
        LoginHeaderModel header = gson.fromJson(response.getJSONObject("headers").toString(), LoginHeaderModel.class);
        // The token is stored first, so it is kept even if a later step of saving fails.
        YLogApplication.saveAuthToken(header.getAuthToken());

        LoginResponseDTO loginResponseDTO = gson.fromJson(results.toString(), LoginResponseDTO.class);
        // The profile goes to the database before the preferences below, which read the same
        // parsed answer.
        CommonQueries.addProfileInDB(loginResponseDTO);
        prefs.putStringValue("COMPANY_ID", loginResponseDTO.getCompanyId());
        prefs.putStringValue("user_name", loginResponseDTO.getUserName());
        prefs.putStringValue("LOGIN_USER_NAME", username);
        prefs.putStringValue("login_password", password);
        // A null profile value throws here, and the sign-in ends with 500 like any other saving
        // failure.
        prefs.putStringValue("TIME_ZONE_PROFILE", loginResponseDTO.getProfileValue().getTimeZoneId());
        prefs.putStringValue("TIME_ZONE_INTERVAL", loginResponseDTO.getProfileValue().getTimeInterval());
        prefs.putStringValue(BaseActivity.PREF_USER_THEME, loginResponseDTO.getProfileValue().getUserTheme());
        boolean isDriver = false;
        if (loginResponseDTO.getUserRoles() != null) {
            for (LoginResponseDTO.UserRolesBean role : loginResponseDTO.getUserRoles()) {
                // True when any role's name is Driver in any case: roles Admin and DRIVER give
                // true, while a null or empty role list gives false.
                isDriver |= "Driver".equalsIgnoreCase(role.getUserRoleName());
            }
        }
        prefs.putBooleanValue("IS_DRIVER", isDriver);
        // optString returns an empty string when the field is absent, so this step never throws.
        YLogApplication.userGlobalData.setCarrierUSDotNo(results.optString("carrierUSDotNo"));

        // The menus, with the flags the background work reads and the home screens the profile offers.
        List<MenuDTO> menus = gson.fromJson(results.getJSONArray("menus").toString(), new TypeToken<List<MenuDTO>>() {
        }.getType());
        // The whole list is stored before the flags are worked out, so the menu is saved even when
        // a later menu breaks the loop.
        prefs.putMenuList(PREF_MENU_LIST, menus);
        List<FormatDtos> homeScreenList = new ArrayList<>();
        boolean deliveries = false, dotLog = false, peripherals = false;
        for (MenuDTO menu : menus) {
            // Each flag turns true if any menu has exactly that name; case matters here, unlike in
            // the role check.
            deliveries |= "DELIVERIES_DATA".equals(menu.getName());
            dotLog |= "DOT_E-LOG".equals(menu.getName());
            peripherals |= "PERIPHERALS".equals(menu.getName());
            // Every menu gets a home-screen entry, marked chosen when its name equals the
            // profile's home screen: a home screen of DELIVERIES_DATA marks that entry. A menu
            // with a null name throws on equals and fails the sign-in.
            homeScreenList.add(new FormatDtos(menu.getName(), menu.getName(), menu.getName(),
                    menu.getName().equals(loginResponseDTO.getProfileValue().getHomeScreen())));
        }
        prefs.putBooleanValue("IS_DELIVERIES", deliveries);
        prefs.putBooleanValue("IS_DOTLOG", dotLog);
        // Both DOT preferences take the same value.
        prefs.putBooleanValue("IS_DOT_MENU_AVAILABLE", dotLog);
        prefs.putBooleanValue("IS_BLE_MENU_AVAILABLE", peripherals);
        prefs.putHomeScreenList("home_screen_list", homeScreenList);

        // Event codes, trailers and POD reasons of the company, kept in Realm.
        Realm realm = YLogApplication.getRealm();
        // Refreshed here so the stored events carry this sign-in's time rather than the time this
        // object was built. The Realm writes below are all async, so saveLogin returns, and the
        // caller hears of success, before they finish.
        updatedDate = getCurrentDate();
        ArrayList logEvents = gson.fromJson(results.getJSONArray("logEvents").toString(), new LogEventsListType(this).getType());
        // An empty event table gets SaveLogEventsTransaction, a filled one
        // SyncLogEventsTransaction; both report through the same success and error callbacks.
        if (realm.where(LogEventsDTO.class).findAll().size() == 0) {
            realm.executeTransactionAsync(new SaveLogEventsTransaction(this, logEvents, loginResponseDTO.getCompanyId()),
                    new LogEventsSaveSuccess(this), new LogEventsSaveError(this));
        } else {
            realm.executeTransactionAsync(new SyncLogEventsTransaction(this, logEvents, loginResponseDTO.getCompanyId()),
                    new LogEventsSaveSuccess(this), new LogEventsSaveError(this));
        }
        ArrayList trailers = gson.fromJson(results.getJSONArray("trailers").toString(), new TrailorListType(this).getType());
        // No callbacks are given, so nothing here learns whether the trailers were written.
        realm.executeTransactionAsync(new SaveTrailorsTransaction(this, trailers));
        final ArrayList podReasons = gson.fromJson(results.getJSONArray("podReasons").toString(), new PodReasonsListType(this).getType());
        // insertOrUpdate replaces rows that share a primary key with the answer's reasons; rows
        // the answer no longer holds stay.
        realm.executeTransactionAsync(bgRealm -> bgRealm.insertOrUpdate(podReasons));
        // The duty status types (source DriverLog) that the DOT log's status changes look up.
        final List<DotTypeIdRealm> dotTypes = gson.fromJson(results.getJSONArray("dotTypes").toString(),
                new TypeToken<List<DotTypeIdRealm>>() {
                }.getType());
        realm.executeTransactionAsync(bgRealm -> {
            // Deleting first makes the stored types match the answer's list exactly, dropping
            // types the server no longer sends.
            bgRealm.delete(DotTypeIdRealm.class);
            bgRealm.insertOrUpdate(dotTypes);
        });
        // The driver's last status, which the geofence checks and the dispatch status changes update:
        // outside every geofence until the first fix inside one.
        realm.executeTransactionAsync(bgRealm -> {
            // A row is made only when none exists for this user, so signing in again keeps the
            // status left by earlier use.
            if (bgRealm.where(UserLastStatusRealmObject.class).equalTo("userId", loginResponseDTO.getUserId()).findFirst() == null) {
                UserLastStatusRealmObject lastStatus = new UserLastStatusRealmObject();
                lastStatus.setUserId(loginResponseDTO.getUserId());
                lastStatus.setCurrentStatus("OUT");
                lastStatus.setGeofenceActivity("OUT");
                bgRealm.copyToRealm(lastStatus);
            }
        });
    }

    /**
     * Returns 0 when both are given, else the message to show.
     */
    @Override
    public int checkValidation(String username, String password) {
        // The user name is trimmed before the check but the password is not: a name of three
        // spaces fails, while a password of three spaces passes.
        if (username == null || username.trim().isEmpty()) {
            return R.string.please_enter_user_name;
        }
        if (password == null || password.isEmpty()) {
            return R.string.please_enter_password;
        }
        // Android resource ids are never 0, so 0 cannot be mistaken for a message.
        return 0;
    }

    @Override
    public void getAvailableVehicle(final WSResponse wsResponse) {
        // Goes through Retrofit, so the timeout and retry policy that send sets do not apply.
        RetrofitClient.getInstance().getApi().callAvailableVehicleApi().enqueue(new Callback<ResponseAvailableVehicleModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseAvailableVehicleModel> call, @NonNull Response<ResponseAvailableVehicleModel> response) {
                wsResponse.hideLoading();
                // On 401 the caller's loading is hidden but response is not called; the sign-in
                // broadcast takes over.
                if (response.code() == 401) {
                    CommonUtils.callLoginBroadCast();
                } else {
                    // Any other status reaches the caller, with the parsed body only for a 2xx
                    // answer: a 500 gives response(null, 500).
                    wsResponse.response(response.isSuccessful() ? response.body() : null, response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseAvailableVehicleModel> call, @NonNull Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
                wsResponse.hideLoading();
                // A failure with no answer reports status 0, as errorCode does for Volley
                // requests.
                wsResponse.response(null, 0);
            }
        });
    }

    @Override
    public void callVehicleValidate(String vehicleId, final WSResponse wsListener, final IShowAlert alertListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("vehicleId", vehicleId);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        JsonBodyRequest request = new JsonBodyRequest(FLEET_API + "vehicle/validate", body.toString(), "vehicle/validate",
                Enums.ApiModule.Others.name(),
                response -> {
                    wsListener.hideLoading();
                    // Only an answer carrying a results object counts as valid; one without it
                    // shows the generic error with the status read from the answer.
                    JSONObject vehicle = response.optJSONObject("results");
                    if (vehicle != null) {
                        wsListener.validate(vehicle);
                    } else {
                        alertListener.showAlert(R.string.something_went_wrong, CommonUtils.getStatusCode(response));
                    }
                },
                error -> {
                    wsListener.hideLoading();
                    // A 401 raises the sign-in broadcast; any other failure passes its body and
                    // status, which may be null and 0, to response.
                    if (errorCode(error) == 401) {
                        CommonUtils.callLoginBroadCast();
                    } else {
                        wsListener.response(errorBody(error), errorCode(error));
                    }
                });
        send(request);
    }

    @Override
    public void addVehicle(final String type, final String vehicleVin, String departmentName,
                           final IAddVehicle addVehicleListener, final WSResponse wsListener, final IShowAlert showAlert) {
        JSONObject body = new JSONObject();
        try {
            body.put("vehicleType", type);
            body.put("vehicleVin", vehicleVin);
            body.put("departmentName", departmentName);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        JsonBodyRequest request = new JsonBodyRequest(FLEET_API + "vehicle/add", body.toString(), "vehicle/add",
                Enums.ApiModule.Others.name(),
                response -> {
                    JSONObject vehicle = response.optJSONObject("results");
                    // onAddVehicle is called on every success, with a null id when the answer has
                    // no results; validate follows only when results exist.
                    addVehicleListener.onAddVehicle(vehicle != null ? vehicle.optString("vehicleId") : null, type, vehicleVin);
                    if (vehicle != null) {
                        wsListener.validate(vehicle);
                    }
                },
                error -> {
                    if (errorCode(error) == 401) {
                        CommonUtils.callLoginBroadCast();
                    } else if (errorBody(error) != null) {
                        wsListener.hideLoading();
                        wsListener.response(errorBody(error), errorCode(error));
                    } else {
                        addVehicleListener.onAddVehicle(null, type, vehicleVin);
                    }
                });
        send(request);
    }

    /**
     * coDriverKeys holds the chosen co-drivers' keys, comma separated ("" for none).
     */
    @Override
    public void callToAssignCoDriverWithDriver(String coDriverKeys, final WSResponse wsResponse) {
        JSONObject body = new JSONObject();
        try {
            // The keys go as one string, exactly as given, e.g. "12,15".
            body.put("coDrivers", coDriverKeys);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        JsonBodyRequest request = new JsonBodyRequest(FLEET_API + "user/assignCoDriver", body.toString(), "user/assignCoDriver",
                Enums.ApiModule.Others.name(),
                response -> wsResponse.responseOfCoDriverSelection(response, CommonUtils.getStatusCode(response)),
                error -> {
                    if (errorCode(error) == 401) {
                        // Only a 401 hides the loading here; other failures pass body and status
                        // to the same method a success uses.
                        wsResponse.hideLoading();
                        CommonUtils.callLoginBroadCast();
                    } else {
                        wsResponse.responseOfCoDriverSelection(errorBody(error), errorCode(error));
                    }
                });
        send(request);
    }

    @Override
    public void checkRegisterValidation(String driverId, double latitude, double longitude, final LoginPresenter loginPresenter) {
        JSONObject body = new JSONObject();
        try {
            body.put("driverId", driverId);
            // Coordinates are sent as strings: String.valueOf(-73.25) gives "-73.25".
            body.put("latitude", String.valueOf(latitude));
            body.put("longitude", String.valueOf(longitude));
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        JsonBodyRequest request = new JsonBodyRequest(LOGBOOK_API + "utility/checkRegisterValidation", body.toString(),
                "utility/checkRegisterValidation", Enums.ApiModule.Others.name(),
                response -> loginPresenter.hideLoading(),
                error -> {
                    loginPresenter.hideLoading();
                    if (errorCode(error) == 401) {
                        CommonUtils.callLoginBroadCast();
                    } else {
                        loginPresenter.showAlert(R.string.something_went_wrong, errorCode(error));
                    }
                });
        send(request);
    }

    /**
     * The HTTP status of a failed request; 0 when no answer came.
     */
    private static int errorCode(VolleyError error) {
        // A timeout has no networkResponse and gives 0; a 404 answer gives 404.
        return error.networkResponse != null ? error.networkResponse.statusCode : 0;
    }

    /**
     * The body of a failed request's answer, null without one.
     */
    private static JSONObject errorBody(VolleyError error) {
        return CommonUtils.getDataFromNetworkRes(error.networkResponse);
    }

    private static void send(JsonBodyRequest request) {
        // 90 s, sent once: a repeated sign-in or assignment would be sent twice.
        request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        YLogApplication.getInstance().addToRequestQueue(request);
    }
}
