/*
 * Plain holder for one trailer's id, number, position and sensor records; unlike SensorDTO, it
 * does not extend RealmObject.
 */
package com.telnovia.v2.inspection;

import java.util.List;

/**
 * Trailer Bean class
 */
public class TrailerBean {
    private String trailerId;
    private String trailerNumber;
    private String trailerPosition;
    private List<SensorDTO> sensorData;

    public String getTrailerPosition() {
        return trailerPosition;
    }

    public void setTrailerPosition(String trailerPosition) {
        this.trailerPosition = trailerPosition;
    }

    public String getTrailerNumber() {
        return trailerNumber;
    }

    public void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }

    public List<SensorDTO> getSensorData() {
        return sensorData;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getSensorData; null is accepted.
     */
    public void setSensorData(List<SensorDTO> sensorData) {
        this.sensorData = sensorData;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public void setTrailerId(String trailerId) {
        this.trailerId = trailerId;
    }
}
