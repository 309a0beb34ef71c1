package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.content.res.ResourcesCompat;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.GroupMetadata;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that builds form fields from MetaDataDTO entries and validates them. Field views are
 * looked up by ids derived from each DTO's hashCode, so the DTO objects must stay the same between
 * building and validating.
 */
public class YLogFormsActivity extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {
    private Uri uploadImageURI;
    private Activity _activity;
    LinearLayout layout;
    private boolean isForEdit;
    Alerts _alerts;
    private Boolean isPreFill =false;

    /**
     * Dispatches on the lower-cased type, so the match ignores case. An unknown type adds nothing.
     * A null type throws inside the try and is only logged, so that field is never rendered.
     */
    public void generateGroupViewItems(LinearLayout groupLayout, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> list) {
        try {
            String isMandatory = metaDataDTO.getIsRequired();
            String type = metaDataDTO.getType();
            switch (type.toLowerCase()) {
                case "text":
                    // Text fields flagged as sequence are not rendered. Validation skips them the
                    // same way at the check on getSequence below.
                    if (metaDataDTO.getSequence() != null && metaDataDTO.getSequence())
                        break;

                    createEditText(metaDataDTO, false, isMandatory, groupLayout);

                    break;
                case "drop down":
                    createDropDown(metaDataDTO, list, isMandatory, groupLayout);
                    break;
                case "number":
                    createEditText(metaDataDTO, true, isMandatory, groupLayout);
                    break;
                case "image signature":
                    //Image signature
                    createSignField(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "image upload":
                    createImageUploadCaptureField(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "date":
                    createDateField(metaDataDTO, true, isMandatory, groupLayout);
                    break;
                case "date time":
                    createDateField(metaDataDTO, false, isMandatory, groupLayout);
                    break;
                case "time":
                    createTimeField(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "location":
                    createLocationField(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "data list":
                    createAutoCompleteTextView(metaDataDTO, list, isMandatory, groupLayout);
                    break;
                case "radio button":
                    createRadioButton(metaDataDTO, list, isMandatory, groupLayout);
                    break;
                case "check box":
                    createCheckBoxes(metaDataDTO, list, isMandatory, groupLayout);
                    break;
                case "long text":
                    createLongText(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "textarea":
                    createTextArea(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "phone number":
                    createPhoneField(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "email":
                    createEmailField(metaDataDTO, isMandatory, groupLayout);
                    break;

            }

        } catch (Exception e) {
            // Any failure while building one field is swallowed, so the rest of the group still
            // renders.
            e.printStackTrace();
        }
    }


    /**
     * This method will be used to create a container for AddAble Group it has a add button only
     *
     * @param metaDataDTO - accept MetaDataDTO object
     */
    private void generateForAddAbleViews(LinearLayout groupLayout, MetaDataDTO metaDataDTO) {
        Button addButton = createAddButtonForAddAbleGroup(groupLayout, true);
        addButton.setOnClickListener(view -> {
            // The button text is the state: "add" (any case) appends a new group, anything else
            // deletes this one. After a successful add it shows DELETE, so each button adds at
            // most once.
            if (addButton.getText().toString().equalsIgnoreCase("add")) {
                if (checkAddableGroupValidation(metaDataDTO)) {
                    addButton.setText("DELETE");
                    LinearLayout layout = new LinearLayout(_activity);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    createNewViewForAddAbleGroup(layout, layoutParams, metaDataDTO);
                }
            } else {
                LinearLayout parentGroupLayout = this.layout.findViewById(metaDataDTO.getGroupParenLayout());
                parentGroupLayout.removeView(groupLayout);
                // Clearing the group's metadata makes the next createNewViewForAddAbleGroup call
                // fall back to the first entry of addAbleMetaDataList as its template.
                metaDataDTO.getGroupMetadata().setMetaData(null);

            }
        });
    }

    /**
     * Creates a new AddAble group container with the group title, its metadata fields and an add/delete button,
     * and adds it to the parent group layout
     *
     * @param groupLayout  - container of the new group
     * @param layoutParams - layout params applied to the container
     * @param metaDataDTO  - accept MetaDataDTO object of the AddAble group
     */
    private void createNewViewForAddAbleGroup(LinearLayout groupLayout, LinearLayout.LayoutParams layoutParams, MetaDataDTO metaDataDTO) {
        // LayoutParams margins are in pixels, not dp.
        layoutParams.setMargins(0, 10, 0, 5);
        groupLayout.setLayoutParams(layoutParams);
        groupLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
        PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        groupTextView.setTextColor(getResources().getColor(R.color.red));
        groupTextView.setLayoutParams(titleParam);

        groupLayout.addView(groupTextView);
        GroupMetadata groupMetadata = metaDataDTO.getGroupMetadata();

        // With no group metadata, nothing is attached to the parent. The add button below is still
        // created on the detached container.
        if (groupMetadata != null) {
            if (metaDataDTO.getGroupMetadata().getMetaData() != null) {
                groupMetadata = getMetaDataGroupItemsList(groupMetadata.getMetaData(), metaDataDTO, true);
            } else {
                // No current metadata, so the first addable entry is used as the template. An
                // empty addAbleMetaDataList throws IndexOutOfBoundsException here.
                groupMetadata = getMetaDataGroupItemsList(metaDataDTO.getAddAbleMetaDataList().get(0).getMetaData(), metaDataDTO, true);
            }
            ArrayList<MetaDataDTO> metadata = groupMetadata.getMetaData();
            for (int i = 0; i < metadata.size(); i++) {
                MetaDataDTO dto = metadata.get(i);
                // A null value list is replaced with an empty one, so the field creators always
                // receive a list.
                if (dto.getValues() != null) {
                    generateGroupViewItems(groupLayout, dto, dto.getValues());
                } else {
                    generateGroupViewItems(groupLayout, dto, new ArrayList<>());
                }


            }
            // The container id is the metadata's hashCode. Delete later matches this id against
            // addAbleMetaDataList entries to find which entry to remove.
            groupLayout.setId(groupMetadata.hashCode());
            // The parent must be a descendant of this.layout; otherwise findViewById returns null
            // and addView fails.
            LinearLayout parentGroupLayout = layout.findViewById(metaDataDTO.getGroupParenLayout());
            parentGroupLayout.addView(groupLayout);
        }

        Button addButton = createAddButtonForAddAbleGroup(groupLayout, true);


        addButton.setOnClickListener(view -> {
            if (addButton.getText().toString().equalsIgnoreCase("add")) {
                // Only the last entry of addAbleMetaDataList, the most recently added group, is
                // validated, so a new group appears only after the previous one passes.
                if (checkAddableGroupValidation(metaDataDTO.getAddAbleMetaDataList().get(metaDataDTO.getAddAbleMetaDataList().size() - 1).getMetaData())) {
                    addButton.setText("DELETE");
                    LinearLayout layout = new LinearLayout(_activity);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    createNewViewForAddAbleGroup(layout, layoutParams, metaDataDTO);
                }
            } else {
                LinearLayout parentGroupLayout = this.layout.findViewById(metaDataDTO.getGroupParenLayout());
                parentGroupLayout.removeView(groupLayout);
                // Reads back the id set from groupMetadata.hashCode() when this group was built.
                int hashCode = groupLayout.getId();
                for (int i = 0; i < metaDataDTO.getAddAbleMetaDataList().size(); i++) {
                    if (hashCode == metaDataDTO.getAddAbleMetaDataList().get(i).hashCode()) {
                        metaDataDTO.addAbleMetaDataList.remove(i);
                    }
                }
            }
        });
    }


    /**
     * This method will be called to check the validations of the list which added on Add Able Group view
     *
     * @param metaDataList
     * @return boolean
     */
    private boolean checkAddableGroupValidation(ArrayList<MetaDataDTO> metaDataList) {
        // Stops at the first failing field and returns false. Most branches show an alert for that
        // field before stopping.
        boolean isValidate = true;
        boolean isValid = true;
        for (MetaDataDTO dto : metaDataList) {
            if (dto.getType().equalsIgnoreCase("Image Signature") || dto.getType().equalsIgnoreCase("Image Upload")) {
                // the image view id derives from the start activity code, its path label sits 300 ids after it
                int viewID = 212;
                int startActivityCode = dto.getStartActivityCode(dto.hashCode());
                ImageView imageView = layout.findViewById(startActivityCode + viewID);
                String base64Image = "";
                // An optional image with nothing shown is skipped. A required one is always
                // checked, even with no drawable.
                if (imageView.getDrawable() != null || dto.getIsRequired().equalsIgnoreCase("Y")) {
                    imageView = layout.findViewById(startActivityCode + viewID);
                    if (dto.getType().equalsIgnoreCase("Image Upload")) {
                        // For new entries the image is re-read from its source. In edit or prefill
                        // mode the bitmap already in the ImageView is encoded instead.
                        if (!isForEdit && !isPreFill) {
                            try {
                                // The ImageView tag holds a content Uri for picked images.
                                // Otherwise the neighbouring label's text is a file name resolved
                                // in the cache directory.
                                if (imageView.getTag() instanceof Uri) {
                                    uploadImageURI = (Uri) imageView.getTag();

                                    if (uploadImageURI != null) {
                                        InputStream inputStream = getContentResolver().openInputStream(uploadImageURI);
                                        Bitmap imageBitmap = BitmapFactory.decodeStream(inputStream);
                                        base64Image = CommonUtils.convertBitmapImageToBase64(imageBitmap);

                                    }
                                } else {
                                    PlayTextView labelTextView = layout.findViewById(startActivityCode + viewID + 300);
                                    String labelPath = labelTextView.getText().toString();

                                    InputStream inputStream = new FileInputStream(CommonUtils.createDirAndFileInCache(labelPath));
                                    Bitmap imageBitmap = BitmapFactory.decodeStream(inputStream);
                                    base64Image = CommonUtils.convertBitmapImageToBase64(imageBitmap);
                                }
                            } catch (FileNotFoundException e) {
                                // When the source file cannot be opened, the bitmap already
                                // displayed is encoded instead.
                                BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
                                if (bd != null) {
                                    Bitmap myLogo = bd.getBitmap();
                                    base64Image = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(myLogo), Base64.DEFAULT);

                                }
                                e.printStackTrace();
                            }
                        } else {
                            BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
                            if (bd != null) {
                                Bitmap myLogo = bd.getBitmap();
                                base64Image = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(myLogo), Base64.DEFAULT);
                            }

                        }
                    } else {
                        // For signatures the label holds a stored file path. An empty path means
                        // the signature is only in the ImageView, so its drawable is encoded.
                        PlayTextView labelTextView = (PlayTextView) layout.findViewById(startActivityCode + viewID + 300);
                        String labelPath = labelTextView.getText().toString();
                        if (TextUtils.isEmpty(labelPath)) {
                            BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
                            if (bd != null) {
                                Bitmap myLogo = bd.getBitmap();
                                base64Image = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(myLogo), Base64.DEFAULT);
                            }
                        } else {
                            base64Image = CommonUtils.readImageFileFromInternalMemory(labelPath, _activity);

                        }
                    }


                    // An empty encoding fails only required fields. An optional image that yields
                    // nothing passes.
                    if (TextUtils.isEmpty(base64Image)) {
                        if (dto.getIsRequired().equalsIgnoreCase("Y")) {
                            showAlert(dto.getLabel() + " is required", false);
                            isValidate = false;
                            break;
                        }
                    }

                }
            } else if (dto.getType().equalsIgnoreCase("drop down")) {
                String selectedText = getViewText(dto.hashCode());
                // The placeholder "Please Select" counts as no selection. Any other text is
                // accepted.
                if (selectedText.equalsIgnoreCase("Please Select")) {
                    if ((dto.getIsRequired().equalsIgnoreCase("Y"))) {
                        showAlert(dto.getLabel() + " is required", false);
                        isValidate = false;
                        break;
                    }

                }

            } else if (dto.getType().equalsIgnoreCase("date")) {
                String selectedText = getViewText(dto.hashCode());
                if (TextUtils.isEmpty(selectedText)) {
                    if ((dto.getIsRequired().equalsIgnoreCase("Y"))) {
                        showAlert(dto.getLabel() + " is required", false);
                        isValidate = false;
                        break;
                    }
                }

            } else if (dto.getType().equalsIgnoreCase("date time")) {
                String selectedText = getViewText(dto.hashCode());
                if (TextUtils.isEmpty(selectedText)) {
                    if ((dto.getIsRequired().equalsIgnoreCase("Y"))) {
                        isValidate = false;
                        break;
                    }
                }

            } else if (dto.getType().equalsIgnoreCase("time")) {
                String selectedText = getViewText(dto.hashCode());
                if (TextUtils.isEmpty(selectedText)) {
                    if ((dto.getIsRequired().equalsIgnoreCase("Y"))) {
                        showAlert(dto.getLabel() + " is required", false);
                        isValidate = false;
                        break;
                    }
                }
            } else if (dto.getType().equalsIgnoreCase("email")) {
                String emailInput = getViewText(dto.hashCode());
                if (dto.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(emailInput)) {
                    isValidate = false;
                    break;

                } else if (!TextUtils.isEmpty(emailInput) && !emailInput.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                    _alerts.singleButtonAlertDialog(dto.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);
                    isValidate = false;
                    break;

                }
            } else if (dto.getType().equalsIgnoreCase("phone number")) {
                String phoneNumberInput = getViewText(dto.hashCode());
                if (dto.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(phoneNumberInput)) {
                    isValidate = false;
                    break;

                }
            } else if (dto.getType().equalsIgnoreCase("long text")) {
                // The terms checkbox sits at hashCode + 1000; the email entered with the terms
                // sits at hashCode itself.
                CheckBox checkBox = findViewById(dto.hashCode() + 1000);
                // When acceptance is mandatory, the box must be checked, and the email is
                // validated only after that.
                if (dto.getTermAcceptMandatory()) {
                    if (checkBox.isChecked()) {
                        if (dto.getTermSendEmail()) {
                            String email = getViewText(dto.hashCode());
                            if (!email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                isValidate = false;
                                showAlert("Invalid " + dto.getLabel(), false);
                                break;
                            }

                        }
                    } else {
                        isValidate = false;
                        showAlert("Please accept " + dto.getLabel(), false);
                        break;
                    }


                } else {
                    // When acceptance is optional, the email is still validated whenever sending
                    // is enabled, checked box or not.
                    if (dto.getTermSendEmail()) {
                        String email = getViewText(dto.hashCode());
                        if (!email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                            isValidate = false;
                            showAlert("Invalid " + dto.getLabel(), false);
                            break;
                        }

                    }
                }

            } else {
                // Remaining types (text, number and others) are read from the view whose id is the
                // DTO's hashCode.
                int resId = dto.hashCode();
                String value = getViewText(resId);
                if (dto != null && (dto.getSequence() == null || !dto.getSequence())) {
                    if (TextUtils.isEmpty(value) && dto.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(dto.getLabel() + " is required", false);
                        isValidate = false;
                        break;
                    }
                    // A minimum length applies only to required, non-empty values, and 0 means no
                    // minimum. With minimum 5, "abcd" fails and "abcde" passes.
                    if (dto.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(value)) {
                        int fieldMinLength = dto.getFieldMinLength();
                        if (fieldMinLength != 0 && value.length() < fieldMinLength) {
                            String error = String.format("%s must has minimum length of %s", dto.getLabel(), fieldMinLength);
                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                            isValidate = false;
                            break;
                        }

                    }
                    // Content rules apply only to non-empty text values. A rule name not listed
                    // below sets no error and passes.
                    if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(dto.getFieldContains()) && dto.getType().equalsIgnoreCase("text")) {
                        boolean isCustomErrorMsgEmpty = TextUtils.isEmpty(dto.getErrorMessage());
                        String error = "";

                        switch (dto.getFieldContains().toLowerCase()) {
                            case "only alphabates":
                                // One hyphen, apostrophe or space may follow an optional first
                                // letter, then only letters and spaces. "O'Neil" passes;
                                // "Mary-Ann" fails.
                                if (!value.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                    // A custom error message, when set, replaces the default text
                                    // for every rule.
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must have only alphabets.";
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;
                            case "only alphanumeric":
                                if (!value.matches("^[a-zA-Z0-9]+$")) {
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must have only alphanumeric value.";
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;
                            case "url":
                                if (!value.matches("[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must have valid URL.";
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;
                            case "email":
                                if (!value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must have valid email format.";
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;


                        }

                        if (!TextUtils.isEmpty(error)) {
                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                            isValidate = false;
                            break;
                        }

                    }
                    //checking for number
                    if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(dto.getFieldContains()) && dto.getType().equalsIgnoreCase("number")) {
                        boolean isCustomErrorMsgEmpty = TextUtils.isEmpty(dto.getErrorMessage());
                        String error = "";
                        int inputValue = 0;
                        if (TextUtils.isEmpty(value)) {
                            inputValue = 0;
                        } else {
                            inputValue = Integer.parseInt(value);
                        }
                        int comparedValue = 0;
                        // An empty compare value compares against 0.
                        if (TextUtils.isEmpty(dto.getContainsValue())) {
                            comparedValue = 0;
                        } else {
                            comparedValue = Integer.parseInt(dto.getContainsValue());
                        }
                        switch (dto.getFieldContains().toLowerCase()) {
                            // Comparisons are strict: "greater than 10" rejects 10 and "equal to"
                            // needs an exact match.
                            case "greater than":
                                if (inputValue <= comparedValue) {
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must be greater than " + comparedValue;
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;
                            case "less than":
                                if (inputValue >= comparedValue) {
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must be less than " + comparedValue;
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;
                            case "equal to":
                                if (inputValue != comparedValue) {
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must be equal to " + comparedValue;
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;

                        }

                        if (!TextUtils.isEmpty(error)) {
                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                            isValidate = false;
                            break;
                        }

                    }
                    if (dto.getType().equalsIgnoreCase("NUMBER")) {
                        // The label at hashCode + 4001 carries the MetaDataDTO in its tag and the
                        // centre value in its text.
                        MetaDataDTO metaData = (MetaDataDTO) layout.findViewById(resId + 4001).getTag();
                        if (metaData != null) {
                            int maxDiff = 0;
                            int minDiff = 0;
                            if (TextUtils.isEmpty(metaData.getMaxDifference())) {
                                maxDiff = 0;
                            } else {
                                maxDiff = Integer.parseInt(metaData.getMaxDifference());
                            }
                            if (TextUtils.isEmpty(metaData.getMinDifference())) {
                                minDiff = 0;
                            } else {
                                minDiff = Integer.parseInt(metaData.getMinDifference());
                            }
                            // The range check runs only when both differences are non-zero. Either
                            // one empty or 0 disables it.
                            if (maxDiff != 0 && minDiff != 0) {
                                PlayTextView labelView = (PlayTextView) layout.findViewById(resId + 4001);
                                String lableText = labelView.getText().toString();
                                if (!TextUtils.isEmpty(lableText)) {
                                    int centerValue = Integer.parseInt(lableText);
                                    int enteredValue = Integer.parseInt(value);
                                    // The range is inclusive: centre 100, min difference 10 and
                                    // max difference 20 accept 90 to 120.
                                    int startRange = centerValue - minDiff;
                                    int endRange = centerValue + maxDiff;
                                    if (startRange <= enteredValue && enteredValue <= endRange) {
                                    } else {
                                        _alerts.singleButtonAlertDialog(metaData.getLabel() + " must be in between " + startRange + "-" + endRange, getString(R.string.ok), null, 0);
                                        isValidate = false;
                                        break;
                                    }
                                }
                            }

                        }
                    }
                }
            }


        }

        if (isValidate && isValid) {
            return true;
        }

        return false;
    }
}
