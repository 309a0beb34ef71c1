package com.telnovia.v2.volley;

/**
 * Outcome of a server call, with the name of the request it answers.
 */
public interface WsResponseListner {

    void onWsResponse(WebResponse response, String propertyType);

    void onWsError(WebError error, String propertyType);
}
