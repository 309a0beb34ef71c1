/*
 * Declares the Realm accessor pairs for the header of one day's DOT log. The header holds driver,
 * company, location, odometer and distance Strings, an int id and an edited flag. It also links
 * one DutyStatusRealm, one DailyDetailRealm, one WeeklyDetailRealm and a RealmList of
 * DotLogGridRealm rows. Callers reach the daily summary and grid rows through these links rather
 * than through separate queries. On a managed header, setters and list changes must run inside a
 * write transaction.
 */
package io.realm;

import com.telnovia.v2.dotmanager.realmdbmodel.DailyDetailRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DutyStatusRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.WeeklyDetailRealm;

public interface DotLogHeaderRealmRealmProxyInterface {
    /**
     * Grid rows carry this value in their own int dotLogHeaderRealmID field, so the two must be
     * kept equal by whoever writes them.
     */
    public int realmGet$dotLogHeaderRealmID();
    public void realmSet$dotLogHeaderRealmID(int value);
    public String realmGet$currentDate();
    public void realmSet$currentDate(String value);
    public String realmGet$headingDate();
    public void realmSet$headingDate(String value);
    public String realmGet$distance();
    public void realmSet$distance(String value);
    public String realmGet$userID();
    public void realmSet$userID(String value);
    public String realmGet$driverName();
    public void realmSet$driverName(String value);
    public String realmGet$driverImage();
    public void realmSet$driverImage(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$companyCode();
    public void realmSet$companyCode(String value);
    public String realmGet$emailAddress();
    public void realmSet$emailAddress(String value);
    public String realmGet$mobileNumber();
    public void realmSet$mobileNumber(String value);
    public String realmGet$startLocation();
    public void realmSet$startLocation(String value);
    public String realmGet$endLocation();
    public void realmSet$endLocation(String value);
    public String realmGet$startLocationGeofenceName();
    public void realmSet$startLocationGeofenceName(String value);
    public String realmGet$endLocationGeofenceName();
    public void realmSet$endLocationGeofenceName(String value);
    public String realmGet$startVehicleLogId();
    public void realmSet$startVehicleLogId(String value);
    public String realmGet$endVehicleLogId();
    public void realmSet$endVehicleLogId(String value);
    public String realmGet$startOdoMeter();
    public void realmSet$startOdoMeter(String value);
    public String realmGet$endOdoMeter();
    public void realmSet$endOdoMeter(String value);
    public String realmGet$distanceUnit();
    public void realmSet$distanceUnit(String value);
    /**
     * isDotLogEdited is a primitive boolean, so it reads false when never set.
     */
    public boolean realmGet$isDotLogEdited();
    public void realmSet$isDotLogEdited(boolean value);
    /**
     * dutyStatus, dailyDetail and weeklyDetail are single-object links, and any of them may be
     * null.
     */
    public DutyStatusRealm realmGet$dutyStatus();
    public void realmSet$dutyStatus(DutyStatusRealm value);
    public DailyDetailRealm realmGet$dailyDetail();
    public void realmSet$dailyDetail(DailyDetailRealm value);
    public WeeklyDetailRealm realmGet$weeklyDetail();
    public void realmSet$weeklyDetail(WeeklyDetailRealm value);
    /**
     * dotListData returns the header's grid rows as a RealmList. Rows are added, removed or
     * reordered through that list.
     */
    public RealmList<DotLogGridRealm> realmGet$dotListData();
    public void realmSet$dotListData(RealmList<DotLogGridRealm> value);
}
