/*
 * Gson TypeToken subclass that captures ArrayList<LogEventsDTO>, so a JSON array can be parsed
 * into that typed list.
 */
package com.telnovia.v2.login.modal;

import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;

import java.util.ArrayList;

class LogEventsListType extends TypeToken<ArrayList<LogEventsDTO>> {

    final LoginModal loginModal;

    LogEventsListType(LoginModal loginModal) {
        this.loginModal = loginModal;
    }
}
