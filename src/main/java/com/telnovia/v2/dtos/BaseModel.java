package com.telnovia.v2.dtos;

import java.util.List;

/**
 * A list response: its status and the raw items.
 */
public class BaseModel {

    private int status;
    private List<Object> list;

    public int getStatus() {
        return status;
    }

    public List<Object> getList() {
        return list;
    }
}
