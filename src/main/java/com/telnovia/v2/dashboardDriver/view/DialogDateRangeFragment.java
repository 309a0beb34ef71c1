/*
 * Shows a dialog of preset date ranges plus a two-step custom picker, and reports the chosen range
 * as dd/MM/yyyy strings to a DateRangeCallBack. The index received in the arguments is reported
 * along with each range. onCreateDialog inflates the layout and routes all eight range buttons to
 * one shared click listener. That listener either computes both ends at once or starts the
 * from-then-to picker sequence. The fields lastFrom, lastto and fromDateSelected carry state
 * between the two picker steps and across a configuration change.
 */
package com.telnovia.v2.dashboardDriver.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DialogDateRangeFragment extends DialogFragment {

    public static final String TAG = DialogDateRangeFragment.class.getSimpleName();
    private Dialog dialog = null;
    private PlayTextView btnCancel, btnApply;
    private DateRangeCallBack rangeCallBack;
    /**
     * Ends of the last computed range; the last-month preset and the custom picker both write
     * them, and the custom flow reads them back when the second date is set.
     */
    private String lastFrom = "", lastto = "";
    /**
     * Shared formatter for every outgoing date; Locale.US keeps the digits ASCII whatever the
     * device locale is.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    private PlayTextView btnToday, btnYesterday, btnLast7Day;
    private PlayTextView btnLast30Day, btnThisMonth, btnLastMonth;
    private PlayTextView btnAllData, btnCustomRange;
    /**
     * Value of the "rangeIndexId" argument, passed back unchanged with every reported range; it
     * stays 0 when no arguments were given.
     */
    private int indexID;
    DatePickerDialog datePickerDialog;
    /**
     * True between picking the from date and picking the to date; onConfigurationChanged uses it
     * to reopen the right step.
     */
    boolean fromDateSelected = false;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            if (getArguments() != null) {
                indexID = getArguments().getInt("rangeIndexId");
            }

            dialog = new Dialog(getActivity());
            // requestFeature has to run before setContentView, because Android refuses window
            // features once content has been added.
            if (dialog.getWindow() != null)
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.fragment_date_range_dashboard);
            dialog.show();
        }
        btnCancel = dialog.findViewById(R.id.tvCancelRange);
        btnApply = dialog.findViewById(R.id.tvApplymRange);
        // Apply only closes the dialog; ranges are reported by the preset buttons and the custom
        // picker.
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        btnToday = dialog.findViewById(R.id.tvTodayRange);
        btnYesterday = dialog.findViewById(R.id.tvYesterdayRange);
        btnLast7Day = dialog.findViewById(R.id.tvLast7DayRange);
        btnLast30Day = dialog.findViewById(R.id.tvLast30DayRange);
        btnThisMonth = dialog.findViewById(R.id.tvThisMonthRange);
        btnLastMonth = dialog.findViewById(R.id.tvLastMonthRange);
        btnAllData = dialog.findViewById(R.id.tvAllDataRange);
        btnCustomRange = dialog.findViewById(R.id.tvCustomRange);

        // All eight buttons share rangeListner, which tells them apart by view id.
        btnToday.setOnClickListener(rangeListner);
        btnYesterday.setOnClickListener(rangeListner);
        btnLast7Day.setOnClickListener(rangeListner);
        btnLast30Day.setOnClickListener(rangeListner);
        btnThisMonth.setOnClickListener(rangeListner);
        btnLastMonth.setOnClickListener(rangeListner);
        btnAllData.setOnClickListener(rangeListner);
        btnCustomRange.setOnClickListener(rangeListner);

        return dialog;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The picker is rebuilt rather than kept, so it reopens on today's date at the same step:
        // the from picker if no from date is held yet, else the to picker with lastFrom kept.
        if (datePickerDialog != null && datePickerDialog.isShowing()){
            datePickerDialog.dismiss();
            if (!fromDateSelected) {
                showDatePickersTwice(true);
            } else {
                showDatePickersTwice(false);
            }
        }
    }

    /**
     * Closes the dialog and reports a range that ends today and starts at getFromDateValue(days).
     */
    private void callRange(int days) {
        dialog.cancel();
        rangeCallBack.getFromToDateRange(indexID, getFromDateValue(days), sdf.format(new Date()));
    }

    /**
     * Maps an offset to a start date: 0 is today, 31 and 32 are codes for the first of this month
     * and the epoch, and any other value is added to today as days.
     */
    private String getFromDateValue(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.getTime();
        if (days == 0)
            return sdf.format(new Date());
        if (days == 31) {
            // Steps back DAY_OF_MONTH - 1 days to reach day 1; on the 15th it adds -14.
            calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_MONTH) - 1));
            Date fd = calendar.getTime();
            return sdf.format(fd);
        }
        if (days == 32){
            // Date(0) is the Unix epoch, formatted in the device time zone, used as the earliest
            // start for the all-data range.
            calendar.setTime(new Date(0));
            Date fd = calendar.getTime();
            return sdf.format(fd);
        }
        // Negative offsets count back from today, so -6 gives a 7-day span with today included.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        Date fd = calendar.getTime();
        return sdf.format(fd);
    }

    View.OnClickListener rangeListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.tvTodayRange:
                    callRange(0);
                    break;
                case R.id.tvYesterdayRange:
                    dialog.cancel();
                    // Yesterday is a one-day range: both ends are today minus one day.
                    rangeCallBack.getFromToDateRange(indexID, getFromDateValue(-1),
                            getFromDateValue(-1));
                    break;
                case R.id.tvLast7DayRange:
                    // -6 and -29 make 7-day and 30-day ranges that include today.
                    callRange(-6);
                    break;
                case R.id.tvLast30DayRange:
                    callRange(-29);
                    break;
                case R.id.tvThisMonthRange:
                    callRange(31);
                    break;
                case R.id.tvLastMonthRange:
                    Calendar calendar = Calendar.getInstance();
                    // Moving back a month first lets Calendar clamp the day (31 March becomes the
                    // end of February), and the next step then goes to day 1 of that month.
                    calendar.add(Calendar.MONTH, -1);
                    calendar.getTime();
                    calendar.add(Calendar.DATE, -(calendar.get(Calendar.DAY_OF_MONTH) - 1));
                    Date fd = calendar.getTime();
                    lastFrom = sdf.format(fd);

                    // From day 1, adding the month's actual length minus one reaches its last day;
                    // for a non-leap February it adds 27 to reach the 28th.
                    calendar.add(Calendar.DATE, (calendar.getActualMaximum(Calendar.DATE)) - 1);
                    fd = calendar.getTime();
                    lastto = sdf.format(fd);
                    dialog.cancel();
                    rangeCallBack.getFromToDateRange(indexID,lastFrom, lastto);
                    break;
                case R.id.tvAllDataRange:
                    callRange(32);
                    break;
                case R.id.tvCustomRange:
                    // Starts the custom flow with the from-date picker; the to-date picker is
                    // opened from its date-set handler.
                    showDatePickersTwice(true);
                    break;
            }
        }
    };

    /**
     * Shows one date picker, capped at today, for the from date when isForFromDate is true or the
     * to date otherwise; picking a from date opens the to picker, and picking a valid to date
     * closes this dialog and reports lastFrom and lastto.
     */
    private void showDatePickersTwice(final boolean isForFromDate) {

        final Calendar maxDate = Calendar.getInstance();
        int datePickerMaxYear = maxDate.get(Calendar.YEAR);
        int datePickerMaxMonth = maxDate.get(Calendar.MONTH);
        int datePickerMaxDay = maxDate.get(Calendar.DAY_OF_MONTH);


        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // This string is zero-padded as dd/MM/yyyy, the same format the presets use.
                String dateString = String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth,
                        monthOfYear + 1, year);
                SimpleDateFormat sdf1;
                if (isForFromDate) {
                    // lastto is cleared so the empty check below cannot report a stale end, such
                    // as one left by the last-month preset, right after the from date is picked.
                    lastFrom = null;
                    lastto = null;
                    lastFrom = dateString;
                    fromDateSelected = true;
                    showDatePickersTwice(false);
                } else {
                    lastto = dateString;
                    sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                    Date startDate = null, endDate = null;
                    try {
                        startDate = sdf1.parse(lastFrom);
                        endDate = sdf1.parse(lastto);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    fromDateSelected = false;
                    // A start after the end shows a message and returns, leaving this dialog open
                    // so the user can choose again; equal dates pass as a one-day range.
                    if (startDate.after(endDate)) {
                        Toast.makeText(getActivity(), (getActivity().getResources().getString(R
                                .string.end_date_should_be_greater_than_start_date)),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // After the from step lastto is still null, so this reports nothing until the to
                // step has set both ends.
                if (!TextUtils.isEmpty(lastFrom) && !TextUtils.isEmpty(lastto)) {
                    dialog.cancel();
                    rangeCallBack.getFromToDateRange(indexID, lastFrom, lastto);
                }
            }
        }, datePickerMaxYear, datePickerMaxMonth, datePickerMaxDay);
        // Touches outside do not dismiss the picker, so a stray tap does not abandon a
        // half-finished range.
        datePickerDialog.setCanceledOnTouchOutside(false);

        datePickerDialog.setTitle(getString(isForFromDate ? R.string.select_from : R.string.select_to));

        // set max date to today
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
        Log.e(TAG, "showDatePickersTwice");

    }

    /**
     * Must be called before the user picks a range, since every reporting path calls this callback
     * directly.
     */
    public void setRangeListner(DateRangeCallBack rangeListner) {
        this.rangeCallBack = rangeListner;
    }
}
