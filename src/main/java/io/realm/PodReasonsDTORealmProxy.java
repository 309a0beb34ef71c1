/*
 * Maps the PodReasonsDTO model onto a Realm table of seven string columns keyed by reasonId, and
 * moves its data between plain objects, JSON and stored rows. A nested column-info type resolves
 * each field's column index once. Every instance accessor then reads or writes the bound row
 * through a ProxyState, which it fills from the thread-local BaseRealm.objectContext; callers set
 * that context just before creating a proxy and clear it in a finally block. Static methods create
 * or check the schema and table, import JSON objects or streams, copy, insert or update plain
 * objects by primary key, and build detached plain copies. The table, the schema, the validator
 * and FIELD_NAMES list the fields in the same order, and reasonCode is the only nullable column.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.realmdbmodels.PodReasonsDTO;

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
 * Managed form of the model: a field read or write goes to the bound table row and never to the
 * inherited Java fields. An instance is therefore only usable once its proxyState holds both a
 * realm and a row, which injectObjectContext supplies.
 */
public class PodReasonsDTORealmProxy extends PodReasonsDTO implements RealmObjectProxy, PodReasonsDTORealmProxyInterface {

    /**
     * Holds the table's column position for each of the seven fields, so the accessors can address
     * a row cell by number instead of looking up a column name on every call. A snapshot of the
     * indices can be taken with clone().
     */
    static final class PodReasonsDTOColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each index is a column position within the class_PodReasonsDTO table it was resolved
         * from. It means nothing for any other table or file.
         */
        public long reasonIdIndex;
        public long reasonCodeIndex;
        public long reasonDescriptionIndex;
        public long reasonCodeDescriptionIndex;
        public long cameraIndex;
        public long reasonTypeIdIndex;
        public long reasonTypeCodeIndex;

        /**
         * Asks getValidColumnIndex for each field in turn, passing the realm path and the class
         * name. Each result is stored both in its typed field and in a name-to-index map sized for
         * exactly these seven entries.
         */
        PodReasonsDTOColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.reasonIdIndex = getValidColumnIndex(path, table, "PodReasonsDTO", "reasonId");
            indicesMap.put("reasonId", this.reasonIdIndex);

            this.reasonCodeIndex = getValidColumnIndex(path, table, "PodReasonsDTO", "reasonCode");
            indicesMap.put("reasonCode", this.reasonCodeIndex);

            this.reasonDescriptionIndex = getValidColumnIndex(path, table, "PodReasonsDTO", "reasonDescription");
            indicesMap.put("reasonDescription", this.reasonDescriptionIndex);

            this.reasonCodeDescriptionIndex = getValidColumnIndex(path, table, "PodReasonsDTO", "reasonCodeDescription");
            indicesMap.put("reasonCodeDescription", this.reasonCodeDescriptionIndex);

            this.cameraIndex = getValidColumnIndex(path, table, "PodReasonsDTO", "camera");
            indicesMap.put("camera", this.cameraIndex);

            this.reasonTypeIdIndex = getValidColumnIndex(path, table, "PodReasonsDTO", "reasonTypeId");
            indicesMap.put("reasonTypeId", this.reasonTypeIdIndex);

            this.reasonTypeCodeIndex = getValidColumnIndex(path, table, "PodReasonsDTO", "reasonTypeCode");
            indicesMap.put("reasonTypeCode", this.reasonTypeCodeIndex);

            // Hands the map to the base class, so that lookups by field name give the same indices
            // as the typed fields.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final PodReasonsDTOColumnInfo src = (PodReasonsDTOColumnInfo) other;
            this.reasonIdIndex = src.reasonIdIndex;
            this.reasonCodeIndex = src.reasonCodeIndex;
            this.reasonDescriptionIndex = src.reasonDescriptionIndex;
            this.reasonCodeDescriptionIndex = src.reasonCodeDescriptionIndex;
            this.cameraIndex = src.cameraIndex;
            this.reasonTypeIdIndex = src.reasonTypeIdIndex;
            this.reasonTypeCodeIndex = src.reasonTypeCodeIndex;

