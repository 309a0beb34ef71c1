/*
 * Carries one vehicle log entry from the logout-sync reply, filled by Gson from an element of the
 * vehicleLogBean array in ResponseLogoutSync. Each field is bound to the JSON key named in its
 * @SerializedName, and every field except deviceId and localVehicleLogId is a String, so position,
 * OBD, sensor, battery and address values stay as the text received. Nothing is computed,
 * validated or cross-checked here; the getter and setter pairs give direct access to the fields in
 * any order.
 */
package com.telnovia.v2.models.logout_sync_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleLogBean {

    /**
     * Both dates are kept as received, and nothing checks that endDate follows startDate or that
     * either is present; a missing key leaves the field null.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * The JSON keys are matched exactly as written in each annotation, case and spelling included,
     * so a reply must use this same spelling for the field to be filled; a different key is
     * skipped and the field stays null.
     */
    @SerializedName("obdCoolantTemprature")
    @Expose

    private String obdCoolantTemprature;
    /**
     * This id is a String while localVehicleLogId is an Integer, so comparing the two needs a
     * conversion first: "7".equals(Integer.valueOf(7)) is false, while
     * "7".equals(String.valueOf(7)) is true.
     */
    @SerializedName("vehicleLogId")
    @Expose
    private String vehicleLogId;
    @SerializedName("obdVIN")
    @Expose

    private String obdVIN;
    /**
     * addressFlag, address1 and address2 come from separate keys, and nothing here ties the flag's
     * value to whether the address fields are set.
     */
    @SerializedName("address1")
    @Expose

    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("addressFlag")
    @Expose

    private String addressFlag;
    @SerializedName("rssi")
    @Expose

    private String rssi;
    @SerializedName("direction")
    @Expose

    private String direction;
    /**
     * One of only two Integer fields, so Gson converts the JSON value: a number such as 42, or a
     * string that parses as a whole int such as "42", gives 42, while 12.5, "abc" or a value
     * outside the int range makes Gson fail the whole parse with a JsonSyntaxException.
     * ResponseLogoutSync holds its deviceId as a String, so matching an entry to its parent record
     * needs String.valueOf or Integer.parseInt on one side.
     */
    @SerializedName("deviceId")
    @Expose
    private Integer deviceId;
    /**
     * The three driver id fields are filled independently from their own keys, so any of them may
     * be null while the others are set.
     */
    @SerializedName("firstDriverId")
    @Expose

    private String firstDriverId;
    @SerializedName("secondDriverId")
    @Expose
    private String secondDriverId;
    /**
     * Integer rather than int, so an absent key or JSON null leaves it null instead of zero; the
     * same parse rules as deviceId apply.
     */
    @SerializedName("localVehicleLogId")
    @Expose
    private Integer localVehicleLogId;
    @SerializedName("siren")
    @Expose

    private String siren;
    @SerializedName("commStatus")
    @Expose

    private String commStatus;
    @SerializedName("indicator")
    @Expose
    private String indicator;
    @SerializedName("obdVehicleSpeed")
    @Expose

    private String obdVehicleSpeed;
    @SerializedName("vehicleStatus")
    @Expose
    private String vehicleStatus;
    @SerializedName("shipToDistance")
    @Expose

    private String shipToDistance;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    @SerializedName("dispatchStatus")
    @Expose

    private String dispatchStatus;
    @SerializedName("dataUsageId")
    @Expose

    private String dataUsageId;
    /**
     * Each accelerometer axis is its own string, so a combined reading needs all three parsed: X
     * "3", Y "4", Z "0" give a magnitude of 5 only after Double.parseDouble on each.
     */
    @SerializedName("accelerometerZ")
    @Expose
    private String accelerometerZ;
    @SerializedName("obdOdometer")
    @Expose

    private String obdOdometer;
    @SerializedName("gpsStatus")
    @Expose
    private String gpsStatus;
    @SerializedName("accelerometerX")
    @Expose
    private String accelerometerX;
    /**
     * latitude and longitude are read from different keys than obdGPSLatitude and obdGPSLongitude,
     * and the code does not reconcile the two pairs, so either pair may be null while the other is
     * filled.
     */
    @SerializedName("latitude")
    @Expose

    private String latitude;
    @SerializedName("accelerometerY")
    @Expose

    private String accelerometerY;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("geofenceId")
    @Expose
    private String geofenceId;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("zip")
    @Expose
    private String zip;
    /**
     * gpsDateTime and transmitTime are plain text with no format enforced here; comparing them as
     * strings orders by character, so "9" sorts after "10" unless every value uses the same
     * fixed-width layout.
     */
    @SerializedName("gpsDateTime")
    @Expose
    private String gpsDateTime;
    @SerializedName("speed")
    @Expose
    private String speed;
    @SerializedName("dispatchId")
    @Expose
    private String dispatchId;
    @SerializedName("obdGPSLatitude")
    @Expose
    private String obdGPSLatitude;
    @SerializedName("transmitTime")
    @Expose
    private String transmitTime;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("obdFuelRate")
    @Expose

    private String obdFuelRate;
    @SerializedName("eventId")
    @Expose
    private String eventId;
    @SerializedName("obdGPSLongitude")
    @Expose
    private String obdGPSLongitude;
    @SerializedName("obdEngineRPM")
    @Expose
    private String obdEngineRPM;
    /**
     * The snapshot and thumbnail values are stored as strings only; nothing here loads or checks
     * what they refer to.
     */
    @SerializedName("frontSnapshot")
    @Expose
    private String frontSnapshot;
    @SerializedName("frontSnapshotThunbnail")
    @Expose
    private String frontSnapshotThunbnail;
    @SerializedName("rearSnapshot")
    @Expose
    private String rearSnapshot;
    @SerializedName("rearSnapshotThunbnail")
    @Expose
    private String rearSnapshotThunbnail;
    @SerializedName("obdGPSSpeed")
    @Expose
    private String obdGPSSpeed;
    @SerializedName("emergencyLight")
    @Expose
    private String emergencyLight;
    @SerializedName("obdFuelLevel")
    @Expose
    private String obdFuelLevel;
    @SerializedName("obdThrottlePosition")
    @Expose
    private String obdThrottlePosition;
    @SerializedName("obdDeviceUdid")
    @Expose
    private String obdDeviceUdid;
    @SerializedName("courseOfGround")
    @Expose
    private String courseOfGround;
    /**
     * Kept as text, so a JSON number such as 85 becomes "85", and a caller needs Integer.parseInt
     * to compare it numerically, which throws on a non-numeric value or null.
     */
    @SerializedName("batteryPercentage")
    @Expose
    private String batteryPercentage;
    @SerializedName("batteryStatus")
    @Expose
    private String batteryStatus;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("altitude")
    @Expose
    private String altitude;
    @SerializedName("thirdDriverId")
    @Expose
    private String thirdDriverId;
    /**
     * odoMeter and obdOdometer use separate keys, and Gson matches keys case-sensitively, so a
     * reply sending "odometer" fills neither field.
     */
    @SerializedName("odoMeter")
    @Expose
    private String odoMeter;
    @SerializedName("engineStatus")
    @Expose
    private String engineStatus;

    /**
     * stopDistance, shipToDistance and distance are read independently from their own keys and are
     * never derived from one another or from the odometer fields.
     */
    @SerializedName("stopDistance")
    @Expose
    private String stopDistance;
    @SerializedName("companyId")
    @Expose
    private String companyId;

    /**
     * Each accessor pair below reads or writes exactly one field with no checks, so a setter
     * accepts null or any text, and setting one field never updates a related one.
     */
    public String getOdoMeter() {
        return odoMeter;
    }

    public void setOdoMeter(String odoMeter) {
        this.odoMeter = odoMeter;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public String getFirstDriverId() {
        return firstDriverId;
    }

    public void setFirstDriverId(String firstDriverId) {
        this.firstDriverId = firstDriverId;
    }

    public String getIndicator() {
        return indicator;
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getBatteryPercentage() {
        return batteryPercentage;
    }

    public void setBatteryPercentage(String batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getObdCoolantTemprature() {
        return obdCoolantTemprature;
    }

    public void setObdCoolantTemprature(String obdCoolantTemprature) {
        this.obdCoolantTemprature = obdCoolantTemprature;
    }

    public String getVehicleLogId() {
        return vehicleLogId;
    }

    public void setVehicleLogId(String vehicleLogId) {
        this.vehicleLogId = vehicleLogId;
    }

    public String getObdVIN() {
        return obdVIN;
    }

    public void setObdVIN(String obdVIN) {
        this.obdVIN = obdVIN;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddressFlag() {
        return addressFlag;
    }

    public void setAddressFlag(String addressFlag) {
        this.addressFlag = addressFlag;
    }

    public String getRssi() {
        return rssi;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public String getCourseOfGround() {
        return courseOfGround;
    }

    public void setCourseOfGround(String courseOfGround) {
        this.courseOfGround = courseOfGround;
    }

    /**
     * Returns the boxed value, so assigning it to an int when the reply had no deviceId throws a
     * NullPointerException on unboxing; check for null first.
     */
    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getSiren() {
        return siren;
    }

    public void setSiren(String siren) {
        this.siren = siren;
    }

    public String getStopDistance() {
        return stopDistance;
    }

    public void setStopDistance(String stopDistance) {
        this.stopDistance = stopDistance;
    }

    public String getObdDeviceUdid() {
        return obdDeviceUdid;
    }

    public void setObdDeviceUdid(String obdDeviceUdid) {
        this.obdDeviceUdid = obdDeviceUdid;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public String getFrontSnapshot() {
        return frontSnapshot;
    }

    public void setFrontSnapshot(String frontSnapshot) {
        this.frontSnapshot = frontSnapshot;
    }

    public String getFrontSnapshotThunbnail() {
        return frontSnapshotThunbnail;
    }

    public void setFrontSnapshotThunbnail(String frontSnapshotThunbnail) {
        this.frontSnapshotThunbnail = frontSnapshotThunbnail;
    }

    public String getRearSnapshot() {
        return rearSnapshot;
    }

    public void setRearSnapshot(String rearSnapshot) {
        this.rearSnapshot = rearSnapshot;
    }

    public String getRearSnapshotThunbnail() {
        return rearSnapshotThunbnail;
    }

    public void setRearSnapshotThunbnail(String rearSnapshotThunbnail) {
        this.rearSnapshotThunbnail = rearSnapshotThunbnail;
    }

    /**
     * Same as getDeviceId: the result may be null and must be checked before unboxing or
     * arithmetic.
     */
    public Integer getLocalVehicleLogId() {
        return localVehicleLogId;
    }

    public void setLocalVehicleLogId(Integer localVehicleLogId) {
        this.localVehicleLogId = localVehicleLogId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(String gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public String getCommStatus() {
        return commStatus;
    }

    public void setCommStatus(String commStatus) {
        this.commStatus = commStatus;
    }

    public String getObdVehicleSpeed() {
        return obdVehicleSpeed;
    }

    public void setObdVehicleSpeed(String obdVehicleSpeed) {
        this.obdVehicleSpeed = obdVehicleSpeed;
    }

    public String getDataUsageId() {
        return dataUsageId;
    }

    public void setDataUsageId(String dataUsageId) {
        this.dataUsageId = dataUsageId;
    }

    public String getShipToDistance() {
        return shipToDistance;
    }

    public void setShipToDistance(String shipToDistance) {
        this.shipToDistance = shipToDistance;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getDispatchStatus() {
        return dispatchStatus;
    }

    public void setDispatchStatus(String dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    public String getAccelerometerX() {
        return accelerometerX;
    }

    public void setAccelerometerX(String accelerometerX) {
        this.accelerometerX = accelerometerX;
    }

    public String getAccelerometerY() {
        return accelerometerY;
    }

    public void setAccelerometerY(String accelerometerY) {
        this.accelerometerY = accelerometerY;
    }

    public String getAccelerometerZ() {
        return accelerometerZ;
    }

    public void setAccelerometerZ(String accelerometerZ) {
        this.accelerometerZ = accelerometerZ;
    }

    public String getObdOdometer() {
        return obdOdometer;
    }

    public void setObdOdometer(String obdOdometer) {
        this.obdOdometer = obdOdometer;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getGpsDateTime() {
        return gpsDateTime;
    }

    public void setGpsDateTime(String gpsDateTime) {
        this.gpsDateTime = gpsDateTime;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getObdGPSLatitude() {
        return obdGPSLatitude;
    }

    public void setObdGPSLatitude(String obdGPSLatitude) {
        this.obdGPSLatitude = obdGPSLatitude;
    }

    public String getTransmitTime() {
        return transmitTime;
    }

    public void setTransmitTime(String transmitTime) {
        this.transmitTime = transmitTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getObdFuelRate() {
        return obdFuelRate;
    }

    public void setObdFuelRate(String obdFuelRate) {
        this.obdFuelRate = obdFuelRate;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getObdGPSLongitude() {
        return obdGPSLongitude;
    }

    public void setObdGPSLongitude(String obdGPSLongitude) {
        this.obdGPSLongitude = obdGPSLongitude;
    }

    public String getObdEngineRPM() {
        return obdEngineRPM;
    }

    public void setObdEngineRPM(String obdEngineRPM) {
        this.obdEngineRPM = obdEngineRPM;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public String getObdGPSSpeed() {
        return obdGPSSpeed;
    }

    public void setObdGPSSpeed(String obdGPSSpeed) {
        this.obdGPSSpeed = obdGPSSpeed;
    }

    public String getEmergencyLight() {
        return emergencyLight;
    }

    public void setEmergencyLight(String emergencyLight) {
        this.emergencyLight = emergencyLight;
    }

    public String getObdFuelLevel() {
        return obdFuelLevel;
    }

    public void setObdFuelLevel(String obdFuelLevel) {
        this.obdFuelLevel = obdFuelLevel;
    }

    public String getObdThrottlePosition() {
        return obdThrottlePosition;
    }

    public void setObdThrottlePosition(String obdThrottlePosition) {
        this.obdThrottlePosition = obdThrottlePosition;
    }

    public String getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(String engineStatus) {
        this.engineStatus = engineStatus;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public String getThirdDriverId() {
        return thirdDriverId;
    }

    public void setThirdDriverId(String thirdDriverId) {
        this.thirdDriverId = thirdDriverId;
    }

    public String getSecondDriverId() {
        return secondDriverId;
    }

    public void setSecondDriverId(String secondDriverId) {
        this.secondDriverId = secondDriverId;
    }
}
