/*
 * Formats a date with its time of day replaced. It uses the profile date-time pattern from
 * CommonUtils and the device's default time zone.
 */
package com.telnovia.v2.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class DateTimeUtils {

    /**
     * Gives the start of the given day, midnight with zero milliseconds.
     */
    public static String zeroTime(Date date) {
        return setTime(date, 0, 0, 0, 0);
    }

    public static String setTime(Date date, int hour, int min, int sec, int ms) {
        Timber.e("setTime: date: %s ", date);
        // A new GregorianCalendar uses the default time zone, the same zone the formatter uses, so
        // the set fields come out unshifted when formatted.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, sec);
        calendar.set(Calendar.MILLISECOND, ms);
        SimpleDateFormat sdf = new SimpleDateFormat(CommonUtils.setProfileDateTimeFormate(), Locale.US);
        sdf.setTimeZone(TimeZone.getDefault());
        Timber.e("setTime: %s", sdf.format(calendar.getTime()));
        return sdf.format(calendar.getTime());
    }
}
