/*
 * Stores one log event type as a Realm row. Key, code, value and count are exposed for reading,
 * and setters update the checked flag, lastUpdatedOn, companyID and value. Public accessors go
 * through realmGet$ and realmSet$, so a managed instance reads and writes the database. With no
 * @PrimaryKey, Realm enforces no uniqueness on key or code, and storing the same event twice
 * yields two rows.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.LogEventsDTORealmProxyInterface;
import io.realm.RealmObject;

/**
 * Realm model of one log event type (key, code and display value) received at sign-in. isChecked
 * holds the selection in the event filters.
 */
public class LogEventsDTO extends RealmObject implements LogEventsDTORealmProxyInterface {

    private String key;
    private String code;
    /**
     * Defaults to false. On a managed row setChecked writes straight to the database and must run
     * inside a write transaction, so the stored selection persists.
     */
    private boolean isChecked;
    private String lastUpdatedOn;
    private String companyID;
    private String value;
    /**
     * Readable through getCount but written only through realmSet$count. An object never given a
     * count reads 0.
     */
    private int count;
    /**
     * fmcsaEventType and fmcsaEventCode are stored but can be reached only through their realmGet$
     * and realmSet$ methods.
     */
    private String fmcsaEventType;
    private String fmcsaEventCode;

    public String getKey() {
        return realmGet$key();
    }

    public String getCode() {
        return realmGet$code();
    }

    /**
     * The getter is named isChecked, not getChecked. It still reads through realmGet$isChecked, so
     * a managed proxy returns the stored value.
     */
    public boolean isChecked() {
        return realmGet$isChecked();
    }

    public void setChecked(boolean isChecked) {
        realmSet$isChecked(isChecked);
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        realmSet$lastUpdatedOn(lastUpdatedOn);
    }

    public void setCompanyID(String companyID) {
        realmSet$companyID(companyID);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public int getCount() {
        return realmGet$count();
    }

    /**
     * These bodies run only on unmanaged instances; a managed proxy replaces them with database
     * reads and writes.
     */
    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public boolean realmGet$isChecked() {
        return isChecked;
    }

    @Override
    public String realmGet$lastUpdatedOn() {
        return lastUpdatedOn;
    }

    @Override
    public String realmGet$companyID() {
        return companyID;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$fmcsaEventType() {
        return fmcsaEventType;
    }

    @Override
    public String realmGet$fmcsaEventCode() {
        return fmcsaEventCode;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$isChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public void realmSet$lastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    @Override
    public void realmSet$companyID(String companyID) {
        this.companyID = companyID;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$fmcsaEventType(String fmcsaEventType) {
        this.fmcsaEventType = fmcsaEventType;
    }

    @Override
    public void realmSet$fmcsaEventCode(String fmcsaEventCode) {
        this.fmcsaEventCode = fmcsaEventCode;
    }
}
