/*
 * Carries one set of vehicle readings as plain strings, with a getter and setter per field that
 * store and return the value unchanged. Nothing is parsed or validated, so null, empty or
 * non-numeric text is kept as is. Unlike BleVBusRecords, it has no id, owner identifiers or
 * timestamp and is not a Realm object, and its speed fields are not rescaled.
 */
package com.telnovia.v2.ble.model;

/**
 * Uses the implicit no-argument constructor, so every field starts as null and a getter returns
 * null for any value never set; callers that parse these strings must handle that.
 */
public class VehicleBleDataModel {
    public String getVehicle_speed() {
        return vehicle_speed;
    }

    /**
     * Keeps the speed text raw, e.g. "8850" stays "8850"; if it is handed to
     * BleVBusRecords.setVehicleSpeed it is stored there as "88.5" and must be numeric or that call
     * throws.
     */
    public void setVehicle_speed(String vehicle_speed) {
        this.vehicle_speed = vehicle_speed;
    }

    public String getThrottle_position() {
        return throttle_position;
    }

    public void setThrottle_position(String throttle_position) {
        this.throttle_position = throttle_position;
    }

    public String getFuel_rate() {
        return fuel_rate;
    }

    public void setFuel_rate(String fuel_rate) {
        this.fuel_rate = fuel_rate;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getGps_heading() {
        return gps_heading;
    }

    public void setGps_heading(String gps_heading) {
        this.gps_heading = gps_heading;
    }

    public String getGps_longitude() {
        return gps_longitude;
    }

    public void setGps_longitude(String gps_longitude) {
        this.gps_longitude = gps_longitude;
    }
    private String vehicle_speed;
    private String throttle_position;
    private String fuel_rate; // Fuel Consumption Rate
    private String engine_oil_temp;
    private String vin;
    private String gps_heading;
    private String gps_longitude;


    private String turn_signal_status;
    private String engine_speed;
    private String coolant_temp;
    private String fuel_level;
    private String odometer;
    private String gps_latitude;
    private String gps_speed;
    private String engine_run_time;
    private String engine_state;

    public String getEngine_oil_temp() {
        return engine_oil_temp;
    }

    public void setEngine_oil_temp(String engine_oil_temp) {
        this.engine_oil_temp = engine_oil_temp;
    }

    public String getTurn_signal_status() {
        return turn_signal_status;
    }

    public void setTurn_signal_status(String turn_signal_status) {
        this.turn_signal_status = turn_signal_status;
    }

    public String getEngine_speed() {
        return engine_speed;
    }

    /**
     * Engine speed is likewise raw: "12000" here becomes "1200.0" only when passed to
     * BleVBusRecords.setEngineSpeed, which also rejects null or non-numeric text.
     */
    public void setEngine_speed(String engine_speed) {
        this.engine_speed = engine_speed;
    }

    public String getCoolant_temp() {
        return coolant_temp;
    }

    public void setCoolant_temp(String coolant_temp) {
        this.coolant_temp = coolant_temp;
    }

    public String getFuel_level() {
        return fuel_level;
    }

    public void setFuel_level(String fuel_level) {
        this.fuel_level = fuel_level;
    }

    public String getOdometer() {
        return odometer;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public String getGps_latitude() {
        return gps_latitude;
    }

    public void setGps_latitude(String gps_latitude) {
        this.gps_latitude = gps_latitude;
    }

    public String getGps_speed() {
        return gps_speed;
    }

    public void setGps_speed(String gps_speed) {
        this.gps_speed = gps_speed;
    }

    public String getEngine_run_time() {
        return engine_run_time;
    }

    public void setEngine_run_time(String engine_run_time) {
        this.engine_run_time = engine_run_time;
    }

    public String getEngine_state() {
        return engine_state;
    }

    public void setEngine_state(String engine_state) {
        this.engine_state = engine_state;
    }


}
