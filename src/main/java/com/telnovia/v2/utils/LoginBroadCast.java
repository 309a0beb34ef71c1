package com.telnovia.v2.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telnovia.v2.login.modal.LoginModal;

/**
 * On the action CommonUtils.ACTION_LOGIN, sent after the server answers 401, signs in again with
 * the stored user name and password, when both are stored. No callback is passed, so the answer
 * only refreshes the session.
 */
public class LoginBroadCast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!CommonUtils.ACTION_LOGIN.equals(intent.getAction())) {
            return;
        }
        AppPreferences preferences = AppPreferences.getAppPreferences(context);
        String userName = preferences.getStringValue("LOGIN_USER_NAME", "");
        String password = preferences.getStringValue("login_password", "");
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            new LoginModal().doLogin(userName, password, null);
        }
    }
}
