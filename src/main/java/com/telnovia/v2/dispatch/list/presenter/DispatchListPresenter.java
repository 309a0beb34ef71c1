/*
 * Presenter that asks DispatchListModel for the locally stored dispatches of one status page and
 * forwards the resulting list to the fragment view.
 */
package com.telnovia.v2.dispatch.list.presenter;

import com.telnovia.v2.dispatch.list.model.DispatchListModel;
import com.telnovia.v2.dispatch.list.model.IDispatchListModel;
import com.telnovia.v2.dispatch.list.view.DeliveriesLIstFragment;
import com.telnovia.v2.dispatch.list.view.IDispatchListView;
import com.telnovia.v2.realmdbmodels.DispatchDTO;

import java.util.List;

public class DispatchListPresenter implements IDispatchListPresenter, IDispatchListModel.IDispatchByStatus {

    private IDispatchListModel model;
    private IDispatchListView view;

    public DispatchListPresenter(DeliveriesLIstFragment view) {
        this.view = view;
        model = new DispatchListModel();
    }

    @Override
    public void getDispatchesByStatus(int pageNumber) {
        // Page 0 is ENTER, page 1 is START or IN-TRANSIT, and page 2 is DELIVERED or COMPLETE.
        model.getDispatchesByStatus(pageNumber, this);
    }

    /**
     * Called from inside the model's Realm transaction on a background thread, so the view
     * receives the list off the caller's thread.
     */
    @Override
    public void dispatchesByStatus(List<DispatchDTO> dispatchDTOList) {
        if (view != null)
            view.setDispatchByStatus(dispatchDTOList);
    }
}
