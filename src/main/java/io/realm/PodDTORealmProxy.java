/*
 * Backs the PodDTO model with rows of the native class_PodDTO table in a Realm database, so the
 * realmGet$/realmSet$ accessors read and write columns rather than Java fields. Schema work comes
 * first: createRealmObjectSchema and initTable describe or create the 20 columns, and
 * validateTable checks an existing table and returns the PodDTOColumnInfo whose indexes every
 * accessor uses. A proxy is built only after a caller sets BaseRealm.objectContext to a realm, row
 * and column info, and that caller clears it in finally afterwards. Static helpers move data
 * between JSON, unmanaged PodDTO objects and table rows by copy, update, native bulk insert or
 * detached copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telnovia.v2.realmdbmodels.PodDTO;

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
 * Each instance stands for one table row. Its identity is that row, so two proxies over the same
 * row are equal and proxies over different rows never are, whatever their field values. The class
 * extends PodDTO, so it can be handed out wherever the model type is expected. It implements
 * PodDTORealmProxyInterface, so the static helpers can call the realmGet$/realmSet$ accessors
 * through one cast on either a proxy or a plain PodDTO.
 */
public class PodDTORealmProxy extends PodDTO
        implements RealmObjectProxy, PodDTORealmProxyInterface {

    /**
     * Caches the column index of each PodDTO field within the native table, looked up by name once
     * so that accessors can address columns by number. The indexes follow the actual table layout,
     * so a table whose columns sit in another order still resolves correctly, as long as every
     * named column exists.
     */
    static final class PodDTOColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * One index per persisted field, named after it. Accessors and the insert helpers pass
         * these to the row and native table calls, so each must point at the column of the same
         * name.
         */
        public long companyIDIndex;
        public long podIDIndex;
        public long captureDateIndex;
        public long podDbIDIndex;
        public long dispatchIdIndex;
        public long dispatchStopIdIndex;
        public long pickflagIndex;
        public long headerIdIndex;
        public long headerDBIdIndex;
        public long signatureIndex;
        public long signatureTimeStampIndex;
        public long signeeFnameIndex;
        public long signeeMnameIndex;
        public long signeeLnameIndex;
        public long signeeRealtionIndex;
        public long signeeCommentIndex;
        public long syncFlagIndex;
        public long syncAvailabilityIndex;
        public long physicalpodIndex;
        public long podInOutIndex;

        /**
         * Resolves each of the 20 field names against the table with getValidColumnIndex. It
         * stores each result both in its named field and in a name-keyed map. The two copies must
         * agree, because accessors read the fields while name-based lookups read the map. The path
         * and the class name PodDTO are passed along with each lookup.
         */
        PodDTOColumnInfo(String path, Table table) {
            // An initial capacity of 20 rounds up to 32 buckets with a resize threshold of 24 at
            // the default load factor, so the 20 entries below fit without rehashing.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            // Each lookup is by column name, so the index reflects where the column sits in this
            // file's table rather than its place in FIELD_NAMES.
            this.companyIDIndex = getValidColumnIndex(path, table, "PodDTO", "companyID");
            indicesMap.put("companyID", this.companyIDIndex);

            // podID's index is later compared against the table's primary key column by
            // validateTable.
            this.podIDIndex = getValidColumnIndex(path, table, "PodDTO", "podID");
            indicesMap.put("podID", this.podIDIndex);

            this.captureDateIndex = getValidColumnIndex(path, table, "PodDTO", "captureDate");
            indicesMap.put("captureDate", this.captureDateIndex);

            this.podDbIDIndex = getValidColumnIndex(path, table, "PodDTO", "podDbID");
            indicesMap.put("podDbID", this.podDbIDIndex);

            this.dispatchIdIndex = getValidColumnIndex(path, table, "PodDTO", "dispatchId");
            indicesMap.put("dispatchId", this.dispatchIdIndex);

            this.dispatchStopIdIndex = getValidColumnIndex(path, table, "PodDTO", "dispatchStopId");
            indicesMap.put("dispatchStopId", this.dispatchStopIdIndex);

            this.pickflagIndex = getValidColumnIndex(path, table, "PodDTO", "pickflag");
            indicesMap.put("pickflag", this.pickflagIndex);

            this.headerIdIndex = getValidColumnIndex(path, table, "PodDTO", "headerId");
            indicesMap.put("headerId", this.headerIdIndex);

            this.headerDBIdIndex = getValidColumnIndex(path, table, "PodDTO", "headerDBId");
            indicesMap.put("headerDBId", this.headerDBIdIndex);

            this.signatureIndex = getValidColumnIndex(path, table, "PodDTO", "signature");
            indicesMap.put("signature", this.signatureIndex);

            this.signatureTimeStampIndex = getValidColumnIndex(path, table, "PodDTO", "signatureTimeStamp");
            indicesMap.put("signatureTimeStamp", this.signatureTimeStampIndex);

            this.signeeFnameIndex = getValidColumnIndex(path, table, "PodDTO", "signeeFname");
            indicesMap.put("signeeFname", this.signeeFnameIndex);

            this.signeeMnameIndex = getValidColumnIndex(path, table, "PodDTO", "signeeMname");
            indicesMap.put("signeeMname", this.signeeMnameIndex);

            this.signeeLnameIndex = getValidColumnIndex(path, table, "PodDTO", "signeeLname");
            indicesMap.put("signeeLname", this.signeeLnameIndex);

            this.signeeRealtionIndex = getValidColumnIndex(path, table, "PodDTO", "signeeRealtion");
            indicesMap.put("signeeRealtion", this.signeeRealtionIndex);

            this.signeeCommentIndex = getValidColumnIndex(path, table, "PodDTO", "signeeComment");
            indicesMap.put("signeeComment", this.signeeCommentIndex);

            this.syncFlagIndex = getValidColumnIndex(path, table, "PodDTO", "syncFlag");
            indicesMap.put("syncFlag", this.syncFlagIndex);

            this.syncAvailabilityIndex = getValidColumnIndex(path, table, "PodDTO", "syncAvailability");
            indicesMap.put("syncAvailability", this.syncAvailabilityIndex);

            this.physicalpodIndex = getValidColumnIndex(path, table, "PodDTO", "physicalpod");
            indicesMap.put("physicalpod", this.physicalpodIndex);

            this.podInOutIndex = getValidColumnIndex(path, table, "PodDTO", "podInOut");
            indicesMap.put("podInOut", this.podInOutIndex);

            // The map is handed to ColumnInfo only after all 20 entries are in, since it is a
            // local variable until this call.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index and the name map with those of another PodDTOColumnInfo. The
         * fields are changed in place, so every proxy holding this instance sees the new indexes
         * on its next access.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast is the first step, so info for a different model fails with
            // ClassCastException before any field has changed.
            final PodDTOColumnInfo otherInfo = (PodDTOColumnInfo) other;
            this.companyIDIndex = otherInfo.companyIDIndex;
            this.podIDIndex = otherInfo.podIDIndex;
            this.captureDateIndex = otherInfo.captureDateIndex;
            this.podDbIDIndex = otherInfo.podDbIDIndex;
            this.dispatchIdIndex = otherInfo.dispatchIdIndex;
            this.dispatchStopIdIndex = otherInfo.dispatchStopIdIndex;
            this.pickflagIndex = otherInfo.pickflagIndex;
            this.headerIdIndex = otherInfo.headerIdIndex;
            this.headerDBIdIndex = otherInfo.headerDBIdIndex;
            this.signatureIndex = otherInfo.signatureIndex;
            this.signatureTimeStampIndex = otherInfo.signatureTimeStampIndex;
            this.signeeFnameIndex = otherInfo.signeeFnameIndex;
            this.signeeMnameIndex = otherInfo.signeeMnameIndex;
            this.signeeLnameIndex = otherInfo.signeeLnameIndex;
            this.signeeRealtionIndex = otherInfo.signeeRealtionIndex;
            this.signeeCommentIndex = otherInfo.signeeCommentIndex;
            this.syncFlagIndex = otherInfo.syncFlagIndex;
            this.syncAvailabilityIndex = otherInfo.syncAvailabilityIndex;
            this.physicalpodIndex = otherInfo.physicalpodIndex;
            this.podInOutIndex = otherInfo.podInOutIndex;

            // The name map is replaced as well, so name-based lookups agree with the index fields
            // just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the ColumnInfo clone to this subtype, so callers reach the index fields without
         * a cast of their own.
         */
        @Override
        public final PodDTOColumnInfo clone() {
            return (PodDTOColumnInfo) super.clone();
        }

    }
    /**
     * Column indexes for the table that holds this proxy's row. They are set only by
     * injectObjectContext from the context's column info, and every accessor reads them.
     */
    private PodDTOColumnInfo columnInfo;
    /**
     * Links this object to its realm and row and records whether it is still under construction.
     * It is null until injectObjectContext runs, which is why each accessor checks it first.
     */
    private ProxyState<PodDTO> proxyState;
    /**
     * Names of the 20 persisted fields in schema order, exposed through getFieldNames. The static
     * list is wrapped unmodifiable, so callers cannot alter the shared copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here matches the column order used by initTable and createRealmObjectSchema.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("companyID");
        fieldNames.add("podID");
        fieldNames.add("captureDate");
        fieldNames.add("podDbID");
        fieldNames.add("dispatchId");
        fieldNames.add("dispatchStopId");
        fieldNames.add("pickflag");
        fieldNames.add("headerId");
        fieldNames.add("headerDBId");
        fieldNames.add("signature");
        fieldNames.add("signatureTimeStamp");
        fieldNames.add("signeeFname");
        fieldNames.add("signeeMname");
        fieldNames.add("signeeLname");
        fieldNames.add("signeeRealtion");
        fieldNames.add("signeeComment");
        fieldNames.add("syncFlag");
        fieldNames.add("syncAvailability");
        fieldNames.add("physicalpod");
        fieldNames.add("podInOut");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so proxies are made only inside io.realm, by code that has first filled
     * BaseRealm.objectContext. The PodDTO constructor runs before this body and may already call
     * an accessor, which injects the context. proxyState has no initializer, so that value
     * survives, and the null check keeps a second ProxyState from being built.
     */
    PodDTORealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Called once per proxy, after any accessor calls made by the PodDTO constructor. From
        // here on, every setter takes its normal write path instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field list from the
     * current object context into a new ProxyState. It reads the context as it stands, so it must
     * run between the caller's objectContext.set and objectContext.clear, as the constructor calls
     * in copyOrUpdate and createOrUpdateUsingJsonObject do.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this model's column info; info for another
        // model fails here with ClassCastException.
        this.columnInfo = (PodDTOColumnInfo) context.getColumnInfo();
        // ProxyState is typed to PodDTO.class and holds a back-reference to this proxy.
        this.proxyState = new ProxyState<PodDTO>(PodDTO.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable companyID column and returns null where the row holds null. checkIfValid
     * runs first, so the realm can reject the read before the row is touched if it is no longer
     * usable.
     */
    @SuppressWarnings("cast")
    public String realmGet$companyID() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIDIndex);
    }

    /**
     * While under construction, the value is written only when the context accepts default values.
     * Otherwise the value assigned by the PodDTO constructor is dropped, so it cannot overwrite
     * data already in the row. Accepted defaults go through the table with a final true argument,
     * marking them as default writes. Later writes go through the row after checkIfValid. Null
     * becomes a null cell, because companyID is nullable.
     */
    public void realmSet$companyID(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // isUnderConstruction stays true until the proxy constructor calls
        // setConstructionFinished, so this branch serves assignments made from inside the PodDTO
        // constructor.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Both the null write and the string write on this path pass true as the last
                // argument, which tags the value as a default rather than an explicit write.
                row.getTable().setNull(columnInfo.companyIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyIDIndex, row.getIndex(), value, true);
            return;
        }
        // Validity is checked only on the post-construction path; the construction path writes
        // without this check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction, writes go through the Row object, which already knows its own
            // index, instead of the table-level call that takes it explicitly.
            proxyState.getRow$realm().setNull(columnInfo.companyIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyIDIndex, value);
    }

    /**
     * podID is stored as an INTEGER column and read as a long, then narrowed to int by keeping the
     * low 32 bits; a stored 4294967297 would read back as 1. Every write of podID in this class
     * starts from an int, so values written here round-trip unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$podID() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.podIDIndex);
    }

    /**
     * The primary key is fixed when the row is created. A value assigned during construction is
     * therefore ignored without error, and any later call throws RealmException, even when the new
     * value equals the current one. checkIfValid runs before that exception, so an unusable realm
     * is reported first.
     */
    public void realmSet$podID(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            return; // Primary Key
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'podID' cannot be changed after object was created.");
    }

    /**
     * Reads captureDate, a nullable column that is also search-indexed; the index matters for
     * queries, not for this read.
     */
    @SuppressWarnings("cast")
    public String realmGet$captureDate() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.captureDateIndex);
    }

    /**
     * Follows the same two paths as realmSet$companyID. captureDate is nullable, so null clears
     * the cell on either path.
     */
    public void realmSet$captureDate(String value) {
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
                row.getTable().setNull(columnInfo.captureDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.captureDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.captureDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.captureDateIndex, value);
    }

    /**
     * Returns the podDbID string, which is a separate nullable column and not the podID primary
     * key.
     */
    @SuppressWarnings("cast")
    public String realmGet$podDbID() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.podDbIDIndex);
    }

    /**
     * Uses the same rules as the other nullable string setters: null becomes a null cell, and
     * during construction the value is kept only when default values are accepted.
     */
    public void realmSet$podDbID(String value) {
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
                row.getTable().setNull(columnInfo.podDbIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.podDbIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.podDbIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.podDbIDIndex, value);
    }

    /**
     * Reads the nullable dispatchId column through the row held in proxyState.
     */
    @SuppressWarnings("cast")
    public String realmGet$dispatchId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dispatchIdIndex);
    }

    /**
     * Writes dispatchId. Unlike dispatchStopId, this column has no search index, but the write
     * path is identical.
     */
    public void realmSet$dispatchId(String value) {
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
                row.getTable().setNull(columnInfo.dispatchIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dispatchIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dispatchIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dispatchIdIndex, value);
    }

    /**
     * Reads dispatchStopId, one of the four search-indexed columns that initTable creates.
     */
    @SuppressWarnings("cast")
    public String realmGet$dispatchStopId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dispatchStopIdIndex);
    }

    /**
     * Uses the same nullable write rules as companyID. The search index set up in initTable needs
     * no extra call from this setter.
     */
    public void realmSet$dispatchStopId(String value) {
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
                row.getTable().setNull(columnInfo.dispatchStopIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dispatchStopIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dispatchStopIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dispatchStopIdIndex, value);
    }

    /**
     * Reads pickflag as a plain nullable string; this class places no restriction on its content.
     */
    @SuppressWarnings("cast")
    public String realmGet$pickflag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pickflagIndex);
    }

    /**
     * Any string, including an empty one, is stored as given; only null takes the setNull path.
     */
    public void realmSet$pickflag(String value) {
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
                row.getTable().setNull(columnInfo.pickflagIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pickflagIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickflagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pickflagIndex, value);
    }

    /**
     * Reads headerId, which initTable indexes and validateTable requires to stay indexed.
     */
    @SuppressWarnings("cast")
    public String realmGet$headerId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerIdIndex);
    }

    /**
     * headerId is nullable and indexed; null here clears the cell rather than throwing.
     */
    public void realmSet$headerId(String value) {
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
                row.getTable().setNull(columnInfo.headerIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerIdIndex, value);
    }

    /**
     * Reads headerDBId, a nullable string kept apart from the indexed headerId column.
     */
    @SuppressWarnings("cast")
    public String realmGet$headerDBId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerDBIdIndex);
    }

    /**
     * Stores headerDBId under the usual nullable-string rules of companyID.
     */
    public void realmSet$headerDBId(String value) {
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
                row.getTable().setNull(columnInfo.headerDBIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerDBIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerDBIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerDBIdIndex, value);
    }

    /**
     * signature is created as a non-nullable column in initTable, and validateTable rejects a
     * nullable one, so this read returns the stored string.
     */
    @SuppressWarnings("cast")
    public String realmGet$signature() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signatureIndex);
    }

    /**
     * signature is a required column, so null throws IllegalArgumentException on both paths
     * instead of clearing the cell. During construction the throw comes only after the
     * default-value check. A null default from the PodDTO constructor is therefore silently
     * dropped when defaults are not accepted, and rejected when they are.
     */
    public void realmSet$signature(String value) {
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'signature' to null.");
            }
            row.getTable().setString(columnInfo.signatureIndex, row.getIndex(), value, true);
            return;
        }
        // On this path checkIfValid runs before the null check, so an unusable realm is reported
        // ahead of a null argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'signature' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.signatureIndex, value);
    }

    /**
     * Returns the timestamp as the stored text; this class does no parsing or format check on it.
     */
    @SuppressWarnings("cast")
    public String realmGet$signatureTimeStamp() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signatureTimeStampIndex);
    }

    /**
     * Required like signature: any non-null string is accepted, and null throws
     * IllegalArgumentException naming the field.
     */
    public void realmSet$signatureTimeStamp(String value) {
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'signatureTimeStamp' to null.");
            }
            row.getTable().setString(columnInfo.signatureTimeStampIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'signatureTimeStamp' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.signatureTimeStampIndex, value);
    }

    /**
     * Reads the required signeeFname column.
     */
    @SuppressWarnings("cast")
    public String realmGet$signeeFname() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signeeFnameIndex);
    }

    /**
     * Rejects null with IllegalArgumentException. An empty string is still a non-null value and is
     * stored.
     */
    public void realmSet$signeeFname(String value) {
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'signeeFname' to null.");
            }
            row.getTable().setString(columnInfo.signeeFnameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'signeeFname' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.signeeFnameIndex, value);
    }

    /**
     * Unlike the first-name and last-name columns, signeeMname is nullable, so null is a normal
     * result here.
     */
    @SuppressWarnings("cast")
    public String realmGet$signeeMname() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signeeMnameIndex);
    }

    /**
     * signeeMname is nullable, so null clears the cell, whereas realmSet$signeeFname and
     * realmSet$signeeLname throw on null.
     */
    public void realmSet$signeeMname(String value) {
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
                row.getTable().setNull(columnInfo.signeeMnameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.signeeMnameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signeeMnameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.signeeMnameIndex, value);
    }

    /**
     * Reads the required signeeLname column.
     */
    @SuppressWarnings("cast")
    public String realmGet$signeeLname() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signeeLnameIndex);
    }

    /**
     * This required column rejects null on both the construction path and the managed path, in the
     * same way as signeeFname.
     */
    public void realmSet$signeeLname(String value) {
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'signeeLname' to null.");
            }
            row.getTable().setString(columnInfo.signeeLnameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'signeeLname' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.signeeLnameIndex, value);
    }

    /**
     * Reads signeeRealtion. The column name, the field list, the schema property and the JSON key
     * all use this same spelling, so a rename has to change every one of them together.
     */
    @SuppressWarnings("cast")
    public String realmGet$signeeRealtion() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signeeRealtionIndex);
    }

    /**
     * signeeRealtion is required; null throws IllegalArgumentException on either path.
     */
    public void realmSet$signeeRealtion(String value) {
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'signeeRealtion' to null.");
            }
            row.getTable().setString(columnInfo.signeeRealtionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'signeeRealtion' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.signeeRealtionIndex, value);
    }

    /**
     * Reads the nullable signeeComment column.
     */
    @SuppressWarnings("cast")
    public String realmGet$signeeComment() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signeeCommentIndex);
    }

    /**
     * Null clears the comment cell; any string is stored unchanged.
     */
    public void realmSet$signeeComment(String value) {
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
                row.getTable().setNull(columnInfo.signeeCommentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.signeeCommentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signeeCommentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.signeeCommentIndex, value);
    }

    /**
     * Reads the required syncFlag column as a string; this class gives its values no meaning.
     */
    @SuppressWarnings("cast")
    public String realmGet$syncFlag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.syncFlagIndex);
    }

    /**
     * syncFlag is required, so null throws; code that clears this flag must write a string value
     * instead.
     */
    public void realmSet$syncFlag(String value) {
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncFlag' to null.");
            }
            row.getTable().setString(columnInfo.syncFlagIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'syncFlag' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.syncFlagIndex, value);
    }

    /**
     * Reads the required syncAvailability string.
     */
    @SuppressWarnings("cast")
    public String realmGet$syncAvailability() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.syncAvailabilityIndex);
    }

    /**
     * Follows the same required-field rules as syncFlag: null throws, and any string is stored.
     */
    public void realmSet$syncAvailability(String value) {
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncAvailability' to null.");
            }
            row.getTable().setString(columnInfo.syncAvailabilityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'syncAvailability' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.syncAvailabilityIndex, value);
    }

    /**
     * Reads the nullable physicalpod column.
     */
    @SuppressWarnings("cast")
    public String realmGet$physicalpod() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.physicalpodIndex);
    }

    /**
     * Nullable string setter: null is stored as a null cell, and during construction the value is
     * written only if defaults are accepted.
     */
    public void realmSet$physicalpod(String value) {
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
                row.getTable().setNull(columnInfo.physicalpodIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.physicalpodIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.physicalpodIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.physicalpodIndex, value);
    }

    /**
     * Reads podInOut, the last of the 20 columns, which is nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$podInOut() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.podInOutIndex);
    }

    /**
     * Nullable string setter following the companyID pattern.
     */
    public void realmSet$podInOut(String value) {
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
                row.getTable().setNull(columnInfo.podInOutIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.podInOutIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.podInOutIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.podInOutIndex, value);
    }

    /**
     * Registers the PodDTO class in a RealmSchema unless it is already there; an existing entry is
     * returned unchanged, and its properties are not compared. On each Property the three booleans
     * mark primary key, search index and required, and they mirror initTable. podID has all three.
     * captureDate, dispatchStopId and headerId are indexed. Seven strings are required.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("PodDTO")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("PodDTO");
            realmObjectSchema.add(new Property("companyID", RealmFieldType.STRING, false, false, false));
            // podID is the only Property flagged as primary key, and it is both indexed and
            // required.
            realmObjectSchema.add(new Property("podID", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("captureDate", RealmFieldType.STRING, false, true, false));
            realmObjectSchema.add(new Property("podDbID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dispatchId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dispatchStopId", RealmFieldType.STRING, false, true, false));
            realmObjectSchema.add(new Property("pickflag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("headerId", RealmFieldType.STRING, false, true, false));
            realmObjectSchema.add(new Property("headerDBId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("signature", RealmFieldType.STRING, false, false, true));
            realmObjectSchema.add(new Property("signatureTimeStamp", RealmFieldType.STRING, false, false, true));
            realmObjectSchema.add(new Property("signeeFname", RealmFieldType.STRING, false, false, true));
            realmObjectSchema.add(new Property("signeeMname", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("signeeLname", RealmFieldType.STRING, false, false, true));
            realmObjectSchema.add(new Property("signeeRealtion", RealmFieldType.STRING, false, false, true));
            realmObjectSchema.add(new Property("signeeComment", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("syncFlag", RealmFieldType.STRING, false, false, true));
            realmObjectSchema.add(new Property("syncAvailability", RealmFieldType.STRING, false, false, true));
            realmObjectSchema.add(new Property("physicalpod", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("podInOut", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("PodDTO");
    }

    /**
     * Creates the class_PodDTO table with its 20 columns on first use; otherwise it returns the
     * existing table without checking it, which is left to validateTable. The column order matches
     * FIELD_NAMES. The last argument of addColumn marks a column nullable: true for the twelve
     * optional strings, and false for podID and the seven required strings.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_PodDTO")) {
            Table table = sharedRealm.getTable("class_PodDTO");
            table.addColumn(RealmFieldType.STRING, "companyID", true);
            table.addColumn(RealmFieldType.INTEGER, "podID", false);
            table.addColumn(RealmFieldType.STRING, "captureDate", true);
            table.addColumn(RealmFieldType.STRING, "podDbID", true);
            table.addColumn(RealmFieldType.STRING, "dispatchId", true);
            table.addColumn(RealmFieldType.STRING, "dispatchStopId", true);
            table.addColumn(RealmFieldType.STRING, "pickflag", true);
            table.addColumn(RealmFieldType.STRING, "headerId", true);
            table.addColumn(RealmFieldType.STRING, "headerDBId", true);
            table.addColumn(RealmFieldType.STRING, "signature", false);
            table.addColumn(RealmFieldType.STRING, "signatureTimeStamp", false);
            table.addColumn(RealmFieldType.STRING, "signeeFname", false);
            table.addColumn(RealmFieldType.STRING, "signeeMname", true);
            table.addColumn(RealmFieldType.STRING, "signeeLname", false);
            table.addColumn(RealmFieldType.STRING, "signeeRealtion", false);
            table.addColumn(RealmFieldType.STRING, "signeeComment", true);
            table.addColumn(RealmFieldType.STRING, "syncFlag", false);
            table.addColumn(RealmFieldType.STRING, "syncAvailability", false);
            table.addColumn(RealmFieldType.STRING, "physicalpod", true);
            table.addColumn(RealmFieldType.STRING, "podInOut", true);
            // Search indexes go on podID, captureDate, dispatchStopId and headerId; validateTable
            // later fails if any of these four is missing.
            table.addSearchIndex(table.getColumnIndex("podID"));
            table.addSearchIndex(table.getColumnIndex("captureDate"));
            table.addSearchIndex(table.getColumnIndex("dispatchStopId"));
            table.addSearchIndex(table.getColumnIndex("headerId"));
            // Making podID the primary key is what copyOrUpdate, the insert helpers and the JSON
            // import rely on when they look rows up through table.getPrimaryKey().
            table.setPrimaryKey("podID");
            return table;
        }
        return sharedRealm.getTable("class_PodDTO");
    }

    /**
     * Checks that an existing class_PodDTO table matches this model and returns the column info
     * built from it. The first mismatch throws RealmMigrationNeededException carrying the realm
     * path. The checks run in a fixed order: table present, column count, primary key, then for
     * each field its presence, type, nullability and, for the four indexed fields, search index.
     * Only the first failure is reported.
     */
    public static PodDTOColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_PodDTO")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PodDTO' class is missing from the schema for this Realm.");
        }
        // The table is known to exist at this point, so getTable returns it rather than creating
        // one.
        Table table = sharedRealm.getTable("class_PodDTO");
        final long columnCount = table.getColumnCount();
        // Exactly 20 columns pass straight through. Fewer always fail. More are tolerated only
        // when allowExtraColumns is true, and are then just logged at debug level: 23 columns log
        // "expected 20 but was 23" and validation goes on with the named columns.
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // The %1$d placeholder is filled with columnCount.
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Maps every column name, extras included, to its type, so each field check below is a
        // lookup by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks, so the nullability and primary-key
        // tests can use resolved indexes.
        final PodDTOColumnInfo columnInfo = new PodDTOColumnInfo(sharedRealm.getPath(), table);

        // The table must declare a primary key, and it must be the podID column; a key on any
        // other column is reported with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'podID' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.podIDIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field podID");
            }
        }

        // Each nullable string field must exist, be STRING and be nullable. A non-nullable column
        // fails even though its type matches.
        if (!columnTypes.containsKey("companyID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'companyID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("companyID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'companyID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.companyIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'companyID' is required. Either set @Required to field 'companyID' or migrate using RealmObjectSchema.setNullable().");
        }

        // podID must exist as an INTEGER column.
        if (!columnTypes.containsKey("podID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'podID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("podID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'podID' in existing Realm file.");
        }
        // A nullable podID column is accepted only if it holds no null. Finding one raises
        // IllegalStateException rather than a migration exception, so a caller catching only
        // RealmMigrationNeededException will not catch it.
        if (table.isColumnNullable(columnInfo.podIDIndex) && table.findFirstNull(columnInfo.podIDIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'podID'. Either maintain the same type for primary key field 'podID', or remove the object with null value before migration.");
        }
        // podID must also keep its search index.
        if (!table.hasSearchIndex(table.getColumnIndex("podID"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'podID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("captureDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'captureDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("captureDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'captureDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.captureDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'captureDate' is required. Either set @Required to field 'captureDate' or migrate using RealmObjectSchema.setNullable().");
        }
        // captureDate is one of the indexed fields, so its index is checked after its nullability.
        if (!table.hasSearchIndex(table.getColumnIndex("captureDate"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'captureDate' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("podDbID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'podDbID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("podDbID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'podDbID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.podDbIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'podDbID' is required. Either set @Required to field 'podDbID' or migrate using RealmObjectSchema.setNullable().");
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

        if (!columnTypes.containsKey("dispatchStopId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dispatchStopId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dispatchStopId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dispatchStopId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dispatchStopIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dispatchStopId' is required. Either set @Required to field 'dispatchStopId' or migrate using RealmObjectSchema.setNullable().");
        }
        // dispatchStopId must keep the search index that initTable created.
        if (!table.hasSearchIndex(table.getColumnIndex("dispatchStopId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'dispatchStopId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("pickflag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pickflag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pickflag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pickflag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pickflagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pickflag' is required. Either set @Required to field 'pickflag' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("headerId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'headerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("headerId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'headerId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.headerIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'headerId' is required. Either set @Required to field 'headerId' or migrate using RealmObjectSchema.setNullable().");
        }
        // The headerId index check is the last index check; the remaining fields carry no index.
        if (!table.hasSearchIndex(table.getColumnIndex("headerId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'headerId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("headerDBId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'headerDBId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("headerDBId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'headerDBId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.headerDBIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'headerDBId' is required. Either set @Required to field 'headerDBId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("signature")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'signature' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("signature") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'signature' in existing Realm file.");
        }
        // For required fields the test is reversed: the column must not be nullable, which matches
        // the setters that throw on null.
        if (table.isColumnNullable(columnInfo.signatureIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'signature' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'signature' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("signatureTimeStamp")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'signatureTimeStamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("signatureTimeStamp") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'signatureTimeStamp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.signatureTimeStampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'signatureTimeStamp' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'signatureTimeStamp' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("signeeFname")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'signeeFname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("signeeFname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'signeeFname' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.signeeFnameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'signeeFname' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'signeeFname' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("signeeMname")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'signeeMname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("signeeMname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'signeeMname' in existing Realm file.");
        }
        // signeeMname sits between two required name fields but is checked as nullable.
        if (!table.isColumnNullable(columnInfo.signeeMnameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'signeeMname' is required. Either set @Required to field 'signeeMname' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("signeeLname")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'signeeLname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("signeeLname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'signeeLname' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.signeeLnameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'signeeLname' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'signeeLname' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("signeeRealtion")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'signeeRealtion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("signeeRealtion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'signeeRealtion' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.signeeRealtionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'signeeRealtion' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'signeeRealtion' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("signeeComment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'signeeComment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("signeeComment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'signeeComment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.signeeCommentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'signeeComment' is required. Either set @Required to field 'signeeComment' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("syncFlag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'syncFlag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("syncFlag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'syncFlag' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.syncFlagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'syncFlag' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'syncFlag' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("syncAvailability")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'syncAvailability' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("syncAvailability") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'syncAvailability' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.syncAvailabilityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'syncAvailability' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'syncAvailability' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("physicalpod")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'physicalpod' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("physicalpod") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'physicalpod' in existing Realm file.");
        }
        // physicalpod and podInOut close the list as nullable strings, with no index check.
        if (!table.isColumnNullable(columnInfo.physicalpodIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'physicalpod' is required. Either set @Required to field 'physicalpod' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("podInOut")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'podInOut' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("podInOut") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'podInOut' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.podInOutIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'podInOut' is required. Either set @Required to field 'podInOut' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all twenty fields have passed every check.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, so an attempt to add or remove a name throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the PodDTO row keyed by the JSON podID or, when update is true and that row exists,
     * reuses it. It then applies every other field present in the JSON. Absent keys leave a field
     * alone, so updating with {"podID":7,"syncFlag":"1"} changes only syncFlag on row 7. The
     * result is the managed proxy, not a detached copy.
     */
    @SuppressWarnings("cast")
    public static PodDTO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded on the JSON path, so the exclusion list passed to row creation is
        // always empty.
        final List<String> excludeFields = Collections.<String> emptyList();
        PodDTO obj = null;
        // When update is false the lookup is skipped, and a new row is requested for the podID.
        if (update) {
            Table table = realm.getTable(PodDTO.class);
            // The key column index comes from the table itself rather than from PodDTOColumnInfo.
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is missing, so a JSON object without podID skips
            // the lookup here and is rejected further down.
            if (!json.isNull("podID")) {
                // getLong reads the key as a long for the native lookup, while row creation below
                // uses getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("podID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the object context, so the context is set to the
                // found row just before construction and cleared in finally even if construction
                // throws. The false flag keeps values assigned by the PodDTO constructor from
                // overwriting the stored row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(PodDTO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.PodDTORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new row needs its key at creation. A JSON null podID is passed on as null, a value
            // is read with getInt, and a missing key throws IllegalArgumentException before any
            // row is made.
            if (json.has("podID")) {
                if (json.isNull("podID")) {
                    obj = (io.realm.PodDTORealmProxy) realm.createObjectInternal(PodDTO.class, null, true, excludeFields);
                } else {
                    // getInt yields an int, matching the int podID field.
                    obj = (io.realm.PodDTORealmProxy) realm.createObjectInternal(PodDTO.class, json.getInt("podID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'podID'.");
            }
        }
        // The interface cast works for both a looked-up proxy and a freshly created one, so every
        // field below goes through the managed setters and their null rules.
        final PodDTORealmProxyInterface objProxy = (PodDTORealmProxyInterface) obj;
        // Each field follows the same three-way rule. An absent key leaves the value as it is, an
        // explicit null calls the setter with null, and anything else is read with getString,
        // which turns a number such as 12 into "12".
        if (json.has("companyID")) {
            if (json.isNull("companyID")) {
                objProxy.realmSet$companyID(null);
            } else {
                objProxy.realmSet$companyID((String) json.getString("companyID"));
            }
        }
        // podID is not applied again in this sequence; it was fixed when the row was created or
        // found.
        if (json.has("captureDate")) {
            if (json.isNull("captureDate")) {
                objProxy.realmSet$captureDate(null);
            } else {
                objProxy.realmSet$captureDate((String) json.getString("captureDate"));
            }
        }
        if (json.has("podDbID")) {
            if (json.isNull("podDbID")) {
                objProxy.realmSet$podDbID(null);
            } else {
                objProxy.realmSet$podDbID((String) json.getString("podDbID"));
            }
        }
        if (json.has("dispatchId")) {
            if (json.isNull("dispatchId")) {
                objProxy.realmSet$dispatchId(null);
            } else {
                objProxy.realmSet$dispatchId((String) json.getString("dispatchId"));
            }
        }
        if (json.has("dispatchStopId")) {
            if (json.isNull("dispatchStopId")) {
                objProxy.realmSet$dispatchStopId(null);
            } else {
                objProxy.realmSet$dispatchStopId((String) json.getString("dispatchStopId"));
            }
        }
        if (json.has("pickflag")) {
            if (json.isNull("pickflag")) {
                objProxy.realmSet$pickflag(null);
            } else {
                objProxy.realmSet$pickflag((String) json.getString("pickflag"));
            }
        }
        if (json.has("headerId")) {
            if (json.isNull("headerId")) {
                objProxy.realmSet$headerId(null);
            } else {
                objProxy.realmSet$headerId((String) json.getString("headerId"));
            }
        }
        if (json.has("headerDBId")) {
            if (json.isNull("headerDBId")) {
                objProxy.realmSet$headerDBId(null);
            } else {
                objProxy.realmSet$headerDBId((String) json.getString("headerDBId"));
            }
        }
        // signature is required, so an explicit JSON null makes realmSet$signature throw
        // IllegalArgumentException part way through, after the earlier fields have already been
        // written to the row.
        if (json.has("signature")) {
            if (json.isNull("signature")) {
                objProxy.realmSet$signature(null);
            } else {
                objProxy.realmSet$signature((String) json.getString("signature"));
            }
        }
        if (json.has("signatureTimeStamp")) {
            if (json.isNull("signatureTimeStamp")) {
                objProxy.realmSet$signatureTimeStamp(null);
            } else {
                objProxy.realmSet$signatureTimeStamp((String) json.getString("signatureTimeStamp"));
            }
        }
        if (json.has("signeeFname")) {
            if (json.isNull("signeeFname")) {
                objProxy.realmSet$signeeFname(null);
            } else {
                objProxy.realmSet$signeeFname((String) json.getString("signeeFname"));
            }
        }
        if (json.has("signeeMname")) {
            if (json.isNull("signeeMname")) {
                objProxy.realmSet$signeeMname(null);
            } else {
                objProxy.realmSet$signeeMname((String) json.getString("signeeMname"));
            }
        }
        if (json.has("signeeLname")) {
            if (json.isNull("signeeLname")) {
                objProxy.realmSet$signeeLname(null);
            } else {
                objProxy.realmSet$signeeLname((String) json.getString("signeeLname"));
            }
        }
        if (json.has("signeeRealtion")) {
            if (json.isNull("signeeRealtion")) {
                objProxy.realmSet$signeeRealtion(null);
            } else {
                objProxy.realmSet$signeeRealtion((String) json.getString("signeeRealtion"));
            }
        }
        if (json.has("signeeComment")) {
            if (json.isNull("signeeComment")) {
                objProxy.realmSet$signeeComment(null);
            } else {
                objProxy.realmSet$signeeComment((String) json.getString("signeeComment"));
            }
        }
        if (json.has("syncFlag")) {
            if (json.isNull("syncFlag")) {
                objProxy.realmSet$syncFlag(null);
            } else {
                objProxy.realmSet$syncFlag((String) json.getString("syncFlag"));
            }
        }
        if (json.has("syncAvailability")) {
            if (json.isNull("syncAvailability")) {
                objProxy.realmSet$syncAvailability(null);
            } else {
                objProxy.realmSet$syncAvailability((String) json.getString("syncAvailability"));
            }
        }
        if (json.has("physicalpod")) {
            if (json.isNull("physicalpod")) {
                objProxy.realmSet$physicalpod(null);
            } else {
                objProxy.realmSet$physicalpod((String) json.getString("physicalpod"));
            }
        }
        if (json.has("podInOut")) {
            if (json.isNull("podInOut")) {
                objProxy.realmSet$podInOut(null);
            } else {
                objProxy.realmSet$podInOut((String) json.getString("podInOut"));
            }
        }
        // The returned object is the managed proxy over the created or found row.
        return obj;
    }

    /**
     * Reads one JSON object, token by token, into a new unmanaged PodDTO; the row is created only
     * by copyToRealm after the closing brace. Unknown names are skipped with skipValue. A repeated
     * name calls the setter again, so the later value replaces the earlier one.
     */
    @SuppressWarnings("cast")
    public static PodDTO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is a plain PodDTO, not a proxy, so the proxy setters' null checks are not
        // applied while the stream is read.
        PodDTO obj = new PodDTO();
        final PodDTORealmProxyInterface objProxy = (PodDTORealmProxyInterface) obj;
        // Tracks whether podID was seen at all, because the key must be present even though its
        // value is read inside the loop.
        boolean hasPodID = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("companyID")) {
                // A JSON null must be consumed with skipValue first; otherwise the reader would
                // still be positioned on it when the next name is requested.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$companyID(null);
                } else {
                    // nextString also accepts a number token and returns its text, so 12 is stored
                    // as "12".
                    objProxy.realmSet$companyID((String) reader.nextString());
                }
            } else if (name.equals("podID")) {
                // podID may not be null: the null token is consumed and IllegalArgumentException
                // is thrown, abandoning the object before copyToRealm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'podID' to null.");
                } else {
                    // nextInt reads the number as an int; a value that is not a whole number in
                    // int range makes the reader throw instead.
                    objProxy.realmSet$podID((int) reader.nextInt());
                }
                // hasPodID is set only after a successful non-null read, because the null branch
                // throws first.
                hasPodID = true;
            } else if (name.equals("captureDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$captureDate(null);
                } else {
                    objProxy.realmSet$captureDate((String) reader.nextString());
                }
            } else if (name.equals("podDbID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$podDbID(null);
                } else {
                    objProxy.realmSet$podDbID((String) reader.nextString());
                }
            } else if (name.equals("dispatchId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dispatchId(null);
                } else {
                    objProxy.realmSet$dispatchId((String) reader.nextString());
                }
            } else if (name.equals("dispatchStopId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dispatchStopId(null);
                } else {
                    objProxy.realmSet$dispatchStopId((String) reader.nextString());
                }
            } else if (name.equals("pickflag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pickflag(null);
                } else {
                    objProxy.realmSet$pickflag((String) reader.nextString());
                }
            } else if (name.equals("headerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$headerId(null);
                } else {
                    objProxy.realmSet$headerId((String) reader.nextString());
                }
            } else if (name.equals("headerDBId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$headerDBId(null);
                } else {
                    objProxy.realmSet$headerDBId((String) reader.nextString());
                }
            } else if (name.equals("signature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$signature(null);
                } else {
                    objProxy.realmSet$signature((String) reader.nextString());
                }
            } else if (name.equals("signatureTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$signatureTimeStamp(null);
                } else {
                    objProxy.realmSet$signatureTimeStamp((String) reader.nextString());
                }
            } else if (name.equals("signeeFname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$signeeFname(null);
                } else {
                    objProxy.realmSet$signeeFname((String) reader.nextString());
                }
            } else if (name.equals("signeeMname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$signeeMname(null);
                } else {
                    objProxy.realmSet$signeeMname((String) reader.nextString());
                }
            } else if (name.equals("signeeLname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$signeeLname(null);
                } else {
                    objProxy.realmSet$signeeLname((String) reader.nextString());
                }
            } else if (name.equals("signeeRealtion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$signeeRealtion(null);
                } else {
                    objProxy.realmSet$signeeRealtion((String) reader.nextString());
                }
            } else if (name.equals("signeeComment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$signeeComment(null);
                } else {
                    objProxy.realmSet$signeeComment((String) reader.nextString());
                }
            } else if (name.equals("syncFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$syncFlag(null);
                } else {
                    objProxy.realmSet$syncFlag((String) reader.nextString());
                }
            } else if (name.equals("syncAvailability")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$syncAvailability(null);
                } else {
                    objProxy.realmSet$syncAvailability((String) reader.nextString());
                }
            } else if (name.equals("physicalpod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$physicalpod(null);
                } else {
                    objProxy.realmSet$physicalpod((String) reader.nextString());
                }
            } else if (name.equals("podInOut")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$podInOut(null);
                } else {
                    objProxy.realmSet$podInOut((String) reader.nextString());
                }
            } else {
                // Names outside the model are skipped along with their whole value, nested objects
                // and arrays included.
                reader.skipValue();
            }
        }
        // endObject requires the reader to be at the closing brace, which holds once the loop has
        // drained all names.
        reader.endObject();
        // The podID check comes after the whole object has been read, so a missing key is noticed
        // only at the end.
        if (!hasPodID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'podID'.");
        }
        // copyToRealm turns the unmanaged object into a managed row, and the value returned is
        // that managed object rather than obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed PodDTO for the given object by one of four routes: reusing it, reusing a
     * proxy already produced in this operation, updating the row with the same podID, or creating
     * a new row. The cache maps source objects to their managed result, so an object reached twice
     * in one call tree is copied once.
     */
    public static PodDTO copyOrUpdate(Realm realm, PodDTO object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects managed by a realm on another thread are refused before anything else. An
        // unmanaged PodDTO is not a RealmObjectProxy, so it passes this check and the next one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at the same file path is returned as it is, with no
        // copy and no update even when update is true.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lookup comes after the realm checks and before any table work.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PodDTO) cachedRealmObject;
        }

        PodDTO realmObject = null;
        boolean canUpdate = update;
        // An update is attempted only if the realm already has a row with this podID; otherwise
        // canUpdate drops to false and the object is copied into a new row. For example, update
        // true with podID 7 and no row 7 goes to copy.
        if (canUpdate) {
            Table table = realm.getTable(PodDTO.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The source's podID is read through the interface, so this works both for unmanaged
            // objects and for proxies from another realm file.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((PodDTORealmProxyInterface) object).realmGet$podID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(PodDTO.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.PodDTORealmProxy();
                    // The new proxy is cached before update runs, so repeated references to the
                    // same source object resolve to this proxy.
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

    /**
     * Creates a new row keyed by the source's podID and copies the other 19 fields into it through
     * the managed setters. The row is cached before its fields are written, so later lookups in
     * the same operation find it. A null in any of the seven required fields makes that field's
     * setter throw after the row already exists.
     */
    public static PodDTO copy(Realm realm, PodDTO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PodDTO) cachedRealmObject;
        }
        // The key goes in at creation, because podID cannot be set on the proxy afterwards.
        PodDTO realmObject = realm.createObjectInternal(PodDTO.class, ((PodDTORealmProxyInterface) newObject).realmGet$podID(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // The source may be unmanaged or a proxy from another realm file; either way, reads go
        // through its own accessors.
        PodDTORealmProxyInterface realmObjectSource = (PodDTORealmProxyInterface) newObject;
        PodDTORealmProxyInterface realmObjectCopy = (PodDTORealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$companyID(realmObjectSource.realmGet$companyID());
        realmObjectCopy.realmSet$captureDate(realmObjectSource.realmGet$captureDate());
        realmObjectCopy.realmSet$podDbID(realmObjectSource.realmGet$podDbID());
        realmObjectCopy.realmSet$dispatchId(realmObjectSource.realmGet$dispatchId());
        realmObjectCopy.realmSet$dispatchStopId(realmObjectSource.realmGet$dispatchStopId());
        realmObjectCopy.realmSet$pickflag(realmObjectSource.realmGet$pickflag());
        realmObjectCopy.realmSet$headerId(realmObjectSource.realmGet$headerId());
        realmObjectCopy.realmSet$headerDBId(realmObjectSource.realmGet$headerDBId());
        realmObjectCopy.realmSet$signature(realmObjectSource.realmGet$signature());
        realmObjectCopy.realmSet$signatureTimeStamp(realmObjectSource.realmGet$signatureTimeStamp());
        realmObjectCopy.realmSet$signeeFname(realmObjectSource.realmGet$signeeFname());
        realmObjectCopy.realmSet$signeeMname(realmObjectSource.realmGet$signeeMname());
        realmObjectCopy.realmSet$signeeLname(realmObjectSource.realmGet$signeeLname());
        realmObjectCopy.realmSet$signeeRealtion(realmObjectSource.realmGet$signeeRealtion());
        realmObjectCopy.realmSet$signeeComment(realmObjectSource.realmGet$signeeComment());
        realmObjectCopy.realmSet$syncFlag(realmObjectSource.realmGet$syncFlag());
        realmObjectCopy.realmSet$syncAvailability(realmObjectSource.realmGet$syncAvailability());
        realmObjectCopy.realmSet$physicalpod(realmObjectSource.realmGet$physicalpod());
        realmObjectCopy.realmSet$podInOut(realmObjectSource.realmGet$podInOut());
        return realmObject;
    }

    /**
     * Adds the object as a new row and returns the row index without creating a proxy; values are
     * written straight to the native table through tableNativePtr. Null string fields are skipped,
     * so those cells keep whatever the new row starts with. An existing row with the same podID is
     * reported through Table.throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, PodDTO object, Map<RealmModel, Long> cache) {
        // A proxy already in this realm file is not inserted again; its current row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PodDTO.class);
        // The native pointer lets the column writes below go through Table's static native setters
        // instead of Row objects.
        long tableNativePtr = table.getNativeTablePointer();
        // Column indexes come from the realm's schema for PodDTO, which must already hold a
        // PodDTOColumnInfo for the cast to succeed.
        PodDTOColumnInfo columnInfo = (PodDTOColumnInfo) realm.schema.getColumnInfo(PodDTO.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The int key is boxed to Object so that it can be handed to the duplicate-key exception.
        Object primaryKeyValue = ((PodDTORealmProxyInterface) object).realmGet$podID();
        if (primaryKeyValue != null) {
            // Looks the key up with the native integer search on the primary key column.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PodDTORealmProxyInterface) object).realmGet$podID());
        }
        if (rowIndex == Table.NO_MATCH) {
            // addEmptyRowWithPrimaryKey creates the row with only the key set; the writes below
            // fill in the rest.
            rowIndex = table.addEmptyRowWithPrimaryKey(((PodDTORealmProxyInterface) object).realmGet$podID(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records object-to-row so that callers can resolve references to this object
        // without inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$companyID = ((PodDTORealmProxyInterface)object).realmGet$companyID();
        if (realmGet$companyID != null) {
            // The final false marks this as an ordinary write, unlike the true flag used for
            // constructor defaults in the proxy setters.
            Table.nativeSetString(tableNativePtr, columnInfo.companyIDIndex, rowIndex, realmGet$companyID, false);
        }
        String realmGet$captureDate = ((PodDTORealmProxyInterface)object).realmGet$captureDate();
        if (realmGet$captureDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captureDateIndex, rowIndex, realmGet$captureDate, false);
        }
        String realmGet$podDbID = ((PodDTORealmProxyInterface)object).realmGet$podDbID();
        if (realmGet$podDbID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.podDbIDIndex, rowIndex, realmGet$podDbID, false);
        }
        String realmGet$dispatchId = ((PodDTORealmProxyInterface)object).realmGet$dispatchId();
        if (realmGet$dispatchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
        }
        String realmGet$dispatchStopId = ((PodDTORealmProxyInterface)object).realmGet$dispatchStopId();
        if (realmGet$dispatchStopId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchStopIdIndex, rowIndex, realmGet$dispatchStopId, false);
        }
        String realmGet$pickflag = ((PodDTORealmProxyInterface)object).realmGet$pickflag();
        if (realmGet$pickflag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickflagIndex, rowIndex, realmGet$pickflag, false);
        }
        String realmGet$headerId = ((PodDTORealmProxyInterface)object).realmGet$headerId();
        if (realmGet$headerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIdIndex, rowIndex, realmGet$headerId, false);
        }
        String realmGet$headerDBId = ((PodDTORealmProxyInterface)object).realmGet$headerDBId();
        if (realmGet$headerDBId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerDBIdIndex, rowIndex, realmGet$headerDBId, false);
        }
        String realmGet$signature = ((PodDTORealmProxyInterface)object).realmGet$signature();
        if (realmGet$signature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, realmGet$signature, false);
        }
        String realmGet$signatureTimeStamp = ((PodDTORealmProxyInterface)object).realmGet$signatureTimeStamp();
        if (realmGet$signatureTimeStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureTimeStampIndex, rowIndex, realmGet$signatureTimeStamp, false);
        }
        String realmGet$signeeFname = ((PodDTORealmProxyInterface)object).realmGet$signeeFname();
        if (realmGet$signeeFname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signeeFnameIndex, rowIndex, realmGet$signeeFname, false);
        }
        String realmGet$signeeMname = ((PodDTORealmProxyInterface)object).realmGet$signeeMname();
        if (realmGet$signeeMname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signeeMnameIndex, rowIndex, realmGet$signeeMname, false);
        }
        String realmGet$signeeLname = ((PodDTORealmProxyInterface)object).realmGet$signeeLname();
        if (realmGet$signeeLname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signeeLnameIndex, rowIndex, realmGet$signeeLname, false);
        }
        String realmGet$signeeRealtion = ((PodDTORealmProxyInterface)object).realmGet$signeeRealtion();
        if (realmGet$signeeRealtion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signeeRealtionIndex, rowIndex, realmGet$signeeRealtion, false);
        }
        String realmGet$signeeComment = ((PodDTORealmProxyInterface)object).realmGet$signeeComment();
        if (realmGet$signeeComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signeeCommentIndex, rowIndex, realmGet$signeeComment, false);
        }
        String realmGet$syncFlag = ((PodDTORealmProxyInterface)object).realmGet$syncFlag();
        if (realmGet$syncFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncFlagIndex, rowIndex, realmGet$syncFlag, false);
        }
        String realmGet$syncAvailability = ((PodDTORealmProxyInterface)object).realmGet$syncAvailability();
        if (realmGet$syncAvailability != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncAvailabilityIndex, rowIndex, realmGet$syncAvailability, false);
        }
        String realmGet$physicalpod = ((PodDTORealmProxyInterface)object).realmGet$physicalpod();
        if (realmGet$physicalpod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.physicalpodIndex, rowIndex, realmGet$physicalpod, false);
        }
        String realmGet$podInOut = ((PodDTORealmProxyInterface)object).realmGet$podInOut();
        if (realmGet$podInOut != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.podInOutIndex, rowIndex, realmGet$podInOut, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and key column are fetched once,
     * and then each object is handled like the single-object insert. Objects already in the cache
     * are skipped, so an instance listed twice is inserted once. Two distinct objects with the
     * same podID make the second fail the duplicate-key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PodDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        PodDTOColumnInfo columnInfo = (PodDTOColumnInfo) realm.schema.getColumnInfo(PodDTO.class);
        long pkColumnIndex = table.getPrimaryKey();
        PodDTO object = null;
        while (objects.hasNext()) {
            object = (PodDTO) objects.next();
            if (!cache.containsKey(object)) {
                // Proxies from this realm are recorded with their existing row and skipped;
                // continue jumps past all the column writes.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((PodDTORealmProxyInterface) object).realmGet$podID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PodDTORealmProxyInterface) object).realmGet$podID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((PodDTORealmProxyInterface) object).realmGet$podID(), false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$companyID = ((PodDTORealmProxyInterface)object).realmGet$companyID();
                if (realmGet$companyID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIDIndex, rowIndex, realmGet$companyID, false);
                }
                String realmGet$captureDate = ((PodDTORealmProxyInterface)object).realmGet$captureDate();
                if (realmGet$captureDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.captureDateIndex, rowIndex, realmGet$captureDate, false);
                }
                String realmGet$podDbID = ((PodDTORealmProxyInterface)object).realmGet$podDbID();
                if (realmGet$podDbID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.podDbIDIndex, rowIndex, realmGet$podDbID, false);
                }
                String realmGet$dispatchId = ((PodDTORealmProxyInterface)object).realmGet$dispatchId();
                if (realmGet$dispatchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
                }
                String realmGet$dispatchStopId = ((PodDTORealmProxyInterface)object).realmGet$dispatchStopId();
                if (realmGet$dispatchStopId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchStopIdIndex, rowIndex, realmGet$dispatchStopId, false);
                }
                String realmGet$pickflag = ((PodDTORealmProxyInterface)object).realmGet$pickflag();
                if (realmGet$pickflag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickflagIndex, rowIndex, realmGet$pickflag, false);
                }
                String realmGet$headerId = ((PodDTORealmProxyInterface)object).realmGet$headerId();
                if (realmGet$headerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIdIndex, rowIndex, realmGet$headerId, false);
                }
                String realmGet$headerDBId = ((PodDTORealmProxyInterface)object).realmGet$headerDBId();
                if (realmGet$headerDBId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerDBIdIndex, rowIndex, realmGet$headerDBId, false);
                }
                String realmGet$signature = ((PodDTORealmProxyInterface)object).realmGet$signature();
                if (realmGet$signature != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, realmGet$signature, false);
                }
                String realmGet$signatureTimeStamp = ((PodDTORealmProxyInterface)object).realmGet$signatureTimeStamp();
                if (realmGet$signatureTimeStamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signatureTimeStampIndex, rowIndex, realmGet$signatureTimeStamp, false);
                }
                String realmGet$signeeFname = ((PodDTORealmProxyInterface)object).realmGet$signeeFname();
                if (realmGet$signeeFname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signeeFnameIndex, rowIndex, realmGet$signeeFname, false);
                }
                String realmGet$signeeMname = ((PodDTORealmProxyInterface)object).realmGet$signeeMname();
                if (realmGet$signeeMname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signeeMnameIndex, rowIndex, realmGet$signeeMname, false);
                }
                String realmGet$signeeLname = ((PodDTORealmProxyInterface)object).realmGet$signeeLname();
                if (realmGet$signeeLname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signeeLnameIndex, rowIndex, realmGet$signeeLname, false);
                }
                String realmGet$signeeRealtion = ((PodDTORealmProxyInterface)object).realmGet$signeeRealtion();
                if (realmGet$signeeRealtion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signeeRealtionIndex, rowIndex, realmGet$signeeRealtion, false);
                }
                String realmGet$signeeComment = ((PodDTORealmProxyInterface)object).realmGet$signeeComment();
                if (realmGet$signeeComment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signeeCommentIndex, rowIndex, realmGet$signeeComment, false);
                }
                String realmGet$syncFlag = ((PodDTORealmProxyInterface)object).realmGet$syncFlag();
                if (realmGet$syncFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syncFlagIndex, rowIndex, realmGet$syncFlag, false);
                }
                String realmGet$syncAvailability = ((PodDTORealmProxyInterface)object).realmGet$syncAvailability();
                if (realmGet$syncAvailability != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syncAvailabilityIndex, rowIndex, realmGet$syncAvailability, false);
                }
                String realmGet$physicalpod = ((PodDTORealmProxyInterface)object).realmGet$physicalpod();
                if (realmGet$physicalpod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.physicalpodIndex, rowIndex, realmGet$physicalpod, false);
                }
                String realmGet$podInOut = ((PodDTORealmProxyInterface)object).realmGet$podInOut();
                if (realmGet$podInOut != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.podInOutIndex, rowIndex, realmGet$podInOut, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same podID is reused instead of being
     * reported as a duplicate, and every column is written, with a null field becoming a null
     * cell. For example, if row 7 holds signeeMname "Ann" and the object's signeeMname is null,
     * the cell is null after this call, whereas insert skips null fields on a fresh row.
     */
    public static long insertOrUpdate(Realm realm, PodDTO object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The same lookups as insert are made per call, so the caller need prepare nothing besides
        // the cache.
        Table table = realm.getTable(PodDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        PodDTOColumnInfo columnInfo = (PodDTOColumnInfo) realm.schema.getColumnInfo(PodDTO.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((PodDTORealmProxyInterface) object).realmGet$podID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PodDTORealmProxyInterface) object).realmGet$podID());
        }
        // Only a missing row is created; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((PodDTORealmProxyInterface) object).realmGet$podID(), false);
        }
        // The cache entry points at either the reused row or the new one.
        cache.put(object, rowIndex);
        String realmGet$companyID = ((PodDTORealmProxyInterface)object).realmGet$companyID();
        if (realmGet$companyID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIDIndex, rowIndex, realmGet$companyID, false);
        } else {
            // Unlike insert, null is written explicitly, so values left on a reused row do not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIDIndex, rowIndex, false);
        }
        String realmGet$captureDate = ((PodDTORealmProxyInterface)object).realmGet$captureDate();
        if (realmGet$captureDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captureDateIndex, rowIndex, realmGet$captureDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.captureDateIndex, rowIndex, false);
        }
        String realmGet$podDbID = ((PodDTORealmProxyInterface)object).realmGet$podDbID();
        if (realmGet$podDbID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.podDbIDIndex, rowIndex, realmGet$podDbID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.podDbIDIndex, rowIndex, false);
        }
        String realmGet$dispatchId = ((PodDTORealmProxyInterface)object).realmGet$dispatchId();
        if (realmGet$dispatchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, false);
        }
        String realmGet$dispatchStopId = ((PodDTORealmProxyInterface)object).realmGet$dispatchStopId();
        if (realmGet$dispatchStopId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispatchStopIdIndex, rowIndex, realmGet$dispatchStopId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispatchStopIdIndex, rowIndex, false);
        }
        String realmGet$pickflag = ((PodDTORealmProxyInterface)object).realmGet$pickflag();
        if (realmGet$pickflag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickflagIndex, rowIndex, realmGet$pickflag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickflagIndex, rowIndex, false);
        }
        String realmGet$headerId = ((PodDTORealmProxyInterface)object).realmGet$headerId();
        if (realmGet$headerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIdIndex, rowIndex, realmGet$headerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerIdIndex, rowIndex, false);
        }
        String realmGet$headerDBId = ((PodDTORealmProxyInterface)object).realmGet$headerDBId();
        if (realmGet$headerDBId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerDBIdIndex, rowIndex, realmGet$headerDBId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerDBIdIndex, rowIndex, false);
        }
        String realmGet$signature = ((PodDTORealmProxyInterface)object).realmGet$signature();
        if (realmGet$signature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, realmGet$signature, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatureIndex, rowIndex, false);
        }
        String realmGet$signatureTimeStamp = ((PodDTORealmProxyInterface)object).realmGet$signatureTimeStamp();
        if (realmGet$signatureTimeStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureTimeStampIndex, rowIndex, realmGet$signatureTimeStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatureTimeStampIndex, rowIndex, false);
        }
        String realmGet$signeeFname = ((PodDTORealmProxyInterface)object).realmGet$signeeFname();
        if (realmGet$signeeFname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signeeFnameIndex, rowIndex, realmGet$signeeFname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signeeFnameIndex, rowIndex, false);
        }
        String realmGet$signeeMname = ((PodDTORealmProxyInterface)object).realmGet$signeeMname();
        if (realmGet$signeeMname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signeeMnameIndex, rowIndex, realmGet$signeeMname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signeeMnameIndex, rowIndex, false);
        }
        String realmGet$signeeLname = ((PodDTORealmProxyInterface)object).realmGet$signeeLname();
        if (realmGet$signeeLname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signeeLnameIndex, rowIndex, realmGet$signeeLname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signeeLnameIndex, rowIndex, false);
        }
        String realmGet$signeeRealtion = ((PodDTORealmProxyInterface)object).realmGet$signeeRealtion();
        if (realmGet$signeeRealtion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signeeRealtionIndex, rowIndex, realmGet$signeeRealtion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signeeRealtionIndex, rowIndex, false);
        }
        String realmGet$signeeComment = ((PodDTORealmProxyInterface)object).realmGet$signeeComment();
        if (realmGet$signeeComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signeeCommentIndex, rowIndex, realmGet$signeeComment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signeeCommentIndex, rowIndex, false);
        }
        String realmGet$syncFlag = ((PodDTORealmProxyInterface)object).realmGet$syncFlag();
        if (realmGet$syncFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncFlagIndex, rowIndex, realmGet$syncFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncFlagIndex, rowIndex, false);
        }
        String realmGet$syncAvailability = ((PodDTORealmProxyInterface)object).realmGet$syncAvailability();
        if (realmGet$syncAvailability != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncAvailabilityIndex, rowIndex, realmGet$syncAvailability, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncAvailabilityIndex, rowIndex, false);
        }
        String realmGet$physicalpod = ((PodDTORealmProxyInterface)object).realmGet$physicalpod();
        if (realmGet$physicalpod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.physicalpodIndex, rowIndex, realmGet$physicalpod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.physicalpodIndex, rowIndex, false);
        }
        String realmGet$podInOut = ((PodDTORealmProxyInterface)object).realmGet$podInOut();
        if (realmGet$podInOut != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.podInOutIndex, rowIndex, realmGet$podInOut, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.podInOutIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with one cache check per object. Distinct objects sharing a
     * podID update the same row in turn, so the last one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PodDTO.class);
        long tableNativePtr = table.getNativeTablePointer();
        PodDTOColumnInfo columnInfo = (PodDTOColumnInfo) realm.schema.getColumnInfo(PodDTO.class);
        long pkColumnIndex = table.getPrimaryKey();
        PodDTO object = null;
        while (objects.hasNext()) {
            object = (PodDTO) objects.next();
            if (!cache.containsKey(object)) {
                // Managed objects from this realm keep their own row and are not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((PodDTORealmProxyInterface) object).realmGet$podID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PodDTORealmProxyInterface) object).realmGet$podID());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((PodDTORealmProxyInterface) object).realmGet$podID(), false);
                }
                // The object is cached whether its row was new or reused, so later references map
                // to that row.
                cache.put(object, rowIndex);
                String realmGet$companyID = ((PodDTORealmProxyInterface)object).realmGet$companyID();
                if (realmGet$companyID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIDIndex, rowIndex, realmGet$companyID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyIDIndex, rowIndex, false);
                }
                String realmGet$captureDate = ((PodDTORealmProxyInterface)object).realmGet$captureDate();
                if (realmGet$captureDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.captureDateIndex, rowIndex, realmGet$captureDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.captureDateIndex, rowIndex, false);
                }
                String realmGet$podDbID = ((PodDTORealmProxyInterface)object).realmGet$podDbID();
                if (realmGet$podDbID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.podDbIDIndex, rowIndex, realmGet$podDbID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.podDbIDIndex, rowIndex, false);
                }
                String realmGet$dispatchId = ((PodDTORealmProxyInterface)object).realmGet$dispatchId();
                if (realmGet$dispatchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, realmGet$dispatchId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dispatchIdIndex, rowIndex, false);
                }
                String realmGet$dispatchStopId = ((PodDTORealmProxyInterface)object).realmGet$dispatchStopId();
                if (realmGet$dispatchStopId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dispatchStopIdIndex, rowIndex, realmGet$dispatchStopId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dispatchStopIdIndex, rowIndex, false);
                }
                String realmGet$pickflag = ((PodDTORealmProxyInterface)object).realmGet$pickflag();
                if (realmGet$pickflag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickflagIndex, rowIndex, realmGet$pickflag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickflagIndex, rowIndex, false);
                }
                String realmGet$headerId = ((PodDTORealmProxyInterface)object).realmGet$headerId();
                if (realmGet$headerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIdIndex, rowIndex, realmGet$headerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerIdIndex, rowIndex, false);
                }
                String realmGet$headerDBId = ((PodDTORealmProxyInterface)object).realmGet$headerDBId();
                if (realmGet$headerDBId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerDBIdIndex, rowIndex, realmGet$headerDBId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerDBIdIndex, rowIndex, false);
                }
                String realmGet$signature = ((PodDTORealmProxyInterface)object).realmGet$signature();
                if (realmGet$signature != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, realmGet$signature, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signatureIndex, rowIndex, false);
                }
                String realmGet$signatureTimeStamp = ((PodDTORealmProxyInterface)object).realmGet$signatureTimeStamp();
                if (realmGet$signatureTimeStamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signatureTimeStampIndex, rowIndex, realmGet$signatureTimeStamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signatureTimeStampIndex, rowIndex, false);
                }
                String realmGet$signeeFname = ((PodDTORealmProxyInterface)object).realmGet$signeeFname();
                if (realmGet$signeeFname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signeeFnameIndex, rowIndex, realmGet$signeeFname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signeeFnameIndex, rowIndex, false);
                }
                String realmGet$signeeMname = ((PodDTORealmProxyInterface)object).realmGet$signeeMname();
                if (realmGet$signeeMname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signeeMnameIndex, rowIndex, realmGet$signeeMname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signeeMnameIndex, rowIndex, false);
                }
                String realmGet$signeeLname = ((PodDTORealmProxyInterface)object).realmGet$signeeLname();
                if (realmGet$signeeLname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signeeLnameIndex, rowIndex, realmGet$signeeLname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signeeLnameIndex, rowIndex, false);
                }
                String realmGet$signeeRealtion = ((PodDTORealmProxyInterface)object).realmGet$signeeRealtion();
                if (realmGet$signeeRealtion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signeeRealtionIndex, rowIndex, realmGet$signeeRealtion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signeeRealtionIndex, rowIndex, false);
                }
                String realmGet$signeeComment = ((PodDTORealmProxyInterface)object).realmGet$signeeComment();
                if (realmGet$signeeComment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signeeCommentIndex, rowIndex, realmGet$signeeComment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signeeCommentIndex, rowIndex, false);
                }
                String realmGet$syncFlag = ((PodDTORealmProxyInterface)object).realmGet$syncFlag();
                if (realmGet$syncFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syncFlagIndex, rowIndex, realmGet$syncFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncFlagIndex, rowIndex, false);
                }
                String realmGet$syncAvailability = ((PodDTORealmProxyInterface)object).realmGet$syncAvailability();
                if (realmGet$syncAvailability != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.syncAvailabilityIndex, rowIndex, realmGet$syncAvailability, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncAvailabilityIndex, rowIndex, false);
                }
                String realmGet$physicalpod = ((PodDTORealmProxyInterface)object).realmGet$physicalpod();
                if (realmGet$physicalpod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.physicalpodIndex, rowIndex, realmGet$physicalpod, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.physicalpodIndex, rowIndex, false);
                }
                String realmGet$podInOut = ((PodDTORealmProxyInterface)object).realmGet$podInOut();
                if (realmGet$podInOut != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.podInOutIndex, rowIndex, realmGet$podInOut, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.podInOutIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged PodDTO holding the current values of a managed one, and returns null
     * past maxDepth or for a null input. The cache is keyed by the managed object and remembers
     * the shallowest depth at which it was copied. PodDTO has no link fields, so here depth only
     * decides whether a copy is made at all.
     */
    public static PodDTO createDetachedCopy(PodDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at currentDepth 0 makes a copy, and a call at depth
        // 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PodDTO unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached when currentDepth is at least the cached minDepth, so an earlier copy
                // made at depth 1 serves a request at depth 3 unchanged.
                return (PodDTO)cachedObject.object;
            }
            // A copy made deeper than now is reused but refilled below, and minDepth drops to the
            // current depth, for example from 2 to 1.
            unmanagedObject = (PodDTO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new PodDTO();
            // The new copy is cached before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        PodDTORealmProxyInterface unmanagedCopy = (PodDTORealmProxyInterface) unmanagedObject;
        PodDTORealmProxyInterface realmSource = (PodDTORealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$companyID(realmSource.realmGet$companyID());
        // podID is copied here as well, because the target is a plain PodDTO rather than a proxy
        // whose key setter refuses changes.
        unmanagedCopy.realmSet$podID(realmSource.realmGet$podID());
        unmanagedCopy.realmSet$captureDate(realmSource.realmGet$captureDate());
        unmanagedCopy.realmSet$podDbID(realmSource.realmGet$podDbID());
        unmanagedCopy.realmSet$dispatchId(realmSource.realmGet$dispatchId());
        unmanagedCopy.realmSet$dispatchStopId(realmSource.realmGet$dispatchStopId());
        unmanagedCopy.realmSet$pickflag(realmSource.realmGet$pickflag());
        unmanagedCopy.realmSet$headerId(realmSource.realmGet$headerId());
        unmanagedCopy.realmSet$headerDBId(realmSource.realmGet$headerDBId());
        unmanagedCopy.realmSet$signature(realmSource.realmGet$signature());
        unmanagedCopy.realmSet$signatureTimeStamp(realmSource.realmGet$signatureTimeStamp());
        unmanagedCopy.realmSet$signeeFname(realmSource.realmGet$signeeFname());
        unmanagedCopy.realmSet$signeeMname(realmSource.realmGet$signeeMname());
        unmanagedCopy.realmSet$signeeLname(realmSource.realmGet$signeeLname());
        unmanagedCopy.realmSet$signeeRealtion(realmSource.realmGet$signeeRealtion());
        unmanagedCopy.realmSet$signeeComment(realmSource.realmGet$signeeComment());
        unmanagedCopy.realmSet$syncFlag(realmSource.realmGet$syncFlag());
        unmanagedCopy.realmSet$syncAvailability(realmSource.realmGet$syncAvailability());
        unmanagedCopy.realmSet$physicalpod(realmSource.realmGet$physicalpod());
        unmanagedCopy.realmSet$podInOut(realmSource.realmGet$podInOut());
        return unmanagedObject;
    }

    /**
     * Overwrites the 19 non-key fields of the managed target with the source's values and returns
     * the target. podID is left out because both objects already share it and the proxy setter
     * would throw. Fields are written in declaration order, so a null in a required field stops
     * the copy at that field, with the earlier fields already written.
     */
    static PodDTO update(Realm realm, PodDTO realmObject, PodDTO newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // The target is the managed proxy found by primary key; the source is the caller's object,
        // whose values win.
        PodDTORealmProxyInterface realmObjectTarget = (PodDTORealmProxyInterface) realmObject;
        PodDTORealmProxyInterface realmObjectSource = (PodDTORealmProxyInterface) newObject;
        realmObjectTarget.realmSet$companyID(realmObjectSource.realmGet$companyID());
        realmObjectTarget.realmSet$captureDate(realmObjectSource.realmGet$captureDate());
        realmObjectTarget.realmSet$podDbID(realmObjectSource.realmGet$podDbID());
        realmObjectTarget.realmSet$dispatchId(realmObjectSource.realmGet$dispatchId());
        realmObjectTarget.realmSet$dispatchStopId(realmObjectSource.realmGet$dispatchStopId());
        realmObjectTarget.realmSet$pickflag(realmObjectSource.realmGet$pickflag());
        realmObjectTarget.realmSet$headerId(realmObjectSource.realmGet$headerId());
        realmObjectTarget.realmSet$headerDBId(realmObjectSource.realmGet$headerDBId());
        realmObjectTarget.realmSet$signature(realmObjectSource.realmGet$signature());
        realmObjectTarget.realmSet$signatureTimeStamp(realmObjectSource.realmGet$signatureTimeStamp());
        realmObjectTarget.realmSet$signeeFname(realmObjectSource.realmGet$signeeFname());
        realmObjectTarget.realmSet$signeeMname(realmObjectSource.realmGet$signeeMname());
        realmObjectTarget.realmSet$signeeLname(realmObjectSource.realmGet$signeeLname());
        realmObjectTarget.realmSet$signeeRealtion(realmObjectSource.realmGet$signeeRealtion());
        realmObjectTarget.realmSet$signeeComment(realmObjectSource.realmGet$signeeComment());
        realmObjectTarget.realmSet$syncFlag(realmObjectSource.realmGet$syncFlag());
        realmObjectTarget.realmSet$syncAvailability(realmObjectSource.realmGet$syncAvailability());
        realmObjectTarget.realmSet$physicalpod(realmObjectSource.realmGet$physicalpod());
        realmObjectTarget.realmSet$podInOut(realmObjectSource.realmGet$podInOut());
        return realmObject;
    }

    /**
     * Renders the row as "PodDTO = [{companyID:C1},{podID:7},...]", one brace pair per field in
     * schema order. An invalid object yields "Invalid object" instead of touching the row.
     * Nullable fields print the word null when empty.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // RealmObject.isValid is checked first, so an invalid object never reaches the getters,
        // each of which calls checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PodDTO = [");
        stringBuilder.append("{companyID:");
        stringBuilder.append(realmGet$companyID() != null ? realmGet$companyID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{podID:");
        // podID is an int and is appended in decimal form.
        stringBuilder.append(realmGet$podID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{captureDate:");
        stringBuilder.append(realmGet$captureDate() != null ? realmGet$captureDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{podDbID:");
        stringBuilder.append(realmGet$podDbID() != null ? realmGet$podDbID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispatchId:");
        stringBuilder.append(realmGet$dispatchId() != null ? realmGet$dispatchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispatchStopId:");
        stringBuilder.append(realmGet$dispatchStopId() != null ? realmGet$dispatchStopId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickflag:");
        stringBuilder.append(realmGet$pickflag() != null ? realmGet$pickflag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerId:");
        stringBuilder.append(realmGet$headerId() != null ? realmGet$headerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerDBId:");
        stringBuilder.append(realmGet$headerDBId() != null ? realmGet$headerDBId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signature:");
        // Required fields are appended without a null check; StringBuilder prints null for a null
        // String in any case.
        stringBuilder.append(realmGet$signature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signatureTimeStamp:");
        stringBuilder.append(realmGet$signatureTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signeeFname:");
        stringBuilder.append(realmGet$signeeFname());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signeeMname:");
        stringBuilder.append(realmGet$signeeMname() != null ? realmGet$signeeMname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signeeLname:");
        stringBuilder.append(realmGet$signeeLname());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signeeRealtion:");
        stringBuilder.append(realmGet$signeeRealtion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signeeComment:");
        stringBuilder.append(realmGet$signeeComment() != null ? realmGet$signeeComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncFlag:");
        stringBuilder.append(realmGet$syncFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncAvailability:");
        stringBuilder.append(realmGet$syncAvailability());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{physicalpod:");
        stringBuilder.append(realmGet$physicalpod() != null ? realmGet$physicalpod() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{podInOut:");
        stringBuilder.append(realmGet$podInOut() != null ? realmGet$podInOut() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers this proxy's realm and row, which they use for the same-realm and
     * other-thread checks in copyOrUpdate and the insert methods.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: the realm path, table name and row index,
     * combined with the usual 31 multiplier. It agrees with equals, which compares the same three
     * parts.
     */
    @Override
    public int hashCode() {
        // The three parts are read from proxyState, which the constructor always sets.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the index with its upper 32 bits folds the long into an int; for an index below
        // 2^32 the upper half is zero, so index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a plain PodDTO with identical values never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        PodDTORealmProxy aPodDTO = (PodDTORealmProxy)o;

        // Paths may be null on either side, and the conditional compares them without calling
        // equals on null; table names below are handled the same way.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPodDTO.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPodDTO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same file and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aPodDTO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * initTable and validateTable use the same literal, so a change here must be made there as
     * well.
     */
    public static String getTableName() {
        return "class_PodDTO";
    }
}
