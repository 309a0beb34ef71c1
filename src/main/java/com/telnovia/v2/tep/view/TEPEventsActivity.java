/*
 * Shows one driver's telematics events for a date range as map markers and as a list, and can
 * export them as a shared PDF table. onCreate sets up the toolbar, starts the asynchronous map
 * load, works out the speed unit and file-name dates, and asks the presenter for events. The
 * presenter calls back through showProgressDialog, hideProgressDialog and responseCallBack. The
 * map and the response can arrive in either order, so marker options wait in pendingMarkers until
 * onMapReady adds them. The bounds builder, markers and tepEvents are filled together in one
 * order, which the list click handler and the show-all menu item depend on.
 */
package com.telnovia.v2.tep.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.ActivityTepEventBinding;
import com.telnovia.v2.tep.adapter.TEPEventAdapter;
import com.telnovia.v2.tep.bean.TEPEvent;
import com.telnovia.v2.tep.presenter.DriverBehaviourPresenter;
import com.telnovia.v2.tep.presenter.IDriverBehaviourPresenter;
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * It implements OnMapReadyCallback for the asynchronous map, and IDriverBehaviourView so that the
 * presenter created in onCreate can call back into this activity.
 */
public class TEPEventsActivity extends BaseActivity implements OnMapReadyCallback, IDriverBehaviourView {


    private SupportMapFragment mapFragment;
    ActivityTepEventBinding binding;
    private GoogleMap gmap;
    private IDriverBehaviourPresenter iDriverBehaviourPresenter;
    TEPEventAdapter tepEventAdapter;
    ArrayList<TEPEvent> tepEvents;
    /**
     * Collects the position of every event kept in responseCallBack. It is never reset, so the
     * bounds cover all points included during the activity's life.
     */
    LatLngBounds.Builder builder=new LatLngBounds.Builder();
    /**
     * Holds only markers actually placed on gmap, in tepEvents order, so a list position can index
     * its marker.
     */
    List<Marker> markers=new ArrayList<>();
    /**
     * Holds options built before gmap existed. onMapReady adds them to the map and then empties
     * this list.
     */
    List<MarkerOptions> pendingMarkers=new ArrayList<>();
    AppPreferences _prefs;
    /**
     * speedUnit is appended to every marker snippet. fromDate and toDate are used only in the PDF
     * file name.
     */
    String speedUnit="",fromDate,toDate;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the process-wide default handler for uncaught exceptions on threads that have
        // no handler of their own.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setTheme();
        binding= DataBindingUtil.setContentView(this,R.layout.activity_tep_event);
        iDriverBehaviourPresenter=new DriverBehaviourPresenter(this);
        _prefs= AppPreferences.getAppPreferences(this);
        toolbar = (Toolbar) binding.toolbar.findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        TextView txt_title = (TextView) binding.toolbar.findViewById(R.id.txt_title);
        // A type extra of "X" gives the title "X Events List". The same extra is also sent to the
        // presenter as the event filter.
        txt_title.setText(getIntent().getStringExtra("type") + " Events List");
        // getMapAsync later calls onMapReady. If the fragment is not found, gmap stays null and
        // built markers stay pending.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_frag);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }


        // Any value other than "KM", including the empty default, selects MPH.
        if (_prefs.getStringValue("DISTANCE_FORMAT", "").equals("KM"))
            speedUnit="KPH";
        else
            speedUnit="MPH";

        // Keeps only the text before the first space and turns slashes into dashes, so "x/y/z
        // hh:mm" becomes "x-y-z". A slash in the PDF name would otherwise be read as a directory
        // in pdfPath.
        fromDate=getIntent().getStringExtra("startDate").split(" ")[0].replaceAll("/","-");
        toDate=getIntent().getStringExtra("endDate").split(" ")[0].replaceAll("/","-");

