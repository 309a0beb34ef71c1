package com.telnovia.v2.dtos.profileBean;

/**
 * One entry of a server list of choices (countries, states, departments, weekdays...): its key,
 * the text shown and its code.
 */
public class KeyValueCodeBean {

    private String key;
    private String value;
    private String code;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }
}
