/*
 * Declares the dispatch-detail operations: loading a dispatch by ID or by actual ID, starting a
 * dispatch, reading an ActualDipatchDTO and listing mandatory forms. The operations that take a
 * listener return nothing and report through the nested IDispatchDeatilById listener.
 * getDateFromTable alone returns its value directly.
 */
package com.telnovia.v2.dispatch.detail.model;

import com.android.volley.VolleyError;
import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.DispatchDTO;

import io.realm.Realm;

import java.util.List;

public interface IDispatchDetailModel {

    public interface IDispatchDeatilById{
        void dispatchesdetailById(DispatchDTO dispatchDTO);
        void errorResponse(VolleyError error);
        void dispatchDailyFlag(ActualDipatchDTO data);
        void hideLoader();
        /**
         * Two overloads exist. This one carries an actual-dispatch flag, both odometer readings
         * and a Realm instance, while the other takes a single odometer value.
         */
        void saveValueOfStartAndStop(String dispatchID,boolean isActualDispatch,String endOdometer,String startOdometer,String cycleHrs,String date,Realm realmInstance);
        void saveValueOfStartAndStop(String dispatchID,String odometer,String cycleHrs,String date);
        void getYlogFormsList(List<String> keys1);
    }

    void getDispatchDetail(String dispatchID, IDispatchDeatilById listenerDispatchDeatilById,
                           String cycleHrs,String date,String screenName);
    void getDispatchDetailByActualID(String actualDispatchID, IDispatchDeatilById listenerDispatchDeatilById,
                                     String cycleHrs,String date,String screenName);
    /**
     * stopsDTORealmList is typed as Object, so an implementation has to cast it to use it.
     */
    void onStartDispatch(String dispatchID, Object stopsDTORealmList, boolean isActual, String date,
                         int time, IDispatchDetailModel.IDispatchDeatilById listenerDispatchDeatilById);

    ActualDipatchDTO getDateFromTable(String dispatchDTO);
    void getMandatoryFormsList(String date,String dispatchID,IDispatchDeatilById listenerDispatchDeatilById);
}
