/*
 * Shows a dialog for choosing a start and end date-time for an IoT search and passes the parsed
 * pair to a registered IIOTSearch listener. onCreateDialog builds two formatters from preferences,
 * inflates the layout and calls init, which wires the clicks and seeds both fields with today's
 * full-day range. Tapping a field opens a date picker and then a time picker. The result is
 * converted to the profile date-time format, checked against the other field, written back, and
 * the summary label is refreshed. The range arrow opens DialogDateRangeFragment, whose callback
 * getFromToDateRange fills both fields; submit parses them and calls the listener.
 */
package com.telnovia.v2.iot.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.telnovia.v2.R;
import com.telnovia.v2.dashboardDriver.view.DateRangeCallBack;
import com.telnovia.v2.dashboardDriver.view.DialogDateRangeFragment;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class IOTSearchDialog extends DialogFragment implements View.OnClickListener, IIOTSearch.ISearchIOTData, DateRangeCallBack {

    public static final String TAG = IOTSearchDialog.class.getSimpleName();
    private AppPreferences mPrefs;
    private Dialog mDialog;
    private PlayTextView startDateEdt, endDateEdt;
    private int mHour, mMinute;
    /**
     * isStartDate is set by onClick before the picker chain starts and tells onTimeSet which field
     * to write; isCurrentDate is set in onDateSet when the picked day is today, and makes
     * onTimeSet clamp future times.
     */
    private boolean isStartDate, isCurrentDate;
    /**
     * date_time holds the picked day as "MM/dd/yyyy"; date_with_time appends the hour and minute
     * from the time picker, before conversion to the profile format.
     */
    private String date_time, date_with_time;
    private IIOTSearch listener;
    private String[] dateCrit;
    private ArrayAdapter adapterDateCrit;
    private String dateCriteriarange;
    /**
     * profileDateTimesdf parses and formats the two field texts; profileDatesdf handles the
     * day-only strings kept in selFromDate and selToDate.
     */
    private SimpleDateFormat profileDateTimesdf,profileDatesdf;
    private Alerts alerts;
    DatePickerDialog datePickerDialog;
    TimePickerDialog timePickerDialog;
    TextView lbl_seldate,lbl_department,lbl_vehicle,lbl_sensor;
    ImageView iv_selDate_downArr,iv_sensor_downArr;
    /**
     * Day-only bounds shown in lbl_seldate; they are null until setViewValue or the range callback
     * fills them.
     */
    String selFromDate;
    String selToDate;
    String convertedDate;
    String newTime = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mDialog = new Dialog(getActivity());
        alerts = new Alerts(getActivity());

        mPrefs = AppPreferences.getAppPreferences(getActivity());
        String dateFormat = mPrefs.getStringValue("DATE_FORMAT", "");
        String customDateFormat = CommonUtils.getProfileDateTimeFormat(mPrefs);

        // Both formatters must exist before init runs, because setViewValue formats today's date
        // with profileDatesdf and builds the field texts with profileDateTimesdf.
        profileDateTimesdf = new SimpleDateFormat(customDateFormat, Locale.US);
        profileDatesdf = new SimpleDateFormat(dateFormat, Locale.US);

        if (mDialog.getWindow() != null) {
            mDialog.setContentView(R.layout.dialog_iot_search);
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Expects the fragment to have been given an arguments bundle; getArguments returns
            // null when none was set.
            dateCriteriarange = getArguments().getString("Date_Criteria");
            init(mDialog);
            mDialog.show();
        }
        return mDialog;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A picker still showing when the configuration changes is dismissed and reopened from
        // scratch, so it starts again at the current date or time. For the time picker, date_time
        // and isCurrentDate from the earlier date pick are kept.
        if (datePickerDialog != null) {
            if (datePickerDialog.isShowing()){
                datePickerDialog.dismiss();
                datePicker();
            }
        }
        if (timePickerDialog != null){
            if (timePickerDialog.isShowing()){
                timePickerDialog.dismiss();
                tiemPicker();
            }
        }


    }

    /**
     * Implements IIOTSearch.ISearchIOTData with an empty body. The submit button calls the private
     * no-argument overload instead.
     */
    @Override
    public void getSearchIOTData(Date startDate, Date endDate) {

    }



    /**
     * Must be called before submit, because the no-argument getSearchIOTData calls searchIOTData
     * on this listener.
     */
    public void setInterface(IIOTSearch listener) {
        this.listener = listener;
    }

    /**
     * Only the cancel button is wired here; setViewValue registers the remaining views.
     */
    private void init(Dialog mDialog) {
        ((Button) mDialog.findViewById(R.id.btn_cancel)).setOnClickListener(this);

        setViewValue();
    }

    private void setViewValue() {
        iv_selDate_downArr = (ImageView) mDialog.findViewById(R.id.iv_selDate_downArr);
        lbl_seldate = (TextView) mDialog.findViewById(R.id.lbl_seldate);
        startDateEdt = (PlayTextView) mDialog.findViewById(R.id.start_date_val_gps);
        endDateEdt = (PlayTextView) mDialog.findViewById(R.id.end_date_val_gps);
        lbl_department = (TextView) mDialog.findViewById(R.id.lbl_department);
        lbl_vehicle = (TextView) mDialog.findViewById(R.id.lbl_vehicle);
        lbl_sensor = (TextView) mDialog.findViewById(R.id.lbl_sensor);
        iv_sensor_downArr = (ImageView) mDialog.findViewById(R.id.iv_sensor_downArr);


        // Seeds both bounds with today only while both are still null. The start field gets the
        // day at midnight from getStartDateTime, and the end field gets the same day at 11:59:59
        // PM from getEndDateTime.
        if (selFromDate == null && selToDate == null) {
            selFromDate = profileDatesdf.format(new Date());
            selToDate = profileDatesdf.format(new Date());
            lbl_seldate.setText(selFromDate+"-"+selToDate);
            startDateEdt.setText(getStartDateTime(selFromDate));
            endDateEdt.setText(getEndDateTime(selToDate));
        }

        lbl_department.setText(mPrefs.getStringValue("DEPARTMENT_NAME", ""));
        lbl_vehicle.setText(mPrefs.getStringValue("VEHICLE_NUMBER",""));

        iv_selDate_downArr.setOnClickListener(this);
        iv_sensor_downArr.setOnClickListener(this);
        startDateEdt.setOnClickListener(this);
        endDateEdt.setOnClickListener(this);
        // The end field opens no soft keyboard when tapped, so its value comes from the pickers or
        // the range callback.
        endDateEdt.setInputType(InputType.TYPE_NULL);
        ((Button) mDialog.findViewById(R.id.btn_submit)).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_date_val_gps:
                // The flag must be set before datePicker, since the chained onTimeSet reads it to
                // choose which field to update and which bound to compare against.
                isStartDate = true;
                datePicker();
                break;
            case R.id.end_date_val_gps:
                isStartDate = false;
                datePicker();
                break;
                case R.id.iv_selDate_downArr:
                    // The range fragment reports back through getFromToDateRange. The host
                    // activity must be a Drawer for the cast to succeed.
                    DialogDateRangeFragment dialogDateRangeFragment = new
                            DialogDateRangeFragment();
                    dialogDateRangeFragment.setRangeListner(this);
                    dialogDateRangeFragment.show(((Drawer) getActivity()).getSupportFragmentManager(), "DATE_RANGE_DASHBOARD");
                break;
            case R.id.btn_submit:
                getSearchIOTData();
                break;


            case R.id.btn_cancel:
            case R.id.img_close_btn:
                mDialog.dismiss();
                break;
        }
    }

    private void datePicker() {
        // The picker opens on today, and setMaxDate below stops any later day from being chosen.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        final int day = c.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int xyear, int monthOfYear, int dayOfMonth) {
                        Calendar currentDate = Calendar.getInstance();
                        // Both the picked day and today are formatted as "MM/dd/yyyy", so
                        // comparing the strings for equality tests whether they are the same
                        // calendar day.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                        currentDate.set(Calendar.YEAR, xyear);
                        currentDate.set(Calendar.MONTH, monthOfYear);
                        currentDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        date_time = simpleDateFormat.format(currentDate.getTime());
                        Date c = new Date(System.currentTimeMillis());
                        String result = simpleDateFormat.format(c);
                        if ((result.compareTo(date_time)) == 0) {
                            isCurrentDate = true;
                        } else {
                            isCurrentDate = false;
                        }
                        // Every date pick goes straight on to a time pick; the field is written
                        // only from onTimeSet.
                        tiemPicker();
                    }
                }, year, month, day);


        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
        Log.e(TAG, "datePicker");
    }

    private void tiemPicker() {
        // The picker opens at the current hour and minute. c keeps that opening time and is reused
        // as the fallback when a future time is picked for today.
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        timePickerDialog = new TimePickerDialog(getActivity(),
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        Calendar currenttime = Calendar.getInstance();
                        // timePicked carries today's date with the chosen hour and minute, so
                        // comparing it with now is meaningful only when isCurrentDate is true.
                        // Example: picker opened at 14:05 and 16:30 chosen for today gives
                        // date_with_time ending in "14:5".
                        Calendar timePicked = Calendar.getInstance();
                        timePicked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        timePicked.set(Calendar.MINUTE, minute);
                        if (isCurrentDate) {
                            // a time later than now on today's date falls back to the time the picker was opened
                            if (timePicked.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()){
                                Log.i(this.getClass().getName(), "it's after current " + timePicked);
                                mHour = (c.get(Calendar.HOUR_OF_DAY));
                                mMinute = (c.get(Calendar.MINUTE));
                                date_with_time = date_time + " " + mHour + ":" + mMinute;
                            } else {
                                Log.i(this.getClass().getName(), " it's before current " + timePicked);
                                date_with_time = date_time + " " + hourOfDay + ":" + minute;
                                mHour = (hourOfDay);
                                mMinute = (minute);
                            }
                        } else {
                            mHour = (hourOfDay);
                            mMinute = (minute);
                            date_with_time = date_time + " " + hourOfDay + ":" + minute;
                        }

                        // Converts the picker's "MM/dd/yyyy HH:mm" text into the profile date-time
                        // pattern, so it can be compared with the field texts through
                        // profileDateTimesdf.
                        String oldDate = "MM/dd/yyyy HH:mm";
                        convertedDate = CommonUtils.convertDate(oldDate, CommonUtils.getProfileDateTimeFormat(mPrefs),date_with_time);
                        Log.e("converted date is:",convertedDate);

                        if (isStartDate) {
                            try {
                                String startTimeEndDateTime = date_time + " 11:59:59 PM";
                                String startDateTime = CommonUtils.convertDate("MM/dd/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(mPrefs), startTimeEndDateTime);
                                // A start equal to the current end is accepted; only a strictly
                                // later start is rejected, and the field is then left unchanged.
                                if ((profileDateTimesdf.parse(convertedDate)).after(profileDateTimesdf.parse(endDateEdt.getText().toString()))) {
                                    alerts.singleButtonAlertDialog("Start Time can not be greater than End Time", getString(R.string.ok), null, 0);
                                } else {
                                    startDateEdt.setText(convertedDate);
                                    endDateEdt.setText(endDateEdt.getText().toString());
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                // An end equal to the start is accepted; only a strictly earlier
                                // end is rejected. If either text fails to parse, nothing is
                                // written and only the stack trace is printed.
                                if (((profileDateTimesdf.parse(convertedDate)).before(profileDateTimesdf.parse(startDateEdt.getText().toString())))) {
                                    alerts.singleButtonAlertDialog("Start Time can not be greater than End Time", getString(R.string.ok), null, 0);
                                } else {
                                    endDateEdt.setText(convertedDate);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                        // Runs whether or not the pick was accepted, rebuilding the label from
                        // whatever the two fields now hold.
                        setValueInDateCriteriaSpinner();
                    }
                }, mHour, mMinute, true);
        timePickerDialog.show();

    }

    private void calculateDateTimeDifference(String startDate, String endDate) {
        // Both arguments must match "dd/MM/yyyy hh:mm:ss a", such as a date, a 12-hour time with
        // seconds, and an AM/PM marker.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
        try {
            Date sDate = simpleDateFormat.parse(startDate);
            Date eDate = simpleDateFormat.parse(endDate);

            // Index 2 is the AM/PM marker in that layout. A string with fewer than three
            // space-separated tokens throws ArrayIndexOutOfBoundsException, which the
            // ParseException catch does not handle.
            String sTime = startDate.split(" ")[2];
            String eTime = endDate.split(" ")[2];

            //milliseconds
            long different = eDate.getTime() - sDate.getTime();

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;
            long yearsInMilli = daysInMilli * 365;

            // Splits the millisecond difference by successive division and remainder, with a year
            // fixed at 365 days. Example: 1 day 7 hours 10 minutes gives years 0, days 1, hours 7
            // and minutes 10.
            long years = different / yearsInMilli;
            different = different % yearsInMilli;

            long days = different / daysInMilli;
            different = different % daysInMilli;

            long hours = different / hoursInMilli;
            different = different % hoursInMilli;

            long minutes = different / minutesInMilli;
            different = different % minutesInMilli;

            long seconds = different / secondsInMilli;

            // With a one-day gap, the opposite field is overwritten when more than 6 hours remain.
            // At 6 hours or less it is overwritten unless the start ends in PM and the end in AM.
            if (days == 1) {
                if (hours > 6) {
                    if (isStartDate) {
                        endDateEdt.setText(newTime);
                    } else {
                        startDateEdt.setText(newTime);
                    }
                } else if (hours <= 6) {
                    if (!sTime.equalsIgnoreCase("PM") || !eTime.equalsIgnoreCase("AM")) {
                        if (isStartDate) {
                            endDateEdt.setText(newTime);
                        } else {
                            startDateEdt.setText(newTime);
                        }
                    }
                }

            } else if (days == 0) {

                // Java division truncates toward zero, so an end 30 minutes before the start gives
                // days 0, hours 0 and minutes -30. That case reaches the minutes < 0 branch. A
                // zero or over-six-hour gap also overwrites the opposite field.
                if (hours > 6) {
                    if (isStartDate) {
                        endDateEdt.setText(newTime);
                    } else {
                        startDateEdt.setText(newTime);
                    }
                } else if (hours == 6) {
                    if (minutes > 0) {
                        if (isStartDate) {
                            endDateEdt.setText(newTime);
                        } else {
                            startDateEdt.setText(newTime);
                        }
                    }
                } else if (hours == 0 && minutes == 0) {
                    if (isStartDate) {
                        endDateEdt.setText(newTime);
                    } else {
                        startDateEdt.setText(newTime);
                    }
                } else if (hours < 0) {
                    if (isStartDate) {
                        endDateEdt.setText(newTime);
                    } else {
                        startDateEdt.setText(newTime);
                    }
                } else if (minutes < 0) {
                    if (isStartDate) {
                        endDateEdt.setText(newTime);
                    } else {
                        startDateEdt.setText(newTime);
                    }
                }
            } else {
                if (isStartDate) {
                    endDateEdt.setText(newTime);
                } else {
                    startDateEdt.setText(newTime);
                }
            }
            Log.e("difference of time: ", days + " days, " + hours + " hours, " + minutes + " minutes, " + seconds + " seconds");

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void setValueInDateCriteriaSpinner() {
        try {
            // Reduces each field to its day part using the DATE_FORMAT preference, defaulting to
            // "MM/dd/yyyy". The label is joined with "_", unlike the "-" used by setViewValue and
            // getFromToDateRange. Any failure leaves the label unchanged.
            selFromDate = CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(mPrefs), mPrefs.getStringValue("DATE_FORMAT", "MM/dd/yyyy"), startDateEdt.getText().toString());
            selToDate = CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(mPrefs), mPrefs.getStringValue("DATE_FORMAT", "MM/dd/yyyy"), endDateEdt.getText().toString());
            lbl_seldate.setText(selFromDate + "_" + selToDate);

        } catch (Exception E) {
            E.printStackTrace();
        }

    }

    private void setClickValueOnDateCriteria(int criteriaType) {

        // The span in hours subtracted in the second criterion.
        int hoursInDay = 6;

        final SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
        // Formatting and re-parsing the current time drops milliseconds, so both bounds fall on
        // whole seconds.
        String dTo = s.format(new Date());
        String dFrom;
        Date startTime = null;
        try {
            startTime = s.parse(dTo);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance(); // creates calendar
        calendar.setTime(startTime); // sets calendar time/date
        calendar.add(Calendar.HOUR_OF_DAY, -6); // substract calendar
        dFrom = s.format(calendar.getTime());
        String oldDateFormat = "dd/MM/yyyy hh:mm:ss a";

        // Only criteria 1 and 2 change the fields; any other value leaves both fields and the
        // label as they were.
        switch (criteriaType) {
            case 1:
                //Last 6 Hrs
                setValueOfStartAndEndDate(oldDateFormat, dFrom, dTo);
                break;
            case 2:
                Calendar cal = Calendar.getInstance();
                // With the default lenient Calendar, setting 12-hour 0 AM, minute 0 and second -1
                // rolls back to 11:59:59 PM of the previous day. Subtracting 6 hours then gives
                // 5:59:59 PM of that day as the start.
                cal.set(Calendar.HOUR, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, -1);
                cal.set(Calendar.AM_PM, Calendar.AM);
                dTo = s.format(cal.getTime());
                cal.add(Calendar.HOUR_OF_DAY, -hoursInDay);
                dFrom = s.format(cal.getTime());
                setValueOfStartAndEndDate(oldDateFormat, dFrom, dTo);
                break;
        }
    }

    private void setValueOfStartAndEndDate(String oldDateFormat, String startTime, String endTime) {
        // Both bounds are converted into the profile date-time pattern before being shown, then
        // the label is rebuilt from the fields.
        String stime = CommonUtils.convertDate(oldDateFormat, CommonUtils.getProfileDateTimeFormat(mPrefs), startTime);
        String etime = CommonUtils.convertDate(oldDateFormat, CommonUtils.getProfileDateTimeFormat(mPrefs), endTime);
        startDateEdt.setText(stime);
        endDateEdt.setText(etime);
        setValueInDateCriteriaSpinner();
    }

    @Override
    public void getFromToDateRange(int selectedDateCriteria, String fromTime, String toTime) {
        // fromTime and toTime must be day-only strings in the profile date format, because
        // getStartDateTime parses them with profileDatesdf. selectedDateCriteria is not read.
        selFromDate = fromTime;
        selToDate = toTime;
        lbl_seldate.setText(selFromDate+"-"+selToDate);
        String stime = getStartDateTime(selFromDate);
        String etime = getEndDateTime(selToDate);
        startDateEdt.setText(stime);
        endDateEdt.setText(etime);
    }

    private void getSearchIOTData() {
        try {
            // Both texts are parsed with the profile date-time pattern. On a ParseException the
            // listener is not called and the dialog stays open without a message.
            Date startDate = profileDateTimesdf.parse(startDateEdt.getText().toString());
            Date endDate = profileDateTimesdf.parse(endDateEdt.getText().toString());
            listener.searchIOTData(startDate,endDate,IOTSearchDialog.this);
            // The dialog is dismissed only after the listener call returns.
            mDialog.dismiss();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private String getStartDateTime(String fromDate){

        Calendar  calendar = Calendar.getInstance();
        Date date = null;
        try {
            // Parsing a day-only string yields midnight of that day, so the result is the day's
            // start in the profile date-time layout.
            date = profileDatesdf.parse(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        String finalStartDate = profileDateTimesdf.format(calendar.getTime());
        return finalStartDate;
    }

    private String getEndDateTime(String toDate){
        // The fixed "11:59:59 PM" suffix parses only when the profile date-time pattern is the
        // date pattern followed by a 12-hour time with seconds and an AM/PM marker. The
        // parse-then-format round trip returns the text in that layout.
        String endDate = toDate +" " + "11:59:59 PM";
        Date date = null;
        try {
            date = profileDateTimesdf.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return profileDateTimesdf.format(date);
    }
}
