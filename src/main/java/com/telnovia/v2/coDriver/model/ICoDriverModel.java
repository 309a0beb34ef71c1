/*
 * Contract for an asynchronous co-driver list fetch, whose results or an integer status code
 * arrive through the nested callback.
 */
package com.telnovia.v2.coDriver.model;

import com.telnovia.v2.dtos.CoDriverListDTO;

import java.util.List;

public interface ICoDriverModel {
    interface ICoDriverCallback {
        void resOfCoDriver(List<CoDriverListDTO.ResultsBean> responseString);
        void errorResponse(int statusCode);
    }

    void getCoDriverList(ICoDriverCallback wsResponse);
}
