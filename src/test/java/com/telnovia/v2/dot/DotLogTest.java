/*
 * Drives the driver's hours-of-service log under Robolectric, covering the day's duty periods,
 * status changes, edits with approval or rejection, the 16-hour exception, the seven-day log and
 * its CSV file, inspections, and logout. setUp resets the backend and deletes the log, vehicle-log
 * and inspection records from the application's Realm. openDotLog then signs in, starts
 * TrackingService with a GPS fix so that the sign-in reaches the backend, and opens the log from
 * the drawer. Results are read on screen through row, rows and dialog, and in the backend's store
 * through stored and last; local turns the server's GMT times into the phone's time.
 */
package com.telnovia.v2.dot;

import static com.telnovia.v2.SignedIn.alertText;
import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.backgroundtasks.TrackingService;
import com.telnovia.v2.cameracapture.SignatureCaptureInspection;
import com.telnovia.v2.csvfilesection.CSVFileActivity;
import com.telnovia.v2.dispatch.DispatchSupport;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogHeaderRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogSyncRealm;
import com.telnovia.v2.dotmanager.sevendaydotlog.Activity7dayDotLog;
import com.telnovia.v2.dotmanager.view.DotFragment;
import com.telnovia.v2.dotmanager.view.EditedDotHistoryDialog;
import com.telnovia.v2.inspection.inspectiondb.InspectionDetailRealmDb;
import com.telnovia.v2.inspection.inspectiondb.InspectionRealmDb;
import com.telnovia.v2.inspection.inspectiondb.InspectionRemarksRealmDb;
import com.telnovia.v2.inspection.InspectionActivityDot;
import com.telnovia.v2.login.view.Login;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.TrailorListDTO;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import io.realm.RealmObject;

import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;

import backend.Backend;

/**
 * The hours-of-service log, the inspection and the logout, as the
 * driver reaches them from the drawer, on the backend
 * stand-in's data: driver1 has duty periods on the three days before today. The phone is in the
 * driver's home time zone (his company's, America/Chicago), as the log's days are.
 */
@RunWith(RobolectricTestRunner.class)
public class DotLogTest {

    /** The server's date-time pattern, in which the log's screens show the times they are given. */
    private static final String SERVER = "dd/MM/yyyy hh:mm:ss a";

    /**
     * Wraps each test together with its setUp and tearDown, so every date computed here is in the
     * rule's zone.
     */
    @Rule
    public final TestRule zone = DispatchSupport.inCompanyZone();

