package com.telnovia.v2.volley;

/**
 * A failed server call: the HTTP status code (0 when no response came) and a message.
 */
public class WebError {

    private final int statusCode;
    private final String message;

    public WebError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
