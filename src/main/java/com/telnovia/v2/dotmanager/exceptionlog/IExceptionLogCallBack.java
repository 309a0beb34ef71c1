/*
 * Receives the error body parsed from a failed exception-check request.
 */
package com.telnovia.v2.dotmanager.exceptionlog;

import org.json.JSONObject;

public interface IExceptionLogCallBack {
    void exceptionLogCallBack(JSONObject jsonObject);
}
