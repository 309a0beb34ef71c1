/*
 * Builds a dialog of two NumberPickers, one for the month and one for the year, both starting at
 * the current month and year. OK passes the chosen values to the listener set beforehand; cancel
 * only closes the dialog.
 */
package com.telnovia.v2.tep.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.telnovia.v2.R;

import java.util.Calendar;

/**
 * Picks a month and a year, up to the current year. The listener gets the year, the 0-based month
 * and day 1.
 */
public class MonthYearPickerDialog extends DialogFragment {
    /**
     * May stay null; OK then closes the dialog without reporting anything.
     */
    private DatePickerDialog.OnDateSetListener listener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar cal = Calendar.getInstance();
        final NumberPicker monthPicker = new NumberPicker(getActivity());
        // Values 0 to 11 line up with the twelve labels and with the 0-based Calendar.MONTH, so
        // the picked value can go straight to the listener.
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});
        monthPicker.setValue(cal.get(Calendar.MONTH));
        final NumberPicker yearPicker = new NumberPicker(getActivity());
        // The range is the current year minus 10 up to the current year, eleven years, so a later
        // year cannot be chosen.
        yearPicker.setMinValue(cal.get(Calendar.YEAR) - 10);
        yearPicker.setMaxValue(cal.get(Calendar.YEAR));
        // setValue comes after setMinValue and setMaxValue so the current year lies within the
        // range it is clamped to.
        yearPicker.setValue(cal.get(Calendar.YEAR));
        LinearLayout layout = new LinearLayout(getActivity());
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        // The DatePicker argument is null, so a listener must not use it; the day
                        // is always 1 and the month stays 0-based, for example March arrives as 2.
                        listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 1);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
