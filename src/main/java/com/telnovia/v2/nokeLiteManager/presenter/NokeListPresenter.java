/*
 * Connects the lock list screen to NokeListModel. A request from the view is forwarded to the
 * model with the presenter itself as the callback. The model's asynchronous reply then comes back
 * through getNokeList and is passed to the view unchanged.
 */
package com.telnovia.v2.nokeLiteManager.presenter;

import com.telnovia.v2.dtos.NokeDTO;
import com.telnovia.v2.nokeLiteManager.NokeLockListFragment;
import com.telnovia.v2.nokeLiteManager.model.INokeListModel;
import com.telnovia.v2.nokeLiteManager.model.NokeListModel;
import com.telnovia.v2.nokeLiteManager.view.INokeListView;

import java.util.List;

public class NokeListPresenter implements INokeListPresenter, INokeListModel.WSResponse {

    private INokeListModel model;
    private INokeListView view;

    /**
     * Each presenter creates its own model, so no model is shared between screens.
     */
    public NokeListPresenter(NokeLockListFragment view) {
        this.view = view;
        this.model = new NokeListModel();
    }


    @Override
    public void getDataTableNokeList(String sensorTypeCode) {
        if (model != null)
            model.getDataTableNokeList(sensorTypeCode, this);
    }

    /**
     * Forwards whatever the model delivers, including null on request or parse failure, so the
     * view has to handle a null list.
     */
    @Override
    public void getNokeList(List<NokeDTO> values) {
        if (view != null)
            view.nokeLockList(values);
    }
}
