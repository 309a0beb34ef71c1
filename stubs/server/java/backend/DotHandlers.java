package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import backend.Backend.Reply;
import backend.Backend.Request;

import static backend.Backend.find;
import static backend.Backend.list;
import static backend.Backend.nextId;
import static backend.Backend.ok;
import static backend.Backend.str;

/**
 * Hours-of-service (DOT) endpoints of the backend stand-in, answering from
 * stubs/server/data.json, data-dot.json and what the app sent before. "(signed in)" as in SignInHandlers: without a
 * session, 401 TOKEN_EXPIRED. Date-times are "dd/MM/yyyy hh:mm:ss a", dates "dd/MM/yyyy". A driver's log days and
 * the times the app sends are in his company's time zone (profileValue.timeZoneId, as the app's profile zone); the
 * times answered are GMT where the app reads them as GMT (the day's log, v2.eldlogs.example), else in that zone, as
 * the app shows them (the week's log, an edit's history, the exceptions). Refusals are 412 {"results": {key, msg}}.
 * <p>
 * A driver's duty log is worked out from "dotLogs" (recorded periods {driverId, startTime, endTime?, logTypeCode,
 * vehicle, locations, odometers, ...}; an entry with daysAgo and clock instead of startTime is dated that many days
 * before today, at that local time) and "driverLogs" (the status changes the app synced: each starts a period at its
 * startTime). Stored times are GMT. Each
 * period runs to the next one's start, or to its own end and then Off Duty, the last one to now; before the first,
 * Off Duty. Edits ("dotLogs" entries with recordOriginCode EDITED and approvalStatus PENDING, APPROVED or REJECTED)
 * are laid over that timeline: approved ones always, pending ones in the "Edited" view. Status names and ids come
 * from "dotTypes" (source DriverLog).
 * <pre>
 * POST v2.eldlogs.example/LogAPI/DOT/logData, api.fleetservice.example/api/DOT/logData  {date, driverId,
 *      period: Day | Week, dotLogType: Default | Recorded (no edits) | Edited (with pending edits)}  (signed in).
 *      results: for Day, the date; for Week, the seven days before it, the day before first:
 *      [{dotLogHeader {headingDate, isDotLogEdited (a pending edit on the day), driverName, emailAddress,
 *      mobileNumber, companyId, distanceUnit, startLocation, endLocation, startOdoMeter, endOdoMeter, distance,
 *      dailyDetail {startDate, totalDriving, totalOnDuty (driving + on duty), totalDrivingAvailable (of 11 h),
 *      totalOnDutyAvailable (of 14 h)}, weeklyDetail {weeklyRange, totalWorked (the 8 days to the date),
 *      totalAvailable (of 70 h)}}, dutyStatus {offDuty, SB, driving, onDuty} ("HH:mm"),
 *      dotLogGrid, newest first [{driverLogId, logTypeId, logTypeCode, logTypeName, startTime, endTime (now for
 *      today's last),
 *      vehicleId, vehicleNumber, startLocation, endLocation, startOdoMeter, endOdoMeter, distanceTravelled,
 *      remarkDesc, recordOrigin (EDITED for an edit)}]}]. 412 REQUIRED_FIELD without a readable date or driverId.
 * PUT  api.example/api/DOT/update/dot  {comment, startTime, endTime, driverId, logStatus: OFF_DUTY | ON_DUTY |
 *      DRIVING, vehicleId}  (signed in). Stores a pending edit of that period; results: the edit.
 *      412 REQUIRED_FIELD, 412 INVALID_TIME (end not after start, or later than now).
 * POST v2.eldlogs.example/LogAPI/DOT/log/approval  {date, driverId, approvalStatus: Approve | Reject, comment}
 *      (signed in). Approves or rejects the driver's pending edits of that date; results {approvalStatus, count}.
 *      412 COMMENT_REQUIRED (a rejection without comment), 412 NO_PENDING_EDIT.
 * POST v2.fleetlog.example/LogAPI/DOT/log/edited  {startDate, endDate (as the app shows them: its profile's date
 *      format), driverId, logType: Approved}  (signed in). results {editedValue {logType, recordUpdatedTime,
 *      startTime, endTime, remarkDesc}}: the approved edit that overlaps the range most. 404 NOT_FOUND.
 * GET  v2.eldlogs.example/LogAPI/DOT/exceptionLog?driverId=  (signed in). results {ELIGIBLE_FOR_TAKE_EXCEPTION:
 *      Yes | No, EX_16_TAKEN_TIME: the 16-hour exception taken in the current cycle (the last 7 days, after the
 *      last 34-hour restart) or "", EX_34_TAKEN_TIME: the end of the last 34 hours off duty in 8 days, or ""}.
 * GET  v2.api.example/LogAPI/DOT/checkException?driverId=  (signed in). results {key: ELIGIBLE, msg}.
 *      412 EXCEPTION_ALREADY_TAKEN.
 * PUT  v2.api.example/LogAPI/DOT/update/exception?driverId=  (signed in). Takes the 16-hour exception now
 *      ("dotExceptions"); results {EX_16_TAKEN_TIME}. 412 EXCEPTION_ALREADY_TAKEN.
 * GET  api.example/api/vehicle/trailerList  (signed in). results [TrailorListDTO] ("trailers").
 * POST api.tracklog.example/TrackAPI/logSync/syncInspectionData  [{deviceId, driverId, eventType: PRE | POST,
 *      inspectionEventDetailBean [{eventId, inpectionStatus, remarkData?}], inspectionSignature, trailor,
 *      tripEventDateTime, vehicleId, localTripEventId}]  (signed in). Stored in "inspections".
 *      results [{result: success, localTripEventId, tripEventId}]. 412 SIGNATURE_REQUIRED, 412 REQUIRED_FIELD.
 * POST api.tracklog.example/TrackAPI/logSync/syncVehiclelog, api.fleetservice.example/api/logSync/syncVehiclelog
 *      as TrackingHandlers' syncVehiclelog.
 * POST api.service.example/api/logSync/syncEventData?type=  {eventId, deviceId, driverId, vehicleId}  (signed
 *      in). Stored in "eventData"; for type logOut the driver's vehicle is freed and the session ends.
 *      results {key: LOGOUT | EVENT, msg}.
 * POST v2.fleet.example/LogAPI/logSync/logoutSync  (signed in; Network.Api.callLogoutSyncApi, logout)
 *      body [driver log {startDate, startTime, vehicleId, driverId, driverLogStatus, logType, logTypeId,
 *      odometerStartReading, odometerEndReading, localDriverLogId, ..., vehicleLogBean [vehicle log]}]
 *      Stores each log (list driverLogs, with a driverLogId) and its vehicle logs (list vehicleLogs, with a
 *      vehicleLogId; a deviceId that isn't a number becomes null), frees the driver's vehicle and co-drivers and
 *      ends the session. The body (no envelope) is the last log as stored: models.logout_sync_model.ResponseLogoutSync.
 *      412 REQUIRED_FIELD for no log.
 * </pre>
 */
