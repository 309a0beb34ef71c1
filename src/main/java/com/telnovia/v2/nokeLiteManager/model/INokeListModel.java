/*
 * Contract for fetching lock records for one gateway, with the resulting list delivered later
 * through a callback.
 */
package com.telnovia.v2.nokeLiteManager.model;

import com.telnovia.v2.dtos.NokeDTO;

import java.util.List;

public interface INokeListModel {

    void getDataTableNokeList(String sensorTypeCode, WSResponse wsResponse);

    interface WSResponse {
        void getNokeList(List<NokeDTO> values);
    }
}
