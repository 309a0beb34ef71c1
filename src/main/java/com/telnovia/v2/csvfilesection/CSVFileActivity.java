package com.telnovia.v2.csvfilesection;

import android.os.Bundle;

import com.telnovia.v2.R;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.Sort;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * The ELD file of the seven-day log: writes the signed-in driver's stored DOT log entries (the days
 * that Activity7dayDotLog has stored) as a CSV file in the app's files directory, one entry a line
 * and oldest first, and shows the file's name and text.
 */
public class CSVFileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        setContentView(R.layout.activity_csv_file);
        setHeader(R.id.toolbar_csv_file, getString(R.string.eld_file));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        AppPreferences prefs = AppPreferences.getAppPreferences(this);
        String driverId = prefs.getStringValue("user_id", "");
        StringBuilder csv = new StringBuilder("Date,Start Time,End Time,Status,Vehicle,Distance,Start Location,End Location\n");
        Realm realm = YLogApplication.getRealm();
        for (DotLogGridRealm entry : realm.where(DotLogGridRealm.class)
                .equalTo("dotDriverId", driverId)
                .equalTo("dotCompanyId", prefs.getStringValue("COMPANY_ID", ""))
                .findAllSorted("startTimeD", Sort.ASCENDING)) {
            csv.append(field(entry.getDotCurrentDate())).append(',').append(field(time(entry.getStartTimeD()))).append(',')
                    .append(field(time(entry.getEndTimeD()))).append(',').append(field(entry.getLogTypeName())).append(',')
                    .append(field(entry.getVehicleNumber())).append(',').append(field(entry.getDistanceTravelled())).append(',')
                    .append(field(entry.getStartLocation())).append(',').append(field(entry.getEndLocation())).append('\n');
        }
        File file = new File(getFilesDir(), "ELD_" + driverId + ".csv");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(csv.toString().getBytes(StandardCharsets.UTF_8));
            setViewText(R.id.txt_csv_file_name, file.getName());
        } catch (Exception e) {
            e.printStackTrace();
            setViewText(R.id.txt_csv_file_name, getString(R.string.eld_file_not_saved));
        }
        setViewText(R.id.txt_csv_file_text, csv.toString());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * A log time as the phone shows it: in its time zone, dd/MM/yyyy hh:mm:ss a; none gives null.
     */
    private static String time(Date date) {
        return date == null ? null : CommonUtils.getSyncDateTimeFormat(date);
    }

    /**
     * A CSV field: quoted, with inner quotes doubled; null gives an empty field.
     */
    private static String field(String value) {
        return "\"" + (value == null ? "" : value.replace("\"", "\"\"")) + "\"";
    }
}
