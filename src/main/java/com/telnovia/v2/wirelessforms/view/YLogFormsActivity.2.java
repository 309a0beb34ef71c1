package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.google.gson.Gson;
import com.telnovia.v2.R;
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
import java.io.InputStream;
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
 * Renders a form built from metadata and, on submit, gathers every field value into one JSON
 * object for the presenter. A submit either sends the whole form or sends nothing.
 */
public class YLogFormsActivity extends BaseActivity
        implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {
    private static String TAG = "YLogFormsActivity";
    LinearLayout layout;
    private IWirelessPresenter presenter;
    Alerts _alerts;
    GPSTracker gpsTracker;
    private Activity _activity;
    private AppPreferences prefs;
    /**
     * Keys are the same keys used in headers, and several field types also parse them as view ids.
     * Values are field type names, compared case-insensitively in onClick.
     */
    private HashMap<String, String> formFields;

    private boolean isForEdit;
    private JSONObject editInfo;
    private String orderNumber;
    private String dispatchNumber;
    private JSONArray dataListArray;
    private boolean isDispatchAssigned;
    private boolean isOrderAssigned;
    private boolean isStopAssigned;
    private String dispatchId;
    private String orderId;
    private String stopId;
    private String addressId;
    private String dispatchPeripheralActualId;
    /**
     * Field metadata, looked up by the same key as formFields. Group and addable-group metadata
     * also hang off these entries.
     */
    private LinkedHashMap<String, MetaDataDTO> headers;
    private Uri uploadImageURI;
    private String formId;


    /**
     * Only the submit button is handled here; every other click goes only to the superclass. A
     * submit stops without sending in three cases: a field-specific alert returns early, any field
     * marks the form incomplete, or any exception is thrown.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit_btn:
                // With no fields, nothing is validated and nothing is sent, not even an alert.
                if (formFields == null || formFields.isEmpty()) {
                    return;
                }
                JSONObject formJsonObject;
                try {
                    formJsonObject = new JSONObject();
                    formJsonObject.put("formId", formId);
                    // Stays true only if every field passes. Required-but-empty fields clear it
                    // without returning, so the loop still visits the rest of the fields before
                    // the generic alert is shown.
                    boolean isParamsGot = true;
                    JSONArray groupDataArray = new JSONArray();
                    // Set only by the email branch, after it has shown its own alert. At the end
                    // it suppresses the generic missing-info alert, so the user does not get two
                    // dialogs.
                    boolean isNumberKeyboard = false;
                    // HashMap iteration order is unspecified. When several fields fail with an
                    // early-return alert, whichever comes first in that order decides which alert
                    // appears.
                    for (Map.Entry<String, String> entry : formFields.entrySet()) {
                        if (entry.getValue().equalsIgnoreCase("Image Signature") || entry.getValue().equalsIgnoreCase("Image Upload")) {
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            if (metaData != null) {
                                // image view and its file name label are placed at ids derived from the field
                                int imageViewId = metaData.getStartActivityCode(metaData.hashCode()) + 212;
                                int fileNameViewId = imageViewId + 300;
                                ImageView imageView = layout.findViewById(imageViewId);
                                String value = "";
                                // An optional image with nothing shown is left out of the JSON
                                // entirely. A required one is always processed, even when empty.
                                if (imageView.getDrawable() != null || metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                    ImageView imageView1 = layout.findViewById(imageViewId);
                                    if (entry.getValue().equalsIgnoreCase("Image Upload")) {
                                        // When editing, the picture already on screen is
                                        // re-encoded as Base64. This path never reads it from a
                                        // file.
                                        if (isForEdit) {
                                            if (((BitmapDrawable) imageView1.getDrawable()) != null) {
                                                BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView1.getDrawable();
                                                value = bitmapDrawable != null ? android.util.Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmapDrawable.getBitmap()), android.util.Base64.DEFAULT) : "";
                                            }
                                        } else {
                                            try {
                                                // For a new upload, the view's tag holds the picked
                                                // content Uri. With no Uri tag, the file name label
                                                // names a file in the cache directory instead.
                                                if (imageView1.getTag() instanceof Uri) {
                                                    uploadImageURI = (Uri) imageView1.getTag();
                                                    if (uploadImageURI != null) {
                                                        InputStream image_stream = getContentResolver().openInputStream(uploadImageURI);
                                                        Bitmap bitmap = BitmapFactory.decodeStream(image_stream);
                                                        value = CommonUtils.convertBitmapImageToBase64(bitmap);
                                                    }
                                                } else {
                                                    PlayTextView textView = layout.findViewById(fileNameViewId);
                                                    String result = textView.getText().toString();
                                                    Bitmap bitmap;
                                                    bitmap = BitmapFactory.decodeStream(new FileInputStream(CommonUtils.createDirAndFileInCache(result)));
                                                    value = CommonUtils.convertBitmapImageToBase64(bitmap);
                                                }
                                            } catch (FileNotFoundException e) {
                                                // fall back to the image currently shown
                                                if (((BitmapDrawable) imageView1.getDrawable()) != null) {
                                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView1.getDrawable();
                                                    value = android.util.Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmapDrawable.getBitmap()), android.util.Base64.DEFAULT);
                                                } else {
                                                    value = "";
                                                }
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        // Signature: an empty file name means the signature exists
                                        // only as the drawable. Otherwise it is read from internal
                                        // storage by that name.
                                        PlayTextView textView = layout.findViewById(fileNameViewId);
                                        String result = textView.getText().toString();
                                        if (TextUtils.isEmpty(result)) {
                                            if (((BitmapDrawable) imageView1.getDrawable()) != null) {
                                                BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView1.getDrawable();
                                                value = bitmapDrawable != null ? android.util.Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmapDrawable.getBitmap()), android.util.Base64.DEFAULT) : "";
                                            }
                                        } else {
                                            value = CommonUtils.readImageFileFromInternalMemory(result, _activity);
                                        }
                                    }
                                    // A required image that could not be read blocks the submit,
                                    // yet its empty value is still written below.
                                    if (TextUtils.isEmpty(value) && metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                        isParamsGot = false;
                                    }

                                    // Field keys are lower-cased here and in most branches. The
                                    // generic branch at the end keeps the original case.
                                    formJsonObject.put(metaData.getFieldName().toLowerCase(), value);
                                }
                            }
                        } else if (entry.getValue().equalsIgnoreCase("drop down")) {
                            // The key doubles as the drop-down view id. The "Please Select"
                            // placeholder counts as no choice for required fields.
                            int subid = Integer.parseInt(entry.getKey());
                            String value = getViewText(subid);
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            if (metaData != null) {
                                if (value.equalsIgnoreCase("Please Select") && metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                    isParamsGot = false;
                                }
                                if (metaData.getIsMultiSupportData()) {
                                    // Multi-select values sit in the view at hashCode + 4000,
                                    // joined with "%#". For example, "A%#B" becomes the JSON array
                                    // ["A","B"].
                                    String list = getViewText(metaData.hashCode() + 4000);
                                    String[] supportDataArray = list.split("%#");
                                    formJsonObject.put(metaData.getFieldName().toLowerCase(), new JSONArray(new Gson().toJson(supportDataArray)));
                                } else {
                                    formJsonObject.put(metaData.getFieldName().toLowerCase(), value);
                                }
                            }
                        } else if (entry.getValue().equalsIgnoreCase("date")) {
                            String value = getViewText(Integer.parseInt(entry.getKey()));
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            if (metaData != null) {
                                if (TextUtils.isEmpty(value) && metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                    isParamsGot = false;
                                }
                                // Converts from the user's stored date format (default dd/MM/yyyy)
                                // to the fixed dd/MM/yyyy sent with the form.
                                formJsonObject.put(metaData.getFieldName().toLowerCase(), CommonUtils.convertDate(prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), "dd/MM/yyyy", value));
                            }
                        } else if (entry.getValue().equalsIgnoreCase("date time")) {
                            String dateTimeValue = getViewText(Integer.parseInt(entry.getKey()));
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            if (metaData != null) {

                                if (TextUtils.isEmpty(dateTimeValue) && metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                    isParamsGot = false;
                                }
                                // Converts from the profile's date-time format to the fixed
                                // 12-hour pattern with an AM/PM marker.
                                formJsonObject.put(metaData.getFieldName().toLowerCase(), CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(prefs), "dd/MM/yyyy hh:mm:ss a", dateTimeValue));
                            }

                        } else if (entry.getValue().equalsIgnoreCase("time")) {
                            String timeValue = getViewText(Integer.parseInt(entry.getKey()));
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            if (metaData != null) {

                                if (TextUtils.isEmpty(timeValue) && metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                    isParamsGot = false;
                                }
                                // Converts from the profile's time format to the fixed 12-hour
                                // hh:mm:ss a pattern.
                                formJsonObject.put(metaData.getFieldName().toLowerCase(), CommonUtils.convertDate(CommonUtils.getProfileTimeFormat(prefs), "hh:mm:ss a", timeValue));
                            }

                        } else if (entry.getValue().equalsIgnoreCase("email")) {
                            String value = getViewText(Integer.parseInt(entry.getKey()));
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            // A required empty email only clears the flag, and the generic alert
                            // reports it later. A non-empty value must match the pattern, whose
                            // final part accepts two or three letters only. An empty optional
                            // email is sent as "".
                            if (metaData.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(value)) {
                                isParamsGot = false;
                            } else if (!TextUtils.isEmpty(value) && !value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                _alerts.singleButtonAlertDialog(metaData.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);
                                isParamsGot = false;
                                // an alert was already shown for this field
                                isNumberKeyboard = true;
                            } else {
                                formJsonObject.put(metaData.getFieldName().toLowerCase(), value);
                            }

                        } else if (entry.getValue().equalsIgnoreCase("phone number")) {
                            String value = getViewText(Integer.parseInt(entry.getKey()));
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            // Only presence is checked for phone numbers; any format is accepted.
                            if (metaData.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(value)) {
                                isParamsGot = false;
                            } else {
                                formJsonObject.put(metaData.getFieldName().toLowerCase(), value);
                            }

                        } else if (entry.getValue().equalsIgnoreCase("check box")) {
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            PlayTextView textView = layout.findViewById(Integer.parseInt(entry.getKey()));
                            // The check box label's tag holds the list of selected items. Null or
                            // empty is sent as an empty JSON array, never omitted.
                            List<String> selectedItems = (List<String>) textView.getTag();
                            if (metaData != null) {
                                if (selectedItems == null || selectedItems.isEmpty()) {
                                    formJsonObject.put(metaData.getFieldName().toLowerCase(), new JSONArray());
                                } else {
                                    formJsonObject.put(metaData.getFieldName().toLowerCase(), new JSONArray(selectedItems));
                                }
                            }
                        } else if (entry.getValue().equalsIgnoreCase("long text")) {
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            if (metaData != null) {
                                // The acceptance check box sits at hashCode + 1000, and the email
                                // to send to is read from the view at hashCode.
                                int hashCodeValue = metaData.hashCode() + 1000;
                                CheckBox checkBox = findViewById(hashCodeValue);
                                // With acceptance optional and sending by email off, this field
                                // adds nothing to the JSON.
                                if (!metaData.getTermAcceptMandatory()) {
                                    if (metaData.getTermSendEmail()) {
                                        String value = getViewText(metaData.hashCode());
                                        // A failing email here shows no field alert of its own,
                                        // only the generic one at the end.
                                        if(value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                            formJsonObject.put(metaData.getFieldName().toLowerCase(), value);
                                        } else {
                                            isParamsGot = false;
                                        }
                                    }
                                } else {
                                    if (checkBox.isChecked()) {
                                        if (metaData.getTermSendEmail()) {
                                            String value = getViewText(metaData.hashCode());
                                            if(value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                                formJsonObject.put(metaData.getFieldName().toLowerCase(), value);
                                            } else {
                                                isParamsGot = false;
                                            }

                                        }
                                    } else {
                                        // The flag is not set here, so the generic missing-info
                                        // alert follows this toast.
                                        Toast.makeText(_activity, "Please accept " + metaData.getLabel(), Toast.LENGTH_SHORT).show();
                                        isParamsGot = false;
                                    }
                                }
                            }
                        } else if (entry.getValue().equalsIgnoreCase("groups")) {

                            // getJsonObjectForRequest returns null when required group data is
                            // missing. It returns an object with "validation_error" to stop the
                            // submit outright. It returns one with "no_data_added" for a group
                            // left empty, which is skipped rather than sent.
                            boolean isAddAble = headers.get(entry.getKey()).getIsAddable();
                            // Only a new form collects the base group first. When editing, the
                            // base group is covered by the addable list or by the fallback at the
                            // end of this branch.
                            if (editInfo == null) {
                                ArrayList<MetaDataDTO> metaData = headers.get(entry.getKey()).getGroupMetadata().getMetaData();

                                if (metaData != null) {
                                    JSONObject obJectData = getJsonObjectForRequest(metaData, headers.get(entry.getKey()).getGroupMetadata().getFormMetadataId(), dataListArray, null, isAddAble);
                                    if (obJectData != null) {
                                        // Abandons the whole submit; nothing is sent for any
                                        // field.
                                        if (obJectData.has("validation_error")) {
                                            return;
                                        }
                                        if (!obJectData.has("no_data_added")) {
                                            groupDataArray.put(obJectData);
                                        }
                                    } else {
                                        isParamsGot = false;
                                    }
                                }
                            }

                            // Range of addable groups collected. On a new form with 3 copies,
                            // indexes 0 and 1 are sent. On an edit-addable form, one copy gives
                            // index 0 and three give 0 and 1. On other edits, all copies are sent.
                            if (headers.get(entry.getKey()).getAddAbleMetaDataList().size() > 0) {
                                int startValue;
                                int endValue;
                                // the last addable group is left out unless it is the only one while editing
                                if (editInfo != null) {
                                    if (headers.get(entry.getKey()).isIseditaddable()) {
                                        if (headers.get(entry.getKey()).getAddAbleMetaDataList().size() == 1) {
                                            startValue = 0;
                                            endValue = headers.get(entry.getKey()).getAddAbleMetaDataList().size();
                                        } else {
                                            startValue = 0;
                                            endValue = headers.get(entry.getKey()).getAddAbleMetaDataList().size() - 1;
                                        }
                                    } else {
                                        startValue = 0;
                                        endValue = headers.get(entry.getKey()).getAddAbleMetaDataList().size();
                                    }
                                } else {
                                    startValue = 0;
                                    endValue = headers.get(entry.getKey()).getAddAbleMetaDataList().size() - 1;
                                }

                                for (int i = startValue; i < endValue; i++) {
                                    ArrayList<MetaDataDTO> metaData = null;
                                    // With a single edit-addable copy, the base group's metadata
                                    // is used, while that copy is still passed as the fourth
                                    // argument.
                                    if (headers.get(entry.getKey()).isIseditaddable() && headers.get(entry.getKey()).getAddAbleMetaDataList().size() == 1 && endValue == 1) {
                                        metaData = headers.get(entry.getKey()).getGroupMetadata().getMetaData();
                                    } else {
                                        metaData = headers.get(entry.getKey()).getAddAbleMetaDataList().get(i).getMetaData();
                                    }

                                    if (metaData != null) {
                                        JSONObject obJectData = getJsonObjectForRequest(metaData, headers.get(entry.getKey()).getGroupMetadata().getFormMetadataId(), dataListArray, headers.get(entry.getKey()).getAddAbleMetaDataList().get(i), isAddAble);
                                        if (obJectData != null) {
                                            if (obJectData.has("validation_error")) {
                                                return;
                                            }
                                            if (!obJectData.has("no_data_added")) {
                                                groupDataArray.put(obJectData);
                                            }
                                        } else {
                                            isParamsGot = false;
                                        }
                                    }
                                }
                            } else if (editInfo != null && headers.get(entry.getKey()).getAddAbleMetaDataList().size() == 0) {
                                JSONObject obJectData = getJsonObjectForRequest(headers.get(entry.getKey()).getGroupMetadata().getMetaData(), headers.get(entry.getKey()).getGroupMetadata().getFormMetadataId(), dataListArray, null, isAddAble);
                                if (obJectData == null) {
                                    isParamsGot = false;
                                } else {
                                    if (obJectData.has("validation_error")) {
                                        return;
                                    }
                                    if (!obJectData.has("no_data_added")) {
                                        groupDataArray.put(obJectData);
                                    }
                                }
                            }
                        } else {
                            // Fields without a special branch read their value from the view whose
                            // id is the metadata hash code, not from the key.
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            int dependableId = metaData.hashCode();
                            String value = getViewText(metaData.hashCode());
                            if (metaData != null) {
                                // Sequence fields skip every check and are never put into the
                                // JSON.
                                if (metaData.getSequence() == null || !metaData.getSequence()) {
                                    if (TextUtils.isEmpty(value) && metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                        isParamsGot = false;
                                    }

                                    // Minimum length is enforced only on required, non-empty
                                    // values, and a failure stops the submit with its own alert.
                                    if (metaData.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(value)) {
                                        int minLength = metaData.getFieldMinLength();
                                        if (minLength != 0) {
                                            if(value.length() < minLength) {
                                                String msg = String.format("%s must has minimum length of %s", metaData.getLabel(), minLength);
                                                _alerts.singleButtonAlertDialog(msg, getString(R.string.ok), null, 0);
                                                return;
                                            }
                                        }
                                    }

                                    // Pattern and comparison checks run only when a rule is
                                    // configured and a value was entered. A configured error
                                    // message replaces the default text.
                                    if (!TextUtils.isEmpty(value)) {
                                        if (!TextUtils.isEmpty(metaData.getFieldContains())) {
                                            if (metaData.getType().equalsIgnoreCase("text")) {
                                                String errorMessage = "";
                                                boolean isErrorMessageEmpty = TextUtils.isEmpty(metaData.getErrorMessage());
                                                switch (metaData.getFieldContains().toLowerCase()) {
                                                    case "only alphabates":
                                                        // One hyphen, apostrophe or space is allowed only
                                                        // right after an optional first letter. After that,
                                                        // only letters and spaces may follow. For example,
                                                        // "O'Neil" passes but "Jean-Luc" does not.
                                                        if (!value.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must have only alphabets.";
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                        break;
                                                    case "only alphanumeric":
                                                        if (!value.matches("^[a-zA-Z0-9]+$")) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must have only alphanumeric value.";
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                        break;
                                                    case "email":
                                                        if (!value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must have valid email format.";
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                        break;
                                                    case "url":
                                                        // The pattern has no '/'. For example, "example.com"
                                                        // matches but "example.com/a" does not.
                                                        if (!value.matches("^[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must have valid URL.";
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                        break;
                                                }
                                                if (!TextUtils.isEmpty(errorMessage)) {
                                                    _alerts.singleButtonAlertDialog(errorMessage, getString(R.string.ok), null, 0);
                                                    return;

                                                }
                                            } else if (metaData.getType().equalsIgnoreCase("number")) {
                                                String errorMessage = "";
                                                int first = 0;
                                                boolean isErrorMessageEmpty = TextUtils.isEmpty(metaData.getErrorMessage());
                                                if (!TextUtils.isEmpty(value)) {
                                                    // Both sides are parsed as int. A non-integer entry
                                                    // or limit throws and ends in the generic alert from
                                                    // the outer catch.
                                                    first = Integer.parseInt(value);
                                                }
                                                int second = 0;
                                                if (!TextUtils.isEmpty(metaData.getContainsValue())) {
                                                    second = Integer.parseInt(metaData.getContainsValue());
                                                }
                                                // Comparisons are strict. With a limit of 10,
                                                // "greater than" needs at least 11, and "less than"
                                                // needs at most 9.
                                                switch (metaData.getFieldContains().toLowerCase()) {
                                                    case "equal to": {
                                                        if (first != second) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must be equal to " + second;
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                    }
                                                    break;
                                                    case "greater than": {
                                                        if (first <= second) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must be greater than " + second;
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                    }
                                                    break;
                                                    case "less than": {
                                                        if (first >= second) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must be less than " + second;
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                                if (!TextUtils.isEmpty(errorMessage)) {
                                                    _alerts.singleButtonAlertDialog(errorMessage, getString(R.string.ok), null, 0);
                                                    return;
                                                }
                                            }
                                        }
                                    }

                                    // For a required location, an empty value or one containing
                                    // "0.0" counts as no fix.
                                    boolean lat = metaData.getType().equalsIgnoreCase("location");
                                    if (lat) {
                                        // The dependent view is found through the metadata's
                                        // dependable attribute.
                                        View latView = layout.findViewById(getDependAbleAtribID(metaData.getDependableAttrib()));
                                        boolean isRequired = metaData.getIsRequired().equalsIgnoreCase("Y");
                                        if (isRequired && (TextUtils.isEmpty(value) || value.contains("0.0"))) {
                                            if (latView != null) {
                                                if (TextUtils.isEmpty(((PlayEditText) latView).getText().toString())) {
                                                    int id = dependableId;
                                                    int dependableViewId = dependableId;
                                                    // The fetched location is written into the views,
                                                    // not into value. This submit still sends the value
                                                    // read above.
                                                    gpsTracker.getLastKnowLocation(dependableId, dependableViewId, new IListCallBack.InListCallBack() {
                                                        @Override
                                                        public void depedentViewCallback(int parent, int child) {
                                                            String latLng = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
                                                            setViewText(id, latLng);
                                                            if (gpsTracker.getmLocation() != null) {
                                                                setViewText(metaData.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        } else {
                                            // When a location is present or optional, an empty
                                            // dependent view is filled from the last known
                                            // location if there is one.
                                            if (TextUtils.isEmpty(((PlayEditText) latView).getText().toString())) {
                                                if (gpsTracker.getmLocation() != null) {
                                                    setViewText(metaData.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                                }
                                            }
                                        }
                                    }
                                    // The range check runs only while no earlier field has failed,
                                    // which depends on iteration order.
                                    if (isParamsGot) {
                                        if (metaData.getType().equalsIgnoreCase("NUMBER")) {
                                            // the initial value view holds the allowed difference settings in its tag
                                            View textView = layout.findViewById(dependableId + 4001);
                                            MetaDataDTO maxMeta = (MetaDataDTO) textView.getTag();
                                            if (maxMeta != null) {
                                                int maxDifference = 0;
                                                int minDIfference = 0;
                                                if (!TextUtils.isEmpty(maxMeta.getMaxDifference())) {
                                                    maxDifference = Integer.parseInt(maxMeta.getMaxDifference());
                                                }

                                                if (!TextUtils.isEmpty(maxMeta.getMinDifference())) {
                                                    minDIfference = Integer.parseInt(maxMeta.getMinDifference());
                                                }

                                                // Both differences must be non-zero for the range to
                                                // apply. For example, an initial value of 100 with
                                                // min 5 and max 10 allows 95 to 110.
                                                if (maxDifference != 0 && minDIfference != 0) {

                                                    PlayTextView initialViewText = layout.findViewById(dependableId + 4001);
                                                    String initialViewValue = initialViewText.getText().toString();
                                                    if (!TextUtils.isEmpty(initialViewValue)) {

                                                        int initialValue = Integer.parseInt(initialViewValue);
                                                        int valueEntered = Integer.parseInt(value);
                                                        int lowerLimit = initialValue - minDIfference;
                                                        int upperLimit = initialValue + maxDifference;
                                                        if (lowerLimit > valueEntered || valueEntered > upperLimit) {
                                                            String message = String.format("%s must be in between %s-%s", maxMeta.getLabel(), lowerLimit, upperLimit);
                                                            _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // This key keeps the field name's original case.
                                    formJsonObject.put(metaData.getFieldName(), value);
                                }
                            }
                        }
                    }
                    // Always present, even when no group data was collected.
                    formJsonObject.put("groupData", groupDataArray);
                    // The submission time is parsed from the date field in the profile format and
                    // re-emitted in a fixed pattern. Locale.US keeps the AM/PM markers in English.
                    // A value that does not parse ends in the outer catch.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);
                    Date date = dateFormat.parse(getViewText(R.id.date_edit));
                    String submittedOn = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(date);
                    formJsonObject.put("submittedOn", submittedOn);

                    // Dispatch details and order details are mutually exclusive. Stop details go
                    // only with an assigned stop.
                    if (isDispatchAssigned) {
                        formJsonObject.put("isDispatchAssigned", isDispatchAssigned);
                        formJsonObject.put("dispatchId", dispatchId);
                        if (isStopAssigned) {
                            formJsonObject.put("stopId", stopId);
                            formJsonObject.put("stopAddressId", addressId);
                        }
                        formJsonObject.put("dispatchNumber", dispatchNumber);
                        formJsonObject.put("dispatchPeripheralActualId", dispatchPeripheralActualId);
                    } else {
                        formJsonObject.put("isOrderAssigned", isOrderAssigned);
                        formJsonObject.put("orderId", orderId);
                        formJsonObject.put("dispatchPeripheralActualId", dispatchPeripheralActualId);
                        formJsonObject.put("orderNumber", orderNumber);
                    }
                    // An edit needs "attribsDataId" in editInfo, and it is sent as
                    // "attributeDataId". A missing key throws into the outer catch.
                    if (isForEdit) {
                        formJsonObject.put("attributeDataId", editInfo.getString("attribsDataId"));
                    }


                    Log.d(TAG, "Params got." + isParamsGot);
                    if (isParamsGot) {
                        // Cleared before handing off, so the next submit does not see the old Uri.
                        uploadImageURI = null;
                        presenter.submitForm(formJsonObject, isForEdit);
                    } else {
                        // Skipped when the email check already showed its own alert.
                        if (!isNumberKeyboard) {
                            showAlert(getString(R.string.req_info_msg), false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlert(getString(R.string.req_info_msg), false);
                }
                break;
        }
    }

}
