/*
 * Backs a model with one int and three nullable string fields by a row of the table
 * "class_WeeklyDetailRealm". Each instance reads and writes its fields straight through that row,
 * using column indices held in a column-info object. Static helpers create or check the table and
 * schema, build managed objects from a JSONObject or a JsonReader stream, copy unmanaged objects
 * into a Realm, bulk-insert through native table calls, and make detached unmanaged copies.
 * Per-instance state is injected lazily from BaseRealm's current object context, so that context
 * must be set whenever a proxy is built or first touched. The copy and insert paths share a
 * caller-owned identity cache, so each source object maps to one row or copy per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.dotmanager.realmdbmodel.WeeklyDetailRealm;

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
 * Managed subclass of the model: all four accessors are overridden to go through the bound row
 * instead of Java fields, and equality and hashing follow the row's location rather than field
 * values.
 */
@SuppressWarnings("all")
public class WeeklyDetailRealmRealmProxy extends WeeklyDetailRealm
    implements RealmObjectProxy, WeeklyDetailRealmRealmProxyInterface {

    /**
     * Holds the column position of each of the four fields, resolved once per table by name, plus
     * a name-to-index map; the Realm side can clone it or overwrite it in place when indices
     * change.
     */
    static final class WeeklyDetailRealmColumnInfo extends ColumnInfo
        implements Cloneable {

        public long weeklyDetailRealmIDIndex;
        public long weeklyRangeIndex;
        public long totalWorkedIndex;
        public long totalAvailableIndex;

        /**
         * Looks up each field's column by name in the given table and stores the same index twice,
         * in its typed field for fast accessor use and in the map under the field name; the map is
         * sized for exactly the four fields.
         */
        WeeklyDetailRealmColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.weeklyDetailRealmIDIndex = getValidColumnIndex(path, table, "WeeklyDetailRealm", "weeklyDetailRealmID");
            indicesMap.put("weeklyDetailRealmID", this.weeklyDetailRealmIDIndex);

            this.weeklyRangeIndex = getValidColumnIndex(path, table, "WeeklyDetailRealm", "weeklyRange");
            indicesMap.put("weeklyRange", this.weeklyRangeIndex);

            this.totalWorkedIndex = getValidColumnIndex(path, table, "WeeklyDetailRealm", "totalWorked");
            indicesMap.put("totalWorked", this.totalWorkedIndex);

            this.totalAvailableIndex = getValidColumnIndex(path, table, "WeeklyDetailRealm", "totalAvailable");
            indicesMap.put("totalAvailable", this.totalAvailableIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all four indices and the map from another instance; the cast throws
         * ClassCastException if the argument is column info for a different model.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final WeeklyDetailRealmColumnInfo otherInfo = (WeeklyDetailRealmColumnInfo) other;
            this.weeklyDetailRealmIDIndex = otherInfo.weeklyDetailRealmIDIndex;
            this.weeklyRangeIndex = otherInfo.weeklyRangeIndex;
            this.totalWorkedIndex = otherInfo.totalWorkedIndex;
            this.totalAvailableIndex = otherInfo.totalAvailableIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows super.clone() to this type so callers get a typed copy without casting.
         */
        @Override
        public final WeeklyDetailRealmColumnInfo clone() {
            return (WeeklyDetailRealmColumnInfo) super.clone();
        }

    }
    /**
     * Column positions used by every accessor; set only by injectObjectContext.
     */
    private WeeklyDetailRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; stays null until the object context is injected.
     */
    private ProxyState<WeeklyDetailRealm> proxyState;
    /**
     * Field names in the same order that initTable creates the columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("weeklyDetailRealmID");
        fieldNames.add("weeklyRange");
        fieldNames.add("totalWorked");
        fieldNames.add("totalAvailable");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor may already have called an overridden accessor, which injects the
     * context; a field with no initializer keeps that value, so the null check avoids injecting
     * twice.
     */
    WeeklyDetailRealmRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // From here on setters take the normal managed path instead of the construction-time
        // branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies column info, Realm, row, the accept-default-value flag and the excluded fields from
     * the context object held by BaseRealm.objectContext; with no such context set, the get()
     * result is null and the first call on it fails.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WeeklyDetailRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WeeklyDetailRealm>(WeeklyDetailRealm.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The id is stored in an integer column as a long; the int cast is lossless for values written
     * by the int setter below.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$weeklyDetailRealmID() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Validates the Realm before every read, so a read fails rather than touching a row whose
        // Realm is no longer usable.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.weeklyDetailRealmIDIndex);
    }

    /**
     * Writes the id to the bound row; like every setter here it has two paths, one while the proxy
     * is still being constructed and one for a finished managed object.
     */
    @Override
    public void realmSet$weeklyDetailRealmID(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // During construction, assignments such as superclass field initializers are dropped
            // unless the context accepted default values, so the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Construction-time writes go through the row's table with the trailing flag true
            // rather than through Row.setLong.
            row.getTable().setLong(columnInfo.weeklyDetailRealmIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.weeklyDetailRealmIDIndex, value);
    }

    @Override
    public String realmGet$weeklyRange() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.weeklyRangeIndex);
    }

    /**
     * The column is nullable, so a null value becomes setNull on either path instead of setString.
     */
    @Override
    public void realmSet$weeklyRange(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weeklyRangeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.weeklyRangeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weeklyRangeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.weeklyRangeIndex, value);
        }
    }

    /**
     * Reads the nullable string column; null when the row holds null.
     */
    @Override
    public String realmGet$totalWorked() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.totalWorkedIndex);
    }

    /**
     * Same two-path pattern as the other string setters, with null mapped to setNull.
     */
    @Override
    public void realmSet$totalWorked(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalWorkedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.totalWorkedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalWorkedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.totalWorkedIndex, value);
        }
    }

    /**
     * Reads the nullable string column after the same validity check as the other getters.
     */
    @Override
    public String realmGet$totalAvailable() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.totalAvailableIndex);
    }

    /**
     * Same two-path pattern as the other string setters, with null mapped to setNull.
     */
    @Override
    public void realmSet$totalAvailable(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalAvailableIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.totalAvailableIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalAvailableIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.totalAvailableIndex, value);
        }
    }

    /**
     * Idempotent: the four properties are added only when the schema lacks the class; otherwise
     * the existing entry is returned untouched, even if its properties differ.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("WeeklyDetailRealm")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("WeeklyDetailRealm");
            // Only the id property has its last flag true, matching the one non-nullable column in
            // initTable.
            realmObjectSchema.add(new Property("weeklyDetailRealmID", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("weeklyRange", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("totalWorked", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("totalAvailable", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("WeeklyDetailRealm");
    }

    /**
     * Creates the table with the id column first and the three nullable strings after, in
     * FIELD_NAMES order; an existing table is returned as is, with no column checks.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_WeeklyDetailRealm")) {
            Table table = sharedRealm.getTable("class_WeeklyDetailRealm");
            table.addColumn(RealmFieldType.INTEGER, "weeklyDetailRealmID", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "weeklyRange", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "totalWorked", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "totalAvailable", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_WeeklyDetailRealm");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch between the stored table and this
     * model, otherwise returns the resolved column info. Checks run in order: table present,
     * column count, primary key, then name, type and nullability of each field.
     */
    public static WeeklyDetailRealmColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_WeeklyDetailRealm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'WeeklyDetailRealm' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_WeeklyDetailRealm");
        final long columnCount = table.getColumnCount();
        // Example: 3 columns always throws; 5 columns only logs at debug level when
        // allowExtraColumns is true and throws otherwise; exactly 4 skips the block.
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
        // Maps every column name to its type, extra columns included, so the per-field checks
        // below look up by name and do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, since the nullability checks read its indices.
        final WeeklyDetailRealmColumnInfo columnInfo = new WeeklyDetailRealmColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so any key on the stored table is treated as a schema
        // change.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("weeklyDetailRealmID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'weeklyDetailRealmID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weeklyDetailRealmID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'weeklyDetailRealmID' in existing Realm file.");
        }
        // The int id must stay non-nullable; a nullable stored column needs a boxed field type or
        // a migration.
        if (table.isColumnNullable(columnInfo.weeklyDetailRealmIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'weeklyDetailRealmID' does support null values in the existing Realm file. Use corresponding boxed type for field 'weeklyDetailRealmID' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("weeklyRange")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'weeklyRange' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weeklyRange") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'weeklyRange' in existing Realm file.");
        }
        // Each string field must be nullable in the stored table, because the model has no
        // @Required on it.
        if (!table.isColumnNullable(columnInfo.weeklyRangeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'weeklyRange' is required. Either set @Required to field 'weeklyRange' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("totalWorked")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalWorked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalWorked") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'totalWorked' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.totalWorkedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalWorked' is required. Either set @Required to field 'totalWorked' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("totalAvailable")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalAvailable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalAvailable") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'totalAvailable' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.totalAvailableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalAvailable' is required. Either set @Required to field 'totalAvailable' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the managed object first, then applies only the keys present in the JSON; absent
     * keys leave the new row's initial values. The update flag is not read here.
     */
    @SuppressWarnings("cast")
    public static WeeklyDetailRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        WeeklyDetailRealm obj = realm.createObjectInternal(WeeklyDetailRealm.class, true, excludeFields);
        if (json.has("weeklyDetailRealmID")) {
            if (json.isNull("weeklyDetailRealmID")) {
                // A JSON null for the non-nullable id throws IllegalArgumentException after the
                // row has already been created.
                throw new IllegalArgumentException("Trying to set non-nullable field 'weeklyDetailRealmID' to null.");
            } else {
                ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$weeklyDetailRealmID((int) json.getInt("weeklyDetailRealmID"));
            }
        }
        // A present key with JSON null clears the column; a missing key leaves it unchanged.
        if (json.has("weeklyRange")) {
            if (json.isNull("weeklyRange")) {
                ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$weeklyRange(null);
            } else {
                ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$weeklyRange((String) json.getString("weeklyRange"));
            }
        }
        if (json.has("totalWorked")) {
            if (json.isNull("totalWorked")) {
                ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$totalWorked(null);
            } else {
                ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$totalWorked((String) json.getString("totalWorked"));
            }
        }
        if (json.has("totalAvailable")) {
            if (json.isNull("totalAvailable")) {
                ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$totalAvailable(null);
            } else {
                ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$totalAvailable((String) json.getString("totalAvailable"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object from the stream and only adds it to the Realm at the end, so a
     * failure part way through leaves no row behind.
     */
    @SuppressWarnings("cast")
    public static WeeklyDetailRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        WeeklyDetailRealm obj = new WeeklyDetailRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("weeklyDetailRealmID")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is not left on an
                    // unread value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weeklyDetailRealmID' to null.");
                } else {
                    ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$weeklyDetailRealmID((int) reader.nextInt());
                }
            } else if (name.equals("weeklyRange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$weeklyRange(null);
                } else {
                    ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$weeklyRange((String) reader.nextString());
                }
            } else if (name.equals("totalWorked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$totalWorked(null);
                } else {
                    ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$totalWorked((String) reader.nextString());
                }
            } else if (name.equals("totalAvailable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$totalAvailable(null);
                } else {
                    ((WeeklyDetailRealmRealmProxyInterface) obj).realmSet$totalAvailable((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed counterpart; the unmanaged object built above is not the
        // returned instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object as is when it is already managed by a Realm at the same path, rejects
     * managed objects from another thread, and otherwise returns a cached copy or makes a new one.
     */
    public static WeeklyDetailRealm copyOrUpdate(Realm realm, WeeklyDetailRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // Unmanaged proxies have no Realm and fall through to the copy path.
            if (otherRealm != null) {
                // Managed objects cannot cross threads, so a different thread id throws
                // IllegalArgumentException before any copy starts.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source seen earlier in this operation resolves to the same managed copy instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WeeklyDetailRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies the four field values into it through the accessors;
     * the cache is checked first so a repeated source yields one row.
     */
    public static WeeklyDetailRealm copy(Realm realm, WeeklyDetailRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WeeklyDetailRealm) cachedRealmObject;
        } else {
            // Unlike the JSON path, this passes false for accepting default values, so
            // construction-time assignments are dropped and only the copied values below reach the
            // row.
            WeeklyDetailRealm realmObject = realm.createObjectInternal(WeeklyDetailRealm.class, false, Collections.<String>emptyList());
            // The cache entry is made before the fields are copied, so any later lookup of the
            // same source during this operation already finds the target.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((WeeklyDetailRealmRealmProxyInterface) realmObject).realmSet$weeklyDetailRealmID(((WeeklyDetailRealmRealmProxyInterface) newObject).realmGet$weeklyDetailRealmID());
            ((WeeklyDetailRealmRealmProxyInterface) realmObject).realmSet$weeklyRange(((WeeklyDetailRealmRealmProxyInterface) newObject).realmGet$weeklyRange());
            ((WeeklyDetailRealmRealmProxyInterface) realmObject).realmSet$totalWorked(((WeeklyDetailRealmRealmProxyInterface) newObject).realmGet$totalWorked());
            ((WeeklyDetailRealmRealmProxyInterface) realmObject).realmSet$totalAvailable(((WeeklyDetailRealmRealmProxyInterface) newObject).realmGet$totalAvailable());
            return realmObject;
        }
    }

    /**
     * Writes straight through native table calls without creating a proxy and returns the row
     * index. A managed object from the same Realm path returns its existing index and adds
     * nothing.
     */
    public static long insert(Realm realm, WeeklyDetailRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table and column info are fetched per call; the iterator overload below fetches them
        // once for the whole batch.
        Table table = realm.getTable(WeeklyDetailRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        WeeklyDetailRealmColumnInfo columnInfo = (WeeklyDetailRealmColumnInfo) realm.schema.getColumnInfo(WeeklyDetailRealm.class);
        // Appends one empty row and returns its index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // Records the new index so later references to the same object in the batch reuse this
        // row.
        cache.put(object, rowIndex);
        // The id is always written, since an int has no null state; 0 is stored when it was never
        // set.
        Table.nativeSetLong(tableNativePtr, columnInfo.weeklyDetailRealmIDIndex, rowIndex, ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$weeklyDetailRealmID(), false);

        String realmGet$weeklyRange = ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$weeklyRange();
        // A null string is skipped, so the column keeps whatever value the new empty row starts
        // with.
        if (realmGet$weeklyRange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weeklyRangeIndex, rowIndex, realmGet$weeklyRange, false);
        }

        String realmGet$totalWorked = ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$totalWorked();
        if (realmGet$totalWorked != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalWorkedIndex, rowIndex, realmGet$totalWorked, false);
        }

        String realmGet$totalAvailable = ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$totalAvailable();
        if (realmGet$totalAvailable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalAvailableIndex, rowIndex, realmGet$totalAvailable, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator the same way as the single-object insert, sharing one
     * table pointer and one column-info lookup.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WeeklyDetailRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        WeeklyDetailRealmColumnInfo columnInfo = (WeeklyDetailRealmColumnInfo) realm.schema.getColumnInfo(WeeklyDetailRealm.class);
        WeeklyDetailRealm object = null;
        while (objects.hasNext()) {
            object = (WeeklyDetailRealm) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator produces
            // one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same Realm is recorded at its existing row index
                    // and not inserted again.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Appends one empty row per new object; the index is cached before the values are
                // written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.weeklyDetailRealmIDIndex, rowIndex, ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$weeklyDetailRealmID(), false);

                String realmGet$weeklyRange = ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$weeklyRange();
                if (realmGet$weeklyRange != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weeklyRangeIndex, rowIndex, realmGet$weeklyRange, false);
                }

                String realmGet$totalWorked = ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$totalWorked();
                if (realmGet$totalWorked != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalWorkedIndex, rowIndex, realmGet$totalWorked, false);
                }

                String realmGet$totalAvailable = ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$totalAvailable();
                if (realmGet$totalAvailable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalAvailableIndex, rowIndex, realmGet$totalAvailable, false);
                }
            }
        }
    }

    /**
     * Same as insert, except null strings are written explicitly with nativeSetNull. Objects not
     * managed by this Realm always get a new row; no existing row is looked up or changed.
     */
    public static long insertOrUpdate(Realm realm, WeeklyDetailRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(WeeklyDetailRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        WeeklyDetailRealmColumnInfo columnInfo = (WeeklyDetailRealmColumnInfo) realm.schema.getColumnInfo(WeeklyDetailRealm.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // The cache entry is made before the values are written, mapping this object to the new
        // row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.weeklyDetailRealmIDIndex, rowIndex, ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$weeklyDetailRealmID(), false);

        String realmGet$weeklyRange = ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$weeklyRange();
        if (realmGet$weeklyRange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weeklyRangeIndex, rowIndex, realmGet$weeklyRange, false);
        } else {
            // Explicit null, so the column holds null whatever the empty row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.weeklyRangeIndex, rowIndex, false);
        }

        String realmGet$totalWorked = ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$totalWorked();
        if (realmGet$totalWorked != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalWorkedIndex, rowIndex, realmGet$totalWorked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalWorkedIndex, rowIndex, false);
        }

        String realmGet$totalAvailable = ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$totalAvailable();
        if (realmGet$totalAvailable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalAvailableIndex, rowIndex, realmGet$totalAvailable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalAvailableIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate: one table and column-info lookup for the batch, and
     * cache-based skipping of repeated or already-managed objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WeeklyDetailRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        WeeklyDetailRealmColumnInfo columnInfo = (WeeklyDetailRealmColumnInfo) realm.schema.getColumnInfo(WeeklyDetailRealm.class);
        WeeklyDetailRealm object = null;
        while (objects.hasNext()) {
            object = (WeeklyDetailRealm) objects.next();
            // An object already in the cache was handled earlier in this batch and is skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each object not yet seen and not already managed here gets a fresh row; no
                // existing row is updated.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.weeklyDetailRealmIDIndex, rowIndex, ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$weeklyDetailRealmID(), false);

                String realmGet$weeklyRange = ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$weeklyRange();
                if (realmGet$weeklyRange != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weeklyRangeIndex, rowIndex, realmGet$weeklyRange, false);
                } else {
                    // Null strings become explicit nulls, as in the single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.weeklyRangeIndex, rowIndex, false);
                }

                String realmGet$totalWorked = ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$totalWorked();
                if (realmGet$totalWorked != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalWorkedIndex, rowIndex, realmGet$totalWorked, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalWorkedIndex, rowIndex, false);
                }

                String realmGet$totalAvailable = ((WeeklyDetailRealmRealmProxyInterface)object).realmGet$totalAvailable();
                if (realmGet$totalAvailable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalAvailableIndex, rowIndex, realmGet$totalAvailable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalAvailableIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy of the four fields, or null when the depth limit is passed or the
     * input is null.
     */
    public static WeeklyDetailRealm createDetachedCopy(WeeklyDetailRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 copies and a call at currentDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WeeklyDetailRealm unmanagedObject;
        // First visit: the empty copy is cached with its depth before the fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new WeeklyDetailRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WeeklyDetailRealm)cachedObject.object;
            } else {
                unmanagedObject = (WeeklyDetailRealm)cachedObject.object;
                // Recording the shallower depth means later visits at this depth or deeper return
                // the cached copy without refilling.
                cachedObject.minDepth = currentDepth;
            }
        }
        ((WeeklyDetailRealmRealmProxyInterface) unmanagedObject).realmSet$weeklyDetailRealmID(((WeeklyDetailRealmRealmProxyInterface) realmObject).realmGet$weeklyDetailRealmID());
        ((WeeklyDetailRealmRealmProxyInterface) unmanagedObject).realmSet$weeklyRange(((WeeklyDetailRealmRealmProxyInterface) realmObject).realmGet$weeklyRange());
        ((WeeklyDetailRealmRealmProxyInterface) unmanagedObject).realmSet$totalWorked(((WeeklyDetailRealmRealmProxyInterface) realmObject).realmGet$totalWorked());
        ((WeeklyDetailRealmRealmProxyInterface) unmanagedObject).realmSet$totalAvailable(((WeeklyDetailRealmRealmProxyInterface) realmObject).realmGet$totalAvailable());
        return unmanagedObject;
    }

    /**
     * Prints every field, with nulls as the text "null", e.g. WeeklyDetailRealm =
     * [{weeklyDetailRealmID:7},{weeklyRange:null},{totalWorked:...},{totalAvailable:...}].
     */
    @Override
    public String toString() {
        // Checked first so an invalid object yields a fixed text instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WeeklyDetailRealm = [");
        stringBuilder.append("{weeklyDetailRealmID:");
        stringBuilder.append(realmGet$weeklyDetailRealmID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weeklyRange:");
        stringBuilder.append(realmGet$weeklyRange() != null ? realmGet$weeklyRange() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalWorked:");
        stringBuilder.append(realmGet$totalWorked() != null ? realmGet$totalWorked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAvailable:");
        stringBuilder.append(realmGet$totalAvailable() != null ? realmGet$totalAvailable() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row binding used by the copy, insert and equality code; null before
     * injection.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's location (Realm path, table name, row index), not its field values,
     * matching equals; two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // Standard 17/31 combination; a null path or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int: index 0x100000002 xors with 1 to give 0x100000003, and
        // the cast keeps the low 32 bits, 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm path, even if they are distinct objects or were read at different times.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged model instance never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        WeeklyDetailRealmRealmProxy aWeeklyDetailRealm = (WeeklyDetailRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWeeklyDetailRealm.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWeeklyDetailRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last because the index only means anything within the same file and table.
        if (proxyState.getRow$realm().getIndex() != aWeeklyDetailRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_WeeklyDetailRealm";
    }
}