    /**
     * Created by openDotLog and destroyed in tearDown; it stays null if a test fails before the
     * service is built.
     */
    private ServiceController<TrackingService> tracking;
    /**
     * Set by openDotLog. The rotation test replaces it with a rebuilt Drawer.
     */
    private Drawer drawer;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // The Realm stand-in's store outlives the test's application: start with no logs of earlier tests.
        DotFragment.isPopupShowing = false;
        // Along with the static popup flag cleared above, every record type that the log and the
        // inspections write is deleted in one transaction.
        YLogApplication.getRealm().executeTransaction(realm -> {
            for (Class<? extends RealmObject> logs : Arrays.asList(DotLogGridRealm.class, DotLogHeaderRealm.class,
                    DotLogSyncRealm.class, VehicleLogRealmObject.class, InspectionRealmDb.class,
                    InspectionDetailRealmDb.class, InspectionRemarksRealmDb.class)) {
                realm.delete(logs);
            }
        });
    }

    @After
    public void tearDown() {
        // The null check covers a test that fails before openDotLog builds the service.
        if (tracking != null) {
            tracking.destroy();
        }
    }

    @Test
    public void theLogShowsTheDaysDutyPeriodsFromTheData() {
        openDotLog();
        // Today's first period: Off Duty since midnight, as the driver went off duty yesterday at 5 PM.
        assertEquals("Off Duty", row(rows() - 1, R.id.tvStatus_dotList));
        // The running period ends now, in the phone's time.
        String end = row(0, R.id.tvEndTime_dotList).substring(0, 16);
        // The end is cut to the minute and may be this minute or the one before, since the clock
        // can turn over between the load and this check.
        assertTrue(end, end.equals(date(0, "MM/dd/yyyy HH:mm")) || end.equals(minutesAgo(1, "MM/dd/yyyy HH:mm")));

        // Realm's local instance count is taken before the previous-day click, so any instance the
        // load leaves open shows up as a difference below.
        int open = Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
        drawer.toolbar.findViewById(R.id.img_perviousDate).performClick();
        // Yesterday's log has seven periods.
        waitFor(() -> rows() == 7);
        // Loading the day closes the Realm instance it took: the stop syncs skip with more than two open.
        assertEquals(open, Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        // Newest first: yesterday's seven periods, from the sleeper berth carried over to off duty at 5 PM.
        assertEquals("Off Duty", row(0, R.id.tvStatus_dotList));
        assertEquals("Driving", row(1, R.id.tvStatus_dotList));
        assertEquals("Sleeper Berth", row(6, R.id.tvStatus_dotList));
        // Row 1 is yesterday's drive, in TRK-201 with 140 as its distance.
        assertEquals("TRK-201", row(1, R.id.tvVehName_dotList));
        assertEquals("140", row(1, R.id.tvDistance_dotList));
        // The driving total label puts its caption and the hh:mm total on two lines.
        assertEquals("Driving\n09:00", text(drawer.findViewById(R.id.tvLableDriving)));
        // The toolbar date moves back to yesterday, in MM/dd/yyyy.
        assertEquals(date(-1, "MM/dd/yyyy"), text(drawer.toolbar.findViewById(R.id.txt_date)));
    }

    @Test
    public void changingTheDutyStatusToDrivingStoresTheEventAndSyncsIt() {
        openDotLog();
        // The duty overlay opens the DUTY STATUS dialog. Spinner item 2 is the one stored as
        // DRIVING, as the query below checks.
        drawer.findViewById(R.id.dotStates).findViewById(R.id.layoutOverlayDrDutyDot).performClick();
        Dialog duty = dialog("DUTY STATUS");
        ((Spinner) duty.findViewById(R.id.sp_driverDutyState)).setSelection(2);
        idle(50);
        duty.findViewById(R.id.tv_ok).performClick();

        // The change is stored locally with record type MANUAL_CHANGED, and a vehicle log is
        // written with the event keyed by the ON DUTY TO MANUAL DRIVING code.
        DotLogSyncRealm change = YLogApplication.getRealm().where(DotLogSyncRealm.class).equalTo("logTypeCode", "DRIVING").findFirst();
        assertNotNull(change);
        assertEquals("MANUAL_CHANGED", change.getDotRecordTYPE());
        String event = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", "ON DUTY TO MANUAL DRIVING").findFirst().getKey();
        assertNotNull(YLogApplication.getRealm().where(VehicleLogRealmObject.class).equalTo("EVENT_ID", event).findFirst());
        // The change's sync flag turns DOT_SYNCED once it is sent, and driver 101's latest driver
        // log on the backend is DRIVING.
        waitFor(() -> "DOT_SYNCED".equals(change.getDotSyncFlag()));
        JsonObject synced = last(stored("driverLogs", "driverId", "101"));
        assertEquals("DRIVING", synced.get("logType").getAsString());
        // The next load of the log has the driver driving since the change.
        waitFor(() -> "Driving".equals(row(0, R.id.tvStatus_dotList)));
    }

    @Test
    public void theNextDayIsRefusedWhileTodayIsShown() {
        openDotLog();
        // On today's log, the next-date arrow brings the FutureDotLogDate alert, and the date
        // stays today.
        drawer.toolbar.findViewById(R.id.img_nextDate).performClick();
        assertEquals(drawer.getString(R.string.FutureDotLogDate), alertText());
        assertEquals(date(0, "MM/dd/yyyy"), text(drawer.toolbar.findViewById(R.id.txt_date)));
    }

    @Test
    public void anEditedPeriodIsSentAndAwaitsApproval() {
        openDotLog();
        // editToday returns the end in minutes of the day, from which the expected end is built.
        int end = editToday("Forgot to go on duty for the pre-trip");
        // The backend keeps the edit as EDITED and PENDING, On Duty, with vehicle 201.
        JsonObject edit = last(stored("dotLogs", "remarkDesc", "Forgot to go on duty for the pre-trip"));
        assertEquals("EDITED", edit.get("recordOriginCode").getAsString());
        assertEquals("PENDING", edit.get("approvalStatus").getAsString());
        assertEquals("ON_DUTY", edit.get("logTypeCode").getAsString());
        assertEquals("201", edit.get("vehicleId").getAsString());
        // The stored endTime is GMT in the server's pattern. local turns it into the phone's zone,
        // and only dd/MM/yyyy HH:mm is compared; for example, an end of 605 gives 10:05.
        assertEquals(String.format(Locale.US, "%s %02d:%02d", date(0, "dd/MM/yyyy"), end / 60, end % 60),
                local(edit.get("endTime").getAsString(), "dd/MM/yyyy HH:mm:ss").substring(0, 16));
        // The day now waits for the driver's approval.
        waitFor(() -> drawer.findViewById(R.id.approve_reject_lay).getVisibility() == View.VISIBLE);
        // While the day waits for approval, the duty-status overlay is hidden.
        assertEquals(View.GONE, drawer.findViewById(R.id.dotStates).getVisibility());
    }

    @Test
    public void anEditBeforeAnyVehicleLogIsSentWithTheDriversVehicle() {
        openDotLog();
        // Vehicle logs are deleted after the log opens, so the edit finds none and must still
        // carry vehicle 201.
        YLogApplication.getRealm().executeTransaction(realm -> realm.delete(VehicleLogRealmObject.class));
        editToday("First edit on this phone");
        assertEquals("201", last(stored("dotLogs", "remarkDesc", "First edit on this phone")).get("vehicleId").getAsString());
    }

    @Test
    public void anEndLaterThanNowIsRefusedBeforeTheEdit() {
        openDotLog();
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Runs only when two minutes past now still falls within the day: 1438 leaves minute + 2
        // at 1439 at most.
        if (minute < 1438) {
            drag(minute + 2);
            assertEquals("End Time can not be greater than current Date Time", alertText());
            // The refusal comes before the edit dialog, so no EDIT DOT FRAGMENT exists.
            assertEquals(null, drawer.getSupportFragmentManager().findFragmentByTag("EDIT DOT FRAGMENT"));
        }
    }

    @Test
    public void approvingTheEditLaysItOverTheLog() {
        openDotLog();
        editToday("Yard check before the trip");
        waitFor(() -> drawer.findViewById(R.id.approve_reject_lay).getVisibility() == View.VISIBLE);
        drawer.findViewById(R.id.approve_card).performClick();
        // The approve card opens ApproveRejectDialog, and submitting it without a comment is
        // enough for an approval.
        dialog("ApproveRejectDialog").findViewById(R.id.submit_btn).performClick();

        // Approval hides the approve/reject bar and marks the backend record APPROVED.
        waitFor(() -> drawer.findViewById(R.id.approve_reject_lay).getVisibility() == View.GONE);
        assertEquals("APPROVED", last(stored("dotLogs", "remarkDesc", "Yard check before the trip")).get("approvalStatus").getAsString());
        // The edit is the day's first period now: On Duty from midnight.
        assertEquals("On Duty", row(rows() - 1, R.id.tvStatus_dotList));
    }

    @Test
    public void anApprovalOpenWhenTheScreenIsRebuiltIsStillSent() {
        openDotLog();
        editToday("Approved after a rotation");
        waitFor(() -> drawer.findViewById(R.id.approve_reject_lay).getVisibility() == View.VISIBLE);
        drawer.findViewById(R.id.approve_card).performClick();
        idle(50);
        Bundle state = new Bundle();
        // The drawer's state is saved and a new Drawer is built from the same intent and state, as
        // after a rotation. The ApproveRejectDialog restored into it must still send the approval.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(drawer, state);
        drawer = Robolectric.buildActivity(Drawer.class, drawer.getIntent()).setup(state).get();
        dialog("ApproveRejectDialog").findViewById(R.id.submit_btn).performClick();
        waitFor(() -> "APPROVED".equals(last(stored("dotLogs", "remarkDesc", "Approved after a rotation")).get("approvalStatus").getAsString()));
    }

    @Test
    public void aRejectionNeedsAComment() {
        openDotLog();
        editToday("Wrong status");
        waitFor(() -> drawer.findViewById(R.id.approve_reject_lay).getVisibility() == View.VISIBLE);
        drawer.findViewById(R.id.reject_card).performClick();
        Dialog reject = dialog("ApproveRejectDialog");
        // Submitting a rejection with an empty comment only shows the please_fill_comment toast;
        // after a comment is entered it goes through as REJECTED, carrying that comment.
        reject.findViewById(R.id.submit_btn).performClick();
        assertEquals(drawer.getString(R.string.please_fill_comment), ShadowToast.getTextOfLatestToast());
        ((EditText) reject.findViewById(R.id.edt_comment)).setText("I was off duty");
        reject.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> drawer.findViewById(R.id.approve_reject_lay).getVisibility() == View.GONE);
        JsonObject edit = last(stored("dotLogs", "remarkDesc", "Wrong status"));
        assertEquals("REJECTED", edit.get("approvalStatus").getAsString());
        assertEquals("I was off duty", edit.get("approvalComment").getAsString());
    }

    @Test
    public void anApprovedEditShowsItsHistory() {
        openDotLog();
        editToday("Fuel stop was on duty");
        waitFor(() -> drawer.findViewById(R.id.approve_reject_lay).getVisibility() == View.VISIBLE);
        drawer.findViewById(R.id.approve_card).performClick();
        dialog("ApproveRejectDialog").findViewById(R.id.submit_btn).performClick();
        waitFor(() -> drawer.findViewById(R.id.approve_reject_lay).getVisibility() == View.GONE);

        // The edited period (the day's first) carries the edit's mark; it opens what was changed.
        View edited = rowView(rows() - 1).findViewById(R.id.tvEdited_dotList);
        assertEquals(View.VISIBLE, edited.getVisibility());
        edited.performClick();
        // historyDialog looks in the framework fragment manager, where the history dialog is
        // added.
        waitFor(() -> historyDialog() != null);
        Dialog history = historyDialog().getDialog();
        assertEquals("Fuel stop was on duty", text(history.findViewById(R.id.edit_comment_txt)));
        assertEquals("On Duty", text(history.findViewById(R.id.duty_status_txt)));
        // Its times are the phone's.
        JsonObject edit = last(stored("dotLogs", "remarkDesc", "Fuel stop was on duty"));
        // The start shows as midnight today in the server's pattern. The end and the edit time are
        // the backend's GMT values shown in the phone's zone.
        assertEquals(date(0, "dd/MM/yyyy") + " 12:00:00 AM", text(history.findViewById(R.id.start_time_txt)));
        assertEquals(local(edit.get("endTime").getAsString(), SERVER), text(history.findViewById(R.id.end_time_txt)));
        assertEquals(local(edit.get("recordUpdatedTime").getAsString(), SERVER),
                text(history.findViewById(R.id.edit_timestamp_txt)));
    }

    @Test
    public void takingThe16HourExceptionRecordsItAndASwitchLogsItsEvent() {
        openDotLog();
        drawer.toolbar.findViewById(R.id.dotException).performClick();
        waitFor(() -> drawer.getSupportFragmentManager().findFragmentByTag("EXCEPTION LOG") != null);
        Dialog exceptions = dialog("EXCEPTION LOG");
        // The EXCEPTION LOG dialog offers the take button while the exception is not taken.
        assertEquals(View.VISIBLE, exceptions.findViewById(R.id.btnTake16Exception).getVisibility());
        exceptions.findViewById(R.id.btnTake16Exception).performClick();
        // Taking the exception stores one dotExceptions record for driver 101 and closes the
        // dialog.
        waitFor(() -> stored("dotExceptions", "driverId", "101").size() == 1);
        waitFor(() -> drawer.getSupportFragmentManager().findFragmentByTag("EXCEPTION LOG") == null);

        drawer.toolbar.findViewById(R.id.dotException).performClick();
        waitFor(() -> drawer.getSupportFragmentManager().findFragmentByTag("EXCEPTION LOG") != null);
        Dialog again = dialog("EXCEPTION LOG");
        // Opened again, the dialog shows the taken label, makes the button INVISIBLE, and shows
        // the taken time in the phone's zone.
        assertEquals(View.VISIBLE, again.findViewById(R.id.txtLblTaken16Exception).getVisibility());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.btnTake16Exception).getVisibility());
        String taken = stored("dotExceptions", "driverId", "101").get(0).getAsJsonObject().get("ex16TakenTime").getAsString();
        assertEquals(local(taken, SERVER), text(again.findViewById(R.id.txtLastTimeStmp16Hrs)));

        // The yard-moves switch writes a vehicle log with the YARD_MOVES event.
        again.findViewById(R.id.tb_yardMoves).performClick();
        String yardMoves = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", "YARD_MOVES").findFirst().getKey();
        assertNotNull(YLogApplication.getRealm().where(VehicleLogRealmObject.class).equalTo("EVENT_ID", yardMoves).findFirst());
    }

    @Test
    public void anExceptionTakenMeanwhileIsRefusedWithTheServersMessage() throws Exception {
        openDotLog();
        drawer.toolbar.findViewById(R.id.dotException).performClick();
        waitFor(() -> drawer.getSupportFragmentManager().findFragmentByTag("EXCEPTION LOG") != null);
        Dialog exceptions = dialog("EXCEPTION LOG");
        // Meanwhile the driver takes it on another device.
        String token = request("POST", "https://v2.logbook.example/LogAPI/login", "{\"userName\":\"driver1\",\"password\":\"Drive#101\"}", null);
        request("PUT", "https://v2.api.example/LogAPI/DOT/update/exception?driverId=101", "{}", token);

        // The dialog still offers the button. The backend refuses the request, the alert starts
        // with the taken message, and only the one exception stays stored.
        exceptions.findViewById(R.id.btnTake16Exception).performClick();
        waitFor(() -> alertText() != null);
        assertTrue(alertText().startsWith("The 16-hour exception was taken on"));
        assertEquals(1, stored("dotExceptions", "driverId", "101").size());
    }

    @Test
    public void theMaintenanceIconRefreshesTheTrailersAndOpensTheInspection() {
        openDotLog();
        // Trailers are deleted first. The maintenance icon must start InspectionActivityDot and
        // fetch the two trailers again, TRL-601 among them.
        YLogApplication.getRealm().executeTransaction(realm -> realm.delete(TrailorListDTO.class));
        drawer.toolbar.findViewById(R.id.dotMaintanace).performClick();
        assertEquals(InspectionActivityDot.class.getName(), shadowOf(drawer).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> YLogApplication.getRealm().where(TrailorListDTO.class).findAll().size() == 2);
        assertNotNull(YLogApplication.getRealm().where(TrailorListDTO.class).equalTo("trailerNumber", "TRL-601").findFirst());
    }

    @Test
    public void theSevenDayLogShowsTheWeekAndItsEldFile() {
        Activity7dayDotLog week = openSevenDayLog();
        RecyclerView days = week.findViewById(R.id.listViewDot7Day);
        assertEquals(7, days.getAdapter().getItemCount());
        // The day list is measured and laid out at 600 by 4000 so its children exist to be read.
        days.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 600, 4000);
        View yesterday = days.getChildAt(0);
        assertEquals(date(-1, "dd/MM/yyyy"), text(yesterday.findViewById(R.id.txtDate7Day_view)));
        // Child 0 is yesterday, with 09:00/10:00 in its driving total.
        assertEquals("09:00/10:00", text(yesterday.findViewById(R.id.tvTotalDriving7DayLogView)));
        RecyclerView periods = yesterday.findViewById(R.id.listviewDotList7DayView);
        assertEquals(7, periods.getAdapter().getItemCount());
        // The day's periods in the phone's time: the first from midnight, the last from 5 PM.
        List<String> starts = new ArrayList<>();
        // The periods are bound through row instead of being read as children, and they are only
        // checked for membership, so their order does not matter.
        for (int i = 0; i < 7; i++) {
            starts.add(row(periods, i, R.id.tvStartTime_dotList));
        }
        assertTrue(starts.toString(), starts.contains(date(-1, "dd/MM/yyyy") + " 12:00:00 AM"));
        assertTrue(starts.toString(), starts.contains(date(-1, "dd/MM/yyyy") + " 05:00:00 PM"));

        week.findViewById(R.id.tv_eldbtn).performClick();
        // The ELD button starts CSVFileActivity, which is then built from that intent.
        Intent eld = shadowOf(week).getNextStartedActivity();
        assertEquals(CSVFileActivity.class.getName(), eld.getComponent().getClassName());
        CSVFileActivity file = Robolectric.buildActivity(CSVFileActivity.class, eld).setup().get();
        assertEquals("ELD_101.csv", text(file.findViewById(R.id.txt_csv_file_name)));
        String csv = text(file.findViewById(R.id.txt_csv_file_text));
        // The CSV has a fixed header line, with quoted fields, dd/MM/yyyy dates and 12-hour times.
        assertTrue(csv.startsWith("Date,Start Time,End Time,Status,Vehicle,Distance,Start Location,End Location\n"));
        String yesterdayAt = "\"" + date(-1, "dd/MM/yyyy") + " ";
        assertTrue(csv.contains(yesterdayAt + "07:30:00 AM\"," + yesterdayAt + "12:00:00 PM\",\"Driving\",\"TRK-201\",\"180\","
                + "\"St. Louis, MO\",\"Champaign, IL\"\n"));
        // Today's periods too, as the day's log shows them.
        assertTrue(csv.contains("\"" + date(0, "dd/MM/yyyy") + "\",\"" + date(0, "dd/MM/yyyy") + " 12:00:00 AM\","));
        // The file is also written to the app's files directory.
        assertTrue(new java.io.File(file.getFilesDir(), "ELD_101.csv").exists());
    }

    @Test
    public void loggingOutCertifiesTheDayAndSendsThePendingEvents() {
        Activity7dayDotLog week = openSevenDayLog();
        week.findViewById(R.id.avatarDot7day).performClick();
        // The avatar opens a popup window whose logout button leads to two alerts, the logout
        // question and then the certification; both are accepted.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_logout).performClick();
        assertEquals(week.getString(R.string.logout_msg), alertText());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        assertEquals(week.getString(R.string.dot_data_certify_msg), alertText());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The week screen finishes and starts Login.
        waitFor(week::isFinishing);
        assertEquals(Login.class.getName(), shadowOf(week).getNextStartedActivity().getComponent().getClassName());
        AppPreferences prefs = AppPreferences.getAppPreferences(week);
        // Logout leaves 1ST_CERTIFICATION as the certification event code in preferences and
        // clears VEHICLE_ID.
        assertEquals("1ST_CERTIFICATION", prefs.getStringValue("DOT_LOG_CERT_EVENT_CODE", ""));
        assertEquals("", prefs.getStringValue("VEHICLE_ID", ""));
        // The certification and the sign-in event went out with the pending logs, then the day closed off duty.
        String certified = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", "1ST_CERTIFICATION").findFirst().getKey();
        assertEquals(1, stored("vehicleLogs", "eventId", certified).size());
        String login = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", "LOGIN").findFirst().getKey();
        String loginLog = String.valueOf(YLogApplication.getRealm().where(VehicleLogRealmObject.class).equalTo("EVENT_ID", login).findFirst().getID());
        assertEquals(login, last(stored("vehicleLogs", "localVehicleLogId", loginLog)).get("eventId").getAsString());
        // The last driver log is OFF_DUTY, and the event id of its first vehicle log is 2.
        JsonObject logout = last(stored("driverLogs", "driverId", "101"));
        assertEquals("OFF_DUTY", logout.get("logType").getAsString());
        assertEquals("2", logout.getAsJsonArray("vehicleLogBean").get(0).getAsJsonObject().get("eventId").getAsString());
        // The user's stored vehicle is cleared to empty.
        assertEquals("", last(stored("users", "userId", "101")).get("vehicleId").getAsString());
    }

    @Test
    public void loggingOutOfTheInspectionOfflineEndsTheWaitWithTheNoInternetAlert() {
        InspectionActivityDot inspection = openInspection();
        inspection.findViewById(R.id.avatarDot7day).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        assertEquals(inspection.getString(R.string.dot_data_certify_msg), alertText());
        // Connectivity is cut between the two alerts, so accepting the certification must end on
        // the no_internet alert.
        shadowOf((ConnectivityManager) inspection.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        assertEquals(inspection.getString(R.string.no_internet), alertText());
    }

    @Test
    public void aVehicleAndTrailerInspectionWithADefectARemarkAndASignatureIsSynced() {
        InspectionActivityDot inspection = openInspection();
        // Select-all turns every item on; the first vehicle item is then switched off and given a
        // remark.
        inspection.findViewById(R.id.switchSelectAllnspection).performClick();
        // The air compressor fails, with a remark.
        GridView vehicle = inspection.findViewById(R.id.GridViewInspection);
        // The adapter builds the first item's view directly, without laying out the grid.
        View compressor = vehicle.getAdapter().getView(0, null, vehicle);
        assertEquals("Air Compressor", text(compressor.findViewById(R.id.tvLableInspection)));
        compressor.findViewById(R.id.switchInspection).performClick();
        compressor.findViewById(R.id.tvAddRemarkMaintenace).performClick();
        idle(50);
        Dialog remark = ((DialogFragment) inspection.getSupportFragmentManager().findFragmentByTag("REMARKS DIALOG")).getDialog();
        ((EditText) remark.findViewById(R.id.edt_remarkDese)).setText("Air leak at the compressor");
        remark.findViewById(R.id.btnRemarkOk).performClick();
        // The vehicle and the trailer selected in the spinner come from the sign-in data.
        assertEquals("TRK-201", AppPreferences.getAppPreferences(inspection).getStringValue("VEHICLE_NUMBER", ""));
        assertEquals("TRL-601", ((Spinner) inspection.findViewById(R.id.spin_trail_num)).getSelectedItem());
        sign(inspection);

        inspection.findViewById(R.id.submitInspection).performClick();
        waitFor(inspection::isFinishing);
        // Submit finishes the activity. The backend's last inspection for driver 101 is a POST
        // with trailer TRL-601, vehicle 201 and a signature.
        JsonObject sent = last(stored("inspections", "driverId", "101"));
        assertEquals("POST", sent.get("eventType").getAsString());
        assertEquals("TRL-601", sent.get("trailor").getAsString());
        assertEquals("201", sent.get("vehicleId").getAsString());
        assertFalse(sent.get("inspectionSignature").getAsString().isEmpty());
        JsonArray items = sent.getAsJsonArray("inspectionEventDetailBean");
        // Exactly one item must be failed, marked N, with event 27 and the remark, out of more
        // than 40 items sent.
        int failed = 0;
        for (JsonElement item : items) {
            if ("N".equals(item.getAsJsonObject().get("inpectionStatus").getAsString())) {
                failed++;
                assertEquals("27", item.getAsJsonObject().get("eventId").getAsString());
                assertEquals("Air leak at the compressor", item.getAsJsonObject().getAsJsonObject("remarkData").get("remarkDesc").getAsString());
            }
        }
        assertEquals(1, failed);
        assertTrue(items.size() > 40);
        // A vehicle log is written with the POST_INSPECTION event.
        String post = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", "POST_INSPECTION").findFirst().getKey();
        assertNotNull(YLogApplication.getRealm().where(VehicleLogRealmObject.class).equalTo("EVENT_ID", post).findFirst());
    }

    @Test
    public void anInspectionIsNotSentWithoutASignature() {
        InspectionActivityDot inspection = openInspection();
        // Without a signature, submit shows the signature toast, keeps the activity open and sends
        // nothing.
        inspection.findViewById(R.id.submitInspection).performClick();
        idle(300);
        assertEquals("Authorize with your signature", ShadowToast.getTextOfLatestToast());
        assertFalse(inspection.isFinishing());
        assertEquals(0, stored("inspections", "driverId", "101").size());
    }

    // ---- the way there

    /**
     * Signs driver1 in (TRK-201, no co-driver), starts the tracking that the drawer asks for, with
     * a first GPS fix (the LOGIN event, which puts the driver on duty), and opens DOT_E-LOG from the
     * drawer's menu.
     */
    private void openDotLog() {
        // The drawer must have asked for TrackingService. Services started before it are skipped,
        // and the service is built from its intent.
        drawer = SignedIn.driver();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!TrackingService.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Started with flags 0 and start id 1.
        tracking = Robolectric.buildService(TrackingService.class, start).create().startCommand(0, 1);
        // A GPS fix with 5 m accuracy at the current time, simulated through the LocationManager
        // shadow.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.8781);
        fix.setLongitude(-87.6298);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) drawer.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The sign-in puts the driver on duty, and the log has it.
        waitFor(() -> stored("driverLogs", "driverId", "101").size() == 1);
        SignedIn.openMenu(drawer, "DOT_E-LOG");
        // The log is ready once its list has rows.
        waitFor(() -> rows() > 0);
    }

    private InspectionActivityDot openInspection() {
        openDotLog();
        drawer.toolbar.findViewById(R.id.dotMaintanace).performClick();
        // The maintenance icon starts the inspection, and the recorded intent builds it.
        Intent intent = shadowOf(drawer).getNextStartedActivity();
        return Robolectric.buildActivity(InspectionActivityDot.class, intent).setup().get();
    }

    /**
     * Signs on the inspection's signature pad with a finger, saves, and hands the result back.
     */
    private static void sign(InspectionActivityDot inspection) {
        inspection.findViewById(R.id.imgSignatureInspection).performClick();
        // The signature pad is started for a result, and its intent is recorded.
        ShadowActivity.IntentForResult started = shadowOf(inspection).getNextStartedActivityForResult();
        SignatureCaptureInspection pad = Robolectric.buildActivity(SignatureCaptureInspection.class, started.intent).setup().get();
        View surface = ((ViewGroup) pad.findViewById(R.id.signature_pad)).getChildAt(0);
        long time = android.os.SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The move and up events carry event times 50 ms and 100 ms after the down.
        surface.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 80, 40, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 150, 20, 0));
        pad.findViewById(R.id.btn_signature_save).performClick();
        // Saving must finish the pad before its result is handed back.
        assertTrue(pad.isFinishing());
        shadowOf(inspection).receiveResult(started.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    }

    /**
     * Drags the edit bar from midnight to a minute before now, and sends the edit as On Duty
     * with the comment. Returns the edit's end, in minutes of the day.
     */
    private int editToday(String comment) {
        Calendar now = Calendar.getInstance();
        // One minute before now, but at least 1: at 00:00 the end is 1, and at 10:06 it is 605.
        int end = Math.max(1, now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) - 1);
        drag(end);
        Dialog edit = dialog("EDIT DOT FRAGMENT");
        ((EditText) edit.findViewById(R.id.edtEditDotComment)).setText(comment);
        ((Spinner) edit.findViewById(R.id.spinnerEditDotStatus)).setSelection(1);
        // Spinner item 1 is the status stored as ON_DUTY.
        edit.findViewById(R.id.btnDotUpdate).performClick();
        // Returns only after the backend holds exactly one edit with this comment.
        waitFor(() -> stored("dotLogs", "remarkDesc", comment).size() == 1);
        return end;
    }

    /**
     * Drags the edit bar's end thumb to a minute of the day, as a finger does: the bar is laid out
     * one pixel a minute.
     */
    private void drag(int minute) {
        View bar = drawer.findViewById(R.id.rangeSeekbarEditDot);
        // The bar is 1471 pixels wide, and a minute's x is 16 + minute, so minute 605 is at x 621
        // and minute 1439 is at x 1455.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1471, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1471, 64);
        long time = android.os.SystemClock.uptimeMillis();
        // The touch goes down at x 17, moves to the minute's x and lifts there, with rising event
        // times.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 17, 32, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, 16 + minute, 32, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, 16 + minute, 32, 0));
        idle(50);
    }

    private Activity7dayDotLog openSevenDayLog() {
        openDotLog();
        drawer.toolbar.findViewById(R.id.dot7DayLog).performClick();
        Intent intent = shadowOf(drawer).getNextStartedActivity();
        assertEquals("101", intent.getStringExtra("driverId7Day"));
        Activity7dayDotLog week = Robolectric.buildActivity(Activity7dayDotLog.class, intent).setup().get();
        RecyclerView days = week.findViewById(R.id.listViewDot7Day);
        waitFor(() -> days.getAdapter() != null);
        return week;
    }

    // ---- what the screen shows

    private int rows() {
        // Zero while the list or its adapter is absent, so a wait can run before the fragment has
        // loaded.
        RecyclerView list = drawer.findViewById(R.id.dotListRecyclerView);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * A view's text in a row of the log's list, bound as the list shows it.
     */
    private String row(int position, int id) {
        return row(drawer.findViewById(R.id.dotListRecyclerView), position, id);
    }

    /**
     * A view's text in a row of a list, bound as the list shows it.
     */
    @SuppressWarnings("unchecked")
    private static String row(RecyclerView list, int position, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Null past the end, so a wait comparing a row's text fails its equals check until the row
        // exists.
        if (adapter == null || position >= adapter.getItemCount()) {
            return null;
        }
        // A new holder is created and bound for the position, so a row that is off screen or not
        // laid out can still be read.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return text(holder.itemView.findViewById(id));
    }

    private View rowView(int position) {
        RecyclerView list = drawer.findViewById(R.id.dotListRecyclerView);
        // Laid out at 600 by 2000 so findViewByPosition returns an attached view; a position
        // outside that area gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private EditedDotHistoryDialog historyDialog() {
        // The history dialog is a framework fragment, which the support fragment manager does not
        // hold.
        for (android.app.Fragment fragment : drawer.getFragmentManager().getFragments()) {
            if (fragment instanceof EditedDotHistoryDialog) {
                return (EditedDotHistoryDialog) fragment;
            }
        }
        return null;
    }

    /** A GMT time of the server in the phone's time zone, in the pattern. */
    private static String local(String gmt, String pattern) {
        try {
            // The server value is parsed as GMT and formatted in the default zone, which is the
            // phone's.
            SimpleDateFormat server = new SimpleDateFormat(SERVER, Locale.US);
            server.setTimeZone(TimeZone.getTimeZone("GMT"));
            return new SimpleDateFormat(pattern, Locale.US).format(server.parse(gmt));
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
    }

    /** A request to the backend stand-in as another device makes it; returns the answer's authToken header. */
    private static String request(String method, String url, String body, String token) throws Exception {
        // A direct HTTPS connection with a JSON body, and the authToken header when a token is
        // given; any answer other than 200 fails the test.
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("authToken", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        return connection.getHeaderField("authToken");
    }

    private static String text(View view) {
        // A view that is not a TextView throws ClassCastException.
        return ((TextView) view).getText().toString();
    }

    private Dialog dialog(String tag) {
        // Idles 50 ms first so a dialog just shown is in the support fragment manager; an unknown
        // tag fails with a NullPointerException.
        idle(50);
        return ((DialogFragment) drawer.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /**
     * Today (0), or days before (negative), in the phone's time zone.
     */
    private static String date(int days, String pattern) {
        Calendar day = Calendar.getInstance();
        // Calendar.add on DATE crosses month and year boundaries.
        day.add(Calendar.DATE, days);
        return new SimpleDateFormat(pattern, Locale.US).format(day.getTime());
    }

    /** That many minutes before now, in the phone's time zone. */
    private static String minutesAgo(int minutes, String pattern) {
        Calendar time = Calendar.getInstance();
        // Subtracting minutes can cross midnight, which changes the date part as well.
        time.add(Calendar.MINUTE, -minutes);
        return new SimpleDateFormat(pattern, Locale.US).format(time.getTime());
    }

    /** The records of a list of the backend's store whose field has this value. */
    private static JsonArray stored(String list, String field, String value) {
        JsonArray found = new JsonArray();
        // A missing list gives an empty result. Records without the field, or with JSON null in
        // it, are skipped, and the field is compared as a string.
        JsonElement records = Backend.data().get(list);
        if (records != null) {
            for (JsonElement e : records.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(field) && !o.get(field).isJsonNull() && value.equals(o.get(field).getAsString())) {
                    found.add(o);
                }
            }
        }
        return found;
    }

    private static JsonObject last(JsonArray records) {
        // Fails with a plain message when nothing is stored, instead of an index error, and
        // returns the array's last record.
        assertTrue("nothing stored", records.size() > 0);
        return records.get(records.size() - 1).getAsJsonObject();
    }
}
