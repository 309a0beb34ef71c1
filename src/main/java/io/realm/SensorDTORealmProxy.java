/*
 * Maps a sensor record with five nullable string fields onto the Realm table class_SensorDTO, so
 * that each field accessor reads and writes a table row instead of a Java field. Static helpers
 * define or check the schema and table, build objects from JSON objects or streams, copy unmanaged
 * objects into a Realm, bulk-insert rows through the native table pointer, and make detached
 * copies. Column positions are resolved once into SensorDTOColumnInfo and handed to each proxy
 * through the thread-local BaseRealm.objectContext. Every accessor consults the proxy's
 * ProxyState, which holds the realm, the row and the construction flags.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.inspection.SensorDTO;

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
 * Extends the model class so callers can hold a managed object as that type, while its getters and
 * setters are routed to the bound row.
 */
public class SensorDTORealmProxy extends com.telnovia.v2.inspection.SensorDTO
    implements RealmObjectProxy, SensorDTORealmProxyInterface {

    /**
     * Holds the column position of each of the five fields in the table, so accessors can address
     * row cells by number instead of by name.
     */
    static final class SensorDTOColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index is the column's position in the table it was resolved from, and stays valid
         * only while that table's column layout is unchanged.
         */
        public long sensorUdidIndex;
        public long tempratureHighIndex;
        public long minThresholdIndex;
        public long maxThresholdIndex;
        public long tirePositionIndex;

        /**
         * Resolves all five columns by name against the given table and also records them in a
         * name-to-index map sized for exactly five entries, which the base class keeps through
         * setIndicesMap.
         */
        SensorDTOColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            indicesMap.put("sensorUdid", sensorUdidIndex = getValidColumnIndex(path, table, "SensorDTO", "sensorUdid"));
            indicesMap.put("tempratureHigh", tempratureHighIndex = getValidColumnIndex(path, table, "SensorDTO", "tempratureHigh"));
            indicesMap.put("minThreshold", minThresholdIndex = getValidColumnIndex(path, table, "SensorDTO", "minThreshold"));
            indicesMap.put("maxThreshold", maxThresholdIndex = getValidColumnIndex(path, table, "SensorDTO", "maxThreshold"));
            indicesMap.put("tirePosition", tirePositionIndex = getValidColumnIndex(path, table, "SensorDTO", "tirePosition"));

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indexes in place instead of replacing the object, so any
         * proxy already holding this reference sees the new positions. Passing a ColumnInfo of
         * another class fails the cast with ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SensorDTOColumnInfo otherInfo = (SensorDTOColumnInfo) other;
            this.sensorUdidIndex = otherInfo.sensorUdidIndex;
            this.tempratureHighIndex = otherInfo.tempratureHighIndex;
            this.minThresholdIndex = otherInfo.minThresholdIndex;
            this.maxThresholdIndex = otherInfo.maxThresholdIndex;
            this.tirePositionIndex = otherInfo.tirePositionIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the base clone so callers get a SensorDTOColumnInfo without
         * casting.
         */
        @Override
        public final SensorDTOColumnInfo clone() {
            return (SensorDTOColumnInfo) super.clone();
        }

    }
    /**
     * Stays null until injectObjectContext runs, and is then shared with every other proxy created
     * from the same context.
     */
    private SensorDTOColumnInfo columnInfo;
    /**
     * A setter that the base-class constructor calls runs before this class's constructor body,
     * while this field is still null. For that reason every accessor checks it and injects the
     * context lazily.
     */
    private ProxyState<com.telnovia.v2.inspection.SensorDTO> proxyState;
    /**
     * Lists the persisted fields in the same order the table columns are created. The list is
     * unmodifiable so getFieldNames can hand out the shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("sensorUdid");
        fieldNames.add("tempratureHigh");
        fieldNames.add("minThreshold");
        fieldNames.add("maxThreshold");
        fieldNames.add("tirePosition");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The context may already have been injected by a setter that ran during base-class
     * construction, hence the null check. Marking construction finished ends the window in which
     * setters follow the default-value rule.
     */
    SensorDTORealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the context that the Realm places in the thread-local before it instantiates a proxy,
     * and binds this object to that realm, row and column info. If the context was set for another
     * class, the cast to SensorDTOColumnInfo fails.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SensorDTOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.telnovia.v2.inspection.SensorDTO>(com.telnovia.v2.inspection.SensorDTO.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still being constructed
        // are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm before touching the row, so a proxy whose realm is no longer usable
     * fails instead of reading the row. A null column value comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$sensorUdid() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sensorUdidIndex);
    }

    /**
     * Writes through one of two paths: while under construction it obeys the default-value flag
     * and writes through the Table, otherwise it validates the realm and writes through the Row.
     */
    public void realmSet$sensorUdid(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // While the object is still being constructed, a value set by the base-class constructor
        // is treated as a default.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value is discarded and the row keeps whatever
            // its creator stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the owning Table with the row's index rather than through the Row
            // setter, passing true as the final flag.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sensorUdidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sensorUdidIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, the realm is validated before the write, as the getter does before
        // its read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sensorUdidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sensorUdidIndex, value);
        }
    }

    /**
     * Reads the tempratureHigh column the same way realmGet$sensorUdid reads its own column.
     */
    @SuppressWarnings("cast")
    public String realmGet$tempratureHigh() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tempratureHighIndex);
    }

    /**
     * Uses the same construction-time and normal write paths as realmSet$sensorUdid, applied to
     * the tempratureHigh column.
     */
    public void realmSet$tempratureHigh(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tempratureHighIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tempratureHighIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tempratureHighIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tempratureHighIndex, value);
        }
    }

    /**
     * Reads the minThreshold column the same way realmGet$sensorUdid reads its own column.
     */
    @SuppressWarnings("cast")
    public String realmGet$minThreshold() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.minThresholdIndex);
    }

    /**
     * Uses the same construction-time and normal write paths as realmSet$sensorUdid, applied to
     * the minThreshold column.
     */
    public void realmSet$minThreshold(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minThresholdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.minThresholdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minThresholdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.minThresholdIndex, value);
        }
    }

    /**
     * Reads the maxThreshold column the same way realmGet$sensorUdid reads its own column.
     */
    @SuppressWarnings("cast")
    public String realmGet$maxThreshold() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maxThresholdIndex);
    }

    /**
     * Uses the same construction-time and normal write paths as realmSet$sensorUdid, applied to
     * the maxThreshold column.
     */
    public void realmSet$maxThreshold(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxThresholdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.maxThresholdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxThresholdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.maxThresholdIndex, value);
        }
    }

    /**
     * Reads the tirePosition column the same way realmGet$sensorUdid reads its own column.
     */
    @SuppressWarnings("cast")
    public String realmGet$tirePosition() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tirePositionIndex);
    }

    /**
     * Uses the same construction-time and normal write paths as realmSet$sensorUdid, applied to
     * the tirePosition column.
     */
    public void realmSet$tirePosition(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tirePositionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tirePositionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tirePositionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tirePositionIndex, value);
        }
    }

    /**
     * Adds the SensorDTO class to the schema only when it is absent, and otherwise returns the
     * existing entry unchanged, so repeated calls are harmless. Each of the five properties is a
     * string with all three flags false: not a primary key, not indexed and not required, which
     * fits the nullable columns that initTable creates.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SensorDTO")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SensorDTO");
            realmObjectSchema.add(new Property("sensorUdid", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("tempratureHigh", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("minThreshold", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("maxThreshold", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("tirePosition", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("SensorDTO");
    }

    /**
     * Creates the table and its five nullable string columns only the first time. On later calls
     * it returns the existing table without checking its columns, which is the job of
     * validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_SensorDTO")) {
            Table table = sharedRealm.getTable("class_SensorDTO");
            table.addColumn(RealmFieldType.STRING, "sensorUdid", true);
            table.addColumn(RealmFieldType.STRING, "tempratureHigh", true);
            table.addColumn(RealmFieldType.STRING, "minThreshold", true);
            table.addColumn(RealmFieldType.STRING, "maxThreshold", true);
            table.addColumn(RealmFieldType.STRING, "tirePosition", true);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_SensorDTO");
    }

    /**
     * Checks in a fixed order: the table exists, the column count is acceptable, no primary key is
     * set, and then each field exists, is a string and is nullable. The first failed check throws
     * RealmMigrationNeededException with the realm path. On success it returns the resolved column
     * indexes.
     */
    public static SensorDTOColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SensorDTO")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SensorDTO' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SensorDTO");
        final long columnCount = table.getColumnCount();
        // For example, a table with 7 columns is only logged when allowExtraColumns is true and
        // throws otherwise, while a table with 4 columns always throws, whatever the flag.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Records every existing column's name and type so each field check below is a map lookup.
        // With extra columns allowed, the unknown ones are included and simply never queried.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indexes are resolved before the per-field checks, so the nullability tests below
        // can use them.
        final SensorDTOColumnInfo columnInfo = new SensorDTOColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so a table that has one is rejected, and the message
        // names that key's column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field goes through the same three checks in turn: it exists, its type is STRING,
        // and it is nullable. A non-nullable column is rejected because the model stores null for
        // absent values.
        if (!columnTypes.containsKey("sensorUdid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sensorUdid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sensorUdid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sensorUdid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sensorUdidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sensorUdid' is required. Either set @Required to field 'sensorUdid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("tempratureHigh")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tempratureHigh' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tempratureHigh") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tempratureHigh' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tempratureHighIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tempratureHigh' is required. Either set @Required to field 'tempratureHigh' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("minThreshold")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minThreshold' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minThreshold") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'minThreshold' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.minThresholdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minThreshold' is required. Either set @Required to field 'minThreshold' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("maxThreshold")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxThreshold' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxThreshold") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'maxThreshold' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.maxThresholdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxThreshold' is required. Either set @Required to field 'maxThreshold' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("tirePosition")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tirePosition' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tirePosition") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tirePosition' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tirePositionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tirePosition' is required. Either set @Required to field 'tirePosition' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Returns the table name that initTable and validateTable use, which is the class name with
     * the class_ prefix.
     */
    public static String getTableName() {
        return "class_SensorDTO";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change the field order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed object and then applies only the keys present in the JSON. A
     * key holding JSON null stores null, and an absent key leaves the column as created. getString
     * converts a numeric value, so 42 is stored as the string "42".
     */
    @SuppressWarnings("cast")
    public static com.telnovia.v2.inspection.SensorDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // Passing true accepts default values, so values the base-class constructor assigns during
        // creation are written to the new row before the JSON keys are applied.
        com.telnovia.v2.inspection.SensorDTO obj = realm.createObjectInternal(com.telnovia.v2.inspection.SensorDTO.class, true, excludeFields);
        if (json.has("sensorUdid")) {
            if (json.isNull("sensorUdid")) {
                ((SensorDTORealmProxyInterface) obj).realmSet$sensorUdid(null);
            } else {
                ((SensorDTORealmProxyInterface) obj).realmSet$sensorUdid((String) json.getString("sensorUdid"));
            }
        }

        if (json.has("tempratureHigh")) {
            if (json.isNull("tempratureHigh")) {
                ((SensorDTORealmProxyInterface) obj).realmSet$tempratureHigh(null);
            } else {
                ((SensorDTORealmProxyInterface) obj).realmSet$tempratureHigh((String) json.getString("tempratureHigh"));
            }
        }

        if (json.has("minThreshold")) {
            if (json.isNull("minThreshold")) {
                ((SensorDTORealmProxyInterface) obj).realmSet$minThreshold(null);
            } else {
                ((SensorDTORealmProxyInterface) obj).realmSet$minThreshold((String) json.getString("minThreshold"));
            }
        }

        if (json.has("maxThreshold")) {
            if (json.isNull("maxThreshold")) {
                ((SensorDTORealmProxyInterface) obj).realmSet$maxThreshold(null);
            } else {
                ((SensorDTORealmProxyInterface) obj).realmSet$maxThreshold((String) json.getString("maxThreshold"));
            }
        }

        if (json.has("tirePosition")) {
            if (json.isNull("tirePosition")) {
                ((SensorDTORealmProxyInterface) obj).realmSet$tirePosition(null);
            } else {
                ((SensorDTORealmProxyInterface) obj).realmSet$tirePosition((String) json.getString("tirePosition"));
            }
        }
        return obj;
    }

    /**
     * Parses the stream into a plain unmanaged object first and copies it into the realm only
     * after the closing brace is read. A malformed stream therefore throws before any row is
     * created.
     */
    @SuppressWarnings("cast")
    public static com.telnovia.v2.inspection.SensorDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy: its setters fill ordinary fields until copyToRealm
        // is called.
        final com.telnovia.v2.inspection.SensorDTO obj = new com.telnovia.v2.inspection.SensorDTO();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sensorUdid")) {
                // A JSON null token must still be consumed with skipValue to advance the reader,
                // before null is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SensorDTORealmProxyInterface) obj).realmSet$sensorUdid(null);
                } else {
                    ((SensorDTORealmProxyInterface) obj).realmSet$sensorUdid((String) reader.nextString());
                }
            } else if (name.equals("tempratureHigh")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SensorDTORealmProxyInterface) obj).realmSet$tempratureHigh(null);
                } else {
                    ((SensorDTORealmProxyInterface) obj).realmSet$tempratureHigh((String) reader.nextString());
                }
            } else if (name.equals("minThreshold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SensorDTORealmProxyInterface) obj).realmSet$minThreshold(null);
                } else {
                    ((SensorDTORealmProxyInterface) obj).realmSet$minThreshold((String) reader.nextString());
                }
            } else if (name.equals("maxThreshold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SensorDTORealmProxyInterface) obj).realmSet$maxThreshold(null);
                } else {
                    ((SensorDTORealmProxyInterface) obj).realmSet$maxThreshold((String) reader.nextString());
                }
            } else if (name.equals("tirePosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SensorDTORealmProxyInterface) obj).realmSet$tirePosition(null);
                } else {
                    ((SensorDTORealmProxyInterface) obj).realmSet$tirePosition((String) reader.nextString());
                }
            } else {
                // Values under unrecognised names, including nested objects or arrays, are
                // consumed whole and ignored, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // endObject requires the reader to be positioned at the closing brace, which holds once
        // hasNext returns false.
        reader.endObject();
        // The copy goes through copyToRealm, so the object returned is the managed proxy and not
        // the parsed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Rejects objects managed by a Realm on another thread, returns an object already managed by a
     * Realm at the same path unchanged, and otherwise reuses a copy from the cache or makes a new
     * one.
     */
    public static com.telnovia.v2.inspection.SensorDTO copyOrUpdate(Realm realm, com.telnovia.v2.inspection.SensorDTO object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy's realm can be null, as with a proxy that is not attached to any Realm. The null
        // test comes before the thread comparison so such an object falls through to be copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object that already lives in a Realm at the same path needs no copy and is returned
        // as the same instance.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one copy operation, so a
        // source reached twice produces only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.telnovia.v2.inspection.SensorDTO) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The managed copy is registered in the cache before any field is copied, so a later lookup of
     * the same source during this operation finds this row instead of creating another.
     */
    public static com.telnovia.v2.inspection.SensorDTO copy(Realm realm, com.telnovia.v2.inspection.SensorDTO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.telnovia.v2.inspection.SensorDTO) cachedRealmObject;
        } else {
            // Passing false means defaults are not accepted, so base-class field initialisers are
            // not written, and each column ends up holding only the source's value.
            com.telnovia.v2.inspection.SensorDTO realmObject = realm.createObjectInternal(com.telnovia.v2.inspection.SensorDTO.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SensorDTORealmProxyInterface) realmObject).realmSet$sensorUdid(((SensorDTORealmProxyInterface) newObject).realmGet$sensorUdid());
            ((SensorDTORealmProxyInterface) realmObject).realmSet$tempratureHigh(((SensorDTORealmProxyInterface) newObject).realmGet$tempratureHigh());
            ((SensorDTORealmProxyInterface) realmObject).realmSet$minThreshold(((SensorDTORealmProxyInterface) newObject).realmGet$minThreshold());
            ((SensorDTORealmProxyInterface) realmObject).realmSet$maxThreshold(((SensorDTORealmProxyInterface) newObject).realmGet$maxThreshold());
            ((SensorDTORealmProxyInterface) realmObject).realmSet$tirePosition(((SensorDTORealmProxyInterface) newObject).realmGet$tirePosition());
            return realmObject;
        }
    }

    /**
     * Appends one row and writes the object's non-null fields straight through the native table
     * pointer. It returns the new row index, or the existing index for an object already managed
     * by a Realm at the same path.
     */
    public static long insert(Realm realm, com.telnovia.v2.inspection.SensorDTO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.telnovia.v2.inspection.SensorDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        SensorDTOColumnInfo columnInfo = (SensorDTOColumnInfo) realm.schema.getColumnInfo(com.telnovia.v2.inspection.SensorDTO.class);
        // Adds exactly one empty row and returns its index. For example, a table holding 3 rows
        // returns index 3.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$sensorUdid = ((SensorDTORealmProxyInterface) object).realmGet$sensorUdid();
        // A null field is skipped, so that column keeps the value the newly added empty row holds.
        if (realmGet$sensorUdid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorUdidIndex, rowIndex, realmGet$sensorUdid, false);
        }
        String realmGet$tempratureHigh = ((SensorDTORealmProxyInterface) object).realmGet$tempratureHigh();
        if (realmGet$tempratureHigh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tempratureHighIndex, rowIndex, realmGet$tempratureHigh, false);
        }
        String realmGet$minThreshold = ((SensorDTORealmProxyInterface) object).realmGet$minThreshold();
        if (realmGet$minThreshold != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minThresholdIndex, rowIndex, realmGet$minThreshold, false);
        }
        String realmGet$maxThreshold = ((SensorDTORealmProxyInterface) object).realmGet$maxThreshold();
        if (realmGet$maxThreshold != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxThresholdIndex, rowIndex, realmGet$maxThreshold, false);
        }
        String realmGet$tirePosition = ((SensorDTORealmProxyInterface) object).realmGet$tirePosition();
        if (realmGet$tirePosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tirePositionIndex, rowIndex, realmGet$tirePosition, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table pointer and column info once for the whole batch. Objects already present
     * in the cache are skipped, so a duplicate in the iterator produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.telnovia.v2.inspection.SensorDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        SensorDTOColumnInfo columnInfo = (SensorDTOColumnInfo) realm.schema.getColumnInfo(com.telnovia.v2.inspection.SensorDTO.class);
        com.telnovia.v2.inspection.SensorDTO object = null;
        while (objects.hasNext()) {
            object = (com.telnovia.v2.inspection.SensorDTO) objects.next();
            // The cache carries across this loop and any earlier call that shares it, so an object
            // inserted earlier is never inserted again.
            if(!cache.containsKey(object)) {
                // Objects already in a Realm at this path are not copied; their existing row index
                // is recorded so later lookups find it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$sensorUdid = ((SensorDTORealmProxyInterface) object).realmGet$sensorUdid();
                if (realmGet$sensorUdid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sensorUdidIndex, rowIndex, realmGet$sensorUdid, false);
                }
                String realmGet$tempratureHigh = ((SensorDTORealmProxyInterface) object).realmGet$tempratureHigh();
                if (realmGet$tempratureHigh != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tempratureHighIndex, rowIndex, realmGet$tempratureHigh, false);
                }
                String realmGet$minThreshold = ((SensorDTORealmProxyInterface) object).realmGet$minThreshold();
                if (realmGet$minThreshold != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minThresholdIndex, rowIndex, realmGet$minThreshold, false);
                }
                String realmGet$maxThreshold = ((SensorDTORealmProxyInterface) object).realmGet$maxThreshold();
                if (realmGet$maxThreshold != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxThresholdIndex, rowIndex, realmGet$maxThreshold, false);
                }
                String realmGet$tirePosition = ((SensorDTORealmProxyInterface) object).realmGet$tirePosition();
                if (realmGet$tirePosition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tirePositionIndex, rowIndex, realmGet$tirePosition, false);
                }
            }
        }
    }

    /**
     * Follows the same steps as the single-object insert, except that a null field is written as
     * an explicit null instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, com.telnovia.v2.inspection.SensorDTO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.telnovia.v2.inspection.SensorDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        SensorDTOColumnInfo columnInfo = (SensorDTOColumnInfo) realm.schema.getColumnInfo(com.telnovia.v2.inspection.SensorDTO.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$sensorUdid = ((SensorDTORealmProxyInterface) object).realmGet$sensorUdid();
        if (realmGet$sensorUdid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sensorUdidIndex, rowIndex, realmGet$sensorUdid, false);
        } else {
            // Stores an explicit null in the sensorUdid column when the field is null, rather than
            // leaving the column as the new row holds it.
            Table.nativeSetNull(tableNativePtr, columnInfo.sensorUdidIndex, rowIndex, false);
        }
        String realmGet$tempratureHigh = ((SensorDTORealmProxyInterface) object).realmGet$tempratureHigh();
        if (realmGet$tempratureHigh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tempratureHighIndex, rowIndex, realmGet$tempratureHigh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tempratureHighIndex, rowIndex, false);
        }
        String realmGet$minThreshold = ((SensorDTORealmProxyInterface) object).realmGet$minThreshold();
        if (realmGet$minThreshold != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minThresholdIndex, rowIndex, realmGet$minThreshold, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minThresholdIndex, rowIndex, false);
        }
        String realmGet$maxThreshold = ((SensorDTORealmProxyInterface) object).realmGet$maxThreshold();
        if (realmGet$maxThreshold != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxThresholdIndex, rowIndex, realmGet$maxThreshold, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxThresholdIndex, rowIndex, false);
        }
        String realmGet$tirePosition = ((SensorDTORealmProxyInterface) object).realmGet$tirePosition();
        if (realmGet$tirePosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tirePositionIndex, rowIndex, realmGet$tirePosition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tirePositionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate: it applies the same cache and same-path skips as the batch
     * insert and writes explicit nulls like the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.telnovia.v2.inspection.SensorDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        SensorDTOColumnInfo columnInfo = (SensorDTOColumnInfo) realm.schema.getColumnInfo(com.telnovia.v2.inspection.SensorDTO.class);
        com.telnovia.v2.inspection.SensorDTO object = null;
        while (objects.hasNext()) {
            object = (com.telnovia.v2.inspection.SensorDTO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$sensorUdid = ((SensorDTORealmProxyInterface) object).realmGet$sensorUdid();
                if (realmGet$sensorUdid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sensorUdidIndex, rowIndex, realmGet$sensorUdid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sensorUdidIndex, rowIndex, false);
                }
                String realmGet$tempratureHigh = ((SensorDTORealmProxyInterface) object).realmGet$tempratureHigh();
                if (realmGet$tempratureHigh != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tempratureHighIndex, rowIndex, realmGet$tempratureHigh, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tempratureHighIndex, rowIndex, false);
                }
                String realmGet$minThreshold = ((SensorDTORealmProxyInterface) object).realmGet$minThreshold();
                if (realmGet$minThreshold != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minThresholdIndex, rowIndex, realmGet$minThreshold, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minThresholdIndex, rowIndex, false);
                }
                String realmGet$maxThreshold = ((SensorDTORealmProxyInterface) object).realmGet$maxThreshold();
                if (realmGet$maxThreshold != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxThresholdIndex, rowIndex, realmGet$maxThreshold, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxThresholdIndex, rowIndex, false);
                }
                String realmGet$tirePosition = ((SensorDTORealmProxyInterface) object).realmGet$tirePosition();
                if (realmGet$tirePosition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tirePositionIndex, rowIndex, realmGet$tirePosition, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tirePositionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy whose fields are plain values. Depth limits the walk: for example,
     * with maxDepth 0 a call at depth 1 returns null. The cache keeps one copy per source object
     * and remembers the smallest depth at which it was reached.
     */
    public static com.telnovia.v2.inspection.SensorDTO createDetachedCopy(com.telnovia.v2.inspection.SensorDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or one past the depth limit produces null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.telnovia.v2.inspection.SensorDTO unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy unless it is now reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.telnovia.v2.inspection.SensorDTO) cachedObject.object;
            } else {
                // The object was reached again at a smaller depth, so the existing copy is
                // refreshed instead of a second one being created, and its recorded depth is
                // lowered.
                unmanagedObject = (com.telnovia.v2.inspection.SensorDTO) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.telnovia.v2.inspection.SensorDTO();
            // The new copy is cached before its fields are filled, so a repeat visit during the
            // same walk returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Copy all fields
        ((SensorDTORealmProxyInterface) unmanagedObject).realmSet$sensorUdid(((SensorDTORealmProxyInterface) realmObject).realmGet$sensorUdid());
        ((SensorDTORealmProxyInterface) unmanagedObject).realmSet$tempratureHigh(((SensorDTORealmProxyInterface) realmObject).realmGet$tempratureHigh());
        ((SensorDTORealmProxyInterface) unmanagedObject).realmSet$minThreshold(((SensorDTORealmProxyInterface) realmObject).realmGet$minThreshold());
        ((SensorDTORealmProxyInterface) unmanagedObject).realmSet$maxThreshold(((SensorDTORealmProxyInterface) realmObject).realmGet$maxThreshold());
        ((SensorDTORealmProxyInterface) unmanagedObject).realmSet$tirePosition(((SensorDTORealmProxyInterface) realmObject).realmGet$tirePosition());
        return unmanagedObject;
    }

    /**
     * Prints each field in schema order as {name:value}, writing the word null for null fields. An
     * invalid object prints only "Invalid object", because its getters would fail.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SensorDTO = [");
        stringBuilder.append("{sensorUdid:");
        stringBuilder.append(realmGet$sensorUdid() != null ? realmGet$sensorUdid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempratureHigh:");
        stringBuilder.append(realmGet$tempratureHigh() != null ? realmGet$tempratureHigh() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minThreshold:");
        stringBuilder.append(realmGet$minThreshold() != null ? realmGet$minThreshold() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxThreshold:");
        stringBuilder.append(realmGet$maxThreshold() != null ? realmGet$maxThreshold() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tirePosition:");
        stringBuilder.append(realmGet$tirePosition() != null ? realmGet$tirePosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding to library code that receives this object as a
     * RealmObjectProxy.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row index in that order, so proxies for the
     * same row in the same realm file produce equal hashes, matching equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half; an
        // index below 2^32, such as 5, contributes just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share a realm path, a table name and a row index, regardless
     * of their field values. Only another SensorDTORealmProxy can be equal, because the exact
     * runtime classes are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SensorDTORealmProxy aSensorDTO = (SensorDTORealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aSensorDTO.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSensorDTO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aSensorDTO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
