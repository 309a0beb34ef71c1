package com.telnovia.v2.dtos.orderBean;

/**
 * One predefined contact offered when an order is edited.
 */
public class PredefineContactBean {

    private String value;

    public String getValue() {
        return value;
    }
}
