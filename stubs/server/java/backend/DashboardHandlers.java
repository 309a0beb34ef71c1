package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import backend.Backend.Reply;
import backend.Backend.Request;

import static backend.Backend.find;
import static backend.Backend.list;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Dashboard, driver profile and profile value endpoints of the backend stand-in,
 * answering from stubs/server/data.json and data-dashboard.json and from what the app sent before. All are signed
 * in (401 TOKEN_EXPIRED without a session). Success: 200 {"results": ...}; refusal: the status below with
 * {"results": {"key": KEY, "msg": message}}.
 * <pre>
 * Dashboard (api.example/api/dashboard/...), for the signed-in driver, on ?fromDate&amp;toDate (dd/MM/yyyy, both
 * days included; 412 REQUIRED_FIELD or INVALID_DATE otherwise). A dispatch falls in the range by its
 * dispatchStartDate, an order by its orderDate, a check-in/out and a data usage row by their date (MM/dd/yyyy).
 * A chart with no rows in the range answers 204 with no body.
 * GET  dispatchCount     results: the number of the driver's dispatches.
 * GET  orderCount        results: the number of orders of those dispatches.
 * GET  orderStatus       results {orderBeanList [{orderStatus, orderCount}]}, one per status.
 * GET  dispatchDetails   results {totalDispatch, totalActual (started: status other than ENTER), ontimeStart,
 *                        lateStart, ontimeEnd, lateEnd (actualStartTime / actualEndTime against the planned
 *                        dispatchStartTime / dispatchEndTime, hh:mm a; a dispatch without them counts in none)}.
 * GET  dispatchDistance  results {dispatchDistance [{DISPATCH_NUMBER, SCHEDULED_DIST_BY_DISPATCH: distance,
 *                        TRAVELED_DISTANCE: traveledDistance or 0}]}.
 * GET  totalCheckInOut   results {checkInOutList {P_REC_LIST [{VEHICEL_TRAVEL_DATE, VEHICLE_CHECKIN_COUNT,
 *                        VEHICLE_CHECKOUT_COUNT}]}}, one per day (list vehicleCheckInOuts, type IN or OUT).
 * GET  dataUsageStatus   results {dataUsageStatus [{TRANSACTION_DATE, REQUEST_DATA_COUNT {value},
 *                        RESPONSE_DATA_COUNT {value}}]}, one per day (list dataUsage).
 * POST driverPerformance {driverId, fromDate, toDate}: results {driverPerformance [{STATUS_CODE, NO_OF_DISPATCH}]},
 *                        that driver's dispatches per status, labelled Enter, Start, In Transit, Delivered or
 *                        Complete. 412 DRIVER_NOT_FOUND.
 *
 * Profile (api.fleetlogs.example/FleetAPI/..., api.fleetsync.example/FleetAPI/...)
 * GET  utility/list/countryIsd, utility/list/Country: results [KeyValueCodeBean {key, value, code}].
 * GET  utility/list/State?idsForList=1,2: the states of those countries.
 * GET  utility/list/address: results [PredefineAddressBean]: the addresses (list addresses).
 * GET  address/getAddressAssociation?addressId=: results [{entityType, entityName, associationDate}]: the users and
 *      dispatches that use the address. 412 ADDRESS_NOT_FOUND.
 * POST address/list/latlong {address1, city, ...}: results {latitude, longitude} of the known address with that
 *      street and city (ignoring case). 412 ADDRESS_NOT_FOUND.
 * POST utility/checkUniqueValue {callBy: GEOFENCENAME, value}: 200 when no address has that geofence name,
 *      else 412 ALREADY_EXISTS.
 * PUT  user/update {UserUpdateBean}: userId (the caller), userFName, userLName and userEmail required
 *      (412 REQUIRED_FIELD); the other fields sent replace the stored ones (userDob dd/MM/yyyy, kept MM/dd/yyyy;
 *      countryIsdId/contactIsdId pick the ISD code). updatePasswordBean {isPasswordChange Y, currentPassword,
 *      newPassword} changes the password: 412 INVALID_PASSWORD for a wrong current one. addressBean updates the
 *      address of its addressId, or adds one, and makes it the user's. 412 USER_NOT_FOUND for another userId.
 * POST user/details {userName, browserDate} (also api.example/ServiceAPI/user/details): results: the profile as at
 *      login. 412 USER_NOT_FOUND.
 * GET  maps.googleapis.com/maps/api/geocode/json?latlng=lat,lng: Google's reverse geocoding shape {status: OK,
 *      results [{address_components [{long_name, types}]}]} for the nearest known address within 1 km, else
 *      {status: ZERO_RESULTS, results []}.
 *
 * Profile values (api.example/ServiceAPI/setting/...), from the lists of data-dashboard.json (settingLists).
 * GET  list/baseValues  the whole body is {results {WEIGHT_UNIT [FormatDtos {TYPE_ID, TYPE_CODE, TYPE_NAME,
 *      IS_USER_PROFILE}], ...}}; also list/geoSettingValues, list/defaultsTimeValues, list/mileageValues. The
 *      option whose code is the user's setting (profileValue) is flagged IS_USER_PROFILE.
 * PUT  update/profileValue {setting: value, ...}: kept as the user's profile values; a listed setting takes one of
 *      its codes (412 INVALID_VALUE), privacyStart/EndTimeHour/Minute and speedRange*From/To fill the nested
 *      times and speed bands. 412 REQUIRED_FIELD for an empty body, 412 INVALID_FIELD for an unknown setting.
 * PUT  api.fleetsync.example/FleetAPI/setting/update/theme {profileName, themeValue: skin-red | skin-blue |
 *      skin-green | skin-yellow | skin-purple}: the user's theme. 412 INVALID_VALUE.
 * </pre>
 */
