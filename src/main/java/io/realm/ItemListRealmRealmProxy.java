/*
 * Maps the ItemListRealm model onto a Realm table named class_ItemListRealm, with 27 columns keyed
 * by the int field itemLocalId. The static methods create or check the schema and table, build
 * managed objects from JSON or from plain instances, and bulk-write rows through native table
 * calls. Each proxy instance reads and writes its bound row through the realmGet$ and realmSet$
 * accessors. Column positions live in ItemListRealmColumnInfo, which validateTable builds and the
 * accessors and insert paths read. A proxy is bound to its realm, row and column info through
 * BaseRealm.objectContext, which must be set before the proxy is constructed and cleared after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.realmdbmodels.ItemListRealm;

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
 * Subclass of the model whose accessors go to the bound table row instead of Java fields. In this
 * file every instance is created after the object context has been filled with a realm, a row and
 * column info, so a proxy is always tied to one stored row.
 */
public class ItemListRealmRealmProxy extends ItemListRealm
        implements RealmObjectProxy, ItemListRealmRealmProxyInterface {

    /**
     * Holds the column position of each of the 27 fields in the current table, plus a
     * name-to-index map registered with ColumnInfo. Proxies get their copy from the object
     * context, while the insert paths fetch it from realm.schema, so both sides must use the same
     * instance type.
     */
    static final class ItemListRealmColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Position of the primary-key column; validateTable checks that the table's primary key
         * equals this value before any per-field check runs.
         */
        public long itemLocalIdIndex;
        /**
         * Position of the second int column; like the key it is read as a long and narrowed to int
         * by its getter.
         */
        public long orderLocalIdIndex;
        /**
         * Position of the first required string column; the table, the schema, validateTable and
         * the setter all refuse null for this field.
         */
        public long orderLineIdIndex;
        public long lineNumberIndex;
        public long itemIdIndex;
        public long itemNumberIndex;
        public long itemDescriptionIndex;
        /**
         * From here through unitWeightIndex the fields are string columns, so quantities, prices,
         * volumes, taxes and weights are stored and returned as text exactly as given, with no
         * parsing.
         */
        public long orderQuantityIndex;
        public long deliveredQuantityIndex;
        public long unitPriceIndex;
        public long unitVolumeIndex;
        public long lineTax1Index;
        public long lineTax2Index;
        public long unitWeightIndex;
        public long lineImageIndex;
        public long casePackIndex;
        public long shippedQuantityIndex;
        public long numberPerCaseIndex;
        public long reasonIdIndex;
        /**
         * Position of the last of the four required string columns; the other required ones are
         * orderLineId, itemId and itemNumber.
         */
        public long orderHeaderIdIndex;
        public long acceptQuantityIndex;
        public long reasonCommentIndex;
        public long pickQuantityIndex;
        /**
         * Position of the only boolean column; its getter uses getBoolean and the column is
         * non-nullable, so there is no null case to handle.
         */
        public long isDescSelectedIndex;
        public long classTypeCodeIndex;
        public long classTypeNameIndex;
        /**
         * Position of the last column; the order of these 27 fields matches FIELD_NAMES,
         * createRealmObjectSchema and initTable.
         */
        public long upcNumberIndex;

        /**
         * Resolves every field's column by name in the given table, in FIELD_NAMES order, and
         * records each index both in a typed field and under its name in a map, so lookups by
         * typed field and by name agree.
         */
        ItemListRealmColumnInfo(String path, Table table) {
            // Initial capacity 27 equals the number of fields registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(27);
            // Each lookup is delegated to ColumnInfo.getValidColumnIndex with the realm path,
            // table, class name and field name; how a missing column is reported is decided by
            // that method.
            this.itemLocalIdIndex = getValidColumnIndex(path, table, "ItemListRealm", "itemLocalId");
            indicesMap.put("itemLocalId", this.itemLocalIdIndex);
            this.orderLocalIdIndex = getValidColumnIndex(path, table, "ItemListRealm", "orderLocalId");
            indicesMap.put("orderLocalId", this.orderLocalIdIndex);
            this.orderLineIdIndex = getValidColumnIndex(path, table, "ItemListRealm", "orderLineId");
            indicesMap.put("orderLineId", this.orderLineIdIndex);
            this.lineNumberIndex = getValidColumnIndex(path, table, "ItemListRealm", "lineNumber");
            indicesMap.put("lineNumber", this.lineNumberIndex);
            this.itemIdIndex = getValidColumnIndex(path, table, "ItemListRealm", "itemId");
            indicesMap.put("itemId", this.itemIdIndex);
            this.itemNumberIndex = getValidColumnIndex(path, table, "ItemListRealm", "itemNumber");
            indicesMap.put("itemNumber", this.itemNumberIndex);
            this.itemDescriptionIndex = getValidColumnIndex(path, table, "ItemListRealm", "itemDescription");
            indicesMap.put("itemDescription", this.itemDescriptionIndex);
            this.orderQuantityIndex = getValidColumnIndex(path, table, "ItemListRealm", "orderQuantity");
            indicesMap.put("orderQuantity", this.orderQuantityIndex);
            this.deliveredQuantityIndex = getValidColumnIndex(path, table, "ItemListRealm", "deliveredQuantity");
            indicesMap.put("deliveredQuantity", this.deliveredQuantityIndex);
            this.unitPriceIndex = getValidColumnIndex(path, table, "ItemListRealm", "unitPrice");
            indicesMap.put("unitPrice", this.unitPriceIndex);
            this.unitVolumeIndex = getValidColumnIndex(path, table, "ItemListRealm", "unitVolume");
            indicesMap.put("unitVolume", this.unitVolumeIndex);
            this.lineTax1Index = getValidColumnIndex(path, table, "ItemListRealm", "lineTax1");
            indicesMap.put("lineTax1", this.lineTax1Index);
            this.lineTax2Index = getValidColumnIndex(path, table, "ItemListRealm", "lineTax2");
            indicesMap.put("lineTax2", this.lineTax2Index);
            this.unitWeightIndex = getValidColumnIndex(path, table, "ItemListRealm", "unitWeight");
            indicesMap.put("unitWeight", this.unitWeightIndex);
            this.lineImageIndex = getValidColumnIndex(path, table, "ItemListRealm", "lineImage");
            indicesMap.put("lineImage", this.lineImageIndex);
            this.casePackIndex = getValidColumnIndex(path, table, "ItemListRealm", "casePack");
            indicesMap.put("casePack", this.casePackIndex);
            this.shippedQuantityIndex = getValidColumnIndex(path, table, "ItemListRealm", "shippedQuantity");
            indicesMap.put("shippedQuantity", this.shippedQuantityIndex);
            this.numberPerCaseIndex = getValidColumnIndex(path, table, "ItemListRealm", "numberPerCase");
            indicesMap.put("numberPerCase", this.numberPerCaseIndex);
            this.reasonIdIndex = getValidColumnIndex(path, table, "ItemListRealm", "reasonId");
            indicesMap.put("reasonId", this.reasonIdIndex);
            this.orderHeaderIdIndex = getValidColumnIndex(path, table, "ItemListRealm", "orderHeaderId");
            indicesMap.put("orderHeaderId", this.orderHeaderIdIndex);
            this.acceptQuantityIndex = getValidColumnIndex(path, table, "ItemListRealm", "acceptQuantity");
            indicesMap.put("acceptQuantity", this.acceptQuantityIndex);
            this.reasonCommentIndex = getValidColumnIndex(path, table, "ItemListRealm", "reasonComment");
            indicesMap.put("reasonComment", this.reasonCommentIndex);
            this.pickQuantityIndex = getValidColumnIndex(path, table, "ItemListRealm", "pickQuantity");
            indicesMap.put("pickQuantity", this.pickQuantityIndex);
            this.isDescSelectedIndex = getValidColumnIndex(path, table, "ItemListRealm", "isDescSelected");
            indicesMap.put("isDescSelected", this.isDescSelectedIndex);
            this.classTypeCodeIndex = getValidColumnIndex(path, table, "ItemListRealm", "classTypeCode");
            indicesMap.put("classTypeCode", this.classTypeCodeIndex);
            this.classTypeNameIndex = getValidColumnIndex(path, table, "ItemListRealm", "classTypeName");
            indicesMap.put("classTypeName", this.classTypeNameIndex);
            this.upcNumberIndex = getValidColumnIndex(path, table, "ItemListRealm", "upcNumber");
            indicesMap.put("upcNumber", this.upcNumberIndex);

            // Registers the finished map with ColumnInfo once all 27 entries are stored, so
            // name-based lookups see the full set.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the values of another instance of this class so this object
         * reflects that layout in place. Passing a ColumnInfo of another type fails the cast with
         * a ClassCastException before any field changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ItemListRealmColumnInfo src = (ItemListRealmColumnInfo) other;
            // Fields are copied one by one; adding a field to the class means adding a line here,
            // or this object keeps a stale index for it.
            this.itemLocalIdIndex = src.itemLocalIdIndex;
            this.orderLocalIdIndex = src.orderLocalIdIndex;
            this.orderLineIdIndex = src.orderLineIdIndex;
            this.lineNumberIndex = src.lineNumberIndex;
            this.itemIdIndex = src.itemIdIndex;
            this.itemNumberIndex = src.itemNumberIndex;
            this.itemDescriptionIndex = src.itemDescriptionIndex;
            this.orderQuantityIndex = src.orderQuantityIndex;
            this.deliveredQuantityIndex = src.deliveredQuantityIndex;
            this.unitPriceIndex = src.unitPriceIndex;
            this.unitVolumeIndex = src.unitVolumeIndex;
            this.lineTax1Index = src.lineTax1Index;
            this.lineTax2Index = src.lineTax2Index;
            this.unitWeightIndex = src.unitWeightIndex;
            this.lineImageIndex = src.lineImageIndex;
            this.casePackIndex = src.casePackIndex;
            this.shippedQuantityIndex = src.shippedQuantityIndex;
            this.numberPerCaseIndex = src.numberPerCaseIndex;
            this.reasonIdIndex = src.reasonIdIndex;
            this.orderHeaderIdIndex = src.orderHeaderIdIndex;
            this.acceptQuantityIndex = src.acceptQuantityIndex;
            this.reasonCommentIndex = src.reasonCommentIndex;
            this.pickQuantityIndex = src.pickQuantityIndex;
            this.isDescSelectedIndex = src.isDescSelectedIndex;
            this.classTypeCodeIndex = src.classTypeCodeIndex;
            this.classTypeNameIndex = src.classTypeNameIndex;
            this.upcNumberIndex = src.upcNumberIndex;

            // Takes the source's name-to-index map too, so typed fields and map lookups stay in
            // step with the source.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows ColumnInfo.clone to this type so callers get the typed index fields without a
         * cast.
         */
        @Override
        public final ItemListRealmColumnInfo clone() {
            return (ItemListRealmColumnInfo) super.clone();
        }

    }
    /**
     * Column positions used by every accessor of this proxy; set only by injectObjectContext from
     * the object context.
     */
    private ItemListRealmColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy; null until injectObjectContext runs, which
     * may happen during the superclass constructor.
     */
    private ProxyState<ItemListRealm> proxyState;
    /**
     * Field names in column order, built once in the static block and shared read-only through
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Order matches the properties in createRealmObjectSchema and the columns added in
        // initTable.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("itemLocalId");
        fieldNames.add("orderLocalId");
        fieldNames.add("orderLineId");
        fieldNames.add("lineNumber");
        fieldNames.add("itemId");
        fieldNames.add("itemNumber");
        fieldNames.add("itemDescription");
        fieldNames.add("orderQuantity");
        fieldNames.add("deliveredQuantity");
        fieldNames.add("unitPrice");
        fieldNames.add("unitVolume");
        fieldNames.add("lineTax1");
        fieldNames.add("lineTax2");
        fieldNames.add("unitWeight");
        fieldNames.add("lineImage");
        fieldNames.add("casePack");
        fieldNames.add("shippedQuantity");
        fieldNames.add("numberPerCase");
        fieldNames.add("reasonId");
        fieldNames.add("orderHeaderId");
        fieldNames.add("acceptQuantity");
        fieldNames.add("reasonComment");
        fieldNames.add("pickQuantity");
        fieldNames.add("isDescSelected");
        fieldNames.add("classTypeCode");
        fieldNames.add("classTypeName");
        fieldNames.add("upcNumber");
        // Wrapped unmodifiable so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private; callers must fill BaseRealm.objectContext first, since injectObjectContext
     * reads from it. Java runs the ItemListRealm constructor before this body, and any accessor
     * called there may already have injected the context, which is why the null check is needed
     * before injecting again.
     */
    ItemListRealmRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Marks construction done: from now on setters write through to the row, and the
        // primary-key setter throws instead of silently ignoring the call.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, accept-default flag and excluded fields from the current
     * object context into a new ProxyState. This method does not check those values, so the
     * context must already hold them for this class.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for ItemListRealm; any other ColumnInfo
        // type fails with a ClassCastException.
        this.columnInfo = (ItemListRealmColumnInfo) context.getColumnInfo();
        // ProxyState is created for the model class with this proxy as the object it describes.
        this.proxyState = new ProxyState<ItemListRealm>(ItemListRealm.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still being constructed
        // reach the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are stored on the state exactly as the context supplies them.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm is still valid before reading. The row holds a long that is narrowed to
     * int, so a stored 4294967297 (2^32 + 1) would come back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$itemLocalId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemLocalIdIndex);
    }

    /**
     * The primary key can only be given when the row is created; this setter never changes a
     * stored key.
     */
    public void realmSet$itemLocalId(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // Unlike the other setters this branch ignores the accept-default flag; the key value
        // comes from createObjectInternal or addEmptyRowWithPrimaryKey when the row is made.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed of an managed object.
        proxyState.getRealm$realm().checkIfValid();
        // Validity is checked first, so an invalid realm is reported ahead of this exception; copy
        // and update never call this setter on a finished proxy.
        throw new RealmException("Primary key field 'itemLocalId' cannot be changed after object was created.");
    }

    /**
     * Same long-to-int narrowing as itemLocalId; the column is non-nullable, so there is no null
     * case.
     */
    @SuppressWarnings("cast")
    public int realmGet$orderLocalId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderLocalIdIndex);
    }

    /**
     * Plain int setter: no null check is needed, and during construction the value is written only
     * when the context accepts defaults.
     */
    public void realmSet$orderLocalId(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value is dropped and the row keeps what it held
            // at creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by row index with a trailing true, which the path for a
            // finished proxy through Row.setLong does not pass.
            row.getTable().setLong(columnInfo.orderLocalIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path for a finished proxy: validity check, then a write to the bound row.
        proxyState.getRow$realm().setLong(columnInfo.orderLocalIdIndex, value);
    }

    /**
     * orderLineId is required in both the schema and the table, and toString prints it without a
     * null guard.
     */
    public String realmGet$orderLineId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderLineIdIndex);
    }

    /**
     * Rejects null in both phases. During construction the null check comes after the
     * accept-default test, so a null is silently dropped when defaults are not accepted and only
     * throws when they are.
     */
    public void realmSet$orderLineId(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is checked before any write, so a rejected value leaves the row as it was.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderLineId' to null.");
            }
            row.getTable().setString(columnInfo.orderLineIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // On a finished proxy, null throws after the validity check, so an invalid realm is
        // reported first.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'orderLineId' to null.");
        }
        // Only reached with a non-null value, which the non-nullable column requires.
        proxyState.getRow$realm().setString(columnInfo.orderLineIdIndex, value);
    }

    /**
     * Nullable column: returns null when the row holds null, and toString guards for that.
     */
    public String realmGet$lineNumber() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lineNumberIndex);
    }

    /**
     * Nullable string setter: null becomes setNull and any other value setString, both during
     * construction (when defaults are accepted) and afterwards.
     */
    public void realmSet$lineNumber(String value) {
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
                // Null is stored as a real null with setNull rather than as an empty string; the
                // early return keeps setString from being reached with null.
                row.getTable().setNull(columnInfo.lineNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lineNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Same null mapping for a finished proxy; example: setting null on a proxy whose
            // lineNumber is "3" leaves the column null.
            proxyState.getRow$realm().setNull(columnInfo.lineNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lineNumberIndex, value);
    }

    /**
     * Required string like orderLineId; the JSON paths pass JSON null through to the setter, which
     * then throws.
     */
    public String realmGet$itemId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemIdIndex);
    }

    /**
     * Same required-string rule as orderLineId: null throws IllegalArgumentException once the
     * accept-default test has passed, and always on a finished proxy.
     */
    public void realmSet$itemId(String value) {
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
            }
            row.getTable().setString(columnInfo.itemIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The exception names the field, so callers can tell which required value was null.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'itemId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.itemIdIndex, value);
    }

    /**
     * itemNumber is also required; validateTable rejects a table in which this column is nullable.
     */
    public String realmGet$itemNumber() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemNumberIndex);
    }

    /**
     * Required-string setter; because copy and update pass the source value straight in, a source
     * object with a null itemNumber makes those calls fail here.
     */
    public void realmSet$itemNumber(String value) {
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemNumber' to null.");
            }
            row.getTable().setString(columnInfo.itemNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'itemNumber' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.itemNumberIndex, value);
    }

    /**
     * Nullable in both schema and table, so a description may be absent and this returns null.
     */
    public String realmGet$itemDescription() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemDescriptionIndex);
    }

    /**
     * Nullable setter; example: setting null on a finished proxy calls setNull on this column and
     * returns without reaching setString.
     */
    public void realmSet$itemDescription(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // During construction a description is written only when the context accepts defaults;
        // otherwise the row keeps its value from creation.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemDescriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemDescriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemDescriptionIndex, value);
    }

    /**
     * Quantity is stored and returned as text, so "12" and "12.0" are kept as different values.
     */
    public String realmGet$orderQuantity() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderQuantityIndex);
    }

    /**
     * Stores the string unchanged; no numeric parsing or range check happens here, so any text,
     * including an empty string, is accepted.
     */
    public void realmSet$orderQuantity(String value) {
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
                row.getTable().setNull(columnInfo.orderQuantityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderQuantityIndex, row.getIndex(), value, true);
            return;
        }

        // The validity check runs before both the null and the non-null write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderQuantityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderQuantityIndex, value);
    }

    /**
     * Delivered quantity, a nullable text column like orderQuantity.
     */
    public String realmGet$deliveredQuantity() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deliveredQuantityIndex);
    }

    /**
     * Same nullable-string pattern as orderQuantity; null clears the column instead of throwing.
     */
    public void realmSet$deliveredQuantity(String value) {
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
                row.getTable().setNull(columnInfo.deliveredQuantityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.deliveredQuantityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveredQuantityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deliveredQuantityIndex, value);
    }

    /**
     * Price is kept as text; formatting such as the decimal separator is whatever the caller
     * passed in.
     */
    public String realmGet$unitPrice() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitPriceIndex);
    }

    /**
     * Nullable setter for the price; the value's content is not validated.
     */
    public void realmSet$unitPrice(String value) {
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
                row.getTable().setNull(columnInfo.unitPriceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitPriceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitPriceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitPriceIndex, value);
    }

    /**
     * Volume is read as text, and null is allowed.
     */
    public String realmGet$unitVolume() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitVolumeIndex);
    }

    /**
     * Nullable setter for the volume; a null clears the column.
     */
    public void realmSet$unitVolume(String value) {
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
                row.getTable().setNull(columnInfo.unitVolumeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitVolumeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitVolumeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitVolumeIndex, value);
    }

    /**
     * First of two tax columns, both nullable text and independent of each other.
     */
    public String realmGet$lineTax1() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lineTax1Index);
    }

    /**
     * Setter for lineTax1; lineTax2 follows the same rules but writes to its own column.
     */
    public void realmSet$lineTax1(String value) {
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
                row.getTable().setNull(columnInfo.lineTax1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lineTax1Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lineTax1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lineTax1Index, value);
    }

    /**
     * Second tax column, nullable text.
     */
    public String realmGet$lineTax2() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lineTax2Index);
    }

    /**
     * Setter for lineTax2 with the same nullable handling as lineTax1.
     */
    public void realmSet$lineTax2(String value) {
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
                row.getTable().setNull(columnInfo.lineTax2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lineTax2Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lineTax2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lineTax2Index, value);
    }

    /**
     * Weight is read as text, and null is allowed.
     */
    public String realmGet$unitWeight() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitWeightIndex);
    }

    /**
     * Nullable setter for the weight; null clears the column.
     */
    public void realmSet$unitWeight(String value) {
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
                row.getTable().setNull(columnInfo.unitWeightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitWeightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitWeightIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitWeightIndex, value);
    }

    /**
     * lineImage is a string column, so whatever text the caller stored is returned unchanged;
     * nothing here treats it as binary data.
     */
    public String realmGet$lineImage() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lineImageIndex);
    }

    /**
     * Nullable setter for lineImage; the string is stored as given.
     */
    public void realmSet$lineImage(String value) {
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
                row.getTable().setNull(columnInfo.lineImageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lineImageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lineImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lineImageIndex, value);
    }

    /**
     * casePack is read as text, and null is allowed.
     */
    public String realmGet$casePack() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.casePackIndex);
    }

    /**
     * Nullable setter for casePack.
     */
    public void realmSet$casePack(String value) {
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
                row.getTable().setNull(columnInfo.casePackIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.casePackIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.casePackIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.casePackIndex, value);
    }

    /**
     * Shipped quantity is a nullable text column, like the other quantity fields.
     */
    public String realmGet$shippedQuantity() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippedQuantityIndex);
    }

    /**
     * Nullable setter for shippedQuantity; null clears the column.
     */
    public void realmSet$shippedQuantity(String value) {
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
                row.getTable().setNull(columnInfo.shippedQuantityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.shippedQuantityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippedQuantityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shippedQuantityIndex, value);
    }

    /**
     * numberPerCase is read as text, and null is allowed.
     */
    public String realmGet$numberPerCase() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberPerCaseIndex);
    }

    /**
     * Nullable setter for numberPerCase.
     */
    public void realmSet$numberPerCase(String value) {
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
                row.getTable().setNull(columnInfo.numberPerCaseIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.numberPerCaseIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberPerCaseIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numberPerCaseIndex, value);
    }

    /**
     * reasonId is nullable, unlike the required id fields itemId and orderHeaderId.
     */
    public String realmGet$reasonId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reasonIdIndex);
    }

    /**
     * Nullable setter, so a line can have no reason id; null clears the column.
     */
    public void realmSet$reasonId(String value) {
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
                row.getTable().setNull(columnInfo.reasonIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reasonIdIndex, value);
    }

    /**
     * orderHeaderId is required and toString prints it without a null guard.
     */
    public String realmGet$orderHeaderId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderHeaderIdIndex);
    }

    /**
     * Required-string setter; a JSON null for this field reaches here and throws.
     */
    public void realmSet$orderHeaderId(String value) {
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
                // During construction with defaults accepted, null throws before the table is
                // written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderHeaderId' to null.");
            }
            row.getTable().setString(columnInfo.orderHeaderIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'orderHeaderId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.orderHeaderIdIndex, value);
    }

    /**
     * Accepted quantity is nullable text.
     */
    public String realmGet$acceptQuantity() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.acceptQuantityIndex);
    }

    /**
     * Nullable setter for acceptQuantity.
     */
    public void realmSet$acceptQuantity(String value) {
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
                row.getTable().setNull(columnInfo.acceptQuantityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.acceptQuantityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.acceptQuantityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.acceptQuantityIndex, value);
    }

    /**
     * reasonComment is nullable text.
     */
    public String realmGet$reasonComment() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reasonCommentIndex);
    }

    /**
     * Nullable setter for reasonComment; any text is stored unchanged.
     */
    public void realmSet$reasonComment(String value) {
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
                row.getTable().setNull(columnInfo.reasonCommentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonCommentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonCommentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reasonCommentIndex, value);
    }

    /**
     * Pick quantity is nullable text.
     */
    public String realmGet$pickQuantity() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pickQuantityIndex);
    }

    /**
     * Nullable setter for pickQuantity.
     */
    public void realmSet$pickQuantity(String value) {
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
                row.getTable().setNull(columnInfo.pickQuantityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pickQuantityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickQuantityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pickQuantityIndex, value);
    }

    /**
     * Reads the only boolean column; the cast to boolean changes nothing at runtime.
     */
    public boolean realmGet$isDescSelected() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDescSelectedIndex);
    }

    /**
     * Primitive boolean, so there is no null case; during construction the value is written only
     * when defaults are accepted.
     */
    public void realmSet$isDescSelected(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the trailing true, as the other setters do during
            // construction.
            row.getTable().setBoolean(columnInfo.isDescSelectedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDescSelectedIndex, value);
    }

    /**
     * classTypeCode is nullable text.
     */
    public String realmGet$classTypeCode() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.classTypeCodeIndex);
    }

    /**
     * Nullable setter for classTypeCode.
     */
    public void realmSet$classTypeCode(String value) {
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
                row.getTable().setNull(columnInfo.classTypeCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.classTypeCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classTypeCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.classTypeCodeIndex, value);
    }

    /**
     * classTypeName is nullable text.
     */
    public String realmGet$classTypeName() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.classTypeNameIndex);
    }

    /**
     * Nullable setter for classTypeName.
     */
    public void realmSet$classTypeName(String value) {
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
                row.getTable().setNull(columnInfo.classTypeNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.classTypeNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classTypeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.classTypeNameIndex, value);
    }

    /**
     * upcNumber is a string column, so leading zeros in a code such as "0123" are kept.
     */
    public String realmGet$upcNumber() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.upcNumberIndex);
    }

    /**
     * Nullable setter for upcNumber; a null clears the column.
     */
    public void realmSet$upcNumber(String value) {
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
                row.getTable().setNull(columnInfo.upcNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.upcNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.upcNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.upcNumberIndex, value);
    }

    /**
     * Adds the class with 27 properties to the given schema only if it is absent; an existing
     * definition is returned unchanged, so changes to the properties here do not reach a schema
     * that already holds the class.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ItemListRealm")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ItemListRealm");
            // The primary key is also indexed and required; the int fields and the boolean are
            // required too, while nullable strings carry !Property.REQUIRED.
            realmObjectSchema.add(new Property("itemLocalId", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("orderLocalId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            // The required strings are orderLineId, itemId, itemNumber and orderHeaderId;
            // validateTable and the setters enforce the same four.
            realmObjectSchema.add(new Property("orderLineId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("lineNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("itemId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("itemNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("itemDescription", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("orderQuantity", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("deliveredQuantity", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("unitPrice", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("unitVolume", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("lineTax1", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("lineTax2", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("unitWeight", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("lineImage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("casePack", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("shippedQuantity", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("numberPerCase", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("reasonId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("orderHeaderId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("acceptQuantity", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("reasonComment", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("pickQuantity", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("isDescSelected", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("classTypeCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("classTypeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("upcNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            return realmObjectSchema;
        }
        // Returns the schema entry that was already present.
        return realmSchema.get("ItemListRealm");
    }

    /**
     * Creates the class_ItemListRealm table with its columns in FIELD_NAMES order when it is
     * missing; otherwise returns the existing table without checking its columns, which
     * validateTable does.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ItemListRealm")) {
            Table table = sharedRealm.getTable("class_ItemListRealm");
            // Nullability mirrors the REQUIRED flags in createRealmObjectSchema: NOT_NULLABLE for
            // both ints, the boolean and the four required strings.
            table.addColumn(RealmFieldType.INTEGER, "itemLocalId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "orderLocalId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "orderLineId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lineNumber", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "itemId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "itemNumber", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "itemDescription", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "orderQuantity", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "deliveredQuantity", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "unitPrice", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "unitVolume", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lineTax1", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lineTax2", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "unitWeight", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lineImage", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "casePack", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "shippedQuantity", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "numberPerCase", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "reasonId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "orderHeaderId", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "acceptQuantity", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "reasonComment", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "pickQuantity", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isDescSelected", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "classTypeCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "classTypeName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "upcNumber", Table.NULLABLE);
            // The search index is added before setPrimaryKey; validateTable later requires both
            // the index and the primary key on itemLocalId.
            table.addSearchIndex(table.getColumnIndex("itemLocalId"));
            table.setPrimaryKey("itemLocalId");
            return table;
        }
        // Existing table returned as it is.
        return sharedRealm.getTable("class_ItemListRealm");
    }

    /**
     * Checks an existing table against this class and returns the column positions on success. A
     * missing table, too few columns, a missing or moved primary key, a missing index, a wrong
     * type or a nullability mismatch each throw RealmMigrationNeededException; extra columns pass
     * only when allowExtraColumns is true.
     */
    public static ItemListRealmColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ItemListRealm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ItemListRealm' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ItemListRealm");
        final long columnCount = table.getColumnCount();
        // Example: 26 columns throws; 28 columns logs at debug level if extra columns are allowed
        // and throws otherwise; 27 goes on to the per-field checks.
        if (columnCount != 27) {
            if (columnCount < 27) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 27 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // %1$d is a positional format argument filled with columnCount.
                RealmLog.debug("Field count is more than expected - expected 27 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 27 but was " + columnCount);
            }
        }
        // Name-to-type map over every column, extra ones included, so the per-field checks below
        // find columns by name regardless of position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is built only after the count check; its indices are looked up by field
        // name, not by position.
        final ItemListRealmColumnInfo columnInfo = new ItemListRealmColumnInfo(sharedRealm.getPath(), table);

        // Primary-key checks run before the per-field checks, so a missing or moved key is
        // reported first.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'itemLocalId' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The key must be on the very column found for itemLocalId; a key on another column
            // reports both column names.
            if (table.getPrimaryKey() != columnInfo.itemLocalIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field itemLocalId");
            }
        }

        // Each field is checked in a fixed order: present, expected type, then nullability; the
        // first failing check of the first failing field is the one reported.
        if (!columnTypes.containsKey("itemLocalId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemLocalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemLocalId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'itemLocalId' in existing Realm file.");
        }
        // A nullable key column that contains a null raises IllegalStateException rather than a
        // migration exception, as its message says the null row must go first.
        if (table.isColumnNullable(columnInfo.itemLocalIdIndex) && table.findFirstNull(columnInfo.itemLocalIdIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'itemLocalId'. Either maintain the same type for primary key field 'itemLocalId', or remove the object with null value before migration.");
        }
        // The key column must also carry a search index, matching the index initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("itemLocalId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'itemLocalId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // orderLocalId checks begin; as an int it must exist, be INTEGER and be non-nullable.
        if (!columnTypes.containsKey("orderLocalId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderLocalId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderLocalId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'orderLocalId' in existing Realm file.");
        }
        // The field is a primitive int, so a nullable column is a mismatch; the message suggests a
        // boxed type or setNullable.
        if (table.isColumnNullable(columnInfo.orderLocalIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderLocalId' does support null values in the existing Realm file. Use corresponding boxed type for field 'orderLocalId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderLineId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderLineId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderLineId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'orderLineId' in existing Realm file.");
        }
        // Required string: the column must be non-nullable.
        if (table.isColumnNullable(columnInfo.orderLineIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderLineId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'orderLineId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lineNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lineNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lineNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lineNumber' in existing Realm file.");
        }
        // Optional string: a non-nullable column is a mismatch in the other direction, and the
        // message offers @Required or setNullable.
        if (!table.isColumnNullable(columnInfo.lineNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lineNumber' is required. Either set @Required to field 'lineNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("itemId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'itemId' in existing Realm file.");
        }
        // itemId follows the required-string rule, so a nullable column fails here.
        if (table.isColumnNullable(columnInfo.itemIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'itemId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("itemNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'itemNumber' in existing Realm file.");
        }
        // itemNumber is the third required string and is checked the same way.
        if (table.isColumnNullable(columnInfo.itemNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemNumber' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'itemNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("itemDescription")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'itemDescription' in existing Realm file.");
        }
        // itemDescription and the nullable strings after it must have nullable columns.
        if (!table.isColumnNullable(columnInfo.itemDescriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemDescription' is required. Either set @Required to field 'itemDescription' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderQuantity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderQuantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderQuantity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'orderQuantity' in existing Realm file.");
        }
        // Quantity columns must be STRING; a numeric column would fail the type check just above
        // this one.
        if (!table.isColumnNullable(columnInfo.orderQuantityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderQuantity' is required. Either set @Required to field 'orderQuantity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deliveredQuantity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deliveredQuantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deliveredQuantity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'deliveredQuantity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deliveredQuantityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deliveredQuantity' is required. Either set @Required to field 'deliveredQuantity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unitPrice")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'unitPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unitPrice") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'unitPrice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.unitPriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'unitPrice' is required. Either set @Required to field 'unitPrice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unitVolume")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'unitVolume' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unitVolume") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'unitVolume' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.unitVolumeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'unitVolume' is required. Either set @Required to field 'unitVolume' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lineTax1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lineTax1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lineTax1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lineTax1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lineTax1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lineTax1' is required. Either set @Required to field 'lineTax1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lineTax2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lineTax2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lineTax2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lineTax2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lineTax2Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lineTax2' is required. Either set @Required to field 'lineTax2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unitWeight")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'unitWeight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unitWeight") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'unitWeight' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.unitWeightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'unitWeight' is required. Either set @Required to field 'unitWeight' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lineImage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lineImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lineImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lineImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lineImageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lineImage' is required. Either set @Required to field 'lineImage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("casePack")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'casePack' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("casePack") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'casePack' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.casePackIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'casePack' is required. Either set @Required to field 'casePack' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shippedQuantity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shippedQuantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shippedQuantity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shippedQuantity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shippedQuantityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shippedQuantity' is required. Either set @Required to field 'shippedQuantity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numberPerCase")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numberPerCase' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numberPerCase") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'numberPerCase' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.numberPerCaseIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numberPerCase' is required. Either set @Required to field 'numberPerCase' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reasonId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reasonId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reasonId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reasonId' in existing Realm file.");
        }
        // reasonId is optional, so its column must be nullable.
        if (!table.isColumnNullable(columnInfo.reasonIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reasonId' is required. Either set @Required to field 'reasonId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderHeaderId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderHeaderId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderHeaderId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'orderHeaderId' in existing Realm file.");
        }
        // orderHeaderId is checked like the other required strings.
        if (table.isColumnNullable(columnInfo.orderHeaderIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderHeaderId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'orderHeaderId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("acceptQuantity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'acceptQuantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("acceptQuantity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'acceptQuantity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.acceptQuantityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'acceptQuantity' is required. Either set @Required to field 'acceptQuantity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reasonComment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'reasonComment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reasonComment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'reasonComment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reasonCommentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'reasonComment' is required. Either set @Required to field 'reasonComment' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pickQuantity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pickQuantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pickQuantity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pickQuantity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pickQuantityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pickQuantity' is required. Either set @Required to field 'pickQuantity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isDescSelected")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDescSelected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Type check for the boolean field expects a BOOLEAN column.
        if (columnTypes.get("isDescSelected") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isDescSelected' in existing Realm file.");
        }
        // Primitive boolean, so the column must not be nullable.
        if (table.isColumnNullable(columnInfo.isDescSelectedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDescSelected' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDescSelected' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("classTypeCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'classTypeCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("classTypeCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'classTypeCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.classTypeCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'classTypeCode' is required. Either set @Required to field 'classTypeCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("classTypeName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'classTypeName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("classTypeName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'classTypeName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.classTypeNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'classTypeName' is required. Either set @Required to field 'classTypeName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("upcNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'upcNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("upcNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'upcNumber' in existing Realm file.");
        }
        // Last of the 27 field checks; the nullable-string rule applies to upcNumber too.
        if (!table.isColumnNullable(columnInfo.upcNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'upcNumber' is required. Either set @Required to field 'upcNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        // All fields passed; the returned indices are the ones the accessors and insert paths will
        // use.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Finds or creates a managed ItemListRealm for one JSON object and copies each present field
     * into it. With update true, an existing row with the same itemLocalId is reused; otherwise a
     * new row is created, which needs the itemLocalId key. Keys absent from the JSON leave the
     * field as it was; JSON null goes to nullable setters as null and throws for the int, boolean
     * and required string fields.
     */
    @SuppressWarnings("cast")
    public static ItemListRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.emptyList();
        ItemListRealm obj = null;
        if (update) {
            Table table = realm.getTable(ItemListRealm.class);
            // The key column index comes from the table, not from the column info.
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true for a missing key as well as for JSON null, so both leave
            // rowIndex at NO_MATCH and fall to the creation branch.
            if (!json.isNull("itemLocalId")) {
                // getLong reads the key as a long, and a string such as "7" is coerced to 7 by
                // org.json; the search runs against the int key column.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("itemLocalId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row and this class's column info with accept-default false,
                    // so setter calls during construction are ignored; the context is cleared in
                    // finally even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ItemListRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ItemListRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Either update was false or no row matched; a new object is created, and a missing
        // itemLocalId key is an error.
        if (obj == null) {
            if (json.has("itemLocalId")) {
                if (json.isNull("itemLocalId")) {
                    // A JSON null key is passed to createObjectInternal as null, and that method
                    // decides what a null primary key means.
                    obj = (io.realm.ItemListRealmRealmProxy) realm.createObjectInternal(ItemListRealm.class, null, true, excludeFields);
                } else {
                    // getInt narrows the JSON value, so a number 7.9 gives key 7; true is passed
                    // where copy passes false.
                    obj = (io.realm.ItemListRealmRealmProxy) realm.createObjectInternal(ItemListRealm.class, json.getInt("itemLocalId"), true, excludeFields);
                }
            } else {
                // Thrown before any field is read, so nothing has been created yet.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'itemLocalId'.");
            }
        }
        // Example: {"itemLocalId":5,"orderLocalId":2} with update false creates row 5 and sets
        // orderLocalId to 2; every other field keeps the value the new row got at creation.
        if (json.has("orderLocalId")) {
            if (json.isNull("orderLocalId")) {
                // An int field cannot take null, so this throws and later fields are not applied;
                // fields set earlier in this call remain on the object.
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderLocalId' to null.");
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$orderLocalId((int) json.getInt("orderLocalId"));
            }
        }
        if (json.has("orderLineId")) {
            // Null goes to the required setter, which throws IllegalArgumentException.
            if (json.isNull("orderLineId")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$orderLineId(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$orderLineId((String) json.getString("orderLineId"));
            }
        }
        if (json.has("lineNumber")) {
            // Null for a nullable field clears the column through the setter.
            if (json.isNull("lineNumber")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$lineNumber(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$lineNumber((String) json.getString("lineNumber"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$itemId(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$itemId((String) json.getString("itemId"));
            }
        }
        // getString coerces non-string JSON values, so a number 42 for itemNumber is stored as the
        // text "42".
        if (json.has("itemNumber")) {
            if (json.isNull("itemNumber")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$itemNumber(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$itemNumber((String) json.getString("itemNumber"));
            }
        }
        if (json.has("itemDescription")) {
            if (json.isNull("itemDescription")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$itemDescription(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$itemDescription((String) json.getString("itemDescription"));
            }
        }
        // A quantity given as JSON number 12 is stored as the text "12", since getString converts
        // it.
        if (json.has("orderQuantity")) {
            if (json.isNull("orderQuantity")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$orderQuantity(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$orderQuantity((String) json.getString("orderQuantity"));
            }
        }
        if (json.has("deliveredQuantity")) {
            if (json.isNull("deliveredQuantity")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$deliveredQuantity(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$deliveredQuantity((String) json.getString("deliveredQuantity"));
            }
        }
        if (json.has("unitPrice")) {
            if (json.isNull("unitPrice")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$unitPrice(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$unitPrice((String) json.getString("unitPrice"));
            }
        }
        if (json.has("unitVolume")) {
            if (json.isNull("unitVolume")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$unitVolume(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$unitVolume((String) json.getString("unitVolume"));
            }
        }
        if (json.has("lineTax1")) {
            if (json.isNull("lineTax1")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$lineTax1(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$lineTax1((String) json.getString("lineTax1"));
            }
        }
        if (json.has("lineTax2")) {
            if (json.isNull("lineTax2")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$lineTax2(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$lineTax2((String) json.getString("lineTax2"));
            }
        }
        if (json.has("unitWeight")) {
            if (json.isNull("unitWeight")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$unitWeight(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$unitWeight((String) json.getString("unitWeight"));
            }
        }
        if (json.has("lineImage")) {
            if (json.isNull("lineImage")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$lineImage(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$lineImage((String) json.getString("lineImage"));
            }
        }
        if (json.has("casePack")) {
            if (json.isNull("casePack")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$casePack(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$casePack((String) json.getString("casePack"));
            }
        }
        if (json.has("shippedQuantity")) {
            if (json.isNull("shippedQuantity")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$shippedQuantity(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$shippedQuantity((String) json.getString("shippedQuantity"));
            }
        }
        if (json.has("numberPerCase")) {
            if (json.isNull("numberPerCase")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$numberPerCase(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$numberPerCase((String) json.getString("numberPerCase"));
            }
        }
        if (json.has("reasonId")) {
            if (json.isNull("reasonId")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$reasonId(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$reasonId((String) json.getString("reasonId"));
            }
        }
        // orderHeaderId is required, so a JSON null here ends in the setter's
        // IllegalArgumentException.
        if (json.has("orderHeaderId")) {
            if (json.isNull("orderHeaderId")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$orderHeaderId(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$orderHeaderId((String) json.getString("orderHeaderId"));
            }
        }
        if (json.has("acceptQuantity")) {
            if (json.isNull("acceptQuantity")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$acceptQuantity(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$acceptQuantity((String) json.getString("acceptQuantity"));
            }
        }
        if (json.has("reasonComment")) {
            if (json.isNull("reasonComment")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$reasonComment(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$reasonComment((String) json.getString("reasonComment"));
            }
        }
        if (json.has("pickQuantity")) {
            if (json.isNull("pickQuantity")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$pickQuantity(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$pickQuantity((String) json.getString("pickQuantity"));
            }
        }
        if (json.has("isDescSelected")) {
            // The boolean cannot take null; a string "true" or "false" is accepted by getBoolean.
            if (json.isNull("isDescSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDescSelected' to null.");
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$isDescSelected((boolean) json.getBoolean("isDescSelected"));
            }
        }
        if (json.has("classTypeCode")) {
            if (json.isNull("classTypeCode")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$classTypeCode(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$classTypeCode((String) json.getString("classTypeCode"));
            }
        }
        if (json.has("classTypeName")) {
            if (json.isNull("classTypeName")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$classTypeName(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$classTypeName((String) json.getString("classTypeName"));
            }
        }
        if (json.has("upcNumber")) {
            if (json.isNull("upcNumber")) {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$upcNumber(null);
            } else {
                ((ItemListRealmRealmProxyInterface) obj).realmSet$upcNumber((String) json.getString("upcNumber"));
            }
        }
        // Returns the reused or newly created managed object, with only the JSON's present fields
        // changed.
        return obj;
    }

    /**
     * Streams one JSON object into a plain ItemListRealm, then copies it into the realm. Unlike
     * createOrUpdateUsingJsonObject it never looks up an existing row, and it checks for the
     * primary key only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static ItemListRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether a non-null itemLocalId appeared anywhere in the object.
        boolean jsonHasPrimaryKey = false;
        // Plain model instance, not bound to any realm, so the setters called below are the
        // model's own.
        final ItemListRealm obj = new ItemListRealm();
        // The stream must be positioned at the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("itemLocalId")) {
                // A null key value is consumed, then rejected; the exception leaves the reader
                // inside the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemLocalId' to null.");
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$itemLocalId((int) reader.nextInt());
                    // Set only when a non-null key value was actually read.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("orderLocalId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // orderLocalId is an int field, so null is rejected the same way as for the
                    // key.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderLocalId' to null.");
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$orderLocalId((int) reader.nextInt());
                }
            } else if (name.equals("orderLineId")) {
                // The null token must be consumed with skipValue before the next name can be read;
                // the null itself is then passed to the model's setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$orderLineId(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$orderLineId((String) reader.nextString());
                }
            } else if (name.equals("lineNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$lineNumber(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$lineNumber((String) reader.nextString());
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$itemId(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$itemId((String) reader.nextString());
                }
            } else if (name.equals("itemNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$itemNumber(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$itemNumber((String) reader.nextString());
                }
            } else if (name.equals("itemDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$itemDescription(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$itemDescription((String) reader.nextString());
                }
            } else if (name.equals("orderQuantity")) {
                // Quantity values, like the other strings, are read with nextString and kept as
                // text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$orderQuantity(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$orderQuantity((String) reader.nextString());
                }
            } else if (name.equals("deliveredQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$deliveredQuantity(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$deliveredQuantity((String) reader.nextString());
                }
            } else if (name.equals("unitPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$unitPrice(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$unitPrice((String) reader.nextString());
                }
            } else if (name.equals("unitVolume")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$unitVolume(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$unitVolume((String) reader.nextString());
                }
            } else if (name.equals("lineTax1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$lineTax1(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$lineTax1((String) reader.nextString());
                }
            } else if (name.equals("lineTax2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$lineTax2(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$lineTax2((String) reader.nextString());
                }
            } else if (name.equals("unitWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$unitWeight(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$unitWeight((String) reader.nextString());
                }
            } else if (name.equals("lineImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$lineImage(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$lineImage((String) reader.nextString());
                }
            } else if (name.equals("casePack")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$casePack(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$casePack((String) reader.nextString());
                }
            } else if (name.equals("shippedQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$shippedQuantity(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$shippedQuantity((String) reader.nextString());
                }
            } else if (name.equals("numberPerCase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$numberPerCase(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$numberPerCase((String) reader.nextString());
                }
            } else if (name.equals("reasonId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$reasonId(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$reasonId((String) reader.nextString());
                }
            } else if (name.equals("orderHeaderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$orderHeaderId(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$orderHeaderId((String) reader.nextString());
                }
            } else if (name.equals("acceptQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$acceptQuantity(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$acceptQuantity((String) reader.nextString());
                }
            } else if (name.equals("reasonComment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$reasonComment(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$reasonComment((String) reader.nextString());
                }
            } else if (name.equals("pickQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$pickQuantity(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$pickQuantity((String) reader.nextString());
                }
            } else if (name.equals("isDescSelected")) {
                // The boolean field rejects null just as the int fields do.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDescSelected' to null.");
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$isDescSelected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("classTypeCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$classTypeCode(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$classTypeCode((String) reader.nextString());
                }
            } else if (name.equals("classTypeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$classTypeName(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$classTypeName((String) reader.nextString());
                }
            } else if (name.equals("upcNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$upcNumber(null);
                } else {
                    ((ItemListRealmRealmProxyInterface) obj).realmSet$upcNumber((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped so extra JSON keys do not fail the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader can continue past this object.
        reader.endObject();
        // Example: {"orderLocalId":1} is read fully, then throws here because itemLocalId never
        // appeared.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'itemLocalId'.");
        }
        // copyToRealm stores the plain object; the managed object it returns is what callers
        // should use afterwards.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one: the same object if it already belongs to this
     * realm, the cached result if this pass has handled it already, the existing row updated in
     * place when update is true and the key exists, or a new copy otherwise.
     */
    public static ItemListRealm copyOrUpdate(Realm realm, ItemListRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a realm on another thread is rejected rather than copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object whose realm has the same path is already stored here and is returned
        // unchanged, without applying any update.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results within one copy pass, so an object seen twice
        // yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemListRealm) cachedRealmObject;
        }
        ItemListRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ItemListRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is read from the source through the interface, which works for both plain
            // and managed sources.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ItemListRealmRealmProxyInterface) object).realmGet$itemLocalId());
            // No row with this key, so the call falls through to copy, which creates one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the found row through the context with accept-default false and clears
                    // it in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ItemListRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ItemListRealmRealmProxy();
                    // Cached before update runs, under the source object as key.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Update overwrites the existing row; copy makes a new one keyed by itemLocalId.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's itemLocalId and sets the other 26 fields from the
     * source; a cached result for the same source is returned instead.
     */
    public static ItemListRealm copy(Realm realm, ItemListRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemListRealm) cachedRealmObject;
        }
        // Passes false as the accept-default argument, so nothing the model's constructor sets
        // reaches the row; every field is then set explicitly below.
        ItemListRealm realmObject = realm.createObjectInternal(ItemListRealm.class, ((ItemListRealmRealmProxyInterface) newObject).realmGet$itemLocalId(), false, Collections.<String>emptyList());
        // Cached before the fields are set, so the mapping already exists if a later setter
        // throws.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$orderLocalId(((ItemListRealmRealmProxyInterface) newObject).realmGet$orderLocalId());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$orderLineId(((ItemListRealmRealmProxyInterface) newObject).realmGet$orderLineId());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$lineNumber(((ItemListRealmRealmProxyInterface) newObject).realmGet$lineNumber());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$itemId(((ItemListRealmRealmProxyInterface) newObject).realmGet$itemId());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$itemNumber(((ItemListRealmRealmProxyInterface) newObject).realmGet$itemNumber());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$itemDescription(((ItemListRealmRealmProxyInterface) newObject).realmGet$itemDescription());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$orderQuantity(((ItemListRealmRealmProxyInterface) newObject).realmGet$orderQuantity());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$deliveredQuantity(((ItemListRealmRealmProxyInterface) newObject).realmGet$deliveredQuantity());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$unitPrice(((ItemListRealmRealmProxyInterface) newObject).realmGet$unitPrice());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$unitVolume(((ItemListRealmRealmProxyInterface) newObject).realmGet$unitVolume());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$lineTax1(((ItemListRealmRealmProxyInterface) newObject).realmGet$lineTax1());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$lineTax2(((ItemListRealmRealmProxyInterface) newObject).realmGet$lineTax2());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$unitWeight(((ItemListRealmRealmProxyInterface) newObject).realmGet$unitWeight());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$lineImage(((ItemListRealmRealmProxyInterface) newObject).realmGet$lineImage());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$casePack(((ItemListRealmRealmProxyInterface) newObject).realmGet$casePack());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$shippedQuantity(((ItemListRealmRealmProxyInterface) newObject).realmGet$shippedQuantity());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$numberPerCase(((ItemListRealmRealmProxyInterface) newObject).realmGet$numberPerCase());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$reasonId(((ItemListRealmRealmProxyInterface) newObject).realmGet$reasonId());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$orderHeaderId(((ItemListRealmRealmProxyInterface) newObject).realmGet$orderHeaderId());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$acceptQuantity(((ItemListRealmRealmProxyInterface) newObject).realmGet$acceptQuantity());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$reasonComment(((ItemListRealmRealmProxyInterface) newObject).realmGet$reasonComment());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$pickQuantity(((ItemListRealmRealmProxyInterface) newObject).realmGet$pickQuantity());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$isDescSelected(((ItemListRealmRealmProxyInterface) newObject).realmGet$isDescSelected());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$classTypeCode(((ItemListRealmRealmProxyInterface) newObject).realmGet$classTypeCode());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$classTypeName(((ItemListRealmRealmProxyInterface) newObject).realmGet$classTypeName());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$upcNumber(((ItemListRealmRealmProxyInterface) newObject).realmGet$upcNumber());
        // Returns the new managed object; itemLocalId is not set again, since the row was created
        // with it.
        return realmObject;
    }

    /**
     * Writes one object as a new row through native table calls, without creating a proxy, and
     * returns its row index. A managed object from this realm is not written again; its row index
     * is returned instead. An existing row with the same key throws.
     */
    public static long insert(Realm realm, ItemListRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ItemListRealm.class);
        // Native table pointer used by every static nativeSet and nativeFind call below.
        long tableNativePtr = table.getNativeTablePointer();
        // Column info comes from the realm's schema cache rather than from a proxy.
        ItemListRealmColumnInfo columnInfo = (ItemListRealmColumnInfo) realm.schema.getColumnInfo(ItemListRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The int key is boxed into an Object so it can be passed to
        // throwDuplicatePrimaryKeyException.
        Object primaryKeyValue = ((ItemListRealmRealmProxyInterface) object).realmGet$itemLocalId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ItemListRealmRealmProxyInterface) object).realmGet$itemLocalId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // New row is created with the key already set.
            rowIndex = table.addEmptyRowWithPrimaryKey(((ItemListRealmRealmProxyInterface) object).realmGet$itemLocalId(), false);
        } else {
            // A duplicate key is an error for insert; insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Row index cached for the source object before its columns are written.
        cache.put(object, rowIndex);
        // The int and boolean columns are always written; string columns are written only when
        // non-null.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderLocalIdIndex, rowIndex, ((ItemListRealmRealmProxyInterface) object).realmGet$orderLocalId(), false);
        String realmGet$orderLineId = ((ItemListRealmRealmProxyInterface) object).realmGet$orderLineId();
        // A null string is skipped, so the column keeps the value the new row was created with.
        if (realmGet$orderLineId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderLineIdIndex, rowIndex, realmGet$orderLineId, false);
        }
        String realmGet$lineNumber = ((ItemListRealmRealmProxyInterface) object).realmGet$lineNumber();
        if (realmGet$lineNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineNumberIndex, rowIndex, realmGet$lineNumber, false);
        }
        String realmGet$itemId = ((ItemListRealmRealmProxyInterface) object).realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
        }
        String realmGet$itemNumber = ((ItemListRealmRealmProxyInterface) object).realmGet$itemNumber();
        if (realmGet$itemNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNumberIndex, rowIndex, realmGet$itemNumber, false);
        }
        String realmGet$itemDescription = ((ItemListRealmRealmProxyInterface) object).realmGet$itemDescription();
        if (realmGet$itemDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemDescriptionIndex, rowIndex, realmGet$itemDescription, false);
        }
        String realmGet$orderQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$orderQuantity();
        if (realmGet$orderQuantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderQuantityIndex, rowIndex, realmGet$orderQuantity, false);
        }
        String realmGet$deliveredQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$deliveredQuantity();
        if (realmGet$deliveredQuantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveredQuantityIndex, rowIndex, realmGet$deliveredQuantity, false);
        }
        String realmGet$unitPrice = ((ItemListRealmRealmProxyInterface) object).realmGet$unitPrice();
        if (realmGet$unitPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, realmGet$unitPrice, false);
        }
        String realmGet$unitVolume = ((ItemListRealmRealmProxyInterface) object).realmGet$unitVolume();
        if (realmGet$unitVolume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitVolumeIndex, rowIndex, realmGet$unitVolume, false);
        }
        String realmGet$lineTax1 = ((ItemListRealmRealmProxyInterface) object).realmGet$lineTax1();
        if (realmGet$lineTax1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineTax1Index, rowIndex, realmGet$lineTax1, false);
        }
        String realmGet$lineTax2 = ((ItemListRealmRealmProxyInterface) object).realmGet$lineTax2();
        if (realmGet$lineTax2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineTax2Index, rowIndex, realmGet$lineTax2, false);
        }
        String realmGet$unitWeight = ((ItemListRealmRealmProxyInterface) object).realmGet$unitWeight();
        if (realmGet$unitWeight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitWeightIndex, rowIndex, realmGet$unitWeight, false);
        }
        String realmGet$lineImage = ((ItemListRealmRealmProxyInterface) object).realmGet$lineImage();
        if (realmGet$lineImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineImageIndex, rowIndex, realmGet$lineImage, false);
        }
        String realmGet$casePack = ((ItemListRealmRealmProxyInterface) object).realmGet$casePack();
        if (realmGet$casePack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.casePackIndex, rowIndex, realmGet$casePack, false);
        }
        String realmGet$shippedQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$shippedQuantity();
        if (realmGet$shippedQuantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippedQuantityIndex, rowIndex, realmGet$shippedQuantity, false);
        }
        String realmGet$numberPerCase = ((ItemListRealmRealmProxyInterface) object).realmGet$numberPerCase();
        if (realmGet$numberPerCase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberPerCaseIndex, rowIndex, realmGet$numberPerCase, false);
        }
        String realmGet$reasonId = ((ItemListRealmRealmProxyInterface) object).realmGet$reasonId();
        if (realmGet$reasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIdIndex, rowIndex, realmGet$reasonId, false);
        }
        String realmGet$orderHeaderId = ((ItemListRealmRealmProxyInterface) object).realmGet$orderHeaderId();
        if (realmGet$orderHeaderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderHeaderIdIndex, rowIndex, realmGet$orderHeaderId, false);
        }
        String realmGet$acceptQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$acceptQuantity();
        if (realmGet$acceptQuantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptQuantityIndex, rowIndex, realmGet$acceptQuantity, false);
        }
        String realmGet$reasonComment = ((ItemListRealmRealmProxyInterface) object).realmGet$reasonComment();
        if (realmGet$reasonComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonCommentIndex, rowIndex, realmGet$reasonComment, false);
        }
        String realmGet$pickQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$pickQuantity();
        if (realmGet$pickQuantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickQuantityIndex, rowIndex, realmGet$pickQuantity, false);
        }
        // The boolean is written unconditionally, as it has no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDescSelectedIndex, rowIndex, ((ItemListRealmRealmProxyInterface) object).realmGet$isDescSelected(), false);
        String realmGet$classTypeCode = ((ItemListRealmRealmProxyInterface) object).realmGet$classTypeCode();
        if (realmGet$classTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classTypeCodeIndex, rowIndex, realmGet$classTypeCode, false);
        }
        String realmGet$classTypeName = ((ItemListRealmRealmProxyInterface) object).realmGet$classTypeName();
        if (realmGet$classTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classTypeNameIndex, rowIndex, realmGet$classTypeName, false);
        }
        String realmGet$upcNumber = ((ItemListRealmRealmProxyInterface) object).realmGet$upcNumber();
        if (realmGet$upcNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.upcNumberIndex, rowIndex, realmGet$upcNumber, false);
        }
        // Returns the index of the new row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, pointer, column info and key column are looked up once, then
     * each object is written. Objects already in the cache are skipped, and managed objects from
     * this realm only record their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemListRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        ItemListRealmColumnInfo columnInfo = (ItemListRealmColumnInfo) realm.schema.getColumnInfo(ItemListRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RealmModel object = (RealmModel) objects.next();
            // The cache check means an object that appears twice in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm gets no new row; its existing index is
                    // cached.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    Object primaryKeyValue = ((ItemListRealmRealmProxyInterface) object).realmGet$itemLocalId();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue != null) {
                        // Key lookup and the duplicate rule are the same as in single insert.
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ItemListRealmRealmProxyInterface) object).realmGet$itemLocalId());
                    } if (rowIndex == Table.NO_MATCH) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(((ItemListRealmRealmProxyInterface) object).realmGet$itemLocalId(), false);
                    } else {
                        // Throws on the first duplicate; rows already written for earlier objects
                        // stay.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    // Cached before the column writes, as in single insert.
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderLocalIdIndex, rowIndex, ((ItemListRealmRealmProxyInterface) object).realmGet$orderLocalId(), false);
                    String realmGet$orderLineId = ((ItemListRealmRealmProxyInterface) object).realmGet$orderLineId();
                    if (realmGet$orderLineId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.orderLineIdIndex, rowIndex, realmGet$orderLineId, false);
                    }
                    String realmGet$lineNumber = ((ItemListRealmRealmProxyInterface) object).realmGet$lineNumber();
                    if (realmGet$lineNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lineNumberIndex, rowIndex, realmGet$lineNumber, false);
                    }
                    String realmGet$itemId = ((ItemListRealmRealmProxyInterface) object).realmGet$itemId();
                    if (realmGet$itemId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
                    }
                    String realmGet$itemNumber = ((ItemListRealmRealmProxyInterface) object).realmGet$itemNumber();
                    if (realmGet$itemNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.itemNumberIndex, rowIndex, realmGet$itemNumber, false);
                    }
                    String realmGet$itemDescription = ((ItemListRealmRealmProxyInterface) object).realmGet$itemDescription();
                    if (realmGet$itemDescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.itemDescriptionIndex, rowIndex, realmGet$itemDescription, false);
                    }
                    String realmGet$orderQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$orderQuantity();
                    if (realmGet$orderQuantity != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.orderQuantityIndex, rowIndex, realmGet$orderQuantity, false);
                    }
                    String realmGet$deliveredQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$deliveredQuantity();
                    if (realmGet$deliveredQuantity != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deliveredQuantityIndex, rowIndex, realmGet$deliveredQuantity, false);
                    }
                    String realmGet$unitPrice = ((ItemListRealmRealmProxyInterface) object).realmGet$unitPrice();
                    if (realmGet$unitPrice != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, realmGet$unitPrice, false);
                    }
                    String realmGet$unitVolume = ((ItemListRealmRealmProxyInterface) object).realmGet$unitVolume();
                    if (realmGet$unitVolume != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.unitVolumeIndex, rowIndex, realmGet$unitVolume, false);
                    }
                    String realmGet$lineTax1 = ((ItemListRealmRealmProxyInterface) object).realmGet$lineTax1();
                    if (realmGet$lineTax1 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lineTax1Index, rowIndex, realmGet$lineTax1, false);
                    }
                    String realmGet$lineTax2 = ((ItemListRealmRealmProxyInterface) object).realmGet$lineTax2();
                    if (realmGet$lineTax2 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lineTax2Index, rowIndex, realmGet$lineTax2, false);
                    }
                    String realmGet$unitWeight = ((ItemListRealmRealmProxyInterface) object).realmGet$unitWeight();
                    if (realmGet$unitWeight != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.unitWeightIndex, rowIndex, realmGet$unitWeight, false);
                    }
                    String realmGet$lineImage = ((ItemListRealmRealmProxyInterface) object).realmGet$lineImage();
                    if (realmGet$lineImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lineImageIndex, rowIndex, realmGet$lineImage, false);
                    }
                    String realmGet$casePack = ((ItemListRealmRealmProxyInterface) object).realmGet$casePack();
                    if (realmGet$casePack != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.casePackIndex, rowIndex, realmGet$casePack, false);
                    }
                    String realmGet$shippedQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$shippedQuantity();
                    if (realmGet$shippedQuantity != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shippedQuantityIndex, rowIndex, realmGet$shippedQuantity, false);
                    }
                    String realmGet$numberPerCase = ((ItemListRealmRealmProxyInterface) object).realmGet$numberPerCase();
                    if (realmGet$numberPerCase != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.numberPerCaseIndex, rowIndex, realmGet$numberPerCase, false);
                    }
                    String realmGet$reasonId = ((ItemListRealmRealmProxyInterface) object).realmGet$reasonId();
                    if (realmGet$reasonId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.reasonIdIndex, rowIndex, realmGet$reasonId, false);
                    }
                    String realmGet$orderHeaderId = ((ItemListRealmRealmProxyInterface) object).realmGet$orderHeaderId();
                    if (realmGet$orderHeaderId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.orderHeaderIdIndex, rowIndex, realmGet$orderHeaderId, false);
                    }
                    String realmGet$acceptQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$acceptQuantity();
                    if (realmGet$acceptQuantity != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.acceptQuantityIndex, rowIndex, realmGet$acceptQuantity, false);
                    }
                    String realmGet$reasonComment = ((ItemListRealmRealmProxyInterface) object).realmGet$reasonComment();
                    if (realmGet$reasonComment != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.reasonCommentIndex, rowIndex, realmGet$reasonComment, false);
                    }
                    String realmGet$pickQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$pickQuantity();
                    if (realmGet$pickQuantity != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.pickQuantityIndex, rowIndex, realmGet$pickQuantity, false);
                    }
                    // Boolean written for every object, matching single insert.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDescSelectedIndex, rowIndex, ((ItemListRealmRealmProxyInterface) object).realmGet$isDescSelected(), false);
                    String realmGet$classTypeCode = ((ItemListRealmRealmProxyInterface) object).realmGet$classTypeCode();
                    if (realmGet$classTypeCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.classTypeCodeIndex, rowIndex, realmGet$classTypeCode, false);
                    }
                    String realmGet$classTypeName = ((ItemListRealmRealmProxyInterface) object).realmGet$classTypeName();
                    if (realmGet$classTypeName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.classTypeNameIndex, rowIndex, realmGet$classTypeName, false);
                    }
                    String realmGet$upcNumber = ((ItemListRealmRealmProxyInterface) object).realmGet$upcNumber();
                    if (realmGet$upcNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.upcNumberIndex, rowIndex, realmGet$upcNumber, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of raising a
     * duplicate-key error. Every column is written, and null strings go through nativeSetNull, so
     * the row ends up matching the object rather than being merged with old values.
     */
    public static long insertOrUpdate(Realm realm, ItemListRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ItemListRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        ItemListRealmColumnInfo columnInfo = (ItemListRealmColumnInfo) realm.schema.getColumnInfo(ItemListRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        // NO_MATCH unless the lookup below finds the key.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ItemListRealmRealmProxyInterface) object).realmGet$itemLocalId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ItemListRealmRealmProxyInterface) object).realmGet$itemLocalId());
        }
        // Only a missing key creates a row; otherwise the found row is reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((ItemListRealmRealmProxyInterface) object).realmGet$itemLocalId(), false);
        }
        // Cached with whichever row index was chosen, new or existing.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderLocalIdIndex, rowIndex, ((ItemListRealmRealmProxyInterface) object).realmGet$orderLocalId(), false);
        String realmGet$orderLineId = ((ItemListRealmRealmProxyInterface) object).realmGet$orderLineId();
        if (realmGet$orderLineId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderLineIdIndex, rowIndex, realmGet$orderLineId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderLineIdIndex, rowIndex, false);
        }
        String realmGet$lineNumber = ((ItemListRealmRealmProxyInterface) object).realmGet$lineNumber();
        if (realmGet$lineNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineNumberIndex, rowIndex, realmGet$lineNumber, false);
        } else {
            // Example: a row whose lineNumber is "3" updated from an object whose lineNumber is
            // null ends with a null lineNumber.
            Table.nativeSetNull(tableNativePtr, columnInfo.lineNumberIndex, rowIndex, false);
        }
        String realmGet$itemId = ((ItemListRealmRealmProxyInterface) object).realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIdIndex, rowIndex, false);
        }
        String realmGet$itemNumber = ((ItemListRealmRealmProxyInterface) object).realmGet$itemNumber();
        if (realmGet$itemNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNumberIndex, rowIndex, realmGet$itemNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNumberIndex, rowIndex, false);
        }
        String realmGet$itemDescription = ((ItemListRealmRealmProxyInterface) object).realmGet$itemDescription();
        if (realmGet$itemDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemDescriptionIndex, rowIndex, realmGet$itemDescription, false);
        } else {
            // Unlike insert, a null here replaces whatever description the row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.itemDescriptionIndex, rowIndex, false);
        }
        String realmGet$orderQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$orderQuantity();
        if (realmGet$orderQuantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderQuantityIndex, rowIndex, realmGet$orderQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderQuantityIndex, rowIndex, false);
        }
        String realmGet$deliveredQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$deliveredQuantity();
        if (realmGet$deliveredQuantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveredQuantityIndex, rowIndex, realmGet$deliveredQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveredQuantityIndex, rowIndex, false);
        }
        String realmGet$unitPrice = ((ItemListRealmRealmProxyInterface) object).realmGet$unitPrice();
        if (realmGet$unitPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, realmGet$unitPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, false);
        }
        String realmGet$unitVolume = ((ItemListRealmRealmProxyInterface) object).realmGet$unitVolume();
        if (realmGet$unitVolume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitVolumeIndex, rowIndex, realmGet$unitVolume, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitVolumeIndex, rowIndex, false);
        }
        String realmGet$lineTax1 = ((ItemListRealmRealmProxyInterface) object).realmGet$lineTax1();
        if (realmGet$lineTax1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineTax1Index, rowIndex, realmGet$lineTax1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lineTax1Index, rowIndex, false);
        }
        String realmGet$lineTax2 = ((ItemListRealmRealmProxyInterface) object).realmGet$lineTax2();
        if (realmGet$lineTax2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineTax2Index, rowIndex, realmGet$lineTax2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lineTax2Index, rowIndex, false);
        }
        String realmGet$unitWeight = ((ItemListRealmRealmProxyInterface) object).realmGet$unitWeight();
        if (realmGet$unitWeight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitWeightIndex, rowIndex, realmGet$unitWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitWeightIndex, rowIndex, false);
        }
        String realmGet$lineImage = ((ItemListRealmRealmProxyInterface) object).realmGet$lineImage();
        if (realmGet$lineImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineImageIndex, rowIndex, realmGet$lineImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lineImageIndex, rowIndex, false);
        }
        String realmGet$casePack = ((ItemListRealmRealmProxyInterface) object).realmGet$casePack();
        if (realmGet$casePack != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.casePackIndex, rowIndex, realmGet$casePack, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.casePackIndex, rowIndex, false);
        }
        String realmGet$shippedQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$shippedQuantity();
        if (realmGet$shippedQuantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippedQuantityIndex, rowIndex, realmGet$shippedQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippedQuantityIndex, rowIndex, false);
        }
        String realmGet$numberPerCase = ((ItemListRealmRealmProxyInterface) object).realmGet$numberPerCase();
        if (realmGet$numberPerCase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberPerCaseIndex, rowIndex, realmGet$numberPerCase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberPerCaseIndex, rowIndex, false);
        }
        String realmGet$reasonId = ((ItemListRealmRealmProxyInterface) object).realmGet$reasonId();
        if (realmGet$reasonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonIdIndex, rowIndex, realmGet$reasonId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonIdIndex, rowIndex, false);
        }
        String realmGet$orderHeaderId = ((ItemListRealmRealmProxyInterface) object).realmGet$orderHeaderId();
        if (realmGet$orderHeaderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderHeaderIdIndex, rowIndex, realmGet$orderHeaderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderHeaderIdIndex, rowIndex, false);
        }
        String realmGet$acceptQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$acceptQuantity();
        if (realmGet$acceptQuantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptQuantityIndex, rowIndex, realmGet$acceptQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptQuantityIndex, rowIndex, false);
        }
        String realmGet$reasonComment = ((ItemListRealmRealmProxyInterface) object).realmGet$reasonComment();
        if (realmGet$reasonComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonCommentIndex, rowIndex, realmGet$reasonComment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonCommentIndex, rowIndex, false);
        }
        String realmGet$pickQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$pickQuantity();
        if (realmGet$pickQuantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickQuantityIndex, rowIndex, realmGet$pickQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickQuantityIndex, rowIndex, false);
        }
        // Boolean written as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDescSelectedIndex, rowIndex, ((ItemListRealmRealmProxyInterface) object).realmGet$isDescSelected(), false);
        String realmGet$classTypeCode = ((ItemListRealmRealmProxyInterface) object).realmGet$classTypeCode();
        if (realmGet$classTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classTypeCodeIndex, rowIndex, realmGet$classTypeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classTypeCodeIndex, rowIndex, false);
        }
        String realmGet$classTypeName = ((ItemListRealmRealmProxyInterface) object).realmGet$classTypeName();
        if (realmGet$classTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classTypeNameIndex, rowIndex, realmGet$classTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classTypeNameIndex, rowIndex, false);
        }
        String realmGet$upcNumber = ((ItemListRealmRealmProxyInterface) object).realmGet$upcNumber();
        if (realmGet$upcNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.upcNumberIndex, rowIndex, realmGet$upcNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.upcNumberIndex, rowIndex, false);
        }
        // Returns the index of the written row, new or reused.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate, with the same cache skipping and managed-object shortcut as the bulk
     * insert and the same per-object write as single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemListRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        ItemListRealmColumnInfo columnInfo = (ItemListRealmColumnInfo) realm.schema.getColumnInfo(ItemListRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            RealmModel object = (RealmModel) objects.next();
            // Objects already handled in this pass are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    Object primaryKeyValue = ((ItemListRealmRealmProxyInterface) object).realmGet$itemLocalId();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ItemListRealmRealmProxyInterface) object).realmGet$itemLocalId());
                    }
                    // Reuses the matched row; a new row is created only when the key is absent.
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(((ItemListRealmRealmProxyInterface) object).realmGet$itemLocalId(), false);
                    }
                    // Cached before the column writes.
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderLocalIdIndex, rowIndex, ((ItemListRealmRealmProxyInterface) object).realmGet$orderLocalId(), false);
                    String realmGet$orderLineId = ((ItemListRealmRealmProxyInterface) object).realmGet$orderLineId();
                    if (realmGet$orderLineId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.orderLineIdIndex, rowIndex, realmGet$orderLineId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.orderLineIdIndex, rowIndex, false);
                    }
                    String realmGet$lineNumber = ((ItemListRealmRealmProxyInterface) object).realmGet$lineNumber();
                    if (realmGet$lineNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lineNumberIndex, rowIndex, realmGet$lineNumber, false);
                    } else {
                        // Null strings clear existing values, as in single insertOrUpdate.
                        Table.nativeSetNull(tableNativePtr, columnInfo.lineNumberIndex, rowIndex, false);
                    }
                    String realmGet$itemId = ((ItemListRealmRealmProxyInterface) object).realmGet$itemId();
                    if (realmGet$itemId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.itemIdIndex, rowIndex, false);
                    }
                    String realmGet$itemNumber = ((ItemListRealmRealmProxyInterface) object).realmGet$itemNumber();
                    if (realmGet$itemNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.itemNumberIndex, rowIndex, realmGet$itemNumber, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.itemNumberIndex, rowIndex, false);
                    }
                    String realmGet$itemDescription = ((ItemListRealmRealmProxyInterface) object).realmGet$itemDescription();
                    if (realmGet$itemDescription != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.itemDescriptionIndex, rowIndex, realmGet$itemDescription, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.itemDescriptionIndex, rowIndex, false);
                    }
                    String realmGet$orderQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$orderQuantity();
                    if (realmGet$orderQuantity != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.orderQuantityIndex, rowIndex, realmGet$orderQuantity, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.orderQuantityIndex, rowIndex, false);
                    }
                    String realmGet$deliveredQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$deliveredQuantity();
                    if (realmGet$deliveredQuantity != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.deliveredQuantityIndex, rowIndex, realmGet$deliveredQuantity, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.deliveredQuantityIndex, rowIndex, false);
                    }
                    String realmGet$unitPrice = ((ItemListRealmRealmProxyInterface) object).realmGet$unitPrice();
                    if (realmGet$unitPrice != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, realmGet$unitPrice, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, false);
                    }
                    String realmGet$unitVolume = ((ItemListRealmRealmProxyInterface) object).realmGet$unitVolume();
                    if (realmGet$unitVolume != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.unitVolumeIndex, rowIndex, realmGet$unitVolume, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.unitVolumeIndex, rowIndex, false);
                    }
                    String realmGet$lineTax1 = ((ItemListRealmRealmProxyInterface) object).realmGet$lineTax1();
                    if (realmGet$lineTax1 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lineTax1Index, rowIndex, realmGet$lineTax1, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lineTax1Index, rowIndex, false);
                    }
                    String realmGet$lineTax2 = ((ItemListRealmRealmProxyInterface) object).realmGet$lineTax2();
                    if (realmGet$lineTax2 != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lineTax2Index, rowIndex, realmGet$lineTax2, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lineTax2Index, rowIndex, false);
                    }
                    String realmGet$unitWeight = ((ItemListRealmRealmProxyInterface) object).realmGet$unitWeight();
                    if (realmGet$unitWeight != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.unitWeightIndex, rowIndex, realmGet$unitWeight, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.unitWeightIndex, rowIndex, false);
                    }
                    String realmGet$lineImage = ((ItemListRealmRealmProxyInterface) object).realmGet$lineImage();
                    if (realmGet$lineImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lineImageIndex, rowIndex, realmGet$lineImage, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lineImageIndex, rowIndex, false);
                    }
                    String realmGet$casePack = ((ItemListRealmRealmProxyInterface) object).realmGet$casePack();
                    if (realmGet$casePack != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.casePackIndex, rowIndex, realmGet$casePack, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.casePackIndex, rowIndex, false);
                    }
                    String realmGet$shippedQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$shippedQuantity();
                    if (realmGet$shippedQuantity != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.shippedQuantityIndex, rowIndex, realmGet$shippedQuantity, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.shippedQuantityIndex, rowIndex, false);
                    }
                    String realmGet$numberPerCase = ((ItemListRealmRealmProxyInterface) object).realmGet$numberPerCase();
                    if (realmGet$numberPerCase != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.numberPerCaseIndex, rowIndex, realmGet$numberPerCase, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.numberPerCaseIndex, rowIndex, false);
                    }
                    String realmGet$reasonId = ((ItemListRealmRealmProxyInterface) object).realmGet$reasonId();
                    if (realmGet$reasonId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.reasonIdIndex, rowIndex, realmGet$reasonId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.reasonIdIndex, rowIndex, false);
                    }
                    String realmGet$orderHeaderId = ((ItemListRealmRealmProxyInterface) object).realmGet$orderHeaderId();
                    if (realmGet$orderHeaderId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.orderHeaderIdIndex, rowIndex, realmGet$orderHeaderId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.orderHeaderIdIndex, rowIndex, false);
                    }
                    String realmGet$acceptQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$acceptQuantity();
                    if (realmGet$acceptQuantity != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.acceptQuantityIndex, rowIndex, realmGet$acceptQuantity, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.acceptQuantityIndex, rowIndex, false);
                    }
                    String realmGet$reasonComment = ((ItemListRealmRealmProxyInterface) object).realmGet$reasonComment();
                    if (realmGet$reasonComment != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.reasonCommentIndex, rowIndex, realmGet$reasonComment, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.reasonCommentIndex, rowIndex, false);
                    }
                    String realmGet$pickQuantity = ((ItemListRealmRealmProxyInterface) object).realmGet$pickQuantity();
                    if (realmGet$pickQuantity != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.pickQuantityIndex, rowIndex, realmGet$pickQuantity, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.pickQuantityIndex, rowIndex, false);
                    }
                    // Boolean written for every object.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDescSelectedIndex, rowIndex, ((ItemListRealmRealmProxyInterface) object).realmGet$isDescSelected(), false);
                    String realmGet$classTypeCode = ((ItemListRealmRealmProxyInterface) object).realmGet$classTypeCode();
                    if (realmGet$classTypeCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.classTypeCodeIndex, rowIndex, realmGet$classTypeCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.classTypeCodeIndex, rowIndex, false);
                    }
                    String realmGet$classTypeName = ((ItemListRealmRealmProxyInterface) object).realmGet$classTypeName();
                    if (realmGet$classTypeName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.classTypeNameIndex, rowIndex, realmGet$classTypeName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.classTypeNameIndex, rowIndex, false);
                    }
                    String realmGet$upcNumber = ((ItemListRealmRealmProxyInterface) object).realmGet$upcNumber();
                    if (realmGet$upcNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.upcNumberIndex, rowIndex, realmGet$upcNumber, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.upcNumberIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds a plain ItemListRealm holding realmObject's field values, within a depth limit and
     * using a cache of objects already detached in this pass.
     */
    public static ItemListRealm createDetachedCopy(ItemListRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null source gives null; example: maxDepth 0 with
        // currentDepth 0 copies, while currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemListRealm unmanagedObject;
        if (cachedObject != null) {
            // A copy cached at depth 2 and reached again at depth 1 is refilled and its minDepth
            // drops to 1; reached at depth 3 instead, the cached copy is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ItemListRealm)cachedObject.object;
            } else {
                // Reuses the cached plain object, so callers holding it see the refreshed values.
                unmanagedObject = (ItemListRealm)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // New plain object, cached at the current depth before its fields are filled.
            unmanagedObject = new ItemListRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$itemLocalId(((ItemListRealmRealmProxyInterface) realmObject).realmGet$itemLocalId());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$orderLocalId(((ItemListRealmRealmProxyInterface) realmObject).realmGet$orderLocalId());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$orderLineId(((ItemListRealmRealmProxyInterface) realmObject).realmGet$orderLineId());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$lineNumber(((ItemListRealmRealmProxyInterface) realmObject).realmGet$lineNumber());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$itemId(((ItemListRealmRealmProxyInterface) realmObject).realmGet$itemId());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$itemNumber(((ItemListRealmRealmProxyInterface) realmObject).realmGet$itemNumber());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$itemDescription(((ItemListRealmRealmProxyInterface) realmObject).realmGet$itemDescription());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$orderQuantity(((ItemListRealmRealmProxyInterface) realmObject).realmGet$orderQuantity());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$deliveredQuantity(((ItemListRealmRealmProxyInterface) realmObject).realmGet$deliveredQuantity());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$unitPrice(((ItemListRealmRealmProxyInterface) realmObject).realmGet$unitPrice());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$unitVolume(((ItemListRealmRealmProxyInterface) realmObject).realmGet$unitVolume());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$lineTax1(((ItemListRealmRealmProxyInterface) realmObject).realmGet$lineTax1());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$lineTax2(((ItemListRealmRealmProxyInterface) realmObject).realmGet$lineTax2());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$unitWeight(((ItemListRealmRealmProxyInterface) realmObject).realmGet$unitWeight());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$lineImage(((ItemListRealmRealmProxyInterface) realmObject).realmGet$lineImage());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$casePack(((ItemListRealmRealmProxyInterface) realmObject).realmGet$casePack());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$shippedQuantity(((ItemListRealmRealmProxyInterface) realmObject).realmGet$shippedQuantity());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$numberPerCase(((ItemListRealmRealmProxyInterface) realmObject).realmGet$numberPerCase());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$reasonId(((ItemListRealmRealmProxyInterface) realmObject).realmGet$reasonId());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$orderHeaderId(((ItemListRealmRealmProxyInterface) realmObject).realmGet$orderHeaderId());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$acceptQuantity(((ItemListRealmRealmProxyInterface) realmObject).realmGet$acceptQuantity());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$reasonComment(((ItemListRealmRealmProxyInterface) realmObject).realmGet$reasonComment());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$pickQuantity(((ItemListRealmRealmProxyInterface) realmObject).realmGet$pickQuantity());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$isDescSelected(((ItemListRealmRealmProxyInterface) realmObject).realmGet$isDescSelected());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$classTypeCode(((ItemListRealmRealmProxyInterface) realmObject).realmGet$classTypeCode());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$classTypeName(((ItemListRealmRealmProxyInterface) realmObject).realmGet$classTypeName());
        ((ItemListRealmRealmProxyInterface) unmanagedObject).realmSet$upcNumber(((ItemListRealmRealmProxyInterface) realmObject).realmGet$upcNumber());
        // Returns the plain object, now holding all 27 field values.
        return unmanagedObject;
    }

    /**
     * Copies 26 fields from newObject onto the managed realmObject; itemLocalId is left out
     * because its setter throws on a finished proxy.
     */
    static ItemListRealm update(Realm realm, ItemListRealm realmObject, ItemListRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$orderLocalId(((ItemListRealmRealmProxyInterface) newObject).realmGet$orderLocalId());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$orderLineId(((ItemListRealmRealmProxyInterface) newObject).realmGet$orderLineId());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$lineNumber(((ItemListRealmRealmProxyInterface) newObject).realmGet$lineNumber());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$itemId(((ItemListRealmRealmProxyInterface) newObject).realmGet$itemId());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$itemNumber(((ItemListRealmRealmProxyInterface) newObject).realmGet$itemNumber());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$itemDescription(((ItemListRealmRealmProxyInterface) newObject).realmGet$itemDescription());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$orderQuantity(((ItemListRealmRealmProxyInterface) newObject).realmGet$orderQuantity());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$deliveredQuantity(((ItemListRealmRealmProxyInterface) newObject).realmGet$deliveredQuantity());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$unitPrice(((ItemListRealmRealmProxyInterface) newObject).realmGet$unitPrice());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$unitVolume(((ItemListRealmRealmProxyInterface) newObject).realmGet$unitVolume());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$lineTax1(((ItemListRealmRealmProxyInterface) newObject).realmGet$lineTax1());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$lineTax2(((ItemListRealmRealmProxyInterface) newObject).realmGet$lineTax2());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$unitWeight(((ItemListRealmRealmProxyInterface) newObject).realmGet$unitWeight());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$lineImage(((ItemListRealmRealmProxyInterface) newObject).realmGet$lineImage());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$casePack(((ItemListRealmRealmProxyInterface) newObject).realmGet$casePack());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$shippedQuantity(((ItemListRealmRealmProxyInterface) newObject).realmGet$shippedQuantity());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$numberPerCase(((ItemListRealmRealmProxyInterface) newObject).realmGet$numberPerCase());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$reasonId(((ItemListRealmRealmProxyInterface) newObject).realmGet$reasonId());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$orderHeaderId(((ItemListRealmRealmProxyInterface) newObject).realmGet$orderHeaderId());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$acceptQuantity(((ItemListRealmRealmProxyInterface) newObject).realmGet$acceptQuantity());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$reasonComment(((ItemListRealmRealmProxyInterface) newObject).realmGet$reasonComment());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$pickQuantity(((ItemListRealmRealmProxyInterface) newObject).realmGet$pickQuantity());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$isDescSelected(((ItemListRealmRealmProxyInterface) newObject).realmGet$isDescSelected());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$classTypeCode(((ItemListRealmRealmProxyInterface) newObject).realmGet$classTypeCode());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$classTypeName(((ItemListRealmRealmProxyInterface) newObject).realmGet$classTypeName());
        ((ItemListRealmRealmProxyInterface) realmObject).realmSet$upcNumber(((ItemListRealmRealmProxyInterface) newObject).realmGet$upcNumber());
        // Returns the same managed object it was given, now updated.
        return realmObject;
    }

    /**
     * Shows each field as {name:value} inside "ItemListRealm = [...]", separated by commas; an
     * invalid object prints "Invalid object" instead of reading its row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below calls checkIfValid and would throw on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output starts: ItemListRealm = [{itemLocalId:5},{orderLocalId:2},...
        StringBuilder stringBuilder = new StringBuilder("ItemListRealm = [");
        stringBuilder.append("{itemLocalId:");
        stringBuilder.append(realmGet$itemLocalId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderLocalId:");
        stringBuilder.append(realmGet$orderLocalId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderLineId:");
        stringBuilder.append(realmGet$orderLineId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineNumber:");
        // Nullable fields print the text "null"; the getter is called twice, once for the test and
        // once for the value.
        stringBuilder.append(realmGet$lineNumber() != null ? realmGet$lineNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        // Required string appended directly, with no null guard.
        stringBuilder.append(realmGet$itemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemNumber:");
        stringBuilder.append(realmGet$itemNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemDescription:");
        stringBuilder.append(realmGet$itemDescription() != null ? realmGet$itemDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderQuantity:");
        stringBuilder.append(realmGet$orderQuantity() != null ? realmGet$orderQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveredQuantity:");
        stringBuilder.append(realmGet$deliveredQuantity() != null ? realmGet$deliveredQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitPrice:");
        stringBuilder.append(realmGet$unitPrice() != null ? realmGet$unitPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitVolume:");
        stringBuilder.append(realmGet$unitVolume() != null ? realmGet$unitVolume() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineTax1:");
        stringBuilder.append(realmGet$lineTax1() != null ? realmGet$lineTax1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineTax2:");
        stringBuilder.append(realmGet$lineTax2() != null ? realmGet$lineTax2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitWeight:");
        stringBuilder.append(realmGet$unitWeight() != null ? realmGet$unitWeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineImage:");
        stringBuilder.append(realmGet$lineImage() != null ? realmGet$lineImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{casePack:");
        stringBuilder.append(realmGet$casePack() != null ? realmGet$casePack() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippedQuantity:");
        stringBuilder.append(realmGet$shippedQuantity() != null ? realmGet$shippedQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberPerCase:");
        stringBuilder.append(realmGet$numberPerCase() != null ? realmGet$numberPerCase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonId:");
        stringBuilder.append(realmGet$reasonId() != null ? realmGet$reasonId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderHeaderId:");
        stringBuilder.append(realmGet$orderHeaderId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptQuantity:");
        stringBuilder.append(realmGet$acceptQuantity() != null ? realmGet$acceptQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonComment:");
        stringBuilder.append(realmGet$reasonComment() != null ? realmGet$reasonComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickQuantity:");
        stringBuilder.append(realmGet$pickQuantity() != null ? realmGet$pickQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDescSelected:");
        // The boolean prints as true or false.
        stringBuilder.append(realmGet$isDescSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classTypeCode:");
        stringBuilder.append(realmGet$classTypeCode() != null ? realmGet$classTypeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classTypeName:");
        stringBuilder.append(realmGet$classTypeName() != null ? realmGet$classTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upcNumber:");
        stringBuilder.append(realmGet$upcNumber() != null ? realmGet$upcNumber() : "null");
        stringBuilder.append("}");
        // Closes the list; there is no comma after the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other Realm code reach the realm and row behind this proxy.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from realm path, table name and row index, the same three things equals compares,
     * so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example: rowIndex 3 folds to (int)(3 ^ 0) = 3; larger values mix their upper 32 bits
        // into the lower ones.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this class and point at the same realm path, table
     * and row index; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects plain ItemListRealm instances and other classes.
        if (o == null || getClass() != o.getClass()) return false;

        ItemListRealmRealmProxy aItemList = (ItemListRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aItemList.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aItemList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but a different row means a different object.
        if (proxyState.getRow$realm().getIndex() != aItemList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The table name is the class name with the class_ prefix, as used by initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_ItemListRealm";
    }

}
