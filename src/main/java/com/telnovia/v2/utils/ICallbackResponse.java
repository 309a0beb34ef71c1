package com.telnovia.v2.utils;

/**
 * Outcome of a server call: the parsed data with a message, or an error code with or without the
 * server's message.
 */
public interface ICallbackResponse {

    void onSuccess(Object data, String msg);

    void onError(int errorCode);

    void onError(int errorCode, String msg);
}
