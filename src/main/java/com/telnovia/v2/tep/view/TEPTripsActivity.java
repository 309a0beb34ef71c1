/*
 * Shows a driver's trips between two dates as a per-day chart in a web view and as a list, both
 * built from a server event list, and can export the raw events as a PDF table. onCreate converts
 * the intent's start and end dates to the profile date format, shows the range and asks the
 * presenter for the events, which come back through responseCallBack. That callback walks the
 * events in order. It opens a trip on each login, closes the latest trip on logout or app
 * termination, and adds penalty or bonus points to the latest trip for driving events. The event
 * array it keeps is what the export menu item writes, so export does nothing before a response has
 * arrived.
 */
package com.telnovia.v2.tep.view;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.ActivityTepTripsBinding;
import com.telnovia.v2.tep.adapter.TEPTripAdapter;
import com.telnovia.v2.tep.bean.TEPTrip;
import com.telnovia.v2.tep.presenter.DriverBehaviourPresenter;
import com.telnovia.v2.tep.utils.EventNames;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.telnovia.YLogApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for DriverBehaviourPresenter, receiving loader show and hide calls and the JSON
 * response through IDriverBehaviourView.
 */
public class TEPTripsActivity extends BaseActivity implements IDriverBehaviourView {

    ActivityTepTripsBinding binding;
    DriverBehaviourPresenter iDriverBehaviourPresenter;
    TEPTripAdapter tepTripAdapter;
    SimpleDateFormat dateFormat;
    /**
     * Trips in event order, rebuilt on each response; the point helpers always update its last
     * element.
     */
    ArrayList<TEPTrip> tepTrips;
    AppPreferences _prefs;
    /**
     * The pdf variants are the date part of the range with slashes turned into dashes, so the PDF
     * file name gains no extra path segments.
     */
    String fromDateStr, toDateStr,fromDatepdf,toDatepdf;
    SimpleDateFormat profileDateFormat;
    /**
     * Raw event array from the last response; null until then, which createPdf treats as nothing
     * to export.
     */
    JSONArray jsonArray;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tep_trips);
        iDriverBehaviourPresenter = new DriverBehaviourPresenter(this);

        _prefs = AppPreferences.getAppPreferences(TEPTripsActivity.this);
        // Intent dates arrive in this fixed 12-hour format with an AM/PM marker; Locale.US keeps
        // the marker parseable whatever the device language is.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
        // The profile format comes from preferences; the shown range and the PDF name use only the
        // text before the first space of each formatted end.
        profileDateFormat = new SimpleDateFormat(_prefs.getStringValue("DATE_FORMAT", ""), Locale.US);

        toolbar = binding.toolbar.findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        TextView tvTitle = binding.toolbar.findViewById(R.id.txt_title);
        tvTitle.setText("Trips");

        try {
            // Converts each end of the range from the intent format to the profile format.
            Date startDate = dateFormat.parse(getIntent().getStringExtra("startDate"));
            Date endDate = dateFormat.parse(getIntent().getStringExtra("endDate"));
            fromDateStr = profileDateFormat.format(startDate);
            toDateStr = profileDateFormat.format(endDate);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }

        binding.dateTxt.setText(fromDateStr.split(" ")[0] + " - " + toDateStr.split(" ")[0]);
        fromDatepdf = fromDateStr.split(" ")[0].replaceAll("/","-");
        toDatepdf = toDateStr.split(" ")[0].replaceAll("/","-");
        // The presenter gets the original intent strings rather than the reformatted ones, plus
        // the stored user id and the type extra.
        iDriverBehaviourPresenter.GetTEPEventData(getIntent().getStringExtra("startDate"), getIntent().getStringExtra("endDate"),
                _prefs.getStringValue("user_id", ""), getIntent().getStringExtra("type"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tep_event_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes the screen; export writes the events from the last response to a PDF and
        // shares it.
        if (item.getItemId()==android.R.id.home){
            finish();
        }else if (item.getItemId()==R.id.export_pdf){

            // Each failure hides the loader that createPdf may already have shown and shows a
            // generic toast.
            try {
                createPdf(jsonArray);
            } catch (DocumentException e) {
                e.printStackTrace();
                CommonProgressDialog.hideLoader();
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                CommonProgressDialog.hideLoader();
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
                CommonProgressDialog.hideLoader();
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(TEPTripsActivity.this);
    }

    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    @Override
    public void responseCallBack(JSONObject responseBody) {
        try {

            // Starts from an empty list, so a repeated response replaces the trips rather than
            // adding to them.
            tepTrips = new ArrayList<>();

            JSONObject jsonObject = responseBody.getJSONObject("results");
            // Kept for PDF export, which lists every event, not only trips.
            jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject eventJsonObject = jsonArray.getJSONObject(i);
                // A login opens a new trip with zero points; trips are numbered by position, so
                // the third login yields "Trip 3".
                if (eventJsonObject.getString("eventType").equals(EventNames.LOGIN.toString())) {
                    TEPTrip tepTrip = new TEPTrip();
                    tepTrip.setStartTime(eventJsonObject.getString("formattedDateTime"));
                    tepTrip.setStartLocation(eventJsonObject.getString("address"));
                    tepTrip.setBounsPoint(0);
                    tepTrip.setNoOfBounsEvent(0);
                    tepTrip.setPenaltyPoint(0);
                    tepTrip.setNoOfpenaltyEvent(0);
                    tepTrip.setTrip("Trip " + (tepTrips.size() + 1));
                    tepTrips.add(tepTrip);
                } else if (tepTrips.size() > 0 && (eventJsonObject.getString("eventType").equals(EventNames.LOGOUT.toString()) ||
                        eventJsonObject.getString("eventType").equals(EventNames.USER_TERMINATED_APP.toString()))) {
                    // Logout or app termination sets the end of the latest trip, and a second one
                    // before the next login overwrites that end time and place; such events before
                    // any login match no branch.
                    TEPTrip tepTrip = tepTrips.get(tepTrips.size() - 1);
                    tepTrip.setEndTime(eventJsonObject.getString("formattedDateTime"));
                    tepTrip.setEndLocation(eventJsonObject.getString("address"));
                } else if (tepTrips.size() > 0) {
                    // Driving events before the first login match no branch. Penalty kinds pass
                    // their enum name as the lookup key. The first two bonus kinds pass their
                    // string form with spaces replaced by underscores. Event types matching none
                    // of these add nothing.
                    if (eventJsonObject.getString("eventType").equals(EventNames.SEVERE_ACCEL.toString())) {
                        setPenaltyEventData(EventNames.SEVERE_ACCEL.name());
                    } else if (eventJsonObject.getString("eventType").equals(EventNames.HARSH_ACCEL.toString())) {
                        setPenaltyEventData(EventNames.HARSH_ACCEL.name());
                    } else if (eventJsonObject.getString("eventType").equals(EventNames.SEVERE_BRAKE.toString())) {
                        setPenaltyEventData(EventNames.SEVERE_BRAKE.name());
                    } else if (eventJsonObject.getString("eventType").equals(EventNames.HARSH_BRAKE.toString())) {
                        setPenaltyEventData(EventNames.HARSH_BRAKE.name());
                    } else if (eventJsonObject.getString("eventType").equals(EventNames.LEFT_SEVERE_TURN.toString())) {
                        setPenaltyEventData(EventNames.LEFT_SEVERE_TURN.name());
                    } else if (eventJsonObject.getString("eventType").equals(EventNames.LEFT_SHARP_TURN.toString())) {
                        setPenaltyEventData(EventNames.LEFT_SHARP_TURN.name());
                    } else if (eventJsonObject.getString("eventType").equals(EventNames.RIGHT_SEVERE_TURN.toString())) {
                        setPenaltyEventData(EventNames.RIGHT_SEVERE_TURN.name());
                    } else if (eventJsonObject.getString("eventType").equals(EventNames.RIGHT_SHARP_TURN.toString())) {
                        setPenaltyEventData(EventNames.RIGHT_SHARP_TURN.name());
                    } else if (eventJsonObject.getString("eventType").equals(EventNames.EVENT_FREE_DR_1.toString())) {
                        setBounsEventData(EventNames.EVENT_FREE_DR_1.toString().replace(" ", "_"));
                    } else if (eventJsonObject.getString("eventType").equals(EventNames.EVENT_FREE_DR_2.toString())) {
                        setBounsEventData(EventNames.EVENT_FREE_DR_2.toString().replace(" ", "_"));
                    } else if (eventJsonObject.getString("eventType").equals(EventNames.EVENT_FREE_DR_1_AFTER_2.toString())) {
                        setBounsEventData(EventNames.EVENT_FREE_DR_1_AFTER_2.name());
                    }
                }

            }
            // Chart and list are built only after the whole array is processed; any JSON error
            // skips both and is only logged.
            setGraphData();
            binding.tripsRv.setLayoutManager(new LinearLayoutManager(TEPTripsActivity.this));
            tepTripAdapter = new TEPTripAdapter(TEPTripsActivity.this, tepTrips);
            binding.tripsRv.setAdapter(tepTripAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the factor looked up for the event name to the latest trip's penalty points and counts
     * one event. For example, a trip at 4 points with a factor of 2 ends at 6 points. Callers call
     * it only when at least one trip exists.
     */
    void setPenaltyEventData(String eventName) {
        TEPTrip tepTrip = tepTrips.get(tepTrips.size() - 1);
        int eveFactor = CommonUtils.getLogEventCountValueWithlogEventName(eventName);
        tepTrip.setPenaltyPoint(tepTrip.getPenaltyPoint() + eveFactor);
        tepTrip.setNoOfpenaltyEvent(tepTrip.getNoOfpenaltyEvent() + 1);
    }

    /**
     * Same as setPenaltyEventData, but for the bonus total and bonus event count.
     */
    void setBounsEventData(String eventName) {
        TEPTrip tepTrip = tepTrips.get(tepTrips.size() - 1);
        int eveFactor = CommonUtils.getLogEventCountValueWithlogEventName(eventName);
        tepTrip.setBounsPoint(tepTrip.getBounsPoint() + eveFactor);
        tepTrip.setNoOfBounsEvent(tepTrip.getNoOfBounsEvent() + 1);
    }

    void setGraphData() {

        ArrayList<String> lables = new ArrayList<>();
        // insertion order keeps the values aligned with the labels
        Map<String, Integer> bounsLiList = new LinkedHashMap<>();
        Map<String, Integer> penaltyList = new LinkedHashMap<>();
        Map<String, Integer> totalTripList = new LinkedHashMap<>();
        // Holds the date of the previously counted trip, so a run of trips on the same day is
        // summed into one column.
        String dateStr = "";
        SimpleDateFormat sdf = new SimpleDateFormat(_prefs.getStringValue("DATE_FORMAT", ""), Locale.US);
        for (int i=0;i<tepTrips.size();i++){

            try {
                // trips whose start time doesn't match the profile format are skipped
                sdf.parse(tepTrips.get(i).getStartTime());
                String dateTime = tepTrips.get(i).getStartTime();
                // The date key is the start time text before the first space.
                String date = dateTime.split(" ")[0];
                if (date.equals(dateStr)) {
                    bounsLiList.put(date, bounsLiList.get(date) + tepTrips.get(i).getBounsPoint());
                    // Penalties are negated so they plot below zero; two trips on one day with 3
                    // and 5 penalty points give -8.
                    penaltyList.put(date, penaltyList.get(date) + tepTrips.get(i).getPenaltyPoint()*-1);
                    // Counts trips per day for the line series.
                    totalTripList.put(date, totalTripList.get(date) + 1);
                } else {
                    lables.add(date);
                    bounsLiList.put(date, tepTrips.get(i).getBounsPoint());
                    penaltyList.put(date, tepTrips.get(i).getPenaltyPoint()*-1);
                    totalTripList.put(date, 1);
                    dateStr = date;
                }        } catch (ParseException e) {
                e.printStackTrace();
            }


        }


        // These arrays are spliced as JavaScript array literals into the page below.
        JSONArray lablesJsonArray = new JSONArray(lables);
        JSONArray bounsLiListJsonArray = new JSONArray(bounsLiList.values());
        JSONArray penaltyListJsonArray = new JSONArray(penaltyList.values());
        JSONArray totalTripListJsonArray = new JSONArray(totalTripList.values());

        // Once loaded, the page draws bonus and penalty columns and a trip-count spline for each
        // date, using the charting script fetched from the network.
        String mDoughnutChartData = "<html>\n" +
                "<script src=\"https://code.highcharts.com/highcharts.js\"></script>\n"+
                "<script>\n" +
                "\tfunction drawChart() {\n" +
                "\t\tHighcharts.chart('container', {\n" +
                "    chart: {\n" +
                "        type: 'column'\n" +
                "    },\n"+
                "    title: {\n" +
                "        text: ''\n" +
                "    },\n" +
                "    xAxis: {\n" +
                "        categories:"+lablesJsonArray+",\n" +
                "        crosshair: true\n" +
                "    },\n" +
                "    yAxis: {\n" +
                "        min: null,\n" +
                "        title: {\n" +
                "            text: 'Value'\n" +
                "        }\n" +
                "    }, \n" +
                "    plotOptions: {\n" +
                "        column: {\n" +
                "            pointPadding: 0.2,\n" +
                "            borderWidth: 0\n" +
                "        }\n" +
                "    },\n" +
                "    series: [{\n" +
                "        name: 'Bouns',"+
                "        type: 'column',"+
                "        data: "+bounsLiListJsonArray+"\n"+
                "    }, {\n" +
                "        name: 'Penalty',"+
                "        type: 'column',"+
                "        data: "+penaltyListJsonArray+
                "    },{\n" +
                "        name: 'Trips',"+
                "        type: 'spline',"+
                "        data: "+totalTripListJsonArray+"}]\n" +
                "});\n" +
                "}"+
                "</script>\n"+
                "<body onLoad=\"drawChart()\">\n"+
                "<div id=\"container\" style=\"width: 350px; height: 300px; margin: 0 auto\"></div> \n"+
                " </body>\n" +
                " </html>";

        // JavaScript must be on for the onLoad handler and the chart script to run; a null base
        // URL loads the page as inline data.
        binding.wv.getSettings().setJavaScriptEnabled(true);
        binding.wv.loadDataWithBaseURL(null,mDoughnutChartData,"text/html","utf-8",null);
    }


    /**
     * Writes one table row per event in the array, not per trip, then hands the file to the share
     * helper. Exceptions propagate to onOptionsItemSelected, which hides the loader.
     */
    public void createPdf(JSONArray jsonArray) throws DocumentException, IOException, JSONException {
        if (jsonArray == null) {
            return;
        }

        CommonProgressDialog.showLoader(TEPTripsActivity.this);

        // Files go into a pdfFiles folder under the application's cache directory.
        File docsFolder = new File(YLogApplication.getInstance().getCacheDir(), "pdfFiles");
        if (!docsFolder.exists()) {

            // create folder to store pdf
            docsFolder.mkdir();
            boolean res = docsFolder.mkdir();
            System.out.println("" + res);

        }
        // The name joins the user's display name, the dash-separated range and a _trips.pdf
        // suffix, so a later export for the same user and range overwrites the earlier file.
        String file_name = docsFolder + "/" + YLogApplication.userGlobalData.getUserFormattedNameDotAvtar().trim()+"_"+fromDatepdf + "_" + toDatepdf + "_trips.pdf";

        // A4 page with 2-point side margins and 15-point top and bottom margins.
        Document doc = new Document(PageSize.A4, 2, 2, 15, 15);
        FileOutputStream fos = new FileOutputStream(file_name);
        // The finally block closes the stream even if writing fails; doc.close writes out the
        // finished PDF.
        try {
        PdfWriter.getInstance(doc, fos);
        doc.open();

        // Seven columns; cells fill row by row, so each event must add exactly seven cells to keep
        // rows aligned.
        PdfPTable table = new PdfPTable(7);

        //header

        table.addCell(new PdfPCell(new Phrase("Sr#")));
        table.addCell(new PdfPCell(new Phrase("Event Type")));
        table.addCell(new PdfPCell(new Phrase("Name")));
        table.addCell(new PdfPCell(new Phrase("Date")));
        table.addCell(new PdfPCell(new Phrase("Vehicle#")));
        table.addCell(new PdfPCell(new Phrase("Address")));
        table.addCell(new PdfPCell(new Phrase("Severity")));

        // The first row repeats at the top of every page.
        table.setHeaderRows(1);

        //add content

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            table.addCell(String.valueOf(i+1));
            table.addCell(jsonObject.getString("eventType"));
            // Commas are removed from the name and the address.
            table.addCell(jsonObject.getString("formattedName").replace(",",""));
            table.addCell(jsonObject.getString("formattedDateTime"));
            // The vehicle number comes from preferences and is the same on every row; severity is
            // left blank.
            table.addCell(_prefs.getStringValue("VEHICLE_NUMBER", ""));
            table.addCell(jsonObject.getString("address").replace(",",""));
            table.addCell("");
        }

        doc.add(table);

        doc.close();
        } finally {
            fos.close();
        }
        // The loader is hidden here only on success; on exceptions the caller hides it.
        CommonProgressDialog.hideLoader();
        CommonUtils.sharePDF(file_name, TEPTripsActivity.this);


    }

}
