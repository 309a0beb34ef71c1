/*
 * Holds one row of the per-API usage list: the API name, its size as already formatted text such
 * as "3.50 MB", and an icon resource id.
 */
package com.telnovia.v2.datausages.bean;

public class DataUsageAppModuleBean {
    private String ApiName;

    public String getApiName() {
        return ApiName;
    }

    public void setApiName(String apiName) {
        ApiName = apiName;
    }

    public String getApiData() {
        return ApiData;
    }

    public void setApiData(String apiData) {
        ApiData = apiData;
    }

    private String ApiData;
    private int Image;

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }
}
