package backend;

import static backend.Backend.find;
import static backend.Backend.list;
import static backend.Backend.nextId;
import static backend.Backend.ok;
import static backend.Backend.str;

import backend.Backend.Reply;
import backend.Backend.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Dispatch, order, proof-of-delivery and item endpoints of the backend stand-in,
 * answering from stubs/server/data.json, data-dispatch.json and what the app sent before. All are signed in (401
 * TOKEN_EXPIRED without a session) and see the records of the user's company. Success: 200 {"results": ...}
 * (dispatch/add 201); nothing to list: 204 with no body; refusal: 412 {"results": {key, msg}}.
 * <p>
 * Records: "dispatches" {dispatchId, companyId, driverId, status ENTER | START | IN-TRANSIT | DELIVERED | COMPLETE,
 * dispatchStartDate MM/dd/yyyy (or daysAgo: that many days before its company's today), dispatchStartTime,
 * dispatchEndTime, actualStartTime, actualEndTime (hh:mm a, on that day), dispatchActualId, DispatchDTO fields, stops
 * [StopsDTORealm fields]}; "orders" {orderHeaderId, dispatchId, stopId, orderDate MM/dd/yyyy (or daysAgo),
 * statusName, status A | I, otpCode, scheduleDayIds, OrderDetailRealm / EditOrderDTO fields, items [order line]};
 * "items" (the catalogue); "addresses" (geofences); "dispatchLocks" {lockId, dispatchId, stopId, sensorCode: the
 * padlock's MAC, overrideApproved, LockDetailObject fields}; "dispatchForms" {dispatchId, stopId, orderId,
 * wirelessFormId, formName, isMandatory}: a form counts as submitted once a record of it (FormsHandlers'
 * "formRecords") names that dispatch, stop or order; "pods" (TrackingHandlers.syncPods); "typesBySource",
 * "tagNumbers", "contacts", "podReasons", "departments", "vehicles", "users".
 * <pre>
 * POST api.fleetsync.example/FleetAPI/dispatch/dataTable  datatable criteria, cFilter {dispatchDate dd/MM/yyyy}:
 *      results {data [DispatchDTO, its planned times "dd/MM/yyyy hh:mm:ss a", its actual times in the user's date-time
 *      format (as the app records beside them), GeofenceStartAddress and GeofenceEndAddress: the names of its source
 *      and destination]}: the user's dispatches of that day, the company's days (its profile's time zone).
 *      412 REQUIRED_FIELD without a date.
 * POST api.fleet.example/FleetAPI/dispatch/stopDetails ?dispatchId&amp;dispatchDate: results {data [stop, with
 *      orderDetails: its active orders]}, by stop sequence. 412 DISPATCH_NOT_FOUND.
 * POST dispatch.example/api/dispatch/stopDetails ?dispatchId&amp;dispatchDate: the same stops, each with
 *      orderDetails: its first active order (an object; left out when it has none).
 * POST api.fleet.example/FleetAPI/order/item/byOrderIds {orderIds [header ids]}: results [order, with itemsList].
 * GET  api.fleet.example/FleetAPI//utility/getAddressDetails, v2.dispatchhub.example/CoreAPI//utility/
 *      getAddressDetails ?addressId=1,2: results [GeofenceDetailsRealmObject] of the known addresses, in that order.
 * POST api.delivery-app.example/DeliveryAPI/order/getCompletedOrder {dispatchId, shipDate}: results
 *      [CompletedPodDTO {headerId, dispatchStopId, stopAddressId, dispatchId, companyId, lineBean, podBean}], one per
 *      order and stop with a synced POD.
 * POST api.dispatch.example/LogAPI/wirelessForms/list {entityIds, entityType Dispatch | Order, requestDate}:
 *      Dispatch: results {dispatchForms {dispatchId, formDetails}, stopsForms [{stopId, formDetails}]};
 *      Order: results {ordersForms [{orderId, formDetails}]}. 412 INVALID_ENTITY_TYPE.
 * PUT  api.fleet.example/DispatchAPI/dispatch/update/statusOperations {dispatchId, dispatchStatusCode START |
 *      IN-TRANSIT | DELIVERED | COMPLETE, dispatchActualStartTime, dispatchActualEndTime, actualVehicleId}: results
 *      {dispatchActualId: the id of the day's run, which a dispatch gets when added}; COMPLETE also
 *      {actualDuration (minutes)}. 412 DISPATCH_NOT_FOUND, DISPATCH_ALREADY_RUNNING (the driver runs another),
 *      INVALID_STATUS (start of a started dispatch, other codes of one not running), MANDATORY_FORMS_PENDING.
 * GET  api.dispatch.example/LogAPI/noke/locks/list ?dispatchId&amp;requestDate: results {dispatchLocks [{dispatchId,
 *      lockDetails}], stopsLocks [{stopId, lockDetails}]}; 204 without locks.
 * POST api.dispatch.example/LogAPI//noke/unlock/ {mac, session, purpose unlock | override, overrideRemarks}:
 *      unlock: results {unlockResponse {body {result success, data {commands}}}}, or result failure with
 *      unlockResponse {body {message}} for a lock not assigned to the user's dispatches; override: results
 *      {unlockToken} once approved, else 412 LAST_OVERRIDE_REQUEST_PENDING {msg, value: the remark} (kept as asked).
 *      412 REQUIRED_FIELD.
 * PUT  api.dispatch.example/api/order/inactive?id=: the order becomes inactive. 412 ORDER_NOT_FOUND.
 * POST api.dispatch.example/api/items/dataTable  criteria, columnNames [upcNumber] and searchColumnNamesWithText
 *      [text]: results {data [ItemBean]} whose UPC contains the text.
 * POST api.dispatch.example/api/items/addItemInOrder [{acceptedQuantity, dropFlag, itemId, orderHeaderId}]: a new
 *      line of the order; results [{orderLineId, lineNumber, itemId, orderHeaderId}]. 412 ORDER_NOT_FOUND,
 *      ITEM_NOT_FOUND, ALREADY_EXIST.
 * GET  api.dispatchapp.example/api/order/getPODReasons: results [PodReasonsDTO].
 * POST v2.delivery-backend.example/API/utility/validate/otp {sourceTypeCode Order, sourceValues [header ids],
 *      otpCode}: results "Success", and the code can't be used again. 412 INVALID_SOURCE_TYPE_CODE, INVALID_OTPCODE
 *      (not 6 digits), OTP_SOURCE_NOT_FOUND, INCORRECT_OTPCODE, INVALID_OPERATION (already verified).
 * GET  v2.dispatchhub.example/CoreAPI/utility/list/department: results [{key, value, code}].
 * GET  v2.dispatchhub.example/CoreAPI/utility/list/vehicle?idsForList=1,2: active vehicles of those departments.
 * POST api.fleetsync.example/FleetAPI/utility/list/user {userRole, departmentId [ids, 0: all]}: the company's
 *      active drivers [{key: userId, value: name}].
 * GET  api.fleetsync.example/FleetAPI/utility/list/getTypeBySource?source=WeekDays | ItemClass | ItemPrintCode.
 *      412 INVALID_SOURCE.
 * POST v2.dispatchhub.example/CoreAPI/dispatch/add  AddDispatchBean: a new ENTER dispatch of its first driver on
 *      the day of its dispatchStartTime (dd/MM/yyyy hh:mm:ss a); 201 results: a message. 412 REQUIRED_FIELD,
 *      ADDRESS_NOT_FOUND, DRIVER_NOT_FOUND, INVALID_DATE, ALREADY_EXISTS (dispatch number).
 * GET  maps.googleapis.com/maps/api/directions/json ?origin=lat,lng&amp;destination=lat,lng[&amp;waypoints=a|b]: Google's
 *      shape {status OK, routes [{legs [{distance {value m, text}, duration {value s, text}, start_location,
 *      end_location}]}]}: straight-line legs driven at 40 km/h; {status INVALID_REQUEST, routes []} otherwise.
 * POST api.fleetsync.example/FleetAPI/order/dataTable  criteria, betweenFilter {formattedOrderDate {from, to}}
 *      (dd/MM/yyyy): results {data [OrdersDTO]}: the active orders of the user's company in those days.
 * GET  dispatch.example/api/order/byHeaderId?id=: results EditOrderDTO, its orderDate in the user's dateFormat.
 *      412 ORDER_NOT_FOUND.
 * GET  dispatch.example/api/order/getDispatchList ?salesRepId&amp;orderShipDate&amp;orderTypeName: results {dispatctList
 *      [EditOrderDIspatchDTO]}: the company's dispatches of that day (dd/MM/yyyy) not completed; 204 for none.
 * GET  dispatch.example/api/utility/list/TagNumber, /api/utility/list/contact, /api/items/list: results [...].
 * PUT  dispatch.example/api/order/update  OrderUpdateBean: the order takes its dispatch, times, instructions,
 *      scheduleDayIds and item quantities. 412 ORDER_NOT_FOUND, DISPATCH_NOT_FOUND.
 * POST dispatch.example/api/order/getDispatchTime {dispatchId, salesRepId, shipDate}: results DispatchTimeBean
 *      {dispatchId, shipDate, dispatchStartTime, dispatchEndTime "shipDate HH:mm"}. 412 DISPATCH_NOT_FOUND.
 * </pre>
 */
public final class DispatchHandlers {

    private static final String RECORD_DATE = "MM/dd/yyyy";
    private static final String APP_DATE = "dd/MM/yyyy";
    private static final String APP_DATE_TIME = "dd/MM/yyyy hh:mm:ss a";
    private static final List<String> RUNNING = Arrays.asList("START", "IN-TRANSIT", "DELIVERED");

    private DispatchHandlers() {
    }

    static void register() {
        Backend.on("POST", "/FleetAPI/dispatch/dataTable", DispatchHandlers::dispatchList);
        Backend.on("POST", "/FleetAPI/dispatch/stopDetails", DispatchHandlers::stopDetails);
        Backend.on("POST", "/api/dispatch/stopDetails", DispatchHandlers::orderStopDetails);
        Backend.on("POST", "/FleetAPI/order/item/byOrderIds", DispatchHandlers::itemsByOrderIds);
        Backend.on("GET", "/FleetAPI/utility/getAddressDetails", DispatchHandlers::addressDetails);
        Backend.on("GET", "/CoreAPI/utility/getAddressDetails", DispatchHandlers::addressDetails);
        Backend.on("POST", "/DeliveryAPI/order/getCompletedOrder", DispatchHandlers::completedOrders);
        Backend.on("POST", "/LogAPI/wirelessForms/list", DispatchHandlers::formsList);
        Backend.on("PUT", "/DispatchAPI/dispatch/update/statusOperations", DispatchHandlers::statusOperations);
        Backend.on("GET", "/LogAPI/noke/locks/list", DispatchHandlers::locks);
        Backend.on("POST", "/LogAPI/noke/unlock", DispatchHandlers::unlock);
        Backend.on("PUT", "/api/order/inactive", DispatchHandlers::inactivateOrder);
        Backend.on("POST", "/api/items/dataTable", DispatchHandlers::itemSearch);
        Backend.on("POST", "/api/items/addItemInOrder", DispatchHandlers::addItemInOrder);
        Backend.on("GET", "/api/order/getPODReasons", r -> ok(signedIn(r, list("podReasons"))));
        Backend.on("POST", "/API/utility/validate/otp", DispatchHandlers::validateOtp);
        Backend.on("GET", "/CoreAPI/utility/list/department", r -> ok(signedIn(r, list("departments"))));
        Backend.on("GET", "/CoreAPI/utility/list/vehicle", DispatchHandlers::vehicles);
        Backend.on("POST", "/FleetAPI/utility/list/user", DispatchHandlers::drivers);
        Backend.on("GET", "/FleetAPI/utility/list/getTypeBySource", DispatchHandlers::typeBySource);
        Backend.on("POST", "/CoreAPI/dispatch/add", DispatchHandlers::addDispatch);
        Backend.on("GET", "maps.googleapis.com/maps/api/directions/json", DispatchHandlers::directions);
        Backend.on("POST", "/FleetAPI/order/dataTable", DispatchHandlers::orderList);
        Backend.on("GET", "/api/order/byHeaderId", DispatchHandlers::orderByHeaderId);
        Backend.on("GET", "/api/order/getDispatchList", DispatchHandlers::dispatchesForOrder);
        Backend.on("GET", "/api/utility/list/TagNumber", r -> ok(signedIn(r, list("tagNumbers"))));
        Backend.on("GET", "/api/utility/list/contact", r -> ok(signedIn(r, list("contacts"))));
        Backend.on("GET", "/api/items/list", r -> ok(signedIn(r, list("items"))));
        Backend.on("PUT", "/api/order/update", DispatchHandlers::updateOrder);
        Backend.on("POST", "/api/order/getDispatchTime", DispatchHandlers::dispatchTime);
    }

    // ---- dispatches of a day, their stops, orders, forms, locks and status

    static Object dispatchList(Request r) {
        JsonObject user = r.user();
        String day = recordDate(criteria(r, "cFilter", "dispatchDate"));
        JsonArray data = new JsonArray();
        for (JsonObject dispatch : dispatches()) {
            if (str(dispatch, "driverId").equals(str(user, "userId")) && str(dispatch, "dispatchStartDate").equals(day)) {
                data.add(row(dispatch, FormsHandlers.profileFormat(user)));
            }
        }
        if (data.size() == 0) return new Reply(204, null);
        return ok(page(data));
    }

    /**
     * A dispatch as the app reads it: its planned times (kept as clock times of its day) as "dd/MM/yyyy hh:mm:ss a",
     * dispatchStartDate too, its actual times in the user's date-time format; without its stops.
     */
    private static JsonObject row(JsonObject dispatch, String userFormat) {
        JsonObject row = dispatch.deepCopy();
        row.remove("stops");
        String day = str(dispatch, "dispatchStartDate");
        row.addProperty("dispatchStartDate", dateTime(day, str(dispatch, "dispatchStartTime"), APP_DATE_TIME));
        for (String field : new String[]{"dispatchStartTime", "dispatchEndTime"}) {
            row.addProperty(field, dateTime(day, str(dispatch, field), APP_DATE_TIME));
        }
        for (String field : new String[]{"actualStartTime", "actualEndTime"}) {
            row.addProperty(field, dateTime(day, str(dispatch, field), userFormat));
        }
        // The geofences of its source and destination, by name.
        row.addProperty("GeofenceStartAddress", str(find("addresses", "addressId", str(dispatch, "geofenceStartAddressId")), "geofenceName"));
        row.addProperty("GeofenceEndAddress", str(find("addresses", "addressId", str(dispatch, "geofenceEndAddressId")), "geofenceName"));
        return row;
    }

    /** A record's day (MM/dd/yyyy) at a clock time ("hh:mm a") in the pattern; "" without one. */
    private static String dateTime(String day, String clock, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).format(
                    new SimpleDateFormat(RECORD_DATE + " hh:mm a", Locale.US).parse(day + " " + clock));
        } catch (ParseException e) {
            return "";
        }
    }

    /** The clock time ("hh:mm a") of a "dd/MM/yyyy hh:mm:ss a" the app sent, else the text itself. */
    private static String clock(String dateTime) {
        try {
            return new SimpleDateFormat("hh:mm a", Locale.US).format(new SimpleDateFormat(APP_DATE_TIME, Locale.US).parse(dateTime));
        } catch (ParseException e) {
            return dateTime;
        }
    }

    static Object stopDetails(Request r) {
        JsonObject dispatch = dispatch(r.user(), r.query("dispatchId"));
        List<JsonObject> stops = new ArrayList<>();
        for (JsonElement e : dispatch.getAsJsonArray("stops")) stops.add(e.getAsJsonObject());
        stops.sort((a, b) -> Long.compare(number(str(a, "stopSeq")), number(str(b, "stopSeq"))));
        JsonArray data = new JsonArray();
        for (JsonObject stop : stops) {
            JsonObject row = stop.deepCopy();
            JsonArray orders = new JsonArray();
            for (JsonObject order : orders()) {
                if (str(order, "stopId").equals(str(stop, "stopId")) && "A".equals(str(order, "status"))) {
                    JsonObject detail = order.deepCopy();
                    detail.remove("items");
                    detail.remove("otpCode");
                    detail.addProperty("contactNumber", str(order, "mobileNumber"));
                    detail.addProperty("shipToGeofence", str(stop, "geofence"));
                    orders.add(detail);
                }
            }
            row.add("orderDetails", orders);
            data.add(row);
        }
        if (data.size() == 0) return new Reply(204, null);
        return ok(page(data));
    }

    static Object orderStopDetails(Request r) {
        Object reply = stopDetails(r);
        if (reply instanceof JsonObject) {
            for (JsonElement e : ((JsonObject) reply).getAsJsonObject("results").getAsJsonArray("data")) {
                JsonObject stop = e.getAsJsonObject();
                JsonArray orders = stop.getAsJsonArray("orderDetails");
                stop.remove("orderDetails");
                if (orders.size() > 0) stop.add("orderDetails", orders.get(0));
            }
        }
        return reply;
    }

    static Object itemsByOrderIds(Request r) {
        JsonObject user = r.user();
        JsonArray results = new JsonArray();
        JsonElement ids = r.object().get("orderIds");
        if (ids == null || !ids.isJsonArray()) throw Reply.error(412, "REQUIRED_FIELD", "orderIds is required.");
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject order = companyOrder(user, id.getAsString());
            JsonObject row = order.deepCopy();
            row.remove("items");
            row.remove("otpCode");
            row.addProperty("contactNumber", str(order, "mobileNumber"));
            row.add("itemsList", order.getAsJsonArray("items").deepCopy());
            results.add(row);
        }
        return ok(results);
    }

    static Object addressDetails(Request r) {
        r.user();
        JsonArray results = new JsonArray();
        for (String id : r.query("addressId").split(",")) {
            JsonObject address = find("addresses", "addressId", id.trim());
            if (address != null) results.add(geofence(address));
        }
        if (results.size() == 0) return new Reply(204, null);
        return ok(results);
    }

    /** An address as GeofenceDetailsRealmObject reads it. */
    private static JsonObject geofence(JsonObject address) {
        JsonObject geofence = address.deepCopy();
        geofence.addProperty("geofenceCenterLatitude", str(address, "geoCordLatitude"));
        geofence.addProperty("geofenceCenterLongitude", str(address, "geoCordLongitude"));
        // A polygon: its coordinates are the vertices that its address holds, in order.
        if (address.has("coordinatesDto")) return geofence;
        // A circle: its one coordinate is its centre.
        JsonObject centre = new JsonObject();
        centre.addProperty("sequenceNumber", 1);
        centre.addProperty("geofenceId", str(address, "geofenceId"));
        for (String field : new String[]{"geoCordLatitude", "geofenceCenterLatitude"}) {
            centre.addProperty(field, str(address, "geoCordLatitude"));
        }
        for (String field : new String[]{"geoCordLongitude", "geofenceCenterLongitude"}) {
            centre.addProperty(field, str(address, "geoCordLongitude"));
        }
        JsonArray coordinates = new JsonArray();
        coordinates.add(centre);
        geofence.add("coordinatesDto", coordinates);
        return geofence;
    }

    static Object completedOrders(Request r) {
        JsonObject user = r.user();
        JsonObject dispatch = dispatch(user, r.required("dispatchId"));
        Map<String, JsonObject> completed = new LinkedHashMap<>();
        for (JsonElement e : list("pods")) {
            JsonObject pod = e.getAsJsonObject();
            if (!str(pod, "dispatchId").equals(str(dispatch, "dispatchId"))) continue;
            String key = str(pod, "headerId") + "/" + str(pod, "dispatchStopId");
            JsonObject entry = completed.get(key);
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("headerId", str(pod, "headerId"));
                entry.addProperty("dispatchStopId", str(pod, "dispatchStopId"));
                entry.addProperty("stopAddressId", str(stop(dispatch, str(pod, "dispatchStopId")), "addressId"));
                entry.addProperty("dispatchId", str(dispatch, "dispatchId"));
                entry.addProperty("companyId", str(user, "companyId"));
                entry.add("lineBean", new JsonArray());
                entry.add("podBean", new JsonArray());
                completed.put(key, entry);
            }
            boolean pickup = "N".equals(str(pod, "podDropOffFlag"));
            JsonArray lines = pod.has("orderLineList") && pod.get("orderLineList").isJsonArray()
                    ? pod.getAsJsonArray("orderLineList") : new JsonArray();
            for (JsonElement l : lines) {
                JsonObject line = l.getAsJsonObject();
                JsonObject bean = new JsonObject();
                bean.addProperty("orderLineId", str(line, "orderLineId"));
                bean.addProperty(pickup ? "pickQuantity" : "deliveredQuantity", str(line, "accepetdQuantity"));
                bean.addProperty(pickup ? "pickReasonId" : "reasonId", str(line, "lineCommentId"));
                bean.addProperty(pickup ? "pickLineImage" : "lineImage", str(line, "lineImage"));
                entry.getAsJsonArray("lineBean").add(bean);
            }
            JsonObject podBean = new JsonObject();
            for (String field : new String[]{"podId", "signature", "signeeFName", "signeeMName", "signeeLName",
                    "signeeRelation", "signeeComment", "physicalPodImage", "signatureTimeStamp"}) {
                podBean.addProperty(field, str(pod, field));
            }
            entry.getAsJsonArray("podBean").add(podBean);
        }
        if (completed.isEmpty()) return new Reply(204, null);
        JsonArray results = new JsonArray();
        completed.values().forEach(results::add);
        return ok(results);
    }

    static Object formsList(Request r) {
        JsonObject user = r.user();
        JsonObject body = r.object();
        JsonElement ids = body.get("entityIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw Reply.error(412, "REQUIRED_FIELD", "entityIds is required.");
        }
        String type = str(body, "entityType");
        JsonObject results = new JsonObject();
        if ("Dispatch".equalsIgnoreCase(type)) {
            JsonObject dispatch = dispatch(user, ids.getAsJsonArray().get(0).getAsString());
            JsonObject dispatchForms = new JsonObject();
            dispatchForms.addProperty("dispatchId", str(dispatch, "dispatchId"));
            dispatchForms.add("formDetails", forms(dispatch, null, null));
            results.add("dispatchForms", dispatchForms);
            JsonArray stopsForms = new JsonArray();
            for (JsonElement e : dispatch.getAsJsonArray("stops")) {
                JsonObject stop = e.getAsJsonObject();
                JsonArray forms = forms(dispatch, stop, null);
                if (forms.size() == 0) continue;
                JsonObject stopForms = new JsonObject();
                stopForms.addProperty("stopId", str(stop, "stopId"));
                stopForms.add("formDetails", forms);
                stopsForms.add(stopForms);
            }
            results.add("stopsForms", stopsForms);
        } else if ("Order".equalsIgnoreCase(type)) {
            JsonArray ordersForms = new JsonArray();
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject order = companyOrder(user, id.getAsString());
                JsonArray forms = forms(find("dispatches", "dispatchId", str(order, "dispatchId")), null, order);
                if (forms.size() == 0) continue;
                JsonObject orderForms = new JsonObject();
                orderForms.addProperty("orderId", str(order, "orderHeaderId"));
                orderForms.add("formDetails", forms);
                ordersForms.add(orderForms);
            }
            results.add("ordersForms", ordersForms);
        } else {
            throw Reply.error(412, "INVALID_ENTITY_TYPE", "entityType must be Dispatch or Order.");
        }
        return ok(results);
    }

    /**
     * The forms assigned to the dispatch itself (stop and order null), to one of its stops or to an order, each
     * flagged submitted when a record of the form names it.
     */
    private static JsonArray forms(JsonObject dispatch, JsonObject stop, JsonObject order) {
        JsonArray forms = new JsonArray();
        if (dispatch == null) return forms;
        for (JsonElement e : list("dispatchForms")) {
            JsonObject form = e.getAsJsonObject();
            if (!str(form, "dispatchId").equals(str(dispatch, "dispatchId"))
                    || !str(form, "stopId").equals(str(stop, "stopId"))
                    || !str(form, "orderId").equals(str(order, "orderHeaderId"))) {
                continue;
            }
            JsonObject detail = form.deepCopy();
            detail.addProperty("dispatchNumber", str(dispatch, "dispatchNumber"));
            detail.addProperty("stopName", str(stop, "stopName"));
            detail.addProperty("addressId", str(stop, "addressId"));
            detail.addProperty("orderNumber", str(order, "orderNumber"));
            detail.addProperty("orderName", str(order, "customerFullName"));
            detail.addProperty("dispatchPeripheralActualId", str(dispatch, "dispatchActualId"));
            detail.addProperty("isFormSubmitted", submitted(form));
            forms.add(detail);
        }
        return forms;
    }

    private static boolean submitted(JsonObject form) {
        for (JsonElement e : list("formRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (str(record, "formId").equals(str(form, "wirelessFormId")) && !"I".equals(str(record, "status"))
                    && (str(record, "dispatchId").equals(str(form, "dispatchId")) || !str(form, "orderId").isEmpty())
                    && str(record, "stopId").equals(str(form, "stopId"))
                    && str(record, "orderId").equals(str(form, "orderId"))) {
                return true;
            }
        }
        return false;
    }

    static Object statusOperations(Request r) {
        JsonObject user = r.user();
        JsonObject dispatch = dispatch(user, r.required("dispatchId"));
        String status = r.required("dispatchStatusCode").toUpperCase(Locale.US);
        String current = str(dispatch, "status").toUpperCase(Locale.US);
        JsonObject body = r.object();
        JsonObject results = new JsonObject();
        if ("START".equals(status)) {
            if (!"ENTER".equals(current)) {
                throw Reply.error(412, "INVALID_STATUS", "Dispatch " + str(dispatch, "dispatchNumber") + " is " + current + ".");
            }
            for (JsonObject other : dispatches()) {
                if (other != dispatch && str(other, "driverId").equals(str(dispatch, "driverId"))
                        && RUNNING.contains(str(other, "status").toUpperCase(Locale.US))) {
                    throw Reply.error(412, "DISPATCH_ALREADY_RUNNING", "Dispatch " + str(other, "dispatchNumber")
                            + " is running.");
                }
            }
            if (str(dispatch, "dispatchActualId").isEmpty()) dispatch.addProperty("dispatchActualId", nextActualId());
            dispatch.addProperty("actualStartTime", clock(str(body, "dispatchActualStartTime")));
            JsonObject vehicle = find("vehicles", "vehicleId", str(body, "actualVehicleId"));
            if (vehicle != null) {
                dispatch.addProperty("vehicleId", str(vehicle, "vehicleId"));
                dispatch.addProperty("vehicleNumber", str(vehicle, "vehicleNumber"));
            }
        } else if (RUNNING.contains(status) || "COMPLETE".equals(status)) {
            if (!RUNNING.contains(current)) {
                throw Reply.error(412, "INVALID_STATUS", "Dispatch " + str(dispatch, "dispatchNumber") + " is not running.");
            }
            if ("COMPLETE".equals(status)) {
                for (JsonElement e : list("dispatchForms")) {
                    JsonObject form = e.getAsJsonObject();
                    if (str(form, "dispatchId").equals(str(dispatch, "dispatchId")) && str(form, "stopId").isEmpty()
                            && form.has("isMandatory") && form.get("isMandatory").getAsBoolean() && !submitted(form)) {
                        throw Reply.error(412, "MANDATORY_FORMS_PENDING", "Form " + str(form, "formName")
                                + " must be submitted first.");
                    }
                }
                String end = clock(str(body, "dispatchActualEndTime"));
                dispatch.addProperty("actualEndTime", end);
                results.addProperty("actualDuration", minutes(str(dispatch, "actualStartTime"), end));
            }
        } else {
            throw Reply.error(412, "INVALID_STATUS", "Unknown status " + status + ".");
        }
        dispatch.addProperty("status", status);
        results.addProperty("dispatchActualId", str(dispatch, "dispatchActualId"));
        return ok(results);
    }

    /** The id of a new day's run of a dispatch. */
    private static String nextActualId() {
        long max = 7000;
        for (JsonObject other : dispatches()) max = Math.max(max, number(str(other, "dispatchActualId")));
        return String.valueOf(max + 1);
    }

    private static long minutes(String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.US);
        try {
            return Math.max(0, (format.parse(to).getTime() - format.parse(from).getTime()) / 60000);
        } catch (ParseException e) {
            return 0;
        }
    }

    static Object locks(Request r) {
        JsonObject dispatch = dispatch(r.user(), r.query("dispatchId"));
        JsonArray dispatchLocks = new JsonArray();
        JsonObject own = new JsonObject();
        own.addProperty("dispatchId", str(dispatch, "dispatchId"));
        own.add("lockDetails", new JsonArray());
        dispatchLocks.add(own);
        Map<String, JsonObject> stops = new LinkedHashMap<>();
        boolean any = false;
        for (JsonElement e : list("dispatchLocks")) {
            JsonObject lock = e.getAsJsonObject();
            if (!str(lock, "dispatchId").equals(str(dispatch, "dispatchId"))) continue;
            any = true;
            JsonObject detail = lock.deepCopy();
            detail.remove("overrideApproved");
            if (str(lock, "stopId").isEmpty()) {
                own.getAsJsonArray("lockDetails").add(detail);
            } else {
                stops.computeIfAbsent(str(lock, "stopId"), id -> {
                    JsonObject stop = new JsonObject();
                    stop.addProperty("stopId", id);
                    stop.add("lockDetails", new JsonArray());
                    return stop;
                }).getAsJsonArray("lockDetails").add(detail);
            }
        }
        if (!any) return new Reply(204, null);
        JsonArray stopsLocks = new JsonArray();
        stops.values().forEach(stopsLocks::add);
        JsonObject results = new JsonObject();
        results.add("dispatchLocks", dispatchLocks);
        results.add("stopsLocks", stopsLocks);
        return ok(results);
    }

    static Object unlock(Request r) {
        JsonObject user = r.user();
        String mac = r.required("mac");
        String session = str(r.object(), "session");
        JsonObject lock = null;
        for (JsonElement e : list("dispatchLocks")) {
            JsonObject candidate = e.getAsJsonObject();
            JsonObject dispatch = find("dispatches", "dispatchId", str(candidate, "dispatchId"));
            if (mac.equalsIgnoreCase(str(candidate, "sensorCode")) && dispatch != null
                    && str(dispatch, "driverId").equals(str(user, "userId"))) {
                lock = candidate;
            }
        }
        JsonObject results = new JsonObject();
        if ("override".equalsIgnoreCase(str(r.object(), "purpose"))) {
            String remarks = r.required("overrideRemarks");
            if (lock == null) throw Reply.error(412, "LOCK_NOT_FOUND", "Lock " + mac + " is not assigned to you.");
            if (lock.has("overrideApproved") && lock.get("overrideApproved").getAsBoolean()) {
                lock.addProperty("overrideRemarks", remarks);
                results.addProperty("unlockToken", commands(lock, session));
                return ok(results);
            }
            if (str(lock, "overrideRemarks").isEmpty()) lock.addProperty("overrideRemarks", remarks);
            JsonObject pending = new JsonObject();
            pending.addProperty("key", "LAST_OVERRIDE_REQUEST_PENDING");
            pending.addProperty("msg", "Your override request for " + str(lock, "sensorName") + " awaits approval.");
            pending.addProperty("value", str(lock, "overrideRemarks"));
            throw new Reply(412, ok(pending));
        }
        JsonObject body = new JsonObject();
        if (lock == null) {
            JsonObject message = new JsonObject();
            message.addProperty("message", "Lock " + mac + " is not assigned to your dispatches.");
            JsonObject failure = new JsonObject();
            failure.add("body", message);
            body.addProperty("result", "failure");
            body.add("unlockResponse", failure);
        } else {
            JsonObject data = new JsonObject();
            data.addProperty("commands", commands(lock, session));
            body.addProperty("result", "success");
            body.add("data", data);
        }
        JsonObject unlockResponse = new JsonObject();
        unlockResponse.add("body", body);
        results.add("unlockResponse", unlockResponse);
        return ok(results);
    }

    /** The commands that open this padlock in this session. */
    private static String commands(JsonObject lock, String session) {
        return "UNLOCK:" + str(lock, "sensorCode") + ":" + session;
    }

    // ---- proof of delivery: reasons and OTP

    static Object validateOtp(Request r) {
        JsonObject user = r.user();
        JsonObject body = r.object();
        if (!"Order".equalsIgnoreCase(str(body, "sourceTypeCode"))) {
            throw Reply.error(412, "INVALID_SOURCE_TYPE_CODE", "sourceTypeCode must be Order.");
        }
        String code = str(body, "otpCode");
        if (!code.matches("\\d{6}")) throw Reply.error(412, "INVALID_OTPCODE", "The OTP has 6 digits.");
        JsonElement ids = body.get("sourceValues");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw Reply.error(412, "OTP_SOURCE_NOT_FOUND", "No order was given.");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject order = find("orders", "orderHeaderId", id.getAsString());
            if (order == null || !inCompany(order, user) || str(order, "otpCode").isEmpty()) {
                throw Reply.error(412, "OTP_SOURCE_NOT_FOUND", "Order " + id.getAsString() + " has no OTP.");
            }
            orders.add(order);
        }
        for (JsonObject order : orders) {
            if (order.has("otpVerified")) throw Reply.error(412, "INVALID_OPERATION", "The OTP was already verified.");
            if (!str(order, "otpCode").equals(code)) throw Reply.error(412, "INCORRECT_OTPCODE", "The OTP is not valid.");
        }
        for (JsonObject order : orders) order.addProperty("otpVerified", true);
        return ok("Success");
    }

    // ---- items by UPC, added to an order

    static Object itemSearch(Request r) {
        r.user();
        String text = "";
        JsonObject body = r.object();
        if (body.has("searchColumnNamesWithText") && body.get("searchColumnNamesWithText").isJsonArray()
                && body.getAsJsonArray("searchColumnNamesWithText").size() > 0) {
            text = body.getAsJsonArray("searchColumnNamesWithText").get(0).getAsString().trim();
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : list("items")) {
            if (!text.isEmpty() && str(e.getAsJsonObject(), "upcNumber").contains(text)) data.add(e);
        }
        return ok(page(data));
    }

    static Object addItemInOrder(Request r) {
        JsonObject user = r.user();
        JsonElement json = r.json();
        if (!json.isJsonArray()) throw Reply.error(400, "BAD_REQUEST", "A JSON array was expected.");
        JsonArray results = new JsonArray();
        for (JsonElement e : json.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject order = companyOrder(user, str(line, "orderHeaderId"));
            JsonObject item = find("items", "itemId", str(line, "itemId"));
            if (item == null) throw Reply.error(412, "ITEM_NOT_FOUND", "Item " + str(line, "itemId") + " was not found.");
            JsonArray lines = order.getAsJsonArray("items");
            long lineNumber = 0, lineId = number(str(order, "orderHeaderId")) * 10;
            for (JsonElement l : lines) {
                if (str(l.getAsJsonObject(), "itemId").equals(str(item, "itemId"))) {
                    throw Reply.error(412, "ALREADY_EXIST", "Item " + str(item, "itemNumber") + " is already on the order.");
                }
                lineNumber = Math.max(lineNumber, number(str(l.getAsJsonObject(), "lineNumber")));
                lineId = Math.max(lineId, number(str(l.getAsJsonObject(), "orderLineId")));
            }
            JsonObject added = item.deepCopy();
            added.addProperty("orderLineId", String.valueOf(lineId + 1));
            added.addProperty("lineNumber", String.valueOf(lineNumber + 1));
            added.addProperty("orderQuantity", "0");
            added.addProperty("pickQuantity", "0");
            added.addProperty("shippedQuantity", "0");
            added.addProperty("deliveredQuantity", line.has("dropFlag") && line.get("dropFlag").getAsBoolean()
                    ? str(line, "acceptedQuantity") : "0");
            added.addProperty("acceptQuantity", str(line, "acceptedQuantity"));
            lines.add(added);
            JsonObject result = new JsonObject();
            result.addProperty("orderLineId", str(added, "orderLineId"));
            result.addProperty("lineNumber", str(added, "lineNumber"));
            result.addProperty("itemId", str(item, "itemId"));
            result.addProperty("orderHeaderId", str(order, "orderHeaderId"));
            results.add(result);
        }
        return ok(results);
    }

    // ---- adding a dispatch

    static Object vehicles(Request r) {
        JsonObject user = r.user();
        List<String> departments = Arrays.asList(r.query("idsForList").split(","));
        JsonArray results = new JsonArray();
        for (JsonElement e : list("vehicles")) {
            JsonObject vehicle = e.getAsJsonObject();
            if (inCompany(vehicle, user) && "A".equals(str(vehicle, "status"))
                    && departments.contains(str(vehicle, "departmentId"))) {
                results.add(keyValue(str(vehicle, "vehicleId"), str(vehicle, "vehicleNumber")));
            }
        }
        return ok(results);
    }

    static Object drivers(Request r) {
        JsonObject user = r.user();
        List<String> departments = new ArrayList<>();
        JsonElement ids = r.object().get("departmentId");
        if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(id -> departments.add(id.getAsString()));
        boolean all = departments.isEmpty() || departments.contains("0");
        JsonArray results = new JsonArray();
        for (JsonElement e : list("users")) {
            JsonObject driver = e.getAsJsonObject();
            if (inCompany(driver, user) && "A".equals(str(driver, "status"))
                    && (all || departments.contains(str(driver, "departmentId")))) {
                results.add(keyValue(str(driver, "userId"), str(driver, "formattedName")));
            }
        }
        return ok(results);
    }

    static Object typeBySource(Request r) {
        r.user();
        JsonObject types = Backend.data().getAsJsonObject("typesBySource");
        JsonElement values = types == null ? null : types.get(r.query("source"));
        if (values == null) throw Reply.error(412, "INVALID_SOURCE", "Unknown source " + r.query("source") + ".");
        return ok(values);
    }

    static Object addDispatch(Request r) {
        JsonObject user = r.user();
        JsonObject bean = r.object();
        String number = r.required("dispatchNumber");
        JsonObject start = address(r.required("startAddressId"));
        JsonObject end = address(r.required("endAddressId"));
        JsonObject driver = find("users", "userId", r.required("firstDriverId"));
        if (driver == null || !inCompany(driver, user)) {
            throw Reply.error(412, "DRIVER_NOT_FOUND", "Driver " + str(bean, "firstDriverId") + " was not found.");
        }
        Date startTime = dateTime(r.required("dispatchStartTime"));
        Date endTime = dateTime(r.required("dispatchEndTime"));
        for (JsonObject other : dispatches()) {
            if (str(other, "dispatchNumber").equalsIgnoreCase(number) && inCompany(other, user)) {
                throw Reply.error(412, "ALREADY_EXISTS", "Dispatch " + number + " already exists.");
            }
        }
        SimpleDateFormat clock = new SimpleDateFormat("hh:mm a", Locale.US);
        JsonObject dispatch = new JsonObject();
        String id = nextId("dispatches", "dispatchId");
        dispatch.addProperty("dispatchId", id);
        dispatch.addProperty("companyId", str(user, "companyId"));
        dispatch.addProperty("dispatchNumber", number);
        dispatch.addProperty("status", "ENTER");
        dispatch.addProperty("dispatchStartDate", new SimpleDateFormat(RECORD_DATE, Locale.US).format(startTime));
        dispatch.addProperty("dispatchStartTime", clock.format(startTime));
        dispatch.addProperty("dispatchEndTime", clock.format(endTime));
        dispatch.addProperty("dipatchDesc", str(bean, "dispatchName"));
        dispatch.addProperty("dispatchCustomer", str(end, "geofenceName"));
        JsonObject department = find("departments", "key", str(bean, "departmentId"));
        dispatch.addProperty("departmentName", str(department, "value"));
        dispatch.addProperty("driverId", str(driver, "userId"));
        dispatch.addProperty("driverName", str(driver, "formattedName"));
        JsonObject vehicle = find("vehicles", "vehicleId", str(bean, "vehicleId"));
        dispatch.addProperty("vehicleId", str(vehicle, "vehicleId"));
        dispatch.addProperty("vehicleNumber", str(vehicle, "vehicleNumber"));
        dispatch.addProperty("dispatchTypeName", str(bean, "dispatchTypeCode"));
        dispatch.addProperty("distance", String.format(Locale.US, "%.1f", number(str(bean, "distance")) / 1000.0));
        dispatch.addProperty("distanceTravelTime", str(bean, "distanceTravelTime"));
        dispatch.addProperty("shipFromAddress", str(start, "fullAddress"));
        dispatch.addProperty("shipFromLat", str(start, "geoCordLatitude"));
        dispatch.addProperty("shipFromLong", str(start, "geoCordLongitude"));
        dispatch.addProperty("shipToAddress", str(end, "fullAddress"));
        dispatch.addProperty("shipToLat", str(end, "geoCordLatitude"));
        dispatch.addProperty("shipToLong", str(end, "geoCordLongitude"));
        dispatch.addProperty("geofenceStartAddressId", str(start, "addressId"));
        dispatch.addProperty("geofenceEndAddressId", str(end, "addressId"));
        dispatch.addProperty("isLockAssigned", false);
        dispatch.addProperty("isFormAssigned", false);
        dispatch.addProperty("dispatchActualId", nextActualId());
        JsonArray stops = new JsonArray();
        JsonElement details = bean.get("stopsDetails");
        if (details != null && details.isJsonArray()) {
            long stopId = Math.max(number(id) * 10, 0);
            for (JsonElement e : details.getAsJsonArray()) {
                JsonObject detail = e.getAsJsonObject();
                JsonObject address = address(str(detail, "addressId"));
                JsonObject stop = new JsonObject();
                stop.addProperty("stopId", String.valueOf(++stopId));
                stop.addProperty("dispatchId", id);
                stop.addProperty("companyId", str(user, "companyId"));
                stop.addProperty("stopSeq", str(detail, "stopSeq"));
                stop.addProperty("stopName", str(address, "geofenceName"));
                stop.addProperty("stopAddress", str(address, "fullAddress"));
                stop.addProperty("addressId", str(address, "addressId"));
                stop.addProperty("stopLat", str(address, "geoCordLatitude"));
                stop.addProperty("stopLong", str(address, "geoCordLongitude"));
                stop.addProperty("stopStartTime", str(detail, "stopStartTime"));
                stop.addProperty("stopEndTime", str(detail, "stopEndTime"));
                stop.addProperty("stopTypeCode", str(detail, "stopTypeCode"));
                stop.addProperty("geofenceId", str(address, "geofenceId"));
                stop.addProperty("geofence", str(address, "geofenceName"));
                stop.addProperty("distance", str(detail, "distance"));
                stop.addProperty("noOfOrders", "0");
                stops.add(stop);
            }
        }
        dispatch.addProperty("noOfStops", String.valueOf(stops.size()));
        dispatch.add("stops", stops);
        list("dispatches").add(dispatch);
        return new Reply(201, ok("Dispatch " + number + " was added."));
    }

    private static JsonObject address(String id) {
        JsonObject address = find("addresses", "addressId", id);
        if (address == null) throw Reply.error(412, "ADDRESS_NOT_FOUND", "Address " + id + " was not found.");
        return address;
    }

    private static Date dateTime(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(APP_DATE_TIME, Locale.US);
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            throw Reply.error(412, "INVALID_DATE", text + " is not " + APP_DATE_TIME + ".");
        }
    }

    /**
     * Each leg here is the straight great-circle line between two consecutive points, driven at a
     * fixed 40 km/h. Google's Directions API instead routes along roads, follows the travel mode
     * and returns more fields, such as overview_polyline and geocoded_waypoints. No API key is
     * checked here, whereas Google answers REQUEST_DENIED without a valid one. Any coordinates
     * that parse give status OK here, where Google can answer ZERO_RESULTS.
     */
    static Object directions(Request r) {
        JsonObject answer = new JsonObject();
        JsonArray routes = new JsonArray();
        answer.add("routes", routes);
        List<double[]> points = new ArrayList<>();
        // Only "lat,lng" pairs are read. An address, a place id, or a waypoints list that starts
        // with "optimize:true" or uses "via:" fails to parse and gives INVALID_REQUEST here,
        // though Google accepts all of these.
        try {
            points.add(point(r.query("origin")));
            if (!r.query("waypoints").isEmpty()) {
                for (String waypoint : r.query("waypoints").split("\\|")) points.add(point(waypoint));
            }
            points.add(point(r.query("destination")));
        } catch (RuntimeException e) {
            answer.addProperty("status", "INVALID_REQUEST");
            return answer;
        }
        JsonArray legs = new JsonArray();
        for (int i = 1; i < points.size(); i++) {
            double[] from = points.get(i - 1), to = points.get(i);
            long meters = Math.round(metres(from, to));
            // At 40 km/h the speed is 40000 / 3600 ≈ 11.11 m/s, so a 10,000 m leg is given 900 s.
            long seconds = Math.round(meters / (40000.0 / 3600));
            JsonObject leg = new JsonObject();
            leg.add("distance", measure(meters, String.format(Locale.US, "%.1f km", meters / 1000.0)));
            // The text is always whole minutes here, so 3,900 s reads "65 mins", where Google
            // writes "1 hour 5 mins".
            leg.add("duration", measure(seconds, (seconds / 60) + " mins"));
            leg.add("start_location", location(from));
            leg.add("end_location", location(to));
            legs.add(leg);
        }
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        routes.add(route);
        answer.addProperty("status", "OK");
        return answer;
    }

    private static double[] point(String text) {
        String[] parts = text.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** The great-circle distance in metres. */
    private static double metres(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]), lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static JsonObject measure(long value, String text) {
        JsonObject measure = new JsonObject();
        measure.addProperty("value", value);
        measure.addProperty("text", text);
        return measure;
    }

    private static JsonObject location(double[] point) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", point[0]);
        location.addProperty("lng", point[1]);
        return location;
    }

    // ---- orders by day, viewed, edited and inactivated

    static Object orderList(Request r) {
        JsonObject user = r.user();
        JsonObject range = criteriaObject(r, "betweenFilter", "formattedOrderDate");
        Date from = appDate(str(range, "from")), to = appDate(str(range, "to"));
        JsonArray data = new JsonArray();
        SimpleDateFormat recordFormat = new SimpleDateFormat(RECORD_DATE, Locale.US);
        for (JsonObject order : orders()) {
            Date day;
            try {
                day = recordFormat.parse(str(order, "orderDate"));
            } catch (ParseException e) {
                continue;
            }
            if (!inCompany(order, user) || !"A".equals(str(order, "status")) || day.before(from) || day.after(to)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("headerId", str(order, "orderHeaderId"));
            row.addProperty("orderNumber", str(order, "orderNumber"));
            row.addProperty("poNumber", str(order, "poNumber"));
            row.addProperty("customerName", str(order, "customerFullName"));
            row.addProperty("contactPerson", str(order, "contactName"));
            row.addProperty("mobile", str(order, "mobileNumber"));
            row.addProperty("shipToAddress", str(order, "shipToFullAddress"));
            row.addProperty("formattedOrderDate", new SimpleDateFormat(APP_DATE, Locale.US).format(day));
            row.addProperty("statusName", str(order, "statusName").isEmpty() ? str(order, "orderStatus") : str(order, "statusName"));
            data.add(row);
        }
        return ok(page(data));
    }

    static Object inactivateOrder(Request r) {
        JsonObject order = companyOrder(r.user(), r.query("id"));
        order.addProperty("status", "I");
        return ok("Order " + str(order, "orderNumber") + " was inactivated.");
    }

    static Object orderByHeaderId(Request r) {
        JsonObject order = companyOrder(r.user(), r.query("id"));
        JsonObject result = order.deepCopy();
        result.remove("items");
        result.remove("otpCode");
        // Shown and read back in the user's date format.
        String dateFormat = str(SignInHandlers.profile(r.user()).getAsJsonObject("profileValue"), "dateFormat");
        result.addProperty("orderDate", new SimpleDateFormat(dateFormat.isEmpty() ? RECORD_DATE : dateFormat, Locale.US)
                .format(recordDay(str(order, "orderDate"))));
        JsonObject dispatch = find("dispatches", "dispatchId", str(order, "dispatchId"));
        result.addProperty("dispatchStartTime", str(dispatch, "dispatchStartTime"));
        result.addProperty("dispatchEndTime", str(dispatch, "dispatchEndTime"));
        if (!result.has("orderTypeName")) result.addProperty("orderTypeName", str(order, "orderType"));
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = line.deepCopy();
            item.addProperty("lineId", str(line, "orderLineId"));
            item.addProperty("orderedQuantity", str(line, "orderQuantity"));
            items.add(item);
        }
        result.add("itemList", items);
        return ok(result);
    }

    static Object dispatchesForOrder(Request r) {
        JsonObject user = r.user();
        String day = recordDate(r.query("orderShipDate"));
        JsonArray list = new JsonArray();
        for (JsonObject dispatch : dispatches()) {
            if (!inCompany(dispatch, user) || !str(dispatch, "dispatchStartDate").equals(day)
                    || "COMPLETE".equalsIgnoreCase(str(dispatch, "status"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("dispatchId", str(dispatch, "dispatchId"));
            row.addProperty("dispatchNumber", str(dispatch, "dispatchNumber"));
            row.addProperty("key", str(dispatch, "dispatchId"));
            row.addProperty("value", str(dispatch, "dispatchNumber"));
            row.addProperty("shipFromLatitude", str(dispatch, "shipFromLat"));
            row.addProperty("shipFromLongitude", str(dispatch, "shipFromLong"));
            row.addProperty("shipFromAddress", str(dispatch, "shipFromAddress"));
            row.addProperty("shipToLatitude", str(dispatch, "shipToLat"));
            row.addProperty("shipToLongitude", str(dispatch, "shipToLong"));
            row.addProperty("shipToAddress", str(dispatch, "shipToAddress"));
            row.addProperty("startGeofenceId", str(dispatch, "geofenceStartAddressId"));
            row.addProperty("endGeofenceId", str(dispatch, "geofenceEndAddressId"));
            row.addProperty("dispatchStartTime", str(dispatch, "dispatchStartTime"));
            row.addProperty("dispatchEndTime", str(dispatch, "dispatchEndTime"));
            list.add(row);
        }
        if (list.size() == 0) return new Reply(204, null);
        JsonObject results = new JsonObject();
        results.add("dispatctList", list);
        return ok(results);
    }

    static Object updateOrder(Request r) {
        JsonObject user = r.user();
        JsonObject bean = r.object();
        JsonObject order = companyOrder(user, r.required("orderHeaderId"));
        if (!str(bean, "dispatchId").isEmpty()) {
            JsonObject dispatch = dispatch(user, str(bean, "dispatchId"));
            order.addProperty("dispatchId", str(dispatch, "dispatchId"));
        }
        for (String field : new String[]{"poNo:poNumber", "paymentTerm:paymentTerm", "packingIns:packingIns",
                "shippingIns:shippingIns", "contactId:contactId", "salesRepId:salesRepId",
                "shipFromStartTime:shipFromStartTime", "shipFromEndTime:shipFromEndTime",
                "shipToStartTime:shipToStartTime", "shipToEndTime:shipToEndTime", "scheduleShipDate:scheduleShipDate",
                "orderDispatchFlag:orderDispatchFlag"}) {
            String[] names = field.split(":");
            if (bean.has(names[0]) && !bean.get(names[0]).isJsonNull()) order.addProperty(names[1], str(bean, names[0]));
        }
        if (bean.has("scheduleDayIds") && bean.get("scheduleDayIds").isJsonArray()) {
            order.add("scheduleDayIds", bean.getAsJsonArray("scheduleDayIds").deepCopy());
        }
        if (bean.has("itemsList") && bean.get("itemsList").isJsonArray()) {
            for (JsonElement e : bean.getAsJsonArray("itemsList")) {
                JsonObject sent = e.getAsJsonObject();
                for (JsonElement l : order.getAsJsonArray("items")) {
                    JsonObject line = l.getAsJsonObject();
                    if (str(line, "orderLineId").equals(str(sent, "lineId")) && !str(sent, "orderQuantity").isEmpty()) {
                        line.addProperty("orderQuantity", str(sent, "orderQuantity"));
                    }
                }
            }
        }
        return ok("Order " + str(order, "orderNumber") + " was updated.");
    }

    static Object dispatchTime(Request r) {
        JsonObject dispatch = dispatch(r.user(), r.required("dispatchId"));
        String shipDate = str(r.object(), "shipDate");
        JsonObject results = new JsonObject();
        results.addProperty("dispatchId", str(dispatch, "dispatchId"));
        results.addProperty("shipDate", shipDate);
        results.addProperty("dispatchStartTime", shipDate + " " + clock24(str(dispatch, "dispatchStartTime")));
        results.addProperty("dispatchEndTime", shipDate + " " + clock24(str(dispatch, "dispatchEndTime")));
        return ok(results);
    }

    /** "05:00 PM" as "17:00". */
    private static String clock24(String time) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.US).format(new SimpleDateFormat("hh:mm a", Locale.US).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    // ---- helpers

    private static JsonArray signedIn(Request r, JsonArray answer) {
        r.user();
        return answer;
    }

    /** A datatable page of all rows. */
    private static JsonObject page(JsonArray data) {
        JsonObject page = new JsonObject();
        page.add("data", data);
        page.addProperty("iTotalRecords", data.size());
        page.addProperty("iTotalDisplayRecords", data.size());
        return page;
    }

    /** The value of field in the criteria's filter (cFilter, betweenFilter ...) data, else a 412. */
    private static String criteria(Request r, String filter, String field) {
        JsonElement value = criteriaValue(r, filter, field);
        if (value == null || !value.isJsonPrimitive() || value.getAsString().trim().isEmpty()) {
            throw Reply.error(412, "REQUIRED_FIELD", field + " is required.");
        }
        return value.getAsString().trim();
    }

    private static JsonObject criteriaObject(Request r, String filter, String field) {
        JsonElement value = criteriaValue(r, filter, field);
        if (value == null || !value.isJsonObject()) throw Reply.error(412, "REQUIRED_FIELD", field + " is required.");
        return value.getAsJsonObject();
    }

    private static JsonElement criteriaValue(Request r, String filter, String field) {
        JsonObject body = r.object();
        if (!body.has(filter) || !body.get(filter).isJsonObject()) return null;
        JsonElement data = body.getAsJsonObject(filter).get("data");
        if (data == null || !data.isJsonArray()) return null;
        for (JsonElement e : data.getAsJsonArray()) {
            if (e.isJsonObject() && e.getAsJsonObject().has(field)) return e.getAsJsonObject().get(field);
        }
        return null;
    }

    private static Date appDate(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(APP_DATE, Locale.US);
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            throw Reply.error(412, "INVALID_DATE", text + " is not " + APP_DATE + ".");
        }
    }

    /** A day the app sends (dd/MM/yyyy) as the records keep it (MM/dd/yyyy). */
    private static String recordDate(String appDay) {
        return new SimpleDateFormat(RECORD_DATE, Locale.US).format(appDate(appDay));
    }

    private static Date recordDay(String text) {
        try {
            return new SimpleDateFormat(RECORD_DATE, Locale.US).parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /** The dispatches, those given as daysAgo dated now. */
    private static List<JsonObject> dispatches() {
        return dated("dispatches", "dispatchStartDate");
    }

    private static List<JsonObject> orders() {
        return dated("orders", "orderDate");
    }

    private static List<JsonObject> dated(String name, String dateField) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : list(name)) {
            JsonObject record = e.getAsJsonObject();
            if (record.has("daysAgo")) {
                // Today is the company's, in its profile's time zone.
                Calendar day = Calendar.getInstance(zone(record));
                day.add(Calendar.DAY_OF_MONTH, -record.get("daysAgo").getAsInt());
                SimpleDateFormat format = new SimpleDateFormat(RECORD_DATE, Locale.US);
                format.setTimeZone(day.getTimeZone());
                record.addProperty(dateField, format.format(day.getTime()));
                record.remove("daysAgo");
            }
            records.add(record);
        }
        return records;
    }

    /** The time zone of a record's company (an order's through its dispatch): its profile's timeZoneId. */
    private static TimeZone zone(JsonObject record) {
        if (!record.has("companyId") && record.has("dispatchId")) {
            record = find("dispatches", "dispatchId", str(record, "dispatchId"));
        }
        JsonObject company = find("companies", "companyId", str(record, "companyId"));
        return TimeZone.getTimeZone(company != null ? str(company.getAsJsonObject("profileValue"), "timeZoneId") : "GMT");
    }

    /** The dispatch of the user's company with this id, else a 412. */
    private static JsonObject dispatch(JsonObject user, String id) {
        dispatches();
        JsonObject dispatch = find("dispatches", "dispatchId", id);
        if (dispatch == null || !inCompany(dispatch, user)) {
            throw Reply.error(412, "DISPATCH_NOT_FOUND", "Dispatch " + id + " was not found.");
        }
        return dispatch;
    }

    private static JsonObject companyOrder(JsonObject user, String id) {
        orders();
        JsonObject order = find("orders", "orderHeaderId", id);
        if (order == null || !inCompany(order, user)) {
            throw Reply.error(412, "ORDER_NOT_FOUND", "Order " + id + " was not found.");
        }
        return order;
    }

    private static JsonObject stop(JsonObject dispatch, String stopId) {
        for (JsonElement e : dispatch.getAsJsonArray("stops")) {
            if (str(e.getAsJsonObject(), "stopId").equals(stopId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Whether a record belongs to the user's company (an order through its dispatch). */
    private static boolean inCompany(JsonObject record, JsonObject user) {
        if (!record.has("companyId") && record.has("dispatchId")) {
            record = find("dispatches", "dispatchId", str(record, "dispatchId"));
        }
        return record != null && str(record, "companyId").equals(str(user, "companyId"));
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject keyValue(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        o.addProperty("code", value);
        return o;
    }
}
