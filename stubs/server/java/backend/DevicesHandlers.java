package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.Backend.Reply;
import backend.Backend.Request;

import static backend.Backend.find;
import static backend.Backend.list;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Driver behaviour and Noke lock endpoints of the backend stand-in, answering from
 * stubs/server/data-devices.json and what the app sent before. "(signed in)" as in SignInHandlers: without a session,
 * 401 TOKEN_EXPIRED.
 * <p>
 * A driver's TEP events are his "tepEvents" {eventId, driverId, vehicleId, eventType: an EventNames label (LOGIN,
 * HARSH BRAKE, EVENT FREE DR+1, ...), daysAgo and time hh:mm:ss a (that many days before today) or dateTime, address,
 * geofenceName, latitude, longitude, speed, distance} together with the vehicle logs the app synced
 * (TrackingHandlers' "vehicleLogs") whose event is one of those labels. An event's points are the count of the
 * "logEvents" entry whose code is its label with "_" for " " (negative: a penalty, positive: a bonus).
 * <pre>
 * POST api.service.example/api/driverBehaviour/event/dataTable ?listName=  datatable criteria  (signed in)
 *      ScoreDetails, cFilter data [{startDate, endDate, driverId}] (dd/MM/yyyy hh:mm:ss a): one row a day with
 *      events, results {dataTable {data [{slNo, startDate dd/MM/yyyy, fullName, actualScore (100 plus the day's
 *      points, within 0..100), cumulativeSafetyScore, averageVsFleet, distance, penaltyPoint (negative),
 *      bonusPoint, noOfPenaltyEvent, noOfBonusEvent, noOfTrips (LOGIN events)}]}, speedingCorning {avgSpeeding,
 *      noOfIdling, noOfHardAcceleration, noOfAcceleration, noOfHardBreaking, noOfBreaking, avgCornering, noOfCrash,
 *      noOfBonus}, scoreAvg: the rows' average score}; 204 with no body when the range has no event.
 *      Penalty | Bonus | AllTripsEvent, cFilter data [{firstDriverId}], betweenFilter data [{dateTime {from, to}}]:
 *      results {data [TEPEvent {eventType, formattedName: the driver's name, formattedDateTime (the company's date
 *      and time formats), vehicleNumber, address, geofenceName, latitude, longitude, speed}]}: the penalty events,
 *      the bonus events (newest first), or all events (oldest first). 412 REQUIRED_FIELD without a readable range,
 *      412 INVALID_LIST_NAME.
 * POST api.fleet.example/FleetAPI/misensor/sensors/dataTable/  datatable criteria, cFilter data [{sensorTypeCode,
 *      gatwayId: vehicle id, status}]  (signed in): results {data [NokeDTO {sensorId, sensorCode: the lock's MAC,
 *      sensorName, status}]}: the "sensors" of the user's company matching every filter given, by sensorName (sSortDir_0 asc | desc).
 * POST api.example/service//noke/unlock/  {mac, session, purpose: unlock}  (signed in): each request is logged in
 *      "nokeUnlocks" {mac, session, purpose, userId, result}; results {data {commands}}: the commands that open an
 *      active lock of the company in that session. 412 REQUIRED_FIELD (mac or session), 412 LOCK_NOT_FOUND.
 * </pre>
 */
public final class DevicesHandlers {

    private static final String SERVER_FORMAT = "dd/MM/yyyy hh:mm:ss a";
    private static final String[] TEP_EVENTS = {"LOGIN", "LOGOUT", "USER TERMINATED APP", "RIGHT HARSH TURN",
            "RIGHT SHARP TURN", "RIGHT SEVERE TURN", "LEFT HARSH TURN", "LEFT SHARP TURN", "LEFT SEVERE TURN",
            "HARD ACCEL", "HARSH ACCEL", "SEVERE ACCEL", "HARD BRAKE", "HARSH BRAKE", "SEVERE BRAKE", "EVENT FREE DR+1",
            "EVENT FREE DR+2", "EVENT FREE DR 1 AFTER 2"};

    private DevicesHandlers() {
    }

    static void register() {
        Backend.on("POST", "/api/driverBehaviour/event/dataTable", DevicesHandlers::driverBehaviour);
        Backend.on("POST", "/FleetAPI/misensor/sensors/dataTable", DevicesHandlers::sensors);
        Backend.on("POST", "/service/noke/unlock", DevicesHandlers::unlock);
    }

    // ---- driver behaviour

    static Object driverBehaviour(Request r) {
        JsonObject user = r.user();
        JsonObject body = r.object();
        String listName = r.query("listName");
        if ("ScoreDetails".equals(listName)) {
            JsonObject filter = first(body, "cFilter");
            return scores(user, str(filter, "driverId"), date(str(filter, "startDate")), date(str(filter, "endDate")));
        }
        if (!"AllTripsEvent".equals(listName) && !"Penalty".equals(listName) && !"Bonus".equals(listName)) {
            throw Reply.error(412, "INVALID_LIST_NAME", "Unknown list " + listName + ".");
        }
        JsonObject between = first(body, "betweenFilter");
        JsonObject range = between.has("dateTime") && between.get("dateTime").isJsonObject()
                ? between.getAsJsonObject("dateTime") : new JsonObject();
        List<JsonObject> events = events(str(first(body, "cFilter"), "firstDriverId"), date(str(range, "from")),
                date(str(range, "to")));
        if (!"AllTripsEvent".equals(listName)) java.util.Collections.reverse(events);
        JsonArray data = new JsonArray();
        for (JsonObject event : events) {
            int points = points(event);
            if ("AllTripsEvent".equals(listName) || ("Penalty".equals(listName) && points < 0)
                    || ("Bonus".equals(listName) && points > 0)) {
                data.add(tepEvent(user, event));
            }
        }
        JsonObject results = new JsonObject();
        results.add("data", data);
        return ok(results);
    }

    private static Object scores(JsonObject user, String driverId, Date from, Date to) {
        Map<String, JsonObject> days = new LinkedHashMap<>();
        int hardAcceleration = 0, acceleration = 0, hardBraking = 0, braking = 0, cornering = 0, bonus = 0;
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        for (JsonObject event : events(driverId, from, to)) {
            String day = dayFormat.format(dateOf(event));
            JsonObject row = days.computeIfAbsent(day, d -> {
                JsonObject o = new JsonObject();
                o.addProperty("startDate", d);
                o.addProperty("fullName", str(find("users", "userId", driverId), "formattedName"));
                for (String f : new String[]{"penaltyPoint", "bonusPoint", "noOfPenaltyEvent", "noOfBonusEvent", "noOfTrips"}) {
                    o.addProperty(f, 0);
                }
                o.addProperty("distance", 0.0);
                return o;
            });
            int points = points(event);
            String type = str(event, "eventType");
            if (points < 0) {
                add(row, "penaltyPoint", points);
                add(row, "noOfPenaltyEvent", 1);
            } else if (points > 0) {
                add(row, "bonusPoint", points);
                add(row, "noOfBonusEvent", 1);
                bonus++;
            }
            if ("LOGIN".equals(type)) add(row, "noOfTrips", 1);
            if (!str(event, "distance").isEmpty()) {
                row.addProperty("distance", row.get("distance").getAsDouble() + event.get("distance").getAsDouble());
            }
            if (type.equals("HARD ACCEL")) hardAcceleration++;
            else if (type.endsWith(" ACCEL")) acceleration++;
            else if (type.equals("HARD BRAKE")) hardBraking++;
            else if (type.endsWith(" BRAKE")) braking++;
            else if (type.endsWith(" TURN")) cornering++;
        }
        if (days.isEmpty()) return new Reply(204, null);
        JsonArray data = new JsonArray();
        int total = 0;
        for (JsonObject row : days.values()) {
            int score = Math.max(0, Math.min(100, 100 + row.get("penaltyPoint").getAsInt() + row.get("bonusPoint").getAsInt()));
            total += score;
            row.addProperty("slNo", data.size() + 1);
            row.addProperty("actualScore", score);
            row.addProperty("cumulativeSafetyScore", score);
            row.addProperty("averageVsFleet", 0);
            data.add(row);
        }
        JsonObject speedingCorning = new JsonObject();
        speedingCorning.addProperty("avgSpeeding", 0);
        speedingCorning.addProperty("noOfIdling", 0);
        speedingCorning.addProperty("noOfHardAcceleration", hardAcceleration);
        speedingCorning.addProperty("noOfAcceleration", acceleration);
        speedingCorning.addProperty("noOfHardBreaking", hardBraking);
        speedingCorning.addProperty("noOfBreaking", braking);
        speedingCorning.addProperty("avgCornering", cornering);
        speedingCorning.addProperty("noOfCrash", 0);
        speedingCorning.addProperty("noOfBonus", bonus);
        JsonObject dataTable = new JsonObject();
        dataTable.add("data", data);
        JsonObject results = new JsonObject();
        results.add("dataTable", dataTable);
        results.add("speedingCorning", speedingCorning);
        results.addProperty("scoreAvg", total / data.size());
        return ok(results);
    }

    /** The driver's TEP events in the range, oldest first. */
    private static List<JsonObject> events(String driverId, Date from, Date to) {
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement e : list("tepEvents")) {
            events.add(e.getAsJsonObject());
        }
        for (JsonElement e : list("vehicleLogs")) {
            JsonObject log = e.getAsJsonObject();
            String code = str(find("logEvents", "key", str(log, "eventId")), "code");
            if (java.util.Arrays.asList(TEP_EVENTS).contains(code.replace('_', ' '))) {
                JsonObject event = log.deepCopy();
                event.addProperty("eventType", code.replace('_', ' '));
                event.addProperty("dateTime", str(log, "gpsDateTime"));
                events.add(event);
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject event : events) {
            Date at = dateOf(event);
            if (str(event, "driverId").equals(driverId) && at != null && !at.before(from) && !at.after(to)) {
                found.add(event);
            }
        }
        found.sort((a, b) -> dateOf(a).compareTo(dateOf(b)));
        return found;
    }

    private static JsonObject tepEvent(JsonObject user, JsonObject event) {
        JsonObject company = find("companies", "companyId", str(user, "companyId"));
        JsonObject profile = company != null ? company.getAsJsonObject("profileValue") : null;
        String pattern = str(profile, "dateFormat").isEmpty() ? SERVER_FORMAT
                : str(profile, "dateFormat") + " " + (str(profile, "timeFormat").isEmpty() ? "hh:mm:ss a" : str(profile, "timeFormat"));
        JsonObject o = new JsonObject();
        o.addProperty("eventType", str(event, "eventType"));
        o.addProperty("formattedName", str(find("users", "userId", str(event, "driverId")), "formattedName"));
        o.addProperty("formattedDateTime", new SimpleDateFormat(pattern, Locale.US).format(dateOf(event)));
        o.addProperty("vehicleNumber", str(find("vehicles", "vehicleId", str(event, "vehicleId")), "vehicleNumber"));
        o.addProperty("address", str(event, "address"));
        o.addProperty("geofenceName", str(event, "geofenceName"));
        for (String f : new String[]{"latitude", "longitude", "speed"}) {
            o.addProperty(f, str(event, f).isEmpty() ? 0 : event.get(f).getAsDouble());
        }
        return o;
    }

    private static int points(JsonObject event) {
        JsonObject logEvent = find("logEvents", "code", str(event, "eventType").replace(' ', '_'));
        return logEvent != null && logEvent.has("count") ? logEvent.get("count").getAsInt() : 0;
    }

    /** When the event happened: dateTime, or time on the day daysAgo days before today. */
    private static Date dateOf(JsonObject event) {
        if (!event.has("daysAgo")) return parse(str(event, "dateTime"));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -event.get("daysAgo").getAsInt());
        return parse(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime()) + " " + str(event, "time"));
    }

    private static Date parse(String text) {
        try {
            return new SimpleDateFormat(SERVER_FORMAT, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date date(String text) {
        Date date = parse(text);
        if (date == null) throw Reply.error(412, "REQUIRED_FIELD", "A date range (" + SERVER_FORMAT + ") is required.");
        return date;
    }

    /** The first object of a filter's data array (empty when none was sent). */
    private static JsonObject first(JsonObject body, String filter) {
        JsonObject f = body.has(filter) && body.get(filter).isJsonObject() ? body.getAsJsonObject(filter) : new JsonObject();
        JsonArray data = f.has("data") && f.get("data").isJsonArray() ? f.getAsJsonArray("data") : new JsonArray();
        return data.size() > 0 && data.get(0).isJsonObject() ? data.get(0).getAsJsonObject() : new JsonObject();
    }

    private static void add(JsonObject row, String field, int value) {
        row.addProperty(field, row.get(field).getAsInt() + value);
    }

    // ---- Noke locks

    static Object sensors(Request r) {
        JsonObject user = r.user();
        JsonObject filter = first(r.object(), "cFilter");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("sensors")) {
            JsonObject sensor = e.getAsJsonObject();
            boolean match = str(sensor, "companyId").equals(str(user, "companyId"));
            for (Map.Entry<String, JsonElement> f : filter.entrySet()) {
                match &= str(sensor, f.getKey()).equalsIgnoreCase(f.getValue().getAsString());
            }
            if (match) found.add(sensor);
        }
        found.sort((a, b) -> str(a, "sensorName").compareToIgnoreCase(str(b, "sensorName")));
        if ("desc".equalsIgnoreCase(str(r.object(), "sSortDir_0"))) java.util.Collections.reverse(found);
        JsonArray data = new JsonArray();
        found.forEach(data::add);
        JsonObject results = new JsonObject();
        results.add("data", data);
        return ok(results);
    }

    static Object unlock(Request r) {
        JsonObject user = r.user();
        JsonObject log = new JsonObject();
        log.addProperty("mac", str(r.object(), "mac"));
        log.addProperty("session", str(r.object(), "session"));
        log.addProperty("purpose", str(r.object(), "purpose"));
        log.addProperty("userId", str(user, "userId"));
        list("nokeUnlocks").add(log);
        String mac = r.required("mac");
        String session = r.required("session");
        JsonObject lock = find("sensors", "sensorCode", mac);
        if (lock == null || !"A".equals(str(lock, "status")) || !str(lock, "companyId").equals(str(user, "companyId"))) {
            log.addProperty("result", "LOCK_NOT_FOUND");
            throw Reply.error(412, "LOCK_NOT_FOUND", "Lock " + mac + " is not one of your company's.");
        }
        log.addProperty("result", "success");
        JsonObject data = new JsonObject();
        data.addProperty("commands", "UNLOCK:" + str(lock, "sensorCode") + ":" + session);
        JsonObject results = new JsonObject();
        results.add("data", data);
        return ok(results);
    }
}
