package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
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
 * Server-defined forms endpoints of the backend stand-in, answering from data-forms.json and what
 * the app sent before. Every request must be signed in (as in SignInHandlers: else 401 TOKEN_EXPIRED); forms and
 * records are those of the user's company. Refusals are 412 {"results": {key, msg}}.
 * <p>
 * The drawer's WIRELESS FORM entries ("formMenus", which sign-in shows) name the form each menu opens: {menuId,
 * title, formId, companyId}; a menuId that no entry has is taken as a formId (the dispatch-form screens send one).
 * A form ("forms"; those filled for a dispatch, stop or order have no menu) is {formId, companyId, status A | I,
 * isNewTemplateDesign, actions (the role actions of its menu), approvalSteps [{approvalStepId, approvalStepName,
 * approvalStepSequence, roleId, currentUserRoleActions, nextSteps: the ids the step may move to}], metaData
 * [MetaDataDTO; a field may also carry isTotalField / groupAttrib for its list column, and a dependable parent
 * dependentRecords {key of a choice: {child field: value}}]}.
 * A record ("formRecords") is {attribsDataId, formId, userId, status A | I, submittedOn "dd/MM/yyyy hh:mm:ss a"
 * (or daysAgo and clock "hh:mm:ss a": that many days before today), approvalStepId, dispatchId, stopId, orderId,
 * values {field name: text or array}, groupAttribList [{formMetadataId, formAttribGroupDataId, formAttribId, child
 * fields...}], audits [AuditInfo]}. Dates shown to the user (formattedSubmittedOn) follow the user's profile
 * dateFormat and timeFormat ("12 Hours" or 24).
 * <pre>
 * GET  api.fleetsync.example/FleetAPI/role/list/actions?parentId=menuId   results [{action}] of the form's menu.
 * GET  v2.fleetforms.example/FormsAPI/wirelessForms/approvalDetails?menuId=   results {isApprovalFlowExist,
 *      approvalStepsInfo [{approvalStepName, approvalStepId, roleId, approvalStepSequence, entityId,
 *      currentUserRoleActions, hasNextSteps}]}.
 * GET  v2.fleetforms.example/FormsAPI/wirelessForms/data/header?menuId=, v2.fleetapp.example/FormsAPI/wirelessForms/
 *      header?formId=   results {formId, isNewTemplateDesign, isApprovalFlowExist, header [HeadersDTO]}: the record
 *      id, submitted date and approval step, then one column per field outside groups (an image's column is its
 *      thumbnail, the field name + "t"). 412 FORM_INACTIVE (unknown or inactive form).
 * POST .../FormsAPI/wirelessForms/data/dataTable?formId&key, server.example and api.forms-service.example
 *      /api/wirelessForms/data/dataTable?formId&key[&approvalStepIds]   body: the app's datatable criteria
 *      (cFilter status, betweenFilter formattedSubmittedOn {from, to}, inFilter dispatchId / stopId / orderId).
 *      results {data: rows {attribsDataId, formattedSubmittedOn, approvalStepName, each column}, newest first}.
 *      key Pending: records whose step has next steps; Completed: records at a last step; else all.
 * PUT  .../FormsAPI/wirelessForms/data/inactive, /api/wirelessForms/data/inactive?attribDataId&formId
 *      The record becomes inactive. 412 RECORD_NOT_FOUND.
 * POST server.example, api.forms-service.example /api/approval/audits/dataTable?sourceId&sourceCode
 *      results {data: the record's approval history [AuditInfo]}.
 * GET  api.formsapp.example/FormsAPI/wirelessForms/data?menuId[&actionType], /FormsAPI/wirelessForms/metaData
 *      ?formId[&actionType]   results {formId, metaData}. 412 FORM_INACTIVE.
 * POST api.formsapp.example/FormsAPI/wirelessForms/data/add, PUT .../data/update (with attributeDataId)
 *      body {formId, field values (by field name, any case), groupData [{formMetadataId, child values}],
 *      submittedOn, dispatchId, stopId, orderId, ...}. A new record starts at the first approval step.
 *      results {attribsDataId}. 412 REQUIRED_FIELD (a required field empty), 412 INVALID_NUMBER, 412
 *      RECORD_NOT_FOUND.
 * POST api.formsapp.example/FormsAPI/wirelessForms/data/lastAttribData  {attribName, attribValue, formId}
 *      results: the field values and groupData of the newest record whose attribName has that value, or {}.
 * GET  api.formsapp.example/FormsAPI/wirelessForms/data/formDataByAttribId?attribDataId&formId   results {attribsDataId,
 *      formId, formattedSubmittedOn, approvalStepName, each field's value ("" when none was sent), each group field:
 *      its entry count or "", groupAttribList}. 412 RECORD_NOT_FOUND.
 * POST api.formsapp.example/FormsAPI/wirelessForms/dependentAttribRecord  {attribName, entityId [key], formId}
 *      results: the parent field's dependentRecords for that key, or {}.
 * GET  api.example/api/approval/getAssociation?entityType=WirelessForm&sourceId&entityId   results {currentStep,
 *      isApprovalStepCompleted, nextStep [{approvalStepId, approvalStepName}], auditInfo}. 412 RECORD_NOT_FOUND.
 * PUT  api.example/api/approval/approveSource  {approvalStepId, approvalTypeCode, comment, sourceId, entityId}
 *      Moves the record to that step and adds it to the history. 412 REQUIRED_FIELD (no comment), 412
 *      RECORD_NOT_FOUND, 412 INVALID_APPROVAL_STEP (not a next step of the record's step).
 * </pre>
 */
public final class FormsHandlers {

    private static final String SUBMITTED = "dd/MM/yyyy hh:mm:ss a";
    /** Keys of an add or update body that are not field values. */
    private static final String[] LINKS = {"dispatchId", "stopId", "orderId", "stopAddressId", "dispatchNumber",
            "orderNumber", "dispatchPeripheralActualId"};

    private FormsHandlers() {
    }

    static void register() {
        Backend.on("GET", "/FleetAPI/role/list/actions", FormsHandlers::actions);
        Backend.on("GET", "/FormsAPI/wirelessForms/approvalDetails", FormsHandlers::approvalDetails);
        Backend.on("GET", "/FormsAPI/wirelessForms/data/header", r -> header(r, form(r.user(), "menuId", r.query("menuId"))));
        Backend.on("GET", "/FormsAPI/wirelessForms/header", r -> header(r, form(r.user(), "formId", r.query("formId"))));
        Backend.on("POST", "/FormsAPI/wirelessForms/data/dataTable", FormsHandlers::dataTable);
        Backend.on("POST", "/api/wirelessForms/data/dataTable", FormsHandlers::dataTable);
        Backend.on("PUT", "/FormsAPI/wirelessForms/data/inactive", FormsHandlers::inactive);
        Backend.on("PUT", "/api/wirelessForms/data/inactive", FormsHandlers::inactive);
        Backend.on("POST", "/api/approval/audits/dataTable", FormsHandlers::audits);
        Backend.on("GET", "/FormsAPI/wirelessForms/data", r -> metaData(form(r.user(), "menuId", r.query("menuId"))));
        Backend.on("GET", "/FormsAPI/wirelessForms/metaData", r -> metaData(form(r.user(), "formId", r.query("formId"))));
        Backend.on("POST", "/FormsAPI/wirelessForms/data/add", r -> save(r, false));
        Backend.on("PUT", "/FormsAPI/wirelessForms/data/update", r -> save(r, true));
        Backend.on("POST", "/FormsAPI/wirelessForms/data/lastAttribData", FormsHandlers::lastAttribData);
        Backend.on("GET", "/FormsAPI/wirelessForms/data/formDataByAttribId", FormsHandlers::formDataByAttribId);
        Backend.on("POST", "/FormsAPI/wirelessForms/dependentAttribRecord", FormsHandlers::dependentAttribRecord);
        Backend.on("GET", "/api/approval/getAssociation", FormsHandlers::association);
        Backend.on("PUT", "/api/approval/approveSource", FormsHandlers::approveSource);
    }

    static Object actions(Request r) {
        JsonArray results = new JsonArray();
        JsonObject form = formOrNull(r.user(), "menuId", r.query("parentId"));
        if (form != null && form.has("actions")) {
            for (JsonElement action : form.getAsJsonArray("actions")) {
                JsonObject o = new JsonObject();
                o.add("action", action);
                results.add(o);
            }
        }
        return ok(results);
    }

    static Object approvalDetails(Request r) {
        JsonObject form = form(r.user(), "menuId", r.query("menuId"));
        JsonArray steps = new JsonArray();
        for (JsonElement e : steps(form)) {
            JsonObject step = e.getAsJsonObject();
            JsonObject info = new JsonObject();
            for (String field : new String[]{"approvalStepName", "approvalStepId", "roleId", "approvalStepSequence",
                    "currentUserRoleActions"}) {
                info.add(field, step.get(field));
            }
            info.addProperty("entityId", str(form, "formId"));
            info.addProperty("emailCopyTo", "");
            info.addProperty("hasNextSteps", step.getAsJsonArray("nextSteps").size() > 0);
            steps.add(info);
        }
        JsonObject results = new JsonObject();
        results.addProperty("isApprovalFlowExist", steps.size() > 0);
        results.add("approvalStepsInfo", steps);
        return ok(results);
    }

    static Object header(Request r, JsonObject form) {
        JsonArray header = new JsonArray();
        header.add(column("attribsDataId", "Record", "TEXT", false));
        header.add(column("formattedSubmittedOn", "Submitted On", "DATE TIME", true));
        header.add(column("approvalStepName", "Approval Step", "TEXT", steps(form).size() > 0));
        for (JsonElement e : form.getAsJsonArray("metaData")) {
            JsonObject field = e.getAsJsonObject();
            String type = str(field, "type");
            if (type.equalsIgnoreCase("groups")) continue;
            boolean image = type.equalsIgnoreCase("image upload") || type.equalsIgnoreCase("image signature");
            JsonObject column = column(str(field, "fieldName") + (image ? "t" : ""), str(field, "label"),
                    image ? "THUMBNAIL" : type, true);
            column.addProperty("isMultiSupportData", bool(field, "isMultiSupportData") ? "Y" : "N");
            column.addProperty("isTotalField", field.has("isTotalField") ? str(field, "isTotalField") : "N");
            column.addProperty("groupAttrib", str(field, "groupAttrib"));
            column.addProperty("isRequired", str(field, "isRequired"));
            column.addProperty("isEditable", str(field, "isEditable"));
            column.addProperty("isFormulaExist", bool(field, "isFormulaExist"));
            column.addProperty("calculationFormula", str(field, "calculationFormula"));
            header.add(column);
        }
        JsonObject results = new JsonObject();
        results.addProperty("formId", str(form, "formId"));
        results.addProperty("isNewTemplateDesign", str(form, "isNewTemplateDesign"));
        results.addProperty("isApprovalFlowExist", steps(form).size() > 0);
        results.add("header", header);
        return ok(results);
    }

    static Object dataTable(Request r) {
        JsonObject user = r.user();
        JsonObject form = form(user, "formId", r.query("formId"));
        JsonObject criteria = r.object();
        String status = str(first(criteria, "cFilter"), "status");
        JsonObject range = first(criteria, "betweenFilter").has("formattedSubmittedOn")
                ? first(criteria, "betweenFilter").getAsJsonObject("formattedSubmittedOn") : null;
        JsonObject in = first(criteria, "inFilter");
        String key = r.query("key");
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("formRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (!str(record, "formId").equals(str(form, "formId"))) continue;
            if (!status.isEmpty() && !status.equalsIgnoreCase(str(record, "status"))) continue;
            if (!r.query("approvalStepIds").isEmpty() && !r.query("approvalStepIds").equals(str(record, "approvalStepId"))) continue;
            JsonObject step = step(form, str(record, "approvalStepId"));
            boolean last = step == null || step.getAsJsonArray("nextSteps").size() == 0;
            if ("Pending".equalsIgnoreCase(key) && last || "Completed".equalsIgnoreCase(key) && !last) continue;
            if (range != null && !within(submitted(record), str(range, "from"), str(range, "to"))) continue;
            boolean matches = true;
            for (Map.Entry<String, JsonElement> filter : in.entrySet()) {
                JsonArray values = filter.getValue().getAsJsonObject().getAsJsonArray("values");
                matches &= values.size() == 0 || values.get(0).isJsonNull() || values.get(0).getAsString().equals(str(record, filter.getKey()));
            }
            if (matches) rows.add(row(form, record, user));
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) newestFirst.add(rows.get(i));
        JsonObject results = new JsonObject();
        results.add("data", newestFirst);
        return ok(results);
    }

    static Object inactive(Request r) {
        JsonObject record = record(r.user(), r.query("attribDataId"));
        record.addProperty("status", "I");
        JsonObject results = new JsonObject();
        results.addProperty("msg", "Data inactivated successfully.");
        return ok(results);
    }

    static Object audits(Request r) {
        JsonObject record = record(r.user(), r.query("sourceId"));
        JsonObject results = new JsonObject();
        results.add("data", record.getAsJsonArray("audits"));
        return ok(results);
    }

    static Object metaData(JsonObject form) {
        JsonObject results = new JsonObject();
        results.addProperty("formId", str(form, "formId"));
        results.add("metaData", form.getAsJsonArray("metaData"));
        return ok(results);
    }

    static Object save(Request r, boolean update) {
        JsonObject user = r.user();
        JsonObject body = r.object();
        JsonObject form = form(user, "formId", str(body, "formId"));
        JsonObject values = new JsonObject();
        for (JsonElement e : form.getAsJsonArray("metaData")) {
            JsonObject field = e.getAsJsonObject();
            if (str(field, "type").equalsIgnoreCase("groups")) continue;
            JsonElement value = value(body, str(field, "fieldName"));
            check(field, value);
            if (value != null) values.add(str(field, "fieldName"), value);
        }
        JsonObject record;
        if (update) {
            record = record(user, str(body, "attributeDataId"));
        } else {
            record = new JsonObject();
            record.addProperty("attribsDataId", nextId("formRecords", "attribsDataId"));
            record.addProperty("formId", str(form, "formId"));
            record.addProperty("userId", str(user, "userId"));
            record.addProperty("status", "A");
            JsonArray steps = steps(form);
            record.add("approvalStepId", steps.size() > 0 ? steps.get(0).getAsJsonObject().get("approvalStepId") : JsonNull.INSTANCE);
            record.add("audits", new JsonArray());
            for (String link : LINKS) record.addProperty(link, str(body, link));
            list("formRecords").add(record);
        }
        if (!str(body, "submittedOn").isEmpty()) {
            record.addProperty("submittedOn", str(body, "submittedOn"));
            record.remove("daysAgo");
        } else if (!update) {
            record.addProperty("submittedOn", format(new Date(), SUBMITTED));
        }
        record.add("values", values);
        record.add("groupAttribList", groups(form, record, body.has("groupData") ? body.getAsJsonArray("groupData") : new JsonArray()));
        JsonObject results = new JsonObject();
        results.addProperty("attribsDataId", str(record, "attribsDataId"));
        return ok(results);
    }

    static Object lastAttribData(Request r) {
        JsonObject user = r.user();
        JsonObject body = r.object();
        JsonObject form = form(user, "formId", str(body, "formId"));
        JsonObject results = new JsonObject();
        for (JsonElement e : list("formRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (str(record, "formId").equals(str(form, "formId")) && "A".equals(str(record, "status"))
                    && record.getAsJsonObject("values").get(str(body, "attribName")) instanceof JsonPrimitive
                    && str(record.getAsJsonObject("values"), str(body, "attribName")).equalsIgnoreCase(str(body, "attribValue"))) {
                results = record.getAsJsonObject("values").deepCopy();
                results.add("groupData", record.getAsJsonArray("groupAttribList"));
            }
        }
        return ok(results);
    }

    static Object formDataByAttribId(Request r) {
        JsonObject user = r.user();
        JsonObject record = record(user, r.query("attribDataId"));
        JsonObject form = form(user, "formId", str(record, "formId"));
        JsonObject results = record.getAsJsonObject("values").deepCopy();
        for (JsonElement e : form.getAsJsonArray("metaData")) {
            JsonObject field = e.getAsJsonObject();
            if (str(field, "type").equalsIgnoreCase("groups")) {
                int count = 0;
                for (JsonElement g : record.getAsJsonArray("groupAttribList")) {
                    if (str(g.getAsJsonObject(), "formMetadataId").equals(str(field.getAsJsonObject("groupMetadata"), "formMetadataId"))) count++;
                }
                results.addProperty(str(field, "fieldName"), count == 0 ? "" : String.valueOf(count));
            } else if (!results.has(str(field, "fieldName"))) {
                results.addProperty(str(field, "fieldName"), "");
            }
        }
        results.addProperty("attribsDataId", str(record, "attribsDataId"));
        results.addProperty("formId", str(record, "formId"));
        results.addProperty("formattedSubmittedOn", format(submitted(record), profileFormat(user)));
        results.addProperty("approvalStepName", str(step(form, str(record, "approvalStepId")), "approvalStepName"));
        results.add("groupAttribList", record.getAsJsonArray("groupAttribList"));
        return ok(results);
    }

    static Object dependentAttribRecord(Request r) {
        JsonObject body = r.object();
        JsonObject form = form(r.user(), "formId", str(body, "formId"));
        JsonArray keys = body.has("entityId") && body.get("entityId").isJsonArray() ? body.getAsJsonArray("entityId") : new JsonArray();
        JsonObject field = field(form, str(body, "attribName"));
        JsonObject results = new JsonObject();
        if (field != null && field.has("dependentRecords") && keys.size() > 0
                && field.getAsJsonObject("dependentRecords").has(keys.get(0).getAsString())) {
            results = field.getAsJsonObject("dependentRecords").getAsJsonObject(keys.get(0).getAsString());
        }
        return ok(results);
    }

    static Object association(Request r) {
        JsonObject user = r.user();
        JsonObject record = record(user, r.query("sourceId"));
        JsonObject form = form(user, "formId", str(record, "formId"));
        JsonObject step = step(form, str(record, "approvalStepId"));
        JsonArray next = new JsonArray();
        if (step != null) {
            for (JsonElement id : step.getAsJsonArray("nextSteps")) {
                JsonObject nextStep = new JsonObject();
                nextStep.addProperty("approvalStepId", id.getAsString());
                nextStep.addProperty("approvalStepName", str(step(form, id.getAsString()), "approvalStepName"));
                next.add(nextStep);
            }
        }
        JsonObject results = new JsonObject();
        results.addProperty("currentStep", str(step, "approvalStepName"));
        results.addProperty("isApprovalStepCompleted", next.size() == 0);
        results.add("nextStep", next);
        results.add("auditInfo", record.getAsJsonArray("audits"));
        return ok(results);
    }

    static Object approveSource(Request r) {
        JsonObject user = r.user();
        String comment = r.required("comment");
        String stepId = r.required("approvalStepId");
        JsonObject record = record(user, r.required("sourceId"));
        JsonObject form = form(user, "formId", str(record, "formId"));
        JsonObject current = step(form, str(record, "approvalStepId"));
        boolean allowed = false;
        if (current != null) {
            for (JsonElement id : current.getAsJsonArray("nextSteps")) allowed |= id.getAsString().equals(stepId);
        }
        if (!allowed) {
            throw Reply.error(412, "INVALID_APPROVAL_STEP", "The record can't move from " + str(current, "approvalStepName")
                    + " to this step.");
        }
        JsonObject next = step(form, stepId);
        record.add("approvalStepId", next.get("approvalStepId"));
        JsonArray audits = record.getAsJsonArray("audits");
        String now = format(new Date(), profileFormat(user));
        JsonObject audit = new JsonObject();
        audit.addProperty("sequenceNumber", audits.size() + 1);
        audit.addProperty("approvalStepName", str(next, "approvalStepName"));
        audit.addProperty("approvalTime", now);
        audit.addProperty("roleName", user.getAsJsonArray("userRoles").get(0).getAsJsonObject().get("userRoleName").getAsString());
        audit.addProperty("approvalStepSequence", str(next, "approvalStepSequence"));
        audit.addProperty("approvedBy", str(user, "userName"));
        audit.addProperty("comments", comment);
        audit.addProperty("formattedCreatedOn", now);
        audit.addProperty("formattedName", str(user, "formattedName"));
        audits.add(audit);
        JsonObject results = new JsonObject();
        results.addProperty("msg", "Approval status has been changed.");
        return ok(results);
    }

    // ---- helpers

    /** The form of the user's company with this formId, or that its menu (menuId) opens, else a 412. */
    private static JsonObject form(JsonObject user, String field, String value) {
        JsonObject form = formOrNull(user, field, value);
        if (form == null || !"A".equals(str(form, "status"))) {
            throw Reply.error(412, "FORM_INACTIVE", "This form is no longer available.");
        }
        return form;
    }

    private static JsonObject formOrNull(JsonObject user, String field, String value) {
        String formId = value;
        if (field.equals("menuId")) {
            // A dispatch form has no menu: its screens send its formId as the menuId.
            JsonObject menu = find("formMenus", "menuId", value);
            if (menu != null && !str(menu, "companyId").equals(str(user, "companyId"))) return null;
            formId = menu != null ? str(menu, "formId") : value;
        }
        JsonObject form = find("forms", "formId", formId);
        return form != null && str(form, "companyId").equals(str(user, "companyId")) ? form : null;
    }

    /** An active record of a form of the user's company, else a 412. */
    private static JsonObject record(JsonObject user, String attribsDataId) {
        JsonObject record = find("formRecords", "attribsDataId", attribsDataId);
        if (record == null || !"A".equals(str(record, "status")) || formOrNull(user, "formId", str(record, "formId")) == null) {
            throw Reply.error(412, "RECORD_NOT_FOUND", "Record " + attribsDataId + " was not found.");
        }
        return record;
    }

    private static JsonArray steps(JsonObject form) {
        return form.has("approvalSteps") ? form.getAsJsonArray("approvalSteps") : new JsonArray();
    }

    private static JsonObject step(JsonObject form, String approvalStepId) {
        for (JsonElement e : steps(form)) {
            if (str(e.getAsJsonObject(), "approvalStepId").equals(approvalStepId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The field of this name, at the top or in a group. */
    private static JsonObject field(JsonObject form, String fieldName) {
        for (JsonElement e : form.getAsJsonArray("metaData")) {
            JsonObject field = e.getAsJsonObject();
            if (str(field, "fieldName").equalsIgnoreCase(fieldName)) return field;
            if (field.has("groupMetadata")) {
                for (JsonElement c : field.getAsJsonObject("groupMetadata").getAsJsonArray("metaData")) {
                    if (str(c.getAsJsonObject(), "fieldName").equalsIgnoreCase(fieldName)) return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject column(String name, String label, String type, boolean visible) {
        JsonObject column = new JsonObject();
        column.addProperty("columnName", name);
        column.addProperty("columnLabel", label);
        column.addProperty("fieldType", type);
        column.addProperty("isVisible", visible);
        column.addProperty("isTotalField", "N");
        column.addProperty("groupAttrib", "");
        column.addProperty("isMultiSupportData", "N");
        column.addProperty("isPreFillField", "N");
        column.addProperty("isDefaultValue", "N");
        column.addProperty("defaultValue", "");
        return column;
    }

    /** A list row: the record's columns as text, a multi-select's choices joined with "|", others with ", ". */
    private static JsonObject row(JsonObject form, JsonObject record, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("attribsDataId", str(record, "attribsDataId"));
        row.addProperty("formattedSubmittedOn", format(submitted(record), profileFormat(user)));
        row.addProperty("approvalStepName", str(step(form, str(record, "approvalStepId")), "approvalStepName"));
        JsonObject values = record.getAsJsonObject("values");
        for (JsonElement e : form.getAsJsonArray("metaData")) {
            JsonObject field = e.getAsJsonObject();
            String name = str(field, "fieldName"), type = str(field, "type");
            if (type.equalsIgnoreCase("groups")) continue;
            JsonElement value = values.get(name);
            String text;
            if (value == null || value.isJsonNull()) {
                text = null;
            } else if (value.isJsonArray()) {
                StringBuilder joined = new StringBuilder();
                for (JsonElement v : value.getAsJsonArray()) {
                    if (joined.length() > 0) joined.append(bool(field, "isMultiSupportData") ? "|" : ", ");
                    joined.append(v.getAsString());
                }
                text = joined.toString();
            } else {
                text = value.getAsString();
            }
            boolean image = type.equalsIgnoreCase("image upload") || type.equalsIgnoreCase("image signature");
            row.add(name + (image ? "t" : ""), text == null ? JsonNull.INSTANCE : new JsonPrimitive(text));
        }
        return row;
    }

    /** The body's value of a field, its name in any case, or null when not sent. */
    private static JsonElement value(JsonObject body, String fieldName) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equalsIgnoreCase(fieldName) && !e.getValue().isJsonNull()) return e.getValue();
        }
        return null;
    }

    /** A required field must be sent and not empty; a number field must hold a number. */
    private static void check(JsonObject field, JsonElement value) {
        boolean empty = value == null || (value.isJsonArray() ? value.getAsJsonArray().size() == 0
                : value.getAsString().trim().isEmpty() || value.getAsString().equalsIgnoreCase("Please Select"));
        if (empty && "Y".equalsIgnoreCase(str(field, "isRequired"))) {
            throw Reply.error(412, "REQUIRED_FIELD", str(field, "label") + " is required.");
        }
        if (!empty && str(field, "type").equalsIgnoreCase("number")) {
            try {
                Double.parseDouble(value.getAsString());
            } catch (NumberFormatException | IllegalStateException e) {
                throw Reply.error(412, "INVALID_NUMBER", str(field, "label") + " must be a number.");
            }
        }
    }

    /** The group entries of a body's groupData, each with its ids, required children checked. */
    private static JsonArray groups(JsonObject form, JsonObject record, JsonArray groupData) {
        JsonArray entries = new JsonArray();
        long id = 0;
        for (JsonElement e : list("formRecords")) {
            for (JsonElement g : e.getAsJsonObject().has("groupAttribList") ? e.getAsJsonObject().getAsJsonArray("groupAttribList") : new JsonArray()) {
                try {
                    id = Math.max(id, Long.parseLong(str(g.getAsJsonObject(), "formAttribGroupDataId")));
                } catch (NumberFormatException ignored) {
                    // not numeric
                }
            }
        }
        for (JsonElement e : groupData) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject group = null;
            for (JsonElement f : form.getAsJsonArray("metaData")) {
                JsonObject meta = f.getAsJsonObject().getAsJsonObject("groupMetadata");
                if (meta != null && str(meta, "formMetadataId").equals(str(sent, "formMetadataId"))) group = meta;
            }
            if (group == null) throw Reply.error(412, "GROUP_NOT_FOUND", "Unknown group " + str(sent, "formMetadataId") + ".");
            JsonObject entry = new JsonObject();
            entry.addProperty("formMetadataId", str(group, "formMetadataId"));
            entry.addProperty("formAttribGroupDataId", str(sent, "formAttribGroupDataId").isEmpty()
                    ? String.valueOf(++id) : str(sent, "formAttribGroupDataId"));
            entry.addProperty("formAttribId", str(record, "attribsDataId"));
            for (JsonElement c : group.getAsJsonArray("metaData")) {
                JsonObject child = c.getAsJsonObject();
                JsonElement value = value(sent, str(child, "fieldName"));
                check(child, value);
                if (value != null) entry.add(str(child, "fieldName"), value);
            }
            entries.add(entry);
        }
        return entries;
    }

    private static boolean bool(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsBoolean();
    }

    /** The first entry of criteria[name].data, or an empty object. */
    private static JsonObject first(JsonObject criteria, String name) {
        if (criteria.has(name) && criteria.get(name).isJsonObject() && criteria.getAsJsonObject(name).has("data")) {
            JsonArray data = criteria.getAsJsonObject(name).getAsJsonArray("data");
            if (data.size() > 0 && data.get(0).isJsonObject()) return data.get(0).getAsJsonObject();
        }
        return new JsonObject();
    }

    /** When the record was submitted: submittedOn, or daysAgo days before today at clock. */
    private static Date submitted(JsonObject record) {
        if (record.has("daysAgo")) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -record.get("daysAgo").getAsInt());
            return parse(format(day.getTime(), "dd/MM/yyyy") + " " + str(record, "clock"), SUBMITTED);
        }
        return parse(str(record, "submittedOn"), SUBMITTED);
    }

    /** Whether date lies in [from, to], each as the app sends them ("d/M/yyyy hh:mm:ss a"); a bound it can't read is open. */
    private static boolean within(Date date, String from, String to) {
        Date start = parse(from, "d/M/yyyy hh:mm:ss a"), end = parse(to, "d/M/yyyy hh:mm:ss a");
        return date != null && (start == null || !date.before(start)) && (end == null || !date.after(end));
    }

    /** The user's profile date-time format, as the app shows dates. */
    static String profileFormat(JsonObject user) {
        JsonObject settings = SignInHandlers.profile(user).getAsJsonObject("profileValue");
        String date = str(settings, "dateFormat").isEmpty() ? "dd/MM/yyyy" : str(settings, "dateFormat");
        return date + ("12 Hours".equalsIgnoreCase(str(settings, "timeFormat")) ? " hh:mm:ss a" : " HH:mm:ss");
    }

    private static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
