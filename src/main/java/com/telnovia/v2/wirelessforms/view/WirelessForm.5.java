package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.content.res.ResourcesCompat;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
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
import java.util.ArrayList;
import java.util.List;

public class WirelessForm extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener,
        ISearchSpinner {

    Alerts _alerts;

    private Uri uploadImageURI;
    private Boolean isPreFill = false;

    private boolean isForEdit;

    private Activity _activity;
    LinearLayout layout;

    /**
     * Creates the widget for one field, chosen by the field's type.
     *
     * @param layout           layout the widget is added to
     * @param metaDataWireless {@link MetaDataDTO} of the field
     * @param metadatavalues   values of the field, used by drop down, data list, check box and radio button
     */
    public void generateGroupViewItems(LinearLayout layout, MetaDataDTO metaDataWireless, List<WirelessValuesDTO> metadatavalues) {
        try {
            String isRequired = metaDataWireless.getIsRequired();

            // The type is matched in lower case. An unknown type creates no widget.
            switch (metaDataWireless.getType().toLowerCase()) {

                case "text": {
                    // A text field whose sequence flag is true gets no view. A null flag counts as
                    // false.
                    if (metaDataWireless.getSequence() != null && metaDataWireless.getSequence()) {
                        // sequence text fields get no view here
                    } else {
                        createEditText(metaDataWireless, false, isRequired, layout);
                    }
                    break;
                }
                case "number": {
                    createEditText(metaDataWireless, true, isRequired, layout);
                    break;
                }
                case "image upload": {
                    createImageUploadCaptureField(metaDataWireless, isRequired, layout);
                    break;
                }
                case "image signature": {
                    createSignField(metaDataWireless, isRequired, layout);
                    break;
                }
                case "drop down": {
                    createDropDown(metaDataWireless, metadatavalues, isRequired, layout);
                    break;
                }
                case "data list": {
                    createAutoCompleteTextView(metaDataWireless, metadatavalues, isRequired, layout);
                    break;
                }
                case "date": {
                    createDateField(metaDataWireless, true, isRequired, layout);
                    break;
                }
                case "date time": {
                    createDateField(metaDataWireless, false, isRequired, layout);
                    break;
                }

                case "time": {
                    createTimeField(metaDataWireless, isRequired, layout);
                    break;
                }

                case "long text": {
                    createLongText(metaDataWireless, isRequired, layout);
                    break;
                }

                case "textarea": {
                    createTextArea(metaDataWireless, isRequired, layout);
                    break;
                }

                case "radio button": {
                    createRadioButton(metaDataWireless, metadatavalues, isRequired, layout);
                    break;
                }

                case "check box": {
                    createCheckBoxes(metaDataWireless, metadatavalues, isRequired, layout);
                    break;
                }
                case "location": {
                    createLocationField(metaDataWireless, isRequired, layout);
                    break;
                }
                case "email": {
                    createEmailField(metaDataWireless, isRequired, layout);
                    break;
                }
                case "phone number": {
                    createPhoneField(metaDataWireless, isRequired, layout);
                    break;
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * will create the add button of an add-able group
     *
     * @param layout            layout of the group
     * @param metaDataWireless- {@link MetaDataDTO MetaData} of the group
     */
    private void generateForAddAbleViews(LinearLayout layout, MetaDataDTO metaDataWireless) {

        Button addButton = createAddButtonForAddAbleGroup(layout, true);
        addButton.setOnClickListener(v -> {
            // will run only add button visible
            if (addButton.getText().toString().equalsIgnoreCase("add")) {
                if (checkAddableGroupValidation(metaDataWireless)) {
                    addButton.setText("DELETE");
                    LinearLayout newLayout = new LinearLayout(_activity);
                    newLayout.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    createNewViewForAddAbleGroup(newLayout, layoutParams, metaDataWireless);
                }
            } else {
                // if delete button
                LinearLayout mainParentLayout = this.layout.findViewById(metaDataWireless.getGroupParenLayout());
                mainParentLayout.removeView(layout);
                // Clearing the group metadata makes the next built entry take its fields from the
                // first entry of addAbleMetaDataList instead.
                metaDataWireless.getGroupMetadata().setMetaData(null);

            }

        });

    }

    /**
     * creates a new entry of an add-able group with its fields and its add/delete button
     *
     * @param newLayout         layout of the new entry
     * @param layoutParams      Layout Params
     * @param metaDataWireless- {@link MetaDataDTO} of the group
     */
    private void createNewViewForAddAbleGroup(LinearLayout newLayout, LinearLayout.LayoutParams layoutParams, MetaDataDTO metaDataWireless) {
        // Margins are in pixels: 10 above and 5 below each entry.
        layoutParams.setMargins(0, 10, 0, 5);
        newLayout.setLayoutParams(layoutParams);
        //setting background
        newLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
        PlayTextView playTextView = createTextView(metaDataWireless.getLabel());
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        playTextView.setTextColor(getResources().getColor(R.color.red));
        playTextView.setLayoutParams(layoutParams1);
        newLayout.addView(playTextView);

        // creating MetaData view.
        if (metaDataWireless.getGroupMetadata() != null) {
            GroupMetadata metadata;
            if (metaDataWireless.getGroupMetadata().getMetaData() != null) {
                metadata = getMetaDataGroupItemsList(metaDataWireless.getGroupMetadata().getMetaData(), metaDataWireless, true);
            } else {
                // With no current group metadata, fields come from the first add-able entry, so
                // addAbleMetaDataList must hold at least one entry here.
                metadata = getMetaDataGroupItemsList(metaDataWireless.getAddAbleMetaDataList().get(0).getMetaData(), metaDataWireless, true);
            }

            ArrayList<MetaDataDTO> metaData1 = metadata.getMetaData();

            for (int i = 0; i < metaData1.size(); i++) {
                MetaDataDTO metaDataWireLess1 = metaData1.get(i);
                if (metaDataWireLess1.getValues() != null) {
                    // A field without values gets an empty list, so the creators never receive
                    // null.
                    generateGroupViewItems(newLayout, metaDataWireLess1, metaDataWireLess1.getValues());
                } else {
                    generateGroupViewItems(newLayout, metaDataWireLess1, new ArrayList<>());
                }
            }
            // The entry's view id is the hashCode of its group metadata; delete later compares
            // this id against the hashCode of each addAbleMetaDataList entry to find which one to
            // drop.
            newLayout.setId(metadata.hashCode());
            LinearLayout mainParentLayout = layout.findViewById(metaDataWireless.getGroupParenLayout());
            mainParentLayout.addView(newLayout);
        }
        Button addButton = createAddButtonForAddAbleGroup(newLayout, true);
        addButton.setOnClickListener(v -> {
            // will run only add button visible
            if (addButton.getText().toString().equalsIgnoreCase("add")) {
                // Add validates the last entry in addAbleMetaDataList, then turns this button into
                // DELETE and builds a new entry below. Each entry carries its own button, so
                // entries chain one after another.
                ArrayList<MetaDataDTO> metaDataDTONList =
                        metaDataWireless.getAddAbleMetaDataList().get(metaDataWireless.getAddAbleMetaDataList().size() - 1).getMetaData();
                if (checkAddableGroupValidation(metaDataDTONList)) {
                    addButton.setText("DELETE");
                    LinearLayout newLayout1 = new LinearLayout(_activity);
                    newLayout1.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    createNewViewForAddAbleGroup(newLayout1, layoutParams2, metaDataWireless);
                }
            } else {
                // if delete button
                LinearLayout mainParentLayout = layout.findViewById(metaDataWireless.getGroupParenLayout());
                mainParentLayout.removeView(newLayout);
                // The id was set from the entry's metadata hashCode when it was built, so an entry
                // is removed from addAbleMetaDataList only when its hashCode equals that id.
                int hashCode = newLayout.getId();
                for (int i = 0; i < metaDataWireless.getAddAbleMetaDataList().size(); i++) {
                    if (hashCode == metaDataWireless.getAddAbleMetaDataList().get(i).hashCode())
                        metaDataWireless.addAbleMetaDataList.remove(i);
                }
            }

        });
    }

    /**
     * this method checks the fields of an add-able group and stops at the first
     * invalid one, in most cases with an alert
     *
     * @param metadata: {@link ArrayList}
     *                  ArrayList of {@link MetaDataDTO }
     * @return {@code true} if all the validations are cleared else return {@code false}
     */
    private boolean checkAddableGroupValidation(ArrayList<MetaDataDTO> metadata) {
        // Every failure sets this to false and breaks out, so the first invalid field decides the
        // result and raises at most one alert. An empty list returns true.
        boolean isValidated = true;


        for (MetaDataDTO metaDataWireless : metadata) {
            // Validation Code for IMAGE TYPE DATA
            if (metaDataWireless.getType().equalsIgnoreCase("Image Signature")) {
                String imageEncodedStr = "";
                // Widget ids are derived from the start activity code: the image view is code +
                // 212 and its file name view is 300 above that. For example, a code of 1000 gives
                // image view 1212 and name view 1512.
                int childLayoutId = metaDataWireless.getStartActivityCode(metaDataWireless.hashCode()) + 212;
                int fileNameTxtViewId = childLayoutId + 300;
                ImageView imageView = layout.findViewById(childLayoutId);
                // An image field is checked only when it shows a picture or is required; an
                // optional, empty field is skipped.
                if (imageView.getDrawable() != null || metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                    String fileName = ((PlayTextView) layout.findViewById(fileNameTxtViewId)).getText().toString();
                    // With no file name, the displayed bitmap is encoded. Otherwise the saved file
                    // is read by name from internal memory.
                    if (TextUtils.isEmpty(fileName)) {
                        // If filename is empty
                        if ((BitmapDrawable) (imageView.getDrawable()) != null) {
                            Bitmap bitmap = ((BitmapDrawable) (imageView.getDrawable())).getBitmap();
                            byte[] bytePicture = CommonUtils.getByteArrayFromBitmap(bitmap);
                            imageEncodedStr = Base64.encodeToString(bytePicture, Base64.DEFAULT);
                        }
                    } else {
                        // if file name is not empty
                        imageEncodedStr = CommonUtils.readImageFileFromInternalMemory(fileName, _activity);
                    }

                    // A required image fails only when nothing could be encoded from any source.
                    if (TextUtils.isEmpty(imageEncodedStr) && metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(metaDataWireless.getLabel() + " is required", false);
                        isValidated = false;
                        break;
                    }
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("Image Upload")) {
                PlayTextView fileNameTextView;
                // Same id scheme as the signature field: image view at code + 212, file name view
                // at code + 512.
                int uploadImage = metaDataWireless.getStartActivityCode(metaDataWireless.hashCode()) + 212;
                String iMAGE_SIGNATURE_DTAT = "";
                int fileTxtView = uploadImage + 300;
                ImageView imageView = layout.findViewById(uploadImage);
                if (imageView.getDrawable() != null || metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                    ImageView imageViewDrawable = layout.findViewById(uploadImage);
                    // In edit or prefill mode the picture is read from what the view displays. In
                    // add mode it is read from its source: a Uri tag through the content resolver,
                    // otherwise the file named in the text view, opened from the cache.
                    if (isForEdit || isPreFill) {
                        // for edit mode
                        if ((BitmapDrawable) (imageViewDrawable.getDrawable()) != null) {
                            Bitmap bitmap = ((BitmapDrawable) (imageViewDrawable.getDrawable())).getBitmap();
                            byte[] bytePicture = CommonUtils.getByteArrayFromBitmap(bitmap);
                            iMAGE_SIGNATURE_DTAT = Base64.encodeToString(bytePicture, Base64.DEFAULT);
                        }
                    } else {
                        try {
                            // add mode
                            Object tag = imageViewDrawable.getTag();
                            if (tag instanceof Uri) {
                                // Validation keeps the Uri it reads in the uploadImageURI field.
                                uploadImageURI = (Uri) tag;
                                if (uploadImageURI != null) {
                                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(getContentResolver().openInputStream(uploadImageURI));
                                    iMAGE_SIGNATURE_DTAT = CommonUtils.convertBitmapImageToBase64(bitmap);
                                }
                            } else {
                                fileNameTextView = layout.findViewById(fileTxtView);
                                String fileName = fileNameTextView.getText().toString();
                                Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(new FileInputStream(CommonUtils.createDirAndFileInCache(fileName)));
                                iMAGE_SIGNATURE_DTAT = CommonUtils.convertBitmapImageToBase64(bitmap);
                            }
                        } catch (FileNotFoundException e) {
                            if ((BitmapDrawable) (imageViewDrawable.getDrawable()) != null) {
                                Bitmap bitmap = ((BitmapDrawable) (imageViewDrawable.getDrawable())).getBitmap();
                                byte[] bytePicture = CommonUtils.getByteArrayFromBitmap(bitmap);
                                iMAGE_SIGNATURE_DTAT = Base64.encodeToString(bytePicture, Base64.DEFAULT);
                            }
                            e.printStackTrace();
                        }
                    }
                    if (TextUtils.isEmpty(iMAGE_SIGNATURE_DTAT) && metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(metaDataWireless.getLabel() + " is required", false);
                        isValidated = false;
                        break;
                    }

                }

            } else if (metaDataWireless.getType().equalsIgnoreCase("drop down")) {
                String selectedValue = getViewText(metaDataWireless.hashCode());
                // "Please Select" is the placeholder that means no choice was made, and only
                // required drop downs reject it.
                if (selectedValue.equalsIgnoreCase("Please Select")) {
                    if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(metaDataWireless.getLabel() + " is required", false);
                        isValidated = false;
                        break;
                    }
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("date")) {
                String selectedValue = getViewText(metaDataWireless.hashCode());
                if (TextUtils.isEmpty(selectedValue)) {
                    if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(metaDataWireless.getLabel() + " is required", false);
                        isValidated = false;
                        break;
                    }
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("date time")) {
                String selectedValue = getViewText(metaDataWireless.hashCode());
                if (TextUtils.isEmpty(selectedValue)) {
                    if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                        // A required, empty date time returns false without an alert.
                        isValidated = false;
                        break;
                    }
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("time")) {
                String selectedValue = getViewText(metaDataWireless.hashCode());
                if (TextUtils.isEmpty(selectedValue)) {
                    if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(metaDataWireless.getLabel() + " is required", false);
                        isValidated = false;
                        break;
                    }
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("email")) {
                String strEmailText = getViewText(metaDataWireless.hashCode());
                // A required, empty email returns false without an alert. A non-empty email is
                // checked against the pattern even when optional.
                if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(strEmailText)) {
                    isValidated = false;
                    break;
                } else if (!TextUtils.isEmpty(strEmailText)) {
                    if (!strEmailText.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                        isValidated = false;
                        _alerts.singleButtonAlertDialog(metaDataWireless.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);
                        break;
                    }
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("phone number")) {
                String strEmailText = getViewText(metaDataWireless.hashCode());
                // A required, empty phone number returns false without an alert. Its format is not
                // checked.
                if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(strEmailText)) {
                    isValidated = false;
                    break;
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("long text")) {
                // The acceptance check box has id hashCode + 1000.
                CheckBox checkBox = findViewById(metaDataWireless.hashCode() + 1000);
                // When acceptance is mandatory, the box must be ticked. When an email is to be
                // sent, the field text must match the email pattern, whether or not acceptance is
                // mandatory.
                if (metaDataWireless.getTermAcceptMandatory()) {
                    if (checkBox.isChecked()) {
                        if (metaDataWireless.getTermSendEmail()) {
                            String str = getViewText(metaDataWireless.hashCode());
                            if (!str.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                isValidated = false;
                                showAlert("Invalid " + metaDataWireless.getLabel(), false);
                                break;
                            }
                        }
                    } else {
                        isValidated = false;
                        showAlert("Please accept " + metaDataWireless.getLabel(), false);
                        break;
                    }
                } else if (metaDataWireless.getTermSendEmail()) {
                    String str = getViewText(metaDataWireless.hashCode());
                    if (!str.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                        isValidated = false;
                        showAlert("Invalid " + metaDataWireless.getLabel(), false);
                        break;
                    }
                }
            } else {
                // All other types, such as text, number and textarea, are handled here.
                String strTextValue = getViewText(metaDataWireless.hashCode());
                if (metaDataWireless != null) {
                    if (metaDataWireless.getSequence() != null && metaDataWireless.getSequence()) {
                        // sequence fields are not validated here
                    } else {
                        // This path is taken when a value is present or the field is optional. A
                        // required, empty field goes to the "is required" alert below.
                        if (!TextUtils.isEmpty(strTextValue) || !metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                            // Minimum length applies only to required fields with a value. A
                            // minimum of 0 means no limit. For example, a minimum of 3 rejects
                            // "ab" with "<label> must has minimum length of 3".
                            if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(strTextValue)) {
                                int length = metaDataWireless.getFieldMinLength();
                                if (length != 0 && strTextValue.length() < length) {
                                    String alertStr = String.format("%s must has minimum length of %s",
                                            metaDataWireless.getLabel(), length);

                                    _alerts.singleButtonAlertDialog(alertStr,
                                            getString(R.string.ok),
                                            null, 0);

                                    isValidated = false;
                                    break;
                                }
                            }

                            // Content rules apply only to non-empty values. For text they name a
                            // format; for number they name a comparison. An unknown rule name adds
                            // no check.
                            if (!TextUtils.isEmpty(strTextValue) && !TextUtils.isEmpty(metaDataWireless.getFieldContains())) {

                                if (metaDataWireless.getType().equalsIgnoreCase("text")) {

                                    String alertMsg = "";

                                    switch (metaDataWireless.getFieldContains().toLowerCase()) {
                                        case "email":
                                            if (!strTextValue.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                                alertMsg = metaDataWireless.getLabel() + " must have valid email format.";
                                            }
                                            break;
                                        case "url":
                                            if (!strTextValue.matches("[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                                alertMsg = metaDataWireless.getLabel() + " must have valid URL.";
                                            }
                                            break;
                                        case "only alphabates":
                                            if (!strTextValue.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                                alertMsg = metaDataWireless.getLabel() + " must have only alphabets.";
                                            }
                                            break;
                                        case "only alphanumeric":
                                            if (!strTextValue.matches("^[a-zA-Z0-9]+$")) {
                                                alertMsg = metaDataWireless.getLabel() + " must have only alphanumeric value.";
                                            }
                                            break;
                                    }

                                    if (!TextUtils.isEmpty(alertMsg)) {
                                        _alerts.singleButtonAlertDialog(alertMsg,
                                                getString(R.string.ok),
                                                null, 0);
                                        isValidated = false;
                                        break;
                                    }
                                    // If type equal to number
                                } else if ((metaDataWireless.getType().equalsIgnoreCase("number"))) {

                                    int textValue = 0;
                                    int containsValue = 0;
                                    String alertMsg = "";

                                    // The field text must be a whole number in int range here,
                                    // since Integer.parseInt throws otherwise.
                                    if (!TextUtils.isEmpty(strTextValue)) {
                                        textValue = Integer.parseInt(strTextValue);
                                    }

                                    // An empty compare value counts as 0.
                                    if (!TextUtils.isEmpty(metaDataWireless.getContainsValue())) {
                                        containsValue = Integer.parseInt(metaDataWireless.getContainsValue());
                                    }

                                    switch (metaDataWireless.getFieldContains().toLowerCase()) {
                                        // Comparisons are strict. For example, with a compare
                                        // value of 10, an entry of 10 fails "less than" and
                                        // "greater than" and passes only "equal to".
                                        case "less than":
                                            if (textValue >= containsValue) {
                                                alertMsg = metaDataWireless.getLabel() + " must be less than " + containsValue;
                                            }
                                            break;
                                        case "greater than":
                                            if (textValue <= containsValue) {
                                                alertMsg = metaDataWireless.getLabel() + " must be greater than " + containsValue;
                                            }
                                            break;
                                        case "equal to":
                                            if (textValue != containsValue) {
                                                alertMsg = metaDataWireless.getLabel() + " must be equal to " + containsValue;
                                            }
                                            break;
                                    }

                                    if (!TextUtils.isEmpty(alertMsg)) {
                                        _alerts.singleButtonAlertDialog(alertMsg,
                                                getString(R.string.ok),
                                                null, 0);
                                        isValidated = false;
                                        break;
                                    }
                                }

                            }

                            // The reading range check runs after the content rules, and only for
                            // number fields.
                            if (metaDataWireless.getType().equalsIgnoreCase("NUMBER")) {

                                // the reading view holds the previous value and its allowed difference
                                PlayTextView playTextViewTime = layout.findViewById(metaDataWireless.hashCode() + 4000 + 1);
                                MetaDataDTO navigationMetaData = (MetaDataDTO) playTextViewTime.getTag();
                                if (navigationMetaData == null) {
                                    // A reading view without a metadata tag has no range rule, so
                                    // the loop moves on to the next field and this one stays
                                    // valid.
                                    continue;
                                }

                                int maxDiff = 0;
                                int minDiff = 0;
                                String titleStr;

                                if (!TextUtils.isEmpty(navigationMetaData.getMaxDifference())) {
                                    maxDiff = Integer.parseInt(navigationMetaData.getMaxDifference());
                                }
                                if (!TextUtils.isEmpty(navigationMetaData.getMinDifference())) {
                                    minDiff = Integer.parseInt(navigationMetaData.getMinDifference());
                                }

                                String preStartReading;

                                // The range is checked only when both differences are non-zero; if
                                // either is 0 or empty, any number passes.
                                if (maxDiff != 0 && minDiff != 0) {

                                    PlayTextView textView = layout.findViewById(metaDataWireless.hashCode() + 4000 + 1);
                                    preStartReading = textView.getText().toString();
                                    if (TextUtils.isEmpty(preStartReading)) {
                                        // With no previous reading, the range can't be formed, so
                                        // the field passes and the loop continues.
                                        continue;
                                    }
                                    titleStr = navigationMetaData.getLabel();

                                    int preValue = Integer.parseInt(preStartReading);
                                    int enterValue = Integer.parseInt(strTextValue);

                                    // The allowed range is inclusive around the previous reading.
                                    // For example, previous 100, minDiff 5 and maxDiff 20 allow 95
                                    // to 120, and the alert reads "<label> must be in between
                                    // 95-120".
                                    int from = preValue - minDiff;
                                    int to = preValue + maxDiff;

                                    if (!(from <= enterValue && enterValue <= to)) {

                                        String alertStr = String.format("%s must be in between %s-%s",
                                                titleStr, from, to
                                        );

                                        _alerts.singleButtonAlertDialog(alertStr,
                                                getString(R.string.ok),
                                                null, 0);

                                        isValidated = false;
                                        break;
                                    }
                                }
                            }
                        } else {
                            isValidated = false;
                            showAlert(metaDataWireless.getLabel() + " is required", false);
                            break;
                        }
                    }

                }
            }
        }
        return isValidated;
    }

}
