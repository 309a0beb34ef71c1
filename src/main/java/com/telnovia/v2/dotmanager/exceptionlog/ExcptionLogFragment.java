/*
 * Shows a driver's exception status in a dialog, lets the driver take the 16-hour exception, and
 * records switch changes as vehicle log events. onCreateDialog binds views through setUpUI, then
 * reads the "results" object of the JSON passed as "exceptionLogResponse" to decide which labels,
 * timestamps and take button are visible. Pressing the take button calls takeException, which
 * sends a GET check. Only a "200" statusCode goes on to updateException, a PUT that closes the
 * dialog when it finishes. Each switch change runs setEventCode, which writes a vehicle log entry
 * in a Realm transaction, keyed by the event code's stored key.
 */
package com.telnovia.v2.dotmanager.exceptionlog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.dotmanager.view.DotFragment;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ExcptionLogFragment extends DialogFragment {
    private PlayTextView txt16Hours, txt34Hours, txt16HoursTimeStamp, txt34HoursTimeStamp;
    private PlayButton btnTakeException;
    private ImageView closeExceptionDialog;
    /**
     * This callback is optional. It is used only when the check request fails, and only if it is
     * set.
     */
    private IExceptionLogCallBack iExceptionLogCallBack;
    private JSONObject isTakenRes;

    private Dialog dialog = null;
    /**
     * Read from the arguments and added as the driverId query parameter on both requests.
     */
    private String driverId = "";

    public ExcptionLogFragment() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            dialog = new Dialog(getActivity());
            if (dialog.getWindow() != null) {
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }

            dialog.setContentView(R.layout.fragment_exception_log);
            // Called after setContentView so the views exist, and before the argument handling
            // that changes their visibility.
            setUpUI();

            if (getArguments() != null) {
                driverId = getArguments().getString("driverId");

                try {
                    // A "results" key that is missing or not a string makes a getString call
                    // throw. The catch then leaves the visibility from the layout for any views
                    // not yet set.
                    isTakenRes = new JSONObject(getArguments().getString("exceptionLogResponse"));
                    // Eligibility, compared as "Yes" without regard to case, hides the taken label
                    // and shows the button. The check below can still override both.
                    if (isTakenRes.getJSONObject("results").getString("ELIGIBLE_FOR_TAKE_EXCEPTION")
                            .equalsIgnoreCase("Yes")) {
                        txt16Hours.setVisibility(View.INVISIBLE);
                        btnTakeException.setVisibility(View.VISIBLE);
                    }
                    // This check sets both views in either branch. The take button stays visible
                    // only while the driver is eligible and no 16-hour time is recorded.
                    if (!TextUtils.isEmpty(isTakenRes.getJSONObject("results").getString("EX_16_TAKEN_TIME"))) {
                        txt16Hours.setVisibility(View.VISIBLE);
                        btnTakeException.setVisibility(View.INVISIBLE);
                        txt16HoursTimeStamp.setText(isTakenRes.getJSONObject("results").getString("EX_16_TAKEN_TIME"));
                    } else {
                        btnTakeException.setVisibility(isTakenRes.getJSONObject("results")
                                .getString("ELIGIBLE_FOR_TAKE_EXCEPTION").equalsIgnoreCase("Yes")
                                ? View.VISIBLE : View.INVISIBLE);
                        txt16Hours.setVisibility(View.INVISIBLE);
                    }

                    // The 34-hour section has no button and shows its label with the timestamp
                    // only when a taken time is present.
                    if (!TextUtils.isEmpty(isTakenRes.getJSONObject("results").getString("EX_34_TAKEN_TIME"))) {
                        txt34Hours.setVisibility(View.VISIBLE);
                        txt34HoursTimeStamp.setText(isTakenRes.getJSONObject("results").getString("EX_34_TAKEN_TIME"));
                    } else
                        txt34Hours.setVisibility(View.INVISIBLE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Touches outside do not close the dialog. It closes through the close icon or when a
            // request finishes.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        return dialog;
    }

    /**
     * Bound in setUpUI. Each switch has its own listener, which records an event code when it
     * changes.
     */
    private Switch yardMoves, authoPersCMV, waitingTime;

    private void setUpUI() {
        if (dialog.getWindow() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(displayMetrics);
            int length = (int) (displayMetrics.widthPixels * 0.9);
            // Uses 90% of the screen width, and the height wraps the content.
            dialog.getWindow().setLayout(length, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        closeExceptionDialog = dialog.findViewById(R.id.close_exception_dialog);
        txt16HoursTimeStamp = dialog.findViewById(R.id.txtLastTimeStmp16Hrs);
        txt16Hours = dialog.findViewById(R.id.txtLblTaken16Exception);
        txt34Hours = dialog.findViewById(R.id.txtLblTaken34Exception);
        txt34HoursTimeStamp = dialog.findViewById(R.id.txtLastTimeStmp34Hrs);
        btnTakeException = dialog.findViewById(R.id.btnTake16Exception);

        authoPersCMV = dialog.findViewById(R.id.tb_authoPersCMV);
        waitingTime = dialog.findViewById(R.id.tb_waitingTime);
        yardMoves = dialog.findViewById(R.id.tb_yardMoves);

        // Both clickable views share one listener, which tells them apart by view id.
        closeExceptionDialog.setOnClickListener(performClickOperation);
        btnTakeException.setOnClickListener(performClickOperation);
        // Checking a switch records that switch's own code. Unchecking any of the three records
        // the shared PC_YM_WT_CLEARED_EVENT code.
        authoPersCMV.setOnCheckedChangeListener(PC_checkedChangeListener);
        yardMoves.setOnCheckedChangeListener(YM_checkedChangeListener);
        waitingTime.setOnCheckedChangeListener(WT_checkedChangeListener);
    }

    CompoundButton.OnCheckedChangeListener PC_checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                setEventCode(PC_EVENT);
            } else {
                setEventCode(PC_YM_WT_CLEARED_EVENT);
            }
        }
    };
    CompoundButton.OnCheckedChangeListener YM_checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                setEventCode(YM_EVENT);
            } else {
                setEventCode(PC_YM_WT_CLEARED_EVENT);
            }
        }
    };
    CompoundButton.OnCheckedChangeListener WT_checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // For the waitingTime switch, checking records the WT_CLEAR_EVENT code and
                // unchecking records PC_YM_WT_CLEARED_EVENT.
                setEventCode(WT_CLEAR_EVENT);
            } else {
                setEventCode(PC_YM_WT_CLEARED_EVENT);
            }
        }
    };


    View.OnClickListener performClickOperation = view -> {
        int id = view.getId();
        if (id == R.id.btnTake16Exception) {
            takeException();
        } else if (id == R.id.close_exception_dialog) {
            dismiss();
        }
    };

    /**
     * These strings are matched against the code field of LogEventsDTO rows in setEventCode to
     * find the key stored with each log entry.
     */
    private static final String WT_CLEAR_EVENT = "WT_CLEARED";
    private static final String YM_EVENT = "YARD_MOVES";
    private static final String PC_EVENT = "AUTHZD_PRSNL_USE";
    private static final String PC_YM_WT_CLEARED_EVENT = "PC_YM_WT_CLEARED";

    /**
     * The statusCode is compared as a string without regard to case. A value other than "200" does
     * nothing, leaving the dialog open. A network failure reports to Crashlytics, passes the
     * parsed error body to the callback if one is set, and closes the dialog.
     */
    public void takeException() {
        try {
            String url = "https://v2.api.example/LogAPI/DOT/checkException" + "?driverId=" + driverId;

            JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(Request.Method.GET, url,
                    null, "DOT/checkException", Enums.ApiModule.DOT.name(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            try {
                                if (jsonObject.getString("statusCode").equalsIgnoreCase("200")) {
                                    updateException();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            FirebaseCrashlytics.getInstance().recordException(error);

                            if (iExceptionLogCallBack != null) {
                                JSONObject errObj = CommonUtils.getDataFromNetworkRes(error.networkResponse);
                                iExceptionLogCallBack.exceptionLogCallBack(errObj);
                            }
                            dialog.cancel();
                        }
                    });
            // DefaultRetryPolicy(90000, 0, 1.0f) gives a 90-second timeout and no retries, so each
            // request is tried once.
            jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
            YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);

        } catch (Exception e) {
            e.printStackTrace();
            dialog.cancel();
        }
    }

    /**
     * Runs only after a successful check. Once a response arrives, the dialog closes whatever its
     * statusCode, and a failure is reported to Crashlytics before the dialog closes.
     */
    public void updateException() {
        try {
            String url = "https://v2.api.example/LogAPI/DOT/update/exception" + "?driverId=" + driverId;

            JSONObject requestObj = new JSONObject();
            requestObj.put("driverId", driverId);

            JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(Request.Method.PUT, url,
                    null, "DOT/update/exception", Enums.ApiModule.DOT.name(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            try {
                                jsonObject.getString("statusCode").equalsIgnoreCase("200");
                                dialog.cancel();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dialog.cancel();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            FirebaseCrashlytics.getInstance().recordException(error);
                            dialog.cancel();
                        }
                    });

            // Uses the same single 90-second attempt as the check request.
            jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
            YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);

        } catch (Exception e) {
            e.printStackTrace();
            dialog.cancel();
        }
    }


    /**
     * Everything runs inside executeTransaction. If the body throws, for example because a saved
     * latitude is not a number, Realm cancels the transaction and rethrows, and the catch below
     * swallows it, so no entry is written.
     */
    private void setEventCode(String eventCode) {
        try {
            // Logs how many local Realm instances are open for the app's configuration each time
            // an event is saved.
            Log.d(DotFragment.class.getSimpleName(),
                    "save event of PC, YM, WT and PC_YM_WT_CLEARED submission: " +
                            "Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

            YLogApplication.getRealm().executeTransaction(realm -> {
                SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a",
                        Locale.US);
                // The current GMT time is formatted in the same 12-hour pattern that the edit
                // dialog uses.
                String gmt = sdf2.format(CommonUtils.getGMT()); //getting gmt time
                LogEventsDTO dto = YLogApplication.getRealm().where(LogEventsDTO.class)
                        .equalTo("code", eventCode)
                        .findFirst();

                // The key stays null when no LogEventsDTO has the given code, and the log entry is
                // then inserted with a null key.
                String key = null;

                if (dto != null) {
                    key = dto.getKey();
                }
                CommonQueries cQuerie = new CommonQueries(getContext());
                // The location comes from the saved LATITUDE and LONGITUDE preferences, which
                // default to "0.0" and so give 0.0 when unset. The two float values are passed as
                // zero.
                cQuerie.insertVehicleLog(
                        realm,
                        Double.valueOf(AppPreferences.getAppPreferences(YLogApplication.getInstance()).getStringValue("LATITUDE", "0.0")),
                        Double.valueOf(AppPreferences.getAppPreferences(YLogApplication.getInstance()).getStringValue("LONGITUDE", "0.0")),
                        0F, 0F, key, null, gmt
                );

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The object passed in must implement IExceptionLogCallBack, or the cast throws
     * ClassCastException.
     */
    public void setExceptionLogCallBack(Object callBack) {
        this.iExceptionLogCallBack = (IExceptionLogCallBack) callBack;
    }
}