public final class DashboardHandlers {

    /** Settings that update/profileValue takes besides those of the lists. */
    private static final String[] FREE_SETTINGS = {"homeScreen", "mapZoomRange", "geofenceColor", "smsNotification",
            "reportNotification", "dotException", "emailNotification", "myFleet", "pushNotification"};
    private static final String[] THEMES = {"skin-red", "skin-blue", "skin-green", "skin-yellow", "skin-purple"};

    private DashboardHandlers() {
    }

    static void register() {
        Backend.on("GET", "/api/dashboard/dispatchCount", r -> ok(dispatches(r, r.user()).size()));
        Backend.on("GET", "/api/dashboard/orderCount", r -> ok(orders(r).size()));
        Backend.on("GET", "/api/dashboard/orderStatus", DashboardHandlers::orderStatus);
        Backend.on("GET", "/api/dashboard/dispatchDetails", DashboardHandlers::dispatchDetails);
        Backend.on("GET", "/api/dashboard/dispatchDistance", DashboardHandlers::dispatchDistance);
        Backend.on("GET", "/api/dashboard/totalCheckInOut", DashboardHandlers::totalCheckInOut);
        Backend.on("GET", "/api/dashboard/dataUsageStatus", DashboardHandlers::dataUsageStatus);
        Backend.on("POST", "/api/dashboard/driverPerformance", DashboardHandlers::driverPerformance);
        Backend.on("GET", "/FleetAPI/utility/list/countryIsd", r -> ok(signedIn(r, list("countryIsd"))));
        Backend.on("GET", "/FleetAPI/utility/list/Country", r -> ok(signedIn(r, list("countries"))));
        Backend.on("GET", "/FleetAPI/utility/list/State", DashboardHandlers::states);
        Backend.on("GET", "/FleetAPI/utility/list/address", r -> ok(signedIn(r, list("addresses"))));
        Backend.on("GET", "/FleetAPI/address/getAddressAssociation", DashboardHandlers::addressAssociation);
        Backend.on("POST", "/FleetAPI/address/list/latlong", DashboardHandlers::latLong);
        Backend.on("POST", "/FleetAPI/utility/checkUniqueValue", DashboardHandlers::checkUniqueValue);
        Backend.on("PUT", "/FleetAPI/user/update", DashboardHandlers::updateUser);
        Backend.on("POST", "/FleetAPI/user/details", DashboardHandlers::userDetails);
        Backend.on("POST", "/ServiceAPI/user/details", DashboardHandlers::userDetails);
        Backend.on("GET", "maps.googleapis.com/maps/api/geocode/json", DashboardHandlers::geocode);
        for (String group : new String[]{"baseValues", "geoSettingValues", "defaultsTimeValues", "mileageValues"}) {
            Backend.on("GET", "/ServiceAPI/setting/list/" + group, r -> settingList(r, group));
        }
        Backend.on("PUT", "/ServiceAPI/setting/update/profileValue", DashboardHandlers::updateProfileValue);
        Backend.on("PUT", "/FleetAPI/setting/update/theme", DashboardHandlers::updateTheme);
    }

