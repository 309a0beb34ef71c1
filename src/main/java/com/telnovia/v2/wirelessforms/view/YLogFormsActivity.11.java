package com.telnovia.v2.wirelessforms.view;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.mariuszgromada.math.mxparser.Expression;

/**
 * Form screen. The calculation members here turn a field's formula into display text, using the
 * stored time and date format preferences.
 */
public class YLogFormsActivity extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    /**
     * This map iterates in insertion order, which decides the order in which field names are
     * replaced in a formula.
     */
    private LinkedHashMap<String, MetaDataDTO> headers;

    /**
     * Computed display text, keyed by the view id passed to the calculators, which is the hashCode
     * of the calculated field's MetaDataDTO.
     */
    private LinkedHashMap<Integer, String> textValues;
    /**
     * Source of the TIME_FORMAT and DATE_FORMAT preferences and of the profile date-time format.
     */
    private AppPreferences prefs;

    // Replaces field names in the formula with their current values, recursing until no "attrib" reference is left,
    // then evaluates the expression.
    private void getCalculatedData(int view, String formula) throws Exception {

        // With no headers, nothing is substituted or evaluated, and textValues is left as it was.
        if (headers == null) {
            return;
        }

        // Each substitution recurses with the updated formula, and this loop also carries on with
        // that text, so the formula can be evaluated more than once. Every evaluation writes
        // textValues for the same view, and the last write stays. If the text still contains
        // "attrib" but no header name matches, nothing is written.
        if (formula.contains("attrib")) {

            for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {


                if (entry.getValue().getType().equalsIgnoreCase("groups")) {
                    // A groups entry is handled by its shape. With fixed group fields and no added
                    // rows, all fixed fields are eligible. With both present, only the set that
                    // holds the target view is used. With added rows only, only the row holding
                    // the target view is used. getGroupMetadata() must not be null for a groups
                    // entry.
                    if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() == 0) {
                        for (MetaDataDTO headerDTO : entry.getValue().getGroupMetadata().getMetaData()) {
                            if (CommonUtils.isContain(formula, headerDTO.getFieldName())) {
                                if (headerDTO.getType().equalsIgnoreCase("TIME")) {

                                    SimpleDateFormat formatter;
                                    // Any TIME_FORMAT other than "12 Hours", compared ignoring
                                    // case, selects the 24-hour pattern. The 12-hour pattern needs
                                    // an AM/PM marker in the default locale.
                                    if (!prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                        formatter = new SimpleDateFormat("HH:mm:ss");
                                    } else {
                                        formatter = new SimpleDateFormat("hh:mm:ss a");
                                    }
                                    try {
                                        // A ParseException skips this field. Its name stays in the
                                        // formula, this branch does not recurse, and the loop
                                        // moves on to the next field. parse(String) may stop
                                        // before the end of the text, so trailing characters do
                                        // not cause a failure.
                                        Date newDate = formatter.parse(getViewText(headerDTO.hashCode()));
                                        long millis = newDate.getTime();

                                        String timeReturn = String.valueOf(millis);
                                        String previousVal = headerDTO.getFieldName();
                                        if (TextUtils.isEmpty(timeReturn)) {
                                            timeReturn = "0";
                                        } else if (timeReturn.contains("-")) {
                                            // A negative value is wrapped in parentheses so it can
                                            // follow an operator in the formula: substituting
                                            // -1800000 into "x-F" gives "x-(-1800000)" rather than
                                            // "x--1800000". Negative values are normal here. A
                                            // bare time is parsed onto 1 January 1970 in the
                                            // default time zone, so "00:30:00" in a zone one hour
                                            // east of UTC gives -1800000.
                                            timeReturn = "(" + timeReturn + ")";
                                        }
                                        // String.replace is literal and replaces every occurrence,
                                        // including one inside a longer field name that begins
                                        // with this one. Headers are visited in the insertion
                                        // order of the map.
                                        formula = formula.replace(previousVal, (String) timeReturn);
                                        // From here on the rest of the formula goes to the time
                                        // evaluator. Its result is shown as hh:mm:ss, and any
                                        // further referenced field is looked up only among
                                        // top-level headers and parsed as a time.
                                        getCalculatedTime(view, formula);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                } else if (headerDTO.getType().equalsIgnoreCase("DATE")) {


                                    // The pattern comes from the stored DATE_FORMAT preference. A
                                    // date without time fields parses to midnight in the default
                                    // time zone, so the difference of two dates is a multiple of
                                    // 86400000 ms except across a daylight-saving change.
                                    SimpleDateFormat formatter = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                    try {
                                        Date dateString = formatter.parse(getViewText(headerDTO.hashCode()));
                                        long millis = dateString.getTime();

                                        String timeReturn = String.valueOf(millis);
                                        String previousVal = headerDTO.getFieldName();
                                        if (TextUtils.isEmpty(timeReturn)) {
                                            timeReturn = "0";
                                        } else if (timeReturn.contains("-")) {
                                            timeReturn = "(" + timeReturn + ")";
                                        }
                                        formula = formula.replace(previousVal, (String) timeReturn);
                                        // After a DATE field the remaining formula goes to the
                                        // date evaluator, so the result is shown as a count of
                                        // days.
                                        getCalculatedDate(view, formula);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                } else if (headerDTO.getType().equalsIgnoreCase("DATE TIME")) {


                                    // DATE TIME fields use the profile date-time pattern. As with
                                    // the other date types, the value substituted is epoch
                                    // milliseconds.
                                    SimpleDateFormat formatter = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                    try {
                                        Date dateString = formatter.parse(getViewText(headerDTO.hashCode()));
                                        long millis = dateString.getTime();

                                        String timeReturn = String.valueOf(millis);
                                        String previousVal = headerDTO.getFieldName();
                                        if (TextUtils.isEmpty(timeReturn)) {
                                            timeReturn = "0";
                                        } else if (timeReturn.contains("-")) {
                                            timeReturn = "(" + timeReturn + ")";
                                        }
                                        formula = formula.replace(previousVal, (String) timeReturn);
                                        getCalculatedDateTime(view, formula);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Plain fields are substituted as typed. A blank referenced
                                    // field becomes "0", so the expression still has an operand
                                    // where its name stood.
                                    String previousVal = getViewText(headerDTO.hashCode());
                                    String val = headerDTO.getFieldName();
                                    if (TextUtils.isEmpty(previousVal)) {
                                        previousVal = "0";
                                    }
                                    formula = formula.replace(val, (String) previousVal);
                                    getCalculatedData(view, formula);
                                }
                            }
                        }
                    } else if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() != 0) {

                        for (MetaDataDTO headerDTO : entry.getValue().getGroupMetadata().getMetaData()) {

                            // View ids are MetaDataDTO hashCode values, so the target belongs to
                            // this group only if one of its fields has a hashCode equal to view.
                            // The calculated field then reads its sibling fields from the same
                            // group.
                            if (view == headerDTO.hashCode()) {
                                for (MetaDataDTO group_metadata : entry.getValue().getGroupMetadata().getMetaData()) {
                                    if (CommonUtils.isContain(formula, group_metadata.getFieldName())) {
                                        if (group_metadata.getType().equalsIgnoreCase("TIME")) {
                                            SimpleDateFormat formatter;
                                            if (!prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                                formatter = new SimpleDateFormat("HH:mm:ss");
                                            } else {
                                                formatter = new SimpleDateFormat("hh:mm:ss a");
                                            }
                                            try {
                                                Date newDate = formatter.parse(getViewText(group_metadata.hashCode()));
                                                long millis = newDate.getTime();

                                                String timeReturn = String.valueOf(millis);
                                                String previousVal = group_metadata.getFieldName();
                                                if (TextUtils.isEmpty(timeReturn)) {
                                                    timeReturn = "0";
                                                } else if (timeReturn.contains("-")) {
                                                    timeReturn = "(" + timeReturn + ")";
                                                }
                                                formula = formula.replace(previousVal, (String) timeReturn);
                                                getCalculatedTime(view, formula);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }


                                        } else if (group_metadata.getType().equalsIgnoreCase("DATE")) {

                                            SimpleDateFormat formatter = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                            try {
                                                Date dateString = formatter.parse(getViewText(group_metadata.hashCode()));
                                                long millis = dateString.getTime();

                                                String timeReturn = String.valueOf(millis);
                                                String previousVal = group_metadata.getFieldName();
                                                if (TextUtils.isEmpty(timeReturn)) {
                                                    timeReturn = "0";
                                                } else if (timeReturn.contains("-")) {
                                                    timeReturn = "(" + timeReturn + ")";
                                                }
                                                formula = formula.replace(previousVal, (String) timeReturn);
                                                getCalculatedDate(view, formula);


                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }

                                        } else if (group_metadata.getType().equalsIgnoreCase("DATE TIME")) {

                                            SimpleDateFormat formatter = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                            try {
                                                Date dateString = formatter.parse(getViewText(group_metadata.hashCode()));
                                                long millis = dateString.getTime();

                                                String timeReturn = String.valueOf(millis);
                                                String previousVal = group_metadata.getFieldName();
                                                if (TextUtils.isEmpty(timeReturn)) {
                                                    timeReturn = "0";
                                                } else if (timeReturn.contains("-")) {
                                                    timeReturn = "(" + timeReturn + ")";
                                                }
                                                formula = formula.replace(previousVal, (String) timeReturn);
                                                getCalculatedDateTime(view, formula);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }


                                        } else {
                                            String previousVal = getViewText(group_metadata.hashCode());
                                            String val = group_metadata.getFieldName();
                                            if (TextUtils.isEmpty(previousVal)) {
                                                previousVal = "0";
                                            }
                                            formula = formula.replace(val, (String) previousVal);
                                            getCalculatedData(view, formula);


                                        }
                                    }
                                }
                            } else {

                                // This branch runs once for every fixed group field that is not
                                // the target. The added rows are therefore rescanned, and the
                                // formula substituted again, that many times.
                                for (int sub = 0; sub < entry.getValue().getAddAbleMetaDataList().size(); sub++) {
                                    for (int metadata = 0; metadata < entry.getValue().getAddAbleMetaDataList().get(sub).getMetaData().size(); metadata++) {
                                        // Only the added row that contains the target view
                                        // supplies values, so each repeated row is calculated from
                                        // its own fields.
                                        if (view == entry.getValue().getAddAbleMetaDataList().get(sub).getMetaData().get(metadata).hashCode()) {
                                            for (MetaDataDTO group_metadata : entry.getValue().getAddAbleMetaDataList().get(sub).getMetaData()) {
                                                if (CommonUtils.isContain(formula, group_metadata.getFieldName())) {
                                                    if (group_metadata.getType().equalsIgnoreCase("TIME")) {

                                                        SimpleDateFormat formatter;
                                                        if (!prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                                            formatter = new SimpleDateFormat("HH:mm:ss");
                                                        } else {
                                                            formatter = new SimpleDateFormat("hh:mm:ss a");
                                                        }
                                                        try {
                                                            Date newDate = formatter.parse(getViewText(group_metadata.hashCode()));
                                                            long millis = newDate.getTime();

                                                            String timeReturn = String.valueOf(millis);
                                                            String previousVal = group_metadata.getFieldName();
                                                            if (TextUtils.isEmpty(timeReturn)) {
                                                                timeReturn = "0";
                                                            } else if (timeReturn.contains("-")) {
                                                                timeReturn = "(" + timeReturn + ")";
                                                            }
                                                            formula = formula.replace(previousVal, (String) timeReturn);
                                                            getCalculatedTime(view, formula);
                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else if (group_metadata.getType().equalsIgnoreCase("DATE")) {


                                                        SimpleDateFormat formatter = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                                        try {
                                                            Date dateString = formatter.parse(getViewText(group_metadata.hashCode()));
                                                            long millis = dateString.getTime();
                                                            String timeReturn = String.valueOf(millis);
                                                            String previousVal = group_metadata.getFieldName();
                                                            if (TextUtils.isEmpty(timeReturn)) {
                                                                timeReturn = "0";
                                                            } else if (timeReturn.contains("-")) {
                                                                timeReturn = "(" + timeReturn + ")";
                                                            }


                                                            formula = formula.replace(previousVal, (String) timeReturn);
                                                            getCalculatedDate(view, formula);


                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else if (group_metadata.getType().equalsIgnoreCase("DATE TIME")) {

                                                        SimpleDateFormat formatter = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                                        try {
                                                            Date dateString = formatter.parse(getViewText(group_metadata.hashCode()));
                                                            long millis = dateString.getTime();

                                                            String timeReturn = String.valueOf(millis);
                                                            String previousVal = group_metadata.getFieldName();
                                                            if (TextUtils.isEmpty(timeReturn)) {
                                                                timeReturn = "0";
                                                            } else if (timeReturn.contains("-")) {
                                                                timeReturn = "(" + timeReturn + ")";
                                                            }
                                                            formula = formula.replace(previousVal, (String) timeReturn);
                                                            getCalculatedDateTime(view, formula);
                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }


                                                    } else {
                                                        String previousVal = getViewText(group_metadata.hashCode());
                                                        String val = group_metadata.getFieldName();
                                                        if (TextUtils.isEmpty(previousVal)) {
                                                            previousVal = "0";
                                                        }
                                                        formula = formula.replace(val, (String) previousVal);
                                                        getCalculatedData(view, formula);

                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    } else if (entry.getValue().getGroupMetadata().getMetaData() == null && entry.getValue().getAddAbleMetaDataList().size() != 0) {

                        // With no fixed group fields, only the added rows are scanned, and the row
                        // holding the target view supplies the values.
                        for (int sub = 0; sub < entry.getValue().getAddAbleMetaDataList().size(); sub++) {
                            for (int metadata = 0; metadata < entry.getValue().getAddAbleMetaDataList().get(sub).getMetaData().size(); metadata++) {
                                if (view == entry.getValue().getAddAbleMetaDataList().get(sub).getMetaData().get(metadata).hashCode()) {
                                    for (MetaDataDTO group_metadata : entry.getValue().getAddAbleMetaDataList().get(sub).getMetaData()) {
                                        if (CommonUtils.isContain(formula, group_metadata.getFieldName())) {
                                            if (group_metadata.getType().equalsIgnoreCase("TIME")) {

                                                SimpleDateFormat formatter;
                                                if (!prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                                    formatter = new SimpleDateFormat("HH:mm:ss");
                                                } else {
                                                    formatter = new SimpleDateFormat("hh:mm:ss a");
                                                }
                                                try {
                                                    Date newDate = formatter.parse(getViewText(group_metadata.hashCode()));
                                                    long millis = newDate.getTime();

                                                    String timeReturn = String.valueOf(millis);
                                                    String previousVal = group_metadata.getFieldName();
                                                    if (TextUtils.isEmpty(timeReturn)) {
                                                        timeReturn = "0";
                                                    } else if (timeReturn.contains("-")) {
                                                        timeReturn = "(" + timeReturn + ")";
                                                    }
                                                    formula = formula.replace(previousVal, (String) timeReturn);
                                                    getCalculatedTime(view, formula);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                            } else if (group_metadata.getType().equalsIgnoreCase("DATE")) {


                                                SimpleDateFormat formatter = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                                try {
                                                    Date dateString = formatter.parse(getViewText(group_metadata.hashCode()));
                                                    long millis = dateString.getTime();

                                                    String timeReturn = String.valueOf(millis);
                                                    String previousVal = group_metadata.getFieldName();
                                                    if (TextUtils.isEmpty(timeReturn)) {
                                                        timeReturn = "0";
                                                    } else if (timeReturn.contains("-")) {
                                                        timeReturn = "(" + timeReturn + ")";
                                                    }
                                                    formula = formula.replace(previousVal, (String) timeReturn);
                                                    getCalculatedDate(view, formula);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                            } else if (group_metadata.getType().equalsIgnoreCase("DATE TIME")) {

                                                SimpleDateFormat formatter = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                                try {
                                                    Date dateString = formatter.parse(getViewText(group_metadata.hashCode()));
                                                    long millis = dateString.getTime();

                                                    String timeReturn = String.valueOf(millis);
                                                    String previousVal = group_metadata.getFieldName();
                                                    if (TextUtils.isEmpty(timeReturn)) {
                                                        timeReturn = "0";
                                                    } else if (timeReturn.contains("-")) {
                                                        timeReturn = "(" + timeReturn + ")";
                                                    }
                                                    formula = formula.replace(previousVal, (String) timeReturn);
                                                    getCalculatedDateTime(view, formula);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                            } else {
                                                String previousVal = getViewText(group_metadata.hashCode());
                                                String val = group_metadata.getFieldName();
                                                if (TextUtils.isEmpty(previousVal)) {
                                                    previousVal = "0";
                                                }
                                                formula = formula.replace(val, (String) previousVal);
                                                getCalculatedData(view, formula);

                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                } else {
                    // A header that is not a group is used directly when its own field name
                    // appears in the formula.
                    if (CommonUtils.isContain(formula, entry.getValue().getFieldName())) {
                        if (entry.getValue().getType().equalsIgnoreCase("TIME")) {
                            SimpleDateFormat formatter;
                            if (!prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                formatter = new SimpleDateFormat("HH:mm:ss");
                            } else {
                                formatter = new SimpleDateFormat("hh:mm:ss a");
                            }
                            try {
                                Date newDate = formatter.parse(getViewText(entry.getValue().hashCode()));
                                long millis = newDate.getTime();
                                String timeReturn = String.valueOf(millis);
                                String previousVal = entry.getValue().getFieldName();
                                if (TextUtils.isEmpty(timeReturn)) {
                                    timeReturn = "0";
                                } else if (timeReturn.contains("-")) {
                                    timeReturn = "(" + timeReturn + ")";
                                }
                                formula = formula.replace(previousVal, (String) timeReturn);
                                getCalculatedTime(view, formula);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else if (entry.getValue().getType().equalsIgnoreCase("DATE")) {
                            SimpleDateFormat formatter = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                            try {
                                Date dateString = formatter.parse(getViewText(entry.getValue().hashCode()));
                                long millis = dateString.getTime();
                                String timeReturn = String.valueOf(millis);
                                String previousVal = entry.getValue().getFieldName();
                                if (TextUtils.isEmpty(timeReturn)) {
                                    timeReturn = "0";
                                } else if (timeReturn.contains("-")) {
                                    timeReturn = "(" + timeReturn + ")";
                                }
                                formula = formula.replace(previousVal, (String) timeReturn);
                                getCalculatedDate(view, formula);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        } else if (entry.getValue().getType().equalsIgnoreCase("DATE TIME")) {
                            SimpleDateFormat formatter = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                            try {
                                Date dateString = formatter.parse(getViewText(entry.getValue().hashCode()));
                                long millis = dateString.getTime();
                                String timeReturn = String.valueOf(millis);
                                String previousVal = entry.getValue().getFieldName();
                                if (TextUtils.isEmpty(timeReturn)) {
                                    timeReturn = "0";
                                } else if (timeReturn.contains("-")) {
                                    timeReturn = "(" + timeReturn + ")";
                                }
                                formula = formula.replace(previousVal, (String) timeReturn);
                                getCalculatedDateTime(view, formula);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        } else {
                            String previousVal = getViewText(entry.getValue().hashCode());
                            String val = entry.getValue().getFieldName();
                            if (TextUtils.isEmpty(previousVal)) {
                                previousVal = "0";
                            }
                            formula = formula.replace(val, (String) previousVal);
                            getCalculatedData(view, formula);
                        }
                    }
                }
            }
        } else {
            // At this point the formula no longer contains "attrib", and mxparser evaluates it as
            // a double.
            Expression sum = new Expression(formula);
            double result = sum.calculate();

            // Expression.calculate returns NaN when the text cannot be evaluated, for instance
            // when a name was left unreplaced. That case is stored as 0.
            if (Double.isNaN(result)) {
                result = 0;
            }
            if (textValues != null) {
                // Results are keyed by view id and replace any earlier text for the same view.
                // When the map is null the value is computed and dropped.
                textValues.put(view, CommonUtils.convertLocalFormat(result, "##.##"));
            }
        }
    }

    /**
     * Time variant. Every referenced top-level header is parsed with the time pattern, and the
     * evaluated result is read as a duration in milliseconds. Group fields are not searched here.
     */
    private void getCalculatedTime(int view, String formula) throws Exception {
        if (headers == null) {
            return;
        }
        if (formula.contains("attrib")) {
            for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
                if (CommonUtils.isContain(formula, entry.getValue().getFieldName())) {
                    SimpleDateFormat formatter;
                    if (!prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                        formatter = new SimpleDateFormat("HH:mm:ss");
                    } else {
                        formatter = new SimpleDateFormat("hh:mm:ss a");
                    }
                    try {
                        Date newDate = formatter.parse(getViewText(entry.getValue().hashCode()));
                        long millis = newDate.getTime();
                        String timeReturn = String.valueOf(millis);
                        String previousVal = entry.getValue().getFieldName();
                        if (TextUtils.isEmpty(timeReturn)) {
                            timeReturn = "0";
                        } else if (timeReturn.contains("-")) {
                            timeReturn = "(" + timeReturn + ")";
                        }
                        formula = formula.replace(previousVal, (String) timeReturn);
                        getCalculatedTime(view, formula);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Expression sum = new Expression(formula);
            // The cast drops any fraction, and a NaN result becomes 0 under Java's narrowing rule.
            // The value below is therefore always a whole number of milliseconds.
            long result = (long) sum.calculate();

            if (Double.isNaN(result)) {
                result = 0;
            }

            if (textValues != null) {
                // Operator precedence applies replace to the empty literal only, so time2 equals
                // result with its sign kept, and negative durations reach the format below.
                long time2 = Long.parseLong(result + "".replace("-", " "));
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(time2), TimeUnit.MILLISECONDS.toMinutes(time2) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time2)), TimeUnit.MILLISECONDS.toSeconds(time2) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time2)));
                // For a negative duration every field comes out negative, and the minus signs are
                // stripped here, so the absolute value is shown. Example: -5400000 ms gives hours
                // -1, minutes -90 - (-60) = -30 and seconds 0. That formats as "-1:-30:00" and is
                // shown as "1:30:00". 5400000 ms gives "01:30:00". Hours are not wrapped at 24.
                textValues.put(view, hms.replaceAll("-", ""));
            }
        }
    }

    /**
     * Date variant. Referenced top-level headers are parsed with the DATE_FORMAT pattern, and the
     * result is shown as a whole number of days.
     */
    private void getCalculatedDate(int view, String formula) throws Exception {
        if (headers == null) {
            return;
        }
        if (formula.contains("attrib")) {
            for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
                if (CommonUtils.isContain(formula, entry.getValue().getFieldName())) {
                    SimpleDateFormat formatter = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                    try {
                        Date dateString = formatter.parse(getViewText(entry.getValue().hashCode()));
                        long millis = dateString.getTime();
                        String timeReturn = String.valueOf(millis);
                        String previousVal = entry.getValue().getFieldName();
                        if (TextUtils.isEmpty(timeReturn)) {
                            timeReturn = "0";
                        } else if (timeReturn.contains("-")) {
                            timeReturn = "(" + timeReturn + ")";
                        }
                        formula = formula.replace(previousVal, (String) timeReturn);
                        getCalculatedDate(view, formula);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }
        } else {
            Expression sum = new Expression(formula);
            long result = (long) sum.calculate();
            if (Double.isNaN(result)) {
                result = 0;
            }

            if (textValues != null) {

                long time2 = Long.parseLong(result + "".replace("-", " "));
                // TimeUnit conversion truncates toward zero. Example: 172800000 ms gives 2, shown
                // as "02". 129600000 ms (1.5 days) gives "01". -86400000 ms gives "-1", because
                // the sign takes one of the two padded places.
                String hms = String.format("%02d", TimeUnit.DAYS.convert(time2, TimeUnit.MILLISECONDS));
                String str = hms.replaceAll("-", "");
                // The suffix test looks at hms before the sign is stripped. So "00", "01" and "-1"
                // get " day", and every other count, including "-2" shown as "2", gets the plural
                // suffix.
                textValues.put(view, str + (hms.equalsIgnoreCase("01") || hms.equalsIgnoreCase("00") || hms.equalsIgnoreCase("-1") ? " day" : "  days"));
            }
        }
    }

}
