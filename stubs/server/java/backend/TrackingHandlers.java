package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.Backend.Reply;
import backend.Backend.Request;

import static backend.Backend.find;
import static backend.Backend.list;
import static backend.Backend.nextId;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Tracking and vehicle endpoints of the backend stand-in, answering
 * from stubs/server/data.json, data-tracking.json and what the app sent before. "(signed in)" as in SignInHandlers:
 * without a session, 401 TOKEN_EXPIRED. Date-times are "dd/MM/yyyy hh:mm:ss a". Refusals are 412 {"results": {key,
 * msg}}.
 * <pre>
 * POST api.fleetsync.example/FleetAPI/logSync/syncVehiclelog, api.logsync.example/LogAPI/logSync/syncVehiclelog
 *      [vehicle log {localVehicleLogId, vehicleLogId, vehicleId, userId, latitude, longitude, speed, gpsDateTime,
 *      eventId, address1, ...}]  (signed in). Each log joins the vehicle's trail ("vehicleLogs", replacing the one with
 *      the same vehicleLogId), with its driver's name and event name. results [{result: success, localVehicleLogId,
 *      vehicleLogId, geofenceId (when the log has one)}]; a log without latitude or longitude gets result failed.
 * POST api.fleetsync.example/FleetAPI/logSync/syncPod  [POD {podLocalId, ...}]  (signed in). Stored in "pods".
 *      results [{result: Success, localPodId, podId}].
 * POST api.fleetsync.example/FleetAPI/logSync/driverLogs  [DOT driver log {localDriverLogId, ...}]  (signed in).
 *      Stored in "driverLogs". results [{localDriverLogId, driverLogId}].
 * POST api.fleetsync.example/FleetAPI/Stoppage/CheckInCheckOut  {dispatchId, dispatchActualId, dispatchStopId,
 *      arrivalTime, departureTime, stoppageStatus, geofanceType, localStoppageActualId, deviceId}  (signed in).
 *      The stop's check-in/out ("stoppages", one per dispatch actual and stop, later ones updating it).
 *      results {stoppageActualId, localStoppageActualId}. 412 REQUIRED_FIELD without dispatchId or dispatchStopId.
 * POST v2.fleettrack.example/LogAPI/utility/checkUserDeviceVehicleAssociated  {userId, vehicleId, deviceId}
 *      results {userId, vehicleId, associated: true} while the vehicle is the user's. 412 DRIVER_ROLE_REMOVED (the
 *      user is inactive or no longer a driver), 412 VEHICLE_REMOVED (the vehicle is no longer his); msg: who
 *      removed it (the company's name).
 * POST v2.fleettrack.example/LogAPI/logoutSync  {eventId, deviceId, driverId, vehicleId}  (signed in). The session
 *      ends, and the vehicle is freed while it is still his. results {key: LOGOUT, msg}.
 * POST api.tracker.example/api/notification/insertNotification  [{message, date, driverId, vehicleId, dispatchId,
 *      dispatchActualId, dipatchStopId, geofenceId, notificationType, deviceId, localNotificationId}]  (signed in).
 *      Stored in "notifications". results [{localDbId, notificationId}]. 412 REQUIRED_FIELD without message.
 * POST api.example/trackapi/gpsTrails/data  {entityId: vehicle id, startDateTime, endDateTime, lowerSpeed,
 *      upperSpeed}  (signed in). results {logs: the vehicle's trail in the range and speed range, oldest first
 *      (VehicleLogDTO), gpsTrailsDefault {vehicleGpsBean [{vehicleId, vehicleNumber, vehicleType}]}}.
 *      412 VEHICLE_NOT_FOUND (not a vehicle of the user's company), 412 REQUIRED_FIELD without a readable range.
 * GET  v2.fleet-service.example/FleetAPI/vehicle/id?id=  (signed in) results: the vehicle (VehicleDto), with its
 *      vehicleTypeId, fuelTypeId and deviceId. 412 VEHICLE_NOT_FOUND.
 * PUT  v2.fleet-service.example/FleetAPI/vehicle/update  VehicleDto  (signed in). The fields sent replace the
 *      vehicle's (not its id, company, status or driver); results: the vehicle as vehicle/id.
 *      412 VEHICLE_NOT_FOUND, 412 REQUIRED_FIELD (vehicleNumber or vehicleVin empty), 412 VIN_ALREADY_EXISTS.
 * GET  api.fleetsync.example/FleetAPI/utility/list/fuelType, .../vehicleType; api.example/api/utility/list/
 *      vehicleServiceType, vehicleServiceStatus, VehicleServiceCriteria: results [{key, value, code}].
 * POST api.example/api//vehicle/addService  AddServiceRequestProvider  (signed in). Stored in "vehicleServices".
 *      results: the record with its serviceId. 412 VEHICLE_NOT_FOUND, 412 REQUIRED_FIELD (provider,
 *      serviceDescription, effectiveDate or duedate empty).
 * </pre>
 */
public final class TrackingHandlers {

    /** What the client may not change on a vehicle. */
    private static final String[] FIXED = {"vehicleId", "companyId", "status", "assignedDriverId", "vehicleMappingBeans"};

    private TrackingHandlers() {
    }

    static void register() {
        Backend.on("POST", "/FleetAPI/logSync/syncVehiclelog", TrackingHandlers::syncVehicleLogs);
        Backend.on("POST", "/LogAPI/logSync/syncVehiclelog", TrackingHandlers::syncVehicleLogs);
        Backend.on("POST", "/FleetAPI/logSync/syncPod", TrackingHandlers::syncPods);
        Backend.on("POST", "/FleetAPI/logSync/driverLogs", TrackingHandlers::syncDriverLogs);
        Backend.on("POST", "/FleetAPI/Stoppage/CheckInCheckOut", TrackingHandlers::checkInCheckOut);
        Backend.on("POST", "/LogAPI/utility/checkUserDeviceVehicleAssociated", TrackingHandlers::checkAssociation);
        Backend.on("POST", "/LogAPI/logoutSync", TrackingHandlers::logoutSync);
        Backend.on("POST", "/api/notification/insertNotification", TrackingHandlers::insertNotifications);
        Backend.on("POST", "/trackapi/gpsTrails/data", TrackingHandlers::gpsTrails);
        Backend.on("GET", "/FleetAPI/vehicle/id", TrackingHandlers::vehicle);
        Backend.on("PUT", "/FleetAPI/vehicle/update", TrackingHandlers::updateVehicle);
        Backend.on("GET", "/FleetAPI/utility/list/fuelType", r -> ok(list("fuelTypes")));
        Backend.on("GET", "/FleetAPI/utility/list/vehicleType", r -> ok(list("vehicleTypes")));
        Backend.on("GET", "/api/utility/list/vehicleServiceType", r -> ok(list("vehicleServiceTypes")));
        Backend.on("GET", "/api/utility/list/vehicleServiceStatus", r -> ok(list("vehicleServiceStatuses")));
        Backend.on("GET", "/api/utility/list/VehicleServiceCriteria", r -> ok(list("vehicleServiceCriteria")));
        Backend.on("POST", "/api/vehicle/addService", TrackingHandlers::addService);
    }

    static Object syncVehicleLogs(Request r) {
        JsonObject user = r.user();
        JsonArray results = new JsonArray();
        for (JsonElement e : array(r)) {
            JsonObject log = e.getAsJsonObject().deepCopy();
            JsonObject result = new JsonObject();
            result.add("localVehicleLogId", log.get("localVehicleLogId"));
            if (str(log, "latitude").isEmpty() || str(log, "longitude").isEmpty()) {
                result.addProperty("result", "failed");
                results.add(result);
                continue;
            }
            JsonObject known = find("vehicleLogs", "vehicleLogId", str(log, "vehicleLogId"));
            if (known != null) list("vehicleLogs").remove(known);
            else log.addProperty("vehicleLogId", nextId("vehicleLogs", "vehicleLogId"));
            JsonObject driver = find("users", "userId", str(log, "userId"));
            log.addProperty("driverId", str(log, "userId"));
            log.addProperty("driverName", str(driver != null ? driver : user, "formattedName"));
            log.addProperty("eventName", str(find("logEvents", "key", str(log, "eventId")), "value"));
            log.addProperty("address", str(log, "address1"));
            log.addProperty("vehicleNumber", str(find("vehicles", "vehicleId", str(log, "vehicleId")), "vehicleNumber"));
            list("vehicleLogs").add(log);
            result.addProperty("result", "success");
            result.addProperty("vehicleLogId", str(log, "vehicleLogId"));
            if (!str(log, "geofenceId").isEmpty()) result.addProperty("geofenceId", str(log, "geofenceId"));
            results.add(result);
        }
        return ok(results);
    }

    static Object syncPods(Request r) {
        r.user();
        JsonArray results = new JsonArray();
        for (JsonElement e : array(r)) {
            JsonObject pod = e.getAsJsonObject().deepCopy();
            pod.addProperty("podId", nextId("pods", "podId"));
            list("pods").add(pod);
            JsonObject result = new JsonObject();
            result.addProperty("result", "Success");
            result.add("localPodId", pod.get("podLocalId"));
            result.addProperty("podId", str(pod, "podId"));
            results.add(result);
        }
        return ok(results);
    }

    static Object syncDriverLogs(Request r) {
        r.user();
        JsonArray results = new JsonArray();
        for (JsonElement e : array(r)) {
            JsonObject driverLog = e.getAsJsonObject().deepCopy();
            driverLog.addProperty("driverLogId", nextId("driverLogs", "driverLogId"));
            list("driverLogs").add(driverLog);
            JsonObject result = new JsonObject();
            result.add("localDriverLogId", driverLog.get("localDriverLogId"));
            result.addProperty("driverLogId", str(driverLog, "driverLogId"));
            results.add(result);
        }
        return ok(results);
    }

    static Object checkInCheckOut(Request r) {
        r.user();
        JsonObject body = r.object();
        r.required("dispatchId");
        r.required("dispatchStopId");
        JsonObject stoppage = null;
        for (JsonElement e : list("stoppages")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "dispatchActualId").equals(str(body, "dispatchActualId"))
                    && str(s, "dispatchStopId").equals(str(body, "dispatchStopId"))) {
                stoppage = s;
            }
        }
        if (stoppage == null) {
            stoppage = new JsonObject();
            stoppage.addProperty("stoppageActualId", nextId("stoppages", "stoppageActualId"));
            list("stoppages").add(stoppage);
        }
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!field.getKey().equals("stoppageActualId")) stoppage.add(field.getKey(), field.getValue());
        }
        JsonObject results = new JsonObject();
        results.addProperty("stoppageActualId", str(stoppage, "stoppageActualId"));
        results.add("localStoppageActualId", body.get("localStoppageActualId"));
        return ok(results);
    }

    static Object checkAssociation(Request r) {
        JsonObject body = r.object();
        JsonObject user = find("users", "userId", str(body, "userId"));
        JsonObject company = find("companies", "companyId", str(user, "companyId"));
        boolean isDriver = false;
        if (user != null && user.has("userRoles")) {
            for (JsonElement role : user.getAsJsonArray("userRoles")) {
                isDriver |= "Driver".equalsIgnoreCase(str(role.getAsJsonObject(), "userRoleName"));
            }
        }
        if (!isDriver || !"A".equals(str(user, "status"))) {
            throw Reply.error(412, "DRIVER_ROLE_REMOVED", str(company, "companyName"));
        }
        JsonObject vehicle = find("vehicles", "vehicleId", str(body, "vehicleId"));
        if (vehicle == null || !str(vehicle, "assignedDriverId").equals(str(user, "userId"))) {
            throw Reply.error(412, "VEHICLE_REMOVED", str(company, "companyName"));
        }
        JsonObject results = new JsonObject();
        results.addProperty("userId", str(user, "userId"));
        results.addProperty("vehicleId", str(vehicle, "vehicleId"));
        results.addProperty("associated", true);
        return ok(results);
    }

    static Object logoutSync(Request r) {
        JsonObject user = r.user();
        JsonObject vehicle = find("vehicles", "vehicleId", str(r.object(), "vehicleId"));
        if (vehicle != null && str(vehicle, "assignedDriverId").equals(str(user, "userId"))) {
            vehicle.addProperty("assignedDriverId", "");
            user.addProperty("vehicleId", "");
        }
        Backend.signOut(r.token());
        JsonObject results = new JsonObject();
        results.addProperty("key", "LOGOUT");
        results.addProperty("msg", str(user, "formattedName") + " is signed out.");
        return ok(results);
    }

    static Object insertNotifications(Request r) {
        r.user();
        JsonArray results = new JsonArray();
        for (JsonElement e : array(r)) {
            JsonObject notification = e.getAsJsonObject().deepCopy();
            if (str(notification, "message").trim().isEmpty()) {
                throw Reply.error(412, "REQUIRED_FIELD", "message is required.");
            }
            notification.addProperty("notificationId", nextId("notifications", "notificationId"));
            list("notifications").add(notification);
            JsonObject result = new JsonObject();
            result.add("localDbId", notification.get("localNotificationId"));
            result.addProperty("notificationId", str(notification, "notificationId"));
            results.add(result);
        }
        return ok(results);
    }

    static Object gpsTrails(Request r) {
        JsonObject user = r.user();
        JsonObject body = r.object();
        JsonObject vehicle = companyVehicle(str(body, "entityId"), user);
        Date start = date(str(body, "startDateTime")), end = date(str(body, "endDateTime"));
        if (start == null || end == null) {
            throw Reply.error(412, "REQUIRED_FIELD", "startDateTime and endDateTime are required.");
        }
        double lower = number(str(body, "lowerSpeed"), 0), upper = number(str(body, "upperSpeed"), Double.MAX_VALUE);
        List<JsonObject> logs = new ArrayList<>();
        for (JsonElement e : list("vehicleLogs")) {
            JsonObject log = e.getAsJsonObject();
            Date at = date(str(log, "gpsDateTime"));
            double speed = number(str(log, "speed"), 0);
            if (str(log, "vehicleId").equals(str(vehicle, "vehicleId")) && at != null && !at.before(start)
                    && !at.after(end) && speed >= lower && speed <= upper) {
                logs.add(log);
            }
        }
        logs.sort(Comparator.comparing(log -> date(str(log, "gpsDateTime"))));
        JsonObject bean = new JsonObject();
        bean.addProperty("vehicleId", str(vehicle, "vehicleId"));
        bean.addProperty("vehicleNumber", str(vehicle, "vehicleNumber"));
        bean.addProperty("vehicleType", str(vehicle, "vehicleType"));
        JsonObject defaults = new JsonObject();
        JsonArray beans = new JsonArray();
        beans.add(bean);
        defaults.add("vehicleGpsBean", beans);
        JsonObject results = new JsonObject();
        results.add("logs", Backend.GSON.toJsonTree(logs));
        results.add("gpsTrailsDefault", defaults);
        return ok(results);
    }

    static Object vehicle(Request r) {
        return ok(vehicleView(companyVehicle(r.query("id"), r.user())));
    }

    static Object updateVehicle(Request r) {
        JsonObject user = r.user();
        JsonObject body = r.object();
        JsonObject vehicle = companyVehicle(str(body, "vehicleId"), user);
        r.required("vehicleNumber");
        String vin = r.required("vehicleVin");
        JsonObject sameVin = find("vehicles", "vehicleVin", vin);
        if (sameVin != null && sameVin != vehicle) {
            throw Reply.error(412, "VIN_ALREADY_EXISTS", "A vehicle with VIN " + vin + " already exists.");
        }
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!java.util.Arrays.asList(FIXED).contains(field.getKey()) && !field.getValue().isJsonNull()) {
                vehicle.add(field.getKey(), field.getValue());
            }
        }
        return ok(vehicleView(vehicle));
    }

    static Object addService(Request r) {
        JsonObject user = r.user();
        JsonObject body = r.object();
        companyVehicle(str(body, "vehicleId"), user);
        for (String field : new String[]{"provider", "serviceDescription", "effectiveDate", "duedate"}) {
            r.required(field);
        }
        JsonObject service = body.deepCopy();
        service.addProperty("serviceId", nextId("vehicleServices", "serviceId"));
        list("vehicleServices").add(service);
        return ok(service);
    }

    // ---- helpers

    /** The body as a JSON array, else a 400. */
    private static JsonArray array(Request r) {
        JsonElement json = r.json();
        if (!json.isJsonArray()) throw Reply.error(400, "BAD_REQUEST", "A JSON array was expected.");
        return json.getAsJsonArray();
    }

    /** The vehicle of the user's company with this id, else a 412. */
    private static JsonObject companyVehicle(String id, JsonObject user) {
        JsonObject vehicle = find("vehicles", "vehicleId", id);
        if (vehicle == null || !str(vehicle, "companyId").equals(str(user, "companyId"))) {
            throw Reply.error(412, "VEHICLE_NOT_FOUND", "Vehicle " + id + " was not found.");
        }
        return vehicle;
    }

    /** The vehicle as VehicleDto reads it: with the ids of its type and fuel, and its first device. */
    private static JsonObject vehicleView(JsonObject vehicle) {
        JsonObject view = vehicle.deepCopy();
        view.remove("assignedDriverId");
        view.addProperty("vehicleTypeId", str(find("vehicleTypes", "value", str(vehicle, "vehicleType")), "key"));
        view.addProperty("fuelTypeId", str(find("fuelTypes", "value", str(vehicle, "fuelType")), "key"));
        JsonArray devices = vehicle.has("vehicleMappingBeans") ? vehicle.getAsJsonArray("vehicleMappingBeans") : new JsonArray();
        view.addProperty("deviceId", devices.size() > 0 ? str(devices.get(0).getAsJsonObject(), "deviceUdid") : "");
        return view;
    }

    private static Date date(String text) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static double number(String text, double otherwise) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
