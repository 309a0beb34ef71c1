/*
 * Declares the model contract for the add-service screen and the callback it answers through:
 * requests report back via hideProgressDialog and servcieListDataJSON.
 */
package com.telnovia.v2.resources.addservice.model;

import org.json.JSONObject;

public interface IAddServiceFragmentModel {

    void getServiceList(String url, String tag, IAddServiceFragmentModel.WSResponseAddService inComNumFragModel);

    void updateAddService(String json, IAddServiceFragmentModel.WSResponseAddService wsResponseUpdateService);


    public static interface WSResponseAddService {
        void hideProgressDialog();

        void servcieListDataJSON(JSONObject serviceTypeJson, String strType);

    }
}
