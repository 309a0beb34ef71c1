/*
 * Serves the stop list fragment. It asks a model it creates for stop data and receives the result
 * through stopListFromDB, which hands the list to the fragment when it is set.
 */
package com.telnovia.v2.dispatch.detail.presenter;

import com.telnovia.v2.dispatch.detail.model.IStopListModel;
import com.telnovia.v2.dispatch.detail.model.StopListModel;
import com.telnovia.v2.dispatch.detail.view.IStopListView;
import com.telnovia.v2.dispatch.detail.view.StopListFragment;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;

import java.util.List;

public class StopListPresenter implements IStopListPresenter, IStopListModel.IStopListFromDB {

    private IStopListView view;
    private IStopListModel model;

    public StopListPresenter(StopListFragment stopList) {
        this.view = stopList;
        model = new StopListModel();
    }

    @Override
    public void getStopListFromModel(String dispactchPk, String currentTrip) {
        if (view != null){
            // Both arguments are ignored; the model call takes only this object as the callback,
            // and it is made only while the view is set.
            model.getStopDataFromDB(this);
        }
    }

    @Override
    public void getDispatchFlag(String actualSiPk) {

    }

    @Override
    public void stopListFromDB(List<StopsDTORealm> list) {
        // Receives the model's result and passes the list to the fragment as is.
        if (view != null) view.setStopList(list);
    }
}
