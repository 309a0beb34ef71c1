/*
 * Maps the TrailorListDTO model onto a Realm table with four columns: two nullable strings, a link
 * list of SensorDTO rows, and a string primary key with a search index. Each proxy instance reads
 * and writes one table row through a ProxyState. That state is filled from the thread's
 * BaseRealm.objectContext, so callers set the context before constructing a proxy and clear it
 * afterwards. The static methods create or check the table and schema, build objects from JSON,
 * copy objects in or update rows found by primary key, insert rows through native table pointers,
 * and make detached copies. They thread a cache map through the recursion into SensorDTORealmProxy
 * so that a source object met twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.inspection.SensorDTO;
import com.telnovia.v2.realmdbmodels.TrailorListDTO;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrailorListDTORealmProxy extends com.telnovia.v2.realmdbmodels.TrailorListDTO
    implements RealmObjectProxy, TrailorListDTORealmProxyInterface {

    /**
     * Holds the table column index of each of the four fields, plus a name-to-index map that is
     * handed to the ColumnInfo base class.
     */
    static final class TrailorListDTOColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index is looked up by field name in the actual table rather than assumed from
         * declaration order, so the accessors stay correct if the columns sit in another order in
         * the file.
         */
        public long trailerPositionIndex;
        public long trailerNumberIndex;
        public long sensorDataIndex;
        public long trailerIdIndex;

        /**
         * Resolves every field's index through getValidColumnIndex with the file path and table,
         * then registers all four in the map; the map is sized for exactly these four entries.
         */
        TrailorListDTOColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.trailerPositionIndex = getValidColumnIndex(path, table, "TrailorListDTO", "trailerPosition");
            indicesMap.put("trailerPosition", this.trailerPositionIndex);

            this.trailerNumberIndex = getValidColumnIndex(path, table, "TrailorListDTO", "trailerNumber");
            indicesMap.put("trailerNumber", this.trailerNumberIndex);

            this.sensorDataIndex = getValidColumnIndex(path, table, "TrailorListDTO", "sensorData");
            indicesMap.put("sensorData", this.sensorDataIndex);

            this.trailerIdIndex = getValidColumnIndex(path, table, "TrailorListDTO", "trailerId");
            indicesMap.put("trailerId", this.trailerIdIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all four indices and the map with those of another instance; the cast throws
         * ClassCastException if other is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final TrailorListDTOColumnInfo otherInfo = (TrailorListDTOColumnInfo) other;
            this.trailerPositionIndex = otherInfo.trailerPositionIndex;
            this.trailerNumberIndex = otherInfo.trailerNumberIndex;
            this.sensorDataIndex = otherInfo.sensorDataIndex;
            this.trailerIdIndex = otherInfo.trailerIdIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Only narrows the return type of the base clone so callers get a TrailorListDTOColumnInfo
         * without casting.
         */
        @Override
        public final TrailorListDTOColumnInfo clone() {
            return (TrailorListDTOColumnInfo) super.clone();
        }

    }
    /**
     * Set by injectObjectContext; every getter and setter indexes the row with it, so it must
     * match the table the row belongs to.
     */
    private TrailorListDTOColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, accept-default flag and excluded field names; it stays null
     * until injectObjectContext runs, which is why every accessor checks it first.
     */
    private ProxyState<com.telnovia.v2.realmdbmodels.TrailorListDTO> proxyState;
    /**
     * Lazily created wrapper around the row's link list, built on the first realmGet$sensorData
     * call and then returned on every later call.
     */
    private RealmList<com.telnovia.v2.inspection.SensorDTO> sensorDataRealmList;
    /**
     * Field names in the same order as the columns that initTable adds; wrapped as unmodifiable so
     * callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("trailerPosition");
        fieldNames.add("trailerNumber");
        fieldNames.add("sensorData");
        fieldNames.add("trailerId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs first and may already call an accessor, which would inject
     * the context early; the null check avoids injecting twice. Marking construction finished
     * switches the setters from their default-value path to normal writes.
     */
    TrailorListDTORealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Must run while the thread's objectContext holds this object's Realm, row and column info, as
     * set by createOrUpdateUsingJsonObject, copyOrUpdate and the Realm creation path. It copies
     * the Realm, row, accept-default flag and excluded field list into a fresh ProxyState.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TrailorListDTOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.telnovia.v2.realmdbmodels.TrailorListDTO>(com.telnovia.v2.realmdbmodels.TrailorListDTO.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$trailerPosition() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trailerPositionIndex);
    }

    /**
     * Has two paths. During construction, the value is written as a default through the table, and
     * it is dropped entirely when the context refused default values. That happens when an
     * existing row is wrapped, so model field initializers cannot overwrite stored data. After
     * construction, the Realm is checked and a null value clears the cell instead of storing a
     * string.
     */
    public void realmSet$trailerPosition(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the default flag set, because the row is still
                // being set up and this value comes from the model's initializer rather than from
                // a caller.
                row.getTable().setNull(columnInfo.trailerPositionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.trailerPositionIndex, row.getIndex(), value, true);
            }
            return;
        }
        // This is the normal write path; the validity check comes before any write so that a
        // closed or wrong-thread Realm fails before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trailerPositionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trailerPositionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$trailerNumber() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trailerNumberIndex);
    }

    /**
     * Mirrors the trailerPosition setter: defaults are dropped while under construction unless
     * accepted, null clears the cell, and any other value is stored as a string.
     */
    public void realmSet$trailerNumber(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trailerNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.trailerNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trailerNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trailerNumberIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.telnovia.v2.inspection.SensorDTO> realmGet$sensorData() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (sensorDataRealmList != null) {
            return sensorDataRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.sensorDataIndex);
            sensorDataRealmList = new RealmList<com.telnovia.v2.inspection.SensorDTO>(com.telnovia.v2.inspection.SensorDTO.class, linkView, proxyState.getRealm$realm());
            return sensorDataRealmList;
        }
    }

    /**
     * Replaces the whole link list. While under construction, it returns early if defaults are
     * refused or if sensorData is in the excluded fields; the JSON path excludes it so that it can
     * fill the list itself. An unmanaged incoming list is first rebuilt so that each unmanaged
     * item is copied into this Realm.
     */
    public void realmSet$sensorData(RealmList<com.telnovia.v2.inspection.SensorDTO> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sensorData")) {
                return;
            }
            // Example: an unmanaged list [managedA, unmanagedB] becomes [managedA,
            // copyToRealm(B)]; managed items and null items are carried over as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.telnovia.v2.inspection.SensorDTO> original = value;
                value = new RealmList<com.telnovia.v2.inspection.SensorDTO>();
                for (com.telnovia.v2.inspection.SensorDTO item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.sensorDataIndex);
        // Clearing first makes this a replacement rather than an append; a null value therefore
        // leaves the row with an empty list, not with the old links.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Items are checked one by one while they are added, so when an invalid item throws,
            // the items before it are already linked.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Items must belong to this very Realm instance, compared by reference, not merely to
            // the same file; only the item's row index is stored in the link list.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$trailerId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trailerIdIndex);
    }

    /**
     * The key is written when the row is created, so during construction the call is ignored.
     * After construction, any call throws once the Realm has been validated, even when the value
     * is equal to the current key.
     */
    public void realmSet$trailerId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary key cannot be changed after it is set.
        throw new RealmException("Primary key field 'trailerId' cannot be changed after object was created.");
    }

    /**
     * Adds the TrailorListDTO object schema only if it is absent, and returns the existing one
     * otherwise. SensorDTO's schema is created first when it is missing, because the sensorData
     * list property needs that schema object as its element type.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TrailorListDTO")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TrailorListDTO");
            realmObjectSchema.add(new Property("trailerPosition", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("trailerNumber", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("SensorDTO")) {
                SensorDTORealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("sensorData", RealmFieldType.LIST, realmSchema.get("SensorDTO")));
            realmObjectSchema.add(new Property("trailerId", RealmFieldType.STRING, true, true, true));
            return realmObjectSchema;
        }
        return realmSchema.get("TrailorListDTO");
    }

    /**
     * Creates the table only when it does not exist; an existing table is returned unchecked, and
     * validateTable covers checking it. Columns are added in FIELD_NAMES order, and the SensorDTO
     * table is created first so that the link column has a target. The trailerId column is
     * non-nullable, gets a search index and is set as the primary key.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_TrailorListDTO")) {
            Table table = sharedRealm.getTable("class_TrailorListDTO");
            table.addColumn(RealmFieldType.STRING, "trailerPosition", true);
            table.addColumn(RealmFieldType.STRING, "trailerNumber", true);
            if (!sharedRealm.hasTable("class_SensorDTO")) {
                SensorDTORealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "sensorData", sharedRealm.getTable("class_SensorDTO"));
            table.addColumn(RealmFieldType.STRING, "trailerId", false);
            table.addSearchIndex(table.getColumnIndex("trailerId"));
            table.setPrimaryKey("trailerId");
            return table;
        }
        return sharedRealm.getTable("class_TrailorListDTO");
    }

    /**
     * Compares an existing table with the layout this proxy expects and throws on the first
     * mismatch; on success it returns the resolved column indices that the accessors use. Example:
     * with 3 columns it always fails; with 5 columns it only logs when allowExtraColumns is true
     * and fails otherwise; with 4 columns it goes straight to the per-field checks.
     */
    public static TrailorListDTOColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_TrailorListDTO")) {
            Table table = sharedRealm.getTable("class_TrailorListDTO");
            final long columnCount = table.getColumnCount();
            if (columnCount != 4) {
                if (columnCount < 4) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
                }
            }
            // Builds a name-to-type map over every column, extra ones included, so that each later
            // check is a lookup by field name.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // The indices are resolved before the checks because the primary-key, nullability and
            // link-target checks all need column positions.
            final TrailorListDTOColumnInfo columnInfo = new TrailorListDTOColumnInfo(sharedRealm.getPath(), table);

            // A primary key must exist and must be the trailerId column itself; a key on any other
            // column is reported as a changed key definition.
            if (!table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'trailerId' in existing Realm file. @PrimaryKey was added.");
            } else {
                if (table.getPrimaryKey() != columnInfo.trailerIdIndex) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field trailerId");
                }
            }

            if (!columnTypes.containsKey("trailerPosition")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'trailerPosition' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("trailerPosition") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'trailerPosition' in existing Realm file.");
            }
            // The string fields must be nullable columns here, matching the nullable columns that
            // initTable creates for them.
            if (!table.isColumnNullable(columnInfo.trailerPositionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'trailerPosition' is required. Either set @Required to field 'trailerPosition' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("trailerNumber")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'trailerNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("trailerNumber") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'trailerNumber' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.trailerNumberIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'trailerNumber' is required. Either set @Required to field 'trailerNumber' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sensorData")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sensorData'");
            }
            if (columnTypes.get("sensorData") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SensorDTO' for field 'sensorData'");
            }
            // The linked SensorDTO table must exist, and the link column's target must have the
            // same schema as it; a list pointing at another class fails.
            if (!sharedRealm.hasTable("class_SensorDTO")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SensorDTO' for field 'sensorData'");
            }
            Table table_2 = sharedRealm.getTable("class_SensorDTO");
            if (!table.getLinkTarget(columnInfo.sensorDataIndex).hasSameSchema(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'sensorData': '" + table.getLinkTarget(columnInfo.sensorDataIndex).getName() + "' expected - was '" + table_2.getName() + "'");
            }
            if (!columnTypes.containsKey("trailerId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'trailerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("trailerId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'trailerId' in existing Realm file.");
            }
            // A nullable trailerId column passes when it has no null values, but a single null row
            // makes this throw IllegalStateException rather than a migration exception.
            if (table.isColumnNullable(columnInfo.trailerIdIndex) && table.findFirstNull(columnInfo.trailerIdIndex) != io.realm.internal.Table.NO_MATCH) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'trailerId'. Either maintain the same type for primary key field 'trailerId', or remove the object with null value before migration.");
            }
            // The trailerId column must also have a search index, matching the index that
            // initTable adds.
            if (!table.hasSearchIndex(table.getColumnIndex("trailerId"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'trailerId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            return columnInfo;
        } else {
            // The table is missing entirely, so none of the per-field checks can run.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TrailorListDTO' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the shared unmodifiable list, so every caller receives the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set and a non-null trailerId matching a row, the JSON is applied to that
     * existing row; otherwise a new row is created with the JSON key. A missing trailerId field
     * throws, but an explicit null key is passed on to createObjectInternal. Only fields present
     * in the JSON are written, so absent fields keep their stored or default values.
     */
    public static com.telnovia.v2.realmdbmodels.TrailorListDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists the fields the JSON will fill itself, so that model defaults for them are skipped
        // when the new proxy is constructed.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.telnovia.v2.realmdbmodels.TrailorListDTO obj = null;
        if (update) {
            Table table = realm.getTable(com.telnovia.v2.realmdbmodels.TrailorListDTO.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so a missing trailerId skips
            // the lookup and falls through to the creation branch below.
            if (!json.isNull("trailerId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("trailerId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with default values refused, so initializers run by the
                    // constructor do not overwrite the stored row; the finally block clears the
                    // context even when construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.telnovia.v2.realmdbmodels.TrailorListDTO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TrailorListDTORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries sensorData, that list's default is excluded at creation
            // because it is replaced further down.
            if (json.has("sensorData")) {
                excludeFields.add("sensorData");
            }
            if (json.has("trailerId")) {
                if (json.isNull("trailerId")) {
                    obj = (io.realm.TrailorListDTORealmProxy) realm.createObjectInternal(com.telnovia.v2.realmdbmodels.TrailorListDTO.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TrailorListDTORealmProxy) realm.createObjectInternal(com.telnovia.v2.realmdbmodels.TrailorListDTO.class, json.getString("trailerId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'trailerId'.");
            }
        }
        // A present but null value clears the cell, while an absent field is left untouched; the
        // same rule applies to trailerNumber and sensorData.
        if (json.has("trailerPosition")) {
            if (json.isNull("trailerPosition")) {
                ((TrailorListDTORealmProxyInterface) obj).realmSet$trailerPosition(null);
            } else {
                ((TrailorListDTORealmProxyInterface) obj).realmSet$trailerPosition((String) json.getString("trailerPosition"));
            }
        }
        if (json.has("trailerNumber")) {
            if (json.isNull("trailerNumber")) {
                ((TrailorListDTORealmProxyInterface) obj).realmSet$trailerNumber(null);
            } else {
                ((TrailorListDTORealmProxyInterface) obj).realmSet$trailerNumber((String) json.getString("trailerNumber"));
            }
        }
        if (json.has("sensorData")) {
            if (json.isNull("sensorData")) {
                ((TrailorListDTORealmProxyInterface) obj).realmSet$sensorData(null);
            } else {
                ((TrailorListDTORealmProxyInterface) obj).realmGet$sensorData().clear();
                // The existing list was cleared just before this, so the JSON array replaces the
                // links. Each element goes through SensorDTORealmProxy with the same update flag;
                // for example, an array of three objects gives three links in array order.
                JSONArray array = json.getJSONArray("sensorData");
                for (int i = 0; i < array.length(); i++) {
                    com.telnovia.v2.inspection.SensorDTO item = SensorDTORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((TrailorListDTORealmProxyInterface) obj).realmGet$sensorData().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds a plain unmanaged TrailorListDTO in memory and copies it into the Realm once at the
     * end. Because obj is not a proxy, these setters are the model's own, and setting trailerId
     * here does not throw. Unknown names are skipped, so extra JSON fields are ignored.
     */
    public static com.telnovia.v2.realmdbmodels.TrailorListDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The instance is created outside the Realm, so reading the stream needs no object context
        // and no primary key up front.
        final com.telnovia.v2.realmdbmodels.TrailorListDTO obj = new com.telnovia.v2.realmdbmodels.TrailorListDTO();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("trailerPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TrailorListDTORealmProxyInterface) obj).realmSet$trailerPosition(null);
                } else {
                    ((TrailorListDTORealmProxyInterface) obj).realmSet$trailerPosition((String) reader.nextString());
                }
            } else if (name.equals("trailerNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TrailorListDTORealmProxyInterface) obj).realmSet$trailerNumber(null);
                } else {
                    ((TrailorListDTORealmProxyInterface) obj).realmSet$trailerNumber((String) reader.nextString());
                }
            } else if (name.equals("sensorData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TrailorListDTORealmProxyInterface) obj).realmSet$sensorData(null);
                } else {
                    ((TrailorListDTORealmProxyInterface) obj).realmSet$sensorData(new RealmList<com.telnovia.v2.inspection.SensorDTO>());
                    // Each array element is parsed in place from the same reader by
                    // SensorDTORealmProxy, so the reader must be positioned on that element when
                    // the call is made.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.telnovia.v2.inspection.SensorDTO item = SensorDTORealmProxy.createUsingJsonStream(realm, reader);
                        ((TrailorListDTORealmProxyInterface) obj).realmGet$sensorData().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("trailerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TrailorListDTORealmProxyInterface) obj).realmSet$trailerId(null);
                } else {
                    ((TrailorListDTORealmProxyInterface) obj).realmSet$trailerId((String) reader.nextString());
                }
                // Set whether the key value was null or a string, so {"trailerId":null} counts as
                // having the key.
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the key may appear anywhere among
        // the fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'trailerId'.");
        }
        // The copy is made once all fields are set, so the key is known when the row is created.
        return realm.copyToRealm(obj);
    }

    /**
     * Objects from a Realm on another thread are rejected, and objects already managed by a Realm
     * at this path are returned unchanged. Otherwise the cache is consulted, and with update the
     * row with the same trailerId is updated; else a new row is made through copy.
     */
    public static com.telnovia.v2.realmdbmodels.TrailorListDTO copyOrUpdate(Realm realm, com.telnovia.v2.realmdbmodels.TrailorListDTO object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it during this call tree, so an
        // object reached twice, for example through nested references, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.telnovia.v2.realmdbmodels.TrailorListDTO) cachedRealmObject;
        } else {
            com.telnovia.v2.realmdbmodels.TrailorListDTO realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.telnovia.v2.realmdbmodels.TrailorListDTO.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstString(pkColumnIndex, ((TrailorListDTORealmProxyInterface) object).realmGet$trailerId());
                if (rowIndex == Table.NO_MATCH) {
                    // No row has this key, so the update request turns into a plain copy into a
                    // new row.
                    canUpdate = false;
                } else {
                    try {
                        // The proxy for the existing row is cached before update runs, so nested
                        // references back to this source object resolve to this row instead of
                        // copying it again.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.telnovia.v2.realmdbmodels.TrailorListDTO.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.TrailorListDTORealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row with the source's trailerId and caches it before copying the fields, so a
     * reference back to the same source reuses the row. Each sensorData item is taken from the
     * cache or passed to SensorDTORealmProxy.copyOrUpdate with the same update flag. A null source
     * list leaves the new row's list empty.
     */
    public static com.telnovia.v2.realmdbmodels.TrailorListDTO copy(Realm realm, com.telnovia.v2.realmdbmodels.TrailorListDTO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.telnovia.v2.realmdbmodels.TrailorListDTO) cachedRealmObject;
        } else {
            com.telnovia.v2.realmdbmodels.TrailorListDTO realmObject = realm.createObjectInternal(com.telnovia.v2.realmdbmodels.TrailorListDTO.class, ((TrailorListDTORealmProxyInterface) newObject).realmGet$trailerId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((TrailorListDTORealmProxyInterface) realmObject).realmSet$trailerPosition(((TrailorListDTORealmProxyInterface) newObject).realmGet$trailerPosition());
            ((TrailorListDTORealmProxyInterface) realmObject).realmSet$trailerNumber(((TrailorListDTORealmProxyInterface) newObject).realmGet$trailerNumber());

            // Items are added in source order; an item that appears twice in the source list is
            // copied once and then linked twice through the cache.
            RealmList<com.telnovia.v2.inspection.SensorDTO> sensorDataList = ((TrailorListDTORealmProxyInterface) newObject).realmGet$sensorData();
            if (sensorDataList != null) {
                RealmList<com.telnovia.v2.inspection.SensorDTO> sensorDataRealmList = ((TrailorListDTORealmProxyInterface) realmObject).realmGet$sensorData();
                for (int i = 0; i < sensorDataList.size(); i++) {
                    com.telnovia.v2.inspection.SensorDTO sensorDataItem = sensorDataList.get(i);
                    com.telnovia.v2.inspection.SensorDTO cachesensorData = (com.telnovia.v2.inspection.SensorDTO) cache.get(sensorDataItem);
                    if (cachesensorData != null) {
                        sensorDataRealmList.add(cachesensorData);
                    } else {
                        sensorDataRealmList.add(SensorDTORealmProxy.copyOrUpdate(realm, sensorDataList.get(i), update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native pointers, without creating a proxy,
     * and returns its row index. An object already managed by a Realm at this path only returns
     * its own row index. An existing row with the same key makes throwDuplicatePrimaryKeyException
     * throw. A null key skips the lookup and is handed to addEmptyRowWithPrimaryKey.
     */
    public static long insert(Realm realm, com.telnovia.v2.realmdbmodels.TrailorListDTO object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.telnovia.v2.realmdbmodels.TrailorListDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        TrailorListDTOColumnInfo columnInfo = (TrailorListDTOColumnInfo) realm.schema.getColumnInfo(com.telnovia.v2.realmdbmodels.TrailorListDTO.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TrailorListDTORealmProxyInterface) object).realmGet$trailerId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        } else {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // Cached before the list is written, so list items that lead back to this object reuse
        // this row index.
        cache.put(object, rowIndex);
        String realmGet$trailerPosition = ((TrailorListDTORealmProxyInterface) object).realmGet$trailerPosition();
        // Null strings are skipped rather than written, so the new row keeps its initial values
        // for those cells.
        if (realmGet$trailerPosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trailerPositionIndex, rowIndex, realmGet$trailerPosition, false);
        }
        String realmGet$trailerNumber = ((TrailorListDTORealmProxyInterface) object).realmGet$trailerNumber();
        if (realmGet$trailerNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trailerNumberIndex, rowIndex, realmGet$trailerNumber, false);
        }
        RealmList<com.telnovia.v2.inspection.SensorDTO> sensorDataList = ((TrailorListDTORealmProxyInterface) object).realmGet$sensorData();
        if (sensorDataList != null) {
            // Each item's row index comes from the cache or from a recursive
            // SensorDTORealmProxy.insert, and is appended to this row's link list in list order.
            long _linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sensorDataIndex, rowIndex);
            for (com.telnovia.v2.inspection.SensorDTO sensorDataItem : sensorDataList) {
                Long cacheItemIndexsensorData = cache.get(sensorDataItem);
                if(cacheItemIndexsensorData == null) {
                    cacheItemIndexsensorData = SensorDTORealmProxy.insert(realm, sensorDataItem, cache);
                }
                LinkView.nativeAdd(_linkViewNativePtr, cacheItemIndexsensorData);
            }
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to every object from the iterator, with the table,
     * pointer and column info looked up only once. Objects already in the cache are skipped, and
     * managed objects of the same Realm are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.telnovia.v2.realmdbmodels.TrailorListDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        TrailorListDTOColumnInfo columnInfo = (TrailorListDTOColumnInfo) realm.schema.getColumnInfo(com.telnovia.v2.realmdbmodels.TrailorListDTO.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.telnovia.v2.realmdbmodels.TrailorListDTO object = null;
        while (objects.hasNext()) {
            object = (com.telnovia.v2.realmdbmodels.TrailorListDTO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((TrailorListDTORealmProxyInterface) object).realmGet$trailerId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex != Table.NO_MATCH) {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                } else {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$trailerPosition = ((TrailorListDTORealmProxyInterface) object).realmGet$trailerPosition();
                if (realmGet$trailerPosition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trailerPositionIndex, rowIndex, realmGet$trailerPosition, false);
                }
                String realmGet$trailerNumber = ((TrailorListDTORealmProxyInterface) object).realmGet$trailerNumber();
                if (realmGet$trailerNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trailerNumberIndex, rowIndex, realmGet$trailerNumber, false);
                }
                RealmList<com.telnovia.v2.inspection.SensorDTO> sensorDataList = ((TrailorListDTORealmProxyInterface) object).realmGet$sensorData();
                if (sensorDataList != null) {
                    long _linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sensorDataIndex, rowIndex);
                    for (com.telnovia.v2.inspection.SensorDTO sensorDataItem : sensorDataList) {
                        Long cacheItemIndexsensorData = cache.get(sensorDataItem);
                        if(cacheItemIndexsensorData == null) {
                            cacheItemIndexsensorData = SensorDTORealmProxy.insert(realm, sensorDataItem, cache);
                        }
                        LinkView.nativeAdd(_linkViewNativePtr, cacheItemIndexsensorData);
                    }
                }
            }
        }
    }

    /**
     * Unlike insert, a row with the same key is overwritten instead of causing an error. Null
     * strings are written as null and the link list is cleared before it is refilled, so the row
     * ends up matching the object completely. Example: a stored trailerNumber "7" and an object
     * with a null trailerNumber leave the cell null. Managed objects of the same Realm only return
     * their own row index.
     */
    public static long insertOrUpdate(Realm realm, com.telnovia.v2.realmdbmodels.TrailorListDTO object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.telnovia.v2.realmdbmodels.TrailorListDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        TrailorListDTOColumnInfo columnInfo = (TrailorListDTOColumnInfo) realm.schema.getColumnInfo(com.telnovia.v2.realmdbmodels.TrailorListDTO.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TrailorListDTORealmProxyInterface) object).realmGet$trailerId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$trailerPosition = ((TrailorListDTORealmProxyInterface) object).realmGet$trailerPosition();
        if (realmGet$trailerPosition != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trailerPositionIndex, rowIndex, realmGet$trailerPosition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trailerPositionIndex, rowIndex, false);
        }
        String realmGet$trailerNumber = ((TrailorListDTORealmProxyInterface) object).realmGet$trailerNumber();
        if (realmGet$trailerNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trailerNumberIndex, rowIndex, realmGet$trailerNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trailerNumberIndex, rowIndex, false);
        }
        long sensorDataNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sensorDataIndex, rowIndex);
        // Clearing before adding makes the stored list equal the object's list; a null list leaves
        // the row with no links.
        LinkView.nativeClear(sensorDataNativeLinkViewPtr);
        RealmList<com.telnovia.v2.inspection.SensorDTO> sensorDataList = ((TrailorListDTORealmProxyInterface) object).realmGet$sensorData();
        if (sensorDataList != null) {
            for (com.telnovia.v2.inspection.SensorDTO sensorDataItem : sensorDataList) {
                Long cacheItemIndexsensorData = cache.get(sensorDataItem);
                if(cacheItemIndexsensorData == null) {
                    // Items go through insertOrUpdate too, so a nested SensorDTO whose key already
                    // exists updates that row instead of causing a duplicate-key error.
                    cacheItemIndexsensorData = SensorDTORealmProxy.insertOrUpdate(realm, sensorDataItem, cache);
                }
                LinkView.nativeAdd(sensorDataNativeLinkViewPtr, cacheItemIndexsensorData);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object from the iterator, with the
     * table, pointer and column info looked up once. Cached objects are skipped, and managed
     * objects of the same Realm are only recorded with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.telnovia.v2.realmdbmodels.TrailorListDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        TrailorListDTOColumnInfo columnInfo = (TrailorListDTOColumnInfo) realm.schema.getColumnInfo(com.telnovia.v2.realmdbmodels.TrailorListDTO.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.telnovia.v2.realmdbmodels.TrailorListDTO object = null;
        while (objects.hasNext()) {
            object = (com.telnovia.v2.realmdbmodels.TrailorListDTO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((TrailorListDTORealmProxyInterface) object).realmGet$trailerId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$trailerPosition = ((TrailorListDTORealmProxyInterface) object).realmGet$trailerPosition();
                if (realmGet$trailerPosition != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trailerPositionIndex, rowIndex, realmGet$trailerPosition, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trailerPositionIndex, rowIndex, false);
                }
                String realmGet$trailerNumber = ((TrailorListDTORealmProxyInterface) object).realmGet$trailerNumber();
                if (realmGet$trailerNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trailerNumberIndex, rowIndex, realmGet$trailerNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trailerNumberIndex, rowIndex, false);
                }
                long sensorDataNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.sensorDataIndex, rowIndex);
                LinkView.nativeClear(sensorDataNativeLinkViewPtr);
                RealmList<com.telnovia.v2.inspection.SensorDTO> sensorDataList = ((TrailorListDTORealmProxyInterface) object).realmGet$sensorData();
                if (sensorDataList != null) {
                    for (com.telnovia.v2.inspection.SensorDTO sensorDataItem : sensorDataList) {
                        Long cacheItemIndexsensorData = cache.get(sensorDataItem);
                        if(cacheItemIndexsensorData == null) {
                            cacheItemIndexsensorData = SensorDTORealmProxy.insertOrUpdate(realm, sensorDataItem, cache);
                        }
                        LinkView.nativeAdd(sensorDataNativeLinkViewPtr, cacheItemIndexsensorData);
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy limited to maxDepth levels of links. It returns null for a null
     * object or when currentDepth is past maxDepth. The cache records the shallowest depth at
     * which each object was copied. A cached copy is reused when it is met again at the same or a
     * greater depth. When it is met closer to the root, the same instance is filled again so that
     * it holds the deeper links.
     */
    public static com.telnovia.v2.realmdbmodels.TrailorListDTO createDetachedCopy(com.telnovia.v2.realmdbmodels.TrailorListDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.telnovia.v2.realmdbmodels.TrailorListDTO unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, the copy already holds at least as
                // many levels, so it is returned as it is.
                return (com.telnovia.v2.realmdbmodels.TrailorListDTO)cachedObject.object;
            }
            unmanagedObject = (com.telnovia.v2.realmdbmodels.TrailorListDTO)cachedObject.object;
            // Met again closer to the root, the same unmanaged instance is refilled below, so
            // every earlier reference to it also sees the deeper copy.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.telnovia.v2.realmdbmodels.TrailorListDTO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TrailorListDTORealmProxyInterface) unmanagedObject).realmSet$trailerPosition(((TrailorListDTORealmProxyInterface) realmObject).realmGet$trailerPosition());
        ((TrailorListDTORealmProxyInterface) unmanagedObject).realmSet$trailerNumber(((TrailorListDTORealmProxyInterface) realmObject).realmGet$trailerNumber());

        // Deep copy of sensorData
        if (currentDepth == maxDepth) {
            ((TrailorListDTORealmProxyInterface) unmanagedObject).realmSet$sensorData(null);
        } else {
            RealmList<com.telnovia.v2.inspection.SensorDTO> managedsensorDataList = ((TrailorListDTORealmProxyInterface) realmObject).realmGet$sensorData();
            RealmList<com.telnovia.v2.inspection.SensorDTO> unmanagedsensorDataList = new RealmList<com.telnovia.v2.inspection.SensorDTO>();
            ((TrailorListDTORealmProxyInterface) unmanagedObject).realmSet$sensorData(unmanagedsensorDataList);
            // Each item is copied one level deeper, and the same cache is shared so that items
            // repeated within or across lists map to one copy.
            int nextDepth = currentDepth + 1;
            int size = managedsensorDataList.size();
            for (int i = 0; i < size; i++) {
                com.telnovia.v2.inspection.SensorDTO item = SensorDTORealmProxy.createDetachedCopy(managedsensorDataList.get(i), nextDepth, maxDepth, cache);
                unmanagedsensorDataList.add(item);
            }
        }
        ((TrailorListDTORealmProxyInterface) unmanagedObject).realmSet$trailerId(((TrailorListDTORealmProxyInterface) realmObject).realmGet$trailerId());
        return unmanagedObject;
    }

    /**
     * Copies the string fields of newObject onto the existing managed row, then replaces the
     * sensorData links. Each item is taken from the cache or copied with update always true, so
     * nested items with matching keys update their rows. The key is left alone because the row was
     * found by it.
     */
    static com.telnovia.v2.realmdbmodels.TrailorListDTO update(Realm realm, com.telnovia.v2.realmdbmodels.TrailorListDTO realmObject, com.telnovia.v2.realmdbmodels.TrailorListDTO newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TrailorListDTORealmProxyInterface) realmObject).realmSet$trailerPosition(((TrailorListDTORealmProxyInterface) newObject).realmGet$trailerPosition());
        ((TrailorListDTORealmProxyInterface) realmObject).realmSet$trailerNumber(((TrailorListDTORealmProxyInterface) newObject).realmGet$trailerNumber());
        RealmList<com.telnovia.v2.inspection.SensorDTO> sensorDataList = ((TrailorListDTORealmProxyInterface) newObject).realmGet$sensorData();
        RealmList<com.telnovia.v2.inspection.SensorDTO> sensorDataRealmList = ((TrailorListDTORealmProxyInterface) realmObject).realmGet$sensorData();
        // The managed list is cleared even when the source list is null, so a null source list
        // leaves the row with no links.
        sensorDataRealmList.clear();
        if (sensorDataList != null) {
            for (int i = 0; i < sensorDataList.size(); i++) {
                com.telnovia.v2.inspection.SensorDTO sensorDataItem = sensorDataList.get(i);
                com.telnovia.v2.inspection.SensorDTO cachesensorData = (com.telnovia.v2.inspection.SensorDTO) cache.get(sensorDataItem);
                if (cachesensorData != null) {
                    sensorDataRealmList.add(cachesensorData);
                } else {
                    sensorDataRealmList.add(SensorDTORealmProxy.copyOrUpdate(realm, sensorDataList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose row or Realm is no longer valid returns this fixed text instead of reading
        // cells.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrailorListDTO = [");
        stringBuilder.append("{trailerPosition:");
        stringBuilder.append(realmGet$trailerPosition() != null ? realmGet$trailerPosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trailerNumber:");
        stringBuilder.append(realmGet$trailerNumber() != null ? realmGet$trailerNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sensorData:");
        // The list is shown only by its size, for example RealmList<SensorDTO>[3], so building the
        // string does not read the linked rows.
        stringBuilder.append("RealmList<SensorDTO>[").append(realmGet$sensorData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trailerId:");
        stringBuilder.append(realmGet$trailerId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrailorListDTORealmProxy aTrailorListDTO = (TrailorListDTORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTrailorListDTO.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTrailorListDTO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aTrailorListDTO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the internal table name that initTable and validateTable look up.
     */
    public static String getTableName() {
        return "class_TrailorListDTO";
    }

}
