/*
 * Shows a dialog for editing a status entry and hands the result to a callback as a JSON string.
 * onCreateDialog builds the dialog and binds the views through setUpUI. It then reads start and
 * end times from the arguments as minutes since midnight and shows each as today's date at that
 * time. The clock icons open a 12-hour time picker that rejects times later than now. Update
 * checks that a comment was entered, builds the JSON with the selected status and the vehicle of
 * the highest-ID vehicle log, calls the callback and closes the dialog.
 */
package com.telnovia.v2.dotmanager.editdot;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telnovia.v2.R;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.telnovia.YLogApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class EditDotFragment extends DialogFragment {
    /**
     * Set only through setEditDotCallback, and it must be set before Update is pressed because the
     * click handler calls it directly.
     */
    private IEditDotCallBack iEditDotCallBack;
    private Dialog dialog = null;
    private ImageView imgStartTime, imgEndTime;
    private PlayTextView tvStartTime, tvEndTime;
    private Button btnUpdate, btnCancel;
    private Spinner spinnerEditDot;
    private PlayEditText edtCommentDot;
    /**
     * Filled from the arguments in onCreateDialog. The two times are minute-of-day strings, so
     * "135" means 02:15, and the time pickers always start from these original values rather than
     * from the text on screen.
     */
    private String editDotStartTime = "", editDotEndTime = "", editDotDriverId = "";
    /**
     * Shared by both time setters, so the text views and the startTime/endTime values sent to the
     * callback use this 12-hour AM/PM format with US locale, for example "05/03/2024 02:15:00 PM".
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a",
            Locale.US);

    public EditDotFragment() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built only while the fragment is attached to an activity.
        if (getActivity() != null) {
            dialog = new Dialog(getActivity());
            if (dialog.getWindow() != null) {
                // Android requires requestFeature to run before setContentView, so this step must
                // stay above the layout call.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }

            dialog.setContentView(R.layout.fragment_editdot);
            // Has to follow setContentView because it looks up views in the layout. It also has to
            // come before the argument handling, which writes into the text views it binds.
            setUpUI();

            dialog.setCanceledOnTouchOutside(false);

            if (getArguments() != null) {
                editDotStartTime = getArguments().getString("editDotStartTime");
                editDotEndTime = getArguments().getString("editDotEndTime");
                editDotDriverId = getArguments().getString("editDotDriverId");

                // The same helper fills either text view, and the boolean selects the start view
                // (true) or the end view (false).
                setStartTimeEndTime(editDotStartTime, true);
                setStartTimeEndTime(editDotEndTime, false);
            }

            dialog.show();
        }
        return dialog;
    }


    private void setUpUI() {
        if (dialog.getWindow() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(displayMetrics);
            // Sizes the dialog to 90% of the screen in each dimension.
            int height = (int) (displayMetrics.heightPixels * 0.90);
            int length = (int) (displayMetrics.widthPixels * 0.9);
            dialog.getWindow().setLayout(length, height);
        }

        tvStartTime = dialog.findViewById(R.id.txtEditDotStartTime);
        tvEndTime = dialog.findViewById(R.id.txtEditDotEndTime);
        imgStartTime = dialog.findViewById(R.id.imgEditDotStartTime);
        imgEndTime = dialog.findViewById(R.id.imgEditDotEndTime);
        btnCancel = dialog.findViewById(R.id.btnDotCancel);
        btnUpdate = dialog.findViewById(R.id.btnDotUpdate);
        edtCommentDot = dialog.findViewById(R.id.edtEditDotComment);
        spinnerEditDot = dialog.findViewById(R.id.spinnerEditDotStatus);

        imgStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateTime(editDotStartTime, true);
            }
        });

        imgEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateTime(editDotEndTime, false);
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty comment, only an alert is shown and the dialog stays open with
                // nothing sent.
                if (TextUtils.isEmpty(edtCommentDot.getText().toString())) {
                    new Alerts(getActivity()).singleButtonAlertDialog("Please fill comment", "OK", null, 0);
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("comment", edtCommentDot.getText().toString());
                        jsonObject.put("endTime", tvEndTime.getText()
                                .toString());
                        jsonObject.put("startTime", tvStartTime.getText()
                                .toString());
                        jsonObject.put("driverId", editDotDriverId);
                        // The spinner's visible label is turned into a status code; see
                        // getStatusCodeEditDot.
                        jsonObject.put("logStatus", getStatusCodeEditDot(spinnerEditDot.getSelectedItem()
                                .toString()));

                        // vehicle of the latest vehicle log entry
                        Number maxVehicleLogId = YLogApplication.getRealm().where(VehicleLogRealmObject.class).max("ID");
                        // Realm's max returns null when the table is empty. In that case the
                        // vehicleId key is left out of the JSON.
                        if (maxVehicleLogId != null) {
                            // The max is converted back to an int to find the row with that ID,
                            // and its vehicle id is taken from that row.
                            jsonObject.put("vehicleId", YLogApplication.getRealm().where(VehicleLogRealmObject.class).equalTo("ID",
                                    Integer.parseInt(maxVehicleLogId.toString())).findFirst().getVEHICLE_ID());
                        }
                        // Sends the JSON with the keys comment, endTime, startTime, driverId,
                        // logStatus and, when present, vehicleId.
                        iEditDotCallBack.editDotCallBack(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // This sits outside the try, so the dialog closes even if building the JSON
                    // threw.
                    dialog.cancel();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * Compares without regard to case. Any label other than the three listed maps to an empty
     * string.
     */
    private String getStatusCodeEditDot(String logStatus) {
        if (logStatus.equalsIgnoreCase("Off Duty")) {
            return "OFF_DUTY";
        } else if (logStatus.equalsIgnoreCase("On Duty")) {
            return "ON_DUTY";
        } else if (logStatus.equalsIgnoreCase("Driving")) {
            return "DRIVING";
        } else
            return "";
    }

    /**
     * tvInfo picks the target view: true writes the start time, false the end time.
     */
    private void setDateTime(String previousTime, final boolean tvInfo) {
        try {
            // A value that is not a number throws here. The catch below swallows it and no picker
            // is shown.
            final int time1 = Integer.parseInt(previousTime);
            int hours1 = time1 / 60;
            int minutes = time1 % 60;
            // The last argument false makes the picker 12-hour. It opens at the original time, so
            // "135" opens at 2:15.
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    Calendar c = Calendar.getInstance();
                    int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
                    // Hours and minutes are compared, so a later minute within the current hour
                    // is rejected.
                    if (hourOfDay * 60 + minute > now) {
                        new Alerts(getActivity()).singleButtonAlertDialog("Time can not be greater than current Date Time",
                                "OK", null, 0);
                    } else {
                        Calendar calendar = Calendar.getInstance();

                        // Only the hour, minute and second change, so the date stays today.
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay); //Note that calendar interprets hours 0-23
                        calendar.set(Calendar.MINUTE, minute);
                        calendar.set(Calendar.SECOND, 0);
                        Date date = calendar.getTime();
                        String time = sdf.format(date);
                        if (tvInfo)
                            tvStartTime.setText(time);
                        else
                            tvEndTime.setText(time);
                    }
                }
            }, hours1, minutes, false);
            timePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike setDateTime, this has no try. The argument times must therefore be numeric, or
     * onCreateDialog throws.
     */
    private void setStartTimeEndTime(String previousTime, final boolean tvInfo) {
        final int time1 = Integer.parseInt(previousTime);
        int hours1 = time1 / 60;
        int minutes = time1 % 60;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hours1); //Note that calendar interprets hours 0-23
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, 0);
        Date date = calendar.getTime();
        String time = sdf.format(date);
        long milliseconds = calendar.getTimeInMillis();
        if (tvInfo)
            tvStartTime.setText(time);
        else
            tvEndTime.setText(time);
    }

    /**
     * The object passed in must implement IEditDotCallBack, or the cast throws ClassCastException.
     */
    public void setEditDotCallback(Object object) {
        this.iEditDotCallBack = (IEditDotCallBack) object;
    }
}
