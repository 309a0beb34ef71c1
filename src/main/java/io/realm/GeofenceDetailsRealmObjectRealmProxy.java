/*
 * Binds the GeofenceDetailsRealmObject model to a Realm table row: accessors read and write
 * columns of the row held in proxyState, using indices cached by the nested column-info class.
 * Static helpers declare and create the table, check an existing file against the 22 expected
 * columns, and bring data in from JSON, from unmanaged objects or by direct native inserts, or
 * copy it out as detached objects. The coordinatesDto link list is filled element by element
 * through GeofenceCoordinateRealmObjectRealmProxy, sharing one cache per operation. A proxy takes
 * its Realm, row and column info from BaseRealm.objectContext, which callers set before
 * construction and clear afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.realmdbmodels.GeofenceCoordinateRealmObject;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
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

/**
 * Extends the model so an instance can stand wherever a GeofenceDetailsRealmObject is expected.
 * The realmGet$/realmSet$ overrides route every field access to the database row instead of to the
 * model's Java fields.
 */
public class GeofenceDetailsRealmObjectRealmProxy extends GeofenceDetailsRealmObject
        implements RealmObjectProxy, GeofenceDetailsRealmObjectRealmProxyInterface {

    /**
     * Holds the column index of each persisted field for one table. The indices are resolved by
     * name once, when the table is validated, and are then read by every accessor, so field access
     * does no name lookup.
     */
    static final class GeofenceDetailsRealmObjectColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions in the native table, one per persisted field. They are looked up by
         * field name, not taken from declaration order, so a file whose columns sit in another
         * order still maps each field to the right column.
         */
        public long addressIdIndex;
        public long address1Index;
        public long address2Index;
        public long cityIndex;
        public long fullAddressIndex;
        public long stateIdIndex;
        public long countryIdIndex;
        public long stateNameIndex;
        public long zipCodeIndex;
        public long countryNameIndex;
        public long geofenceCodeIndex;
        public long geofenceIdIndex;
        public long geofenceNameIndex;
        public long geofenceRadiusIndex;
        public long geofenceColorIndex;
        public long geofenceOpacityIndex;
        public long geofenceBorderColorIndex;
        public long geofenceCenterLatitudeIndex;
        public long geofenceCenterLongitudeIndex;
        public long geofenceBorderOpacityIndex;
        public long geofenceTravelledIndex;
        /**
         * Index of the link-list column. Accessors read it with getLinkList and native link views
         * rather than with getString.
         */
        public long coordinatesDtoIndex;

        /**
         * Resolves all 22 names against the table at the given path. The map is created with
         * capacity 22, which HashMap rounds up to 32 buckets with a resize threshold of 24, so the
         * 22 puts below never trigger a rehash.
         */
        GeofenceDetailsRealmObjectColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(22);
            // Each put both stores the index in its public field, for direct use by accessors, and
            // records it under the field name, for lookups by name.
            indicesMap.put("addressId", this.addressIdIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "addressId"));
            indicesMap.put("address1", this.address1Index = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "address1"));
            indicesMap.put("address2", this.address2Index = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "address2"));
            indicesMap.put("city", this.cityIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "city"));
            indicesMap.put("fullAddress", this.fullAddressIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "fullAddress"));
            indicesMap.put("stateId", this.stateIdIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "stateId"));
            indicesMap.put("countryId", this.countryIdIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "countryId"));
            indicesMap.put("stateName", this.stateNameIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "stateName"));
            indicesMap.put("zipCode", this.zipCodeIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "zipCode"));
            indicesMap.put("countryName", this.countryNameIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "countryName"));
            indicesMap.put("geofenceCode", this.geofenceCodeIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "geofenceCode"));
            indicesMap.put("geofenceId", this.geofenceIdIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "geofenceId"));
            indicesMap.put("geofenceName", this.geofenceNameIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "geofenceName"));
            indicesMap.put("geofenceRadius", this.geofenceRadiusIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "geofenceRadius"));
            indicesMap.put("geofenceColor", this.geofenceColorIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "geofenceColor"));
            indicesMap.put("geofenceOpacity", this.geofenceOpacityIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "geofenceOpacity"));
            indicesMap.put("geofenceBorderColor", this.geofenceBorderColorIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "geofenceBorderColor"));
            indicesMap.put("geofenceCenterLatitude", this.geofenceCenterLatitudeIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "geofenceCenterLatitude"));
            indicesMap.put("geofenceCenterLongitude", this.geofenceCenterLongitudeIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "geofenceCenterLongitude"));
            indicesMap.put("geofenceBorderOpacity", this.geofenceBorderOpacityIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "geofenceBorderOpacity"));
            indicesMap.put("geofenceTravelled", this.geofenceTravelledIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "geofenceTravelled"));
            indicesMap.put("coordinatesDto", this.coordinatesDtoIndex = getValidColumnIndex(path, table, "GeofenceDetailsRealmObject", "coordinatesDto"));

            // Publishes the name-to-index map to the ColumnInfo base class, where name-based
            // lookups read it.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the values held by another instance, updating this object in
         * place so anything holding a reference to it sees the new indices.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other is the column info of a different model.
            final GeofenceDetailsRealmObjectColumnInfo otherInfo = (GeofenceDetailsRealmObjectColumnInfo) other;
            this.addressIdIndex = otherInfo.addressIdIndex;
            this.address1Index = otherInfo.address1Index;
            this.address2Index = otherInfo.address2Index;
            this.cityIndex = otherInfo.cityIndex;
            this.fullAddressIndex = otherInfo.fullAddressIndex;
            this.stateIdIndex = otherInfo.stateIdIndex;
            this.countryIdIndex = otherInfo.countryIdIndex;
            this.stateNameIndex = otherInfo.stateNameIndex;
            this.zipCodeIndex = otherInfo.zipCodeIndex;
            this.countryNameIndex = otherInfo.countryNameIndex;
            this.geofenceCodeIndex = otherInfo.geofenceCodeIndex;
            this.geofenceIdIndex = otherInfo.geofenceIdIndex;
            this.geofenceNameIndex = otherInfo.geofenceNameIndex;
            this.geofenceRadiusIndex = otherInfo.geofenceRadiusIndex;
            this.geofenceColorIndex = otherInfo.geofenceColorIndex;
            this.geofenceOpacityIndex = otherInfo.geofenceOpacityIndex;
            this.geofenceBorderColorIndex = otherInfo.geofenceBorderColorIndex;
            this.geofenceCenterLatitudeIndex = otherInfo.geofenceCenterLatitudeIndex;
            this.geofenceCenterLongitudeIndex = otherInfo.geofenceCenterLongitudeIndex;
            this.geofenceBorderOpacityIndex = otherInfo.geofenceBorderOpacityIndex;
            this.geofenceTravelledIndex = otherInfo.geofenceTravelledIndex;
            this.coordinatesDtoIndex = otherInfo.coordinatesDtoIndex;

            // The map object returned by the other instance is installed as is, not rebuilt field
            // by field here.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base class's clone result to this type, so callers get the typed index
         * fields without casting.
         */
        @Override
        public final GeofenceDetailsRealmObjectColumnInfo clone() {
            return (GeofenceDetailsRealmObjectColumnInfo) super.clone();
        }

    }
    /**
     * Assigned only by injectObjectContext from the per-thread object context; every accessor
     * reads its column index from here.
     */
    private GeofenceDetailsRealmObjectColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields for this instance.
     * It stays null until injectObjectContext runs, which is why each accessor checks it before
     * use.
     */
    private ProxyState<GeofenceDetailsRealmObject> proxyState;
    /**
     * Lazily created wrapper around the row's link list, kept so that repeated calls to
     * realmGet$coordinatesDto return the same RealmList object.
     */
    private RealmList<GeofenceCoordinateRealmObject> coordinatesDtoRealmList;
    /**
     * Persisted field names, in the same order as the column lookups and schema definitions. The
     * list is built once in the static block and wrapped unmodifiable, so callers of getFieldNames
     * cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("addressId");
        fieldNames.add("address1");
        fieldNames.add("address2");
        fieldNames.add("city");
        fieldNames.add("fullAddress");
        fieldNames.add("stateId");
        fieldNames.add("countryId");
        fieldNames.add("stateName");
        fieldNames.add("zipCode");
        fieldNames.add("countryName");
        fieldNames.add("geofenceCode");
        fieldNames.add("geofenceId");
        fieldNames.add("geofenceName");
        fieldNames.add("geofenceRadius");
        fieldNames.add("geofenceColor");
        fieldNames.add("geofenceOpacity");
        fieldNames.add("geofenceBorderColor");
        fieldNames.add("geofenceCenterLatitude");
        fieldNames.add("geofenceCenterLongitude");
        fieldNames.add("geofenceBorderOpacity");
        fieldNames.add("geofenceTravelled");
        fieldNames.add("coordinatesDto");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects BaseRealm.objectContext to be set for this thread. If the model's own constructor
     * already reached a setter, injectObjectContext has run and proxyState is non-null, so the
     * context is not read twice. Marking construction finished switches every setter from
     * default-value handling to normal row writes.
     */
    GeofenceDetailsRealmObjectRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this instance. It must run while that context is
     * set: the JSON and copyOrUpdate paths clear it in a finally block right after constructing
     * the proxy. The cast assumes the context carries this model's column info.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GeofenceDetailsRealmObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GeofenceDetailsRealmObject>(GeofenceDetailsRealmObject.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads addressId straight from the bound row on each call. Nothing is cached in the proxy, so
     * a write made between two calls is visible to the second one, and a column holding null
     * returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressId() {
        // The model's constructor can call accessors before this class's constructor body runs, so
        // the context is injected on first use here.
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // checkIfValid guards against reading through a closed Realm, or from the wrong thread,
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressIdIndex);
    }

    /**
     * Has two write modes. While the object is under construction it writes the value as a default
     * through the table, or does nothing when defaults are rejected. Afterwards it writes through
     * the row. A null value clears the column, which the schema declares nullable.
     */
    @Override
    public void realmSet$addressId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // Field initializers and constructor assignments of the model reach this branch. copy()
        // creates objects with acceptDefaultValue false, so such values are dropped and the copied
        // values written afterwards take their place.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writing through the table with the trailing true flags the value as a default rather
            // than an explicit write.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressIdIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the write goes through the row after the validity check; as with
        // any Realm write, it has to happen inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressIdIndex, value);
    }

    /**
     * Same row read as addressId, on address1Index. toString, copy(), update() and
     * createDetachedCopy all read this field through this getter when their source object is
     * managed.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$address1() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.address1Index);
    }

    /**
     * Example: on a finished managed object, realmSet$address1 with "12 High St" passes the checks
     * and ends in row.setString(address1Index, "12 High St"), while passing null ends in
     * row.setNull(address1Index).
     */
    @Override
    public void realmSet$address1(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.address1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.address1Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.address1Index, value);
    }

    /**
     * The cast to String matches getString's return type, which is why the method suppresses the
     * cast warning.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$address2() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.address2Index);
    }

    /**
     * A null value does not reach setString here: both the construction branch and the normal
     * branch test for null first and call a setNull variant instead.
     */
    @Override
    public void realmSet$address2(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.address2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.address2Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.address2Index, value);
    }

    /**
     * The cached columnInfo index is used without rechecking the column name, so it relies on the
     * indices that validateTable resolved for this table.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    /**
     * When acceptDefaultValue is false during construction the call returns without writing, so a
     * city assigned in the model's constructor is dropped and the column keeps the value it had
     * when createObjectInternal made the row.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
    }

    /**
     * fullAddress is its own stored column; this getter does not assemble it from address1,
     * address2, city or the other address parts.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fullAddress() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fullAddressIndex);
    }

    /**
     * Writes through the row that proxyState holds. The model's own Java field is not touched, so
     * on a managed instance it stays at whatever the model initialised it to.
     */
    @Override
    public void realmSet$fullAddress(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullAddressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fullAddressIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fullAddressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fullAddressIndex, value);
    }

    /**
     * stateId is a string column, not a number; callers needing a numeric id must parse the result
     * themselves.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$stateId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateIdIndex);
    }

    /**
     * The index used here was resolved from the table by name, so a file with its columns in a
     * different order still has this write land in the stateId column.
     */
    @Override
    public void realmSet$stateId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateIdIndex, value);
    }

    /**
     * Returns null when the stored value is null, for example after createOrUpdateUsingJsonObject
     * received a JSON null for countryId.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryIdIndex);
    }

    /**
     * update() calls this with the source's countryId even when that is null, so updating from a
     * source without a countryId clears the stored value.
     */
    @Override
    public void realmSet$countryId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryIdIndex, value);
    }

    /**
     * Read independently of stateId; nothing in this class keeps the name and the id consistent
     * with each other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$stateName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateNameIndex);
    }

    /**
     * In the JSON paths a JSON null for stateName arrives here as null and takes the setNull
     * branch, so an update clears any previous value.
     */
    @Override
    public void realmSet$stateName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateNameIndex, value);
    }

    /**
     * Kept as text, so leading zeros or letters in a postal code come back exactly as they were
     * stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$zipCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zipCodeIndex);
    }

    /**
     * copy() calls this right after createObjectInternal, when construction is already finished,
     * so the copied zipCode goes through the normal row.setString branch rather than the
     * default-value branch.
     */
    @Override
    public void realmSet$zipCode(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zipCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.zipCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zipCodeIndex, value);
    }

    /**
     * Reading does not change the row, but it can throw from checkIfValid when the Realm is closed
     * or used from another thread.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryNameIndex);
    }

    /**
     * During construction with defaults accepted, a null goes to row.getTable().setNull with the
     * default flag true rather than to row.setNull, so construction-time nulls are recorded as
     * defaults too.
     */
    @Override
    public void realmSet$countryName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryNameIndex, value);
    }

    /**
     * geofenceCode is a separate column from the geofenceId primary key: it has no search index,
     * and nothing in this class rejects duplicate codes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$geofenceCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceCodeIndex);
    }

    /**
     * Unlike realmSet$geofenceId, this setter accepts changes after creation, so a code can be
     * rewritten on a managed object.
     */
    @Override
    public void realmSet$geofenceCode(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.geofenceCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geofenceCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.geofenceCodeIndex, value);
    }

    /**
     * Reads the primary key column. copyOrUpdate, insert and insertOrUpdate call this on their
     * source objects to look for an existing row with the same key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$geofenceId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceIdIndex);
    }

    /**
     * The key is fixed when the row is created by createObjectInternal or
     * addEmptyRowWithPrimaryKey. This setter therefore ignores writes during construction and
     * throws for any later call on a managed object, even one passing the current value.
     */
    @Override
    public void realmSet$geofenceId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // A key assigned by the model's constructor is discarded here, because the row already
        // carries the key it was created with.
        if (proxyState.isUnderConstruction()) {
            // This is primary key
            return;
        }

        // The validity check runs first, so a closed Realm reports that problem rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'geofenceId' cannot be changed after object was created.");
    }

    /**
     * toString prints this value, or the text null when it is null, as the {geofenceName:...}
     * entry.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$geofenceName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceNameIndex);
    }

    /**
     * insert() does not call this setter; it writes the name with Table.nativeSetString directly,
     * so the validity check here does not run on that path.
     */
    @Override
    public void realmSet$geofenceName(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.geofenceNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geofenceNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.geofenceNameIndex, value);
    }

    /**
     * Radius is stored as text; this class applies no unit, parsing or numeric validation to it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$geofenceRadius() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceRadiusIndex);
    }

    /**
     * Values are stored verbatim: a caller passing the text 150 gets exactly that text back from
     * the getter, and this class applies no range check.
     */
    @Override
    public void realmSet$geofenceRadius(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceRadiusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.geofenceRadiusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geofenceRadiusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.geofenceRadiusIndex, value);
    }

    /**
     * Returns the stored color text unchanged; this class enforces no color format.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$geofenceColor() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceColorIndex);
    }

    /**
     * createOrUpdateUsingJsonObject reaches this setter through json.getString, so a numeric JSON
     * color value is stored as its text form.
     */
    @Override
    public void realmSet$geofenceColor(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.geofenceColorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geofenceColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.geofenceColorIndex, value);
    }

    /**
     * Held as text like the other style fields, so no numeric range is enforced here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$geofenceOpacity() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceOpacityIndex);
    }

    /**
     * Writes only the fill opacity column; border opacity is a separate column with its own
     * setter.
     */
    @Override
    public void realmSet$geofenceOpacity(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceOpacityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.geofenceOpacityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geofenceOpacityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.geofenceOpacityIndex, value);
    }

    /**
     * createDetachedCopy reads this value through this getter and stores it in the unmanaged
     * copy's field.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$geofenceBorderColor() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceBorderColorIndex);
    }

    /**
     * insertOrUpdate bypasses this setter but has the same effect for nulls: a null source value
     * is written to the column as null.
     */
    @Override
    public void realmSet$geofenceBorderColor(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceBorderColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.geofenceBorderColorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geofenceBorderColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.geofenceBorderColorIndex, value);
    }

    /**
     * Latitude is held as a string; converting it to a number is left to callers, and a null or
     * unparsable value reaches them unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$geofenceCenterLatitude() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceCenterLatitudeIndex);
    }

    /**
     * Latitude and longitude are written by separate calls; update() and copy() set latitude
     * before longitude.
     */
    @Override
    public void realmSet$geofenceCenterLatitude(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceCenterLatitudeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.geofenceCenterLatitudeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geofenceCenterLatitudeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.geofenceCenterLatitudeIndex, value);
    }

    /**
     * Paired with the latitude getter; the two columns are read separately, so a caller reading
     * both makes two row reads.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$geofenceCenterLongitude() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceCenterLongitudeIndex);
    }

    /**
     * Writing a null clears only the longitude column; the latitude column is left as it is.
     */
    @Override
    public void realmSet$geofenceCenterLongitude(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceCenterLongitudeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.geofenceCenterLongitudeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geofenceCenterLongitudeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.geofenceCenterLongitudeIndex, value);
    }

    /**
     * Separate from geofenceOpacity; the two are read from different columns and can hold
     * different values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$geofenceBorderOpacity() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceBorderOpacityIndex);
    }

    /**
     * createUsingJsonStream calls the model's own setter, not this one, because its object is
     * unmanaged until copyToRealm; this override runs once the object is a proxy.
     */
    @Override
    public void realmSet$geofenceBorderOpacity(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceBorderOpacityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.geofenceBorderOpacityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geofenceBorderOpacityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.geofenceBorderOpacityIndex, value);
    }

    /**
     * Stored as a nullable string column; validateTable rejects a file where this column has
     * another type or is not nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$geofenceTravelled() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceTravelledIndex);
    }

    /**
     * The last scalar setter called by copy() and update(); the coordinate list is handled after
     * it.
     */
    @Override
    public void realmSet$geofenceTravelled(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceTravelledIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.geofenceTravelledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geofenceTravelledIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.geofenceTravelledIndex, value);
    }

    /**
     * Unlike the string getters, this wraps the row's link list in a RealmList on first use and
     * keeps it in coordinatesDtoRealmList, so later calls return the same RealmList instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<GeofenceCoordinateRealmObject> realmGet$coordinatesDto() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (coordinatesDtoRealmList != null) {
            return coordinatesDtoRealmList;
        } else {
            // The wrapper is built from the link-list column and this object's own Realm, so the
            // elements it returns belong to that Realm.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.coordinatesDtoIndex);
            coordinatesDtoRealmList = new RealmList<GeofenceCoordinateRealmObject>(GeofenceCoordinateRealmObject.class, linkView, proxyState.getRealm$realm());
            return coordinatesDtoRealmList;
        }
    }

    /**
     * Replaces the whole list: existing links are cleared, then each element is linked by its row
     * index. During construction an unmanaged list is first converted by copying its unmanaged
     * elements into the Realm. After that, every element must be a valid managed object of the
     * same Realm, or IllegalArgumentException is thrown.
     */
    @Override
    public void realmSet$coordinatesDto(RealmList<GeofenceCoordinateRealmObject> value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are skipped here so that createOrUpdateUsingJsonObject
            // can fill the list itself from the JSON array after creation.
            if (proxyState.getExcludeFields$realm().contains("coordinatesDto")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The elements are rebuilt into a new unmanaged list: null and already managed
                // items are kept as they are, unmanaged items are replaced by the managed copy
                // that copyToRealm returns. Example: a list holding unmanaged A then managed B
                // becomes the managed copy of A then B.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GeofenceCoordinateRealmObject> original = value;
                value = new RealmList<GeofenceCoordinateRealmObject>();
                for (GeofenceCoordinateRealmObject geofenceCoordinateRealmObjectItem : original) {
                    if (geofenceCoordinateRealmObjectItem == null || RealmObject.isManaged(geofenceCoordinateRealmObjectItem)) {
                        value.add(geofenceCoordinateRealmObjectItem);
                    } else {
                        value.add(realm.copyToRealm(geofenceCoordinateRealmObjectItem));
                    }
                }
            }
        }

        // This code also runs after the conversion above while construction is still in progress,
        // so default list values are written through the row just like normal writes.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.coordinatesDtoIndex);
        // Clearing before adding makes the setter a full replacement; a null value therefore
        // leaves the stored list empty rather than untouched.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Elements must already be managed and valid at this point; no copy is made here, so
            // unmanaged elements are rejected.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Links store only row indices, so an element from another Realm instance would not
            // identify the intended row; the identity comparison of Realm instances rejects it.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The element's row index is what the link list stores.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Declares the type in the given schema if it is missing and returns the existing definition
     * otherwise, so calling it twice is harmless. geofenceId is the only property created with its
     * first two flags set to true, matching the primary key and search index that initTable gives
     * that column.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("GeofenceDetailsRealmObject")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("GeofenceDetailsRealmObject");
            realmObjectSchema.add(new Property("addressId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("address1", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("address2", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("city", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("fullAddress", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("stateId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("countryId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("stateName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("zipCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("countryName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("geofenceName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceRadius", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceColor", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceOpacity", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceBorderColor", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceCenterLatitude", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceCenterLongitude", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceBorderOpacity", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceTravelled", RealmFieldType.STRING, false, false, false));
            // The list property needs its target type declared first, so the coordinate type is
            // created here when missing.
            if (!realmSchema.contains("GeofenceCoordinateRealmObject")) {
                GeofenceCoordinateRealmObjectRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("coordinatesDto", RealmFieldType.LIST, realmSchema.get("GeofenceCoordinateRealmObject")));
            return realmObjectSchema;
        }
        // When the type already exists its current definition is returned without comparing it to
        // the properties above.
        return realmSchema.get("GeofenceDetailsRealmObject");
    }

    /**
     * Creates the backing table on first use, with 21 nullable string columns followed by the
     * link-list column. An existing table is returned without checking its shape; validateTable
     * performs that check.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_GeofenceDetailsRealmObject")) {
            Table table = sharedRealm.getTable("class_GeofenceDetailsRealmObject");
            table.addColumn(RealmFieldType.STRING, "addressId", true);
            table.addColumn(RealmFieldType.STRING, "address1", true);
            table.addColumn(RealmFieldType.STRING, "address2", true);
            table.addColumn(RealmFieldType.STRING, "city", true);
            table.addColumn(RealmFieldType.STRING, "fullAddress", true);
            table.addColumn(RealmFieldType.STRING, "stateId", true);
            table.addColumn(RealmFieldType.STRING, "countryId", true);
            table.addColumn(RealmFieldType.STRING, "stateName", true);
            table.addColumn(RealmFieldType.STRING, "zipCode", true);
            table.addColumn(RealmFieldType.STRING, "countryName", true);
            table.addColumn(RealmFieldType.STRING, "geofenceCode", true);
            table.addColumn(RealmFieldType.STRING, "geofenceId", true);
            table.addColumn(RealmFieldType.STRING, "geofenceName", true);
            table.addColumn(RealmFieldType.STRING, "geofenceRadius", true);
            table.addColumn(RealmFieldType.STRING, "geofenceColor", true);
            table.addColumn(RealmFieldType.STRING, "geofenceOpacity", true);
            table.addColumn(RealmFieldType.STRING, "geofenceBorderColor", true);
            table.addColumn(RealmFieldType.STRING, "geofenceCenterLatitude", true);
            table.addColumn(RealmFieldType.STRING, "geofenceCenterLongitude", true);
            table.addColumn(RealmFieldType.STRING, "geofenceBorderOpacity", true);
            table.addColumn(RealmFieldType.STRING, "geofenceTravelled", true);
            // The link column needs its target table, so the coordinate table is created first if
            // it does not exist yet.
            if (!sharedRealm.hasTable("class_GeofenceCoordinateRealmObject")) {
                GeofenceCoordinateRealmObjectRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "coordinatesDto", sharedRealm.getTable("class_GeofenceCoordinateRealmObject"));
            // The search index is added before geofenceId becomes the primary key; validateTable
            // later rejects a file where this column lacks the index.
            table.addSearchIndex(table.getColumnIndex("geofenceId"));
            table.setPrimaryKey("geofenceId");
            return table;
        }
        return sharedRealm.getTable("class_GeofenceDetailsRealmObject");
    }

    /**
     * Checks an existing file against this class and builds the column info that accessors rely
     * on: column count, primary key, then for each field its presence, type and nullability, and
     * finally the link target of coordinatesDto. Any mismatch throws RealmMigrationNeededException
     * with the file path. Example: a table with 21 columns fails at the count check; one with 23
     * passes only when allowExtraColumns is true, and then only logs.
     */
    public static GeofenceDetailsRealmObjectColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_GeofenceDetailsRealmObject")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "The 'GeofenceDetailsRealmObject' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_GeofenceDetailsRealmObject");
        // Fewer than 22 columns always fails; more than 22 fails unless extra columns are allowed;
        // exactly 22 skips straight to the per-field checks.
        final long columnCount = table.getColumnCount();
        if (columnCount != 22) {
            if (columnCount < 22) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 22 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 22 but was %1$d", columnCount);
            } else {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 22 but was " + columnCount);
            }
        }
        // A name-to-type map of the columns the file actually has, so each field check below is a
        // map lookup; allowed extra columns simply stay in the map unused.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability, primary-key and link checks
        // below read their column indices from it.
        final GeofenceDetailsRealmObjectColumnInfo columnInfo = new GeofenceDetailsRealmObjectColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must be the geofenceId column; a key on any
        // other column is reported with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'geofenceId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.geofenceIdIndex) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field geofenceId");
            }
        }

        // Each string field gets the same three checks in this order: the column exists, it has
        // type STRING, and it is nullable. A file where the column exists but is not nullable
        // fails the third check.
        if (!columnTypes.containsKey("addressId")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'addressId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("addressId") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'addressId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.addressIdIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'addressId' is required. Either set @Required to field 'addressId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("address1")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'address1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address1") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'address1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.address1Index)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'address1' is required. Either set @Required to field 'address1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("address2")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'address2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address2") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'address2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.address2Index)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'address2' is required. Either set @Required to field 'address2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("city")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'city' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cityIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'city' is required. Either set @Required to field 'city' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fullAddress")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fullAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fullAddress") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fullAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fullAddressIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fullAddress' is required. Either set @Required to field 'fullAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stateId")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stateId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stateId") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'stateId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.stateIdIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stateId' is required. Either set @Required to field 'stateId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("countryId")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'countryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("countryId") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'countryId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.countryIdIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'countryId' is required. Either set @Required to field 'countryId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stateName")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stateName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stateName") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'stateName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.stateNameIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stateName' is required. Either set @Required to field 'stateName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("zipCode")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'zipCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("zipCode") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'zipCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.zipCodeIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'zipCode' is required. Either set @Required to field 'zipCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("countryName")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'countryName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("countryName") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'countryName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.countryNameIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'countryName' is required. Either set @Required to field 'countryName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geofenceCode")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geofenceCode") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.geofenceCodeIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceCode' is required. Either set @Required to field 'geofenceCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geofenceId")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geofenceId") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceId' in existing Realm file.");
        }
        // The key column follows the same nullability rule as the other string fields, with a
        // message specific to primary keys; the next check also requires its search index.
        if (!table.isColumnNullable(columnInfo.geofenceIdIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'geofenceId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("geofenceId"))) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'geofenceId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("geofenceName")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geofenceName") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.geofenceNameIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceName' is required. Either set @Required to field 'geofenceName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geofenceRadius")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceRadius' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geofenceRadius") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceRadius' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.geofenceRadiusIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceRadius' is required. Either set @Required to field 'geofenceRadius' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geofenceColor")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geofenceColor") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceColor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.geofenceColorIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceColor' is required. Either set @Required to field 'geofenceColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geofenceOpacity")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceOpacity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geofenceOpacity") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceOpacity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.geofenceOpacityIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceOpacity' is required. Either set @Required to field 'geofenceOpacity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geofenceBorderColor")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceBorderColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geofenceBorderColor") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceBorderColor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.geofenceBorderColorIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceBorderColor' is required. Either set @Required to field 'geofenceBorderColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geofenceCenterLatitude")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceCenterLatitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geofenceCenterLatitude") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceCenterLatitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.geofenceCenterLatitudeIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceCenterLatitude' is required. Either set @Required to field 'geofenceCenterLatitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geofenceCenterLongitude")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceCenterLongitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geofenceCenterLongitude") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceCenterLongitude' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.geofenceCenterLongitudeIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceCenterLongitude' is required. Either set @Required to field 'geofenceCenterLongitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geofenceBorderOpacity")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceBorderOpacity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geofenceBorderOpacity") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceBorderOpacity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.geofenceBorderOpacityIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceBorderOpacity' is required. Either set @Required to field 'geofenceBorderOpacity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geofenceTravelled")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceTravelled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geofenceTravelled") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceTravelled' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.geofenceTravelledIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceTravelled' is required. Either set @Required to field 'geofenceTravelled' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link field is checked for presence and LIST type, then the coordinate table must
        // exist and match the table the link actually points to.
        if (!columnTypes.containsKey("coordinatesDto")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'coordinatesDto'");
        }
        if (columnTypes.get("coordinatesDto") != RealmFieldType.LIST) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'GeofenceCoordinateRealmObject' for field 'coordinatesDto'");
        }
        if (!sharedRealm.hasTable("class_GeofenceCoordinateRealmObject")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_GeofenceCoordinateRealmObject' for field 'coordinatesDto'");
        }
        Table table_7 = sharedRealm.getTable("class_GeofenceCoordinateRealmObject");
        // hasSameSchema compares the link's real target with the coordinate table, which catches a
        // list linking to some other class.
        if (!table.getLinkTarget(columnInfo.coordinatesDtoIndex).hasSameSchema(table_7)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'coordinatesDto': '" + table.getLinkTarget(columnInfo.coordinatesDtoIndex).getName() + "' expected - was '" + table_7.getName() + "'");
        }

        // The returned column info carries every index resolved above; accessors read columns
        // through it from then on.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list; any attempt to modify it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns one JSON object into a managed object. With update true it first looks for a row whose
     * key matches the JSON geofenceId and wraps it; otherwise, or when no row matches, it creates
     * a new object, which requires the key to be present. Fields present in the JSON are then
     * written, absent fields are left alone, and JSON nulls clear their columns. The writes need
     * an open write transaction.
     */
    @SuppressWarnings("cast")
    public static GeofenceDetailsRealmObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names listed here are excluded from default-value handling when the object is created;
        // capacity 1 fits the single field that can be added.
        final List<String> excludeFields = new ArrayList<String>(1);
        GeofenceDetailsRealmObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(GeofenceDetailsRealmObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // json.isNull returns true both for a JSON null and for a missing key, so with update
            // true an object without geofenceId looks up the row whose key is null.
            if (json.isNull("geofenceId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("geofenceId"));
            }
            // A row index of -1 means no match; otherwise a proxy is built directly over the found
            // row.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructor reads the thread-local context, so it is set just
                    // before construction with acceptDefaultValue false, and cleared in finally so
                    // a failing constructor does not leave it set for the next object on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(GeofenceDetailsRealmObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.GeofenceDetailsRealmObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no existing row had the key.
        if (obj == null) {
            // Excluding coordinatesDto stops the setter from writing any list value assigned
            // during construction, since the JSON array below supplies the list.
            if (json.has("coordinatesDto")) {
                excludeFields.add("coordinatesDto");
            }
            // has() is false only when the name is missing, so an explicit JSON null still creates
            // an object whose key is null.
            if (!json.has("geofenceId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'geofenceId'.");
            }
            if (json.isNull("geofenceId")) {
                // The true argument accepts default values during construction, unlike copy(),
                // which passes false.
                obj = (GeofenceDetailsRealmObjectRealmProxy) realm.createObjectInternal(GeofenceDetailsRealmObject.class, null, true, excludeFields);
            } else {
                obj = (GeofenceDetailsRealmObjectRealmProxy) realm.createObjectInternal(GeofenceDetailsRealmObject.class, json.getString("geofenceId"), true, excludeFields);
            }
        }
        // Fields are written only when present, so on an update an absent field keeps its stored
        // value while a JSON null clears it. getString converts non-string JSON values, so a
        // number 5 is stored as the text 5.
        if (json.has("addressId")) {
            if (json.isNull("addressId")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$addressId(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$addressId((String) json.getString("addressId"));
            }
        }
        if (json.has("address1")) {
            if (json.isNull("address1")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$address1(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$address1((String) json.getString("address1"));
            }
        }
        if (json.has("address2")) {
            if (json.isNull("address2")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$address2(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$address2((String) json.getString("address2"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$city(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("fullAddress")) {
            if (json.isNull("fullAddress")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$fullAddress(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$fullAddress((String) json.getString("fullAddress"));
            }
        }
        if (json.has("stateId")) {
            if (json.isNull("stateId")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$stateId(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$stateId((String) json.getString("stateId"));
            }
        }
        if (json.has("countryId")) {
            if (json.isNull("countryId")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$countryId(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$countryId((String) json.getString("countryId"));
            }
        }
        if (json.has("stateName")) {
            if (json.isNull("stateName")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$stateName(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$stateName((String) json.getString("stateName"));
            }
        }
        if (json.has("zipCode")) {
            if (json.isNull("zipCode")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$zipCode(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$zipCode((String) json.getString("zipCode"));
            }
        }
        if (json.has("countryName")) {
            if (json.isNull("countryName")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$countryName(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$countryName((String) json.getString("countryName"));
            }
        }
        if (json.has("geofenceCode")) {
            if (json.isNull("geofenceCode")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceCode(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceCode((String) json.getString("geofenceCode"));
            }
        }
        // geofenceId is not written in this sequence, because it was fixed when the row was found
        // or created and its setter would throw.
        if (json.has("geofenceName")) {
            if (json.isNull("geofenceName")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceName(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceName((String) json.getString("geofenceName"));
            }
        }
        if (json.has("geofenceRadius")) {
            if (json.isNull("geofenceRadius")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceRadius(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceRadius((String) json.getString("geofenceRadius"));
            }
        }
        if (json.has("geofenceColor")) {
            if (json.isNull("geofenceColor")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceColor(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceColor((String) json.getString("geofenceColor"));
            }
        }
        if (json.has("geofenceOpacity")) {
            if (json.isNull("geofenceOpacity")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceOpacity(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceOpacity((String) json.getString("geofenceOpacity"));
            }
        }
        if (json.has("geofenceBorderColor")) {
            if (json.isNull("geofenceBorderColor")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceBorderColor(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceBorderColor((String) json.getString("geofenceBorderColor"));
            }
        }
        if (json.has("geofenceCenterLatitude")) {
            if (json.isNull("geofenceCenterLatitude")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceCenterLatitude(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceCenterLatitude((String) json.getString("geofenceCenterLatitude"));
            }
        }
        if (json.has("geofenceCenterLongitude")) {
            if (json.isNull("geofenceCenterLongitude")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceCenterLongitude(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceCenterLongitude((String) json.getString("geofenceCenterLongitude"));
            }
        }
        if (json.has("geofenceBorderOpacity")) {
            if (json.isNull("geofenceBorderOpacity")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceBorderOpacity(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceBorderOpacity((String) json.getString("geofenceBorderOpacity"));
            }
        }
        if (json.has("geofenceTravelled")) {
            if (json.isNull("geofenceTravelled")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceTravelled(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceTravelled((String) json.getString("geofenceTravelled"));
            }
        }
        // The list is handled after the scalar fields: a JSON null clears it through the setter;
        // an array replaces its contents by clearing the list and adding each element built by the
        // coordinate proxy's own JSON method with the same update flag.
        if (json.has("coordinatesDto")) {
            if (json.isNull("coordinatesDto")) {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$coordinatesDto(null);
            } else {
                ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmGet$coordinatesDto().clear();
                // Elements are processed in array order, so the stored list keeps the JSON order;
                // getJSONArray throws JSONException when the value is not an array.
                JSONArray array = json.getJSONArray("coordinatesDto");
                for (int i = 0; i < array.length(); i++) {
                    GeofenceCoordinateRealmObject item = GeofenceCoordinateRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmGet$coordinatesDto().add(item);
                }
            }
        }
        // The returned proxy is managed, so reading it reflects what is now stored in the row.
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged model instance, then stores it with
     * copyToRealm at the end. Unknown names are skipped, JSON nulls set the field to null, and
     * IllegalArgumentException is thrown when no geofenceId was read. Unlike the JSONObject path,
     * this one takes no update flag.
     */
    public static GeofenceDetailsRealmObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy: the setters below store values in its Java fields,
        // and nothing is written to the database until copyToRealm.
        final GeofenceDetailsRealmObject obj = new GeofenceDetailsRealmObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("addressId")) {
                // peek lets a JSON null be consumed with skipValue; calling nextString on a null
                // token would throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$addressId(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$addressId((String) reader.nextString());
                }
            } else if (name.equals("address1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$address1(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$address1((String) reader.nextString());
                }
            } else if (name.equals("address2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$address2(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$address2((String) reader.nextString());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$city(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("fullAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$fullAddress(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$fullAddress((String) reader.nextString());
                }
            } else if (name.equals("stateId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$stateId(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$stateId((String) reader.nextString());
                }
            } else if (name.equals("countryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$countryId(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$countryId((String) reader.nextString());
                }
            } else if (name.equals("stateName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$stateName(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$stateName((String) reader.nextString());
                }
            } else if (name.equals("zipCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$zipCode(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$zipCode((String) reader.nextString());
                }
            } else if (name.equals("countryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$countryName(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$countryName((String) reader.nextString());
                }
            } else if (name.equals("geofenceCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceCode(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceCode((String) reader.nextString());
                }
            } else if (name.equals("geofenceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceId(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceId((String) reader.nextString());
                }
                // The flag is set for a JSON null key as well, so an object whose geofenceId is
                // null passes the final check.
                jsonHasPrimaryKey = true;
            } else if (name.equals("geofenceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceName(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceName((String) reader.nextString());
                }
            } else if (name.equals("geofenceRadius")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceRadius(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceRadius((String) reader.nextString());
                }
            } else if (name.equals("geofenceColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceColor(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceColor((String) reader.nextString());
                }
            } else if (name.equals("geofenceOpacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceOpacity(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceOpacity((String) reader.nextString());
                }
            } else if (name.equals("geofenceBorderColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceBorderColor(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceBorderColor((String) reader.nextString());
                }
            } else if (name.equals("geofenceCenterLatitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceCenterLatitude(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceCenterLatitude((String) reader.nextString());
                }
            } else if (name.equals("geofenceCenterLongitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceCenterLongitude(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceCenterLongitude((String) reader.nextString());
                }
            } else if (name.equals("geofenceBorderOpacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceBorderOpacity(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceBorderOpacity((String) reader.nextString());
                }
            } else if (name.equals("geofenceTravelled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceTravelled(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$geofenceTravelled((String) reader.nextString());
                }
            } else if (name.equals("coordinatesDto")) {
                // For a list, a fresh RealmList is installed first, then each array element is
                // read by the coordinate proxy's stream method, which consumes one object per
                // call, and endArray closes the array after the last element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$coordinatesDto(null);
                } else {
                    ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmSet$coordinatesDto(new RealmList<GeofenceCoordinateRealmObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GeofenceCoordinateRealmObject item = GeofenceCoordinateRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                        ((GeofenceDetailsRealmObjectRealmProxyInterface) obj).realmGet$coordinatesDto().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after the whole object has been consumed, so the reader is already
        // past the object when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'geofenceId'.");
        }
        // copyToRealm performs the actual insert of the fields and coordinate elements gathered
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Copies a possibly unmanaged object into the Realm. An object already managed by a Realm at
     * the same path is returned as is, one from a Realm on another thread is rejected, and one
     * already handled in this operation comes from the cache. With update true an existing row
     * with the same geofenceId is updated through update(); otherwise, or when no row matches,
     * copy() creates a new row.
     */
    public static GeofenceDetailsRealmObject copyOrUpdate(Realm realm, GeofenceDetailsRealmObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so there is nothing to copy; an object
                // managed by a different file falls through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it during this operation, so a
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (GeofenceDetailsRealmObject) cachedRealmObject;
        } else {
            GeofenceDetailsRealmObject realmObject = null;
            // canUpdate starts as the caller's flag and is turned off when no row has the key,
            // which routes the object to copy() instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(GeofenceDetailsRealmObject.class);
                long pkColumnIndex = table.getPrimaryKey();
                String value = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceId();
                long rowIndex = -1L;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // Same context handshake as in the JSON path: set the context, construct a
                        // proxy over the found row, clear it in finally. The proxy is cached
                        // before update() runs, so later references to this source during the
                        // update resolve to it.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(GeofenceDetailsRealmObject.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.GeofenceDetailsRealmObjectRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update() overwrites every non-key field from the source, nulls included.
                return update(realm, realmObject, object, cache);
            } else {
                // The caller's update flag is passed on so nested coordinate copies can still
                // update their existing rows.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's geofenceId and copies every other field into it.
     * createObjectInternal gets acceptDefaultValue false, so values the model's constructor
     * assigns are not written; the copied values are then set through the normal setters. The new
     * object is cached before the list is copied, so a reference back to this source reuses it.
     */
    public static GeofenceDetailsRealmObject copy(Realm realm, GeofenceDetailsRealmObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GeofenceDetailsRealmObject) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            GeofenceDetailsRealmObject realmObject = realm.createObjectInternal(GeofenceDetailsRealmObject.class, ((GeofenceDetailsRealmObjectRealmProxyInterface) newObject).realmGet$geofenceId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            GeofenceDetailsRealmObjectRealmProxyInterface realmObjectSource = (GeofenceDetailsRealmObjectRealmProxyInterface) newObject;
            GeofenceDetailsRealmObjectRealmProxyInterface realmObjectCopy = (GeofenceDetailsRealmObjectRealmProxyInterface) realmObject;

            // geofenceId is not copied here because it was passed to createObjectInternal, and its
            // setter throws on a managed object.
            realmObjectCopy.realmSet$addressId(realmObjectSource.realmGet$addressId());
            realmObjectCopy.realmSet$address1(realmObjectSource.realmGet$address1());
            realmObjectCopy.realmSet$address2(realmObjectSource.realmGet$address2());
            realmObjectCopy.realmSet$city(realmObjectSource.realmGet$city());
            realmObjectCopy.realmSet$fullAddress(realmObjectSource.realmGet$fullAddress());
            realmObjectCopy.realmSet$stateId(realmObjectSource.realmGet$stateId());
            realmObjectCopy.realmSet$countryId(realmObjectSource.realmGet$countryId());
            realmObjectCopy.realmSet$stateName(realmObjectSource.realmGet$stateName());
            realmObjectCopy.realmSet$zipCode(realmObjectSource.realmGet$zipCode());
            realmObjectCopy.realmSet$countryName(realmObjectSource.realmGet$countryName());
            realmObjectCopy.realmSet$geofenceCode(realmObjectSource.realmGet$geofenceCode());
            realmObjectCopy.realmSet$geofenceName(realmObjectSource.realmGet$geofenceName());
            realmObjectCopy.realmSet$geofenceRadius(realmObjectSource.realmGet$geofenceRadius());
            realmObjectCopy.realmSet$geofenceColor(realmObjectSource.realmGet$geofenceColor());
            realmObjectCopy.realmSet$geofenceOpacity(realmObjectSource.realmGet$geofenceOpacity());
            realmObjectCopy.realmSet$geofenceBorderColor(realmObjectSource.realmGet$geofenceBorderColor());
            realmObjectCopy.realmSet$geofenceCenterLatitude(realmObjectSource.realmGet$geofenceCenterLatitude());
            realmObjectCopy.realmSet$geofenceCenterLongitude(realmObjectSource.realmGet$geofenceCenterLongitude());
            realmObjectCopy.realmSet$geofenceBorderOpacity(realmObjectSource.realmGet$geofenceBorderOpacity());
            realmObjectCopy.realmSet$geofenceTravelled(realmObjectSource.realmGet$geofenceTravelled());

            // A null source list leaves the new object's list empty; otherwise elements are added
            // in order, reusing cached copies and copying the rest through the coordinate proxy's
            // copyOrUpdate.
            RealmList<GeofenceCoordinateRealmObject> coordinatesDtoList = realmObjectSource.realmGet$coordinatesDto();
            if (coordinatesDtoList != null) {
                // The target is the managed list of the new row, so each add links a row directly.
                RealmList<GeofenceCoordinateRealmObject> coordinatesDtoRealmList = realmObjectCopy.realmGet$coordinatesDto();
                for (int i = 0; i < coordinatesDtoList.size(); i++) {
                    GeofenceCoordinateRealmObject coordinatesDtoItem = coordinatesDtoList.get(i);
                    GeofenceCoordinateRealmObject cachecoordinatesDto = (GeofenceCoordinateRealmObject) cache.get(coordinatesDtoItem);
                    if (cachecoordinatesDto != null) {
                        coordinatesDtoRealmList.add(cachecoordinatesDto);
                    } else {
                        coordinatesDtoRealmList.add(GeofenceCoordinateRealmObjectRealmProxy.copyOrUpdate(realm, coordinatesDtoList.get(i), update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes an object straight into the native table without creating a proxy and returns its row
     * index. An object already managed by a Realm at the same path just returns its own row index.
     * The key must be new: if a row already has this geofenceId, throwDuplicatePrimaryKeyException
     * throws. Null fields are skipped, so the new row keeps its initial value for those columns.
     */
    public static long insert(Realm realm, GeofenceDetailsRealmObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GeofenceDetailsRealmObject.class);
        // All writes below go through this native pointer and the static Table native methods
        // rather than through proxy setters.
        long tableNativePtr = table.getNativeTablePointer();
        GeofenceDetailsRealmObjectColumnInfo columnInfo = (GeofenceDetailsRealmObjectColumnInfo) realm.schema.getColumnInfo(GeofenceDetailsRealmObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row index of -1 means the key is free, so a row is added with the key already set.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the index here lets later elements of the same operation map this object to its
        // row without another lookup.
        cache.put(object, rowIndex);
        String realmGet$addressId = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$addressId();
        // The trailing false marks these as explicit values rather than defaults.
        if (realmGet$addressId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIdIndex, rowIndex, realmGet$addressId, false);
        }
        String realmGet$address1 = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$address1();
        if (realmGet$address1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1Index, rowIndex, realmGet$address1, false);
        }
        String realmGet$address2 = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$address2();
        if (realmGet$address2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2Index, rowIndex, realmGet$address2, false);
        }
        String realmGet$city = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$fullAddress = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$fullAddress();
        if (realmGet$fullAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullAddressIndex, rowIndex, realmGet$fullAddress, false);
        }
        String realmGet$stateId = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$stateId();
        if (realmGet$stateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIdIndex, rowIndex, realmGet$stateId, false);
        }
        String realmGet$countryId = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$countryId();
        if (realmGet$countryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIdIndex, rowIndex, realmGet$countryId, false);
        }
        String realmGet$stateName = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$stateName();
        if (realmGet$stateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateNameIndex, rowIndex, realmGet$stateName, false);
        }
        String realmGet$zipCode = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
        }
        String realmGet$countryName = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
        }
        String realmGet$geofenceCode = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceCode();
        if (realmGet$geofenceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceCodeIndex, rowIndex, realmGet$geofenceCode, false);
        }
        String realmGet$geofenceName = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceName();
        if (realmGet$geofenceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceNameIndex, rowIndex, realmGet$geofenceName, false);
        }
        String realmGet$geofenceRadius = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceRadius();
        if (realmGet$geofenceRadius != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceRadiusIndex, rowIndex, realmGet$geofenceRadius, false);
        }
        String realmGet$geofenceColor = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceColor();
        if (realmGet$geofenceColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceColorIndex, rowIndex, realmGet$geofenceColor, false);
        }
        String realmGet$geofenceOpacity = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceOpacity();
        if (realmGet$geofenceOpacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceOpacityIndex, rowIndex, realmGet$geofenceOpacity, false);
        }
        String realmGet$geofenceBorderColor = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceBorderColor();
        if (realmGet$geofenceBorderColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderColorIndex, rowIndex, realmGet$geofenceBorderColor, false);
        }
        String realmGet$geofenceCenterLatitude = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceCenterLatitude();
        if (realmGet$geofenceCenterLatitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceCenterLatitudeIndex, rowIndex, realmGet$geofenceCenterLatitude, false);
        }
        String realmGet$geofenceCenterLongitude = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceCenterLongitude();
        if (realmGet$geofenceCenterLongitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceCenterLongitudeIndex, rowIndex, realmGet$geofenceCenterLongitude, false);
        }
        String realmGet$geofenceBorderOpacity = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceBorderOpacity();
        if (realmGet$geofenceBorderOpacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderOpacityIndex, rowIndex, realmGet$geofenceBorderOpacity, false);
        }
        String realmGet$geofenceTravelled = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceTravelled();
        if (realmGet$geofenceTravelled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceTravelledIndex, rowIndex, realmGet$geofenceTravelled, false);
        }
        RealmList<GeofenceCoordinateRealmObject> coordinatesDtoList = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$coordinatesDto();
        // Links are appended to the row's link view by native pointer; each coordinate is inserted
        // through its own proxy unless the cache already maps it to a row.
        if (coordinatesDtoList != null) {
            long coordinatesDtoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.coordinatesDtoIndex, rowIndex);
            for (GeofenceCoordinateRealmObject coordinatesDtoItem : coordinatesDtoList) {
                Long cacheItemIndexcoordinatesDto = cache.get(coordinatesDtoItem);
                if (cacheItemIndexcoordinatesDto == null) {
                    cacheItemIndexcoordinatesDto = GeofenceCoordinateRealmObjectRealmProxy.insert(realm, coordinatesDtoItem, cache);
                }
                // Example: for a list of three coordinates where the second is already cached at
                // row 7, the first and third are inserted and all three are linked in list order,
                // with row 7 in the middle.
                LinkView.nativeAdd(coordinatesDtoNativeLinkViewPtr, cacheItemIndexcoordinatesDto);
            }
        }
        // The caller receives the index of the newly added row.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer, column info and key column are looked up
     * once, then each object not yet in the cache is written the same way. Objects already in the
     * cache are skipped, so an object repeated in the batch is inserted once; a key that already
     * exists in the table still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GeofenceDetailsRealmObject.class);
        long tableNativePtr = table.getNativeTablePointer();
        GeofenceDetailsRealmObjectColumnInfo columnInfo = (GeofenceDetailsRealmObjectColumnInfo) realm.schema.getColumnInfo(GeofenceDetailsRealmObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            GeofenceDetailsRealmObject object = (GeofenceDetailsRealmObject) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm are only recorded with their current row
                // index; nothing is written for them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceId();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$addressId = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$addressId();
                if (realmGet$addressId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIdIndex, rowIndex, realmGet$addressId, false);
                }
                String realmGet$address1 = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$address1();
                if (realmGet$address1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1Index, rowIndex, realmGet$address1, false);
                }
                String realmGet$address2 = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$address2();
                if (realmGet$address2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address2Index, rowIndex, realmGet$address2, false);
                }
                String realmGet$city = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                }
                String realmGet$fullAddress = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$fullAddress();
                if (realmGet$fullAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullAddressIndex, rowIndex, realmGet$fullAddress, false);
                }
                String realmGet$stateId = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$stateId();
                if (realmGet$stateId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateIdIndex, rowIndex, realmGet$stateId, false);
                }
                String realmGet$countryId = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$countryId();
                if (realmGet$countryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIdIndex, rowIndex, realmGet$countryId, false);
                }
                String realmGet$stateName = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$stateName();
                if (realmGet$stateName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateNameIndex, rowIndex, realmGet$stateName, false);
                }
                String realmGet$zipCode = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$zipCode();
                if (realmGet$zipCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
                }
                String realmGet$countryName = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
                }
                String realmGet$geofenceCode = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceCode();
                if (realmGet$geofenceCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceCodeIndex, rowIndex, realmGet$geofenceCode, false);
                }
                String realmGet$geofenceName = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceName();
                if (realmGet$geofenceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceNameIndex, rowIndex, realmGet$geofenceName, false);
                }
                String realmGet$geofenceRadius = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceRadius();
                if (realmGet$geofenceRadius != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceRadiusIndex, rowIndex, realmGet$geofenceRadius, false);
                }
                String realmGet$geofenceColor = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceColor();
                if (realmGet$geofenceColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceColorIndex, rowIndex, realmGet$geofenceColor, false);
                }
                String realmGet$geofenceOpacity = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceOpacity();
                if (realmGet$geofenceOpacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceOpacityIndex, rowIndex, realmGet$geofenceOpacity, false);
                }
                String realmGet$geofenceBorderColor = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceBorderColor();
                if (realmGet$geofenceBorderColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderColorIndex, rowIndex, realmGet$geofenceBorderColor, false);
                }
                String realmGet$geofenceCenterLatitude = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceCenterLatitude();
                if (realmGet$geofenceCenterLatitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceCenterLatitudeIndex, rowIndex, realmGet$geofenceCenterLatitude, false);
                }
                String realmGet$geofenceCenterLongitude = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceCenterLongitude();
                if (realmGet$geofenceCenterLongitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceCenterLongitudeIndex, rowIndex, realmGet$geofenceCenterLongitude, false);
                }
                String realmGet$geofenceBorderOpacity = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceBorderOpacity();
                if (realmGet$geofenceBorderOpacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderOpacityIndex, rowIndex, realmGet$geofenceBorderOpacity, false);
                }
                String realmGet$geofenceTravelled = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceTravelled();
                if (realmGet$geofenceTravelled != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceTravelledIndex, rowIndex, realmGet$geofenceTravelled, false);
                }
                // Same list handling as the single insert: cached coordinates are linked without
                // being inserted again.
                RealmList<GeofenceCoordinateRealmObject> coordinatesDtoList = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$coordinatesDto();
                if (coordinatesDtoList != null) {
                    long coordinatesDtoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.coordinatesDtoIndex, rowIndex);
                    for (GeofenceCoordinateRealmObject coordinatesDtoItem : coordinatesDtoList) {
                        Long cacheItemIndexcoordinatesDto = cache.get(coordinatesDtoItem);
                        if (cacheItemIndexcoordinatesDto == null) {
                            cacheItemIndexcoordinatesDto = GeofenceCoordinateRealmObjectRealmProxy.insert(realm, coordinatesDtoItem, cache);
                        }
                        LinkView.nativeAdd(coordinatesDtoNativeLinkViewPtr, cacheItemIndexcoordinatesDto);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of throwing, and every field is
     * written, nulls included, so the row ends up matching the object. The coordinate list is
     * cleared and rebuilt, and a null list on the object leaves it empty.
     */
    public static long insertOrUpdate(Realm realm, GeofenceDetailsRealmObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GeofenceDetailsRealmObject.class);
        long tableNativePtr = table.getNativeTablePointer();
        GeofenceDetailsRealmObjectColumnInfo columnInfo = (GeofenceDetailsRealmObjectColumnInfo) realm.schema.getColumnInfo(GeofenceDetailsRealmObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When the key is found, the existing row index is kept and its columns are overwritten
        // below.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$addressId = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$addressId();
        if (realmGet$addressId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIdIndex, rowIndex, realmGet$addressId, false);
        } else {
            // Explicit null writes are what set this apart from insert: a stored value is cleared
            // when the object's field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIdIndex, rowIndex, false);
        }
        String realmGet$address1 = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$address1();
        if (realmGet$address1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1Index, rowIndex, realmGet$address1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address1Index, rowIndex, false);
        }
        String realmGet$address2 = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$address2();
        if (realmGet$address2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2Index, rowIndex, realmGet$address2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address2Index, rowIndex, false);
        }
        String realmGet$city = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$fullAddress = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$fullAddress();
        if (realmGet$fullAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullAddressIndex, rowIndex, realmGet$fullAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullAddressIndex, rowIndex, false);
        }
        String realmGet$stateId = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$stateId();
        if (realmGet$stateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIdIndex, rowIndex, realmGet$stateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIdIndex, rowIndex, false);
        }
        String realmGet$countryId = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$countryId();
        if (realmGet$countryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIdIndex, rowIndex, realmGet$countryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIdIndex, rowIndex, false);
        }
        String realmGet$stateName = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$stateName();
        if (realmGet$stateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateNameIndex, rowIndex, realmGet$stateName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateNameIndex, rowIndex, false);
        }
        String realmGet$zipCode = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, false);
        }
        String realmGet$countryName = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
        }
        String realmGet$geofenceCode = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceCode();
        if (realmGet$geofenceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceCodeIndex, rowIndex, realmGet$geofenceCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceCodeIndex, rowIndex, false);
        }
        String realmGet$geofenceName = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceName();
        if (realmGet$geofenceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceNameIndex, rowIndex, realmGet$geofenceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceNameIndex, rowIndex, false);
        }
        String realmGet$geofenceRadius = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceRadius();
        if (realmGet$geofenceRadius != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceRadiusIndex, rowIndex, realmGet$geofenceRadius, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceRadiusIndex, rowIndex, false);
        }
        String realmGet$geofenceColor = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceColor();
        if (realmGet$geofenceColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceColorIndex, rowIndex, realmGet$geofenceColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceColorIndex, rowIndex, false);
        }
        String realmGet$geofenceOpacity = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceOpacity();
        if (realmGet$geofenceOpacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceOpacityIndex, rowIndex, realmGet$geofenceOpacity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceOpacityIndex, rowIndex, false);
        }
        String realmGet$geofenceBorderColor = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceBorderColor();
        if (realmGet$geofenceBorderColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderColorIndex, rowIndex, realmGet$geofenceBorderColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceBorderColorIndex, rowIndex, false);
        }
        String realmGet$geofenceCenterLatitude = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceCenterLatitude();
        if (realmGet$geofenceCenterLatitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceCenterLatitudeIndex, rowIndex, realmGet$geofenceCenterLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceCenterLatitudeIndex, rowIndex, false);
        }
        String realmGet$geofenceCenterLongitude = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceCenterLongitude();
        if (realmGet$geofenceCenterLongitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceCenterLongitudeIndex, rowIndex, realmGet$geofenceCenterLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceCenterLongitudeIndex, rowIndex, false);
        }
        String realmGet$geofenceBorderOpacity = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceBorderOpacity();
        if (realmGet$geofenceBorderOpacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderOpacityIndex, rowIndex, realmGet$geofenceBorderOpacity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceBorderOpacityIndex, rowIndex, false);
        }
        String realmGet$geofenceTravelled = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceTravelled();
        if (realmGet$geofenceTravelled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceTravelledIndex, rowIndex, realmGet$geofenceTravelled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceTravelledIndex, rowIndex, false);
        }
        // The link view is cleared whether or not the object's list is null, so a null list
        // empties the stored list.
        long coordinatesDtoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.coordinatesDtoIndex, rowIndex);
        LinkView.nativeClear(coordinatesDtoNativeLinkViewPtr);
        RealmList<GeofenceCoordinateRealmObject> coordinatesDtoList = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$coordinatesDto();
        if (coordinatesDtoList != null) {
            for (GeofenceCoordinateRealmObject coordinatesDtoItem : coordinatesDtoList) {
                Long cacheItemIndexcoordinatesDto = cache.get(coordinatesDtoItem);
                if (cacheItemIndexcoordinatesDto == null) {
                    // Nested elements go through insertOrUpdate as well, so the same upsert rules
                    // apply to the coordinates.
                    cacheItemIndexcoordinatesDto = GeofenceCoordinateRealmObjectRealmProxy.insertOrUpdate(realm, coordinatesDtoItem, cache);
                }
                LinkView.nativeAdd(coordinatesDtoNativeLinkViewPtr, cacheItemIndexcoordinatesDto);
            }
        }
        // Returns the row index, whether the row was newly added or reused.
        return rowIndex;
    }

    /**
     * Batch upsert sharing one table lookup across all objects: cache hits are skipped, objects
     * managed by this Realm are recorded by row index, and the rest are written field by field as
     * in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GeofenceDetailsRealmObject.class);
        long tableNativePtr = table.getNativeTablePointer();
        GeofenceDetailsRealmObjectColumnInfo columnInfo = (GeofenceDetailsRealmObjectColumnInfo) realm.schema.getColumnInfo(GeofenceDetailsRealmObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            GeofenceDetailsRealmObject object = (GeofenceDetailsRealmObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((GeofenceDetailsRealmObjectRealmProxyInterface) object).realmGet$geofenceId();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key adds a row; a found key reuses that row without error.
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$addressId = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$addressId();
                if (realmGet$addressId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIdIndex, rowIndex, realmGet$addressId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIdIndex, rowIndex, false);
                }
                String realmGet$address1 = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$address1();
                if (realmGet$address1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address1Index, rowIndex, realmGet$address1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address1Index, rowIndex, false);
                }
                String realmGet$address2 = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$address2();
                if (realmGet$address2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address2Index, rowIndex, realmGet$address2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address2Index, rowIndex, false);
                }
                String realmGet$city = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
                }
                String realmGet$fullAddress = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$fullAddress();
                if (realmGet$fullAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullAddressIndex, rowIndex, realmGet$fullAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fullAddressIndex, rowIndex, false);
                }
                String realmGet$stateId = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$stateId();
                if (realmGet$stateId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateIdIndex, rowIndex, realmGet$stateId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateIdIndex, rowIndex, false);
                }
                String realmGet$countryId = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$countryId();
                if (realmGet$countryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIdIndex, rowIndex, realmGet$countryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryIdIndex, rowIndex, false);
                }
                String realmGet$stateName = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$stateName();
                if (realmGet$stateName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateNameIndex, rowIndex, realmGet$stateName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateNameIndex, rowIndex, false);
                }
                String realmGet$zipCode = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$zipCode();
                if (realmGet$zipCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, realmGet$zipCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeIndex, rowIndex, false);
                }
                String realmGet$countryName = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
                }
                String realmGet$geofenceCode = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceCode();
                if (realmGet$geofenceCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceCodeIndex, rowIndex, realmGet$geofenceCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceCodeIndex, rowIndex, false);
                }
                String realmGet$geofenceName = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceName();
                if (realmGet$geofenceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceNameIndex, rowIndex, realmGet$geofenceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceNameIndex, rowIndex, false);
                }
                String realmGet$geofenceRadius = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceRadius();
                if (realmGet$geofenceRadius != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceRadiusIndex, rowIndex, realmGet$geofenceRadius, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceRadiusIndex, rowIndex, false);
                }
                String realmGet$geofenceColor = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceColor();
                if (realmGet$geofenceColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceColorIndex, rowIndex, realmGet$geofenceColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceColorIndex, rowIndex, false);
                }
                String realmGet$geofenceOpacity = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceOpacity();
                if (realmGet$geofenceOpacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceOpacityIndex, rowIndex, realmGet$geofenceOpacity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceOpacityIndex, rowIndex, false);
                }
                String realmGet$geofenceBorderColor = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceBorderColor();
                if (realmGet$geofenceBorderColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderColorIndex, rowIndex, realmGet$geofenceBorderColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceBorderColorIndex, rowIndex, false);
                }
                String realmGet$geofenceCenterLatitude = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceCenterLatitude();
                if (realmGet$geofenceCenterLatitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceCenterLatitudeIndex, rowIndex, realmGet$geofenceCenterLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceCenterLatitudeIndex, rowIndex, false);
                }
                String realmGet$geofenceCenterLongitude = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceCenterLongitude();
                if (realmGet$geofenceCenterLongitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceCenterLongitudeIndex, rowIndex, realmGet$geofenceCenterLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceCenterLongitudeIndex, rowIndex, false);
                }
                String realmGet$geofenceBorderOpacity = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceBorderOpacity();
                if (realmGet$geofenceBorderOpacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderOpacityIndex, rowIndex, realmGet$geofenceBorderOpacity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceBorderOpacityIndex, rowIndex, false);
                }
                String realmGet$geofenceTravelled = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$geofenceTravelled();
                if (realmGet$geofenceTravelled != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceTravelledIndex, rowIndex, realmGet$geofenceTravelled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceTravelledIndex, rowIndex, false);
                }
                // Clearing per object means the stored list matches this object's list once the
                // loop below has run.
                long coordinatesDtoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.coordinatesDtoIndex, rowIndex);
                LinkView.nativeClear(coordinatesDtoNativeLinkViewPtr);
                RealmList<GeofenceCoordinateRealmObject> coordinatesDtoList = ((GeofenceDetailsRealmObjectRealmProxyInterface)object).realmGet$coordinatesDto();
                if (coordinatesDtoList != null) {
                    for (GeofenceCoordinateRealmObject coordinatesDtoItem : coordinatesDtoList) {
                        Long cacheItemIndexcoordinatesDto = cache.get(coordinatesDtoItem);
                        if (cacheItemIndexcoordinatesDto == null) {
                            cacheItemIndexcoordinatesDto = GeofenceCoordinateRealmObjectRealmProxy.insertOrUpdate(realm, coordinatesDtoItem, cache);
                        }
                        LinkView.nativeAdd(coordinatesDtoNativeLinkViewPtr, cacheItemIndexcoordinatesDto);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the coordinate list down to
     * maxDepth. The cache records each copy with the shallowest depth it was made at, so shared
     * elements are copied once and an object first met deep is refilled when met again higher up.
     * Example: with maxDepth 0 the fields are copied and coordinatesDto is null; with maxDepth 1
     * each coordinate is detached at depth 1.
     */
    public static GeofenceDetailsRealmObject createDetachedCopy(GeofenceDetailsRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth nothing is copied and null is returned; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GeofenceDetailsRealmObject unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links were followed at
                // least this far; the cached copy is reused as is.
                return (GeofenceDetailsRealmObject)cachedObject.object;
            }
            // Met at a shallower depth than before, so the same unmanaged object is refilled and
            // its list can go one level deeper; recording the new depth stops it being refilled
            // again at this depth.
            unmanagedObject = (GeofenceDetailsRealmObject)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // Cached before the fields are copied, so a link back to this object during the list
            // copy resolves to this same instance.
            unmanagedObject = new GeofenceDetailsRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        GeofenceDetailsRealmObjectRealmProxyInterface unmanagedCopy = (GeofenceDetailsRealmObjectRealmProxyInterface) unmanagedObject;
        GeofenceDetailsRealmObjectRealmProxyInterface realmSource = (GeofenceDetailsRealmObjectRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$addressId(realmSource.realmGet$addressId());
        unmanagedCopy.realmSet$address1(realmSource.realmGet$address1());
        unmanagedCopy.realmSet$address2(realmSource.realmGet$address2());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$fullAddress(realmSource.realmGet$fullAddress());
        unmanagedCopy.realmSet$stateId(realmSource.realmGet$stateId());
        unmanagedCopy.realmSet$countryId(realmSource.realmGet$countryId());
        unmanagedCopy.realmSet$stateName(realmSource.realmGet$stateName());
        unmanagedCopy.realmSet$zipCode(realmSource.realmGet$zipCode());
        unmanagedCopy.realmSet$countryName(realmSource.realmGet$countryName());
        unmanagedCopy.realmSet$geofenceCode(realmSource.realmGet$geofenceCode());
        // The key is copied too, unlike in copy() and update(), because the target is a plain
        // model whose setter stores the field.
        unmanagedCopy.realmSet$geofenceId(realmSource.realmGet$geofenceId());
        unmanagedCopy.realmSet$geofenceName(realmSource.realmGet$geofenceName());
        unmanagedCopy.realmSet$geofenceRadius(realmSource.realmGet$geofenceRadius());
        unmanagedCopy.realmSet$geofenceColor(realmSource.realmGet$geofenceColor());
        unmanagedCopy.realmSet$geofenceOpacity(realmSource.realmGet$geofenceOpacity());
        unmanagedCopy.realmSet$geofenceBorderColor(realmSource.realmGet$geofenceBorderColor());
        unmanagedCopy.realmSet$geofenceCenterLatitude(realmSource.realmGet$geofenceCenterLatitude());
        unmanagedCopy.realmSet$geofenceCenterLongitude(realmSource.realmGet$geofenceCenterLongitude());
        unmanagedCopy.realmSet$geofenceBorderOpacity(realmSource.realmGet$geofenceBorderOpacity());
        unmanagedCopy.realmSet$geofenceTravelled(realmSource.realmGet$geofenceTravelled());

        // Deep copy of coordinatesDto
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so an
            // object cut off at the limit can be told apart from one with no coordinates.
            unmanagedCopy.realmSet$coordinatesDto(null);
        } else {
            final RealmList<GeofenceCoordinateRealmObject> managedcoordinatesDtoList = realmSource.realmGet$coordinatesDto();
            final RealmList<GeofenceCoordinateRealmObject> unmanagedcoordinatesDtoList = new RealmList<GeofenceCoordinateRealmObject>();
            // The new list is installed before it is filled, so the object already refers to it
            // while elements are added.
            unmanagedCopy.realmSet$coordinatesDto(unmanagedcoordinatesDtoList);
            // Elements are detached one level deeper; example: at currentDepth 1 with maxDepth 3,
            // the coordinates are copied at depth 2.
            int nextDepth = currentDepth + 1;
            int size = managedcoordinatesDtoList.size();
            for (int i = 0; i < size; i++) {
                GeofenceCoordinateRealmObject item = GeofenceCoordinateRealmObjectRealmProxy.createDetachedCopy(managedcoordinatesDtoList.get(i), nextDepth, maxDepth, cache);
                unmanagedcoordinatesDtoList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed target except geofenceId with the source's values,
     * nulls included, then replaces the target's coordinate list by clearing it and refilling it
     * from the source, reusing cached copies and copying the rest with update true. A null source
     * list leaves the target list empty.
     */
    static GeofenceDetailsRealmObject update(Realm realm, GeofenceDetailsRealmObject realmObject, GeofenceDetailsRealmObject newObject, Map<RealmModel, RealmObjectProxy> cache) {
        GeofenceDetailsRealmObjectRealmProxyInterface realmObjectTarget = (GeofenceDetailsRealmObjectRealmProxyInterface) realmObject;
        GeofenceDetailsRealmObjectRealmProxyInterface realmObjectSource = (GeofenceDetailsRealmObjectRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$addressId(realmObjectSource.realmGet$addressId());
        realmObjectTarget.realmSet$address1(realmObjectSource.realmGet$address1());
        realmObjectTarget.realmSet$address2(realmObjectSource.realmGet$address2());
        realmObjectTarget.realmSet$city(realmObjectSource.realmGet$city());
        realmObjectTarget.realmSet$fullAddress(realmObjectSource.realmGet$fullAddress());
        realmObjectTarget.realmSet$stateId(realmObjectSource.realmGet$stateId());
        realmObjectTarget.realmSet$countryId(realmObjectSource.realmGet$countryId());
        realmObjectTarget.realmSet$stateName(realmObjectSource.realmGet$stateName());
        realmObjectTarget.realmSet$zipCode(realmObjectSource.realmGet$zipCode());
        realmObjectTarget.realmSet$countryName(realmObjectSource.realmGet$countryName());
        realmObjectTarget.realmSet$geofenceCode(realmObjectSource.realmGet$geofenceCode());
        realmObjectTarget.realmSet$geofenceName(realmObjectSource.realmGet$geofenceName());
        realmObjectTarget.realmSet$geofenceRadius(realmObjectSource.realmGet$geofenceRadius());
        realmObjectTarget.realmSet$geofenceColor(realmObjectSource.realmGet$geofenceColor());
        realmObjectTarget.realmSet$geofenceOpacity(realmObjectSource.realmGet$geofenceOpacity());
        realmObjectTarget.realmSet$geofenceBorderColor(realmObjectSource.realmGet$geofenceBorderColor());
        realmObjectTarget.realmSet$geofenceCenterLatitude(realmObjectSource.realmGet$geofenceCenterLatitude());
        realmObjectTarget.realmSet$geofenceCenterLongitude(realmObjectSource.realmGet$geofenceCenterLongitude());
        realmObjectTarget.realmSet$geofenceBorderOpacity(realmObjectSource.realmGet$geofenceBorderOpacity());
        realmObjectTarget.realmSet$geofenceTravelled(realmObjectSource.realmGet$geofenceTravelled());
        RealmList<GeofenceCoordinateRealmObject> coordinatesDtoList = realmObjectSource.realmGet$coordinatesDto();
        RealmList<GeofenceCoordinateRealmObject> coordinatesDtoRealmList = realmObjectTarget.realmGet$coordinatesDto();
        // Cleared before the loop, so the target keeps no elements that are missing from the
        // source.
        coordinatesDtoRealmList.clear();
        if (coordinatesDtoList != null) {
            for (int i = 0; i < coordinatesDtoList.size(); i++) {
                GeofenceCoordinateRealmObject coordinatesDtoItem = coordinatesDtoList.get(i);
                GeofenceCoordinateRealmObject cachecoordinatesDto = (GeofenceCoordinateRealmObject) cache.get(coordinatesDtoItem);
                if (cachecoordinatesDto != null) {
                    coordinatesDtoRealmList.add(cachecoordinatesDto);
                } else {
                    coordinatesDtoRealmList.add(GeofenceCoordinateRealmObjectRealmProxy.copyOrUpdate(realm, coordinatesDtoList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Formats each field as {name:value} in field order inside brackets; null values print as the
     * text null and the coordinate list prints only its size, for example
     * RealmList<GeofenceCoordinateRealmObject>[3]. An invalid object prints Invalid object
     * instead.
     */
    @Override
    public String toString() {
        // Checked first so the getters below are not called on an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GeofenceDetailsRealmObject = [");
        stringBuilder.append("{addressId:");
        stringBuilder.append(realmGet$addressId() != null ? realmGet$addressId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address1:");
        stringBuilder.append(realmGet$address1() != null ? realmGet$address1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address2:");
        stringBuilder.append(realmGet$address2() != null ? realmGet$address2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullAddress:");
        stringBuilder.append(realmGet$fullAddress() != null ? realmGet$fullAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateId:");
        stringBuilder.append(realmGet$stateId() != null ? realmGet$stateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryId:");
        stringBuilder.append(realmGet$countryId() != null ? realmGet$countryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateName:");
        stringBuilder.append(realmGet$stateName() != null ? realmGet$stateName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zipCode:");
        stringBuilder.append(realmGet$zipCode() != null ? realmGet$zipCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName() != null ? realmGet$countryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceCode:");
        stringBuilder.append(realmGet$geofenceCode() != null ? realmGet$geofenceCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceId:");
        stringBuilder.append(realmGet$geofenceId() != null ? realmGet$geofenceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceName:");
        stringBuilder.append(realmGet$geofenceName() != null ? realmGet$geofenceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceRadius:");
        stringBuilder.append(realmGet$geofenceRadius() != null ? realmGet$geofenceRadius() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceColor:");
        stringBuilder.append(realmGet$geofenceColor() != null ? realmGet$geofenceColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceOpacity:");
        stringBuilder.append(realmGet$geofenceOpacity() != null ? realmGet$geofenceOpacity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceBorderColor:");
        stringBuilder.append(realmGet$geofenceBorderColor() != null ? realmGet$geofenceBorderColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceCenterLatitude:");
        stringBuilder.append(realmGet$geofenceCenterLatitude() != null ? realmGet$geofenceCenterLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceCenterLongitude:");
        stringBuilder.append(realmGet$geofenceCenterLongitude() != null ? realmGet$geofenceCenterLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceBorderOpacity:");
        stringBuilder.append(realmGet$geofenceBorderOpacity() != null ? realmGet$geofenceBorderOpacity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceTravelled:");
        stringBuilder.append(realmGet$geofenceTravelled() != null ? realmGet$geofenceTravelled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coordinatesDto:");
        stringBuilder.append("RealmList<GeofenceCoordinateRealmObject>[").append(realmGet$coordinatesDto().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code the Realm and row behind this proxy; insert and the list setter use it to
     * compare Realms and read row indices.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same three things equals compares, so
     * equal proxies hash alike. Field values play no part, so writing a field does not change the
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low ones keeps large row indices from losing their
        // upper half in the int cast; example: row index 5 contributes (int)(5 ^ 0), which is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they view the same row: same Realm path, same table name and same
     * row index. Separate proxy instances for one row compare equal, while a plain unmanaged model
     * never equals a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeofenceDetailsRealmObjectRealmProxy aGeofenceDetailsRealmObject = (GeofenceDetailsRealmObjectRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGeofenceDetailsRealmObject.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path against a non-null
        // one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGeofenceDetailsRealmObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aGeofenceDetailsRealmObject.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same prefixed name that initTable and validateTable use for the backing table.
     */
    public static String getTableName() {
        return "class_GeofenceDetailsRealmObject";
    }
}
