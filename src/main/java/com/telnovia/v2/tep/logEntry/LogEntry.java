/*
 * Holds one log record: its type, time, extra text, display color, indicator resource, device and
 * event identifiers, and optional location, address and distance. The full constructors stamp the
 * current time and turn a zero color into white. The no-argument constructor leaves every field at
 * its Java default, including a null date, until setters fill them. getInfo formats the date with
 * the preferred date-time pattern and appends the extra info, except for driving-event and crash
 * entries.
 */
package com.telnovia.v2.tep.logEntry;

import android.graphics.Color;

import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogEntry {

  private LogEntryType mLogEntryType;
  private Date mDate;
  private String mExtraInfo;
  /**
   * Packed ARGB color used as the row background.
   */
  private int mColorInt;
  /**
   * Drawable resource id for the row indicator, where 0 means none.
   */
  private int mIndicatorResId;

  private String mDeviceName;
  private String subEventType;
  private String mTepUUID;
  private String mEventType;
  private int mEventIndex;
  private double mLatitude;
  private double mLongitude;
  private String address;
  private double distance;

  public LogEntry() {
  }

  /**
   * A colorInt of 0 counts as unset and becomes opaque white, so a row never gets a transparent
   * background by default.
   */
  public LogEntry(LogEntryType logEntryType, String extraInfo, String deviceName, String tepUUID, int colorInt, int indicatorResId) {
    mLogEntryType = logEntryType;
    mDate = new Date();
    if (extraInfo != null) {
      mExtraInfo = extraInfo;
    }
    if (colorInt == 0) {
      mColorInt = Color.rgb(255, 255, 255);
    } else {
      mColorInt = colorInt;
    }
    mIndicatorResId = indicatorResId;
    mDeviceName = deviceName;
    mTepUUID = tepUUID;

  }


  /**
   * Delegates the shared fields to the other constructor and then adds the event index and type.
   */
  public LogEntry(LogEntryType logEntryType, String extraInfo, int colorInt, int indicatorResId, String deviceName, String eventType, int eventIndex, String tepUUID) {
    this(logEntryType, extraInfo, deviceName, tepUUID, colorInt, indicatorResId);
    mEventIndex = eventIndex;
    mEventType = eventType;

  }


  public String getInfo(AppPreferences _pref) {

    String datePattern = CommonUtils.getProfileDateTimeFormat(_pref);
    String timeStr;
    // Uses the device's default locale, so month and day names follow the system language.
    SimpleDateFormat sdf = new SimpleDateFormat(datePattern, Locale.getDefault());

    timeStr = sdf.format(mDate);

    // For example, an entry with extra "Low battery" gives "<time> - Low battery", while a
    // DRIVING_EVENT or CRASH entry shows only "<time>" even when it has extra info.
    if (mExtraInfo == null || mExtraInfo.equals("") || mLogEntryType == LogEntryType.DRIVING_EVENT || mLogEntryType == LogEntryType.CRASH) {
      return timeStr;
    } else {
      return timeStr + " - " + mExtraInfo;
    }
  }

  public int getColorInt() {
    return mColorInt;
  }

  public Date getDate() {
    return mDate;
  }

  /**
   * Maps a null extra to "", so callers never get null from this getter.
   */
  public String getExtraInfo() {
    return mExtraInfo == null ? "" : mExtraInfo;
  }

  public int getIndicatorResId() {
    return mIndicatorResId;
  }

  public LogEntryType getLogEntryType() {
    return mLogEntryType;
  }

  public double getLatitude() {
    return mLatitude;
  }

  public void setLatitude(double latitude) {
    mLatitude = latitude;
  }

  public double getLongitude() {
    return mLongitude;
  }

  public void setLongitude(double longitude) {
    mLongitude = longitude;
  }

  /**
   * Both coordinates must be nonzero, so a latitude or longitude of exactly 0.0 counts as having
   * no location.
   */
  public boolean hasLocation() {
    return (mLongitude != 0.0) && (mLatitude != 0.0);
  }

  /**
   * Lists the five entry types that are expected to carry coordinates. Callers can compare this
   * with hasLocation to find entries still missing them.
   */
  public boolean shouldHaveLocation() {
    return (mLogEntryType == LogEntryType.DRIVING_EVENT || mLogEntryType == LogEntryType.CRASH || mLogEntryType == LogEntryType.CONNECTED ||
        mLogEntryType == LogEntryType.DISCONNECTED || mLogEntryType == LogEntryType.AUTO_CALIBRATION_STATUS_CHANGE);
  }

  public String getDeviceName() {
    return mDeviceName;
  }

  public String getEventType() {
    return mEventType;
  }

  public int getEventIndex() {
    return mEventIndex;
  }

  public String getTepUUID() {
    return mTepUUID;
  }

  public void setEventType(String eventType){
    mEventType=eventType;
  }

  public void setEventIndex(int eventIndex){
    mEventIndex=eventIndex;
  }

  public void setTepUUID(String tepUUID){
    mTepUUID=tepUUID;
  }

  public void setmDeviceName(String deviceName) {
    mDeviceName = deviceName;
  }

  public void setmLogEntryType(LogEntryType logEntryType) {
    mLogEntryType = logEntryType;
  }

  public void setmDate(Date date) {
    mDate = date;
  }

  public void setmExtraInfo(String extraInfo) {
    mExtraInfo = extraInfo;
  }

  public void setmColorInt(int colorInt) {
    mColorInt = colorInt;
  }

  public void setmIndicatorResId(int indicatorResId) {
    mIndicatorResId = indicatorResId;
  }

  public String getSubEventType() {
    return subEventType;
  }

  public void setSubEventType(String subEventType) {
    this.subEventType = subEventType;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public double getDistance() {
    return distance;
  }

  public void setDistance(double distance) {
    this.distance = distance;
  }

}
