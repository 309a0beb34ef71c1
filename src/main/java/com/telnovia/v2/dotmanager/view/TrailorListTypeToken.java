package com.telnovia.v2.dotmanager.view;

import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.realmdbmodels.TrailorListDTO;

import java.util.ArrayList;

// Gson type token for deserializing a list of trailers
class TrailorListTypeToken extends TypeToken<ArrayList<TrailorListDTO>> {
    final DotFragment dotFragment;
    /**
     * The subclass keeps ArrayList<TrailorListDTO> at runtime so Gson can read the element type.
     */
    TrailorListTypeToken(DotFragment dotFragment) {
        this.dotFragment = dotFragment;
    }
}
