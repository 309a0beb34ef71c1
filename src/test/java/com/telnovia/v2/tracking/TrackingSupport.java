package com.telnovia.v2.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telnovia.v2.backgroundtasks.TrackingService;
import com.telnovia.v2.realmdbmodels.NotificationDTO;
import com.telnovia.v2.realmdbmodels.StoppageAcutals;
import com.telnovia.v2.realmdbmodels.UserLastStatusRealmObject;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.telnovia.YLogApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tracking tests share: the device's GPS, the backend's store and the main looper.
 */
final class TrackingSupport {

    /** The time of the next fix: fixes come 6 s apart, as the service asks for one every 5 s. */
    private static long clock = System.currentTimeMillis();

    private TrackingSupport() {
    }

    /**
     * Empties what the tracking writes in the Realm stand-in, which outlives a test, and leaves the
     * main thread with the app's one Realm instance, as a new process has.
     */
    static void clearTracking() {
        io.realm.Realm main = YLogApplication.getRealm();
        while (io.realm.Realm.getLocalInstanceCount(YLogApplication.getConfiguration()) > 1) {
            main.close();
        }
        main.executeTransaction(realm -> {
            realm.delete(VehicleLogRealmObject.class);
            realm.delete(UserLastStatusRealmObject.class);
            realm.delete(StoppageAcutals.class);
            realm.delete(NotificationDTO.class);
        });
    }

    /** The tracking service that the drawer started, run as Android runs it. */
    static ServiceController<TrackingService> tracking() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent start = shadowOf(app).getNextStartedService();
        while (start != null && !TrackingService.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(app).getNextStartedService();
        }
        assertNotNull(start);
        assertEquals("STARTFOREGROUND_ACTION", start.getAction());
        return Robolectric.buildService(TrackingService.class, start).create().startCommand(0, 1);
    }

    /** A GPS fix as the host's location provider gives it: speed in m/s. */
    static void drive(double latitude, double longitude, float speed) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setSpeed(speed);
        fix.setBearing(45f);
        fix.setAccuracy(5f);
        clock += 6000;
        fix.setTime(clock);
        fix.setElapsedRealtimeNanos(clock * 1000000L);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(fix);
        idle(20);
    }

    /** The records of a list of the backend's store whose field has this value. */
    static JsonArray stored(String list, String field, String value) {
        JsonArray found = new JsonArray();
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

    /** Posts to the backend stand-in as another device does; returns the answer's authToken header. */
    static String post(String url, String body, String token) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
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

    /** Runs the main looper, where Volley and the service's tasks deliver, until the condition holds. */
    static void waitFor(BooleanSupplier condition, long seconds) {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
        }
    }

    static void idle(long millis) {
        ShadowLooper.idleMainLooper();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper();
    }
}