    // ---- dashboard

    /** The signed-in driver's dispatches in the request's range. */
    private static JsonArray dispatches(Request r, JsonObject driver) {
        Date[] range = range(r.query("fromDate"), r.query("toDate"));
        JsonArray result = new JsonArray();
        for (JsonElement e : list("dispatches")) {
            JsonObject dispatch = e.getAsJsonObject();
            if (str(dispatch, "driverId").equals(str(driver, "userId")) && within(str(dispatch, "dispatchStartDate"), range)) {
                result.add(dispatch);
            }
        }
        return result;
    }

    /** The orders of the driver's dispatches whose order date is in the range. */
    private static JsonArray orders(Request r) {
        JsonObject user = r.user();
        Date[] range = range(r.query("fromDate"), r.query("toDate"));
        JsonArray result = new JsonArray();
        for (JsonElement e : list("orders")) {
            JsonObject order = e.getAsJsonObject();
            JsonObject dispatch = find("dispatches", "dispatchId", str(order, "dispatchId"));
            if (dispatch != null && str(dispatch, "driverId").equals(str(user, "userId"))
                    && within(str(order, "orderDate"), range)) {
                result.add(order);
            }
        }
        return result;
    }

    static Object orderStatus(Request r) {
        Map<String, Integer> counts = new TreeMap<>();
        for (JsonElement e : orders(r)) {
            counts.merge(str(e.getAsJsonObject(), "orderStatus"), 1, Integer::sum);
        }
        JsonArray beans = new JsonArray();
        counts.forEach((status, count) -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("orderStatus", status);
            bean.addProperty("orderCount", count);
            beans.add(bean);
        });
        return chart("orderBeanList", beans);
    }

    static Object dispatchDetails(Request r) {
        JsonArray dispatches = dispatches(r, r.user());
        if (dispatches.size() == 0) return new Reply(204, null);
        int actual = 0, ontimeStart = 0, lateStart = 0, ontimeEnd = 0, lateEnd = 0;
        for (JsonElement e : dispatches) {
            JsonObject dispatch = e.getAsJsonObject();
            if (!"ENTER".equalsIgnoreCase(str(dispatch, "status"))) actual++;
            int start = late(str(dispatch, "dispatchStartTime"), str(dispatch, "actualStartTime"));
            if (start == 0) ontimeStart++;
            if (start > 0) lateStart++;
            int end = late(str(dispatch, "dispatchEndTime"), str(dispatch, "actualEndTime"));
            if (end == 0) ontimeEnd++;
            if (end > 0) lateEnd++;
        }
        JsonObject results = new JsonObject();
        results.addProperty("totalDispatch", dispatches.size());
        results.addProperty("totalActual", actual);
        results.addProperty("ontimeStart", ontimeStart);
        results.addProperty("lateStart", lateStart);
        results.addProperty("ontimeEnd", ontimeEnd);
        results.addProperty("lateEnd", lateEnd);
        return ok(results);
    }

    static Object dispatchDistance(Request r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : dispatches(r, r.user())) {
            JsonObject dispatch = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("DISPATCH_NUMBER", str(dispatch, "dispatchNumber"));
            row.addProperty("SCHEDULED_DIST_BY_DISPATCH", str(dispatch, "distance"));
            row.addProperty("TRAVELED_DISTANCE", str(dispatch, "traveledDistance").isEmpty() ? "0" : str(dispatch, "traveledDistance"));
            rows.add(row);
        }
        return chart("dispatchDistance", rows);
    }

    static Object totalCheckInOut(Request r) {
        JsonObject user = r.user();
        Date[] range = range(r.query("fromDate"), r.query("toDate"));
        Map<Date, int[]> days = new TreeMap<>();
        for (JsonElement e : list("vehicleCheckInOuts")) {
            JsonObject check = e.getAsJsonObject();
            if (str(check, "driverId").equals(str(user, "userId")) && within(str(check, "date"), range)) {
                days.computeIfAbsent(date(str(check, "date")), d -> new int[2])["IN".equals(str(check, "type")) ? 0 : 1]++;
            }
        }
        JsonArray rows = new JsonArray();
        days.forEach((day, counts) -> {
            JsonObject row = new JsonObject();
            row.addProperty("VEHICEL_TRAVEL_DATE", format(day));
            row.addProperty("VEHICLE_CHECKIN_COUNT", counts[0]);
            row.addProperty("VEHICLE_CHECKOUT_COUNT", counts[1]);
            rows.add(row);
        });
        if (rows.size() == 0) return new Reply(204, null);
        JsonObject checkInOutList = new JsonObject();
        checkInOutList.add("P_REC_LIST", rows);
        return chart("checkInOutList", checkInOutList);
    }

    static Object dataUsageStatus(Request r) {
        JsonObject user = r.user();
        Date[] range = range(r.query("fromDate"), r.query("toDate"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("dataUsage")) {
            JsonObject usage = e.getAsJsonObject();
            if (str(usage, "userId").equals(str(user, "userId")) && within(str(usage, "date"), range)) {
                JsonObject row = new JsonObject();
                row.addProperty("TRANSACTION_DATE", str(usage, "date"));
                row.add("REQUEST_DATA_COUNT", value(str(usage, "requestCount")));
                row.add("RESPONSE_DATA_COUNT", value(str(usage, "responseCount")));
                rows.add(row);
            }
        }
        return chart("dataUsageStatus", rows);
    }

    static Object driverPerformance(Request r) {
        r.user();
        JsonObject driver = find("users", "userId", r.required("driverId"));
        if (driver == null) throw Reply.error(412, "DRIVER_NOT_FOUND", "The driver was not found.");
        JsonObject body = r.object();
        Date[] range = range(str(body, "fromDate"), str(body, "toDate"));
        Map<String, Integer> counts = new TreeMap<>();
        for (JsonElement e : list("dispatches")) {
            JsonObject dispatch = e.getAsJsonObject();
            if (str(dispatch, "driverId").equals(str(driver, "userId")) && within(str(dispatch, "dispatchStartDate"), range)) {
                counts.merge(performanceLabel(str(dispatch, "status")), 1, Integer::sum);
            }
        }
        JsonArray rows = new JsonArray();
        counts.forEach((status, count) -> {
            JsonObject row = new JsonObject();
            row.addProperty("STATUS_CODE", status);
            row.addProperty("NO_OF_DISPATCH", count);
            rows.add(row);
        });
        return chart("driverPerformance", rows);
    }

    /** The label of a dispatch status (ENTER, START, IN-TRANSIT, DELIVERED, COMPLETE) in driverPerformance. */
    private static String performanceLabel(String status) {
        switch (status.toUpperCase(Locale.US)) {
            case "ENTER": return "Enter";
            case "START": return "Start";
            case "IN-TRANSIT": return "In Transit";
            case "DELIVERED": return "Delivered";
            case "COMPLETE": return "Complete";
            default: return status;
        }
    }

    /** {"results": {name: rows}}, or 204 without a body when there are no rows. */
    private static Object chart(String name, JsonElement rows) {
        if (rows.isJsonArray() && rows.getAsJsonArray().size() == 0) return new Reply(204, null);
        JsonObject results = new JsonObject();
        results.add(name, rows);
        return ok(results);
    }

    private static JsonObject value(String count) {
        JsonObject value = new JsonObject();
        value.addProperty("value", count);
        return value;
    }

    /** Whether actual is after planned (hh:mm a): 1 late, 0 on time or early, -1 when either is missing. */
    private static int late(String planned, String actual) {
        SimpleDateFormat time = new SimpleDateFormat("hh:mm a", Locale.US);
        try {
            return actual.isEmpty() ? -1 : time.parse(actual).after(time.parse(planned)) ? 1 : 0;
        } catch (ParseException e) {
            return -1;
        }
    }

    /** The request's range, from the first moment of fromDate to the last of toDate (dd/MM/yyyy). */
    private static Date[] range(String fromDate, String toDate) {
        if (fromDate.isEmpty() || toDate.isEmpty()) {
            throw Reply.error(412, "REQUIRED_FIELD", "fromDate and toDate are required.");
        }
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        day.setLenient(false);
        try {
            Date to = day.parse(toDate);
            return new Date[]{day.parse(fromDate), new Date(to.getTime() + 24L * 3600 * 1000 - 1)};
        } catch (ParseException e) {
            throw Reply.error(412, "INVALID_DATE", "Dates must be dd/MM/yyyy.");
        }
    }

    /** Whether a record's date (MM/dd/yyyy) lies in the range. */
    private static boolean within(String recordDate, Date[] range) {
        Date date = date(recordDate);
        return date != null && !date.before(range[0]) && !date.after(range[1]);
    }

    private static Date date(String recordDate) {
        try {
            return new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(recordDate);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date);
    }

    // ---- driver profile

    private static JsonArray signedIn(Request r, JsonArray answer) {
        r.user();
        return answer;
    }

    static Object states(Request r) {
        r.user();
        JsonArray states = new JsonArray();
        for (String countryId : r.query("idsForList").split(",")) {
            for (JsonElement e : list("states")) {
                if (str(e.getAsJsonObject(), "countryId").equals(countryId.trim())) states.add(e);
            }
        }
        return ok(states);
    }

    static Object addressAssociation(Request r) {
        r.user();
        String addressId = r.query("addressId");
        if (find("addresses", "addressId", addressId) == null) {
            throw Reply.error(412, "ADDRESS_NOT_FOUND", "Address " + addressId + " was not found.");
        }
        JsonArray associations = new JsonArray();
        for (JsonElement e : list("users")) {
            JsonObject user = e.getAsJsonObject();
            if (str(user, "addressId").equals(addressId)) {
                associations.add(association("USER", str(user, "formattedName"), ""));
            }
        }
        for (JsonElement e : list("dispatches")) {
            JsonObject dispatch = e.getAsJsonObject();
            boolean uses = str(dispatch, "geofenceStartAddressId").equals(addressId)
                    || str(dispatch, "geofenceEndAddressId").equals(addressId);
            if (dispatch.has("stops")) {
                for (JsonElement stop : dispatch.getAsJsonArray("stops")) {
                    uses |= str(stop.getAsJsonObject(), "addressId").equals(addressId);
                }
            }
            if (uses) {
                associations.add(association("DISPATCH", str(dispatch, "dispatchNumber"), str(dispatch, "dispatchStartDate")));
            }
        }
        return ok(associations);
    }

    private static JsonObject association(String type, String name, String date) {
        JsonObject association = new JsonObject();
        association.addProperty("entityType", type);
        association.addProperty("entityName", name);
        association.addProperty("associationDate", date);
        return association;
    }

    static Object latLong(Request r) {
        r.user();
        JsonObject asked = r.object();
        for (JsonElement e : list("addresses")) {
            JsonObject address = e.getAsJsonObject();
            if (str(address, "address1").equalsIgnoreCase(str(asked, "address1").trim())
                    && str(address, "city").equalsIgnoreCase(str(asked, "city").trim())) {
                JsonObject results = new JsonObject();
                results.addProperty("latitude", str(address, "geoCordLatitude"));
                results.addProperty("longitude", str(address, "geoCordLongitude"));
                return ok(results);
            }
        }
        throw Reply.error(412, "ADDRESS_NOT_FOUND", "This address was not found.");
    }

    static Object checkUniqueValue(Request r) {
        r.user();
        String name = r.required("value");
        if (find("addresses", "geofenceName", name.trim()) != null) {
            throw Reply.error(412, "ALREADY_EXISTS", "The geofence name " + name + " is already taken.");
        }
        JsonObject results = new JsonObject();
        results.addProperty("key", "UNIQUE");
        results.addProperty("msg", name);
        return ok(results);
    }

    static Object updateUser(Request r) {
        JsonObject user = r.user();
        JsonObject bean = r.object();
        for (String field : new String[]{"userId", "userFName", "userLName", "userEmail"}) r.required(field);
        if (!str(bean, "userId").equals(str(user, "userId"))) {
            throw Reply.error(412, "USER_NOT_FOUND", "User " + str(bean, "userId") + " was not found.");
        }
        JsonObject passwordChange = bean.has("updatePasswordBean") && bean.get("updatePasswordBean").isJsonObject()
                ? bean.getAsJsonObject("updatePasswordBean") : null;
        if (passwordChange != null && "Y".equals(str(passwordChange, "isPasswordChange"))) {
            if (!str(passwordChange, "currentPassword").equals(str(user, "password"))) {
                throw Reply.error(412, "INVALID_PASSWORD", "The current password is incorrect.");
            }
            user.addProperty("password", str(passwordChange, "newPassword"));
        }
        String[][] fields = {{"userFName", "userFirstName"}, {"userMName", "userMiddleName"}, {"userLName", "userLastName"},
                {"userEmail", "emailAddress"}, {"userSSN", "userSsn"}, {"userSex", "userSex"}, {"userMobileNo", "mobileNumber"},
                {"userContactNo", "contactNumber"}, {"areaCode", "areaCode"}, {"userImage", "userImage"}};
        for (String[] field : fields) {
            if (bean.has(field[0]) && !bean.get(field[0]).isJsonNull()) user.addProperty(field[1], str(bean, field[0]));
        }
        if (bean.has("userDob") && !bean.get("userDob").isJsonNull()) {
            try {
                Date dob = new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(str(bean, "userDob"));
                user.addProperty("userDob", format(dob));
            } catch (ParseException e) {
                throw Reply.error(412, "INVALID_DATE", "The date of birth must be dd/MM/yyyy.");
            }
        }
        JsonObject isd = find("countryIsd", "key", str(bean, "countryIsdId"));
        if (isd != null) user.addProperty("countryIsdCode", str(isd, "code"));
        isd = find("countryIsd", "key", str(bean, "contactIsdId"));
        if (isd != null) user.addProperty("contactIsdCode", str(isd, "code"));
        user.addProperty("formattedName", str(user, "userFirstName") + " " + str(user, "userLastName"));
        if (bean.has("addressBean") && bean.get("addressBean").isJsonObject()) {
            saveAddress(user, bean.getAsJsonObject("addressBean"));
        }
        return ok(SignInHandlers.profile(user));
    }

    /** Updates the address of the bean's addressId, or adds a new one, and makes it the user's. */
    private static void saveAddress(JsonObject user, JsonObject bean) {
        JsonObject address = find("addresses", "addressId", str(bean, "addressId"));
        if (address == null) {
            address = new JsonObject();
            address.addProperty("addressId", Backend.nextId("addresses", "addressId"));
            address.addProperty("geofenceId", Backend.nextId("addresses", "geofenceId"));
            list("addresses").add(address);
        }
        String[][] fields = {{"address1", "address1"}, {"address2", "address2"}, {"city", "city"}, {"zip", "zipCode"},
                {"stateId", "stateId"}, {"state", "stateName"}, {"countryId", "countryId"}, {"country", "countryName"},
                {"latitude", "geoCordLatitude"}, {"longitude", "geoCordLongitude"}, {"geofenceName", "geofenceName"},
                {"geofenceType", "geofenceCode"}, {"geofenceRadius", "geofenceRadius"}, {"geofenceColor", "geofenceColor"},
                {"geofenceOpacity", "geofenceOpacity"}, {"geofenceBorderColor", "geofenceBorderColor"},
                {"geofenceBorderOpacity", "geofenceBorderOpacity"}};
        for (String[] field : fields) {
            if (!str(bean, field[0]).isEmpty()) address.addProperty(field[1], str(bean, field[0]));
        }
        address.addProperty("fullAddress", str(address, "address1") + ", " + str(address, "city") + ", "
                + str(address, "stateName") + " " + str(address, "zipCode") + ", " + str(address, "countryName"));
        user.addProperty("addressId", str(address, "addressId"));
        user.addProperty("address1", str(address, "address1"));
        if (!str(bean, "addressTypeId").isEmpty()) user.addProperty("addressTypeId", str(bean, "addressTypeId"));
    }

    static Object userDetails(Request r) {
        r.user();
        JsonObject user = find("users", "userName", r.required("userName"));
        if (user == null) throw Reply.error(412, "USER_NOT_FOUND", "The user was not found.");
        return ok(SignInHandlers.profile(user));
    }

    static Object geocode(Request r) {
        String[] latLng = r.query("latlng").split(",");
        JsonObject answer = new JsonObject();
        JsonArray results = new JsonArray();
        try {
            double lat = Double.parseDouble(latLng[0]), lng = Double.parseDouble(latLng[1]);
            JsonObject address = null;
            double nearest = 1000;
            for (JsonElement e : list("addresses")) {
                JsonObject known = e.getAsJsonObject();
                double dLat = Math.toRadians(Double.parseDouble(str(known, "geoCordLatitude")) - lat);
                double dLng = Math.toRadians(Double.parseDouble(str(known, "geoCordLongitude")) - lng) * Math.cos(Math.toRadians(lat));
                double metres = 6371000 * Math.sqrt(dLat * dLat + dLng * dLng);
                if (metres <= nearest) {
                    nearest = metres;
                    address = known;
                }
            }
            if (address != null) {
                JsonArray components = new JsonArray();
                components.add(component(str(address, "address1"), "route"));
                components.add(component(str(address, "city"), "locality"));
                components.add(component(str(address, "stateName"), "administrative_area_level_1"));
                components.add(component(str(address, "countryName"), "country"));
                components.add(component(str(address, "zipCode"), "postal_code"));
                JsonObject result = new JsonObject();
                result.add("address_components", components);
                results.add(result);
            }
        } catch (RuntimeException e) {
            answer.addProperty("status", "INVALID_REQUEST");
            answer.add("results", results);
            return answer;
        }
        answer.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        answer.add("results", results);
        return answer;
    }

    private static JsonObject component(String name, String type) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", name);
        JsonArray types = new JsonArray();
        types.add(type);
        component.add("types", types);
        return component;
    }

    // ---- profile values

    static Object settingList(Request r, String group) {
        JsonObject settings = SignInHandlers.profile(r.user()).getAsJsonObject("profileValue");
        JsonObject results = new JsonObject();
        for (JsonElement e : list("settingLists")) {
            JsonObject setting = e.getAsJsonObject();
            if (!str(setting, "group").equals(group)) continue;
            JsonArray options = new JsonArray();
            for (JsonElement o : setting.getAsJsonArray("options")) {
                JsonObject option = o.getAsJsonObject().deepCopy();
                option.addProperty("IS_USER_PROFILE", str(option, "TYPE_CODE").equals(str(settings, str(setting, "field"))));
                options.add(option);
            }
            results.add(str(setting, "list"), options);
        }
        return ok(results);
    }

    static Object updateProfileValue(Request r) {
        JsonObject user = r.user();
        JsonObject body = r.object();
        if (body.size() == 0) throw Reply.error(412, "REQUIRED_FIELD", "No profile value was sent.");
        JsonObject settings = SignInHandlers.profile(user).getAsJsonObject("profileValue");
        JsonObject values = user.has("profileValue") ? user.getAsJsonObject("profileValue") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String name = e.getKey();
            String value = e.getValue().isJsonNull() ? "" : e.getValue().getAsString();
            JsonObject setting = find("settingLists", "field", name);
            if (setting != null) {
                boolean listed = false;
                for (JsonElement o : setting.getAsJsonArray("options")) {
                    listed |= str(o.getAsJsonObject(), "TYPE_CODE").equals(value);
                }
                if (!listed) throw Reply.error(412, "INVALID_VALUE", value + " is not a value of " + name + ".");
                values.addProperty(name, value);
            } else if (java.util.Arrays.asList(FREE_SETTINGS).contains(name)) {
                values.addProperty(name, value);
            } else if (name.matches("privacy(Start|End)Time(Hour|Minute)|speedRange(Lo0|Low|MI|HI)(From|To)")) {
                String group = name.replaceAll("(Hour|Minute|From|To)$", "");
                String part = name.substring(group.length());
                part = part.substring(0, 1).toLowerCase(Locale.US) + part.substring(1);
                JsonObject nested = values.has(group) ? values.getAsJsonObject(group)
                        : settings.has(group) ? settings.getAsJsonObject(group).deepCopy() : new JsonObject();
                nested.addProperty(part, value);
                values.add(group, nested);
            } else {
                throw Reply.error(412, "INVALID_FIELD", name + " is not a profile value.");
            }
        }
        user.add("profileValue", values);
        JsonObject results = new JsonObject();
        results.addProperty("key", "PROFILE_VALUE_UPDATED");
        results.addProperty("msg", "The profile values were saved.");
        return ok(results);
    }

    static Object updateTheme(Request r) {
        JsonObject user = r.user();
        String theme = r.required("themeValue");
        if (!java.util.Arrays.asList(THEMES).contains(theme)) {
            throw Reply.error(412, "INVALID_VALUE", theme + " is not a theme.");
        }
        JsonObject values = user.has("profileValue") ? user.getAsJsonObject("profileValue") : new JsonObject();
        values.addProperty("userTheme", theme);
        user.add("profileValue", values);
        JsonObject results = new JsonObject();
        results.addProperty("key", "THEME_UPDATED");
        results.addProperty("msg", theme);
        return ok(results);
    }
}
