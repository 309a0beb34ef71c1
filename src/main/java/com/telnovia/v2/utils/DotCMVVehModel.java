/*
 * Plain holder for a vehicle's number, VIN and sequence number. All three are kept as strings,
 * with getters and setters that do no checks, and fields never set stay null.
 */
package com.telnovia.v2.utils;

public class DotCMVVehModel {

    String vehicleno, vehicleVin;
    String sequenceNo;

    public String getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public String getVehicleno() {
        return vehicleno;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }
}
