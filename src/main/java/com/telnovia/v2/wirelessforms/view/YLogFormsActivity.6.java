package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.GroupMetadata;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class YLogFormsActivity extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener,ISearchSpinner {

    private boolean isForEdit;

    private Boolean isPreFill = false;

    private Activity _activity;

    /**
     * Checks every field of the addable group by type and stops at the first failure, returning
     * false. Most failures show an alert, but required date time, email and phone fields that are
     * empty return false without one.
     */
    private boolean checkAddableGroupValidation( MetaDataDTO metaDataAbleDTO) {
        boolean blnVald = true;
        boolean blnSubGroupVald = true;
        for (MetaDataDTO element : metaDataAbleDTO.getGroupMetadata().getMetaData()) {

            if (element.getType().equalsIgnoreCase("Image Signature") ||
                    element.getType().equalsIgnoreCase("Image Upload")) {
                String base64Signature = "";
                String base64EncodedImg = "";
                String imagePdfPath = "";
                String imageDate = "";
                // image view id and its path/date text view id are offsets of the start code
                int startCode = element.getStartActivityCode(element.hashCode());
                // Example: a start code of 1000 gives the image view id 1212 and the text view id
                // 1512.
                int imageViewId = startCode + 212;
                int imageTextId = imageViewId + 300;
                // An optional image with nothing displayed is skipped before its text view is
                // read.
                if (((ImageView) layout.findViewById(imageViewId)).getDrawable() == null && !element.getIsRequired().equalsIgnoreCase("Y")) {
                    continue;
                }
                ImageView imgUploadinfo = (ImageView) layout.findViewById(imageViewId);
                if (element.getType().equalsIgnoreCase("Image Upload")) {
                    // For a fresh entry the image is re-read from its source: a Uri tag goes
                    // through the content resolver, otherwise the text view holds a cache path. In
                    // edit or prefill mode, the bitmap already displayed is encoded instead.
                    if (!isForEdit && !isPreFill) {
                        try {
                            if (imgUploadinfo.getTag() instanceof Uri) {
                                uploadImageURI = (Uri) imgUploadinfo.getTag();
                                if(uploadImageURI != null){
                                    InputStream imageStream = getContentResolver().openInputStream(
                                            uploadImageURI);
                                    Bitmap selectedImage = BitmapFactoryInstrumentation.decodeStream(imageStream);
                                    base64EncodedImg = CommonUtils.convertBitmapImageToBase64(selectedImage);
                                }

                            } else {
                                imagePdfPath = ((PlayTextView) layout.findViewById(imageTextId)).getText().toString();
                                File file = CommonUtils.createDirAndFileInCache(imagePdfPath);
                                Bitmap imgFromCacheDir = BitmapFactoryInstrumentation.decodeStream(new FileInputStream(file));
                                base64EncodedImg = CommonUtils.convertBitmapImageToBase64(imgFromCacheDir);
                            }

                        } catch (FileNotFoundException e) {
                            if ((BitmapDrawable) imgUploadinfo.getDrawable() != null) {
                                base64EncodedImg = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(((BitmapDrawable) imgUploadinfo.getDrawable()).getBitmap()), Base64.DEFAULT);
                            }
                            e.printStackTrace();
                        }

                    } else {
                        if ((BitmapDrawable) imgUploadinfo.getDrawable() != null) {
                            base64EncodedImg = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(((BitmapDrawable) imgUploadinfo.getDrawable()).getBitmap()), Base64.DEFAULT);
                        }
                    }

                } else {
                    // For signatures, a non-empty text means a stored file is read from internal
                    // memory. An empty text falls back to the displayed bitmap.
                    imageDate = ((PlayTextView) layout.findViewById(imageTextId)).getText().toString();
                    if (TextUtils.isEmpty(imageDate)) {
                        if ((BitmapDrawable) imgUploadinfo.getDrawable() != null) {
                            base64Signature = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(((BitmapDrawable) imgUploadinfo.getDrawable()).getBitmap()), Base64.DEFAULT);
                        }
                    } else {
                        base64Signature = CommonUtils.readImageFileFromInternalMemory(imageDate, _activity);
                    }
                }
                // Only one of the two strings is filled for a given type, so both being empty
                // means no image content was produced.
                if (TextUtils.isEmpty(base64EncodedImg) && TextUtils.isEmpty(base64Signature) && element.getIsRequired().equalsIgnoreCase("Y")) {
                    showAlert(element.getLabel() + " is required", false);
                    blnVald = false;
                    break;
                }

            }
            else if (element.getType().equalsIgnoreCase("drop down")) {
                String selectedItem = getViewText(element.hashCode());
                // An untouched drop down still shows the "Please Select" placeholder, which counts
                // as no selection.
                if (selectedItem.equalsIgnoreCase("Please Select")
                        && (element.getIsRequired().equalsIgnoreCase("Y")))  {
                    showAlert(element.getLabel() + " is required", false);
                    blnVald = false;
                    break;
                }

            }
            else if (element.getType().equalsIgnoreCase("check box")) {
                PlayTextView multiCheckBox = layout.findViewById(element.hashCode());
                List<String> checkedSelectItems = (List<String>) multiCheckBox.getTag();

            }
            else if (element.getType().equalsIgnoreCase("date")) {
                String date = getViewText(element.hashCode());
                if (TextUtils.isEmpty(date) && (element.getIsRequired().equalsIgnoreCase("Y"))) {
                    showAlert(element.getLabel() + " is required", false);
                    blnVald = false;
                    break;
                }
            }
            else if (element.getType().equalsIgnoreCase("date time")) {
                String dateTime = getViewText(element.hashCode());
                if (TextUtils.isEmpty(dateTime) && (element.getIsRequired().equalsIgnoreCase("Y"))) {
                    blnVald = false;
                    break;
                }
            }
            else if (element.getType().equalsIgnoreCase("time")) {
                String time = getViewText(element.hashCode());
                if (TextUtils.isEmpty(time) && (element.getIsRequired().equalsIgnoreCase("Y"))) {
                    showAlert(element.getLabel() + " is required", false);
                    blnVald = false;
                    break;
                }
            }
            else if (element.getType().equalsIgnoreCase("email")) {
                String email = getViewText(element.hashCode());
                if (element.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(email)) {
                    blnVald = false;
                    break;
                } else if (!TextUtils.isEmpty(email) && !email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                    _alerts.singleButtonAlertDialog(element.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);
                    blnVald = false;
                    break;
                }
            }
            else if (element.getType().equalsIgnoreCase("phone number")) {
                String mobile = getViewText(element.hashCode());
                if (element.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(mobile)) {
                    blnVald = false;
                    break;
                }

            }
            else if (element.getType().equalsIgnoreCase("long text")) {
                // The acceptance checkbox id is the element's hash code plus 1000, looked up on
                // the activity rather than on layout.
                CheckBox chkAccept = (CheckBox) findViewById(element.hashCode() + 1000);

                // When mandatory, the box must be ticked before the email is checked. With
                // send-email set, the email must match in both branches, so an empty email fails.
                if (element.getTermAcceptMandatory()) {
                    if (chkAccept.isChecked()) {
                        if(element.getTermSendEmail()){
                            String email = getViewText(element.hashCode());
                            if (!email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")){
                                showAlert("Invalid " + element.getLabel(), false);
                                blnVald = false;
                                break;
                            }

                        }
                    } else {
                        showAlert("Please accept " + element.getLabel(), false);
                        blnVald = false;
                        break;
                    }
                } else {
                    if(element.getTermSendEmail()){
                        String email = getViewText(element.hashCode());
                        if (!email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")){
                            showAlert("Invalid " + element.getLabel(), false);
                            blnVald = false;
                            break;
                        }
                    }

                }
            }
            else {
                int textViewkey = element.hashCode();
                String value = getViewText(textViewkey);


                if (element != null) {
                    // Sequence fields are not validated at all.
                    if (element.getSequence() != null && element.getSequence()) {

                    } else if (!TextUtils.isEmpty(value) || !element.getIsRequired().equalsIgnoreCase("Y")) {
                        String errorMessage = "";

                        // A minimum length of 0 means no minimum. It applies only to required
                        // fields with a value; with a minimum of 5, "abc" fails.
                        if (element.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(value) && element.getFieldMinLength() != 0) {
                            int minLength = element.getFieldMinLength();
                            if (value.length() < minLength) {
                                errorMessage = String.format("%s must has minimum length of %s", element.getLabel(), minLength);
                                _alerts.singleButtonAlertDialog(errorMessage, getString(R.string.ok), null, 0);
                                blnVald = false;
                                break;
                            }
                        }
                        /*** checking by containing value ***/
                        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(element.getFieldContains()) && element.getType().equalsIgnoreCase("text")) {
                            boolean emptyError = TextUtils.isEmpty(element.getErrorMessage());
                            switch (element.getFieldContains().toLowerCase()) {
                                case "only alphabates":
                                    // At most one hyphen, apostrophe or space may follow the first
                                    // letter; after that only letters and spaces are allowed.
                                    // "O'Neil" passes, "Mary-Jane" fails.
                                    if (!value.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                        errorMessage = emptyError ? element.getLabel() + " must have only alphabets." : element.getErrorMessage();
                                    }
                                    break;
                                case "email":
                                    if (!value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                        errorMessage = emptyError ? element.getLabel() + " must have valid email format." : element.getErrorMessage();
                                    }
                                    break;
                                case "only alphanumeric":
                                    if (!value.matches("^[a-zA-Z0-9]+$")) {
                                        errorMessage = emptyError ? element.getLabel() + " must have only alphanumeric value." : element.getErrorMessage();
                                    }
                                    break;
                                case "url":
                                    if (!value.matches("[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                        errorMessage = emptyError ? element.getLabel() + " must have valid URL." : element.getErrorMessage();
                                    }
                                    break;
                            }
                            if (!TextUtils.isEmpty(errorMessage)) {
                                _alerts.singleButtonAlertDialog(errorMessage, getString(R.string.ok), null, 0);
                                blnVald = false;
                                break;
                            }
                        }

                        // Comparisons are strict. A blank compare value compares against 0, so
                        // "greater than" with no value requires a positive number.
                        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(element.getFieldContains()) && element.getType().equalsIgnoreCase("number")) {
                            boolean emptyError = TextUtils.isEmpty(element.getErrorMessage());
                            int enterValue = 0;
                            int givenContainingValue = 0;
                            if (!TextUtils.isEmpty(value)) {
                                enterValue = Integer.parseInt(value);
                            }
                            if (!TextUtils.isEmpty(element.getContainsValue())) {
                                givenContainingValue = Integer.parseInt(element.getContainsValue());
                            }
                            switch (element.getFieldContains().toLowerCase()) {
                                case "greater than":
                                    if (enterValue <= givenContainingValue) {
                                        errorMessage = emptyError ? element.getLabel() + " must be greater than " + givenContainingValue : element.getErrorMessage();
                                    }
                                    break;

                                case "less than":
                                    if (enterValue >= givenContainingValue) {
                                        errorMessage = emptyError ? element.getLabel() + " must be less than " + givenContainingValue : element.getErrorMessage();
                                    }
                                    break;
                                case "equal to":
                                    if (enterValue != givenContainingValue) {
                                        errorMessage = emptyError ? element.getLabel() + " must be equal to " + givenContainingValue : element.getErrorMessage();
                                    }
                                    break;
                            }
                            if (!TextUtils.isEmpty(errorMessage)) {
                                _alerts.singleButtonAlertDialog(errorMessage, getString(R.string.ok), null, 0);
                                blnVald = false;
                                break;
                            }
                        }
                        // Number fields can also be limited to a range around a related field
                        // found at id textViewkey + 4001, whose tag carries that field's metadata.
                        // For example, a related value of 50 with minDifference 5 and
                        // maxDifference 10 allows 45 to 60, both ends included.
                        if (element.getType().equalsIgnoreCase("NUMBER")) {
                            // the related field's view carries its metadata as tag
                            View fieldView = layout.findViewById(textViewkey + 4001);
                            MetaDataDTO metaDataDTO = (MetaDataDTO) fieldView.getTag();
                            if (metaDataDTO == null) {
                                continue;
                            }
                            int maxDiff = 0, minDiff = 0;
                            if (!TextUtils.isEmpty(metaDataDTO.getMaxDifference())) {
                                maxDiff = Integer.parseInt(metaDataDTO.getMaxDifference());
                            }
                            if (!TextUtils.isEmpty(metaDataDTO.getMinDifference())) {
                                minDiff = Integer.parseInt(metaDataDTO.getMinDifference());
                            }
                            // If either difference is zero or blank, the range check is skipped
                            // entirely, so both must be set for it to apply.
                            if (maxDiff == 0 || minDiff == 0) {
                                continue;
                            }
                            String secondFieldValue = ((PlayTextView) layout.findViewById(textViewkey + 4001)).getText().toString();

                            if (TextUtils.isEmpty(secondFieldValue)) {
                                continue;
                            }
                            // Integer.parseInt throws NumberFormatException on non-numeric or
                            // out-of-int-range text, and nothing here catches it.
                            int firstFieldNumValue = Integer.parseInt(secondFieldValue);
                            int enteredNumVal = Integer.parseInt(value);
                            int minVal = firstFieldNumValue - minDiff;
                            int maxVal = firstFieldNumValue + maxDiff;

                            if (!(minVal <= enteredNumVal && enteredNumVal <= maxVal)) {
                                // The alert uses the related field's label, not this element's
                                // label.
                                _alerts.singleButtonAlertDialog(metaDataDTO.getLabel() + " must be in between " + minVal + "-" + maxVal, getString(R.string.ok), null, 0);
                                blnVald = false;
                                break;
                            }

                        }
                    } else {
                        showAlert(element.getLabel() + " is required", false);
                        blnVald = false;
                        break;
                    }
                }

            }
        }
        return blnVald && blnSubGroupVald;
    }



    LinearLayout layout;
    private Uri uploadImageURI;
    Alerts _alerts;

    /**
     * Each template entry is copied by a Gson round trip, so the new group holds separate
     * instances from metaDataList. Fields that Gson does not serialize are lost in the copy.
     */
    private GroupMetadata getMetaDataGroupItemsList(ArrayList<MetaDataDTO> metaDataList, MetaDataDTO addableGroupMetaDataDTO, Boolean isAddable) {
        GroupMetadata groupMeta = new GroupMetadata();
        if (metaDataList.size() > 0) {
            for (int i = 0; i < metaDataList.size(); i++) {
                Gson gson = new Gson();
                String json = GsonInstrumentation.toJson(gson, metaDataList.get(i));
                Gson gson2 = new Gson();
                MetaDataDTO metaDataDTO = GsonInstrumentation.fromJson(gson2, json, MetaDataDTO.class);

                groupMeta.getMetaData().add(metaDataDTO);
            }
            // Only addable groups record the copy on the owning element, so later iterations over
            // addAbleMetaDataList see each added group once.
            if (isAddable) addableGroupMetaDataDTO.addAbleMetaDataList.add(groupMeta);
        } else {
            // With an empty list nothing is copied or appended, and the addable element's existing
            // group metadata is returned.
            return addableGroupMetaDataDTO.getGroupMetadata();
        }
        return groupMeta;
    }


    /**
     * Builds one horizontal row with an "Action" label and an ADD or DELETE button, appends it to
     * the given layout, and returns the button so the caller can attach its handler.
     */
    private Button createAddButtonForAddAbleGroup(LinearLayout layout, boolean isAddButton) {
        LinearLayout addBtnLayout = new LinearLayout(_activity);
        addBtnLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout addableTextLayout = new LinearLayout(_activity);
        addableTextLayout.setOrientation(LinearLayout.HORIZONTAL);
        addableTextLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addableTextLayout.setWeightSum(1);
        // Zero width with weights 0.4 and 0.6 against weightSum 1 splits the row width 40/60
        // between the label and the button.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.4f);
        PlayTextView txtActionView = (PlayTextView) createTextView("Action");
        txtActionView.setTextColor(getResources().getColor(R.color.black));
        txtActionView.setLayoutParams(params1);
        addableTextLayout.addView(txtActionView);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
        // setMargins takes pixels, so these spacings do not scale with screen density.
        params3.setMargins(130, 0, 200, 50);

        Button addBtn;
        if (isAddButton) {
            addBtn = createButton("ADD");
        } else {
            addBtn = createButton("DELETE");
        }
        addBtn.setLayoutParams(params3);
        addableTextLayout.addView(addBtn);
        layout.addView(addableTextLayout);

        return addBtn;
    }
}