            setIndicesMap(src.getIndicesMap());
        }

        @Override
        public final PodReasonsDTOColumnInfo clone() {
            return (PodReasonsDTOColumnInfo) super.clone();
        }

    }
    /**
     * Both fields stay null until injectObjectContext runs. That happens either in the constructor
     * or, earlier, on the first accessor call made while the superclass is still being
     * constructed.
     */
    private PodReasonsDTOColumnInfo columnInfo;
    private ProxyState<PodReasonsDTO> proxyState;
    /**
     * Follows the column order used by initTable and createRealmObjectSchema. Wrapping the list as
     * unmodifiable lets getFieldNames return this one shared instance without callers being able
     * to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("reasonId");
        fieldNames.add("reasonCode");
        fieldNames.add("reasonDescription");
        fieldNames.add("reasonCodeDescription");
        fieldNames.add("camera");
        fieldNames.add("reasonTypeId");
        fieldNames.add("reasonTypeCode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor may already have called an accessor, which injects the context
     * early; the null check keeps the context from being read a second time. The context is
     * thread-local, so a proxy has to be constructed on the thread that set it.
     */
    PodReasonsDTORealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // From here on the setters skip their under-construction branch, check the realm's
        // validity and write straight to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Builds a fresh ProxyState from the context's realm, row, default-value flag and excluded
     * fields, and takes the column info from the same context. The cast assumes the context was
     * set up for PodReasonsDTO.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PodReasonsDTOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PodReasonsDTO>(PodReasonsDTO.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter checks that the owning realm is still valid before it reads the cell at the
     * cached column index. A closed or invalid realm therefore fails here instead of returning
     * stale data.
     */
    @SuppressWarnings("cast")
    public String realmGet$reasonId() {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonIdIndex);
    }

    /**
     * A value passed while the object is being built is dropped, because the key is fixed when the
     * row is created through createObjectInternal or addEmptyRowWithPrimaryKey. After construction
     * every call throws, so reasonId cannot change on a managed object.
     */
    public void realmSet$reasonId(String value) {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the throw, so an invalid realm reports its own error
        // rather than the primary-key RealmException.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to changed per Realm schema
        throw new RealmException("Primary key field 'reasonId' cannot be changed after object was created.");
    }

    /**
     * Reads through the same cached index that validateTable checked. The result can be null,
     * because reasonCode is the one column created NULLABLE.
     */
    @SuppressWarnings("cast")
    public String realmGet$reasonCode() {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonCodeIndex);
    }

    /**
     * reasonCode is the only field whose setter accepts null in both branches. During construction
     * the write only happens when the context accepted default values; it then goes through the
     * row's Table with a trailing true flag, unlike the plain row setters used after construction.
     */
    public void realmSet$reasonCode(String value) {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // If default values are not accepted, the call returns without touching the row. This
            // holds for both null and non-null values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null is stored as a real null cell, which works because initTable created this
            // column as NULLABLE.
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonCodeIndex, row.getIndex(), value, true);
            return;
        }
        // After construction the realm must be valid, and the write goes directly to the bound
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reasonCodeIndex, value);
    }

    /**
     * reasonDescription is a required column, so for a valid row this getter is expected to return
     * a non-null string.
     */
    @SuppressWarnings("cast")
    public String realmGet$reasonDescription() {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonDescriptionIndex);
    }

    /**
     * Null is rejected with IllegalArgumentException in both branches. During construction,
     * however, the acceptDefaultValue check comes first. Example: building with acceptDefaultValue
     * false and value null returns quietly with no exception, while acceptDefaultValue true and
     * null throws.
     */
    public void realmSet$reasonDescription(String value) {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is only fetched once the write is known to be wanted. The null check below
            // is then made before any cell is changed.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reasonDescription' to null.");
            }
            row.getTable().setString(columnInfo.reasonDescriptionIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction the validity check runs before the null check, so an invalid realm
        // is reported ahead of a null argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reasonDescription' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.reasonDescriptionIndex, value);
    }

    /**
     * Reads the required reasonCodeDescription cell of the bound row after the usual validity
     * check.
     */
    @SuppressWarnings("cast")
    public String realmGet$reasonCodeDescription() {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonCodeDescriptionIndex);
    }

    /**
     * Same rules as the reasonDescription setter: null throws, unless it arrives during
     * construction with default values turned off, in which case it is dropped.
     */
    public void realmSet$reasonCodeDescription(String value) {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reasonCodeDescription' to null.");
            }
            row.getTable().setString(columnInfo.reasonCodeDescriptionIndex, row.getIndex(), value, true);
            return;
        }
        // A null value is rejected here before the row is touched, because the column was created
        // NOT_NULLABLE.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reasonCodeDescription' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.reasonCodeDescriptionIndex, value);
    }

    /**
     * Reads the required camera cell after checking that the realm is still valid.
     */
    @SuppressWarnings("cast")
    public String realmGet$camera() {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cameraIndex);
    }

    /**
     * Same rules as the other required string fields: a null throws IllegalArgumentException,
     * except during construction without accepted default values, where the early return comes
     * first.
     */
    public void realmSet$camera(String value) {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'camera' to null.");
            }
            row.getTable().setString(columnInfo.cameraIndex, row.getIndex(), value, true);
            return;
        }
        // Validity is checked first, then null is rejected, then the row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'camera' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.cameraIndex, value);
    }

    /**
     * Reads the required reasonTypeId cell after the usual validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$reasonTypeId() {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonTypeIdIndex);
    }

    /**
     * reasonTypeId follows the same null rules as the other required columns. It is an ordinary
     * column with no index, unlike reasonId.
     */
    public void realmSet$reasonTypeId(String value) {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reasonTypeId' to null.");
            }
            row.getTable().setString(columnInfo.reasonTypeIdIndex, row.getIndex(), value, true);
            return;
        }
        // Post-construction path: validate the realm, reject null, then write the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reasonTypeId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.reasonTypeIdIndex, value);
    }

    /**
     * Reads the required reasonTypeCode cell after checking that the realm is valid.
     */
    @SuppressWarnings("cast")
    public String realmGet$reasonTypeCode() {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonTypeCodeIndex);
    }

    /**
     * Same pattern as the other required fields: the construction branch obeys acceptDefaultValue
     * before it checks for null, and afterwards null always throws.
     */
    public void realmSet$reasonTypeCode(String value) {
        if (proxyState == null) {
            // Called from within the schema definition file.
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reasonTypeCode' to null.");
            }
            row.getTable().setString(columnInfo.reasonTypeCodeIndex, row.getIndex(), value, true);
            return;
        }
        // Validity first, then the null check, then the write to the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reasonTypeCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.reasonTypeCodeIndex, value);
    }

    /**
     * Adds the class to the schema only when it is absent. An existing entry is returned as it is,
     * without comparing its properties. The boolean flags set only for reasonId match its role as
     * the indexed primary key in initTable, and the last flag is false only for reasonCode, which
     * is the one nullable column.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("PodReasonsDTO")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("PodReasonsDTO");
            realmObjectSchema.add(new Property("reasonId", RealmFieldType.STRING, true, true, true));
            realmObjectSchema.add(new Property("reasonCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("reasonDescription", RealmFieldType.STRING, false, false, true));
            realmObjectSchema.add(new Property("reasonCodeDescription", RealmFieldType.STRING, false, false, true));
            realmObjectSchema.add(new Property("camera", RealmFieldType.STRING, false, false, true));
            realmObjectSchema.add(new Property("reasonTypeId", RealmFieldType.STRING, false, false, true));
            realmObjectSchema.add(new Property("reasonTypeCode", RealmFieldType.STRING, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("PodReasonsDTO");
    }

    /**
     * Creates the columns, the index and the primary key only when the table does not exist yet;
     * an existing table comes back unchanged, and checking it is left to validateTable. In a fresh
     * table the columns are appended in FIELD_NAMES order, from reasonId through reasonTypeCode.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_PodReasonsDTO")) {
            Table table = sharedRealm.getTable("class_PodReasonsDTO");
            table.addColumn(RealmFieldType.STRING, "reasonId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "reasonCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "reasonDescription", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "reasonCodeDescription", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "camera", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "reasonTypeId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "reasonTypeCode", Table.NOT_NULLABLE);
            // The search index is added to reasonId before it is made the primary key.
            // validateTable later requires both on that column.
            table.addSearchIndex(table.getColumnIndex("reasonId"));
            table.setPrimaryKey("reasonId");
            return table;
        }
        return sharedRealm.getTable("class_PodReasonsDTO");
    }

    /**
     * Checks an existing table against the model and returns the resolved column info, throwing
     * RealmMigrationNeededException on any mismatch. The order is: table present, column count,
     * primary key, then for each field its presence, its type and its nullability. Column names
     * are matched through a map, so the physical column order of the file does not matter.
     */
    public static PodReasonsDTOColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_PodReasonsDTO")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PodReasonsDTO' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_PodReasonsDTO");
        final long columnCount = table.getColumnCount();
        // With fewer than seven columns the check always fails. More than seven is tolerated only
        // when allowExtraColumns is set. Example: 8 columns with the flag set logs a debug line
        // and goes on; 8 columns without it throws; 6 columns throws either way.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Maps each column name to its type, so that the per-field checks below can look fields up
        // by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolved before the per-field checks, because the primary-key, nullability and index
        // checks need the column positions.
        final PodReasonsDTOColumnInfo columnInfo = new PodReasonsDTOColumnInfo(sharedRealm.getPath(), table);

        // The file must have a primary key, and it must be the reasonId column. If the key sits on
        // another column, the message names that column, taken from the table.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'reasonId' in existing Realm file. @PrimaryKey was added.");
        } else {
          if (table.getPrimaryKey() != columnInfo.reasonIdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field reasonId");
          }
        }

        if (!columnTypes.containsKey("reasonId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reasonId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reasonId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reasonId' in existing Realm file.");
        }
        // A nullable reasonId column passes as long as no row holds null. If a null is found, this
        // throws IllegalStateException instead of a migration exception, because such a row cannot
        // keep a required primary key.
        if (table.isColumnNullable(columnInfo.reasonIdIndex) && table.findFirstNull(columnInfo.reasonIdIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'reasonId'. Either maintain the same type for primary key field 'reasonId', or remove the object with null value before migration.");
        }
        // reasonId must also carry a search index, and the check looks up the column by name
        // again, not through columnInfo.
        if (!table.hasSearchIndex(table.getColumnIndex("reasonId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'reasonId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("reasonCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reasonCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reasonCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reasonCode' in existing Realm file.");
        }
        // This check is the reverse of the one on the other columns: reasonCode must be nullable,
        // and a required reasonCode column in the file is a mismatch.
        if (!table.isColumnNullable(columnInfo.reasonCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reasonCode' is required. Either set @Required to field 'reasonCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reasonDescription")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reasonDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reasonDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reasonDescription' in existing Realm file.");
        }
        // From reasonDescription onward, the columns must be non-nullable, matching the
        // NOT_NULLABLE columns that initTable creates.
        if (table.isColumnNullable(columnInfo.reasonDescriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reasonDescription' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'reasonDescription' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reasonCodeDescription")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reasonCodeDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reasonCodeDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reasonCodeDescription' in existing Realm file.");
        }
        // Same three checks for reasonCodeDescription: present, STRING, and not nullable.
        if (table.isColumnNullable(columnInfo.reasonCodeDescriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reasonCodeDescription' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'reasonCodeDescription' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("camera")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'camera' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("camera") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'camera' in existing Realm file.");
        }
        // Same three checks for camera.
        if (table.isColumnNullable(columnInfo.cameraIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'camera' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'camera' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reasonTypeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reasonTypeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reasonTypeId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reasonTypeId' in existing Realm file.");
        }
        // Same three checks for reasonTypeId.
        if (table.isColumnNullable(columnInfo.reasonTypeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reasonTypeId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'reasonTypeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reasonTypeCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reasonTypeCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reasonTypeCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reasonTypeCode' in existing Realm file.");
        }
        // Same three checks for reasonTypeCode; this is the last field, after which the column
        // info is known to match.
        if (table.isColumnNullable(columnInfo.reasonTypeCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reasonTypeCode' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'reasonTypeCode' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * The class_ prefix matches the name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_PodReasonsDTO";
    }

    /**
     * Returns the shared unmodifiable list, so a caller's attempt to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, first tries to reuse the row whose reasonId equals the JSON key; otherwise
     * it creates a new row with that key. Only the fields present in the JSON are then written.
     * Example: {"reasonId":"R1","camera":"x"} with update true and row R1 existing changes only
     * camera and leaves the other columns as they were.
     */
    @SuppressWarnings("cast")
    public static PodReasonsDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        PodReasonsDTO obj = null;
        if (update) {
            Table table = realm.getTable(PodReasonsDTO.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and the code falls
            // through to create a row, even when update is set.
            if (!json.isNull("reasonId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("reasonId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false and no excluded fields
                    // before the proxy is built on the found row. The finally block clears it even
                    // if construction fails, so no stale context is left on the thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(PodReasonsDTO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.PodReasonsDTORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The key is required only when no existing row was reused. A JSON object without
            // reasonId throws before any row is created.
            if (!json.has("reasonId"))  {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'reasonId'.");
            }
            // An explicit JSON null key is passed to createObjectInternal as a null primary key.
            if (json.isNull("reasonId")) {
                obj = (io.realm.PodReasonsDTORealmProxy) realm.createObjectInternal(PodReasonsDTO.class, null, true, excludeFields);
            } else {
                obj = (io.realm.PodReasonsDTORealmProxy) realm.createObjectInternal(PodReasonsDTO.class, json.getString("reasonId"), true, excludeFields);
            }
        }

        // has and isNull separate three cases: an absent field is left untouched, an explicit null
        // goes to the setter as null, and any other value is read with getString. A null for a
        // required field throws IllegalArgumentException from its setter after the row already
        // exists.
        if (json.has("reasonCode")) {
            if (json.isNull("reasonCode")) {
                ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonCode(null);
            } else {
                ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonCode((String) json.getString("reasonCode"));
            }
        }
        // Required field: an explicit null here throws from realmSet$reasonDescription.
        if (json.has("reasonDescription")) {
            if (json.isNull("reasonDescription")) {
                ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonDescription(null);
            } else {
                ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonDescription((String) json.getString("reasonDescription"));
            }
        }
        // Same three cases for reasonCodeDescription.
        if (json.has("reasonCodeDescription")) {
            if (json.isNull("reasonCodeDescription")) {
                ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonCodeDescription(null);
            } else {
                ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonCodeDescription((String) json.getString("reasonCodeDescription"));
            }
        }
        // Same three cases for camera.
        if (json.has("camera")) {
            if (json.isNull("camera")) {
                ((PodReasonsDTORealmProxyInterface) obj).realmSet$camera(null);
            } else {
                ((PodReasonsDTORealmProxyInterface) obj).realmSet$camera((String) json.getString("camera"));
            }
        }
        // Same three cases for reasonTypeId.
        if (json.has("reasonTypeId")) {
            if (json.isNull("reasonTypeId")) {
                ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonTypeId(null);
            } else {
                ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonTypeId((String) json.getString("reasonTypeId"));
            }
        }
        // Same three cases for reasonTypeCode, after which the managed object is returned.
        if (json.has("reasonTypeCode")) {
            if (json.isNull("reasonTypeCode")) {
                ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonTypeCode(null);
            } else {
                ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonTypeCode((String) json.getString("reasonTypeCode"));
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into a plain PodReasonsDTO, then copies it into the realm in one
     * copyToRealm call. This path never updates an existing row. Names it does not know are
     * skipped, and the presence of reasonId is checked only after the closing brace has been
     * consumed.
     */
    @SuppressWarnings("cast")
    public static PodReasonsDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the setters below store the values in memory and
        // touch no table.
        final PodReasonsDTO obj = new PodReasonsDTO();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("reasonId")) {
                // A null token has to be consumed with skipValue before the null is stored.
                // Calling nextString on a NULL token would make the reader throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonId(null);
                } else {
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonId((String) reader.nextString());
                }
                // A reasonId name counts as present even when its value is null, so
                // {"reasonId":null} passes the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("reasonCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonCode(null);
                } else {
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonCode((String) reader.nextString());
                }
            } else if (name.equals("reasonDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonDescription(null);
                } else {
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonDescription((String) reader.nextString());
                }
            } else if (name.equals("reasonCodeDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonCodeDescription(null);
                } else {
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonCodeDescription((String) reader.nextString());
                }
            } else if (name.equals("camera")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$camera(null);
                } else {
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$camera((String) reader.nextString());
                }
            } else if (name.equals("reasonTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonTypeId(null);
                } else {
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonTypeId((String) reader.nextString());
                }
            } else if (name.equals("reasonTypeCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonTypeCode(null);
                } else {
                    ((PodReasonsDTORealmProxyInterface) obj).realmSet$reasonTypeCode((String) reader.nextString());
                }
            } else {
                // Consumes the whole value of an unknown name, nested objects and arrays included,
                // so the loop stays on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Thrown only after the object has been fully read, so the reader is already positioned
        // past it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'reasonId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. A proxy of this same realm is returned as it is,
     * and one from a realm on another thread is rejected. Otherwise, with update set, the row with
     * the same reasonId is reused and overwritten through update(), and with no such row a new one
     * is made through copy().
     */
    public static PodReasonsDTO copyOrUpdate(Realm realm, PodReasonsDTO object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes before the same-path check, so an object from this same file but
        // opened on another thread throws instead of being returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one operation, so a
        // source met twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PodReasonsDTO) cachedRealmObject;
        } else {
            PodReasonsDTO realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(PodReasonsDTO.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the object's own reasonId in the primary-key column. No match turns the
                // call into a plain copy.
                long rowIndex = table.findFirstString(pkColumnIndex, ((PodReasonsDTORealmProxyInterface) object).realmGet$reasonId());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is set only around the constructor and cleared in finally,
                        // so the proxy picks up this row and column info and nothing else.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(PodReasonsDTO.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.PodReasonsDTORealmProxy();
                        // The mapping is recorded before update() runs, so lookups during the
                        // update see the reused row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // update() overwrites all six non-key fields with the source values, nulls
                // included.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a row keyed by the source's reasonId and caches it before the fields are copied. The
     * six non-key values then go through the managed setters, so a null in any required field
     * throws IllegalArgumentException after the row has been added.
     */
    public static PodReasonsDTO copy(Realm realm, PodReasonsDTO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PodReasonsDTO) cachedRealmObject;
        } else {
            // rejecting default values.
            PodReasonsDTO realmObject = (PodReasonsDTO) realm.createObjectInternal(PodReasonsDTO.class, ((PodReasonsDTORealmProxyInterface) newObject).realmGet$reasonId(), false, Collections.<String>emptyList());
            // Caching before the field copy means a repeated reference to newObject resolves to
            // this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PodReasonsDTORealmProxyInterface) realmObject).realmSet$reasonCode(((PodReasonsDTORealmProxyInterface) newObject).realmGet$reasonCode());
            ((PodReasonsDTORealmProxyInterface) realmObject).realmSet$reasonDescription(((PodReasonsDTORealmProxyInterface) newObject).realmGet$reasonDescription());
            ((PodReasonsDTORealmProxyInterface) realmObject).realmSet$reasonCodeDescription(((PodReasonsDTORealmProxyInterface) newObject).realmGet$reasonCodeDescription());
            ((PodReasonsDTORealmProxyInterface) realmObject).realmSet$camera(((PodReasonsDTORealmProxyInterface) newObject).realmGet$camera());
            ((PodReasonsDTORealmProxyInterface) realmObject).realmSet$reasonTypeId(((PodReasonsDTORealmProxyInterface) newObject).realmGet$reasonTypeId());
            ((PodReasonsDTORealmProxyInterface) realmObject).realmSet$reasonTypeCode(((PodReasonsDTORealmProxyInterface) newObject).realmGet$reasonTypeCode());
            return realmObject;
        }
    }

    /**
     * Writes a plain object straight to the table with native setters, with no proxy in between,
     * and returns its row index. A managed object of this realm returns its existing index without
     * writing anything. Null field values are skipped, so those cells are never written for the
     * new row.
     */
    public static long insert(Realm realm, PodReasonsDTO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PodReasonsDTO.class);
        // The native table pointer and the column info are fetched once and used by every native
        // call below.
        long tableNativePtr = table.getNativeTablePointer();
        PodReasonsDTOColumnInfo columnInfo = (PodReasonsDTOColumnInfo) realm.schema.getColumnInfo(PodReasonsDTO.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((PodReasonsDTORealmProxyInterface) object).realmGet$reasonId();
        long rowIndex = Table.NO_MATCH;
        // With a null key the lookup is skipped, and addEmptyRowWithPrimaryKey receives null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // An existing row with the same key is handed to
            // Table.throwDuplicatePrimaryKeyException instead of being reused, as insertOrUpdate
            // would do.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index for this object before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$reasonCode = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonCode();
        // Only non-null values are written; a null leaves the new row's cell unwritten.
        if (realmGet$reasonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonCodeIndex, rowIndex, realmGet$reasonCode, false);
        }
        // The required fields use the same skip-on-null rule; unlike the managed setters, this
        // path never checks for null values.
        String realmGet$reasonDescription = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonDescription();
        if (realmGet$reasonDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonDescriptionIndex, rowIndex, realmGet$reasonDescription, false);
        }
        String realmGet$reasonCodeDescription = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonCodeDescription();
        if (realmGet$reasonCodeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonCodeDescriptionIndex, rowIndex, realmGet$reasonCodeDescription, false);
        }
        // Same skip-on-null write for camera.
        String realmGet$camera = ((PodReasonsDTORealmProxyInterface)object).realmGet$camera();
        if (realmGet$camera != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cameraIndex, rowIndex, realmGet$camera, false);
        }
        // Same skip-on-null write for reasonTypeId.
        String realmGet$reasonTypeId = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonTypeId();
        if (realmGet$reasonTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeIdIndex, rowIndex, realmGet$reasonTypeId, false);
        }
        // Same skip-on-null write for reasonTypeCode, the last field.
        String realmGet$reasonTypeCode = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonTypeCode();
        if (realmGet$reasonTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeCodeIndex, rowIndex, realmGet$reasonTypeCode, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer, column info and key column are looked up once for
     * the whole iterator. Every element is cast to PodReasonsDTO, so any other model type fails
     * with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PodReasonsDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        PodReasonsDTOColumnInfo columnInfo = (PodReasonsDTOColumnInfo) realm.schema.getColumnInfo(PodReasonsDTO.class);
        long pkColumnIndex = table.getPrimaryKey();
        PodReasonsDTO object = null;
        while (objects.hasNext()) {
            object = (PodReasonsDTO) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is inserted once.
            if(!cache.containsKey(object)) {
                // A managed object of this realm is recorded with its own row index and not
                // written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((PodReasonsDTORealmProxyInterface) object).realmGet$reasonId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // A key that already exists goes to throwDuplicatePrimaryKeyException, exactly
                    // as in the single-object insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached as soon as the row is known, before its cells are filled.
                cache.put(object, rowIndex);
                // Null values are skipped here just as in the single-object insert.
                String realmGet$reasonCode = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonCode();
                if (realmGet$reasonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonCodeIndex, rowIndex, realmGet$reasonCode, false);
                }
                String realmGet$reasonDescription = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonDescription();
                if (realmGet$reasonDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonDescriptionIndex, rowIndex, realmGet$reasonDescription, false);
                }
                String realmGet$reasonCodeDescription = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonCodeDescription();
                if (realmGet$reasonCodeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonCodeDescriptionIndex, rowIndex, realmGet$reasonCodeDescription, false);
                }
                // Same skip-on-null write for camera.
                String realmGet$camera = ((PodReasonsDTORealmProxyInterface)object).realmGet$camera();
                if (realmGet$camera != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cameraIndex, rowIndex, realmGet$camera, false);
                }
                String realmGet$reasonTypeId = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonTypeId();
                if (realmGet$reasonTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeIdIndex, rowIndex, realmGet$reasonTypeId, false);
                }
                // Same skip-on-null write for reasonTypeCode.
                String realmGet$reasonTypeCode = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonTypeCode();
                if (realmGet$reasonTypeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeCodeIndex, rowIndex, realmGet$reasonTypeCode, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same reasonId is reused and every non-key cell is
     * written, nulls included through nativeSetNull. Example: a stored reasonCode of "A" and an
     * object whose reasonCode is null leave the row with a null reasonCode; insert would have
     * skipped the cell.
     */
    public static long insertOrUpdate(Realm realm, PodReasonsDTO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PodReasonsDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        PodReasonsDTOColumnInfo columnInfo = (PodReasonsDTOColumnInfo) realm.schema.getColumnInfo(PodReasonsDTO.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((PodReasonsDTORealmProxyInterface) object).realmGet$reasonId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row; a match is overwritten in place, with no duplicate-key
        // exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // Records the row used for this object, whether found or newly added.
        cache.put(object, rowIndex);
        String realmGet$reasonCode = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonCode();
        if (realmGet$reasonCode != null) {
            // Both branches write the cell, so no value left from an earlier save survives in this
            // column.
            Table.nativeSetString(tableNativePtr, columnInfo.reasonCodeIndex, rowIndex, realmGet$reasonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonCodeIndex, rowIndex, false);
        }
        String realmGet$reasonDescription = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonDescription();
        if (realmGet$reasonDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonDescriptionIndex, rowIndex, realmGet$reasonDescription, false);
        } else {
            // The same null-clearing branch is used for the required columns too; what the native
            // layer does with a null there is not decided in this method.
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonDescriptionIndex, rowIndex, false);
        }
        String realmGet$reasonCodeDescription = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonCodeDescription();
        if (realmGet$reasonCodeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonCodeDescriptionIndex, rowIndex, realmGet$reasonCodeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonCodeDescriptionIndex, rowIndex, false);
        }
        // Same write-or-clear step for camera.
        String realmGet$camera = ((PodReasonsDTORealmProxyInterface)object).realmGet$camera();
        if (realmGet$camera != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cameraIndex, rowIndex, realmGet$camera, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cameraIndex, rowIndex, false);
        }
        // Same write-or-clear step for reasonTypeId.
        String realmGet$reasonTypeId = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonTypeId();
        if (realmGet$reasonTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeIdIndex, rowIndex, realmGet$reasonTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonTypeIdIndex, rowIndex, false);
        }
        // Same write-or-clear step for reasonTypeCode.
        String realmGet$reasonTypeCode = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonTypeCode();
        if (realmGet$reasonTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeCodeIndex, rowIndex, realmGet$reasonTypeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonTypeCodeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup, pointer and column-info fetch across
     * the iterator. Already-cached objects are skipped, and managed objects of this realm only
     * record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PodReasonsDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        PodReasonsDTOColumnInfo columnInfo = (PodReasonsDTOColumnInfo) realm.schema.getColumnInfo(PodReasonsDTO.class);
        long pkColumnIndex = table.getPrimaryKey();
        PodReasonsDTO object = null;
        while (objects.hasNext()) {
            object = (PodReasonsDTO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((PodReasonsDTORealmProxyInterface) object).realmGet$reasonId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A matching key reuses its row; otherwise a row is added with that key.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                // Cached before the cells are written.
                cache.put(object, rowIndex);
                // Every cell is either set or cleared, so the row ends up matching the object
                // exactly.
                String realmGet$reasonCode = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonCode();
                if (realmGet$reasonCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonCodeIndex, rowIndex, realmGet$reasonCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reasonCodeIndex, rowIndex, false);
                }
                String realmGet$reasonDescription = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonDescription();
                if (realmGet$reasonDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonDescriptionIndex, rowIndex, realmGet$reasonDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reasonDescriptionIndex, rowIndex, false);
                }
                String realmGet$reasonCodeDescription = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonCodeDescription();
                if (realmGet$reasonCodeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonCodeDescriptionIndex, rowIndex, realmGet$reasonCodeDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reasonCodeDescriptionIndex, rowIndex, false);
                }
                // Same write-or-clear step for camera.
                String realmGet$camera = ((PodReasonsDTORealmProxyInterface)object).realmGet$camera();
                if (realmGet$camera != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cameraIndex, rowIndex, realmGet$camera, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cameraIndex, rowIndex, false);
                }
                String realmGet$reasonTypeId = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonTypeId();
                if (realmGet$reasonTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeIdIndex, rowIndex, realmGet$reasonTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reasonTypeIdIndex, rowIndex, false);
                }
                // Same write-or-clear step for reasonTypeCode, the last field.
                String realmGet$reasonTypeCode = ((PodReasonsDTORealmProxyInterface)object).realmGet$reasonTypeCode();
                if (realmGet$reasonTypeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeCodeIndex, rowIndex, realmGet$reasonTypeCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reasonTypeCodeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns a plain, unmanaged copy of a stored object, or null when the object is null or the
     * depth limit is passed. The cache links each source to its copy and to the lowest depth at
     * which that copy was made. Example: a source first copied at depth 3 and seen again at depth
     * 1 reuses the same copy, lowers minDepth to 1 and copies its fields again; seen again at
     * depth 2 it is returned as it is.
     */
    public static PodReasonsDTO createDetachedCopy(PodReasonsDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // currentDepth greater than maxDepth returns null; equal depths are still copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PodReasonsDTO unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy is already at least as deep as this call would make it, so it is
                // returned without copying again.
                return (PodReasonsDTO)cachedObject.object;
            } else {
                unmanagedObject = (PodReasonsDTO)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is cached before its fields are set. reasonId can be set here because
            // this is the plain model's setter, not the proxy's.
            unmanagedObject = new PodReasonsDTO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PodReasonsDTORealmProxyInterface) unmanagedObject).realmSet$reasonId(((PodReasonsDTORealmProxyInterface) realmObject).realmGet$reasonId());
        ((PodReasonsDTORealmProxyInterface) unmanagedObject).realmSet$reasonCode(((PodReasonsDTORealmProxyInterface) realmObject).realmGet$reasonCode());
        ((PodReasonsDTORealmProxyInterface) unmanagedObject).realmSet$reasonDescription(((PodReasonsDTORealmProxyInterface) realmObject).realmGet$reasonDescription());
        ((PodReasonsDTORealmProxyInterface) unmanagedObject).realmSet$reasonCodeDescription(((PodReasonsDTORealmProxyInterface) realmObject).realmGet$reasonCodeDescription());
        ((PodReasonsDTORealmProxyInterface) unmanagedObject).realmSet$camera(((PodReasonsDTORealmProxyInterface) realmObject).realmGet$camera());
        ((PodReasonsDTORealmProxyInterface) unmanagedObject).realmSet$reasonTypeId(((PodReasonsDTORealmProxyInterface) realmObject).realmGet$reasonTypeId());
        ((PodReasonsDTORealmProxyInterface) unmanagedObject).realmSet$reasonTypeCode(((PodReasonsDTORealmProxyInterface) realmObject).realmGet$reasonTypeCode());
        return unmanagedObject;
    }

    /**
     * Copies the six non-key fields from newObject into the managed realmObject through the proxy
     * setters, nulls included, so a null in a required field throws IllegalArgumentException.
     * reasonId is not touched, because it was used to find this row. The cache argument is not
     * read.
     */
    static PodReasonsDTO update(Realm realm, PodReasonsDTO realmObject, PodReasonsDTO newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PodReasonsDTORealmProxyInterface) realmObject).realmSet$reasonCode(((PodReasonsDTORealmProxyInterface) newObject).realmGet$reasonCode());
        ((PodReasonsDTORealmProxyInterface) realmObject).realmSet$reasonDescription(((PodReasonsDTORealmProxyInterface) newObject).realmGet$reasonDescription());
        ((PodReasonsDTORealmProxyInterface) realmObject).realmSet$reasonCodeDescription(((PodReasonsDTORealmProxyInterface) newObject).realmGet$reasonCodeDescription());
        ((PodReasonsDTORealmProxyInterface) realmObject).realmSet$camera(((PodReasonsDTORealmProxyInterface) newObject).realmGet$camera());
        ((PodReasonsDTORealmProxyInterface) realmObject).realmSet$reasonTypeId(((PodReasonsDTORealmProxyInterface) newObject).realmGet$reasonTypeId());
        ((PodReasonsDTORealmProxyInterface) realmObject).realmSet$reasonTypeCode(((PodReasonsDTORealmProxyInterface) newObject).realmGet$reasonTypeCode());
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of failing in the getters.
     * Otherwise it lists the fields in column order. Example: PodReasonsDTO =
     * [{reasonId:R1},{reasonCode:null},{reasonDescription:d},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PodReasonsDTO = [");
        stringBuilder.append("{reasonId:");
        stringBuilder.append(realmGet$reasonId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonCode:");
        // reasonCode is nullable, so null is printed as the text "null". The required fields are
        // appended directly.
        stringBuilder.append(realmGet$reasonCode() != null ? realmGet$reasonCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonDescription:");
        stringBuilder.append(realmGet$reasonDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonCodeDescription:");
        stringBuilder.append(realmGet$reasonCodeDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{camera:");
        stringBuilder.append(realmGet$camera());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonTypeId:");
        stringBuilder.append(realmGet$reasonTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonTypeCode:");
        stringBuilder.append(realmGet$reasonTypeCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate, insert and the other static methods inspect on managed
     * objects.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row (realm path, table name, row index), not the field
     * values, so two proxies on the same row hash alike. It requires a constructed proxy with a
     * row.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. Example:
        // rowIndex 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share a class, realm path, table name and row index, so
     * equality follows the row and not the field contents. A plain PodReasonsDTO never equals a
     * proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PodReasonsDTORealmProxy aPodReasonsDTO = (PodReasonsDTORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPodReasonsDTO.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPodReasonsDTO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table checks have passed.
        if (proxyState.getRow$realm().getIndex() != aPodReasonsDTO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
