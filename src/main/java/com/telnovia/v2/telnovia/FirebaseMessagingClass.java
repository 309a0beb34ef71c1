/*
 * Receives push messages and token updates from Firebase Cloud Messaging. onNewToken stores each
 * new token in the app preferences. onMessageReceived reads an optional type and date from the
 * data payload, and only when a notification payload is present does it wake the device through
 * WakeLocker while generateNotification posts a system notification. That notification shows the
 * body as expanded text and, unless the body mentions LOGOUT or LOGIN, opens SplashScreen with the
 * type and date as extras.
 */
package com.telnovia.v2.telnovia;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telnovia.v2.R;
import com.telnovia.v2.splash.SplashScreen;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.Constants;

import java.util.Calendar;

public class FirebaseMessagingClass extends FirebaseMessagingService {
    private final String TAG = FirebaseMessagingClass.class.getSimpleName();
    private boolean isAppInBackground=true;
    /**
     * Called when the push token is updated; stores it in the preferences.
     */
    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);

            Log.d(TAG, "Refreshed token: " + refreshedToken);
            // The token is kept under PUSH_NOTIFICATION_TOKEN, and each refresh overwrites the
            // previous value.
            AppPreferences.getAppPreferences(this).putStringValue("PUSH_NOTIFICATION_TOKEN",refreshedToken);
    }

    /**
     * Called when message is received.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Both stay empty unless the data payload names type DOT, so SplashScreen receives empty
        // extras for every other message; date can still be null when a DOT payload lacks that
        // key.
        String type = "",
                date = "";
        // Take type and date from a data payload of type DOT
        if (remoteMessage.getData().size() > 0 &&
                remoteMessage.getData().get("type") != null &&
                remoteMessage.getData().get("type").equals("DOT")) {
            type = remoteMessage.getData().get("type");
            date = remoteMessage.getData().get("date");
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String message = remoteMessage.getNotification().getBody();
            Log.d(TAG, "Notification Message Body: " + message);
            isAppInBackground=false;
            // The static lock is held only while the notification is built and posted, and release
            // clears it for the next message.
            WakeLocker.acquire(this);
            generateNotification( message,type,date);
            WakeLocker.release();
        }
    }


    private void generateNotification( String messageBody,String type,String date) {
        if (messageBody != null) {
            // Casting the millisecond clock to int keeps its low 32 bits, so ids differ between
            // messages; 4294967301 ms, for instance, becomes 5. Two messages in the same
            // millisecond get the same id, and the second replaces the first.
            int mNotificationId = (int) Calendar.getInstance().getTimeInMillis();
            long tsLong = System.currentTimeMillis();
            NotificationManager mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id must match the one given to the builder below; running this on
                // every message is harmless because an existing channel with the same id is kept.
                NotificationChannel notificationChannel = new NotificationChannel("TelnoVia001", Constants.CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                if (mNotifyMgr != null) {
                    mNotifyMgr.createNotificationChannel(notificationChannel);
                }
            }
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "TelnoVia001");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setSmallIcon(R.drawable.logo);
            } else {
                mBuilder.setSmallIcon(R.drawable.logo);
            }
            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody));
            mBuilder.setWhen(tsLong);
            mBuilder.setContentTitle(getString(R.string.app_name));
            Log.i("info", "Generate Push notification");
            PendingIntent pendingIntent = null;

            AppPreferences mPreferenes = AppPreferences.getAppPreferences(this);
            // Matching ignores case, and LOGOUT is tested first; a body containing either word
            // gets no content intent, so tapping it opens no screen.
            if (messageBody.toUpperCase().contains("LOGOUT")) {
                if (!mPreferenes.getStringValue("user_id", "").equals("")) {
                }
            } else if (!messageBody.toUpperCase().contains("LOGIN")) {
                Intent i = new Intent(getApplicationContext(), SplashScreen.class);
                i.putExtra("type", type);
                i.putExtra("date", date);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
                // PendingIntent, so an older notification opens with the type and date of the
                // newest one.
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            mBuilder.setContentIntent(pendingIntent);
            Notification mNotification = mBuilder.build();
            mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            mNotification.defaults |= Notification.DEFAULT_SOUND;
             mNotification.defaults |= Notification.DEFAULT_VIBRATE;
            if (mNotifyMgr != null) {
                mNotifyMgr.notify(mNotificationId, mNotification);
            }
        }
    }
}
