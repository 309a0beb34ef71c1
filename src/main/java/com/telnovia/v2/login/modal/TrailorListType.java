/*
 * Gson TypeToken subclass that captures ArrayList<TrailorListDTO>, so a JSON array can be parsed
 * into that typed list.
 */
package com.telnovia.v2.login.modal;

import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.realmdbmodels.TrailorListDTO;

import java.util.ArrayList;

class TrailorListType extends TypeToken<ArrayList<TrailorListDTO>> {

    final LoginModal loginModal;

    TrailorListType(LoginModal loginModal) {
        this.loginModal = loginModal;
    }
}
