/*
 * Declares the Realm accessors for a daily summary: an int id, plus four totals and a start date
 * kept as nullable Strings that callers must parse before doing time arithmetic.
 */
package io.realm;

public interface DailyDetailRealmRealmProxyInterface {
    public int realmGet$dailyDetailRealmID();
    public void realmSet$dailyDetailRealmID(int value);
    public String realmGet$totalDriving();
    public void realmSet$totalDriving(String value);
    public String realmGet$totalOnDuty();
    public void realmSet$totalOnDuty(String value);
    public String realmGet$totalDrivingAvailable();
    public void realmSet$totalDrivingAvailable(String value);
    public String realmGet$totalOnDutyAvailable();
    public void realmSet$totalOnDutyAvailable(String value);
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
}
