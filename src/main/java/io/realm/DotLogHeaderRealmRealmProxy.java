/*
 * Maps the DotLogHeaderRealm model onto one Realm table row, so each realmGet$ and realmSet$
 * accessor reads or writes one of 25 columns through the ProxyState's Row. The column indexes
 * those accessors use come from DotLogHeaderRealmColumnInfo. The static members handle the rest of
 * the class's life cycle: createRealmObjectSchema and initTable declare the columns and link
 * targets, and validateTable checks an existing file against them and returns the resolved
 * indexes. The JSON, copy, insert and detached-copy methods move data between unmanaged objects,
 * JSON text and rows. Linked WeeklyDetailRealm, DailyDetailRealm, DutyStatusRealm and
 * DotLogGridRealm values are handed to their own proxy classes, and one cache map is passed down
 * the whole recursion so an object reached twice maps to a single row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.dotmanager.realmdbmodel.DailyDetailRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogHeaderRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DutyStatusRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.WeeklyDetailRealm;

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
 * A managed view of one row. Every accessor goes through proxyState and columnInfo rather than
 * through the superclass fields, so a value lives only in the table. Reads and normal writes call
 * checkIfValid first. Writes made while the object is still under construction skip that check and
 * follow the default-value rules in each setter instead.
 */
