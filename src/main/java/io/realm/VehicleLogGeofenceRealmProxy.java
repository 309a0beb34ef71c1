/*
 * Binds the VehicleLogGeofence model to a Realm table with nine columns: eight nullable strings
 * keyed by the geofenceId primary key, and a link list of GeofenceCoordinateRealmObject rows. The
 * nested column-info class resolves column indices. Each proxy instance reads those indices along
 * with a ProxyState (realm plus row), which it takes from the thread-local
 * BaseRealm.objectContext; callers must set that context before constructing a proxy and clear it
 * afterwards. The instance accessors read and write the bound row. The static methods define and
 * check the schema, build rows from JSON, copy or upsert unmanaged objects, bulk-insert through
 * native table handles and make detached copies, handing each coordinate element to
 * GeofenceCoordinateRealmObjectRealmProxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.realmdbmodels.GeofenceCoordinateRealmObject;
import com.telnovia.v2.realmdbmodels.VehicleLogGeofence;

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

/**
 * Each instance stands for one managed row. Reads and writes go through the row held by
 * proxyState, at the column positions held by columnInfo. None of the accessors below touch the
 * superclass fields. equals and hashCode depend only on realm path, table name and row index, so
 * two proxies for the same row compare equal.
 */
public class VehicleLogGeofenceRealmProxy extends VehicleLogGeofence
    implements RealmObjectProxy, VehicleLogGeofenceRealmProxyInterface {

    /**
     * Holds the column index of each of the nine persisted fields, resolved against one table,
     * plus a name-to-index map handed to ColumnInfo through setIndicesMap. Proxies get an instance
     * from the object context, and the static helpers get one from realm.schema.getColumnInfo.
     */
    static final class VehicleLogGeofenceColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column positions in the table, filled in by the constructor or by copyColumnInfoFrom.
         * Every accessor and every native insert path uses these numbers rather than column names,
         * so they must belong to the table the row lives in.
         */
        public long geofenceIdIndex;
        public long geofenceColorIndex;
        public long geofenceRadiusIndex;
        public long geofenceOpacityIndex;
        public long geofenceBorderOpacityIndex;
        public long geofenceBorderColorIndex;
        public long geofenceCodeIndex;
        public long geofenceNameIndex;
        public long coordinatesDtoIndex;

        /**
         * Resolves each field's index by name with getValidColumnIndex, passing the realm path and
         * class name along, and records the same value in a map keyed by field name. The fields
         * and the map must stay in step: a new persisted field needs both its assignment and its
         * put here, plus a line in copyColumnInfoFrom.
         */
        VehicleLogGeofenceColumnInfo(String path, Table table) {
            // Initial capacity of nine, one slot per field listed in FIELD_NAMES.
            Map<String,Long> indicesMap = new HashMap<String, Long>(9);
            this.geofenceIdIndex = getValidColumnIndex(path, table, "VehicleLogGeofence", "geofenceId");
            indicesMap.put("geofenceId", this.geofenceIdIndex);
            this.geofenceColorIndex = getValidColumnIndex(path, table, "VehicleLogGeofence", "geofenceColor");
            indicesMap.put("geofenceColor", this.geofenceColorIndex);
            this.geofenceRadiusIndex = getValidColumnIndex(path, table, "VehicleLogGeofence", "geofenceRadius");
            indicesMap.put("geofenceRadius", this.geofenceRadiusIndex);
            this.geofenceOpacityIndex = getValidColumnIndex(path, table, "VehicleLogGeofence", "geofenceOpacity");
            indicesMap.put("geofenceOpacity", this.geofenceOpacityIndex);
            this.geofenceBorderOpacityIndex = getValidColumnIndex(path, table, "VehicleLogGeofence", "geofenceBorderOpacity");
            indicesMap.put("geofenceBorderOpacity", this.geofenceBorderOpacityIndex);
            this.geofenceBorderColorIndex = getValidColumnIndex(path, table, "VehicleLogGeofence", "geofenceBorderColor");
            indicesMap.put("geofenceBorderColor", this.geofenceBorderColorIndex);
            this.geofenceCodeIndex = getValidColumnIndex(path, table, "VehicleLogGeofence", "geofenceCode");
            indicesMap.put("geofenceCode", this.geofenceCodeIndex);
            this.geofenceNameIndex = getValidColumnIndex(path, table, "VehicleLogGeofence", "geofenceName");
            indicesMap.put("geofenceName", this.geofenceNameIndex);
            this.coordinatesDtoIndex = getValidColumnIndex(path, table, "VehicleLogGeofence", "coordinatesDto");
            indicesMap.put("coordinatesDto", this.coordinatesDtoIndex);

            setIndicesMap(indicesMap);
        }

         /**
          * Overwrites every index with the values of another instance of this class and takes over
          * its indices map as is. The cast throws ClassCastException if a different ColumnInfo
          * subtype is passed in.
          */
         @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final VehicleLogGeofenceColumnInfo src = (VehicleLogGeofenceColumnInfo) other;
            this.geofenceIdIndex = src.geofenceIdIndex;
            this.geofenceColorIndex = src.geofenceColorIndex;
            this.geofenceRadiusIndex = src.geofenceRadiusIndex;
            this.geofenceOpacityIndex = src.geofenceOpacityIndex;
            this.geofenceBorderOpacityIndex = src.geofenceBorderOpacityIndex;
            this.geofenceBorderColorIndex = src.geofenceBorderColorIndex;
            this.geofenceCodeIndex = src.geofenceCodeIndex;
            this.geofenceNameIndex = src.geofenceNameIndex;
            this.coordinatesDtoIndex = src.coordinatesDtoIndex;

            setIndicesMap(src.getIndicesMap());
        }

         /**
          * Narrows the return type of ColumnInfo's clone, so callers get a
          * VehicleLogGeofenceColumnInfo without casting.
          */
         @Override
        public final VehicleLogGeofenceColumnInfo clone() {
            return (VehicleLogGeofenceColumnInfo) super.clone();
        }

     }
    /**
     * Column indices for this proxy's table, set by injectObjectContext from the thread's object
     * context.
     */
    private VehicleLogGeofenceColumnInfo columnInfo;
    /**
     * The realm and row this proxy is bound to, along with the construction flag, the
     * accept-default flag and the excluded field names. It is null until injectObjectContext runs.
     */
    private ProxyState<VehicleLogGeofence> proxyState;
    /**
     * Wrapper around the coordinatesDto link list, built on first use and kept so repeated
     * realmGet$coordinatesDto calls return the same RealmList object.
     */
    private RealmList<GeofenceCoordinateRealmObject> coordinatesDtoRealmList;
    /**
     * Persisted field names in column order, matching the nine properties added by
     * createRealmObjectSchema and initTable; getFieldNames exposes the list read-only.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("geofenceId");
        fieldNames.add("geofenceColor");
        fieldNames.add("geofenceRadius");
        fieldNames.add("geofenceOpacity");
        fieldNames.add("geofenceBorderOpacity");
        fieldNames.add("geofenceBorderColor");
        fieldNames.add("geofenceCode");
        fieldNames.add("geofenceName");
        fieldNames.add("coordinatesDto");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. Callers first load BaseRealm.objectContext with realm, row and column info,
     * then construct, then clear the context. The null check matters because the
     * VehicleLogGeofence constructor may already have called an accessor, which injected the
     * context. proxyState has no initializer, so a value set during the superclass constructor
     * survives into this one.
     */
    VehicleLogGeofenceRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // From here on isUnderConstruction is false, so setters take the managed path and
        // realmSet$geofenceId throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and excluded fields out of the
     * thread-local context into a fresh ProxyState. The context must already be set on this
     * thread, and the cast assumes it holds column info for this class.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VehicleLogGeofenceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VehicleLogGeofence>(VehicleLogGeofence.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows this pattern: inject the context if needed, run checkIfValid on the
     * realm, then read the cell at this field's column index of the bound row as a string.
     */
    @SuppressWarnings("cast")
    public String realmGet$geofenceId() {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // geofenceIdIndex is the key column that initTable marks as primary key and validateTable
        // checks.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceIdIndex);
    }

    /**
     * geofenceId is the primary key, so this setter never writes it. While the object is still
     * under construction the call returns without effect. The key is written when the row is
     * created instead: copy and createOrUpdateUsingJsonObject pass it to createObjectInternal, and
     * the insert paths pass it to addEmptyRowWithPrimaryKey.
     */
    public void realmSet$geofenceId(String value) {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }

        // Primary keys are only settable the first time.
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs first, so an invalid realm is reported before the
            // primary-key exception.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'geofenceId' cannot be changed after object was created.");
        }
    }

    /**
     * Same read pattern as realmGet$geofenceId, for the geofenceColor column.
     */
    @SuppressWarnings("cast")
    public String realmGet$geofenceColor() {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceColorIndex);
    }

    /**
     * This setter has two paths. During construction, the value is written only when the context
     * accepts default values, and it goes through the Table by column and row index; otherwise it
     * is dropped. After construction, the realm is validated and the value is written through the
     * Row. In both paths a null value becomes setNull rather than a string write.
     */
    public void realmSet$geofenceColor(String value) {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, anything assigned while the proxy
            // is being built is discarded. This way, a constructor run against an existing row
            // leaves that row's stored cells untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This write goes through the row's table with an explicit row index and a trailing
            // true flag, unlike the managed path below, which writes through the Row itself.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.geofenceColorIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Managed path: checkIfValid first, then null maps to setNull and any other value to
        // setString on the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geofenceColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.geofenceColorIndex, value);
    }

    /**
     * Same read pattern as the other string getters, for the geofenceRadius column; the value is
     * stored and returned as a string.
     */
    @SuppressWarnings("cast")
    public String realmGet$geofenceRadius() {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceRadiusIndex);
    }

    /**
     * Same construction and managed write paths as realmSet$geofenceColor, targeting
     * geofenceRadiusIndex; null clears the cell.
     */
    public void realmSet$geofenceRadius(String value) {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceRadiusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.geofenceRadiusIndex, row.getIndex(), value, true);
            }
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
     * Reads the geofenceOpacity column as a string after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$geofenceOpacity() {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceOpacityIndex);
    }

    /**
     * Same two write paths as realmSet$geofenceColor, on geofenceOpacityIndex.
     */
    public void realmSet$geofenceOpacity(String value) {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceOpacityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.geofenceOpacityIndex, row.getIndex(), value, true);
            }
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
     * Reads the geofenceBorderOpacity column as a string after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$geofenceBorderOpacity() {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceBorderOpacityIndex);
    }

    /**
     * Same two write paths as realmSet$geofenceColor, on geofenceBorderOpacityIndex.
     */
    public void realmSet$geofenceBorderOpacity(String value) {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceBorderOpacityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.geofenceBorderOpacityIndex, row.getIndex(), value, true);
            }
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
     * Reads the geofenceBorderColor column as a string after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$geofenceBorderColor() {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceBorderColorIndex);
    }

    /**
     * Same two write paths as realmSet$geofenceColor, on geofenceBorderColorIndex.
     */
    public void realmSet$geofenceBorderColor(String value) {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceBorderColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.geofenceBorderColorIndex, row.getIndex(), value, true);
            }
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
     * Reads the geofenceCode column as a string after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$geofenceCode() {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceCodeIndex);
    }

    /**
     * Same two write paths as realmSet$geofenceColor, on geofenceCodeIndex.
     */
    public void realmSet$geofenceCode(String value) {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.geofenceCodeIndex, row.getIndex(), value, true);
            }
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
     * Reads the geofenceName column as a string after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$geofenceName() {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geofenceNameIndex);
    }

    /**
     * Same two write paths as realmSet$geofenceColor, on geofenceNameIndex.
     */
    public void realmSet$geofenceName(String value) {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geofenceNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.geofenceNameIndex, row.getIndex(), value, true);
            }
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
     * Returns the cached RealmList if one exists. Otherwise it wraps the LinkView at
     * coordinatesDtoIndex in a new RealmList tied to this realm and caches it. The list rests on
     * that LinkView, which is how createOrUpdateUsingJsonObject and update can clear it and append
     * to it.
     */
    public RealmList<GeofenceCoordinateRealmObject> realmGet$coordinatesDto() {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        // Validity is checked even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (coordinatesDtoRealmList != null) {
            return coordinatesDtoRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.coordinatesDtoIndex);
            // The RealmList is cached in a field, so every later call on this proxy hands back
            // this same object.
            coordinatesDtoRealmList = new RealmList<GeofenceCoordinateRealmObject>(GeofenceCoordinateRealmObject.class, linkView, proxyState.getRealm$realm());
            return coordinatesDtoRealmList;
        }
    }

    /**
     * Replaces the whole coordinatesDto link list. During construction, an unmanaged list is
     * converted first: each non-null unmanaged element is copied in with copyToRealm, while null
     * and already managed elements are kept as they are. Then, in both paths, the existing links
     * are cleared and one link per element is added, so passing null leaves the list empty rather
     * than unchanged.
     */
    public void realmSet$coordinatesDto(RealmList<GeofenceCoordinateRealmObject> value) {
        if (proxyState == null) {
            // Called from model's the constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // As with the string setters, a context that refuses default values drops this
            // assignment while the proxy is being built.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts coordinatesDto here when the JSON carries that
            // key. In that case a list assigned by the model's constructor is skipped, and the
            // JSON array fills the field afterwards.
            if (proxyState.getExcludeFields$realm().contains("coordinatesDto")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast assumes the bound realm is a Realm instance, since copyToRealm on it is
                // what turns each unmanaged element into a row.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GeofenceCoordinateRealmObject> original = value;
                value = new RealmList<GeofenceCoordinateRealmObject>();
                for (GeofenceCoordinateRealmObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.coordinatesDtoIndex);
        // Clearing happens before the null check, so null is stored as an empty list.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // By now every element must be a managed, valid object; an unmanaged element passed
            // after construction, or a deleted one, ends in IllegalArgumentException.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Links may only point into this same realm instance. This is a reference comparison,
            // so a different instance opened on the same file also fails.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each link stores the row index of the element's bound row.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Registers the VehicleLogGeofence class in the schema only once; if it already exists, the
     * stored definition is returned unchanged. A missing GeofenceCoordinateRealmObject schema is
     * created first, because the LIST property needs it as its target.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("VehicleLogGeofence")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("VehicleLogGeofence");
            // geofenceId is the only property created with its two middle flags set to true;
            // initTable and validateTable treat the same field as primary key with a search index.
            realmObjectSchema.add(new Property("geofenceId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("geofenceColor", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceRadius", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceOpacity", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceBorderOpacity", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceBorderColor", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("geofenceName", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("GeofenceCoordinateRealmObject")) {
                GeofenceCoordinateRealmObjectRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("coordinatesDto", RealmFieldType.LIST, realmSchema.get("GeofenceCoordinateRealmObject")));
            return realmObjectSchema;
        }
        return realmSchema.get("VehicleLogGeofence");
    }

    /**
     * Creates the class_VehicleLogGeofence table with the eight string columns in FIELD_NAMES
     * order, then the coordinatesDto link column, then the search index and primary key on
     * geofenceId. An existing table is returned without any column checks; validateTable is where
     * those happen.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_VehicleLogGeofence")) {
            Table table = sharedRealm.getTable("class_VehicleLogGeofence");
            table.addColumn(RealmFieldType.STRING, "geofenceId", true);
            table.addColumn(RealmFieldType.STRING, "geofenceColor", true);
            table.addColumn(RealmFieldType.STRING, "geofenceRadius", true);
            table.addColumn(RealmFieldType.STRING, "geofenceOpacity", true);
            table.addColumn(RealmFieldType.STRING, "geofenceBorderOpacity", true);
            table.addColumn(RealmFieldType.STRING, "geofenceBorderColor", true);
            table.addColumn(RealmFieldType.STRING, "geofenceCode", true);
            table.addColumn(RealmFieldType.STRING, "geofenceName", true);
            // The linked table must exist before addColumnLink can point at it, so it is created
            // on demand through the coordinate proxy.
            if (!sharedRealm.hasTable("class_GeofenceCoordinateRealmObject")) {
                GeofenceCoordinateRealmObjectRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "coordinatesDto", sharedRealm.getTable("class_GeofenceCoordinateRealmObject"));
            // The search index and primary key both sit on geofenceId, the pair that validateTable
            // later requires of any existing file.
            table.addSearchIndex(table.getColumnIndex("geofenceId"));
            table.setPrimaryKey("geofenceId");
            return table;
        }
        return sharedRealm.getTable("class_VehicleLogGeofence");
    }

    /**
     * Checks an existing class_VehicleLogGeofence table and returns resolved column indices,
     * throwing RealmMigrationNeededException at the first mismatch. It checks for: a missing
     * table; too few columns, or too many unless allowed; a missing or moved primary key; and, for
     * each field, its presence, type and nullability, plus the search index on geofenceId. The
     * coordinatesDto column must be a LIST whose target matches
     * class_GeofenceCoordinateRealmObject.
     */
    public static VehicleLogGeofenceColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_VehicleLogGeofence")) {
            Table table = sharedRealm.getTable("class_VehicleLogGeofence");
            final long columnCount = table.getColumnCount();
            // Example: 8 columns always throws; 10 columns only logs a debug line when
            // allowExtraColumns is true and throws otherwise; 9 columns pass on to the per-field
            // checks.
            if (columnCount != 9) {
                if (columnCount < 9) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 9 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 9 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 9 but was " + columnCount);
                }
            }
            // Collects name to type for every column present, extras included, so the per-field
            // checks below work by name and not by column order.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Indices are resolved before any per-field check, so the primary-key comparison just
            // below can use geofenceIdIndex.
            final VehicleLogGeofenceColumnInfo columnInfo = new VehicleLogGeofenceColumnInfo(sharedRealm.getPath(), table);

            // The primary key must exist and sit on geofenceId's column. A key on another column
            // is reported using that column's name.
            if (!table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'geofenceId' in existing Realm file. @PrimaryKey was added.");
            } else {
                if (table.getPrimaryKey() != columnInfo.geofenceIdIndex) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field geofenceId");
                }
            }

            if (!columnTypes.containsKey("geofenceId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("geofenceId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceId' in existing Realm file.");
            }
            // All eight string columns, the key included, must be nullable in the file; a
            // non-nullable column means the stored schema and this class disagree about nulls.
            if (!table.isColumnNullable(columnInfo.geofenceIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'geofenceId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // The key column must also carry a search index, matching what initTable sets up.
            if (!table.hasSearchIndex(table.getColumnIndex("geofenceId"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'geofenceId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("geofenceColor")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("geofenceColor") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceColor' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.geofenceColorIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceColor' is required. Either set @Required to field 'geofenceColor' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("geofenceRadius")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceRadius' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("geofenceRadius") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceRadius' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.geofenceRadiusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceRadius' is required. Either set @Required to field 'geofenceRadius' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("geofenceOpacity")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceOpacity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("geofenceOpacity") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceOpacity' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.geofenceOpacityIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceOpacity' is required. Either set @Required to field 'geofenceOpacity' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("geofenceBorderOpacity")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceBorderOpacity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("geofenceBorderOpacity") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceBorderOpacity' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.geofenceBorderOpacityIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceBorderOpacity' is required. Either set @Required to field 'geofenceBorderOpacity' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("geofenceBorderColor")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceBorderColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("geofenceBorderColor") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceBorderColor' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.geofenceBorderColorIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceBorderColor' is required. Either set @Required to field 'geofenceBorderColor' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("geofenceCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("geofenceCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceCode' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.geofenceCodeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceCode' is required. Either set @Required to field 'geofenceCode' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("geofenceName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'geofenceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("geofenceName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'geofenceName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.geofenceNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'geofenceName' is required. Either set @Required to field 'geofenceName' or migrate using RealmObjectSchema.setNullable().");
            }
            // coordinatesDto is checked by name and by LIST type before its link target is
            // examined.
            if (!columnTypes.containsKey("coordinatesDto")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'coordinatesDto'");
            }
            if (columnTypes.get("coordinatesDto") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'GeofenceCoordinateRealmObject' for field 'coordinatesDto'");
            }
            // The link check goes beyond the column type: the target table must exist and have the
            // same schema as class_GeofenceCoordinateRealmObject.
            if (!sharedRealm.hasTable("class_GeofenceCoordinateRealmObject")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_GeofenceCoordinateRealmObject' for field 'coordinatesDto'");
            }
            Table table_2 = sharedRealm.getTable("class_GeofenceCoordinateRealmObject");
            if (!table.getLinkTarget(columnInfo.coordinatesDtoIndex).hasSameSchema(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'coordinatesDto': '" + table.getLinkTarget(columnInfo.coordinatesDtoIndex).getName() + "' expected - was '" + table_2.getName() + "'");
            }
            return columnInfo;
        } else {
            // A missing table is treated as a migration case rather than created here; initTable
            // is the method that creates it.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'VehicleLogGeofence' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The internal table name, formed from the class name with the class_ prefix used by initTable
     * and validateTable.
     */
    public static String getTableName() {
        return "class_VehicleLogGeofence";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot reorder or extend it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a row from a JSONObject or, when update is true and a row with the same geofenceId
     * exists, writes into that row. Only keys present in the JSON are written: a missing key
     * leaves the stored or new-row value alone, while an explicit JSON null sets the field to
     * null. Each coordinate in the array is created or updated recursively with the same update
     * flag and appended in array order.
     */
    @SuppressWarnings("cast")
    public static VehicleLogGeofence createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one name, coordinatesDto, which is the only field excluded from
        // constructor-time assignment here.
        final List<String> excludeFields = new ArrayList<String>(1);
        VehicleLogGeofenceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(VehicleLogGeofence.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for an absent key. So with
            // update on and no geofenceId in the JSON, the lookup is for the row whose key is
            // null.
            if (json.isNull("geofenceId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("geofenceId"));
            }
            // An existing row is wrapped by setting the thread's object context and constructing
            // the proxy directly. The context refuses default values, so the constructor leaves
            // the stored cells as they are.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(VehicleLogGeofence.class), false, Collections.<String> emptyList());
                    obj = new io.realm.VehicleLogGeofenceRealmProxy();
                } finally {
                    // The context is cleared in finally, so a failing constructor does not leave
                    // this thread's context set for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: update is true, the JSON holds
        // geofenceId g1 and no g1 row exists, so a new row keyed g1 is created here.
        if (obj == null) {
            if (json.has("coordinatesDto")) {
                excludeFields.add("coordinatesDto");
            }
            // Unlike the lookup above, creating a row needs the key to be present. has() is false
            // for an absent key, so JSON without geofenceId throws, while an explicit null creates
            // a row keyed null.
            if (json.has("geofenceId")) {
                if (json.isNull("geofenceId")) {
                    obj = (io.realm.VehicleLogGeofenceRealmProxy) realm.createObjectInternal(VehicleLogGeofence.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.VehicleLogGeofenceRealmProxy) realm.createObjectInternal(VehicleLogGeofence.class, json.getString("geofenceId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'geofenceId'.");
            }
        }
        // Every string field follows this pattern: an absent key is skipped, a JSON null is
        // written as null, and anything else is written as getString returns it.
        if (json.has("geofenceColor")) {
            if (json.isNull("geofenceColor")) {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceColor(null);
            } else {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceColor((String) json.getString("geofenceColor"));
            }
        }
        if (json.has("geofenceRadius")) {
            if (json.isNull("geofenceRadius")) {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceRadius(null);
            } else {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceRadius((String) json.getString("geofenceRadius"));
            }
        }
        if (json.has("geofenceOpacity")) {
            if (json.isNull("geofenceOpacity")) {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceOpacity(null);
            } else {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceOpacity((String) json.getString("geofenceOpacity"));
            }
        }
        if (json.has("geofenceBorderOpacity")) {
            if (json.isNull("geofenceBorderOpacity")) {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceBorderOpacity(null);
            } else {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceBorderOpacity((String) json.getString("geofenceBorderOpacity"));
            }
        }
        if (json.has("geofenceBorderColor")) {
            if (json.isNull("geofenceBorderColor")) {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceBorderColor(null);
            } else {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceBorderColor((String) json.getString("geofenceBorderColor"));
            }
        }
        if (json.has("geofenceCode")) {
            if (json.isNull("geofenceCode")) {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceCode(null);
            } else {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceCode((String) json.getString("geofenceCode"));
            }
        }
        if (json.has("geofenceName")) {
            if (json.isNull("geofenceName")) {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceName(null);
            } else {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceName((String) json.getString("geofenceName"));
            }
        }
        // An explicit null clears the link list. An array first clears the current links, so an
        // update replaces the list rather than appending to it.
        if (json.has("coordinatesDto")) {
            if (json.isNull("coordinatesDto")) {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$coordinatesDto(null);
            } else {
                ((VehicleLogGeofenceRealmProxyInterface) obj).realmGet$coordinatesDto().clear();
                JSONArray array = json.getJSONArray("coordinatesDto");
                for (int i = 0; i < array.length(); i++) {
                    // Each element becomes, or updates, its own GeofenceCoordinateRealmObject row;
                    // getJSONObject throws JSONException if an element is not an object.
                    GeofenceCoordinateRealmObject item = GeofenceCoordinateRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmGet$coordinatesDto().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged VehicleLogGeofence, then copies the whole
     * object into the realm with copyToRealm. Unlike the JSONObject variant, it never looks up an
     * existing row, and it skips unknown keys.
     */
    @SuppressWarnings("cast")
    public static VehicleLogGeofence createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether geofenceId appeared at all; an explicit null still counts as present.
        boolean jsonHasPrimaryKey = false;
        // This is the plain model class, not a proxy, so the setters below go to its own fields
        // and no managed row exists until copyToRealm.
        final VehicleLogGeofence obj = new VehicleLogGeofence();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("geofenceId")) {
                // A null token must still be consumed with skipValue, to keep the reader
                // positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceId(null);
                } else {
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceId((String) reader.nextString());
                }
                // Set for both the null and the string case, so only a completely absent key fails
                // the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("geofenceColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceColor(null);
                } else {
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceColor((String) reader.nextString());
                }
            } else if (name.equals("geofenceRadius")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceRadius(null);
                } else {
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceRadius((String) reader.nextString());
                }
            } else if (name.equals("geofenceOpacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceOpacity(null);
                } else {
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceOpacity((String) reader.nextString());
                }
            } else if (name.equals("geofenceBorderOpacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceBorderOpacity(null);
                } else {
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceBorderOpacity((String) reader.nextString());
                }
            } else if (name.equals("geofenceBorderColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceBorderColor(null);
                } else {
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceBorderColor((String) reader.nextString());
                }
            } else if (name.equals("geofenceCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceCode(null);
                } else {
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceCode((String) reader.nextString());
                }
            } else if (name.equals("geofenceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceName(null);
                } else {
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$geofenceName((String) reader.nextString());
                }
            } else if (name.equals("coordinatesDto")) {
                // coordinatesDto gets a fresh list. Each array element is then parsed by the
                // coordinate proxy's createUsingJsonStream and appended in array order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$coordinatesDto(null);
                } else {
                    ((VehicleLogGeofenceRealmProxyInterface) obj).realmSet$coordinatesDto(new RealmList<GeofenceCoordinateRealmObject>());
                    // beginArray and endArray must bracket the element loop, or the reader is left
                    // inside the array for the next name.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GeofenceCoordinateRealmObject item = GeofenceCoordinateRealmObjectRealmProxy.createUsingJsonStream(realm, reader);
                        ((VehicleLogGeofenceRealmProxyInterface) obj).realmGet$coordinatesDto().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys not listed above are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after the whole object has been read, so geofenceId may appear
        // anywhere among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'geofenceId'.");
        }
        // The realm's copyToRealm performs the actual insert, and its result is the managed object
        // returned to the caller.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object into this realm. Objects from a realm on another thread
     * are rejected, objects already in a realm with this path are returned unchanged, and objects
     * already handled in this operation come from the cache. Otherwise, with update true, an
     * existing row with the same geofenceId is overwritten by update. Without a match, or with
     * update false, copy creates a new row.
     */
    public static VehicleLogGeofence copyOrUpdate(Realm realm, VehicleLogGeofence object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares the source proxy's realm threadId with this realm's; a mismatch is rejected
        // before anything else happens.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object already lives in this realm file, so it is returned
        // without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleLogGeofence) cachedRealmObject;
        } else {
            VehicleLogGeofence realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(VehicleLogGeofence.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((VehicleLogGeofenceRealmProxyInterface) object).realmGet$geofenceId();
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
                }
                // With no matching row, an update becomes a plain copy.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(VehicleLogGeofence.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.VehicleLogGeofenceRealmProxy();
                        // Cached before update runs, so later lookups of this source object in the
                        // same operation reuse this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: with update true and an existing g1 row, update rewrites that row's fields
            // and links. With update true and no g1 row, or with update false, copy inserts a new
            // row.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's geofenceId, then copies the seven other strings and
     * the coordinate list. The new proxy is cached before the list is walked. Each coordinate
     * comes either from the cache or from the coordinate proxy's copyOrUpdate with the same update
     * flag, and is appended in source order.
     */
    public static VehicleLogGeofence copy(Realm realm, VehicleLogGeofence newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VehicleLogGeofence) cachedRealmObject;
        } else {
            // Values assigned by the model's constructor during this creation are dropped, so only
            // the values copied below reach the row.
            VehicleLogGeofence realmObject = realm.createObjectInternal(VehicleLogGeofence.class, ((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceId(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceColor(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceColor());
            ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceRadius(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceRadius());
            ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceOpacity(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceOpacity());
            ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceBorderOpacity(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceBorderOpacity());
            ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceBorderColor(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceBorderColor());
            ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceCode(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceCode());
            ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceName(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceName());

            RealmList<GeofenceCoordinateRealmObject> coordinatesDtoList = ((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$coordinatesDto();
            // A null source list leaves the new row's coordinatesDto without links.
            if (coordinatesDtoList != null) {
                RealmList<GeofenceCoordinateRealmObject> coordinatesDtoRealmList = ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmGet$coordinatesDto();
                for (int i = 0; i < coordinatesDtoList.size(); i++) {
                    GeofenceCoordinateRealmObject coordinatesDtoItem = coordinatesDtoList.get(i);
                    // The cache is checked first, so a coordinate shared by several entries maps
                    // to a single row.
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
     * Writes one object to the table through native handles without creating a proxy, and returns
     * the row index. An object already managed by this realm path just yields its row index. The
     * key is looked up first: no match adds a row with that key, while a match goes to
     * throwDuplicatePrimaryKeyException. Only non-null strings are written, and each coordinate is
     * inserted through its own proxy unless the cache already holds its row index.
     */
    public static long insert(Realm realm, VehicleLogGeofence object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VehicleLogGeofence.class);
        // The native pointer and column info are fetched once and reused for every cell write
        // below.
        long tableNativePtr = table.getNativeTablePointer();
        VehicleLogGeofenceColumnInfo columnInfo = (VehicleLogGeofenceColumnInfo) realm.schema.getColumnInfo(VehicleLogGeofence.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((VehicleLogGeofenceRealmProxyInterface) object).realmGet$geofenceId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // A new row is added with its key already set, so the key never passes through the key
        // setter.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the coordinates are handled, so another reference to this object in the
        // same call resolves to this row from the cache.
        cache.put(object, rowIndex);
        String realmGet$geofenceColor = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceColor();
        // Null values are skipped here because the row was just added; insertOrUpdate writes nulls
        // explicitly instead.
        if (realmGet$geofenceColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceColorIndex, rowIndex, realmGet$geofenceColor, false);
        }
        String realmGet$geofenceRadius = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceRadius();
        if (realmGet$geofenceRadius != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceRadiusIndex, rowIndex, realmGet$geofenceRadius, false);
        }
        String realmGet$geofenceOpacity = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceOpacity();
        if (realmGet$geofenceOpacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceOpacityIndex, rowIndex, realmGet$geofenceOpacity, false);
        }
        String realmGet$geofenceBorderOpacity = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceBorderOpacity();
        if (realmGet$geofenceBorderOpacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderOpacityIndex, rowIndex, realmGet$geofenceBorderOpacity, false);
        }
        String realmGet$geofenceBorderColor = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceBorderColor();
        if (realmGet$geofenceBorderColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderColorIndex, rowIndex, realmGet$geofenceBorderColor, false);
        }
        String realmGet$geofenceCode = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceCode();
        if (realmGet$geofenceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceCodeIndex, rowIndex, realmGet$geofenceCode, false);
        }
        String realmGet$geofenceName = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceName();
        if (realmGet$geofenceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceNameIndex, rowIndex, realmGet$geofenceName, false);
        }

        RealmList<GeofenceCoordinateRealmObject> coordinatesDtoList = ((VehicleLogGeofenceRealmProxyInterface) object).realmGet$coordinatesDto();
        if (coordinatesDtoList != null) {
            // The link list is appended to without clearing, unlike insertOrUpdate. Each element's
            // row index comes from the cache or from a recursive insert.
            long coordinatesDtoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.coordinatesDtoIndex, rowIndex);
            for (GeofenceCoordinateRealmObject coordinatesDtoItem : coordinatesDtoList) {
                Long cacheItemIndexcoordinatesDto = cache.get(coordinatesDtoItem);
                if (cacheItemIndexcoordinatesDto == null) {
                    cacheItemIndexcoordinatesDto = GeofenceCoordinateRealmObjectRealmProxy.insert(realm, coordinatesDtoItem, cache);
                }
                LinkView.nativeAdd(coordinatesDtoNativeLinkViewPtr, cacheItemIndexcoordinatesDto);
            }
        }

        // The returned index is the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer, column info and key column are resolved once
     * for the whole iterator, and each element goes through the same steps as the single-object
     * insert. Every element is cast to VehicleLogGeofence, so the iterator must hold only this
     * class.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleLogGeofence.class);
        long tableNativePtr = table.getNativeTablePointer();
        VehicleLogGeofenceColumnInfo columnInfo = (VehicleLogGeofenceColumnInfo) realm.schema.getColumnInfo(VehicleLogGeofence.class);
        long pkColumnIndex = table.getPrimaryKey();
        VehicleLogGeofence object = null;
        while (objects.hasNext()) {
            object = (VehicleLogGeofence) objects.next();
            // Elements already in the cache, such as a repeat of an earlier element in this
            // iterator, are skipped entirely.
            if(!cache.containsKey(object)) {
                // A managed element of this realm is only registered with its existing row index;
                // nothing is written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((VehicleLogGeofenceRealmProxyInterface) object).realmGet$geofenceId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$geofenceColor = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceColor();
                if (realmGet$geofenceColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceColorIndex, rowIndex, realmGet$geofenceColor, false);
                }
                String realmGet$geofenceRadius = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceRadius();
                if (realmGet$geofenceRadius != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceRadiusIndex, rowIndex, realmGet$geofenceRadius, false);
                }
                String realmGet$geofenceOpacity = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceOpacity();
                if (realmGet$geofenceOpacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceOpacityIndex, rowIndex, realmGet$geofenceOpacity, false);
                }
                String realmGet$geofenceBorderOpacity = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceBorderOpacity();
                if (realmGet$geofenceBorderOpacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderOpacityIndex, rowIndex, realmGet$geofenceBorderOpacity, false);
                }
                String realmGet$geofenceBorderColor = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceBorderColor();
                if (realmGet$geofenceBorderColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderColorIndex, rowIndex, realmGet$geofenceBorderColor, false);
                }
                String realmGet$geofenceCode = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceCode();
                if (realmGet$geofenceCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceCodeIndex, rowIndex, realmGet$geofenceCode, false);
                }
                String realmGet$geofenceName = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceName();
                if (realmGet$geofenceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceNameIndex, rowIndex, realmGet$geofenceName, false);
                }

                RealmList<GeofenceCoordinateRealmObject> coordinatesDtoList = ((VehicleLogGeofenceRealmProxyInterface) object).realmGet$coordinatesDto();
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
     * Upserts one object through native handles: finds the row with the same geofenceId or adds
     * one, then overwrites every string field, nulls included, and rebuilds the coordinate link
     * list. Returns the row index. An object already managed by this realm path is returned as its
     * row index without writing anything.
     */
    public static long insertOrUpdate(Realm realm, VehicleLogGeofence object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VehicleLogGeofence.class);
        long tableNativePtr = table.getNativeTablePointer();
        VehicleLogGeofenceColumnInfo columnInfo = (VehicleLogGeofenceColumnInfo) realm.schema.getColumnInfo(VehicleLogGeofence.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((VehicleLogGeofenceRealmProxyInterface) object).realmGet$geofenceId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Unlike insert, a key match is not an error here: the found row is reused and its values
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$geofenceColor = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceColor();
        if (realmGet$geofenceColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceColorIndex, rowIndex, realmGet$geofenceColor, false);
        } else {
            // A null source value clears the stored cell, so the row ends up mirroring the object;
            // insert would leave the cell as it was.
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceColorIndex, rowIndex, false);
        }
        String realmGet$geofenceRadius = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceRadius();
        if (realmGet$geofenceRadius != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceRadiusIndex, rowIndex, realmGet$geofenceRadius, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceRadiusIndex, rowIndex, false);
        }
        String realmGet$geofenceOpacity = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceOpacity();
        if (realmGet$geofenceOpacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceOpacityIndex, rowIndex, realmGet$geofenceOpacity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceOpacityIndex, rowIndex, false);
        }
        String realmGet$geofenceBorderOpacity = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceBorderOpacity();
        if (realmGet$geofenceBorderOpacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderOpacityIndex, rowIndex, realmGet$geofenceBorderOpacity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceBorderOpacityIndex, rowIndex, false);
        }
        String realmGet$geofenceBorderColor = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceBorderColor();
        if (realmGet$geofenceBorderColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderColorIndex, rowIndex, realmGet$geofenceBorderColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceBorderColorIndex, rowIndex, false);
        }
        String realmGet$geofenceCode = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceCode();
        if (realmGet$geofenceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceCodeIndex, rowIndex, realmGet$geofenceCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceCodeIndex, rowIndex, false);
        }
        String realmGet$geofenceName = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceName();
        if (realmGet$geofenceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geofenceNameIndex, rowIndex, realmGet$geofenceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geofenceNameIndex, rowIndex, false);
        }
        // The link list is cleared before elements are re-added, so the final list equals the
        // source list, and a null source list leaves it empty. Each element goes through the
        // coordinate proxy's insertOrUpdate unless the cache already maps it to a row.
        long coordinatesDtoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.coordinatesDtoIndex, rowIndex);
        LinkView.nativeClear(coordinatesDtoNativeLinkViewPtr);
        RealmList<GeofenceCoordinateRealmObject> coordinatesDtoList = ((VehicleLogGeofenceRealmProxyInterface) object).realmGet$coordinatesDto();
        if (coordinatesDtoList != null) {
            for (GeofenceCoordinateRealmObject coordinatesDtoItem : coordinatesDtoList) {
                Long cacheItemIndexcoordinatesDto = cache.get(coordinatesDtoItem);
                if (cacheItemIndexcoordinatesDto == null) {
                    cacheItemIndexcoordinatesDto = GeofenceCoordinateRealmObjectRealmProxy.insertOrUpdate(realm, coordinatesDtoItem, cache);
                }
                LinkView.nativeAdd(coordinatesDtoNativeLinkViewPtr, cacheItemIndexcoordinatesDto);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table lookups done once before the loop. Each element
     * not yet in the cache is upserted with the same steps as the single-object form, while
     * elements of this same realm are only registered with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleLogGeofence.class);
        long tableNativePtr = table.getNativeTablePointer();
        VehicleLogGeofenceColumnInfo columnInfo = (VehicleLogGeofenceColumnInfo) realm.schema.getColumnInfo(VehicleLogGeofence.class);
        long pkColumnIndex = table.getPrimaryKey();
        VehicleLogGeofence object = null;
        while (objects.hasNext()) {
            object = (VehicleLogGeofence) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((VehicleLogGeofenceRealmProxyInterface) object).realmGet$geofenceId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$geofenceColor = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceColor();
                if (realmGet$geofenceColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceColorIndex, rowIndex, realmGet$geofenceColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceColorIndex, rowIndex, false);
                }
                String realmGet$geofenceRadius = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceRadius();
                if (realmGet$geofenceRadius != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceRadiusIndex, rowIndex, realmGet$geofenceRadius, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceRadiusIndex, rowIndex, false);
                }
                String realmGet$geofenceOpacity = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceOpacity();
                if (realmGet$geofenceOpacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceOpacityIndex, rowIndex, realmGet$geofenceOpacity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceOpacityIndex, rowIndex, false);
                }
                String realmGet$geofenceBorderOpacity = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceBorderOpacity();
                if (realmGet$geofenceBorderOpacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderOpacityIndex, rowIndex, realmGet$geofenceBorderOpacity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceBorderOpacityIndex, rowIndex, false);
                }
                String realmGet$geofenceBorderColor = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceBorderColor();
                if (realmGet$geofenceBorderColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceBorderColorIndex, rowIndex, realmGet$geofenceBorderColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceBorderColorIndex, rowIndex, false);
                }
                String realmGet$geofenceCode = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceCode();
                if (realmGet$geofenceCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceCodeIndex, rowIndex, realmGet$geofenceCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceCodeIndex, rowIndex, false);
                }
                String realmGet$geofenceName = ((VehicleLogGeofenceRealmProxyInterface)object).realmGet$geofenceName();
                if (realmGet$geofenceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geofenceNameIndex, rowIndex, realmGet$geofenceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geofenceNameIndex, rowIndex, false);
                }
                long coordinatesDtoNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.coordinatesDtoIndex, rowIndex);
                LinkView.nativeClear(coordinatesDtoNativeLinkViewPtr);
                RealmList<GeofenceCoordinateRealmObject> coordinatesDtoList = ((VehicleLogGeofenceRealmProxyInterface) object).realmGet$coordinatesDto();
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
     * Builds an unmanaged VehicleLogGeofence holding the values of a managed one, following
     * coordinatesDto down to maxDepth levels. Returns null for a null object or one beyond
     * maxDepth. The cache maps each managed object to its unmanaged copy and the shallowest depth
     * seen, so an object reached several times maps to one copy.
     */
    public static VehicleLogGeofence createDetachedCopy(VehicleLogGeofence realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleLogGeofence unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth already reached at least as deep, so it
            // is reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (VehicleLogGeofence)cachedObject.object;
            } else {
                // The object is reached again closer to the root, so the same unmanaged object is
                // refilled at the smaller depth and its coordinates are copied further down.
                // Example: first met at depth 2 with maxDepth 2, so no coordinates were copied;
                // met again at depth 1, the list is now copied with children at depth 2.
                unmanagedObject = (VehicleLogGeofence)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Cached before the fields are filled, so a later encounter of this object during the
            // recursion finds it.
            unmanagedObject = new VehicleLogGeofence();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((VehicleLogGeofenceRealmProxyInterface) unmanagedObject).realmSet$geofenceId(((VehicleLogGeofenceRealmProxyInterface) realmObject).realmGet$geofenceId());
        ((VehicleLogGeofenceRealmProxyInterface) unmanagedObject).realmSet$geofenceColor(((VehicleLogGeofenceRealmProxyInterface) realmObject).realmGet$geofenceColor());
        ((VehicleLogGeofenceRealmProxyInterface) unmanagedObject).realmSet$geofenceRadius(((VehicleLogGeofenceRealmProxyInterface) realmObject).realmGet$geofenceRadius());
        ((VehicleLogGeofenceRealmProxyInterface) unmanagedObject).realmSet$geofenceOpacity(((VehicleLogGeofenceRealmProxyInterface) realmObject).realmGet$geofenceOpacity());
        ((VehicleLogGeofenceRealmProxyInterface) unmanagedObject).realmSet$geofenceBorderOpacity(((VehicleLogGeofenceRealmProxyInterface) realmObject).realmGet$geofenceBorderOpacity());
        ((VehicleLogGeofenceRealmProxyInterface) unmanagedObject).realmSet$geofenceBorderColor(((VehicleLogGeofenceRealmProxyInterface) realmObject).realmGet$geofenceBorderColor());
        ((VehicleLogGeofenceRealmProxyInterface) unmanagedObject).realmSet$geofenceCode(((VehicleLogGeofenceRealmProxyInterface) realmObject).realmGet$geofenceCode());
        ((VehicleLogGeofenceRealmProxyInterface) unmanagedObject).realmSet$geofenceName(((VehicleLogGeofenceRealmProxyInterface) realmObject).realmGet$geofenceName());

        // Deep copy of coordinatesDto
        if (currentDepth == maxDepth) {
            ((VehicleLogGeofenceRealmProxyInterface) unmanagedObject).realmSet$coordinatesDto(null);
        } else {
            // Below the depth limit, a fresh unmanaged list is set on the copy and then filled.
            // Example: maxDepth 0 gives the scalar fields and a null coordinatesDto, while
            // maxDepth 1 also copies each coordinate at depth 1.
            RealmList<GeofenceCoordinateRealmObject> managedcoordinatesDtoList = ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmGet$coordinatesDto();
            RealmList<GeofenceCoordinateRealmObject> unmanagedcoordinatesDtoList = new RealmList<GeofenceCoordinateRealmObject>();
            ((VehicleLogGeofenceRealmProxyInterface) unmanagedObject).realmSet$coordinatesDto(unmanagedcoordinatesDtoList);
            // Children are copied one level deeper by the coordinate proxy's createDetachedCopy,
            // which shares this same cache.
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
     * Overwrites an existing managed row with the source object's values: the seven non-key
     * strings are set, nulls included, and the coordinate list is cleared and rebuilt. geofenceId
     * is left alone, since it is what matched the row. Coordinates come from the cache or from the
     * coordinate proxy's copyOrUpdate with update true.
     */
    static VehicleLogGeofence update(Realm realm, VehicleLogGeofence realmObject, VehicleLogGeofence newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceColor(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceColor());
        ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceRadius(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceRadius());
        ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceOpacity(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceOpacity());
        ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceBorderOpacity(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceBorderOpacity());
        ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceBorderColor(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceBorderColor());
        ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceCode(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceCode());
        ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmSet$geofenceName(((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$geofenceName());
        RealmList<GeofenceCoordinateRealmObject> coordinatesDtoList = ((VehicleLogGeofenceRealmProxyInterface) newObject).realmGet$coordinatesDto();
        RealmList<GeofenceCoordinateRealmObject> coordinatesDtoRealmList = ((VehicleLogGeofenceRealmProxyInterface) realmObject).realmGet$coordinatesDto();
        // Clearing first means a null source list leaves the row with no coordinate links.
        coordinatesDtoRealmList.clear();
        if (coordinatesDtoList != null) {
            for (int i = 0; i < coordinatesDtoList.size(); i++) {
                GeofenceCoordinateRealmObject coordinatesDtoItem = coordinatesDtoList.get(i);
                GeofenceCoordinateRealmObject cachecoordinatesDto = (GeofenceCoordinateRealmObject) cache.get(coordinatesDtoItem);
                if (cachecoordinatesDto != null) {
                    coordinatesDtoRealmList.add(cachecoordinatesDto);
                } else {
                    coordinatesDtoRealmList.add(GeofenceCoordinateRealmObjectRealmProxy.copyOrUpdate(realm, (GeofenceCoordinateRealmObject) coordinatesDtoList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Renders each field as {name:value}, printing null for null strings and only the size of the
     * coordinate list. Example: VehicleLogGeofence =
     * [{geofenceId:g1},{geofenceColor:null},...,{coordinatesDto:RealmList<GeofenceCoordinateRealmObject>[3]}].
     */
    @Override
    public String toString() {
        // When RealmObject.isValid is false, the fixed text is returned without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VehicleLogGeofence = [");
        stringBuilder.append("{geofenceId:");
        stringBuilder.append(realmGet$geofenceId() != null ? realmGet$geofenceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceColor:");
        stringBuilder.append(realmGet$geofenceColor() != null ? realmGet$geofenceColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceRadius:");
        stringBuilder.append(realmGet$geofenceRadius() != null ? realmGet$geofenceRadius() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceOpacity:");
        stringBuilder.append(realmGet$geofenceOpacity() != null ? realmGet$geofenceOpacity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceBorderOpacity:");
        stringBuilder.append(realmGet$geofenceBorderOpacity() != null ? realmGet$geofenceBorderOpacity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceBorderColor:");
        stringBuilder.append(realmGet$geofenceBorderColor() != null ? realmGet$geofenceBorderColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceCode:");
        stringBuilder.append(realmGet$geofenceCode() != null ? realmGet$geofenceCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geofenceName:");
        stringBuilder.append(realmGet$geofenceName() != null ? realmGet$geofenceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coordinatesDto:");
        // Calling realmGet$coordinatesDto here also builds and caches the list wrapper if it does
        // not exist yet.
        stringBuilder.append("RealmList<GeofenceCoordinateRealmObject>[").append(realmGet$coordinatesDto().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so that static helpers and other proxies can reach this object's realm
     * and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes realm path, table name and row index using the usual 17 and 31 scheme. Example: row
     * index 5 contributes 5, and row index 2^32 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to an int by XORing its high half into its low half
        // before the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table, in realms with the same path; field values are not compared. This matches
     * hashCode, which uses the same three values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This is a getClass comparison, so a plain VehicleLogGeofence never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        VehicleLogGeofenceRealmProxy aVehicleLogGeofence = (VehicleLogGeofenceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVehicleLogGeofence.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVehicleLogGeofence.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aVehicleLogGeofence.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
