package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Backend.Reply;
import backend.Backend.Request;

import static backend.Backend.find;
import static backend.Backend.list;
import static backend.Backend.str;

/**
 * Hours-of-service (DOT) endpoints of the backend stand-in.
 * <pre>
 * POST v2.fleet.example/LogAPI/logSync/logoutSync  (signed in; Network.Api.callLogoutSyncApi, OUT-1 logout)
 *      body [driver log {startDate, startTime, vehicleId, driverId, driverLogStatus, logType, logTypeId,
 *      odometerStartReading, odometerEndReading, localDriverLogId, ..., vehicleLogBean [vehicle log]}]
 *      Stores each log (list driverLogs, with a driverLogId) and its vehicle logs (list vehicleLogs, with a
 *      vehicleLogId), frees the driver's vehicle and co-drivers and ends the session. The body (no envelope) is the
 *      last log as stored: models.logout_sync_model.ResponseLogoutSync. 412 REQUIRED_FIELD for no log.
 * </pre>
 */
public final class DotHandlers {

    private DotHandlers() {
    }

    static void register() {
        Backend.on("POST", "/LogAPI/logSync/logoutSync", DotHandlers::logoutSync);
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
}
