/*
 * Declares the Realm accessor pairs for PodReasonsDTO, whose seven fields are all nullable Strings
 * read and written through Realm's proxy when managed.
 */
package io.realm;

public interface PodReasonsDTORealmProxyInterface {
    public String realmGet$reasonTypeId();
    public void realmSet$reasonTypeId(String value);
    public String realmGet$reasonTypeCode();
    public void realmSet$reasonTypeCode(String value);
    public String realmGet$reasonId();
    public void realmSet$reasonId(String value);
    public String realmGet$reasonCode();
    public void realmSet$reasonCode(String value);
    public String realmGet$reasonDescription();
    public void realmSet$reasonDescription(String value);
    public String realmGet$reasonCodeDescription();
    public void realmSet$reasonCodeDescription(String value);
    /**
     * The value is text, so any yes/no meaning depends on callers' string comparisons.
     */
    public String realmGet$camera();
    public void realmSet$camera(String value);
}
