/*
 * Realm model holding one row per API call: the call, module and connection names, the company,
 * user, device and vehicle ids, request and response sizes, and timestamps. Realm persists each
 * private field as a column named exactly as declared, including its leading capital, and callers
 * read or write the fields only through the paired getters and setters. The class has no primary
 * key, so each insert adds a new row, even when the values are identical to an existing one.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;

public class APIDataUsageDTO extends RealmObject {

    private String APIName;
    private String AppModule;
    private String CompanyId;
    private String CreatedOn;
    private String DataConnection;
    /**
     * Unlike CreatedOn and UpdatedOn, which are text, Date is a long, so sorting and range filters
     * on it compare numerically.
     */
    private long Date;
    private String DeviceIdentifier;
    /**
     * The sizes are int columns, so a count above 2,147,483,647 cannot be stored, and a caller
     * holding a long has to narrow it first.
     */
    private int RequestSizeInByte;
    private String RequestType;
    private int ResponseSizeInByte;
    private String UpdatedOn;
    private String UserId;
    private String VehicleId;

    public int getRequestSizeInByte() {
        return RequestSizeInByte;
    }

    public void setRequestSizeInByte(int requestSizeInByte) {
        RequestSizeInByte = requestSizeInByte;
    }

    public int getResponseSizeInByte() {
        return ResponseSizeInByte;
    }

    public void setResponseSizeInByte(int responseSizeInByte) {
        ResponseSizeInByte = responseSizeInByte;
    }

    public long getDate() {
        return Date;
    }

    public void setDate(long date) {
        Date = date;
    }

    public String getAPIName() {
        return APIName;
    }

    /**
     * The parameter has the field's exact name, so this. is required; without it the assignment
     * would write the parameter to itself and leave the column unchanged.
     */
    public void setAPIName(String APIName) {
        this.APIName = APIName;
    }

    public String getAppModule() {
        return AppModule;
    }

    public void setAppModule(String appModule) {
        AppModule = appModule;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public String getDataConnection() {
        return DataConnection;
    }

    public void setDataConnection(String dataConnection) {
        DataConnection = dataConnection;
    }

    public String getDeviceIdentifier() {
        return DeviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        DeviceIdentifier = deviceIdentifier;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getVehicleId() {
        return VehicleId;
    }

    public void setVehicleId(String vehicleId) {
        VehicleId = vehicleId;
    }

    public String getRequestType() {
        return RequestType;
    }

    public void setRequestType(String requestType) {
        RequestType = requestType;
    }
}
