/*
 * A Parcelable holder for one vehicle's attributes, kept entirely as String fields with plain
 * get/set pairs that store and return values without checking, trimming or converting them.
 * Numeric-looking values such as odometer reading, mileage, engine hours and weight stay as text,
 * so any parsing or arithmetic belongs to the caller. A second group of formatted* fields sits
 * beside the raw ones; each formatted value is set on its own, and changing a raw field never
 * updates its formatted counterpart. Instances are normally created with the implicit no-arg
 * constructor and filled through setters before use.
 */
package com.telnovia.v2.dtos.resourceBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Because it implements Parcelable, the Android framework expects the public static CREATOR below
 * together with describeContents and writeToParcel. Those three members are the only code here
 * beyond accessors.
 */
public class VehicleBean implements Parcelable {

    /**
     * Raw attribute fields start as null and keep whatever string a setter last stored, including
     * null or an empty string. The getters hand back the same reference they were given.
     */
    private String vehicleId;
    private String vehicleNumber;
    private String fuelTypeId;
    private String fuelType;
    private String vehicleTypeId;
    private String vehicleType;
    private String vehicleModel;
    /**
     * Odometer reading is held as text, so a value like "12,500" and one like "12500" are both
     * accepted unchanged; callers that compare or add readings must parse them first.
     */
    private String odometerReading;
    private String vehicleMakeYear;
    private String vehicleMadeBy;
    private String vehicleVin;
    private String grossVehicleWeight;
    private String status;
    private String licensePlateNo;
    private String mileage;
    private String departmentId;
    private String deviceId;
    private String deviceSystemName;
    private String tagNumber;
    private String engineHours;
    private String image;
    private String vehicleHomeBaseId;
    private String vehicleColorCode;
    private String fuelCalStep;
    /**
     * Insurance and service due dates are plain strings with no format enforced here, so sorting
     * them as strings only matches date order if every value shares one zero-padded layout.
     */
    private String insuranceDueDate;
    private String serviceDueDate;
    private String vehicleStatus;
    private String departmentName;
    private String departmentCode;

    /**
     * Only first and middle name parts of a user are stored; nothing in this class joins them, and
     * formattedDriverName is set independently of them.
     */
    private String userFirstName;
    private String userMiddleName;

    /**
     * Display-ready variants of raw fields are stored separately from the raw fields. For example,
     * setting mileage to "42" leaves formattedMileage null until setFormattedMileage is also
     * called.
     */
    private String formattedStatus;
    private String formattedFuelType;
    private String formattedVehicleType;
    private String formattedOdometerReading;
    private String formattedInsuranceDueDate;
    private String formattedServiceDueDate;
    private String formattedMileage;
    private String formattedDepartmentName;
    private String formattedDriverName;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getFuelTypeId() {
        return fuelTypeId;
    }

