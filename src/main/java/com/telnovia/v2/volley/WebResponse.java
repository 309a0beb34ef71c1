package com.telnovia.v2.volley;

import org.json.JSONObject;

/**
 * A server answer: its HTTP status code and its JSON body.
 */
public class WebResponse {

    private final int statusCode;
    private final JSONObject jsonResponce;

    public WebResponse(int statusCode, JSONObject jsonResponce) {
        this.statusCode = statusCode;
        this.jsonResponce = jsonResponce;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public JSONObject getJsonResponce() {
        return jsonResponce;
    }
}
