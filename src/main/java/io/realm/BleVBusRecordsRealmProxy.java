package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.ble.model.BleVBusRecords;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for a BleVBusRecords once the object is managed. It keeps no field values of its own,
 * and its overridden realmGet$/realmSet$ methods send field access to the row held by proxyState
 * rather than to the superclass fields.
 */
public class BleVBusRecordsRealmProxy extends BleVBusRecords
        implements RealmObjectProxy, BleVBusRecordsRealmProxyInterface {

    /**
     * Holds the column indexes for this class in the realm the proxy belongs to. Only
     * injectObjectContext sets it, and every getter and setter reads it to address a column. The
     * indexes are positions in the table, so they must come from the table that this proxy's row
     * lives in.
     */
    private BleVBusRecordsColumnInfo columnInfo;
    /**
     * Links this object to its realm and row and carries the construction and default-value flags.
     * It is null until injectObjectContext runs, which is why each accessor tests it first.
     * hashCode, equals and realmGet$proxyState read it without that test, so they assume the
     * context has already been injected.
     */
    private ProxyState<BleVBusRecords> proxyState;
    /**
     * Holds the field names in the same order as the columns that initTable creates and the
     * properties that createRealmObjectSchema adds. It is exposed through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once, in the static initialiser, with 26 names. That count is the column count
        // validateTable expects.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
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
        fieldNames.add("dateTime");
        fieldNames.add("localBluetooth");
        fieldNames.add("odometer");
        fieldNames.add("throttlePosition");
        fieldNames.add("turnSignalStatus");
        fieldNames.add("userId");
        fieldNames.add("vehicleLogId");
        fieldNames.add("vehicleSpeed");
        fieldNames.add("vehicleVIN");
        fieldNames.add("vehicleId");
        fieldNames.add("viewType");
        // The list is wrapped read-only, so callers of getFieldNames cannot change it. Any add or
        // remove on the returned list throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * This package-private constructor expects BaseRealm.objectContext to already hold the realm,
     * row and column info for the target row. copyOrUpdate and createOrUpdateUsingJsonObject set
     * that context just before calling new and clear it in a finally block right after.
     */
    BleVBusRecordsRealmProxy() {
        // proxyState can already be set here if an overridden accessor ran during the superclass
        // constructor, because each accessor injects the context itself. The test keeps a second
        // ProxyState from replacing the first.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. From here on the setters take the path that calls
        // checkIfValid and writes to the Row, and realmSet$id throws instead of ignoring its
        // argument.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies everything the proxy needs out of the current object context in one step. Whichever
     * runs first, the constructor or an accessor, ties the proxy to the realm and row the context
     * holds at that moment.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context carries column info for a different
        // model class.
        this.columnInfo = (BleVBusRecordsColumnInfo) context.getColumnInfo();
        // The ProxyState is bound to this proxy and to the model class. Its construction phase is
        // closed by the constructor's call to setConstructionFinished.
        this.proxyState = new ProxyState<BleVBusRecords>(BleVBusRecords.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction are written to the row
        // or dropped; see the isUnderConstruction branch in each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row. Like every field getter here, it injects the context on
     * first use and calls checkIfValid before touching the row. Any error checkIfValid raises
     * therefore comes before the row access.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The row stores integers as long, and the int cast keeps only the low 32 bits. Every
        // write path in this class supplies id from an int, so the value comes back unchanged. A
        // long beyond int range, such as 4294967338, would read back as 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * This setter never writes the row. The key is fixed when the row is created, because
     * createObjectInternal and addEmptyRowWithPrimaryKey both take it as an argument. During
     * construction the call is ignored without error; after construction it always throws.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Primary key field 'id' cannot be changed after object was created.
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked before the primary-key error. If checkIfValid throws, that error
            // surfaces instead of the RealmException below.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the companyId column for this row. initTable creates the column nullable and
     * validateTable insists on it, so null is a stored value this getter can return; toString
     * guards against exactly that.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$companyId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIdIndex);
    }

    /**
     * Sets out the shape every nullable String setter in this class follows. During construction
     * it either drops the value or writes it through the table with a trailing true flag. After
     * construction it checks the realm and writes through the Row.
     */
    @Override
    public void realmSet$companyId(java.lang.String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // In the construction phase the proxy is still being built inside a context set by its
        // caller. The write goes through row.getTable() with the row's index instead of the Row
        // setters used later.
        if (proxyState.isUnderConstruction()) {
            // If the context was set with acceptDefaultValue false, as
            // createOrUpdateUsingJsonObject and copyOrUpdate both do, any value assigned during
            // construction is discarded. The column then keeps whatever the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is sent to setNull, and setString receives only non-null values in this class.
            // The column accepts null because it was created nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.companyIdIndex, row.getIndex(), true);
                return;
            }
            // The trailing true is passed on every construction-time write in this class, for
            // strings and integers alike. It is never passed on the Row writes made after
            // construction.
            row.getTable().setString(columnInfo.companyIdIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, the method fails early if the realm cannot be used and then writes
        // directly to the row.
        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the column through setNull rather than storing any text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyIdIndex, value);
    }

    /**
     * Reads the coolentTemp column through coolentTempIndex, after the same lazy injection and
     * validity check as the other getters. The column was created nullable, so null is a
     * legitimate result.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$coolentTemp() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coolentTempIndex);
    }

    /**
     * Mirrors the companyId setter, but on coolentTempIndex. createOrUpdateUsingJsonObject calls
     * it with null when the key is present with a JSON null and does not call it at all when the
     * key is absent, so an update leaves absent fields as they were.
     */
    @Override
    public void realmSet$coolentTemp(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.coolentTempIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coolentTempIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.coolentTempIndex, value);
    }

    /**
     * Reads deviceESNIndex. copy, update and createDetachedCopy pass this getter's result straight
     * into another object's setter, so whatever it returns, null included, is exactly what the
     * target receives.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$deviceESN() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceESNIndex);
    }

    /**
     * Follows the companyId setter on deviceESNIndex. A proxy returned by createObjectInternal has
     * already run this class's constructor and finished construction. When copy calls this setter
     * on such a proxy, the value goes through the checked Row path, not the construction branch.
     */
    @Override
    public void realmSet$deviceESN(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.deviceESNIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceESNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceESNIndex, value);
    }

    /**
     * Reads dtcIndex. When the value is non-null, toString calls this getter twice: once for the
     * null test and once to append the value.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$dtc() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dtcIndex);
    }

    /**
     * Follows the companyId setter on dtcIndex. In createOrUpdateUsingJsonObject,
     * JSONObject.getString converts non-string JSON values to text, so {"dtc": 12} reaches this
     * setter as "12".
     */
    @Override
    public void realmSet$dtc(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.dtcIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dtcIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dtcIndex, value);
    }

    /**
     * Reads engineOilTempIndex. validateTable has already ensured this column exists as a nullable
     * STRING before any column info, and so any proxy, can use the index.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$engineOilTemp() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineOilTempIndex);
    }

    /**
     * Follows the companyId setter on engineOilTempIndex. Through createUsingJsonStream, a numeric
     * token such as 85.5 reaches the model as the string "85.5", because JsonReader.nextString
     * returns numbers in string form.
     */
    @Override
    public void realmSet$engineOilTemp(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.engineOilTempIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineOilTempIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.engineOilTempIndex, value);
    }

    /**
     * Reads engineRunTimeIndex. The value is stored as a string column, so any arithmetic or
     * comparison on it has to parse it first.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$engineRunTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineRunTimeIndex);
    }

    /**
     * Follows the companyId setter on engineRunTimeIndex. update() calls it unconditionally, so a
     * null on the source object overwrites a stored value with null.
     */
    @Override
    public void realmSet$engineRunTime(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.engineRunTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineRunTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.engineRunTimeIndex, value);
    }

    /**
     * Reads engineSpeedIndex. Like every field getter here, it runs checkIfValid before touching
     * the row, so a read on an unusable realm fails at that check.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$engineSpeed() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineSpeedIndex);
    }

    /**
     * Follows the companyId setter on engineSpeedIndex. During construction with default values
     * accepted, it writes through the table with the trailing true flag; otherwise it writes
     * through the Row after checkIfValid.
     */
    @Override
    public void realmSet$engineSpeed(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.engineSpeedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineSpeedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.engineSpeedIndex, value);
    }

    /**
     * Reads engineStateIndex. This getter is used both by callers of a managed object and by
     * update() when a managed object is the source.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$engineState() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineStateIndex);
    }

    /**
     * Follows the companyId setter on engineStateIndex. insert and insertOrUpdate never call this
     * setter; they write engineStateIndex with native table calls, so logic added here would not
     * run on those paths.
     */
    @Override
    public void realmSet$engineState(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.engineStateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineStateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.engineStateIndex, value);
    }

    /**
     * Reads fuelLevelIndex. insert and insertOrUpdate read their source through this same
     * interface method. On an unmanaged BleVBusRecords that is the model's own getter, not this
     * one.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$fuelLevel() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fuelLevelIndex);
    }

    /**
     * Follows the companyId setter on fuelLevelIndex. A JSONObject value of 42.5 arrives here as
     * "42.5", because getString converts numbers to their text form.
     */
    @Override
    public void realmSet$fuelLevel(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.fuelLevelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelLevelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fuelLevelIndex, value);
    }

    /**
     * Reads fuelRateIndex after injection and the validity check. A stored null comes back as
     * null, and callers must allow for it.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$fuelRate() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fuelRateIndex);
    }

    /**
     * Follows the companyId setter on fuelRateIndex. After construction, each call is a separate
     * checked write to the row; nothing is buffered on the proxy.
     */
    @Override
    public void realmSet$fuelRate(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.fuelRateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelRateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fuelRateIndex, value);
    }

    /**
     * Reads gpsHeadingIndex. The index was resolved by name in BleVBusRecordsColumnInfo, so it
     * stays correct even if the stored column order differs from FIELD_NAMES.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$gpsHeading() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpsHeadingIndex);
    }

    /**
     * Follows the companyId setter on gpsHeadingIndex. A JSON null from either JSON path is
     * accepted here and stored as null, unlike the integer fields.
     */
    @Override
    public void realmSet$gpsHeading(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.gpsHeadingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpsHeadingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gpsHeadingIndex, value);
    }

    /**
     * Reads gpsLatitudeIndex as text. No parsing or range check on coordinate strings happens
     * anywhere in this class, so the stored value is whatever the input supplied.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$gpsLatitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpsLatitudeIndex);
    }

    /**
     * Follows the companyId setter on gpsLatitudeIndex. copy sets it once on a newly created row,
     * and update sets it on an existing row found by id.
     */
    @Override
    public void realmSet$gpsLatitude(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.gpsLatitudeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpsLatitudeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gpsLatitudeIndex, value);
    }

    /**
     * Reads gpsLongitudeIndex. This getter and the gpsLatitude getter are independent reads, so
     * each one checks validity separately.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$gpsLongitude() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpsLongitudeIndex);
    }

    /**
     * Follows the companyId setter on gpsLongitudeIndex. During construction, if default values
     * are refused, a value passed here is lost without any error.
     */
    @Override
    public void realmSet$gpsLongitude(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.gpsLongitudeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpsLongitudeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gpsLongitudeIndex, value);
    }

    /**
     * Reads gpsSpeedIndex. This is the last String column before the two integer columns dateTime
     * and localBluetooth in FIELD_NAMES.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$gpsSpeed() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpsSpeedIndex);
    }

    /**
     * Follows the companyId setter on gpsSpeedIndex. insertOrUpdate, which bypasses this setter,
     * explicitly nulls the column when the source value is null, matching what this setter does.
     */
    @Override
    public void realmSet$gpsSpeed(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.gpsSpeedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpsSpeedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gpsSpeedIndex, value);
    }

    /**
     * Reads the long dateTime column with no narrowing, so the full 64-bit range round-trips. The
     * column is non-nullable, so there is no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$dateTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateTimeIndex);
    }

    /**
     * The integer setters have no null branch. During construction, the long is written through
     * the table with the trailing true flag unless default values are refused; after construction
     * it goes through Row.setLong.
     */
    @Override
    public void realmSet$dateTime(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dateTimeIndex, value);
    }

    /**
     * localBluetooth is stored as a long column and narrowed to int on read. Values written
     * through realmSet$localBluetooth are ints, so they come back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$localBluetooth() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.localBluetoothIndex);
    }

    /**
     * The int is widened to long for storage, so -1 is stored as -1L. Both JSON paths refuse a
     * JSON null before this setter is reached.
     */
    @Override
    public void realmSet$localBluetooth(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.localBluetoothIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.localBluetoothIndex, value);
    }

    /**
     * Reads odometerIndex. It is the first of the nullable String columns that follow the two
     * integer columns in FIELD_NAMES.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$odometer() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.odometerIndex);
    }

    /**
     * Follows the companyId setter on odometerIndex. From a JSONObject, {"odometer": 1200} arrives
     * here as "1200"; from a JsonReader stream, the number token is converted the same way by
     * nextString.
     */
    @Override
    public void realmSet$odometer(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.odometerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.odometerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.odometerIndex, value);
    }

    /**
     * Reads throttlePositionIndex. The value is text and is neither validated nor normalised here.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$throttlePosition() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.throttlePositionIndex);
    }

    /**
     * Follows the companyId setter on throttlePositionIndex. Setting it after the realm becomes
     * unusable fails in checkIfValid before the row is touched.
     */
    @Override
    public void realmSet$throttlePosition(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.throttlePositionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.throttlePositionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.throttlePositionIndex, value);
    }

    /**
     * Reads turnSignalStatusIndex after the same injection and validity check as the other
     * getters.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$turnSignalStatus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.turnSignalStatusIndex);
    }

    /**
     * Follows the companyId setter on turnSignalStatusIndex. During construction, the
     * acceptDefaultValue test runs before the null test, so a refused default is dropped whether
     * or not it is null.
     */
    @Override
    public void realmSet$turnSignalStatus(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.turnSignalStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.turnSignalStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.turnSignalStatusIndex, value);
    }

    /**
     * Reads userIdIndex, a nullable STRING column according to validateTable.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$userId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * Follows the companyId setter on userIdIndex. update() and copy each call it exactly once per
     * object, in FIELD_NAMES order.
     */
    @Override
    public void realmSet$userId(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.userIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
    }

    /**
     * Reads vehicleLogIdIndex. No link to any other table is stored; the value is plain text in
     * this row.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$vehicleLogId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleLogIdIndex);
    }

    /**
     * Follows the companyId setter on vehicleLogIdIndex. A JSON null is stored as null and clears
     * any earlier value when createOrUpdateUsingJsonObject updates an existing row.
     */
    @Override
    public void realmSet$vehicleLogId(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.vehicleLogIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleLogIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleLogIdIndex, value);
    }

    /**
     * Reads vehicleSpeedIndex as text. This class keeps it separate from gpsSpeed and does not
     * compare or combine the two.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$vehicleSpeed() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleSpeedIndex);
    }

    /**
     * Follows the companyId setter on vehicleSpeedIndex. The method writes exactly once per call,
     * either through the table during construction or through the Row afterwards.
     */
    @Override
    public void realmSet$vehicleSpeed(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.vehicleSpeedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleSpeedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleSpeedIndex, value);
    }

    /**
     * Reads vehicleVINIndex. No format check on the string is applied anywhere in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$vehicleVIN() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleVINIndex);
    }

    /**
     * Follows the companyId setter on vehicleVINIndex. Passing null clears the column, because
     * validateTable requires it to be nullable.
     */
    @Override
    public void realmSet$vehicleVIN(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.vehicleVINIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleVINIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleVINIndex, value);
    }

    /**
     * Reads vehicleIdIndex. It is a String column, separate from the integer primary key id;
     * lookups in this class use only id.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$vehicleId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleIdIndex);
    }

    /**
     * Follows the companyId setter on vehicleIdIndex. copyOrUpdate matches rows by id, not by this
     * field, so two rows may hold the same vehicleId.
     */
    @Override
    public void realmSet$vehicleId(java.lang.String value) {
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
                return;
            }
            row.getTable().setString(columnInfo.vehicleIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleIdIndex, value);
    }

    /**
     * Reads viewType, the last column, narrowing the stored long to int as the other int getters
     * do.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$viewType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.viewTypeIndex);
    }

    /**
     * Follows the dateTime setter for an int. JSONObject.getInt in createOrUpdateUsingJsonObject
     * truncates 2.9 to 2, whereas JsonReader.nextInt in createUsingJsonStream throws
     * NumberFormatException for the same value.
     */
    @Override
    public void realmSet$viewType(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.viewTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.viewTypeIndex, value);
    }

    /**
     * Returns the schema entry for BleVBusRecords, adding it with all 26 properties only when the
     * schema does not have it yet. An existing entry is returned as it is, with no comparison
     * against the properties listed here.
     */
    @SuppressWarnings("cast")
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // The class name without the "class_" prefix is the schema key; the table methods use the
        // prefixed form.
        if (!realmSchema.contains("BleVBusRecords")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("BleVBusRecords");
            // id is the only property given true in all three flag positions. The primitive fields
            // below have only the last flag true, and the String fields have all three false,
            // matching the nullability that initTable and validateTable use.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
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
            realmObjectSchema.add(new Property("dateTime", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("localBluetooth", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("odometer", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("throttlePosition", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("turnSignalStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("vehicleLogId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("vehicleSpeed", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("vehicleVIN", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("vehicleId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("viewType", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        // When the entry already exists, nothing is added, so a schema built elsewhere with
        // different properties is returned unchanged.
        return realmSchema.get("BleVBusRecords");
    }

    /**
     * Returns the class_BleVBusRecords table, creating it with its 26 columns, a search index on
     * id and id as primary key if the shared realm lacks it. An existing table is returned without
     * checking its columns; validateTable does that checking.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // A table is created only when it is missing, so repeated calls never add columns twice.
        if (!sharedRealm.hasTable("class_BleVBusRecords")) {
            Table table = sharedRealm.getTable("class_BleVBusRecords");
            // The third argument matches what validateTable later demands of isColumnNullable:
            // false for the integer columns and true for every String column.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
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
            // dateTime and localBluetooth, like id and viewType, get false because they map to
            // primitive Java fields with no null value.
            table.addColumn(RealmFieldType.INTEGER, "dateTime", false);
            table.addColumn(RealmFieldType.INTEGER, "localBluetooth", false);
            table.addColumn(RealmFieldType.STRING, "odometer", true);
            table.addColumn(RealmFieldType.STRING, "throttlePosition", true);
            table.addColumn(RealmFieldType.STRING, "turnSignalStatus", true);
            table.addColumn(RealmFieldType.STRING, "userId", true);
            table.addColumn(RealmFieldType.STRING, "vehicleLogId", true);
            table.addColumn(RealmFieldType.STRING, "vehicleSpeed", true);
            table.addColumn(RealmFieldType.STRING, "vehicleVIN", true);
            table.addColumn(RealmFieldType.STRING, "vehicleId", true);
            table.addColumn(RealmFieldType.INTEGER, "viewType", false);
            // The search index is added before the primary key is set. validateTable later refuses
            // a table whose id column has no search index.
            table.addSearchIndex(table.getColumnIndex("id"));
            // Once set, the primary key is what table.getPrimaryKey() returns in copyOrUpdate,
            // insert and insertOrUpdate for their id lookups.
            table.setPrimaryKey("id");
            return table;
        }
        // Existing tables take this branch, and their layout is left untouched.
        return sharedRealm.getTable("class_BleVBusRecords");
    }

    /**
     * Checks the stored class_BleVBusRecords table against the fields of this class and returns
     * column info holding each field's resolved index. Every mismatch is reported as a
     * RealmMigrationNeededException, except a null already stored in a nullable id column, which
     * raises IllegalStateException.
     */
    public static BleVBusRecordsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_BleVBusRecords")) {
            Table table = sharedRealm.getTable("class_BleVBusRecords");
            final long columnCount = table.getColumnCount();
            // With 25 columns, the method throws whatever allowExtraColumns says. With 27 columns
            // and allowExtraColumns true, it logs "expected 26 but was 27" and goes on to check
            // the 26 known fields by name.
            if (columnCount != 26) {
                if (columnCount < 26) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 26 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 26 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 26 but was " + columnCount);
                }
            }
            // Builds a name-to-type map so each field below can be checked by name, wherever its
            // column sits in the table.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Column indexes are resolved by name here, before the per-field checks. The same
            // object is returned at the end if every check passes.
            final BleVBusRecordsColumnInfo columnInfo = new BleVBusRecordsColumnInfo(sharedRealm.getPath(), table);

            // The table must have a primary key, and it must be the id column. Any other key
            // column is reported by name in the message.
            if (!table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            } else {
                if (table.getPrimaryKey() != columnInfo.idIndex) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
                }
            }

            // Each field is checked the same way: the column must exist, have the expected type,
            // and have the expected nullability. The first failure throws and stops the checks.
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // A nullable id column is tolerated only when it holds no null. If findFirstNull finds
            // a row, the method throws IllegalStateException instead of asking for a migration.
            if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            // The id column must carry a search index, which initTable adds.
            if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("companyId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'companyId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("companyId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'companyId' in existing Realm file.");
            }
            // String columns must be nullable. A non-nullable companyId column fails here even
            // though its name and type match.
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
            if (!columnTypes.containsKey("dateTime")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // dateTime must be INTEGER; a column with the same name but a different type fails
            // with a migration error.
            if (columnTypes.get("dateTime") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'dateTime' in existing Realm file.");
            }
            // Integer columns have the opposite rule to the String columns: a nullable dateTime
            // column is refused, because the long field cannot hold null.
            if (table.isColumnNullable(columnInfo.dateTimeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'dateTime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("localBluetooth")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'localBluetooth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("localBluetooth") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'localBluetooth' in existing Realm file.");
            }
            // localBluetooth follows the same non-nullable integer rule as dateTime.
            if (table.isColumnNullable(columnInfo.localBluetoothIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'localBluetooth' does support null values in the existing Realm file. Use corresponding boxed type for field 'localBluetooth' or migrate using RealmObjectSchema.setNullable().");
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
            if (!columnTypes.containsKey("viewType")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'viewType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("viewType") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'viewType' in existing Realm file.");
            }
            // viewType is the last field checked; if this check passes, every one of the 26 fields
            // has been verified.
            if (table.isColumnNullable(columnInfo.viewTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'viewType' does support null values in the existing Realm file. Use corresponding boxed type for field 'viewType' or migrate using RealmObjectSchema.setNullable().");
            }
            // The column info returned here is what accessors later read through
            // injectObjectContext.
            return columnInfo;
        }
        else {
            // A realm file with no table for this class cannot be opened against this schema
            // without a migration.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'BleVBusRecords' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the same prefixed name that initTable and validateTable look up.
     */
    public static String getTableName() {
        return "class_BleVBusRecords";
    }

    /**
     * Returns the shared read-only list, not a copy, so every caller sees the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one managed object from a JSONObject. When update is true and a row with
     * the JSON id exists, that row is wrapped and its fields overwritten; otherwise a new row is
     * created from the id. Only keys present in the JSON are written, so fields missing from the
     * JSON keep their current values on update.
     */
    @SuppressWarnings("cast")
    public static BleVBusRecords createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The exclusion list passed to createObjectInternal is always empty here, so no field is
        // excluded on creation.
        List<String> excludeFields = Collections.<String> emptyList();
        BleVBusRecords obj = null;
        // The lookup is attempted only when update is true. With update false, every call creates
        // a new row, and an id clash is left to createObjectInternal.
        if (update) {
            Table table = realm.getTable(BleVBusRecords.class);
            long pkColumnIndex = table.getPrimaryKey();
            // rowIndex starts as NO_MATCH, so a JSON null id skips the lookup and falls through to
            // creation.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // The lookup reads the key with getLong, while creation below uses getInt, so both
                // use the same numeric value only while it fits in an int.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Sets the shared context to the found row with acceptDefaultValue false, builds
                // the proxy, then clears the context in finally. The context is cleared even if
                // the constructor throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(BleVBusRecords.class), false, Collections.<String> emptyList());
                    obj = new io.realm.BleVBusRecordsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No matching row was found, or update was false, so a new object is created.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A present but null id is passed on as a null key; whether that is accepted
                    // is decided by createObjectInternal.
                    obj = (io.realm.BleVBusRecordsRealmProxy) realm.createObjectInternal(BleVBusRecords.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.BleVBusRecordsRealmProxy) realm.createObjectInternal(BleVBusRecords.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // A JSONObject with no id key at all is refused before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each String field follows this shape: a missing key leaves the field alone, a JSON null
        // clears it, and any other value is converted to text by getString and stored.
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$companyId(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$companyId((String) json.getString("companyId"));
            }
        }
        if (json.has("coolentTemp")) {
            if (json.isNull("coolentTemp")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$coolentTemp(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$coolentTemp((String) json.getString("coolentTemp"));
            }
        }
        if (json.has("deviceESN")) {
            if (json.isNull("deviceESN")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$deviceESN(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$deviceESN((String) json.getString("deviceESN"));
            }
        }
        if (json.has("dtc")) {
            if (json.isNull("dtc")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$dtc(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$dtc((String) json.getString("dtc"));
            }
        }
        if (json.has("engineOilTemp")) {
            if (json.isNull("engineOilTemp")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineOilTemp(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineOilTemp((String) json.getString("engineOilTemp"));
            }
        }
        if (json.has("engineRunTime")) {
            if (json.isNull("engineRunTime")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineRunTime(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineRunTime((String) json.getString("engineRunTime"));
            }
        }
        if (json.has("engineSpeed")) {
            if (json.isNull("engineSpeed")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineSpeed(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineSpeed((String) json.getString("engineSpeed"));
            }
        }
        if (json.has("engineState")) {
            if (json.isNull("engineState")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineState(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineState((String) json.getString("engineState"));
            }
        }
        if (json.has("fuelLevel")) {
            if (json.isNull("fuelLevel")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$fuelLevel(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$fuelLevel((String) json.getString("fuelLevel"));
            }
        }
        if (json.has("fuelRate")) {
            if (json.isNull("fuelRate")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$fuelRate(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$fuelRate((String) json.getString("fuelRate"));
            }
        }
        if (json.has("gpsHeading")) {
            if (json.isNull("gpsHeading")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsHeading(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsHeading((String) json.getString("gpsHeading"));
            }
        }
        if (json.has("gpsLatitude")) {
            if (json.isNull("gpsLatitude")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsLatitude(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsLatitude((String) json.getString("gpsLatitude"));
            }
        }
        if (json.has("gpsLongitude")) {
            if (json.isNull("gpsLongitude")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsLongitude(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsLongitude((String) json.getString("gpsLongitude"));
            }
        }
        if (json.has("gpsSpeed")) {
            if (json.isNull("gpsSpeed")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsSpeed(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsSpeed((String) json.getString("gpsSpeed"));
            }
        }
        // The integer fields differ: a JSON null throws, and any String fields set earlier in this
        // method have already been written to the row by then.
        if (json.has("dateTime")) {
            if (json.isNull("dateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateTime' to null.");
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$dateTime((long) json.getLong("dateTime"));
            }
        }
        // JSONObject.getInt accepts numbers and numeric strings, so {"localBluetooth": "1"} is
        // stored as 1.
        if (json.has("localBluetooth")) {
            if (json.isNull("localBluetooth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localBluetooth' to null.");
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$localBluetooth((int) json.getInt("localBluetooth"));
            }
        }
        if (json.has("odometer")) {
            if (json.isNull("odometer")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$odometer(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$odometer((String) json.getString("odometer"));
            }
        }
        if (json.has("throttlePosition")) {
            if (json.isNull("throttlePosition")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$throttlePosition(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$throttlePosition((String) json.getString("throttlePosition"));
            }
        }
        if (json.has("turnSignalStatus")) {
            if (json.isNull("turnSignalStatus")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$turnSignalStatus(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$turnSignalStatus((String) json.getString("turnSignalStatus"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("vehicleLogId")) {
            if (json.isNull("vehicleLogId")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleLogId(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleLogId((String) json.getString("vehicleLogId"));
            }
        }
        if (json.has("vehicleSpeed")) {
            if (json.isNull("vehicleSpeed")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleSpeed(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleSpeed((String) json.getString("vehicleSpeed"));
            }
        }
        if (json.has("vehicleVIN")) {
            if (json.isNull("vehicleVIN")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleVIN(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleVIN((String) json.getString("vehicleVIN"));
            }
        }
        if (json.has("vehicleId")) {
            if (json.isNull("vehicleId")) {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleId(null);
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleId((String) json.getString("vehicleId"));
            }
        }
        // viewType is the last field handled; a JSON null here throws after every earlier field
        // has already been written.
        if (json.has("viewType")) {
            if (json.isNull("viewType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewType' to null.");
            } else {
                ((BleVBusRecordsRealmProxyInterface) obj).realmSet$viewType((int) json.getInt("viewType"));
            }
        }
        // Returns the managed proxy, either wrapped around the existing row or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged BleVBusRecords, then copies it into
     * the realm with copyToRealm. Because the whole object is read first, the id can appear
     * anywhere among the keys, but a missing id is detected only after the entire object has been
     * consumed.
     */
    @SuppressWarnings("cast")
    public static BleVBusRecords createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether a non-null id was seen, since the unmanaged object's id field alone
        // cannot show whether it was set.
        boolean jsonHasPrimaryKey = false;
        // The object is a plain model instance, not a proxy. The interface casts below work only
        // because BleVBusRecords itself is assignable to BleVBusRecordsRealmProxyInterface.
        final BleVBusRecords obj = new BleVBusRecords();
        reader.beginObject();
        // Keys are handled in whatever order the stream gives them. A key that appears twice is
        // applied twice, and the later value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // the value when the exception leaves this method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                    // The flag is set only after a successful nextInt; a non-numeric id makes
                    // nextInt throw before the flag changes.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("companyId")) {
                // For each String field, a null token is skipped and null is stored; any other
                // token is read with nextString, which also turns numbers into their text form.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$companyId(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$companyId((String) reader.nextString());
                }
            } else if (name.equals("coolentTemp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$coolentTemp(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$coolentTemp((String) reader.nextString());
                }
            } else if (name.equals("deviceESN")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$deviceESN(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$deviceESN((String) reader.nextString());
                }
            } else if (name.equals("dtc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$dtc(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$dtc((String) reader.nextString());
                }
            } else if (name.equals("engineOilTemp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineOilTemp(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineOilTemp((String) reader.nextString());
                }
            } else if (name.equals("engineRunTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineRunTime(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineRunTime((String) reader.nextString());
                }
            } else if (name.equals("engineSpeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineSpeed(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineSpeed((String) reader.nextString());
                }
            } else if (name.equals("engineState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineState(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$engineState((String) reader.nextString());
                }
            } else if (name.equals("fuelLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$fuelLevel(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$fuelLevel((String) reader.nextString());
                }
            } else if (name.equals("fuelRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$fuelRate(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$fuelRate((String) reader.nextString());
                }
            } else if (name.equals("gpsHeading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsHeading(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsHeading((String) reader.nextString());
                }
            } else if (name.equals("gpsLatitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsLatitude(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsLatitude((String) reader.nextString());
                }
            } else if (name.equals("gpsLongitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsLongitude(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsLongitude((String) reader.nextString());
                }
            } else if (name.equals("gpsSpeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsSpeed(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$gpsSpeed((String) reader.nextString());
                }
            } else if (name.equals("dateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // dateTime refuses null like the other primitives; otherwise nextLong reads
                    // the full 64-bit value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateTime' to null.");
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$dateTime((long) reader.nextLong());
                }
            } else if (name.equals("localBluetooth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localBluetooth' to null.");
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$localBluetooth((int) reader.nextInt());
                }
            } else if (name.equals("odometer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$odometer(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$odometer((String) reader.nextString());
                }
            } else if (name.equals("throttlePosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$throttlePosition(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$throttlePosition((String) reader.nextString());
                }
            } else if (name.equals("turnSignalStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$turnSignalStatus(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$turnSignalStatus((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$userId(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$userId((String) reader.nextString());
                }
            } else if (name.equals("vehicleLogId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleLogId(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleLogId((String) reader.nextString());
                }
            } else if (name.equals("vehicleSpeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleSpeed(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleSpeed((String) reader.nextString());
                }
            } else if (name.equals("vehicleVIN")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleVIN(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleVIN((String) reader.nextString());
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleId(null);
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$vehicleId((String) reader.nextString());
                }
            } else if (name.equals("viewType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'viewType' to null.");
                } else {
                    ((BleVBusRecordsRealmProxyInterface) obj).realmSet$viewType((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. The id check comes after this, so a stream missing id is
        // still fully read before the error.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // This path always inserts through copyToRealm and never updates an existing row with the
        // same id.
        return realm.copyToRealm(obj);
    }

    /**
     * Brings an object into this realm. An object already managed by this realm is returned as it
     * is. An object already handled in this operation comes from the cache. Otherwise, with update
     * true and an existing row holding the same id, that row is overwritten; in every other case a
     * new row is created by copy.
     */
    public static BleVBusRecords copyOrUpdate(Realm realm, BleVBusRecords object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object managed by a realm on another thread is refused outright, before any other
        // checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // Same realm file means the object is already managed here, so nothing is copied. Paths
        // are compared, so a different instance opened on the same file also counts.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced during this operation, so
        // the same source met twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BleVBusRecords) cachedRealmObject;
        } else {
            BleVBusRecords realmObject = null;
            // canUpdate starts as the caller's wish and drops to false when no row with this id
            // exists, which turns an update into a plain copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(BleVBusRecords.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The id is read through the interface, which on an unmanaged source is the
                // model's own getter.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((BleVBusRecordsRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // acceptDefaultValue false and no excluded fields, as in
                        // createOrUpdateUsingJsonObject. The context is cleared in finally, even
                        // if the constructor throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(BleVBusRecords.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.BleVBusRecordsRealmProxy();
                        // The proxy is cached before update runs, so any later lookup of the same
                        // source in this operation finds it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites every field except id on the existing row; copy creates a new row
            // keyed by the source id.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source object's id and copies every other field into it
     * through the new proxy's setters. A source already in the cache returns its earlier copy
     * instead of creating a second row.
     */
    public static BleVBusRecords copy(Realm realm, BleVBusRecords newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BleVBusRecords) cachedRealmObject;
        } else {
            // The id is given to createObjectInternal here, which is why the field copies below
            // skip id; realmSet$id would throw on this finished proxy.
            BleVBusRecords realmObject = realm.createObjectInternal(BleVBusRecords.class, ((BleVBusRecordsRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // The source is cached before its fields are copied, so later lookups of the same
            // source in this operation find this copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            BleVBusRecordsRealmProxyInterface realmObjectSource = (BleVBusRecordsRealmProxyInterface) newObject;
            BleVBusRecordsRealmProxyInterface realmObjectCopy = (BleVBusRecordsRealmProxyInterface) realmObject;

            // Fields are copied in FIELD_NAMES order. Each setter call is a checked Row write on
            // the new proxy.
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
            // dateTime and localBluetooth are copied through the primitive getters and setters, so
            // no null handling is needed.
            realmObjectCopy.realmSet$dateTime(realmObjectSource.realmGet$dateTime());
            realmObjectCopy.realmSet$localBluetooth(realmObjectSource.realmGet$localBluetooth());
            realmObjectCopy.realmSet$odometer(realmObjectSource.realmGet$odometer());
            realmObjectCopy.realmSet$throttlePosition(realmObjectSource.realmGet$throttlePosition());
            realmObjectCopy.realmSet$turnSignalStatus(realmObjectSource.realmGet$turnSignalStatus());
            realmObjectCopy.realmSet$userId(realmObjectSource.realmGet$userId());
            realmObjectCopy.realmSet$vehicleLogId(realmObjectSource.realmGet$vehicleLogId());
            realmObjectCopy.realmSet$vehicleSpeed(realmObjectSource.realmGet$vehicleSpeed());
            realmObjectCopy.realmSet$vehicleVIN(realmObjectSource.realmGet$vehicleVIN());
            realmObjectCopy.realmSet$vehicleId(realmObjectSource.realmGet$vehicleId());
            realmObjectCopy.realmSet$viewType(realmObjectSource.realmGet$viewType());
            // Returns the new managed proxy, not the source object.
            return realmObject;
        }
    }

    /**
     * Writes one object into the table with native calls, without building a proxy, and returns
     * the row index. It refuses an id that already exists, which is how it differs from
     * insertOrUpdate. An object already managed by this realm returns its own row index, and
     * nothing is written.
     */
    public static long insert(Realm realm, BleVBusRecords object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, native pointer, column info and primary-key column are looked up on every
        // call here; the iterator overload looks them up once for the whole batch.
        Table table = realm.getTable(BleVBusRecords.class);
        long tableNativePtr = table.getNativeTablePointer();
        BleVBusRecordsColumnInfo columnInfo = (BleVBusRecordsColumnInfo) realm.schema.getColumnInfo(BleVBusRecords.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The int id is boxed into an Integer, so primaryKeyValue is non-null and the lookup below
        // always runs.
        Object primaryKeyValue = ((BleVBusRecordsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BleVBusRecordsRealmProxyInterface) object).realmGet$id());
        }
        // A new row is added with the id as its key. The false argument is passed the same way in
        // every native write in this method.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((BleVBusRecordsRealmProxyInterface) object).realmGet$id(), false);
        } else {
            // An existing row with the same id is not reused: the clash is reported through
            // throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source object's row in the cache the caller passed in.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written as null, so a null field leaves the column
        // as the freshly added row has it.
        String realmGet$companyId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
        }
        String realmGet$coolentTemp = ((BleVBusRecordsRealmProxyInterface)object).realmGet$coolentTemp();
        if (realmGet$coolentTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coolentTempIndex, rowIndex, realmGet$coolentTemp, false);
        }
        String realmGet$deviceESN = ((BleVBusRecordsRealmProxyInterface)object).realmGet$deviceESN();
        if (realmGet$deviceESN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceESNIndex, rowIndex, realmGet$deviceESN, false);
        }
        String realmGet$dtc = ((BleVBusRecordsRealmProxyInterface)object).realmGet$dtc();
        if (realmGet$dtc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dtcIndex, rowIndex, realmGet$dtc, false);
        }
        String realmGet$engineOilTemp = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineOilTemp();
        if (realmGet$engineOilTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineOilTempIndex, rowIndex, realmGet$engineOilTemp, false);
        }
        String realmGet$engineRunTime = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineRunTime();
        if (realmGet$engineRunTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineRunTimeIndex, rowIndex, realmGet$engineRunTime, false);
        }
        String realmGet$engineSpeed = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineSpeed();
        if (realmGet$engineSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineSpeedIndex, rowIndex, realmGet$engineSpeed, false);
        }
        String realmGet$engineState = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineState();
        if (realmGet$engineState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineStateIndex, rowIndex, realmGet$engineState, false);
        }
        String realmGet$fuelLevel = ((BleVBusRecordsRealmProxyInterface)object).realmGet$fuelLevel();
        if (realmGet$fuelLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, realmGet$fuelLevel, false);
        }
        String realmGet$fuelRate = ((BleVBusRecordsRealmProxyInterface)object).realmGet$fuelRate();
        if (realmGet$fuelRate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelRateIndex, rowIndex, realmGet$fuelRate, false);
        }
        String realmGet$gpsHeading = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsHeading();
        if (realmGet$gpsHeading != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsHeadingIndex, rowIndex, realmGet$gpsHeading, false);
        }
        String realmGet$gpsLatitude = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsLatitude();
        if (realmGet$gpsLatitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsLatitudeIndex, rowIndex, realmGet$gpsLatitude, false);
        }
        String realmGet$gpsLongitude = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsLongitude();
        if (realmGet$gpsLongitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsLongitudeIndex, rowIndex, realmGet$gpsLongitude, false);
        }
        String realmGet$gpsSpeed = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsSpeed();
        if (realmGet$gpsSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsSpeedIndex, rowIndex, realmGet$gpsSpeed, false);
        }
        // Primitive fields are always written, because they have no null state; 0 is written as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateTimeIndex, rowIndex, ((BleVBusRecordsRealmProxyInterface)object).realmGet$dateTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.localBluetoothIndex, rowIndex, ((BleVBusRecordsRealmProxyInterface)object).realmGet$localBluetooth(), false);
        String realmGet$odometer = ((BleVBusRecordsRealmProxyInterface)object).realmGet$odometer();
        if (realmGet$odometer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.odometerIndex, rowIndex, realmGet$odometer, false);
        }
        String realmGet$throttlePosition = ((BleVBusRecordsRealmProxyInterface)object).realmGet$throttlePosition();
        if (realmGet$throttlePosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.throttlePositionIndex, rowIndex, realmGet$throttlePosition, false);
        }
        String realmGet$turnSignalStatus = ((BleVBusRecordsRealmProxyInterface)object).realmGet$turnSignalStatus();
        if (realmGet$turnSignalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.turnSignalStatusIndex, rowIndex, realmGet$turnSignalStatus, false);
        }
        String realmGet$userId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$vehicleLogId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleLogId();
        if (realmGet$vehicleLogId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleLogIdIndex, rowIndex, realmGet$vehicleLogId, false);
        }
        String realmGet$vehicleSpeed = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleSpeed();
        if (realmGet$vehicleSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleSpeedIndex, rowIndex, realmGet$vehicleSpeed, false);
        }
        String realmGet$vehicleVIN = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleVIN();
        if (realmGet$vehicleVIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleVINIndex, rowIndex, realmGet$vehicleVIN, false);
        }
        String realmGet$vehicleId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdIndex, rowIndex, realmGet$vehicleId, false);
        }
        // viewType, the last column, is written; every field except the null strings has now been
        // set.
        Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeIndex, rowIndex, ((BleVBusRecordsRealmProxyInterface)object).realmGet$viewType(), false);
        // The index of the newly added row is returned so the caller can locate it.
        return rowIndex;
    }

    /**
     * Batch version of insert. The table, column info and key column are fetched once, and then
     * each object not already in the cache is written as a new row. An id clash on any object
     * stops the loop at that object; rows written for earlier objects are not removed by this
     * method.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BleVBusRecords.class);
        long tableNativePtr = table.getNativeTablePointer();
        BleVBusRecordsColumnInfo columnInfo = (BleVBusRecordsColumnInfo) realm.schema.getColumnInfo(BleVBusRecords.class);
        long pkColumnIndex = table.getPrimaryKey();
        BleVBusRecords object = null;
        // The loop assumes every element is a BleVBusRecords, and the cast throws for any other
        // model type.
        while (objects.hasNext()) {
            object = (BleVBusRecords) objects.next();
            // An object already in the cache is skipped, so the same instance appearing twice in
            // the iterator is inserted once.
            if(!cache.containsKey(object)) {
                // An object managed by this realm only has its row index recorded, and nothing is
                // written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                // As in the single-object insert, the boxed int is never null, so the key lookup
                // always runs.
                Object primaryKeyValue = ((BleVBusRecordsRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BleVBusRecordsRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((BleVBusRecordsRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    // An existing row with the same id is reported through
                    // throwDuplicatePrimaryKeyException, not reused.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The row index is cached before the field writes, so the object is marked as
                // handled even if a later write in this iteration fails.
                cache.put(object, rowIndex);
                String realmGet$companyId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$companyId();
                if (realmGet$companyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
                }
                String realmGet$coolentTemp = ((BleVBusRecordsRealmProxyInterface)object).realmGet$coolentTemp();
                if (realmGet$coolentTemp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coolentTempIndex, rowIndex, realmGet$coolentTemp, false);
                }
                String realmGet$deviceESN = ((BleVBusRecordsRealmProxyInterface)object).realmGet$deviceESN();
                if (realmGet$deviceESN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceESNIndex, rowIndex, realmGet$deviceESN, false);
                }
                String realmGet$dtc = ((BleVBusRecordsRealmProxyInterface)object).realmGet$dtc();
                if (realmGet$dtc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dtcIndex, rowIndex, realmGet$dtc, false);
                }
                String realmGet$engineOilTemp = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineOilTemp();
                if (realmGet$engineOilTemp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineOilTempIndex, rowIndex, realmGet$engineOilTemp, false);
                }
                String realmGet$engineRunTime = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineRunTime();
                if (realmGet$engineRunTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineRunTimeIndex, rowIndex, realmGet$engineRunTime, false);
                }
                String realmGet$engineSpeed = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineSpeed();
                if (realmGet$engineSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineSpeedIndex, rowIndex, realmGet$engineSpeed, false);
                }
                String realmGet$engineState = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineState();
                if (realmGet$engineState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineStateIndex, rowIndex, realmGet$engineState, false);
                }
                String realmGet$fuelLevel = ((BleVBusRecordsRealmProxyInterface)object).realmGet$fuelLevel();
                if (realmGet$fuelLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, realmGet$fuelLevel, false);
                }
                String realmGet$fuelRate = ((BleVBusRecordsRealmProxyInterface)object).realmGet$fuelRate();
                if (realmGet$fuelRate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelRateIndex, rowIndex, realmGet$fuelRate, false);
                }
                String realmGet$gpsHeading = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsHeading();
                if (realmGet$gpsHeading != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsHeadingIndex, rowIndex, realmGet$gpsHeading, false);
                }
                String realmGet$gpsLatitude = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsLatitude();
                if (realmGet$gpsLatitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsLatitudeIndex, rowIndex, realmGet$gpsLatitude, false);
                }
                String realmGet$gpsLongitude = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsLongitude();
                if (realmGet$gpsLongitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsLongitudeIndex, rowIndex, realmGet$gpsLongitude, false);
                }
                String realmGet$gpsSpeed = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsSpeed();
                if (realmGet$gpsSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsSpeedIndex, rowIndex, realmGet$gpsSpeed, false);
                }
                // Primitive fields are written on every new row, with no null test.
                Table.nativeSetLong(tableNativePtr, columnInfo.dateTimeIndex, rowIndex, ((BleVBusRecordsRealmProxyInterface)object).realmGet$dateTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.localBluetoothIndex, rowIndex, ((BleVBusRecordsRealmProxyInterface)object).realmGet$localBluetooth(), false);
                String realmGet$odometer = ((BleVBusRecordsRealmProxyInterface)object).realmGet$odometer();
                if (realmGet$odometer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.odometerIndex, rowIndex, realmGet$odometer, false);
                }
                String realmGet$throttlePosition = ((BleVBusRecordsRealmProxyInterface)object).realmGet$throttlePosition();
                if (realmGet$throttlePosition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.throttlePositionIndex, rowIndex, realmGet$throttlePosition, false);
                }
                String realmGet$turnSignalStatus = ((BleVBusRecordsRealmProxyInterface)object).realmGet$turnSignalStatus();
                if (realmGet$turnSignalStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.turnSignalStatusIndex, rowIndex, realmGet$turnSignalStatus, false);
                }
                String realmGet$userId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                }
                String realmGet$vehicleLogId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleLogId();
                if (realmGet$vehicleLogId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleLogIdIndex, rowIndex, realmGet$vehicleLogId, false);
                }
                String realmGet$vehicleSpeed = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleSpeed();
                if (realmGet$vehicleSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleSpeedIndex, rowIndex, realmGet$vehicleSpeed, false);
                }
                String realmGet$vehicleVIN = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleVIN();
                if (realmGet$vehicleVIN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleVINIndex, rowIndex, realmGet$vehicleVIN, false);
                }
                String realmGet$vehicleId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleId();
                if (realmGet$vehicleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdIndex, rowIndex, realmGet$vehicleId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeIndex, rowIndex, ((BleVBusRecordsRealmProxyInterface)object).realmGet$viewType(), false);
            }
        }
    }

    /**
     * Writes one object into the table with native calls, reusing the row that has the same id or
     * adding one if none exists. Unlike insert, it never reports a clash and overwrites every
     * column of a reused row, including setting null where the source has null. An object already
     * managed by this realm returns its row index unchanged.
     */
    public static long insertOrUpdate(Realm realm, BleVBusRecords object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BleVBusRecords.class);
        long tableNativePtr = table.getNativeTablePointer();
        BleVBusRecordsColumnInfo columnInfo = (BleVBusRecordsColumnInfo) realm.schema.getColumnInfo(BleVBusRecords.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((BleVBusRecordsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BleVBusRecordsRealmProxyInterface) object).realmGet$id());
        }
        // There is no else branch: an existing row with this id is simply reused and overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((BleVBusRecordsRealmProxyInterface) object).realmGet$id(), false);
        }
        // The cache receives the reused or newly added row index.
        cache.put(object, rowIndex);
        // Null strings are written as explicit nulls here, because a reused row may still hold an
        // old value. For example, if row id 7 has companyId "A" and the source has null, companyId
        // becomes null.
        String realmGet$companyId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
        }
        String realmGet$coolentTemp = ((BleVBusRecordsRealmProxyInterface)object).realmGet$coolentTemp();
        if (realmGet$coolentTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coolentTempIndex, rowIndex, realmGet$coolentTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coolentTempIndex, rowIndex, false);
        }
        String realmGet$deviceESN = ((BleVBusRecordsRealmProxyInterface)object).realmGet$deviceESN();
        if (realmGet$deviceESN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceESNIndex, rowIndex, realmGet$deviceESN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceESNIndex, rowIndex, false);
        }
        String realmGet$dtc = ((BleVBusRecordsRealmProxyInterface)object).realmGet$dtc();
        if (realmGet$dtc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dtcIndex, rowIndex, realmGet$dtc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dtcIndex, rowIndex, false);
        }
        String realmGet$engineOilTemp = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineOilTemp();
        if (realmGet$engineOilTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineOilTempIndex, rowIndex, realmGet$engineOilTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineOilTempIndex, rowIndex, false);
        }
        String realmGet$engineRunTime = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineRunTime();
        if (realmGet$engineRunTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineRunTimeIndex, rowIndex, realmGet$engineRunTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineRunTimeIndex, rowIndex, false);
        }
        String realmGet$engineSpeed = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineSpeed();
        if (realmGet$engineSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineSpeedIndex, rowIndex, realmGet$engineSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineSpeedIndex, rowIndex, false);
        }
        String realmGet$engineState = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineState();
        if (realmGet$engineState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineStateIndex, rowIndex, realmGet$engineState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineStateIndex, rowIndex, false);
        }
        String realmGet$fuelLevel = ((BleVBusRecordsRealmProxyInterface)object).realmGet$fuelLevel();
        if (realmGet$fuelLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, realmGet$fuelLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, false);
        }
        String realmGet$fuelRate = ((BleVBusRecordsRealmProxyInterface)object).realmGet$fuelRate();
        if (realmGet$fuelRate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelRateIndex, rowIndex, realmGet$fuelRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelRateIndex, rowIndex, false);
        }
        String realmGet$gpsHeading = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsHeading();
        if (realmGet$gpsHeading != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsHeadingIndex, rowIndex, realmGet$gpsHeading, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpsHeadingIndex, rowIndex, false);
        }
        String realmGet$gpsLatitude = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsLatitude();
        if (realmGet$gpsLatitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsLatitudeIndex, rowIndex, realmGet$gpsLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpsLatitudeIndex, rowIndex, false);
        }
        String realmGet$gpsLongitude = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsLongitude();
        if (realmGet$gpsLongitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsLongitudeIndex, rowIndex, realmGet$gpsLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpsLongitudeIndex, rowIndex, false);
        }
        String realmGet$gpsSpeed = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsSpeed();
        if (realmGet$gpsSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpsSpeedIndex, rowIndex, realmGet$gpsSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpsSpeedIndex, rowIndex, false);
        }
        // Primitives are overwritten unconditionally, so a source whose dateTime was never set
        // writes 0 over a stored timestamp.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateTimeIndex, rowIndex, ((BleVBusRecordsRealmProxyInterface)object).realmGet$dateTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.localBluetoothIndex, rowIndex, ((BleVBusRecordsRealmProxyInterface)object).realmGet$localBluetooth(), false);
        String realmGet$odometer = ((BleVBusRecordsRealmProxyInterface)object).realmGet$odometer();
        if (realmGet$odometer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.odometerIndex, rowIndex, realmGet$odometer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.odometerIndex, rowIndex, false);
        }
        String realmGet$throttlePosition = ((BleVBusRecordsRealmProxyInterface)object).realmGet$throttlePosition();
        if (realmGet$throttlePosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.throttlePositionIndex, rowIndex, realmGet$throttlePosition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.throttlePositionIndex, rowIndex, false);
        }
        String realmGet$turnSignalStatus = ((BleVBusRecordsRealmProxyInterface)object).realmGet$turnSignalStatus();
        if (realmGet$turnSignalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.turnSignalStatusIndex, rowIndex, realmGet$turnSignalStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.turnSignalStatusIndex, rowIndex, false);
        }
        String realmGet$userId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$vehicleLogId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleLogId();
        if (realmGet$vehicleLogId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleLogIdIndex, rowIndex, realmGet$vehicleLogId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleLogIdIndex, rowIndex, false);
        }
        String realmGet$vehicleSpeed = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleSpeed();
        if (realmGet$vehicleSpeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleSpeedIndex, rowIndex, realmGet$vehicleSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleSpeedIndex, rowIndex, false);
        }
        String realmGet$vehicleVIN = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleVIN();
        if (realmGet$vehicleVIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleVINIndex, rowIndex, realmGet$vehicleVIN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleVINIndex, rowIndex, false);
        }
        String realmGet$vehicleId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdIndex, rowIndex, realmGet$vehicleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeIndex, rowIndex, ((BleVBusRecordsRealmProxyInterface)object).realmGet$viewType(), false);
        // Returns the row index, whether the row was reused or newly added.
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate. Each object not already in the cache is written into the
     * row with its id, or into a new row, with every column overwritten. Shared lookups are done
     * once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BleVBusRecords.class);
        long tableNativePtr = table.getNativeTablePointer();
        BleVBusRecordsColumnInfo columnInfo = (BleVBusRecordsColumnInfo) realm.schema.getColumnInfo(BleVBusRecords.class);
        long pkColumnIndex = table.getPrimaryKey();
        BleVBusRecords object = null;
        while (objects.hasNext()) {
            object = (BleVBusRecords) objects.next();
            // Cached objects are skipped, so each source instance is written at most once per
            // call.
            if(!cache.containsKey(object)) {
                // A managed object of this realm is recorded by its row index and not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((BleVBusRecordsRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BleVBusRecordsRealmProxyInterface) object).realmGet$id());
                }
                // A matching row is reused silently; only a missing id leads to a new row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((BleVBusRecordsRealmProxyInterface) object).realmGet$id(), false);
                }
                // The row is cached before the column writes, as in the batch insert.
                cache.put(object, rowIndex);
                String realmGet$companyId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$companyId();
                if (realmGet$companyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
                } else {
                    // An explicit null clears any older value in a reused row, in the same way as
                    // the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
                }
                String realmGet$coolentTemp = ((BleVBusRecordsRealmProxyInterface)object).realmGet$coolentTemp();
                if (realmGet$coolentTemp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coolentTempIndex, rowIndex, realmGet$coolentTemp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coolentTempIndex, rowIndex, false);
                }
                String realmGet$deviceESN = ((BleVBusRecordsRealmProxyInterface)object).realmGet$deviceESN();
                if (realmGet$deviceESN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceESNIndex, rowIndex, realmGet$deviceESN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceESNIndex, rowIndex, false);
                }
                String realmGet$dtc = ((BleVBusRecordsRealmProxyInterface)object).realmGet$dtc();
                if (realmGet$dtc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dtcIndex, rowIndex, realmGet$dtc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dtcIndex, rowIndex, false);
                }
                String realmGet$engineOilTemp = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineOilTemp();
                if (realmGet$engineOilTemp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineOilTempIndex, rowIndex, realmGet$engineOilTemp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineOilTempIndex, rowIndex, false);
                }
                String realmGet$engineRunTime = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineRunTime();
                if (realmGet$engineRunTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineRunTimeIndex, rowIndex, realmGet$engineRunTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineRunTimeIndex, rowIndex, false);
                }
                String realmGet$engineSpeed = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineSpeed();
                if (realmGet$engineSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineSpeedIndex, rowIndex, realmGet$engineSpeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineSpeedIndex, rowIndex, false);
                }
                String realmGet$engineState = ((BleVBusRecordsRealmProxyInterface)object).realmGet$engineState();
                if (realmGet$engineState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineStateIndex, rowIndex, realmGet$engineState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineStateIndex, rowIndex, false);
                }
                String realmGet$fuelLevel = ((BleVBusRecordsRealmProxyInterface)object).realmGet$fuelLevel();
                if (realmGet$fuelLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, realmGet$fuelLevel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelLevelIndex, rowIndex, false);
                }
                String realmGet$fuelRate = ((BleVBusRecordsRealmProxyInterface)object).realmGet$fuelRate();
                if (realmGet$fuelRate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelRateIndex, rowIndex, realmGet$fuelRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelRateIndex, rowIndex, false);
                }
                String realmGet$gpsHeading = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsHeading();
                if (realmGet$gpsHeading != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsHeadingIndex, rowIndex, realmGet$gpsHeading, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gpsHeadingIndex, rowIndex, false);
                }
                String realmGet$gpsLatitude = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsLatitude();
                if (realmGet$gpsLatitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsLatitudeIndex, rowIndex, realmGet$gpsLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gpsLatitudeIndex, rowIndex, false);
                }
                String realmGet$gpsLongitude = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsLongitude();
                if (realmGet$gpsLongitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsLongitudeIndex, rowIndex, realmGet$gpsLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gpsLongitudeIndex, rowIndex, false);
                }
                String realmGet$gpsSpeed = ((BleVBusRecordsRealmProxyInterface)object).realmGet$gpsSpeed();
                if (realmGet$gpsSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpsSpeedIndex, rowIndex, realmGet$gpsSpeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gpsSpeedIndex, rowIndex, false);
                }
                // Primitives are overwritten on both new and reused rows.
                Table.nativeSetLong(tableNativePtr, columnInfo.dateTimeIndex, rowIndex, ((BleVBusRecordsRealmProxyInterface)object).realmGet$dateTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.localBluetoothIndex, rowIndex, ((BleVBusRecordsRealmProxyInterface)object).realmGet$localBluetooth(), false);
                String realmGet$odometer = ((BleVBusRecordsRealmProxyInterface)object).realmGet$odometer();
                if (realmGet$odometer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.odometerIndex, rowIndex, realmGet$odometer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.odometerIndex, rowIndex, false);
                }
                String realmGet$throttlePosition = ((BleVBusRecordsRealmProxyInterface)object).realmGet$throttlePosition();
                if (realmGet$throttlePosition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.throttlePositionIndex, rowIndex, realmGet$throttlePosition, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.throttlePositionIndex, rowIndex, false);
                }
                String realmGet$turnSignalStatus = ((BleVBusRecordsRealmProxyInterface)object).realmGet$turnSignalStatus();
                if (realmGet$turnSignalStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.turnSignalStatusIndex, rowIndex, realmGet$turnSignalStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.turnSignalStatusIndex, rowIndex, false);
                }
                String realmGet$userId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String realmGet$vehicleLogId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleLogId();
                if (realmGet$vehicleLogId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleLogIdIndex, rowIndex, realmGet$vehicleLogId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleLogIdIndex, rowIndex, false);
                }
                String realmGet$vehicleSpeed = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleSpeed();
                if (realmGet$vehicleSpeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleSpeedIndex, rowIndex, realmGet$vehicleSpeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleSpeedIndex, rowIndex, false);
                }
                String realmGet$vehicleVIN = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleVIN();
                if (realmGet$vehicleVIN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleVINIndex, rowIndex, realmGet$vehicleVIN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleVINIndex, rowIndex, false);
                }
                String realmGet$vehicleId = ((BleVBusRecordsRealmProxyInterface)object).realmGet$vehicleId();
                if (realmGet$vehicleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdIndex, rowIndex, realmGet$vehicleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.viewTypeIndex, rowIndex, ((BleVBusRecordsRealmProxyInterface)object).realmGet$viewType(), false);
            }
        }
    }

    /**
     * Builds an unmanaged BleVBusRecords holding the managed object's current values. A
     * depth-keyed cache ensures each source yields at most one copy per call. Because this class
     * has no links, depth matters only for the cutoff: a call with currentDepth above maxDepth
     * returns null.
     */
    public static BleVBusRecords createDetachedCopy(BleVBusRecords realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth beyond the limit yields null. For example, currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry records the object made for this source and the smallest depth at which
        // it has been filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BleVBusRecords unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BleVBusRecords();
            // A new plain object is cached with the current depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source already filled at this depth or a shallower one is returned as it is.
                // For example, minDepth 1 and currentDepth 2 reuses the cached copy.
                return (BleVBusRecords)cachedObject.object;
            }
            // The source was met again at a shallower depth, for example first at 2 and now at 1.
            // The same object is refilled and minDepth lowers to 1.
            unmanagedObject = (BleVBusRecords)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        BleVBusRecordsRealmProxyInterface unmanagedCopy = (BleVBusRecordsRealmProxyInterface) unmanagedObject;
        BleVBusRecordsRealmProxyInterface realmSource = (BleVBusRecordsRealmProxyInterface) realmObject;
        // id is copied here because the target is a plain model, whose setter accepts the value,
        // unlike the managed proxy's realmSet$id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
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
        unmanagedCopy.realmSet$dateTime(realmSource.realmGet$dateTime());
        unmanagedCopy.realmSet$localBluetooth(realmSource.realmGet$localBluetooth());
        unmanagedCopy.realmSet$odometer(realmSource.realmGet$odometer());
        unmanagedCopy.realmSet$throttlePosition(realmSource.realmGet$throttlePosition());
        unmanagedCopy.realmSet$turnSignalStatus(realmSource.realmGet$turnSignalStatus());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$vehicleLogId(realmSource.realmGet$vehicleLogId());
        unmanagedCopy.realmSet$vehicleSpeed(realmSource.realmGet$vehicleSpeed());
        unmanagedCopy.realmSet$vehicleVIN(realmSource.realmGet$vehicleVIN());
        unmanagedCopy.realmSet$vehicleId(realmSource.realmGet$vehicleId());
        unmanagedCopy.realmSet$viewType(realmSource.realmGet$viewType());

        // Returns the plain object, which holds no reference to the realm or row.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed target except id with the source's values and returns
     * the target. id is left alone because copyOrUpdate found this row by that id, and realmSet$id
     * would throw on a finished proxy.
     */
    static BleVBusRecords update(Realm realm, BleVBusRecords realmObject, BleVBusRecords newObject, Map<RealmModel, RealmObjectProxy> cache) {
        BleVBusRecordsRealmProxyInterface realmObjectTarget = (BleVBusRecordsRealmProxyInterface) realmObject;
        BleVBusRecordsRealmProxyInterface realmObjectSource = (BleVBusRecordsRealmProxyInterface) newObject;
        // Each call is a checked Row write on the target. A null in the source clears the matching
        // String column.
        realmObjectTarget.realmSet$companyId(realmObjectSource.realmGet$companyId());
        realmObjectTarget.realmSet$coolentTemp(realmObjectSource.realmGet$coolentTemp());
        realmObjectTarget.realmSet$deviceESN(realmObjectSource.realmGet$deviceESN());
        realmObjectTarget.realmSet$dtc(realmObjectSource.realmGet$dtc());
        realmObjectTarget.realmSet$engineOilTemp(realmObjectSource.realmGet$engineOilTemp());
        realmObjectTarget.realmSet$engineRunTime(realmObjectSource.realmGet$engineRunTime());
        realmObjectTarget.realmSet$engineSpeed(realmObjectSource.realmGet$engineSpeed());
        realmObjectTarget.realmSet$engineState(realmObjectSource.realmGet$engineState());
        realmObjectTarget.realmSet$fuelLevel(realmObjectSource.realmGet$fuelLevel());
        realmObjectTarget.realmSet$fuelRate(realmObjectSource.realmGet$fuelRate());
        realmObjectTarget.realmSet$gpsHeading(realmObjectSource.realmGet$gpsHeading());
        realmObjectTarget.realmSet$gpsLatitude(realmObjectSource.realmGet$gpsLatitude());
        realmObjectTarget.realmSet$gpsLongitude(realmObjectSource.realmGet$gpsLongitude());
        realmObjectTarget.realmSet$gpsSpeed(realmObjectSource.realmGet$gpsSpeed());
        // The primitives are copied as they are; a source whose dateTime was never set writes 0.
        realmObjectTarget.realmSet$dateTime(realmObjectSource.realmGet$dateTime());
        realmObjectTarget.realmSet$localBluetooth(realmObjectSource.realmGet$localBluetooth());
        realmObjectTarget.realmSet$odometer(realmObjectSource.realmGet$odometer());
        realmObjectTarget.realmSet$throttlePosition(realmObjectSource.realmGet$throttlePosition());
        realmObjectTarget.realmSet$turnSignalStatus(realmObjectSource.realmGet$turnSignalStatus());
        realmObjectTarget.realmSet$userId(realmObjectSource.realmGet$userId());
        realmObjectTarget.realmSet$vehicleLogId(realmObjectSource.realmGet$vehicleLogId());
        realmObjectTarget.realmSet$vehicleSpeed(realmObjectSource.realmGet$vehicleSpeed());
        realmObjectTarget.realmSet$vehicleVIN(realmObjectSource.realmGet$vehicleVIN());
        realmObjectTarget.realmSet$vehicleId(realmObjectSource.realmGet$vehicleId());
        realmObjectTarget.realmSet$viewType(realmObjectSource.realmGet$viewType());
        // The returned object is the managed target, not the source.
        return realmObject;
    }

    /**
     * Lists every field as a {name:value} pair inside "BleVBusRecords = [" and "]", for example
     * "BleVBusRecords = [{id:5},{companyId:null},...,{viewType:0}]". The getters run during this,
     * so each one injects and checks validity as usual.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that RealmObject.isValid reports as unusable prints "Invalid object", and none
        // of its getters is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BleVBusRecords = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        // Null strings print as the literal text null; a stored value is appended as it is, so
        // "null" and a real null look the same in the output.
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
        stringBuilder.append("{dateTime:");
        // Primitive fields are appended directly, with no null test.
        stringBuilder.append(realmGet$dateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localBluetooth:");
        stringBuilder.append(realmGet$localBluetooth());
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
        stringBuilder.append(",");
        stringBuilder.append("{viewType:");
        stringBuilder.append(realmGet$viewType());
        stringBuilder.append("}");
        // The closing bracket follows the last field with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state without injecting the context; copyOrUpdate, insert and
     * insertOrUpdate read the realm and row through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes on identity in storage, not on field values: realm path, table name and row index.
     * Two proxies on the same row therefore hash alike, even when their fields are compared at
     * different moments.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the 17/31 accumulation, with a null path or table name contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by combining its high and low halves with XOR. Row
        // 5 contributes 5, and row 4294967301 contributes 4 because its high half is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they come from the same realm path and table and point at the
     * same row index. This matches the inputs hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain BleVBusRecords is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        BleVBusRecordsRealmProxy aBleVBusRecords = (BleVBusRecordsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBleVBusRecords.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path; otherwise the paths must be equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBleVBusRecords.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the cheaper identity, class and name checks.
        if (proxyState.getRow$realm().getIndex() != aBleVBusRecords.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the column position of each of the 26 fields in one realm's table, together with a
     * name-to-index map. validateTable creates it, injectObjectContext hands it to proxies, and
     * insert and insertOrUpdate use it for native writes.
     */
    static final class BleVBusRecordsColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each index is a column position in class_BleVBusRecords, resolved by name when this
         * object is built.
         */
        public long idIndex;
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
        public long dateTimeIndex;
        public long localBluetoothIndex;
        public long odometerIndex;
        public long throttlePositionIndex;
        public long turnSignalStatusIndex;
        public long userIdIndex;
        public long vehicleLogIdIndex;
        public long vehicleSpeedIndex;
        public long vehicleVINIndex;
        public long vehicleIdIndex;
        public long viewTypeIndex;

        /**
         * Resolves every field's column index by name through getValidColumnIndex, storing each
         * both in its own field and in the map. The order of lookups follows FIELD_NAMES.
         */
        BleVBusRecordsColumnInfo(String path, Table table) {
            // The map is sized for the 26 entries it will hold.
            Map<String, Long> indicesMap = new HashMap<String, Long>(26);
            // The class name and field name are passed along with the path so getValidColumnIndex
            // can identify the field it is resolving.
            this.idIndex = getValidColumnIndex(path, table, "BleVBusRecords", "id");
            indicesMap.put("id", idIndex);
            this.companyIdIndex = getValidColumnIndex(path, table, "BleVBusRecords", "companyId");
            indicesMap.put("companyId", companyIdIndex);
            this.coolentTempIndex = getValidColumnIndex(path, table, "BleVBusRecords", "coolentTemp");
            indicesMap.put("coolentTemp", coolentTempIndex);
            this.deviceESNIndex = getValidColumnIndex(path, table, "BleVBusRecords", "deviceESN");
            indicesMap.put("deviceESN", deviceESNIndex);
            this.dtcIndex = getValidColumnIndex(path, table, "BleVBusRecords", "dtc");
            indicesMap.put("dtc", dtcIndex);
            this.engineOilTempIndex = getValidColumnIndex(path, table, "BleVBusRecords", "engineOilTemp");
            indicesMap.put("engineOilTemp", engineOilTempIndex);
            this.engineRunTimeIndex = getValidColumnIndex(path, table, "BleVBusRecords", "engineRunTime");
            indicesMap.put("engineRunTime", engineRunTimeIndex);
            this.engineSpeedIndex = getValidColumnIndex(path, table, "BleVBusRecords", "engineSpeed");
            indicesMap.put("engineSpeed", engineSpeedIndex);
            this.engineStateIndex = getValidColumnIndex(path, table, "BleVBusRecords", "engineState");
            indicesMap.put("engineState", engineStateIndex);
            this.fuelLevelIndex = getValidColumnIndex(path, table, "BleVBusRecords", "fuelLevel");
            indicesMap.put("fuelLevel", fuelLevelIndex);
            this.fuelRateIndex = getValidColumnIndex(path, table, "BleVBusRecords", "fuelRate");
            indicesMap.put("fuelRate", fuelRateIndex);
            this.gpsHeadingIndex = getValidColumnIndex(path, table, "BleVBusRecords", "gpsHeading");
            indicesMap.put("gpsHeading", gpsHeadingIndex);
            this.gpsLatitudeIndex = getValidColumnIndex(path, table, "BleVBusRecords", "gpsLatitude");
            indicesMap.put("gpsLatitude", gpsLatitudeIndex);
            this.gpsLongitudeIndex = getValidColumnIndex(path, table, "BleVBusRecords", "gpsLongitude");
            indicesMap.put("gpsLongitude", gpsLongitudeIndex);
            this.gpsSpeedIndex = getValidColumnIndex(path, table, "BleVBusRecords", "gpsSpeed");
            indicesMap.put("gpsSpeed", gpsSpeedIndex);
            this.dateTimeIndex = getValidColumnIndex(path, table, "BleVBusRecords", "dateTime");
            indicesMap.put("dateTime", dateTimeIndex);
            this.localBluetoothIndex = getValidColumnIndex(path, table, "BleVBusRecords", "localBluetooth");
            indicesMap.put("localBluetooth", localBluetoothIndex);
            this.odometerIndex = getValidColumnIndex(path, table, "BleVBusRecords", "odometer");
            indicesMap.put("odometer", odometerIndex);
            this.throttlePositionIndex = getValidColumnIndex(path, table, "BleVBusRecords", "throttlePosition");
            indicesMap.put("throttlePosition", throttlePositionIndex);
            this.turnSignalStatusIndex = getValidColumnIndex(path, table, "BleVBusRecords", "turnSignalStatus");
            indicesMap.put("turnSignalStatus", turnSignalStatusIndex);
            this.userIdIndex = getValidColumnIndex(path, table, "BleVBusRecords", "userId");
            indicesMap.put("userId", userIdIndex);
            this.vehicleLogIdIndex = getValidColumnIndex(path, table, "BleVBusRecords", "vehicleLogId");
            indicesMap.put("vehicleLogId", vehicleLogIdIndex);
            this.vehicleSpeedIndex = getValidColumnIndex(path, table, "BleVBusRecords", "vehicleSpeed");
            indicesMap.put("vehicleSpeed", vehicleSpeedIndex);
            this.vehicleVINIndex = getValidColumnIndex(path, table, "BleVBusRecords", "vehicleVIN");
            indicesMap.put("vehicleVIN", vehicleVINIndex);
            this.vehicleIdIndex = getValidColumnIndex(path, table, "BleVBusRecords", "vehicleId");
            indicesMap.put("vehicleId", vehicleIdIndex);
            this.viewTypeIndex = getValidColumnIndex(path, table, "BleVBusRecords", "viewType");
            indicesMap.put("viewType", viewTypeIndex);

            // Registers the name-to-index map on the base ColumnInfo once every field has been
            // resolved.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all 26 indexes and the index map with those of another instance. The argument
         * must be a BleVBusRecordsColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final BleVBusRecordsColumnInfo src = (BleVBusRecordsColumnInfo) other;
            this.idIndex = src.idIndex;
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
            this.dateTimeIndex = src.dateTimeIndex;
            this.localBluetoothIndex = src.localBluetoothIndex;
            this.odometerIndex = src.odometerIndex;
            this.throttlePositionIndex = src.throttlePositionIndex;
            this.turnSignalStatusIndex = src.turnSignalStatusIndex;
            this.userIdIndex = src.userIdIndex;
            this.vehicleLogIdIndex = src.vehicleLogIdIndex;
            this.vehicleSpeedIndex = src.vehicleSpeedIndex;
            this.vehicleVINIndex = src.vehicleVINIndex;
            this.vehicleIdIndex = src.vehicleIdIndex;
            this.viewTypeIndex = src.viewTypeIndex;

            // The map is taken from the source through getIndicesMap, so afterwards both objects
            // report the same name-to-index pairs.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows the return type of the base clone to this class. The cast holds because the base
         * clone is called on an instance of this class.
         */
        @Override
        public final BleVBusRecordsColumnInfo clone() {
            return (BleVBusRecordsColumnInfo) super.clone();
        }

    }
}
