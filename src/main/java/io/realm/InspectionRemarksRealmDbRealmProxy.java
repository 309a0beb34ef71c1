/*
 * Maps InspectionRemarksRealmDb objects onto an eight-column Realm table keyed by the integer
 * localRemarkId, and gives managed instances accessors that read and write the backing row. Each
 * proxy holds a ProxyState (realm plus row) and a column-info object whose cached column indices
 * every accessor uses. Construction depends on BaseRealm.objectContext: callers fill that
 * thread-local with realm, row and column info just before `new` and clear it in a finally block.
 * Static helpers create and check the table, build objects from JSON, copy plain objects in
 * (copyOrUpdate, then copy or update), bulk-write rows through native table calls, and make
 * detached plain copies back out.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.inspection.inspectiondb.InspectionRemarksRealmDb;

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

public class InspectionRemarksRealmDbRealmProxy extends InspectionRemarksRealmDb
        implements RealmObjectProxy, InspectionRemarksRealmDbRealmProxyInterface {

    /**
     * Holds the column position of each model field in the backing table, so accessors address
     * columns by number instead of looking names up on every call.
     */
    static final class InspectionRemarksRealmDbColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index field holds the column number for the field of the same name. They are set
         * once by the constructor or overwritten together by copyColumnInfoFrom.
         */
        public long localRemarkIdIndex;
        public long localInspectionDetailIdIndex;
        public long inspectionDetailIndex;
        public long dispatchIdIndex;
        public long remarkDateTimeIndex;
        public long remarkDescIndex;
        public long remarkTypeIndex;
        public long vehicleLogIDIndex;

        /**
         * Resolves all eight field names against the given table, one getValidColumnIndex call
         * each, storing every index both in its own field and in a name-to-index map. The map is
         * sized for eight entries, one per field.
         */
        InspectionRemarksRealmDbColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.localRemarkIdIndex = getValidColumnIndex(path, table, "InspectionRemarksRealmDb", "localRemarkId");
            indicesMap.put("localRemarkId", this.localRemarkIdIndex);

            this.localInspectionDetailIdIndex = getValidColumnIndex(path, table, "InspectionRemarksRealmDb", "localInspectionDetailId");
            indicesMap.put("localInspectionDetailId", this.localInspectionDetailIdIndex);

            this.inspectionDetailIndex = getValidColumnIndex(path, table, "InspectionRemarksRealmDb", "inspectionDetail");
            indicesMap.put("inspectionDetail", this.inspectionDetailIndex);

            this.dispatchIdIndex = getValidColumnIndex(path, table, "InspectionRemarksRealmDb", "dispatchId");
            indicesMap.put("dispatchId", this.dispatchIdIndex);

            this.remarkDateTimeIndex = getValidColumnIndex(path, table, "InspectionRemarksRealmDb", "remarkDateTime");
            indicesMap.put("remarkDateTime", this.remarkDateTimeIndex);

            this.remarkDescIndex = getValidColumnIndex(path, table, "InspectionRemarksRealmDb", "remarkDesc");
            indicesMap.put("remarkDesc", this.remarkDescIndex);

            this.remarkTypeIndex = getValidColumnIndex(path, table, "InspectionRemarksRealmDb", "remarkType");
            indicesMap.put("remarkType", this.remarkTypeIndex);

            this.vehicleLogIDIndex = getValidColumnIndex(path, table, "InspectionRemarksRealmDb", "vehicleLogID");
            indicesMap.put("vehicleLogID", this.vehicleLogIDIndex);

            // Publishes the map so that lookups by field name through the base ColumnInfo give the
            // same indices as the typed fields above.
            setIndicesMap(indicesMap);
        }

        /**
         * Replaces all eight indices and the name map with those of another instance. The cast
         * means `other` must be this same subclass, or a ClassCastException is thrown before
         * anything is changed.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final InspectionRemarksRealmDbColumnInfo otherInfo = (InspectionRemarksRealmDbColumnInfo) other;
            this.localRemarkIdIndex = otherInfo.localRemarkIdIndex;
            this.localInspectionDetailIdIndex = otherInfo.localInspectionDetailIdIndex;
            this.inspectionDetailIndex = otherInfo.inspectionDetailIndex;
            this.dispatchIdIndex = otherInfo.dispatchIdIndex;
            this.remarkDateTimeIndex = otherInfo.remarkDateTimeIndex;
            this.remarkDescIndex = otherInfo.remarkDescIndex;
            this.remarkTypeIndex = otherInfo.remarkTypeIndex;
            this.vehicleLogIDIndex = otherInfo.vehicleLogIDIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the base clone so callers get this subclass without casting.
         * The index fields are primitives, so the copy carries their current values.
         */
        @Override
        public final InspectionRemarksRealmDbColumnInfo clone() {
            return (InspectionRemarksRealmDbColumnInfo) super.clone();
        }

    }
    /**
     * Set only by injectObjectContext, from the column info in the thread's object context. Every
     * getter and setter reads its column index from here.
     */
    private InspectionRemarksRealmDbColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row. It stays null until injectObjectContext runs, which is
     * why every accessor checks for null first.
     */
    private ProxyState<InspectionRemarksRealmDb> proxyState;
    /**
     * Field names in the same order as the table columns. The list is wrapped unmodifiable, so
     * getFieldNames can return the shared instance directly.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("localRemarkId");
        fieldNames.add("localInspectionDetailId");
        fieldNames.add("inspectionDetail");
        fieldNames.add("dispatchId");
        fieldNames.add("remarkDateTime");
        fieldNames.add("remarkDesc");
        fieldNames.add("remarkType");
        fieldNames.add("vehicleLogID");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Must run while BaseRealm.objectContext holds this object's realm, row and column info. The
     * null check covers the case where model code run before this body already called an accessor
     * and so triggered injection early. setConstructionFinished closes the window in which setters
     * treat writes as default values.
     */
    InspectionRemarksRealmDbRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, the accept-default-value flag and the excluded fields from the
     * thread-local context into a fresh ProxyState. The column info is cast to this class's
     * subclass, so the context must hold info built for this table.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InspectionRemarksRealmDbColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InspectionRemarksRealmDb>(InspectionRemarksRealmDb.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then reads the key column, which is stored as a long,
     * and narrows it to int; a stored value outside int range would wrap.
     */
    @SuppressWarnings("cast")
    public int realmGet$localRemarkId() {
        if (proxyState == null) {
            // Called in existing object accessor but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.localRemarkIdIndex);
    }

    /**
     * The primary key is fixed when the row is created. During construction the value is dropped
     * without even consulting the accept-default flag. After construction, any call first checks
     * the realm is valid and then always throws.
     */
    public void realmSet$localRemarkId(int value) {
        if (proxyState == null) {
            // Called in existing object setter but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        // Returning here lets a model field initializer assign the key without failing, since the
        // real key already sits in the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'localRemarkId' cannot be changed after object was created.");
    }

    /**
     * Same read path as the key getter: validity check, then a long narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$localInspectionDetailId() {
        if (proxyState == null) {
            // Called in existing object accessor but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.localInspectionDetailIdIndex);
    }

    /**
     * Three paths. During construction with defaults refused, the value is dropped, so an
     * initializer cannot overwrite data in an existing row. During construction with defaults
     * accepted, it is written through the table with the default flag set. After construction it
     * is a normal checked write through the row.
     */
    public void realmSet$localInspectionDetailId(int value) {
        if (proxyState == null) {
            // Called in existing object setter but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // The flag is false when the proxy wraps a row that already holds data (the update
            // paths) and true when the row was just created for this object.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes by table and row index with the trailing flag true, marking it as a
            // default-value write; the direct insert paths pass false instead.
            row.getTable().setLong(columnInfo.localInspectionDetailIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.localInspectionDetailIdIndex, value);
    }

    /**
     * Returns null when the nullable column holds null. The cast to String is redundant for
     * getString and only keeps the accessor pattern uniform.
     */
    @SuppressWarnings("cast")
    public String realmGet$inspectionDetail() {
        if (proxyState == null) {
            // Called in existing object accessor but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inspectionDetailIndex);
    }

    /**
     * Follows the same construction rules as the int setter. Because the column is nullable, a
     * null value becomes an explicit setNull instead of a string write, in both the construction
     * and normal paths.
     */
    public void realmSet$inspectionDetail(String value) {
        if (proxyState == null) {
            // Called in existing object setter but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null case must branch to setNull. setString is only reached with a non-null
            // value.
            if (value == null) {
                row.getTable().setNull(columnInfo.inspectionDetailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.inspectionDetailIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, every write checks that the realm is still usable before touching
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inspectionDetailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inspectionDetailIndex, value);
    }

    /**
     * Reads the nullable dispatchId column; null comes back as Java null.
     */
    @SuppressWarnings("cast")
    public String realmGet$dispatchId() {
        if (proxyState == null) {
            // Called in existing object accessor but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dispatchIdIndex);
    }

    /**
     * Same three-way flow as the inspectionDetail setter: dropped, default write, or checked
     * write. Null always maps to setNull.
     */
    public void realmSet$dispatchId(String value) {
        if (proxyState == null) {
            // Called in existing object setter but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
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
     * Reads remarkDateTime as stored text. No parsing is done here, so any string format stored is
     * returned unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$remarkDateTime() {
        if (proxyState == null) {
            // Called in existing object accessor but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkDateTimeIndex);
    }

    /**
     * Same default-aware, null-aware write flow as the other string setters, applied to the
     * remarkDateTime column.
     */
    public void realmSet$remarkDateTime(String value) {
        if (proxyState == null) {
            // Called in existing object setter but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkDateTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarkDateTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkDateTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarkDateTimeIndex, value);
    }

    /**
     * Reads the nullable remarkDesc column after a validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$remarkDesc() {
        if (proxyState == null) {
            // Called in existing object accessor but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkDescIndex);
    }

    /**
     * During construction with defaults refused, an initializer's value never reaches the row.
     * Otherwise null becomes setNull and other values are stored as given.
     */
    public void realmSet$remarkDesc(String value) {
        if (proxyState == null) {
            // Called in existing object setter but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarkDescIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarkDescIndex, value);
    }

    /**
     * Reads remarkType as a plain string; no value set is enforced by this accessor.
     */
    @SuppressWarnings("cast")
    public String realmGet$remarkType() {
        if (proxyState == null) {
            // Called in existing object accessor but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkTypeIndex);
    }

    /**
     * Identical flow to the other string setters, for the remarkType column.
     */
    public void realmSet$remarkType(String value) {
        if (proxyState == null) {
            // Called in existing object setter but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarkTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarkTypeIndex, value);
    }

    /**
     * Reads the nullable vehicleLogID column after checking that the realm is usable.
     */
    @SuppressWarnings("cast")
    public String realmGet$vehicleLogID() {
        if (proxyState == null) {
            // Called in existing object accessor but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleLogIDIndex);
    }

    /**
     * Last of the string setters. Same rules: construction-time writes honour the accept-default
     * flag, and null clears the column.
     */
    public void realmSet$vehicleLogID(String value) {
        if (proxyState == null) {
            // Called in existing object setter but proxyState is not set. Happens when called from user code in subclass constructor/initializer.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleLogIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.vehicleLogIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleLogIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleLogIDIndex, value);
    }

    /**
     * Idempotent. If the class is already in the schema, the existing entry is returned unchanged.
     * Otherwise all eight properties are declared. Only localRemarkId sets the first two flags.
     * The two int properties set the last flag while the strings leave it false, which matches the
     * non-nullable and nullable split in initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("InspectionRemarksRealmDb")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("InspectionRemarksRealmDb");
            realmObjectSchema.add(new Property("localRemarkId", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("localInspectionDetailId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("inspectionDetail", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dispatchId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("remarkDateTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("remarkDesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("remarkType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("vehicleLogID", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("InspectionRemarksRealmDb");
    }

    /**
     * Builds the table only when it does not yet exist; an existing table is returned without any
     * checking, since validateTable does that. The columns are added in FIELD_NAMES order, with
     * the int columns non-nullable and the string columns nullable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_InspectionRemarksRealmDb")) {
            Table table = sharedRealm.getTable("class_InspectionRemarksRealmDb");
            table.addColumn(RealmFieldType.INTEGER, "localRemarkId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "localInspectionDetailId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "inspectionDetail", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "dispatchId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "remarkDateTime", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "remarkDesc", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "remarkType", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "vehicleLogID", Table.NULLABLE);
            // The search index is added before setting the key. validateTable later rejects a
            // table whose localRemarkId column lacks this index.
            table.addSearchIndex(table.getColumnIndex("localRemarkId"));
            table.setPrimaryKey("localRemarkId");
            return table;
        }
        return sharedRealm.getTable("class_InspectionRemarksRealmDb");
    }

    /**
     * Checks an existing table against this model in a fixed order: the table exists, the column
     * count, the primary key, and then each field's presence, type and nullability. The first
     * mismatch throws. For example, 7 columns always fails, while 9 columns only logs a debug line
     * when allowExtraColumns is true. On success it returns the resolved column info for the
     * accessors.
     */
    public static InspectionRemarksRealmDbColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_InspectionRemarksRealmDb")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'InspectionRemarksRealmDb' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_InspectionRemarksRealmDb");
        final long columnCount = table.getColumnCount();
        // Fewer than eight columns always means a field is missing. More than eight is tolerated
        // only when the caller allows extra columns.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Builds a name-to-type map over every column, extras included, so the per-field checks
        // below work by name whatever the column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks because the primary-key and
        // nullability tests need the resolved indices.
        final InspectionRemarksRealmDbColumnInfo columnInfo = new InspectionRemarksRealmDbColumnInfo(sharedRealm.getPath(), table);

        // A primary key must exist and must sit on localRemarkId's column. A key on any other
        // column is reported together with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'localRemarkId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.localRemarkIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field localRemarkId");
            }
        }

        if (!columnTypes.containsKey("localRemarkId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'localRemarkId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localRemarkId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'localRemarkId' in existing Realm file.");
        }
        // A nullable key column fails only if it actually contains a null. That case raises
        // IllegalStateException instead of a migration exception, and a nullable key column with
        // no nulls passes this test.
        if (table.isColumnNullable(columnInfo.localRemarkIdIndex) && table.findFirstNull(columnInfo.localRemarkIdIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'localRemarkId'. Either maintain the same type for primary key field 'localRemarkId', or remove the object with null value before migration.");
        }
        // The key column must carry a search index, matching what initTable creates.
        if (!table.hasSearchIndex(table.getColumnIndex("localRemarkId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'localRemarkId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("localInspectionDetailId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'localInspectionDetailId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localInspectionDetailId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'localInspectionDetailId' in existing Realm file.");
        }
        // Int fields must be non-nullable here. The string fields below face the opposite test and
        // must be nullable.
        if (table.isColumnNullable(columnInfo.localInspectionDetailIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'localInspectionDetailId' does support null values in the existing Realm file. Use corresponding boxed type for field 'localInspectionDetailId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("inspectionDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'inspectionDetail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inspectionDetail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'inspectionDetail' in existing Realm file.");
        }
        // A string column that is not nullable is rejected, so every string field must accept null
        // in the stored table.
        if (!table.isColumnNullable(columnInfo.inspectionDetailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'inspectionDetail' is required. Either set @Required to field 'inspectionDetail' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dispatchId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dispatchId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dispatchId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dispatchId' in existing Realm file.");
        }
        // Presence, then type, then nullability: the same three-step check repeats for each
        // remaining string field down to vehicleLogID.
        if (!table.isColumnNullable(columnInfo.dispatchIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dispatchId' is required. Either set @Required to field 'dispatchId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("remarkDateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'remarkDateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remarkDateTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'remarkDateTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.remarkDateTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'remarkDateTime' is required. Either set @Required to field 'remarkDateTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("remarkDesc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'remarkDesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remarkDesc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'remarkDesc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.remarkDescIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'remarkDesc' is required. Either set @Required to field 'remarkDesc' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("remarkType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'remarkType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remarkType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'remarkType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.remarkTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'remarkType' is required. Either set @Required to field 'remarkType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("vehicleLogID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'vehicleLogID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("vehicleLogID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'vehicleLogID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.vehicleLogIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'vehicleLogID' is required. Either set @Required to field 'vehicleLogID' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only if every check passed. The returned info holds the indices resolved from
        // the live table.
        return columnInfo;
    }

    /**
     * The internal table name is the model name with a class_ prefix, the same literal used by
     * initTable and validateTable.
     */
    public static String getTableName() {
        return "class_InspectionRemarksRealmDb";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and a non-null key in the JSON, an existing row with that key is wrapped,
     * with defaults refused; otherwise a new object is created with the JSON key, and a missing
     * key throws. Each field is then set only if its name is present, so absent fields keep their
     * row values. Example: row 5 exists and the JSON is {"localRemarkId":5,"remarkDesc":null};
     * only remarkDesc is cleared.
     */
    @SuppressWarnings("cast")
    public static InspectionRemarksRealmDb createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty list means no field is excluded from default-value handling when a new object
        // is created.
        final List<String> excludeFields = Collections.emptyList();
        InspectionRemarksRealmDbRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(InspectionRemarksRealmDb.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // The key is looked up as a long in the primary-key column. A JSON null key skips the
            // lookup and leaves rowIndex at -1.
            if (!json.isNull("localRemarkId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("localRemarkId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The thread-local context is filled just for the constructor and cleared in
                // finally, so a throwing constructor cannot leave it set for the next proxy built
                // on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(InspectionRemarksRealmDb.class), false, Collections.<String> emptyList());
                    obj = new io.realm.InspectionRemarksRealmDbRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row matched the key. A new row must then be
        // created.
        if (obj == null) {
            if (json.has("localRemarkId")) {
                // A key that is present but null is passed on as null to createObjectInternal; a
                // non-null key is read as int.
                if (json.isNull("localRemarkId")) {
                    obj = (io.realm.InspectionRemarksRealmDbRealmProxy) realm.createObjectInternal(InspectionRemarksRealmDb.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.InspectionRemarksRealmDbRealmProxy) realm.createObjectInternal(InspectionRemarksRealmDb.class, json.getInt("localRemarkId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localRemarkId'.");
            }
        }
        // localInspectionDetailId is an int column, so an explicit JSON null throws; if the name
        // is absent, the field is not touched.
        if (json.has("localInspectionDetailId")) {
            if (json.isNull("localInspectionDetailId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localInspectionDetailId' to null.");
            } else {
                ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$localInspectionDetailId((int) json.getInt("localInspectionDetailId"));
            }
        }
        // For each string field, a JSON null clears the column through the setter, a value is
        // stored, and an absent name leaves the column unchanged.
        if (json.has("inspectionDetail")) {
            if (json.isNull("inspectionDetail")) {
                ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$inspectionDetail(null);
            } else {
                ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$inspectionDetail((String) json.getString("inspectionDetail"));
            }
        }
        if (json.has("dispatchId")) {
            if (json.isNull("dispatchId")) {
                ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$dispatchId(null);
            } else {
                ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$dispatchId((String) json.getString("dispatchId"));
            }
        }
        if (json.has("remarkDateTime")) {
            if (json.isNull("remarkDateTime")) {
                ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$remarkDateTime(null);
            } else {
                ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$remarkDateTime((String) json.getString("remarkDateTime"));
            }
        }
        if (json.has("remarkDesc")) {
            if (json.isNull("remarkDesc")) {
                ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$remarkDesc(null);
            } else {
                ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$remarkDesc((String) json.getString("remarkDesc"));
            }
        }
        if (json.has("remarkType")) {
            if (json.isNull("remarkType")) {
                ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$remarkType(null);
            } else {
                ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$remarkType((String) json.getString("remarkType"));
            }
        }
        if (json.has("vehicleLogID")) {
            if (json.isNull("vehicleLogID")) {
                ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$vehicleLogID(null);
            } else {
                ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$vehicleLogID((String) json.getString("vehicleLogID"));
            }
        }
        // The returned object is the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Parses the stream into a plain, unmanaged object first, and only copies it into the realm
     * once the whole JSON object has been read and the key was seen. Any exception before the last
     * step leaves the realm untouched by this call. Example: {"remarkType":"x","extra":1} skips
     * "extra" and then throws for the missing key.
     */
    @SuppressWarnings("cast")
    public static InspectionRemarksRealmDb createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        InspectionRemarksRealmDb obj = new InspectionRemarksRealmDb();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("localRemarkId")) {
                // Peeking first lets the null case be consumed with skipValue. The reader then
                // stays on a token boundary even though an exception follows.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localRemarkId' to null.");
                } else {
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$localRemarkId((int) reader.nextInt());
                }
                // Set only after nextInt succeeded, so the final key check reflects a usable key
                // value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("localInspectionDetailId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localInspectionDetailId' to null.");
                } else {
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$localInspectionDetailId((int) reader.nextInt());
                }
            } else if (name.equals("inspectionDetail")) {
                // A JSON null for any string field consumes the token and stores null on the plain
                // object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$inspectionDetail(null);
                } else {
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$inspectionDetail((String) reader.nextString());
                }
            } else if (name.equals("dispatchId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$dispatchId(null);
                } else {
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$dispatchId((String) reader.nextString());
                }
            } else if (name.equals("remarkDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$remarkDateTime(null);
                } else {
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$remarkDateTime((String) reader.nextString());
                }
            } else if (name.equals("remarkDesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$remarkDesc(null);
                } else {
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$remarkDesc((String) reader.nextString());
                }
            } else if (name.equals("remarkType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$remarkType(null);
                } else {
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$remarkType((String) reader.nextString());
                }
            } else if (name.equals("vehicleLogID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$vehicleLogID(null);
                } else {
                    ((InspectionRemarksRealmDbRealmProxyInterface) obj).realmSet$vehicleLogID((String) reader.nextString());
                }
            } else {
                // Names that match no field are skipped along with their whole value, nested
                // objects or arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, because the key may appear anywhere in the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localRemarkId'.");
        }
        // The plain object is persisted only at this point.
        return realm.copyToRealm(obj);
    }

    /**
     * Rejects objects managed by a realm on another thread. It returns an object unchanged if it
     * is already managed by a realm with the same path, and reuses a cached copy if one exists.
     * Otherwise, with update true and a row holding the same key, it updates that row; in every
     * other case it creates a new row through copy.
     */
    public static InspectionRemarksRealmDb copyOrUpdate(Realm realm, InspectionRemarksRealmDb object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Objects already living in this realm file need no copy, so they are returned as they
        // are.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made during this operation, so an
        // object reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InspectionRemarksRealmDb) cachedRealmObject;
        }
        InspectionRemarksRealmDb realmObject = null;
        // canUpdate is dropped to false when no row has the key, so copy runs instead. copy still
        // receives the caller's original update flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(InspectionRemarksRealmDb.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localRemarkId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are refused (false) because the row already holds data that the
                    // update must overwrite field by field.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(InspectionRemarksRealmDb.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.InspectionRemarksRealmDbRealmProxy();
                    // The proxy is cached before update runs, so a repeated reference to the same
                    // source object during this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update keeps the existing row's key and overwrites the other fields; copy creates a new
        // row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row with the source's key, caches the new proxy, then copies the seven non-key
     * fields through the proxy setters. The key is not set again, since the row already has it and
     * the proxy's key setter would throw.
     */
    public static InspectionRemarksRealmDb copy(Realm realm, InspectionRemarksRealmDb newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InspectionRemarksRealmDb) cachedRealmObject;
        }
        // Passing false for defaults means any model initializer run during proxy construction
        // does not write to the new row; only the explicit copies below do.
        InspectionRemarksRealmDb realmObject = realm.createObjectInternal(InspectionRemarksRealmDb.class, ((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$localRemarkId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$localInspectionDetailId(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$localInspectionDetailId());
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$inspectionDetail(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$inspectionDetail());
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$dispatchId(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$dispatchId());
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$remarkDateTime(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$remarkDateTime());
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$remarkDesc(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$remarkDesc());
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$remarkType(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$remarkType());
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$vehicleLogID(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$vehicleLogID());
        return realmObject;
    }

    /**
     * Writes one object straight into the table through the native pointer, skipping proxy
     * creation. A same-realm managed object just returns its row index. An existing row with the
     * same key throws a duplicate-key exception; otherwise a new row is added with the key. Null
     * strings are skipped on the fresh row. The row index is returned and cached.
     */
    public static long insert(Realm realm, InspectionRemarksRealmDb object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InspectionRemarksRealmDb.class);
        long tableNativePtr = table.getNativeTablePointer();
        InspectionRemarksRealmDbColumnInfo columnInfo = (InspectionRemarksRealmDbColumnInfo) realm.schema.getColumnInfo(InspectionRemarksRealmDb.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // The int key is boxed here, and the row search uses the same value.
        Integer primaryKeyValue = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localRemarkId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localRemarkId());
        }
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localRemarkId(), false);
        } else {
            // insert never overwrites: a key that already exists is an error, unlike
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row for this object, so later lookups in the same operation map it to the
        // same row.
        cache.put(object, rowIndex);
        // The final false flag marks these as ordinary writes, not default-value writes.
        Table.nativeSetLong(tableNativePtr, columnInfo.localInspectionDetailIdIndex, rowIndex, ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localInspectionDetailId(), false);
        String realmGet$inspectionDetail = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$inspectionDetail();
        // On a newly added row a null string is simply not written, leaving the column as the new
        // row has it.
        if (realmGet$inspectionDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inspectionDetailIndex, rowIndex, realmGet$inspectionDetail, false);
        }
        String realmGet$dispatchId = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$dispatchId();
        if (realmGet$dispatchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
        }
        String realmGet$remarkDateTime = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$remarkDateTime();
        if (realmGet$remarkDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkDateTimeIndex, rowIndex, realmGet$remarkDateTime, false);
        }
        String realmGet$remarkDesc = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$remarkDesc();
        if (realmGet$remarkDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkDescIndex, rowIndex, realmGet$remarkDesc, false);
        }
        String realmGet$remarkType = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$remarkType();
        if (realmGet$remarkType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkTypeIndex, rowIndex, realmGet$remarkType, false);
        }
        String realmGet$vehicleLogID = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$vehicleLogID();
        if (realmGet$vehicleLogID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleLogIDIndex, rowIndex, realmGet$vehicleLogID, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and key column are resolved once
     * for all objects. Objects already in the cache are skipped, so if the iterator yields A
     * twice, A is written once. Same-realm managed objects are only recorded with their existing
     * row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InspectionRemarksRealmDb.class);
        long tableNativePtr = table.getNativeTablePointer();
        InspectionRemarksRealmDbColumnInfo columnInfo = (InspectionRemarksRealmDbColumnInfo) realm.schema.getColumnInfo(InspectionRemarksRealmDb.class);
        long pkColumnIndex = table.getPrimaryKey();
        InspectionRemarksRealmDb object = null;
        while (objects.hasNext()) {
            object = (InspectionRemarksRealmDb) objects.next();
            // The cache check also covers objects written earlier by other calls that share this
            // map.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localRemarkId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localRemarkId());
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localRemarkId(), false);
                } else {
                    // A duplicate key throws at this point; objects earlier in the iteration
                    // already have their rows written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, matching the single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.localInspectionDetailIdIndex, rowIndex, ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localInspectionDetailId(), false);
                String realmGet$inspectionDetail = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$inspectionDetail();
                if (realmGet$inspectionDetail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inspectionDetailIndex, rowIndex, realmGet$inspectionDetail, false);
                }
                String realmGet$dispatchId = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$dispatchId();
                if (realmGet$dispatchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
                }
                String realmGet$remarkDateTime = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$remarkDateTime();
                if (realmGet$remarkDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkDateTimeIndex, rowIndex, realmGet$remarkDateTime, false);
                }
                String realmGet$remarkDesc = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$remarkDesc();
                if (realmGet$remarkDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkDescIndex, rowIndex, realmGet$remarkDesc, false);
                }
                String realmGet$remarkType = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$remarkType();
                if (realmGet$remarkType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkTypeIndex, rowIndex, realmGet$remarkType, false);
                }
                String realmGet$vehicleLogID = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$vehicleLogID();
                if (realmGet$vehicleLogID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleLogIDIndex, rowIndex, realmGet$vehicleLogID, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten instead of raising an
     * error. Null strings are written as explicit nulls, so the row ends up matching the object
     * exactly. Example: row 7 holds remarkDesc "old" and the object with key 7 has remarkDesc
     * null; row 7 is found and remarkDesc becomes null.
     */
    public static long insertOrUpdate(Realm realm, InspectionRemarksRealmDb object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InspectionRemarksRealmDb.class);
        long tableNativePtr = table.getNativeTablePointer();
        InspectionRemarksRealmDbColumnInfo columnInfo = (InspectionRemarksRealmDbColumnInfo) realm.schema.getColumnInfo(InspectionRemarksRealmDb.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localRemarkId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localRemarkId());
        }
        // A new row is added only when no row has the key; otherwise every field of the found row
        // is rewritten.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localRemarkId(), false);
        }
        cache.put(object, rowIndex);
        // The int field is always written; it cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.localInspectionDetailIdIndex, rowIndex, ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localInspectionDetailId(), false);
        String realmGet$inspectionDetail = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$inspectionDetail();
        if (realmGet$inspectionDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inspectionDetailIndex, rowIndex, realmGet$inspectionDetail, false);
        } else {
            // The explicit null is needed here, unlike insert, because a reused row may still hold
            // an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.inspectionDetailIndex, rowIndex, false);
        }
        String realmGet$dispatchId = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$dispatchId();
        if (realmGet$dispatchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, false);
        }
        String realmGet$remarkDateTime = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$remarkDateTime();
        if (realmGet$remarkDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkDateTimeIndex, rowIndex, realmGet$remarkDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkDateTimeIndex, rowIndex, false);
        }
        String realmGet$remarkDesc = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$remarkDesc();
        if (realmGet$remarkDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkDescIndex, rowIndex, realmGet$remarkDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkDescIndex, rowIndex, false);
        }
        String realmGet$remarkType = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$remarkType();
        if (realmGet$remarkType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkTypeIndex, rowIndex, realmGet$remarkType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkTypeIndex, rowIndex, false);
        }
        String realmGet$vehicleLogID = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$vehicleLogID();
        if (realmGet$vehicleLogID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleLogIDIndex, rowIndex, realmGet$vehicleLogID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleLogIDIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same single lookups up front, the same cache skip for
     * repeated objects, and the same recording of same-realm managed objects without writing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InspectionRemarksRealmDb.class);
        long tableNativePtr = table.getNativeTablePointer();
        InspectionRemarksRealmDbColumnInfo columnInfo = (InspectionRemarksRealmDbColumnInfo) realm.schema.getColumnInfo(InspectionRemarksRealmDb.class);
        long pkColumnIndex = table.getPrimaryKey();
        InspectionRemarksRealmDb object = null;
        while (objects.hasNext()) {
            object = (InspectionRemarksRealmDb) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localRemarkId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localRemarkId());
                }
                if (rowIndex == -1L) {
                    // Missing keys get a new row; existing keys reuse their row, and each column
                    // below is overwritten.
                    rowIndex = table.addEmptyRowWithPrimaryKey(((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localRemarkId(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.localInspectionDetailIdIndex, rowIndex, ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$localInspectionDetailId(), false);
                String realmGet$inspectionDetail = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$inspectionDetail();
                if (realmGet$inspectionDetail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inspectionDetailIndex, rowIndex, realmGet$inspectionDetail, false);
                } else {
                    // Nulls are written explicitly so a reused row loses any older string value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.inspectionDetailIndex, rowIndex, false);
                }
                String realmGet$dispatchId = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$dispatchId();
                if (realmGet$dispatchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, false);
                }
                String realmGet$remarkDateTime = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$remarkDateTime();
                if (realmGet$remarkDateTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkDateTimeIndex, rowIndex, realmGet$remarkDateTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkDateTimeIndex, rowIndex, false);
                }
                String realmGet$remarkDesc = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$remarkDesc();
                if (realmGet$remarkDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkDescIndex, rowIndex, realmGet$remarkDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkDescIndex, rowIndex, false);
                }
                String realmGet$remarkType = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$remarkType();
                if (realmGet$remarkType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkTypeIndex, rowIndex, realmGet$remarkType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkTypeIndex, rowIndex, false);
                }
                String realmGet$vehicleLogID = ((InspectionRemarksRealmDbRealmProxyInterface) object).realmGet$vehicleLogID();
                if (realmGet$vehicleLogID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleLogIDIndex, rowIndex, realmGet$vehicleLogID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleLogIDIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache keeps each managed object's plain
     * copy and the smallest depth it was filled at. A copy seen at the same or a smaller depth is
     * reused as is; one seen only deeper is refilled and its depth lowered. Example: filled at
     * depth 3, met again at depth 1, refilled, minDepth becomes 1.
     */
    public static InspectionRemarksRealmDb createDetachedCopy(InspectionRemarksRealmDb realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InspectionRemarksRealmDb unmanagedObject;
        // A cache hit at a shallower or equal depth can be returned at once, because the copy was
        // already filled under at least as much depth budget.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (InspectionRemarksRealmDb)cachedObject.object;
            }
            unmanagedObject = (InspectionRemarksRealmDb)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The copy is cached before its fields are filled, so a later encounter in the same
            // pass reuses this same instance.
            unmanagedObject = new InspectionRemarksRealmDb();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((InspectionRemarksRealmDbRealmProxyInterface) unmanagedObject).realmSet$localRemarkId(((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmGet$localRemarkId());
        ((InspectionRemarksRealmDbRealmProxyInterface) unmanagedObject).realmSet$localInspectionDetailId(((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmGet$localInspectionDetailId());
        ((InspectionRemarksRealmDbRealmProxyInterface) unmanagedObject).realmSet$inspectionDetail(((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmGet$inspectionDetail());
        ((InspectionRemarksRealmDbRealmProxyInterface) unmanagedObject).realmSet$dispatchId(((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmGet$dispatchId());
        ((InspectionRemarksRealmDbRealmProxyInterface) unmanagedObject).realmSet$remarkDateTime(((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmGet$remarkDateTime());
        ((InspectionRemarksRealmDbRealmProxyInterface) unmanagedObject).realmSet$remarkDesc(((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmGet$remarkDesc());
        ((InspectionRemarksRealmDbRealmProxyInterface) unmanagedObject).realmSet$remarkType(((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmGet$remarkType());
        ((InspectionRemarksRealmDbRealmProxyInterface) unmanagedObject).realmSet$vehicleLogID(((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmGet$vehicleLogID());
        // The target is a plain model instance rather than a proxy, so all eight fields, key
        // included, are copied onto it.
        return unmanagedObject;
    }

    /**
     * Overwrites the seven non-key fields of a managed object with the values of newObject, null
     * strings included. The key is left alone because the row was found by that key and the
     * proxy's key setter would throw. The cache parameter is not read here.
     */
    static InspectionRemarksRealmDb update(Realm realm, InspectionRemarksRealmDb realmObject, InspectionRemarksRealmDb newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$localInspectionDetailId(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$localInspectionDetailId());
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$inspectionDetail(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$inspectionDetail());
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$dispatchId(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$dispatchId());
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$remarkDateTime(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$remarkDateTime());
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$remarkDesc(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$remarkDesc());
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$remarkType(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$remarkType());
        ((InspectionRemarksRealmDbRealmProxyInterface) realmObject).realmSet$vehicleLogID(((InspectionRemarksRealmDbRealmProxyInterface) newObject).realmGet$vehicleLogID());
        // Returns the same managed instance that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, and otherwise lists every field
     * in column order. Example: InspectionRemarksRealmDb =
     * [{localRemarkId:5},{localInspectionDetailId:2},{inspectionDetail:null},...], with null
     * strings printed as the word null.
     */
    @Override
    public String toString() {
        // Checked first, because every getter below calls checkIfValid on the realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InspectionRemarksRealmDb = [");
        stringBuilder.append("{localRemarkId:");
        stringBuilder.append(realmGet$localRemarkId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localInspectionDetailId:");
        stringBuilder.append(realmGet$localInspectionDetailId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionDetail:");
        stringBuilder.append(realmGet$inspectionDetail() != null ? realmGet$inspectionDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispatchId:");
        stringBuilder.append(realmGet$dispatchId() != null ? realmGet$dispatchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarkDateTime:");
        stringBuilder.append(realmGet$remarkDateTime() != null ? realmGet$remarkDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarkDesc:");
        stringBuilder.append(realmGet$remarkDesc() != null ? realmGet$remarkDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarkType:");
        stringBuilder.append(realmGet$remarkType() != null ? realmGet$remarkType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleLogID:");
        stringBuilder.append(realmGet$vehicleLogID() != null ? realmGet$vehicleLogID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this proxy's realm and row, for example for the
     * same-realm checks in copyOrUpdate and insert.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from realm path, table name and row index instead of field values, so two proxies over
     * the same row hash alike and editing fields does not change the hash. The long row index is
     * folded to int by XOR with its upper 32 bits; for row 5 the term is 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation. A null path or table name contributes 0 instead of
        // throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, the same realm path, the same table
     * name and the same row index; field values are not compared. A plain model instance never
     * equals a proxy, because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InspectionRemarksRealmDbRealmProxy aInspectionRemarksRealmDb = (InspectionRemarksRealmDbRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInspectionRemarksRealmDb.proxyState.getRealm$realm().getPath();
        // The path comparison is null-tolerant: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInspectionRemarksRealmDb.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last. By this point both objects are known to be in the same realm
        // file and table.
        if (proxyState.getRow$realm().getIndex() != aInspectionRemarksRealmDb.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