public final class DotHandlers {

    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;
    private static final String TIME = "dd/MM/yyyy hh:mm:ss a";
    private static final TimeZone GMT = TimeZone.getTimeZone("GMT");
    private static final List<String> OFF = Arrays.asList("OFF_DUTY", "SLEEPER_BIRTH");

    private DotHandlers() {
    }

    static void register() {
        Backend.on("POST", "/LogAPI/logSync/logoutSync", DotHandlers::logoutSync);
        Backend.on("POST", "/LogAPI/DOT/logData", r -> logData(r, false));
        Backend.on("POST", "/api/DOT/logData", r -> logData(r, true));
        Backend.on("PUT", "/api/DOT/update/dot", DotHandlers::updateDot);
        Backend.on("POST", "/LogAPI/DOT/log/approval", DotHandlers::approval);
        Backend.on("POST", "/LogAPI/DOT/log/edited", DotHandlers::edited);
        Backend.on("GET", "/LogAPI/DOT/exceptionLog", DotHandlers::exceptionLog);
        Backend.on("GET", "/LogAPI/DOT/checkException", DotHandlers::checkException);
        Backend.on("PUT", "/LogAPI/DOT/update/exception", DotHandlers::updateException);
        Backend.on("GET", "/api/vehicle/trailerList", r -> ok(signedIn(r, list("trailers"))));
        Backend.on("POST", "/TrackAPI/logSync/syncInspectionData", DotHandlers::syncInspectionData);
        Backend.on("POST", "/TrackAPI/logSync/syncVehiclelog", TrackingHandlers::syncVehicleLogs);
        Backend.on("POST", "/api/logSync/syncVehiclelog", TrackingHandlers::syncVehicleLogs);
        Backend.on("POST", "/api/logSync/syncEventData", DotHandlers::syncEventData);
    }

