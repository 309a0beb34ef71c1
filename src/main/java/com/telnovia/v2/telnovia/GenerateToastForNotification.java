/*
 * Reacts to a broadcast that carries extras by bringing up the Login screen and showing the
 * Message extra as a long toast. Intents without extras are ignored. Any exception raised along
 * the way is written to the app log through CommonUtils and reported to Crashlytics instead of
 * escaping the receiver.
 */
package com.telnovia.v2.telnovia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.login.view.Login;
import com.telnovia.v2.utils.CommonUtils;

/**
 * This class generate toast that comes in push notification
 */
public class GenerateToastForNotification extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String message = extras.getString("Message");
                Log.i("info",message);

                Intent loginIntent = new Intent(context, Login.class);
                // A receiver has no activity context, so NEW_TASK is needed to start an activity;
                // CLEAR_TOP and SINGLE_TOP reuse a Login already on the stack.
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(loginIntent);

                Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                toast.show();
            }
        }catch (Exception e){
            CommonUtils.appendLog(GenerateToastForNotification.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

}
