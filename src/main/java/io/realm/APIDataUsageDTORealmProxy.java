/*
 * Binds the APIDataUsageDTO model to a Realm table of thirteen columns: three non-nullable integer
 * columns followed by ten nullable string columns, kept in the same order by the schema builder,
 * the table creator, the validator and FIELD_NAMES. Static methods create or check that table and
 * produce the column-index map held in APIDataUsageDTOColumnInfo, which each instance then uses to
 * read and write its own row. Instances take their realm, row and column map from BaseRealm's
 * object context in injectObjectContext, and their setters follow a separate path while the
 * constructor is still running. Further static methods turn JSON, plain objects and iterators into
 * rows, and createDetachedCopy turns a row back into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.realmdbmodels.APIDataUsageDTO;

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
 * Subclass of the model whose accessors redirect every field to one row of class_APIDataUsageDTO
 * instead of Java fields. An instance works only once proxyState holds a realm and a row, and
 * equality and hashing are defined by that row rather than by field values.
 */
public class APIDataUsageDTORealmProxy extends APIDataUsageDTO
        implements RealmObjectProxy, APIDataUsageDTORealmProxyInterface {

    /**
     * Column positions for the thirteen fields, resolved by name against an actual table so that
     * accessors do not depend on declaration order; instances can be refreshed with
     * copyColumnInfoFrom or duplicated with clone.
     */
    static final class APIDataUsageDTOColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each ...Index field holds the column position that getValidColumnIndex found for the
         * column of the same name; every accessor and every native write in this class reads these
         * fields.
         */
        public long RequestSizeInByteIndex;
        public long ResponseSizeInByteIndex;
        public long DateIndex;
        public long APINameIndex;
        public long AppModuleIndex;
        public long CompanyIdIndex;
        public long CreatedOnIndex;
        public long DataConnectionIndex;
        public long DeviceIdentifierIndex;
        public long RequestTypeIndex;
        public long UpdatedOnIndex;
        public long UserIdIndex;
        public long VehicleIdIndex;

        /**
         * Looks up each of the thirteen column names in the given table and records the index
         * twice, in its own field and in a name-to-index map created with initial capacity 13. The
         * path, the class name and the column name are all passed to getValidColumnIndex with each
         * lookup.
         */
        APIDataUsageDTOColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.RequestSizeInByteIndex = getValidColumnIndex(path, table, "APIDataUsageDTO", "RequestSizeInByte");
            indicesMap.put("RequestSizeInByte", this.RequestSizeInByteIndex);
            this.ResponseSizeInByteIndex = getValidColumnIndex(path, table, "APIDataUsageDTO", "ResponseSizeInByte");
            indicesMap.put("ResponseSizeInByte", this.ResponseSizeInByteIndex);
            this.DateIndex = getValidColumnIndex(path, table, "APIDataUsageDTO", "Date");
            indicesMap.put("Date", this.DateIndex);
            this.APINameIndex = getValidColumnIndex(path, table, "APIDataUsageDTO", "APIName");
            indicesMap.put("APIName", this.APINameIndex);
            this.AppModuleIndex = getValidColumnIndex(path, table, "APIDataUsageDTO", "AppModule");
            indicesMap.put("AppModule", this.AppModuleIndex);
            this.CompanyIdIndex = getValidColumnIndex(path, table, "APIDataUsageDTO", "CompanyId");
            indicesMap.put("CompanyId", this.CompanyIdIndex);
            this.CreatedOnIndex = getValidColumnIndex(path, table, "APIDataUsageDTO", "CreatedOn");
            indicesMap.put("CreatedOn", this.CreatedOnIndex);
            this.DataConnectionIndex = getValidColumnIndex(path, table, "APIDataUsageDTO", "DataConnection");
            indicesMap.put("DataConnection", this.DataConnectionIndex);
            this.DeviceIdentifierIndex = getValidColumnIndex(path, table, "APIDataUsageDTO", "DeviceIdentifier");
            indicesMap.put("DeviceIdentifier", this.DeviceIdentifierIndex);
            this.RequestTypeIndex = getValidColumnIndex(path, table, "APIDataUsageDTO", "RequestType");
            indicesMap.put("RequestType", this.RequestTypeIndex);
            this.UpdatedOnIndex = getValidColumnIndex(path, table, "APIDataUsageDTO", "UpdatedOn");
            indicesMap.put("UpdatedOn", this.UpdatedOnIndex);
            this.UserIdIndex = getValidColumnIndex(path, table, "APIDataUsageDTO", "UserId");
            indicesMap.put("UserId", this.UserIdIndex);
            this.VehicleIdIndex = getValidColumnIndex(path, table, "APIDataUsageDTO", "VehicleId");
            indicesMap.put("VehicleId", this.VehicleIdIndex);

            // The map is handed to the base class only after all thirteen entries are in, so its
            // contents match the index fields set above.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Overwrites every index and the map with those of another instance; the argument must
            // be of this same class or the cast throws ClassCastException.
            final APIDataUsageDTOColumnInfo src = (APIDataUsageDTOColumnInfo) other;
            this.RequestSizeInByteIndex = src.RequestSizeInByteIndex;
            this.ResponseSizeInByteIndex = src.ResponseSizeInByteIndex;
            this.DateIndex = src.DateIndex;
            this.APINameIndex = src.APINameIndex;
            this.AppModuleIndex = src.AppModuleIndex;
            this.CompanyIdIndex = src.CompanyIdIndex;
            this.CreatedOnIndex = src.CreatedOnIndex;
            this.DataConnectionIndex = src.DataConnectionIndex;
            this.DeviceIdentifierIndex = src.DeviceIdentifierIndex;
            this.RequestTypeIndex = src.RequestTypeIndex;
            this.UpdatedOnIndex = src.UpdatedOnIndex;
            this.UserIdIndex = src.UserIdIndex;
            this.VehicleIdIndex = src.VehicleIdIndex;

            // The map is taken from the source after the fields, so fields and map agree once this
            // method returns.
            setIndicesMap(src.getIndicesMap());
        }

        @Override
        public final APIDataUsageDTOColumnInfo clone() {
            // Narrows the base class's clone result to this type so callers get the index fields
            // without casting.
            return (APIDataUsageDTOColumnInfo) super.clone();
        }

    }
    /**
     * Column map for this instance's table, taken from the object context; null until
     * injectObjectContext runs.
     */
    private APIDataUsageDTOColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, default-value flag and excluded fields. Every
     * accessor checks it for null first because Java runs the model's constructor before this
     * class's constructor body, so a setter called from there finds it unset.
     */
    private ProxyState<APIDataUsageDTO> proxyState;
    /**
     * Names of the thirteen persisted fields in table column order; wrapped as unmodifiable so the
     * list returned by getFieldNames cannot be changed by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("RequestSizeInByte");
        fieldNames.add("ResponseSizeInByte");
        fieldNames.add("Date");
        fieldNames.add("APIName");
        fieldNames.add("AppModule");
        fieldNames.add("CompanyId");
        fieldNames.add("CreatedOn");
        fieldNames.add("DataConnection");
        fieldNames.add("DeviceIdentifier");
        fieldNames.add("RequestType");
        fieldNames.add("UpdatedOn");
        fieldNames.add("UserId");
        fieldNames.add("VehicleId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The model's constructor has already run when this body starts, and a setter called from it
     * may already have filled proxyState; either way the context is injected exactly once before
     * construction is marked finished.
     */
    APIDataUsageDTORealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the under-construction branch in every setter; from here on writes go through the
        // realm validity check and the row accessor.
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the realm, row, column map and the two construction options from BaseRealm's object
     * context, so whatever creates the proxy must have filled that context before instantiating
     * it. A second call would replace proxyState with a fresh one, which the null checks in the
     * accessors prevent.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (APIDataUsageDTOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<APIDataUsageDTO>(APIDataUsageDTO.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Integers are read from the row as 64-bit values and the cast keeps only the low 32 bits, so
     * a stored 4294967297 (2^32 + 1) would come back as 1. checkIfValid runs first so the realm
     * can reject the access before the row is touched.
     */
    @SuppressWarnings("cast")
    public int realmGet$RequestSizeInByte() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.RequestSizeInByteIndex);
    }

    /**
     * Two paths. While the object is being constructed, the value is written only if the context
     * accepts default values, and it goes through the row's table by row index with a trailing
     * true flag and no realm validity check. Afterwards the realm is checked and the row's own
     * setter is used. An int widens to long without loss, so any int round-trips through the
     * getter.
     */
    public void realmSet$RequestSizeInByte(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // When acceptDefaultValue is false the constructor-time assignment is dropped, leaving the
        // row's existing value in place.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.RequestSizeInByteIndex, row.getIndex(), value, true);
            return;
        }

        // The checked path applies only after setConstructionFinished, so ordinary application
        // writes always pass through the validity check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.RequestSizeInByteIndex, value);
    }

    /**
     * Same 32-bit narrowing as realmGet$RequestSizeInByte applies to this column.
     */
    @SuppressWarnings("cast")
    public int realmGet$ResponseSizeInByte() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ResponseSizeInByteIndex);
    }

    /**
     * Same construction-time and checked write paths as realmSet$RequestSizeInByte, applied to the
     * ResponseSizeInByte column.
     */
    public void realmSet$ResponseSizeInByte(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ResponseSizeInByteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ResponseSizeInByteIndex, value);
    }

    /**
     * Date is held as a full 64-bit value, so this cast changes nothing and no narrowing happens,
     * unlike the two int columns.
     */
    @SuppressWarnings("cast")
    public long realmGet$Date() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.DateIndex);
    }

    /**
     * Writes the long unchanged through the same two paths as the int setters; any long value fits
     * the column.
     */
    public void realmSet$Date(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.DateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.DateIndex, value);
    }

    /**
     * Returns null when the nullable APIName column holds null; the cast only restates getString's
     * return type.
     */
    public String realmGet$APIName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.APINameIndex);
    }

    /**
     * String setters add a null branch to both paths: null is written with setNull and anything
     * else with setString, so an empty string and null stay distinct in the column. Each branch
     * returns right after its write, so setString never receives null.
     */
    public void realmSet$APIName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null during construction goes through the table with the same trailing true flag
                // as a non-null default.
                row.getTable().setNull(columnInfo.APINameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.APINameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null after construction clears the column through the row accessor.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.APINameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.APINameIndex, value);
    }

    /**
     * Returns null when the nullable AppModule column holds null.
     */
    public String realmGet$AppModule() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AppModuleIndex);
    }

    /**
     * Same null-aware construction-time and checked paths as realmSet$APIName, applied to
     * AppModule.
     */
    public void realmSet$AppModule(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AppModuleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.AppModuleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.AppModuleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.AppModuleIndex, value);
    }

    /**
     * Returns null when the nullable CompanyId column holds null.
     */
    public String realmGet$CompanyId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CompanyIdIndex);
    }

    /**
     * Same null-aware write paths as realmSet$APIName, applied to CompanyId.
     */
    public void realmSet$CompanyId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CompanyIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CompanyIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CompanyIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CompanyIdIndex, value);
    }

    /**
     * CreatedOn is stored as plain text; no date parsing or formatting happens on read.
     */
    public String realmGet$CreatedOn() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CreatedOnIndex);
    }

    /**
     * Stores the text exactly as given, or null, through the same two paths as realmSet$APIName.
     */
    public void realmSet$CreatedOn(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CreatedOnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CreatedOnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CreatedOnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CreatedOnIndex, value);
    }

    /**
     * Returns null when the nullable DataConnection column holds null.
     */
    public String realmGet$DataConnection() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DataConnectionIndex);
    }

    /**
     * Same null-aware write paths as realmSet$APIName, applied to DataConnection.
     */
    public void realmSet$DataConnection(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DataConnectionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.DataConnectionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DataConnectionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.DataConnectionIndex, value);
    }

    /**
     * Returns null when the nullable DeviceIdentifier column holds null.
     */
    public String realmGet$DeviceIdentifier() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DeviceIdentifierIndex);
    }

    /**
     * Same null-aware write paths as realmSet$APIName, applied to DeviceIdentifier.
     */
    public void realmSet$DeviceIdentifier(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DeviceIdentifierIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.DeviceIdentifierIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DeviceIdentifierIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.DeviceIdentifierIndex, value);
    }

    /**
     * Returns null when the nullable RequestType column holds null.
     */
    public String realmGet$RequestType() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.RequestTypeIndex);
    }

    /**
     * Same null-aware write paths as realmSet$APIName, applied to RequestType.
     */
    public void realmSet$RequestType(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.RequestTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.RequestTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.RequestTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.RequestTypeIndex, value);
    }

    /**
     * UpdatedOn is stored as plain text like CreatedOn; the value is returned unparsed.
     */
    public String realmGet$UpdatedOn() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UpdatedOnIndex);
    }

    /**
     * Stores the text exactly as given, or null, through the same two paths as realmSet$APIName.
     */
    public void realmSet$UpdatedOn(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UpdatedOnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.UpdatedOnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UpdatedOnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.UpdatedOnIndex, value);
    }

    /**
     * Returns null when the nullable UserId column holds null.
     */
    public String realmGet$UserId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserIdIndex);
    }

    /**
     * Same null-aware write paths as realmSet$APIName, applied to UserId.
     */
    public void realmSet$UserId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UserIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.UserIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UserIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.UserIdIndex, value);
    }

    /**
     * Returns null when the nullable VehicleId column holds null.
     */
    public String realmGet$VehicleId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.VehicleIdIndex);
    }

    /**
     * Same null-aware write paths as realmSet$APIName, applied to VehicleId.
     */
    public void realmSet$VehicleId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.VehicleIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.VehicleIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.VehicleIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.VehicleIdIndex, value);
    }

    /**
     * Adds the APIDataUsageDTO class to the schema with the same thirteen properties in the same
     * order as initTable. If the class already exists it is returned unchanged, so a second call
     * neither duplicates nor alters properties. The last boolean is true only for the three
     * integer properties, matching their non-nullable columns in initTable and the nullability
     * checks in validateTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("APIDataUsageDTO")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("APIDataUsageDTO");
            realmObjectSchema.add(new Property("RequestSizeInByte", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("ResponseSizeInByte", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("Date", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("APIName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("AppModule", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("CompanyId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("CreatedOn", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("DataConnection", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("DeviceIdentifier", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("RequestType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("UpdatedOn", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("UserId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("VehicleId", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("APIDataUsageDTO");
    }

    /**
     * Creates class_APIDataUsageDTO with three non-nullable INTEGER columns followed by ten
     * nullable STRING columns, in FIELD_NAMES order. An existing table is returned as it is
     * without looking at its columns; that check belongs to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_APIDataUsageDTO")) {
            Table table = sharedRealm.getTable("class_APIDataUsageDTO");
            table.addColumn(RealmFieldType.INTEGER, "RequestSizeInByte", false);
            table.addColumn(RealmFieldType.INTEGER, "ResponseSizeInByte", false);
            table.addColumn(RealmFieldType.INTEGER, "Date", false);
            table.addColumn(RealmFieldType.STRING, "APIName", true);
            table.addColumn(RealmFieldType.STRING, "AppModule", true);
            table.addColumn(RealmFieldType.STRING, "CompanyId", true);
            table.addColumn(RealmFieldType.STRING, "CreatedOn", true);
            table.addColumn(RealmFieldType.STRING, "DataConnection", true);
            table.addColumn(RealmFieldType.STRING, "DeviceIdentifier", true);
            table.addColumn(RealmFieldType.STRING, "RequestType", true);
            table.addColumn(RealmFieldType.STRING, "UpdatedOn", true);
            table.addColumn(RealmFieldType.STRING, "UserId", true);
            table.addColumn(RealmFieldType.STRING, "VehicleId", true);
            // This class is kept without a primary key; validateTable throws if the table reports
            // one.
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_APIDataUsageDTO");
    }

    /**
     * Checks an existing file against the thirteen expected columns and returns the resolved
     * column map; every mismatch throws RealmMigrationNeededException carrying the file path.
     * Checks run in a fixed order, table presence, column count, primary key, then for each field
     * its presence, type and nullability, so only the first problem found is reported.
     */
    public static APIDataUsageDTOColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_APIDataUsageDTO")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'APIDataUsageDTO' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_APIDataUsageDTO");
        final long columnCount = table.getColumnCount();
        // Example: 12 columns always throws; 14 columns throws unless allowExtraColumns is true,
        // in which case the count is logged at debug level and validation continues with the extra
        // column left alone.
        if (columnCount != 13) {
            if (columnCount < 13) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 13 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
            }
        }
        // Name-to-type map over every actual column, extra ones included, so each expected field
        // is found by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks; its constructor resolves every column name, and the
        // nullability checks below use the indices it found.
        final APIDataUsageDTOColumnInfo columnInfo = new APIDataUsageDTOColumnInfo(sharedRealm.getPath(), table);

        // A table that reports a primary key is treated as needing migration, reporting the name
        // of the key column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Integer fields must exist, have INTEGER type and be non-nullable, because their Java
        // fields are primitives that cannot hold null.
        if (!columnTypes.containsKey("RequestSizeInByte")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'RequestSizeInByte' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RequestSizeInByte") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'RequestSizeInByte' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.RequestSizeInByteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'RequestSizeInByte' does support null values in the existing Realm file. Use corresponding boxed type for field 'RequestSizeInByte' or migrate using RealmObjectSchema.setNullable().");
        }

        // ResponseSizeInByte follows the same three integer rules as RequestSizeInByte.
        if (!columnTypes.containsKey("ResponseSizeInByte")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ResponseSizeInByte' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ResponseSizeInByte") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'ResponseSizeInByte' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ResponseSizeInByteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ResponseSizeInByte' does support null values in the existing Realm file. Use corresponding boxed type for field 'ResponseSizeInByte' or migrate using RealmObjectSchema.setNullable().");
        }

        // Date must also be INTEGER and non-nullable; the message names long because that is its
        // Java type.
        if (!columnTypes.containsKey("Date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Date") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'Date' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.DateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Date' does support null values in the existing Realm file. Use corresponding boxed type for field 'Date' or migrate using RealmObjectSchema.setNullable().");
        }

        // String fields are the opposite case: they must exist as STRING and must be nullable,
        // since the setters write null into them with setNull.
        if (!columnTypes.containsKey("APIName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'APIName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("APIName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'APIName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.APINameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'APIName' is required. Either set @Required to field 'APIName' or migrate using RealmObjectSchema.setNullable().");
        }

        // AppModule follows the same three string rules as APIName.
        if (!columnTypes.containsKey("AppModule")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'AppModule' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("AppModule") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'AppModule' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.AppModuleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'AppModule' is required. Either set @Required to field 'AppModule' or migrate using RealmObjectSchema.setNullable().");
        }

        // CompanyId follows the same string rules.
        if (!columnTypes.containsKey("CompanyId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CompanyId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CompanyId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CompanyId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CompanyIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CompanyId' is required. Either set @Required to field 'CompanyId' or migrate using RealmObjectSchema.setNullable().");
        }

        // CreatedOn is checked as a string column, not as a date type.
        if (!columnTypes.containsKey("CreatedOn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CreatedOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CreatedOn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CreatedOn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CreatedOnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CreatedOn' is required. Either set @Required to field 'CreatedOn' or migrate using RealmObjectSchema.setNullable().");
        }

        // DataConnection follows the same string rules.
        if (!columnTypes.containsKey("DataConnection")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'DataConnection' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("DataConnection") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'DataConnection' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.DataConnectionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'DataConnection' is required. Either set @Required to field 'DataConnection' or migrate using RealmObjectSchema.setNullable().");
        }

        // DeviceIdentifier follows the same string rules.
        if (!columnTypes.containsKey("DeviceIdentifier")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'DeviceIdentifier' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("DeviceIdentifier") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'DeviceIdentifier' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.DeviceIdentifierIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'DeviceIdentifier' is required. Either set @Required to field 'DeviceIdentifier' or migrate using RealmObjectSchema.setNullable().");
        }

        // RequestType follows the same string rules.
        if (!columnTypes.containsKey("RequestType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'RequestType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RequestType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'RequestType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.RequestTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'RequestType' is required. Either set @Required to field 'RequestType' or migrate using RealmObjectSchema.setNullable().");
        }

        // UpdatedOn is checked as a string column, like CreatedOn.
        if (!columnTypes.containsKey("UpdatedOn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'UpdatedOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("UpdatedOn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'UpdatedOn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.UpdatedOnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'UpdatedOn' is required. Either set @Required to field 'UpdatedOn' or migrate using RealmObjectSchema.setNullable().");
        }

        // UserId follows the same string rules.
        if (!columnTypes.containsKey("UserId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'UserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("UserId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'UserId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.UserIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'UserId' is required. Either set @Required to field 'UserId' or migrate using RealmObjectSchema.setNullable().");
        }

        // VehicleId, the last of the thirteen, follows the same string rules.
        if (!columnTypes.containsKey("VehicleId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'VehicleId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("VehicleId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'VehicleId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.VehicleIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'VehicleId' is required. Either set @Required to field 'VehicleId' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every field passed; callers use the returned indices for every
        // accessor.
        return columnInfo;
    }

    public static String getTableName() {
        // Table name shared by initTable and validateTable: the class name prefixed with class_.
        return "class_APIDataUsageDTO";
    }

    public static List<String> getFieldNames() {
        // Shared unmodifiable list; adding or removing through it throws
        // UnsupportedOperationException.
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object first, accepting default values, then sets only the keys
     * present in the JSON; absent keys leave the new row's values as they are. Integer keys
     * holding JSON null throw IllegalArgumentException, while string keys holding null store null.
     * Example: {"RequestSizeInByte":"12","APIName":null} stores 12 through JSONObject's numeric
     * string coercion and null for APIName; the other eleven columns keep their initial values.
     */
    @SuppressWarnings("cast")
    public static APIDataUsageDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row exists in the realm from this point, so an exception raised by a later key
        // leaves an object with only the earlier keys applied.
        APIDataUsageDTO obj = realm.createObjectInternal(APIDataUsageDTO.class, true, excludeFields);
        // has guards each key so a missing key never reaches getInt, which throws JSONException
        // for absent names.
        if (json.has("RequestSizeInByte")) {
            if (json.isNull("RequestSizeInByte")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'RequestSizeInByte' to null.");
            } else {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$RequestSizeInByte((int) json.getInt("RequestSizeInByte"));
            }
        }
        // getInt throws JSONException for a value that is neither a number nor a numeric string.
        if (json.has("ResponseSizeInByte")) {
            if (json.isNull("ResponseSizeInByte")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ResponseSizeInByte' to null.");
            } else {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$ResponseSizeInByte((int) json.getInt("ResponseSizeInByte"));
            }
        }
        // Read with getLong so a Date beyond the int range is kept whole.
        if (json.has("Date")) {
            if (json.isNull("Date")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Date' to null.");
            } else {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$Date((long) json.getLong("Date"));
            }
        }
        // isNull is checked before getString so an explicit JSON null becomes a stored null.
        if (json.has("APIName")) {
            if (json.isNull("APIName")) {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$APIName(null);
            } else {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$APIName((String) json.getString("APIName"));
            }
        }
        // Same null handling as APIName; the value is stored as given.
        if (json.has("AppModule")) {
            if (json.isNull("AppModule")) {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$AppModule(null);
            } else {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$AppModule((String) json.getString("AppModule"));
            }
        }
        // Same null handling for CompanyId.
        if (json.has("CompanyId")) {
            if (json.isNull("CompanyId")) {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$CompanyId(null);
            } else {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$CompanyId((String) json.getString("CompanyId"));
            }
        }
        // CreatedOn is taken as text from the JSON and not converted.
        if (json.has("CreatedOn")) {
            if (json.isNull("CreatedOn")) {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$CreatedOn(null);
            } else {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$CreatedOn((String) json.getString("CreatedOn"));
            }
        }
        // Same null handling for DataConnection.
        if (json.has("DataConnection")) {
            if (json.isNull("DataConnection")) {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$DataConnection(null);
            } else {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$DataConnection((String) json.getString("DataConnection"));
            }
        }
        // Same null handling for DeviceIdentifier.
        if (json.has("DeviceIdentifier")) {
            if (json.isNull("DeviceIdentifier")) {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$DeviceIdentifier(null);
            } else {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$DeviceIdentifier((String) json.getString("DeviceIdentifier"));
            }
        }
        // Same null handling for RequestType.
        if (json.has("RequestType")) {
            if (json.isNull("RequestType")) {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$RequestType(null);
            } else {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$RequestType((String) json.getString("RequestType"));
            }
        }
        // UpdatedOn is taken as text, like CreatedOn.
        if (json.has("UpdatedOn")) {
            if (json.isNull("UpdatedOn")) {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$UpdatedOn(null);
            } else {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$UpdatedOn((String) json.getString("UpdatedOn"));
            }
        }
        // Same null handling for UserId.
        if (json.has("UserId")) {
            if (json.isNull("UserId")) {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$UserId(null);
            } else {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$UserId((String) json.getString("UserId"));
            }
        }
        // Same null handling for VehicleId, the last recognised key; other keys in the JSON are
        // ignored.
        if (json.has("VehicleId")) {
            if (json.isNull("VehicleId")) {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$VehicleId(null);
            } else {
                ((APIDataUsageDTORealmProxyInterface) obj).realmSet$VehicleId((String) json.getString("VehicleId"));
            }
        }
        // The returned object is the managed proxy created at the top, not a copy.
        return obj;
    }

    /**
     * Parses one JSON object into a plain APIDataUsageDTO and only copies it into the realm at the
     * end, so nothing reaches the realm if parsing throws earlier. Keys are matched exactly and
     * case-sensitively, unknown keys are skipped, and a repeated key overwrites the earlier value.
     * The reader must be positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    public static APIDataUsageDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance is used as a buffer; the casts to the proxy interface below
        // require the model to implement it.
        APIDataUsageDTO obj = new APIDataUsageDTO();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("RequestSizeInByte")) {
                // skipValue consumes the null before the exception, so the reader is left after
                // the value rather than on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'RequestSizeInByte' to null.");
                } else {
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$RequestSizeInByte((int) reader.nextInt());
                }
            } else if (name.equals("ResponseSizeInByte")) {
                // Same rejection of null for ResponseSizeInByte; nextInt throws for a number that
                // does not fit an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ResponseSizeInByte' to null.");
                } else {
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$ResponseSizeInByte((int) reader.nextInt());
                }
            } else if (name.equals("Date")) {
                // nextLong reads Date as a full 64-bit value; JSON null is rejected as for the int
                // fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Date' to null.");
                } else {
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$Date((long) reader.nextLong());
                }
            } else if (name.equals("APIName")) {
                // A JSON null for a string field is consumed and stored as null, unlike the
                // integer fields which reject it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$APIName(null);
                } else {
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$APIName((String) reader.nextString());
                }
            } else if (name.equals("AppModule")) {
                // Same null handling for AppModule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$AppModule(null);
                } else {
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$AppModule((String) reader.nextString());
                }
            } else if (name.equals("CompanyId")) {
                // Same null handling for CompanyId.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$CompanyId(null);
                } else {
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$CompanyId((String) reader.nextString());
                }
            } else if (name.equals("CreatedOn")) {
                // CreatedOn is read as a plain string token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$CreatedOn(null);
                } else {
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$CreatedOn((String) reader.nextString());
                }
            } else if (name.equals("DataConnection")) {
                // Same null handling for DataConnection.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$DataConnection(null);
                } else {
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$DataConnection((String) reader.nextString());
                }
            } else if (name.equals("DeviceIdentifier")) {
                // Same null handling for DeviceIdentifier.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$DeviceIdentifier(null);
                } else {
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$DeviceIdentifier((String) reader.nextString());
                }
            } else if (name.equals("RequestType")) {
                // Same null handling for RequestType.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$RequestType(null);
                } else {
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$RequestType((String) reader.nextString());
                }
            } else if (name.equals("UpdatedOn")) {
                // UpdatedOn is read as a plain string token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$UpdatedOn(null);
                } else {
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$UpdatedOn((String) reader.nextString());
                }
            } else if (name.equals("UserId")) {
                // Same null handling for UserId.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$UserId(null);
                } else {
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$UserId((String) reader.nextString());
                }
            } else if (name.equals("VehicleId")) {
                // Same null handling for VehicleId.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$VehicleId(null);
                } else {
                    ((APIDataUsageDTORealmProxyInterface) obj).realmSet$VehicleId((String) reader.nextString());
                }
            } else {
                // A key matching no field is consumed whole, nested objects or arrays included, so
                // the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, which is next once hasNext has returned false.
        reader.endObject();
        // copyToRealm turns the buffered object into a managed one; the managed result is
        // returned, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument itself when it is already managed by a realm with the same file path,
     * so no row is created; a managed object from another thread is rejected outright. Otherwise
     * an object already copied in this operation is returned from the cache, and anything else
     * goes to copy with the update flag passed along.
     */
    public static APIDataUsageDTO copyOrUpdate(Realm realm, APIDataUsageDTO object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread fails even
            // when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so repeated sources in one operation resolve to
        // a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (APIDataUsageDTO) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a fresh managed row and copies all thirteen fields from newObject through the
     * accessor interface, so newObject may be plain or managed by a different file. The cache is
     * checked again here so direct callers also get one copy per source object.
     */
    public static APIDataUsageDTO copy(Realm realm, APIDataUsageDTO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (APIDataUsageDTO) cachedRealmObject;
        } else {
            // Passes false for the flag that the JSON path passes as true, then sets every field
            // explicitly from the source below.
            APIDataUsageDTO realmObject = realm.createObjectInternal(APIDataUsageDTO.class, false, Collections.<String>emptyList());
            // The mapping is stored before the fields are copied, so any later lookup of newObject
            // finds this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((APIDataUsageDTORealmProxyInterface) realmObject).realmSet$RequestSizeInByte(((APIDataUsageDTORealmProxyInterface) newObject).realmGet$RequestSizeInByte());
            ((APIDataUsageDTORealmProxyInterface) realmObject).realmSet$ResponseSizeInByte(((APIDataUsageDTORealmProxyInterface) newObject).realmGet$ResponseSizeInByte());
            ((APIDataUsageDTORealmProxyInterface) realmObject).realmSet$Date(((APIDataUsageDTORealmProxyInterface) newObject).realmGet$Date());
            ((APIDataUsageDTORealmProxyInterface) realmObject).realmSet$APIName(((APIDataUsageDTORealmProxyInterface) newObject).realmGet$APIName());
            ((APIDataUsageDTORealmProxyInterface) realmObject).realmSet$AppModule(((APIDataUsageDTORealmProxyInterface) newObject).realmGet$AppModule());
            ((APIDataUsageDTORealmProxyInterface) realmObject).realmSet$CompanyId(((APIDataUsageDTORealmProxyInterface) newObject).realmGet$CompanyId());
            ((APIDataUsageDTORealmProxyInterface) realmObject).realmSet$CreatedOn(((APIDataUsageDTORealmProxyInterface) newObject).realmGet$CreatedOn());
            ((APIDataUsageDTORealmProxyInterface) realmObject).realmSet$DataConnection(((APIDataUsageDTORealmProxyInterface) newObject).realmGet$DataConnection());
            ((APIDataUsageDTORealmProxyInterface) realmObject).realmSet$DeviceIdentifier(((APIDataUsageDTORealmProxyInterface) newObject).realmGet$DeviceIdentifier());
            ((APIDataUsageDTORealmProxyInterface) realmObject).realmSet$RequestType(((APIDataUsageDTORealmProxyInterface) newObject).realmGet$RequestType());
            ((APIDataUsageDTORealmProxyInterface) realmObject).realmSet$UpdatedOn(((APIDataUsageDTORealmProxyInterface) newObject).realmGet$UpdatedOn());
            ((APIDataUsageDTORealmProxyInterface) realmObject).realmSet$UserId(((APIDataUsageDTORealmProxyInterface) newObject).realmGet$UserId());
            ((APIDataUsageDTORealmProxyInterface) realmObject).realmSet$VehicleId(((APIDataUsageDTORealmProxyInterface) newObject).realmGet$VehicleId());
            // Each field is copied through the setters' checked path, since construction of
            // realmObject has already finished.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls without creating a proxy, and
     * returns the row index. An object already managed by this same file is not written again; its
     * existing row index is returned. Null strings are not written, so those columns keep what the
     * empty row holds.
     */
    public static long insert(Realm realm, APIDataUsageDTO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Shortcut for objects of this file; the cache is left untouched in this case.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(APIDataUsageDTO.class);
        // Native pointer and column map are fetched once and reused for every set call below.
        long tableNativePtr = table.getNativeTablePointer();
        APIDataUsageDTOColumnInfo columnInfo = (APIDataUsageDTOColumnInfo) realm.schema.getColumnInfo(APIDataUsageDTO.class);
        // Adds exactly one empty row; its index is both the return value and the value stored in
        // the cache.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row is recorded before the fields are written, so the mapping exists even though
        // this method never consults the cache.
        cache.put(object, rowIndex);
        // The int value widens to long for the native call, e.g. 512 is stored as 512L; the final
        // false is passed on every native write in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.RequestSizeInByteIndex, rowIndex, ((APIDataUsageDTORealmProxyInterface) object).realmGet$RequestSizeInByte(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ResponseSizeInByteIndex, rowIndex, ((APIDataUsageDTORealmProxyInterface) object).realmGet$ResponseSizeInByte(), false);
        // Date is written as the full long from the getter.
        Table.nativeSetLong(tableNativePtr, columnInfo.DateIndex, rowIndex, ((APIDataUsageDTORealmProxyInterface) object).realmGet$Date(), false);
        String realmGet$APIName = ((APIDataUsageDTORealmProxyInterface) object).realmGet$APIName();
        // Skipped for null, unlike insertOrUpdate which calls nativeSetNull.
        if (realmGet$APIName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.APINameIndex, rowIndex, realmGet$APIName, false);
        }
        String realmGet$AppModule = ((APIDataUsageDTORealmProxyInterface) object).realmGet$AppModule();
        if (realmGet$AppModule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AppModuleIndex, rowIndex, realmGet$AppModule, false);
        }
        String realmGet$CompanyId = ((APIDataUsageDTORealmProxyInterface) object).realmGet$CompanyId();
        if (realmGet$CompanyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CompanyIdIndex, rowIndex, realmGet$CompanyId, false);
        }
        String realmGet$CreatedOn = ((APIDataUsageDTORealmProxyInterface) object).realmGet$CreatedOn();
        if (realmGet$CreatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CreatedOnIndex, rowIndex, realmGet$CreatedOn, false);
        }
        String realmGet$DataConnection = ((APIDataUsageDTORealmProxyInterface) object).realmGet$DataConnection();
        if (realmGet$DataConnection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DataConnectionIndex, rowIndex, realmGet$DataConnection, false);
        }
        String realmGet$DeviceIdentifier = ((APIDataUsageDTORealmProxyInterface) object).realmGet$DeviceIdentifier();
        if (realmGet$DeviceIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DeviceIdentifierIndex, rowIndex, realmGet$DeviceIdentifier, false);
        }
        String realmGet$RequestType = ((APIDataUsageDTORealmProxyInterface) object).realmGet$RequestType();
        if (realmGet$RequestType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RequestTypeIndex, rowIndex, realmGet$RequestType, false);
        }
        String realmGet$UpdatedOn = ((APIDataUsageDTORealmProxyInterface) object).realmGet$UpdatedOn();
        if (realmGet$UpdatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UpdatedOnIndex, rowIndex, realmGet$UpdatedOn, false);
        }
        String realmGet$UserId = ((APIDataUsageDTORealmProxyInterface) object).realmGet$UserId();
        if (realmGet$UserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIdIndex, rowIndex, realmGet$UserId, false);
        }
        String realmGet$VehicleId = ((APIDataUsageDTORealmProxyInterface) object).realmGet$VehicleId();
        if (realmGet$VehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.VehicleIdIndex, rowIndex, realmGet$VehicleId, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: column map and native pointer are resolved once for the whole iterator.
     * Objects already in the cache are skipped, so the same instance appearing twice yields one
     * row; objects managed by this file are cached with their existing row index instead of being
     * written. Every element must be an APIDataUsageDTO or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(APIDataUsageDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        APIDataUsageDTOColumnInfo columnInfo = (APIDataUsageDTOColumnInfo) realm.schema.getColumnInfo(APIDataUsageDTO.class);
        // Declared outside the loop only to hold the current element.
        APIDataUsageDTO object = null;
        while (objects.hasNext()) {
            object = (APIDataUsageDTO) objects.next();
            // The cache persists across elements, so this check also covers objects handled by an
            // earlier call sharing the same map.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    // Moves on without adding a row for an object already stored in this file.
                    continue;
                }
                // Example: an iterator of three distinct plain objects adds three rows and leaves
                // three cache entries mapping each object to its row index.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.RequestSizeInByteIndex, rowIndex, ((APIDataUsageDTORealmProxyInterface) object).realmGet$RequestSizeInByte(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ResponseSizeInByteIndex, rowIndex, ((APIDataUsageDTORealmProxyInterface) object).realmGet$ResponseSizeInByte(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.DateIndex, rowIndex, ((APIDataUsageDTORealmProxyInterface) object).realmGet$Date(), false);
                String realmGet$APIName = ((APIDataUsageDTORealmProxyInterface) object).realmGet$APIName();
                // Null strings are skipped here exactly as in the single insert.
                if (realmGet$APIName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.APINameIndex, rowIndex, realmGet$APIName, false);
                }
                String realmGet$AppModule = ((APIDataUsageDTORealmProxyInterface) object).realmGet$AppModule();
                if (realmGet$AppModule != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AppModuleIndex, rowIndex, realmGet$AppModule, false);
                }
                String realmGet$CompanyId = ((APIDataUsageDTORealmProxyInterface) object).realmGet$CompanyId();
                if (realmGet$CompanyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CompanyIdIndex, rowIndex, realmGet$CompanyId, false);
                }
                String realmGet$CreatedOn = ((APIDataUsageDTORealmProxyInterface) object).realmGet$CreatedOn();
                if (realmGet$CreatedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CreatedOnIndex, rowIndex, realmGet$CreatedOn, false);
                }
                String realmGet$DataConnection = ((APIDataUsageDTORealmProxyInterface) object).realmGet$DataConnection();
                if (realmGet$DataConnection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DataConnectionIndex, rowIndex, realmGet$DataConnection, false);
                }
                String realmGet$DeviceIdentifier = ((APIDataUsageDTORealmProxyInterface) object).realmGet$DeviceIdentifier();
                if (realmGet$DeviceIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DeviceIdentifierIndex, rowIndex, realmGet$DeviceIdentifier, false);
                }
                String realmGet$RequestType = ((APIDataUsageDTORealmProxyInterface) object).realmGet$RequestType();
                if (realmGet$RequestType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RequestTypeIndex, rowIndex, realmGet$RequestType, false);
                }
                String realmGet$UpdatedOn = ((APIDataUsageDTORealmProxyInterface) object).realmGet$UpdatedOn();
                if (realmGet$UpdatedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UpdatedOnIndex, rowIndex, realmGet$UpdatedOn, false);
                }
                String realmGet$UserId = ((APIDataUsageDTORealmProxyInterface) object).realmGet$UserId();
                if (realmGet$UserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserIdIndex, rowIndex, realmGet$UserId, false);
                }
                String realmGet$VehicleId = ((APIDataUsageDTORealmProxyInterface) object).realmGet$VehicleId();
                if (realmGet$VehicleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.VehicleIdIndex, rowIndex, realmGet$VehicleId, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that each null string is written explicitly with
     * nativeSetNull. Objects not managed by this file always get a new row; no existing row is
     * searched for.
     */
    public static long insertOrUpdate(Realm realm, APIDataUsageDTO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Objects of this file return their own row index and are not rewritten.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(APIDataUsageDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        APIDataUsageDTOColumnInfo columnInfo = (APIDataUsageDTOColumnInfo) realm.schema.getColumnInfo(APIDataUsageDTO.class);
        // A new row is added on every call that passes the shortcut above.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.RequestSizeInByteIndex, rowIndex, ((APIDataUsageDTORealmProxyInterface) object).realmGet$RequestSizeInByte(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ResponseSizeInByteIndex, rowIndex, ((APIDataUsageDTORealmProxyInterface) object).realmGet$ResponseSizeInByte(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.DateIndex, rowIndex, ((APIDataUsageDTORealmProxyInterface) object).realmGet$Date(), false);
        String realmGet$APIName = ((APIDataUsageDTORealmProxyInterface) object).realmGet$APIName();
        if (realmGet$APIName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.APINameIndex, rowIndex, realmGet$APIName, false);
        } else {
            // Writing null explicitly makes the column null whatever the empty row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.APINameIndex, rowIndex, false);
        }
        String realmGet$AppModule = ((APIDataUsageDTORealmProxyInterface) object).realmGet$AppModule();
        if (realmGet$AppModule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AppModuleIndex, rowIndex, realmGet$AppModule, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AppModuleIndex, rowIndex, false);
        }
        String realmGet$CompanyId = ((APIDataUsageDTORealmProxyInterface) object).realmGet$CompanyId();
        if (realmGet$CompanyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CompanyIdIndex, rowIndex, realmGet$CompanyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CompanyIdIndex, rowIndex, false);
        }
        String realmGet$CreatedOn = ((APIDataUsageDTORealmProxyInterface) object).realmGet$CreatedOn();
        if (realmGet$CreatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CreatedOnIndex, rowIndex, realmGet$CreatedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CreatedOnIndex, rowIndex, false);
        }
        String realmGet$DataConnection = ((APIDataUsageDTORealmProxyInterface) object).realmGet$DataConnection();
        if (realmGet$DataConnection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DataConnectionIndex, rowIndex, realmGet$DataConnection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DataConnectionIndex, rowIndex, false);
        }
        String realmGet$DeviceIdentifier = ((APIDataUsageDTORealmProxyInterface) object).realmGet$DeviceIdentifier();
        if (realmGet$DeviceIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DeviceIdentifierIndex, rowIndex, realmGet$DeviceIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DeviceIdentifierIndex, rowIndex, false);
        }
        String realmGet$RequestType = ((APIDataUsageDTORealmProxyInterface) object).realmGet$RequestType();
        if (realmGet$RequestType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RequestTypeIndex, rowIndex, realmGet$RequestType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.RequestTypeIndex, rowIndex, false);
        }
        String realmGet$UpdatedOn = ((APIDataUsageDTORealmProxyInterface) object).realmGet$UpdatedOn();
        if (realmGet$UpdatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UpdatedOnIndex, rowIndex, realmGet$UpdatedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UpdatedOnIndex, rowIndex, false);
        }
        String realmGet$UserId = ((APIDataUsageDTORealmProxyInterface) object).realmGet$UserId();
        if (realmGet$UserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIdIndex, rowIndex, realmGet$UserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserIdIndex, rowIndex, false);
        }
        String realmGet$VehicleId = ((APIDataUsageDTORealmProxyInterface) object).realmGet$VehicleId();
        if (realmGet$VehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.VehicleIdIndex, rowIndex, realmGet$VehicleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.VehicleIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache skipping and same-file shortcut as the bulk
     * insert, plus explicit nulls for absent strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(APIDataUsageDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        APIDataUsageDTOColumnInfo columnInfo = (APIDataUsageDTOColumnInfo) realm.schema.getColumnInfo(APIDataUsageDTO.class);
        APIDataUsageDTO object = null;
        while (objects.hasNext()) {
            object = (APIDataUsageDTO) objects.next();
            // Elements already in the cache, from this loop or an earlier call, are not written
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-file objects are mapped to their existing row and skipped.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining element gets its own new row; two distinct objects with identical
                // values still produce two rows.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.RequestSizeInByteIndex, rowIndex, ((APIDataUsageDTORealmProxyInterface) object).realmGet$RequestSizeInByte(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ResponseSizeInByteIndex, rowIndex, ((APIDataUsageDTORealmProxyInterface) object).realmGet$ResponseSizeInByte(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.DateIndex, rowIndex, ((APIDataUsageDTORealmProxyInterface) object).realmGet$Date(), false);
                String realmGet$APIName = ((APIDataUsageDTORealmProxyInterface) object).realmGet$APIName();
                if (realmGet$APIName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.APINameIndex, rowIndex, realmGet$APIName, false);
                } else {
                    // Explicit null, as in the single insertOrUpdate, rather than relying on the
                    // empty row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.APINameIndex, rowIndex, false);
                }
                String realmGet$AppModule = ((APIDataUsageDTORealmProxyInterface) object).realmGet$AppModule();
                if (realmGet$AppModule != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AppModuleIndex, rowIndex, realmGet$AppModule, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.AppModuleIndex, rowIndex, false);
                }
                String realmGet$CompanyId = ((APIDataUsageDTORealmProxyInterface) object).realmGet$CompanyId();
                if (realmGet$CompanyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CompanyIdIndex, rowIndex, realmGet$CompanyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CompanyIdIndex, rowIndex, false);
                }
                String realmGet$CreatedOn = ((APIDataUsageDTORealmProxyInterface) object).realmGet$CreatedOn();
                if (realmGet$CreatedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CreatedOnIndex, rowIndex, realmGet$CreatedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CreatedOnIndex, rowIndex, false);
                }
                String realmGet$DataConnection = ((APIDataUsageDTORealmProxyInterface) object).realmGet$DataConnection();
                if (realmGet$DataConnection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DataConnectionIndex, rowIndex, realmGet$DataConnection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DataConnectionIndex, rowIndex, false);
                }
                String realmGet$DeviceIdentifier = ((APIDataUsageDTORealmProxyInterface) object).realmGet$DeviceIdentifier();
                if (realmGet$DeviceIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.DeviceIdentifierIndex, rowIndex, realmGet$DeviceIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.DeviceIdentifierIndex, rowIndex, false);
                }
                String realmGet$RequestType = ((APIDataUsageDTORealmProxyInterface) object).realmGet$RequestType();
                if (realmGet$RequestType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RequestTypeIndex, rowIndex, realmGet$RequestType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.RequestTypeIndex, rowIndex, false);
                }
                String realmGet$UpdatedOn = ((APIDataUsageDTORealmProxyInterface) object).realmGet$UpdatedOn();
                if (realmGet$UpdatedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UpdatedOnIndex, rowIndex, realmGet$UpdatedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UpdatedOnIndex, rowIndex, false);
                }
                String realmGet$UserId = ((APIDataUsageDTORealmProxyInterface) object).realmGet$UserId();
                if (realmGet$UserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserIdIndex, rowIndex, realmGet$UserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UserIdIndex, rowIndex, false);
                }
                String realmGet$VehicleId = ((APIDataUsageDTORealmProxyInterface) object).realmGet$VehicleId();
                if (realmGet$VehicleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.VehicleIdIndex, rowIndex, realmGet$VehicleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.VehicleIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain APIDataUsageDTO holding the current values of a row, sharing one instance per
     * source object within a call through CacheData entries. A null object or a depth beyond
     * maxDepth gives null. Example with maxDepth 2: depth 3 returns null; an object first cached
     * at depth 2 and met again at depth 2 or deeper is returned as it is, but met at depth 1 it is
     * refilled and its minDepth lowered to 1.
     */
    public static APIDataUsageDTO createDetachedCopy(APIDataUsageDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        APIDataUsageDTO unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (APIDataUsageDTO)cachedObject.object;
            }
            unmanagedObject = (APIDataUsageDTO) cachedObject.object;
            // Records the shallowest depth seen, so later visits at that depth or deeper reuse the
            // instance without refilling.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new APIDataUsageDTO();
            // Cached before the fields are filled, so the entry exists for any later lookup of the
            // same source object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((APIDataUsageDTORealmProxyInterface) unmanagedObject).realmSet$RequestSizeInByte(((APIDataUsageDTORealmProxyInterface) realmObject).realmGet$RequestSizeInByte());
        ((APIDataUsageDTORealmProxyInterface) unmanagedObject).realmSet$ResponseSizeInByte(((APIDataUsageDTORealmProxyInterface) realmObject).realmGet$ResponseSizeInByte());
        ((APIDataUsageDTORealmProxyInterface) unmanagedObject).realmSet$Date(((APIDataUsageDTORealmProxyInterface) realmObject).realmGet$Date());
        ((APIDataUsageDTORealmProxyInterface) unmanagedObject).realmSet$APIName(((APIDataUsageDTORealmProxyInterface) realmObject).realmGet$APIName());
        ((APIDataUsageDTORealmProxyInterface) unmanagedObject).realmSet$AppModule(((APIDataUsageDTORealmProxyInterface) realmObject).realmGet$AppModule());
        ((APIDataUsageDTORealmProxyInterface) unmanagedObject).realmSet$CompanyId(((APIDataUsageDTORealmProxyInterface) realmObject).realmGet$CompanyId());
        ((APIDataUsageDTORealmProxyInterface) unmanagedObject).realmSet$CreatedOn(((APIDataUsageDTORealmProxyInterface) realmObject).realmGet$CreatedOn());
        ((APIDataUsageDTORealmProxyInterface) unmanagedObject).realmSet$DataConnection(((APIDataUsageDTORealmProxyInterface) realmObject).realmGet$DataConnection());
        ((APIDataUsageDTORealmProxyInterface) unmanagedObject).realmSet$DeviceIdentifier(((APIDataUsageDTORealmProxyInterface) realmObject).realmGet$DeviceIdentifier());
        ((APIDataUsageDTORealmProxyInterface) unmanagedObject).realmSet$RequestType(((APIDataUsageDTORealmProxyInterface) realmObject).realmGet$RequestType());
        ((APIDataUsageDTORealmProxyInterface) unmanagedObject).realmSet$UpdatedOn(((APIDataUsageDTORealmProxyInterface) realmObject).realmGet$UpdatedOn());
        ((APIDataUsageDTORealmProxyInterface) unmanagedObject).realmSet$UserId(((APIDataUsageDTORealmProxyInterface) realmObject).realmGet$UserId());
        ((APIDataUsageDTORealmProxyInterface) unmanagedObject).realmSet$VehicleId(((APIDataUsageDTORealmProxyInterface) realmObject).realmGet$VehicleId());
        // The returned instance was made with new APIDataUsageDTO(), not through a realm, and
        // holds values read at this moment.
        return unmanagedObject;
    }

    /**
     * Returns Invalid object for a proxy whose row can no longer be read instead of touching the
     * row. Otherwise each field appears as {Name:value}, joined by commas inside APIDataUsageDTO =
     * [ ... ], with null strings shown as null, e.g. APIDataUsageDTO =
     * [{RequestSizeInByte:120},{ResponseSizeInByte:900},{Date:0},{APIName:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("APIDataUsageDTO = [");
        stringBuilder.append("{RequestSizeInByte:");
        stringBuilder.append(realmGet$RequestSizeInByte());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ResponseSizeInByte:");
        stringBuilder.append(realmGet$ResponseSizeInByte());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Date:");
        stringBuilder.append(realmGet$Date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{APIName:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // every string field costs two row reads.
        stringBuilder.append(realmGet$APIName() != null ? realmGet$APIName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AppModule:");
        stringBuilder.append(realmGet$AppModule() != null ? realmGet$AppModule() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CompanyId:");
        stringBuilder.append(realmGet$CompanyId() != null ? realmGet$CompanyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CreatedOn:");
        stringBuilder.append(realmGet$CreatedOn() != null ? realmGet$CreatedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DataConnection:");
        stringBuilder.append(realmGet$DataConnection() != null ? realmGet$DataConnection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DeviceIdentifier:");
        stringBuilder.append(realmGet$DeviceIdentifier() != null ? realmGet$DeviceIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RequestType:");
        stringBuilder.append(realmGet$RequestType() != null ? realmGet$RequestType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UpdatedOn:");
        stringBuilder.append(realmGet$UpdatedOn() != null ? realmGet$UpdatedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserId:");
        stringBuilder.append(realmGet$UserId() != null ? realmGet$UserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VehicleId:");
        stringBuilder.append(realmGet$VehicleId() != null ? realmGet$VehicleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Exposes proxyState to library code through RealmObjectProxy; the constructor fills it,
        // so it is non-null once the proxy exists.
        return proxyState;
    }

    /**
     * Hashes the same three things equals compares, file path, table name and row index, so equal
     * proxies share a hash. The row index is folded to 32 bits by XOR of its two halves. Example:
     * with path and table name both null and row 5, the result is 31 * (31 * (31 * 17)) + 5 =
     * 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * file, whatever their field values. Any other class, including a plain APIDataUsageDTO with
     * identical values, is unequal because getClass must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        APIDataUsageDTORealmProxy aPIDataUsageDTORealmProxy = (APIDataUsageDTORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPIDataUsageDTORealmProxy.proxyState.getRealm$realm().getPath();
        // A null path is equal only to another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPIDataUsageDTORealmProxy.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-tolerant way as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file and table matching, the row index alone decides the result.
        if (proxyState.getRow$realm().getIndex() != aPIDataUsageDTORealmProxy.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