    static Object logoutSync(Request r) {
        JsonObject user = r.user();
        JsonElement body = r.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            throw Reply.error(412, "REQUIRED_FIELD", "No driver log was sent.");
        }
        JsonObject last = null;
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject log = e.getAsJsonObject();
            log.addProperty("driverLogId", Backend.nextId("driverLogs", "driverLogId"));
            if (log.has("vehicleLogBean") && log.get("vehicleLogBean").isJsonArray()) {
                for (JsonElement v : log.getAsJsonArray("vehicleLogBean")) {
                    v.getAsJsonObject().addProperty("vehicleLogId", Backend.nextId("vehicleLogs", "vehicleLogId"));
                    // The server's device ids are numbers; one it doesn't know (the app's text id) is none.
                    if (!str(v.getAsJsonObject(), "deviceId").matches("\\d+")) v.getAsJsonObject().add("deviceId", JsonNull.INSTANCE);
                    list("vehicleLogs").add(v.deepCopy());
                }
            }
            list("driverLogs").add(log);
            last = log;
        }
        JsonObject vehicle = find("vehicles", "vehicleId", str(user, "vehicleId"));
        if (vehicle != null) vehicle.addProperty("assignedDriverId", "");
        user.addProperty("vehicleId", "");
        user.add("coDriverIds", new JsonArray());
        Backend.signOut(r.token());
        return last;
    }

    // ---- the duty log

    /** The log; its times in the driver's zone when local, else GMT. */
    static Object logData(Request r, boolean local) {
        r.user();
        String driverId = r.required("driverId");
        TimeZone zone = zone(driverId);
        TimeZone shown = local ? zone : GMT;
        long day = parseDay(r.required("date"), zone);
        List<String> edits = edits(str(r.object(), "dotLogType"));
        JsonArray results = new JsonArray();
        if ("Week".equalsIgnoreCase(str(r.object(), "period"))) {
            for (int j = 0; j < 7; j++) results.add(day(driverId, addDays(day, -(j + 1), zone), edits, shown));
        } else {
            results.add(day(driverId, day, edits, shown));
        }
        return ok(results);
    }

    /** The edit states a view shows. */
    private static List<String> edits(String dotLogType) {
        if ("Recorded".equalsIgnoreCase(dotLogType)) return new ArrayList<>();
        if ("Edited".equalsIgnoreCase(dotLogType)) return Arrays.asList("APPROVED", "PENDING");
        return Arrays.asList("APPROVED");
    }

    private static JsonObject day(String driverId, long day, List<String> edits, TimeZone shown) {
        TimeZone zone = zone(driverId);
        String date = date(day, zone);
        List<Segment> segments = timeline(driverId, day, addDays(day, 1, zone), edits);
        JsonArray grid = new JsonArray();
        long[] hours = new long[4];
        double distance = 0;
        for (int i = segments.size() - 1; i >= 0; i--) {
            Segment s = segments.get(i);
            grid.add(s.entry(shown));
            hours[Math.max(0, Arrays.asList("OFF_DUTY", "SLEEPER_BIRTH", "DRIVING", "ON_DUTY").indexOf(s.code))] += s.end - s.start;
            distance += number(str(s.source, "distanceTravelled"));
        }
        JsonObject dutyStatus = new JsonObject();
        dutyStatus.addProperty("offDuty", hhmm(hours[0]));
        dutyStatus.addProperty("SB", hhmm(hours[1]));
        dutyStatus.addProperty("driving", hhmm(hours[2]));
        dutyStatus.addProperty("onDuty", hhmm(hours[3]));

        JsonObject daily = new JsonObject();
        daily.addProperty("startDate", date);
        daily.addProperty("totalDriving", hhmm(hours[2]));
        daily.addProperty("totalOnDuty", hhmm(hours[2] + hours[3]));
        daily.addProperty("totalDrivingAvailable", hhmm(Math.max(0, 11 * HOUR - hours[2])));
        daily.addProperty("totalOnDutyAvailable", hhmm(Math.max(0, 14 * HOUR - hours[2] - hours[3])));
        long worked = 0;
        long weekStart = addDays(day, -7, zone);
        for (Segment s : timeline(driverId, weekStart, addDays(day, 1, zone), edits)) {
            if (s.code.equals("DRIVING") || s.code.equals("ON_DUTY")) worked += s.end - s.start;
        }
        JsonObject weekly = new JsonObject();
        weekly.addProperty("weeklyRange", date(weekStart, zone) + " - " + date);
        weekly.addProperty("totalWorked", hhmm(worked));
        weekly.addProperty("totalAvailable", hhmm(Math.max(0, 70 * HOUR - worked)));

        JsonObject driver = find("users", "userId", driverId);
        JsonObject company = find("companies", "companyId", str(driver, "companyId"));
        JsonObject header = new JsonObject();
        header.addProperty("headingDate", date);
        header.addProperty("isDotLogEdited", !pending(driverId, date).isEmpty());
        header.addProperty("userID", driverId);
        header.addProperty("driverName", str(driver, "formattedName"));
        header.addProperty("emailAddress", str(driver, "emailAddress"));
        header.addProperty("mobileNumber", str(driver, "mobileNumber"));
        header.addProperty("companyId", str(driver, "companyId"));
        header.addProperty("distanceUnit", company != null ? str(company.getAsJsonObject("profileValue"), "distance") : "");
        JsonObject first = segments.isEmpty() ? null : segments.get(0).entry(shown);
        JsonObject last = segments.isEmpty() ? null : segments.get(segments.size() - 1).entry(shown);
        header.addProperty("startLocation", str(first, "startLocation"));
        header.addProperty("endLocation", str(last, "endLocation"));
        header.addProperty("startOdoMeter", str(first, "startOdoMeter"));
        header.addProperty("endOdoMeter", str(last, "endOdoMeter"));
        header.addProperty("distance", String.valueOf(Math.round(distance)));
        header.add("dailyDetail", daily);
        header.add("weeklyDetail", weekly);

        JsonObject result = new JsonObject();
        result.add("dotLogHeader", header);
        result.add("dutyStatus", dutyStatus);
        result.add("dotLogGrid", grid);
        return result;
    }

    /** One duty period as the log shows it. */
    private static final class Segment {
        long start, end;
        String code;
        JsonObject source;
        boolean edit;

        Segment(long start, long end, String code, JsonObject source, boolean edit) {
            this.start = start;
            this.end = end;
            this.code = code;
            this.source = source;
            this.edit = edit;
        }

        JsonObject entry(TimeZone shown) {
            JsonObject type = type(code);
            JsonObject e = new JsonObject();
            e.addProperty("driverLogId", str(source, "driverLogId"));
            e.addProperty("logTypeId", str(type, "key"));
            e.addProperty("logTypeCode", code);
            e.addProperty("logTypeName", str(type, "value"));
            e.addProperty("startTime", time(start, shown));
            e.addProperty("endTime", time(end, shown));
            String vehicleId = str(source, "vehicleId");
            e.addProperty("vehicleId", vehicleId);
            e.addProperty("vehicleNumber", !str(source, "vehicleNumber").isEmpty() ? str(source, "vehicleNumber")
                    : str(find("vehicles", "vehicleId", vehicleId), "vehicleNumber"));
            e.addProperty("startLocation", str(source, "startLocation"));
            e.addProperty("endLocation", !str(source, "endLocation").isEmpty() ? str(source, "endLocation") : str(source, "startLocation"));
            String odometer = !str(source, "startOdoMeter").isEmpty() ? str(source, "startOdoMeter") : str(source, "odometerStartReading");
            e.addProperty("startOdoMeter", odometer);
            e.addProperty("endOdoMeter", !str(source, "endOdoMeter").isEmpty() ? str(source, "endOdoMeter") : odometer);
            e.addProperty("distanceTravelled", !str(source, "distanceTravelled").isEmpty() ? str(source, "distanceTravelled") : "0");
            e.addProperty("remarkDesc", str(source, "remarkDesc"));
            e.addProperty("recordOrigin", edit ? "EDITED" : str(source, "recordOriginCode"));
            return e;
        }
    }

    /**
     * The driver's periods from..to (cut to now), with the edits in the given approval states laid over them.
     */
    private static List<Segment> timeline(String driverId, long from, long to, List<String> editStates) {
        long now = System.currentTimeMillis();
        List<Segment> starts = new ArrayList<>();
        List<JsonObject> edits = new ArrayList<>();
        for (JsonObject p : periods(driverId)) {
            if ("EDITED".equals(str(p, "recordOriginCode"))) {
                if (editStates.contains(str(p, "approvalStatus"))) edits.add(p);
            } else {
                long start = parse(str(p, "startTime"));
                long end = str(p, "endTime").isEmpty() ? -1 : parse(str(p, "endTime"));
                starts.add(new Segment(start, end, str(p, "logTypeCode"), p, false));
            }
        }
        for (JsonElement e : list("driverLogs")) {
            JsonObject log = e.getAsJsonObject();
            long start = parseOrMinValue(str(log, "startTime"), zone(driverId));
            if (str(log, "driverId").equals(driverId) && start != Long.MIN_VALUE && !str(log, "logType").isEmpty()) {
                starts.add(new Segment(start, -1, str(log, "logType"), log, false));
            }
        }
        starts.sort(Comparator.comparingLong(s -> s.start));
        List<Segment> line = new ArrayList<>();
        long cursor = Long.MIN_VALUE;
        for (int i = 0; i <= starts.size(); i++) {
            long next = i < starts.size() ? starts.get(i).start : now;
            if (next > cursor) line.add(new Segment(cursor, next, "OFF_DUTY", null, false));
            if (i == starts.size()) break;
            Segment s = starts.get(i);
            long limit = i + 1 < starts.size() ? starts.get(i + 1).start : now;
            s.end = s.end < 0 || s.end > limit ? limit : s.end;
            line.add(s);
            cursor = s.end;
        }
        for (JsonObject edit : edits) {
            long start = parse(str(edit, "startTime")), end = parse(str(edit, "endTime"));
            List<Segment> laid = new ArrayList<>();
            for (Segment s : line) {
                if (s.start < start) laid.add(new Segment(s.start, Math.min(s.end, start), s.code, s.source, s.edit));
                if (s.end > end) laid.add(new Segment(Math.max(s.start, end), s.end, s.code, s.source, s.edit));
            }
            laid.add(new Segment(start, end, str(edit, "logTypeCode"), edit, true));
            laid.sort(Comparator.comparingLong(s -> s.start));
            line = laid;
        }
        List<Segment> cut = new ArrayList<>();
        for (Segment s : line) {
            long start = Math.max(s.start, from), end = Math.min(Math.min(s.end, to), now);
            if (end > start) cut.add(new Segment(start, end, s.code, s.source, s.edit));
        }
        return cut;
    }

    /** The driver's "dotLogs" entries, those given as daysAgo and clock dated now. */
    private static List<JsonObject> periods(String driverId) {
        List<JsonObject> periods = new ArrayList<>();
        TimeZone zone = zone(driverId);
        for (JsonElement e : list("dotLogs")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "driverId").equals(driverId)) continue;
            if (str(p, "startTime").isEmpty() && p.has("daysAgo")) {
                String day = date(addDays(System.currentTimeMillis(), -p.get("daysAgo").getAsInt(), zone), zone);
                p.addProperty("dotCurrentDate", day);
                p.addProperty("startTime", time(parseOrMinValue(day + " " + str(p, "clock"), zone)));
            }
            periods.add(p);
        }
        return periods;
    }

    /** The driver's pending edits of a date. */
    private static List<JsonObject> pending(String driverId, String date) {
        List<JsonObject> pending = new ArrayList<>();
        for (JsonObject p : periods(driverId)) {
            if ("EDITED".equals(str(p, "recordOriginCode")) && "PENDING".equals(str(p, "approvalStatus"))
                    && str(p, "dotCurrentDate").equals(date)) {
                pending.add(p);
            }
        }
        return pending;
    }

    // ---- edits

    static Object updateDot(Request r) {
        JsonObject user = r.user();
        String driverId = r.required("driverId");
        String comment = r.required("comment");
        String code = r.required("logStatus");
        TimeZone zone = zone(driverId);
        long start = parseOrMinValue(r.required("startTime"), zone), end = parseOrMinValue(r.required("endTime"), zone);
        if (start == Long.MIN_VALUE || end == Long.MIN_VALUE || end <= start || end > System.currentTimeMillis()) {
            throw Reply.error(412, "INVALID_TIME", "The end time must be after the start time and not later than now.");
        }
        if (find("dotTypes", "code", code) == null) throw Reply.error(412, "REQUIRED_FIELD", "logStatus is required.");
        JsonObject edit = new JsonObject();
        edit.addProperty("driverLogId", nextId("dotLogs", "driverLogId"));
        edit.addProperty("driverId", driverId);
        edit.addProperty("dotCurrentDate", date(start, zone));
        edit.addProperty("logTypeCode", code);
        edit.addProperty("startTime", time(start));
        edit.addProperty("endTime", time(end));
        String vehicleId = !str(r.object(), "vehicleId").isEmpty() ? str(r.object(), "vehicleId") : str(user, "vehicleId");
        edit.addProperty("vehicleId", vehicleId);
        edit.addProperty("remarkDesc", comment);
        edit.addProperty("recordOriginCode", "EDITED");
        edit.addProperty("approvalStatus", "PENDING");
        edit.addProperty("recordUpdatedTime", time(System.currentTimeMillis()));
        edit.addProperty("editedBy", str(user, "userId"));
        list("dotLogs").add(edit);
        return ok(edit);
    }

    static Object approval(Request r) {
        r.user();
        String driverId = r.required("driverId");
        String date = r.required("date");
        boolean approve = "Approve".equalsIgnoreCase(str(r.object(), "approvalStatus"));
        String comment = str(r.object(), "comment");
        if (!approve && comment.trim().isEmpty()) {
            throw Reply.error(412, "COMMENT_REQUIRED", "A comment is required to reject the edited log.");
        }
        List<JsonObject> pending = pending(driverId, date);
        if (pending.isEmpty()) throw Reply.error(412, "NO_PENDING_EDIT", "There is no edit to approve on " + date + ".");
        for (JsonObject edit : pending) {
            edit.addProperty("approvalStatus", approve ? "APPROVED" : "REJECTED");
            edit.addProperty("approvalComment", comment);
            edit.addProperty("recordUpdatedTime", time(System.currentTimeMillis()));
        }
        JsonObject results = new JsonObject();
        results.addProperty("approvalStatus", approve ? "APPROVED" : "REJECTED");
        results.addProperty("count", pending.size());
        return ok(results);
    }

    static Object edited(Request r) {
        JsonObject user = r.user();
        String driverId = r.required("driverId");
        JsonObject company = find("companies", "companyId", str(user, "companyId"));
        String dateFormat = company != null ? str(company.getAsJsonObject("profileValue"), "dateFormat") : "";
        TimeZone zone = zone(driverId);
        long start = parseShown(r.required("startDate"), dateFormat, zone), end = parseShown(r.required("endDate"), dateFormat, zone);
        JsonObject best = null;
        long bestOverlap = 0;
        for (JsonObject p : periods(driverId)) {
            if (!"EDITED".equals(str(p, "recordOriginCode")) || !"APPROVED".equals(str(p, "approvalStatus"))) continue;
            long overlap = Math.min(end, parse(str(p, "endTime"))) - Math.max(start, parse(str(p, "startTime")));
            if (overlap >= bestOverlap && overlap >= 0) {
                best = p;
                bestOverlap = overlap;
            }
        }
        if (best == null) throw Reply.error(404, "NOT_FOUND", "No approved edit in that period.");
        JsonObject value = new JsonObject();
        value.addProperty("logType", str(type(str(best, "logTypeCode")), "value"));
        value.addProperty("recordUpdatedTime", time(str(best, "recordUpdatedTime"), zone));
        value.addProperty("startTime", time(str(best, "startTime"), zone));
        value.addProperty("endTime", time(str(best, "endTime"), zone));
        value.addProperty("remarkDesc", str(best, "remarkDesc"));
        JsonObject results = new JsonObject();
        results.add("editedValue", value);
        return ok(results);
    }

    // ---- the 16-hour and 34-hour exceptions

    static Object exceptionLog(Request r) {
        r.user();
        String driverId = driverQuery(r);
        long taken = taken16(driverId);
        long restart = restart34(driverId);
        JsonObject results = new JsonObject();
        results.addProperty("ELIGIBLE_FOR_TAKE_EXCEPTION", taken < 0 ? "Yes" : "No");
        results.addProperty("EX_16_TAKEN_TIME", taken < 0 ? "" : time(taken, zone(driverId)));
        results.addProperty("EX_34_TAKEN_TIME", restart < 0 ? "" : time(restart, zone(driverId)));
        return ok(results);
    }

    static Object checkException(Request r) {
        r.user();
        eligible(driverQuery(r));
        JsonObject results = new JsonObject();
        results.addProperty("key", "ELIGIBLE");
        results.addProperty("msg", "The 16-hour exception can be taken.");
        return ok(results);
    }

    static Object updateException(Request r) {
        r.user();
        String driverId = driverQuery(r);
        eligible(driverId);
        JsonObject record = find("dotExceptions", "driverId", driverId);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("driverId", driverId);
            list("dotExceptions").add(record);
        }
        record.addProperty("ex16TakenTime", time(System.currentTimeMillis()));
        JsonObject results = new JsonObject();
        results.addProperty("EX_16_TAKEN_TIME", str(record, "ex16TakenTime"));
        return ok(results);
    }

    private static String driverQuery(Request r) {
        String driverId = r.query("driverId");
        if (driverId.isEmpty()) throw Reply.error(412, "REQUIRED_FIELD", "driverId is required.");
        return driverId;
    }

    private static void eligible(String driverId) {
        long taken = taken16(driverId);
        if (taken >= 0) {
            throw Reply.error(412, "EXCEPTION_ALREADY_TAKEN", "The 16-hour exception was taken on "
                    + time(taken, zone(driverId)) + "; it can be taken again after a 34-hour restart.");
        }
    }

    /** When the driver took the 16-hour exception in the current cycle, else -1. */
    private static long taken16(String driverId) {
        JsonObject record = find("dotExceptions", "driverId", driverId);
        long taken = record == null ? Long.MIN_VALUE : parseOrMinValue(str(record, "ex16TakenTime"), GMT);
        long cycle = Math.max(System.currentTimeMillis() - 7 * DAY, restart34(driverId));
        return taken != Long.MIN_VALUE && taken > cycle ? taken : -1;
    }

    /** The end of the driver's last 34 hours or more off duty or in the sleeper berth in 8 days, else -1. */
    private static long restart34(String driverId) {
        long now = System.currentTimeMillis(), restart = -1, spanStart = -1;
        for (Segment s : timeline(driverId, now - 8 * DAY, now, edits("Default"))) {
            if (OFF.contains(s.code)) {
                if (spanStart < 0) spanStart = s.start;
                if (s.end - spanStart >= 34 * HOUR) restart = s.end;
            } else {
                spanStart = -1;
            }
        }
        return restart;
    }

    // ---- inspection and logout syncs

    static Object syncInspectionData(Request r) {
        r.user();
        JsonElement body = r.json();
        if (!body.isJsonArray()) throw Reply.error(400, "BAD_REQUEST", "A JSON array was expected.");
        JsonArray results = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject inspection = e.getAsJsonObject().deepCopy();
            if (str(inspection, "inspectionSignature").isEmpty()) {
                throw Reply.error(412, "SIGNATURE_REQUIRED", "The inspection must be signed.");
            }
            if (str(inspection, "driverId").isEmpty() || str(inspection, "eventType").isEmpty()) {
                throw Reply.error(412, "REQUIRED_FIELD", "driverId and eventType are required.");
            }
            inspection.addProperty("tripEventId", nextId("inspections", "tripEventId"));
            list("inspections").add(inspection);
            JsonObject result = new JsonObject();
            result.addProperty("result", "success");
            result.add("localTripEventId", inspection.get("localTripEventId"));
            result.addProperty("tripEventId", str(inspection, "tripEventId"));
            results.add(result);
        }
        return ok(results);
    }

    static Object syncEventData(Request r) {
        JsonObject user = r.user();
        JsonObject event = r.object().deepCopy();
        event.addProperty("type", r.query("type"));
        event.addProperty("eventTime", time(System.currentTimeMillis()));
        list("eventData").add(event);
        JsonObject results = new JsonObject();
        if ("logOut".equalsIgnoreCase(r.query("type"))) {
            JsonObject vehicle = find("vehicles", "vehicleId", str(user, "vehicleId"));
            if (vehicle != null && str(vehicle, "assignedDriverId").equals(str(user, "userId"))) {
                vehicle.addProperty("assignedDriverId", "");
            }
            user.addProperty("vehicleId", "");
            Backend.signOut(r.token());
            results.addProperty("key", "LOGOUT");
            results.addProperty("msg", str(user, "formattedName") + " is signed out.");
        } else {
            results.addProperty("key", "EVENT");
            results.addProperty("msg", "The event is stored.");
        }
        return ok(results);
    }

    // ---- helpers

    private static <T> T signedIn(Request r, T value) {
        r.user();
        return value;
    }

    /** The DriverLog status type of a code ({key, code, value}), or null. */
    private static JsonObject type(String code) {
        return find("dotTypes", "code", code);
    }

    /** The driver's home time zone: his company's profile time zone, else GMT. */
    private static TimeZone zone(String driverId) {
        JsonObject company = find("companies", "companyId", str(find("users", "userId", driverId), "companyId"));
        String id = company != null ? str(company.getAsJsonObject("profileValue"), "timeZoneId") : "";
        return id.isEmpty() ? GMT : TimeZone.getTimeZone(id);
    }

    private static SimpleDateFormat format(String pattern, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(zone);
        format.setLenient(false);
        return format;
    }

    /** A time as the server keeps it: GMT. */
    private static String time(long millis) {
        return time(millis, GMT);
    }

    /** A time as the app is given it: in the zone. */
    private static String time(long millis, TimeZone zone) {
        return format(TIME, zone).format(millis);
    }

    /** A kept (GMT) date-time in the zone; one that isn't a date-time as it is. */
    private static String time(String kept, TimeZone zone) {
        long millis = parseOrMinValue(kept, GMT);
        return millis == Long.MIN_VALUE ? kept : time(millis, zone);
    }

    private static String date(long millis, TimeZone zone) {
        return format("dd/MM/yyyy", zone).format(millis);
    }

    /** The start of the day of millis, days later (earlier when negative), in the zone. */
    private static long addDays(long millis, int days, TimeZone zone) {
        Calendar calendar = Calendar.getInstance(zone, Locale.US);
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, days);
        return calendar.getTimeInMillis();
    }

    /** A stored (GMT) date-time; a malformed one in the data is a fault of the data. */
    private static long parse(String text) {
        long millis = parseOrMinValue(text, GMT);
        if (millis == Long.MIN_VALUE) throw new IllegalStateException("not a date-time: " + text);
        return millis;
    }

    private static long parseOrMinValue(String text, TimeZone zone) {
        try {
            return format(TIME, zone).parse(text).getTime();
        } catch (ParseException e) {
            return Long.MIN_VALUE;
        }
    }

    private static long parseDay(String text, TimeZone zone) {
        try {
            return format("dd/MM/yyyy", zone).parse(text).getTime();
        } catch (ParseException e) {
            throw Reply.error(412, "REQUIRED_FIELD", "date must be dd/MM/yyyy.");
        }
    }

    /** A date-time as the app shows it: the company's date format with a 24- or 12-hour time, or the server's. */
    private static long parseShown(String text, String dateFormat, TimeZone zone) {
        for (String pattern : new String[]{dateFormat + " HH:mm:ss", dateFormat + " hh:mm:ss a", TIME}) {
            try {
                return format(pattern.trim(), zone).parse(text).getTime();
            } catch (ParseException | IllegalArgumentException e) {
                // try the next
            }
        }
        throw Reply.error(412, "REQUIRED_FIELD", "Not a date-time: " + text);
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String hhmm(long millis) {
        long minutes = millis / MINUTE;
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }
}
