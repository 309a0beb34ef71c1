/*
 * Loads every cached stop from Realm on a background thread and hands detached copies to the
 * listener.
 */
package com.telnovia.v2.dispatch.detail.model;

import android.util.Log;

import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.util.List;

public class StopListModel implements IStopListModel {
    @Override
    public void getStopDataFromDB(IStopListFromDB listener) {
        Log.d("StopListModel", "getStopDataFromDB: Realm Connection count is :: " +
                Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

        // The async transaction has no success or error callbacks, and the listener is called on
        // the Realm background thread; the rows are copied out so they outlive it.
        YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm mRealm) {
                try {
                    List<StopsDTORealm> stopsDTORealms = mRealm.copyFromRealm(mRealm.where(StopsDTORealm.class).findAll());
                    listener.stopListFromDB(stopsDTORealms);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
