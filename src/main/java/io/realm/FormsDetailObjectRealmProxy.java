/*
 * Binds a FormsDetailObject to one row of the class_FormsDetailObject table, so each realmGet$ or
 * realmSet$ call reads or writes a column of the row held in proxyState, at the column position
 * cached in FormsDetailObjectColumnInfo. Static helpers create or check the table and schema,
 * build managed objects from JSON, copy or update unmanaged objects into a Realm, bulk-insert rows
 * through native Table calls, and build detached copies. A proxy takes its realm, row and column
 * info from the thread-local BaseRealm.objectContext while it is constructed, so callers set that
 * context before construction and clear it in a finally block. formsID is the integer primary key
 * and is fixed once the row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.realmdbmodels.FormsDetailObject;

import io.realm.Property;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.RealmObject;
import io.realm.Realm;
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
 * Subclass of the model whose accessors redirect every field access to a database row instead of
 * Java fields. It implements RealmObjectProxy so the static helpers here can reach any managed
 * object's realm and row through realmGet$proxyState.
 */
public class FormsDetailObjectRealmProxy extends FormsDetailObject
        implements RealmObjectProxy, FormsDetailObjectRealmProxyInterface {

    /**
     * Caches the column position of each persisted field, resolved by name against an open table,
     * so accessors index the row directly instead of looking names up on every call. validateTable
     * builds one after its column count and primary key checks.
     */
    static final class FormsDetailObjectColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each long holds the zero-based column position of the field with the matching name, the
         * same numbering validateTable walks from 0 to columnCount. The constructor fills it and
         * copyColumnInfoFrom overwrites it.
         */
        public long formsIDIndex;
        public long wirelessFormIdIndex;
        public long formNameIndex;
        public long formCodeIndex;
        public long formattedLastUpdatedOnIndex;
        public long formattedStatusIndex;
        public long isMandatoryIndex;
        public long noOfFieldsIndex;
        public long descriptionIndex;
        public long dispatchIdIndex;
        public long stopIdIndex;
        public long orderIdIndex;
        public long addressIdIndex;
        public long dispatchNumberIndex;
        public long isFormSubmittedIndex;
        public long dispatchPeripheralActualIdIndex;
        public long stopNameIndex;
        public long isParentIndex;
        public long menuIdIndex;
        public long isNewTemplateDesignIndex;

        /**
         * Resolves all 20 fields by column name, passing the Realm path and the class name along
         * with the table, and records each name-to-index pair in indicesMap. Because each lookup
         * is by name, the physical column order in the table does not have to match the order used
         * here.
         */
        FormsDetailObjectColumnInfo(String path, Table table) {
            // HashMap rounds a requested capacity of 20 up to a table of 32 with a resize
            // threshold of 24, so all 20 entries fit without a resize.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            this.formsIDIndex = getValidColumnIndex(path, table, "FormsDetailObject", "formsID");
            indicesMap.put("formsID", this.formsIDIndex);

            this.wirelessFormIdIndex = getValidColumnIndex(path, table, "FormsDetailObject", "wirelessFormId");
            indicesMap.put("wirelessFormId", this.wirelessFormIdIndex);

            this.formNameIndex = getValidColumnIndex(path, table, "FormsDetailObject", "formName");
            indicesMap.put("formName", this.formNameIndex);

            this.formCodeIndex = getValidColumnIndex(path, table, "FormsDetailObject", "formCode");
            indicesMap.put("formCode", this.formCodeIndex);

            this.formattedLastUpdatedOnIndex = getValidColumnIndex(path, table, "FormsDetailObject", "formattedLastUpdatedOn");
            indicesMap.put("formattedLastUpdatedOn", this.formattedLastUpdatedOnIndex);

            this.formattedStatusIndex = getValidColumnIndex(path, table, "FormsDetailObject", "formattedStatus");
            indicesMap.put("formattedStatus", this.formattedStatusIndex);

            this.isMandatoryIndex = getValidColumnIndex(path, table, "FormsDetailObject", "isMandatory");
            indicesMap.put("isMandatory", this.isMandatoryIndex);

            this.noOfFieldsIndex = getValidColumnIndex(path, table, "FormsDetailObject", "noOfFields");
            indicesMap.put("noOfFields", this.noOfFieldsIndex);

            this.descriptionIndex = getValidColumnIndex(path, table, "FormsDetailObject", "description");
            indicesMap.put("description", this.descriptionIndex);

            this.dispatchIdIndex = getValidColumnIndex(path, table, "FormsDetailObject", "dispatchId");
            indicesMap.put("dispatchId", this.dispatchIdIndex);

            this.stopIdIndex = getValidColumnIndex(path, table, "FormsDetailObject", "stopId");
            indicesMap.put("stopId", this.stopIdIndex);

            this.orderIdIndex = getValidColumnIndex(path, table, "FormsDetailObject", "orderId");
            indicesMap.put("orderId", this.orderIdIndex);

            this.addressIdIndex = getValidColumnIndex(path, table, "FormsDetailObject", "addressId");
            indicesMap.put("addressId", this.addressIdIndex);

            this.dispatchNumberIndex = getValidColumnIndex(path, table, "FormsDetailObject", "dispatchNumber");
            indicesMap.put("dispatchNumber", this.dispatchNumberIndex);

            this.isFormSubmittedIndex = getValidColumnIndex(path, table, "FormsDetailObject", "isFormSubmitted");
            indicesMap.put("isFormSubmitted", this.isFormSubmittedIndex);

            this.dispatchPeripheralActualIdIndex = getValidColumnIndex(path, table, "FormsDetailObject", "dispatchPeripheralActualId");
            indicesMap.put("dispatchPeripheralActualId", this.dispatchPeripheralActualIdIndex);

            this.stopNameIndex = getValidColumnIndex(path, table, "FormsDetailObject", "stopName");
            indicesMap.put("stopName", this.stopNameIndex);

            this.isParentIndex = getValidColumnIndex(path, table, "FormsDetailObject", "isParent");
            indicesMap.put("isParent", this.isParentIndex);

            this.menuIdIndex = getValidColumnIndex(path, table, "FormsDetailObject", "menuId");
            indicesMap.put("menuId", this.menuIdIndex);

            this.isNewTemplateDesignIndex = getValidColumnIndex(path, table, "FormsDetailObject", "isNewTemplateDesign");
            indicesMap.put("isNewTemplateDesign", this.isNewTemplateDesignIndex);

            // The map is handed over only after all 20 entries are in, so it never holds a partial
            // set of names.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index and the name map in place from another instance, so code holding
         * this object sees the new positions without being given a new object. The cast runs
         * first: passing any other ColumnInfo subtype raises ClassCastException before a single
         * field changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final FormsDetailObjectColumnInfo src = (FormsDetailObjectColumnInfo) other;
            this.formsIDIndex = src.formsIDIndex;
            this.wirelessFormIdIndex = src.wirelessFormIdIndex;
            this.formNameIndex = src.formNameIndex;
            this.formCodeIndex = src.formCodeIndex;
            this.formattedLastUpdatedOnIndex = src.formattedLastUpdatedOnIndex;
            this.formattedStatusIndex = src.formattedStatusIndex;
            this.isMandatoryIndex = src.isMandatoryIndex;
            this.noOfFieldsIndex = src.noOfFieldsIndex;
            this.descriptionIndex = src.descriptionIndex;
            this.dispatchIdIndex = src.dispatchIdIndex;
            this.stopIdIndex = src.stopIdIndex;
            this.orderIdIndex = src.orderIdIndex;
            this.addressIdIndex = src.addressIdIndex;
            this.dispatchNumberIndex = src.dispatchNumberIndex;
            this.isFormSubmittedIndex = src.isFormSubmittedIndex;
            this.dispatchPeripheralActualIdIndex = src.dispatchPeripheralActualIdIndex;
            this.stopNameIndex = src.stopNameIndex;
            this.isParentIndex = src.isParentIndex;
            this.menuIdIndex = src.menuIdIndex;
            this.isNewTemplateDesignIndex = src.isNewTemplateDesignIndex;

            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows the result of super.clone to this class so callers get the typed index fields
         * without casting; the fields are primitive longs, so the copy's values do not change when
         * the original is later overwritten.
         */
        @Override
        public final FormsDetailObjectColumnInfo clone() {
            return (FormsDetailObjectColumnInfo) super.clone();
        }

    }
    /**
     * Set only in injectObjectContext from the thread-local context; every accessor reads its
     * column position from here.
     */
    private FormsDetailObjectColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, accept-default flag and excluded fields for this
     * proxy. It stays null until injectObjectContext runs, which may happen inside the superclass
     * constructor, before this class's constructor body.
     */
    private ProxyState<FormsDetailObject> proxyState;
    /**
     * Field names in schema order, built once in the static block and wrapped as unmodifiable so
     * getFieldNames can hand out the same list to every caller.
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
        fieldNames.add("stopId");
        fieldNames.add("orderId");
        fieldNames.add("addressId");
        fieldNames.add("dispatchNumber");
        fieldNames.add("isFormSubmitted");
        fieldNames.add("dispatchPeripheralActualId");
        fieldNames.add("stopName");
        fieldNames.add("isParent");
        fieldNames.add("menuId");
        fieldNames.add("isNewTemplateDesign");
        // Adding or removing a name here must go with matching entries in the column info, the
        // schema, the table creation and the validation code, or they disagree about the class.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs before this body and may call overridden realmSet$ methods,
     * which inject the context early; Java keeps that value because proxyState has no initializer,
     * so the null check avoids reading the context a second time.
     */
    FormsDetailObjectRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends construction mode: from here on realmSet$ calls check validity and write through
        // the Row, and realmSet$formsID throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and excluded fields from this
     * thread's BaseRealm.objectContext into a new ProxyState. It only reads the context, so a
     * caller must have set it before constructing the proxy; the column info cast requires the
     * context to hold info for this class.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FormsDetailObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FormsDetailObject>(FormsDetailObject.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column as a long and narrows it to int; checkIfValid runs before the
     * row read so an unusable Realm fails before any column is touched.
     */
    @SuppressWarnings("cast")
    public int realmGet$formsID() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // The (int) cast keeps the low 32 bits; keys written by this class come from int values,
        // so they read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.formsIDIndex);
    }

    /**
     * The value argument is never written in either branch, so copy and update skip formsID
     * entirely and rely on the key passed when the row was created.
     */
    public void realmSet$formsID(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Primary key fields are not allowed to be changed once set (and Realm does not allow modifying them).
        if (proxyState.isUnderConstruction()) {
            return; // We are inside the constructor and value is already set
        } else {
            // Validity is checked before throwing, so an unusable Realm reports that problem
            // rather than the key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'formsID' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the column holds null; the column is created nullable in initTable and
     * validateTable insists on that.
     */
    public String realmGet$wirelessFormId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wirelessFormIdIndex);
    }

    /**
     * Three paths: during construction with defaults refused the write is dropped; during
     * construction with defaults accepted it goes to the Table with the row index and a true
     * trailing flag; after construction it goes through the Row after checkIfValid. A null value
     * becomes setNull in each writing path, which the nullable column allows.
     */
    public void realmSet$wirelessFormId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When the context refused defaults, values assigned while the model object was being
            // built are dropped, so they cannot overwrite data already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes go through the Table with the row index and the trailing
            // flag set to true, instead of the Row setters used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wirelessFormIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.wirelessFormIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction the Realm is checked first, then the value or null is written
        // through the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wirelessFormIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.wirelessFormIdIndex, value);
        }
    }

    /**
     * Same read as the other String getters, against the formName column; null comes back when the
     * column is null.
     */
    public String realmGet$formName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.formNameIndex);
    }

    /**
     * Follows the three-path write described for wirelessFormId, against the formName column.
     */
    public void realmSet$formName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.formNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.formNameIndex, value);
        }
    }

    /**
     * Reads formCode from the row at the cached index; no trimming or case change happens here.
     */
    public String realmGet$formCode() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.formCodeIndex);
    }

    /**
     * Writes formCode by the same three paths; an empty string is stored as given and is distinct
     * from null.
     */
    public void realmSet$formCode(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.formCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.formCodeIndex, value);
        }
    }

    /**
     * The value is held as text in a STRING column; no date parsing or formatting happens in this
     * class.
     */
    public String realmGet$formattedLastUpdatedOn() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.formattedLastUpdatedOnIndex);
    }

    /**
     * Stores the given text verbatim; whatever format callers use is what later reads return.
     */
    public void realmSet$formattedLastUpdatedOn(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formattedLastUpdatedOnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.formattedLastUpdatedOnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formattedLastUpdatedOnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.formattedLastUpdatedOnIndex, value);
        }
    }

    /**
     * Returns the stored status text or null, read through the cached formattedStatus index.
     */
    public String realmGet$formattedStatus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.formattedStatusIndex);
    }

    /**
     * Same three-path write; null clears the column after construction and, with defaults
     * accepted, during it.
     */
    public void realmSet$formattedStatus(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formattedStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.formattedStatusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formattedStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.formattedStatusIndex, value);
        }
    }

    /**
     * The column is non-nullable, which validateTable enforces, so getBoolean always has a stored
     * value; the (boolean) cast changes nothing.
     */
    public boolean realmGet$isMandatory() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMandatoryIndex);
    }

    /**
     * The parameter is primitive, so unlike the String setters there is no null branch;
     * construction-time writes still honour the accept-default flag.
     */
    public void realmSet$isMandatory(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged Table write used only during construction with defaults accepted.
            row.getTable().setBoolean(columnInfo.isMandatoryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMandatoryIndex, value);
    }

    /**
     * The count is kept as text because the column is STRING; callers receive the stored
     * characters or null with no numeric parsing.
     */
    public String realmGet$noOfFields() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.noOfFieldsIndex);
    }

    /**
     * A numeric string is stored verbatim; nothing checks that it holds digits.
     */
    public void realmSet$noOfFields(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noOfFieldsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.noOfFieldsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noOfFieldsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.noOfFieldsIndex, value);
        }
    }

    /**
     * Reads the description text or null from the row.
     */
    public String realmGet$description() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Same three-path write; long text is passed to the Row without any truncation here.
     */
    public void realmSet$description(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * The identifier is a nullable String; reading it does not look up any other row.
     */
    public String realmGet$dispatchId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dispatchIdIndex);
    }

    /**
     * Stores the identifier as given; null clears the column.
     */
    public void realmSet$dispatchId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dispatchIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dispatchIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dispatchIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dispatchIdIndex, value);
        }
    }

    /**
     * Reads stopId as text from its cached column.
     */
    public String realmGet$stopId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stopIdIndex);
    }

    /**
     * Same three-path write as the other String fields, against stopId.
     */
    public void realmSet$stopId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stopIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stopIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stopIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stopIdIndex, value);
        }
    }

    /**
     * Returns the stored orderId text or null.
     */
    public String realmGet$orderId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderIdIndex);
    }

    /**
     * Writes orderId by the construction-aware three paths.
     */
    public void realmSet$orderId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.orderIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderIdIndex, value);
        }
    }

    /**
     * Returns the stored addressId text or null.
     */
    public String realmGet$addressId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressIdIndex);
    }

    /**
     * Writes addressId; during construction with defaults refused the value is discarded.
     */
    public void realmSet$addressId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.addressIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addressIdIndex, value);
        }
    }

    /**
     * Although named as a number, the value is a String column and comes back as text.
     */
    public String realmGet$dispatchNumber() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dispatchNumberIndex);
    }

    /**
     * Stores dispatchNumber as text; no numeric conversion happens.
     */
    public void realmSet$dispatchNumber(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dispatchNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dispatchNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dispatchNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dispatchNumberIndex, value);
        }
    }

    /**
     * Non-nullable boolean column read through the cached isFormSubmitted index.
     */
    public boolean realmGet$isFormSubmitted() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFormSubmittedIndex);
    }

    /**
     * Primitive write with no null path; after construction it requires a valid Realm.
     */
    public void realmSet$isFormSubmitted(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write flagged as a default, skipped entirely when defaults are
            // refused.
            row.getTable().setBoolean(columnInfo.isFormSubmittedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFormSubmittedIndex, value);
    }

    /**
     * Returns the stored dispatchPeripheralActualId text or null.
     */
    public String realmGet$dispatchPeripheralActualId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dispatchPeripheralActualIdIndex);
    }

    /**
     * Same three-path write as the other String fields, against dispatchPeripheralActualId.
     */
    public void realmSet$dispatchPeripheralActualId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dispatchPeripheralActualIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dispatchPeripheralActualIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dispatchPeripheralActualIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dispatchPeripheralActualIdIndex, value);
        }
    }

    /**
     * Returns the stored stopName text or null.
     */
    public String realmGet$stopName() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stopNameIndex);
    }

    /**
     * Writes stopName; null becomes setNull in both writing paths.
     */
    public void realmSet$stopName(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stopNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stopNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stopNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stopNameIndex, value);
        }
    }

    /**
     * Non-nullable boolean read; false is returned when that is the stored value, never a missing
     * value.
     */
    public boolean realmGet$isParent() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isParentIndex);
    }

    /**
     * Boolean write with the same construction checks as isMandatory.
     */
    public void realmSet$isParent(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isParentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isParentIndex, value);
    }

    /**
     * Returns menuId text; it is a String column even though it holds an identifier.
     */
    public String realmGet$menuId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.menuIdIndex);
    }

    /**
     * Writes menuId by the three paths; no check against any menu table happens.
     */
    public void realmSet$menuId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.menuIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.menuIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.menuIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.menuIdIndex, value);
        }
    }

    /**
     * Reads the isNewTemplateDesign boolean from its non-nullable column.
     */
    public boolean realmGet$isNewTemplateDesign() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNewTemplateDesignIndex);
    }

    /**
     * Boolean write; after construction it goes through Row.setBoolean once checkIfValid passes.
     */
    public void realmSet$isNewTemplateDesign(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNewTemplateDesignIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNewTemplateDesignIndex, value);
    }

    /**
     * Returns the existing FormsDetailObject schema unchanged when present, without checking its
     * properties; otherwise creates it with all 20 properties in FIELD_NAMES order. The three
     * flags of each Property are all true only for formsID, the four booleans set only the last
     * one and every String sets none, matching the non-nullable columns chosen in initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("FormsDetailObject")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("FormsDetailObject");
            realmObjectSchema.add(new Property("formsID", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("wirelessFormId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("formName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("formCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("formattedLastUpdatedOn", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("formattedStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isMandatory", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("noOfFields", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("description", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dispatchId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("stopId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("orderId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("addressId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dispatchNumber", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isFormSubmitted", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("dispatchPeripheralActualId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("stopName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isParent", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("menuId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isNewTemplateDesign", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("FormsDetailObject");
    }

    /**
     * Creates the table only when it is absent, adding columns in FIELD_NAMES order with nullable
     * true for each String and false for the int key and the four booleans, then indexes formsID
     * and makes it the primary key. An existing table is returned as is, and validateTable is what
     * checks its layout.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_FormsDetailObject")) {
            Table table = sharedRealm.getTable("class_FormsDetailObject");
            table.addColumn(RealmFieldType.INTEGER, "formsID", false);
            table.addColumn(RealmFieldType.STRING, "wirelessFormId", true);
            table.addColumn(RealmFieldType.STRING, "formName", true);
            table.addColumn(RealmFieldType.STRING, "formCode", true);
            table.addColumn(RealmFieldType.STRING, "formattedLastUpdatedOn", true);
            table.addColumn(RealmFieldType.STRING, "formattedStatus", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isMandatory", false);
            table.addColumn(RealmFieldType.STRING, "noOfFields", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.STRING, "dispatchId", true);
            table.addColumn(RealmFieldType.STRING, "stopId", true);
            table.addColumn(RealmFieldType.STRING, "orderId", true);
            table.addColumn(RealmFieldType.STRING, "addressId", true);
            table.addColumn(RealmFieldType.STRING, "dispatchNumber", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isFormSubmitted", false);
            table.addColumn(RealmFieldType.STRING, "dispatchPeripheralActualId", true);
            table.addColumn(RealmFieldType.STRING, "stopName", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isParent", false);
            table.addColumn(RealmFieldType.STRING, "menuId", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isNewTemplateDesign", false);
            // The search index on formsID is required: validateTable rejects a table whose formsID
            // column lacks it.
            table.addSearchIndex(table.getColumnIndex("formsID"));
            // The key is set by column name; validateTable later compares the table's key column
            // with the formsID position from the column info.
            table.setPrimaryKey("formsID");
            return table;
        }
        return sharedRealm.getTable("class_FormsDetailObject");
    }

    /**
     * Checks an existing table against this class and returns column info for it, throwing
     * RealmMigrationNeededException at the first mismatch. The order is: table present, column
     * count, primary key, then for each field its presence, type and nullability. String columns
     * must be nullable and the int and boolean columns must not be, the two kinds being checked in
     * opposite directions.
     */
    public static FormsDetailObjectColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_FormsDetailObject")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FormsDetailObject' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_FormsDetailObject");
        final long columnCount = table.getColumnCount();
        // Example: 19 columns always throws; 21 columns throws unless allowExtraColumns is true,
        // in which case the count is only logged at debug level and the extra column is never
        // checked below.
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // The name-to-type map covers every column, extras included, so the checks below can test
        // each field's presence and type by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, so every name is resolved through getValidColumnIndex
        // first; the nullability checks below then use these positions.
        final FormsDetailObjectColumnInfo columnInfo = new FormsDetailObjectColumnInfo(sharedRealm.getPath(), table);

        // No primary key throws; a key on another column throws naming that column, read with
        // getColumnName on the table's key position.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'formsID' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.formsIDIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field formsID");
            }
        }

        // The key column must exist and be INTEGER, matching the int accessors.
        if (!columnTypes.containsKey("formsID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'formsID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("formsID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'formsID' in existing Realm file.");
        }
        // Only a nullable formsID column that actually holds a null stops here, and with
        // IllegalStateException rather than the migration exception; a nullable key column without
        // null rows passes this step.
        if (table.isColumnNullable(columnInfo.formsIDIndex) && table.findFirstNull(columnInfo.formsIDIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'formsID'. Either maintain the same type for primary key field 'formsID', or remove the object with null value before migration.");
        }
        // The search index check matches the addSearchIndex call in initTable.
        if (!table.hasSearchIndex(table.getColumnIndex("formsID"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'formsID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each String field gets the same two checks: present with type STRING, then nullable.
        if (!columnTypes.containsKey("wirelessFormId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'wirelessFormId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("wirelessFormId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'wirelessFormId' in existing Realm file.");
        }
        // String columns must accept null, matching the null branches in every String setter and
        // the true nullable flag in initTable.
        if (!table.isColumnNullable(columnInfo.wirelessFormIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'wirelessFormId' is required. Either set @Required to field 'wirelessFormId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("formName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'formName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("formName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'formName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.formNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'formName' is required. Either set @Required to field 'formName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("formCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'formCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("formCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'formCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.formCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'formCode' is required. Either set @Required to field 'formCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("formattedLastUpdatedOn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'formattedLastUpdatedOn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("formattedLastUpdatedOn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'formattedLastUpdatedOn' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.formattedLastUpdatedOnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'formattedLastUpdatedOn' is required. Either set @Required to field 'formattedLastUpdatedOn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("formattedStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'formattedStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("formattedStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'formattedStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.formattedStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'formattedStatus' is required. Either set @Required to field 'formattedStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isMandatory")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMandatory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("isMandatory") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isMandatory' in existing Realm file.");
        }
        // Boolean columns must not be nullable, matching the primitive boolean accessors and the
        // false nullable flag in initTable.
        if (table.isColumnNullable(columnInfo.isMandatoryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMandatory' does support null values in the existing Realm file. Use corresponding boxed type for field 'isMandatory' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("noOfFields")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'noOfFields' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("noOfFields") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'noOfFields' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noOfFieldsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'noOfFields' is required. Either set @Required to field 'noOfFields' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dispatchId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dispatchId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("dispatchId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dispatchId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dispatchIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dispatchId' is required. Either set @Required to field 'dispatchId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stopId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stopId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("stopId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'stopId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.stopIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stopId' is required. Either set @Required to field 'stopId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("orderId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'orderId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderId' is required. Either set @Required to field 'orderId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("addressId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'addressId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("addressId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'addressId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.addressIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'addressId' is required. Either set @Required to field 'addressId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dispatchNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dispatchNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("dispatchNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dispatchNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dispatchNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dispatchNumber' is required. Either set @Required to field 'dispatchNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isFormSubmitted")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFormSubmitted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("isFormSubmitted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isFormSubmitted' in existing Realm file.");
        }
        // Same non-nullable rule for isFormSubmitted as for the other booleans.
        if (table.isColumnNullable(columnInfo.isFormSubmittedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFormSubmitted' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFormSubmitted' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dispatchPeripheralActualId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dispatchPeripheralActualId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("dispatchPeripheralActualId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dispatchPeripheralActualId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dispatchPeripheralActualIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dispatchPeripheralActualId' is required. Either set @Required to field 'dispatchPeripheralActualId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stopName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stopName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("stopName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'stopName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.stopNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stopName' is required. Either set @Required to field 'stopName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isParent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isParent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("isParent") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isParent' in existing Realm file.");
        }
        // Same non-nullable rule for isParent.
        if (table.isColumnNullable(columnInfo.isParentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isParent' does support null values in the existing Realm file. Use corresponding boxed type for field 'isParent' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("menuId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'menuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("menuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'menuId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.menuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'menuId' is required. Either set @Required to field 'menuId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isNewTemplateDesign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isNewTemplateDesign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("isNewTemplateDesign") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isNewTemplateDesign' in existing Realm file.");
        }
        // Last field check; passing it means all 20 fields matched in name, type and nullability.
        if (table.isColumnNullable(columnInfo.isNewTemplateDesignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isNewTemplateDesign' does support null values in the existing Realm file. Use corresponding boxed type for field 'isNewTemplateDesign' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only after every check has passed.
        return columnInfo;
    }

    /**
     * Same table name that initTable and validateTable pass to hasTable and getTable.
     */
    public static String getTableName() {
        return "class_FormsDetailObject";
    }

    /**
     * Returns the shared unmodifiable list; an attempt to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Finds or creates the managed object for the JSON's formsID, then sets each field whose key
     * is present; absent keys leave stored values alone. JSON null clears a String field but
     * throws IllegalArgumentException for a boolean field. Example: {"formsID":7,"formName":null}
     * with update true and a row keyed 7 binds to that row, clears formName and leaves every other
     * column as it was.
     */
    @SuppressWarnings("cast")
    public static FormsDetailObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty list: no field is excluded when a new object is created.
        final List<String> excludeFields = Collections.emptyList();
        FormsDetailObjectRealmProxy obj = null;
        // With update false no lookup happens and a new row is always requested.
        if (update) {
            Table table = realm.getTable(FormsDetailObject.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup and leaves NO_MATCH, so control falls through to
            // creation with a null key below.
            if (!json.isNull("formsID")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("formsID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the found row through the thread-local context with the
                    // default flag false, so values assigned while the model object is built do
                    // not overwrite the stored row; the finally clear keeps this context from
                    // reaching later constructions on the same thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FormsDetailObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.FormsDetailObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has the key.
        if (obj == null) {
            if (json.has("formsID")) {
                if (json.isNull("formsID")) {
                    // A JSON null key is handed to createObjectInternal as null.
                    obj = (io.realm.FormsDetailObjectRealmProxy) realm.createObjectInternal(FormsDetailObject.class, null, true, excludeFields);
                } else {
                    // Creates a new row keyed by the JSON value read with getInt.
                    obj = (io.realm.FormsDetailObjectRealmProxy) realm.createObjectInternal(FormsDetailObject.class, json.getInt("formsID"), true, excludeFields);
                }
            } else {
                // formsID is mandatory: without the key no object is created or changed.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'formsID'.");
            }
        }
        // Pattern for each String field: an absent key leaves the field as is, JSON null stores
        // null, anything else is read with getString, which turns a JSON number such as 12 into
        // the text 12.
        if (json.has("wirelessFormId")) {
            if (json.isNull("wirelessFormId")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$wirelessFormId(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$wirelessFormId((String) json.getString("wirelessFormId"));
            }
        }
        // formName follows the same absent, null or value rule.
        if (json.has("formName")) {
            if (json.isNull("formName")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formName(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formName((String) json.getString("formName"));
            }
        }
        // formCode follows the same rule; setters run on the managed proxy, so each write goes
        // straight to the row.
        if (json.has("formCode")) {
            if (json.isNull("formCode")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formCode(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formCode((String) json.getString("formCode"));
            }
        }
        // Stored as whatever text the JSON holds; no date parsing.
        if (json.has("formattedLastUpdatedOn")) {
            if (json.isNull("formattedLastUpdatedOn")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formattedLastUpdatedOn(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formattedLastUpdatedOn((String) json.getString("formattedLastUpdatedOn"));
            }
        }
        // formattedStatus follows the same rule.
        if (json.has("formattedStatus")) {
            if (json.isNull("formattedStatus")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formattedStatus(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formattedStatus((String) json.getString("formattedStatus"));
            }
        }
        // Boolean fields reject JSON null with IllegalArgumentException; fields already set above
        // stay written, since nothing here undoes them.
        if (json.has("isMandatory")) {
            if (json.isNull("isMandatory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMandatory' to null.");
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$isMandatory((boolean) json.getBoolean("isMandatory"));
            }
        }
        // Kept as text: a JSON number such as 5 arrives through getString as the text 5.
        if (json.has("noOfFields")) {
            if (json.isNull("noOfFields")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$noOfFields(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$noOfFields((String) json.getString("noOfFields"));
            }
        }
        // description follows the String rule.
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        // dispatchId follows the String rule.
        if (json.has("dispatchId")) {
            if (json.isNull("dispatchId")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$dispatchId(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$dispatchId((String) json.getString("dispatchId"));
            }
        }
        // stopId follows the String rule.
        if (json.has("stopId")) {
            if (json.isNull("stopId")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$stopId(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$stopId((String) json.getString("stopId"));
            }
        }
        // orderId follows the String rule.
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$orderId(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$orderId((String) json.getString("orderId"));
            }
        }
        // addressId follows the String rule.
        if (json.has("addressId")) {
            if (json.isNull("addressId")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$addressId(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$addressId((String) json.getString("addressId"));
            }
        }
        // dispatchNumber is read as text even when the JSON value is numeric.
        if (json.has("dispatchNumber")) {
            if (json.isNull("dispatchNumber")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$dispatchNumber(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$dispatchNumber((String) json.getString("dispatchNumber"));
            }
        }
        // Same null rejection as isMandatory; getBoolean also accepts the strings true and false
        // in org.json.
        if (json.has("isFormSubmitted")) {
            if (json.isNull("isFormSubmitted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFormSubmitted' to null.");
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$isFormSubmitted((boolean) json.getBoolean("isFormSubmitted"));
            }
        }
        // dispatchPeripheralActualId follows the String rule.
        if (json.has("dispatchPeripheralActualId")) {
            if (json.isNull("dispatchPeripheralActualId")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$dispatchPeripheralActualId(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$dispatchPeripheralActualId((String) json.getString("dispatchPeripheralActualId"));
            }
        }
        // stopName follows the String rule.
        if (json.has("stopName")) {
            if (json.isNull("stopName")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$stopName(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$stopName((String) json.getString("stopName"));
            }
        }
        // isParent rejects JSON null like the other booleans.
        if (json.has("isParent")) {
            if (json.isNull("isParent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isParent' to null.");
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$isParent((boolean) json.getBoolean("isParent"));
            }
        }
        // menuId follows the String rule.
        if (json.has("menuId")) {
            if (json.isNull("menuId")) {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$menuId(null);
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$menuId((String) json.getString("menuId"));
            }
        }
        // Last field; a JSON null here throws after all earlier fields have been written.
        if (json.has("isNewTemplateDesign")) {
            if (json.isNull("isNewTemplateDesign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNewTemplateDesign' to null.");
            } else {
                ((FormsDetailObjectRealmProxyInterface) obj).realmSet$isNewTemplateDesign((boolean) json.getBoolean("isNewTemplateDesign"));
            }
        }
        // Returns the managed proxy, either reused for an existing row or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged FormsDetailObject, then hands it to
     * copyToRealm. This path does not look up an existing row itself. Unknown names are skipped,
     * formsID must appear with a non-null value, and a null for any boolean throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static FormsDetailObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not a proxy; it collects values until copyToRealm persists them.
        FormsDetailObject obj = new FormsDetailObject();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("formsID")) {
                // The null token is consumed with skipValue before throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'formsID' to null.");
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formsID((int) reader.nextInt());
                }
                // Set only after a successful read, because a null key has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("wirelessFormId")) {
                // String fields: a JSON null is consumed and stored as null, any other token is
                // read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$wirelessFormId(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$wirelessFormId((String) reader.nextString());
                }
            } else if (name.equals("formName")) {
                // formName follows the same null or value rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formName(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formName((String) reader.nextString());
                }
            } else if (name.equals("formCode")) {
                // formCode follows the same rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formCode(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formCode((String) reader.nextString());
                }
            } else if (name.equals("formattedLastUpdatedOn")) {
                // formattedLastUpdatedOn is read as plain text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formattedLastUpdatedOn(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formattedLastUpdatedOn((String) reader.nextString());
                }
            } else if (name.equals("formattedStatus")) {
                // formattedStatus follows the same rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formattedStatus(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$formattedStatus((String) reader.nextString());
                }
            } else if (name.equals("isMandatory")) {
                // Boolean fields consume a null token and then throw; a non-null token is read
                // with nextBoolean, which fails on a string or number.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMandatory' to null.");
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$isMandatory((boolean) reader.nextBoolean());
                }
            } else if (name.equals("noOfFields")) {
                // noOfFields is read with nextString; Android's JsonReader also returns a number
                // token as its text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$noOfFields(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$noOfFields((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                // description follows the String rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("dispatchId")) {
                // dispatchId follows the String rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$dispatchId(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$dispatchId((String) reader.nextString());
                }
            } else if (name.equals("stopId")) {
                // stopId follows the String rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$stopId(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$stopId((String) reader.nextString());
                }
            } else if (name.equals("orderId")) {
                // orderId follows the String rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$orderId(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$orderId((String) reader.nextString());
                }
            } else if (name.equals("addressId")) {
                // addressId follows the String rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$addressId(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$addressId((String) reader.nextString());
                }
            } else if (name.equals("dispatchNumber")) {
                // dispatchNumber is read as text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$dispatchNumber(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$dispatchNumber((String) reader.nextString());
                }
            } else if (name.equals("isFormSubmitted")) {
                // isFormSubmitted rejects null like the other booleans.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFormSubmitted' to null.");
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$isFormSubmitted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("dispatchPeripheralActualId")) {
                // dispatchPeripheralActualId follows the String rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$dispatchPeripheralActualId(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$dispatchPeripheralActualId((String) reader.nextString());
                }
            } else if (name.equals("stopName")) {
                // stopName follows the String rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$stopName(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$stopName((String) reader.nextString());
                }
            } else if (name.equals("isParent")) {
                // isParent rejects null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isParent' to null.");
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$isParent((boolean) reader.nextBoolean());
                }
            } else if (name.equals("menuId")) {
                // menuId follows the String rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$menuId(null);
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$menuId((String) reader.nextString());
                }
            } else if (name.equals("isNewTemplateDesign")) {
                // isNewTemplateDesign rejects null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNewTemplateDesign' to null.");
                } else {
                    ((FormsDetailObjectRealmProxyInterface) obj).realmSet$isNewTemplateDesign((boolean) reader.nextBoolean());
                }
            } else {
                // Names not in the model are skipped whole, nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed even when the key is
        // missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'formsID'.");
        }
        // Persists the filled object; the local unmanaged instance is not itself turned into a
        // managed one.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed FormsDetailObject for object: the object itself when this Realm file
     * already holds it, the result cached earlier in the same operation, an existing row updated
     * from it when update is true and its formsID is found, or a new copy otherwise. A managed
     * object from a Realm on another thread throws IllegalArgumentException.
     */
    public static FormsDetailObject copyOrUpdate(Realm realm, FormsDetailObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread comparison comes first, so even a same-file object from another
                // thread throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives here and nothing is copied; a
                // managed object from a different file falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results made earlier in this operation, so a source met
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FormsDetailObject) cachedRealmObject;
        } else {
            FormsDetailObject realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(FormsDetailObject.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Lookup by primary key. Example: formsID 42 with a row keyed 42 reuses that row;
                // with no such row canUpdate becomes false and copy makes a new one.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((FormsDetailObjectRealmProxyInterface) object).realmGet$formsID());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Context set with the default flag false so construction does not
                        // overwrite the found row; cleared in finally even when construction
                        // throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FormsDetailObject.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.FormsDetailObjectRealmProxy();
                        // Cached before the fields are copied, the same order copy uses.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // Overwrites the found row's non-key fields with the source's values.
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's formsID, caches it against the source, then copies
     * the other 19 fields through the managed setters. formsID is not set again because it went in
     * when the row was created and realmSet$formsID throws on a managed object.
     */
    public static FormsDetailObject copy(Realm realm, FormsDetailObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FormsDetailObject) cachedRealmObject;
        } else {
            // Returns the managed proxy the setters below write through; the false flag and empty
            // exclude list are passed to createObjectInternal.
            FormsDetailObject realmObject = realm.createObjectInternal(FormsDetailObject.class, ((FormsDetailObjectRealmProxyInterface) newObject).realmGet$formsID(), false, Collections.<String>emptyList());
            // Cached before copying so a second encounter of newObject in this operation returns
            // this row instead of creating a duplicate key.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            FormsDetailObjectRealmProxyInterface realmObjectSource = (FormsDetailObjectRealmProxyInterface) newObject;
            FormsDetailObjectRealmProxyInterface realmObjectCopy = (FormsDetailObjectRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$wirelessFormId(realmObjectSource.realmGet$wirelessFormId());
            realmObjectCopy.realmSet$formName(realmObjectSource.realmGet$formName());
            realmObjectCopy.realmSet$formCode(realmObjectSource.realmGet$formCode());
            realmObjectCopy.realmSet$formattedLastUpdatedOn(realmObjectSource.realmGet$formattedLastUpdatedOn());
            realmObjectCopy.realmSet$formattedStatus(realmObjectSource.realmGet$formattedStatus());
            realmObjectCopy.realmSet$isMandatory(realmObjectSource.realmGet$isMandatory());
            realmObjectCopy.realmSet$noOfFields(realmObjectSource.realmGet$noOfFields());
            realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
            realmObjectCopy.realmSet$dispatchId(realmObjectSource.realmGet$dispatchId());
            realmObjectCopy.realmSet$stopId(realmObjectSource.realmGet$stopId());
            realmObjectCopy.realmSet$orderId(realmObjectSource.realmGet$orderId());
            realmObjectCopy.realmSet$addressId(realmObjectSource.realmGet$addressId());
            realmObjectCopy.realmSet$dispatchNumber(realmObjectSource.realmGet$dispatchNumber());
            realmObjectCopy.realmSet$isFormSubmitted(realmObjectSource.realmGet$isFormSubmitted());
            realmObjectCopy.realmSet$dispatchPeripheralActualId(realmObjectSource.realmGet$dispatchPeripheralActualId());
            realmObjectCopy.realmSet$stopName(realmObjectSource.realmGet$stopName());
            realmObjectCopy.realmSet$isParent(realmObjectSource.realmGet$isParent());
            realmObjectCopy.realmSet$menuId(realmObjectSource.realmGet$menuId());
            realmObjectCopy.realmSet$isNewTemplateDesign(realmObjectSource.realmGet$isNewTemplateDesign());
            return realmObject;
        }
    }

    /**
     * Writes object into a new row through native Table calls without creating a proxy and returns
     * its row index. An object already managed by this Realm file returns its own row index. A
     * formsID already in the table raises the duplicate-key exception and nothing is written. Only
     * non-null Strings are written, because the row has just been added.
     */
    public static long insert(Realm realm, FormsDetailObject object, Map<RealmModel,Long> cache) {
        // Same-file managed object: nothing is inserted, its existing row index is reported.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FormsDetailObject.class);
        // The native pointer lets every field write below use the static Table methods with a
        // column and row index.
        long tableNativePtr = table.getNativeTablePointer();
        FormsDetailObjectColumnInfo columnInfo = (FormsDetailObjectColumnInfo) realm.schema.getColumnInfo(FormsDetailObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The key boxed as an Object is what throwDuplicatePrimaryKeyException reports on a
        // duplicate.
        Object primaryKeyValue = ((FormsDetailObjectRealmProxyInterface) object).realmGet$formsID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$formsID());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already in place, so the writes below need only the
            // row index.
            rowIndex = table.addEmptyRowWithPrimaryKey(((FormsDetailObjectRealmProxyInterface)object).realmGet$formsID(), false);
        } else {
            // Duplicate key: no row is added and no field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source's row index in the caller's cache before the field writes.
        cache.put(object, rowIndex);
        String realmGet$wirelessFormId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$wirelessFormId();
        // Null Strings are skipped because a newly added row holds no earlier value to clear.
        if (realmGet$wirelessFormId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wirelessFormIdIndex, rowIndex, realmGet$wirelessFormId, false);
        }
        String realmGet$formName = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formName();
        if (realmGet$formName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formNameIndex, rowIndex, realmGet$formName, false);
        }
        String realmGet$formCode = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formCode();
        if (realmGet$formCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formCodeIndex, rowIndex, realmGet$formCode, false);
        }
        String realmGet$formattedLastUpdatedOn = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formattedLastUpdatedOn();
        if (realmGet$formattedLastUpdatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedOnIndex, rowIndex, realmGet$formattedLastUpdatedOn, false);
        }
        String realmGet$formattedStatus = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formattedStatus();
        if (realmGet$formattedStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedStatusIndex, rowIndex, realmGet$formattedStatus, false);
        }
        // Booleans are written unconditionally; a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isMandatory(), false);
        String realmGet$noOfFields = ((FormsDetailObjectRealmProxyInterface)object).realmGet$noOfFields();
        if (realmGet$noOfFields != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noOfFieldsIndex, rowIndex, realmGet$noOfFields, false);
        }
        String realmGet$description = ((FormsDetailObjectRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$dispatchId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$dispatchId();
        if (realmGet$dispatchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
        }
        String realmGet$stopId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$stopId();
        if (realmGet$stopId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopIdIndex, rowIndex, realmGet$stopId, false);
        }
        String realmGet$orderId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
        }
        String realmGet$addressId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$addressId();
        if (realmGet$addressId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIdIndex, rowIndex, realmGet$addressId, false);
        }
        String realmGet$dispatchNumber = ((FormsDetailObjectRealmProxyInterface)object).realmGet$dispatchNumber();
        if (realmGet$dispatchNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchNumberIndex, rowIndex, realmGet$dispatchNumber, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFormSubmittedIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isFormSubmitted(), false);
        String realmGet$dispatchPeripheralActualId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$dispatchPeripheralActualId();
        if (realmGet$dispatchPeripheralActualId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchPeripheralActualIdIndex, rowIndex, realmGet$dispatchPeripheralActualId, false);
        }
        String realmGet$stopName = ((FormsDetailObjectRealmProxyInterface)object).realmGet$stopName();
        if (realmGet$stopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopNameIndex, rowIndex, realmGet$stopName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isParent(), false);
        String realmGet$menuId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$menuId();
        if (realmGet$menuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuIdIndex, rowIndex, realmGet$menuId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewTemplateDesignIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isNewTemplateDesign(), false);
        // The returned index is the newly added row.
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, with the table pointer, column info and key
     * column resolved once for the whole iterator. Objects already in the cache are skipped, so a
     * repeated element is inserted once. A formsID already present, in the table or from an
     * earlier element, throws and ends the loop; rows added for earlier elements are not removed
     * here.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FormsDetailObject.class);
        long tableNativePtr = table.getNativeTablePointer();
        FormsDetailObjectColumnInfo columnInfo = (FormsDetailObjectColumnInfo) realm.schema.getColumnInfo(FormsDetailObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        FormsDetailObject object = null;
        // Each element is cast to FormsDetailObject, so another model type in the iterator raises
        // ClassCastException.
        while (objects.hasNext()) {
            object = (FormsDetailObject) objects.next();
            if(!cache.containsKey(object)) {
                // Same-file managed objects are recorded with their existing row index and
                // skipped.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formsID();
                if (primaryKeyValue != null) {
                    // Two distinct objects with the same formsID: the second finds the first's new
                    // row here and throws below.
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$formsID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((FormsDetailObjectRealmProxyInterface)object).realmGet$formsID(), false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before writing fields, so the same object appearing later in the iterator
                // is skipped.
                cache.put(object, rowIndex);
                String realmGet$wirelessFormId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$wirelessFormId();
                if (realmGet$wirelessFormId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wirelessFormIdIndex, rowIndex, realmGet$wirelessFormId, false);
                }
                String realmGet$formName = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formName();
                if (realmGet$formName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formNameIndex, rowIndex, realmGet$formName, false);
                }
                String realmGet$formCode = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formCode();
                if (realmGet$formCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formCodeIndex, rowIndex, realmGet$formCode, false);
                }
                String realmGet$formattedLastUpdatedOn = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formattedLastUpdatedOn();
                if (realmGet$formattedLastUpdatedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedOnIndex, rowIndex, realmGet$formattedLastUpdatedOn, false);
                }
                String realmGet$formattedStatus = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formattedStatus();
                if (realmGet$formattedStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedStatusIndex, rowIndex, realmGet$formattedStatus, false);
                }
                // Boolean written without a null check, as in the single insert.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isMandatory(), false);
                String realmGet$noOfFields = ((FormsDetailObjectRealmProxyInterface)object).realmGet$noOfFields();
                if (realmGet$noOfFields != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noOfFieldsIndex, rowIndex, realmGet$noOfFields, false);
                }
                String realmGet$description = ((FormsDetailObjectRealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$dispatchId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$dispatchId();
                if (realmGet$dispatchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
                }
                String realmGet$stopId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$stopId();
                if (realmGet$stopId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stopIdIndex, rowIndex, realmGet$stopId, false);
                }
                String realmGet$orderId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$orderId();
                if (realmGet$orderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
                }
                String realmGet$addressId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$addressId();
                if (realmGet$addressId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIdIndex, rowIndex, realmGet$addressId, false);
                }
                String realmGet$dispatchNumber = ((FormsDetailObjectRealmProxyInterface)object).realmGet$dispatchNumber();
                if (realmGet$dispatchNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchNumberIndex, rowIndex, realmGet$dispatchNumber, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFormSubmittedIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isFormSubmitted(), false);
                String realmGet$dispatchPeripheralActualId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$dispatchPeripheralActualId();
                if (realmGet$dispatchPeripheralActualId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchPeripheralActualIdIndex, rowIndex, realmGet$dispatchPeripheralActualId, false);
                }
                String realmGet$stopName = ((FormsDetailObjectRealmProxyInterface)object).realmGet$stopName();
                if (realmGet$stopName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stopNameIndex, rowIndex, realmGet$stopName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isParent(), false);
                String realmGet$menuId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$menuId();
                if (realmGet$menuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.menuIdIndex, rowIndex, realmGet$menuId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewTemplateDesignIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isNewTemplateDesign(), false);
            }
        }
    }

    /**
     * Like insert, but a formsID already present reuses that row instead of throwing, and every
     * field is written, nulls included, so the row ends up holding exactly the object's values.
     * Example: a stored formName with text and an object whose formName is null leaves the column
     * null afterwards.
     */
    public static long insertOrUpdate(Realm realm, FormsDetailObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FormsDetailObject.class);
        long tableNativePtr = table.getNativeTablePointer();
        FormsDetailObjectColumnInfo columnInfo = (FormsDetailObjectColumnInfo) realm.schema.getColumnInfo(FormsDetailObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((FormsDetailObjectRealmProxyInterface) object).realmGet$formsID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$formsID());
        }
        // Only a missing key adds a row; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((FormsDetailObjectRealmProxyInterface)object).realmGet$formsID(), false);
        }
        cache.put(object, rowIndex);
        String realmGet$wirelessFormId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$wirelessFormId();
        if (realmGet$wirelessFormId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wirelessFormIdIndex, rowIndex, realmGet$wirelessFormId, false);
        } else {
            // The explicit null write clears a value left in an existing row; insert can skip this
            // because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.wirelessFormIdIndex, rowIndex, false);
        }
        String realmGet$formName = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formName();
        if (realmGet$formName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formNameIndex, rowIndex, realmGet$formName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formNameIndex, rowIndex, false);
        }
        String realmGet$formCode = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formCode();
        if (realmGet$formCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formCodeIndex, rowIndex, realmGet$formCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formCodeIndex, rowIndex, false);
        }
        String realmGet$formattedLastUpdatedOn = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formattedLastUpdatedOn();
        if (realmGet$formattedLastUpdatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedOnIndex, rowIndex, realmGet$formattedLastUpdatedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formattedLastUpdatedOnIndex, rowIndex, false);
        }
        String realmGet$formattedStatus = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formattedStatus();
        if (realmGet$formattedStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formattedStatusIndex, rowIndex, realmGet$formattedStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formattedStatusIndex, rowIndex, false);
        }
        // Booleans overwrite the stored value unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isMandatory(), false);
        String realmGet$noOfFields = ((FormsDetailObjectRealmProxyInterface)object).realmGet$noOfFields();
        if (realmGet$noOfFields != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noOfFieldsIndex, rowIndex, realmGet$noOfFields, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noOfFieldsIndex, rowIndex, false);
        }
        String realmGet$description = ((FormsDetailObjectRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$dispatchId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$dispatchId();
        if (realmGet$dispatchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, false);
        }
        String realmGet$stopId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$stopId();
        if (realmGet$stopId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopIdIndex, rowIndex, realmGet$stopId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stopIdIndex, rowIndex, false);
        }
        String realmGet$orderId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex, false);
        }
        String realmGet$addressId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$addressId();
        if (realmGet$addressId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIdIndex, rowIndex, realmGet$addressId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIdIndex, rowIndex, false);
        }
        String realmGet$dispatchNumber = ((FormsDetailObjectRealmProxyInterface)object).realmGet$dispatchNumber();
        if (realmGet$dispatchNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchNumberIndex, rowIndex, realmGet$dispatchNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispatchNumberIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFormSubmittedIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isFormSubmitted(), false);
        String realmGet$dispatchPeripheralActualId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$dispatchPeripheralActualId();
        if (realmGet$dispatchPeripheralActualId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchPeripheralActualIdIndex, rowIndex, realmGet$dispatchPeripheralActualId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispatchPeripheralActualIdIndex, rowIndex, false);
        }
        String realmGet$stopName = ((FormsDetailObjectRealmProxyInterface)object).realmGet$stopName();
        if (realmGet$stopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stopNameIndex, rowIndex, realmGet$stopName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stopNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isParent(), false);
        String realmGet$menuId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$menuId();
        if (realmGet$menuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuIdIndex, rowIndex, realmGet$menuId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewTemplateDesignIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isNewTemplateDesign(), false);
        // Returns the reused or newly added row's index.
        return rowIndex;
    }

    /**
     * Batched insertOrUpdate: resolves table data once and applies the single-object steps to each
     * element not yet in the cache. Two different objects with the same formsID both land on one
     * row, and the later element's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FormsDetailObject.class);
        long tableNativePtr = table.getNativeTablePointer();
        FormsDetailObjectColumnInfo columnInfo = (FormsDetailObjectColumnInfo) realm.schema.getColumnInfo(FormsDetailObject.class);
        long pkColumnIndex = table.getPrimaryKey();
        FormsDetailObject object = null;
        while (objects.hasNext()) {
            object = (FormsDetailObject) objects.next();
            if(!cache.containsKey(object)) {
                // Same-file managed objects keep their row and are only recorded in the cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formsID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$formsID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row is added only when no row has this key.
                    rowIndex = table.addEmptyRowWithPrimaryKey(((FormsDetailObjectRealmProxyInterface)object).realmGet$formsID(), false);
                }
                // Cached before the writes, so a repeated element is not processed twice.
                cache.put(object, rowIndex);
                String realmGet$wirelessFormId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$wirelessFormId();
                if (realmGet$wirelessFormId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wirelessFormIdIndex, rowIndex, realmGet$wirelessFormId, false);
                } else {
                    // Null is written explicitly, clearing any value the matched row held.
                    Table.nativeSetNull(tableNativePtr, columnInfo.wirelessFormIdIndex, rowIndex, false);
                }
                String realmGet$formName = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formName();
                if (realmGet$formName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formNameIndex, rowIndex, realmGet$formName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formNameIndex, rowIndex, false);
                }
                String realmGet$formCode = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formCode();
                if (realmGet$formCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formCodeIndex, rowIndex, realmGet$formCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formCodeIndex, rowIndex, false);
                }
                String realmGet$formattedLastUpdatedOn = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formattedLastUpdatedOn();
                if (realmGet$formattedLastUpdatedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedLastUpdatedOnIndex, rowIndex, realmGet$formattedLastUpdatedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formattedLastUpdatedOnIndex, rowIndex, false);
                }
                String realmGet$formattedStatus = ((FormsDetailObjectRealmProxyInterface)object).realmGet$formattedStatus();
                if (realmGet$formattedStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formattedStatusIndex, rowIndex, realmGet$formattedStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formattedStatusIndex, rowIndex, false);
                }
                // Boolean overwrite, no null path.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isMandatory(), false);
                String realmGet$noOfFields = ((FormsDetailObjectRealmProxyInterface)object).realmGet$noOfFields();
                if (realmGet$noOfFields != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noOfFieldsIndex, rowIndex, realmGet$noOfFields, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noOfFieldsIndex, rowIndex, false);
                }
                String realmGet$description = ((FormsDetailObjectRealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$dispatchId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$dispatchId();
                if (realmGet$dispatchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, false);
                }
                String realmGet$stopId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$stopId();
                if (realmGet$stopId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stopIdIndex, rowIndex, realmGet$stopId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stopIdIndex, rowIndex, false);
                }
                String realmGet$orderId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$orderId();
                if (realmGet$orderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex, false);
                }
                String realmGet$addressId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$addressId();
                if (realmGet$addressId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIdIndex, rowIndex, realmGet$addressId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIdIndex, rowIndex, false);
                }
                String realmGet$dispatchNumber = ((FormsDetailObjectRealmProxyInterface)object).realmGet$dispatchNumber();
                if (realmGet$dispatchNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchNumberIndex, rowIndex, realmGet$dispatchNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dispatchNumberIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFormSubmittedIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isFormSubmitted(), false);
                String realmGet$dispatchPeripheralActualId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$dispatchPeripheralActualId();
                if (realmGet$dispatchPeripheralActualId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchPeripheralActualIdIndex, rowIndex, realmGet$dispatchPeripheralActualId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dispatchPeripheralActualIdIndex, rowIndex, false);
                }
                String realmGet$stopName = ((FormsDetailObjectRealmProxyInterface)object).realmGet$stopName();
                if (realmGet$stopName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stopNameIndex, rowIndex, realmGet$stopName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stopNameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isParent(), false);
                String realmGet$menuId = ((FormsDetailObjectRealmProxyInterface)object).realmGet$menuId();
                if (realmGet$menuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.menuIdIndex, rowIndex, realmGet$menuId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.menuIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewTemplateDesignIndex, rowIndex, ((FormsDetailObjectRealmProxyInterface)object).realmGet$isNewTemplateDesign(), false);
            }
        }
    }

    /**
     * Builds an unmanaged FormsDetailObject holding realmObject's values, using the cache so each
     * managed object maps to one copy. Returns null past maxDepth or for a null input. Example
     * with maxDepth 1: depth 2 returns null; an object cached at minDepth 1 and met again at depth
     * 0 is refilled and its minDepth lowered to 0, while meeting it at depth 1 returns the cached
     * copy unchanged.
     */
    public static FormsDetailObject createDetachedCopy(FormsDetailObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FormsDetailObject unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FormsDetailObject) cachedObject.object;
            }
            unmanagedObject = (FormsDetailObject) cachedObject.object;
            // Records the shallower depth so later visits at that depth or deeper return the copy
            // as is.
            cachedObject.minDepth = currentDepth;
        } else {
            // A new plain instance, registered in the cache before its fields are filled.
            unmanagedObject = new FormsDetailObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        FormsDetailObjectRealmProxyInterface unmanagedCopy = (FormsDetailObjectRealmProxyInterface) unmanagedObject;
        FormsDetailObjectRealmProxyInterface realmSource = (FormsDetailObjectRealmProxyInterface) realmObject;
        // The key is copied here, unlike in copy and update, which never set the key on a managed
        // row.
        unmanagedCopy.realmSet$formsID(realmSource.realmGet$formsID());
        unmanagedCopy.realmSet$wirelessFormId(realmSource.realmGet$wirelessFormId());
        unmanagedCopy.realmSet$formName(realmSource.realmGet$formName());
        unmanagedCopy.realmSet$formCode(realmSource.realmGet$formCode());
        unmanagedCopy.realmSet$formattedLastUpdatedOn(realmSource.realmGet$formattedLastUpdatedOn());
        unmanagedCopy.realmSet$formattedStatus(realmSource.realmGet$formattedStatus());
        unmanagedCopy.realmSet$isMandatory(realmSource.realmGet$isMandatory());
        unmanagedCopy.realmSet$noOfFields(realmSource.realmGet$noOfFields());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$dispatchId(realmSource.realmGet$dispatchId());
        unmanagedCopy.realmSet$stopId(realmSource.realmGet$stopId());
        unmanagedCopy.realmSet$orderId(realmSource.realmGet$orderId());
        unmanagedCopy.realmSet$addressId(realmSource.realmGet$addressId());
        unmanagedCopy.realmSet$dispatchNumber(realmSource.realmGet$dispatchNumber());
        unmanagedCopy.realmSet$isFormSubmitted(realmSource.realmGet$isFormSubmitted());
        unmanagedCopy.realmSet$dispatchPeripheralActualId(realmSource.realmGet$dispatchPeripheralActualId());
        unmanagedCopy.realmSet$stopName(realmSource.realmGet$stopName());
        unmanagedCopy.realmSet$isParent(realmSource.realmGet$isParent());
        unmanagedCopy.realmSet$menuId(realmSource.realmGet$menuId());
        unmanagedCopy.realmSet$isNewTemplateDesign(realmSource.realmGet$isNewTemplateDesign());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except formsID on the managed realmObject with newObject's values and
     * returns realmObject. The key is left alone because both already share it and
     * realmSet$formsID throws after construction.
     */
    static FormsDetailObject update(Realm realm, FormsDetailObject realmObject, FormsDetailObject newObject, Map<RealmModel, RealmObjectProxy> cache) {
        FormsDetailObjectRealmProxyInterface realmObjectTarget = (FormsDetailObjectRealmProxyInterface) realmObject;
        FormsDetailObjectRealmProxyInterface realmObjectSource = (FormsDetailObjectRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$wirelessFormId(realmObjectSource.realmGet$wirelessFormId());
        realmObjectTarget.realmSet$formName(realmObjectSource.realmGet$formName());
        realmObjectTarget.realmSet$formCode(realmObjectSource.realmGet$formCode());
        realmObjectTarget.realmSet$formattedLastUpdatedOn(realmObjectSource.realmGet$formattedLastUpdatedOn());
        realmObjectTarget.realmSet$formattedStatus(realmObjectSource.realmGet$formattedStatus());
        realmObjectTarget.realmSet$isMandatory(realmObjectSource.realmGet$isMandatory());
        realmObjectTarget.realmSet$noOfFields(realmObjectSource.realmGet$noOfFields());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$dispatchId(realmObjectSource.realmGet$dispatchId());
        realmObjectTarget.realmSet$stopId(realmObjectSource.realmGet$stopId());
        realmObjectTarget.realmSet$orderId(realmObjectSource.realmGet$orderId());
        realmObjectTarget.realmSet$addressId(realmObjectSource.realmGet$addressId());
        realmObjectTarget.realmSet$dispatchNumber(realmObjectSource.realmGet$dispatchNumber());
        realmObjectTarget.realmSet$isFormSubmitted(realmObjectSource.realmGet$isFormSubmitted());
        realmObjectTarget.realmSet$dispatchPeripheralActualId(realmObjectSource.realmGet$dispatchPeripheralActualId());
        realmObjectTarget.realmSet$stopName(realmObjectSource.realmGet$stopName());
        realmObjectTarget.realmSet$isParent(realmObjectSource.realmGet$isParent());
        realmObjectTarget.realmSet$menuId(realmObjectSource.realmGet$menuId());
        realmObjectTarget.realmSet$isNewTemplateDesign(realmObjectSource.realmGet$isNewTemplateDesign());
        return realmObject;
    }

    /**
     * Returns Invalid object for an object that RealmObject.isValid rejects, so the getters below,
     * each of which checks the Realm, are never called on it. Example: formsID 7 and
     * wirelessFormId null begin the text with FormsDetailObject =
     * [{formsID:7},{wirelessFormId:null}, followed by the other fields in schema order.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FormsDetailObject = [");
        stringBuilder.append("{formsID:");
        // An int key and the booleans are appended directly; they cannot be null.
        stringBuilder.append(realmGet$formsID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wirelessFormId:");
        // Each nullable String is read twice, once for the test and once for the append, and the
        // text null stands in for a null value.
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
        stringBuilder.append("{stopId:");
        stringBuilder.append(realmGet$stopId() != null ? realmGet$stopId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId() != null ? realmGet$orderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressId:");
        stringBuilder.append(realmGet$addressId() != null ? realmGet$addressId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispatchNumber:");
        stringBuilder.append(realmGet$dispatchNumber() != null ? realmGet$dispatchNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFormSubmitted:");
        stringBuilder.append(realmGet$isFormSubmitted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispatchPeripheralActualId:");
        stringBuilder.append(realmGet$dispatchPeripheralActualId() != null ? realmGet$dispatchPeripheralActualId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopName:");
        stringBuilder.append(realmGet$stopName() != null ? realmGet$stopName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isParent:");
        stringBuilder.append(realmGet$isParent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuId:");
        stringBuilder.append(realmGet$menuId() != null ? realmGet$menuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNewTemplateDesign:");
        stringBuilder.append(realmGet$isNewTemplateDesign());
        stringBuilder.append("}");
        // The closing bracket follows the last field with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes ProxyState so the static helpers can test which Realm and row an object belongs to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity comes from the Realm path, table name and row index rather than field values, so
     * two proxies for the same row hash alike. Example of the row part: index 5 contributes 5, and
     * index 2 to the 32nd plus 3 folds its high word 1 and low word 3 by xor into 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The usual 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both are this exact proxy class and share the Realm path, table name and row
     * index, the same three inputs hashCode uses, which keeps the two consistent. A plain
     * FormsDetailObject never equals a proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so no subclass instance compares equal.
        if (o == null || getClass() != o.getClass()) return false;

        FormsDetailObjectRealmProxy aFormsDetailObject = (FormsDetailObjectRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFormsDetailObject.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFormsDetailObject.proxyState.getRow$realm().getTable().getName();
        // Same null-safe rule for the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row index must match; both proxies then point at the same row of the same
        // table in the same file.
        if (proxyState.getRow$realm().getIndex() != aFormsDetailObject.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
