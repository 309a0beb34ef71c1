/*
 * A Parcelable vehicle record that carries string attributes, including company, GPS device,
 * driver, vendor and employee identifiers, between Android components. writeToParcel and the
 * Parcel constructor form a matched pair: one writes a fixed sequence of strings and the other
 * reads them back in that same sequence, and that position is all that ties each value to its
 * field. CREATOR wires the Parcel constructor into the framework's unparceling, while the no-arg
 * constructor and setters build instances directly. The other members are accessors that store and
 * return values unchanged.
 */
package com.telnovia.v2.dtos.resourceBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All fields are String; there is no validation, conversion or derived value anywhere in the
 * class.
 */
public class VehicleDto implements Parcelable {
    private String vehicleId;
    private String vehicleNumber;
    private String fuelTypeId;
    private String fuelType;
    private String vehicleTypeId;
    private String vehicleType;
    private String vehicleModel;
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
    /**
     * Starts as an empty string instead of null, but only for objects built with the no-arg
     * constructor; the Parcel constructor replaces it with whatever string was read.
     */
    private String vehicleColorCode="";
    private String fuelCalStep;
    private String insuranceDueDate;
    private String serviceDueDate;
    private String vehicleStatus;
    private String departmentName;
    /**
     * The fields from companyId through employeeNumber hold identifiers and names beyond the basic
     * vehicle attributes, and some of them are declared after the fields they precede in the
     * parcel.
     */
    private String companyId;
    private String imageCertificate;
    private String imagedoc;
    private String gpsDeviceUdid;
    private String driverId;
    private String vendorId;
    private String driverFormattedName;
    private String employeeNumber;

    public String getImagedoc() {
        return imagedoc;
    }

    public void setImagedoc(String imagedoc) {
        this.imagedoc = imagedoc;
    }

    public String getImageCertificate() {
        return imageCertificate;
    }

    public void setImageCertificate(String imageCertificate) {
        this.imageCertificate = imageCertificate;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public String getEngineHours() {
        return engineHours;
    }

    public void setEngineHours(String engineHours) {
        this.engineHours = engineHours;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverFormattedName() {
        return driverFormattedName;
    }

    public void setDriverFormattedName(String driverFormattedName) {
        this.driverFormattedName = driverFormattedName;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    /**
     * Reads 34 strings in exactly the order writeToParcel writes them, which is not declaration
     * order: companyId comes second, right after vehicleId. The Parcel carries no field names, so
     * if a write were added after vehicleId without a matching read at the same point, companyId
     * would receive the vehicleNumber value and every later field would be shifted by one. Any
     * field added to or removed from one method must be placed at the same position in the other.
     */
    public VehicleDto(Parcel in) {
        vehicleId = in.readString();
        companyId = in.readString();
        vehicleNumber = in.readString();
        fuelTypeId = in.readString();
        fuelType = in.readString();
        vehicleTypeId = in.readString();
        vehicleType = in.readString();
        vehicleModel = in.readString();
        odometerReading = in.readString();
        vehicleMakeYear = in.readString();
        vehicleMadeBy = in.readString();
        vehicleVin = in.readString();
        grossVehicleWeight = in.readString();
        status = in.readString();
        licensePlateNo = in.readString();
        mileage = in.readString();
        departmentId = in.readString();
        deviceId = in.readString();
        deviceSystemName = in.readString();
        tagNumber = in.readString();
        engineHours = in.readString();
        image = in.readString();
        vehicleHomeBaseId = in.readString();
        // Parcel.readString returns null when null was written, so a sender whose vehicleColorCode
        // was null produces a receiver with null here, not the empty-string default.
        vehicleColorCode = in.readString();
        fuelCalStep = in.readString();
        insuranceDueDate = in.readString();
        serviceDueDate = in.readString();
        vehicleStatus = in.readString();
        departmentName = in.readString();
        // gpsDeviceUdid follows departmentName here even though it is declared later; this matches
        // the write order and must stay matched.
        gpsDeviceUdid = in.readString();
        driverId = in.readString();
        vendorId = in.readString();
        driverFormattedName = in.readString();
        employeeNumber = in.readString();
    }

    /**
     * The framework looks up this field by name when unparceling, so it must remain public,
     * static, final and named CREATOR. createFromParcel simply delegates to the Parcel
     * constructor, so that constructor alone defines the read order.
     */
    public static final Creator<VehicleDto> CREATOR = new Creator<VehicleDto>() {
        @Override
        public VehicleDto createFromParcel(Parcel in) {
            return new VehicleDto(in);
        }

        @Override
        public VehicleDto[] newArray(int size) {
            return new VehicleDto[size];
        }
    };

    /**
     * Leaves every field null except vehicleColorCode, so callers build a record here and populate
     * it through setters.
     */
    public VehicleDto() {

    }

    /**
     * Exposes the same shared CREATOR instance for callers that need it through a method instead
     * of the field.
     */
    public static Creator<VehicleDto> getCREATOR() {
        return CREATOR;
    }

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

    public String getTagNumber() {
        return tagNumber;
    }

    public void setTagNumber(String tagNumber) {
        this.tagNumber = tagNumber;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVehicleHomeBaseId() {
        return vehicleHomeBaseId;
    }

    public void setVehicleHomeBaseId(String vehicleHomeBaseId) {
        this.vehicleHomeBaseId = vehicleHomeBaseId;
    }

    public String getVehicleColorCode() {
        return vehicleColorCode;
    }

    public void setVehicleColorCode(String vehicleColorCode) {
        this.vehicleColorCode = vehicleColorCode;
    }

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

    public String getGpsDeviceUdid() {
        return gpsDeviceUdid;
    }

    public void setGpsDeviceUdid(String gpsDeviceUdid) {
        this.gpsDeviceUdid = gpsDeviceUdid;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * Returning 0 declares that no file descriptors are written, which holds because only strings
     * go into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 34 fields as strings in the fixed sequence the Parcel constructor reads, with
     * companyId second. imageCertificate and imagedoc are not written, so a copy rebuilt from the
     * parcel has null for both whatever the sender held. The flags argument is not consulted, and
     * null values are written as nulls and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vehicleId);
        dest.writeString(companyId);
        dest.writeString(vehicleNumber);
        dest.writeString(fuelTypeId);
        dest.writeString(fuelType);
        dest.writeString(vehicleTypeId);
        dest.writeString(vehicleType);
        dest.writeString(vehicleModel);
        dest.writeString(odometerReading);
        dest.writeString(vehicleMakeYear);
        dest.writeString(vehicleMadeBy);
        dest.writeString(vehicleVin);
        dest.writeString(grossVehicleWeight);
        dest.writeString(status);
        dest.writeString(licensePlateNo);
        dest.writeString(mileage);
        dest.writeString(departmentId);
        dest.writeString(deviceId);
        dest.writeString(deviceSystemName);
        dest.writeString(tagNumber);
        dest.writeString(engineHours);
        dest.writeString(image);
        dest.writeString(vehicleHomeBaseId);
        dest.writeString(vehicleColorCode);
        dest.writeString(fuelCalStep);
        dest.writeString(insuranceDueDate);
        dest.writeString(serviceDueDate);
        dest.writeString(vehicleStatus);
        dest.writeString(departmentName);
        dest.writeString(gpsDeviceUdid);
        dest.writeString(driverId);
        dest.writeString(vendorId);
        dest.writeString(driverFormattedName);
        dest.writeString(employeeNumber);
    }
}
