/*
 * Volley request that sends a JSON string or the contents of an InputStream as a UTF-8 body, then
 * turns the reply into a JSONObject that also carries the response headers and status code. Volley
 * calls getBody and getHeaders while sending, parseNetworkResponse to build the result, and
 * deliverResponse to pass it on. Before the caller's listener runs, deliverResponse measures
 * request and response sizes and writes a usage record to Realm asynchronously. That record is
 * tagged with a short API name, the method type, the date, the network type, the device id and the
 * stored vehicle, company and user ids.
 */
package com.telnovia.v2.volley;

import android.provider.Settings;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.realmdbmodels.APIDataUsageDTO;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/*
 * Class  :  JsonBodyRequest
 * @ Custom request that sends a JSON string or an InputStream as the request body
 *   and parses the response into a JSONObject, recording API data usage.
 */

public class JsonBodyRequest extends Request<JSONObject> implements Response.ErrorListener {

    private String mJsonBody = null, methodName, appModule;
    private Response.Listener<JSONObject> listener;
    /**
     * Read once by getBody; its bytes are then cached in bodyStreamBytes, so later calls such as
     * retries return the same body rather than an exhausted stream.
     */
    private InputStream bodyStream = null;
    private byte[] bodyStreamBytes = null;
    /**
     * Holds Volley's method constant for setDataUsage, which maps 0 to Get, 1 to Post, 2 to Put
     * and 3 to Delete.
     */
    private int requestType;
    /**
     * Timestamp taken when the request object is built; the usage record's updated time is taken
     * at delivery instead.
     */
    private String createdOn;
    private AppPreferences _prefs;

    /**
     * Constructor without body
     *
     * @param requestType - : Method Type Of Request
     * @param url         - : Api Url String
     * @param listener    - : Response.Listener
     * @param errorL      - : Response.ErrorListener
     */
    public JsonBodyRequest(int requestType, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorL) {
        // This constructor leaves methodName, appModule and createdOn null and leaves requestType
        // at 0, whatever method is passed to Volley.
        super(requestType, url, errorL);
        Timber.w("JsonBodyRequest: MethodType: %s, url: %s", requestType, url);
        this.listener = listener;
    }

    /**
     * Constructor with extra parameter to provide method name
     *
     * @param methodName - : Method Name Of the API Request
     */
    public JsonBodyRequest(int requestType, String url, String mJsonBody, String methodName, String appModule, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(requestType, url, errorListener);
        Timber.w("JsonBodyRequest: MethodType: %s, url: %s", requestType, url);
        this.listener = listener;
        this.methodName = methodName;
        this.appModule = appModule;
        this.mJsonBody = mJsonBody;
        this.requestType = requestType;
        this.createdOn = CreatedOn();
    }

