/*
 * Declares the realmGet$/realmSet$ pairs through which Realm reads and writes each PodDTO field.
 * The model class implements them over plain fields while an instance is unmanaged, and Realm's
 * proxy overrides them to work on the stored row. Only podID is a primitive int; all other fields
 * are nullable Strings, so any date, flag or id parsing is left to callers.
 */
package io.realm;

public interface PodDTORealmProxyInterface {
    /**
     * A primitive int reads 0 until it is set, so 0 cannot mark "no id".
     */
    public int realmGet$podID();
    public void realmSet$podID(int value);
    public String realmGet$headerId();
    public void realmSet$headerId(String value);
    public String realmGet$dispatchId();
    public void realmSet$dispatchId(String value);
    public String realmGet$dispatchStopId();
    public void realmSet$dispatchStopId(String value);
    public String realmGet$captureDate();
    public void realmSet$captureDate(String value);
    /**
     * The signature is held in a String column, so whatever encoding callers choose is stored
     * unchanged.
     */
    public String realmGet$signature();
    public void realmSet$signature(String value);
    public String realmGet$signatureTimeStamp();
    public void realmSet$signatureTimeStamp(String value);
    public String realmGet$pickflag();
    public void realmSet$pickflag(String value);
    public String realmGet$signeeFname();
    public void realmSet$signeeFname(String value);
    public String realmGet$signeeMname();
    public void realmSet$signeeMname(String value);
    public String realmGet$signeeLname();
    public void realmSet$signeeLname(String value);
    public String realmGet$signeeRealtion();
    public void realmSet$signeeRealtion(String value);
    public String realmGet$signeeComment();
    public void realmSet$signeeComment(String value);
    public String realmGet$physicalpod();
    public void realmSet$physicalpod(String value);
    public String realmGet$podInOut();
    public void realmSet$podInOut(String value);
    public String realmGet$headerDBId();
    public void realmSet$headerDBId(String value);
    public String realmGet$podDbID();
    public void realmSet$podDbID(String value);
    /**
     * Both sync columns are text, so callers must agree on the exact strings they compare against.
     */
    public String realmGet$syncFlag();
    public void realmSet$syncFlag(String value);
    public String realmGet$syncAvailability();
    public void realmSet$syncAvailability(String value);
    public String realmGet$companyID();
    public void realmSet$companyID(String value);
}
