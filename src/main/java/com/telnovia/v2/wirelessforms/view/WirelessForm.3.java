package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

    public class WirelessForm extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

        private Activity _activity;
        Alerts _alerts;
        GPSTracker gpsTracker;
        private boolean isForEdit;
        LinearLayout layout;
        private AppPreferences prefs;
        private Uri uploadImageURI;
        private Boolean isPreFill = false;

        /**
         * Builds the request object for one form from its field views.
         * Returns null when a required field is missing, an object holding "validation_error"
         * when a value fails validation, and an object holding only "no_data_added" when nothing was filled in.
         */
        private JSONObject getJsonObjectForRequest(ArrayList<MetaDataDTO> metaDataDTOs, String formMetadataid
                , JSONArray groupMetaData, GroupMetadata dto, boolean ansaveAsDraft) {
            // Keys are the field names lower-cased, so two fields whose names differ only in case
            // share one key and the later field's value wins.
            JSONObject jsonObject = new JSONObject();
            // Set once any field yields a non-empty value. Empty values, "Please Select" and
            // multi-select drop-downs never set it, and when it stays false the object is reduced
            // to "no_data_added".
            boolean isSend = false;
            try {
                for (MetaDataDTO metaDataDTO : metaDataDTOs) {
                    if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {

                        // the image view sits at the activity code + 212, the text view holding its file name 300 ids further
                        String viewId = (metaDataDTO.getStartActivityCode(metaDataDTO.hashCode()) + 212) + "";
                        // The image view id is the activity code + 212, and the name view is 300
                        // ids beyond it. For example, code 100 gives image view 312 and name view
                        // 612.
                        int textViewId = Integer.parseInt(viewId) + 300;

                        int textViewBitMapId = Integer.valueOf(viewId);
                        ImageView sigView = (ImageView) layout.findViewById(textViewBitMapId);

                        Drawable drawable = sigView.getDrawable();

                        // An image field is processed only when an image is shown or the field is
                        // required. Otherwise no key is written for it at all.
                        if (drawable != null || metaDataDTO.getIsRequired().equalsIgnoreCase("Y")) {
                            sigView = (ImageView) layout.findViewById(textViewBitMapId);
                            String encodedSignature = "";
                            if (metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                // In edit or prefill mode the bytes come only from the displayed
                                // bitmap, never from the tag or the cached file.
                                if (isForEdit || isPreFill) {
                                    // A drawable that is not a BitmapDrawable throws
                                    // ClassCastException here, which is caught only by the outer
                                    // catch.
                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) sigView.getDrawable();
                                    if (bitmapDrawable != null) {
                                        encodedSignature = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmapDrawable.getBitmap()), Base64.DEFAULT);
                                    }
                                } else {
                                    try {
                                        // A Uri in the tag means the image is read through the
                                        // content resolver. Otherwise the file name shown in the
                                        // name view is opened from the cache directory.
                                        if (sigView.getTag() instanceof Uri) {
                                            uploadImageURI = (Uri) sigView.getTag();
                                            if (null != uploadImageURI) {
                                                Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(getContentResolver().openInputStream(this.uploadImageURI));
                                                encodedSignature = CommonUtils.convertBitmapImageToBase64(bitmap);
                                            }
                                        } else {
                                            PlayTextView imagePath = (PlayTextView) layout.findViewById(textViewId);
                                            String signatureName = imagePath.getText().toString();
                                            FileInputStream fileInputStream = new FileInputStream(CommonUtils.createDirAndFileInCache(signatureName));
                                            Bitmap bitmapImage = BitmapFactoryInstrumentation.decodeStream(fileInputStream);
                                            encodedSignature = CommonUtils.convertBitmapImageToBase64(bitmapImage);
                                        }
                                    } catch (FileNotFoundException e) {
                                        // fall back to the image currently shown
                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) sigView.getDrawable();
                                        if (bitmapDrawable != null) {
                                            encodedSignature = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmapDrawable.getBitmap()), Base64.DEFAULT);
                                        }
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // For signatures, an empty name view means the displayed bitmap is
                                // encoded. Otherwise the named file is read from internal memory.
                                PlayTextView syncSignaturePath = (PlayTextView) layout.findViewById(textViewId);
                                String signatureName = syncSignaturePath.getText().toString();
                                if (TextUtils.isEmpty(signatureName)) {
                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) sigView.getDrawable();
                                    if (bitmapDrawable != null) {
                                        encodedSignature = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmapDrawable.getBitmap()), Base64.DEFAULT);
                                    }
                                } else {
                                    encodedSignature = CommonUtils.readImageFileFromInternalMemory(signatureName, _activity);
                                }
                            }

                            // A draft lets a required image stay empty, and the key is still
                            // written with "".
                            if (TextUtils.isEmpty(encodedSignature) && (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !ansaveAsDraft))
                                return null;
                            else if (!TextUtils.isEmpty(encodedSignature))
                                isSend = true;
                            jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), encodedSignature);
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                        String value = getViewText(metaDataDTO.hashCode());
                        // "Please Select" is the placeholder for no choice and is matched
                        // case-insensitively. For multi-select fields this check reads the primary
                        // view, while the values below come from hashCode + 4000.
                        if (value.equalsIgnoreCase("Please Select") && (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !ansaveAsDraft))
                            return null;

                        if (metaDataDTO.getIsMultiSupportData()) {
                            value = getViewText(metaDataDTO.hashCode() + 4000);
                            // Selections are joined with "%#": "A%#B" becomes ["A","B"], and an
                            // empty text becomes [""].
                            String[] selected = value.split("%#");
                            Gson gson = new Gson();
                            // The condition is never true, so the array is always serialised
                            // through GsonInstrumentation and then parsed back into a JSONArray.
                            JSONArray array = new JSONArray((!(gson instanceof Gson) ? gson.toJson(selected) : GsonInstrumentation.toJson((Gson) gson, selected)));
                            jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), array);
                        } else {
                            if (value.equalsIgnoreCase("Please Select")) {
                                jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), "");
                            } else {
                                jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), value);
                                if (!TextUtils.isEmpty(value)) {
                                    isSend = true;
                                }
                            }
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                        PlayTextView textView = null;
                        textView = layout.findViewById(metaDataDTO.hashCode());
                        // The selected labels are kept as a List<String> in the view's tag. No
                        // selection writes an empty array, and check boxes have no required check.
                        List<String> value = (List<String>) textView.getTag();
                        if (value == null || value.isEmpty()) {
                            jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), new JSONArray());
                        } else {
                            jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), new JSONArray((List<?>) value));
                            isSend = true;
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("date")) {
                        String value = getViewText(metaDataDTO.hashCode());
                        if (TextUtils.isEmpty(value) && (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !ansaveAsDraft))
                            return null;
                        // The date is converted between the DATE_FORMAT preference (default
                        // "dd/MM/yyyy") and the fixed "dd/MM/yyyy" pattern.
                        jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), CommonUtils.convertDate(prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), "dd/MM/yyyy", value));
                        if (!TextUtils.isEmpty(value)) {
                            isSend = true;
                        }

                    } else if (metaDataDTO.getType().equalsIgnoreCase("date time")) {
                        String value = getViewText(metaDataDTO.hashCode());
                        if (TextUtils.isEmpty(value) && (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !ansaveAsDraft))
                            return null;
                        // The profile date-time format is paired with the fixed 12-hour pattern
                        // "dd/MM/yyyy hh:mm:ss a".
                        jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(prefs), "dd/MM/yyyy hh:mm:ss a", value));
                        if (!TextUtils.isEmpty(value)) {
                            isSend = true;
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("time")) {
                        String value = getViewText(metaDataDTO.hashCode());
                        if (TextUtils.isEmpty(value) && (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !ansaveAsDraft))
                            return null;
                        // The profile time format is paired with the fixed pattern "hh:mm:ss a".
                        jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), CommonUtils.convertDate(CommonUtils.getProfileTimeFormat(prefs), "hh:mm:ss a", value));
                        if (!TextUtils.isEmpty(value)) {
                            isSend = true;
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("email")) {
                        String value = getViewText(metaDataDTO.hashCode());
                        // Unlike the other types, this required check ignores ansaveAsDraft, so an
                        // empty required email returns null even for a draft. The phone check
                        // below does the same.
                        if (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(value)){
                            return null;
                        }
                        if(!TextUtils.isEmpty(value)){
                            if(!value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")){
                                _alerts.singleButtonAlertDialog(metaDataDTO.getLabel()+" must have valid email format.", getString(R.string.ok), null, 0);
                                // The caller tells this apart from null by the "validation_error"
                                // key. Fields written before this point remain in the object.
                                jsonObject.put("validation_error",true);
                                return jsonObject;
                            }
                        }
                        jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value)) {
                            isSend = true;
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("phone number")) {
                        String value = getViewText(metaDataDTO.hashCode());
                        if (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(value)){
                            return null;
                        }
                        jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value)) {
                            isSend = true;
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("long text")) {
                        // The acceptance check box sits at hashCode + 1000. A mandatory term left
                        // unchecked shows a toast and returns null, even for a draft.
                        CheckBox chkBox = (CheckBox) findViewById(metaDataDTO.hashCode() + 1000);
                        if (metaDataDTO.getTermAcceptMandatory()) {
                            if (chkBox.isChecked()) {
                                if (metaDataDTO.getTermSendEmail()){
                                    String emailData = getViewText(metaDataDTO.hashCode());
                                    // The pattern needs at least one character, so an empty email
                                    // returns null here. When getTermSendEmail is false, nothing
                                    // is written for this field.
                                    if(!(emailData.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}"))){
                                        return null;
                                    }
                                    jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), emailData);
                                    if (!TextUtils.isEmpty(emailData)) {
                                        isSend = true;
                                    }
                                }
                            }else {
                                Toast.makeText(_activity,"Please accept "+metaDataDTO.getLabel(),Toast.LENGTH_SHORT).show();
                                return null;
                            }
                        } else {
                            if (metaDataDTO.getTermSendEmail()){
                                String emailData = getViewText(metaDataDTO.hashCode());
                                if(!(emailData.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}"))){
                                    return null;
                                }
                                jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), emailData);
                                if (!TextUtils.isEmpty(emailData)) {
                                    isSend = true;
                                }
                            }
                        }
                    } else {
                        String value = getViewText(metaDataDTO.hashCode());
                        // sequence fields skip validation
                        if (metaDataDTO != null && (metaDataDTO.getSequence() == null || !metaDataDTO.getSequence())) {
                            if (TextUtils.isEmpty(value) && (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !ansaveAsDraft))
                                return null;
                            // A minimum length is enforced only on required fields that have a
                            // value, and 0 means no minimum. With a minimum of 5, "abcd" is
                            // rejected.
                            if (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(value)) {
                                int minMaxLength = metaDataDTO.getFieldMinLength();
                                if (minMaxLength != 0) {
                                    if (value.length() < minMaxLength) {
                                        String error = String.format("%s must has minimum length of %s", metaDataDTO.getLabel(), minMaxLength);
                                        _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                                        jsonObject.put("validation_error",true);
                                        return jsonObject;
                                    }
                                }
                            }

                            // The content rules apply only to type "text". The rule name is
                            // lower-cased before matching, and an unknown name passes.
                            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(metaDataDTO.getFieldContains()) && metaDataDTO.getType().equalsIgnoreCase("text")) {
                                switch (metaDataDTO.getFieldContains().toLowerCase()) {
                                    case "only alphabates":
                                        // One leading letter may be followed by a single hyphen,
                                        // apostrophe or space, then letters and spaces. For
                                        // example, "O'Neil" and "Mary Ann" both pass.
                                        if(!value.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")){
                                            String error = metaDataDTO.getLabel()+" must have only alphabets.";
                                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                                            jsonObject.put("validation_error",true);
                                            return jsonObject;
                                        }
                                        break;
                                    case "only alphanumeric":
                                        if(!value.matches("^[a-zA-Z0-9]+$")){
                                            String error = metaDataDTO.getLabel()+" must have only alphanumeric value.";
                                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                                            jsonObject.put("validation_error",true);
                                            return jsonObject;
                                        }
                                        break;
                                    case "email":
                                        if(!value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")){
                                            String error = metaDataDTO.getLabel()+" must have valid email format.";
                                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                                            jsonObject.put("validation_error",true);
                                            return jsonObject;
                                        }
                                        break;
                                    case "url":
                                        // The whole value must match. For example, "example.com"
                                        // does.
                                        if(!value.matches("[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")){
                                            String error = metaDataDTO.getLabel()+" must have valid URL.";
                                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                                            jsonObject.put("validation_error",true);
                                            return jsonObject;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }

                            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(metaDataDTO.getFieldContains()) && metaDataDTO.getType().equalsIgnoreCase("number")) {
                                // Integer.parseInt throws on a non-integer or out-of-range entry,
                                // which ends the loop at the outer catch. An empty rule value
                                // compares against 0, and "greater than" and "less than" are
                                // strict, so with a limit of 10 an entry of 10 fails both.
                                int valueInt = TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
                                int rValueInt = TextUtils.isEmpty(metaDataDTO.getContainsValue()) ? 0 : Integer.parseInt(metaDataDTO.getContainsValue());
                                String alertMsg = "";
                                switch (metaDataDTO.getFieldContains().toLowerCase()) {
                                    case "equal to":
                                        if (valueInt != rValueInt) {
                                            alertMsg = metaDataDTO.getLabel() + " must be equal to " + rValueInt;
                                        }
                                        break;
                                    case "greater than":
                                        if (valueInt <= rValueInt) {
                                            alertMsg = metaDataDTO.getLabel() + " must be greater than " + rValueInt;
                                        }
                                        break;
                                    case "less than":
                                        if (valueInt >= rValueInt) {
                                            alertMsg = metaDataDTO.getLabel() + " must be less than " + rValueInt;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                if (!TextUtils.isEmpty(alertMsg)) {
                                    _alerts.singleButtonAlertDialog(alertMsg, getString(R.string.ok), null, 0);
                                    jsonObject.put("validation_error",true);
                                    return jsonObject;
                                }
                            }

                            // A location value is read as "lat,lng". When the field is required,
                            // an empty value or one containing "0.0" counts as having no fix.
                            if (metaDataDTO.getType().equalsIgnoreCase("location")) {
                                int tempHashCode = metaDataDTO.hashCode();
                                // The view found from the dependable attribute is cast to
                                // PlayEditText. Below, it is read without a null check, so it has
                                // to exist whenever a location field reaches that point.
                                int viewId = getDependAbleAtribID(metaDataDTO.getDependableAttrib());
                                View dependentView = layout.findViewById(viewId);
                                boolean isRequired = metaDataDTO.getIsRequired().equalsIgnoreCase("Y");
                                if (isRequired && (TextUtils.isEmpty(value) || value.contains("0.0"))) {
                                    _alerts.singleButtonAlertDialog(getString(R.string.unable_to_set_location), getString(R.string.ok), null, 0);
                                    if(dependentView != null && TextUtils.isEmpty(((PlayEditText) dependentView).getText().toString())) {
                                        // The last-known-location lookup reports back through the
                                        // callback, which fills this field's view afterwards. This
                                        // call still returns validation_error, so the user has to
                                        // submit again once the view is filled.
                                        gpsTracker.getLastKnowLocation(tempHashCode, metaDataDTO.hashCode(), new IListCallBack.InListCallBack() {
                                            @Override
                                            public void depedentViewCallback(int positionID, int value) {
                                                String lat = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
                                                setViewText(tempHashCode, lat);
                                                if (gpsTracker.getmLocation() != null) {
                                                    setViewText(metaDataDTO.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                                }
                                            }
                                        });
                                    }
                                    jsonObject.put("validation_error",true);
                                    return jsonObject;
                                }

                                // An empty dependent field blocks the form even when the location
                                // is set. The current fix, when there is one, is written into the
                                // field before the alert is shown.
                                if(TextUtils.isEmpty(((PlayEditText) dependentView).getText().toString())){
                                    if(gpsTracker.getmLocation() != null){
                                        setViewText(metaDataDTO.hashCode(), gpsTracker.getmLocation().getLatitude()+","+gpsTracker.getmLocation().getLongitude());
                                    }

                                    _alerts.singleButtonAlertDialog(getString(R.string.req_info_msg), getString(R.string.ok), null, 0);
                                    jsonObject.put("validation_error",true);
                                    return jsonObject;
                                }
                            }

                            if (metaDataDTO.getType().equalsIgnoreCase("NUMBER")) {
                                // The view at hashCode + 4001 carries a MetaDataDTO in its tag
                                // with the allowed differences, and its text is the base value.
                                // The range is inclusive: base 50 with min difference 5 and max
                                // difference 10 gives 45-60, so 44 and 61 fail. Both differences
                                // must be non-zero for the check to run.
                                MetaDataDTO array = (MetaDataDTO) layout.findViewById(metaDataDTO.hashCode() + 4001).getTag();
                                if (array != null) {
                                    int maximumValue = TextUtils.isEmpty(array.getMaxDifference()) ? 0 : Integer.parseInt(array.getMaxDifference());
                                    int minimumValue = TextUtils.isEmpty(array.getMinDifference()) ? 0 : Integer.parseInt(array.getMinDifference());
                                    if (maximumValue != 0 && minimumValue != 0) {
                                        PlayTextView textView1 = layout.findViewById(metaDataDTO.hashCode() + 4001);
                                        String maxAdd = textView1.getText().toString();

                                        // An empty base value skips the range check, and the entry
                                        // is then accepted as typed.
                                        if (!TextUtils.isEmpty(maxAdd)) {
                                            int min = Integer.parseInt(maxAdd);
                                            int valueInt = Integer.parseInt(value);

                                            int minusValue = min - minimumValue;
                                            int plusValue = min + maximumValue;

                                            if ((minusValue > valueInt) || (valueInt > plusValue)) {
                                                _alerts.singleButtonAlertDialog(array.getLabel() + " must be in between " + minusValue + "-" + plusValue, getString(R.string.ok), null, 0);
                                                jsonObject.put("validation_error",true);
                                                return jsonObject;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Sequence fields reach this line unvalidated, and their value is still
                        // written.
                        jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value)) {
                            isSend = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Only a form with at least one value gets its form and group identifiers.
                if(isSend) {
                    jsonObject.put("formMetadataId", formMetadataid);
                    if (dto != null) {
                        // When a dto is given, its group ids are used only if groupMetaData is
                        // non-null and the dto has a group data id. The list is not scanned in
                        // that case.
                        if (groupMetaData != null && dto.getFormAttribGroupDataId() != null) {
                            jsonObject.put("formAttribGroupDataId", dto.getFormAttribGroupDataId());
                            jsonObject.put("attributeDataId", dto.getFormAttribId());
                        }
                    } else if (groupMetaData != null) {
                        // Every entry is checked, so when several entries match formMetadataid the
                        // last one wins.
                        for (int j = 0; j < groupMetaData.length(); j++) {
                            JSONObject jsonObject1 = (JSONObject) groupMetaData.get(j);
                            if (jsonObject1.getString("formMetadataId").equalsIgnoreCase(formMetadataid)) {
                                jsonObject.put("formAttribGroupDataId", jsonObject1.getString("formAttribGroupDataId"));
                                jsonObject.put("attributeDataId", jsonObject1.getString("formAttribId"));
                            }
                        }
                    }
                } else {
                    // Each pass removes the current first key until none remain. This drops
                    // placeholder entries such as "" and empty arrays, leaving only
                    // "no_data_added".
                    Iterator<String> next = jsonObject.keys();
                    while(next.hasNext()){
                        jsonObject.remove(jsonObject.keys().next());
                        if(jsonObject.length() == 0){
                            break;
                        }
                    }
                    jsonObject.put("no_data_added",true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return jsonObject;
        }

    }
