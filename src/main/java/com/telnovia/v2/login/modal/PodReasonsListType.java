/*
 * Gson TypeToken subclass that captures ArrayList<PodReasonsDTO>, so a JSON array can be parsed
 * into that typed list.
 */
package com.telnovia.v2.login.modal;

import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.realmdbmodels.PodReasonsDTO;

import java.util.ArrayList;

class PodReasonsListType extends TypeToken<ArrayList<PodReasonsDTO>> {

    final LoginModal loginModal;

    PodReasonsListType(LoginModal loginModal) {
        this.loginModal = loginModal;
    }
}
