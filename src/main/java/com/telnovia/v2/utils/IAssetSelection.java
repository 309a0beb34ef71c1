/*
 * Callbacks for vehicle validation, fetching available vehicles, continuing after co-drivers are
 * selected, and logout with a remark.
 */
package com.telnovia.v2.utils;

import com.telnovia.v2.dtos.CoDriverListDTO;

import java.util.List;

public interface IAssetSelection {
    void validateVehicle(String vehicle);

    void callHomeAfterCoDriverSelected(List<CoDriverListDTO.ResultsBean> selectedCoDriverList);

    void geAvailableVehicle();

    void logoutEvent(String logoutRemark);
}
