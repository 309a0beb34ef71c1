/*
 * Backs the FormsOrderDetails model with one row of the class_FormsOrderDetails table: each
 * realmGet$/realmSet$ pair reads or writes one column through the shared ProxyState, using column
 * indices held in FormsOrderDetailsColumnInfo. Static methods cover the table's life cycle and
 * data entry: initTable and createRealmObjectSchema define 18 columns with formsID as integer
 * primary key, and validateTable checks an existing file against that layout and returns the index
 * holder. The JSON, copy, insert and detach methods move values between plain objects, JSON and
 * rows. Paths that bind a proxy to an existing row fill BaseRealm.objectContext, construct the
 * proxy and clear the context in a finally block, because the constructor reads realm, row and
 * column info from there.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.realmdbmodels.FormsOrderDetails;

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
 * Proxies are identified by realm path, table name and row index, as equals and hashCode below
 * show, not by their field values, so two proxies made separately for the same row of the same
 * file compare equal. Every getter reads the bound row on each call, so a proxy reflects writes
 * made to that row through any other proxy.
 */
public class FormsOrderDetailsRealmProxy extends FormsOrderDetails
    implements RealmObjectProxy, FormsOrderDetailsRealmProxyInterface {

    /**
     * Maps each persisted field to its column index in one opened file. Indices are found by
     * column name when the holder is built, so a file whose columns sit in a different order than
     * initTable created them still resolves, and accessors then use these longs directly instead
     * of searching by name on each read or write.
     */
    static final class FormsOrderDetailsColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column of the integer primary key; validateTable rejects the file unless
         * table.getPrimaryKey() equals this value.
         */
        public long formsIDIndex;
        public long wirelessFormIdIndex;
        public long formNameIndex;
        public long formCodeIndex;
        public long formattedLastUpdatedOnIndex;
        public long formattedStatusIndex;
        /**
         * This column and the three other boolean columns (isFormSubmitted, isNewTemplateDesign,
         * isParent) are, together with formsID, the five non-nullable columns; the remaining
         * thirteen are nullable String columns.
         */
        public long isMandatoryIndex;
        public long noOfFieldsIndex;
        public long descriptionIndex;
        public long dispatchIdIndex;
        public long orderIdIndex;
        public long isFormSubmittedIndex;
        public long orderNumberIndex;
        public long menuIdIndex;
        public long isNewTemplateDesignIndex;
        public long dispatchPeripheralActualIdIndex;
        public long orderNameIndex;
        public long isParentIndex;

        /**
         * Resolves all 18 indices from the given table by column name, passing path and the model
         * name FormsOrderDetails to each lookup; once built, the public fields and the registered
         * map hold the same numbers.
         */
        FormsOrderDetailsColumnInfo(String path, Table table) {
            // One entry per persisted field, 18 in all, keyed by the same names that FIELD_NAMES
            // lists.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(18);
            // Each statement assigns the public index field and records the same value in the map
            // in one expression, so the two views agree; a new persisted field needs a matching
            // line here, in copyColumnInfoFrom, in FIELD_NAMES and in the schema and table
            // methods.
            indicesMap.put("formsID", formsIDIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "formsID"));
            indicesMap.put("wirelessFormId", wirelessFormIdIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "wirelessFormId"));
            indicesMap.put("formName", formNameIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "formName"));
            indicesMap.put("formCode", formCodeIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "formCode"));
            indicesMap.put("formattedLastUpdatedOn", formattedLastUpdatedOnIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "formattedLastUpdatedOn"));
            indicesMap.put("formattedStatus", formattedStatusIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "formattedStatus"));
            indicesMap.put("isMandatory", isMandatoryIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "isMandatory"));
            indicesMap.put("noOfFields", noOfFieldsIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "noOfFields"));
            indicesMap.put("description", descriptionIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "description"));
            indicesMap.put("dispatchId", dispatchIdIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "dispatchId"));
            indicesMap.put("orderId", orderIdIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "orderId"));
            indicesMap.put("isFormSubmitted", isFormSubmittedIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "isFormSubmitted"));
            indicesMap.put("orderNumber", orderNumberIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "orderNumber"));
            indicesMap.put("menuId", menuIdIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "menuId"));
            indicesMap.put("isNewTemplateDesign", isNewTemplateDesignIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "isNewTemplateDesign"));
            indicesMap.put("dispatchPeripheralActualId", dispatchPeripheralActualIdIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "dispatchPeripheralActualId"));
            indicesMap.put("orderName", orderNameIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "orderName"));
            indicesMap.put("isParent", isParentIndex = getValidColumnIndex(path, table, "FormsOrderDetails", "isParent"));

            // Hands the finished map to the ColumnInfo base, so name-based lookups through the
            // base see the same indices as the fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Refreshes this holder in place from another: all 18 indices and the name map are
         * replaced. The cast throws ClassCastException if other belongs to a different model, so
         * callers must pair holders of this class. A field added here but not copied below would
         * keep its old index after a refresh while the map reports the new one.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final FormsOrderDetailsColumnInfo otherInfo = (FormsOrderDetailsColumnInfo) other;
            this.formsIDIndex = otherInfo.formsIDIndex;
            this.wirelessFormIdIndex = otherInfo.wirelessFormIdIndex;
            this.formNameIndex = otherInfo.formNameIndex;
            this.formCodeIndex = otherInfo.formCodeIndex;
            this.formattedLastUpdatedOnIndex = otherInfo.formattedLastUpdatedOnIndex;
            this.formattedStatusIndex = otherInfo.formattedStatusIndex;
            this.isMandatoryIndex = otherInfo.isMandatoryIndex;
            this.noOfFieldsIndex = otherInfo.noOfFieldsIndex;
            this.descriptionIndex = otherInfo.descriptionIndex;
            this.dispatchIdIndex = otherInfo.dispatchIdIndex;
            this.orderIdIndex = otherInfo.orderIdIndex;
            this.isFormSubmittedIndex = otherInfo.isFormSubmittedIndex;
            this.orderNumberIndex = otherInfo.orderNumberIndex;
            this.menuIdIndex = otherInfo.menuIdIndex;
            this.isNewTemplateDesignIndex = otherInfo.isNewTemplateDesignIndex;
            this.dispatchPeripheralActualIdIndex = otherInfo.dispatchPeripheralActualIdIndex;
            this.orderNameIndex = otherInfo.orderNameIndex;
            this.isParentIndex = otherInfo.isParentIndex;

            // The map is passed over together with the indices, so name lookups and field reads
            // stay consistent after the refresh.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the base clone so callers receive a
         * FormsOrderDetailsColumnInfo without casting it themselves.
         */
        @Override
        public final FormsOrderDetailsColumnInfo clone() {
            return (FormsOrderDetailsColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for the file this proxy's row lives in; assigned by injectObjectContext and
     * read by every accessor, so it has to be set before any getter or setter touches the row.
     */
    private FormsOrderDetailsColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row, the construction flag, the default-value flag and the
     * excluded fields for this proxy; it starts null and is created by injectObjectContext the
     * first time the constructor or an accessor finds it missing.
     */
    private ProxyState<FormsOrderDetails> proxyState;
    /**
     * Field names in the same order in which initTable adds columns and createRealmObjectSchema
     * adds properties; one shared list is returned to every caller of getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("formsID");
        fieldNames.add("wirelessFormId");
        fieldNames.add("formName");
        fieldNames.add("formCode");
        fieldNames.add("formattedLastUpdatedOn");
        fieldNames.add("formattedStatus");
        fieldNames.add("isMandatory");
        fieldNames.add("noOfFields");
        fieldNames.add("description");
        fieldNames.add("dispatchId");
        fieldNames.add("orderId");
        fieldNames.add("isFormSubmitted");
        fieldNames.add("orderNumber");
        fieldNames.add("menuId");
        fieldNames.add("isNewTemplateDesign");
        fieldNames.add("dispatchPeripheralActualId");
        fieldNames.add("orderName");
        fieldNames.add("isParent");
        // Wrapped unmodifiable because getFieldNames hands out this single instance; a caller
        // trying to add or remove a name gets UnsupportedOperationException instead of changing
        // the list for everyone else.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Binds the new proxy to whatever realm, row and column info the object context holds at this
     * moment, so callers must fill the context first, as copyOrUpdate and
     * createOrUpdateUsingJsonObject do. The superclass constructor runs before this body; if it
     * calls an overridden setter, that setter has already injected the context, and the null check
     * keeps the existing ProxyState instead of replacing it.
     */
    FormsOrderDetailsRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // After this call isUnderConstruction() is false, so setters leave the default-value
        // branch and instead validate the realm and write straight to the row. Setter calls made
        // by the superclass constructor before this point reach the row only when the context
        // accepted default values.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies column info, realm, row, the default-value flag and the excluded fields out of the
     * context object into a fresh ProxyState that points back at this proxy. It reads the context
     * but does not clear it; clearing belongs to the code that set it, in its finally block.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context carries column info for another model
        // class.
        this.columnInfo = (FormsOrderDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FormsOrderDetails>(FormsOrderDetails.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column stores a long and the cast keeps its low 32 bits: a stored 5 reads as 5, while
     * 4294967301 (2^32 + 5) would also read as 5. checkIfValid runs before the row is touched, as
     * in every getter here.
     */
    @SuppressWarnings("cast")
    public int realmGet$formsID() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.formsIDIndex);
    }

    /**
     * The primary key is fixed once the row exists. A call during construction is ignored, because
     * the key is supplied when the row is created, as copy does through createObjectInternal; any
     * later call passes the validity check and then throws RealmException.
     */
    public void realmSet$formsID(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction nothing is written here, so a default assigned to formsID while the
        // model's constructor runs cannot replace the key chosen for the row.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Every call after construction ends here, even one passing the value the row already
        // holds; update and copy therefore copy every field except formsID.
        throw new RealmException("Primary key field 'formsID' cannot be changed after object was created.");
    }

    /**
     * All thirteen String columns are nullable, so this and the other String getters can return
     * null.
     */
    public String realmGet$wirelessFormId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wirelessFormIdIndex);
    }

    /**
     * Two write paths. During construction the value is written only if the context accepted
     * default values, through Table setters that address the cell by row index; after construction
     * the realm is validated and the Row setter writes directly. Null clears the column on both
     * paths instead of going through setString. Every String setter in this class follows this
     * pattern with its own column index.
     */
    public void realmSet$wirelessFormId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as for proxies bound to existing rows in
            // copyOrUpdate and createOrUpdateUsingJsonObject (which pass false to context.set),
            // the call is dropped, so values assigned while the model's constructor runs cannot
            // overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Table setters address a cell by column and row index, so the index comes from the
            // bound row; the final true argument marks the write as a default value rather than an
            // ordinary change.
            final Row row = this.proxyState.getRow$realm();
            // Null is written with setNull and any other value with setString; the early returns
            // make each call perform exactly one of the two writes.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.wirelessFormIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.wirelessFormIdIndex, row.getIndex(), value, true);
            return;
        }

        // Validation is done only on the post-construction path; while the proxy is still being
        // bound, the construction branch above has already returned.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing is allowed because validateTable refuses to open a file in which this
            // String column is not nullable.
            proxyState.getRow$realm().setNull(columnInfo.wirelessFormIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wirelessFormIdIndex, value);
    }

    public String realmGet$formName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formNameIndex);
    }

    /**
     * Same two write paths and null handling as realmSet$wirelessFormId; only the column index
     * differs.
     */
    public void realmSet$formName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.formNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.formNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.formNameIndex, value);
    }

    public String realmGet$formCode() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formCodeIndex);
    }

    public void realmSet$formCode(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.formCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.formCodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.formCodeIndex, value);
    }

    public String realmGet$formattedLastUpdatedOn() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formattedLastUpdatedOnIndex);
    }

    public void realmSet$formattedLastUpdatedOn(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.formattedLastUpdatedOnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.formattedLastUpdatedOnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formattedLastUpdatedOnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.formattedLastUpdatedOnIndex, value);
    }

    public String realmGet$formattedStatus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formattedStatusIndex);
    }

    public void realmSet$formattedStatus(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.formattedStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.formattedStatusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formattedStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.formattedStatusIndex, value);
    }

    /**
     * Boolean columns are created NOT_NULLABLE and validateTable rejects nullable ones, so there
     * is no null case to handle on read.
     */
    public boolean realmGet$isMandatory() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMandatoryIndex);
    }

    /**
     * No null branch here because the parameter is a primitive, matching the non-nullable column;
     * otherwise it takes the same construction and post-construction paths as the String setters.
     */
    public void realmSet$isMandatory(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isMandatoryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMandatoryIndex, value);
    }

    /**
     * Kept in a STRING column like the other text fields, so no numeric conversion happens on read
     * or write.
     */
    public String realmGet$noOfFields() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noOfFieldsIndex);
    }

    public void realmSet$noOfFields(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.noOfFieldsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.noOfFieldsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noOfFieldsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noOfFieldsIndex, value);
    }

    public String realmGet$description() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    public void realmSet$description(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    public String realmGet$dispatchId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dispatchIdIndex);
    }

    public void realmSet$dispatchId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dispatchIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.dispatchIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dispatchIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dispatchIdIndex, value);
    }

    public String realmGet$orderId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderIdIndex);
    }

    public void realmSet$orderId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.orderIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.orderIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderIdIndex, value);
    }

    /**
     * Read from the row on each call, so the result reflects the latest committed or
     * in-transaction value of the column rather than a value cached in this object.
     */
    public boolean realmGet$isFormSubmitted() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFormSubmittedIndex);
    }

    /**
     * After construction this writes straight to the row; a value given during construction is
     * dropped unless the context accepted default values.
     */
    public void realmSet$isFormSubmitted(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isFormSubmittedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFormSubmittedIndex, value);
    }

    public String realmGet$orderNumber() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderNumberIndex);
    }

    public void realmSet$orderNumber(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.orderNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.orderNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderNumberIndex, value);
    }

    public String realmGet$menuId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.menuIdIndex);
    }

    public void realmSet$menuId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.menuIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.menuIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.menuIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.menuIdIndex, value);
    }

    /**
     * Non-nullable boolean column; a false here can mean either an explicit false or a value never
     * changed from the column's initial content, since the two cannot be told apart on read.
     */
    public boolean realmGet$isNewTemplateDesign() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNewTemplateDesignIndex);
    }

    public void realmSet$isNewTemplateDesign(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isNewTemplateDesignIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNewTemplateDesignIndex, value);
    }

    public String realmGet$dispatchPeripheralActualId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dispatchPeripheralActualIdIndex);
    }

    public void realmSet$dispatchPeripheralActualId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dispatchPeripheralActualIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.dispatchPeripheralActualIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dispatchPeripheralActualIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dispatchPeripheralActualIdIndex, value);
    }

    public String realmGet$orderName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderNameIndex);
    }

    public void realmSet$orderName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.orderNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.orderNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderNameIndex, value);
    }

    public boolean realmGet$isParent() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isParentIndex);
    }

    /**
     * Like the other three boolean setters it has no null case; both JSON methods below throw
     * IllegalArgumentException for a JSON null in a boolean field before any call reaches here.
     */
    public void realmSet$isParent(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isParentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isParentIndex, value);
    }

    /**
     * Describes the model in the given RealmSchema; if a class named FormsOrderDetails is already
     * present, its stored description is returned and nothing is added, so repeated calls do not
     * add properties twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("FormsOrderDetails")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("FormsOrderDetails");
            // formsID is the one property with all three flags set, matching the non-nullable,
            // search-indexed primary key column that initTable creates for it.
            realmObjectSchema.add(new Property("formsID", RealmFieldType.INTEGER, true, true, true));
            // String properties set none of the flags, matching the NULLABLE String columns in
            // initTable.
            realmObjectSchema.add(new Property("wirelessFormId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("formName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("formCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("formattedLastUpdatedOn", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("formattedStatus", RealmFieldType.STRING, false, false, false));
            // Boolean properties set only the last flag, matching the NOT_NULLABLE columns
            // initTable creates for them.
            realmObjectSchema.add(new Property("isMandatory", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("noOfFields", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("description", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dispatchId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("orderId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isFormSubmitted", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("orderNumber", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("menuId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isNewTemplateDesign", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("dispatchPeripheralActualId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("orderName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isParent", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("FormsOrderDetails");
    }

    /**
     * Creates the table and its 18 columns when the file does not have class_FormsOrderDetails
     * yet; an existing table is returned as is, with no column checks, which are left to
     * validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // The class_ prefix on the model name is the table name that validateTable and
        // getTableName also use; the three must stay identical.
        if (!sharedRealm.hasTable("class_FormsOrderDetails")) {
            Table table = sharedRealm.getTable("class_FormsOrderDetails");
            // Columns are added in FIELD_NAMES order; readers look them up by name, so nothing
            // depends on this order once the table exists.
            table.addColumn(RealmFieldType.INTEGER, "formsID", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "wirelessFormId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "formName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "formCode", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "formattedLastUpdatedOn", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "formattedStatus", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isMandatory", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "noOfFields", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "description", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "dispatchId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "orderId", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isFormSubmitted", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "orderNumber", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "menuId", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isNewTemplateDesign", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "dispatchPeripheralActualId", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "orderName", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isParent", Table.NOT_NULLABLE);
            // The search index is added before the column becomes primary key; validateTable
            // requires both, so a table created here passes those two checks.
            table.addSearchIndex(table.getColumnIndex("formsID"));
            table.setPrimaryKey("formsID");
            return table;
        }
        return sharedRealm.getTable("class_FormsOrderDetails");
    }

    /**
     * Checks that an existing table matches this model and returns the column index holder used by
     * all proxies of this file. Any mismatch throws RealmMigrationNeededException carrying the
     * file path, except a nullable primary key column holding a null, which throws
     * IllegalStateException. Checks run in a fixed order and stop at the first failure.
     */
    public static FormsOrderDetailsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_FormsOrderDetails")) {
            Table table = sharedRealm.getTable("class_FormsOrderDetails");
            final long columnCount = table.getColumnCount();
            // Fewer than 18 columns always fails; more is tolerated only when allowExtraColumns is
            // true. For example 17 columns throws, while 20 columns logs a debug message if extras
            // are allowed and throws otherwise.
            if (columnCount != 18) {
                if (columnCount < 18) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 18 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 18 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 18 but was " + columnCount);
                }
            }
            // Builds a name-to-type map of every column, including extra ones, so each field below
            // can be checked by name regardless of its position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the per-field checks so the nullability and primary key checks below
            // can use the resolved indices.
            final FormsOrderDetailsColumnInfo columnInfo = new FormsOrderDetailsColumnInfo(sharedRealm.getPath(), table);

            // The file must have a primary key, and it must be the formsID column; a key on any
            // other column is reported with that column's name.
            if (!table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'formsID' in existing Realm file. @PrimaryKey was added.");
            } else {
                if (table.getPrimaryKey() != columnInfo.formsIDIndex) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field formsID");
                }
            }

            // Each field is checked in three steps: the column exists, it has the expected type,
            // and its nullability matches the Java type. The first mismatch throws, so at most one
            // problem is reported per call.
            if (!columnTypes.containsKey("formsID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'formsID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("formsID") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'formsID' in existing Realm file.");
            }
            // A nullable key column is accepted only if it holds no null; findFirstNull returns
            // NO_MATCH when every row has a value.
            if (table.isColumnNullable(columnInfo.formsIDIndex)) {
                if (table.findFirstNull(columnInfo.formsIDIndex) != io.realm.internal.Table.NO_MATCH) {
                    throw new IllegalStateException("Cannot migrate an object with null value in field 'formsID'. Either maintain the same type for primary key field 'formsID', or remove the object with null value before migration.");
                }
            }
            // The key column must also carry a search index, which initTable adds when it creates
            // the table.
            if (!table.hasSearchIndex(table.getColumnIndex("formsID"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'formsID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("wirelessFormId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'wirelessFormId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("wirelessFormId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'wirelessFormId' in existing Realm file.");
            }
            // String fields must be nullable columns; a required, non-nullable column for a plain
            // String field fails here.
            if (!table.isColumnNullable(columnInfo.wirelessFormIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'wirelessFormId' is required. Either set @Required to field 'wirelessFormId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("formName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'formName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("formName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'formName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.formNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'formName' is required. Either set @Required to field 'formName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("formCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'formCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("formCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'formCode' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.formCodeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'formCode' is required. Either set @Required to field 'formCode' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("formattedLastUpdatedOn")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'formattedLastUpdatedOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("formattedLastUpdatedOn") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'formattedLastUpdatedOn' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.formattedLastUpdatedOnIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'formattedLastUpdatedOn' is required. Either set @Required to field 'formattedLastUpdatedOn' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("formattedStatus")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'formattedStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("formattedStatus") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'formattedStatus' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.formattedStatusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'formattedStatus' is required. Either set @Required to field 'formattedStatus' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isMandatory")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMandatory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isMandatory") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isMandatory' in existing Realm file.");
            }
            // Boolean fields must be non-nullable, the opposite of the String rule, because the
            // primitive boolean cannot hold null.
            if (table.isColumnNullable(columnInfo.isMandatoryIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMandatory' does support null values in the existing Realm file. Use corresponding boxed type for field 'isMandatory' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("noOfFields")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'noOfFields' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("noOfFields") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'noOfFields' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.noOfFieldsIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'noOfFields' is required. Either set @Required to field 'noOfFields' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("description")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("description") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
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
            if (!columnTypes.containsKey("orderId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("orderId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'orderId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.orderIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderId' is required. Either set @Required to field 'orderId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isFormSubmitted")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFormSubmitted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isFormSubmitted") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isFormSubmitted' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isFormSubmittedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFormSubmitted' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFormSubmitted' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("orderNumber")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("orderNumber") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'orderNumber' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.orderNumberIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderNumber' is required. Either set @Required to field 'orderNumber' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("menuId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'menuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("menuId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'menuId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.menuIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'menuId' is required. Either set @Required to field 'menuId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isNewTemplateDesign")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isNewTemplateDesign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isNewTemplateDesign") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isNewTemplateDesign' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isNewTemplateDesignIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isNewTemplateDesign' does support null values in the existing Realm file. Use corresponding boxed type for field 'isNewTemplateDesign' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("dispatchPeripheralActualId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dispatchPeripheralActualId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("dispatchPeripheralActualId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dispatchPeripheralActualId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.dispatchPeripheralActualIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dispatchPeripheralActualId' is required. Either set @Required to field 'dispatchPeripheralActualId' or migrate using RealmObjectSchema.setNullable().");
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
            if (!columnTypes.containsKey("isParent")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isParent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isParent") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isParent' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isParentIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isParent' does support null values in the existing Realm file. Use corresponding boxed type for field 'isParent' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reaching this point means all 18 fields matched by name, type and nullability, and
            // the primary key is formsID with a search index.
            return columnInfo;
        } else {
            // A file without the table cannot be opened with this model at all, so this throws
            // rather than creating the table.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FormsOrderDetails' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the shared unmodifiable list, not a copy; see FIELD_NAMES.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates one managed object from a JSONObject. With update true and a formsID found
     * in the table, the existing row is bound and modified; otherwise a new row is created with
     * the key from JSON. Only keys present in json are written, so absent keys leave existing or
     * initial column content untouched. A JSON null is stored as null for String fields and throws
     * IllegalArgumentException for boolean fields.
     */
    @SuppressWarnings("cast")
    public static FormsOrderDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when the new object is created, so createObjectInternal applies the
        // model's defaults to every field.
        final List<String> excludeFields = Collections.emptyList();
        FormsOrderDetails obj = null;
        // Without update the method always creates a new row, even when a row with this formsID
        // exists.
        if (update) {
            Table table = realm.getTable(FormsOrderDetails.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a missing or null formsID
            // skips the lookup and falls through to creation, where a missing key throws.
            if (!json.isNull("formsID")) {
                // The key is read as a long for the lookup, matching the table's integer column.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("formsID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled just before the proxy is constructed so that
                // injectObjectContext binds it to the found row; false means values assigned by
                // the model's constructor are not written to that row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FormsOrderDetails.class), false, Collections.<String> emptyList());
                    obj = new io.realm.FormsOrderDetailsRealmProxy();
                } finally {
                    // Cleared in finally so that a later construction on this context does not
                    // pick up this realm and row, even if the constructor throws.
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update was false or the key matched no row.
        if (obj == null) {
            // has distinguishes an absent key, which is rejected here, from an explicit JSON null,
            // handled next.
            if (!json.has("formsID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'formsID'.");
            }
            // A JSON null key is handed on as null, leaving createObjectInternal to decide whether
            // this int key accepts it.
            if (json.isNull("formsID")) {
                obj = (io.realm.FormsOrderDetailsRealmProxy) realm.createObjectInternal(FormsOrderDetails.class, null, true, excludeFields);
            } else {
                // The third argument true accepts default values during construction, where copy
                // passes false.
                obj = (io.realm.FormsOrderDetailsRealmProxy) realm.createObjectInternal(FormsOrderDetails.class, json.getInt("formsID"), true, excludeFields);
            }
        }
        // Each String field follows this shape: absent key, no write; JSON null, column set to
        // null; otherwise the string value is written through the proxy setter.
        if (json.has("wirelessFormId")) {
            if (json.isNull("wirelessFormId")) {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$wirelessFormId(null);
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$wirelessFormId((String) json.getString("wirelessFormId"));
            }
        }
        if (json.has("formName")) {
            if (json.isNull("formName")) {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formName(null);
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formName((String) json.getString("formName"));
            }
        }
        if (json.has("formCode")) {
            if (json.isNull("formCode")) {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formCode(null);
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formCode((String) json.getString("formCode"));
            }
        }
        if (json.has("formattedLastUpdatedOn")) {
            if (json.isNull("formattedLastUpdatedOn")) {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formattedLastUpdatedOn(null);
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formattedLastUpdatedOn((String) json.getString("formattedLastUpdatedOn"));
            }
        }
        if (json.has("formattedStatus")) {
            if (json.isNull("formattedStatus")) {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formattedStatus(null);
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formattedStatus((String) json.getString("formattedStatus"));
            }
        }
        // Each boolean field follows this shape, except that a JSON null throws
        // IllegalArgumentException. Setters applied for earlier keys are not undone by this method
        // when it throws.
        if (json.has("isMandatory")) {
            if (json.isNull("isMandatory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMandatory' to null.");
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$isMandatory((boolean) json.getBoolean("isMandatory"));
            }
        }
        if (json.has("noOfFields")) {
            if (json.isNull("noOfFields")) {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$noOfFields(null);
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$noOfFields((String) json.getString("noOfFields"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("dispatchId")) {
            if (json.isNull("dispatchId")) {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$dispatchId(null);
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$dispatchId((String) json.getString("dispatchId"));
            }
        }
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$orderId(null);
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$orderId((String) json.getString("orderId"));
            }
        }
        if (json.has("isFormSubmitted")) {
            if (json.isNull("isFormSubmitted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFormSubmitted' to null.");
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$isFormSubmitted((boolean) json.getBoolean("isFormSubmitted"));
            }
        }
        if (json.has("orderNumber")) {
            if (json.isNull("orderNumber")) {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$orderNumber(null);
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$orderNumber((String) json.getString("orderNumber"));
            }
        }
        if (json.has("menuId")) {
            if (json.isNull("menuId")) {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$menuId(null);
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$menuId((String) json.getString("menuId"));
            }
        }
        if (json.has("isNewTemplateDesign")) {
            if (json.isNull("isNewTemplateDesign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNewTemplateDesign' to null.");
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$isNewTemplateDesign((boolean) json.getBoolean("isNewTemplateDesign"));
            }
        }
        if (json.has("dispatchPeripheralActualId")) {
            if (json.isNull("dispatchPeripheralActualId")) {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$dispatchPeripheralActualId(null);
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$dispatchPeripheralActualId((String) json.getString("dispatchPeripheralActualId"));
            }
        }
        if (json.has("orderName")) {
            if (json.isNull("orderName")) {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$orderName(null);
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$orderName((String) json.getString("orderName"));
            }
        }
        if (json.has("isParent")) {
            if (json.isNull("isParent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isParent' to null.");
            } else {
                ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$isParent((boolean) json.getBoolean("isParent"));
            }
        }
        // Returns the managed proxy bound to the found or newly created row, not the JSON input in
        // any form.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged FormsOrderDetails and then copies it
     * into the realm. Unlike createOrUpdateUsingJsonObject it cannot update an existing row, and
     * it throws if formsID is missing or null.
     */
    @SuppressWarnings("cast")
    public static FormsOrderDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain FormsOrderDetails, not this proxy, so the setter calls below do not reach
        // the proxy setters above and formsID can be set on it.
        FormsOrderDetails obj = new FormsOrderDetails();
        // Expects the reader to be positioned at the start of an object; names are processed in
        // whatever order the stream presents them.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("formsID")) {
                // The null token is consumed before throwing, leaving the reader past the value;
                // for String fields the same skip precedes storing null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'formsID' to null.");
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formsID((int) reader.nextInt());
                }
                // Set only after a non-null key has been read, because a null key has already
                // thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("wirelessFormId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$wirelessFormId(null);
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$wirelessFormId((String) reader.nextString());
                }
            } else if (name.equals("formName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formName(null);
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formName((String) reader.nextString());
                }
            } else if (name.equals("formCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formCode(null);
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formCode((String) reader.nextString());
                }
            } else if (name.equals("formattedLastUpdatedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formattedLastUpdatedOn(null);
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formattedLastUpdatedOn((String) reader.nextString());
                }
            } else if (name.equals("formattedStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formattedStatus(null);
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$formattedStatus((String) reader.nextString());
                }
            } else if (name.equals("isMandatory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMandatory' to null.");
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$isMandatory((boolean) reader.nextBoolean());
                }
            } else if (name.equals("noOfFields")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$noOfFields(null);
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$noOfFields((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("dispatchId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$dispatchId(null);
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$dispatchId((String) reader.nextString());
                }
            } else if (name.equals("orderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$orderId(null);
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$orderId((String) reader.nextString());
                }
            } else if (name.equals("isFormSubmitted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFormSubmitted' to null.");
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$isFormSubmitted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("orderNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$orderNumber(null);
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$orderNumber((String) reader.nextString());
                }
            } else if (name.equals("menuId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$menuId(null);
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$menuId((String) reader.nextString());
                }
            } else if (name.equals("isNewTemplateDesign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNewTemplateDesign' to null.");
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$isNewTemplateDesign((boolean) reader.nextBoolean());
                }
            } else if (name.equals("dispatchPeripheralActualId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$dispatchPeripheralActualId(null);
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$dispatchPeripheralActualId((String) reader.nextString());
                }
            } else if (name.equals("orderName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$orderName(null);
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$orderName((String) reader.nextString());
                }
            } else if (name.equals("isParent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isParent' to null.");
                } else {
                    ((FormsOrderDetailsRealmProxyInterface) obj).realmSet$isParent((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped, including nested objects or arrays, so extra JSON
                // properties are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any caller reading
        // further values.
        reader.endObject();
        // Checked only after the whole object is read, because formsID may appear after other
        // fields in the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'formsID'.");
        }
        // The result is the managed copy returned by copyToRealm; the unmanaged obj built above is
        // not itself added to the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. A managed object from the same file is returned
     * unchanged; one from another thread throws. With update true and a row having the same
     * formsID, that row is bound and overwritten field by field; otherwise a new row is made by
     * copy. cache maps source objects to their managed results so repeated sources map to one
     * result.
     */
    public static FormsOrderDetails copyOrUpdate(Realm realm, FormsOrderDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose ProxyState has no realm is treated like an unmanaged object and
            // copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path comparison, so an object of the same file
                // owned by another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and thread means the object is already managed here, so it is returned
                // without copying or consulting the cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Read once outside the branch; it is filled and cleared only if an existing row is found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns its earlier result, so one source
        // never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FormsOrderDetails) cachedRealmObject;
        } else {
            FormsOrderDetails realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row has this key,
            // turning an update into an insert.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(FormsOrderDetails.class);
                final long pkColumnIndex = table.getPrimaryKey();
                // Looks up the key held by the source object; the source may be managed or
                // unmanaged here.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formsID());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // false keeps model-constructor defaults from overwriting the found row
                        // while the proxy is built.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FormsOrderDetails.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.FormsOrderDetailsRealmProxy();
                        // The source is cached as soon as its target proxy exists, before any
                        // field is copied.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites every non-key field of the bound row; copy creates a fresh row
            // with the source's key.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's formsID and copies the remaining 17 fields through
     * the managed setters. cache is checked first so a source already copied in this operation is
     * not copied again.
     */
    public static FormsOrderDetails copy(Realm realm, FormsOrderDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FormsOrderDetails) cachedRealmObject;
        } else {
            // Passing formsID here is what places the key in the row, since the proxy's key setter
            // throws after construction; false means the model's constructor defaults are not
            // written during construction.
            FormsOrderDetails realmObject = (FormsOrderDetails) realm.createObjectInternal(FormsOrderDetails.class, ((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$formsID(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so the entry exists even if a later setter
            // throws.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$wirelessFormId(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$wirelessFormId());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$formName(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$formName());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$formCode(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$formCode());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$formattedLastUpdatedOn(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$formattedLastUpdatedOn());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$formattedStatus(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$formattedStatus());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$isMandatory(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$isMandatory());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$noOfFields(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$noOfFields());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$description(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$description());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$dispatchId(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$dispatchId());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$orderId(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$orderId());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$isFormSubmitted(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$isFormSubmitted());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$orderNumber(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$orderNumber());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$menuId(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$menuId());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$isNewTemplateDesign(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$isNewTemplateDesign());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$dispatchPeripheralActualId(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$dispatchPeripheralActualId());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$orderName(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$orderName());
            ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$isParent(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$isParent());
            // Returns the managed proxy for the new row, not newObject.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native setters without creating a proxy
     * and returns its row index. A managed object of the same file is not written again; its own
     * row index is returned. A row with the same formsID already present throws through
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, FormsOrderDetails object, Map<RealmModel, Long> cache) {
        // Only the realm path is compared here, unlike copyOrUpdate, which also checks the owning
        // thread.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are resolved once per call and reused for every
        // column write below.
        Table table = realm.getTable(FormsOrderDetails.class);
        long tableNativePtr = table.getNativeTablePointer();
        FormsOrderDetailsColumnInfo columnInfo = (FormsOrderDetailsColumnInfo) realm.schema.getColumnInfo(FormsOrderDetails.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formsID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formsID());
        }
        // No row with this key, so a new row is added with the key already set; the false argument
        // is passed the same way to the native setters below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((FormsOrderDetailsRealmProxyInterface) object).realmGet$formsID(), false);
        } else {
            // An existing key stops the insert before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the fields are written, letting callers map this object
        // to its row.
        cache.put(object, rowIndex);
        // A null String is skipped rather than written as null because the row was just created,
        // so the column keeps the content it started with.
        String realmGet$wirelessFormId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$wirelessFormId();
        if (realmGet$wirelessFormId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wirelessFormIdIndex, rowIndex, realmGet$wirelessFormId, false);
        }
        String realmGet$formName = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formName();
        if (realmGet$formName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formNameIndex, rowIndex, realmGet$formName, false);
        }
        String realmGet$formCode = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formCode();
        if (realmGet$formCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formCodeIndex, rowIndex, realmGet$formCode, false);
        }
        String realmGet$formattedLastUpdatedOn = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formattedLastUpdatedOn();
        if (realmGet$formattedLastUpdatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedOnIndex, rowIndex, realmGet$formattedLastUpdatedOn, false);
        }
        String realmGet$formattedStatus = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formattedStatus();
        if (realmGet$formattedStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedStatusIndex, rowIndex, realmGet$formattedStatus, false);
        }
        // Booleans are written unconditionally; the primitive getter cannot return null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isMandatory(), false);
        String realmGet$noOfFields = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$noOfFields();
        if (realmGet$noOfFields != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noOfFieldsIndex, rowIndex, realmGet$noOfFields, false);
        }
        String realmGet$description = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$dispatchId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$dispatchId();
        if (realmGet$dispatchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
        }
        String realmGet$orderId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFormSubmittedIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isFormSubmitted(), false);
        String realmGet$orderNumber = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$orderNumber();
        if (realmGet$orderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, realmGet$orderNumber, false);
        }
        String realmGet$menuId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$menuId();
        if (realmGet$menuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuIdIndex, rowIndex, realmGet$menuId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewTemplateDesignIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isNewTemplateDesign(), false);
        String realmGet$dispatchPeripheralActualId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$dispatchPeripheralActualId();
        if (realmGet$dispatchPeripheralActualId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchPeripheralActualIdIndex, rowIndex, realmGet$dispatchPeripheralActualId, false);
        }
        String realmGet$orderName = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$orderName();
        if (realmGet$orderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNameIndex, rowIndex, realmGet$orderName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isParent(), false);
        // Returns the index of the newly added row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: objects already in cache are skipped, managed objects of the same file
     * are cached with their own row index, and each remaining object gets a new row. A duplicate
     * formsID against the table throws and stops the loop, leaving rows written for earlier
     * objects in place.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FormsOrderDetails.class);
        long tableNativePtr = table.getNativeTablePointer();
        FormsOrderDetailsColumnInfo columnInfo = (FormsOrderDetailsColumnInfo) realm.schema.getColumnInfo(FormsOrderDetails.class);
        // Looked up once for the whole iterator instead of once per object.
        long pkColumnIndex = table.getPrimaryKey();
        FormsOrderDetails object = null;
        while (objects.hasNext()) {
            object = (FormsOrderDetails) objects.next();
            // An object appearing twice in the iterator is written only the first time, since its
            // first pass puts it in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded so later lookups can find its row, then skipped with no write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formsID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formsID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((FormsOrderDetailsRealmProxyInterface) object).realmGet$formsID(), false);
                } else {
                    // Thrown for a key that is already in the table, including one written by an
                    // earlier object of this same iteration.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$wirelessFormId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$wirelessFormId();
                if (realmGet$wirelessFormId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wirelessFormIdIndex, rowIndex, realmGet$wirelessFormId, false);
                }
                String realmGet$formName = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formName();
                if (realmGet$formName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formNameIndex, rowIndex, realmGet$formName, false);
                }
                String realmGet$formCode = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formCode();
                if (realmGet$formCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formCodeIndex, rowIndex, realmGet$formCode, false);
                }
                String realmGet$formattedLastUpdatedOn = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formattedLastUpdatedOn();
                if (realmGet$formattedLastUpdatedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedOnIndex, rowIndex, realmGet$formattedLastUpdatedOn, false);
                }
                String realmGet$formattedStatus = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formattedStatus();
                if (realmGet$formattedStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedStatusIndex, rowIndex, realmGet$formattedStatus, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isMandatory(), false);
                String realmGet$noOfFields = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$noOfFields();
                if (realmGet$noOfFields != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noOfFieldsIndex, rowIndex, realmGet$noOfFields, false);
                }
                String realmGet$description = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$dispatchId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$dispatchId();
                if (realmGet$dispatchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
                }
                String realmGet$orderId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$orderId();
                if (realmGet$orderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFormSubmittedIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isFormSubmitted(), false);
                String realmGet$orderNumber = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$orderNumber();
                if (realmGet$orderNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, realmGet$orderNumber, false);
                }
                String realmGet$menuId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$menuId();
                if (realmGet$menuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.menuIdIndex, rowIndex, realmGet$menuId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewTemplateDesignIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isNewTemplateDesign(), false);
                String realmGet$dispatchPeripheralActualId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$dispatchPeripheralActualId();
                if (realmGet$dispatchPeripheralActualId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchPeripheralActualIdIndex, rowIndex, realmGet$dispatchPeripheralActualId, false);
                }
                String realmGet$orderName = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$orderName();
                if (realmGet$orderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderNameIndex, rowIndex, realmGet$orderName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isParent(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same formsID is overwritten instead of causing an
     * error. Every column is written, with nulls written explicitly, so afterwards the row matches
     * the object field for field; the row index is cached and returned.
     */
    public static long insertOrUpdate(Realm realm, FormsOrderDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FormsOrderDetails.class);
        long tableNativePtr = table.getNativeTablePointer();
        FormsOrderDetailsColumnInfo columnInfo = (FormsOrderDetailsColumnInfo) realm.schema.getColumnInfo(FormsOrderDetails.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formsID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formsID());
        }
        // Only a missing key adds a row; a found row is reused as is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((FormsOrderDetailsRealmProxyInterface) object).realmGet$formsID(), false);
        }
        // The cache entry is made before the field writes, as in insert.
        cache.put(object, rowIndex);
        String realmGet$wirelessFormId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$wirelessFormId();
        if (realmGet$wirelessFormId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wirelessFormIdIndex, rowIndex, realmGet$wirelessFormId, false);
        } else {
            // Unlike insert, null is written explicitly because the row may already exist: a
            // stored formName "A" with a null formName on the object becomes null here, where
            // skipping would keep "A".
            Table.nativeSetNull(tableNativePtr, columnInfo.wirelessFormIdIndex, rowIndex, false);
        }
        String realmGet$formName = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formName();
        if (realmGet$formName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formNameIndex, rowIndex, realmGet$formName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formNameIndex, rowIndex, false);
        }
        String realmGet$formCode = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formCode();
        if (realmGet$formCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formCodeIndex, rowIndex, realmGet$formCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formCodeIndex, rowIndex, false);
        }
        String realmGet$formattedLastUpdatedOn = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formattedLastUpdatedOn();
        if (realmGet$formattedLastUpdatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedOnIndex, rowIndex, realmGet$formattedLastUpdatedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formattedLastUpdatedOnIndex, rowIndex, false);
        }
        String realmGet$formattedStatus = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formattedStatus();
        if (realmGet$formattedStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedStatusIndex, rowIndex, realmGet$formattedStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formattedStatusIndex, rowIndex, false);
        }
        // Booleans are overwritten unconditionally, so an existing true becomes false if the
        // object holds false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isMandatory(), false);
        String realmGet$noOfFields = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$noOfFields();
        if (realmGet$noOfFields != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noOfFieldsIndex, rowIndex, realmGet$noOfFields, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noOfFieldsIndex, rowIndex, false);
        }
        String realmGet$description = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$dispatchId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$dispatchId();
        if (realmGet$dispatchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, false);
        }
        String realmGet$orderId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFormSubmittedIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isFormSubmitted(), false);
        String realmGet$orderNumber = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$orderNumber();
        if (realmGet$orderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, realmGet$orderNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, false);
        }
        String realmGet$menuId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$menuId();
        if (realmGet$menuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuIdIndex, rowIndex, realmGet$menuId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewTemplateDesignIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isNewTemplateDesign(), false);
        String realmGet$dispatchPeripheralActualId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$dispatchPeripheralActualId();
        if (realmGet$dispatchPeripheralActualId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchPeripheralActualIdIndex, rowIndex, realmGet$dispatchPeripheralActualId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispatchPeripheralActualIdIndex, rowIndex, false);
        }
        String realmGet$orderName = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$orderName();
        if (realmGet$orderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNameIndex, rowIndex, realmGet$orderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isParent(), false);
        // Returns the index of the found or added row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache and same-file rules as the bulk insert, but
     * without the duplicate error: each object is written into its found or newly added row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FormsOrderDetails.class);
        long tableNativePtr = table.getNativeTablePointer();
        FormsOrderDetailsColumnInfo columnInfo = (FormsOrderDetailsColumnInfo) realm.schema.getColumnInfo(FormsOrderDetails.class);
        long pkColumnIndex = table.getPrimaryKey();
        FormsOrderDetails object = null;
        while (objects.hasNext()) {
            object = (FormsOrderDetails) objects.next();
            // Skips objects already written earlier in this iteration or by an earlier call
            // sharing the same cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same file is recorded with its own row index and not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formsID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formsID());
                }
                // Two objects with the same formsID in one iteration both write to one row, so the
                // later object's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((FormsOrderDetailsRealmProxyInterface) object).realmGet$formsID(), false);
                }
                cache.put(object, rowIndex);
                String realmGet$wirelessFormId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$wirelessFormId();
                if (realmGet$wirelessFormId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wirelessFormIdIndex, rowIndex, realmGet$wirelessFormId, false);
                } else {
                    // Null is written explicitly, since the row may hold an earlier value for this
                    // column.
                    Table.nativeSetNull(tableNativePtr, columnInfo.wirelessFormIdIndex, rowIndex, false);
                }
                String realmGet$formName = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formName();
                if (realmGet$formName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formNameIndex, rowIndex, realmGet$formName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formNameIndex, rowIndex, false);
                }
                String realmGet$formCode = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formCode();
                if (realmGet$formCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formCodeIndex, rowIndex, realmGet$formCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formCodeIndex, rowIndex, false);
                }
                String realmGet$formattedLastUpdatedOn = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formattedLastUpdatedOn();
                if (realmGet$formattedLastUpdatedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedOnIndex, rowIndex, realmGet$formattedLastUpdatedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formattedLastUpdatedOnIndex, rowIndex, false);
                }
                String realmGet$formattedStatus = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$formattedStatus();
                if (realmGet$formattedStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedStatusIndex, rowIndex, realmGet$formattedStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formattedStatusIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isMandatory(), false);
                String realmGet$noOfFields = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$noOfFields();
                if (realmGet$noOfFields != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noOfFieldsIndex, rowIndex, realmGet$noOfFields, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noOfFieldsIndex, rowIndex, false);
                }
                String realmGet$description = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$dispatchId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$dispatchId();
                if (realmGet$dispatchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, false);
                }
                String realmGet$orderId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$orderId();
                if (realmGet$orderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFormSubmittedIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isFormSubmitted(), false);
                String realmGet$orderNumber = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$orderNumber();
                if (realmGet$orderNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, realmGet$orderNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, false);
                }
                String realmGet$menuId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$menuId();
                if (realmGet$menuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.menuIdIndex, rowIndex, realmGet$menuId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.menuIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewTemplateDesignIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isNewTemplateDesign(), false);
                String realmGet$dispatchPeripheralActualId = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$dispatchPeripheralActualId();
                if (realmGet$dispatchPeripheralActualId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchPeripheralActualIdIndex, rowIndex, realmGet$dispatchPeripheralActualId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dispatchPeripheralActualIdIndex, rowIndex, false);
                }
                String realmGet$orderName = ((FormsOrderDetailsRealmProxyInterface) object).realmGet$orderName();
                if (realmGet$orderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderNameIndex, rowIndex, realmGet$orderName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderNameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentIndex, rowIndex, ((FormsOrderDetailsRealmProxyInterface) object).realmGet$isParent(), false);
            }
        }
    }

    /**
     * Builds an unmanaged FormsOrderDetails holding the values of realmObject, for use outside the
     * realm. cache maps each managed object to its copy and the smallest depth at which it was
     * reached, so an object met again is not copied twice. Returns null when realmObject is null
     * or currentDepth exceeds maxDepth; for example maxDepth 2 with currentDepth 3 gives null.
     */
    public static FormsOrderDetails createDetachedCopy(FormsOrderDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        FormsOrderDetails unmanagedObject;
        // cache is keyed by the managed source object, so the same source always maps to the same
        // unmanaged copy within one call tree.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FormsOrderDetails) cachedObject.object;
            }
            // Example: a copy first made at depth 3 and met again at depth 1 keeps the same
            // object, its minDepth becomes 1, and its fields are filled again below; a later visit
            // at depth 2 then returns it directly since 2 >= 1.
            unmanagedObject = (FormsOrderDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new copy starts from the model's plain constructor; every persisted field is then
            // overwritten from the managed object below.
            unmanagedObject = new FormsOrderDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$formsID(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$formsID());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$wirelessFormId(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$wirelessFormId());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$formName(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$formName());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$formCode(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$formCode());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$formattedLastUpdatedOn(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$formattedLastUpdatedOn());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$formattedStatus(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$formattedStatus());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$isMandatory(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$isMandatory());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$noOfFields(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$noOfFields());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$description(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$description());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$dispatchId(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$dispatchId());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$orderId(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$orderId());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$isFormSubmitted(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$isFormSubmitted());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$orderNumber(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$orderNumber());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$menuId(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$menuId());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$isNewTemplateDesign(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$isNewTemplateDesign());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$dispatchPeripheralActualId(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$dispatchPeripheralActualId());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$orderName(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$orderName());
        ((FormsOrderDetailsRealmProxyInterface) unmanagedObject).realmSet$isParent(((FormsOrderDetailsRealmProxyInterface) realmObject).realmGet$isParent());
        // All 18 fields, including formsID, are set on the unmanaged copy; the key can be set
        // because this is a plain model object, not a proxy.
        return unmanagedObject;
    }

    /**
     * Copies the 17 non-key fields from newObject onto realmObject, which copyOrUpdate has bound
     * to the row found by the same formsID. The key is not copied because both already share it
     * and the proxy's key setter throws after construction. String nulls clear columns, so
     * afterwards the row matches newObject except for fields it cannot hold.
     */
    static FormsOrderDetails update(Realm realm, FormsOrderDetails realmObject, FormsOrderDetails newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$wirelessFormId(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$wirelessFormId());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$formName(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$formName());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$formCode(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$formCode());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$formattedLastUpdatedOn(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$formattedLastUpdatedOn());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$formattedStatus(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$formattedStatus());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$isMandatory(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$isMandatory());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$noOfFields(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$noOfFields());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$description(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$description());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$dispatchId(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$dispatchId());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$orderId(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$orderId());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$isFormSubmitted(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$isFormSubmitted());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$orderNumber(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$orderNumber());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$menuId(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$menuId());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$isNewTemplateDesign(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$isNewTemplateDesign());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$dispatchPeripheralActualId(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$dispatchPeripheralActualId());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$orderName(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$orderName());
        ((FormsOrderDetailsRealmProxyInterface) realmObject).realmSet$isParent(((FormsOrderDetailsRealmProxyInterface) newObject).realmGet$isParent());
        // Returns the same bound proxy it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Builds a one-line description from the current row values; each getter call reads the row,
     * so the text reflects the row at the moment of the call.
     */
    @Override
    public String toString() {
        // Checked first because the getters below would fail on an invalid object; an invalid
        // proxy yields the fixed text instead of throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Format example: formsID 7, formName "Intake" and the rest null or false give
        // FormsOrderDetails =
        // [{formsID:7},{wirelessFormId:null},{formName:Intake},...,{isParent:false}], with one
        // braced pair per field separated by commas.
        StringBuilder stringBuilder = new StringBuilder("FormsOrderDetails = [");
        stringBuilder.append("{formsID:");
        stringBuilder.append(realmGet$formsID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wirelessFormId:");
        // Null Strings are shown as the text null; each such field is read twice, once for the
        // test and once for the value.
        stringBuilder.append(realmGet$wirelessFormId() != null ? realmGet$wirelessFormId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formName:");
        stringBuilder.append(realmGet$formName() != null ? realmGet$formName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formCode:");
        stringBuilder.append(realmGet$formCode() != null ? realmGet$formCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formattedLastUpdatedOn:");
        stringBuilder.append(realmGet$formattedLastUpdatedOn() != null ? realmGet$formattedLastUpdatedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formattedStatus:");
        stringBuilder.append(realmGet$formattedStatus() != null ? realmGet$formattedStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMandatory:");
        stringBuilder.append(realmGet$isMandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noOfFields:");
        stringBuilder.append(realmGet$noOfFields() != null ? realmGet$noOfFields() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispatchId:");
        stringBuilder.append(realmGet$dispatchId() != null ? realmGet$dispatchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId() != null ? realmGet$orderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFormSubmitted:");
        stringBuilder.append(realmGet$isFormSubmitted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNumber:");
        stringBuilder.append(realmGet$orderNumber() != null ? realmGet$orderNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuId:");
        stringBuilder.append(realmGet$menuId() != null ? realmGet$menuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNewTemplateDesign:");
        stringBuilder.append(realmGet$isNewTemplateDesign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispatchPeripheralActualId:");
        stringBuilder.append(realmGet$dispatchPeripheralActualId() != null ? realmGet$dispatchPeripheralActualId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderName:");
        stringBuilder.append(realmGet$orderName() != null ? realmGet$orderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isParent:");
        stringBuilder.append(realmGet$isParent());
        stringBuilder.append("}");
        // Closing bracket follows the last pair with no trailing comma, since commas are appended
        // only between pairs.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState set up by the constructor; copyOrUpdate and the insert methods use it
     * to find the owning realm and row of an object.
     */
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, the same three values equals compares, so
     * equal proxies get equal hashes. It does not check validity first, unlike toString.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 combination: with a null path and table name the first two steps give
        // 17 * 31 * 31 = 16337 before the row index is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by XOR of its high and low halves: index 5 gives 5, and
        // 2^32 + 5 gives 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a proxy never equals a plain FormsOrderDetails or a proxy of
        // another class, even if the values match.
        if (o == null || getClass() != o.getClass()) return false;

        FormsOrderDetailsRealmProxy aFormsOrderDetails = (FormsOrderDetailsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFormsOrderDetails.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, one null path against a non-null
        // one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFormsOrderDetails.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aFormsOrderDetails.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Same table name that initTable creates and validateTable looks up.
     */
    public static String getTableName() {
        return "class_FormsOrderDetails";
    }
}
