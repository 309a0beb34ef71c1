/*
 * Loads stops from the local database and delivers them through the nested IStopListFromDB
 * callback.
 */
package com.telnovia.v2.dispatch.detail.model;

import com.telnovia.v2.realmdbmodels.StopsDTORealm;

import java.util.List;

public interface IStopListModel {

    public interface IStopListFromDB{

        void stopListFromDB(List<StopsDTORealm> stopsDTORealmList);
    }

    void getStopDataFromDB(IStopListFromDB listenerStopListFromDB);
}
