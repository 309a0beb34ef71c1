package com.telnovia.v2.dtos;

import java.io.Serializable;

/**
 * One choice of a form field's pick list: the key the server knows it by and the text shown.
 * Serializable because the lists travel in Bundles and Intents.
 */
public class WirelessValuesDTO implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
