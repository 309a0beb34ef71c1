/*
 * View contract for a screen that shows and hides progress and receives JSON responses, exception
 * responses and edit responses, each tagged with a service id.
 */
package com.telnovia.v2.dotmanager.view;

import org.json.JSONObject;

public interface IDotActivityView {
    void showProgressDialog();

    void hideProgressDialog();

    void dotResponseCallBack(JSONObject jsonObject, String serviceId);

    void exceptionResponseCallBack(JSONObject jsonObject, String serviceId) ;

    void editDotResponseCallBack(JSONObject jsonObject, String serviceId);
}
