/*
 * Turns each LogEntry into a stored record. addEntry fills in GPS coordinates and, when the
 * geocoder finds one, a street address, and copies extra info into the sub-event type for driving
 * and crash events. It then builds a TEPBluetooothDTO and queues it for an asynchronous Realm
 * write. One registered listener is told about each entry whose type is not NONE, right after the
 * write is queued.
 */
package com.telnovia.v2.tep.manager;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.TEPBluetooothDTO;
import com.telnovia.v2.tep.logEntry.LogEntry;
import com.telnovia.v2.tep.logEntry.LogEntryType;
import com.telnovia.v2.tep.utils.LogEntryUtils;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.GPSTracker;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.util.List;
import java.util.Locale;

public class LogEntryManager {

    AppPreferences _pref;

    /**
     * Reads the shared preferences once, so every later write takes the vehicle, company and user
     * ids from the same object. The application instance must already exist.
     */
    public LogEntryManager() {
        _pref = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
    }

    public void addEntry(LogEntry logEntry) {
        addLocationDataToEntry(logEntry);
        // For these two types the extra info doubles as the sub-event type, so the stored record
        // carries it in both additionalInfo and subEventType.
        if (logEntry.getLogEntryType() == LogEntryType.DRIVING_EVENT || logEntry.getLogEntryType() ==LogEntryType.CRASH) {
            logEntry.setSubEventType(logEntry.getExtraInfo());
        }
        setEntryToDB(logEntry);
        // Entries of type NONE are still stored but never reach the listener.
        if (mLogEntryManagerListener != null && logEntry.getLogEntryType() != LogEntryType.NONE)
            mLogEntryManagerListener.onAddLogEntry(logEntry);
    }

    private void addLocationDataToEntry(LogEntry logEntry) {
        // Any of these three conditions leaves latitude, longitude and address at whatever the
        // entry already held.
        if (!logEntry.shouldHaveLocation() || !GPSTracker.isInitialized() || GPSTracker.getInstance().getmLocation() == null) {
            return;
        }
        Location location = GPSTracker.getInstance().getmLocation();
        // Coordinates are set before geocoding, so a failed lookup still keeps the position.
        logEntry.setLatitude(location.getLatitude());
        logEntry.setLongitude(location.getLongitude());
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(YLogApplication.getInstance().getApplicationContext(), Locale.getDefault());
        try {
            // The lookup blocks the calling thread and asks for at most one result. Only its first
            // address line is kept, and a null or empty line leaves the address unset.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                if (address != null && address.length() > 0) {
                    logEntry.setAddress(address);
                }
            }
        } catch (Exception e) {
            // Geocoder failures are logged and swallowed, so addEntry still goes on to store the
            // entry.
            e.printStackTrace();
        }
    }

    private void setEntryToDB(LogEntry logEntry) {
        final TEPBluetooothDTO tepBluetooothDTO = new TEPBluetooothDTO();
        tepBluetooothDTO.setLogEntryType(logEntry.getLogEntryType().name());
        tepBluetooothDTO.setAdditionalInfo(logEntry.getExtraInfo());
        tepBluetooothDTO.setColorInt(logEntry.getColorInt());
        // Missing ids fall back to an empty string rather than null.
        tepBluetooothDTO.setVehicleId(_pref.getStringValue("VEHICLE_ID", ""));
        tepBluetooothDTO.setCompanyId(_pref.getStringValue("COMPANY_ID", ""));
        tepBluetooothDTO.setUserId(_pref.getStringValue("user_id", ""));
        tepBluetooothDTO.setInsertDate(logEntry.getDate());
        tepBluetooothDTO.setDeviceName(logEntry.getDeviceName());
        tepBluetooothDTO.setEventIndex(logEntry.getEventIndex());
        tepBluetooothDTO.setEventType(logEntry.getEventType());
        tepBluetooothDTO.setTepUUID(logEntry.getTepUUID());
        tepBluetooothDTO.setIndicatorResId(logEntry.getIndicatorResId());
        tepBluetooothDTO.setLatitude(logEntry.getLatitude());
        tepBluetooothDTO.setLongitude(logEntry.getLongitude());
        tepBluetooothDTO.setSubEventType(logEntry.getSubEventType());
        tepBluetooothDTO.setAddress(logEntry.getAddress());
        tepBluetooothDTO.setDistance(logEntry.getDistance());

        Realm realm = YLogApplication.getRealm();
        // The count comes from the first LogEventsDTO whose code equals
        // LogEntryUtils.logEventName, read on the calling thread. With no such row it is 0.
        LogEventsDTO logEventsDTO = realm.where(LogEventsDTO.class).equalTo("code", LogEntryUtils.logEventName).findFirst();
        tepBluetooothDTO.setCount(logEventsDTO != null ? logEventsDTO.getCount() : 0);
        // The write runs asynchronously, so addEntry and the listener callback can finish before
        // the row is stored. Exceptions thrown by insertOrUpdate are logged and not rethrown.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    realm.insertOrUpdate(tepBluetooothDTO);
                } catch (Exception e) {
                    // insertion failures are logged
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only one listener is held: setting another replaces it, and setting null turns callbacks
     * off.
     */
    private LogEntryManagerListener mLogEntryManagerListener;

    public void setLogEntryManagerListener(LogEntryManagerListener logEntryManagerListener) {
        mLogEntryManagerListener = logEntryManagerListener;
    }

    public interface LogEntryManagerListener {
        void onAddLogEntry(LogEntry logEntry);
    }
}
