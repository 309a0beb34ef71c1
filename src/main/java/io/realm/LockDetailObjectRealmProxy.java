/*
 * Binds the LockDetailObject model to a Realm table named class_LockDetailObject with 29 columns
 * keyed by an int lockID. Column indexes are resolved once into a column-info object. Each proxy
 * instance reads and writes its row through accessor pairs backed by a ProxyState, which
 * injectObjectContext fills from the shared object context. Static helpers declare and check the
 * schema, build objects from a JSONObject or a JSON stream, and bring unmanaged objects in through
 * copyOrUpdate, copy and update. Others bulk-write rows with native table calls or copy rows back
 * out as detached objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.realmdbmodels.LockDetailObject;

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
 * Managed counterpart of LockDetailObject whose state comes from the object context at
 * construction, so callers set that context before calling new. Identity in equals and hashCode
 * comes from realm path, table name and row index, not from field values, so two proxies over one
 * row compare equal.
 */
public class LockDetailObjectRealmProxy extends LockDetailObject
        implements RealmObjectProxy, LockDetailObjectRealmProxyInterface {

    /**
     * Holds the table's column index for each of the 29 fields, so accessors can address cells by
     * number instead of by name. The numbers depend on the opened table, which is why they are
     * resolved at runtime. They can also be overwritten from another instance through
     * copyColumnInfoFrom.
     */
    static final class LockDetailObjectColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column index of the primary key. The lockID accessors use it, and validateTable compares
         * it with the table's primary key column.
         */
        public long lockIDIndex;
        public long sensorIdIndex;
        public long sensorNameIndex;
        public long sensorCodeIndex;
        public long sensorUdidIndex;
        public long sensorModelIndex;
        public long sensorTypeIndex;
        public long sensorTypeIdIndex;
        public long sensorTypeCodeIndex;
        public long sensorStatusIndex;
        public long sensorStatusIdIndex;
        public long statusIndex;
        public long networkIdIndex;
        public long networkNameIndex;
        public long gatwayIdIndex;
        public long gatewayNumberIndex;
        public long companyIdIndex;
        public long userIdIndex;
        public long vehicleTypeCodeIndex;
        public long vehicleTypeNameIndex;
        public long lastUpdatedOnIndex;
        public long dispatchIdIndex;
        public long stopIdIndex;
        public long overrideTokenIndex;
        public long overrideRemarksIndex;
        public long stopNameIndex;
        public long orderNameIndex;
        public long lockBgColorIndex;
        /**
         * Index of the one boolean column, which must be non-nullable, unlike the string columns
         * above.
         */
        public long isParentIndex;

        /**
         * Looks up all 29 columns in table by field name, in the same order as FIELD_NAMES. Each
         * index is stored both in its own typed field and in a name-keyed map, which is handed to
         * the base class at the end. The path and the class name "LockDetailObject" are passed
         * along with every lookup.
         */
        LockDetailObjectColumnInfo(String path, Table table) {
            // The initial capacity of 29 matches the column count. HashMap rounds it up to 32
            // buckets, and with the default 0.75 load factor one resize still happens after the
            // 24th entry.
            final Map<String, Long> indicesMap = new HashMap<>(29);
            // Each pair of lines resolves one column index and records it under the same field
            // name. The lookup finds the column only because these name strings match the ones
            // used in initTable and createRealmObjectSchema.
            this.lockIDIndex = getValidColumnIndex(path, table, "LockDetailObject", "lockID");
            indicesMap.put("lockID", this.lockIDIndex);

            this.sensorIdIndex = getValidColumnIndex(path, table, "LockDetailObject", "sensorId");
            indicesMap.put("sensorId", this.sensorIdIndex);

            this.sensorNameIndex = getValidColumnIndex(path, table, "LockDetailObject", "sensorName");
            indicesMap.put("sensorName", this.sensorNameIndex);

            this.sensorCodeIndex = getValidColumnIndex(path, table, "LockDetailObject", "sensorCode");
            indicesMap.put("sensorCode", this.sensorCodeIndex);

            this.sensorUdidIndex = getValidColumnIndex(path, table, "LockDetailObject", "sensorUdid");
            indicesMap.put("sensorUdid", this.sensorUdidIndex);

            this.sensorModelIndex = getValidColumnIndex(path, table, "LockDetailObject", "sensorModel");
            indicesMap.put("sensorModel", this.sensorModelIndex);

            this.sensorTypeIndex = getValidColumnIndex(path, table, "LockDetailObject", "sensorType");
            indicesMap.put("sensorType", this.sensorTypeIndex);

            this.sensorTypeIdIndex = getValidColumnIndex(path, table, "LockDetailObject", "sensorTypeId");
            indicesMap.put("sensorTypeId", this.sensorTypeIdIndex);

            this.sensorTypeCodeIndex = getValidColumnIndex(path, table, "LockDetailObject", "sensorTypeCode");
            indicesMap.put("sensorTypeCode", this.sensorTypeCodeIndex);

            this.sensorStatusIndex = getValidColumnIndex(path, table, "LockDetailObject", "sensorStatus");
            indicesMap.put("sensorStatus", this.sensorStatusIndex);

            this.sensorStatusIdIndex = getValidColumnIndex(path, table, "LockDetailObject", "sensorStatusId");
            indicesMap.put("sensorStatusId", this.sensorStatusIdIndex);

            this.statusIndex = getValidColumnIndex(path, table, "LockDetailObject", "status");
            indicesMap.put("status", this.statusIndex);

            this.networkIdIndex = getValidColumnIndex(path, table, "LockDetailObject", "networkId");
            indicesMap.put("networkId", this.networkIdIndex);

            this.networkNameIndex = getValidColumnIndex(path, table, "LockDetailObject", "networkName");
            indicesMap.put("networkName", this.networkNameIndex);

            this.gatwayIdIndex = getValidColumnIndex(path, table, "LockDetailObject", "gatwayId");
            indicesMap.put("gatwayId", this.gatwayIdIndex);

            this.gatewayNumberIndex = getValidColumnIndex(path, table, "LockDetailObject", "gatewayNumber");
            indicesMap.put("gatewayNumber", this.gatewayNumberIndex);

            this.companyIdIndex = getValidColumnIndex(path, table, "LockDetailObject", "companyId");
            indicesMap.put("companyId", this.companyIdIndex);

            this.userIdIndex = getValidColumnIndex(path, table, "LockDetailObject", "userId");
            indicesMap.put("userId", this.userIdIndex);

            this.vehicleTypeCodeIndex = getValidColumnIndex(path, table, "LockDetailObject", "vehicleTypeCode");
            indicesMap.put("vehicleTypeCode", this.vehicleTypeCodeIndex);

            this.vehicleTypeNameIndex = getValidColumnIndex(path, table, "LockDetailObject", "vehicleTypeName");
            indicesMap.put("vehicleTypeName", this.vehicleTypeNameIndex);

            this.lastUpdatedOnIndex = getValidColumnIndex(path, table, "LockDetailObject", "lastUpdatedOn");
            indicesMap.put("lastUpdatedOn", this.lastUpdatedOnIndex);

            this.dispatchIdIndex = getValidColumnIndex(path, table, "LockDetailObject", "dispatchId");
            indicesMap.put("dispatchId", this.dispatchIdIndex);

            this.stopIdIndex = getValidColumnIndex(path, table, "LockDetailObject", "stopId");
            indicesMap.put("stopId", this.stopIdIndex);

            this.overrideTokenIndex = getValidColumnIndex(path, table, "LockDetailObject", "overrideToken");
            indicesMap.put("overrideToken", this.overrideTokenIndex);

            this.overrideRemarksIndex = getValidColumnIndex(path, table, "LockDetailObject", "overrideRemarks");
            indicesMap.put("overrideRemarks", this.overrideRemarksIndex);

            this.stopNameIndex = getValidColumnIndex(path, table, "LockDetailObject", "stopName");
            indicesMap.put("stopName", this.stopNameIndex);

            this.orderNameIndex = getValidColumnIndex(path, table, "LockDetailObject", "orderName");
            indicesMap.put("orderName", this.orderNameIndex);

            this.lockBgColorIndex = getValidColumnIndex(path, table, "LockDetailObject", "lockBgColor");
            indicesMap.put("lockBgColor", this.lockBgColorIndex);

            this.isParentIndex = getValidColumnIndex(path, table, "LockDetailObject", "isParent");
            indicesMap.put("isParent", this.isParentIndex);

            // Publishes the name-to-index map to the ColumnInfo base, so lookups by field name
            // resolve to the same numbers as the typed fields set above.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index field with the values from other, updating this object in place.
         * Proxies keep a reference to their column-info object (see injectObjectContext), so they
         * read the new indexes on their next access.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other is a different ColumnInfo subclass, so
            // callers must pass info built for this same table.
            final LockDetailObjectColumnInfo src = (LockDetailObjectColumnInfo) other;
            this.lockIDIndex = src.lockIDIndex;
            this.sensorIdIndex = src.sensorIdIndex;
            this.sensorNameIndex = src.sensorNameIndex;
            this.sensorCodeIndex = src.sensorCodeIndex;
            this.sensorUdidIndex = src.sensorUdidIndex;
            this.sensorModelIndex = src.sensorModelIndex;
            this.sensorTypeIndex = src.sensorTypeIndex;
            this.sensorTypeIdIndex = src.sensorTypeIdIndex;
            this.sensorTypeCodeIndex = src.sensorTypeCodeIndex;
            this.sensorStatusIndex = src.sensorStatusIndex;
            this.sensorStatusIdIndex = src.sensorStatusIdIndex;
            this.statusIndex = src.statusIndex;
            this.networkIdIndex = src.networkIdIndex;
            this.networkNameIndex = src.networkNameIndex;
            this.gatwayIdIndex = src.gatwayIdIndex;
            this.gatewayNumberIndex = src.gatewayNumberIndex;
            this.companyIdIndex = src.companyIdIndex;
            this.userIdIndex = src.userIdIndex;
            this.vehicleTypeCodeIndex = src.vehicleTypeCodeIndex;
            this.vehicleTypeNameIndex = src.vehicleTypeNameIndex;
            this.lastUpdatedOnIndex = src.lastUpdatedOnIndex;
            this.dispatchIdIndex = src.dispatchIdIndex;
            this.stopIdIndex = src.stopIdIndex;
            this.overrideTokenIndex = src.overrideTokenIndex;
            this.overrideRemarksIndex = src.overrideRemarksIndex;
            this.stopNameIndex = src.stopNameIndex;
            this.orderNameIndex = src.orderNameIndex;
            this.lockBgColorIndex = src.lockBgColorIndex;
            this.isParentIndex = src.isParentIndex;

            // The name-keyed map is replaced along with the typed fields, so lookups by name stay
            // consistent with the indexes just copied.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Delegates to the base clone and narrows the result to this type. The index fields are
         * primitive longs, so a field-by-field copy gives the clone index values that later
         * changes to this object do not touch.
         */
        @Override
        public final LockDetailObjectColumnInfo clone() {
            return (LockDetailObjectColumnInfo) super.clone();
        }

    }
    /**
     * Column indexes for this proxy's table. They are taken from the object context instead of
     * being computed here, so a proxy uses whatever info the code that set the context supplied.
     */
    private LockDetailObjectColumnInfo columnInfo;
    /**
     * Having no initializer matters here. Java runs field initializers only after the superclass
     * constructor returns, so an initializer would reset to null a state that injectObjectContext
     * set during that constructor.
     */
    private ProxyState<LockDetailObject> proxyState;
    /**
     * Field names in column order, exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The 29 names follow the same order as the column-info constructor,
        // createRealmObjectSchema and initTable.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("lockID");
        fieldNames.add("sensorId");
        fieldNames.add("sensorName");
        fieldNames.add("sensorCode");
        fieldNames.add("sensorUdid");
        fieldNames.add("sensorModel");
        fieldNames.add("sensorType");
        fieldNames.add("sensorTypeId");
        fieldNames.add("sensorTypeCode");
        fieldNames.add("sensorStatus");
        fieldNames.add("sensorStatusId");
        fieldNames.add("status");
        fieldNames.add("networkId");
        fieldNames.add("networkName");
        fieldNames.add("gatwayId");
        fieldNames.add("gatewayNumber");
        fieldNames.add("companyId");
        fieldNames.add("userId");
        fieldNames.add("vehicleTypeCode");
        fieldNames.add("vehicleTypeName");
        fieldNames.add("lastUpdatedOn");
        fieldNames.add("dispatchId");
        fieldNames.add("stopId");
        fieldNames.add("overrideToken");
        fieldNames.add("overrideRemarks");
        fieldNames.add("stopName");
        fieldNames.add("orderName");
        fieldNames.add("lockBgColor");
        fieldNames.add("isParent");
        // The wrapper makes add or remove attempts by callers throw UnsupportedOperationException
        // instead of changing the shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Runs after the LockDetailObject constructor has returned. If an accessor already ran during
     * that constructor, proxyState exists and injection is skipped, so the context is read once
     * per instance.
     */
    LockDetailObjectRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. From here on, setters validate the Realm and write straight
        // to the row, and lockID can no longer be set. Before this point, setters treat writes as
        // default values and may drop them.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and the exclude list from the shared
     * object context into this instance. The context must already hold this object's row, as
     * createOrUpdateUsingJsonObject and copyOrUpdate arrange with objectContext.set before calling
     * new.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info; info for another
        // table would throw ClassCastException here.
        this.columnInfo = (LockDetailObjectColumnInfo) context.getColumnInfo();
        // A new ProxyState for this instance. The following calls fill it in, and every accessor
        // later reads realm and row back from it.
        this.proxyState = new ProxyState<LockDetailObject>(LockDetailObject.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Setters read this flag during construction to decide whether to write a value as a
        // default (true) or discard it (false).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key cell as a long and narrows it to int; for example, a stored 42L
     * returns 42. Keys written by the code shown come from int sources (realmGet$lockID,
     * json.getInt, reader.nextInt), so they fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$lockID() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Validates the owning Realm before touching native row data. The same guard runs before
        // each read, and before each write after construction.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lockIDIndex);
    }

    /**
     * A lockID write is tolerated only during construction, where it is ignored. The key is set
     * instead through createObjectInternal or addEmptyRowWithPrimaryKey, at the moment the row is
     * created.
     */
    public void realmSet$lockID(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the Realm check runs first, so an unusable Realm reports its own
        // error instead of the primary-key message. Either way the call ends in an exception and
        // the key stays unchanged.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'lockID' cannot be changed after object was created.");
    }

    /**
     * Returns the sensorId cell, or null when the cell holds null. The column is nullable, as
     * initTable creates it and validateTable requires.
     */
    public String realmGet$sensorId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sensorIdIndex);
    }

    /**
     * Two write paths. During construction the value goes through the table with the default flag
     * set, or is dropped when defaults are not accepted. Afterwards the Realm is checked and the
     * value goes through the row. For example, copy() creates its row with defaults rejected, so a
     * value assigned during construction is discarded and the source value is written afterwards.
     */
    public void realmSet$sensorId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // With defaults rejected, the construction-time value is thrown away and the cell
            // keeps whatever the row already holds. This keeps the model constructor from
            // overwriting an existing row that a proxy is being bound to.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through row.getTable() with the row index because this call takes a
            // trailing default-value flag, passed as true here, which the per-row setters used
            // after construction do not take.
            final Row row = proxyState.getRow$realm();
            // Null gets a separate call because setString is not used for null; the nullable
            // column accepts setNull.
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sensorIdIndex, row.getIndex(), value, true);
            return;
        }
        // After construction: validate the Realm, then write straight to the row through the
        // cached column index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sensorIdIndex, value);
    }

    /**
     * Same read pattern as sensorId: check the Realm, then fetch the cell by its cached column
     * index. A null cell returns null.
     */
    public String realmGet$sensorName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sensorNameIndex);
    }

    /**
     * Mirrors the sensorId setter with a different column index. After construction,
     * realmSet$sensorName(null) calls Row.setNull on sensorNameIndex, and realmSet$sensorName("A")
     * calls Row.setString with "A".
     */
    public void realmSet$sensorName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // isUnderConstruction stays true until the proxy constructor calls
        // setConstructionFinished, so this branch only sees writes made while the superclass
        // constructor is still running.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sensorNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sensorNameIndex, value);
    }

    /**
     * Reads sensorCode through the row held in proxyState, using the index from the column info
     * injected at construction.
     */
    public String realmGet$sensorCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sensorCodeIndex);
    }

    /**
     * Under construction, with defaults accepted, a value "x" becomes
     * table.setString(sensorCodeIndex, rowIndex, "x", true). After construction it becomes
     * row.setString(sensorCodeIndex, "x").
     */
    public void realmSet$sensorCode(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sensorCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sensorCodeIndex, value);
    }

    /**
     * Returns the stored sensorUdid or null. The nullable string column keeps null and an empty
     * string as different cell values, and each comes back as stored.
     */
    public String realmGet$sensorUdid() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sensorUdidIndex);
    }

    /**
     * Same two-phase write as the other string setters. Before construction finishes with
     * acceptDefaultValue false, the call returns without touching the cell.
     */
    public void realmSet$sensorUdid(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorUdidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sensorUdidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorUdidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sensorUdidIndex, value);
    }

    /**
     * Reads sensorModel. If the Realm fails checkIfValid the read does not happen and the
     * exception propagates to the caller.
     */
    public String realmGet$sensorModel() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sensorModelIndex);
    }

    /**
     * copy and update call this with the source object's value. Those proxies are already
     * constructed by then, so the value reaches the post-construction branch.
     */
    public void realmSet$sensorModel(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorModelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sensorModelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorModelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sensorModelIndex, value);
    }

    /**
     * Reads sensorType, with the same null handling as the other string getters.
     */
    public String realmGet$sensorType() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sensorTypeIndex);
    }

    /**
     * createOrUpdateUsingJsonObject calls this with json.getString or with null, so a JSON null
     * ends up as setNull on sensorTypeIndex.
     */
    public void realmSet$sensorType(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sensorTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sensorTypeIndex, value);
    }

    /**
     * String column, as declared in createRealmObjectSchema and required by validateTable; the
     * stored text is returned unchanged.
     */
    public String realmGet$sensorTypeId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sensorTypeIdIndex);
    }

    /**
     * Writes sensorTypeId. A null clears the cell through setNull in both phases, since the column
     * is nullable.
     */
    public void realmSet$sensorTypeId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorTypeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sensorTypeIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorTypeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sensorTypeIdIndex, value);
    }

    /**
     * Reads sensorTypeCode through the cached index; no conversion is applied to the stored
     * string.
     */
    public String realmGet$sensorTypeCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sensorTypeCodeIndex);
    }

    /**
     * Same write paths as the other string setters: a construction-time write depends on
     * acceptDefaultValue, and a later write checks the Realm and then sets or clears the cell.
     */
    public void realmSet$sensorTypeCode(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorTypeCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sensorTypeCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorTypeCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sensorTypeCodeIndex, value);
    }

    /**
     * Reads sensorStatus. toString calls this getter twice per dump, once for its null test and
     * once for the value.
     */
    public String realmGet$sensorStatus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sensorStatusIndex);
    }

    /**
     * Writes sensorStatus. If the Realm check fails after construction, the exception is thrown
     * before the row is touched, so the old value stays.
     */
    public void realmSet$sensorStatus(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sensorStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sensorStatusIndex, value);
    }

    /**
     * Reads sensorStatusId, returning null for a null cell.
     */
    public String realmGet$sensorStatusId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sensorStatusIdIndex);
    }

    /**
     * Writes sensorStatusId; null and non-null values take separate calls because the column
     * accepts null.
     */
    public void realmSet$sensorStatusId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorStatusIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sensorStatusIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorStatusIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sensorStatusIdIndex, value);
    }

    /**
     * Reads status as a plain string; the column type is STRING, checked in validateTable.
     */
    public String realmGet$status() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Writes status. An empty string "" is stored as text through setString, while null goes
     * through setNull, so the two remain different.
     */
    public void realmSet$status(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    /**
     * Reads networkId. Like the other string getters, it goes through checkIfValid first.
     */
    public String realmGet$networkId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.networkIdIndex);
    }

    /**
     * Writes networkId with the same construction and post-construction rules as the other string
     * setters.
     */
    public void realmSet$networkId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.networkIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.networkIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.networkIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.networkIdIndex, value);
    }

    /**
     * Reads networkName from the cell at networkNameIndex.
     */
    public String realmGet$networkName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.networkNameIndex);
    }

    /**
     * Writes networkName. During construction with defaults accepted, the trailing true passed to
     * the table setter marks the write as a default value.
     */
    public void realmSet$networkName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.networkNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.networkNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.networkNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.networkNameIndex, value);
    }

    /**
     * Reads gatwayId, the field name under which this column is registered in FIELD_NAMES,
     * initTable and validateTable.
     */
    public String realmGet$gatwayId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gatwayIdIndex);
    }

    /**
     * Writes gatwayId. After construction the Realm is validated, then the row is set or cleared.
     */
    public void realmSet$gatwayId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatwayIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.gatwayIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatwayIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatwayIdIndex, value);
    }

    /**
     * Reads gatewayNumber as a string; no numeric parsing takes place here.
     */
    public String realmGet$gatewayNumber() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gatewayNumberIndex);
    }

    /**
     * Writes gatewayNumber. A construction-time write with defaults rejected returns early and
     * leaves the cell unchanged.
     */
    public void realmSet$gatewayNumber(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.gatewayNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatewayNumberIndex, value);
    }

    /**
     * Reads companyId from the cached column.
     */
    public String realmGet$companyId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyIdIndex);
    }

    /**
     * Writes companyId. update() calls this with the new object's value, so a null there clears an
     * existing companyId.
     */
    public void realmSet$companyId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyIdIndex, value);
    }

    /**
     * Reads userId; validateTable requires this column to be a nullable STRING.
     */
    public String realmGet$userId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * Writes userId through the same branching as the other string setters.
     */
    public void realmSet$userId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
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
     * Reads vehicleTypeCode from its cell.
     */
    public String realmGet$vehicleTypeCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vehicleTypeCodeIndex);
    }

    /**
     * Writes vehicleTypeCode. createOrUpdateUsingJsonObject calls it only when the key is present,
     * so an absent key keeps the current value.
     */
    public void realmSet$vehicleTypeCode(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleTypeCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.vehicleTypeCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleTypeCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleTypeCodeIndex, value);
    }

    /**
     * Reads vehicleTypeName through the cached index.
     */
    public String realmGet$vehicleTypeName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vehicleTypeNameIndex);
    }

    /**
     * Writes vehicleTypeName; null maps to setNull, other values to setString.
     */
    public void realmSet$vehicleTypeName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleTypeNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.vehicleTypeNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleTypeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleTypeNameIndex, value);
    }

    /**
     * Reads lastUpdatedOn as stored text; the value is not parsed or converted here.
     */
    public String realmGet$lastUpdatedOn() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastUpdatedOnIndex);
    }

    /**
     * Writes lastUpdatedOn as given. Its format is not checked, so any string, including an empty
     * one, is stored.
     */
    public void realmSet$lastUpdatedOn(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdatedOnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastUpdatedOnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdatedOnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastUpdatedOnIndex, value);
    }

    /**
     * Reads dispatchId from the row.
     */
    public String realmGet$dispatchId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dispatchIdIndex);
    }

    /**
     * Writes dispatchId. After construction, each call checks the Realm before writing.
     */
    public void realmSet$dispatchId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dispatchIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dispatchIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dispatchIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dispatchIdIndex, value);
    }

    /**
     * Reads stopId, a nullable STRING column.
     */
    public String realmGet$stopId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stopIdIndex);
    }

    /**
     * Writes stopId. createUsingJsonStream calls realmSet$stopId on a plain LockDetailObject
     * instead, so that path does not run this proxy method.
     */
    public void realmSet$stopId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stopIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stopIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stopIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stopIdIndex, value);
    }

    /**
     * Reads overrideToken from the row; the text is returned unchanged.
     */
    public String realmGet$overrideToken() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.overrideTokenIndex);
    }

    /**
     * Writes overrideToken. A construction-time write is kept only if defaults are accepted.
     */
    public void realmSet$overrideToken(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.overrideTokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.overrideTokenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.overrideTokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.overrideTokenIndex, value);
    }

    /**
     * Reads overrideRemarks from its cell.
     */
    public String realmGet$overrideRemarks() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.overrideRemarksIndex);
    }

    /**
     * Writes overrideRemarks with the usual null and default-value handling of the string setters.
     */
    public void realmSet$overrideRemarks(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.overrideRemarksIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.overrideRemarksIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.overrideRemarksIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.overrideRemarksIndex, value);
    }

    /**
     * Reads stopName, returning null for an empty cell.
     */
    public String realmGet$stopName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stopNameIndex);
    }

    /**
     * Writes stopName. createDetachedCopy calls the plain model's setter, not this one, when
     * copying out.
     */
    public void realmSet$stopName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stopNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stopNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stopNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stopNameIndex, value);
    }

    /**
     * Reads orderName through the cached column index.
     */
    public String realmGet$orderName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderNameIndex);
    }

    /**
     * Writes orderName. For a managed proxy in a closed Realm, the post-construction check throws
     * before the write.
     */
    public void realmSet$orderName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderNameIndex, value);
    }

    /**
     * Reads lockBgColor as stored text.
     */
    public String realmGet$lockBgColor() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lockBgColorIndex);
    }

    /**
     * Writes lockBgColor. It is the last string setter in field order, with the same logic as
     * sensorId.
     */
    public void realmSet$lockBgColor(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lockBgColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lockBgColorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lockBgColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lockBgColorIndex, value);
    }

    /**
     * Boolean column, read directly. The column is non-nullable, so there is no null case to
     * handle.
     */
    public boolean realmGet$isParent() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isParentIndex);
    }

    /**
     * Unlike the string setters there is no null branch: a primitive boolean cannot be null, and
     * initTable creates the column NOT_NULLABLE. During construction with defaults accepted,
     * realmSet$isParent(true) writes true with the default flag; with defaults rejected the value
     * is dropped.
     */
    public void realmSet$isParent(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isParentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isParentIndex, value);
    }

    /**
     * On the first call, registers the LockDetailObject class in realmSchema with its 29
     * properties. Later calls return the existing definition, so properties are not added twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("LockDetailObject")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("LockDetailObject");
            // The boolean flags line up with initTable. lockID passes true for all three and is
            // the indexed, non-nullable primary key. The strings pass false for all three and are
            // nullable. isParent passes true only in the last position and is non-nullable.
            realmObjectSchema.add(new Property("lockID", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("sensorId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sensorName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sensorCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sensorUdid", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sensorModel", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sensorType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sensorTypeId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sensorTypeCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sensorStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sensorStatusId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("status", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("networkId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("networkName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("gatwayId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("gatewayNumber", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("companyId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("vehicleTypeCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("vehicleTypeName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastUpdatedOn", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dispatchId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("stopId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("overrideToken", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("overrideRemarks", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("stopName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("orderName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lockBgColor", RealmFieldType.STRING, false, false, false));
            // The last flag true makes isParent required, matching Table.NOT_NULLABLE in initTable
            // and the non-null check in validateTable.
            realmObjectSchema.add(new Property("isParent", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        // The class already exists, so the stored definition is returned untouched; its properties
        // are not compared with the list above.
        return realmSchema.get("LockDetailObject");
    }

    /**
     * Creates class_LockDetailObject with all 29 columns if it does not exist yet, otherwise
     * returns the existing table unchanged. Columns are added in FIELD_NAMES order, so in a newly
     * created table lockID is column 0 and isParent column 28.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_LockDetailObject")) {
            // hasTable returned false, so the table obtained here starts with no columns and they
            // can be added in order.
            Table table = sharedRealm.getTable("class_LockDetailObject");
            table.addColumn(RealmFieldType.INTEGER, "lockID", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sensorId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sensorName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sensorCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sensorUdid", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sensorModel", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sensorType", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sensorTypeId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sensorTypeCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sensorStatus", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "sensorStatusId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "status", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "networkId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "networkName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "gatwayId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "gatewayNumber", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "companyId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "userId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "vehicleTypeCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "vehicleTypeName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lastUpdatedOn", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "dispatchId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "stopId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "overrideToken", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "overrideRemarks", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "stopName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "orderName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lockBgColor", Table.NULLABLE);
            // The one non-nullable column besides lockID. A null here could not be returned by
            // realmGet$isParent, which yields a primitive.
            table.addColumn(RealmFieldType.BOOLEAN, "isParent", Table.NOT_NULLABLE);
            // Creates the search index on lockID before making it the primary key; validateTable
            // later requires that this index exists.
            table.addSearchIndex(table.getColumnIndex("lockID"));
            // The primary key column is what getPrimaryKey reports to the lookups in copyOrUpdate,
            // createOrUpdateUsingJsonObject and the insert helpers.
            table.setPrimaryKey("lockID");
            return table;
        }
        // An existing table is returned as is; any mismatch with the expected columns is left for
        // validateTable to report.
        return sharedRealm.getTable("class_LockDetailObject");
    }

    /**
     * Checks an existing class_LockDetailObject table against the expected 29 fields and returns
     * column info built from it. Order of checks: column count, primary key, then existence, type
     * and nullability of each field, plus the index on lockID. A mismatch throws
     * RealmMigrationNeededException with the realm path. The exception is a null stored in a
     * nullable lockID column, which throws IllegalStateException.
     */
    public static LockDetailObjectColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_LockDetailObject")) {
            Table table = sharedRealm.getTable("class_LockDetailObject");
            final long columnCount = table.getColumnCount();
            // Worked cases: 29 columns skip this block; 28 throw. 31 throw unless
            // allowExtraColumns is set, in which case the count is only logged at debug level and
            // validation continues.
            if (columnCount != 29) {
                if (columnCount < 29) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 29 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 29 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 29 but was " + columnCount);
                }
            }
            // Builds a name-to-type map over every column, extras included, so the field checks
            // below can find fields by name whatever their position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Resolves indexes before the field checks. The nullability checks below use these
            // indexes, while the existence and type checks use the name map.
            final LockDetailObjectColumnInfo columnInfo = new LockDetailObjectColumnInfo(sharedRealm.getPath(), table);

            // A table without a primary key is rejected even if every column matches.
            if (!table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'lockID' in existing Realm file. @PrimaryKey was added.");
            } else {
                // getPrimaryKey returns a column index, so it is compared with lockIDIndex. If
                // another column is the key, the message names it through getColumnName.
                if (table.getPrimaryKey() != columnInfo.lockIDIndex) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field lockID");
                }
            }

            if (!columnTypes.containsKey("lockID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lockID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // Only the stored type is checked here; the narrowing to int happens in
            // realmGet$lockID.
            if (columnTypes.get("lockID") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lockID' in existing Realm file.");
            }
            // A nullable lockID column is tolerated as long as it holds no nulls, which
            // findFirstNull reports as NO_MATCH. A single null row makes validation fail with
            // IllegalStateException instead of a migration exception.
            if (table.isColumnNullable(columnInfo.lockIDIndex) && table.findFirstNull(columnInfo.lockIDIndex) != Table.NO_MATCH) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'lockID'. Either maintain the same type for primary key field 'lockID', or remove the object with null value before migration.");
            }
            // The search index that initTable created on lockID must still be present.
            if (!table.hasSearchIndex(table.getColumnIndex("lockID"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'lockID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // From here each string field gets three checks: present by name, of STRING type, and
            // nullable. Nullability is required, unlike isParent, because the string accessors
            // read and write null.
            if (!columnTypes.containsKey("sensorId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sensorId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sensorId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sensorId' in existing Realm file.");
            }
            // A non-nullable sensorId column is rejected, since the setter would call setNull on
            // it whenever it receives null.
            if (!table.isColumnNullable(columnInfo.sensorIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sensorId' is required. Either set @Required to field 'sensorId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sensorName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sensorName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sensorName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sensorName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.sensorNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sensorName' is required. Either set @Required to field 'sensorName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sensorCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sensorCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sensorCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sensorCode' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.sensorCodeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sensorCode' is required. Either set @Required to field 'sensorCode' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sensorUdid")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sensorUdid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sensorUdid") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sensorUdid' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.sensorUdidIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sensorUdid' is required. Either set @Required to field 'sensorUdid' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sensorModel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sensorModel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sensorModel") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sensorModel' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.sensorModelIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sensorModel' is required. Either set @Required to field 'sensorModel' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sensorType")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sensorType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sensorType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sensorType' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.sensorTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sensorType' is required. Either set @Required to field 'sensorType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sensorTypeId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sensorTypeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sensorTypeId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sensorTypeId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.sensorTypeIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sensorTypeId' is required. Either set @Required to field 'sensorTypeId' or migrate using RealmObjectSchema.setNullable().");
            }
            // The checks run in FIELD_NAMES order, so the first missing or mistyped field in that
            // order is the one reported.
            if (!columnTypes.containsKey("sensorTypeCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sensorTypeCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sensorTypeCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sensorTypeCode' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.sensorTypeCodeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sensorTypeCode' is required. Either set @Required to field 'sensorTypeCode' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sensorStatus")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sensorStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sensorStatus") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sensorStatus' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.sensorStatusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sensorStatus' is required. Either set @Required to field 'sensorStatus' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sensorStatusId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sensorStatusId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sensorStatusId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sensorStatusId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.sensorStatusIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sensorStatusId' is required. Either set @Required to field 'sensorStatusId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("status")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("status") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'status' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.statusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("networkId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'networkId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("networkId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'networkId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.networkIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'networkId' is required. Either set @Required to field 'networkId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("networkName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'networkName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("networkName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'networkName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.networkNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'networkName' is required. Either set @Required to field 'networkName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("gatwayId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gatwayId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("gatwayId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'gatwayId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.gatwayIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gatwayId' is required. Either set @Required to field 'gatwayId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("gatewayNumber")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gatewayNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("gatewayNumber") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'gatewayNumber' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.gatewayNumberIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gatewayNumber' is required. Either set @Required to field 'gatewayNumber' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("companyId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'companyId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("companyId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'companyId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.companyIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'companyId' is required. Either set @Required to field 'companyId' or migrate using RealmObjectSchema.setNullable().");
            }
            // The type check runs before the nullability check, so a userId column of type INTEGER
            // is reported as having an invalid type, whatever its nullability.
            if (!columnTypes.containsKey("userId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.userIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userId' is required. Either set @Required to field 'userId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("vehicleTypeCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vehicleTypeCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("vehicleTypeCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vehicleTypeCode' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.vehicleTypeCodeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vehicleTypeCode' is required. Either set @Required to field 'vehicleTypeCode' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("vehicleTypeName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vehicleTypeName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("vehicleTypeName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vehicleTypeName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.vehicleTypeNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vehicleTypeName' is required. Either set @Required to field 'vehicleTypeName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lastUpdatedOn")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastUpdatedOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastUpdatedOn") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastUpdatedOn' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.lastUpdatedOnIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastUpdatedOn' is required. Either set @Required to field 'lastUpdatedOn' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("dispatchId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dispatchId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("dispatchId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dispatchId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.dispatchIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dispatchId' is required. Either set @Required to field 'dispatchId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("stopId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stopId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("stopId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'stopId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.stopIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stopId' is required. Either set @Required to field 'stopId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("overrideToken")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'overrideToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("overrideToken") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'overrideToken' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.overrideTokenIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'overrideToken' is required. Either set @Required to field 'overrideToken' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("overrideRemarks")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'overrideRemarks' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("overrideRemarks") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'overrideRemarks' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.overrideRemarksIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'overrideRemarks' is required. Either set @Required to field 'overrideRemarks' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("stopName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stopName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("stopName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'stopName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.stopNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stopName' is required. Either set @Required to field 'stopName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("orderName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("orderName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'orderName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.orderNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderName' is required. Either set @Required to field 'orderName' or migrate using RealmObjectSchema.setNullable().");
            }
            // lockBgColor is checked the same way as the other strings: it must exist, be STRING
            // and accept null.
            if (!columnTypes.containsKey("lockBgColor")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lockBgColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lockBgColor") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lockBgColor' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.lockBgColorIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lockBgColor' is required. Either set @Required to field 'lockBgColor' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isParent")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isParent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isParent") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isParent' in existing Realm file.");
            }
            // The opposite rule from the strings: isParent must not be nullable, because a null
            // cell could not be returned as a primitive boolean.
            if (table.isColumnNullable(columnInfo.isParentIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isParent' does support null values in the existing Realm file. Use corresponding boxed type for field 'isParent' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reaching this line means every check passed; the column info built above is returned
            // for proxies to use.
            return columnInfo;
        } else {
            // A missing table is not created here; creating it is initTable's job.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'LockDetailObject' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the same unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update true and a row matching
     * lockID, a proxy is bound to that row; otherwise a new object is created with the key from
     * json. Then each field present in json is written. Absent keys keep the existing value on
     * update and the new row's initial value on create. JSON null clears string fields but is
     * rejected for isParent.
     */
    public static LockDetailObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Empty exclude list: no fields are skipped when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        LockDetailObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LockDetailObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so either
            // case skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("lockID")) {
                // The lookup reads the key with getLong, while creation further down reads it with
                // getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("lockID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set before new so the constructor's injectObjectContext binds to
                // the row just found. It is cleared in finally so a failure does not leave it
                // pointing at this row for the next construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false because the proxy wraps an existing row; writes
                    // made during construction are dropped instead of overwriting stored cells.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(LockDetailObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.LockDetailObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the lookup found nothing, or when lockID was null or
        // absent.
        if (obj == null) {
            if (json.has("lockID")) {
                if (json.isNull("lockID")) {
                    // A JSON null key is passed to createObjectInternal as null; whether it is
                    // accepted for this non-nullable key is decided there.
                    obj = (io.realm.LockDetailObjectRealmProxy) realm.createObjectInternal(LockDetailObject.class, null, true, excludeFields);
                } else {
                    // Defaults are accepted (true), so values the model constructor assigns are
                    // kept for any field the JSON does not mention.
                    obj = (io.realm.LockDetailObjectRealmProxy) realm.createObjectInternal(LockDetailObject.class, json.getInt("lockID"), true, excludeFields);
                }
            } else {
                // Example: {"sensorName":"A"} with update true skips the lookup because isNull is
                // true, then fails here because has("lockID") is false.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'lockID'.");
            }
        }
        // Each field block has the same shape: has() guards presence, isNull() maps JSON null to a
        // null write, and otherwise getString supplies the value. Example:
        // {"lockID":5,"sensorId":null} with update true clears sensorId on the row for key 5 and
        // leaves sensorName untouched.
        if (json.has("sensorId")) {
            if (json.isNull("sensorId")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorId(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorId((String) json.getString("sensorId"));
            }
        }
        if (json.has("sensorName")) {
            if (json.isNull("sensorName")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorName(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorName((String) json.getString("sensorName"));
            }
        }
        if (json.has("sensorCode")) {
            if (json.isNull("sensorCode")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorCode(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorCode((String) json.getString("sensorCode"));
            }
        }
        if (json.has("sensorUdid")) {
            if (json.isNull("sensorUdid")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorUdid(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorUdid((String) json.getString("sensorUdid"));
            }
        }
        if (json.has("sensorModel")) {
            if (json.isNull("sensorModel")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorModel(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorModel((String) json.getString("sensorModel"));
            }
        }
        if (json.has("sensorType")) {
            if (json.isNull("sensorType")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorType(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorType((String) json.getString("sensorType"));
            }
        }
        if (json.has("sensorTypeId")) {
            if (json.isNull("sensorTypeId")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorTypeId(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorTypeId((String) json.getString("sensorTypeId"));
            }
        }
        if (json.has("sensorTypeCode")) {
            if (json.isNull("sensorTypeCode")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorTypeCode(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorTypeCode((String) json.getString("sensorTypeCode"));
            }
        }
        if (json.has("sensorStatus")) {
            if (json.isNull("sensorStatus")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorStatus(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorStatus((String) json.getString("sensorStatus"));
            }
        }
        if (json.has("sensorStatusId")) {
            if (json.isNull("sensorStatusId")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorStatusId(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorStatusId((String) json.getString("sensorStatusId"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("networkId")) {
            if (json.isNull("networkId")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$networkId(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$networkId((String) json.getString("networkId"));
            }
        }
        if (json.has("networkName")) {
            if (json.isNull("networkName")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$networkName(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$networkName((String) json.getString("networkName"));
            }
        }
        if (json.has("gatwayId")) {
            if (json.isNull("gatwayId")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$gatwayId(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$gatwayId((String) json.getString("gatwayId"));
            }
        }
        if (json.has("gatewayNumber")) {
            if (json.isNull("gatewayNumber")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$gatewayNumber(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$gatewayNumber((String) json.getString("gatewayNumber"));
            }
        }
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$companyId(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$companyId((String) json.getString("companyId"));
            }
        }
        // Keys are matched by exact name through has(), so JSON keys that are not field names are
        // ignored rather than reported.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("vehicleTypeCode")) {
            if (json.isNull("vehicleTypeCode")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$vehicleTypeCode(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$vehicleTypeCode((String) json.getString("vehicleTypeCode"));
            }
        }
        if (json.has("vehicleTypeName")) {
            if (json.isNull("vehicleTypeName")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$vehicleTypeName(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$vehicleTypeName((String) json.getString("vehicleTypeName"));
            }
        }
        if (json.has("lastUpdatedOn")) {
            if (json.isNull("lastUpdatedOn")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$lastUpdatedOn(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$lastUpdatedOn((String) json.getString("lastUpdatedOn"));
            }
        }
        if (json.has("dispatchId")) {
            if (json.isNull("dispatchId")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$dispatchId(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$dispatchId((String) json.getString("dispatchId"));
            }
        }
        if (json.has("stopId")) {
            if (json.isNull("stopId")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$stopId(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$stopId((String) json.getString("stopId"));
            }
        }
        if (json.has("overrideToken")) {
            if (json.isNull("overrideToken")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$overrideToken(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$overrideToken((String) json.getString("overrideToken"));
            }
        }
        if (json.has("overrideRemarks")) {
            if (json.isNull("overrideRemarks")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$overrideRemarks(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$overrideRemarks((String) json.getString("overrideRemarks"));
            }
        }
        if (json.has("stopName")) {
            if (json.isNull("stopName")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$stopName(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$stopName((String) json.getString("stopName"));
            }
        }
        if (json.has("orderName")) {
            if (json.isNull("orderName")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$orderName(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$orderName((String) json.getString("orderName"));
            }
        }
        if (json.has("lockBgColor")) {
            if (json.isNull("lockBgColor")) {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$lockBgColor(null);
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$lockBgColor((String) json.getString("lockBgColor"));
            }
        }
        // isParent cannot take null. JSON null throws here, after the earlier fields have already
        // been applied to the object.
        if (json.has("isParent")) {
            if (json.isNull("isParent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isParent' to null.");
            } else {
                ((LockDetailObjectRealmProxyInterface) obj).realmSet$isParent((boolean) json.getBoolean("isParent"));
            }
        }
        // The result is the managed proxy, either bound to the existing row or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a plain LockDetailObject, then copies it into the realm with
     * copyToRealm. Unlike the JSONObject variant there is no update path, and names that are not
     * fields are skipped. lockID is required: a missing or null key throws
     * IllegalArgumentException, and the null case throws before the rest of the object is read.
     */
    @SuppressWarnings("cast")
    public static LockDetailObject createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An unmanaged instance, so the realmSet$ calls below go to the model itself and not to a
        // proxy; no Realm checks run while parsing.
        LockDetailObject obj = new LockDetailObject();
        // The reader must be positioned at a JSON object. beginObject consumes its opening brace,
        // and endObject below consumes the closing one.
        reader.beginObject();
        // Tracks that the key was present rather than its value, so a lockID of 0 still counts as
        // supplied.
        boolean hasLockID = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lockID")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader has moved past it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lockID' to null.");
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$lockID((int) reader.nextInt());
                }
                // Set only after a successful nextInt, so a value that fails to parse as an int
                // leaves the flag false.
                hasLockID = true;
            } else if (name.equals("sensorId")) {
                // For nullable strings, a null token is consumed with skipValue and then written
                // as null; otherwise nextString reads the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorId(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorId((String) reader.nextString());
                }
            } else if (name.equals("sensorName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorName(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorName((String) reader.nextString());
                }
            } else if (name.equals("sensorCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorCode(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorCode((String) reader.nextString());
                }
            } else if (name.equals("sensorUdid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorUdid(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorUdid((String) reader.nextString());
                }
            } else if (name.equals("sensorModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorModel(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorModel((String) reader.nextString());
                }
            } else if (name.equals("sensorType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorType(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorType((String) reader.nextString());
                }
            } else if (name.equals("sensorTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorTypeId(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorTypeId((String) reader.nextString());
                }
            } else if (name.equals("sensorTypeCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorTypeCode(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorTypeCode((String) reader.nextString());
                }
            } else if (name.equals("sensorStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorStatus(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorStatus((String) reader.nextString());
                }
            } else if (name.equals("sensorStatusId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorStatusId(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$sensorStatusId((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("networkId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$networkId(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$networkId((String) reader.nextString());
                }
            } else if (name.equals("networkName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$networkName(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$networkName((String) reader.nextString());
                }
            } else if (name.equals("gatwayId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$gatwayId(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$gatwayId((String) reader.nextString());
                }
            } else if (name.equals("gatewayNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$gatewayNumber(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$gatewayNumber((String) reader.nextString());
                }
            } else if (name.equals("companyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$companyId(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$companyId((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$userId(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$userId((String) reader.nextString());
                }
            } else if (name.equals("vehicleTypeCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$vehicleTypeCode(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$vehicleTypeCode((String) reader.nextString());
                }
            } else if (name.equals("vehicleTypeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$vehicleTypeName(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$vehicleTypeName((String) reader.nextString());
                }
            } else if (name.equals("lastUpdatedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$lastUpdatedOn(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$lastUpdatedOn((String) reader.nextString());
                }
            } else if (name.equals("dispatchId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$dispatchId(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$dispatchId((String) reader.nextString());
                }
            } else if (name.equals("stopId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$stopId(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$stopId((String) reader.nextString());
                }
            } else if (name.equals("overrideToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$overrideToken(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$overrideToken((String) reader.nextString());
                }
            } else if (name.equals("overrideRemarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$overrideRemarks(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$overrideRemarks((String) reader.nextString());
                }
            } else if (name.equals("stopName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$stopName(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$stopName((String) reader.nextString());
                }
            } else if (name.equals("orderName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$orderName(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$orderName((String) reader.nextString());
                }
            } else if (name.equals("lockBgColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$lockBgColor(null);
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$lockBgColor((String) reader.nextString());
                }
            } else if (name.equals("isParent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The non-nullable boolean rejects JSON null in the same way as lockID.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isParent' to null.");
                } else {
                    ((LockDetailObjectRealmProxyInterface) obj).realmSet$isParent((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are consumed with skipValue, so extra keys, including ones holding
                // nested objects or arrays, do not stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the key check that follows runs only once the whole object
        // has been read.
        reader.endObject();
        // Example: {"sensorId":"s"} parses fine but fails here because hasLockID was never set.
        if (!hasLockID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'lockID'.");
        }
        // copyToRealm builds the managed copy, and that copy is returned instead of the parsed
        // object.
        return realm.copyToRealm(obj);
    }

    /**
     * Brings a LockDetailObject into realm. An object already managed by a Realm at the same path
     * is returned unchanged, and a cache hit returns the earlier result. Otherwise update mode
     * looks up lockID: a match rewrites that row through update, and a miss, or update false,
     * creates a new row through copy.
     */
    public static LockDetailObject copyOrUpdate(Realm realm, LockDetailObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is rejected before any of its fields are
        // read.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already belongs to this realm, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results within one operation, so a source
        // seen twice yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LockDetailObject) cachedRealmObject;
        }

        LockDetailObject realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key,
        // turning the call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LockDetailObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is read through the interface, which works for both managed and unmanaged
            // sources.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((LockDetailObjectRealmProxyInterface) object).realmGet$lockID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set with acceptDefaultValue false, so writes made during
                    // construction cannot overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(LockDetailObject.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.LockDetailObjectRealmProxy();
                    // Recorded before any field is written, so later lookups in the same operation
                    // find this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so the context does not keep this row after the proxy is
                    // built or if construction throws.
                    objectContext.clear();
                }
            }
        }

        // Example: update true with key 9 already stored goes to update on that row; update true
        // with key 9 absent goes to copy; update false always goes to copy.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's lockID and writes the other 28 fields from
     * newObject. lockID is not written again: the key is fixed when the row is created, and
     * realmSet$lockID throws after construction.
     */
    public static LockDetailObject copy(Realm realm, LockDetailObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already handled in this operation returns the same managed object instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LockDetailObject) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        LockDetailObject realmObject = realm.createObjectInternal(LockDetailObject.class, ((LockDetailObjectRealmProxyInterface) newObject).realmGet$lockID(), false, Collections.<String>emptyList());
        // Registered before fields are copied, so the cache holds the managed result as soon as
        // the row exists.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorName(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorName());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorCode(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorCode());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorUdid(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorUdid());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorModel(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorModel());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorType(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorType());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorTypeId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorTypeId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorTypeCode(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorTypeCode());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorStatus(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorStatus());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorStatusId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorStatusId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$status(((LockDetailObjectRealmProxyInterface) newObject).realmGet$status());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$networkId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$networkId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$networkName(((LockDetailObjectRealmProxyInterface) newObject).realmGet$networkName());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$gatwayId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$gatwayId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$gatewayNumber(((LockDetailObjectRealmProxyInterface) newObject).realmGet$gatewayNumber());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$companyId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$companyId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$userId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$userId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$vehicleTypeCode(((LockDetailObjectRealmProxyInterface) newObject).realmGet$vehicleTypeCode());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$vehicleTypeName(((LockDetailObjectRealmProxyInterface) newObject).realmGet$vehicleTypeName());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$lastUpdatedOn(((LockDetailObjectRealmProxyInterface) newObject).realmGet$lastUpdatedOn());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$dispatchId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$dispatchId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$stopId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$stopId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$overrideToken(((LockDetailObjectRealmProxyInterface) newObject).realmGet$overrideToken());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$overrideRemarks(((LockDetailObjectRealmProxyInterface) newObject).realmGet$overrideRemarks());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$stopName(((LockDetailObjectRealmProxyInterface) newObject).realmGet$stopName());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$orderName(((LockDetailObjectRealmProxyInterface) newObject).realmGet$orderName());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$lockBgColor(((LockDetailObjectRealmProxyInterface) newObject).realmGet$lockBgColor());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$isParent(((LockDetailObjectRealmProxyInterface) newObject).realmGet$isParent());
        // Fields have been written in FIELD_NAMES order; null strings from the source were stored
        // through setNull by the proxy setters.
        return realmObject;
    }

    /**
     * Writes one object straight into the table with native calls, without building a proxy, and
     * returns its row index. A key already present goes to throwDuplicatePrimaryKeyException. Null
     * strings are skipped, leaving the new row's initial cell values in place.
     */
    public static long insert(Realm realm, LockDetailObject object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not inserted again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LockDetailObject.class);
        // The raw native pointer lets the writes below set cells without going through Row
        // objects.
        long tableNativePtr = table.getNativeTablePointer();
        // Column indexes come from the realm's schema rather than from a proxy instance.
        LockDetailObjectColumnInfo columnInfo = (LockDetailObjectColumnInfo) realm.schema.getColumnInfo(LockDetailObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(((LockDetailObjectRealmProxyInterface) object).realmGet$lockID()) != null) {
            // Searches the primary key column for the int key; NO_MATCH means the key is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LockDetailObjectRealmProxyInterface) object).realmGet$lockID());
        }
        // A free key gets a new row that is created with the key already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((LockDetailObjectRealmProxyInterface) object).realmGet$lockID(), false);
        } else {
            // An existing key is an error on this path; insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(((LockDetailObjectRealmProxyInterface) object).realmGet$lockID());
        }
        // Records the row index for this object, so later references in the same batch can use it
        // without another insert.
        cache.put(object, rowIndex);
        String realmGet$sensorId = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorId();
        // Example: sensorId "s1" is written to the cell at sensorIdIndex; a null sensorId writes
        // nothing.
        if (realmGet$sensorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorIdIndex, rowIndex, realmGet$sensorId, false);
        }
        String realmGet$sensorName = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorName();
        if (realmGet$sensorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorNameIndex, rowIndex, realmGet$sensorName, false);
        }
        String realmGet$sensorCode = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorCode();
        if (realmGet$sensorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorCodeIndex, rowIndex, realmGet$sensorCode, false);
        }
        String realmGet$sensorUdid = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorUdid();
        if (realmGet$sensorUdid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorUdidIndex, rowIndex, realmGet$sensorUdid, false);
        }
        String realmGet$sensorModel = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorModel();
        if (realmGet$sensorModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorModelIndex, rowIndex, realmGet$sensorModel, false);
        }
        String realmGet$sensorType = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorType();
        if (realmGet$sensorType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorTypeIndex, rowIndex, realmGet$sensorType, false);
        }
        String realmGet$sensorTypeId = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorTypeId();
        if (realmGet$sensorTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorTypeIdIndex, rowIndex, realmGet$sensorTypeId, false);
        }
        String realmGet$sensorTypeCode = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorTypeCode();
        if (realmGet$sensorTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorTypeCodeIndex, rowIndex, realmGet$sensorTypeCode, false);
        }
        String realmGet$sensorStatus = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorStatus();
        if (realmGet$sensorStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorStatusIndex, rowIndex, realmGet$sensorStatus, false);
        }
        String realmGet$sensorStatusId = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorStatusId();
        if (realmGet$sensorStatusId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorStatusIdIndex, rowIndex, realmGet$sensorStatusId, false);
        }
        String realmGet$status = ((LockDetailObjectRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$networkId = ((LockDetailObjectRealmProxyInterface) object).realmGet$networkId();
        if (realmGet$networkId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkIdIndex, rowIndex, realmGet$networkId, false);
        }
        String realmGet$networkName = ((LockDetailObjectRealmProxyInterface) object).realmGet$networkName();
        if (realmGet$networkName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkNameIndex, rowIndex, realmGet$networkName, false);
        }
        String realmGet$gatwayId = ((LockDetailObjectRealmProxyInterface) object).realmGet$gatwayId();
        if (realmGet$gatwayId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatwayIdIndex, rowIndex, realmGet$gatwayId, false);
        }
        String realmGet$gatewayNumber = ((LockDetailObjectRealmProxyInterface) object).realmGet$gatewayNumber();
        if (realmGet$gatewayNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayNumberIndex, rowIndex, realmGet$gatewayNumber, false);
        }
        String realmGet$companyId = ((LockDetailObjectRealmProxyInterface) object).realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
        }
        String realmGet$userId = ((LockDetailObjectRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$vehicleTypeCode = ((LockDetailObjectRealmProxyInterface) object).realmGet$vehicleTypeCode();
        if (realmGet$vehicleTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypeCodeIndex, rowIndex, realmGet$vehicleTypeCode, false);
        }
        String realmGet$vehicleTypeName = ((LockDetailObjectRealmProxyInterface) object).realmGet$vehicleTypeName();
        if (realmGet$vehicleTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypeNameIndex, rowIndex, realmGet$vehicleTypeName, false);
        }
        String realmGet$lastUpdatedOn = ((LockDetailObjectRealmProxyInterface) object).realmGet$lastUpdatedOn();
        if (realmGet$lastUpdatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedOnIndex, rowIndex, realmGet$lastUpdatedOn, false);
        }
        String realmGet$dispatchId = ((LockDetailObjectRealmProxyInterface) object).realmGet$dispatchId();
        if (realmGet$dispatchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
        }
        String realmGet$stopId = ((LockDetailObjectRealmProxyInterface) object).realmGet$stopId();
        if (realmGet$stopId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopIdIndex, rowIndex, realmGet$stopId, false);
        }
        String realmGet$overrideToken = ((LockDetailObjectRealmProxyInterface) object).realmGet$overrideToken();
        if (realmGet$overrideToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overrideTokenIndex, rowIndex, realmGet$overrideToken, false);
        }
        String realmGet$overrideRemarks = ((LockDetailObjectRealmProxyInterface) object).realmGet$overrideRemarks();
        if (realmGet$overrideRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overrideRemarksIndex, rowIndex, realmGet$overrideRemarks, false);
        }
        String realmGet$stopName = ((LockDetailObjectRealmProxyInterface) object).realmGet$stopName();
        if (realmGet$stopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopNameIndex, rowIndex, realmGet$stopName, false);
        }
        String realmGet$orderName = ((LockDetailObjectRealmProxyInterface) object).realmGet$orderName();
        if (realmGet$orderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNameIndex, rowIndex, realmGet$orderName, false);
        }
        String realmGet$lockBgColor = ((LockDetailObjectRealmProxyInterface) object).realmGet$lockBgColor();
        if (realmGet$lockBgColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lockBgColorIndex, rowIndex, realmGet$lockBgColor, false);
        }
        // isParent is a primitive, so it is written even when false. The trailing false is the
        // counterpart of the true passed by the setters during construction.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentIndex, rowIndex, ((LockDetailObjectRealmProxyInterface) object).realmGet$isParent(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key column are looked up
     * once, then each object is processed as in the single-object method. Objects already in cache
     * are skipped, and an object already managed by this realm contributes its existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LockDetailObject.class);
        long tableNativePtr = table.getNativeTablePointer();
        LockDetailObjectColumnInfo columnInfo = (LockDetailObjectColumnInfo) realm.schema.getColumnInfo(LockDetailObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        LockDetailObject object = null;
        while (objects.hasNext()) {
            object = (LockDetailObject) objects.next();
            // Skips objects seen earlier in this batch, or in an earlier call that shared the same
            // cache, so a repeated element is not inserted twice and does not trigger the
            // duplicate-key error.
            if(!cache.containsKey(object)) {
                // Managed objects of this realm are only recorded, since their row already exists.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    if (Integer.valueOf(((LockDetailObjectRealmProxyInterface) object).realmGet$lockID()) != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LockDetailObjectRealmProxyInterface) object).realmGet$lockID());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(((LockDetailObjectRealmProxyInterface) object).realmGet$lockID(), false);
                    } else {
                        // A key clash ends the batch at this object; objects processed before it
                        // have already been written.
                        Table.throwDuplicatePrimaryKeyException(((LockDetailObjectRealmProxyInterface) object).realmGet$lockID());
                    }
                    cache.put(object, rowIndex);
                    String realmGet$sensorId = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorId();
                    if (realmGet$sensorId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorIdIndex, rowIndex, realmGet$sensorId, false);
                    }
                    String realmGet$sensorName = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorName();
                    if (realmGet$sensorName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorNameIndex, rowIndex, realmGet$sensorName, false);
                    }
                    String realmGet$sensorCode = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorCode();
                    if (realmGet$sensorCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorCodeIndex, rowIndex, realmGet$sensorCode, false);
                    }
                    String realmGet$sensorUdid = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorUdid();
                    if (realmGet$sensorUdid != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorUdidIndex, rowIndex, realmGet$sensorUdid, false);
                    }
                    String realmGet$sensorModel = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorModel();
                    if (realmGet$sensorModel != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorModelIndex, rowIndex, realmGet$sensorModel, false);
                    }
                    String realmGet$sensorType = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorType();
                    if (realmGet$sensorType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorTypeIndex, rowIndex, realmGet$sensorType, false);
                    }
                    String realmGet$sensorTypeId = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorTypeId();
                    if (realmGet$sensorTypeId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorTypeIdIndex, rowIndex, realmGet$sensorTypeId, false);
                    }
                    String realmGet$sensorTypeCode = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorTypeCode();
                    if (realmGet$sensorTypeCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorTypeCodeIndex, rowIndex, realmGet$sensorTypeCode, false);
                    }
                    String realmGet$sensorStatus = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorStatus();
                    if (realmGet$sensorStatus != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorStatusIndex, rowIndex, realmGet$sensorStatus, false);
                    }
                    String realmGet$sensorStatusId = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorStatusId();
                    if (realmGet$sensorStatusId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorStatusIdIndex, rowIndex, realmGet$sensorStatusId, false);
                    }
                    String realmGet$status = ((LockDetailObjectRealmProxyInterface) object).realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                    }
                    String realmGet$networkId = ((LockDetailObjectRealmProxyInterface) object).realmGet$networkId();
                    if (realmGet$networkId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.networkIdIndex, rowIndex, realmGet$networkId, false);
                    }
                    String realmGet$networkName = ((LockDetailObjectRealmProxyInterface) object).realmGet$networkName();
                    if (realmGet$networkName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.networkNameIndex, rowIndex, realmGet$networkName, false);
                    }
                    String realmGet$gatwayId = ((LockDetailObjectRealmProxyInterface) object).realmGet$gatwayId();
                    if (realmGet$gatwayId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.gatwayIdIndex, rowIndex, realmGet$gatwayId, false);
                    }
                    String realmGet$gatewayNumber = ((LockDetailObjectRealmProxyInterface) object).realmGet$gatewayNumber();
                    if (realmGet$gatewayNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.gatewayNumberIndex, rowIndex, realmGet$gatewayNumber, false);
                    }
                    String realmGet$companyId = ((LockDetailObjectRealmProxyInterface) object).realmGet$companyId();
                    if (realmGet$companyId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
                    }
                    String realmGet$userId = ((LockDetailObjectRealmProxyInterface) object).realmGet$userId();
                    if (realmGet$userId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                    }
                    String realmGet$vehicleTypeCode = ((LockDetailObjectRealmProxyInterface) object).realmGet$vehicleTypeCode();
                    if (realmGet$vehicleTypeCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypeCodeIndex, rowIndex, realmGet$vehicleTypeCode, false);
                    }
                    String realmGet$vehicleTypeName = ((LockDetailObjectRealmProxyInterface) object).realmGet$vehicleTypeName();
                    if (realmGet$vehicleTypeName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypeNameIndex, rowIndex, realmGet$vehicleTypeName, false);
                    }
                    String realmGet$lastUpdatedOn = ((LockDetailObjectRealmProxyInterface) object).realmGet$lastUpdatedOn();
                    if (realmGet$lastUpdatedOn != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedOnIndex, rowIndex, realmGet$lastUpdatedOn, false);
                    }
                    String realmGet$dispatchId = ((LockDetailObjectRealmProxyInterface) object).realmGet$dispatchId();
                    if (realmGet$dispatchId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
                    }
                    String realmGet$stopId = ((LockDetailObjectRealmProxyInterface) object).realmGet$stopId();
                    if (realmGet$stopId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.stopIdIndex, rowIndex, realmGet$stopId, false);
                    }
                    String realmGet$overrideToken = ((LockDetailObjectRealmProxyInterface) object).realmGet$overrideToken();
                    if (realmGet$overrideToken != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.overrideTokenIndex, rowIndex, realmGet$overrideToken, false);
                    }
                    String realmGet$overrideRemarks = ((LockDetailObjectRealmProxyInterface) object).realmGet$overrideRemarks();
                    if (realmGet$overrideRemarks != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.overrideRemarksIndex, rowIndex, realmGet$overrideRemarks, false);
                    }
                    String realmGet$stopName = ((LockDetailObjectRealmProxyInterface) object).realmGet$stopName();
                    if (realmGet$stopName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.stopNameIndex, rowIndex, realmGet$stopName, false);
                    }
                    String realmGet$orderName = ((LockDetailObjectRealmProxyInterface) object).realmGet$orderName();
                    if (realmGet$orderName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.orderNameIndex, rowIndex, realmGet$orderName, false);
                    }
                    String realmGet$lockBgColor = ((LockDetailObjectRealmProxyInterface) object).realmGet$lockBgColor();
                    if (realmGet$lockBgColor != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lockBgColorIndex, rowIndex, realmGet$lockBgColor, false);
                    }
                    // Last write for each object; the boolean is written even when false.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentIndex, rowIndex, ((LockDetailObjectRealmProxyInterface) object).realmGet$isParent(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching key reuses the existing row instead of throwing. Every field is
     * written, nulls included, so the row ends up holding exactly the object's values.
     */
    public static long insertOrUpdate(Realm realm, LockDetailObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LockDetailObject.class);
        long tableNativePtr = table.getNativeTablePointer();
        LockDetailObjectColumnInfo columnInfo = (LockDetailObjectColumnInfo) realm.schema.getColumnInfo(LockDetailObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        if (Integer.valueOf(((LockDetailObjectRealmProxyInterface) object).realmGet$lockID()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LockDetailObjectRealmProxyInterface) object).realmGet$lockID());
        }
        // Only a missing key creates a row; otherwise rowIndex already points at the existing one.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((LockDetailObjectRealmProxyInterface) object).realmGet$lockID(), false);
        }
        // The row index is cached whether the row was created or reused.
        cache.put(object, rowIndex);
        String realmGet$sensorId = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorId();
        // Example: the row holds sensorId "old" and the object holds null; after this call the
        // cell is null.
        if (realmGet$sensorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorIdIndex, rowIndex, realmGet$sensorId, false);
        } else {
            // Null is written explicitly, unlike in insert, because an existing row may hold an
            // old value that has to be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorIdIndex, rowIndex, false);
        }
        String realmGet$sensorName = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorName();
        if (realmGet$sensorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorNameIndex, rowIndex, realmGet$sensorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorNameIndex, rowIndex, false);
        }
        String realmGet$sensorCode = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorCode();
        if (realmGet$sensorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorCodeIndex, rowIndex, realmGet$sensorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorCodeIndex, rowIndex, false);
        }
        String realmGet$sensorUdid = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorUdid();
        if (realmGet$sensorUdid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorUdidIndex, rowIndex, realmGet$sensorUdid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorUdidIndex, rowIndex, false);
        }
        String realmGet$sensorModel = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorModel();
        if (realmGet$sensorModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorModelIndex, rowIndex, realmGet$sensorModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorModelIndex, rowIndex, false);
        }
        String realmGet$sensorType = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorType();
        if (realmGet$sensorType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorTypeIndex, rowIndex, realmGet$sensorType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorTypeIndex, rowIndex, false);
        }
        String realmGet$sensorTypeId = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorTypeId();
        if (realmGet$sensorTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorTypeIdIndex, rowIndex, realmGet$sensorTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorTypeIdIndex, rowIndex, false);
        }
        String realmGet$sensorTypeCode = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorTypeCode();
        if (realmGet$sensorTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorTypeCodeIndex, rowIndex, realmGet$sensorTypeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorTypeCodeIndex, rowIndex, false);
        }
        String realmGet$sensorStatus = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorStatus();
        if (realmGet$sensorStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorStatusIndex, rowIndex, realmGet$sensorStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorStatusIndex, rowIndex, false);
        }
        String realmGet$sensorStatusId = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorStatusId();
        if (realmGet$sensorStatusId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorStatusIdIndex, rowIndex, realmGet$sensorStatusId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorStatusIdIndex, rowIndex, false);
        }
        String realmGet$status = ((LockDetailObjectRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$networkId = ((LockDetailObjectRealmProxyInterface) object).realmGet$networkId();
        if (realmGet$networkId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkIdIndex, rowIndex, realmGet$networkId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.networkIdIndex, rowIndex, false);
        }
        String realmGet$networkName = ((LockDetailObjectRealmProxyInterface) object).realmGet$networkName();
        if (realmGet$networkName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkNameIndex, rowIndex, realmGet$networkName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.networkNameIndex, rowIndex, false);
        }
        String realmGet$gatwayId = ((LockDetailObjectRealmProxyInterface) object).realmGet$gatwayId();
        if (realmGet$gatwayId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatwayIdIndex, rowIndex, realmGet$gatwayId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatwayIdIndex, rowIndex, false);
        }
        String realmGet$gatewayNumber = ((LockDetailObjectRealmProxyInterface) object).realmGet$gatewayNumber();
        if (realmGet$gatewayNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayNumberIndex, rowIndex, realmGet$gatewayNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayNumberIndex, rowIndex, false);
        }
        String realmGet$companyId = ((LockDetailObjectRealmProxyInterface) object).realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
        }
        String realmGet$userId = ((LockDetailObjectRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$vehicleTypeCode = ((LockDetailObjectRealmProxyInterface) object).realmGet$vehicleTypeCode();
        if (realmGet$vehicleTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypeCodeIndex, rowIndex, realmGet$vehicleTypeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleTypeCodeIndex, rowIndex, false);
        }
        String realmGet$vehicleTypeName = ((LockDetailObjectRealmProxyInterface) object).realmGet$vehicleTypeName();
        if (realmGet$vehicleTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypeNameIndex, rowIndex, realmGet$vehicleTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleTypeNameIndex, rowIndex, false);
        }
        String realmGet$lastUpdatedOn = ((LockDetailObjectRealmProxyInterface) object).realmGet$lastUpdatedOn();
        if (realmGet$lastUpdatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedOnIndex, rowIndex, realmGet$lastUpdatedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedOnIndex, rowIndex, false);
        }
        String realmGet$dispatchId = ((LockDetailObjectRealmProxyInterface) object).realmGet$dispatchId();
        if (realmGet$dispatchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, false);
        }
        String realmGet$stopId = ((LockDetailObjectRealmProxyInterface) object).realmGet$stopId();
        if (realmGet$stopId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopIdIndex, rowIndex, realmGet$stopId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stopIdIndex, rowIndex, false);
        }
        String realmGet$overrideToken = ((LockDetailObjectRealmProxyInterface) object).realmGet$overrideToken();
        if (realmGet$overrideToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overrideTokenIndex, rowIndex, realmGet$overrideToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.overrideTokenIndex, rowIndex, false);
        }
        String realmGet$overrideRemarks = ((LockDetailObjectRealmProxyInterface) object).realmGet$overrideRemarks();
        if (realmGet$overrideRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overrideRemarksIndex, rowIndex, realmGet$overrideRemarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.overrideRemarksIndex, rowIndex, false);
        }
        String realmGet$stopName = ((LockDetailObjectRealmProxyInterface) object).realmGet$stopName();
        if (realmGet$stopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopNameIndex, rowIndex, realmGet$stopName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stopNameIndex, rowIndex, false);
        }
        String realmGet$orderName = ((LockDetailObjectRealmProxyInterface) object).realmGet$orderName();
        if (realmGet$orderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNameIndex, rowIndex, realmGet$orderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderNameIndex, rowIndex, false);
        }
        String realmGet$lockBgColor = ((LockDetailObjectRealmProxyInterface) object).realmGet$lockBgColor();
        if (realmGet$lockBgColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lockBgColorIndex, rowIndex, realmGet$lockBgColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lockBgColorIndex, rowIndex, false);
        }
        // The boolean is overwritten like the strings, so a reused row takes the object's isParent
        // value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentIndex, rowIndex, ((LockDetailObjectRealmProxyInterface) object).realmGet$isParent(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Shared lookups are done once before the loop, and the same
     * cache-based skipping applies as in the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LockDetailObject.class);
        long tableNativePtr = table.getNativeTablePointer();
        LockDetailObjectColumnInfo columnInfo = (LockDetailObjectColumnInfo) realm.schema.getColumnInfo(LockDetailObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        LockDetailObject object = null;
        while (objects.hasNext()) {
            object = (LockDetailObject) objects.next();
            // An object already in cache was handled earlier and is left alone, even if its fields
            // have changed since.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    if (Integer.valueOf(((LockDetailObjectRealmProxyInterface) object).realmGet$lockID()) != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LockDetailObjectRealmProxyInterface) object).realmGet$lockID());
                    }
                    // Existing key: the writes below overwrite that row in place.
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(((LockDetailObjectRealmProxyInterface) object).realmGet$lockID(), false);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$sensorId = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorId();
                    if (realmGet$sensorId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorIdIndex, rowIndex, realmGet$sensorId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sensorIdIndex, rowIndex, false);
                    }
                    String realmGet$sensorName = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorName();
                    if (realmGet$sensorName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorNameIndex, rowIndex, realmGet$sensorName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sensorNameIndex, rowIndex, false);
                    }
                    String realmGet$sensorCode = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorCode();
                    if (realmGet$sensorCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorCodeIndex, rowIndex, realmGet$sensorCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sensorCodeIndex, rowIndex, false);
                    }
                    String realmGet$sensorUdid = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorUdid();
                    if (realmGet$sensorUdid != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorUdidIndex, rowIndex, realmGet$sensorUdid, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sensorUdidIndex, rowIndex, false);
                    }
                    String realmGet$sensorModel = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorModel();
                    if (realmGet$sensorModel != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorModelIndex, rowIndex, realmGet$sensorModel, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sensorModelIndex, rowIndex, false);
                    }
                    String realmGet$sensorType = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorType();
                    if (realmGet$sensorType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorTypeIndex, rowIndex, realmGet$sensorType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sensorTypeIndex, rowIndex, false);
                    }
                    String realmGet$sensorTypeId = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorTypeId();
                    if (realmGet$sensorTypeId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorTypeIdIndex, rowIndex, realmGet$sensorTypeId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sensorTypeIdIndex, rowIndex, false);
                    }
                    String realmGet$sensorTypeCode = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorTypeCode();
                    if (realmGet$sensorTypeCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorTypeCodeIndex, rowIndex, realmGet$sensorTypeCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sensorTypeCodeIndex, rowIndex, false);
                    }
                    String realmGet$sensorStatus = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorStatus();
                    if (realmGet$sensorStatus != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorStatusIndex, rowIndex, realmGet$sensorStatus, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sensorStatusIndex, rowIndex, false);
                    }
                    String realmGet$sensorStatusId = ((LockDetailObjectRealmProxyInterface) object).realmGet$sensorStatusId();
                    if (realmGet$sensorStatusId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sensorStatusIdIndex, rowIndex, realmGet$sensorStatusId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sensorStatusIdIndex, rowIndex, false);
                    }
                    String realmGet$status = ((LockDetailObjectRealmProxyInterface) object).realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                    }
                    String realmGet$networkId = ((LockDetailObjectRealmProxyInterface) object).realmGet$networkId();
                    if (realmGet$networkId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.networkIdIndex, rowIndex, realmGet$networkId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.networkIdIndex, rowIndex, false);
                    }
                    String realmGet$networkName = ((LockDetailObjectRealmProxyInterface) object).realmGet$networkName();
                    if (realmGet$networkName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.networkNameIndex, rowIndex, realmGet$networkName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.networkNameIndex, rowIndex, false);
                    }
                    String realmGet$gatwayId = ((LockDetailObjectRealmProxyInterface) object).realmGet$gatwayId();
                    if (realmGet$gatwayId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.gatwayIdIndex, rowIndex, realmGet$gatwayId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.gatwayIdIndex, rowIndex, false);
                    }
                    String realmGet$gatewayNumber = ((LockDetailObjectRealmProxyInterface) object).realmGet$gatewayNumber();
                    if (realmGet$gatewayNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.gatewayNumberIndex, rowIndex, realmGet$gatewayNumber, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.gatewayNumberIndex, rowIndex, false);
                    }
                    String realmGet$companyId = ((LockDetailObjectRealmProxyInterface) object).realmGet$companyId();
                    if (realmGet$companyId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
                    }
                    String realmGet$userId = ((LockDetailObjectRealmProxyInterface) object).realmGet$userId();
                    if (realmGet$userId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                    }
                    String realmGet$vehicleTypeCode = ((LockDetailObjectRealmProxyInterface) object).realmGet$vehicleTypeCode();
                    if (realmGet$vehicleTypeCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypeCodeIndex, rowIndex, realmGet$vehicleTypeCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.vehicleTypeCodeIndex, rowIndex, false);
                    }
                    String realmGet$vehicleTypeName = ((LockDetailObjectRealmProxyInterface) object).realmGet$vehicleTypeName();
                    if (realmGet$vehicleTypeName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypeNameIndex, rowIndex, realmGet$vehicleTypeName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.vehicleTypeNameIndex, rowIndex, false);
                    }
                    String realmGet$lastUpdatedOn = ((LockDetailObjectRealmProxyInterface) object).realmGet$lastUpdatedOn();
                    if (realmGet$lastUpdatedOn != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedOnIndex, rowIndex, realmGet$lastUpdatedOn, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedOnIndex, rowIndex, false);
                    }
                    String realmGet$dispatchId = ((LockDetailObjectRealmProxyInterface) object).realmGet$dispatchId();
                    if (realmGet$dispatchId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, false);
                    }
                    String realmGet$stopId = ((LockDetailObjectRealmProxyInterface) object).realmGet$stopId();
                    if (realmGet$stopId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.stopIdIndex, rowIndex, realmGet$stopId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.stopIdIndex, rowIndex, false);
                    }
                    String realmGet$overrideToken = ((LockDetailObjectRealmProxyInterface) object).realmGet$overrideToken();
                    if (realmGet$overrideToken != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.overrideTokenIndex, rowIndex, realmGet$overrideToken, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.overrideTokenIndex, rowIndex, false);
                    }
                    String realmGet$overrideRemarks = ((LockDetailObjectRealmProxyInterface) object).realmGet$overrideRemarks();
                    if (realmGet$overrideRemarks != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.overrideRemarksIndex, rowIndex, realmGet$overrideRemarks, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.overrideRemarksIndex, rowIndex, false);
                    }
                    String realmGet$stopName = ((LockDetailObjectRealmProxyInterface) object).realmGet$stopName();
                    if (realmGet$stopName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.stopNameIndex, rowIndex, realmGet$stopName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.stopNameIndex, rowIndex, false);
                    }
                    String realmGet$orderName = ((LockDetailObjectRealmProxyInterface) object).realmGet$orderName();
                    if (realmGet$orderName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.orderNameIndex, rowIndex, realmGet$orderName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.orderNameIndex, rowIndex, false);
                    }
                    String realmGet$lockBgColor = ((LockDetailObjectRealmProxyInterface) object).realmGet$lockBgColor();
                    if (realmGet$lockBgColor != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lockBgColorIndex, rowIndex, realmGet$lockBgColor, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lockBgColorIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentIndex, rowIndex, ((LockDetailObjectRealmProxyInterface) object).realmGet$isParent(), false);
                }
            }
        }
    }

    /**
     * Copies a managed object's fields into a plain LockDetailObject. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth. cache maps each source to CacheData
     * holding the copy and the smallest depth it was seen at. A hit at the same or a greater depth
     * returns the stored copy, and a hit at a smaller depth refills it.
     */
    public static LockDetailObject createDetachedCopy(LockDetailObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 copies and a call at currentDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        LockDetailObject unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at depth 1 and now at depth 2: 2 >= 1, so the existing copy is
                // returned as it is.
                return (LockDetailObject) cachedObject.object;
            } else {
                // Seen before at depth 3 and now at depth 1: the same instance is reused and
                // refilled, so anyone holding it sees the result of the shallower visit.
                unmanagedObject = (LockDetailObject) cachedObject.object;
                // Lowers minDepth, so later hits at depth 1 or deeper return without refilling.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Create a new standalone object and track it.
            unmanagedObject = new LockDetailObject();
            // Registered before the fields are copied, with currentDepth as the first depth seen.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$lockID(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$lockID());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$sensorId(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$sensorId());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$sensorName(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$sensorName());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$sensorCode(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$sensorCode());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$sensorUdid(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$sensorUdid());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$sensorModel(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$sensorModel());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$sensorType(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$sensorType());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$sensorTypeId(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$sensorTypeId());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$sensorTypeCode(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$sensorTypeCode());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$sensorStatus(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$sensorStatus());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$sensorStatusId(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$sensorStatusId());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$status(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$status());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$networkId(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$networkId());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$networkName(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$networkName());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$gatwayId(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$gatwayId());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$gatewayNumber(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$gatewayNumber());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$companyId(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$companyId());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$userId(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$userId());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$vehicleTypeCode(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$vehicleTypeCode());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$vehicleTypeName(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$vehicleTypeName());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$lastUpdatedOn(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$lastUpdatedOn());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$dispatchId(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$dispatchId());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$stopId(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$stopId());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$overrideToken(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$overrideToken());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$overrideRemarks(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$overrideRemarks());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$stopName(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$stopName());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$orderName(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$orderName());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$lockBgColor(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$lockBgColor());
        ((LockDetailObjectRealmProxyInterface) unmanagedObject).realmSet$isParent(((LockDetailObjectRealmProxyInterface) realmObject).realmGet$isParent());
        // All 29 fields are copied, lockID included, because the target is a plain object that has
        // no construction-phase rules.
        return unmanagedObject;
    }

    /**
     * Overwrites the 28 non-key fields of realmObject with those of newObject. lockID is left
     * alone because both objects share it and realmSet$lockID throws after construction. A null
     * string in newObject clears the matching cell.
     */
    static LockDetailObject update(Realm realm, LockDetailObject realmObject, LockDetailObject newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorName(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorName());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorCode(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorCode());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorUdid(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorUdid());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorModel(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorModel());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorType(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorType());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorTypeId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorTypeId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorTypeCode(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorTypeCode());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorStatus(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorStatus());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$sensorStatusId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$sensorStatusId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$status(((LockDetailObjectRealmProxyInterface) newObject).realmGet$status());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$networkId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$networkId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$networkName(((LockDetailObjectRealmProxyInterface) newObject).realmGet$networkName());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$gatwayId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$gatwayId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$gatewayNumber(((LockDetailObjectRealmProxyInterface) newObject).realmGet$gatewayNumber());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$companyId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$companyId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$userId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$userId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$vehicleTypeCode(((LockDetailObjectRealmProxyInterface) newObject).realmGet$vehicleTypeCode());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$vehicleTypeName(((LockDetailObjectRealmProxyInterface) newObject).realmGet$vehicleTypeName());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$lastUpdatedOn(((LockDetailObjectRealmProxyInterface) newObject).realmGet$lastUpdatedOn());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$dispatchId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$dispatchId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$stopId(((LockDetailObjectRealmProxyInterface) newObject).realmGet$stopId());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$overrideToken(((LockDetailObjectRealmProxyInterface) newObject).realmGet$overrideToken());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$overrideRemarks(((LockDetailObjectRealmProxyInterface) newObject).realmGet$overrideRemarks());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$stopName(((LockDetailObjectRealmProxyInterface) newObject).realmGet$stopName());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$orderName(((LockDetailObjectRealmProxyInterface) newObject).realmGet$orderName());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$lockBgColor(((LockDetailObjectRealmProxyInterface) newObject).realmGet$lockBgColor());
        ((LockDetailObjectRealmProxyInterface) realmObject).realmSet$isParent(((LockDetailObjectRealmProxyInterface) newObject).realmGet$isParent());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Builds a one-line dump in FIELD_NAMES order. Example for lockID 7 with sensorId null and
     * isParent false: LockDetailObject = [{lockID:7},{sensorId:null},...,{isParent:false}]. An
     * invalid object yields "Invalid object" without reading its row.
     */
    @Override
    public String toString() {
        // Checked first because the getters below read the row, which an invalid object cannot
        // supply.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LockDetailObject = [");
        stringBuilder.append("{lockID:");
        stringBuilder.append(realmGet$lockID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorId:");
        // The getter runs twice, once for the test and once for the value; the text null is
        // appended when the cell is null.
        stringBuilder.append(realmGet$sensorId() != null ? realmGet$sensorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorName:");
        stringBuilder.append(realmGet$sensorName() != null ? realmGet$sensorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorCode:");
        stringBuilder.append(realmGet$sensorCode() != null ? realmGet$sensorCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorUdid:");
        stringBuilder.append(realmGet$sensorUdid() != null ? realmGet$sensorUdid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorModel:");
        stringBuilder.append(realmGet$sensorModel() != null ? realmGet$sensorModel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorType:");
        stringBuilder.append(realmGet$sensorType() != null ? realmGet$sensorType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorTypeId:");
        stringBuilder.append(realmGet$sensorTypeId() != null ? realmGet$sensorTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorTypeCode:");
        stringBuilder.append(realmGet$sensorTypeCode() != null ? realmGet$sensorTypeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorStatus:");
        stringBuilder.append(realmGet$sensorStatus() != null ? realmGet$sensorStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorStatusId:");
        stringBuilder.append(realmGet$sensorStatusId() != null ? realmGet$sensorStatusId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{networkId:");
        stringBuilder.append(realmGet$networkId() != null ? realmGet$networkId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{networkName:");
        stringBuilder.append(realmGet$networkName() != null ? realmGet$networkName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatwayId:");
        stringBuilder.append(realmGet$gatwayId() != null ? realmGet$gatwayId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayNumber:");
        stringBuilder.append(realmGet$gatewayNumber() != null ? realmGet$gatewayNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId() != null ? realmGet$companyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleTypeCode:");
        stringBuilder.append(realmGet$vehicleTypeCode() != null ? realmGet$vehicleTypeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleTypeName:");
        stringBuilder.append(realmGet$vehicleTypeName() != null ? realmGet$vehicleTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdatedOn:");
        stringBuilder.append(realmGet$lastUpdatedOn() != null ? realmGet$lastUpdatedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispatchId:");
        stringBuilder.append(realmGet$dispatchId() != null ? realmGet$dispatchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopId:");
        stringBuilder.append(realmGet$stopId() != null ? realmGet$stopId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overrideToken:");
        stringBuilder.append(realmGet$overrideToken() != null ? realmGet$overrideToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overrideRemarks:");
        stringBuilder.append(realmGet$overrideRemarks() != null ? realmGet$overrideRemarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopName:");
        stringBuilder.append(realmGet$stopName() != null ? realmGet$stopName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderName:");
        stringBuilder.append(realmGet$orderName() != null ? realmGet$orderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lockBgColor:");
        stringBuilder.append(realmGet$lockBgColor() != null ? realmGet$lockBgColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isParent:");
        // The primitive boolean is appended as true or false.
        stringBuilder.append(realmGet$isParent());
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this instance's state, so static helpers can read its realm and row, as in the
     * same-path checks of copyOrUpdate and insert.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from realm path, table name and row index, matching equals, so two proxies of the same
     * row get the same hash whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation: starting from 17, each component multiplies the running
        // value by 31 and adds its own hash, and a null name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its halves. Example: rowIndex 5 gives
        // 5; rowIndex 4294967298 (high word 1, low word 2) gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality means the same row: same class, same realm path, same table name and same row
     * index. Field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain LockDetailObject never equals a proxy,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        LockDetailObjectRealmProxy aLockDetailObject = (LockDetailObjectRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLockDetailObject.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, while one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLockDetailObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final test: same realm and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aLockDetailObject.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Table name used by initTable and validateTable: the prefix class_ followed by the model
     * name.
     */
    public static String getTableName() {
        return "class_LockDetailObject";
    }

}
