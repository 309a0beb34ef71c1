/*
 * Callbacks for showing and hiding a loader and for receiving a JSON response.
 */
package com.telnovia.v2.tep.view;

import org.json.JSONObject;

public interface IDriverBehaviourView {
    void showProgressDialog();
    void hideProgressDialog();
    void responseCallBack(JSONObject user);
}
