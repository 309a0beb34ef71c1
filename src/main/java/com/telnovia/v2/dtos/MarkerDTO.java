/*
 * Holds one point as latitude and longitude doubles, together with an int order, a type, address
 * and geofence references, and scheduled and actual start and end times kept as strings. It is a
 * plain mutable bean: each setter stores its argument as given, and each getter returns the stored
 * value, with no checks or derived values.
 */
package com.telnovia.v2.dtos;

public class MarkerDTO
{
	/**
	 * Both coordinates default to 0.0, so a marker whose setters were never called reads as the
	 * point at latitude 0, longitude 0.
	 */
	private double lat;
	private double lng;
	/**
	 * Primitive int that defaults to 0; no setter checks it for uniqueness or range.
	 */
	private int sequence;
	private String markerType;
	private String addressId;
	private String geofenceName;
	/**
	 * The scheduled and actual times are raw strings with no parsing, so their format is whatever
	 * the caller supplies, and comparing them as text does not compare them as times.
	 */
	private String schStartDateTime;
	private String actStartDateTime;
	private String schEndDateTime;
	private String actEndDateTime;
	
	public double getLat() {
		return lat;
	}
	public void setLat(double lat) {
		this.lat = lat;
	}
	public double getLng() {
		return lng;
	}
	public void setLng(double lng) {
		this.lng = lng;
	}
	public int getSequence() {
		return sequence;
	}
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}
	public String getMarkerType() {
		return markerType;
	}
	public void setMarkerType(String markerType) {
		this.markerType = markerType;
	}
	public String getAddressId() {
		return addressId;
	}
	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}
	public String getGeofenceName() {
		return geofenceName;
	}
	public void setGeofenceName(String geofenceName) {
		this.geofenceName = geofenceName;
	}
	public String getSchStartDateTime() {
		return schStartDateTime;
	}
	public void setSchStartDateTime(String schStartDateTime) {
		this.schStartDateTime = schStartDateTime;
	}
	public String getActStartDateTime() {
		return actStartDateTime;
	}
	public void setActStartDateTime(String actStartDateTime) {
		this.actStartDateTime = actStartDateTime;
	}
	public String getSchEndDateTime() {
		return schEndDateTime;
	}
	public void setSchEndDateTime(String schEndDateTime) {
		this.schEndDateTime = schEndDateTime;
	}
	public String getActEndDateTime() {
		return actEndDateTime;
	}
	public void setActEndDateTime(String actEndDateTime) {
		this.actEndDateTime = actEndDateTime;
	}

}
