package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import backend.Backend.Reply;
import backend.Backend.Request;

import static backend.Backend.find;
import static backend.Backend.list;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Sign-in endpoints of the backend stand-in, answering from stubs/server/data.json and from
 * what the app sent before. Their paths are not in the app's code (login.modal.LoginModal is missing): they are
 * chosen here, in the style of the app's other endpoints, and LoginModal follows this contract.
 * <p>
 * Every body is JSON. Success: HTTP 200 with {"results": ...}. Refusal: the status below with
 * {"results": {"key": KEY, "msg": "message for the user"}}. "(signed in)" means the request must carry the header
 * authToken that login returned, else 401 {"results": {"key": "TOKEN_EXPIRED", ...}} (sign in again).
 * Vehicles, drivers and lists are those of the signed-in user's company.
 * <pre>
 * GET  v2.logbook.example/LogAPI/utility/checkVersion?version=2.0&platform=V2
 *      results {versionCheckMessage: the latest version, statusMessage: LATEST | UPDATE_AVAILABLE (older than the
 *      latest) | FORCE_UPDATE (older than the minimum)}. 412 REQUIRED_FIELD without version.
 * POST v2.logbook.example/LogAPI/login  {userName, password, deviceId?, pushToken?, platform?}
 *      response header authToken: the session's token (JsonBodyRequest puts it in "headers": LoginHeaderModel).
 *      results = the profile (LoginResponseDTO's fields: userId, userName, formattedName, ..., companyId,
 *      companyName, companyCountryIsdCode, industryType, carrierUSDotNo, userRoles [{userRoleName}],
 *      profileValue {ProfileDTO's fields, speedRange* {from,to,color}, privacy*Time {hour,minute}}), plus
 *      menus      [{menuId, name: a utils/Actions code, icon: "fa fa-...", url, parent: [children]}]; the
 *                 "WIRELESS FORM" entry has no url and one child per form menu {menuId, name: form title,
 *                 icon, url: "wirelessForms/data", parent: []},
 *      logEvents  [LogEventsDTO {key, code, value, fmcsaEventType, fmcsaEventCode}],
 *      trailers   [TrailorListDTO {trailerId, trailerNumber, trailerPosition, sensorData [SensorDTO]}],
 *      podReasons [PodReasonsDTO {reasonId, reasonCode, reasonDescription, reasonCodeDescription, camera, ...}],
 *      dotTypes   [DotTypeIdRealm {key, code, value, source: DriverLog, typeIdKey}] (the duty status types).
 *      412 REQUIRED_FIELD (userName or password empty), 412 INVALID_CREDENTIALS (unknown user or wrong password),
 *      412 USER_INACTIVE.
 * GET  v2.fleet.example/FleetAPI/utility/list/AvailableVehicles  (signed in; Network.Api.callAvailableVehicleApi)
 *      results [{key: vehicleId, value: vehicleNumber}]: active vehicles not in another driver's use.
 * POST v2.fleet.example/FleetAPI/vehicle/validate  {vehicleId: the vehicle's id or number}  (signed in)
 *      The vehicle becomes the driver's (it leaves the other drivers' lists; the driver's previous one is freed).
 *      results {vehicleId, vehicleNumber, vehicleVin, departmentName, odometerReading, vehicleType,
 *      vehicleMappingBeans [{type: "TEP DEVICE" | ..., deviceUdid}]}.
 *      412 VEHICLE_NOT_FOUND (unknown or inactive), 412 VEHICLE_ALREADY_ASSIGNED (in another driver's use).
 * POST v2.fleet.example/FleetAPI/vehicle/add  {vehicleType, vehicleVin, departmentName}  (signed in)
 *      Creates the vehicle (its number is the VIN) and makes it the driver's; results: the vehicle as validate.
 *      412 REQUIRED_FIELD, 412 VEHICLE_TYPE_NOT_FOUND, 412 DEPARTMENT_NOT_FOUND, 412 VIN_ALREADY_EXISTS.
 * GET  v2.fleet.example/FleetAPI/utility/list/AvailableDrivers  (signed in; coDriver/model/CoDriverModel)
 *      results [{key: userId, value: formattedName}]: the company's active drivers, less the caller and those
 *      co-driving with another driver.
 * POST v2.fleet.example/FleetAPI/user/assignCoDriver  {coDrivers: "key,key" (user ids or email addresses; "" for
 *      none)}  (signed in). They become the driver's co-drivers, replacing the earlier ones.
 *      results [CoDriverSelectionDto.ResultsBean {codriverId, formattedName, emailAddress, mobileNumber}].
 *      412 CO_DRIVER_NOT_FOUND, 412 CO_DRIVER_IS_DRIVER (the caller), 412 CO_DRIVER_NOT_AVAILABLE (taken).
 * POST v2.logbook.example/LogAPI/utility/checkRegisterValidation  {driverId, latitude, longitude}  (signed in)
 *      The driver must be an active user of the caller's company; the position is stored as his last one.
 *      results {driverId, registered: true, latitude, longitude}. 412 REQUIRED_FIELD, 412 DRIVER_NOT_REGISTERED.
 * POST v2.logbook.example/LogAPI/forgotPassword  {emailAddress | contactIsdCode + contactNumber,
 *      notificationType EMAIL | SMS, platform, resendToken?}
 *      The first request sends the reset: results {key: RESET_PASSWORD, msg}. While that reset is pending, a
 *      request without resendToken gets 412 {key: MAIL_ALREADY_SEND, msg: the resend token}; one with that token
 *      sends again (200); one with another token gets 412 TOKEN_EXPIRED.
 *      412 NOT_VALID_EMAIL (no user has that email or that number).
 * GET  v2.logbook.example/LogAPI/utility/list/countryIsd
 *      results [KeyValueCodeBean {key, value: "ISO(code)", code}].
 * </pre>
 */
public final class SignInHandlers {

    /** Fields of a user record that the profile doesn't show. */
    private static final String[] PRIVATE = {"password", "status", "menus", "coDriverIds", "resetToken"};

    private SignInHandlers() {
    }

    static void register() {
        Backend.on("GET", "/LogAPI/utility/checkVersion", SignInHandlers::checkVersion);
        Backend.on("POST", "/LogAPI/login", SignInHandlers::login);
        Backend.on("GET", "/FleetAPI/utility/list/AvailableVehicles", SignInHandlers::availableVehicles);
        Backend.on("POST", "/FleetAPI/vehicle/validate", SignInHandlers::validateVehicle);
        Backend.on("POST", "/FleetAPI/vehicle/add", SignInHandlers::addVehicle);
        Backend.on("GET", "/FleetAPI/utility/list/AvailableDrivers", SignInHandlers::availableDrivers);
        Backend.on("POST", "/FleetAPI/user/assignCoDriver", SignInHandlers::assignCoDriver);
        Backend.on("POST", "/LogAPI/utility/checkRegisterValidation", SignInHandlers::checkRegisterValidation);
        Backend.on("POST", "/LogAPI/forgotPassword", SignInHandlers::forgotPassword);
        Backend.on("GET", "/LogAPI/utility/list/countryIsd", r -> ok(list("countryIsd")));
    }

    static Object checkVersion(Request r) {
        String version = r.query("version");
        if (version.isEmpty()) throw Reply.error(412, "REQUIRED_FIELD", "version is required.");
        JsonObject versions = Backend.data().getAsJsonObject("appVersion");
        String latest = str(versions, "latest");
        JsonObject results = new JsonObject();
        results.addProperty("versionCheckMessage", latest);
        results.addProperty("statusMessage", compare(version, str(versions, "minimum")) < 0 ? "FORCE_UPDATE"
                : compare(version, latest) < 0 ? "UPDATE_AVAILABLE" : "LATEST");
        return ok(results);
    }

    static Object login(Request r) {
        String userName = r.required("userName");
        String password = r.required("password");
        JsonObject user = find("users", "userName", userName);
        if (user == null || !str(user, "password").equals(password)) {
            throw Reply.error(412, "INVALID_CREDENTIALS", "The user name or password is incorrect.");
        }
        if (!"A".equals(str(user, "status"))) {
            throw Reply.error(412, "USER_INACTIVE", "This user is inactive; please contact your administrator.");
        }
        JsonObject results = profile(user);
        results.add("menus", menus(user));
        results.add("logEvents", list("logEvents"));
        results.add("trailers", list("trailers"));
        results.add("podReasons", list("podReasons"));
        results.add("dotTypes", list("dotTypes"));
        return new Reply(200, ok(results)).header("authToken", Backend.signIn(str(user, "userId")));
    }

    /** The user's profile as LoginResponseDTO reads it: the user's fields, the company's, and the settings. */
    public static JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        for (String field : PRIVATE) profile.remove(field);
        JsonObject company = company(user);
        for (String field : new String[]{"companyName", "companyCountryIsdCode", "industryType", "carrierUSDotNo"}) {
            profile.addProperty(field, str(company, field));
        }
        JsonObject settings = company.has("profileValue") ? company.getAsJsonObject("profileValue").deepCopy() : new JsonObject();
        if (user.has("profileValue")) {
            user.getAsJsonObject("profileValue").entrySet().forEach(e -> settings.add(e.getKey(), e.getValue()));
        }
        profile.add("profileValue", settings);
        return profile;
    }

    private static JsonObject company(JsonObject user) {
        JsonObject company = find("companies", "companyId", str(user, "companyId"));
        return company == null ? new JsonObject() : company;
    }

    /** The drawer menu of the user: one entry per menu code he has, with the form menus under WIRELESS FORM. */
    private static JsonArray menus(JsonObject user) {
        JsonArray menus = new JsonArray();
        for (JsonElement code : user.getAsJsonArray("menus")) {
            JsonObject item = find("menuItems", "name", code.getAsString());
            if (item == null) continue;
            JsonObject entry = item.deepCopy();
            JsonArray children = new JsonArray();
            if ("WIRELESS FORM".equals(code.getAsString())) {
                for (JsonElement e : list("formMenus")) {
                    JsonObject form = e.getAsJsonObject();
                    if (!str(form, "companyId").equals(str(user, "companyId"))) continue;
                    JsonObject child = new JsonObject();
                    child.addProperty("menuId", str(form, "menuId"));
                    child.addProperty("name", str(form, "title"));
                    child.addProperty("icon", "fa fa-file-text");
                    child.addProperty("url", "wirelessForms/data");
                    child.add("parent", new JsonArray());
                    children.add(child);
                }
            }
            entry.add("parent", children);
            menus.add(entry);
        }
        return menus;
    }

    static Object availableVehicles(Request r) {
        JsonObject user = r.user();
        JsonArray results = new JsonArray();
        for (JsonElement e : list("vehicles")) {
            JsonObject vehicle = e.getAsJsonObject();
            if (sameCompany(vehicle, user) && "A".equals(str(vehicle, "status")) && freeFor(vehicle, user)) {
                results.add(keyValue(str(vehicle, "vehicleId"), str(vehicle, "vehicleNumber")));
            }
        }
        return ok(results);
    }

    static Object validateVehicle(Request r) {
        JsonObject user = r.user();
        String id = r.required("vehicleId");
        JsonObject vehicle = find("vehicles", "vehicleId", id);
        if (vehicle == null) vehicle = find("vehicles", "vehicleNumber", id);
        if (vehicle == null || !sameCompany(vehicle, user) || !"A".equals(str(vehicle, "status"))) {
            throw Reply.error(412, "VEHICLE_NOT_FOUND", "Vehicle " + id + " was not found.");
        }
        if (!freeFor(vehicle, user)) {
            JsonObject driver = find("users", "userId", str(vehicle, "assignedDriverId"));
            throw Reply.error(412, "VEHICLE_ALREADY_ASSIGNED", "Vehicle " + str(vehicle, "vehicleNumber")
                    + " is in use by " + str(driver, "formattedName") + ".");
        }
        assign(vehicle, user);
        return ok(vehicle);
    }

    static Object addVehicle(Request r) {
        JsonObject user = r.user();
        String type = r.required("vehicleType");
        String vin = r.required("vehicleVin");
        String departmentName = r.required("departmentName");
        JsonObject vehicleType = find("vehicleTypes", "value", type);
        if (vehicleType == null) throw Reply.error(412, "VEHICLE_TYPE_NOT_FOUND", "Unknown vehicle type " + type + ".");
        JsonObject department = find("departments", "value", departmentName);
        if (department == null) {
            throw Reply.error(412, "DEPARTMENT_NOT_FOUND", "Unknown department " + departmentName + ".");
        }
        if (find("vehicles", "vehicleVin", vin) != null) {
            throw Reply.error(412, "VIN_ALREADY_EXISTS", "A vehicle with VIN " + vin + " already exists.");
        }
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("vehicleId", Backend.nextId("vehicles", "vehicleId"));
        vehicle.addProperty("vehicleNumber", vin);
        vehicle.addProperty("vehicleVin", vin);
        vehicle.addProperty("vehicleType", str(vehicleType, "value"));
        vehicle.addProperty("departmentId", str(department, "key"));
        vehicle.addProperty("departmentName", str(department, "value"));
        vehicle.addProperty("odometerReading", "0");
        vehicle.addProperty("fuelType", "");
        vehicle.addProperty("companyId", str(user, "companyId"));
        vehicle.addProperty("status", "A");
        vehicle.addProperty("assignedDriverId", "");
        vehicle.add("vehicleMappingBeans", new JsonArray());
        list("vehicles").add(vehicle);
        assign(vehicle, user);
        return ok(vehicle);
    }

    static Object availableDrivers(Request r) {
        JsonObject user = r.user();
        JsonArray results = new JsonArray();
        for (JsonElement e : list("users")) {
            JsonObject driver = e.getAsJsonObject();
            if (isDriverOf(driver, user) && !driver.equals(user) && coDrivingFor(driver, user) == null) {
                results.add(keyValue(str(driver, "userId"), str(driver, "formattedName")));
            }
        }
        return ok(results);
    }

    static Object assignCoDriver(Request r) {
        JsonObject user = r.user();
        JsonArray ids = new JsonArray();
        JsonArray results = new JsonArray();
        for (String key : str(r.object(), "coDrivers").split(",")) {
            if (key.trim().isEmpty()) continue;
            JsonObject driver = find("users", "userId", key.trim());
            if (driver == null) driver = find("users", "emailAddress", key.trim());
            if (driver == null || !isDriverOf(driver, user)) {
                throw Reply.error(412, "CO_DRIVER_NOT_FOUND", "Co-driver " + key.trim() + " was not found.");
            }
            if (driver.equals(user)) throw Reply.error(412, "CO_DRIVER_IS_DRIVER", "You can't be your own co-driver.");
            JsonObject other = coDrivingFor(driver, user);
            if (other != null) {
                throw Reply.error(412, "CO_DRIVER_NOT_AVAILABLE", str(driver, "formattedName")
                        + " is co-driving with " + str(other, "formattedName") + ".");
            }
            ids.add(str(driver, "userId"));
            JsonObject bean = new JsonObject();
            bean.addProperty("codriverId", str(driver, "userId"));
            bean.addProperty("formattedName", str(driver, "formattedName"));
            bean.addProperty("emailAddress", str(driver, "emailAddress"));
            bean.addProperty("mobileNumber", str(driver, "mobileNumber"));
            results.add(bean);
        }
        user.add("coDriverIds", ids);
        return ok(results);
    }

    static Object checkRegisterValidation(Request r) {
        JsonObject user = r.user();
        String driverId = r.required("driverId");
        String latitude = r.required("latitude");
        String longitude = r.required("longitude");
        JsonObject driver = find("users", "userId", driverId);
        if (driver == null || !isDriverOf(driver, user)) {
            throw Reply.error(412, "DRIVER_NOT_REGISTERED", "Driver " + driverId + " is not registered.");
        }
        driver.addProperty("lastLatitude", latitude);
        driver.addProperty("lastLongitude", longitude);
        JsonObject results = new JsonObject();
        results.addProperty("driverId", driverId);
        results.addProperty("registered", true);
        results.addProperty("latitude", latitude);
        results.addProperty("longitude", longitude);
        return ok(results);
    }

    static Object forgotPassword(Request r) {
        JsonObject body = r.object();
        JsonObject user;
        if ("SMS".equalsIgnoreCase(str(body, "notificationType"))) {
            user = null;
            for (JsonElement e : list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (str(u, "contactIsdCode").equals(str(body, "contactIsdCode"))
                        && str(u, "contactNumber").equals(str(body, "contactNumber"))) {
                    user = u;
                }
            }
            if (user == null) throw Reply.error(412, "NOT_VALID_EMAIL", "No user has this mobile number.");
        } else {
            user = find("users", "emailAddress", str(body, "emailAddress"));
            if (user == null) throw Reply.error(412, "NOT_VALID_EMAIL", "No user has this email address.");
        }
        String pending = str(user, "resetToken");
        String resend = str(body, "resendToken");
        if (!pending.isEmpty() && resend.isEmpty()) throw Reply.error(412, "MAIL_ALREADY_SEND", pending);
        if (!resend.isEmpty() && !resend.equals(pending)) {
            throw Reply.error(412, "TOKEN_EXPIRED", "This resend request has expired.");
        }
        if (pending.isEmpty()) user.addProperty("resetToken", UUID.randomUUID().toString());
        JsonObject results = new JsonObject();
        results.addProperty("key", "RESET_PASSWORD");
        results.addProperty("msg", "SMS".equalsIgnoreCase(str(body, "notificationType"))
                ? "A password reset link was sent to your mobile number." : "A password reset link was sent to your email address.");
        return ok(results);
    }

    // ---- helpers

    private static JsonObject keyValue(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }

    private static boolean sameCompany(JsonObject record, JsonObject user) {
        return str(record, "companyId").equals(str(user, "companyId"));
    }

    private static boolean freeFor(JsonObject vehicle, JsonObject user) {
        String driver = str(vehicle, "assignedDriverId");
        return driver.isEmpty() || driver.equals(str(user, "userId"));
    }

    /** Makes vehicle the user's, freeing the one he had. */
    private static void assign(JsonObject vehicle, JsonObject user) {
        JsonObject previous = find("vehicles", "vehicleId", str(user, "vehicleId"));
        if (previous != null) previous.addProperty("assignedDriverId", "");
        vehicle.addProperty("assignedDriverId", str(user, "userId"));
        user.addProperty("vehicleId", str(vehicle, "vehicleId"));
    }

    private static boolean isDriverOf(JsonObject driver, JsonObject user) {
        return sameCompany(driver, user) && "A".equals(str(driver, "status"));
    }

    /** The driver, other than user, whose co-driver this is, or null. */
    private static JsonObject coDrivingFor(JsonObject coDriver, JsonObject user) {
        for (JsonElement e : list("users")) {
            JsonObject driver = e.getAsJsonObject();
            if (driver.equals(user) || !driver.has("coDriverIds")) continue;
            for (JsonElement id : driver.getAsJsonArray("coDriverIds")) {
                if (id.getAsString().equals(str(coDriver, "userId"))) return driver;
            }
        }
        return null;
    }

    /** Compares dotted version numbers: "1.10" is later than "1.9". */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
