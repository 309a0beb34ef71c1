/*
 * Callbacks that drive the add-service screen: progress display, alerts, and a JSON service list
 * delivered with its title.
 */
package com.telnovia.v2.resources.addservice.view;

import org.json.JSONObject;

public interface IAddServiceFragmentView {
    public void showProgressDialog();
    public void hideProgressDialog();
    public void showAlert(String response);
    public void serviceListResponseCallBack(JSONObject mResponse, String mTitle);
}
