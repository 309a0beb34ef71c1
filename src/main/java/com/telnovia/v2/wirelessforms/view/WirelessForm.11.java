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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.mariuszgromada.math.mxparser.Expression;

public class WirelessForm extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    private AppPreferences prefs;
    /**
     * Top-level form fields keyed by string. An entry of type "groups" carries nested fixed
     * metadata and/or added rows instead of a value of its own.
     */
    private LinkedHashMap<String, MetaDataDTO> headers;
    /**
     * Computed results as display text, keyed by the hashCode of the field they belong to.
     */
    private LinkedHashMap<Integer, String> textValues;

    /*********
     * method to get calculated data, using all recursive methods to apply operations
     ********/
    private void getCalculatedData(int id, String data) throws Exception {
        // id is the hashCode of the target field's MetaDataDTO. That same hashCode is the key
        // getViewText uses to read any field's current text, so ids and lookups must come from the
        // same DTO instances.
        if (headers != null) {
            String pattern = "attrib";
            // Field placeholders are recognised by this substring. While any remains, one matching
            // field is substituted and the method recurses on the shorter string; once none
            // remains, the string is evaluated. If "attrib" is still present but no field name
            // matches, nothing is evaluated and textValues keeps its old entry for id.
            if (data.contains(pattern)) {
                for (Map.Entry<String, MetaDataDTO> map : headers.entrySet()) {
                    if (map.getValue().getType().equalsIgnoreCase("groups")) {
                        // The group has fixed metadata and no added rows, so any of its fields may
                        // appear in the formula. getAddAbleMetaDataList is dereferenced here
                        // without a null check, so groups must supply a list, possibly empty.
                        if (((map.getValue().getGroupMetadata().getMetaData() != null) && (map.getValue().getAddAbleMetaDataList().size() == 0))) {
                            for (MetaDataDTO metaDataDTO : map.getValue().getGroupMetadata().getMetaData()) {
                                if (CommonUtils.isContain(data, metaDataDTO.getFieldName())) {
                                    if (metaDataDTO.getType().equalsIgnoreCase("TIME")) {
                                        SimpleDateFormat format;
                                        // Only the exact preference "12 Hours" (case ignored)
                                        // selects the AM/PM pattern. Any other value, unset
                                        // included, parses as 24-hour text.
                                        if (prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                            format = new SimpleDateFormat("hh:mm:ss a");
                                        } else {
                                            format = new SimpleDateFormat("HH:mm:ss");
                                        }
                                        try {
                                            // A time-only pattern parses onto the epoch day in the
                                            // device time zone, so the millisecond value can be
                                            // negative. Wrapping a negative value in parentheses
                                            // keeps its minus sign bound to the number inside the
                                            // formula. For example, "attrib2-attrib1" becomes
                                            // "5400000-(-3600000)" rather than two minus signs in
                                            // a row.
                                            String valuetime = String.valueOf(format.parse(getViewText(metaDataDTO.hashCode())).getTime());
                                            String dataTofind = metaDataDTO.getFieldName();
                                            data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                            // The time evaluator takes over the rest of the
                                            // substitution from here. This frame's loop still goes
                                            // on with its own updated copy of data, so the same id
                                            // can be evaluated and stored more than once, with the
                                            // last store into textValues winning.
                                            getCalculatedTime(id, data);
                                        } catch (ParseException e) {
                                            // On a parse failure the field name stays in data and
                                            // no recursion happens for it. The loop still goes on
                                            // to the other fields.
                                            e.printStackTrace();
                                        }

                                    } else if (metaDataDTO.getType().equalsIgnoreCase("DATE")) {
                                        // The pattern comes from the user's date preference and
                                        // must match the text shown in the field. Otherwise parse
                                        // throws ParseException and this field is left
                                        // unsubstituted.
                                        SimpleDateFormat format = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                        try {
                                            String valuetime = String.valueOf(format.parse(getViewText(metaDataDTO.hashCode())).getTime());
                                            String dataTofind = metaDataDTO.getFieldName();
                                            data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                            getCalculatedDate(id, data);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (metaDataDTO.getType().equalsIgnoreCase("DATE TIME")) {
                                        // The pattern comes from the profile's date-time setting
                                        // and must match how the field displays its value.
                                        SimpleDateFormat format = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                        try {
                                            String valuetime = String.valueOf(format.parse(getViewText(metaDataDTO.hashCode())).getTime());
                                            String dataTofind = metaDataDTO.getFieldName();
                                            data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                            getCalculatedDateTime(id, data);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // A field that is not a date or time is inserted as raw
                                        // text. Empty text becomes 0 so the expression stays well
                                        // formed, e.g. "attrib1+attrib2" with the second field
                                        // empty becomes "12+0".
                                        String value = (getViewText(metaDataDTO.hashCode()));
                                        String stringForm = metaDataDTO.getFieldName();
                                        data = data.replace(stringForm, TextUtils.isEmpty(value) ? "0" : value);
                                        getCalculatedData(id, data);
                                    }

                                }
                            }
                        } else {
                            // The group has both fixed metadata and added rows. The scope follows
                            // where the target id lives, so a formula only draws values from the
                            // block that holds it.
                            if (((map.getValue().getGroupMetadata().getMetaData() != null) && (map.getValue().getAddAbleMetaDataList().size() != 0))) {
                                for (MetaDataDTO metaDataDTO : map.getValue().getGroupMetadata().getMetaData()) {
                                    // The target is in the fixed part, so only fields of that same
                                    // fixed part are substituted.
                                    if (id == metaDataDTO.hashCode()) {
                                        for (MetaDataDTO metaDataDTO1 : map.getValue().getGroupMetadata().getMetaData()) {
                                            if (CommonUtils.isContain(data, metaDataDTO1.getFieldName())) {

                                                if (metaDataDTO1.getType().equalsIgnoreCase("TIME")) {
                                                    SimpleDateFormat format;
                                                    if (prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                                        format = new SimpleDateFormat("hh:mm:ss a");
                                                    } else {
                                                        format = new SimpleDateFormat("HH:mm:ss");
                                                    }
                                                    try {
                                                        String valuetime = String.valueOf(format.parse(getViewText(metaDataDTO1.hashCode())).getTime());
                                                        String dataTofind = metaDataDTO1.getFieldName();
                                                        data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                        getCalculatedTime(id, data);
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }

                                                } else if (metaDataDTO1.getType().equalsIgnoreCase("DATE")) {
                                                    SimpleDateFormat format = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                                    try {
                                                        String valuetime = String.valueOf(format.parse(getViewText(metaDataDTO1.hashCode())).getTime());
                                                        String dataTofind = metaDataDTO1.getFieldName();
                                                        data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                        getCalculatedDate(id, data);
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                } else if (metaDataDTO1.getType().equalsIgnoreCase("DATE TIME")) {
                                                    SimpleDateFormat format = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                                    try {
                                                        String valuetime = String.valueOf(format.parse(getViewText(metaDataDTO1.hashCode())).getTime());
                                                        String dataTofind = metaDataDTO1.getFieldName();
                                                        data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                        getCalculatedDateTime(id, data);
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    String value = (getViewText(metaDataDTO1.hashCode()));
                                                    String stringForm = metaDataDTO1.getFieldName();
                                                    data = data.replace(stringForm, TextUtils.isEmpty(value) ? "0" : value);
                                                    getCalculatedData(id, data);
                                                }

                                            }
                                        }
                                    } else {
                                        // The target sits in an added row. Find that row and
                                        // substitute only from its fields, so each repeated row
                                        // computes from its own values and never from a sibling
                                        // row.
                                        for (int i = 0; i < map.getValue().getAddAbleMetaDataList().size(); i++) {
                                            for (int j = 0; j < map.getValue().getAddAbleMetaDataList().get(i).getMetaData().size(); j++) {
                                                if (id == map.getValue().getAddAbleMetaDataList().get(i).getMetaData().get(j).hashCode()) {

                                                    for (MetaDataDTO metadata : map.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                                                        if (CommonUtils.isContain(data, metadata.getFieldName())) {
                                                            if (metadata.getType().equalsIgnoreCase("TIME")) {
                                                                SimpleDateFormat format;
                                                                if (prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                                                    format = new SimpleDateFormat("hh:mm:ss a");
                                                                } else {
                                                                    format = new SimpleDateFormat("HH:mm:ss");
                                                                }
                                                                try {
                                                                    String valuetime = String.valueOf(format.parse(getViewText(metadata.hashCode())).getTime());
                                                                    String dataTofind = metadata.getFieldName();
                                                                    data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                                    getCalculatedTime(id, data);
                                                                } catch (ParseException e) {
                                                                    e.printStackTrace();
                                                                }

                                                            } else if (metadata.getType().equalsIgnoreCase("DATE")) {
                                                                SimpleDateFormat format = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                                                try {
                                                                    String valuetime = String.valueOf(format.parse(getViewText(metadata.hashCode())).getTime());
                                                                    String dataTofind = metadata.getFieldName();
                                                                    data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                                    getCalculatedDate(id, data);
                                                                } catch (ParseException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } else if (metadata.getType().equalsIgnoreCase("DATE TIME")) {
                                                                SimpleDateFormat format = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                                                try {
                                                                    String valuetime = String.valueOf(format.parse(getViewText(metadata.hashCode())).getTime());
                                                                    String dataTofind = metadata.getFieldName();
                                                                    data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                                    getCalculatedDateTime(id, data);
                                                                } catch (ParseException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } else {
                                                                String value = (getViewText(metadata.hashCode()));
                                                                String stringForm = metadata.getFieldName();
                                                                data = data.replace(stringForm, TextUtils.isEmpty(value) ? "0" : value);
                                                                getCalculatedData(id, data);
                                                            }

                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }

                            } else {
                                // The group has only added rows and no fixed metadata; the same
                                // per-row scoping as above applies. A group with neither
                                // contributes nothing.
                                if (((map.getValue().getGroupMetadata().getMetaData() == null) && (map.getValue().getAddAbleMetaDataList().size() != 0))) {
                                    for (int i = 0; i < map.getValue().getAddAbleMetaDataList().size(); i++) {

                                        for (int j = 0; j < map.getValue().getAddAbleMetaDataList().get(i).getMetaData().size(); j++) {
                                            if (id == map.getValue().getAddAbleMetaDataList().get(i).getMetaData().get(j).hashCode()) {

                                                for (MetaDataDTO metadata : map.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                                                    if (CommonUtils.isContain(data, metadata.getFieldName())) {
                                                        if (metadata.getType().equalsIgnoreCase("TIME")) {
                                                            SimpleDateFormat format;
                                                            if (prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                                                format = new SimpleDateFormat("hh:mm:ss a");
                                                            } else {
                                                                format = new SimpleDateFormat("HH:mm:ss");
                                                            }
                                                            try {
                                                                String valuetime = String.valueOf(format.parse(getViewText(metadata.hashCode())).getTime());
                                                                String dataTofind = metadata.getFieldName();
                                                                data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                                getCalculatedTime(id, data);
                                                            } catch (ParseException e) {
                                                                e.printStackTrace();
                                                            }

                                                        } else if (metadata.getType().equalsIgnoreCase("DATE")) {
                                                            SimpleDateFormat format = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                                            try {
                                                                String valuetime = String.valueOf(format.parse(getViewText(metadata.hashCode())).getTime());
                                                                String dataTofind = metadata.getFieldName();
                                                                data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                                getCalculatedDate(id, data);
                                                            } catch (ParseException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else if (metadata.getType().equalsIgnoreCase("DATE TIME")) {
                                                            SimpleDateFormat format = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                                            try {
                                                                String valuetime = String.valueOf(format.parse(getViewText(metadata.hashCode())).getTime());
                                                                String dataTofind = metadata.getFieldName();
                                                                data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                                getCalculatedDateTime(id, data);
                                                            } catch (ParseException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            String value = (getViewText(metadata.hashCode()));
                                                            String stringForm = metadata.getFieldName();
                                                            data = data.replace(stringForm, TextUtils.isEmpty(value) ? "0" : value);
                                                            getCalculatedData(id, data);
                                                        }

                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        // This is a plain top-level field, so it is substituted directly when its
                        // name occurs in the formula.
                        if (CommonUtils.isContain(data, map.getValue().getFieldName())) {
                            if (map.getValue().getType().equalsIgnoreCase("TIME")) {

                                SimpleDateFormat format;
                                if (prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                    format = new SimpleDateFormat("hh:mm:ss a");
                                } else {
                                    format = new SimpleDateFormat("HH:mm:ss");
                                }

                                try {
                                    String valuetime = String.valueOf(format.parse(getViewText(map.getValue().hashCode())).getTime());
                                    String dataTofind = map.getValue().getFieldName();
                                    data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                    getCalculatedTime(id, data);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            } else if (map.getValue().getType().equalsIgnoreCase("DATE")) {
                                SimpleDateFormat format = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));

                                try {
                                    String valuetime = String.valueOf(format.parse(getViewText(map.getValue().hashCode())).getTime());
                                    String dataTofind = map.getValue().getFieldName();
                                    data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                    getCalculatedDate(id, data);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else if (map.getValue().getType().equalsIgnoreCase("DATE TIME")) {
                                SimpleDateFormat format = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                try {
                                    String valuetime = String.valueOf(format.parse(getViewText(map.getValue().hashCode())).getTime());
                                    String dataTofind = map.getValue().getFieldName();
                                    data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                    getCalculatedDateTime(id, data);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                String value = (getViewText(map.getValue().hashCode()));
                                String stringForm = map.getValue().getFieldName();
                                data = data.replace(stringForm, TextUtils.isEmpty(value) ? "0" : value);
                                getCalculatedData(id, data);
                            }
                        }
                    }
                }
            } else {
                // mxparser evaluates the fully substituted arithmetic. An unparsable or undefined
                // expression yields NaN, which is shown as 0 instead.
                Expression e = new Expression(data);
                double res = e.calculate();
                if (Double.isNaN(res)) {
                    res = 0;
                }
                if (textValues != null) {
                    // The result is keyed by the target's id. When textValues is null the value is
                    // computed but not kept.
                    textValues.put(id, (CommonUtils.convertLocalFormat(res, "##.##")));
                }
            }
        }
    }

    /*********
     * method to get calculated time, using all recursive methods to apply operations
     ********/
    private void getCalculatedTime(int id, String data) throws Exception {
        // Only top-level headers are searched here, never group members. Every header whose name
        // appears is parsed with the time pattern, whatever its declared type.
        if (headers != null) {
            String pattern = "attrib";
            if (data.contains(pattern)) {
                for (Map.Entry<String, MetaDataDTO> map : headers.entrySet()) {
                    if (CommonUtils.isContain(data, map.getValue().getFieldName())) {
                        SimpleDateFormat format;
                        if (prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                            format = new SimpleDateFormat("hh:mm:ss a");
                        } else {
                            format = new SimpleDateFormat("HH:mm:ss");
                        }
                        try {
                            String value = String.valueOf(format.parse(getViewText(map.getValue().hashCode())).getTime());
                            String dataTofind = map.getValue().getFieldName();
                            data = data.replace(dataTofind, TextUtils.isEmpty(value) ? "0" : (value.contains("-") ? "(" + value + ")" : value));
                            // Each pass replaces one field name and recurses until no "attrib"
                            // remains, then the remaining expression is evaluated as a duration.
                            getCalculatedTime(id, data);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                Expression e = new Expression(data);
                // The calculated double is cast to whole milliseconds, truncating toward zero.
                long res = (long) e.calculate();
                if (Double.isNaN(res)) {
                    res = 0;
                }
                if (textValues != null) {
                    long milliseconds = Long.parseLong(res + "".replace("-", " "));
                    // Hours, then minutes and seconds left after removing whole hours and minutes.
                    // For example, 5430000 ms gives 1 h, 90 - 60 = 30 min and 5430 - 5400 = 30 s,
                    // so the text is "01:30:30".
                    String timer = String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(milliseconds),
                            TimeUnit.MILLISECONDS.toMinutes(milliseconds) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)),
                            TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
                    // negative durations are shown without their minus signs
                    textValues.put(id, timer.replaceAll("-", ""));
                }
            }
        }

    }

}
