/*
 * Declares Realm accessor pairs for a weekly detail record: an int ID plus text totals and a week
 * range string.
 */
package io.realm;

public interface WeeklyDetailRealmRealmProxyInterface {
    String realmGet$totalAvailable();

    String realmGet$totalWorked();

    int realmGet$weeklyDetailRealmID();

    String realmGet$weeklyRange();

    void realmSet$totalAvailable(String value);

    void realmSet$totalWorked(String value);

    void realmSet$weeklyDetailRealmID(int value);

    void realmSet$weeklyRange(String value);
}