public class DotLogHeaderRealmRealmProxy extends DotLogHeaderRealm
        implements RealmObjectProxy, DotLogHeaderRealmRealmProxyInterface {

    /**
     * Holds the table column index of every model field for one opened file. Indexes are looked up
     * by column name, so the accessors do not depend on where each column sits in the table.
     * validateTable builds instances, and the accessors and insert paths read them.
     */
    static final class DotLogHeaderRealmColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index field matches the model field of the same name plus an Index suffix. The
         * constructor sets all 25, and copyColumnInfoFrom sets them again, so adding a model field
         * needs a line in both places and in FIELD_NAMES.
         */
        public long dotLogHeaderRealmIDIndex;
        public long currentDateIndex;
        public long driverNameIndex;
        public long startLocationIndex;
        public long endLocationIndex;
        public long distanceIndex;
        public long companyCodeIndex;
        public long startOdoMeterIndex;
        public long endOdoMeterIndex;
        public long startVehicleLogIdIndex;
        public long endVehicleLogIdIndex;
        public long emailAddressIndex;
        public long mobileNumberIndex;
        public long driverImageIndex;
        public long isDotLogEditedIndex;
        public long companyIdIndex;
        public long userIDIndex;
        public long distanceUnitIndex;
        public long headingDateIndex;
        public long startLocationGeofenceNameIndex;
        public long endLocationGeofenceNameIndex;
        /**
         * These four indexes point at link columns: three single links and one link list.
         * Accessors read them with getLink and getLinkList, not with value getters.
         */
        public long weeklyDetailIndex;
        public long dailyDetailIndex;
        public long dutyStatusIndex;
        public long dotListDataIndex;

        /**
         * Resolves each index by name with getValidColumnIndex against the table at path. The same
         * name-to-index pairs are recorded in a map, so a lookup by field name gives the same
         * column as the matching index field.
         */
        DotLogHeaderRealmColumnInfo(String path, Table table) {
            // The initial capacity of 25 equals the field count, which is also the column count
            // validateTable demands.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(25);

            this.dotLogHeaderRealmIDIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "dotLogHeaderRealmID");
            indicesMap.put("dotLogHeaderRealmID", this.dotLogHeaderRealmIDIndex);

            this.currentDateIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "currentDate");
            indicesMap.put("currentDate", this.currentDateIndex);

            this.driverNameIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "driverName");
            indicesMap.put("driverName", this.driverNameIndex);

            this.startLocationIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "startLocation");
            indicesMap.put("startLocation", this.startLocationIndex);

            this.endLocationIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "endLocation");
            indicesMap.put("endLocation", this.endLocationIndex);

            this.distanceIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "distance");
            indicesMap.put("distance", this.distanceIndex);

            this.companyCodeIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "companyCode");
            indicesMap.put("companyCode", this.companyCodeIndex);

            this.startOdoMeterIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "startOdoMeter");
            indicesMap.put("startOdoMeter", this.startOdoMeterIndex);

            this.endOdoMeterIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "endOdoMeter");
            indicesMap.put("endOdoMeter", this.endOdoMeterIndex);

            this.startVehicleLogIdIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "startVehicleLogId");
            indicesMap.put("startVehicleLogId", this.startVehicleLogIdIndex);

            this.endVehicleLogIdIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "endVehicleLogId");
            indicesMap.put("endVehicleLogId", this.endVehicleLogIdIndex);

            this.emailAddressIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "emailAddress");
            indicesMap.put("emailAddress", this.emailAddressIndex);

            this.mobileNumberIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "mobileNumber");
            indicesMap.put("mobileNumber", this.mobileNumberIndex);

            this.driverImageIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "driverImage");
            indicesMap.put("driverImage", this.driverImageIndex);

            this.isDotLogEditedIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "isDotLogEdited");
            indicesMap.put("isDotLogEdited", this.isDotLogEditedIndex);

            this.companyIdIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "companyId");
            indicesMap.put("companyId", this.companyIdIndex);

            this.userIDIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "userID");
            indicesMap.put("userID", this.userIDIndex);

            this.distanceUnitIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "distanceUnit");
            indicesMap.put("distanceUnit", this.distanceUnitIndex);

            this.headingDateIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "headingDate");
            indicesMap.put("headingDate", this.headingDateIndex);

            this.startLocationGeofenceNameIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "startLocationGeofenceName");
            indicesMap.put("startLocationGeofenceName", this.startLocationGeofenceNameIndex);

            this.endLocationGeofenceNameIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "endLocationGeofenceName");
            indicesMap.put("endLocationGeofenceName", this.endLocationGeofenceNameIndex);

            this.weeklyDetailIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "weeklyDetail");
            indicesMap.put("weeklyDetail", this.weeklyDetailIndex);

            this.dailyDetailIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "dailyDetail");
            indicesMap.put("dailyDetail", this.dailyDetailIndex);

            this.dutyStatusIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "dutyStatus");
            indicesMap.put("dutyStatus", this.dutyStatusIndex);

            this.dotListDataIndex = getValidColumnIndex(path, table, "DotLogHeaderRealm", "dotListData");
            indicesMap.put("dotListData", this.dotListDataIndex);

            // The map is registered only after every index has been resolved. If a lookup throws
            // first, the constructor ends without setting a partial map.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Overwrites every index with the values of another instance of this same class. The
            // cast throws ClassCastException if a ColumnInfo of another model is passed in.
            final DotLogHeaderRealmColumnInfo otherInfo = (DotLogHeaderRealmColumnInfo) other;
            this.dotLogHeaderRealmIDIndex = otherInfo.dotLogHeaderRealmIDIndex;
            this.currentDateIndex = otherInfo.currentDateIndex;
            this.driverNameIndex = otherInfo.driverNameIndex;
            this.startLocationIndex = otherInfo.startLocationIndex;
            this.endLocationIndex = otherInfo.endLocationIndex;
            this.distanceIndex = otherInfo.distanceIndex;
            this.companyCodeIndex = otherInfo.companyCodeIndex;
            this.startOdoMeterIndex = otherInfo.startOdoMeterIndex;
            this.endOdoMeterIndex = otherInfo.endOdoMeterIndex;
            this.startVehicleLogIdIndex = otherInfo.startVehicleLogIdIndex;
            this.endVehicleLogIdIndex = otherInfo.endVehicleLogIdIndex;
            this.emailAddressIndex = otherInfo.emailAddressIndex;
            this.mobileNumberIndex = otherInfo.mobileNumberIndex;
            this.driverImageIndex = otherInfo.driverImageIndex;
            this.isDotLogEditedIndex = otherInfo.isDotLogEditedIndex;
            this.companyIdIndex = otherInfo.companyIdIndex;
            this.userIDIndex = otherInfo.userIDIndex;
            this.distanceUnitIndex = otherInfo.distanceUnitIndex;
            this.headingDateIndex = otherInfo.headingDateIndex;
            this.startLocationGeofenceNameIndex = otherInfo.startLocationGeofenceNameIndex;
            this.endLocationGeofenceNameIndex = otherInfo.endLocationGeofenceNameIndex;
            this.weeklyDetailIndex = otherInfo.weeklyDetailIndex;
            this.dailyDetailIndex = otherInfo.dailyDetailIndex;
            this.dutyStatusIndex = otherInfo.dutyStatusIndex;
            this.dotListDataIndex = otherInfo.dotListDataIndex;

            // Takes the other instance's index map as well, so name lookups stay in step with the
            // copied fields.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final DotLogHeaderRealmColumnInfo clone() {
            // Narrows the inherited clone to this type. The cast holds as long as the inherited
            // clone keeps the runtime class, as Object.clone does.
            return (DotLogHeaderRealmColumnInfo) super.clone();
        }

    }
    /**
     * Column indexes for this object's table. injectObjectContext takes them from the object
     * context, and every accessor shares them.
     */
    private DotLogHeaderRealmColumnInfo columnInfo;
    /**
     * This field has no initializer, so a value set by injectObjectContext during the superclass
     * constructor survives. An explicit "= null" would run after super() returns and discard that
     * value, and the next accessor would inject a second context.
     */
    private ProxyState<DotLogHeaderRealm> proxyState;
    /**
     * A lazily built RealmList over the dotListData link column. The first realmGet$dotListData
     * call creates it, and later calls on this proxy return the same list.
     */
    private RealmList<DotLogGridRealm> dotListDataRealmList;
    /**
     * Field names in the same order as the columns in initTable and createRealmObjectSchema.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("dotLogHeaderRealmID");
        fieldNames.add("currentDate");
        fieldNames.add("driverName");
        fieldNames.add("startLocation");
        fieldNames.add("endLocation");
        fieldNames.add("distance");
        fieldNames.add("companyCode");
        fieldNames.add("startOdoMeter");
        fieldNames.add("endOdoMeter");
        fieldNames.add("startVehicleLogId");
        fieldNames.add("endVehicleLogId");
        fieldNames.add("emailAddress");
        fieldNames.add("mobileNumber");
        fieldNames.add("driverImage");
        fieldNames.add("isDotLogEdited");
        fieldNames.add("companyId");
        fieldNames.add("userID");
        fieldNames.add("distanceUnit");
        fieldNames.add("headingDate");
        fieldNames.add("startLocationGeofenceName");
        fieldNames.add("endLocationGeofenceName");
        fieldNames.add("weeklyDetail");
        fieldNames.add("dailyDetail");
        fieldNames.add("dutyStatus");
        fieldNames.add("dotListData");
        // The list is wrapped as unmodifiable, so callers of getFieldNames that try to add or
        // remove names get UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * An accessor may already have run before this constructor body, for example from the
     * superclass constructor. In that case proxyState already exists and is kept; otherwise the
     * context is injected here. setConstructionFinished then ends the phase in which setters only
     * write when default values are accepted.
     */
    DotLogHeaderRealmRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from
     * BaseRealm.objectContext. That context must describe this object at the moment of
     * construction or first access. A context set up for another model class would fail the
     * DotLogHeaderRealmColumnInfo cast.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DotLogHeaderRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DotLogHeaderRealm>(DotLogHeaderRealm.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }


    /**
     * Reads the id through getLong and narrows it to int. Values written by this class always fit,
     * because the setter takes an int. A stored 4294967297 would come back as 1, since the cast
     * keeps only the low 32 bits. checkIfValid runs first, so a closed Realm or a wrong-thread
     * access fails here rather than inside the row read.
     */
    @SuppressWarnings("cast")
    public int realmGet$dotLogHeaderRealmID() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dotLogHeaderRealmIDIndex);
    }

    /**
     * This setter has two paths. While the object is under construction, a write is dropped unless
     * the context accepts default values; otherwise it goes straight to the Table with a trailing
     * true flag. After construction, the Realm is checked and the write goes through the Row. The
     * column is NOT NULL and indexed but not a primary key, so two rows may hold the same id.
     */
    public void realmSet$dotLogHeaderRealmID(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Stays true until the constructor calls setConstructionFinished. Only writes made in that
        // window take the Table path below.
        if (proxyState.isUnderConstruction()) {
            // With default values switched off in the context, any value set during construction
            // is ignored, and the row keeps whatever it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dotLogHeaderRealmIDIndex, row.getIndex(), value, true);
            return;
        }

        // Normal writes require a valid, open Realm on the right thread. Realm also requires an
        // active write transaction for any row change.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dotLogHeaderRealmIDIndex, value);
    }


    /**
     * Returns null when the stored value is null. The column is nullable and carries a search
     * index.
     */
    @SuppressWarnings("cast")
    public String realmGet$currentDate() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currentDateIndex);
    }

    /**
     * Null goes through setNull instead of setString on both paths. The column accepts null
     * because initTable created it NULLABLE and validateTable insists on that.
     */
    public void realmSet$currentDate(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is split off before setString, so a null value is stored as a real null.
            if (value == null) {
                row.getTable().setNull(columnInfo.currentDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.currentDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currentDateIndex, value);
    }


    /**
     * Plain nullable string column with no index. The pattern is the same as for currentDate,
     * without the search index.
     */
    @SuppressWarnings("cast")
    public String realmGet$driverName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.driverNameIndex);
    }

    /**
     * Same two-path write as currentDate. In createOrUpdateUsingJsonObject, a JSON null for
     * driverName reaches the setNull branch here.
     */
    public void realmSet$driverName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.driverNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.driverNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.driverNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.driverNameIndex, value);
    }


    /**
     * Nullable, unindexed string column read straight from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$startLocation() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startLocationIndex);
    }

    /**
     * Under construction, a null value still writes an explicit null when defaults are accepted,
     * rather than leaving the column untouched.
     */
    public void realmSet$startLocation(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLocationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.startLocationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLocationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startLocationIndex, value);
    }


    /**
     * Nullable, unindexed string column, read the same way as startLocation.
     */
    @SuppressWarnings("cast")
    public String realmGet$endLocation() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endLocationIndex);
    }

    /**
     * Mirrors realmSet$startLocation, but on endLocationIndex.
     */
    public void realmSet$endLocation(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLocationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.endLocationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLocationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endLocationIndex, value);
    }


    /**
     * Stored as text, so nothing here parses or range-checks the contents. Whatever string was
     * written comes back unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$distance() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distanceIndex);
    }

    /**
     * Accepts any string, including values that do not look numeric. No conversion happens on
     * either path.
     */
    public void realmSet$distance(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.distanceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.distanceIndex, value);
    }


    /**
     * Nullable string column without a search index, unlike companyId, which has one.
     */
    @SuppressWarnings("cast")
    public String realmGet$companyCode() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyCodeIndex);
    }

    /**
     * Same write pattern as the other plain string columns. Queries on this column get no index
     * support, because initTable adds none.
     */
    public void realmSet$companyCode(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyCodeIndex, value);
    }


    /**
     * Text column: the odometer value is kept as a string, so comparisons by callers are string
     * comparisons unless they convert it.
     */
    @SuppressWarnings("cast")
    public String realmGet$startOdoMeter() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startOdoMeterIndex);
    }

    /**
     * Writes the string as given. A null clears the column, on both the construction path and the
     * normal path.
     */
    public void realmSet$startOdoMeter(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startOdoMeterIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.startOdoMeterIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startOdoMeterIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startOdoMeterIndex, value);
    }


    /**
     * Text column, read in the same way as startOdoMeter.
     */
    @SuppressWarnings("cast")
    public String realmGet$endOdoMeter() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endOdoMeterIndex);
    }

    /**
     * Mirrors realmSet$startOdoMeter on endOdoMeterIndex. No rule links the two values.
     */
    public void realmSet$endOdoMeter(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endOdoMeterIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.endOdoMeterIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endOdoMeterIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endOdoMeterIndex, value);
    }


    /**
     * Nullable string column. Despite its name, it is not a link, so no object lookup happens on
     * read.
     */
    @SuppressWarnings("cast")
    public String realmGet$startVehicleLogId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startVehicleLogIdIndex);
    }

    /**
     * Stores the id text only. Nothing checks that it refers to any other row.
     */
    public void realmSet$startVehicleLogId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startVehicleLogIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.startVehicleLogIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startVehicleLogIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startVehicleLogIdIndex, value);
    }


    /**
     * Nullable string column, read the same way as startVehicleLogId.
     */
    @SuppressWarnings("cast")
    public String realmGet$endVehicleLogId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endVehicleLogIdIndex);
    }

    /**
     * Same unchecked string write as realmSet$startVehicleLogId.
     */
    public void realmSet$endVehicleLogId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endVehicleLogIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.endVehicleLogIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endVehicleLogIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endVehicleLogIdIndex, value);
    }


    /**
     * Nullable string column. No format is enforced on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$emailAddress() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailAddressIndex);
    }

    /**
     * Any string is accepted. The value is not validated as an address on either path.
     */
    public void realmSet$emailAddress(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailAddressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailAddressIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailAddressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailAddressIndex, value);
    }


    /**
     * Nullable string column, kept as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$mobileNumber() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileNumberIndex);
    }

    /**
     * Writes the text unchanged. Leading zeros or symbols survive because the column is a string.
     */
    public void realmSet$mobileNumber(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileNumberIndex, value);
    }


    /**
     * Nullable string column. Whatever text was stored is returned as is.
     */
    @SuppressWarnings("cast")
    public String realmGet$driverImage() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.driverImageIndex);
    }

    /**
     * Writes the string unchanged, so large values are held in the row like any other string
     * column.
     */
    public void realmSet$driverImage(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.driverImageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.driverImageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.driverImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.driverImageIndex, value);
    }


    /**
     * The boolean column is NOT NULLABLE, so this read always yields true or false.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isDotLogEdited() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDotLogEditedIndex);
    }

    /**
     * Unlike the string setters, this one has no null branch, because a primitive boolean cannot
     * be null. JSON nulls for this field are rejected earlier, in the JSON readers.
     */
    public void realmSet$isDotLogEdited(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDotLogEditedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDotLogEditedIndex, value);
    }


    /**
     * Nullable string column with a search index, one of the four indexed columns that
     * validateTable checks.
     */
    @SuppressWarnings("cast")
    public String realmGet$companyId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIdIndex);
    }

    /**
     * Writes to an indexed column, so Realm updates the search index along with the value.
     */
    public void realmSet$companyId(String value) {
        if (proxyState == null) {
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
     * Nullable, indexed string column, treated like companyId.
     */
    @SuppressWarnings("cast")
    public String realmGet$userID() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIDIndex);
    }

    /**
     * Same write path as realmSet$companyId. The index is kept up to date as part of the write.
     */
    public void realmSet$userID(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIDIndex, value);
    }


    /**
     * Nullable string column. It is stored next to distance, but the two are never combined here.
     */
    @SuppressWarnings("cast")
    public String realmGet$distanceUnit() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distanceUnitIndex);
    }

    /**
     * Plain string write. Nothing converts distance when this value changes.
     */
    public void realmSet$distanceUnit(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceUnitIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.distanceUnitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.distanceUnitIndex, value);
    }


    /**
     * Nullable string column, separate from currentDate and not indexed.
     */
    @SuppressWarnings("cast")
    public String realmGet$headingDate() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headingDateIndex);
    }

    /**
     * Writes text only. There is no date parsing or validation on either path.
     */
    public void realmSet$headingDate(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headingDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.headingDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headingDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headingDateIndex, value);
    }


    /**
     * Nullable string column, read straight from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$startLocationGeofenceName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startLocationGeofenceNameIndex);
    }

    /**
     * Same two-path string write as the other location fields.
     */
    public void realmSet$startLocationGeofenceName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLocationGeofenceNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.startLocationGeofenceNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLocationGeofenceNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startLocationGeofenceNameIndex, value);
    }


    /**
     * Nullable string column, the last plain value column before the links.
     */
    @SuppressWarnings("cast")
    public String realmGet$endLocationGeofenceName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endLocationGeofenceNameIndex);
    }

    /**
     * Same as realmSet$startLocationGeofenceName, but on endLocationGeofenceNameIndex.
     */
    public void realmSet$endLocationGeofenceName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLocationGeofenceNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.endLocationGeofenceNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLocationGeofenceNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endLocationGeofenceNameIndex, value);
    }


    /**
     * Returns null for an empty link. Otherwise it asks the Realm for a WeeklyDetailRealm object
     * over the linked row index, with default values off and no excluded fields.
     */
    @SuppressWarnings("cast")
    public WeeklyDetailRealm realmGet$weeklyDetail() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.weeklyDetailIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WeeklyDetailRealm.class, proxyState.getRow$realm().getLink(columnInfo.weeklyDetailIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, an unmanaged value is first copied into this Realm with copyToRealm and
     * then linked. After construction the same unmanaged value is rejected. For example, new
     * WeeklyDetailRealm() passed after construction throws "'value' is not a valid managed
     * object.", while during construction it becomes a new row. In both phases the value must be
     * valid and belong to this same Realm instance.
     */
    public void realmSet$weeklyDetail(WeeklyDetailRealm value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds a link field to the excluded list when the JSON
            // carries it. The default link is then neither copied nor written, because the JSON
            // value replaces it right after.
            if (proxyState.getExcludeFields$realm().contains("weeklyDetail")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast requires the owning BaseRealm to be a Realm, because copyToRealm is
                // called on that type.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((WeeklyDetailRealm) value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link on the construction path too.
                row.nullifyLink(columnInfo.weeklyDetailIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Realm instances are compared by reference, so an object from another open instance
            // of the same file is rejected.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row index, so it follows the row, not the Java object
            // passed in.
            row.getTable().setLink(columnInfo.weeklyDetailIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.weeklyDetailIndex);
            return;
        }
        // After construction no copying happens: the caller must pass a managed, valid object.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.weeklyDetailIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }


    /**
     * Same lookup as realmGet$weeklyDetail, applied to the DailyDetailRealm link column. An empty
     * link returns null.
     */
    @SuppressWarnings("cast")
    public DailyDetailRealm realmGet$dailyDetail() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dailyDetailIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DailyDetailRealm.class, proxyState.getRow$realm().getLink(columnInfo.dailyDetailIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$weeklyDetail: exclusion and copy-in during construction,
     * strict managed and same-Realm checks afterwards.
     */
    public void realmSet$dailyDetail(DailyDetailRealm value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dailyDetail")) {
                return;
            }
            // An unmanaged DailyDetailRealm becomes a new row in this Realm before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((DailyDetailRealm) value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dailyDetailIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.dailyDetailIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dailyDetailIndex);
            return;
        }
        // A detached or deleted object fails here before the link column is touched.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.dailyDetailIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }


    /**
     * Returns the linked DutyStatusRealm, or null when no row is linked.
     */
    @SuppressWarnings("cast")
    public DutyStatusRealm realmGet$dutyStatus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dutyStatusIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DutyStatusRealm.class, proxyState.getRow$realm().getLink(columnInfo.dutyStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as the other two single-link setters, applied to dutyStatusIndex.
     */
    public void realmSet$dutyStatus(DutyStatusRealm value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dutyStatus")) {
                return;
            }
            // Only unmanaged values are copied. A managed value from another Realm is not copied
            // and fails the instance check below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm((DutyStatusRealm) value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dutyStatusIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.dutyStatusIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dutyStatusIndex);
            return;
        }
        // Both conditions are checked together, so an unmanaged value and an invalid managed value
        // get the same message.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.dutyStatusIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }


    /**
     * Builds the RealmList once per proxy over the row's LinkView and returns that same list on
     * every later call. checkIfValid runs before the cache check, so an invalid object throws even
     * when a list is already cached.
     */
    @SuppressWarnings("cast")
    public RealmList<DotLogGridRealm> realmGet$dotListData() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dotListDataRealmList != null) {
            return dotListDataRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.dotListDataIndex);
            dotListDataRealmList = new RealmList<DotLogGridRealm>(DotLogGridRealm.class, linkView, proxyState.getRealm$realm());
            return dotListDataRealmList;
        }
    }

    /**
     * Replaces the whole list. The link list is cleared first, so passing null leaves it empty. An
     * unmanaged element partway through throws after the elements before it have already been
     * linked. During construction, an unmanaged list is rebuilt first and then handled by the same
     * replace step below.
     */
    public void realmSet$dotListData(RealmList<DotLogGridRealm> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON path lists dotListData here when the JSON carries it, so a default list is
            // neither copied nor linked.
            if (proxyState.getExcludeFields$realm().contains("dotListData")) {
                return;
            }
            // A managed RealmList is used as is. An unmanaged list is rebuilt into a new list, so
            // the caller's own list object is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DotLogGridRealm> original = value;
                value = new RealmList<DotLogGridRealm>();
                for (DotLogGridRealm item : original) {
                    // Nulls and already managed items are kept unchanged. Only unmanaged items are
                    // copied into the Realm one by one, in their original order.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases reach this point. During construction, value may now be the rebuilt list of
        // managed items.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.dotListDataIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element is checked before it is added. The list stores row indexes, so the same
        // object added twice is linked twice.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Registers the DotLogHeaderRealm class in a RealmSchema with all 25 properties, or returns
     * the existing definition.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("DotLogHeaderRealm")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("DotLogHeaderRealm");
            // The three booleans after the type mark primary key, indexed and required. The id and
            // isDotLogEdited are required, and the id, currentDate, companyId and userID are
            // indexed, which matches the search indexes in initTable.
            realmObjectSchema.add(new Property("dotLogHeaderRealmID", RealmFieldType.INTEGER, false, true, true));
            realmObjectSchema.add(new Property("currentDate", RealmFieldType.STRING, false, true, false));
            realmObjectSchema.add(new Property("driverName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("startLocation", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("endLocation", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("distance", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("companyCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("startOdoMeter", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("endOdoMeter", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("startVehicleLogId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("endVehicleLogId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("emailAddress", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mobileNumber", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("driverImage", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isDotLogEdited", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("companyId", RealmFieldType.STRING, false, true, false));
            realmObjectSchema.add(new Property("userID", RealmFieldType.STRING, false, true, false));
            realmObjectSchema.add(new Property("distanceUnit", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("headingDate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("startLocationGeofenceName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("endLocationGeofenceName", RealmFieldType.STRING, false, false, false));
            // A linked class is registered before its property is added, because realmSchema.get
            // needs it to exist. This class was already created above, so a linked class that
            // points back here finds it and the recursion stops.
            if (!realmSchema.contains("WeeklyDetailRealm")) {
                WeeklyDetailRealmRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("weeklyDetail", RealmFieldType.OBJECT, realmSchema.get("WeeklyDetailRealm")));
            if (!realmSchema.contains("DailyDetailRealm")) {
                DailyDetailRealmRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("dailyDetail", RealmFieldType.OBJECT, realmSchema.get("DailyDetailRealm")));
            if (!realmSchema.contains("DutyStatusRealm")) {
                DutyStatusRealmRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("dutyStatus", RealmFieldType.OBJECT, realmSchema.get("DutyStatusRealm")));
            if (!realmSchema.contains("DotLogGridRealm")) {
                DotLogGridRealmRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // The list property refers to DotLogGridRealm as its element class, so dotListData
            // holds many links rather than one.
            realmObjectSchema.add(new Property("dotListData", RealmFieldType.LIST, realmSchema.get("DotLogGridRealm")));
            return realmObjectSchema;
        }
        // An existing class is returned unchanged, even if its properties differ from those listed
        // above.
        return realmSchema.get("DotLogHeaderRealm");
    }

    /**
     * Creates the table and its 25 columns when the file lacks it, and otherwise returns the
     * existing table untouched.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_DotLogHeaderRealm")) {
            // The table name carries the class_ prefix, the same name that validateTable checks
            // and getTableName returns.
            Table table = sharedRealm.getTable("class_DotLogHeaderRealm");
            // Only the int id and the boolean are NOT_NULLABLE. Every string column allows null,
            // which the setters' setNull branches rely on.
            table.addColumn(RealmFieldType.INTEGER, "dotLogHeaderRealmID", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "currentDate", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "driverName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "startLocation", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "endLocation", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "distance", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "companyCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "startOdoMeter", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "endOdoMeter", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "startVehicleLogId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "endVehicleLogId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "emailAddress", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "mobileNumber", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "driverImage", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isDotLogEdited", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "companyId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "userID", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "distanceUnit", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "headingDate", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "startLocationGeofenceName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "endLocationGeofenceName", Table.NULLABLE);
            // The target table must exist before addColumnLink can point at it. This table is
            // already obtained at this point, so a target that links back here finds it through
            // hasTable.
            if (!sharedRealm.hasTable("class_WeeklyDetailRealm")) {
                WeeklyDetailRealmRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "weeklyDetail", sharedRealm.getTable("class_WeeklyDetailRealm"));
            if (!sharedRealm.hasTable("class_DailyDetailRealm")) {
                DailyDetailRealmRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "dailyDetail", sharedRealm.getTable("class_DailyDetailRealm"));
            if (!sharedRealm.hasTable("class_DutyStatusRealm")) {
                DutyStatusRealmRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "dutyStatus", sharedRealm.getTable("class_DutyStatusRealm"));
            if (!sharedRealm.hasTable("class_DotLogGridRealm")) {
                DotLogGridRealmRealmProxy.initTable(sharedRealm);
            }
            // A LIST link column holds many row indexes into the DotLogGridRealm table, and
            // realmGet$dotListData later reads it as a LinkView.
            table.addColumnLink(RealmFieldType.LIST, "dotListData", sharedRealm.getTable("class_DotLogGridRealm"));
            // These are the same four fields that validateTable requires to be indexed. Dropping
            // one here would make the next validation of this file fail.
            table.addSearchIndex(table.getColumnIndex("dotLogHeaderRealmID"));
            table.addSearchIndex(table.getColumnIndex("currentDate"));
            table.addSearchIndex(table.getColumnIndex("companyId"));
            table.addSearchIndex(table.getColumnIndex("userID"));
            table.setPrimaryKey("");
            return table;
        }
        // No columns are added or checked for an existing table. Checking is done by
        // validateTable.
        return sharedRealm.getTable("class_DotLogHeaderRealm");
    }

    /**
     * Checks that the file's table matches this class and returns the resolved column indexes.
     * Every mismatch throws RealmMigrationNeededException with the Realm path, and the checks stop
     * at the first failure.
     */
    public static DotLogHeaderRealmColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DotLogHeaderRealm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DotLogHeaderRealm' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DotLogHeaderRealm");
        final long columnCount = table.getColumnCount();
        // Example: 24 columns throws at once. With 26 columns, the call only logs at debug level
        // when allowExtraColumns is true, and throws otherwise.
        if (columnCount != 25) {
            if (columnCount < 25) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 25 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 25 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 25 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included. The presence and type checks
        // below read this map.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks, because the nullability, index and
        // link-target checks read their indexes from it.
        final DotLogHeaderRealmColumnInfo columnInfo = new DotLogHeaderRealmColumnInfo(sharedRealm.getPath(), table);

        // The class declares no primary key, so a table that has one is rejected.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field is checked in the same order: presence, type, nullability, and then the
        // search index where initTable adds one.
        if (!columnTypes.containsKey("dotLogHeaderRealmID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dotLogHeaderRealmID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dotLogHeaderRealmID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'dotLogHeaderRealmID' in existing Realm file.");
        }
        // The id must be NOT NULL, because its accessors use a primitive int.
        if (table.isColumnNullable(columnInfo.dotLogHeaderRealmIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dotLogHeaderRealmID' does support null values in the existing Realm file. Use corresponding boxed type for field 'dotLogHeaderRealmID' or migrate using RealmObjectSchema.setNullable().");
        }
        // The id is one of the four fields that must carry a search index.
        if (!table.hasSearchIndex(table.getColumnIndex("dotLogHeaderRealmID"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'dotLogHeaderRealmID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("currentDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'currentDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("currentDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'currentDate' in existing Realm file.");
        }
        // String columns must allow null. A non-nullable string column fails here, because the
        // setters write nulls.
        if (!table.isColumnNullable(columnInfo.currentDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'currentDate' is required. Either set @Required to field 'currentDate' or migrate using RealmObjectSchema.setNullable().");
        }
        // currentDate must keep its search index, as created in initTable.
        if (!table.hasSearchIndex(table.getColumnIndex("currentDate"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'currentDate' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("driverName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'driverName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("driverName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'driverName' in existing Realm file.");
        }
        // Same nullable-string rule as currentDate, but without an index check.
        if (!table.isColumnNullable(columnInfo.driverNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'driverName' is required. Either set @Required to field 'driverName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("startLocation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startLocation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startLocation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'startLocation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startLocationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startLocation' is required. Either set @Required to field 'startLocation' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("endLocation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endLocation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endLocation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'endLocation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endLocationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endLocation' is required. Either set @Required to field 'endLocation' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("distance")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("distance") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'distance' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.distanceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distance' is required. Either set @Required to field 'distance' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("companyCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'companyCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("companyCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'companyCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.companyCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'companyCode' is required. Either set @Required to field 'companyCode' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("startOdoMeter")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startOdoMeter' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startOdoMeter") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'startOdoMeter' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startOdoMeterIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startOdoMeter' is required. Either set @Required to field 'startOdoMeter' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("endOdoMeter")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endOdoMeter' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endOdoMeter") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'endOdoMeter' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endOdoMeterIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endOdoMeter' is required. Either set @Required to field 'endOdoMeter' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("startVehicleLogId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startVehicleLogId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startVehicleLogId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'startVehicleLogId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startVehicleLogIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startVehicleLogId' is required. Either set @Required to field 'startVehicleLogId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("endVehicleLogId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endVehicleLogId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endVehicleLogId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'endVehicleLogId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endVehicleLogIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endVehicleLogId' is required. Either set @Required to field 'endVehicleLogId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("emailAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'emailAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("emailAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'emailAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.emailAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'emailAddress' is required. Either set @Required to field 'emailAddress' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mobileNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mobileNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mobileNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mobileNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mobileNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mobileNumber' is required. Either set @Required to field 'mobileNumber' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("driverImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'driverImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("driverImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'driverImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.driverImageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'driverImage' is required. Either set @Required to field 'driverImage' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isDotLogEdited")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDotLogEdited' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDotLogEdited") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isDotLogEdited' in existing Realm file.");
        }
        // The boolean column must stay NOT NULL, because its accessors use a primitive boolean.
        if (table.isColumnNullable(columnInfo.isDotLogEditedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDotLogEdited' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDotLogEdited' or migrate using RealmObjectSchema.setNullable().");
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
        // companyId is one of the two indexed string columns besides currentDate.
        if (!table.hasSearchIndex(table.getColumnIndex("companyId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'companyId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("userID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userID' is required. Either set @Required to field 'userID' or migrate using RealmObjectSchema.setNullable().");
        }
        // userID must also carry its search index.
        if (!table.hasSearchIndex(table.getColumnIndex("userID"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'userID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("distanceUnit")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distanceUnit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("distanceUnit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'distanceUnit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.distanceUnitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distanceUnit' is required. Either set @Required to field 'distanceUnit' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("headingDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'headingDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("headingDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'headingDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.headingDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'headingDate' is required. Either set @Required to field 'headingDate' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("startLocationGeofenceName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startLocationGeofenceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startLocationGeofenceName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'startLocationGeofenceName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startLocationGeofenceNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startLocationGeofenceName' is required. Either set @Required to field 'startLocationGeofenceName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("endLocationGeofenceName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'endLocationGeofenceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endLocationGeofenceName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'endLocationGeofenceName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endLocationGeofenceNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'endLocationGeofenceName' is required. Either set @Required to field 'endLocationGeofenceName' or migrate using RealmObjectSchema.setNullable().");
        }

        // A single-link field must be of type OBJECT, its target class table must exist, and the
        // column's link target must have the same schema as that table.
        if (!columnTypes.containsKey("weeklyDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'weeklyDetail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("weeklyDetail") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'WeeklyDetailRealm' for field 'weeklyDetail'");
        }
        if (!sharedRealm.hasTable("class_WeeklyDetailRealm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_WeeklyDetailRealm' for field 'weeklyDetail'");
        }
        Table table_4 = sharedRealm.getTable("class_WeeklyDetailRealm");
        // Comparing schemas, not just names, catches a link column that points at a differently
        // shaped table.
        if (!table.getLinkTarget(columnInfo.weeklyDetailIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'weeklyDetail': '" + table.getLinkTarget(columnInfo.weeklyDetailIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }

        if (!columnTypes.containsKey("dailyDetail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dailyDetail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dailyDetail") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DailyDetailRealm' for field 'dailyDetail'");
        }
        if (!sharedRealm.hasTable("class_DailyDetailRealm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DailyDetailRealm' for field 'dailyDetail'");
        }
        Table table_5 = sharedRealm.getTable("class_DailyDetailRealm");
        if (!table.getLinkTarget(columnInfo.dailyDetailIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'dailyDetail': '" + table.getLinkTarget(columnInfo.dailyDetailIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }

        if (!columnTypes.containsKey("dutyStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dutyStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dutyStatus") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DutyStatusRealm' for field 'dutyStatus'");
        }
        if (!sharedRealm.hasTable("class_DutyStatusRealm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DutyStatusRealm' for field 'dutyStatus'");
        }
        Table table_6 = sharedRealm.getTable("class_DutyStatusRealm");
        if (!table.getLinkTarget(columnInfo.dutyStatusIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'dutyStatus': '" + table.getLinkTarget(columnInfo.dutyStatusIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }

        // The list field must be of type LIST, and its target must match the DotLogGridRealm
        // table.
        if (!columnTypes.containsKey("dotListData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dotListData'");
        }
        if (columnTypes.get("dotListData") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DotLogGridRealm' for field 'dotListData'");
        }
        if (!sharedRealm.hasTable("class_DotLogGridRealm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DotLogGridRealm' for field 'dotListData'");
        }
        Table table_8 = sharedRealm.getTable("class_DotLogGridRealm");
        if (!table.getLinkTarget(columnInfo.dotListDataIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'dotListData': '" + table.getLinkTarget(columnInfo.dotListDataIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }

        // This line is reached only after all 25 fields pass their checks.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row, because the class has no primary key. The update flag is only
     * passed on to the linked classes. An absent key leaves the new row's value as created, and a
     * JSON null on a nullable field stores null. A JSON null on the id or isDotLogEdited throws
     * IllegalArgumentException after the row already exists.
     */
    @SuppressWarnings("cast")
    public static DotLogHeaderRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 4 matches the four link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("weeklyDetail")) {
            excludeFields.add("weeklyDetail");
        }
        if (json.has("dailyDetail")) {
            excludeFields.add("dailyDetail");
        }
        if (json.has("dutyStatus")) {
            excludeFields.add("dutyStatus");
        }
        if (json.has("dotListData")) {
            excludeFields.add("dotListData");
        }
        // Default values are accepted here, so values set during construction are written, except
        // the links named in excludeFields.
        DotLogHeaderRealm obj = realm.createObjectInternal(DotLogHeaderRealm.class, true, excludeFields);
        // getInt throws JSONException when the value cannot be read as a number.
        if (json.has("dotLogHeaderRealmID")) {
            if (json.isNull("dotLogHeaderRealmID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dotLogHeaderRealmID' to null.");
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$dotLogHeaderRealmID((int) json.getInt("dotLogHeaderRealmID"));
            }
        }
        // Each string field follows the same three cases: absent (no write), null (setNull) or
        // present (setString).
        if (json.has("currentDate")) {
            if (json.isNull("currentDate")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$currentDate(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$currentDate((String) json.getString("currentDate"));
            }
        }
        if (json.has("driverName")) {
            if (json.isNull("driverName")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$driverName(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$driverName((String) json.getString("driverName"));
            }
        }
        if (json.has("startLocation")) {
            if (json.isNull("startLocation")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startLocation(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startLocation((String) json.getString("startLocation"));
            }
        }
        if (json.has("endLocation")) {
            if (json.isNull("endLocation")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endLocation(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endLocation((String) json.getString("endLocation"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$distance(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$distance((String) json.getString("distance"));
            }
        }
        if (json.has("companyCode")) {
            if (json.isNull("companyCode")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$companyCode(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$companyCode((String) json.getString("companyCode"));
            }
        }
        if (json.has("startOdoMeter")) {
            if (json.isNull("startOdoMeter")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startOdoMeter(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startOdoMeter((String) json.getString("startOdoMeter"));
            }
        }
        if (json.has("endOdoMeter")) {
            if (json.isNull("endOdoMeter")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endOdoMeter(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endOdoMeter((String) json.getString("endOdoMeter"));
            }
        }
        if (json.has("startVehicleLogId")) {
            if (json.isNull("startVehicleLogId")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startVehicleLogId(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startVehicleLogId((String) json.getString("startVehicleLogId"));
            }
        }
        if (json.has("endVehicleLogId")) {
            if (json.isNull("endVehicleLogId")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endVehicleLogId(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endVehicleLogId((String) json.getString("endVehicleLogId"));
            }
        }
        if (json.has("emailAddress")) {
            if (json.isNull("emailAddress")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$emailAddress(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$emailAddress((String) json.getString("emailAddress"));
            }
        }
        if (json.has("mobileNumber")) {
            if (json.isNull("mobileNumber")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$mobileNumber(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$mobileNumber((String) json.getString("mobileNumber"));
            }
        }
        if (json.has("driverImage")) {
            if (json.isNull("driverImage")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$driverImage(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$driverImage((String) json.getString("driverImage"));
            }
        }
        // isDotLogEdited takes the same non-null rule as the id. getBoolean throws JSONException
        // for a value it cannot read as a boolean.
        if (json.has("isDotLogEdited")) {
            if (json.isNull("isDotLogEdited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDotLogEdited' to null.");
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$isDotLogEdited((boolean) json.getBoolean("isDotLogEdited"));
            }
        }
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$companyId(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$companyId((String) json.getString("companyId"));
            }
        }
        if (json.has("userID")) {
            if (json.isNull("userID")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$userID(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$userID((String) json.getString("userID"));
            }
        }
        if (json.has("distanceUnit")) {
            if (json.isNull("distanceUnit")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$distanceUnit(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$distanceUnit((String) json.getString("distanceUnit"));
            }
        }
        if (json.has("headingDate")) {
            if (json.isNull("headingDate")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$headingDate(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$headingDate((String) json.getString("headingDate"));
            }
        }
        if (json.has("startLocationGeofenceName")) {
            if (json.isNull("startLocationGeofenceName")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startLocationGeofenceName(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startLocationGeofenceName((String) json.getString("startLocationGeofenceName"));
            }
        }
        if (json.has("endLocationGeofenceName")) {
            if (json.isNull("endLocationGeofenceName")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endLocationGeofenceName(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endLocationGeofenceName((String) json.getString("endLocationGeofenceName"));
            }
        }
        // A nested object is built by its own proxy class with the same realm and update flag, and
        // then linked through the setter.
        if (json.has("weeklyDetail")) {
            if (json.isNull("weeklyDetail")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$weeklyDetail(null);
            } else {
                // getJSONObject throws JSONException if weeklyDetail holds something other than an
                // object.
                WeeklyDetailRealm weeklyDetailObj = WeeklyDetailRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("weeklyDetail"), update);
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$weeklyDetail(weeklyDetailObj);
            }
        }
        if (json.has("dailyDetail")) {
            if (json.isNull("dailyDetail")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$dailyDetail(null);
            } else {
                DailyDetailRealm dailyDetailObj = DailyDetailRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dailyDetail"), update);
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$dailyDetail(dailyDetailObj);
            }
        }
        if (json.has("dutyStatus")) {
            if (json.isNull("dutyStatus")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$dutyStatus(null);
            } else {
                DutyStatusRealm dutyStatusObj = DutyStatusRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dutyStatus"), update);
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$dutyStatus(dutyStatusObj);
            }
        }
        // A JSON null empties the list through the setter. An array replaces the list's contents.
        if (json.has("dotListData")) {
            if (json.isNull("dotListData")) {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$dotListData(null);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) obj).realmGet$dotListData().clear();
                // getJSONArray throws JSONException if dotListData is not an array.
                JSONArray array = json.getJSONArray("dotListData");
                // Items are appended in array order, so [a, b, c] yields a three-item list with a
                // first. An empty array leaves the list empty.
                for (int i = 0; i < array.length(); i++) {
                    DotLogGridRealm item = DotLogGridRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmGet$dotListData().add(item);
                }
            }
        }
        // The returned object is managed and already holds every value read from the JSON.
        return obj;
    }

    /**
     * Fills an unmanaged DotLogHeaderRealm from the reader and then copies it in with copyToRealm.
     * Unlike the JSONObject path, no row for this object exists until the whole object has been
     * read, so a bad value throws before one is created.
     */
    @SuppressWarnings("cast")
    public static DotLogHeaderRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the setters below only set its fields.
        DotLogHeaderRealm obj = new DotLogHeaderRealm();
        // The reader must be positioned at the start of a JSON object. Otherwise beginObject
        // throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dotLogHeaderRealmID")) {
                // peek tells a JSON null apart from a value before reading it.
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, so the reader has moved past this
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dotLogHeaderRealmID' to null.");
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$dotLogHeaderRealmID((int) reader.nextInt());
                }
            } else if (name.equals("currentDate")) {
                // For nullable strings, a JSON null is consumed and the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$currentDate(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$currentDate((String) reader.nextString());
                }
            } else if (name.equals("driverName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$driverName(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$driverName((String) reader.nextString());
                }
            } else if (name.equals("startLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startLocation(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startLocation((String) reader.nextString());
                }
            } else if (name.equals("endLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endLocation(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endLocation((String) reader.nextString());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$distance(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$distance((String) reader.nextString());
                }
            } else if (name.equals("companyCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$companyCode(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$companyCode((String) reader.nextString());
                }
            } else if (name.equals("startOdoMeter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startOdoMeter(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startOdoMeter((String) reader.nextString());
                }
            } else if (name.equals("endOdoMeter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endOdoMeter(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endOdoMeter((String) reader.nextString());
                }
            } else if (name.equals("startVehicleLogId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startVehicleLogId(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startVehicleLogId((String) reader.nextString());
                }
            } else if (name.equals("endVehicleLogId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endVehicleLogId(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endVehicleLogId((String) reader.nextString());
                }
            } else if (name.equals("emailAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$emailAddress(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$emailAddress((String) reader.nextString());
                }
            } else if (name.equals("mobileNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$mobileNumber(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$mobileNumber((String) reader.nextString());
                }
            } else if (name.equals("driverImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$driverImage(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$driverImage((String) reader.nextString());
                }
            } else if (name.equals("isDotLogEdited")) {
                // A null for the boolean is rejected just like a null for the id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDotLogEdited' to null.");
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$isDotLogEdited((boolean) reader.nextBoolean());
                }
            } else if (name.equals("companyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$companyId(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$companyId((String) reader.nextString());
                }
            } else if (name.equals("userID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$userID(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$userID((String) reader.nextString());
                }
            } else if (name.equals("distanceUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$distanceUnit(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$distanceUnit((String) reader.nextString());
                }
            } else if (name.equals("headingDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$headingDate(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$headingDate((String) reader.nextString());
                }
            } else if (name.equals("startLocationGeofenceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startLocationGeofenceName(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$startLocationGeofenceName((String) reader.nextString());
                }
            } else if (name.equals("endLocationGeofenceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endLocationGeofenceName(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$endLocationGeofenceName((String) reader.nextString());
                }
            } else if (name.equals("weeklyDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$weeklyDetail(null);
                } else {
                    // The reader is now at the nested object's opening brace, which the nested
                    // proxy reads in full.
                    WeeklyDetailRealm weeklyDetailObj = WeeklyDetailRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$weeklyDetail(weeklyDetailObj);
                }
            } else if (name.equals("dailyDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$dailyDetail(null);
                } else {
                    DailyDetailRealm dailyDetailObj = DailyDetailRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$dailyDetail(dailyDetailObj);
                }
            } else if (name.equals("dutyStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$dutyStatus(null);
                } else {
                    DutyStatusRealm dutyStatusObj = DutyStatusRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$dutyStatus(dutyStatusObj);
                }
            } else if (name.equals("dotListData")) {
                // A null list is consumed and the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$dotListData(null);
                } else {
                    ((DotLogHeaderRealmRealmProxyInterface) obj).realmSet$dotListData(new RealmList<DotLogGridRealm>());
                    // Each array element is read as one DotLogGridRealm by its proxy class and
                    // appended in order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DotLogGridRealm item = DotLogGridRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((DotLogHeaderRealmRealmProxyInterface) obj).realmGet$dotListData().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, nested content included, so
                // extra JSON fields do not fail the read.
                reader.skipValue();
            }
        }
        // Closes the object. This fails if the reader is not at its end.
        reader.endObject();
        // copyToRealm writes the whole object, links and list included, as a new managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. An object already managed by a Realm at the same
     * path comes back unchanged, a cached copy is reused, and anything else is copied.
     */
    public static DotLogHeaderRealm copyOrUpdate(Realm realm, DotLogHeaderRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread cannot be read here, so the method throws
        // instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching paths means the object already lives in this file, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache returns the copy already made for this object earlier in the same call graph.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DotLogHeaderRealm) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row, because this class has no primary key. The update flag only
     * reaches the linked classes' copyOrUpdate.
     */
    public static DotLogHeaderRealm copy(Realm realm, DotLogHeaderRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DotLogHeaderRealm) cachedRealmObject;
        }
        // Default values are refused, so values set during construction are dropped and every
        // field is set explicitly below.
        DotLogHeaderRealm realmObject = realm.createObjectInternal(DotLogHeaderRealm.class, false, Collections.<String>emptyList());
        // The object is cached before its links are followed, so a link cycle that leads back here
        // gets this same managed object instead of recursing again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$dotLogHeaderRealmID(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$dotLogHeaderRealmID());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$currentDate(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$currentDate());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$driverName(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$driverName());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$startLocation(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$startLocation());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$endLocation(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$endLocation());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$distance(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$distance());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$companyCode(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$companyCode());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$startOdoMeter(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$startOdoMeter());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$endOdoMeter(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$endOdoMeter());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$startVehicleLogId(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$startVehicleLogId());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$endVehicleLogId(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$endVehicleLogId());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$emailAddress(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$emailAddress());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$mobileNumber(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$mobileNumber());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$driverImage(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$driverImage());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$isDotLogEdited(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$isDotLogEdited());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$companyId(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$companyId());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$userID(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$userID());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$distanceUnit(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$distanceUnit());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$headingDate(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$headingDate());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$startLocationGeofenceName(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$startLocationGeofenceName());
        ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$endLocationGeofenceName(((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$endLocationGeofenceName());

        // For each link, an object already copied in this call is reused, and otherwise
        // copyOrUpdate of the target class copies it.
        WeeklyDetailRealm weeklyDetailObj = ((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$weeklyDetail();
        if (weeklyDetailObj != null) {
            WeeklyDetailRealm cachedweeklyDetail = (WeeklyDetailRealm) cache.get(weeklyDetailObj);
            if (cachedweeklyDetail != null) {
                ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$weeklyDetail(cachedweeklyDetail);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$weeklyDetail(WeeklyDetailRealmRealmProxy.copyOrUpdate(realm, weeklyDetailObj, update, cache));
            }
        } else {
            ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$weeklyDetail(null);
        }

        DailyDetailRealm dailyDetailObj = ((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$dailyDetail();
        if (dailyDetailObj != null) {
            DailyDetailRealm cacheddailyDetail = (DailyDetailRealm) cache.get(dailyDetailObj);
            if (cacheddailyDetail != null) {
                ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$dailyDetail(cacheddailyDetail);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$dailyDetail(DailyDetailRealmRealmProxy.copyOrUpdate(realm, dailyDetailObj, update, cache));
            }
        } else {
            ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$dailyDetail(null);
        }

        DutyStatusRealm dutyStatusObj = ((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$dutyStatus();
        if (dutyStatusObj != null) {
            DutyStatusRealm cacheddutyStatus = (DutyStatusRealm) cache.get(dutyStatusObj);
            if (cacheddutyStatus != null) {
                ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$dutyStatus(cacheddutyStatus);
            } else {
                ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$dutyStatus(DutyStatusRealmRealmProxy.copyOrUpdate(realm, dutyStatusObj, update, cache));
            }
        } else {
            ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmSet$dutyStatus(null);
        }

        // Items are appended to the new object's list, which starts empty. A null source list
        // leaves it empty.
        RealmList<DotLogGridRealm> dotListDataList = ((DotLogHeaderRealmRealmProxyInterface) newObject).realmGet$dotListData();
        if (dotListDataList != null) {
            RealmList<DotLogGridRealm> dotListDataRealmList = ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$dotListData();
            // Source order is kept. Item i of the source becomes item i of the copy.
            for (int i = 0; i < dotListDataList.size(); i++) {
                DotLogGridRealm dotListDataItem = dotListDataList.get(i);
                DotLogGridRealm cacheddotListData = (DotLogGridRealm) cache.get(dotListDataItem);
                if (cacheddotListData != null) {
                    dotListDataRealmList.add(cacheddotListData);
                } else {
                    // A cache miss copies the item through its class's copyOrUpdate, which adds it
                    // to the same cache.
                    dotListDataRealmList.add(DotLogGridRealmRealmProxy.copyOrUpdate(realm, (DotLogGridRealm) dotListDataList.get(i), update, cache));
                }
            }
        }
        // The returned object is the managed copy, not the object passed in.
        return realmObject;
    }

    /**
     * Writes the object's values into a new row without creating a proxy, and returns the row
     * index. Null strings and null links are skipped, not written. The object is cached before its
     * links are followed, so a cycle back here reuses this row.
     */
    public static long insert(Realm realm, DotLogHeaderRealm object, Map<RealmModel, Long> cache) {
        // A managed object in the same file needs no insert. Its existing row index is returned
        // and nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DotLogHeaderRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        DotLogHeaderRealmColumnInfo columnInfo = (DotLogHeaderRealmColumnInfo) realm.schema.getColumnInfo(DotLogHeaderRealm.class);
        // Adds exactly one empty row, whose index is used for every write below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // The id and the boolean are written without a null check, because their getters return
        // primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.dotLogHeaderRealmIDIndex, rowIndex, ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dotLogHeaderRealmID(), false);
        String realmGet$currentDate = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$currentDate();
        // A null string is not written here, unlike in insertOrUpdate.
        if (realmGet$currentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentDateIndex, rowIndex, realmGet$currentDate, false);
        }
        String realmGet$driverName = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$driverName();
        if (realmGet$driverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverNameIndex, rowIndex, realmGet$driverName, false);
        }
        String realmGet$startLocation = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startLocation();
        if (realmGet$startLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLocationIndex, rowIndex, realmGet$startLocation, false);
        }
        String realmGet$endLocation = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endLocation();
        if (realmGet$endLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLocationIndex, rowIndex, realmGet$endLocation, false);
        }
        String realmGet$distance = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
        }
        String realmGet$companyCode = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$companyCode();
        if (realmGet$companyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCodeIndex, rowIndex, realmGet$companyCode, false);
        }
        String realmGet$startOdoMeter = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startOdoMeter();
        if (realmGet$startOdoMeter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startOdoMeterIndex, rowIndex, realmGet$startOdoMeter, false);
        }
        String realmGet$endOdoMeter = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endOdoMeter();
        if (realmGet$endOdoMeter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endOdoMeterIndex, rowIndex, realmGet$endOdoMeter, false);
        }
        String realmGet$startVehicleLogId = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startVehicleLogId();
        if (realmGet$startVehicleLogId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startVehicleLogIdIndex, rowIndex, realmGet$startVehicleLogId, false);
        }
        String realmGet$endVehicleLogId = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endVehicleLogId();
        if (realmGet$endVehicleLogId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endVehicleLogIdIndex, rowIndex, realmGet$endVehicleLogId, false);
        }
        String realmGet$emailAddress = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$emailAddress();
        if (realmGet$emailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailAddressIndex, rowIndex, realmGet$emailAddress, false);
        }
        String realmGet$mobileNumber = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$mobileNumber();
        if (realmGet$mobileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberIndex, rowIndex, realmGet$mobileNumber, false);
        }
        String realmGet$driverImage = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$driverImage();
        if (realmGet$driverImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverImageIndex, rowIndex, realmGet$driverImage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDotLogEditedIndex, rowIndex, ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$isDotLogEdited(), false);
        String realmGet$companyId = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
        }
        String realmGet$userID = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$userID();
        if (realmGet$userID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIDIndex, rowIndex, realmGet$userID, false);
        }
        String realmGet$distanceUnit = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$distanceUnit();
        if (realmGet$distanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceUnitIndex, rowIndex, realmGet$distanceUnit, false);
        }
        String realmGet$headingDate = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$headingDate();
        if (realmGet$headingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headingDateIndex, rowIndex, realmGet$headingDate, false);
        }
        String realmGet$startLocationGeofenceName = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startLocationGeofenceName();
        if (realmGet$startLocationGeofenceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLocationGeofenceNameIndex, rowIndex, realmGet$startLocationGeofenceName, false);
        }
        String realmGet$endLocationGeofenceName = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endLocationGeofenceName();
        if (realmGet$endLocationGeofenceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLocationGeofenceNameIndex, rowIndex, realmGet$endLocationGeofenceName, false);
        }

        // Each link target is inserted through its own proxy class when the cache has no row for
        // it yet. A null link is left unset.
        WeeklyDetailRealm weeklyDetailObj = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$weeklyDetail();
        if (weeklyDetailObj != null) {
            Long cacheweeklyDetail = cache.get(weeklyDetailObj);
            if (cacheweeklyDetail == null) {
                cacheweeklyDetail = WeeklyDetailRealmRealmProxy.insert(realm, weeklyDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weeklyDetailIndex, rowIndex, cacheweeklyDetail, false);
        }

        DailyDetailRealm dailyDetailObj = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dailyDetail();
        if (dailyDetailObj != null) {
            Long cachedailyDetail = cache.get(dailyDetailObj);
            if (cachedailyDetail == null) {
                cachedailyDetail = DailyDetailRealmRealmProxy.insert(realm, dailyDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dailyDetailIndex, rowIndex, cachedailyDetail, false);
        }

        DutyStatusRealm dutyStatusObj = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dutyStatus();
        if (dutyStatusObj != null) {
            Long cachedutyStatus = cache.get(dutyStatusObj);
            if (cachedutyStatus == null) {
                cachedutyStatus = DutyStatusRealmRealmProxy.insert(realm, dutyStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dutyStatusIndex, rowIndex, cachedutyStatus, false);
        }

        RealmList<DotLogGridRealm> dotListDataList = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dotListData();
        if (dotListDataList != null) {
            // Fetches the row's link list by native pointer, and each item's row index is appended
            // in list order.
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dotListDataIndex, rowIndex);
            for (DotLogGridRealm dotListDataItem : dotListDataList) {
                Long cacheitem = cache.get(dotListDataItem);
                if (cacheitem == null) {
                    cacheitem = DotLogGridRealmRealmProxy.insert(realm, dotListDataItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheitem);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts many objects into one table, with the table and column info looked up once. Objects
     * already in the cache are skipped, so one object appearing twice in the iterator yields one
     * row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DotLogHeaderRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        DotLogHeaderRealmColumnInfo columnInfo = (DotLogHeaderRealmColumnInfo) realm.schema.getColumnInfo(DotLogHeaderRealm.class);
        DotLogHeaderRealm object = null;
        while (objects.hasNext()) {
            object = (DotLogHeaderRealm) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects in the same file are recorded with their own row index and are
                // not copied.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Same field writes as the single-object insert, null strings and null links again
                // skipped.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.dotLogHeaderRealmIDIndex, rowIndex, ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dotLogHeaderRealmID(), false);
                String realmGet$currentDate = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$currentDate();
                if (realmGet$currentDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentDateIndex, rowIndex, realmGet$currentDate, false);
                }
                String realmGet$driverName = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$driverName();
                if (realmGet$driverName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverNameIndex, rowIndex, realmGet$driverName, false);
                }
                String realmGet$startLocation = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startLocation();
                if (realmGet$startLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLocationIndex, rowIndex, realmGet$startLocation, false);
                }
                String realmGet$endLocation = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endLocation();
                if (realmGet$endLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLocationIndex, rowIndex, realmGet$endLocation, false);
                }
                String realmGet$distance = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
                }
                String realmGet$companyCode = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$companyCode();
                if (realmGet$companyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyCodeIndex, rowIndex, realmGet$companyCode, false);
                }
                String realmGet$startOdoMeter = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startOdoMeter();
                if (realmGet$startOdoMeter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startOdoMeterIndex, rowIndex, realmGet$startOdoMeter, false);
                }
                String realmGet$endOdoMeter = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endOdoMeter();
                if (realmGet$endOdoMeter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endOdoMeterIndex, rowIndex, realmGet$endOdoMeter, false);
                }
                String realmGet$startVehicleLogId = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startVehicleLogId();
                if (realmGet$startVehicleLogId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startVehicleLogIdIndex, rowIndex, realmGet$startVehicleLogId, false);
                }
                String realmGet$endVehicleLogId = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endVehicleLogId();
                if (realmGet$endVehicleLogId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endVehicleLogIdIndex, rowIndex, realmGet$endVehicleLogId, false);
                }
                String realmGet$emailAddress = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$emailAddress();
                if (realmGet$emailAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailAddressIndex, rowIndex, realmGet$emailAddress, false);
                }
                String realmGet$mobileNumber = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$mobileNumber();
                if (realmGet$mobileNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberIndex, rowIndex, realmGet$mobileNumber, false);
                }
                String realmGet$driverImage = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$driverImage();
                if (realmGet$driverImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverImageIndex, rowIndex, realmGet$driverImage, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDotLogEditedIndex, rowIndex, ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$isDotLogEdited(), false);
                String realmGet$companyId = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$companyId();
                if (realmGet$companyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
                }
                String realmGet$userID = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$userID();
                if (realmGet$userID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIDIndex, rowIndex, realmGet$userID, false);
                }
                String realmGet$distanceUnit = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$distanceUnit();
                if (realmGet$distanceUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceUnitIndex, rowIndex, realmGet$distanceUnit, false);
                }
                String realmGet$headingDate = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$headingDate();
                if (realmGet$headingDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headingDateIndex, rowIndex, realmGet$headingDate, false);
                }
                String realmGet$startLocationGeofenceName = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startLocationGeofenceName();
                if (realmGet$startLocationGeofenceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLocationGeofenceNameIndex, rowIndex, realmGet$startLocationGeofenceName, false);
                }
                String realmGet$endLocationGeofenceName = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endLocationGeofenceName();
                if (realmGet$endLocationGeofenceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLocationGeofenceNameIndex, rowIndex, realmGet$endLocationGeofenceName, false);
                }

                WeeklyDetailRealm weeklyDetailObj = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$weeklyDetail();
                if (weeklyDetailObj != null) {
                    Long cacheweeklyDetail = cache.get(weeklyDetailObj);
                    if (cacheweeklyDetail == null) {
                        cacheweeklyDetail = WeeklyDetailRealmRealmProxy.insert(realm, weeklyDetailObj, cache);
                    }
                    // Links here go through table.setLink rather than the native call used in the
                    // single-object insert, with the same row and target indexes.
                    table.setLink(columnInfo.weeklyDetailIndex, rowIndex, cacheweeklyDetail, false);
                }

                DailyDetailRealm dailyDetailObj = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dailyDetail();
                if (dailyDetailObj != null) {
                    Long cachedailyDetail = cache.get(dailyDetailObj);
                    if (cachedailyDetail == null) {
                        cachedailyDetail = DailyDetailRealmRealmProxy.insert(realm, dailyDetailObj, cache);
                    }
                    table.setLink(columnInfo.dailyDetailIndex, rowIndex, cachedailyDetail, false);
                }

                DutyStatusRealm dutyStatusObj = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dutyStatus();
                if (dutyStatusObj != null) {
                    Long cachedutyStatus = cache.get(dutyStatusObj);
                    if (cachedutyStatus == null) {
                        cachedutyStatus = DutyStatusRealmRealmProxy.insert(realm, dutyStatusObj, cache);
                    }
                    table.setLink(columnInfo.dutyStatusIndex, rowIndex, cachedutyStatus, false);
                }

                // List items are inserted or reused through the cache and appended in order.
                RealmList<DotLogGridRealm> dotListDataList = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dotListData();
                if (dotListDataList != null) {
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dotListDataIndex, rowIndex);
                    for (DotLogGridRealm dotListDataItem : dotListDataList) {
                        Long cacheitem = cache.get(dotListDataItem);
                        if (cacheitem == null) {
                            cacheitem = DotLogGridRealmRealmProxy.insert(realm, dotListDataItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheitem);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but every column is written explicitly: null strings become nulls, null links
     * are cleared, and the list is cleared before it is filled. The class has no primary key, so
     * no existing row is looked up and a new row is always added.
     */
    public static long insertOrUpdate(Realm realm, DotLogHeaderRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DotLogHeaderRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        DotLogHeaderRealmColumnInfo columnInfo = (DotLogHeaderRealmColumnInfo) realm.schema.getColumnInfo(DotLogHeaderRealm.class);
        // A new row is added for every unmanaged object, even one whose values match an existing
        // row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dotLogHeaderRealmIDIndex, rowIndex, ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dotLogHeaderRealmID(), false);
        String realmGet$currentDate = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$currentDate();
        if (realmGet$currentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentDateIndex, rowIndex, realmGet$currentDate, false);
        } else {
            // The null is written explicitly, so the column holds null even if the new row started
            // with some other value.
            Table.nativeSetNull(tableNativePtr, columnInfo.currentDateIndex, rowIndex, false);
        }
        String realmGet$driverName = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$driverName();
        if (realmGet$driverName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverNameIndex, rowIndex, realmGet$driverName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driverNameIndex, rowIndex, false);
        }
        String realmGet$startLocation = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startLocation();
        if (realmGet$startLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLocationIndex, rowIndex, realmGet$startLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLocationIndex, rowIndex, false);
        }
        String realmGet$endLocation = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endLocation();
        if (realmGet$endLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLocationIndex, rowIndex, realmGet$endLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLocationIndex, rowIndex, false);
        }
        String realmGet$distance = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex, false);
        }
        String realmGet$companyCode = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$companyCode();
        if (realmGet$companyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCodeIndex, rowIndex, realmGet$companyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyCodeIndex, rowIndex, false);
        }
        String realmGet$startOdoMeter = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startOdoMeter();
        if (realmGet$startOdoMeter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startOdoMeterIndex, rowIndex, realmGet$startOdoMeter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startOdoMeterIndex, rowIndex, false);
        }
        String realmGet$endOdoMeter = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endOdoMeter();
        if (realmGet$endOdoMeter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endOdoMeterIndex, rowIndex, realmGet$endOdoMeter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endOdoMeterIndex, rowIndex, false);
        }
        String realmGet$startVehicleLogId = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startVehicleLogId();
        if (realmGet$startVehicleLogId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startVehicleLogIdIndex, rowIndex, realmGet$startVehicleLogId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startVehicleLogIdIndex, rowIndex, false);
        }
        String realmGet$endVehicleLogId = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endVehicleLogId();
        if (realmGet$endVehicleLogId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endVehicleLogIdIndex, rowIndex, realmGet$endVehicleLogId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endVehicleLogIdIndex, rowIndex, false);
        }
        String realmGet$emailAddress = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$emailAddress();
        if (realmGet$emailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailAddressIndex, rowIndex, realmGet$emailAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailAddressIndex, rowIndex, false);
        }
        String realmGet$mobileNumber = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$mobileNumber();
        if (realmGet$mobileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberIndex, rowIndex, realmGet$mobileNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileNumberIndex, rowIndex, false);
        }
        String realmGet$driverImage = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$driverImage();
        if (realmGet$driverImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverImageIndex, rowIndex, realmGet$driverImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driverImageIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDotLogEditedIndex, rowIndex, ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$isDotLogEdited(), false);
        String realmGet$companyId = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
        }
        String realmGet$userID = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$userID();
        if (realmGet$userID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIDIndex, rowIndex, realmGet$userID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIDIndex, rowIndex, false);
        }
        String realmGet$distanceUnit = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$distanceUnit();
        if (realmGet$distanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceUnitIndex, rowIndex, realmGet$distanceUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceUnitIndex, rowIndex, false);
        }
        String realmGet$headingDate = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$headingDate();
        if (realmGet$headingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headingDateIndex, rowIndex, realmGet$headingDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headingDateIndex, rowIndex, false);
        }
        String realmGet$startLocationGeofenceName = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startLocationGeofenceName();
        if (realmGet$startLocationGeofenceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLocationGeofenceNameIndex, rowIndex, realmGet$startLocationGeofenceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLocationGeofenceNameIndex, rowIndex, false);
        }
        String realmGet$endLocationGeofenceName = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endLocationGeofenceName();
        if (realmGet$endLocationGeofenceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLocationGeofenceNameIndex, rowIndex, realmGet$endLocationGeofenceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLocationGeofenceNameIndex, rowIndex, false);
        }

        WeeklyDetailRealm weeklyDetailObj = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$weeklyDetail();
        if (weeklyDetailObj != null) {
            Long cacheweeklyDetail = cache.get(weeklyDetailObj);
            if (cacheweeklyDetail == null) {
                // Links are resolved with insertOrUpdate of the target class, so linked rows are
                // written the same way.
                cacheweeklyDetail = WeeklyDetailRealmRealmProxy.insertOrUpdate(realm, weeklyDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weeklyDetailIndex, rowIndex, cacheweeklyDetail, false);
        } else {
            // A null link is cleared explicitly rather than skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.weeklyDetailIndex, rowIndex);
        }

        DailyDetailRealm dailyDetailObj = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dailyDetail();
        if (dailyDetailObj != null) {
            Long cachedailyDetail = cache.get(dailyDetailObj);
            if (cachedailyDetail == null) {
                cachedailyDetail = DailyDetailRealmRealmProxy.insertOrUpdate(realm, dailyDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dailyDetailIndex, rowIndex, cachedailyDetail, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dailyDetailIndex, rowIndex);
        }

        DutyStatusRealm dutyStatusObj = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dutyStatus();
        if (dutyStatusObj != null) {
            Long cachedutyStatus = cache.get(dutyStatusObj);
            if (cachedutyStatus == null) {
                cachedutyStatus = DutyStatusRealmRealmProxy.insertOrUpdate(realm, dutyStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dutyStatusIndex, rowIndex, cachedutyStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dutyStatusIndex, rowIndex);
        }

        // The list is cleared before items are added, so it ends with exactly the source items, in
        // order.
        long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dotListDataIndex, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<DotLogGridRealm> dotListDataList = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dotListData();
        if (dotListDataList != null) {
            for (DotLogGridRealm dotListDataItem : dotListDataList) {
                Long cacheitem = cache.get(dotListDataItem);
                if (cacheitem == null) {
                    cacheitem = DotLogGridRealmRealmProxy.insertOrUpdate(realm, dotListDataItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheitem);
            }
        }


        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate. Cached objects are skipped, same-file managed objects are
     * recorded by row index, and every other object gets a new, fully written row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DotLogHeaderRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        DotLogHeaderRealmColumnInfo columnInfo = (DotLogHeaderRealmColumnInfo) realm.schema.getColumnInfo(DotLogHeaderRealm.class);
        DotLogHeaderRealm object = null;
        while (objects.hasNext()) {
            object = (DotLogHeaderRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // As in the single form, each unmanaged object gets a fresh row.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.dotLogHeaderRealmIDIndex, rowIndex, ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dotLogHeaderRealmID(), false);
                String realmGet$currentDate = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$currentDate();
                if (realmGet$currentDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentDateIndex, rowIndex, realmGet$currentDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentDateIndex, rowIndex, false);
                }
                String realmGet$driverName = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$driverName();
                if (realmGet$driverName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverNameIndex, rowIndex, realmGet$driverName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.driverNameIndex, rowIndex, false);
                }
                String realmGet$startLocation = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startLocation();
                if (realmGet$startLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLocationIndex, rowIndex, realmGet$startLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startLocationIndex, rowIndex, false);
                }
                String realmGet$endLocation = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endLocation();
                if (realmGet$endLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLocationIndex, rowIndex, realmGet$endLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endLocationIndex, rowIndex, false);
                }
                String realmGet$distance = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex, false);
                }
                String realmGet$companyCode = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$companyCode();
                if (realmGet$companyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyCodeIndex, rowIndex, realmGet$companyCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyCodeIndex, rowIndex, false);
                }
                String realmGet$startOdoMeter = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startOdoMeter();
                if (realmGet$startOdoMeter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startOdoMeterIndex, rowIndex, realmGet$startOdoMeter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startOdoMeterIndex, rowIndex, false);
                }
                String realmGet$endOdoMeter = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endOdoMeter();
                if (realmGet$endOdoMeter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endOdoMeterIndex, rowIndex, realmGet$endOdoMeter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endOdoMeterIndex, rowIndex, false);
                }
                String realmGet$startVehicleLogId = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startVehicleLogId();
                if (realmGet$startVehicleLogId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startVehicleLogIdIndex, rowIndex, realmGet$startVehicleLogId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startVehicleLogIdIndex, rowIndex, false);
                }
                String realmGet$endVehicleLogId = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endVehicleLogId();
                if (realmGet$endVehicleLogId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endVehicleLogIdIndex, rowIndex, realmGet$endVehicleLogId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endVehicleLogIdIndex, rowIndex, false);
                }
                String realmGet$emailAddress = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$emailAddress();
                if (realmGet$emailAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailAddressIndex, rowIndex, realmGet$emailAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailAddressIndex, rowIndex, false);
                }
                String realmGet$mobileNumber = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$mobileNumber();
                if (realmGet$mobileNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileNumberIndex, rowIndex, realmGet$mobileNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileNumberIndex, rowIndex, false);
                }
                String realmGet$driverImage = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$driverImage();
                if (realmGet$driverImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverImageIndex, rowIndex, realmGet$driverImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.driverImageIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDotLogEditedIndex, rowIndex, ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$isDotLogEdited(), false);
                String realmGet$companyId = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$companyId();
                if (realmGet$companyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
                }
                String realmGet$userID = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$userID();
                if (realmGet$userID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIDIndex, rowIndex, realmGet$userID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIDIndex, rowIndex, false);
                }
                String realmGet$distanceUnit = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$distanceUnit();
                if (realmGet$distanceUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceUnitIndex, rowIndex, realmGet$distanceUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceUnitIndex, rowIndex, false);
                }
                String realmGet$headingDate = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$headingDate();
                if (realmGet$headingDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headingDateIndex, rowIndex, realmGet$headingDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headingDateIndex, rowIndex, false);
                }
                String realmGet$startLocationGeofenceName = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$startLocationGeofenceName();
                if (realmGet$startLocationGeofenceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLocationGeofenceNameIndex, rowIndex, realmGet$startLocationGeofenceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startLocationGeofenceNameIndex, rowIndex, false);
                }
                String realmGet$endLocationGeofenceName = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$endLocationGeofenceName();
                if (realmGet$endLocationGeofenceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLocationGeofenceNameIndex, rowIndex, realmGet$endLocationGeofenceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endLocationGeofenceNameIndex, rowIndex, false);
                }

                // Links and the list are handled as in the single form: cleared when null, filled
                // through the target classes' insertOrUpdate.
                WeeklyDetailRealm weeklyDetailObj = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$weeklyDetail();
                if (weeklyDetailObj != null) {
                    Long cacheweeklyDetail = cache.get(weeklyDetailObj);
                    if (cacheweeklyDetail == null) {
                        cacheweeklyDetail = WeeklyDetailRealmRealmProxy.insertOrUpdate(realm, weeklyDetailObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.weeklyDetailIndex, rowIndex, cacheweeklyDetail, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.weeklyDetailIndex, rowIndex);
                }

                DailyDetailRealm dailyDetailObj = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dailyDetail();
                if (dailyDetailObj != null) {
                    Long cachedailyDetail = cache.get(dailyDetailObj);
                    if (cachedailyDetail == null) {
                        cachedailyDetail = DailyDetailRealmRealmProxy.insertOrUpdate(realm, dailyDetailObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dailyDetailIndex, rowIndex, cachedailyDetail, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dailyDetailIndex, rowIndex);
                }

                DutyStatusRealm dutyStatusObj = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dutyStatus();
                if (dutyStatusObj != null) {
                    Long cachedutyStatus = cache.get(dutyStatusObj);
                    if (cachedutyStatus == null) {
                        cachedutyStatus = DutyStatusRealmRealmProxy.insertOrUpdate(realm, dutyStatusObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dutyStatusIndex, rowIndex, cachedutyStatus, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dutyStatusIndex, rowIndex);
                }

                long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.dotListDataIndex, rowIndex);
                LinkView.nativeClear(linkViewNativePtr);
                RealmList<DotLogGridRealm> dotListDataList = ((DotLogHeaderRealmRealmProxyInterface)object).realmGet$dotListData();
                if (dotListDataList != null) {
                    for (DotLogGridRealm dotListDataItem : dotListDataList) {
                        Long cacheitem = cache.get(dotListDataItem);
                        if (cacheitem == null) {
                            cacheitem = DotLogGridRealmRealmProxy.insertOrUpdate(realm, dotListDataItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheitem);
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Example with
     * maxDepth 1: the root at depth 0 gets its links copied at depth 1, and their own links, at
     * depth 2, come back null. A null input or a depth beyond maxDepth returns null.
     */
    public static DotLogHeaderRealm createDetachedCopy(DotLogHeaderRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DotLogHeaderRealm unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The cache is keyed by the managed object, so one row reached by several paths yields one
        // unmanaged copy.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already holds at least as many
                // levels, so it is returned as is.
                return (DotLogHeaderRealm)cachedObject.object;
            }
            // When the object is reached at a shallower depth than before, the existing copy is
            // reused and filled again below, so it gains the deeper levels now in reach. Example:
            // first met at depth 2, then at depth 1, it is refilled with one more level of links.
            unmanagedObject = (DotLogHeaderRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new DotLogHeaderRealm();
            // The copy is cached before the links are followed, so a cycle back to this object
            // reuses it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$dotLogHeaderRealmID(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$dotLogHeaderRealmID());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$currentDate(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$currentDate());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$driverName(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$driverName());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$startLocation(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$startLocation());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$endLocation(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$endLocation());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$distance(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$distance());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$companyCode(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$companyCode());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$startOdoMeter(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$startOdoMeter());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$endOdoMeter(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$endOdoMeter());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$startVehicleLogId(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$startVehicleLogId());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$endVehicleLogId(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$endVehicleLogId());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$emailAddress(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$emailAddress());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$mobileNumber(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$mobileNumber());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$driverImage(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$driverImage());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$isDotLogEdited(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$isDotLogEdited());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$companyId(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$companyId());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$userID(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$userID());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$distanceUnit(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$distanceUnit());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$headingDate(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$headingDate());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$startLocationGeofenceName(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$startLocationGeofenceName());
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$endLocationGeofenceName(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$endLocationGeofenceName());

        // Deep copy of weeklyDetail
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$weeklyDetail(WeeklyDetailRealmRealmProxy.createDetachedCopy(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$weeklyDetail(), currentDepth + 1, maxDepth, cache));

        // Deep copy of dailyDetail
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$dailyDetail(DailyDetailRealmRealmProxy.createDetachedCopy(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$dailyDetail(), currentDepth + 1, maxDepth, cache));

        // Deep copy of dutyStatus
        ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$dutyStatus(DutyStatusRealmRealmProxy.createDetachedCopy(((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$dutyStatus(), currentDepth + 1, maxDepth, cache));

        // Deep copy of dotListData
        if (currentDepth == maxDepth) {
            ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$dotListData(null);
        } else {
            // The managed list is read once, and its items are copied one by one at the next
            // depth.
            RealmList<DotLogGridRealm> managedlistdotListData = ((DotLogHeaderRealmRealmProxyInterface) realmObject).realmGet$dotListData();
            RealmList<DotLogGridRealm> unmanagedlistdotListData = new RealmList<DotLogGridRealm>();
            ((DotLogHeaderRealmRealmProxyInterface) unmanagedObject).realmSet$dotListData(unmanagedlistdotListData);
            // Every item gets the same next depth, so list items and single links are cut off at
            // the same level.
            int nextDepth = currentDepth + 1;
            int size = managedlistdotListData.size();
            for (int i = 0; i < size; i++) {
                DotLogGridRealm item = DotLogGridRealmRealmProxy.createDetachedCopy(managedlistdotListData.get(i), nextDepth, maxDepth, cache);
                unmanagedlistdotListData.add(item);
            }
        }

        // The result holds plain values and unmanaged linked objects, and it can be used without
        // an open Realm.
        return unmanagedObject;
    }

    /**
     * Produces a one-line dump of every field. Links show only their class name or null, and the
     * list shows only its size.
     */
    @Override
    public String toString() {
        // An invalid object returns a fixed text and does not touch its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DotLogHeaderRealm = [");
        stringBuilder.append("{dotLogHeaderRealmID:");
        stringBuilder.append(realmGet$dotLogHeaderRealmID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentDate:");
        stringBuilder.append(realmGet$currentDate() != null ? realmGet$currentDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverName:");
        stringBuilder.append(realmGet$driverName() != null ? realmGet$driverName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLocation:");
        stringBuilder.append(realmGet$startLocation() != null ? realmGet$startLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLocation:");
        stringBuilder.append(realmGet$endLocation() != null ? realmGet$endLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance() != null ? realmGet$distance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyCode:");
        stringBuilder.append(realmGet$companyCode() != null ? realmGet$companyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startOdoMeter:");
        stringBuilder.append(realmGet$startOdoMeter() != null ? realmGet$startOdoMeter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endOdoMeter:");
        stringBuilder.append(realmGet$endOdoMeter() != null ? realmGet$endOdoMeter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startVehicleLogId:");
        stringBuilder.append(realmGet$startVehicleLogId() != null ? realmGet$startVehicleLogId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endVehicleLogId:");
        stringBuilder.append(realmGet$endVehicleLogId() != null ? realmGet$endVehicleLogId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailAddress:");
        stringBuilder.append(realmGet$emailAddress() != null ? realmGet$emailAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileNumber:");
        stringBuilder.append(realmGet$mobileNumber() != null ? realmGet$mobileNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverImage:");
        stringBuilder.append(realmGet$driverImage() != null ? realmGet$driverImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDotLogEdited:");
        stringBuilder.append(realmGet$isDotLogEdited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId() != null ? realmGet$companyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userID:");
        stringBuilder.append(realmGet$userID() != null ? realmGet$userID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distanceUnit:");
        stringBuilder.append(realmGet$distanceUnit() != null ? realmGet$distanceUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headingDate:");
        stringBuilder.append(realmGet$headingDate() != null ? realmGet$headingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLocationGeofenceName:");
        stringBuilder.append(realmGet$startLocationGeofenceName() != null ? realmGet$startLocationGeofenceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLocationGeofenceName:");
        stringBuilder.append(realmGet$endLocationGeofenceName() != null ? realmGet$endLocationGeofenceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weeklyDetail:");
        // Linked objects are not expanded, so a deep graph prints in a single line.
        stringBuilder.append(realmGet$weeklyDetail() != null ? "WeeklyDetailRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyDetail:");
        stringBuilder.append(realmGet$dailyDetail() != null ? "DailyDetailRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dutyStatus:");
        stringBuilder.append(realmGet$dutyStatus() != null ? "DutyStatusRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dotListData:");
        // Example output for three items: {dotListData:RealmList<DotLogGridRealm>[3]}.
        stringBuilder.append("RealmList<DotLogGridRealm>[").append(realmGet$dotListData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field as it stands, without injecting a context, so it can be null until an
     * accessor or the constructor has set it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines the Realm path, the table name and the row index, the same three values
     * that equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits. Example: index 4294967299 gives 4294967299
        // ^ 1 = 4294967298, which casts to 2. A small index such as 5 hashes as 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in a file at the same path. They may come from different Realm instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an unmanaged DotLogHeaderRealm never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        DotLogHeaderRealmRealmProxy aDotLogHeaderRealm = (DotLogHeaderRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDotLogHeaderRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDotLogHeaderRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aDotLogHeaderRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Must stay in step with the name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_DotLogHeaderRealm";
    }
}
