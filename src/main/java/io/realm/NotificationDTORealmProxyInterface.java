/*
 * Declares the Realm accessor pairs for a notification record: mostly String fields for its text,
 * type and related dispatch, stop, geofence, vehicle, device, company and user ids, plus a
 * java.util.Date and the int ID.
 */
package io.realm;

import java.util.Date;

public interface NotificationDTORealmProxyInterface {
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    /**
     * isSyn and isRead are Strings rather than booleans, so a check on them compares text and must
     * agree with whatever strings writers store.
     */
    public String realmGet$isSyn();
    public void realmSet$isSyn(String value);
    /**
     * date is the only Date field here; it can be ordered with compareTo, before or after without
     * any parsing, unlike the text time fields elsewhere.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$dispatchId();
    public void realmSet$dispatchId(String value);
    public String realmGet$driverId();
    public void realmSet$driverId(String value);
    public String realmGet$dipatchStopId();
    public void realmSet$dipatchStopId(String value);
    public String realmGet$notificationType();
    public void realmSet$notificationType(String value);
    public String realmGet$geofenceId();
    public void realmSet$geofenceId(String value);
    public String realmGet$notificationId();
    public void realmSet$notificationId(String value);
    public String realmGet$dispatchActualId();
    public void realmSet$dispatchActualId(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$ID();
    public void realmSet$ID(int value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$isRead();
    public void realmSet$isRead(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
