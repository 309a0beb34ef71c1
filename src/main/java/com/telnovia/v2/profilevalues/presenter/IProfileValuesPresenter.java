/*
 * Contract for the profile-values screen's presenter: fetch four settings lists, map image-size
 * and map-zoom positions, and load or save profile details.
 */
package com.telnovia.v2.profilevalues.presenter;

public interface IProfileValuesPresenter {
    void getListBaseValues();
    void getListGeoSetting();
    void getListDateDefault();
    void getListMileage();
    int imageSizePercentage(int position);
    int setSelectedImageSize(int option);
    String getMapZoomLabel(int position);
    void getUpdatedDataDetail(String mapZoomLabel);
    void setUpdateDataProfileValues(String mapZoomLabel);
}
