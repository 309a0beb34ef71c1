/*
 * Declares the Realm accessor pairs for a log event type entry: String key, code, value, company,
 * event type and event code fields, the boolean isChecked and the int count.
 */
package io.realm;

public interface LogEventsDTORealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
    public String realmGet$lastUpdatedOn();
    public void realmSet$lastUpdatedOn(String value);
    public String realmGet$companyID();
    public void realmSet$companyID(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    /**
     * count and isChecked are primitives, so rows that never set them read 0 and false.
     */
    public int realmGet$count();
    public void realmSet$count(int value);
    public String realmGet$fmcsaEventType();
    public void realmSet$fmcsaEventType(String value);
    public String realmGet$fmcsaEventCode();
    public void realmSet$fmcsaEventCode(String value);
}