    /**
     * Constructor with extra parameter to provide method name
     *
     * @param methodName - : Method Name Of the API Request
     */
    public JsonBodyRequest(String url, String mJsonBody, String methodName, String appModule, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, errorListener);
        Timber.w("JsonBodyRequest: url: %s", url);
        this.listener = listener;
        this.methodName = methodName;
        this.appModule = appModule;
        this.mJsonBody = mJsonBody;
        this.requestType = Request.Method.POST;
        this.createdOn = CreatedOn();
    }

    /**
     * Constructor with extra parameter to provide method name
     * given InputStream instead of a JSON string as body
     *
     * @param methodName - : Method Name Of the API Request
     */
    public JsonBodyRequest(String url, InputStream inputStream, String methodName, String appModule, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, errorListener);
        Timber.w("JsonBodyRequest: MethodType: %s, url: %s", Request.Method.POST, url);
        this.listener = listener;
        this.methodName = methodName;
        this.appModule = appModule;
        // No JSON string is kept here, so setDataUsage records a request size of 0 for stream
        // bodies.
        this.bodyStream = inputStream;
        this.requestType = Request.Method.POST;
        this.createdOn = CreatedOn();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            if (bodyStream == null) {
                Timber.w("getBody: methodName: %s, mJsonBody: %s", methodName, mJsonBody);
                // A null string body sends no body; otherwise the string is encoded as UTF-8 to
                // match getBodyContentType.
                return mJsonBody == null ? null : mJsonBody.getBytes("utf-8");
            } else {
                // The stream is copied only on the first call.
                if (bodyStreamBytes == null) {
                    ByteArrayOutputStream out_ = new ByteArrayOutputStream();
                    CommonUtils.streamToStream(bodyStream, out_);
                    Timber.w("getBody: methodName: %s, out: %s", methodName, out_.toString());
                    bodyStreamBytes = out_.toByteArray();
                }
                return bodyStreamBytes;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            VolleyLog.e(JsonBodyRequest.class.getSimpleName(), e.toString());
            Timber.e("getBody: Exception: %s,", e.getLocalizedMessage());
        }
        // Any failure while encoding or copying ends here, and the request goes out with no body.
        return null;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // The authToken header is added only when the application's token is non-empty; Accept is
        // always sent.
        if (!YLogApplication.getAuthToken().equals("")) {
            YLogApplication.getAuthToken();
            Timber.e("AuthToken: present");
            headers.put("authToken", YLogApplication.getAuthToken());
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    /**
     * Converts the response to a JSONObject using the charset from the response headers
     * and adds the headers and status code to it.
     */
    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response headers, so the bytes are decoded as the server
            // labelled them.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            if (methodName != null)
                Timber.w("parseNetworkResponse: methodName: %s", methodName);

            JSONObject ob = new JSONObject(jsonString);
            // put replaces any body keys named headers or statusCode, and these added keys are
            // counted in the response size later.
            ob.put("headers", new JSONObject(response.headers));
            ob.put("statusCode", response.statusCode);

            return Response.success(ob, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.e("parseNetworkResponse: Response Error:: %s", e.toString());
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            FirebaseCrashlytics.getInstance().recordException(je);
            Timber.e("parseNetworkResponse: Response Error:: %s", je.toString());
            JSONObject ob = new JSONObject();
            try {
                ob.put("statusCode", response.statusCode);
                return Response.success(ob, HttpHeaderParser.parseCacheHeaders(response));
            } catch (JSONException je1) {
                CommonUtils.appendLog(JsonBodyRequest.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(je1));
                FirebaseCrashlytics.getInstance().recordException(je1);
                je1.printStackTrace();
                // Only if even that put fails does the original JSON error become a ParseError.
                return Response.error(new ParseError(je));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.e("parseNetworkResponse: Exception: %s", e.getLocalizedMessage());
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        Timber.w("deliverResponse: methodName: %s, response: %s", methodName, response instanceof JSONObject ?
                response.toString() : response.toString());
        String JSONREs = response instanceof JSONObject ? response.toString() : response.toString();
        // Usage is recorded before the listener runs; setDataUsage catches its own exceptions, so
        // a failed record does not stop delivery.
        setDataUsage(JSONREs);
        listener.onResponse(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        FirebaseCrashlytics.getInstance().log("onErrorResponse: error: "+ error.getLocalizedMessage());
        Timber.e("onErrorResponse: error:: %s", error.getLocalizedMessage());
    }

    private void setDataUsage(String s) {
        try {
            _prefs = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
            final APIDataUsageDTO apiDataUsageDTO = new APIDataUsageDTO();
            // Request size is the UTF-8 byte length of the JSON string, or 0 when there is none,
            // as with stream bodies.
            if (mJsonBody != null) {
                apiDataUsageDTO.setRequestSizeInByte(mJsonBody.getBytes("UTF-8").length);
            } else {
                apiDataUsageDTO.setRequestSizeInByte(0);
            }

            // s is the delivered JSON text, including the added headers and statusCode keys.
            if (s != null) {
                apiDataUsageDTO.setResponseSizeInByte(s.getBytes("UTF-8").length);
            } else {
                apiDataUsageDTO.setResponseSizeInByte(0);
            }

            // Keeps only the last path segment before any query: for example,
            // "api/v1/getVehicles?id=5" becomes "getVehicles". With a trailing slash, as in
            // "api/list/", split drops the empty tail and gives "list".
            String name_ = "";
            if (methodName.contains("?")) {
                String origin_method_name = null;
                origin_method_name = methodName.split("\\?")[0];
                if (origin_method_name.contains("/")) {
                    String apin_arr[] = origin_method_name.split("/");
                    name_ = apin_arr[apin_arr.length - 1];
                } else {
                    name_ = origin_method_name;
                }
            } else {
                if (methodName.contains("/")) {
                    String apin_arr[] = methodName.split("/");
                    name_ = apin_arr[apin_arr.length - 1];
                } else {
                    name_ = methodName;
                }
            }
            // The field itself is overwritten with the short name, so any later use of methodName
            // on this request sees the short form.
            methodName = name_;

            apiDataUsageDTO.setAPIName(methodName);

            // Any other method value leaves the request type unset.
            if (requestType == 1) {
                apiDataUsageDTO.setRequestType("Post");
            } else if (requestType == 0) {
                apiDataUsageDTO.setRequestType("Get");
            }
            if (requestType == 2) {
                apiDataUsageDTO.setRequestType("Put");
            }
            if (requestType == 3) {
                apiDataUsageDTO.setRequestType("Delete");
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            // Formatting to dd/MM/yyyy and parsing back drops the time of day. The stored date is
            // therefore midnight of the current day in the device's default time zone, in epoch
            // milliseconds.
            Date dateString = dateFormat.parse(dateFormat.format(new Date()));
            apiDataUsageDTO.setDate(dateString.getTime());
            apiDataUsageDTO.setAppModule(appModule);

            apiDataUsageDTO.setCreatedOn(createdOn);
            apiDataUsageDTO.setDataConnection(CommonUtils.checkNetworkType(YLogApplication.getInstance().getApplicationContext()));
            apiDataUsageDTO.setDeviceIdentifier(Settings.Secure.getString(YLogApplication.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));

            apiDataUsageDTO.setUpdatedOn(CreatedOn());
            // Missing preference values are stored as empty strings.
            apiDataUsageDTO.setVehicleId(_prefs.getStringValue("VEHICLE_ID", ""));
            apiDataUsageDTO.setCompanyId(_prefs.getStringValue("COMPANY_ID", ""));
            apiDataUsageDTO.setUserId(_prefs.getStringValue("user_id", ""));

            // The insert runs asynchronously with no success or error callback, and a failure
            // inside it is only recorded to Crashlytics.
            YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {
                        realm.insert(apiDataUsageDTO);

                    } catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        ex.printStackTrace();
                    }
                }
            }, null, null);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    private String CreatedOn() {

        // Uses a 12-hour clock with an AM/PM marker, in the US locale so the marker and digits do
        // not change with the device language.
        SimpleDateFormat userformatTime = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
        Date todate1 = new Date();
        String result = userformatTime.format(todate1);
        return result;
    }

}
