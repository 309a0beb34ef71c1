package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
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
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that renders a dynamic form from metadata and builds the JSON submission on the submit
 * button. Each field's views are found by ids derived from its MetaDataDTO hash code plus fixed
 * offsets.
 */
public class WirelessForm extends BaseActivity implements IWirelessView,
        DatePickerDialog.OnDateSetListener, ISearchSpinner {

    GPSTracker gpsTracker;
    LinearLayout layout;
    private LinkedHashMap<String, MetaDataDTO> headers;
    private HashMap<String, String> formFields;
    private String formId;
    private JSONArray dataListArray;
    private boolean isForEdit;
    private Activity _activity;
    private Uri uploadImageURI = null;
    private JSONObject editInfo;
    private AppPreferences prefs;
    Alerts _alerts;
    private IWirelessPresenter presenter;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit_btn:

                // With no form fields the button does nothing. Every failure below either clears
                // paramsGot, shows a dialog and returns, or falls to the outer catch.
                if (formFields != null && !formFields.isEmpty()) {
                    try {
                        boolean isAddable = true;
                        // Stays true only while every required value is present and valid. A field
                        // that clears it may still be written into params, because the whole
                        // request is dropped when it ends false.
                        boolean paramsGot = true;
                        // Set when a field has already shown its own dialog, so the generic
                        // required-info alert is suppressed at the end.
                        boolean showError = false;

                        // form object
                        JSONObject params = new JSONObject();
                        params.put("formId", formId);

                        // definition of data field
                        JSONObject definitionObject;

                        // list of group data json objects
                        JSONArray groupsDataObjectList = new JSONArray();

                        // formFields maps a numeric view id, kept as a string, to the field type.
                        // HashMap order is unspecified, so when several fields fail, which dialog
                        // appears first follows hash order, not screen order.
                        for (Map.Entry<String, String> pair : formFields.entrySet()) {
                            if (pair.getValue().equalsIgnoreCase("Image Signature")||pair.getValue().equalsIgnoreCase("Image Upload")) {
                                MetaDataDTO metaDataDTO = headers.get(pair.getKey());
                                if (metaDataDTO != null) {
                                    // The image view id is the start-activity code plus 212. The
                                    // companion text view holding the file name or path sits 300
                                    // above that.
                                    ImageView imageView = (ImageView) layout.findViewById(metaDataDTO.getStartActivityCode((metaDataDTO.hashCode())) + 212);

                                    // An optional image field with no picture is left out of
                                    // params entirely. A required one is always written, possibly
                                    // as an empty string.
                                    if (imageView.getDrawable() != null || metaDataDTO.getIsRequired().equalsIgnoreCase("Y")) {
                                        imageView = (ImageView) layout.findViewById(metaDataDTO.getStartActivityCode((metaDataDTO.hashCode())) + 212);
                                        String imageString = "";
                                        if (pair.getValue().equalsIgnoreCase("Image Upload")) {
                                            // In edit mode the image already shown is re-encoded
                                            // from the view's bitmap instead of being reloaded
                                            // from its source.
                                            if (isForEdit) {
                                                if (((BitmapDrawable) imageView.getDrawable()) != null) {
                                                    imageString = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap()), Base64.DEFAULT);
                                                }
                                            } else {
                                                try {
                                                    Bitmap bitmap = null;
                                                    // A Uri tag means the user picked the image through
                                                    // a content provider. Otherwise the file name in the
                                                    // companion text view points into the cache
                                                    // directory.
                                                    if (imageView.getTag() instanceof Uri) {
                                                        uploadImageURI = (Uri) imageView.getTag();
                                                        if (uploadImageURI != null) {
                                                            // openInputStream and FileInputStream throw
                                                            // FileNotFoundException, which the catch below
                                                            // handles.
                                                            bitmap = BitmapFactoryInstrumentation.decodeStream(getContentResolver().openInputStream(uploadImageURI));
                                                            imageString = CommonUtils.convertBitmapImageToBase64(bitmap);
                                                        }
                                                    } else {
                                                        String fileName = ((PlayTextView) layout.findViewById(metaDataDTO.getStartActivityCode((metaDataDTO.hashCode())) + 212 + 300)).getText().toString();
                                                        bitmap = BitmapFactoryInstrumentation.decodeStream(new FileInputStream(CommonUtils.createDirAndFileInCache(fileName)));
                                                        imageString = CommonUtils.convertBitmapImageToBase64(bitmap);
                                                    }
                                                } catch (FileNotFoundException e) {
                                                    // If the source file is gone, fall back to whatever
                                                    // bitmap the view still shows, else send an empty
                                                    // string.
                                                    if (((BitmapDrawable) imageView.getDrawable()) != null) {
                                                        imageString = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap()), Base64.DEFAULT);
                                                    } else {
                                                        imageString = "";
                                                    }
                                                    e.printStackTrace();

                                                }
                                            }
                                        } else {
                                            // Signatures are read from the internal-memory path in
                                            // the companion text view. The displayed bitmap is
                                            // used only when that path is empty.
                                            String path = ((PlayTextView) layout.findViewById(metaDataDTO.getStartActivityCode((metaDataDTO.hashCode())) + 212 + 300)).getText().toString();
                                            if (!TextUtils.isEmpty(path)) {
                                                imageString = CommonUtils.readImageFileFromInternalMemory(path, _activity);
                                            } else {
                                                if (((BitmapDrawable) imageView.getDrawable()) != null) {
                                                    imageString = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap()), Base64.DEFAULT);

                                                }
                                            }
                                        }
                                        // A required image that produced no data blocks submission
                                        // but is still written as "" to params.
                                        if (TextUtils.isEmpty(imageString) && metaDataDTO.getIsRequired().equalsIgnoreCase("Y")) {
                                            paramsGot = false;
                                        }
                                        params.put(metaDataDTO.getFieldName().toLowerCase(), imageString);
                                    }
                                }
                            }
                            else if (pair.getValue().equalsIgnoreCase("drop down")) {

                                MetaDataDTO metaDataDTO;

                                // getViewText takes the numeric key, so a non-numeric key throws
                                // NumberFormatException, and the outer catch then shows the
                                // generic alert.
                                String dropDownVal = getViewText(Integer.parseInt(pair.getKey()));

                                metaDataDTO = headers.get(pair.getKey());
                                if (metaDataDTO != null) {

                                    // "Please Select" is the placeholder entry and counts as no
                                    // value for a required drop down.
                                    if (dropDownVal.equalsIgnoreCase("Please Select") && metaDataDTO.getIsRequired().equalsIgnoreCase("Y"))
                                        paramsGot = false;

                                    if (metaDataDTO.getIsMultiSupportData()) {
                                        // Multi-select values are kept joined with "%#" in the
                                        // view at hashCode + 4000. For example "A%#B" is sent as
                                        // the JSON array ["A","B"].
                                        String[] spinnerValues = getViewText(metaDataDTO.hashCode() + 4000).split("%#");
                                        params.put(metaDataDTO.getFieldName().toLowerCase(), new JSONArray(new Gson().toJson(spinnerValues)));
                                    } else {
                                        params.put(metaDataDTO.getFieldName().toLowerCase(), dropDownVal);
                                    }
                                }
                            }

                            else if (pair.getValue().equalsIgnoreCase("date")) {

                                String date = getViewText(Integer.parseInt(pair.getKey()));
                                MetaDataDTO dto = headers.get(pair.getKey());
                                if (dto != null) {
                                    if (TextUtils.isEmpty(date) && dto.getIsRequired().equalsIgnoreCase("Y")) {
                                        paramsGot = false;
                                    }
                                    // The typed value is passed to convertDate together with the
                                    // profile date format, defaulting to dd/MM/yyyy, and the fixed
                                    // dd/MM/yyyy pattern. An empty date is still passed through.
                                    params.put(dto.getFieldName().toLowerCase(), CommonUtils.convertDate(prefs
                                                    .getStringValue("DATE_FORMAT", "dd/MM/yyyy"),
                                            "dd/MM/yyyy", date));
                                }
                            }
                            else if (pair.getValue().equalsIgnoreCase("date time")) {

                                String dateTime = getViewText(Integer.parseInt(pair.getKey()));
                                MetaDataDTO dto = headers.get(pair.getKey());
                                if (dto != null) {
                                    if (TextUtils.isEmpty(dateTime) && dto.getIsRequired().equalsIgnoreCase("Y")) {
                                        paramsGot = false;
                                    }
                                    // Date-time values use the profile date-time format and the
                                    // fixed 12-hour pattern "dd/MM/yyyy hh:mm:ss a". The "a"
                                    // marker is AM/PM.
                                    params.put(dto.getFieldName().toLowerCase(), CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(prefs), "dd/MM/yyyy hh:mm:ss a", dateTime));
                                }
                            } else if (pair.getValue().equalsIgnoreCase("time")) {

                                String time = getViewText(Integer.parseInt(pair.getKey()));
                                MetaDataDTO dto = headers.get(pair.getKey());
                                if (dto != null) {
                                    if (TextUtils.isEmpty(time) && dto.getIsRequired().equalsIgnoreCase("Y")) {
                                        paramsGot = false;
                                    }
                                    // Time values use the profile time format and the fixed
                                    // 12-hour "hh:mm:ss a" pattern.
                                    params.put(dto.getFieldName().toLowerCase(), CommonUtils.convertDate(CommonUtils.getProfileTimeFormat(prefs), "hh:mm:ss a", time));
                                }
                            } else if (pair.getValue().equalsIgnoreCase("email")) {

                                String email = getViewText(Integer.parseInt(pair.getKey()));
                                MetaDataDTO dto = headers.get(pair.getKey());
                                // A required empty email is not written. An empty optional one is
                                // written as "".
                                if (dto.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(email)) {
                                    paramsGot = false;
                                } else if (!TextUtils.isEmpty(email) && !email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                    showError = true;
                                    paramsGot = false;
                                    _alerts.singleButtonAlertDialog(dto.getLabel() + " must have valid email format.", getString(R.string.ok), null,0);
                                } else {
                                    params.put(dto.getFieldName().toLowerCase(), email);
                                }
                            } else if (pair.getValue().equalsIgnoreCase("phone number")) {

                                String number = getViewText(Integer.parseInt(pair.getKey()));
                                MetaDataDTO dto = headers.get(pair.getKey());
                                // Phone numbers get only the required check; no format is
                                // enforced.
                                if (dto.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(number)) {
                                    paramsGot = false;
                                } else {
                                    params.put(dto.getFieldName().toLowerCase(), number);
                                }
                            }

                            else if (pair.getValue().equalsIgnoreCase("check box")) {
                                MetaDataDTO dto = headers.get(pair.getKey());

                                // Checked options are kept as a List<String> in the tag of the
                                // field's text view. No selection is sent as an empty array, never
                                // omitted.
                                List<String> checkBoxArray = (List<String>) ((PlayTextView) layout.findViewById(Integer.parseInt(pair.getKey()))).getTag();

                                if (dto != null) {
                                    if (checkBoxArray != null && !checkBoxArray.isEmpty()) {
                                        params.put(dto.getFieldName().toLowerCase(), new JSONArray(checkBoxArray));
                                    } else {
                                        params.put(dto.getFieldName().toLowerCase(), new JSONArray());
                                    }
                                }
                            }



                            else if (pair.getValue().equalsIgnoreCase("long text")) {
                                MetaDataDTO dto = headers.get(pair.getKey());
                                if (dto != null) {
                                    // The acceptance checkbox for a long-text field has id
                                    // hashCode + 1000.
                                    CheckBox termAccept = (CheckBox) findViewById(dto.hashCode() + 1000);
                                    if (dto.getTermAcceptMandatory()) {
                                        if (termAccept.isChecked()) {
                                            // When the terms must be emailed, the field's value in
                                            // params is the email address typed into the view at
                                            // hashCode, not the long text itself.
                                            if (dto.getTermSendEmail()) {

                                                String email = getViewText(dto.hashCode());

                                                // Here an empty address also fails the pattern, so
                                                // "send email" makes the address effectively
                                                // required.
                                                if (email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                                    params.put(dto.getFieldName().toLowerCase(), email);
                                                } else {
                                                    paramsGot = false;
                                                }
                                            }
                                        } else {
                                            // Unaccepted mandatory terms show a toast, and the
                                            // generic required-info alert also follows at the end.
                                            Toast.makeText(_activity, "Please accept " + dto.getLabel(), Toast.LENGTH_SHORT).show();
                                            paramsGot = false;
                                        }

                                    } else {
                                        // Without send-email nothing is written for a long-text
                                        // field, whether or not the box is ticked.
                                        if (dto.getTermSendEmail()) {

                                            String email = getViewText(dto.hashCode());

                                            if (email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                                params.put(dto.getFieldName().toLowerCase(), email);
                                            } else {
                                                paramsGot = false;
                                            }
                                        }
                                    }
                                }
                            }

                            else if (pair.getValue().equalsIgnoreCase("groups")) {

                                // isAddable comes from the current group and is passed to every
                                // getJsonObjectForRequest call for it.
                                isAddable = headers.get(pair.getKey()).getIsAddable();

                                // In new mode the group's base metadata is collected first. In
                                // edit mode the base group is handled only through the branches
                                // below.
                                if (editInfo == null) {

                                    ArrayList<MetaDataDTO> metaDataDTOs = headers.get(pair.getKey()).getGroupMetadata().getMetaData();
                                    if (metaDataDTOs != null) {
                                        definitionObject = getJsonObjectForRequest(metaDataDTOs, headers.get(pair.getKey()).getGroupMetadata().getFormMetadataId(), dataListArray, null, isAddable);
                                        if (definitionObject != null) {
                                            // "validation_error" in the result aborts the whole
                                            // submit at once. "no_data_added" just skips this
                                            // group. A null result only marks the form incomplete.
                                            if (definitionObject.has("validation_error")) {
                                                return;
                                            } else {
                                                if (!definitionObject.has("no_data_added")) {
                                                    groupsDataObjectList.put(definitionObject);
                                                }
                                            }

                                        } else {
                                            paramsGot = false;
                                        }
                                    }
                                }

                                if (headers.get(pair.getKey()).getAddAbleMetaDataList().size() > 0) {

                                    // number of addable groups to send, depending on new/edit mode
                                    int size;
                                    // How many addable entries to send. In new mode the last entry
                                    // is skipped, so 3 entries send indexes 0 and 1. In edit mode
                                    // with edit-addable, a single entry is sent, otherwise all but
                                    // the last. In edit mode without edit-addable, all entries are
                                    // sent.
                                    if (editInfo == null) {
                                        size = headers.get(pair.getKey()).getAddAbleMetaDataList().size() - 1;
                                    } else if (headers.get(pair.getKey()).isIseditaddable()) {
                                        if (headers.get(pair.getKey()).getAddAbleMetaDataList().size() == 1)
                                            size = headers.get(pair.getKey()).getAddAbleMetaDataList().size();
                                        else
                                            size = headers.get(pair.getKey()).getAddAbleMetaDataList().size() - 1;
                                    } else {
                                        size = headers.get(pair.getKey()).getAddAbleMetaDataList().size();
                                    }

                                    for (int i = 0; i < size; i++) {
                                        ArrayList<MetaDataDTO> metaData;
                                        // With one edit-addable entry, its fields come from the
                                        // group's base metadata, yet the entry itself is still
                                        // passed as the GroupMetadata argument.
                                        if (headers.get(pair.getKey()).isIseditaddable() && headers.get(pair.getKey()).getAddAbleMetaDataList().size() == 1 && size == 1) {
                                            metaData = headers.get(pair.getKey()).getGroupMetadata().getMetaData();
                                        } else {
                                            metaData = ((GroupMetadata) headers.get(pair.getKey()).getAddAbleMetaDataList().get(i)).getMetaData();
                                        }
                                        if (metaData != null) {
                                            definitionObject = getJsonObjectForRequest(metaData, headers.get(pair.getKey()).getGroupMetadata().getFormMetadataId(), dataListArray, (GroupMetadata) headers.get(pair.getKey()).getAddAbleMetaDataList().get(i), isAddable);
                                            if (definitionObject != null) {
                                                if (definitionObject.has("validation_error")) {
                                                    return;
                                                } else {
                                                    if (!definitionObject.has("no_data_added")) {
                                                        groupsDataObjectList.put(definitionObject);
                                                    }

                                                }
                                            } else {
                                                paramsGot = false;
                                            }
                                        }
                                    }
                                } else if (editInfo != null && headers.get(pair.getKey()).getAddAbleMetaDataList().size() == 0) {
                                    definitionObject = getJsonObjectForRequest(headers.get(pair.getKey()).getGroupMetadata().getMetaData(), headers.get(pair.getKey()).getGroupMetadata().getFormMetadataId(), dataListArray, null, isAddable);
                                    if (definitionObject != null) {
                                        if (definitionObject.has("validation_error")) {
                                            return;
                                        } else {
                                            if (!definitionObject.has("no_data_added")) {
                                                groupsDataObjectList.put(definitionObject);
                                            }

                                        }
                                    } else {
                                        paramsGot = false;
                                    }
                                }
                            }

                            else {

                            // For every other type, the field's main view id is the DTO's hash
                            // code.
                            int viewId = headers.get(pair.getKey()).hashCode();
                            MetaDataDTO metaDataDTO = headers.get(pair.getKey());

                            String text = getViewText(headers.get(pair.getKey()).hashCode());

                                MetaDataDTO metaDataDetails = headers.get(pair.getKey());

                                if (metaDataDetails != null)
                                    if (metaDataDetails.getSequence() == null || !metaDataDetails.getSequence()) {

                                        if (TextUtils.isEmpty(text) && metaDataDTO.getIsRequired().equalsIgnoreCase("Y")) {
                                            paramsGot = false;
                                        }

                                        // Minimum length is checked only for required fields and
                                        // only when non-zero. Failing it shows a dialog and stops
                                        // the submit.
                                        if (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(text)) {
                                            if (metaDataDTO.getFieldMinLength() != 0 && text.length() < metaDataDTO.getFieldMinLength()) {
                                                String message = String.format("%s must has minimum length of %s", metaDataDTO.getLabel(), metaDataDTO.getFieldMinLength());
                                                _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null,0);
                                                return;
                                            }

                                        }
                                        //if any type validation is set in field

                                        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(metaDataDTO.getFieldContains()) && metaDataDTO.getType().equalsIgnoreCase("text")) {
                                            String typeOfValidation = metaDataDTO.getFieldContains().toLowerCase();
                                            String message = "";
                                            switch (typeOfValidation) {
                                                case "only alphabates":
                                                    // Allows an optional leading letter and separator
                                                    // (hyphen, apostrophe or space), then letters and
                                                    // spaces. "O'Neil" passes, "Ann3" does not.
                                                    if (!text.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                                        message = metaDataDTO.getLabel() + " must have only alphabets.";
                                                    }
                                                    break;
                                                case "only alphanumeric":
                                                    if (!text.matches("^[a-zA-Z0-9]+$")) {
                                                        message = metaDataDTO.getLabel() + " must have only alphanumeric value.";
                                                    }
                                                    break;

                                                case "email":
                                                    if (!text.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                                        message = metaDataDTO.getLabel() + " must have valid email format.";
                                                    }
                                                    break;

                                                case "url":
                                                    // Requires a host of 2–256 allowed characters, a dot
                                                    // and a 2–6 letter lowercase ending, optionally
                                                    // followed by a path.
                                                    if (!text.matches("^[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                                        message = metaDataDTO.getLabel() + " must have valid URL.";
                                                    }
                                                    break;
                                            }
                                            if (!TextUtils.isEmpty(message)) {
                                                _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null,0);
                                                return;
                                            }

                                        }

                                        // Numeric rules compare integers. Non-numeric text or
                                        // containsValue throws NumberFormatException, which
                                        // reaches the outer catch. An empty containsValue compares
                                        // against 0.
                                        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(metaDataDTO.getFieldContains()) && metaDataDTO.getType().equalsIgnoreCase("number")) {
                                            int viewdata = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);

                                            int fieldValue = TextUtils.isEmpty(metaDataDTO.getContainsValue()) ? 0 : Integer.parseInt(metaDataDTO.getContainsValue());
                                            String typeOfValidation = metaDataDTO.getFieldContains().toLowerCase();
                                            String message = "";
                                            switch (typeOfValidation) {
                                                case "equal to":
                                                    if (viewdata != fieldValue) {
                                                        message = metaDataDTO.getLabel() + " must be equal to " + fieldValue;
                                                    }
                                                    break;

                                                case "greater than":
                                                    // Both bounds are strict. With containsValue 10,
                                                    // "greater than" rejects 10 and accepts 11.
                                                    if (viewdata <= fieldValue) {
                                                        message = metaDataDTO.getLabel() + " must be greater than " + fieldValue;
                                                    }
                                                    break;

                                                case "less than":
                                                    if (viewdata >= fieldValue) {
                                                        message = metaDataDTO.getLabel() + " must be less than " + fieldValue;
                                                    }
                                                    break;

                                            }
                                            if (!TextUtils.isEmpty(message)) {
                                                _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null,0);
                                                return;
                                            }

                                        }

                                        boolean isLocation = metaDataDTO.getType().equalsIgnoreCase("location");

                                        if (isLocation) {
                                            // The location field's paired edit text is resolved
                                            // from the dependable attribute name.
                                            View locEditText = layout.findViewById(getDependAbleAtribID(metaDataDTO.getDependableAttrib()));
                                            boolean isRequired = metaDataDTO.getIsRequired().equalsIgnoreCase("Y");
                                            // A required location with no text, or text containing
                                            // "0.0", counts as unset.
                                            if (isRequired && (TextUtils.isEmpty(text) || text.contains("0.0"))) {
                                                if (locEditText != null && TextUtils.isEmpty(((PlayEditText) locEditText).getText().toString())) {
                                                    // The fix arrives asynchronously, and the callback
                                                    // writes "lat,long" into the views. This submit
                                                    // still sends the text read above, so the new
                                                    // location is sent only on a later submit.
                                                    gpsTracker.getLastKnowLocation(viewId,metaDataDTO.hashCode(), new IListCallBack.InListCallBack() {
                                                        @Override
                                                        public void depedentViewCallback(int attachedId, int dependentId) {
                                                            String latlong = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
                                                            setViewText(viewId, latlong);

                                                            if (gpsTracker.getmLocation() != null) {
                                                                setViewText(metaDataDTO.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                                            }
                                                        }
                                                    });
                                                }
                                            } else {
                                                // Otherwise the paired edit text is filled from the
                                                // last known location, if it is empty and a location
                                                // is known.
                                                if (TextUtils.isEmpty(((PlayEditText) locEditText).getText().toString())) {
                                                    if (gpsTracker.getmLocation() != null) {
                                                        setViewText(metaDataDTO.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                                    }
                                                }
                                            }
                                        }
                                        // The range check runs only while nothing has failed so
                                        // far.
                                        if(paramsGot && metaDataDTO.getType().equalsIgnoreCase("NUMBER")){

                                            // The view at viewId + 4001 carries the difference
                                            // rules in its tag and the reference value in its
                                            // text.
                                            MetaDataDTO differenceDTO = (MetaDataDTO) layout.findViewById(viewId + 4001).getTag();

                                            if ( differenceDTO!= null) {
                                                int maxdata = TextUtils.isEmpty(differenceDTO.getMaxDifference()) ? 0 : Integer.parseInt(differenceDTO.getMaxDifference());
                                                int mindata = TextUtils.isEmpty(differenceDTO.getMinDifference()) ? 0 : Integer.parseInt(differenceDTO.getMinDifference());
                                                // The range applies only when both differences are
                                                // non-zero. Reference 100 with min 10 and max 20
                                                // accepts 90 to 120, inclusive.
                                                if (maxdata != 0 && mindata != 0) {
                                                    String visible_field = ((PlayTextView) layout.findViewById(viewId + 4001)).getText().toString();
                                                    if (!TextUtils.isEmpty(visible_field)) {
                                                        int visible_field_data = Integer.parseInt(visible_field);
                                                        int enteredData = Integer.parseInt(text);
                                                        int lower_limit = (visible_field_data) - mindata;
                                                        int upper_limit = (visible_field_data) + maxdata;

                                                        if (lower_limit <= enteredData && enteredData <= upper_limit) {
                                                            paramsGot = true;
                                                        } else {

                                                            String alert = differenceDTO.getLabel() + " must be in between " + lower_limit + "-" + upper_limit;
                                                            paramsGot = false;
                                                            _alerts.singleButtonAlertDialog(alert, getString(R.string.ok), null,0);
                                                            return;

                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Keyed by the field name as given. The typed branches
                                        // above lowercase their keys.
                                        params.put(metaDataDTO.getFieldName(), text);
                                    }
                            }


                        }

                        //group data params
                        params.put("groupData", groupsDataObjectList);

                        //date params
                        Date date = null;
                        SimpleDateFormat sdf =
                                new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);

                        // The header date is typed in the profile date-time format. A parse
                        // failure reaches the outer catch and shows the generic alert.
                        date = sdf.parse(getViewText(R.id.date_edit));

                        // The server receives submittedOn in the fixed 12-hour pattern. Locale.US
                        // keeps digits and AM/PM markers in English regardless of device locale.
                        SimpleDateFormat cdf =
                                new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);

                        params.put("submittedOn", cdf.format(date));
                        if (isForEdit) {
                            // Edit mode relies on editInfo carrying attribsDataId. getString
                            // throws JSONException when it is absent, and the outer catch handles
                            // that.
                            params.put("attributeDataId", editInfo.getString("attribsDataId"));
                        }

                        Log.d(WirelessForm.class.getSimpleName(), "Params got." + paramsGot);

                        if (paramsGot) {
                            // The picked image Uri is cleared only when a request is actually
                            // sent.
                            uploadImageURI = null;
                            presenter.submitForm(params, isForEdit);
                        } else {
                            // A field that showed its own dialog suppresses this generic one.
                            if (!showError)
                                showAlert(getString(R.string.req_info_msg), false);
                        }

                    } catch (Exception e) {
                        // Any JSON, parse or number error anywhere above ends here with the same
                        // required-info message, and nothing is sent.
                        e.printStackTrace();
                        showAlert(getString(R.string.req_info_msg), false);
                    }
                }
                break;
        }
    }

}
