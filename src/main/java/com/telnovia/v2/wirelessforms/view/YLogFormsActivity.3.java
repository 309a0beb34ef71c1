package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.GroupMetadata;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.GPSTracker;
import com.telnovia.v2.utils.IListCallBack;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class YLogFormsActivity extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    Alerts _alerts;
    private Activity _activity;

    private boolean isForEdit;
    LinearLayout layout;
    private AppPreferences prefs;
    private Boolean isPreFill = false;
    private Uri uploadImageURI;
    GPSTracker gpsTracker;

    /**
     * Builds the request object for one form from the on-screen views. It returns null when a
     * required value is missing or a term is not accepted. It returns the object with
     * "validation_error" set to true once an alert has been shown. It returns only "no_data_added"
     * when no field supplied a value. Otherwise it returns the field values plus the form and
     * group ids.
     */
    private JSONObject getJsonObjectForRequest(ArrayList<MetaDataDTO> fields, String formDataId, JSONArray grpArrays, GroupMetadata groupMetadata, boolean skipMandatory) {
        JSONObject json = new JSONObject();
        try {
            // stays true while no field has supplied a value
            boolean checkFlag = true;
            // Fields are handled in list order, so the first failing field decides which alert or
            // null result the caller gets.
            for (MetaDataDTO field : fields) {
                String value = "";
                if (field.getType().equalsIgnoreCase("Image Signature") || field.getType().equalsIgnoreCase("Image Upload")) {
                    // Image views use startActivityCode + 212 as their id and the matching path
                    // text view uses + 512. For a code of 100 these are 312 and 612.
                    ImageView imageView = layout.findViewById((field.getStartActivityCode(field.hashCode()) + 212));
                    int txtViewId = field.getStartActivityCode(field.hashCode()) + 300 + 212;
                    // An optional image with nothing shown adds no key at all, rather than an
                    // empty string.
                    if (imageView.getDrawable() == null && !field.getIsRequired().equalsIgnoreCase("Y"))
                        continue;
                    imageView = layout.findViewById((field.getStartActivityCode(field.hashCode()) + 212));
                    if (field.getType().equalsIgnoreCase("Image Upload")) {
                        // In edit or prefill mode the bitmap already on screen is sent, not the
                        // picked file.
                        if (isForEdit || isPreFill) {
                            if (((BitmapDrawable) (imageView.getDrawable())) != null) {
                                Bitmap bitmap = (((BitmapDrawable) (imageView.getDrawable()))).getBitmap();
                                value = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmap), Base64.DEFAULT);
                            } else {
                                value = "";
                            }
                        } else {
                            try {
                                // A Uri tag means the image was picked through the content
                                // resolver. Without one, the path is read from the text view and
                                // loaded from the cache directory.
                                if (imageView.getTag() instanceof Uri) {
                                    uploadImageURI = (Uri) imageView.getTag();
                                    if (uploadImageURI != null) {
                                        Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(getContentResolver().openInputStream(uploadImageURI));
                                        value = CommonUtils.convertBitmapImageToBase64(bitmap);
                                    } else {
                                        value = "";
                                    }
                                } else {
                                    String uri = ((PlayTextView) layout.findViewById(txtViewId)).getText().toString();
                                    value = CommonUtils.convertBitmapImageToBase64(BitmapFactoryInstrumentation.decodeStream(new FileInputStream(CommonUtils.createDirAndFileInCache(uri))));
                                }
                            } catch (FileNotFoundException e) {
                                // If the picked file cannot be opened, the bitmap already
                                // displayed is encoded instead.
                                if (((BitmapDrawable) (imageView.getDrawable())) != null) {
                                    Bitmap bitmap = (((BitmapDrawable) (imageView.getDrawable()))).getBitmap();
                                    value = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmap), Base64.DEFAULT);
                                } else {
                                    value = "";
                                }
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // For a signature, a non-empty path is read from internal memory. An empty
                        // path falls back to the displayed bitmap.
                        String uri = ((PlayTextView) layout.findViewById(txtViewId)).getText().toString();
                        if (TextUtils.isEmpty(uri)) {
                            if (((BitmapDrawable) (imageView.getDrawable())) != null) {
                                Bitmap bitmap = (((BitmapDrawable) (imageView.getDrawable()))).getBitmap();
                                value = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmap), Base64.DEFAULT);
                            } else {
                                value = "";
                            }
                        } else
                            value = CommonUtils.readImageFileFromInternalMemory(uri, _activity);
                    }

                    // The image branch checks the required flag only after the value is resolved,
                    // so a required image with no drawable can still be read from its file or
                    // path.
                    if (TextUtils.isEmpty(value) && field.getIsRequired().equalsIgnoreCase("Y") && !skipMandatory) {
                        return null;
                    }
                    if (!TextUtils.isEmpty(value))
                        checkFlag = false;
                    // Keys are lowercased field names, so two fields differing only in case
                    // overwrite each other.
                    json.put(field.getFieldName().toLowerCase(), value);
                    continue;
                } else if (field.getType().equalsIgnoreCase("drop down")) {

                    value = getViewText(field.hashCode());

                    // "Please Select" is the placeholder text. It is sent as an empty string and
                    // does not count as a supplied value.
                    if (value.equalsIgnoreCase("Please Select")) {
                        if (field.getIsRequired().equalsIgnoreCase("Y") && !skipMandatory) {
                            return null;
                        }
                    }
                    // Multi-select values sit in the view at hashCode + 4000, joined by "%#". For
                    // example "A%#B" is sent as ["A","B"]. This path does not clear checkFlag, so
                    // a form holding only multi-select values still counts as empty.
                    if (field.getIsMultiSupportData()) {
                        value = getViewText(field.hashCode() + 4000);
                        String[] values = value.split("%#");
                        Gson gson = new Gson();
                        String jsonFormatter = !(gson instanceof Gson) ? gson.toJson(values) : GsonInstrumentation.toJson(gson, values);
                        JSONArray arrays = new JSONArray(jsonFormatter);
                        json.put(field.getFieldName().toLowerCase(), arrays);
                        continue;
                    }
                    if (value.equalsIgnoreCase("Please Select")) {
                        json.put(field.getFieldName().toLowerCase(), "");
                        continue;
                    }
                    json.put(field.getFieldName().toLowerCase(), value);
                    if (!TextUtils.isEmpty(value))
                        checkFlag = false;
                } else if (field.getType().equalsIgnoreCase("check box")) {
                    PlayTextView textView = layout.findViewById(field.hashCode());
                    // The text view's tag holds the list of checked labels. A null or empty list
                    // is sent as an empty array.
                    List<String> checkBoxes = (List<String>) textView.getTag();
                    if (checkBoxes == null || checkBoxes.isEmpty()) {
                        json.put(field.getFieldName().toLowerCase(), new JSONArray());
                    } else {
                        JSONArray chkArray = new JSONArray(checkBoxes);
                        json.put(field.getFieldName().toLowerCase(), chkArray);
                        checkFlag = false;
                    }
                } else if (field.getType().equalsIgnoreCase("date")) {
                    value = getViewText(field.hashCode());
                    if (TextUtils.isEmpty(value))
                        if (field.getIsRequired().equalsIgnoreCase("Y") && !skipMandatory) {
                            return null;
                        }
                    // The user's profile format is converted to a fixed dd/MM/yyyy for the
                    // request. The profile date format defaults to dd/MM/yyyy when none is stored.
                    String _date = CommonUtils.convertDate(prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), "dd/MM/yyyy", value);
                    json.put(field.getFieldName().toLowerCase(), _date);
                    if (!TextUtils.isEmpty(value))
                        checkFlag = false;
                } else if (field.getType().equalsIgnoreCase("date time")) {
                    value = getViewText(field.hashCode());
                    if (TextUtils.isEmpty(value))
                        if (field.getIsRequired().equalsIgnoreCase("Y") && !skipMandatory) {
                            return null;
                        }
                    // Date time values are always sent as dd/MM/yyyy hh:mm:ss a, and time values
                    // as hh:mm:ss a.
                    String _datetime = CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(prefs), "dd/MM/yyyy hh:mm:ss a", value);
                    json.put(field.getFieldName().toLowerCase(), _datetime);
                    if (!TextUtils.isEmpty(value))
                        checkFlag = false;
                } else if (field.getType().equalsIgnoreCase("time")) {
                    value = getViewText(field.hashCode());
                    if (TextUtils.isEmpty(value))
                        if (field.getIsRequired().equalsIgnoreCase("Y") && !skipMandatory) {
                            return null;
                        }
                    String _datetime = CommonUtils.convertDate(CommonUtils.getProfileTimeFormat(prefs), "hh:mm:ss a", value);
                    json.put(field.getFieldName().toLowerCase(), _datetime);
                    if (!TextUtils.isEmpty(value))
                        checkFlag = false;
                } else if (field.getType().equalsIgnoreCase("email")) {
                    value = getViewText(field.hashCode());
                    // Unlike most types, a required email or phone number that is empty returns
                    // null even when skipMandatory is set.
                    if (field.getIsRequired().equalsIgnoreCase("Y")) {
                        if (TextUtils.isEmpty(value))
                            return null;
                        if (!TextUtils.isEmpty(value) && !value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                            _alerts.singleButtonAlertDialog(field.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);
                            json.put("validation_error", true);
                            return json;
                        }
                        json.put(field.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value))
                            checkFlag = false;
                    } else {
                        if (!TextUtils.isEmpty(value) && !value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                            _alerts.singleButtonAlertDialog(field.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);
                            json.put("validation_error", true);
                            return json;
                        }
                        json.put(field.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value))
                            checkFlag = false;
                    }
                } else if (field.getType().equalsIgnoreCase("phone number")) {
                    value = getViewText(field.hashCode());
                    if (field.getIsRequired().equalsIgnoreCase("Y")) {
                        if (TextUtils.isEmpty(value))
                            return null;
                        json.put(field.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value))
                            checkFlag = false;
                    } else {
                        json.put(field.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value))
                            checkFlag = false;
                    }
                } else if (field.getType().equalsIgnoreCase("long text")) {
                    // The acceptance checkbox for a long text field has the id hashCode + 1000. A
                    // missing acceptance returns null even when skipMandatory is set.
                    CheckBox chkBox = findViewById(field.hashCode() + 1000);
                    if (field.getTermAcceptMandatory()) {
                        if (!chkBox.isChecked()) {
                            Toast.makeText(_activity, "Please accept " + field.getLabel(), Toast.LENGTH_SHORT).show();
                            return null;
                        } else {
                            // Only when a term email is wanted is the text read. It must then be a
                            // valid email or null is returned, and no key is added otherwise.
                            if (field.getTermSendEmail()) {
                                value = getViewText(field.hashCode());
                                if (value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                    json.put(field.getFieldName().toLowerCase(), value);
                                    if (!TextUtils.isEmpty(value))
                                        checkFlag = false;
                                } else {
                                    return null;
                                }
                            }
                        }
                    } else {
                        if (field.getTermSendEmail()) {
                            value = getViewText(field.hashCode());
                            if (value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                json.put(field.getFieldName().toLowerCase(), value);
                                if (!TextUtils.isEmpty(value))
                                    checkFlag = false;
                            } else {
                                return null;
                            }
                        }
                    }
                } else {
                    value = getViewText(field.hashCode());
                    if (field != null) {
                        // Sequence fields are sent as they stand and skip every check below.
                        if (field.getSequence() != null && field.getSequence()) {
                            json.put(field.getFieldName().toLowerCase(), value);
                            if (!TextUtils.isEmpty(value))
                                checkFlag = false;
                            continue;
                        }
                        if (TextUtils.isEmpty(value)) {
                            if (field.getIsRequired().equalsIgnoreCase("Y") && !skipMandatory) {
                                return null;
                            }
                        }

                        // The minimum length is only enforced on required, non-empty values. With
                        // a minimum of 5, "abcd" fails and "abcde" passes.
                        if (field.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(value)) {
                            int length = field.getFieldMinLength();
                            if (length != 0) {
                                String message = null;
                                boolean isValid = true;
                                if (value.length() < length) {
                                    message = String.format("%s must has minimum length of %s", field.getLabel(), length);
                                    isValid = false;
                                }
                                if (!isValid) {
                                    _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                                    json.put("validation_error", true);
                                    return json;
                                }
                            }

                        }
                        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(field.getFieldContains())) {
                            if (field.getType().equalsIgnoreCase("text")) {
                                String message = "";
                                boolean isErrorMessageReceived = TextUtils.isEmpty(field.getErrorMessage());
                                String fieldConatins = field.getFieldContains().toLowerCase();
                                // The switch keys are compared against the configured value after
                                // lowercasing, so they must match it exactly. A configured error
                                // message replaces the default text.
                                switch (fieldConatins) {
                                    case "only alphabates":
                                        if (!value.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must have only alphabets." : field.getErrorMessage();
                                        }
                                        break;
                                    case "only alphanumeric":
                                        if (!value.matches("^[a-zA-Z0-9]+$")) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must have only alphanumeric value." : field.getErrorMessage();
                                        }
                                        break;
                                    case "email":
                                        if (!value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must have valid email format." : field.getErrorMessage();
                                        }
                                        break;
                                    case "url":
                                        if (!value.matches("[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must have valid URL." : field.getErrorMessage();
                                        }
                                        break;
                                }
                                if (!TextUtils.isEmpty(message)) {
                                    _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                                    json.put("validation_error", true);
                                    return json;
                                }
                            }

                        }
                        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(field.getFieldContains())) {

                            if (field.getType().equalsIgnoreCase("number")) {

                                String message = "";
                                boolean isErrorMessageReceived = TextUtils.isEmpty(field.getErrorMessage());
                                // A non-numeric value throws here, and the outer catch returns the
                                // partial object. An empty containsValue is treated as 0.
                                int valNum = TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
                                int expected = TextUtils.isEmpty(field.getContainsValue()) ? 0 : Integer.parseInt(field.getContainsValue());
                                String fieldContains = field.getFieldContains().toLowerCase();
                                switch (fieldContains) {
                                    case "equal to":
                                        if (valNum != expected) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must be equal to " + expected : field.getErrorMessage();
                                        }
                                        break;
                                    case "greater than":
                                        // The comparison is strict. With an expected value of 10,
                                        // 10 fails and 11 passes.
                                        if (valNum <= expected) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must be greater than " + (expected) : field.getErrorMessage();
                                        }
                                        break;
                                    case "less than":
                                        if (valNum >= expected) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must be less than " + (expected) : field.getErrorMessage();
                                        }
                                        break;
                                }
                                if (!TextUtils.isEmpty(message)) {
                                    _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                                    json.put("validation_error", true);
                                    return json;
                                }
                            }
                        }

                        if (field.getType().equalsIgnoreCase("location")) {
                            View dependentView = layout.findViewById(getDependAbleAtribID(field.getDependableAttrib()));

                            boolean isRequired = field.getIsRequired().equalsIgnoreCase("Y");
                            // A required location that is empty, or whose text contains "0.0",
                            // counts as unset.
                            if (isRequired && (TextUtils.isEmpty(value) || value.contains("0.0"))) {
                                _alerts.singleButtonAlertDialog(getString(R.string.unable_to_set_location), getString(R.string.ok), null, 0);
                                if (dependentView != null && TextUtils.isEmpty(((PlayEditText) dependentView).getText().toString()))
                                    gpsTracker.getLastKnowLocation(field.hashCode(), field.hashCode(), new IListCallBack.InListCallBack() {
                                        @Override
                                        public void depedentViewCallback(int id, int pos) {
                                            String location = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
                                            setViewText(field.hashCode(), location);
                                            if (gpsTracker.getmLocation() != null)
                                                setViewText(field.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                        }
                                    });
                                json.put("validation_error", true);
                                return json;
                            } else {
                                // If the dependent view is still empty, the current location is
                                // filled in when known. The submit is refused either way.
                                if (TextUtils.isEmpty(((PlayEditText) dependentView).getText().toString())) {
                                    if (gpsTracker.getmLocation() != null)
                                        setViewText(field.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                    _alerts.singleButtonAlertDialog(getString(R.string.req_info_msg), getString(R.string.ok), null, 0);
                                    json.put("validation_error", true);
                                    return json;
                                }
                            }
                        }

                        if (field.getType().equalsIgnoreCase("NUMBER")) {
                            // The view at hashCode + 4001 holds the reference value, and its tag
                            // holds the metadata with the allowed differences.
                            MetaDataDTO metaDataDTO = layout.findViewById(field.hashCode() + 4001).getTag() != null ? (MetaDataDTO) layout.findViewById(field.hashCode() + 4001).getTag() : null;
                            if (metaDataDTO != null) {
                                int maxDiffval = TextUtils.isEmpty(metaDataDTO.getMaxDifference()) ? 0 : Integer.parseInt(metaDataDTO.getMaxDifference());
                                int minDiffVal = TextUtils.isEmpty(metaDataDTO.getMinDifference()) ? 0 : Integer.parseInt(metaDataDTO.getMinDifference());
                                // The range check applies only when both differences are non-zero.
                                // An empty difference counts as 0 and turns the check off.
                                if (maxDiffval != 0 && minDiffVal != 0) {
                                    String tempValue = ((PlayTextView) layout.findViewById(field.hashCode() + 4001)).getText().toString();
                                    if (!TextUtils.isEmpty(tempValue)) {
                                        int valNum = Integer.parseInt(tempValue);
                                        int enteredVal = Integer.parseInt(value);
                                        // The allowed range is reference - min to reference + max,
                                        // inclusive. With a reference of 100, a min of 10 and a
                                        // max of 20, 90 to 120 passes and 85 fails.
                                        if (valNum - minDiffVal > enteredVal || enteredVal > valNum + maxDiffval) {
                                            String message = null;
                                            boolean isValid = true;
                                            message = metaDataDTO.getLabel() + " must be in between " + (valNum - minDiffVal) + "-" + (valNum + maxDiffval);
                                            isValid = false;
                                            if (!isValid) {
                                                _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                                                json.put("validation_error", true);
                                                return json;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    json.put(field.getFieldName().toLowerCase(), value);
                    if (!TextUtils.isEmpty(value)) {
                        checkFlag = false;
                    }
                }
            }
            // The loop asks json.keys() afresh each time and removes that first key, so the
            // original iterator is never advanced. The length check is what ends it, leaving only
            // "no_data_added".
            if (checkFlag) {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    json.remove(json.keys().next());
                    if (json.length() == 0)
                        break;
                }
                json.put("no_data_added", true);
            }
            // The form id and group ids are added only when at least one field supplied a value.
            if (!checkFlag) {
                json.put("formMetadataId", formDataId);
                // With group metadata, its ids are used only if grpArrays is non-null and the
                // group data id is set.
                if (groupMetadata != null) {
                    if (grpArrays != null && groupMetadata.getFormAttribGroupDataId() != null) {
                        json.put("formAttribGroupDataId", groupMetadata.getFormAttribGroupDataId());
                        json.put("attributeDataId", groupMetadata.getFormAttribId());
                    }
                } else if (grpArrays != null) {
                    // Without group metadata, each entry whose formMetadataId matches, ignoring
                    // case, writes the ids. The last match wins.
                    for (int count = 0; count < grpArrays.length(); count++) {
                        JSONObject object = (JSONObject) grpArrays.get(count);
                        if (object.getString("formMetadataId").equalsIgnoreCase(formDataId)) {

                            json.put("formAttribGroupDataId", object.getString("formAttribGroupDataId"));
                            json.put("attributeDataId", object.getString("formAttribId"));
                        }
                    }
                }

            }
        } catch (Exception e) {
            // Any exception from parsing, casting or JSON calls ends the loop here. The object
            // built so far is returned without "validation_error" or "no_data_added", so the
            // caller sees it as a normal result.
            e.printStackTrace();
        }
        return json;
    }
}
