/*
 * Forwards view requests to the model and passes the model's results back to the view, acting as
 * the model's callback itself. Requests go out only while a view is held. Results reach
 * serviceListResponseCallBack with the model's tag unchanged, so the view decides what each one
 * is.
 */
package com.telnovia.v2.resources.addservice.persenter;

import com.telnovia.v2.resources.addservice.model.AddServiceFragmentModel;
import com.telnovia.v2.resources.addservice.model.IAddServiceFragmentModel;
import com.telnovia.v2.resources.addservice.view.AddServiceFragmentView;

import org.json.JSONObject;

public class AddServiceFragmentPersenter implements IAddServiceFragmentPersenter, IAddServiceFragmentModel.WSResponseAddService {
    AddServiceFragmentModel fragmentModel;
    AddServiceFragmentView fragmentView;

    public AddServiceFragmentPersenter(AddServiceFragmentView fragmentView) {
        this.fragmentView = fragmentView;
        this.fragmentModel = new AddServiceFragmentModel();
    }

    @Override
    public void servcieListDataJSON(JSONObject serviceTypeJson, String strType) {
        if (fragmentView != null) {
            fragmentView.serviceListResponseCallBack(serviceTypeJson, strType);
        }
    }

    /**
     * Left empty, so the model's call to dismiss the dialog stops here and does not reach the
     * view.
     */
    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void getServiceList(String url, String strtype) {
        if (fragmentView != null) {
            fragmentModel.getServiceList(url, strtype, this);
        }
    }

    @Override
    public void updateAddService(String json) {
        if (fragmentView != null) {
            fragmentModel.updateAddService(json, this);
        }
    }
}
