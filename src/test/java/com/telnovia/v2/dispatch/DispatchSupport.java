package com.telnovia.v2.dispatch;

import static com.telnovia.v2.SignedIn.idle;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.noke.nokemobilelibrary.NokeDeviceManagerService;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.dispatch.detail.view.DispatchDetailActivity;
import com.telnovia.v2.dispatch.detail.view.OrderDetailActivity;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.FormsDetailObject;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.realmdbmodels.GeofenceCoordinateRealmObject;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.LockDetailObject;
import com.telnovia.v2.realmdbmodels.NotificationDTO;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.realmdbmodels.PodDTO;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.realmdbmodels.StoppageAcutals;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import io.realm.Realm;
import io.realm.RealmObject;

import backend.Backend;

/**
 * What the dispatch tests share: the Deliveries screen of the signed-in driver, its tabs and rows, a dispatch opened
 * from it, the alerts to confirm, and the backend's records.
 */
public final class DispatchSupport {

    private DispatchSupport() {
    }

    /**
     * Runs each test with the phone in the company's time zone (America/Chicago), as the drivers' phones are: the
     * days that Deliveries shows are then the company's, whose dispatches the server dates.
     */
    public static TestRule inCompanyZone() {
        return new ExternalResource() {
            private String property;
            private TimeZone phone;

            @Override
            protected void before() {
                property = System.getProperty("user.timezone");
                phone = TimeZone.getDefault();
                // The app resets the default zone to the system's (TimeZone.setDefault(null)), which reads this property.
                System.setProperty("user.timezone", "America/Chicago");
                TimeZone.setDefault(null);
            }

            @Override
            protected void after() {
                System.setProperty("user.timezone", property);
                TimeZone.setDefault(phone);
            }
        };
    }

    /** The dispatch numbers that the Deliveries tab shows. */
    static List<String> listed(Drawer drawer, int tab) {
        ((BottomNavigationView) drawer.findViewById(R.id.dispatch_bottom_navigation)).setSelectedItemId(tab);
        idle(100);
        List<String> numbers = new ArrayList<>();
        RecyclerView rows = rows(drawer.findViewById(R.id.dispatch_container), R.id.dispatch_rv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            numbers.add(text(rows.getChildAt(i), R.id.dispatch_number_val));
        }
        return numbers;
    }

    /** Opens the dispatch of this number from the Deliveries tab, as a tap on its row does. */
    public static DispatchDetailActivity open(Drawer drawer, int tab, String number) {
        listed(drawer, tab);
        RecyclerView rows = rows(drawer.findViewById(R.id.dispatch_container), R.id.dispatch_rv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (number.equals(text(rows.getChildAt(i), R.id.dispatch_number_val))) {
                rows.getChildAt(i).performClick();
            }
        }
        return started(drawer, DispatchDetailActivity.class);
    }

    /** driver1's DSP-851 opened from Deliveries and started, its started alert answered. */
    public static DispatchDetailActivity startDispatch(Drawer drawer) {
        DispatchDetailActivity detail = open(drawer, R.id.action_upcoming, "DSP-851");
        confirmMenu(detail, R.id.dispatch_start);
        confirm();
        return detail;
    }

    /** The stop at this position of the dispatch's Stops tab, opened as a tap on it does. */
    static OrderDetailActivity openStop(DispatchDetailActivity detail, int position) {
        rows(tab(detail, R.id.action_stops).getView(), R.id.dispatch_rv).getChildAt(position).performClick();
        return started(detail, OrderDetailActivity.class);
    }

    /** The activity that this one started last, built and shown, once the network is idle. */
    public static <T extends FragmentActivity> T started(FragmentActivity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()))) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(intent);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return activity;
    }

    /** Selects a tab of the dispatch; returns the fragment it shows. */
    public static Fragment tab(DispatchDetailActivity detail, int item) {
        ((BottomNavigationView) detail.findViewById(R.id.dispatchdetail_bottom_navigation)).setSelectedItemId(item);
        idle(200);
        return detail.getSupportFragmentManager().findFragmentById(R.id.dispatchdetail_container);
    }

    /** Taps an option of the dispatch's menu and confirms the question it asks. */
    static void confirmMenu(DispatchDetailActivity detail, int item) {
        shadowOf(detail).clickMenuItem(item);
        confirm();
    }

    /** Taps the positive button of the alert shown last. */
    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(300);
    }

    /** The recycler under root with this id, laid out so that its rows exist. */
    public static RecyclerView rows(View root, int id) {
        RecyclerView rows = root.findViewById(id);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, 4000);
        return rows;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The record of the backend's list whose field has this value, as the backend holds it now. */
    static JsonObject record(String list, String field, String value) {
        for (JsonElement e : Backend.data().getAsJsonArray(list)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The Noke service that the app binds, for the test to bring padlocks in range. */
    public static NokeDeviceManagerService nokeService() {
        NokeDeviceManagerService service = Robolectric.setupService(NokeDeviceManagerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), NokeDeviceManagerService.class), service.onBind(null));
        return service;
    }

    /**
     * Empties the Realm tables of dispatches, their stops, orders, forms, locks and PODs: the
     * Realm stand-in's store outlives a test.
     */
    public static void clearRealm() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            for (Class<? extends RealmObject> table : Arrays.asList(DispatchDTO.class, ActualDipatchDTO.class,
                    StopsDTORealm.class, OrderDetailRealm.class, ItemListRealm.class, PodDTO.class, FormsDetailObject.class,
                    FormsOrderDetails.class, LockDetailObject.class, GeofenceDetailsRealmObject.class,
                    GeofenceCoordinateRealmObject.class, StoppageAcutals.class, NotificationDTO.class)) {
                r.delete(table);
            }
        });
        realm.close();
    }
}
