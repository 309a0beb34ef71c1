/*
 * Backs the TBL_BLUETOOTH model with a proxy whose 24 fields are read from and written to one row
 * of the table "class_TBL_BLUETOOTH", not kept in Java fields. A nested ColumnInfo resolves each
 * field's column index by name. Every realmGet$/realmSet$ accessor combines those indices with a
 * ProxyState, which ties the proxy to its Realm and row. Static helpers create or check the table
 * and schema, fill objects from JSON, copy unmanaged objects in, write rows directly through
 * native table calls, and build detached copies back out. Each accessor first makes sure the proxy
 * state exists, injecting it from BaseRealm.objectContext if it is still null.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.ble.DB.TBL_BLUETOOTH.TBL_BLUETOOTH;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so a proxy can be passed wherever a TBL_BLUETOOTH is expected. Its
 * realmGet$/realmSet$ methods implement TBL_BLUETOOTHRealmProxyInterface, the interface the static
 * helpers below cast objects to when they read or write fields. RealmObjectProxy gives those
 * helpers access to the ProxyState.
 */
public class TBL_BLUETOOTHRealmProxy extends TBL_BLUETOOTH
    implements RealmObjectProxy, TBL_BLUETOOTHRealmProxyInterface {

    /**
     * Holds one column index per field of a single table, found by name, so the accessors address
     * row cells by number instead of looking names up on every access. It is Cloneable so a copy
     * can be taken, and copyColumnInfoFrom can later refresh an instance in place.
     */
    static final class TBL_BLUETOOTHColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index is set once in the constructor and changed again only by copyColumnInfoFrom.
         * Accessors read these on every get and set, so they must belong to the same table as the
         * row being accessed.
         */
        public long companyIdIndex;
        public long coolentTempIndex;
        public long deviceESNIndex;
        public long dtcIndex;
        public long engineOilTempIndex;
        public long engineRunTimeIndex;
        public long engineSpeedIndex;
        public long engineStateIndex;
        public long fuelLevelIndex;
        public long fuelRateIndex;
        public long gpsHeadingIndex;
        public long gpsLatitudeIndex;
        public long gpsLongitudeIndex;
        public long gpsSpeedIndex;
        /**
         * Index of the only DATE column. The Date accessors, the nativeSetTimestamp writes and the
         * DATE check in validateTable all use it.
         */
        public long insertedOnIndex;
        /**
         * Index of the only INTEGER column. Apart from insertedOnIndex, every index in this class
         * points at a STRING column.
         */
        public long localBluetoothIdIndex;
        public long odometerIndex;
        public long throttlePositionIndex;
        public long turnSignalStatusIndex;
        public long userIdIndex;
        public long vehicleLogIdIndex;
        public long vehicleSpeedIndex;
        public long vehicleVINIndex;
        public long vehicleIdIndex;

        /**
         * Resolves all 24 column indices against the given table with getValidColumnIndex, passing
         * the Realm path, the name "TBL_BLUETOOTH" and each field name. Each index is recorded
         * under its field name, and the map is published at the end. validateTable calls this only
         * after confirming the table has at least 24 columns.
         */
        TBL_BLUETOOTHColumnInfo(String path, Table table) {
            // Sized for the 24 entries put below. Its keys are the same names as FIELD_NAMES.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(24);
            this.companyIdIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "companyId");
            // Each put keeps the name map in step with the field just set. A name left out here
            // would be missing from getIndicesMap even though its numeric field is filled.
            indicesMap.put("companyId", this.companyIdIndex);

            this.coolentTempIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "coolentTemp");
            indicesMap.put("coolentTemp", this.coolentTempIndex);

            this.deviceESNIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "deviceESN");
            indicesMap.put("deviceESN", this.deviceESNIndex);

            this.dtcIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "dtc");
            indicesMap.put("dtc", this.dtcIndex);

            this.engineOilTempIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "engineOilTemp");
            indicesMap.put("engineOilTemp", this.engineOilTempIndex);

            this.engineRunTimeIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "engineRunTime");
            indicesMap.put("engineRunTime", this.engineRunTimeIndex);

            this.engineSpeedIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "engineSpeed");
            indicesMap.put("engineSpeed", this.engineSpeedIndex);

            this.engineStateIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "engineState");
            indicesMap.put("engineState", this.engineStateIndex);

            this.fuelLevelIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "fuelLevel");
            indicesMap.put("fuelLevel", this.fuelLevelIndex);

            this.fuelRateIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "fuelRate");
            indicesMap.put("fuelRate", this.fuelRateIndex);

            this.gpsHeadingIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "gpsHeading");
            indicesMap.put("gpsHeading", this.gpsHeadingIndex);

            this.gpsLatitudeIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "gpsLatitude");
            indicesMap.put("gpsLatitude", this.gpsLatitudeIndex);

            this.gpsLongitudeIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "gpsLongitude");
            indicesMap.put("gpsLongitude", this.gpsLongitudeIndex);

            this.gpsSpeedIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "gpsSpeed");
            indicesMap.put("gpsSpeed", this.gpsSpeedIndex);

            this.insertedOnIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "insertedOn");
            indicesMap.put("insertedOn", this.insertedOnIndex);

            this.localBluetoothIdIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "localBluetoothId");
            indicesMap.put("localBluetoothId", this.localBluetoothIdIndex);

            this.odometerIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "odometer");
            indicesMap.put("odometer", this.odometerIndex);

            this.throttlePositionIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "throttlePosition");
            indicesMap.put("throttlePosition", this.throttlePositionIndex);

            this.turnSignalStatusIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "turnSignalStatus");
            indicesMap.put("turnSignalStatus", this.turnSignalStatusIndex);

            this.userIdIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "userId");
            indicesMap.put("userId", this.userIdIndex);

            this.vehicleLogIdIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "vehicleLogId");
            indicesMap.put("vehicleLogId", this.vehicleLogIdIndex);

            this.vehicleSpeedIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "vehicleSpeed");
            indicesMap.put("vehicleSpeed", this.vehicleSpeedIndex);

            this.vehicleVINIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "vehicleVIN");
            indicesMap.put("vehicleVIN", this.vehicleVINIndex);

            this.vehicleIdIndex = getValidColumnIndex(path, table, "TBL_BLUETOOTH", "vehicleId");
            indicesMap.put("vehicleId", this.vehicleIdIndex);

            // Called once, after every index has been put, so the published map is never partly
            // filled.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all 24 indices and the name map with those of another instance of this class.
         * Code that already holds a reference to this object therefore sees the new indices
         * without having to swap the object out.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast comes before any assignment. A ColumnInfo of another type fails here with
            // ClassCastException while every index is still unchanged.
            final TBL_BLUETOOTHColumnInfo src = (TBL_BLUETOOTHColumnInfo) other;
            this.companyIdIndex = src.companyIdIndex;
            this.coolentTempIndex = src.coolentTempIndex;
            this.deviceESNIndex = src.deviceESNIndex;
            this.dtcIndex = src.dtcIndex;
            this.engineOilTempIndex = src.engineOilTempIndex;
            this.engineRunTimeIndex = src.engineRunTimeIndex;
            this.engineSpeedIndex = src.engineSpeedIndex;
            this.engineStateIndex = src.engineStateIndex;
            this.fuelLevelIndex = src.fuelLevelIndex;
            this.fuelRateIndex = src.fuelRateIndex;
            this.gpsHeadingIndex = src.gpsHeadingIndex;
            this.gpsLatitudeIndex = src.gpsLatitudeIndex;
            this.gpsLongitudeIndex = src.gpsLongitudeIndex;
            this.gpsSpeedIndex = src.gpsSpeedIndex;
            this.insertedOnIndex = src.insertedOnIndex;
            this.localBluetoothIdIndex = src.localBluetoothIdIndex;
            this.odometerIndex = src.odometerIndex;
            this.throttlePositionIndex = src.throttlePositionIndex;
            this.turnSignalStatusIndex = src.turnSignalStatusIndex;
            this.userIdIndex = src.userIdIndex;
            this.vehicleLogIdIndex = src.vehicleLogIdIndex;
            this.vehicleSpeedIndex = src.vehicleSpeedIndex;
            this.vehicleVINIndex = src.vehicleVINIndex;
            this.vehicleIdIndex = src.vehicleIdIndex;

            // The name map is replaced last, so it is updated together with the numeric fields
            // above.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows the return type of ColumnInfo.clone, so callers get a TBL_BLUETOOTHColumnInfo
         * without casting.
         */
        @Override
        public final TBL_BLUETOOTHColumnInfo clone() {
            return (TBL_BLUETOOTHColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for this proxy's table, taken from the object context in injectObjectContext.
     * Every accessor uses them to address the row.
     */
    private TBL_BLUETOOTHColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and Row and tracks whether construction is still running. It
     * has no field initializer, so a value that injectObjectContext set while the superclass
     * constructor ran is not reset afterwards. It is null until that injection happens, which is
     * why every accessor tests it first.
     */
    private ProxyState<TBL_BLUETOOTH> proxyState;
    /**
     * Field names in the order of initTable's columns and createRealmObjectSchema's properties.
     * The static block wraps the list as unmodifiable, so getFieldNames can hand out this one
     * shared list, and any attempt to change it throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Names are added in column order. Index lookups do not depend on this order, because they
        // go by name.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("companyId");
        fieldNames.add("coolentTemp");
        fieldNames.add("deviceESN");
        fieldNames.add("dtc");
        fieldNames.add("engineOilTemp");
        fieldNames.add("engineRunTime");
        fieldNames.add("engineSpeed");
        fieldNames.add("engineState");
        fieldNames.add("fuelLevel");
        fieldNames.add("fuelRate");
        fieldNames.add("gpsHeading");
        fieldNames.add("gpsLatitude");
        fieldNames.add("gpsLongitude");
        fieldNames.add("gpsSpeed");
        fieldNames.add("insertedOn");
        fieldNames.add("localBluetoothId");
        fieldNames.add("odometer");
        fieldNames.add("throttlePosition");
        fieldNames.add("turnSignalStatus");
        fieldNames.add("userId");
        fieldNames.add("vehicleLogId");
        fieldNames.add("vehicleSpeed");
        fieldNames.add("vehicleVIN");
        fieldNames.add("vehicleId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in io.realm creates proxies. It injects the context unless an
     * accessor reached earlier, for example during the superclass constructor, has already done
     * so. It then marks construction finished, after which setters write through the Row rather
     * than taking the default-value path.
     */
    TBL_BLUETOOTHRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Must run after the state exists. Any setter call made before this point is handled as a
        // default-value write.
        proxyState.setConstructionFinished();
    }

    /**
     * Builds the ProxyState from the object context currently held in BaseRealm.objectContext. The
     * column info, Realm, row, default-value acceptance and excluded fields all come from that
     * context. If get() returned null, the next line would throw NullPointerException. Column info
     * prepared for another class would fail the cast with ClassCastException.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TBL_BLUETOOTHColumnInfo) context.getColumnInfo();
        // The state is created with this proxy as its owner and the model class as its type before
        // any of its settings are filled in.
        this.proxyState = new ProxyState<TBL_BLUETOOTH>(TBL_BLUETOOTH.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Read by every setter while construction is unfinished, to decide whether a call made at
        // that time is kept or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads companyId from its STRING column in the bound row. The lazy injection covers a call
     * that arrives before the constructor body has run. checkIfValid runs before any row access,
     * so an unusable Realm fails there instead of during the read. Unlike the Date and Long
     * getters, there is no separate isNull test: the result is whatever getString returns for the
     * cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$companyId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIdIndex);
    }

    /**
     * Writes companyId in one of two modes. While the proxy is still under construction, the call
     * counts as a default value. It is dropped when defaults are not accepted, and otherwise
     * written through the Table with a trailing flag of true. After construction, the setter
     * checks the Realm and writes through the Row. In both modes a null argument goes to setNull
     * instead of setString.
     */
    public void realmSet$companyId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Example: on a proxy created with defaults rejected, as copy creates its target, a
            // call that arrives before setConstructionFinished returns here. The cell keeps its
            // initial value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row comes from the proxy state, so the default write lands on the row that was
            // injected from the object context.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Default writes go through row.getTable() with the row's index because they carry
                // the extra flag, which the Row setters used below do not take.
                row.getTable().setNull(columnInfo.companyIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.companyIdIndex, row.getIndex(), value, true);
            }
            // Returning here stops the default write from also being made through the Row path
            // below.
            return;
        }
        // Validity is checked only on this post-construction path. The default path above writes
        // without it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyIdIndex, value);
        }
    }

    /**
     * Follows the same read path as realmGet$companyId, using coolentTempIndex, the second column
     * in FIELD_NAMES and initTable. The result is correct only if columnInfo was resolved for the
     * same table the row belongs to.
     */
    @SuppressWarnings("cast")
    public String realmGet$coolentTemp() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coolentTempIndex);
    }

    /**
     * Mirrors realmSet$companyId for the coolentTemp column. Example: after construction,
     * realmSet$coolentTemp("x") checks the Realm and calls Row.setString on coolentTempIndex,
     * while realmSet$coolentTemp(null) clears the cell with setNull.
     */
    public void realmSet$coolentTemp(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coolentTempIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.coolentTempIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coolentTempIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.coolentTempIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$deviceESN() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceESNIndex);
    }

    /**
     * Writes deviceESN. Both branches test for null first, so a null argument never reaches
     * setString, whether the write goes through the Table or the Row.
     */
    public void realmSet$deviceESN(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceESNIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceESNIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceESNIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceESNIndex, value);
        }
    }

    /**
     * Reads dtc from dtcIndex. On a proxy whose Realm can no longer be used, the call fails in
     * checkIfValid before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$dtc() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dtcIndex);
    }

    /**
     * Writes dtc. During construction, the Table call addresses the cell by column and
     * row.getIndex(), taken from the same Row that the later branch writes to, so both modes
     * change the same cell.
     */
    public void realmSet$dtc(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dtcIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dtcIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dtcIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dtcIndex, value);
        }
    }

    /**
     * Reads engineOilTemp. Like every getter here, it goes back to the row on each call, so two
     * calls can return different values if the row changes in between.
     */
    @SuppressWarnings("cast")
    public String realmGet$engineOilTemp() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineOilTempIndex);
    }

    /**
     * Writes engineOilTemp. Outside construction this is a change to managed Realm data, so it
     * must happen inside a write transaction on that Realm.
     */
    public void realmSet$engineOilTemp(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engineOilTempIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.engineOilTempIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineOilTempIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.engineOilTempIndex, value);
        }
    }

    /**
     * Reads engineRunTime as text. The column is STRING, so any numeric meaning is left to
     * callers, who must also handle null.
     */
    @SuppressWarnings("cast")
    public String realmGet$engineRunTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineRunTimeIndex);
    }

    /**
     * Writes engineRunTime. Example: with defaults accepted during construction,
     * realmSet$engineRunTime("5") calls Table.setString(engineRunTimeIndex, rowIndex, "5", true).
     * After construction, the same call becomes Row.setString(engineRunTimeIndex, "5").
     */
    public void realmSet$engineRunTime(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engineRunTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.engineRunTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineRunTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.engineRunTimeIndex, value);
        }
    }

    /**
     * Reads engineSpeed from engineSpeedIndex. Every accessor carries the lazy-injection guard
     * because any one of them may be the first call made on the proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$engineSpeed() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineSpeedIndex);
    }

    /**
     * Writes engineSpeed. The early return for rejected defaults comes before the row is fetched,
     * so nothing about the row is read in that case.
     */
    public void realmSet$engineSpeed(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engineSpeedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.engineSpeedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineSpeedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.engineSpeedIndex, value);
        }
    }

    /**
     * Reads engineState. validateTable has already confirmed that this column is a nullable
     * STRING, so the String return type matches what is stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$engineState() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineStateIndex);
    }

    /**
     * Writes engineState. The steps run in a fixed order: make sure the proxy state exists, choose
     * the construction or normal mode, and run checkIfValid only on the Row path.
     */
    public void realmSet$engineState(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engineStateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.engineStateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineStateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.engineStateIndex, value);
        }
    }

    /**
     * Reads fuelLevel as stored, without parsing. toString and createDetachedCopy call it as well,
     * and each call reads the row again.
     */
    @SuppressWarnings("cast")
    public String realmGet$fuelLevel() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fuelLevelIndex);
    }

    /**
     * Writes fuelLevel. copy passes it whatever realmGet$fuelLevel returned on the source, nulls
     * included, so a null on the source clears this cell on the target.
     */
    public void realmSet$fuelLevel(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelLevelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fuelLevelIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelLevelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fuelLevelIndex, value);
        }
    }

    /**
     * Reads fuelRate. insert and insertOrUpdate also call this accessor when the object they are
     * given is a proxy managed at another path, so the value is then read from that other file's
     * row.
     */
    @SuppressWarnings("cast")
    public String realmGet$fuelRate() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fuelRateIndex);
    }

    /**
     * Writes fuelRate. createOrUpdateUsingJsonObject calls it only when the JSON has a fuelRate
     * key, so an absent key leaves the value the object was created with.
     */
    public void realmSet$fuelRate(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelRateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fuelRateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelRateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fuelRateIndex, value);
        }
    }

    /**
     * Reads gpsHeading as a String and returns the text unchanged, with no range or format check.
     */
    @SuppressWarnings("cast")
    public String realmGet$gpsHeading() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpsHeadingIndex);
    }

    /**
     * Writes gpsHeading. The value is stored exactly as given in either mode, with no trimming or
     * validation.
     */
    public void realmSet$gpsHeading(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gpsHeadingIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gpsHeadingIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpsHeadingIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gpsHeadingIndex, value);
        }
    }

    /**
     * Reads gpsLatitude from a STRING column, not a numeric one. Callers that need a number must
     * parse the text and handle null.
     */
    @SuppressWarnings("cast")
    public String realmGet$gpsLatitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpsLatitudeIndex);
    }

    /**
     * Writes gpsLatitude. Example: after construction, realmSet$gpsLatitude(null) calls
     * Row.setNull(gpsLatitudeIndex), which is allowed because initTable creates the column as
     * nullable.
     */
    public void realmSet$gpsLatitude(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gpsLatitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gpsLatitudeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpsLatitudeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gpsLatitudeIndex, value);
        }
    }

    /**
     * Reads gpsLongitude independently of gpsLatitude, so one can be null while the other holds a
     * value.
     */
    @SuppressWarnings("cast")
    public String realmGet$gpsLongitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpsLongitudeIndex);
    }

    /**
     * Writes gpsLongitude only. Nothing here keeps it consistent with gpsLatitude, so callers that
     * need both must set both.
     */
    public void realmSet$gpsLongitude(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gpsLongitudeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gpsLongitudeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpsLongitudeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gpsLongitudeIndex, value);
        }
    }

    /**
     * Reads gpsSpeed. It is a separate column from vehicleSpeed, and the two are never compared or
     * derived from each other here.
     */
    @SuppressWarnings("cast")
    public String realmGet$gpsSpeed() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpsSpeedIndex);
    }

    /**
     * Writes gpsSpeed through the same two-mode logic as the other String setters, with setNull
     * for a null argument.
     */
    public void realmSet$gpsSpeed(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gpsSpeedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gpsSpeedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpsSpeedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gpsSpeedIndex, value);
        }
    }

    /**
     * Reads the DATE column insertedOn. Unlike the String getters, it checks isNull first and
     * returns null for an empty cell; otherwise it returns the date from getDate.
     */
    @SuppressWarnings("cast")
    public Date realmGet$insertedOn() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // This test settles the null case before getDate is called, so getDate is only asked about
        // cells that hold a value.
        if (proxyState.getRow$realm().isNull(columnInfo.insertedOnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.insertedOnIndex);
    }

    /**
     * Writes insertedOn with setDate on the Table or Row, or with setNull when the argument is
     * null. The native insert paths store the same column differently, through nativeSetTimestamp
     * with Date.getTime() in milliseconds.
     */
    public void realmSet$insertedOn(Date value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.insertedOnIndex, row.getIndex(), true);
            } else {
                // The Date object itself is passed here. Only the native insert paths convert it
                // to milliseconds.
                row.getTable().setDate(columnInfo.insertedOnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.insertedOnIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.insertedOnIndex, value);
        }
    }

    /**
     * Reads the INTEGER column as a boxed Long. getLong yields a primitive long, which cannot
     * express null, so isNull is checked first. A stored 0 therefore comes back as 0L and an empty
     * cell as null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$localBluetoothId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.localBluetoothIdIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.localBluetoothIdIndex);
    }

    /**
     * Writes localBluetoothId, the one Long field. Construction-time calls follow the same
     * default-value gate as the String setters, and later calls check the Realm before writing
     * through the Row.
     */
    public void realmSet$localBluetoothId(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localBluetoothIdIndex, row.getIndex(), true);
            } else {
                // value is unboxed when passed to setLong. The null branch above keeps that
                // unboxing from throwing NullPointerException.
                row.getTable().setLong(columnInfo.localBluetoothIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localBluetoothIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.localBluetoothIdIndex, value);
        }
    }

    /**
     * Reads odometer as text from odometerIndex. FIELD_NAMES lists it right after
     * localBluetoothId, matching the column order.
     */
    @SuppressWarnings("cast")
    public String realmGet$odometer() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.odometerIndex);
    }

    /**
     * Writes odometer. The String is stored as given, so "0" is kept as text and is a different
     * stored value from null.
     */
    public void realmSet$odometer(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.odometerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.odometerIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.odometerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.odometerIndex, value);
        }
    }

    /**
     * Reads throttlePosition after the same inject-then-check sequence as the other getters.
     * Leaving out checkIfValid would let the read reach the row without the Realm being checked
     * first.
     */
    @SuppressWarnings("cast")
    public String realmGet$throttlePosition() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.throttlePositionIndex);
    }

    /**
     * Writes throttlePosition. In the construction branch, the row reference is fetched once and
     * supplies both the table and the row index.
     */
    public void realmSet$throttlePosition(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.throttlePositionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.throttlePositionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.throttlePositionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.throttlePositionIndex, value);
        }
    }

    /**
     * Reads turnSignalStatus. toString prints it as {turnSignalStatus:...}, writing the literal
     * text null when this getter returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$turnSignalStatus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.turnSignalStatusIndex);
    }

    /**
     * Writes turnSignalStatus. Example: createOrUpdateUsingJsonObject given {"turnSignalStatus":
     * null} calls this setter with null, which clears the cell through Row.setNull.
     */
    public void realmSet$turnSignalStatus(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.turnSignalStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.turnSignalStatusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.turnSignalStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.turnSignalStatusIndex, value);
        }
    }

    /**
     * Reads userId. equals and hashCode do not use it, because proxy identity is the Realm path,
     * table name and row index.
     */
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * Writes userId. Nothing here keeps values unique across rows, and validateTable rejects any
     * primary key on this table.
     */
    public void realmSet$userId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
        }
    }

    /**
     * Reads vehicleLogId and returns the text as read, without looking anything up in another
     * table. Every column in this schema is STRING, DATE or INTEGER, so there are no links to
     * follow.
     */
    @SuppressWarnings("cast")
    public String realmGet$vehicleLogId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleLogIdIndex);
    }

    /**
     * Writes vehicleLogId as plain text. No link or reference to any other object is created.
     */
    public void realmSet$vehicleLogId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleLogIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleLogIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleLogIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleLogIdIndex, value);
        }
    }

    /**
     * Reads vehicleSpeed. It is kept apart from gpsSpeed, and both are stored as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$vehicleSpeed() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleSpeedIndex);
    }

    /**
     * Writes vehicleSpeed in the same branch order as the other setters: inject, check
     * construction, apply the default gate, then make a validated Row write.
     */
    public void realmSet$vehicleSpeed(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleSpeedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleSpeedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleSpeedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleSpeedIndex, value);
        }
    }

    /**
     * Reads vehicleVIN from vehicleVINIndex, the second-to-last column in FIELD_NAMES and in
     * initTable.
     */
    @SuppressWarnings("cast")
    public String realmGet$vehicleVIN() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleVINIndex);
    }

    /**
     * Writes vehicleVIN. Whether another row already holds the same text is not checked here.
     */
    public void realmSet$vehicleVIN(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleVINIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleVINIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleVINIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleVINIndex, value);
        }
    }

    /**
     * Reads vehicleId, the last of the 24 columns and the last entry in both FIELD_NAMES and the
     * toString output.
     */
    @SuppressWarnings("cast")
    public String realmGet$vehicleId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleIdIndex);
    }

    /**
     * Writes vehicleId. It is the last field that copy sets on each target.
     */
    public void realmSet$vehicleId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleIdIndex, value);
        }
    }

    /**
     * Returns the schema entry for TBL_BLUETOOTH, creating it with all 24 properties when the
     * schema does not contain it. An existing entry is returned unchanged, without comparing its
     * properties to this list. Each property has the same type as initTable's column of that name,
     * and every property passes the same three false flags. A change to one field's type here must
     * therefore be matched in initTable, validateTable and the accessors.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TBL_BLUETOOTH")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TBL_BLUETOOTH");
            realmObjectSchema.add(new Property("companyId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("coolentTemp", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("deviceESN", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dtc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("engineOilTemp", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("engineRunTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("engineSpeed", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("engineState", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("fuelLevel", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("fuelRate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("gpsHeading", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("gpsLatitude", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("gpsLongitude", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("gpsSpeed", RealmFieldType.STRING, false, false, false));
            // insertedOn and localBluetoothId are the only non-STRING properties, matching the
            // Date and Long accessors.
            realmObjectSchema.add(new Property("insertedOn", RealmFieldType.DATE, false, false, false));
            realmObjectSchema.add(new Property("localBluetoothId", RealmFieldType.INTEGER, false, false, false));
            realmObjectSchema.add(new Property("odometer", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("throttlePosition", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("turnSignalStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("vehicleLogId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("vehicleSpeed", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("vehicleVIN", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("vehicleId", RealmFieldType.STRING, false, false, false));
            // A newly created entry is returned directly. No check is made that it matches an
            // existing table.
            return realmObjectSchema;
        }
        return realmSchema.get("TBL_BLUETOOTH");
    }

    /**
     * Creates the class_TBL_BLUETOOTH table with its 24 columns if it does not exist, and
     * otherwise returns the existing table untouched. The trailing true on each addColumn makes
     * the column nullable, which validateTable later requires of every field.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_TBL_BLUETOOTH")) {
            // getTable is reached only after hasTable returned false, and the columns below are
            // added to the table it returns.
            Table table = sharedRealm.getTable("class_TBL_BLUETOOTH");
            // Columns are added in FIELD_NAMES order. Indices are still resolved by name in
            // ColumnInfo, so the accessors do not depend on this order.
            table.addColumn(RealmFieldType.STRING, "companyId", true);
            table.addColumn(RealmFieldType.STRING, "coolentTemp", true);
            table.addColumn(RealmFieldType.STRING, "deviceESN", true);
            table.addColumn(RealmFieldType.STRING, "dtc", true);
            table.addColumn(RealmFieldType.STRING, "engineOilTemp", true);
            table.addColumn(RealmFieldType.STRING, "engineRunTime", true);
            table.addColumn(RealmFieldType.STRING, "engineSpeed", true);
            table.addColumn(RealmFieldType.STRING, "engineState", true);
            table.addColumn(RealmFieldType.STRING, "fuelLevel", true);
            table.addColumn(RealmFieldType.STRING, "fuelRate", true);
            table.addColumn(RealmFieldType.STRING, "gpsHeading", true);
            table.addColumn(RealmFieldType.STRING, "gpsLatitude", true);
            table.addColumn(RealmFieldType.STRING, "gpsLongitude", true);
            table.addColumn(RealmFieldType.STRING, "gpsSpeed", true);
            // insertedOn is the DATE column and localBluetoothId, next, the INTEGER column. All
            // the others are STRING.
            table.addColumn(RealmFieldType.DATE, "insertedOn", true);
            table.addColumn(RealmFieldType.INTEGER, "localBluetoothId", true);
            table.addColumn(RealmFieldType.STRING, "odometer", true);
            table.addColumn(RealmFieldType.STRING, "throttlePosition", true);
            table.addColumn(RealmFieldType.STRING, "turnSignalStatus", true);
            table.addColumn(RealmFieldType.STRING, "userId", true);
            table.addColumn(RealmFieldType.STRING, "vehicleLogId", true);
            table.addColumn(RealmFieldType.STRING, "vehicleSpeed", true);
            table.addColumn(RealmFieldType.STRING, "vehicleVIN", true);
            table.addColumn(RealmFieldType.STRING, "vehicleId", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned without adding or checking columns. validateTable does the
        // checking.
        return sharedRealm.getTable("class_TBL_BLUETOOTH");
    }

    /**
     * Checks an existing class_TBL_BLUETOOTH table against the 24 expected fields and returns the
     * resolved column indices. It throws RealmMigrationNeededException, carrying the Realm path,
     * at the first mismatch. The checks run in a fixed order: the table exists, the column count,
     * no primary key, and then presence, type and nullability for each field in turn. Extra
     * columns are tolerated only when allowExtraColumns is true.
     */
    public static TBL_BLUETOOTHColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_TBL_BLUETOOTH")) {
            Table table = sharedRealm.getTable("class_TBL_BLUETOOTH");
            final long columnCount = table.getColumnCount();
            // Example: 23 columns always throws. 26 columns throws unless allowExtraColumns is
            // true, in which case a debug message is logged and validation continues. Exactly 24
            // skips this block.
            if (columnCount != 24) {
                if (columnCount < 24) {
                    // Fewer than 24 columns means at least one expected field is absent, so this
                    // throws whatever allowExtraColumns says.
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 24 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 24 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 24 but was " + columnCount);
                }
            }
            // Maps every column name, extra columns included, to its type. The per-field checks
            // below look columns up by name, so column order does not matter.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }
            // Built before the per-field checks because the nullability tests need the resolved
            // indices, such as columnInfo.companyIdIndex.
            final TBL_BLUETOOTHColumnInfo columnInfo = new TBL_BLUETOOTHColumnInfo(sharedRealm.getPath(), table);

            // This class expects no primary key, so a key on any column is rejected, and the
            // message names that column.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }

            // For each field the name must exist, then its type must match, then the column must
            // be nullable. The message reports the first of these checks that failed.
            if (!columnTypes.containsKey("companyId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'companyId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("companyId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'companyId' in existing Realm file.");
            }
            // Every field must be nullable because each setter here can store null through
            // setNull.
            if (!table.isColumnNullable(columnInfo.companyIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'companyId' is required. Either set @Required to field 'companyId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("coolentTemp")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'coolentTemp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("coolentTemp") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'coolentTemp' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.coolentTempIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'coolentTemp' is required. Either set @Required to field 'coolentTemp' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("deviceESN")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deviceESN' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("deviceESN") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deviceESN' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.deviceESNIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deviceESN' is required. Either set @Required to field 'deviceESN' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("dtc")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dtc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("dtc") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dtc' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.dtcIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dtc' is required. Either set @Required to field 'dtc' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("engineOilTemp")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'engineOilTemp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("engineOilTemp") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'engineOilTemp' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.engineOilTempIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'engineOilTemp' is required. Either set @Required to field 'engineOilTemp' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("engineRunTime")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'engineRunTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("engineRunTime") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'engineRunTime' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.engineRunTimeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'engineRunTime' is required. Either set @Required to field 'engineRunTime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("engineSpeed")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'engineSpeed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("engineSpeed") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'engineSpeed' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.engineSpeedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'engineSpeed' is required. Either set @Required to field 'engineSpeed' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("engineState")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'engineState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("engineState") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'engineState' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.engineStateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'engineState' is required. Either set @Required to field 'engineState' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("fuelLevel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("fuelLevel") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fuelLevel' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.fuelLevelIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelLevel' is required. Either set @Required to field 'fuelLevel' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("fuelRate")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fuelRate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("fuelRate") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fuelRate' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.fuelRateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fuelRate' is required. Either set @Required to field 'fuelRate' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("gpsHeading")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gpsHeading' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("gpsHeading") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'gpsHeading' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.gpsHeadingIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gpsHeading' is required. Either set @Required to field 'gpsHeading' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("gpsLatitude")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gpsLatitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("gpsLatitude") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'gpsLatitude' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.gpsLatitudeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gpsLatitude' is required. Either set @Required to field 'gpsLatitude' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("gpsLongitude")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gpsLongitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("gpsLongitude") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'gpsLongitude' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.gpsLongitudeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gpsLongitude' is required. Either set @Required to field 'gpsLongitude' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("gpsSpeed")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gpsSpeed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("gpsSpeed") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'gpsSpeed' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.gpsSpeedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gpsSpeed' is required. Either set @Required to field 'gpsSpeed' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("insertedOn")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'insertedOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // insertedOn is the one field checked for DATE instead of STRING.
            if (columnTypes.get("insertedOn") != RealmFieldType.DATE) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'insertedOn' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.insertedOnIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'insertedOn' is required. Either set @Required to field 'insertedOn' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("localBluetoothId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'localBluetoothId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // localBluetoothId must be INTEGER and nullable, because realmGet$localBluetoothId
            // returns a boxed Long that may be null.
            if (columnTypes.get("localBluetoothId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'localBluetoothId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.localBluetoothIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'localBluetoothId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'localBluetoothId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("odometer")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'odometer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("odometer") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'odometer' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.odometerIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'odometer' is required. Either set @Required to field 'odometer' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("throttlePosition")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'throttlePosition' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("throttlePosition") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'throttlePosition' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.throttlePositionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'throttlePosition' is required. Either set @Required to field 'throttlePosition' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("turnSignalStatus")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'turnSignalStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("turnSignalStatus") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'turnSignalStatus' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.turnSignalStatusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'turnSignalStatus' is required. Either set @Required to field 'turnSignalStatus' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("userId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.userIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userId' is required. Either set @Required to field 'userId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("vehicleLogId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vehicleLogId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("vehicleLogId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vehicleLogId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.vehicleLogIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vehicleLogId' is required. Either set @Required to field 'vehicleLogId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("vehicleSpeed")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vehicleSpeed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("vehicleSpeed") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vehicleSpeed' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.vehicleSpeedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vehicleSpeed' is required. Either set @Required to field 'vehicleSpeed' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("vehicleVIN")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vehicleVIN' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("vehicleVIN") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vehicleVIN' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.vehicleVINIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vehicleVIN' is required. Either set @Required to field 'vehicleVIN' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("vehicleId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vehicleId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("vehicleId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vehicleId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.vehicleIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vehicleId' is required. Either set @Required to field 'vehicleId' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when all 24 fields have passed every check.
            return columnInfo;
        } else {
            // A missing table is reported as a missing class and is not created here. Creating it
            // is initTable's job.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TBL_BLUETOOTH' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the shared unmodifiable list from the static block, not a new list, so every caller
     * sees the same 24 names in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed TBL_BLUETOOTH and fills it from a JSONObject, key by key, through the
     * proxy setters. An absent key leaves the field as created. A key holding JSON null sets the
     * field to null. Any other value is read with getString, except insertedOn and
     * localBluetoothId. The object is created and modified in the Realm, so this must run inside a
     * write transaction.
     */
    @SuppressWarnings("cast")
    public static TBL_BLUETOOTH createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument keeps default values set during construction, unlike copy, which
        // passes false.
        TBL_BLUETOOTH obj = realm.createObjectInternal(TBL_BLUETOOTH.class, true, excludeFields);
        final TBL_BLUETOOTHRealmProxyInterface objProxy = (TBL_BLUETOOTHRealmProxyInterface) obj;
        // has and isNull are tested separately so that a missing key and an explicit null are
        // treated differently: only an explicit null writes null.
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                objProxy.realmSet$companyId(null);
            } else {
                objProxy.realmSet$companyId((String) json.getString("companyId"));
            }
        }
        if (json.has("coolentTemp")) {
            if (json.isNull("coolentTemp")) {
                objProxy.realmSet$coolentTemp(null);
            } else {
                objProxy.realmSet$coolentTemp((String) json.getString("coolentTemp"));
            }
        }
        if (json.has("deviceESN")) {
            if (json.isNull("deviceESN")) {
                objProxy.realmSet$deviceESN(null);
            } else {
                objProxy.realmSet$deviceESN((String) json.getString("deviceESN"));
            }
        }
        if (json.has("dtc")) {
            if (json.isNull("dtc")) {
                objProxy.realmSet$dtc(null);
            } else {
                objProxy.realmSet$dtc((String) json.getString("dtc"));
            }
        }
        if (json.has("engineOilTemp")) {
            if (json.isNull("engineOilTemp")) {
                objProxy.realmSet$engineOilTemp(null);
            } else {
                objProxy.realmSet$engineOilTemp((String) json.getString("engineOilTemp"));
            }
        }
        if (json.has("engineRunTime")) {
            if (json.isNull("engineRunTime")) {
                objProxy.realmSet$engineRunTime(null);
            } else {
                objProxy.realmSet$engineRunTime((String) json.getString("engineRunTime"));
            }
        }
        if (json.has("engineSpeed")) {
            if (json.isNull("engineSpeed")) {
                objProxy.realmSet$engineSpeed(null);
            } else {
                objProxy.realmSet$engineSpeed((String) json.getString("engineSpeed"));
            }
        }
        if (json.has("engineState")) {
            if (json.isNull("engineState")) {
                objProxy.realmSet$engineState(null);
            } else {
                objProxy.realmSet$engineState((String) json.getString("engineState"));
            }
        }
        if (json.has("fuelLevel")) {
            if (json.isNull("fuelLevel")) {
                objProxy.realmSet$fuelLevel(null);
            } else {
                objProxy.realmSet$fuelLevel((String) json.getString("fuelLevel"));
            }
        }
        if (json.has("fuelRate")) {
            if (json.isNull("fuelRate")) {
                objProxy.realmSet$fuelRate(null);
            } else {
                objProxy.realmSet$fuelRate((String) json.getString("fuelRate"));
            }
        }
        if (json.has("gpsHeading")) {
            if (json.isNull("gpsHeading")) {
                objProxy.realmSet$gpsHeading(null);
            } else {
                objProxy.realmSet$gpsHeading((String) json.getString("gpsHeading"));
            }
        }
        if (json.has("gpsLatitude")) {
            if (json.isNull("gpsLatitude")) {
                objProxy.realmSet$gpsLatitude(null);
            } else {
                objProxy.realmSet$gpsLatitude((String) json.getString("gpsLatitude"));
            }
        }
        if (json.has("gpsLongitude")) {
            if (json.isNull("gpsLongitude")) {
                objProxy.realmSet$gpsLongitude(null);
            } else {
                objProxy.realmSet$gpsLongitude((String) json.getString("gpsLongitude"));
            }
        }
        if (json.has("gpsSpeed")) {
            if (json.isNull("gpsSpeed")) {
                objProxy.realmSet$gpsSpeed(null);
            } else {
                objProxy.realmSet$gpsSpeed((String) json.getString("gpsSpeed"));
            }
        }
        if (json.has("insertedOn")) {
            if (json.isNull("insertedOn")) {
                objProxy.realmSet$insertedOn(null);
            } else {
                // insertedOn accepts two forms: a String goes through JsonUtils.stringToDate, and
                // anything else is read as a long count of milliseconds. Example: {"insertedOn":
                // 1000} yields new Date(1000), one second after the epoch.
                Object timestamp = json.get("insertedOn");
                if (timestamp instanceof String) {
                    objProxy.realmSet$insertedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$insertedOn(new Date(json.getLong("insertedOn")));
                }
            }
        }
        if (json.has("localBluetoothId")) {
            if (json.isNull("localBluetoothId")) {
                objProxy.realmSet$localBluetoothId(null);
            } else {
                // getLong returns a primitive, which the (long) cast leaves as is and autoboxing
                // turns into the Long the setter takes. JSONException propagates if the value
                // cannot be read as a long.
                objProxy.realmSet$localBluetoothId((long) json.getLong("localBluetoothId"));
            }
        }
        if (json.has("odometer")) {
            if (json.isNull("odometer")) {
                objProxy.realmSet$odometer(null);
            } else {
                objProxy.realmSet$odometer((String) json.getString("odometer"));
            }
        }
        if (json.has("throttlePosition")) {
            if (json.isNull("throttlePosition")) {
                objProxy.realmSet$throttlePosition(null);
            } else {
                objProxy.realmSet$throttlePosition((String) json.getString("throttlePosition"));
            }
        }
        if (json.has("turnSignalStatus")) {
            if (json.isNull("turnSignalStatus")) {
                objProxy.realmSet$turnSignalStatus(null);
            } else {
                objProxy.realmSet$turnSignalStatus((String) json.getString("turnSignalStatus"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("vehicleLogId")) {
            if (json.isNull("vehicleLogId")) {
                objProxy.realmSet$vehicleLogId(null);
            } else {
                objProxy.realmSet$vehicleLogId((String) json.getString("vehicleLogId"));
            }
        }
        if (json.has("vehicleSpeed")) {
            if (json.isNull("vehicleSpeed")) {
                objProxy.realmSet$vehicleSpeed(null);
            } else {
                objProxy.realmSet$vehicleSpeed((String) json.getString("vehicleSpeed"));
            }
        }
        if (json.has("vehicleVIN")) {
            if (json.isNull("vehicleVIN")) {
                objProxy.realmSet$vehicleVIN(null);
            } else {
                objProxy.realmSet$vehicleVIN((String) json.getString("vehicleVIN"));
            }
        }
        if (json.has("vehicleId")) {
            if (json.isNull("vehicleId")) {
                objProxy.realmSet$vehicleId(null);
            } else {
                objProxy.realmSet$vehicleId((String) json.getString("vehicleId"));
            }
        }
        // The returned object is the managed proxy itself, already holding every value found in
        // the JSON.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged TBL_BLUETOOTH, then copies it
     * into the Realm with copyToRealm and returns the managed copy. Keys may come in any order and
     * are matched by exact name. Unknown keys are skipped. Values go into a plain object first, so
     * nothing is written to the Realm until the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static TBL_BLUETOOTH createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance created with new, so it belongs to no Realm until copyToRealm at
        // the end.
        final TBL_BLUETOOTH obj = new TBL_BLUETOOTH();
        final TBL_BLUETOOTHRealmProxyInterface objProxy = (TBL_BLUETOOTHRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("companyId")) {
                // On a JSON null, skipValue consumes the null token before the field is set.
                // Without it, the reader would still be on the value when nextName runs next, and
                // nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$companyId(null);
                } else {
                    objProxy.realmSet$companyId((String) reader.nextString());
                }
            } else if (name.equals("coolentTemp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$coolentTemp(null);
                } else {
                    objProxy.realmSet$coolentTemp((String) reader.nextString());
                }
            } else if (name.equals("deviceESN")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceESN(null);
                } else {
                    objProxy.realmSet$deviceESN((String) reader.nextString());
                }
            } else if (name.equals("dtc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dtc(null);
                } else {
                    objProxy.realmSet$dtc((String) reader.nextString());
                }
            } else if (name.equals("engineOilTemp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$engineOilTemp(null);
                } else {
                    objProxy.realmSet$engineOilTemp((String) reader.nextString());
                }
            } else if (name.equals("engineRunTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$engineRunTime(null);
                } else {
                    objProxy.realmSet$engineRunTime((String) reader.nextString());
                }
            } else if (name.equals("engineSpeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$engineSpeed(null);
                } else {
                    objProxy.realmSet$engineSpeed((String) reader.nextString());
                }
            } else if (name.equals("engineState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$engineState(null);
                } else {
                    objProxy.realmSet$engineState((String) reader.nextString());
                }
            } else if (name.equals("fuelLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fuelLevel(null);
                } else {
                    objProxy.realmSet$fuelLevel((String) reader.nextString());
                }
            } else if (name.equals("fuelRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fuelRate(null);
                } else {
                    objProxy.realmSet$fuelRate((String) reader.nextString());
                }
            } else if (name.equals("gpsHeading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gpsHeading(null);
                } else {
                    objProxy.realmSet$gpsHeading((String) reader.nextString());
                }
            } else if (name.equals("gpsLatitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gpsLatitude(null);
                } else {
                    objProxy.realmSet$gpsLatitude((String) reader.nextString());
                }
            } else if (name.equals("gpsLongitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gpsLongitude(null);
                } else {
                    objProxy.realmSet$gpsLongitude((String) reader.nextString());
                }
            } else if (name.equals("gpsSpeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gpsSpeed(null);
                } else {
                    objProxy.realmSet$gpsSpeed((String) reader.nextString());
                }
            } else if (name.equals("insertedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$insertedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$insertedOn(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$insertedOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("localBluetoothId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$localBluetoothId(null);
                } else {
                    objProxy.realmSet$localBluetoothId((long) reader.nextLong());
                }
            } else if (name.equals("odometer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$odometer(null);
                } else {
                    objProxy.realmSet$odometer((String) reader.nextString());
                }
            } else if (name.equals("throttlePosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$throttlePosition(null);
                } else {
                    objProxy.realmSet$throttlePosition((String) reader.nextString());
                }
            } else if (name.equals("turnSignalStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$turnSignalStatus(null);
                } else {
                    objProxy.realmSet$turnSignalStatus((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                } else {
                    objProxy.realmSet$userId((String) reader.nextString());
                }
            } else if (name.equals("vehicleLogId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vehicleLogId(null);
                } else {
                    objProxy.realmSet$vehicleLogId((String) reader.nextString());
                }
            } else if (name.equals("vehicleSpeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vehicleSpeed(null);
                } else {
                    objProxy.realmSet$vehicleSpeed((String) reader.nextString());
                }
            } else if (name.equals("vehicleVIN")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vehicleVIN(null);
                } else {
                    objProxy.realmSet$vehicleVIN((String) reader.nextString());
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vehicleId(null);
                } else {
                    objProxy.realmSet$vehicleId((String) reader.nextString());
                }
            } else {
                // skipValue skips the whole value of an unrecognized key, nested objects or arrays
                // included, so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace after the loop and before the object is copied in.
        reader.endObject();
        // copyToRealm needs an active write transaction on realm. The managed copy it returns is
        // what the caller gets back.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed TBL_BLUETOOTH for object in realm. An object already managed by a Realm on
     * another thread is rejected with IllegalArgumentException. One managed by a Realm at the same
     * path is returned unchanged. One already copied in this operation is returned from cache.
     * Anything else is passed to copy.
     */
    public static TBL_BLUETOOTH copyOrUpdate(Realm realm, TBL_BLUETOOTH object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so even an object from the same file
            // is rejected if its Realm belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the proxy made for it, so passing the same unmanaged
        // object twice in one operation yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TBL_BLUETOOTH) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies all 24 fields from newObject into it through the accessors,
     * returning the new proxy. It also checks cache itself, so it can be called without
     * copyOrUpdate and still never copies the same source twice.
     */
    public static TBL_BLUETOOTH copy(Realm realm, TBL_BLUETOOTH newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TBL_BLUETOOTH) cachedRealmObject;
        }

        // rejectDefaultValues so that no default values are added to the newly created object
        TBL_BLUETOOTH realmObject = realm.createObjectInternal(TBL_BLUETOOTH.class, false, Collections.<String>emptyList());

        // The source is cached before its fields are copied, so any request for the same source
        // during the copy finds this proxy instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        final TBL_BLUETOOTHRealmProxyInterface realmObjectSource = (TBL_BLUETOOTHRealmProxyInterface) newObject;
        final TBL_BLUETOOTHRealmProxyInterface realmObjectCopy = (TBL_BLUETOOTHRealmProxyInterface) realmObject;

        // Values are read from the source and written through the target's setters. Construction
        // has already finished on the target, so each write takes the validated Row path, nulls
        // included.
        realmObjectCopy.realmSet$companyId(realmObjectSource.realmGet$companyId());
        realmObjectCopy.realmSet$coolentTemp(realmObjectSource.realmGet$coolentTemp());
        realmObjectCopy.realmSet$deviceESN(realmObjectSource.realmGet$deviceESN());
        realmObjectCopy.realmSet$dtc(realmObjectSource.realmGet$dtc());
        realmObjectCopy.realmSet$engineOilTemp(realmObjectSource.realmGet$engineOilTemp());
        realmObjectCopy.realmSet$engineRunTime(realmObjectSource.realmGet$engineRunTime());
        realmObjectCopy.realmSet$engineSpeed(realmObjectSource.realmGet$engineSpeed());
        realmObjectCopy.realmSet$engineState(realmObjectSource.realmGet$engineState());
        realmObjectCopy.realmSet$fuelLevel(realmObjectSource.realmGet$fuelLevel());
        realmObjectCopy.realmSet$fuelRate(realmObjectSource.realmGet$fuelRate());
        realmObjectCopy.realmSet$gpsHeading(realmObjectSource.realmGet$gpsHeading());
        realmObjectCopy.realmSet$gpsLatitude(realmObjectSource.realmGet$gpsLatitude());
        realmObjectCopy.realmSet$gpsLongitude(realmObjectSource.realmGet$gpsLongitude());
        realmObjectCopy.realmSet$gpsSpeed(realmObjectSource.realmGet$gpsSpeed());
        realmObjectCopy.realmSet$insertedOn(realmObjectSource.realmGet$insertedOn());
        realmObjectCopy.realmSet$localBluetoothId(realmObjectSource.realmGet$localBluetoothId());
        realmObjectCopy.realmSet$odometer(realmObjectSource.realmGet$odometer());
        realmObjectCopy.realmSet$throttlePosition(realmObjectSource.realmGet$throttlePosition());
        realmObjectCopy.realmSet$turnSignalStatus(realmObjectSource.realmGet$turnSignalStatus());
        realmObjectCopy.realmSet$userId(realmObjectSource.realmGet$userId());
        realmObjectCopy.realmSet$vehicleLogId(realmObjectSource.realmGet$vehicleLogId());
        realmObjectCopy.realmSet$vehicleSpeed(realmObjectSource.realmGet$vehicleSpeed());
        realmObjectCopy.realmSet$vehicleVIN(realmObjectSource.realmGet$vehicleVIN());
        realmObjectCopy.realmSet$vehicleId(realmObjectSource.realmGet$vehicleId());
        return realmObject;
    }

    /**
     * Writes object into a new row with native table calls, without going through proxy setters,
     * and returns the row index. An object already managed by a Realm at the same path is not
     * written again; its existing row index is returned. Null fields are skipped, so those cells
     * keep whatever the new row starts with.
     */
    public static long insert(Realm realm, TBL_BLUETOOTH object, Map<RealmModel, Long> cache) {
        // The path test accepts any Realm at the same file path as the target, whatever the
        // instance. Such objects already have their row there.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are looked up once and then used for
        // every cell write below.
        Table table = realm.getTable(TBL_BLUETOOTH.class);
        long tableNativePtr = table.getNativeTablePointer();
        TBL_BLUETOOTHColumnInfo columnInfo = (TBL_BLUETOOTHColumnInfo) realm.schema.getColumnInfo(TBL_BLUETOOTH.class);
        // nativeAddEmptyRow with 1 appends one row and returns its index. The index is cached
        // against the object before any cell is filled.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Because the cache entry is made before the cells are filled, the object is mapped to its
        // row even if a later cell write fails.
        cache.put(object, rowIndex);
        TBL_BLUETOOTHRealmProxyInterface objectSource = (TBL_BLUETOOTHRealmProxyInterface) object;
        String realmGet$companyId = objectSource.realmGet$companyId();
        if (realmGet$companyId != null) {
            // The trailing false differs from the true that the proxy setters pass while under
            // construction.
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
        }
        String realmGet$coolentTemp = objectSource.realmGet$coolentTemp();
        if (realmGet$coolentTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coolentTempIndex, rowIndex, realmGet$coolentTemp, false);
        }
        String realmGet$deviceESN = objectSource.realmGet$deviceESN();
        if (realmGet$deviceESN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceESNIndex, rowIndex, realmGet$deviceESN, false);
        }
        String realmGet$dtc = objectSource.realmGet$dtc();
        if (realmGet$dtc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dtcIndex, rowIndex, realmGet$dtc, false);
        }
        String realmGet$engineOilTemp = objectSource.realmGet$engineOilTemp();
        if (realmGet$engineOilTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineOilTempIndex, rowIndex, realmGet$engineOilTemp, false);
        }
        String realmGet$engineRunTime = objectSource.realmGet$engineRunTime();
        if (realmGet$engineRunTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineRunTimeIndex, rowIndex, realmGet$engineRunTime, false);
        }
        String realmGet$engineSpeed = objectSource.realmGet$engineSpeed();
        if (realmGet$engineSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineSpeedIndex, rowIndex, realmGet$engineSpeed, false);
        }
        String realmGet$engineState = objectSource.realmGet$engineState();
        if (realmGet$engineState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineStateIndex, rowIndex, realmGet$engineState, false);
        }
        String realmGet$fuelLevel = objectSource.realmGet$fuelLevel();
        if (realmGet$fuelLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, realmGet$fuelLevel, false);
        }
        String realmGet$fuelRate = objectSource.realmGet$fuelRate();
        if (realmGet$fuelRate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelRateIndex, rowIndex, realmGet$fuelRate, false);
        }
        String realmGet$gpsHeading = objectSource.realmGet$gpsHeading();
        if (realmGet$gpsHeading != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsHeadingIndex, rowIndex, realmGet$gpsHeading, false);
        }
        String realmGet$gpsLatitude = objectSource.realmGet$gpsLatitude();
        if (realmGet$gpsLatitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsLatitudeIndex, rowIndex, realmGet$gpsLatitude, false);
        }
        String realmGet$gpsLongitude = objectSource.realmGet$gpsLongitude();
        if (realmGet$gpsLongitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsLongitudeIndex, rowIndex, realmGet$gpsLongitude, false);
        }
        String realmGet$gpsSpeed = objectSource.realmGet$gpsSpeed();
        if (realmGet$gpsSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsSpeedIndex, rowIndex, realmGet$gpsSpeed, false);
        }
        // Dates are stored as milliseconds from Date.getTime() through nativeSetTimestamp.
        // Example: new Date(1000) is written as 1000.
        java.util.Date realmGet$insertedOn = objectSource.realmGet$insertedOn();
        if (realmGet$insertedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.insertedOnIndex, rowIndex, realmGet$insertedOn.getTime(), false);
        }
        Long realmGet$localBluetoothId = objectSource.realmGet$localBluetoothId();
        if (realmGet$localBluetoothId != null) {
            // The Long is unboxed here, which is why the null test above has to come first.
            Table.nativeSetLong(tableNativePtr, columnInfo.localBluetoothIdIndex, rowIndex, realmGet$localBluetoothId, false);
        }
        String realmGet$odometer = objectSource.realmGet$odometer();
        if (realmGet$odometer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.odometerIndex, rowIndex, realmGet$odometer, false);
        }
        String realmGet$throttlePosition = objectSource.realmGet$throttlePosition();
        if (realmGet$throttlePosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.throttlePositionIndex, rowIndex, realmGet$throttlePosition, false);
        }
        String realmGet$turnSignalStatus = objectSource.realmGet$turnSignalStatus();
        if (realmGet$turnSignalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.turnSignalStatusIndex, rowIndex, realmGet$turnSignalStatus, false);
        }
        String realmGet$userId = objectSource.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$vehicleLogId = objectSource.realmGet$vehicleLogId();
        if (realmGet$vehicleLogId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleLogIdIndex, rowIndex, realmGet$vehicleLogId, false);
        }
        String realmGet$vehicleSpeed = objectSource.realmGet$vehicleSpeed();
        if (realmGet$vehicleSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleSpeedIndex, rowIndex, realmGet$vehicleSpeed, false);
        }
        String realmGet$vehicleVIN = objectSource.realmGet$vehicleVIN();
        if (realmGet$vehicleVIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleVINIndex, rowIndex, realmGet$vehicleVIN, false);
        }
        String realmGet$vehicleId = objectSource.realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdIndex, rowIndex, realmGet$vehicleId, false);
        }
        // The returned index is the one cached above, so the caller and the cache agree on where
        // the object went.
        return rowIndex;
    }

    /**
     * Batch form of insert. It looks up the table and column info once, then writes each object
     * not yet in cache to a new row, skipping null fields. Objects already in cache are skipped,
     * so a duplicate in the iterator is written only once. Objects already managed by a Realm at
     * the same path are only recorded with their existing row index. Every element must be a
     * TBL_BLUETOOTH, or the cast throws ClassCastException. Example: iterating a, b, a adds two
     * rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TBL_BLUETOOTH.class);
        long tableNativePtr = table.getNativeTablePointer();
        TBL_BLUETOOTHColumnInfo columnInfo = (TBL_BLUETOOTHColumnInfo) realm.schema.getColumnInfo(TBL_BLUETOOTH.class);
        TBL_BLUETOOTH object = null;
        while (objects.hasNext()) {
            object = (TBL_BLUETOOTH) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // continue skips the field writes, since this object's values already live in
                    // that row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                TBL_BLUETOOTHRealmProxyInterface objectSource = (TBL_BLUETOOTHRealmProxyInterface) object;
                String realmGet$companyId = objectSource.realmGet$companyId();
                if (realmGet$companyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
                }
                String realmGet$coolentTemp = objectSource.realmGet$coolentTemp();
                if (realmGet$coolentTemp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coolentTempIndex, rowIndex, realmGet$coolentTemp, false);
                }
                String realmGet$deviceESN = objectSource.realmGet$deviceESN();
                if (realmGet$deviceESN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceESNIndex, rowIndex, realmGet$deviceESN, false);
                }
                String realmGet$dtc = objectSource.realmGet$dtc();
                if (realmGet$dtc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dtcIndex, rowIndex, realmGet$dtc, false);
                }
                String realmGet$engineOilTemp = objectSource.realmGet$engineOilTemp();
                if (realmGet$engineOilTemp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineOilTempIndex, rowIndex, realmGet$engineOilTemp, false);
                }
                String realmGet$engineRunTime = objectSource.realmGet$engineRunTime();
                if (realmGet$engineRunTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineRunTimeIndex, rowIndex, realmGet$engineRunTime, false);
                }
                String realmGet$engineSpeed = objectSource.realmGet$engineSpeed();
                if (realmGet$engineSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineSpeedIndex, rowIndex, realmGet$engineSpeed, false);
                }
                String realmGet$engineState = objectSource.realmGet$engineState();
                if (realmGet$engineState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineStateIndex, rowIndex, realmGet$engineState, false);
                }
                String realmGet$fuelLevel = objectSource.realmGet$fuelLevel();
                if (realmGet$fuelLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, realmGet$fuelLevel, false);
                }
                String realmGet$fuelRate = objectSource.realmGet$fuelRate();
                if (realmGet$fuelRate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelRateIndex, rowIndex, realmGet$fuelRate, false);
                }
                String realmGet$gpsHeading = objectSource.realmGet$gpsHeading();
                if (realmGet$gpsHeading != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsHeadingIndex, rowIndex, realmGet$gpsHeading, false);
                }
                String realmGet$gpsLatitude = objectSource.realmGet$gpsLatitude();
                if (realmGet$gpsLatitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsLatitudeIndex, rowIndex, realmGet$gpsLatitude, false);
                }
                String realmGet$gpsLongitude = objectSource.realmGet$gpsLongitude();
                if (realmGet$gpsLongitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsLongitudeIndex, rowIndex, realmGet$gpsLongitude, false);
                }
                String realmGet$gpsSpeed = objectSource.realmGet$gpsSpeed();
                if (realmGet$gpsSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsSpeedIndex, rowIndex, realmGet$gpsSpeed, false);
                }
                java.util.Date realmGet$insertedOn = objectSource.realmGet$insertedOn();
                if (realmGet$insertedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.insertedOnIndex, rowIndex, realmGet$insertedOn.getTime(), false);
                }
                Long realmGet$localBluetoothId = objectSource.realmGet$localBluetoothId();
                if (realmGet$localBluetoothId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.localBluetoothIdIndex, rowIndex, realmGet$localBluetoothId, false);
                }
                String realmGet$odometer = objectSource.realmGet$odometer();
                if (realmGet$odometer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.odometerIndex, rowIndex, realmGet$odometer, false);
                }
                String realmGet$throttlePosition = objectSource.realmGet$throttlePosition();
                if (realmGet$throttlePosition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.throttlePositionIndex, rowIndex, realmGet$throttlePosition, false);
                }
                String realmGet$turnSignalStatus = objectSource.realmGet$turnSignalStatus();
                if (realmGet$turnSignalStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.turnSignalStatusIndex, rowIndex, realmGet$turnSignalStatus, false);
                }
                String realmGet$userId = objectSource.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                }
                String realmGet$vehicleLogId = objectSource.realmGet$vehicleLogId();
                if (realmGet$vehicleLogId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleLogIdIndex, rowIndex, realmGet$vehicleLogId, false);
                }
                String realmGet$vehicleSpeed = objectSource.realmGet$vehicleSpeed();
                if (realmGet$vehicleSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleSpeedIndex, rowIndex, realmGet$vehicleSpeed, false);
                }
                String realmGet$vehicleVIN = objectSource.realmGet$vehicleVIN();
                if (realmGet$vehicleVIN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleVINIndex, rowIndex, realmGet$vehicleVIN, false);
                }
                String realmGet$vehicleId = objectSource.realmGet$vehicleId();
                if (realmGet$vehicleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdIndex, rowIndex, realmGet$vehicleId, false);
                }
            }
        }
    }

    /**
     * Follows the same flow as the single-object insert with one difference: a null field is
     * written as an explicit null with nativeSetNull instead of being skipped, so all 24 cells of
     * the new row are set.
     */
    public static long insertOrUpdate(Realm realm, TBL_BLUETOOTH object, Map<RealmModel, Long> cache) {
        // An object already managed at this path returns its existing row index and nothing is
        // written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TBL_BLUETOOTH.class);
        long tableNativePtr = table.getNativeTablePointer();
        TBL_BLUETOOTHColumnInfo columnInfo = (TBL_BLUETOOTHColumnInfo) realm.schema.getColumnInfo(TBL_BLUETOOTH.class);
        // As in insert, a new row is appended for every object that reaches this point.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        TBL_BLUETOOTHRealmProxyInterface objectSource = (TBL_BLUETOOTHRealmProxyInterface) object;
        String realmGet$companyId = objectSource.realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
        } else {
            // nativeSetNull uses the same false flag as the value writes beside it.
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
        }
        String realmGet$coolentTemp = objectSource.realmGet$coolentTemp();
        if (realmGet$coolentTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coolentTempIndex, rowIndex, realmGet$coolentTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coolentTempIndex, rowIndex, false);
        }
        String realmGet$deviceESN = objectSource.realmGet$deviceESN();
        if (realmGet$deviceESN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceESNIndex, rowIndex, realmGet$deviceESN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceESNIndex, rowIndex, false);
        }
        String realmGet$dtc = objectSource.realmGet$dtc();
        if (realmGet$dtc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dtcIndex, rowIndex, realmGet$dtc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dtcIndex, rowIndex, false);
        }
        String realmGet$engineOilTemp = objectSource.realmGet$engineOilTemp();
        if (realmGet$engineOilTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineOilTempIndex, rowIndex, realmGet$engineOilTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineOilTempIndex, rowIndex, false);
        }
        String realmGet$engineRunTime = objectSource.realmGet$engineRunTime();
        if (realmGet$engineRunTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineRunTimeIndex, rowIndex, realmGet$engineRunTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineRunTimeIndex, rowIndex, false);
        }
        String realmGet$engineSpeed = objectSource.realmGet$engineSpeed();
        if (realmGet$engineSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineSpeedIndex, rowIndex, realmGet$engineSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineSpeedIndex, rowIndex, false);
        }
        String realmGet$engineState = objectSource.realmGet$engineState();
        if (realmGet$engineState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineStateIndex, rowIndex, realmGet$engineState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineStateIndex, rowIndex, false);
        }
        String realmGet$fuelLevel = objectSource.realmGet$fuelLevel();
        if (realmGet$fuelLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, realmGet$fuelLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, false);
        }
        String realmGet$fuelRate = objectSource.realmGet$fuelRate();
        if (realmGet$fuelRate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelRateIndex, rowIndex, realmGet$fuelRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelRateIndex, rowIndex, false);
        }
        String realmGet$gpsHeading = objectSource.realmGet$gpsHeading();
        if (realmGet$gpsHeading != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsHeadingIndex, rowIndex, realmGet$gpsHeading, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpsHeadingIndex, rowIndex, false);
        }
        String realmGet$gpsLatitude = objectSource.realmGet$gpsLatitude();
        if (realmGet$gpsLatitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsLatitudeIndex, rowIndex, realmGet$gpsLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpsLatitudeIndex, rowIndex, false);
        }
        String realmGet$gpsLongitude = objectSource.realmGet$gpsLongitude();
        if (realmGet$gpsLongitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsLongitudeIndex, rowIndex, realmGet$gpsLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpsLongitudeIndex, rowIndex, false);
        }
        String realmGet$gpsSpeed = objectSource.realmGet$gpsSpeed();
        if (realmGet$gpsSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsSpeedIndex, rowIndex, realmGet$gpsSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpsSpeedIndex, rowIndex, false);
        }
        java.util.Date realmGet$insertedOn = objectSource.realmGet$insertedOn();
        if (realmGet$insertedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.insertedOnIndex, rowIndex, realmGet$insertedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insertedOnIndex, rowIndex, false);
        }
        Long realmGet$localBluetoothId = objectSource.realmGet$localBluetoothId();
        if (realmGet$localBluetoothId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.localBluetoothIdIndex, rowIndex, realmGet$localBluetoothId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localBluetoothIdIndex, rowIndex, false);
        }
        String realmGet$odometer = objectSource.realmGet$odometer();
        if (realmGet$odometer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.odometerIndex, rowIndex, realmGet$odometer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.odometerIndex, rowIndex, false);
        }
        String realmGet$throttlePosition = objectSource.realmGet$throttlePosition();
        if (realmGet$throttlePosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.throttlePositionIndex, rowIndex, realmGet$throttlePosition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.throttlePositionIndex, rowIndex, false);
        }
        String realmGet$turnSignalStatus = objectSource.realmGet$turnSignalStatus();
        if (realmGet$turnSignalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.turnSignalStatusIndex, rowIndex, realmGet$turnSignalStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.turnSignalStatusIndex, rowIndex, false);
        }
        String realmGet$userId = objectSource.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$vehicleLogId = objectSource.realmGet$vehicleLogId();
        if (realmGet$vehicleLogId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleLogIdIndex, rowIndex, realmGet$vehicleLogId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleLogIdIndex, rowIndex, false);
        }
        String realmGet$vehicleSpeed = objectSource.realmGet$vehicleSpeed();
        if (realmGet$vehicleSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleSpeedIndex, rowIndex, realmGet$vehicleSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleSpeedIndex, rowIndex, false);
        }
        String realmGet$vehicleVIN = objectSource.realmGet$vehicleVIN();
        if (realmGet$vehicleVIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleVINIndex, rowIndex, realmGet$vehicleVIN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleVINIndex, rowIndex, false);
        }
        String realmGet$vehicleId = objectSource.realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdIndex, rowIndex, realmGet$vehicleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache and same-path rules as the batch
     * insert, but writes every field, using nativeSetNull for null values. Example: an object
     * whose fields are all null still gets 24 explicit null cells.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TBL_BLUETOOTH.class);
        long tableNativePtr = table.getNativeTablePointer();
        TBL_BLUETOOTHColumnInfo columnInfo = (TBL_BLUETOOTHColumnInfo) realm.schema.getColumnInfo(TBL_BLUETOOTH.class);
        TBL_BLUETOOTH object = null;
        while (objects.hasNext()) {
            object = (TBL_BLUETOOTH) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by a Realm at this path is recorded by its current
                    // row index and left unchanged.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                TBL_BLUETOOTHRealmProxyInterface objectSource = (TBL_BLUETOOTHRealmProxyInterface) object;
                String realmGet$companyId = objectSource.realmGet$companyId();
                if (realmGet$companyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
                }
                String realmGet$coolentTemp = objectSource.realmGet$coolentTemp();
                if (realmGet$coolentTemp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coolentTempIndex, rowIndex, realmGet$coolentTemp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coolentTempIndex, rowIndex, false);
                }
                String realmGet$deviceESN = objectSource.realmGet$deviceESN();
                if (realmGet$deviceESN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceESNIndex, rowIndex, realmGet$deviceESN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceESNIndex, rowIndex, false);
                }
                String realmGet$dtc = objectSource.realmGet$dtc();
                if (realmGet$dtc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dtcIndex, rowIndex, realmGet$dtc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dtcIndex, rowIndex, false);
                }
                String realmGet$engineOilTemp = objectSource.realmGet$engineOilTemp();
                if (realmGet$engineOilTemp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineOilTempIndex, rowIndex, realmGet$engineOilTemp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineOilTempIndex, rowIndex, false);
                }
                String realmGet$engineRunTime = objectSource.realmGet$engineRunTime();
                if (realmGet$engineRunTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineRunTimeIndex, rowIndex, realmGet$engineRunTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineRunTimeIndex, rowIndex, false);
                }
                String realmGet$engineSpeed = objectSource.realmGet$engineSpeed();
                if (realmGet$engineSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineSpeedIndex, rowIndex, realmGet$engineSpeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineSpeedIndex, rowIndex, false);
                }
                String realmGet$engineState = objectSource.realmGet$engineState();
                if (realmGet$engineState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineStateIndex, rowIndex, realmGet$engineState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineStateIndex, rowIndex, false);
                }
                String realmGet$fuelLevel = objectSource.realmGet$fuelLevel();
                if (realmGet$fuelLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, realmGet$fuelLevel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, false);
                }
                String realmGet$fuelRate = objectSource.realmGet$fuelRate();
                if (realmGet$fuelRate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelRateIndex, rowIndex, realmGet$fuelRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelRateIndex, rowIndex, false);
                }
                String realmGet$gpsHeading = objectSource.realmGet$gpsHeading();
                if (realmGet$gpsHeading != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsHeadingIndex, rowIndex, realmGet$gpsHeading, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gpsHeadingIndex, rowIndex, false);
                }
                String realmGet$gpsLatitude = objectSource.realmGet$gpsLatitude();
                if (realmGet$gpsLatitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsLatitudeIndex, rowIndex, realmGet$gpsLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gpsLatitudeIndex, rowIndex, false);
                }
                String realmGet$gpsLongitude = objectSource.realmGet$gpsLongitude();
                if (realmGet$gpsLongitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsLongitudeIndex, rowIndex, realmGet$gpsLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gpsLongitudeIndex, rowIndex, false);
                }
                String realmGet$gpsSpeed = objectSource.realmGet$gpsSpeed();
                if (realmGet$gpsSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsSpeedIndex, rowIndex, realmGet$gpsSpeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gpsSpeedIndex, rowIndex, false);
                }
                java.util.Date realmGet$insertedOn = objectSource.realmGet$insertedOn();
                if (realmGet$insertedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.insertedOnIndex, rowIndex, realmGet$insertedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.insertedOnIndex, rowIndex, false);
                }
                Long realmGet$localBluetoothId = objectSource.realmGet$localBluetoothId();
                if (realmGet$localBluetoothId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.localBluetoothIdIndex, rowIndex, realmGet$localBluetoothId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localBluetoothIdIndex, rowIndex, false);
                }
                String realmGet$odometer = objectSource.realmGet$odometer();
                if (realmGet$odometer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.odometerIndex, rowIndex, realmGet$odometer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.odometerIndex, rowIndex, false);
                }
                String realmGet$throttlePosition = objectSource.realmGet$throttlePosition();
                if (realmGet$throttlePosition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.throttlePositionIndex, rowIndex, realmGet$throttlePosition, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.throttlePositionIndex, rowIndex, false);
                }
                String realmGet$turnSignalStatus = objectSource.realmGet$turnSignalStatus();
                if (realmGet$turnSignalStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.turnSignalStatusIndex, rowIndex, realmGet$turnSignalStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.turnSignalStatusIndex, rowIndex, false);
                }
                String realmGet$userId = objectSource.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String realmGet$vehicleLogId = objectSource.realmGet$vehicleLogId();
                if (realmGet$vehicleLogId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleLogIdIndex, rowIndex, realmGet$vehicleLogId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleLogIdIndex, rowIndex, false);
                }
                String realmGet$vehicleSpeed = objectSource.realmGet$vehicleSpeed();
                if (realmGet$vehicleSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleSpeedIndex, rowIndex, realmGet$vehicleSpeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleSpeedIndex, rowIndex, false);
                }
                String realmGet$vehicleVIN = objectSource.realmGet$vehicleVIN();
                if (realmGet$vehicleVIN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleVINIndex, rowIndex, realmGet$vehicleVIN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleVINIndex, rowIndex, false);
                }
                String realmGet$vehicleId = objectSource.realmGet$vehicleId();
                if (realmGet$vehicleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdIndex, rowIndex, realmGet$vehicleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged TBL_BLUETOOTH holding the current values of a managed one, using cache
     * to reuse copies within one detach operation. Returns null for a null object or when
     * currentDepth is greater than maxDepth. Example: with maxDepth 0, a call at depth 0 is copied
     * and a call at depth 1 returns null.
     */
    public static TBL_BLUETOOTH createDetachedCopy(TBL_BLUETOOTH realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth test comes before the cache lookup, so a call beyond maxDepth returns null
        // even if an earlier, shallower visit cached a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TBL_BLUETOOTH unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached with minDepth 1 is returned as is at depth 1 or 2. A
                // visit at depth 0 falls to the else branch, which refills the same object and
                // lowers minDepth to 0.
                return (TBL_BLUETOOTH)cachedObject.object;
            } else {
                unmanagedObject = (TBL_BLUETOOTH)cachedObject.object;
                // minDepth is lowered before the fields are copied again, recording the shallowest
                // depth at which this object has been reached.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new TBL_BLUETOOTH();
            // The new copy is cached with its depth before its fields are filled, so a repeat
            // visit in the same operation finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        TBL_BLUETOOTHRealmProxyInterface unmanagedCopy = (TBL_BLUETOOTHRealmProxyInterface) unmanagedObject;
        TBL_BLUETOOTHRealmProxyInterface realmSource = (TBL_BLUETOOTHRealmProxyInterface) realmObject;
        // Values come from the managed source's getters, so each read runs checkIfValid on the
        // source's Realm.
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());
        unmanagedCopy.realmSet$coolentTemp(realmSource.realmGet$coolentTemp());
        unmanagedCopy.realmSet$deviceESN(realmSource.realmGet$deviceESN());
        unmanagedCopy.realmSet$dtc(realmSource.realmGet$dtc());
        unmanagedCopy.realmSet$engineOilTemp(realmSource.realmGet$engineOilTemp());
        unmanagedCopy.realmSet$engineRunTime(realmSource.realmGet$engineRunTime());
        unmanagedCopy.realmSet$engineSpeed(realmSource.realmGet$engineSpeed());
        unmanagedCopy.realmSet$engineState(realmSource.realmGet$engineState());
        unmanagedCopy.realmSet$fuelLevel(realmSource.realmGet$fuelLevel());
        unmanagedCopy.realmSet$fuelRate(realmSource.realmGet$fuelRate());
        unmanagedCopy.realmSet$gpsHeading(realmSource.realmGet$gpsHeading());
        unmanagedCopy.realmSet$gpsLatitude(realmSource.realmGet$gpsLatitude());
        unmanagedCopy.realmSet$gpsLongitude(realmSource.realmGet$gpsLongitude());
        unmanagedCopy.realmSet$gpsSpeed(realmSource.realmGet$gpsSpeed());
        unmanagedCopy.realmSet$insertedOn(realmSource.realmGet$insertedOn());
        unmanagedCopy.realmSet$localBluetoothId(realmSource.realmGet$localBluetoothId());
        unmanagedCopy.realmSet$odometer(realmSource.realmGet$odometer());
        unmanagedCopy.realmSet$throttlePosition(realmSource.realmGet$throttlePosition());
        unmanagedCopy.realmSet$turnSignalStatus(realmSource.realmGet$turnSignalStatus());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$vehicleLogId(realmSource.realmGet$vehicleLogId());
        unmanagedCopy.realmSet$vehicleSpeed(realmSource.realmGet$vehicleSpeed());
        unmanagedCopy.realmSet$vehicleVIN(realmSource.realmGet$vehicleVIN());
        unmanagedCopy.realmSet$vehicleId(realmSource.realmGet$vehicleId());

        return unmanagedObject;
    }

    /**
     * Renders every field as a {name:value} pair in column order inside "TBL_BLUETOOTH = [...]",
     * writing the text null for null values, or returns "Invalid object" when the object is not
     * valid. Example: with only companyId set to "c1", the output begins "TBL_BLUETOOTH =
     * [{companyId:c1},{coolentTemp:null},". Each non-null field is read twice, once for the test
     * and once to append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Testing validity first means an invalid object produces a fixed string instead of
        // reaching the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TBL_BLUETOOTH = [");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId() != null ? realmGet$companyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coolentTemp:");
        stringBuilder.append(realmGet$coolentTemp() != null ? realmGet$coolentTemp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceESN:");
        stringBuilder.append(realmGet$deviceESN() != null ? realmGet$deviceESN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dtc:");
        stringBuilder.append(realmGet$dtc() != null ? realmGet$dtc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineOilTemp:");
        stringBuilder.append(realmGet$engineOilTemp() != null ? realmGet$engineOilTemp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineRunTime:");
        stringBuilder.append(realmGet$engineRunTime() != null ? realmGet$engineRunTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineSpeed:");
        stringBuilder.append(realmGet$engineSpeed() != null ? realmGet$engineSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineState:");
        stringBuilder.append(realmGet$engineState() != null ? realmGet$engineState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelLevel:");
        stringBuilder.append(realmGet$fuelLevel() != null ? realmGet$fuelLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelRate:");
        stringBuilder.append(realmGet$fuelRate() != null ? realmGet$fuelRate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsHeading:");
        stringBuilder.append(realmGet$gpsHeading() != null ? realmGet$gpsHeading() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsLatitude:");
        stringBuilder.append(realmGet$gpsLatitude() != null ? realmGet$gpsLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsLongitude:");
        stringBuilder.append(realmGet$gpsLongitude() != null ? realmGet$gpsLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsSpeed:");
        stringBuilder.append(realmGet$gpsSpeed() != null ? realmGet$gpsSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insertedOn:");
        // The conditional mixes a Date and a String, so StringBuilder.append(Object) is used and
        // the Date's own toString text appears. localBluetoothId is handled the same way.
        stringBuilder.append(realmGet$insertedOn() != null ? realmGet$insertedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localBluetoothId:");
        stringBuilder.append(realmGet$localBluetoothId() != null ? realmGet$localBluetoothId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{odometer:");
        stringBuilder.append(realmGet$odometer() != null ? realmGet$odometer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{throttlePosition:");
        stringBuilder.append(realmGet$throttlePosition() != null ? realmGet$throttlePosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{turnSignalStatus:");
        stringBuilder.append(realmGet$turnSignalStatus() != null ? realmGet$turnSignalStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleLogId:");
        stringBuilder.append(realmGet$vehicleLogId() != null ? realmGet$vehicleLogId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleSpeed:");
        stringBuilder.append(realmGet$vehicleSpeed() != null ? realmGet$vehicleSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleVIN:");
        stringBuilder.append(realmGet$vehicleVIN() != null ? realmGet$vehicleVIN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleId:");
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last pair, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate, insert and insertOrUpdate read to find the object's
     * Realm and row index.
     */
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes the proxy's identity, not its field values: the Realm path, table name and row index,
     * combined with the usual 17 and 31 factors. Two proxies for the same row of the same file
     * hash alike, which matches equals. Changing a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        // All three parts come from the proxy state. A null path or table name counts as 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves. Example: index 5
        // contributes 5, and index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row: same Realm
     * path, same table name and same row index. Field values are never compared, so two rows with
     * identical data are unequal, while two proxy instances for one row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The test uses getClass equality rather than instanceof, so a plain TBL_BLUETOOTH never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        TBL_BLUETOOTHRealmProxy aTBL_BLUETOOTH = (TBL_BLUETOOTHRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTBL_BLUETOOTH.proxyState.getRealm$realm().getPath();
        // The comparison is null-safe: two null paths count as equal, and one null path against a
        // non-null one counts as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTBL_BLUETOOTH.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides the result once path and table name match.
        if (proxyState.getRow$realm().getIndex() != aTBL_BLUETOOTH.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
