/*
 * Feeds push messages straight into the app's messaging service and checks what is posted on the
 * notification channel TelnoVia001. It then follows a tapped notification through the splash and
 * sign-in screens into the drawer. A fresh service instance is built for each message, and each
 * check inspects the newest notification on that channel. A third test sends the toast broadcast
 * and checks that it starts the sign-in screen and shows the message text.
 */
package com.telnovia.v2.devices;

import static com.telnovia.v2.SignedIn.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.dotmanager.view.DotFragment;
import com.telnovia.v2.login.view.Login;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.splash.SplashScreen;
import com.telnovia.v2.telnovia.FirebaseMessagingClass;
import com.telnovia.v2.telnovia.GenerateToastForNotification;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Push messages delivered to FirebaseMessagingClass as the host would, and the toast receiver, for a
 * driver who has signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        app = RuntimeEnvironment.getApplication();
        SignedIn.driver();
    }

    @Test
    public void aDotPushOpensTheAppOnTheDotLogOfItsDate() {
        // The date travels in the message's data. It must survive the tapped intent, the splash
        // screen and the sign-in screen to reach the drawer's toolbar.
        receive(push("Your log of 05/14/2024 was edited").addData("type", "DOT").addData("date", "05/14/2024").build());
        Notification shown = latestNotification();
        assertEquals("Your log of 05/14/2024 was edited", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)));

        // Tapping leads to the splash screen, not straight to the DOT log. Each of the next two
        // activities is built from whatever the previous screen started.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), tapped.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, tapped).setup().get();
        Login login = Robolectric.buildActivity(Login.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Drawer drawer = Robolectric.buildActivity(Drawer.class, shadowOf(login).getNextStartedActivity()).setup().get();
        idle(200);
        assertTrue(drawer.getSupportFragmentManager().findFragmentById(R.id.body_layout) instanceof DotFragment);
        assertEquals("05/14/2024", ((TextView) drawer.toolbar.findViewById(R.id.txt_date)).getText().toString());
    }

    @Test
    public void aSignInOrOutMessageIsShownWithoutOpeningTheApp() {
        receive(push("Logout: your session was ended by the office").build());
        Notification shown = latestNotification();
        // A sign-in or sign-out message is posted with no content intent, so tapping it opens
        // nothing.
        assertNull(shown.contentIntent);
        // A data-only message, without the notification keys that push() adds, must not post a
        // second notification, so the count on the channel stays at one.
        receive(new RemoteMessage.Builder("server").addData("type", "DOT").build());
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().stream().filter(n -> "TelnoVia001".equals(n.getChannelId())).count());
    }

    @Test
    public void theToastReceiverOpensTheSignInAndShowsTheMessage() {
        // The broadcast is addressed explicitly to the receiver class, with the text under the
        // Message extra.
        app.sendBroadcast(new Intent(app, GenerateToastForNotification.class).putExtra("Message", "Please sign in again"));
        idle(50);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Login.class.getName(), started.getComponent().getClassName());
        assertEquals("Please sign in again", ShadowToast.getTextOfLatestToast());
    }

    /** A message with a notification payload (as FCM's "notification" block arrives). */
    private static RemoteMessage.Builder push(String body) {
        return new RemoteMessage.Builder("server").addData("gcm.n.e", "1").addData("gcm.n.body", body);
    }

    private void receive(RemoteMessage message) {
        // Builds and creates a new service for every message and calls onMessageReceived directly.
        // The idle lets any work it posts to the main looper finish before the checks run.
        Robolectric.buildService(FirebaseMessagingClass.class).create().get().onMessageReceived(message);
        idle(50);
    }

    private Notification latestNotification() {
        Notification latest = null;
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // When two notifications share a post time, the one met later wins because of the >=
            // comparison. The result is null when nothing was posted on this channel.
            if ("TelnoVia001".equals(n.getChannelId()) && (latest == null || n.when >= latest.when)) {
                latest = n;
            }
        }
        return latest;
    }
}