    public void setFuelTypeId(String fuelTypeId) {
        this.fuelTypeId = fuelTypeId;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getOdometerReading() {
        return odometerReading;
    }

    public void setOdometerReading(String odometerReading) {
        this.odometerReading = odometerReading;
    }

    public String getVehicleMakeYear() {
        return vehicleMakeYear;
    }

    public void setVehicleMakeYear(String vehicleMakeYear) {
        this.vehicleMakeYear = vehicleMakeYear;
    }

    public String getVehicleMadeBy() {
        return vehicleMadeBy;
    }

    public void setVehicleMadeBy(String vehicleMadeBy) {
        this.vehicleMadeBy = vehicleMadeBy;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public String getGrossVehicleWeight() {
        return grossVehicleWeight;
    }

    public void setGrossVehicleWeight(String grossVehicleWeight) {
        this.grossVehicleWeight = grossVehicleWeight;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLicensePlateNo() {
        return licensePlateNo;
    }

    public void setLicensePlateNo(String licensePlateNo) {
        this.licensePlateNo = licensePlateNo;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceSystemName() {
        return deviceSystemName;
    }

    public void setDeviceSystemName(String deviceSystemName) {
        this.deviceSystemName = deviceSystemName;
    }

    public String getTagNumber() {
        return tagNumber;
    }

    public void setTagNumber(String tagNumber) {
        this.tagNumber = tagNumber;
    }

    public String getEngineHours() {
        return engineHours;
    }

    public void setEngineHours(String engineHours) {
        this.engineHours = engineHours;
    }

    public String getVehicleHomeBaseId() {
        return vehicleHomeBaseId;
    }

    public void setVehicleHomeBaseId(String vehicleHomeBaseId) {
        this.vehicleHomeBaseId = vehicleHomeBaseId;
    }

    /**
     * Reads vehicleColor, a different field from vehicleColorCode; the two are never kept in step,
     * so code reading one should not assume the other was set.
     */
    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    /**
     * Declared after its accessors, which has no effect in Java because the field has no
     * initializer and the object's fields all exist before any method runs.
     */
    private String vehicleColor;

    public String getFuelCalStep() {
        return fuelCalStep;
    }

    public void setFuelCalStep(String fuelCalStep) {
        this.fuelCalStep = fuelCalStep;
    }

    public String getInsuranceDueDate() {
        return insuranceDueDate;
    }

    public void setInsuranceDueDate(String insuranceDueDate) {
        this.insuranceDueDate = insuranceDueDate;
    }

    public String getServiceDueDate() {
        return serviceDueDate;
    }

    public void setServiceDueDate(String serviceDueDate) {
        this.serviceDueDate = serviceDueDate;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserMiddleName() {
        return userMiddleName;
    }

    public void setUserMiddleName(String userMiddleName) {
        this.userMiddleName = userMiddleName;
    }

    public String getVehicleColorCode() {
        return vehicleColorCode;
    }

    public void setVehicleColorCode(String vehicleColorCode) {
        this.vehicleColorCode = vehicleColorCode;
    }


    /**
     * Returning 0 declares that the parcelled form carries no file descriptors, which holds since
     * every field is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * The framework finds this field by name when rebuilding a VehicleBean from a Parcel, so it
     * must remain public, static, final and named CREATOR.
     */
    public static final Creator<VehicleBean> CREATOR = new Creator<VehicleBean>() {
        @Override
        public VehicleBean createFromParcel(Parcel in) {
            return new VehicleBean();
        }

        @Override
        public VehicleBean[] newArray(int size) {
            return new VehicleBean[size];
        }
    };

    /**
     * Each formatted getter returns the value last passed to its setter, or null if that setter
     * was never called.
     */
    public String getFormattedStatus() {
        return formattedStatus;
    }

    public void setFormattedStatus(String formattedStatus) {
        this.formattedStatus = formattedStatus;
    }

    public String getFormattedFuelType() {
        return formattedFuelType;
    }

    public void setFormattedFuelType(String formattedFuelType) {
        this.formattedFuelType = formattedFuelType;
    }

    public String getFormattedVehicleType() {
        return formattedVehicleType;
    }

    public void setFormattedVehicleType(String formattedVehicleType) {
        this.formattedVehicleType = formattedVehicleType;
    }

    public String getFormattedOdometerReading() {
        return formattedOdometerReading;
    }

    public void setFormattedOdometerReading(String formattedOdometerReading) {
        this.formattedOdometerReading = formattedOdometerReading;
    }

    public String getFormattedInsuranceDueDate() {
        return formattedInsuranceDueDate;
    }

    public void setFormattedInsuranceDueDate(String formattedInsuranceDueDate) {
        this.formattedInsuranceDueDate = formattedInsuranceDueDate;
    }

    public String getFormattedServiceDueDate() {
        return formattedServiceDueDate;
    }

    public void setFormattedServiceDueDate(String formattedServiceDueDate) {
        this.formattedServiceDueDate = formattedServiceDueDate;
    }

    public String getFormattedMileage() {
        return formattedMileage;
    }

    public void setFormattedMileage(String formattedMileage) {
        this.formattedMileage = formattedMileage;
    }

    public String getFormattedDepartmentName() {
        return formattedDepartmentName;
    }

    public void setFormattedDepartmentName(String formattedDepartmentName) {
        this.formattedDepartmentName = formattedDepartmentName;
    }

    public String getFormattedDriverName() {
        return formattedDriverName;
    }

    public void setFormattedDriverName(String formattedDriverName) {
        this.formattedDriverName = formattedDriverName;
    }
}
