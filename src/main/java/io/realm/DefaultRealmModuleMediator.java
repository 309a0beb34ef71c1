/*
 * Routes every table, schema, object-creation, copy, insert, JSON and detach request for a fixed
 * set of model classes to the matching proxy class's static method, using one if-else chain per
 * operation. The only shared state is an immutable set of the registered model classes, which
 * getModelClasses hands out as is. Every chain tests those same classes one at a time and ends in
 * an exception for anything else. Methods that receive a Class pass it through checkClass first,
 * while methods that receive an object derive the model class from it, taking the superclass for
 * proxies. The collection inserts route on the first element and give the rest of the iterator,
 * with one shared cache, to the same proxy.
 */
package io.realm;

import android.util.JsonReader;

import com.telnovia.v2.ble.DB.TBL_BLUETOOTH.TBL_BLUETOOTH;
import com.telnovia.v2.ble.model.BleBusResponseModel;
import com.telnovia.v2.ble.model.BleVBusRecords;
import com.telnovia.v2.dotmanager.realmdbmodel.DailyDetailRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogHeaderRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogSyncRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotTypeIdRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DutyStatusRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.WeeklyDetailRealm;
import com.telnovia.v2.inspection.SensorDTO;
import com.telnovia.v2.inspection.inspectiondb.InspectionDetailRealmDb;
import com.telnovia.v2.inspection.inspectiondb.InspectionRealmDb;
import com.telnovia.v2.inspection.inspectiondb.InspectionRemarksRealmDb;
import com.telnovia.v2.realmdbmodels.APIDataUsageDTO;
import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.EventRealmObj;
import com.telnovia.v2.realmdbmodels.FormsDetailObject;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.realmdbmodels.GeofenceCoordinateRealmObject;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.LockDetailObject;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.LoginRealmObject;
import com.telnovia.v2.realmdbmodels.NotificationDTO;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.realmdbmodels.PodDTO;
import com.telnovia.v2.realmdbmodels.PodReasonsDTO;
import com.telnovia.v2.realmdbmodels.StoppageAcutals;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.realmdbmodels.SyncDispatchStatus;
import com.telnovia.v2.realmdbmodels.TEPBluetooothDTO;
import com.telnovia.v2.realmdbmodels.TrailorListDTO;
import com.telnovia.v2.realmdbmodels.UserLastStatusRealmObject;
import com.telnovia.v2.realmdbmodels.VehicleLogGeofence;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.realmdbmodels.VehicleTypesRealmObject;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Immutable registry of every model class this mediator handles. getModelClasses returns this
     * same instance, so callers share it rather than each receiving a new set. Because it is
     * wrapped with Collections.unmodifiableSet, an add or remove through any reference to it
     * throws UnsupportedOperationException instead of changing the list of models. The set is
     * filled once in the static initializer below, during class initialization, and is never
     * written again.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A mutable HashSet is built first and only the unmodifiable view is stored in the field.
        // The local reference goes out of scope when the block ends, so nothing else can reach the
        // mutable set. HashSet ignores a duplicate add, so listing a class twice would not grow
        // the set. It also does not keep insertion order, so iterating MODEL_CLASSES may give a
        // different order from the one written here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Thirty-nine classes are added, from this entry down to DotTypeIdRealm. Every dispatch
        // chain below tests these same classes in this same written order. The written order
        // affects only how many comparisons a lookup takes in those chains, not whether a class
        // belongs to the set.
        modelClasses.add(ActualDipatchDTO.class);
        modelClasses.add(UserLastStatusRealmObject.class);
        modelClasses.add(BleBusResponseModel.class);
        modelClasses.add(SyncDispatchStatus.class);
        modelClasses.add(ItemListRealm.class);
        modelClasses.add(TrailorListDTO.class);
        modelClasses.add(DailyDetailRealm.class);
        modelClasses.add(VehicleLogRealmObject.class);
        modelClasses.add(NotificationDTO.class);
        modelClasses.add(FormsDetailObject.class);
        modelClasses.add(StopsDTORealm.class);
        modelClasses.add(TBL_BLUETOOTH.class);
        modelClasses.add(InspectionDetailRealmDb.class);
        modelClasses.add(PodDTO.class);
        modelClasses.add(OrderDetailRealm.class);
        modelClasses.add(DotLogHeaderRealm.class);
        modelClasses.add(TEPBluetooothDTO.class);
        modelClasses.add(VehicleTypesRealmObject.class);
        modelClasses.add(FormsOrderDetails.class);
        modelClasses.add(InspectionRemarksRealmDb.class);
        modelClasses.add(LogEventsDTO.class);
        modelClasses.add(WeeklyDetailRealm.class);
        modelClasses.add(BleVBusRecords.class);
        modelClasses.add(VehicleLogGeofence.class);
        modelClasses.add(GeofenceDetailsRealmObject.class);
        modelClasses.add(SensorDTO.class);
        modelClasses.add(EventRealmObj.class);
        modelClasses.add(InspectionRealmDb.class);
        modelClasses.add(LoginRealmObject.class);
        modelClasses.add(DotLogSyncRealm.class);
        modelClasses.add(APIDataUsageDTO.class);
        modelClasses.add(LockDetailObject.class);
        modelClasses.add(DutyStatusRealm.class);
        modelClasses.add(PodReasonsDTO.class);
        modelClasses.add(StoppageAcutals.class);
        modelClasses.add(DispatchDTO.class);
        modelClasses.add(GeofenceCoordinateRealmObject.class);
        modelClasses.add(DotLogGridRealm.class);
        // DotTypeIdRealm is the last entry, and in every chain below it is the final branch before
        // the exception. A lookup for it therefore runs all thirty-nine comparisons before it
        // matches.
        modelClasses.add(DotTypeIdRealm.class);
        // Once this assignment runs, MODEL_CLASSES allows only reads. The final field fixes the
        // reference, and the unmodifiable wrapper fixes the contents.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Obtains the storage table for one model class by calling that class's proxy initTable with
     * the caller's SharedRealm and returning the Table it yields. This method adds no logic of its
     * own, so everything about the table is decided inside initTable. Routing uses exact class
     * identity, so callers must pass the model class itself, such as PodDTO.class. A proxy class
     * or a subclass of a model would match no branch.
     */
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // checkClass, inherited from RealmProxyMediator, runs before any comparison, so anything
        // it rejects never reaches the fall-through exception at the end of the chain. The same
        // guard comes before the chain in every method here that receives a Class argument.
        checkClass(clazz);

        // Class.equals compares identity, so each branch matches exactly one class. With
        // thirty-nine branches, a request for ActualDipatchDTO is resolved on the first test,
        // while DotTypeIdRealm needs all thirty-nine.
        if (clazz.equals(ActualDipatchDTO.class)) {
            // The proxy's static initTable receives the same SharedRealm the caller passed in, and
            // the Table it returns is handed back unchanged.
            return ActualDipatchDTORealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(UserLastStatusRealmObject.class)) {
            return UserLastStatusRealmObjectRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(BleBusResponseModel.class)) {
            return BleBusResponseModelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(SyncDispatchStatus.class)) {
            return SyncDispatchStatusRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ItemListRealm.class)) {
            return ItemListRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(TrailorListDTO.class)) {
            return TrailorListDTORealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DailyDetailRealm.class)) {
            return DailyDetailRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(VehicleLogRealmObject.class)) {
            return VehicleLogRealmObjectRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(NotificationDTO.class)) {
            return NotificationDTORealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(FormsDetailObject.class)) {
            return FormsDetailObjectRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(StopsDTORealm.class)) {
            return StopsDTORealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(TBL_BLUETOOTH.class)) {
            // Proxy class names follow one pattern: the model's simple name plus RealmProxy.
            // TBL_BLUETOOTH maps to TBL_BLUETOOTHRealmProxy and DotLogHeaderRealm maps to
            // DotLogHeaderRealmRealmProxy, which is why models whose names already end in Realm
            // show the doubled suffix throughout this file.
            return TBL_BLUETOOTHRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(InspectionDetailRealmDb.class)) {
            return InspectionDetailRealmDbRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(PodDTO.class)) {
            return PodDTORealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(OrderDetailRealm.class)) {
            return OrderDetailRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DotLogHeaderRealm.class)) {
            return DotLogHeaderRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(TEPBluetooothDTO.class)) {
            return TEPBluetooothDTORealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(VehicleTypesRealmObject.class)) {
            return VehicleTypesRealmObjectRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(FormsOrderDetails.class)) {
            return FormsOrderDetailsRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
            return InspectionRemarksRealmDbRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(LogEventsDTO.class)) {
            return LogEventsDTORealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(WeeklyDetailRealm.class)) {
            return WeeklyDetailRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(BleVBusRecords.class)) {
            return BleVBusRecordsRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(VehicleLogGeofence.class)) {
            return VehicleLogGeofenceRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
            return GeofenceDetailsRealmObjectRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(SensorDTO.class)) {
            return SensorDTORealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(EventRealmObj.class)) {
            return EventRealmObjRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(InspectionRealmDb.class)) {
            return InspectionRealmDbRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(LoginRealmObject.class)) {
            return LoginRealmObjectRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DotLogSyncRealm.class)) {
            return DotLogSyncRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(APIDataUsageDTO.class)) {
            return APIDataUsageDTORealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(LockDetailObject.class)) {
            return LockDetailObjectRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DutyStatusRealm.class)) {
            return DutyStatusRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(PodReasonsDTO.class)) {
            return PodReasonsDTORealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(StoppageAcutals.class)) {
            return StoppageAcutalsRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DispatchDTO.class)) {
            return DispatchDTORealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
            return GeofenceCoordinateRealmObjectRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DotLogGridRealm.class)) {
            return DotLogGridRealmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DotTypeIdRealm.class)) {
            // This is the last registered class. A new model added to MODEL_CLASSES needs a branch
            // like this one here and in every other chain. Without it, requests for that model end
            // in the exception below.
            return DotTypeIdRealmRealmProxy.initTable(sharedRealm);
        } else {
            // Reached only for a class that none of the branches above names.
            // getMissingProxyClassException returns an exception object rather than throwing it,
            // so the throw keyword is written here, and the method never returns normally on this
            // path.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces the schema description for one model class by handing the caller's RealmSchema to
     * the proxy's createRealmObjectSchema. Unlike createTable, it works with the RealmSchema
     * wrapper rather than the SharedRealm handle. The returned RealmObjectSchema is exactly what
     * the proxy produced, and this method neither caches it nor stores it anywhere.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        // If clazz were null and checkClass let it through, the first clazz.equals call in the
        // chain would throw NullPointerException.
        checkClass(clazz);

        if (clazz.equals(ActualDipatchDTO.class)) {
            // Every branch passes realmSchema on unchanged, so each class's proxy works against
            // the same RealmSchema instance the caller supplied.
            return ActualDipatchDTORealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserLastStatusRealmObject.class)) {
            return UserLastStatusRealmObjectRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BleBusResponseModel.class)) {
            return BleBusResponseModelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SyncDispatchStatus.class)) {
            return SyncDispatchStatusRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ItemListRealm.class)) {
            return ItemListRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TrailorListDTO.class)) {
            return TrailorListDTORealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DailyDetailRealm.class)) {
            return DailyDetailRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VehicleLogRealmObject.class)) {
            return VehicleLogRealmObjectRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(NotificationDTO.class)) {
            return NotificationDTORealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FormsDetailObject.class)) {
            return FormsDetailObjectRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(StopsDTORealm.class)) {
            return StopsDTORealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TBL_BLUETOOTH.class)) {
            return TBL_BLUETOOTHRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(InspectionDetailRealmDb.class)) {
            return InspectionDetailRealmDbRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PodDTO.class)) {
            return PodDTORealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(OrderDetailRealm.class)) {
            return OrderDetailRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DotLogHeaderRealm.class)) {
            return DotLogHeaderRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(TEPBluetooothDTO.class)) {
            return TEPBluetooothDTORealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VehicleTypesRealmObject.class)) {
            return VehicleTypesRealmObjectRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(FormsOrderDetails.class)) {
            return FormsOrderDetailsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
            return InspectionRemarksRealmDbRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(LogEventsDTO.class)) {
            return LogEventsDTORealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(WeeklyDetailRealm.class)) {
            return WeeklyDetailRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(BleVBusRecords.class)) {
            return BleVBusRecordsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VehicleLogGeofence.class)) {
            return VehicleLogGeofenceRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
            return GeofenceDetailsRealmObjectRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(SensorDTO.class)) {
            return SensorDTORealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(EventRealmObj.class)) {
            return EventRealmObjRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(InspectionRealmDb.class)) {
            return InspectionRealmDbRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(LoginRealmObject.class)) {
            return LoginRealmObjectRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DotLogSyncRealm.class)) {
            return DotLogSyncRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(APIDataUsageDTO.class)) {
            return APIDataUsageDTORealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(LockDetailObject.class)) {
            return LockDetailObjectRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DutyStatusRealm.class)) {
            return DutyStatusRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PodReasonsDTO.class)) {
            return PodReasonsDTORealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(StoppageAcutals.class)) {
            return StoppageAcutalsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DispatchDTO.class)) {
            return DispatchDTORealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
            return GeofenceCoordinateRealmObjectRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DotLogGridRealm.class)) {
            return DotLogGridRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(DotTypeIdRealm.class)) {
            return DotTypeIdRealmRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            // Each chain has its own copy of this else. Dropping a class from only this chain
            // would make schema creation fail for that class while table creation for it still
            // dispatched normally.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Hands table validation for one model class to the proxy's validateTable and returns the
     * ColumnInfo the proxy produces. The allowExtraColumns flag is passed through untouched, so
     * the caller chooses it and only the proxy acts on it. The result has the same ColumnInfo type
     * that newInstance takes as a parameter.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean
            allowExtraColumns) {
        // Only clazz is checked here. sharedRealm and allowExtraColumns reach the proxy exactly as
        // given, with no null or state check in this method.
        checkClass(clazz);

        if (clazz.equals(ActualDipatchDTO.class)) {
            // Both arguments are forwarded in the order the proxy method declares, and every
            // branch differs only in which proxy it calls.
            return ActualDipatchDTORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserLastStatusRealmObject.class)) {
            return UserLastStatusRealmObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BleBusResponseModel.class)) {
            return BleBusResponseModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SyncDispatchStatus.class)) {
            return SyncDispatchStatusRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ItemListRealm.class)) {
            return ItemListRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TrailorListDTO.class)) {
            return TrailorListDTORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DailyDetailRealm.class)) {
            return DailyDetailRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VehicleLogRealmObject.class)) {
            return VehicleLogRealmObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(NotificationDTO.class)) {
            return NotificationDTORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FormsDetailObject.class)) {
            return FormsDetailObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(StopsDTORealm.class)) {
            return StopsDTORealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TBL_BLUETOOTH.class)) {
            return TBL_BLUETOOTHRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(InspectionDetailRealmDb.class)) {
            return InspectionDetailRealmDbRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PodDTO.class)) {
            return PodDTORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OrderDetailRealm.class)) {
            return OrderDetailRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DotLogHeaderRealm.class)) {
            return DotLogHeaderRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TEPBluetooothDTO.class)) {
            return TEPBluetooothDTORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VehicleTypesRealmObject.class)) {
            return VehicleTypesRealmObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FormsOrderDetails.class)) {
            return FormsOrderDetailsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
            return InspectionRemarksRealmDbRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(LogEventsDTO.class)) {
            return LogEventsDTORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WeeklyDetailRealm.class)) {
            return WeeklyDetailRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BleVBusRecords.class)) {
            return BleVBusRecordsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VehicleLogGeofence.class)) {
            return VehicleLogGeofenceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
            return GeofenceDetailsRealmObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SensorDTO.class)) {
            return SensorDTORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EventRealmObj.class)) {
            return EventRealmObjRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(InspectionRealmDb.class)) {
            return InspectionRealmDbRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(LoginRealmObject.class)) {
            return LoginRealmObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DotLogSyncRealm.class)) {
            return DotLogSyncRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(APIDataUsageDTO.class)) {
            return APIDataUsageDTORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(LockDetailObject.class)) {
            return LockDetailObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DutyStatusRealm.class)) {
            return DutyStatusRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PodReasonsDTO.class)) {
            return PodReasonsDTORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(StoppageAcutals.class)) {
            return StoppageAcutalsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DispatchDTO.class)) {
            return DispatchDTORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
            return GeofenceCoordinateRealmObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DotLogGridRealm.class)) {
            return DotLogGridRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DotTypeIdRealm.class)) {
            // Like every branch in this chain, the DotTypeIdRealm branch returns whatever
            // ColumnInfo its proxy builds. Callers receive it typed only as the base ColumnInfo.
            return DotTypeIdRealmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list from the proxy's static getFieldNames for one model class. The
     * list object is whatever the proxy returns, so whether callers may modify it depends on the
     * proxy, not on this method.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(ActualDipatchDTO.class)) {
            // getFieldNames takes no arguments, so the result depends only on which branch is
            // chosen. Repeated calls for the same class always go to the same static method.
            return ActualDipatchDTORealmProxy.getFieldNames();
        } else if (clazz.equals(UserLastStatusRealmObject.class)) {
            return UserLastStatusRealmObjectRealmProxy.getFieldNames();
        } else if (clazz.equals(BleBusResponseModel.class)) {
            return BleBusResponseModelRealmProxy.getFieldNames();
        } else if (clazz.equals(SyncDispatchStatus.class)) {
            return SyncDispatchStatusRealmProxy.getFieldNames();
        } else if (clazz.equals(ItemListRealm.class)) {
            return ItemListRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(TrailorListDTO.class)) {
            return TrailorListDTORealmProxy.getFieldNames();
        } else if (clazz.equals(DailyDetailRealm.class)) {
            return DailyDetailRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(VehicleLogRealmObject.class)) {
            return VehicleLogRealmObjectRealmProxy.getFieldNames();
        } else if (clazz.equals(NotificationDTO.class)) {
            return NotificationDTORealmProxy.getFieldNames();
        } else if (clazz.equals(FormsDetailObject.class)) {
            return FormsDetailObjectRealmProxy.getFieldNames();
        } else if (clazz.equals(StopsDTORealm.class)) {
            return StopsDTORealmRealmProxy.getFieldNames();
        } else if (clazz.equals(TBL_BLUETOOTH.class)) {
            return TBL_BLUETOOTHRealmProxy.getFieldNames();
        } else if (clazz.equals(InspectionDetailRealmDb.class)) {
            return InspectionDetailRealmDbRealmProxy.getFieldNames();
        } else if (clazz.equals(PodDTO.class)) {
            return PodDTORealmProxy.getFieldNames();
        } else if (clazz.equals(OrderDetailRealm.class)) {
            return OrderDetailRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(DotLogHeaderRealm.class)) {
            return DotLogHeaderRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(TEPBluetooothDTO.class)) {
            return TEPBluetooothDTORealmProxy.getFieldNames();
        } else if (clazz.equals(VehicleTypesRealmObject.class)) {
            return VehicleTypesRealmObjectRealmProxy.getFieldNames();
        } else if (clazz.equals(FormsOrderDetails.class)) {
            return FormsOrderDetailsRealmProxy.getFieldNames();
        } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
            return InspectionRemarksRealmDbRealmProxy.getFieldNames();
        } else if (clazz.equals(LogEventsDTO.class)) {
            return LogEventsDTORealmProxy.getFieldNames();
        } else if (clazz.equals(WeeklyDetailRealm.class)) {
            return WeeklyDetailRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(BleVBusRecords.class)) {
            return BleVBusRecordsRealmProxy.getFieldNames();
        } else if (clazz.equals(VehicleLogGeofence.class)) {
            return VehicleLogGeofenceRealmProxy.getFieldNames();
        } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
            return GeofenceDetailsRealmObjectRealmProxy.getFieldNames();
        } else if (clazz.equals(SensorDTO.class)) {
            return SensorDTORealmProxy.getFieldNames();
        } else if (clazz.equals(EventRealmObj.class)) {
            return EventRealmObjRealmProxy.getFieldNames();
        } else if (clazz.equals(InspectionRealmDb.class)) {
            return InspectionRealmDbRealmProxy.getFieldNames();
        } else if (clazz.equals(LoginRealmObject.class)) {
            return LoginRealmObjectRealmProxy.getFieldNames();
        } else if (clazz.equals(DotLogSyncRealm.class)) {
            return DotLogSyncRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(APIDataUsageDTO.class)) {
            return APIDataUsageDTORealmProxy.getFieldNames();
        } else if (clazz.equals(LockDetailObject.class)) {
            return LockDetailObjectRealmProxy.getFieldNames();
        } else if (clazz.equals(DutyStatusRealm.class)) {
            return DutyStatusRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(PodReasonsDTO.class)) {
            return PodReasonsDTORealmProxy.getFieldNames();
        } else if (clazz.equals(StoppageAcutals.class)) {
            return StoppageAcutalsRealmProxy.getFieldNames();
        } else if (clazz.equals(DispatchDTO.class)) {
            return DispatchDTORealmProxy.getFieldNames();
        } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
            return GeofenceCoordinateRealmObjectRealmProxy.getFieldNames();
        } else if (clazz.equals(DotLogGridRealm.class)) {
            return DotLogGridRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(DotTypeIdRealm.class)) {
            return DotTypeIdRealmRealmProxy.getFieldNames();
        } else {
            // This method has already run checkClass, so reaching this point means the class got
            // past that guard but still has no branch in this chain.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its storage table name using the proxy's static getTableName. The name
     * is resolved from the model type alone, never from an instance, and this method builds or
     * changes no string itself.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(ActualDipatchDTO.class)) {
            return ActualDipatchDTORealmProxy.getTableName();
        } else if (clazz.equals(UserLastStatusRealmObject.class)) {
            return UserLastStatusRealmObjectRealmProxy.getTableName();
        } else if (clazz.equals(BleBusResponseModel.class)) {
            return BleBusResponseModelRealmProxy.getTableName();
        } else if (clazz.equals(SyncDispatchStatus.class)) {
            return SyncDispatchStatusRealmProxy.getTableName();
        } else if (clazz.equals(ItemListRealm.class)) {
            return ItemListRealmRealmProxy.getTableName();
        } else if (clazz.equals(TrailorListDTO.class)) {
            return TrailorListDTORealmProxy.getTableName();
        } else if (clazz.equals(DailyDetailRealm.class)) {
            return DailyDetailRealmRealmProxy.getTableName();
        } else if (clazz.equals(VehicleLogRealmObject.class)) {
            return VehicleLogRealmObjectRealmProxy.getTableName();
        } else if (clazz.equals(NotificationDTO.class)) {
            return NotificationDTORealmProxy.getTableName();
        } else if (clazz.equals(FormsDetailObject.class)) {
            return FormsDetailObjectRealmProxy.getTableName();
        } else if (clazz.equals(StopsDTORealm.class)) {
            return StopsDTORealmRealmProxy.getTableName();
        } else if (clazz.equals(TBL_BLUETOOTH.class)) {
            return TBL_BLUETOOTHRealmProxy.getTableName();
        } else if (clazz.equals(InspectionDetailRealmDb.class)) {
            return InspectionDetailRealmDbRealmProxy.getTableName();
        } else if (clazz.equals(PodDTO.class)) {
            return PodDTORealmProxy.getTableName();
        } else if (clazz.equals(OrderDetailRealm.class)) {
            return OrderDetailRealmRealmProxy.getTableName();
        } else if (clazz.equals(DotLogHeaderRealm.class)) {
            return DotLogHeaderRealmRealmProxy.getTableName();
        } else if (clazz.equals(TEPBluetooothDTO.class)) {
            return TEPBluetooothDTORealmProxy.getTableName();
        } else if (clazz.equals(VehicleTypesRealmObject.class)) {
            return VehicleTypesRealmObjectRealmProxy.getTableName();
        } else if (clazz.equals(FormsOrderDetails.class)) {
            return FormsOrderDetailsRealmProxy.getTableName();
        } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
            return InspectionRemarksRealmDbRealmProxy.getTableName();
        } else if (clazz.equals(LogEventsDTO.class)) {
            return LogEventsDTORealmProxy.getTableName();
        } else if (clazz.equals(WeeklyDetailRealm.class)) {
            return WeeklyDetailRealmRealmProxy.getTableName();
        } else if (clazz.equals(BleVBusRecords.class)) {
            return BleVBusRecordsRealmProxy.getTableName();
        } else if (clazz.equals(VehicleLogGeofence.class)) {
            return VehicleLogGeofenceRealmProxy.getTableName();
        } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
            return GeofenceDetailsRealmObjectRealmProxy.getTableName();
        } else if (clazz.equals(SensorDTO.class)) {
            return SensorDTORealmProxy.getTableName();
        } else if (clazz.equals(EventRealmObj.class)) {
            return EventRealmObjRealmProxy.getTableName();
        } else if (clazz.equals(InspectionRealmDb.class)) {
            return InspectionRealmDbRealmProxy.getTableName();
        } else if (clazz.equals(LoginRealmObject.class)) {
            return LoginRealmObjectRealmProxy.getTableName();
        } else if (clazz.equals(DotLogSyncRealm.class)) {
            return DotLogSyncRealmRealmProxy.getTableName();
        } else if (clazz.equals(APIDataUsageDTO.class)) {
            return APIDataUsageDTORealmProxy.getTableName();
        } else if (clazz.equals(LockDetailObject.class)) {
            return LockDetailObjectRealmProxy.getTableName();
        } else if (clazz.equals(DutyStatusRealm.class)) {
            return DutyStatusRealmRealmProxy.getTableName();
        } else if (clazz.equals(PodReasonsDTO.class)) {
            return PodReasonsDTORealmProxy.getTableName();
        } else if (clazz.equals(StoppageAcutals.class)) {
            return StoppageAcutalsRealmProxy.getTableName();
        } else if (clazz.equals(DispatchDTO.class)) {
            return DispatchDTORealmProxy.getTableName();
        } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
            return GeofenceCoordinateRealmObjectRealmProxy.getTableName();
        } else if (clazz.equals(DotLogGridRealm.class)) {
            return DotLogGridRealmRealmProxy.getTableName();
        } else if (clazz.equals(DotTypeIdRealm.class)) {
            return DotTypeIdRealmRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a proxy object for one model class bound to an existing row. The row, column info,
     * Realm, default-value flag and excluded field list are not passed to the proxy constructor.
     * Instead they are put into the shared object context, the proxy's no-argument constructor is
     * called, and the context is cleared in finally. Any use of those values by the proxy
     * therefore has to happen while this method is still running.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row,
            ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched before the try block, so the finally clause clears the
        // same context object that set was called on.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here. If that cast fails,
            // the ClassCastException is thrown inside the try, so finally still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Unlike the other class-based methods, checkClass runs after the context has been
            // filled. Because it sits inside the try, a rejected class still leaves through
            // finally with the context reset.
            checkClass(clazz);

            if (clazz.equals(ActualDipatchDTO.class)) {
                // The proxy is created with its no-argument constructor, and clazz.cast checks at
                // run time that it is an instance of E before returning it, which avoids an
                // unchecked cast. A proxy that did not extend its model class would fail here with
                // ClassCastException.
                return clazz.cast(new ActualDipatchDTORealmProxy());
            } else if (clazz.equals(UserLastStatusRealmObject.class)) {
                return clazz.cast(new UserLastStatusRealmObjectRealmProxy());
            } else if (clazz.equals(BleBusResponseModel.class)) {
                return clazz.cast(new BleBusResponseModelRealmProxy());
            } else if (clazz.equals(SyncDispatchStatus.class)) {
                return clazz.cast(new SyncDispatchStatusRealmProxy());
            } else if (clazz.equals(ItemListRealm.class)) {
                return clazz.cast(new ItemListRealmRealmProxy());
            } else if (clazz.equals(TrailorListDTO.class)) {
                return clazz.cast(new TrailorListDTORealmProxy());
            } else if (clazz.equals(DailyDetailRealm.class)) {
                return clazz.cast(new DailyDetailRealmRealmProxy());
            } else if (clazz.equals(VehicleLogRealmObject.class)) {
                return clazz.cast(new VehicleLogRealmObjectRealmProxy());
            } else if (clazz.equals(NotificationDTO.class)) {
                return clazz.cast(new NotificationDTORealmProxy());
            } else if (clazz.equals(FormsDetailObject.class)) {
                return clazz.cast(new FormsDetailObjectRealmProxy());
            } else if (clazz.equals(StopsDTORealm.class)) {
                return clazz.cast(new StopsDTORealmRealmProxy());
            } else if (clazz.equals(TBL_BLUETOOTH.class)) {
                return clazz.cast(new TBL_BLUETOOTHRealmProxy());
            } else if (clazz.equals(InspectionDetailRealmDb.class)) {
                return clazz.cast(new InspectionDetailRealmDbRealmProxy());
            } else if (clazz.equals(PodDTO.class)) {
                return clazz.cast(new PodDTORealmProxy());
            } else if (clazz.equals(OrderDetailRealm.class)) {
                return clazz.cast(new OrderDetailRealmRealmProxy());
            } else if (clazz.equals(DotLogHeaderRealm.class)) {
                return clazz.cast(new DotLogHeaderRealmRealmProxy());
            } else if (clazz.equals(TEPBluetooothDTO.class)) {
                return clazz.cast(new TEPBluetooothDTORealmProxy());
            } else if (clazz.equals(VehicleTypesRealmObject.class)) {
                return clazz.cast(new VehicleTypesRealmObjectRealmProxy());
            } else if (clazz.equals(FormsOrderDetails.class)) {
                return clazz.cast(new FormsOrderDetailsRealmProxy());
            } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
                return clazz.cast(new InspectionRemarksRealmDbRealmProxy());
            } else if (clazz.equals(LogEventsDTO.class)) {
                return clazz.cast(new LogEventsDTORealmProxy());
            } else if (clazz.equals(WeeklyDetailRealm.class)) {
                return clazz.cast(new WeeklyDetailRealmRealmProxy());
            } else if (clazz.equals(BleVBusRecords.class)) {
                return clazz.cast(new BleVBusRecordsRealmProxy());
            } else if (clazz.equals(VehicleLogGeofence.class)) {
                return clazz.cast(new VehicleLogGeofenceRealmProxy());
            } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
                return clazz.cast(new GeofenceDetailsRealmObjectRealmProxy());
            } else if (clazz.equals(SensorDTO.class)) {
                return clazz.cast(new SensorDTORealmProxy());
            } else if (clazz.equals(EventRealmObj.class)) {
                return clazz.cast(new EventRealmObjRealmProxy());
            } else if (clazz.equals(InspectionRealmDb.class)) {
                return clazz.cast(new InspectionRealmDbRealmProxy());
            } else if (clazz.equals(LoginRealmObject.class)) {
                return clazz.cast(new LoginRealmObjectRealmProxy());
            } else if (clazz.equals(DotLogSyncRealm.class)) {
                return clazz.cast(new DotLogSyncRealmRealmProxy());
            } else if (clazz.equals(APIDataUsageDTO.class)) {
                return clazz.cast(new APIDataUsageDTORealmProxy());
            } else if (clazz.equals(LockDetailObject.class)) {
                return clazz.cast(new LockDetailObjectRealmProxy());
            } else if (clazz.equals(DutyStatusRealm.class)) {
                return clazz.cast(new DutyStatusRealmRealmProxy());
            } else if (clazz.equals(PodReasonsDTO.class)) {
                return clazz.cast(new PodReasonsDTORealmProxy());
            } else if (clazz.equals(StoppageAcutals.class)) {
                return clazz.cast(new StoppageAcutalsRealmProxy());
            } else if (clazz.equals(DispatchDTO.class)) {
                return clazz.cast(new DispatchDTORealmProxy());
            } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
                return clazz.cast(new GeofenceCoordinateRealmObjectRealmProxy());
            } else if (clazz.equals(DotLogGridRealm.class)) {
                return clazz.cast(new DotLogGridRealmRealmProxy());
            } else if (clazz.equals(DotTypeIdRealm.class)) {
                return clazz.cast(new DotTypeIdRealmRealmProxy());
            } else {
                // Thrown from inside the try, so the context is cleared in finally on this path
                // too. The exception still propagates to the caller after clear has run.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit means the row, ColumnInfo and exclude list set above do not
            // carry over into the next newInstance call that uses this context. Without this, the
            // context would still hold the previous object's values.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy. Repeated calls return the identical
     * object, and no caller can change the registered classes through it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Routes obj, the update flag and the cache to the copyOrUpdate of the proxy for the object's
     * model class. The cache map comes from the caller and is passed through unchanged, so related
     * calls can share one map. No checkClass guard runs here: the chain itself is the only check,
     * and an object whose derived class none of the branches names reaches the exception.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Example: a DispatchDTORealmProxy instance is a RealmObjectProxy, so its superclass
        // DispatchDTO is used and the DispatchDTO branch is taken. A plain DispatchDTO instance is
        // not a proxy, so getClass() already gives DispatchDTO. A non-proxy subclass of a model
        // keeps its own class and matches no branch.
        if (clazz.equals(ActualDipatchDTO.class)) {
            // The argument is cast down to the model type the proxy method expects, and the result
            // is cast back to E with clazz.cast. Both casts hold because this branch is entered
            // only when clazz equals that model class, and clazz.cast also accepts a null result
            // unchanged.
            return clazz.cast(ActualDipatchDTORealmProxy.copyOrUpdate(realm, (ActualDipatchDTO) obj, update, cache));
        } else if (clazz.equals(UserLastStatusRealmObject.class)) {
            return clazz.cast(UserLastStatusRealmObjectRealmProxy.copyOrUpdate(realm, (UserLastStatusRealmObject) obj, update, cache));
        } else if (clazz.equals(BleBusResponseModel.class)) {
            return clazz.cast(BleBusResponseModelRealmProxy.copyOrUpdate(realm, (BleBusResponseModel) obj, update, cache));
        } else if (clazz.equals(SyncDispatchStatus.class)) {
            return clazz.cast(SyncDispatchStatusRealmProxy.copyOrUpdate(realm, (SyncDispatchStatus) obj, update, cache));
        } else if (clazz.equals(ItemListRealm.class)) {
            return clazz.cast(ItemListRealmRealmProxy.copyOrUpdate(realm, (ItemListRealm) obj, update, cache));
        } else if (clazz.equals(TrailorListDTO.class)) {
            return clazz.cast(TrailorListDTORealmProxy.copyOrUpdate(realm, (TrailorListDTO) obj, update, cache));
        } else if (clazz.equals(DailyDetailRealm.class)) {
            return clazz.cast(DailyDetailRealmRealmProxy.copyOrUpdate(realm, (DailyDetailRealm) obj, update, cache));
        } else if (clazz.equals(VehicleLogRealmObject.class)) {
            return clazz.cast(VehicleLogRealmObjectRealmProxy.copyOrUpdate(realm, (VehicleLogRealmObject) obj, update, cache));
        } else if (clazz.equals(NotificationDTO.class)) {
            return clazz.cast(NotificationDTORealmProxy.copyOrUpdate(realm, (NotificationDTO) obj, update, cache));
        } else if (clazz.equals(FormsDetailObject.class)) {
            return clazz.cast(FormsDetailObjectRealmProxy.copyOrUpdate(realm, (FormsDetailObject) obj, update, cache));
        } else if (clazz.equals(StopsDTORealm.class)) {
            return clazz.cast(StopsDTORealmRealmProxy.copyOrUpdate(realm, (StopsDTORealm) obj, update, cache));
        } else if (clazz.equals(TBL_BLUETOOTH.class)) {
            return clazz.cast(TBL_BLUETOOTHRealmProxy.copyOrUpdate(realm, (TBL_BLUETOOTH) obj, update, cache));
        } else if (clazz.equals(InspectionDetailRealmDb.class)) {
            return clazz.cast(InspectionDetailRealmDbRealmProxy.copyOrUpdate(realm, (InspectionDetailRealmDb) obj, update, cache));
        } else if (clazz.equals(PodDTO.class)) {
            return clazz.cast(PodDTORealmProxy.copyOrUpdate(realm, (PodDTO) obj, update, cache));
        } else if (clazz.equals(OrderDetailRealm.class)) {
            return clazz.cast(OrderDetailRealmRealmProxy.copyOrUpdate(realm, (OrderDetailRealm) obj, update, cache));
        } else if (clazz.equals(DotLogHeaderRealm.class)) {
            return clazz.cast(DotLogHeaderRealmRealmProxy.copyOrUpdate(realm, (DotLogHeaderRealm) obj, update, cache));
        } else if (clazz.equals(TEPBluetooothDTO.class)) {
            return clazz.cast(TEPBluetooothDTORealmProxy.copyOrUpdate(realm, (TEPBluetooothDTO) obj, update, cache));
        } else if (clazz.equals(VehicleTypesRealmObject.class)) {
            return clazz.cast(VehicleTypesRealmObjectRealmProxy.copyOrUpdate(realm, (VehicleTypesRealmObject) obj, update, cache));
        } else if (clazz.equals(FormsOrderDetails.class)) {
            return clazz.cast(FormsOrderDetailsRealmProxy.copyOrUpdate(realm, (FormsOrderDetails) obj, update, cache));
        } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
            return clazz.cast(InspectionRemarksRealmDbRealmProxy.copyOrUpdate(realm, (InspectionRemarksRealmDb) obj, update, cache));
        } else if (clazz.equals(LogEventsDTO.class)) {
            return clazz.cast(LogEventsDTORealmProxy.copyOrUpdate(realm, (LogEventsDTO) obj, update, cache));
        } else if (clazz.equals(WeeklyDetailRealm.class)) {
            return clazz.cast(WeeklyDetailRealmRealmProxy.copyOrUpdate(realm, (WeeklyDetailRealm) obj, update, cache));
        } else if (clazz.equals(BleVBusRecords.class)) {
            return clazz.cast(BleVBusRecordsRealmProxy.copyOrUpdate(realm, (BleVBusRecords) obj, update, cache));
        } else if (clazz.equals(VehicleLogGeofence.class)) {
            return clazz.cast(VehicleLogGeofenceRealmProxy.copyOrUpdate(realm, (VehicleLogGeofence) obj, update, cache));
        } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
            return clazz.cast(GeofenceDetailsRealmObjectRealmProxy.copyOrUpdate(realm, (GeofenceDetailsRealmObject) obj, update, cache));
        } else if (clazz.equals(SensorDTO.class)) {
            return clazz.cast(SensorDTORealmProxy.copyOrUpdate(realm, (SensorDTO) obj, update, cache));
        } else if (clazz.equals(EventRealmObj.class)) {
            return clazz.cast(EventRealmObjRealmProxy.copyOrUpdate(realm, (EventRealmObj) obj, update, cache));
        } else if (clazz.equals(InspectionRealmDb.class)) {
            return clazz.cast(InspectionRealmDbRealmProxy.copyOrUpdate(realm, (InspectionRealmDb) obj, update, cache));
        } else if (clazz.equals(LoginRealmObject.class)) {
            return clazz.cast(LoginRealmObjectRealmProxy.copyOrUpdate(realm, (LoginRealmObject) obj, update, cache));
        } else if (clazz.equals(DotLogSyncRealm.class)) {
            return clazz.cast(DotLogSyncRealmRealmProxy.copyOrUpdate(realm, (DotLogSyncRealm) obj, update, cache));
        } else if (clazz.equals(APIDataUsageDTO.class)) {
            return clazz.cast(APIDataUsageDTORealmProxy.copyOrUpdate(realm, (APIDataUsageDTO) obj, update, cache));
        } else if (clazz.equals(LockDetailObject.class)) {
            return clazz.cast(LockDetailObjectRealmProxy.copyOrUpdate(realm, (LockDetailObject) obj, update, cache));
        } else if (clazz.equals(DutyStatusRealm.class)) {
            return clazz.cast(DutyStatusRealmRealmProxy.copyOrUpdate(realm, (DutyStatusRealm) obj, update, cache));
        } else if (clazz.equals(PodReasonsDTO.class)) {
            return clazz.cast(PodReasonsDTORealmProxy.copyOrUpdate(realm, (PodReasonsDTO) obj, update, cache));
        } else if (clazz.equals(StoppageAcutals.class)) {
            return clazz.cast(StoppageAcutalsRealmProxy.copyOrUpdate(realm, (StoppageAcutals) obj, update, cache));
        } else if (clazz.equals(DispatchDTO.class)) {
            return clazz.cast(DispatchDTORealmProxy.copyOrUpdate(realm, (DispatchDTO) obj, update, cache));
        } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
            return clazz.cast(GeofenceCoordinateRealmObjectRealmProxy.copyOrUpdate(realm, (GeofenceCoordinateRealmObject) obj, update, cache));
        } else if (clazz.equals(DotLogGridRealm.class)) {
            return clazz.cast(DotLogGridRealmRealmProxy.copyOrUpdate(realm, (DotLogGridRealm) obj, update, cache));
        } else if (clazz.equals(DotTypeIdRealm.class)) {
            // DotTypeIdRealm is the final branch. Every object-based call walks the chain from the
            // top, so each copy of a late class pays up to thirty-nine equals checks. The
            // collection inserts below instead resolve the class once from the first element and
            // stay with that proxy.
            return clazz.cast(DotTypeIdRealmRealmProxy.copyOrUpdate(realm, (DotTypeIdRealm) obj, update, cache));
        } else {
            // With no checkClass in this method, this else is the only rejection for an object
            // whose derived class is not one of the thirty-nine. It receives the derived class, so
            // for a proxy instance that is the model superclass rather than the proxy type.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a single object by routing it to the static insert of the proxy for its model class.
     * The cache maps RealmModel instances to Long values and is passed straight through, so the
     * caller controls how long it lives, while the collection overload below creates one per call.
     * Nothing is returned, and as in copyOrUpdate no checkClass guard runs before the chain.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Class resolution here works as in copyOrUpdate: proxies route by their superclass, plain
        // objects by their own class, and the resulting Class is compared against each model in
        // the written order.
        if (clazz.equals(ActualDipatchDTO.class)) {
            // Only the reference is cast. The object itself is not copied or wrapped here before
            // the proxy's insert receives it.
            ActualDipatchDTORealmProxy.insert(realm, (ActualDipatchDTO) object, cache);
        } else if (clazz.equals(UserLastStatusRealmObject.class)) {
            UserLastStatusRealmObjectRealmProxy.insert(realm, (UserLastStatusRealmObject) object, cache);
        } else if (clazz.equals(BleBusResponseModel.class)) {
            BleBusResponseModelRealmProxy.insert(realm, (BleBusResponseModel) object, cache);
        } else if (clazz.equals(SyncDispatchStatus.class)) {
            SyncDispatchStatusRealmProxy.insert(realm, (SyncDispatchStatus) object, cache);
        } else if (clazz.equals(ItemListRealm.class)) {
            ItemListRealmRealmProxy.insert(realm, (ItemListRealm) object, cache);
        } else if (clazz.equals(TrailorListDTO.class)) {
            TrailorListDTORealmProxy.insert(realm, (TrailorListDTO) object, cache);
        } else if (clazz.equals(DailyDetailRealm.class)) {
            DailyDetailRealmRealmProxy.insert(realm, (DailyDetailRealm) object, cache);
        } else if (clazz.equals(VehicleLogRealmObject.class)) {
            VehicleLogRealmObjectRealmProxy.insert(realm, (VehicleLogRealmObject) object, cache);
        } else if (clazz.equals(NotificationDTO.class)) {
            NotificationDTORealmProxy.insert(realm, (NotificationDTO) object, cache);
        } else if (clazz.equals(FormsDetailObject.class)) {
            FormsDetailObjectRealmProxy.insert(realm, (FormsDetailObject) object, cache);
        } else if (clazz.equals(StopsDTORealm.class)) {
            StopsDTORealmRealmProxy.insert(realm, (StopsDTORealm) object, cache);
        } else if (clazz.equals(TBL_BLUETOOTH.class)) {
            TBL_BLUETOOTHRealmProxy.insert(realm, (TBL_BLUETOOTH) object, cache);
        } else if (clazz.equals(InspectionDetailRealmDb.class)) {
            InspectionDetailRealmDbRealmProxy.insert(realm, (InspectionDetailRealmDb) object, cache);
        } else if (clazz.equals(PodDTO.class)) {
            PodDTORealmProxy.insert(realm, (PodDTO) object, cache);
        } else if (clazz.equals(OrderDetailRealm.class)) {
            OrderDetailRealmRealmProxy.insert(realm, (OrderDetailRealm) object, cache);
        } else if (clazz.equals(DotLogHeaderRealm.class)) {
            DotLogHeaderRealmRealmProxy.insert(realm, (DotLogHeaderRealm) object, cache);
        } else if (clazz.equals(TEPBluetooothDTO.class)) {
            TEPBluetooothDTORealmProxy.insert(realm, (TEPBluetooothDTO) object, cache);
        } else if (clazz.equals(VehicleTypesRealmObject.class)) {
            VehicleTypesRealmObjectRealmProxy.insert(realm, (VehicleTypesRealmObject) object, cache);
        } else if (clazz.equals(FormsOrderDetails.class)) {
            FormsOrderDetailsRealmProxy.insert(realm, (FormsOrderDetails) object, cache);
        } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
            InspectionRemarksRealmDbRealmProxy.insert(realm, (InspectionRemarksRealmDb) object, cache);
        } else if (clazz.equals(LogEventsDTO.class)) {
            LogEventsDTORealmProxy.insert(realm, (LogEventsDTO) object, cache);
        } else if (clazz.equals(WeeklyDetailRealm.class)) {
            WeeklyDetailRealmRealmProxy.insert(realm, (WeeklyDetailRealm) object, cache);
        } else if (clazz.equals(BleVBusRecords.class)) {
            BleVBusRecordsRealmProxy.insert(realm, (BleVBusRecords) object, cache);
        } else if (clazz.equals(VehicleLogGeofence.class)) {
            VehicleLogGeofenceRealmProxy.insert(realm, (VehicleLogGeofence) object, cache);
        } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
            GeofenceDetailsRealmObjectRealmProxy.insert(realm, (GeofenceDetailsRealmObject) object, cache);
        } else if (clazz.equals(SensorDTO.class)) {
            SensorDTORealmProxy.insert(realm, (SensorDTO) object, cache);
        } else if (clazz.equals(EventRealmObj.class)) {
            EventRealmObjRealmProxy.insert(realm, (EventRealmObj) object, cache);
        } else if (clazz.equals(InspectionRealmDb.class)) {
            InspectionRealmDbRealmProxy.insert(realm, (InspectionRealmDb) object, cache);
        } else if (clazz.equals(LoginRealmObject.class)) {
            LoginRealmObjectRealmProxy.insert(realm, (LoginRealmObject) object, cache);
        } else if (clazz.equals(DotLogSyncRealm.class)) {
            DotLogSyncRealmRealmProxy.insert(realm, (DotLogSyncRealm) object, cache);
        } else if (clazz.equals(APIDataUsageDTO.class)) {
            APIDataUsageDTORealmProxy.insert(realm, (APIDataUsageDTO) object, cache);
        } else if (clazz.equals(LockDetailObject.class)) {
            LockDetailObjectRealmProxy.insert(realm, (LockDetailObject) object, cache);
        } else if (clazz.equals(DutyStatusRealm.class)) {
            DutyStatusRealmRealmProxy.insert(realm, (DutyStatusRealm) object, cache);
        } else if (clazz.equals(PodReasonsDTO.class)) {
            PodReasonsDTORealmProxy.insert(realm, (PodReasonsDTO) object, cache);
        } else if (clazz.equals(StoppageAcutals.class)) {
            StoppageAcutalsRealmProxy.insert(realm, (StoppageAcutals) object, cache);
        } else if (clazz.equals(DispatchDTO.class)) {
            DispatchDTORealmProxy.insert(realm, (DispatchDTO) object, cache);
        } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
            GeofenceCoordinateRealmObjectRealmProxy.insert(realm, (GeofenceCoordinateRealmObject) object, cache);
        } else if (clazz.equals(DotLogGridRealm.class)) {
            DotLogGridRealmRealmProxy.insert(realm, (DotLogGridRealm) object, cache);
        } else if (clazz.equals(DotTypeIdRealm.class)) {
            DotTypeIdRealmRealmProxy.insert(realm, (DotTypeIdRealm) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection of objects of one model type. The first element decides which proxy
     * handles the batch: it is inserted on its own, then the same iterator, already past it, goes
     * to that proxy's iterator-based insert with the same cache. An empty collection does nothing,
     * a one-element collection uses only the single-object path, and every later element goes to
     * the proxy chosen by the first, whatever its own type.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps below. The first next() consumes element one, so the
        // proxy's bulk insert starts at element two and no element is handed over twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection: 500 objects request an initial capacity of 500,
        // which HashMap rounds up to 512. It is created fresh for each call and not returned, so
        // its entries do not reach any other insert call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection hasNext is false at once. No class is derived, no proxy is
        // called and no exception is raised, since the chains that reject unknown types are never
        // reached.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element goes through the same per-class insert call as the single-object
            // overload above, with the cache this method just created.
            if (clazz.equals(ActualDipatchDTO.class)) {
                ActualDipatchDTORealmProxy.insert(realm, (ActualDipatchDTO) object, cache);
            } else if (clazz.equals(UserLastStatusRealmObject.class)) {
                UserLastStatusRealmObjectRealmProxy.insert(realm, (UserLastStatusRealmObject) object, cache);
            } else if (clazz.equals(BleBusResponseModel.class)) {
                BleBusResponseModelRealmProxy.insert(realm, (BleBusResponseModel) object, cache);
            } else if (clazz.equals(SyncDispatchStatus.class)) {
                SyncDispatchStatusRealmProxy.insert(realm, (SyncDispatchStatus) object, cache);
            } else if (clazz.equals(ItemListRealm.class)) {
                ItemListRealmRealmProxy.insert(realm, (ItemListRealm) object, cache);
            } else if (clazz.equals(TrailorListDTO.class)) {
                TrailorListDTORealmProxy.insert(realm, (TrailorListDTO) object, cache);
            } else if (clazz.equals(DailyDetailRealm.class)) {
                DailyDetailRealmRealmProxy.insert(realm, (DailyDetailRealm) object, cache);
            } else if (clazz.equals(VehicleLogRealmObject.class)) {
                VehicleLogRealmObjectRealmProxy.insert(realm, (VehicleLogRealmObject) object, cache);
            } else if (clazz.equals(NotificationDTO.class)) {
                NotificationDTORealmProxy.insert(realm, (NotificationDTO) object, cache);
            } else if (clazz.equals(FormsDetailObject.class)) {
                FormsDetailObjectRealmProxy.insert(realm, (FormsDetailObject) object, cache);
            } else if (clazz.equals(StopsDTORealm.class)) {
                StopsDTORealmRealmProxy.insert(realm, (StopsDTORealm) object, cache);
            } else if (clazz.equals(TBL_BLUETOOTH.class)) {
                TBL_BLUETOOTHRealmProxy.insert(realm, (TBL_BLUETOOTH) object, cache);
            } else if (clazz.equals(InspectionDetailRealmDb.class)) {
                InspectionDetailRealmDbRealmProxy.insert(realm, (InspectionDetailRealmDb) object, cache);
            } else if (clazz.equals(PodDTO.class)) {
                PodDTORealmProxy.insert(realm, (PodDTO) object, cache);
            } else if (clazz.equals(OrderDetailRealm.class)) {
                OrderDetailRealmRealmProxy.insert(realm, (OrderDetailRealm) object, cache);
            } else if (clazz.equals(DotLogHeaderRealm.class)) {
                DotLogHeaderRealmRealmProxy.insert(realm, (DotLogHeaderRealm) object, cache);
            } else if (clazz.equals(TEPBluetooothDTO.class)) {
                TEPBluetooothDTORealmProxy.insert(realm, (TEPBluetooothDTO) object, cache);
            } else if (clazz.equals(VehicleTypesRealmObject.class)) {
                VehicleTypesRealmObjectRealmProxy.insert(realm, (VehicleTypesRealmObject) object, cache);
            } else if (clazz.equals(FormsOrderDetails.class)) {
                FormsOrderDetailsRealmProxy.insert(realm, (FormsOrderDetails) object, cache);
            } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
                InspectionRemarksRealmDbRealmProxy.insert(realm, (InspectionRemarksRealmDb) object, cache);
            } else if (clazz.equals(LogEventsDTO.class)) {
                LogEventsDTORealmProxy.insert(realm, (LogEventsDTO) object, cache);
            } else if (clazz.equals(WeeklyDetailRealm.class)) {
                WeeklyDetailRealmRealmProxy.insert(realm, (WeeklyDetailRealm) object, cache);
            } else if (clazz.equals(BleVBusRecords.class)) {
                BleVBusRecordsRealmProxy.insert(realm, (BleVBusRecords) object, cache);
            } else if (clazz.equals(VehicleLogGeofence.class)) {
                VehicleLogGeofenceRealmProxy.insert(realm, (VehicleLogGeofence) object, cache);
            } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
                GeofenceDetailsRealmObjectRealmProxy.insert(realm, (GeofenceDetailsRealmObject) object, cache);
            } else if (clazz.equals(SensorDTO.class)) {
                SensorDTORealmProxy.insert(realm, (SensorDTO) object, cache);
            } else if (clazz.equals(EventRealmObj.class)) {
                EventRealmObjRealmProxy.insert(realm, (EventRealmObj) object, cache);
            } else if (clazz.equals(InspectionRealmDb.class)) {
                InspectionRealmDbRealmProxy.insert(realm, (InspectionRealmDb) object, cache);
            } else if (clazz.equals(LoginRealmObject.class)) {
                LoginRealmObjectRealmProxy.insert(realm, (LoginRealmObject) object, cache);
            } else if (clazz.equals(DotLogSyncRealm.class)) {
                DotLogSyncRealmRealmProxy.insert(realm, (DotLogSyncRealm) object, cache);
            } else if (clazz.equals(APIDataUsageDTO.class)) {
                APIDataUsageDTORealmProxy.insert(realm, (APIDataUsageDTO) object, cache);
            } else if (clazz.equals(LockDetailObject.class)) {
                LockDetailObjectRealmProxy.insert(realm, (LockDetailObject) object, cache);
            } else if (clazz.equals(DutyStatusRealm.class)) {
                DutyStatusRealmRealmProxy.insert(realm, (DutyStatusRealm) object, cache);
            } else if (clazz.equals(PodReasonsDTO.class)) {
                PodReasonsDTORealmProxy.insert(realm, (PodReasonsDTO) object, cache);
            } else if (clazz.equals(StoppageAcutals.class)) {
                StoppageAcutalsRealmProxy.insert(realm, (StoppageAcutals) object, cache);
            } else if (clazz.equals(DispatchDTO.class)) {
                DispatchDTORealmProxy.insert(realm, (DispatchDTO) object, cache);
            } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
                GeofenceCoordinateRealmObjectRealmProxy.insert(realm, (GeofenceCoordinateRealmObject) object, cache);
            } else if (clazz.equals(DotLogGridRealm.class)) {
                DotLogGridRealmRealmProxy.insert(realm, (DotLogGridRealm) object, cache);
            } else if (clazz.equals(DotTypeIdRealm.class)) {
                DotTypeIdRealmRealmProxy.insert(realm, (DotTypeIdRealm) object, cache);
            } else {
                // An unsupported first element ends the whole batch here, before any later element
                // is touched, because the bulk step below is never reached.
                throw getMissingProxyClassException(clazz);
            }
            // Example: for a list of three PodDTO objects, the first is inserted above and hasNext
            // is then true. PodDTORealmProxy.insert then receives the iterator holding the
            // remaining two, plus the cache with whatever the first insert put into it. For a
            // one-element list hasNext is false here and the method ends.
            if (iterator.hasNext()) {
                // The class resolved from the first element is reused here, so the bulk call goes
                // to the same proxy that handled that element.
                if (clazz.equals(ActualDipatchDTO.class)) {
                    // The proxy's iterator overload takes over the rest of the traversal. This
                    // method never looks at any element after the first, so their types are not
                    // checked here.
                    ActualDipatchDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserLastStatusRealmObject.class)) {
                    UserLastStatusRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BleBusResponseModel.class)) {
                    BleBusResponseModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SyncDispatchStatus.class)) {
                    SyncDispatchStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemListRealm.class)) {
                    ItemListRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrailorListDTO.class)) {
                    TrailorListDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyDetailRealm.class)) {
                    DailyDetailRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VehicleLogRealmObject.class)) {
                    VehicleLogRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationDTO.class)) {
                    NotificationDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormsDetailObject.class)) {
                    FormsDetailObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StopsDTORealm.class)) {
                    StopsDTORealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TBL_BLUETOOTH.class)) {
                    TBL_BLUETOOTHRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InspectionDetailRealmDb.class)) {
                    InspectionDetailRealmDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PodDTO.class)) {
                    PodDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderDetailRealm.class)) {
                    OrderDetailRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DotLogHeaderRealm.class)) {
                    DotLogHeaderRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TEPBluetooothDTO.class)) {
                    TEPBluetooothDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VehicleTypesRealmObject.class)) {
                    VehicleTypesRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FormsOrderDetails.class)) {
                    FormsOrderDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
                    InspectionRemarksRealmDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LogEventsDTO.class)) {
                    LogEventsDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeeklyDetailRealm.class)) {
                    WeeklyDetailRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BleVBusRecords.class)) {
                    BleVBusRecordsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VehicleLogGeofence.class)) {
                    VehicleLogGeofenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
                    GeofenceDetailsRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SensorDTO.class)) {
                    SensorDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EventRealmObj.class)) {
                    EventRealmObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InspectionRealmDb.class)) {
                    InspectionRealmDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoginRealmObject.class)) {
                    LoginRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DotLogSyncRealm.class)) {
                    DotLogSyncRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(APIDataUsageDTO.class)) {
                    APIDataUsageDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LockDetailObject.class)) {
                    LockDetailObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DutyStatusRealm.class)) {
                    DutyStatusRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PodReasonsDTO.class)) {
                    PodReasonsDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StoppageAcutals.class)) {
                    StoppageAcutalsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DispatchDTO.class)) {
                    DispatchDTORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
                    GeofenceCoordinateRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DotLogGridRealm.class)) {
                    DotLogGridRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DotTypeIdRealm.class)) {
                    // For a DotTypeIdRealm batch both chains run to their last branch. The batch
                    // costs thirty-nine comparisons in each chain, seventy-eight in total, before
                    // the bulk call begins.
                    DotTypeIdRealmRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes one object to the insertOrUpdate of the proxy for its model class, with the same
     * cache contract as the single-object insert: the caller supplies the RealmModel-to-Long map,
     * and this method neither creates nor clears it. As in the other object-based methods, the
     * class comes from the instance rather than from the caller.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // Branches follow the written MODEL_CLASSES order, so a LoginRealmObject, for example, is
        // matched on the twenty-ninth comparison.
        if (clazz.equals(ActualDipatchDTO.class)) {
            ActualDipatchDTORealmProxy.insertOrUpdate(realm, (ActualDipatchDTO) obj, cache);
        } else if (clazz.equals(UserLastStatusRealmObject.class)) {
            UserLastStatusRealmObjectRealmProxy.insertOrUpdate(realm, (UserLastStatusRealmObject) obj, cache);
        } else if (clazz.equals(BleBusResponseModel.class)) {
            BleBusResponseModelRealmProxy.insertOrUpdate(realm, (BleBusResponseModel) obj, cache);
        } else if (clazz.equals(SyncDispatchStatus.class)) {
            SyncDispatchStatusRealmProxy.insertOrUpdate(realm, (SyncDispatchStatus) obj, cache);
        } else if (clazz.equals(ItemListRealm.class)) {
            ItemListRealmRealmProxy.insertOrUpdate(realm, (ItemListRealm) obj, cache);
        } else if (clazz.equals(TrailorListDTO.class)) {
            TrailorListDTORealmProxy.insertOrUpdate(realm, (TrailorListDTO) obj, cache);
        } else if (clazz.equals(DailyDetailRealm.class)) {
            DailyDetailRealmRealmProxy.insertOrUpdate(realm, (DailyDetailRealm) obj, cache);
        } else if (clazz.equals(VehicleLogRealmObject.class)) {
            VehicleLogRealmObjectRealmProxy.insertOrUpdate(realm, (VehicleLogRealmObject) obj, cache);
        } else if (clazz.equals(NotificationDTO.class)) {
            NotificationDTORealmProxy.insertOrUpdate(realm, (NotificationDTO) obj, cache);
        } else if (clazz.equals(FormsDetailObject.class)) {
            FormsDetailObjectRealmProxy.insertOrUpdate(realm, (FormsDetailObject) obj, cache);
        } else if (clazz.equals(StopsDTORealm.class)) {
            StopsDTORealmRealmProxy.insertOrUpdate(realm, (StopsDTORealm) obj, cache);
        } else if (clazz.equals(TBL_BLUETOOTH.class)) {
            TBL_BLUETOOTHRealmProxy.insertOrUpdate(realm, (TBL_BLUETOOTH) obj, cache);
        } else if (clazz.equals(InspectionDetailRealmDb.class)) {
            InspectionDetailRealmDbRealmProxy.insertOrUpdate(realm, (InspectionDetailRealmDb) obj, cache);
        } else if (clazz.equals(PodDTO.class)) {
            PodDTORealmProxy.insertOrUpdate(realm, (PodDTO) obj, cache);
        } else if (clazz.equals(OrderDetailRealm.class)) {
            OrderDetailRealmRealmProxy.insertOrUpdate(realm, (OrderDetailRealm) obj, cache);
        } else if (clazz.equals(DotLogHeaderRealm.class)) {
            DotLogHeaderRealmRealmProxy.insertOrUpdate(realm, (DotLogHeaderRealm) obj, cache);
        } else if (clazz.equals(TEPBluetooothDTO.class)) {
            TEPBluetooothDTORealmProxy.insertOrUpdate(realm, (TEPBluetooothDTO) obj, cache);
        } else if (clazz.equals(VehicleTypesRealmObject.class)) {
            VehicleTypesRealmObjectRealmProxy.insertOrUpdate(realm, (VehicleTypesRealmObject) obj, cache);
        } else if (clazz.equals(FormsOrderDetails.class)) {
            FormsOrderDetailsRealmProxy.insertOrUpdate(realm, (FormsOrderDetails) obj, cache);
        } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
            InspectionRemarksRealmDbRealmProxy.insertOrUpdate(realm, (InspectionRemarksRealmDb) obj, cache);
        } else if (clazz.equals(LogEventsDTO.class)) {
            LogEventsDTORealmProxy.insertOrUpdate(realm, (LogEventsDTO) obj, cache);
        } else if (clazz.equals(WeeklyDetailRealm.class)) {
            WeeklyDetailRealmRealmProxy.insertOrUpdate(realm, (WeeklyDetailRealm) obj, cache);
        } else if (clazz.equals(BleVBusRecords.class)) {
            BleVBusRecordsRealmProxy.insertOrUpdate(realm, (BleVBusRecords) obj, cache);
        } else if (clazz.equals(VehicleLogGeofence.class)) {
            VehicleLogGeofenceRealmProxy.insertOrUpdate(realm, (VehicleLogGeofence) obj, cache);
        } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
            GeofenceDetailsRealmObjectRealmProxy.insertOrUpdate(realm, (GeofenceDetailsRealmObject) obj, cache);
        } else if (clazz.equals(SensorDTO.class)) {
            SensorDTORealmProxy.insertOrUpdate(realm, (SensorDTO) obj, cache);
        } else if (clazz.equals(EventRealmObj.class)) {
            EventRealmObjRealmProxy.insertOrUpdate(realm, (EventRealmObj) obj, cache);
        } else if (clazz.equals(InspectionRealmDb.class)) {
            InspectionRealmDbRealmProxy.insertOrUpdate(realm, (InspectionRealmDb) obj, cache);
        } else if (clazz.equals(LoginRealmObject.class)) {
            LoginRealmObjectRealmProxy.insertOrUpdate(realm, (LoginRealmObject) obj, cache);
        } else if (clazz.equals(DotLogSyncRealm.class)) {
            DotLogSyncRealmRealmProxy.insertOrUpdate(realm, (DotLogSyncRealm) obj, cache);
        } else if (clazz.equals(APIDataUsageDTO.class)) {
            APIDataUsageDTORealmProxy.insertOrUpdate(realm, (APIDataUsageDTO) obj, cache);
        } else if (clazz.equals(LockDetailObject.class)) {
            LockDetailObjectRealmProxy.insertOrUpdate(realm, (LockDetailObject) obj, cache);
        } else if (clazz.equals(DutyStatusRealm.class)) {
            DutyStatusRealmRealmProxy.insertOrUpdate(realm, (DutyStatusRealm) obj, cache);
        } else if (clazz.equals(PodReasonsDTO.class)) {
            PodReasonsDTORealmProxy.insertOrUpdate(realm, (PodReasonsDTO) obj, cache);
        } else if (clazz.equals(StoppageAcutals.class)) {
            StoppageAcutalsRealmProxy.insertOrUpdate(realm, (StoppageAcutals) obj, cache);
        } else if (clazz.equals(DispatchDTO.class)) {
            DispatchDTORealmProxy.insertOrUpdate(realm, (DispatchDTO) obj, cache);
        } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
            GeofenceCoordinateRealmObjectRealmProxy.insertOrUpdate(realm, (GeofenceCoordinateRealmObject) obj, cache);
        } else if (clazz.equals(DotLogGridRealm.class)) {
            DotLogGridRealmRealmProxy.insertOrUpdate(realm, (DotLogGridRealm) obj, cache);
        } else if (clazz.equals(DotTypeIdRealm.class)) {
            DotTypeIdRealmRealmProxy.insertOrUpdate(realm, (DotTypeIdRealm) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, built the same way as the collection insert. It uses one
     * fresh cache per call, routes the first element on its own, and passes the rest of the same
     * iterator to the matching proxy's iterator-based insertOrUpdate. Empty input does nothing,
     * and the first element fixes the batch type.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A new map per call keeps one batch's entries apart from every other batch, while all
        // elements of this batch share it. For an empty collection the map is still allocated,
        // sized 0, before hasNext is checked, and is then discarded.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element is handled exactly as the single-object overload above would
            // handle it, but with the cache created by this call.
            if (clazz.equals(ActualDipatchDTO.class)) {
                ActualDipatchDTORealmProxy.insertOrUpdate(realm, (ActualDipatchDTO) object, cache);
            } else if (clazz.equals(UserLastStatusRealmObject.class)) {
                UserLastStatusRealmObjectRealmProxy.insertOrUpdate(realm, (UserLastStatusRealmObject) object, cache);
            } else if (clazz.equals(BleBusResponseModel.class)) {
                BleBusResponseModelRealmProxy.insertOrUpdate(realm, (BleBusResponseModel) object, cache);
            } else if (clazz.equals(SyncDispatchStatus.class)) {
                SyncDispatchStatusRealmProxy.insertOrUpdate(realm, (SyncDispatchStatus) object, cache);
            } else if (clazz.equals(ItemListRealm.class)) {
                ItemListRealmRealmProxy.insertOrUpdate(realm, (ItemListRealm) object, cache);
            } else if (clazz.equals(TrailorListDTO.class)) {
                TrailorListDTORealmProxy.insertOrUpdate(realm, (TrailorListDTO) object, cache);
            } else if (clazz.equals(DailyDetailRealm.class)) {
                DailyDetailRealmRealmProxy.insertOrUpdate(realm, (DailyDetailRealm) object, cache);
            } else if (clazz.equals(VehicleLogRealmObject.class)) {
                VehicleLogRealmObjectRealmProxy.insertOrUpdate(realm, (VehicleLogRealmObject) object, cache);
            } else if (clazz.equals(NotificationDTO.class)) {
                NotificationDTORealmProxy.insertOrUpdate(realm, (NotificationDTO) object, cache);
            } else if (clazz.equals(FormsDetailObject.class)) {
                FormsDetailObjectRealmProxy.insertOrUpdate(realm, (FormsDetailObject) object, cache);
            } else if (clazz.equals(StopsDTORealm.class)) {
                StopsDTORealmRealmProxy.insertOrUpdate(realm, (StopsDTORealm) object, cache);
            } else if (clazz.equals(TBL_BLUETOOTH.class)) {
                TBL_BLUETOOTHRealmProxy.insertOrUpdate(realm, (TBL_BLUETOOTH) object, cache);
            } else if (clazz.equals(InspectionDetailRealmDb.class)) {
                InspectionDetailRealmDbRealmProxy.insertOrUpdate(realm, (InspectionDetailRealmDb) object, cache);
            } else if (clazz.equals(PodDTO.class)) {
                PodDTORealmProxy.insertOrUpdate(realm, (PodDTO) object, cache);
            } else if (clazz.equals(OrderDetailRealm.class)) {
                OrderDetailRealmRealmProxy.insertOrUpdate(realm, (OrderDetailRealm) object, cache);
            } else if (clazz.equals(DotLogHeaderRealm.class)) {
                DotLogHeaderRealmRealmProxy.insertOrUpdate(realm, (DotLogHeaderRealm) object, cache);
            } else if (clazz.equals(TEPBluetooothDTO.class)) {
                TEPBluetooothDTORealmProxy.insertOrUpdate(realm, (TEPBluetooothDTO) object, cache);
            } else if (clazz.equals(VehicleTypesRealmObject.class)) {
                VehicleTypesRealmObjectRealmProxy.insertOrUpdate(realm, (VehicleTypesRealmObject) object, cache);
            } else if (clazz.equals(FormsOrderDetails.class)) {
                FormsOrderDetailsRealmProxy.insertOrUpdate(realm, (FormsOrderDetails) object, cache);
            } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
                InspectionRemarksRealmDbRealmProxy.insertOrUpdate(realm, (InspectionRemarksRealmDb) object, cache);
            } else if (clazz.equals(LogEventsDTO.class)) {
                LogEventsDTORealmProxy.insertOrUpdate(realm, (LogEventsDTO) object, cache);
            } else if (clazz.equals(WeeklyDetailRealm.class)) {
                WeeklyDetailRealmRealmProxy.insertOrUpdate(realm, (WeeklyDetailRealm) object, cache);
            } else if (clazz.equals(BleVBusRecords.class)) {
                BleVBusRecordsRealmProxy.insertOrUpdate(realm, (BleVBusRecords) object, cache);
            } else if (clazz.equals(VehicleLogGeofence.class)) {
                VehicleLogGeofenceRealmProxy.insertOrUpdate(realm, (VehicleLogGeofence) object, cache);
            } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
                GeofenceDetailsRealmObjectRealmProxy.insertOrUpdate(realm, (GeofenceDetailsRealmObject) object, cache);
            } else if (clazz.equals(SensorDTO.class)) {
                SensorDTORealmProxy.insertOrUpdate(realm, (SensorDTO) object, cache);
            } else if (clazz.equals(EventRealmObj.class)) {
                EventRealmObjRealmProxy.insertOrUpdate(realm, (EventRealmObj) object, cache);
            } else if (clazz.equals(InspectionRealmDb.class)) {
                InspectionRealmDbRealmProxy.insertOrUpdate(realm, (InspectionRealmDb) object, cache);
            } else if (clazz.equals(LoginRealmObject.class)) {
                LoginRealmObjectRealmProxy.insertOrUpdate(realm, (LoginRealmObject) object, cache);
            } else if (clazz.equals(DotLogSyncRealm.class)) {
                DotLogSyncRealmRealmProxy.insertOrUpdate(realm, (DotLogSyncRealm) object, cache);
            } else if (clazz.equals(APIDataUsageDTO.class)) {
                APIDataUsageDTORealmProxy.insertOrUpdate(realm, (APIDataUsageDTO) object, cache);
            } else if (clazz.equals(LockDetailObject.class)) {
                LockDetailObjectRealmProxy.insertOrUpdate(realm, (LockDetailObject) object, cache);
            } else if (clazz.equals(DutyStatusRealm.class)) {
                DutyStatusRealmRealmProxy.insertOrUpdate(realm, (DutyStatusRealm) object, cache);
            } else if (clazz.equals(PodReasonsDTO.class)) {
                PodReasonsDTORealmProxy.insertOrUpdate(realm, (PodReasonsDTO) object, cache);
            } else if (clazz.equals(StoppageAcutals.class)) {
                StoppageAcutalsRealmProxy.insertOrUpdate(realm, (StoppageAcutals) object, cache);
            } else if (clazz.equals(DispatchDTO.class)) {
                DispatchDTORealmProxy.insertOrUpdate(realm, (DispatchDTO) object, cache);
            } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
                GeofenceCoordinateRealmObjectRealmProxy.insertOrUpdate(realm, (GeofenceCoordinateRealmObject) object, cache);
            } else if (clazz.equals(DotLogGridRealm.class)) {
                DotLogGridRealmRealmProxy.insertOrUpdate(realm, (DotLogGridRealm) object, cache);
            } else if (clazz.equals(DotTypeIdRealm.class)) {
                DotTypeIdRealmRealmProxy.insertOrUpdate(realm, (DotTypeIdRealm) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The bulk call runs only when a second element exists. With exactly two elements, the
            // proxy's iterator overload receives an iterator positioned on the second and last
            // element.
            if (iterator.hasNext()) {
                if (clazz.equals(ActualDipatchDTO.class)) {
                    ActualDipatchDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserLastStatusRealmObject.class)) {
                    UserLastStatusRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BleBusResponseModel.class)) {
                    BleBusResponseModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SyncDispatchStatus.class)) {
                    SyncDispatchStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemListRealm.class)) {
                    ItemListRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrailorListDTO.class)) {
                    TrailorListDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DailyDetailRealm.class)) {
                    DailyDetailRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VehicleLogRealmObject.class)) {
                    VehicleLogRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationDTO.class)) {
                    NotificationDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FormsDetailObject.class)) {
                    FormsDetailObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StopsDTORealm.class)) {
                    StopsDTORealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TBL_BLUETOOTH.class)) {
                    TBL_BLUETOOTHRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InspectionDetailRealmDb.class)) {
                    InspectionDetailRealmDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PodDTO.class)) {
                    PodDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderDetailRealm.class)) {
                    OrderDetailRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DotLogHeaderRealm.class)) {
                    DotLogHeaderRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TEPBluetooothDTO.class)) {
                    TEPBluetooothDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VehicleTypesRealmObject.class)) {
                    VehicleTypesRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FormsOrderDetails.class)) {
                    FormsOrderDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
                    InspectionRemarksRealmDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LogEventsDTO.class)) {
                    LogEventsDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WeeklyDetailRealm.class)) {
                    WeeklyDetailRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BleVBusRecords.class)) {
                    BleVBusRecordsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VehicleLogGeofence.class)) {
                    VehicleLogGeofenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
                    GeofenceDetailsRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SensorDTO.class)) {
                    SensorDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EventRealmObj.class)) {
                    EventRealmObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InspectionRealmDb.class)) {
                    InspectionRealmDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoginRealmObject.class)) {
                    LoginRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DotLogSyncRealm.class)) {
                    DotLogSyncRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(APIDataUsageDTO.class)) {
                    APIDataUsageDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LockDetailObject.class)) {
                    LockDetailObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DutyStatusRealm.class)) {
                    DutyStatusRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PodReasonsDTO.class)) {
                    PodReasonsDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StoppageAcutals.class)) {
                    StoppageAcutalsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DispatchDTO.class)) {
                    DispatchDTORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
                    GeofenceCoordinateRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DotLogGridRealm.class)) {
                    DotLogGridRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DotTypeIdRealm.class)) {
                    DotTypeIdRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes a JSONObject and the update flag to the proxy's createOrUpdateUsingJsonObject for the
     * given class and returns the result as E. Any JSONException thrown by the proxy propagates
     * unchanged, as the throws clause declares. checkClass runs first, so this method does not
     * touch the JSON before the class has been checked.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(ActualDipatchDTO.class)) {
            // The JSONObject and update flag pass through as given, and clazz.cast checks the
            // proxy's returned object against clazz before it is returned.
            return clazz.cast(ActualDipatchDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserLastStatusRealmObject.class)) {
            return clazz.cast(UserLastStatusRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BleBusResponseModel.class)) {
            return clazz.cast(BleBusResponseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SyncDispatchStatus.class)) {
            return clazz.cast(SyncDispatchStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemListRealm.class)) {
            return clazz.cast(ItemListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrailorListDTO.class)) {
            return clazz.cast(TrailorListDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DailyDetailRealm.class)) {
            return clazz.cast(DailyDetailRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VehicleLogRealmObject.class)) {
            return clazz.cast(VehicleLogRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationDTO.class)) {
            return clazz.cast(NotificationDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormsDetailObject.class)) {
            return clazz.cast(FormsDetailObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StopsDTORealm.class)) {
            return clazz.cast(StopsDTORealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TBL_BLUETOOTH.class)) {
            return clazz.cast(TBL_BLUETOOTHRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InspectionDetailRealmDb.class)) {
            return clazz.cast(InspectionDetailRealmDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PodDTO.class)) {
            return clazz.cast(PodDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderDetailRealm.class)) {
            return clazz.cast(OrderDetailRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DotLogHeaderRealm.class)) {
            return clazz.cast(DotLogHeaderRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TEPBluetooothDTO.class)) {
            return clazz.cast(TEPBluetooothDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VehicleTypesRealmObject.class)) {
            return clazz.cast(VehicleTypesRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FormsOrderDetails.class)) {
            return clazz.cast(FormsOrderDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
            return clazz.cast(InspectionRemarksRealmDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LogEventsDTO.class)) {
            return clazz.cast(LogEventsDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WeeklyDetailRealm.class)) {
            return clazz.cast(WeeklyDetailRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BleVBusRecords.class)) {
            return clazz.cast(BleVBusRecordsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VehicleLogGeofence.class)) {
            return clazz.cast(VehicleLogGeofenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
            return clazz.cast(GeofenceDetailsRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SensorDTO.class)) {
            return clazz.cast(SensorDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventRealmObj.class)) {
            return clazz.cast(EventRealmObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InspectionRealmDb.class)) {
            return clazz.cast(InspectionRealmDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoginRealmObject.class)) {
            return clazz.cast(LoginRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DotLogSyncRealm.class)) {
            return clazz.cast(DotLogSyncRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(APIDataUsageDTO.class)) {
            return clazz.cast(APIDataUsageDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LockDetailObject.class)) {
            return clazz.cast(LockDetailObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DutyStatusRealm.class)) {
            return clazz.cast(DutyStatusRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PodReasonsDTO.class)) {
            return clazz.cast(PodReasonsDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StoppageAcutals.class)) {
            return clazz.cast(StoppageAcutalsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DispatchDTO.class)) {
            return clazz.cast(DispatchDTORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
            return clazz.cast(GeofenceCoordinateRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DotLogGridRealm.class)) {
            return clazz.cast(DotLogGridRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DotTypeIdRealm.class)) {
            return clazz.cast(DotTypeIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the given class from an android.util.JsonReader by routing to the
     * proxy's createUsingJsonStream. The reader is shared with the caller, so after the call it is
     * positioned wherever the proxy left it; this method does not open, advance or close it.
     * Unlike the JSONObject variant there is no update flag, and an IOException from reading
     * propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(ActualDipatchDTO.class)) {
            return clazz.cast(ActualDipatchDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserLastStatusRealmObject.class)) {
            return clazz.cast(UserLastStatusRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BleBusResponseModel.class)) {
            return clazz.cast(BleBusResponseModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SyncDispatchStatus.class)) {
            return clazz.cast(SyncDispatchStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemListRealm.class)) {
            return clazz.cast(ItemListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrailorListDTO.class)) {
            return clazz.cast(TrailorListDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyDetailRealm.class)) {
            return clazz.cast(DailyDetailRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleLogRealmObject.class)) {
            return clazz.cast(VehicleLogRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationDTO.class)) {
            return clazz.cast(NotificationDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormsDetailObject.class)) {
            return clazz.cast(FormsDetailObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StopsDTORealm.class)) {
            return clazz.cast(StopsDTORealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TBL_BLUETOOTH.class)) {
            return clazz.cast(TBL_BLUETOOTHRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InspectionDetailRealmDb.class)) {
            return clazz.cast(InspectionDetailRealmDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PodDTO.class)) {
            return clazz.cast(PodDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderDetailRealm.class)) {
            return clazz.cast(OrderDetailRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DotLogHeaderRealm.class)) {
            return clazz.cast(DotLogHeaderRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TEPBluetooothDTO.class)) {
            return clazz.cast(TEPBluetooothDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleTypesRealmObject.class)) {
            return clazz.cast(VehicleTypesRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FormsOrderDetails.class)) {
            return clazz.cast(FormsOrderDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
            return clazz.cast(InspectionRemarksRealmDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LogEventsDTO.class)) {
            return clazz.cast(LogEventsDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WeeklyDetailRealm.class)) {
            return clazz.cast(WeeklyDetailRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BleVBusRecords.class)) {
            return clazz.cast(BleVBusRecordsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleLogGeofence.class)) {
            return clazz.cast(VehicleLogGeofenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
            return clazz.cast(GeofenceDetailsRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SensorDTO.class)) {
            return clazz.cast(SensorDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventRealmObj.class)) {
            return clazz.cast(EventRealmObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InspectionRealmDb.class)) {
            return clazz.cast(InspectionRealmDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoginRealmObject.class)) {
            return clazz.cast(LoginRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DotLogSyncRealm.class)) {
            return clazz.cast(DotLogSyncRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(APIDataUsageDTO.class)) {
            return clazz.cast(APIDataUsageDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LockDetailObject.class)) {
            return clazz.cast(LockDetailObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DutyStatusRealm.class)) {
            return clazz.cast(DutyStatusRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PodReasonsDTO.class)) {
            return clazz.cast(PodReasonsDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StoppageAcutals.class)) {
            return clazz.cast(StoppageAcutalsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DispatchDTO.class)) {
            return clazz.cast(DispatchDTORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
            return clazz.cast(GeofenceCoordinateRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DotLogGridRealm.class)) {
            return clazz.cast(DotLogGridRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DotTypeIdRealm.class)) {
            return clazz.cast(DotTypeIdRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Routes to the proxy's createDetachedCopy with a starting depth of 0, the caller's maxDepth
     * and the caller's cache. The model class is always taken from the superclass, so the argument
     * has to be a proxy instance. A plain model object yields its parent class, which matches no
     * branch unless that parent is itself one of the models.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel,
        RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Example: for a DispatchDTORealmProxy instance, getSuperclass() returns DispatchDTO, so
        // the DispatchDTO branch is chosen. Unlike the other object-based methods, there is no
        // instanceof RealmObjectProxy test before the superclass is taken.
        if (clazz.equals(ActualDipatchDTO.class)) {
            // The literal 0 is passed as the starting depth and maxDepth as the caller's limit.
            // The cache, keyed by RealmModel with CacheData values, comes from the caller and is
            // not reset here.
            return clazz.cast(ActualDipatchDTORealmProxy.createDetachedCopy((ActualDipatchDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserLastStatusRealmObject.class)) {
            return clazz.cast(UserLastStatusRealmObjectRealmProxy.createDetachedCopy((UserLastStatusRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BleBusResponseModel.class)) {
            return clazz.cast(BleBusResponseModelRealmProxy.createDetachedCopy((BleBusResponseModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SyncDispatchStatus.class)) {
            return clazz.cast(SyncDispatchStatusRealmProxy.createDetachedCopy((SyncDispatchStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemListRealm.class)) {
            return clazz.cast(ItemListRealmRealmProxy.createDetachedCopy((ItemListRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrailorListDTO.class)) {
            return clazz.cast(TrailorListDTORealmProxy.createDetachedCopy((TrailorListDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DailyDetailRealm.class)) {
            return clazz.cast(DailyDetailRealmRealmProxy.createDetachedCopy((DailyDetailRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleLogRealmObject.class)) {
            return clazz.cast(VehicleLogRealmObjectRealmProxy.createDetachedCopy((VehicleLogRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationDTO.class)) {
            return clazz.cast(NotificationDTORealmProxy.createDetachedCopy((NotificationDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormsDetailObject.class)) {
            return clazz.cast(FormsDetailObjectRealmProxy.createDetachedCopy((FormsDetailObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StopsDTORealm.class)) {
            return clazz.cast(StopsDTORealmRealmProxy.createDetachedCopy((StopsDTORealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TBL_BLUETOOTH.class)) {
            return clazz.cast(TBL_BLUETOOTHRealmProxy.createDetachedCopy((TBL_BLUETOOTH) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InspectionDetailRealmDb.class)) {
            return clazz.cast(InspectionDetailRealmDbRealmProxy.createDetachedCopy((InspectionDetailRealmDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PodDTO.class)) {
            return clazz.cast(PodDTORealmProxy.createDetachedCopy((PodDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderDetailRealm.class)) {
            return clazz.cast(OrderDetailRealmRealmProxy.createDetachedCopy((OrderDetailRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DotLogHeaderRealm.class)) {
            return clazz.cast(DotLogHeaderRealmRealmProxy.createDetachedCopy((DotLogHeaderRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TEPBluetooothDTO.class)) {
            return clazz.cast(TEPBluetooothDTORealmProxy.createDetachedCopy((TEPBluetooothDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleTypesRealmObject.class)) {
            return clazz.cast(VehicleTypesRealmObjectRealmProxy.createDetachedCopy((VehicleTypesRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormsOrderDetails.class)) {
            return clazz.cast(FormsOrderDetailsRealmProxy.createDetachedCopy((FormsOrderDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InspectionRemarksRealmDb.class)) {
            return clazz.cast(InspectionRemarksRealmDbRealmProxy.createDetachedCopy((InspectionRemarksRealmDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LogEventsDTO.class)) {
            return clazz.cast(LogEventsDTORealmProxy.createDetachedCopy((LogEventsDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WeeklyDetailRealm.class)) {
            return clazz.cast(WeeklyDetailRealmRealmProxy.createDetachedCopy((WeeklyDetailRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BleVBusRecords.class)) {
            return clazz.cast(BleVBusRecordsRealmProxy.createDetachedCopy((BleVBusRecords) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleLogGeofence.class)) {
            return clazz.cast(VehicleLogGeofenceRealmProxy.createDetachedCopy((VehicleLogGeofence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeofenceDetailsRealmObject.class)) {
            return clazz.cast(GeofenceDetailsRealmObjectRealmProxy.createDetachedCopy((GeofenceDetailsRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SensorDTO.class)) {
            return clazz.cast(SensorDTORealmProxy.createDetachedCopy((SensorDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventRealmObj.class)) {
            return clazz.cast(EventRealmObjRealmProxy.createDetachedCopy((EventRealmObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InspectionRealmDb.class)) {
            return clazz.cast(InspectionRealmDbRealmProxy.createDetachedCopy((InspectionRealmDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoginRealmObject.class)) {
            return clazz.cast(LoginRealmObjectRealmProxy.createDetachedCopy((LoginRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DotLogSyncRealm.class)) {
            return clazz.cast(DotLogSyncRealmRealmProxy.createDetachedCopy((DotLogSyncRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(APIDataUsageDTO.class)) {
            return clazz.cast(APIDataUsageDTORealmProxy.createDetachedCopy((APIDataUsageDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LockDetailObject.class)) {
            return clazz.cast(LockDetailObjectRealmProxy.createDetachedCopy((LockDetailObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DutyStatusRealm.class)) {
            return clazz.cast(DutyStatusRealmRealmProxy.createDetachedCopy((DutyStatusRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PodReasonsDTO.class)) {
            return clazz.cast(PodReasonsDTORealmProxy.createDetachedCopy((PodReasonsDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoppageAcutals.class)) {
            return clazz.cast(StoppageAcutalsRealmProxy.createDetachedCopy((StoppageAcutals) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DispatchDTO.class)) {
            return clazz.cast(DispatchDTORealmProxy.createDetachedCopy((DispatchDTO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeofenceCoordinateRealmObject.class)) {
            return clazz.cast(GeofenceCoordinateRealmObjectRealmProxy.createDetachedCopy((GeofenceCoordinateRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DotLogGridRealm.class)) {
            return clazz.cast(DotLogGridRealmRealmProxy.createDetachedCopy((DotLogGridRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DotTypeIdRealm.class)) {
            return clazz.cast(DotTypeIdRealmRealmProxy.createDetachedCopy((DotTypeIdRealm) realmObject, 0, maxDepth, cache));
        } else {
            // checkClass is not called anywhere in this method, so this else is the only point
            // where an unsupported object is rejected. It receives the superclass derived above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a fixed true regardless of any model class or Realm state, and it is the only method
     * here that does not branch on a class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
