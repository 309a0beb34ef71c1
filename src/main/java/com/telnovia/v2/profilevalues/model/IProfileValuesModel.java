/*
 * Declares the profile values model: four fetch methods and a user details reload report through
 * IProfileValuesCallback, the profile update reports through WSResponse, and three helpers convert
 * numbers synchronously without any request.
 */
package com.telnovia.v2.profilevalues.model;

import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.profileBean.DateDefaultDtos;
import com.telnovia.v2.dtos.profileBean.GeoFenceSettingDtos;
import com.telnovia.v2.dtos.profileBean.MileageDtos;
import com.telnovia.v2.utils.BaseValueModel;

public interface IProfileValuesModel {

    void getListBaseValueList(IProfileValuesCallback wsResponse);
    void getListGeoSettings (IProfileValuesCallback wsResponse);
    void getListMileageValues (IProfileValuesCallback wsResponse);
    void getListDefaultTimeValues(IProfileValuesCallback wsResponse);
    void updateProfileValues(String updateProfileDataRequestStr , WSResponse responseListener);
    void getUpdatedDetail(String requestBody, IProfileValuesCallback responseListener);
    String checkRangeValue(int value);
    int getImageSize(int i);
    int getImageSizeOption(int imageValueSize);

    interface IProfileValuesCallback {

        void successBaseValuesList(BaseValueModel mResponse);
        void successGeoSettingList(GeoFenceSettingDtos mResponse);
        void successMileageValuesList(MileageDtos mResponse);
        void successDefaultTimeList(DateDefaultDtos mResponse);
        /**
         * In ProfileValuesModel this receives 0 when no HTTP status is available and 500 for a
         * failed parse. A 401 never arrives here because a login broadcast is sent instead.
         */
        void errorResponse(int statusCode);
        void successUpdatedDetailData(LoginResponseDTO responseDTO);
    }

    interface WSResponse {
        /**
         * ProfileValuesModel always passes a null object, with 200 on success or the failure code
         * otherwise.
         */
        void response(Object object, int status);
    }
}
