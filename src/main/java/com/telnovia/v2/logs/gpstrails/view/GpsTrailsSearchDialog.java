/*
 * Lets the user pick a GPS-trail time window and, on submit, hands the parsed start and end Dates
 * to the IGpsSearch listener. On opening, the dialog builds its spinners and fills both fields
 * with the last six hours. The date-range spinner can switch the window to the last six hours of
 * yesterday. Tapping a field opens a date picker capped at now, then a 24-hour time picker. The
 * result goes into the tapped field, and calculateDateTimeDifference may reset the other field to
 * a point six hours away. Field text is always read in the profile date-time format, so the two
 * fields are the shared state between the pickers, the spinner label and submit.
 */
package com.telnovia.v2.logs.gpstrails.view;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * This dialog will be use to choose the start date and end date
 * And get Data
 */
public class GpsTrailsSearchDialog extends DialogFragment implements View.OnClickListener, IGpsSearch.ISearchGpsData {

    /**
     * The first item is a label for the current range. Items 1 and 2 are the "Today" and
     * "Yesterday" presets handled in setClickValueOnDateCriteria.
     */
    private Spinner dateCritSpin;
    private Dialog mDialog;
    /**
     * Receives the chosen range on submit. It must be set through setInterface before the submit
     * button is pressed, because getSearchGpsData calls it without a null check.
     */
    private IGpsSearch listener;
    private PlayTextView startDateEdt, endDateEdt;
    private String[] dateCrit;
    private ArrayAdapter adapterDateCrit;
    /**
     * dateCriteriarange is the caller-supplied first spinner entry, which setViewValue replaces at
     * once with the formatted range. date_time holds the picked day as MM/dd/yyyy between
     * onDateSet and onTimeSet, and date_with_time adds the chosen hour and minute to it.
     */
    private String dateCriteriarange, date_time, date_with_time;
    /**
     * The time picker's starting hour and minute, read from the clock when it opens. They are also
     * the clamp value when a later time is chosen for today.
     */
    private int mHour, mMinute;
    /**
     * isStartDate tells the pickers which field they edit and which one
     * calculateDateTimeDifference may overwrite. isCurrentDate marks that the picked day is today,
     * so that future times can be clamped.
     */
    private boolean isStartDate, isCurrentDate;
    private AppPreferences mPrefs;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = new Dialog(getActivity());
        if (mDialog.getWindow() != null) {
            mDialog.setContentView(R.layout.gps_trails_search_dialog);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //set dialog width and height
            // The arguments must carry a "Date_Criteria" string, since getArguments() is used
            // without a null check.
            dateCriteriarange = getArguments().getString("Date_Criteria");
            // mPrefs must be loaded before init, because setViewValue reads the vehicle,
            // department and format preferences from it.
            mPrefs = AppPreferences.getAppPreferences(getActivity());
            init(mDialog);
            mDialog.show();
        }
        return mDialog;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilding the picker after a configuration change starts it again at today's date, so a
        // choice in progress is lost. The time picker below likewise restarts at the current time.
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
            datePicker();
        }
        if(timePickerDialog != null && timePickerDialog.isShowing()){
            timePickerDialog.dismiss();
            tiemPicker();
        }

    }

    /**
     * Set the Interface method
     * @param listener
     */
    public void setInterface(IGpsSearch listener) {
        this.listener = listener;
    }

    /**
     * Initialization method
     * @param mDialog
     */
    private void init(Dialog mDialog) {
        Button btnCancel = mDialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        setViewValue();
    }

    /**
     * Should set the value on the screen
     * And set the click event
     */
    private void setViewValue() {
        startDateEdt = mDialog.findViewById(R.id.start_date_val_gps);
        endDateEdt = mDialog.findViewById(R.id.end_date_val_gps);
        Spinner entitySpin = mDialog.findViewById(R.id.entity_search);
        // The entity and department spinners each show one fixed entry read from preferences,
        // defaulting to an empty string.
        String [] entity = {mPrefs.getStringValue("VEHICLE_NUMBER", "")};
        ArrayAdapter adapterEntity = new ArrayAdapter(getActivity(), R.layout.simple_text_view, entity);
        entitySpin.setAdapter(adapterEntity);

        Spinner departmentSpin = mDialog.findViewById(R.id.department_gps_search);
        String [] department = {mPrefs.getStringValue("DEPARTMENT_NAME", "")};
        ArrayAdapter adapterDepartment = new ArrayAdapter(getActivity(), R.layout.simple_text_view, department);
        departmentSpin.setAdapter(adapterDepartment);

        dateCritSpin = mDialog.findViewById(R.id.date_range_crit);
        // Positions matter: setClickValueOnDateCriteria treats 1 as Today and 2 as Yesterday, and
        // does nothing for 0.
        dateCrit = new String[]{dateCriteriarange, "Today", "Yesterday"};
        adapterDateCrit = new ArrayAdapter(getActivity(), R.layout.simple_text_view, dateCrit);
        dateCritSpin.setAdapter(adapterDateCrit);

        startDateEdt.setOnClickListener(this);
        endDateEdt.setOnClickListener(this);

        endDateEdt.setInputType(InputType.TYPE_NULL);

        // Fills both fields with the last six hours before any selection listener is attached, so
        // the opening values do not depend on the spinner.
        setClickValueOnDateCriteria(1);

        Button btnSubmit = mDialog.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        // The listener is attached last. A selection of the first item matches no case in
        // setClickValueOnDateCriteria, so it leaves the opening values in place.
        setValueAsDateCriteriaSpinner();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                getSearchGpsData();
                break;
            case R.id.start_date_val_gps:
                // isStartDate must be set before the picker opens, because onTimeSet reads it
                // later to choose the field.
                isStartDate = true;
                datePicker();
                break;
            case R.id.end_date_val_gps:
                isStartDate = false;
                datePicker();
                break;
            case R.id.btn_cancel:
            case R.id.img_close_btn:
                mDialog.dismiss();
                break;
        }
    }

    /**
     * set the datepickerdialog
     */
    DatePickerDialog datePickerDialog;
    /**
     * Starts at today and blocks future days. On a date choice it stores the day in date_time,
     * records whether that day is today, then opens the time picker, so a field only changes after
     * both steps.
     */
    private void datePicker() {
        final Calendar mcurrentTime = Calendar.getInstance();
        int year = mcurrentTime.get(Calendar.YEAR);
        int month = mcurrentTime.get(Calendar.MONTH);
        int day = mcurrentTime.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                final Calendar mcurrentTime = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                mcurrentTime.set(Calendar.YEAR, year);
                mcurrentTime.set(Calendar.MONTH, monthOfYear);
                mcurrentTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                date_time = sdf.format(mcurrentTime.getTime());

                // Both strings use MM/dd/yyyy, so equality means the same calendar day. For
                // example, picking today sets isCurrentDate to true whatever the hour.
                String currentDateandTime = sdf.format(System.currentTimeMillis());
                if (currentDateandTime.compareTo(date_time) == 0) {
                    isCurrentDate = true;
                } else {
                    isCurrentDate = false;
                }
                tiemPicker();
            }
        }, year, month, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * set the timepickerdialog
     */
    String newTime=null;
    /**
     * convertedDate is the last picked moment in the profile format. newTime, just above, is that
     * moment shifted six hours toward the other end of the range.
     */
    String convertedDate;
    /**
     * Kept as a field so onConfigurationChanged can tell whether a time picker is open and reopen
     * it.
     */
    TimePickerDialog timePickerDialog;
    /**
     * Opens a 24-hour picker at the current time. The picked time is joined to date_time and
     * converted from MM/dd/yyyy HH:mm to the profile format. It is then written to the field
     * chosen by isStartDate, after calculateDateTimeDifference has checked it against the other
     * field.
     */
    private void tiemPicker() {
        final Calendar now = Calendar.getInstance();
        mHour = now.get(Calendar.HOUR_OF_DAY);
        mMinute = now.get(Calendar.MINUTE);

        timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                final Calendar currentCal = Calendar.getInstance();
                // c1 is today's date with the chosen hour and minute, so comparing it with now is
                // only meaningful when isCurrentDate is true.
                Calendar c1 = Calendar.getInstance();
                c1.set(Calendar.HOUR_OF_DAY, hourOfDay);
                c1.set(Calendar.MINUTE, minute);
                if (isCurrentDate) {
                    // On today's date, a time later than now is replaced by the hour and minute
                    // read when the picker opened. For example, picking 18:00 at 14:20 gives
                    // 14:20.
                    if (c1.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                        Log.i(getClass().getName(), "it's after current " + c1);
                        mHour = now.get(Calendar.HOUR_OF_DAY);
                        mMinute = now.get(Calendar.MINUTE);
                        date_with_time = date_time + " " + mHour + ":" + mMinute;
                    } else {
                        Log.i(getClass().getName(), " it's before current " + c1);
                        date_with_time = date_time + " " + hourOfDay + ":" + minute;
                        mHour = hourOfDay;
                        mMinute = minute;
                    }
                } else {
                    mHour = hourOfDay;
                    mMinute = minute;
                    date_with_time = date_time + " " + hourOfDay + ":" + minute;
                }

                convertedDate = CommonUtils.convertDate("MM/dd/yyyy HH:mm",
                        CommonUtils.getProfileDateTimeFormat(mPrefs), date_with_time);

                SimpleDateFormat sdf2 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(mPrefs));

                try {
                    Date getStartDate = sdf2.parse(convertedDate);
                    if (isStartDate) {
                        Date d = sdf2.parse(convertedDate);
                        Calendar endtime = Calendar.getInstance();
                        endtime.setTime(d);
                        // newTime becomes the picked start plus six hours. It must be assigned
                        // before calculateDateTimeDifference, which writes it to the end field
                        // when the range breaks the six-hour rule.
                        endtime.add(Calendar.HOUR_OF_DAY, 6);
                        newTime = sdf2.format(endtime.getTime());
                        String start_time = endDateEdt.getText().toString();
                        // The check runs with the new start and the old end text, before the start
                        // field is updated, and here it can only write the end field.
                        calculateDateTimeDifference(convertedDate, start_time);
                        startDateEdt.setText(convertedDate);
                    } else {
                        currentCal.setTime(getStartDate);
                        // When editing the end, newTime becomes the picked end minus six hours,
                        // which is the candidate start.
                        currentCal.add(Calendar.HOUR_OF_DAY, -6);
                        newTime = sdf2.format(currentCal.getTime());
                        String start_time = startDateEdt.getText().toString();
                        calculateDateTimeDifference(start_time, convertedDate);
                        endDateEdt.setText(convertedDate);
                    }
                    // Refreshes the spinner's range label from both fields after either may have
                    // changed.
                    setValueInDateCriteriaSpinner();
                } catch (ParseException e) {
                    // On a parse failure, neither field nor the label changes.
                    e.printStackTrace();
                }
            }
        }, mHour, mMinute, true);

        timePickerDialog.show();
    }

    /**
     * Finding the difference between the date and time
     * @param startdateDatTime
     * @param enddateDatTime
     */
    private void calculateDateTimeDifference(String startdateDatTime, String enddateDatTime) {
        // Keeps the range within six hours. When it is too long, zero or reversed, the field not
        // just picked is set to newTime. Both strings must match the profile date-time format,
        // otherwise the ParseException is logged and nothing changes.
        SimpleDateFormat dateFormat = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(mPrefs), Locale.US);
        try {
            Date d1 = dateFormat.parse(startdateDatTime);
            Date d2 = dateFormat.parse(enddateDatTime);
            // in milliseconds
            long diff = d2.getTime() - d1.getTime();

            // Each unit comes from division that truncates toward zero, so a negative diff gives
            // negative parts. For example, an end 30 minutes before the start gives diffHours 0
            // and diffMinutes -30.
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffYears = diff / (365L * 24 * 60 * 60 * 1000);
            // newDays is the whole days in diff. From 24 up to 48 hours gives 1, and under 24
            // hours either way gives 0. Two or more days, or a reversal of a full day or more,
            // falls to the final else.
            long  newDays = diff / (24 * 60 * 60 * 1000) % 365;
            // A one-day span is always longer than six hours, so the other field is always
            // replaced.
            if(newDays ==1){
                if(diffHours>6){
                    if(isStartDate){
                        endDateEdt.setText(newTime);
                    } else {
                        startDateEdt.setText(newTime);
                    }
                } else if(diffHours<=6){
                    // diff is compared in milliseconds, so a small hour remainder still counts the
                    // whole day. For example, 25 hours gives diffHours 1, but diff is 90,000,000
                    // ms, above 21,600,000.
                    if(diff > 6L * 60 * 60 * 1000){
                        if(isStartDate){
                            endDateEdt.setText(newTime);
                        } else {
                            startDateEdt.setText(newTime);
                        }
                    }
                }
            } else if(newDays == 0){
                // Same-day cases: over six hours (for example 6 h 1 min), a zero span, or any
                // negative part triggers the reset. Exactly 6:00, or anything from 0:01 to 5:59,
                // keeps both fields. Seconds are not checked, so 6 h 0 min 30 s is kept.
                if(diffHours>6 || diffHours==6 && diffMinutes>0 || diffHours==0 && diffMinutes==0 || diffHours<0 || diffMinutes<0){
                    if(isStartDate){
                        endDateEdt.setText(newTime);
                    } else {
                        startDateEdt.setText(newTime);
                    }
                }
            } else {
                // Reached when the fields are two or more days apart, or reversed by a full day or
                // more.
                if(isStartDate){
                    endDateEdt.setText(newTime);
                } else {
                    startDateEdt.setText(newTime);
                }
            }

            // Logged at error level on every successful parse, whether or not a field changed.
            Log.e("difference of time: ", newDays+" days, " + diffHours + " hours, " + diffMinutes + " minutes, " + diffSeconds + " seconds");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * set the value in date criteria spinner
     */
    private void setValueInDateCriteriaSpinner(){
        // The first item becomes "start-end", each converted from the profile date-time format to
        // the DATE_FORMAT preference (default MM/dd/yyyy). A new adapter puts the selection back
        // on item 0, which setClickValueOnDateCriteria ignores, so the refresh cannot loop. Any
        // exception leaves the old items in place.
        try{
            dateCrit = new String[]{CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(mPrefs),
                    mPrefs.getStringValue("DATE_FORMAT", "MM/dd/yyyy"), startDateEdt.getText().toString())
                    +"-"+ CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(mPrefs),
                    mPrefs.getStringValue("DATE_FORMAT", "MM/dd/yyyy"), endDateEdt.getText().toString()),
                    "Today", "Yesterday"};
            adapterDateCrit = new ArrayAdapter(getActivity(), R.layout.simple_text_view, dateCrit);
            dateCritSpin.setAdapter(adapterDateCrit);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Should get the gps data.
     */
    private void getSearchGpsData() {
        // Both fields must parse in the profile format. Only then is the listener called, with
        // this dialog as the callback, and the dialog dismissed; otherwise it stays open.
        SimpleDateFormat sdf = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(mPrefs), Locale.US);
        try {
            Date sDate = sdf.parse(startDateEdt.getText().toString());
            Date eDate = sdf.parse(endDateEdt.getText().toString());
            listener.searchGpsData(sDate, eDate, this);
            mDialog.dismiss();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setValueAsDateCriteriaSpinner(){
        dateCritSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses the spinner's current position, which here is the same as i.
                setClickValueOnDateCriteria(dateCritSpin.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setClickValueOnDateCriteria(int pos) {
        // Presets are built in this 12-hour pattern and converted to the profile format only when
        // written to the fields.
        final String STARTDATETIMEPATTERN = "dd/MM/yyyy hh:mm:ss a";
        SimpleDateFormat sdf = new SimpleDateFormat(STARTDATETIMEPATTERN, Locale.US);
        String currentDateAndTime = sdf.format(new Date()).toString();
        switch (pos) {
            case 1:
                Date date = null;
                try {
                    // Formatting then parsing drops the milliseconds. The window runs from now
                    // minus six hours to now, for example 08:20:05 AM to 02:20:05 PM.
                    date = sdf.parse(currentDateAndTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.add(Calendar.HOUR_OF_DAY, (-6));
                setValueOfStartAndEndDate(STARTDATETIMEPATTERN, sdf.format(cal.getTime()), currentDateAndTime);
                break;
            case 2:
                final Calendar last_end = Calendar.getInstance();
                // HOUR and AM_PM are set explicitly, so Calendar resolves the time from them. 0 AM
                // with second -1 then rolls back into the previous day.
                last_end.set(Calendar.HOUR, 0);
                last_end.set(Calendar.MINUTE, 0);
                last_end.set(Calendar.SECOND, -1);    // one second before midnight, i.e. end of yesterday
                last_end.set(Calendar.AM_PM, Calendar.AM);
                String end_time = sdf.format(last_end.getTime());
                // The start is six hours before that end, for example 05:59:59 PM to 11:59:59 PM
                // yesterday.
                last_end.add(Calendar.HOUR_OF_DAY, (-6));
                String start_time = sdf.format(last_end.getTime());
                setValueOfStartAndEndDate(STARTDATETIMEPATTERN, start_time, end_time);
                break;

        }
    }

    /**
     * Set the value on start and end date
     */
    private void setValueOfStartAndEndDate(String currentPattern, String start_time, String end_time) {
        // Both values come from the same source pattern. The label is refreshed only after both
        // fields are written, so it never mixes old and new values.
        String newStartTime = CommonUtils.convertDate(currentPattern,
                CommonUtils.getProfileDateTimeFormat(mPrefs), start_time);
        startDateEdt.setText(newStartTime);
        String newEndTime = CommonUtils.convertDate(currentPattern,
                CommonUtils.getProfileDateTimeFormat(mPrefs), end_time);
        endDateEdt.setText(newEndTime);
        setValueInDateCriteriaSpinner();
    }

    @Override
    public void getSearchGpsData(Date date, Date date1) {

    }
}