        // The raw start and end extras, not the trimmed dates, go to the presenter with the stored
        // user_id. The results arrive in responseCallBack.
        iDriverBehaviourPresenter.GetTEPEventData(getIntent().getStringExtra("startDate"), getIntent().getStringExtra("endDate"),_prefs.getStringValue("user_id", ""), getIntent().getStringExtra("type"));

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        gmap = googleMap;
        // Adds queued options in their stored order, so markers stays aligned with tepEvents.
        for (MarkerOptions option : pendingMarkers) {
            markers.add(gmap.addMarker(option));
        }
        pendingMarkers.clear();
        // Without either location permission the map still shows, but the my-location layer is
        // not enabled.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            gmap.setMyLocationEnabled(true);
        }
        // The map-type controls are wired here because their handlers use gmap, which is only
        // assigned in this method.
        binding.mapTypeLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mapTypeContainer.setVisibility(View.VISIBLE);
            }
        });

        binding.imgDefaultType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gmap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                gmap.setTrafficEnabled(false);
            }
        });
        binding.imgSatelliteType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gmap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                gmap.setTrafficEnabled(false);
            }
        });

        // Traffic is the normal map type with the traffic layer switched on, not a separate map
        // type.
        binding.imgTrafficType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gmap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                gmap.setTrafficEnabled(true);
            }
        });
        binding.imgCloseMapTypeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mapTypeContainer.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tep_event_menu, menu);
        // The show-all-markers item is forced visible whatever the menu resource says.
        MenuItem allMarkerMapIcon=menu.findItem(R.id.all_map);
        allMarkerMapIcon.setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.export_pdf) {

            try {
                // tepEvents stays null until a response has been parsed, so exporting before then
                // does nothing.
                if (tepEvents != null) {
                    createPdf(tepEvents);
                }
            } catch (DocumentException e) {
                e.printStackTrace();
                // createPdf shows the loader before it can fail, and it hides the loader only on
                // success, so it must be hidden here.
                CommonProgressDialog.hideLoader();
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                CommonProgressDialog.hideLoader();
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.all_map) {
            // builder.build() throws when no point was included. A non-empty markers list means at
            // least one point was included and gmap is set.
            if (!markers.isEmpty()) {
                final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 15);
                gmap.animateCamera(cu);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(this);
    }

    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    @Override
    public void responseCallBack(JSONObject response) {
        try {
            // The anonymous TypeToken subclass keeps the generic List<TEPEvent> type, so Gson
            // builds TEPEvent objects rather than generic maps.
            Type listType = new TypeToken<List<TEPEvent>>(){}.getType();
            Gson gson = new Gson();
            List<TEPEvent> lst;
            // The response must hold results.data as an array. A missing key throws, and the catch
            // at the end only logs it, so no list is shown.
            JSONObject obResult = response.getJSONObject("results");
            JSONArray arrayList=obResult.getJSONArray("data");
            lst = gson.fromJson(arrayList.toString(), listType);
            tepEvents=new ArrayList<>();
            for(int i=0; i<lst.size();i++){
                // session events are not shown on the map or in the list
                if(lst.get(i).getEventType().equals(EventNames.LOGIN.toString())||
                        lst.get(i).getEventType().equals(EventNames.LOGOUT.toString())||
                        lst.get(i).getEventType().equals(EventNames.USER_TERMINATED_APP.toString())){
                }else {
                    // The icon is chosen by comparing eventType with EventNames strings. A type
                    // that matches none leaves the TEPEvent without a setIcon call.
                    if (lst.get(i).getEventType().equals(EventNames.HARD_ACCEL.toString())) {
                        lst.get(i).setIcon(R.drawable.hard_accel);
                    }if (lst.get(i).getEventType().equals(EventNames.HARSH_ACCEL.toString())) {
                        lst.get(i).setIcon(R.drawable.harsh_accel);
                    } else if (lst.get(i).getEventType().equals(EventNames.SEVERE_ACCEL.toString())) {
                        lst.get(i).setIcon(R.drawable.severe_accel);
                    } else if (lst.get(i).getEventType().equals(EventNames.HARD_BRAKE.toString())) {
                        lst.get(i).setIcon(R.drawable.hard_break);
                    } else if (lst.get(i).getEventType().equals(EventNames.HARSH_BRAKE.toString())) {
                        lst.get(i).setIcon(R.drawable.harsh_break);
                    } else if (lst.get(i).getEventType().equals(EventNames.SEVERE_BRAKE.toString())) {
                        lst.get(i).setIcon(R.drawable.severe_break);
                    } else if (lst.get(i).getEventType().equals(EventNames.RIGHT_HARSH_TURN.toString())) {
                        lst.get(i).setIcon(R.drawable.right_harsh_turn);
                    } else if (lst.get(i).getEventType().equals(EventNames.RIGHT_SHARP_TURN.toString())) {
                        lst.get(i).setIcon(R.drawable.right_sharp_turn);
                    } else if (lst.get(i).getEventType().equals(EventNames.RIGHT_SEVERE_TURN.toString())) {
                        lst.get(i).setIcon(R.drawable.right_severe_turn);
                    } else if (lst.get(i).getEventType().equals(EventNames.LEFT_HARSH_TURN.toString())) {
                        lst.get(i).setIcon(R.drawable.left_harsh_turn);
                    } else if (lst.get(i).getEventType().equals(EventNames.LEFT_SHARP_TURN.toString())) {
                        lst.get(i).setIcon(R.drawable.left_sharp_turn);
                    } else if (lst.get(i).getEventType().equals(EventNames.LEFT_SEVERE_TURN.toString())) {
                        lst.get(i).setIcon(R.drawable.left_severe_turn);
                    } else if (lst.get(i).getEventType().equals(EventNames.EVENT_FREE_DR_1.toString())) {
                        lst.get(i).setIcon(R.drawable.dr_1);
                    } else if (lst.get(i).getEventType().equals(EventNames.EVENT_FREE_DR_2.toString())) {
                        lst.get(i).setIcon(R.drawable.dr_2);
                    } else if (lst.get(i).getEventType().equals(EventNames.EVENT_FREE_DR_1_AFTER_2.toString())) {
                        lst.get(i).setIcon(R.drawable.dr_123);
                    }
                    // The event is added to the list before its marker is created, which keeps
                    // list positions and marker order matching.
                    tepEvents.add(lst.get(i));
                    MarkerOptions markerOption = new MarkerOptions();
                    LatLng latLng = new LatLng(lst.get(i).getLatitude(), lst.get(i).getLongitude());
                    markerOption.position(latLng);
                    // Every marker uses the default red pin; the per-type icon set above is not
                    // applied to the map.
                    markerOption.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                    markerOption.title(lst.get(i).getAddress());
                    // A speed of 42.456 with KPH gives "42.46 KPH | " followed by the event's
                    // formatted date-time. String.format uses the device's default locale for the
                    // decimal separator.
                    markerOption.snippet(String.format("%.2f", Double.valueOf(lst.get(i).getSpeed())) + " " + speedUnit + " | " + lst.get(i).getFormattedDateTime());
                    // Until onMapReady assigns gmap the options are kept and added there; the map
                    // and this response arrive independently.
                    builder.include(latLng);
                    // A non-null gmap means onMapReady has already run and drained the pending
                    // list, so the marker can go straight onto the map.
                    if (gmap != null) {
                        final Marker mt = gmap.addMarker(markerOption);
                        markers.add(mt);
                    } else {
                        pendingMarkers.add(markerOption);
                    }
                }
            }
            // build() needs at least one included point, so the camera is moved only once a marker
            // has been added.
            if (!markers.isEmpty()) {
                // Fits the camera to all included points with 15 pixels of padding.
                final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 15);
                gmap.animateCamera(cu);
            }
            // The list is rebuilt from tepEvents on each response, with a new layout manager and
            // adapter.
            binding.rv.setLayoutManager(new LinearLayoutManager(this));
            tepEventAdapter=new TEPEventAdapter(this,tepEvents);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.rv.getContext(), DividerItemDecoration.VERTICAL);
            binding.rv.addItemDecoration(dividerItemDecoration);
            binding.rv.setAdapter(tepEventAdapter);


            // Markers are created in the same order as tepEvents, so once the map is ready a list
            // position indexes the matching marker; adding to one without the other breaks this
            // lookup.
            tepEventAdapter.setOnItemClickListener(new TEPEventAdapter.ClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // While markers are still pending, markers is shorter than tepEvents, so a
                    // click on a row without a placed marker is ignored.
                    if (position >= markers.size()) {
                        return;
                    }
                    markers.get(position).showInfoWindow();
                    // Zoom level 20 is a close street view centred on the tapped event.
                    final CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(new LatLng(tepEvents.get(position).getLatitude(), tepEvents.get(position).getLongitude()),20);
                    gmap.animateCamera(cu);
                }

            });

        }catch (Exception e){
            // Any parse or view error is only logged. The screen keeps whatever it showed before,
            // and no error reaches the user.
            e.printStackTrace();

        }

    }


    /**
     * Writes tepEvent as a seven-column table into a cached PDF and hands its path to
     * CommonUtils.sharePDF. DocumentException and IOException propagate to onOptionsItemSelected,
     * which hides the loader and shows a toast.
     */
    public void createPdf(ArrayList<TEPEvent> tepEvent) throws DocumentException, IOException {
        CommonProgressDialog.showLoader(this);
        // The file goes under the application cache directory, in a pdfFiles subfolder.
        File docsFolder = new File(YLogApplication.getInstance().getCacheDir(), "pdfFiles");
        if (!docsFolder.exists()) {
            docsFolder.mkdir();
            boolean yo= docsFolder.mkdir();
            System.out.println(""+yo);
        }

        // This gives a name such as "Name_x-y-z_a-b-c_events.pdf". An existing file with the same
        // name is overwritten by the FileOutputStream below.
        String pdfName=YLogApplication.userGlobalData.getUserFormattedNameDotAvtar().trim()+"_"+fromDate+"_"+toDate+"_events.pdf";


        String pdfPath = docsFolder.toString() + "/" + pdfName;

        // A4 page with margins of 2 points at left and right and 15 points at top and bottom.
        Document document = new Document(PageSize.A4, 2, 2, 15, 15);
        FileOutputStream fos = new FileOutputStream(pdfPath);
        PdfWriter.getInstance(document, fos);
        document.open();

        // Cells fill the table row by row, so the header and each loop pass must add exactly seven
        // cells to keep the columns lined up.
        PdfPTable reportDataPdfTbl = new PdfPTable(7);

        PdfPCell h1 = new PdfPCell(new Phrase("Sr#"));
        PdfPCell h2 = new PdfPCell(new Phrase("Event Type"));
        PdfPCell h3 = new PdfPCell(new Phrase("Name"));
        PdfPCell h4 = new PdfPCell(new Phrase("Date"));
        PdfPCell h5 = new PdfPCell(new Phrase("Vehicle#"));
        PdfPCell h6 = new PdfPCell(new Phrase("Address"));
        PdfPCell h7 = new PdfPCell(new Phrase("Severity"));

        reportDataPdfTbl.addCell(h1);
        reportDataPdfTbl.addCell(h2);
        reportDataPdfTbl.addCell(h3);
        reportDataPdfTbl.addCell(h4);
        reportDataPdfTbl.addCell(h5);
        reportDataPdfTbl.addCell(h6);
        reportDataPdfTbl.addCell(h7);


        /*
         * End header Row
         */
        reportDataPdfTbl.setHeaderRows(1);

        /*
         * one row per event
         *
         * */
        int k = 0;

        for (int i = 0; i < tepEvent.size(); i++) {
            // k gives a 1-based serial number for the Sr# column.
            k++;
            reportDataPdfTbl.addCell(k + "");
            reportDataPdfTbl.addCell(tepEvent.get(i).getEventType());
            // Commas are stripped from the name and the address before they are written.
            reportDataPdfTbl.addCell(tepEvent.get(i).getFormattedName().replace(",", ""));
            reportDataPdfTbl.addCell(tepEvent.get(i).getFormattedDateTime());
            // Every row shows the same vehicle number, read from preferences rather than from the
            // event.
            reportDataPdfTbl.addCell(_prefs.getStringValue("VEHICLE_NUMBER", ""));
            reportDataPdfTbl.addCell(tepEvent.get(i).getAddress().replace(",",""));
            // The Severity cell is left empty but still added, which keeps each row at seven
            // cells.
            reportDataPdfTbl.addCell("");


        }


        // close() writes the table out. The finally block closes the stream even when add or close
        // throws.
        try {
            document.add(reportDataPdfTbl);
            document.close();
        } finally {
            fos.close();
        }
        // The loader is hidden only on this success path; failures are handled by the caller.
        CommonProgressDialog.hideLoader();
        // Sharing happens only after the stream is closed, so the shared file is complete.
        CommonUtils.sharePDF(pdfPath, this);
    }

}
