/*
 * Shows how much network data one app module used between two dates. onCreate reads the module
 * name, date range and icon from the launching intent, then, inside a single Realm transaction,
 * sums the matching usage records into upload, download and per-API byte totals. Those totals
 * drive the two-arc progress view, three size labels and a RecyclerView of per-API rows built from
 * beans. The fields hold the running sums and are filled only during that one pass, so they start
 * at zero for each new activity instance.
 */
package com.telnovia.v2.datausages;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.ActivityDataUsagesAppModuleBinding;
import com.telnovia.v2.datausages.adapter.DataUsageAppModuleAdapter;
import com.telnovia.v2.datausages.bean.DataUsageAppModuleBean;
import com.telnovia.v2.realmdbmodels.APIDataUsageDTO;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.telnovia.YLogApplication;

import devlight.io.library.ArcProgressStackView;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DataUsagesAppModuleActivity extends BaseActivity {
    ActivityDataUsagesAppModuleBinding binding;
    String appModule, fromDate, toDate;
    /**
     * Filled with exactly two arcs, download then upload, once matching records are found.
     */
    ArrayList<ArcProgressStackView.Model> models = new ArrayList<>();
    int image;
    ArrayList<DataUsageAppModuleBean> dataUsageAppModuleBeans = new ArrayList<>();

    /**
     * Keys are API names; values are request plus response bytes summed over every matching record
     * with that name.
     */
    HashMap<String, Long> dataMap = new HashMap<String, Long>();
    long requestSize = 0;
    long responseSize = 0;
    long totalSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs a process-wide handler for all threads, replacing whatever default handler was
        // set before.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(DataUsagesAppModuleActivity.this));
        // Applied before setContentView so the inflated layout picks up the theme.
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_data_usages_app_module);
        Toolbar toolbar = binding.toolbar.findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // appModule must be present in the intent, since equals is called on it directly below; a
        // missing or malformed date only fails later, inside the try block.
        appModule = getIntent().getStringExtra("appModule");
        fromDate = getIntent().getStringExtra("fromDate");
        toDate = getIntent().getStringExtra("toDate");
        image = getIntent().getIntExtra("image", 0);
        // Two enum names get readable titles; any other module name is shown exactly as received.
        if (appModule.equals(Enums.ApiModule.GPS_Trails.name())) {
            TextView title = binding.toolbar.findViewById(R.id.txt_title);
            title.setText("GPS Trails");
        } else if (appModule.equals(Enums.ApiModule.Wireless_Forms.name())) {
            TextView title = binding.toolbar.findViewById(R.id.txt_title);
            title.setText("Wireless Forms");
        } else {
            TextView title = binding.toolbar.findViewById(R.id.txt_title);
            title.setText(appModule);
        }


        // executeTransaction runs the block synchronously on this thread, so the views below are
        // filled before onCreate returns.
        YLogApplication.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    // Both dates must be in dd/MM/yyyy form; each parses to the start of that day
                    // in the default time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    long milliStart = simpleDateFormat.parse(fromDate).getTime();
                    long millistop = simpleDateFormat.parse(toDate).getTime();

                    // Both bounds are inclusive, comparing the Date field against the two
                    // millisecond values.
                    List<APIDataUsageDTO> apiDataUsageDTOS = realm.where(APIDataUsageDTO.class).equalTo("AppModule", appModule).greaterThanOrEqualTo("Date", milliStart).lessThanOrEqualTo("Date", millistop).findAll();
                    // With no matching records nothing below runs, so the arcs, labels and list
                    // stay as the layout defines them.
                    if (apiDataUsageDTOS != null && !apiDataUsageDTOS.isEmpty()) {
                        for (int i = 0; i < apiDataUsageDTOS.size(); i++) {
                            requestSize += apiDataUsageDTOS.get(i).getRequestSizeInByte();
                            responseSize += apiDataUsageDTOS.get(i).getResponseSizeInByte();

                            if (dataMap.containsKey(apiDataUsageDTOS.get(i).getAPIName())) {
                                // Adding the Long taken from the map makes the whole sum long
                                // before the two record sizes are added.
                                dataMap.put(apiDataUsageDTOS.get(i).getAPIName(), dataMap.get(apiDataUsageDTOS.get(i).getAPIName()) + apiDataUsageDTOS.get(i).getRequestSizeInByte() + apiDataUsageDTOS.get(i).getResponseSizeInByte());
                            } else {
                                // The cast makes the first addition happen in long rather than int
                                // arithmetic.
                                dataMap.put(apiDataUsageDTOS.get(i).getAPIName(), (long) apiDataUsageDTOS.get(i).getRequestSizeInByte() + apiDataUsageDTOS.get(i).getResponseSizeInByte());
                            }
                        }
                        totalSize = requestSize + responseSize;
                        // Percentages truncate toward zero: 300 request and 700 response bytes
                        // give 30 and 70, but a 1 to 2 split gives 33 and 66, which sum to 99. If
                        // every record has zero bytes, totalSize is 0, the float division yields
                        // NaN, and the int cast turns it into 0.
                        int request = (int) ((requestSize / (float) totalSize) * 100);
                        int response = (int) ((responseSize / (float) totalSize) * 100);
                        // Download shows response bytes and Upload shows request bytes; each model
                        // gets a light and a dark color.
                        models.add(new ArcProgressStackView.Model("Download", response, Color.parseColor("#F8D0B4"), Color.parseColor("#ED652B")));
                        models.add(new ArcProgressStackView.Model("Upload", request, Color.parseColor("#A8D7E6"), Color.parseColor("#0079A6")));

                        binding.apsv.setModels(models);

                        // Above 1024 MB the value is shown in GB, e.g. 2,147,483,648 bytes is 2048
                        // MB and prints as 2.00 GB.
                        float upload = ConvertToMb(requestSize);
                        if (upload > 1024) {

                            // This format call uses the default locale, so the decimal separator
                            // may be a comma.
                            binding.uploadTxt.setText(String.format("%.2f GB", upload / 1024));
                        } else {
                            binding.uploadTxt.setText(String.format("%.2f MB", upload));

                        }
                        float down = ConvertToMb(responseSize);
                        if (down > 1024) {

                            binding.downloadTxt.setText(String.format("%.2f GB", down / 1024));
                        } else {
                            binding.downloadTxt.setText(String.format("%.2f MB", down));

                        }

                        // Locale.US keeps the decimal point parseable by Float.parseFloat
                        float total = Float.parseFloat(String.format(Locale.US, "%.2f", upload)) + Float.parseFloat(String.format(Locale.US, "%.2f", down));
                        // Each part was rounded to two decimals before adding, so the total equals
                        // the sum of the two shown figures: 1.004 plus 1.004 gives 2.00, not the
                        // 2.01 that rounding 2.008 would give.
                        if (total > 1024) {
                            binding.uploadDownloadTxt.setText(String.format("%.2f GB", total / 1024));
                        } else {
                            binding.uploadDownloadTxt.setText(String.format("%.2f MB", total));
                        }
                        binding.dateTxt.setText(fromDate + " - " + toDate);

                        // HashMap iteration order is unspecified, so the rows come in no
                        // particular order; every row gets the same icon passed in the intent.
                        for (Map.Entry<String, Long> entry : dataMap.entrySet()) {
                            DataUsageAppModuleBean dataUsageAppModuleBean = new DataUsageAppModuleBean();
                            float mb = ConvertToMb(entry.getValue());
                            if (mb > 1024) {
                                dataUsageAppModuleBean.setApiData(String.format("%.2f GB", mb / 1024));
                            } else {
                                dataUsageAppModuleBean.setApiData(String.format("%.2f MB", mb));
                            }
                            dataUsageAppModuleBean.setApiName(entry.getKey());
                            dataUsageAppModuleBean.setImage(image);

                            dataUsageAppModuleBeans.add(dataUsageAppModuleBean);
                        }

                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(DataUsagesAppModuleActivity.this));
                        // The adapter is given this bean list itself, so both refer to the same
                        // list.
                        DataUsageAppModuleAdapter dataUsageAppModuleAdapter = new DataUsageAppModuleAdapter(DataUsagesAppModuleActivity.this, dataUsageAppModuleBeans);
                        binding.recyclerView.setAdapter(dataUsageAppModuleAdapter);

                    }
                } catch (Exception e) {
                    // Any failure, such as an unparseable date, is reported to Crashlytics, and
                    // the screen keeps whatever was set before the exception.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // With no break, the call still falls through to the superclass handler after finish.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Divides by 1024 * 1024 = 1,048,576, so 5,242,880 bytes gives 5.0; the float cast happens
     * before the division, which keeps the fraction.
     */
    private float ConvertToMb(long size) {
        return (float) size / (1024 * 1024);
    }
}
