package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.GroupMetadata;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import com.telnovia.v2.telnovia.YLogApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WirelessForm extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    LinearLayout layout;
    Alerts _alerts;
    private boolean isForEdit;
    private Boolean isPreFill = false;
    private Activity _activity;


    private Uri uploadImageURI;


    /**
     * Walks the group's fields in order and stops at the first failure, returning false. An alert
     * is shown before most failures, but a required date time, phone number or empty required
     * email returns false without one here.
     */
    private boolean checkAddableGroupValidation(MetaDataDTO dto) {

        boolean addableTypeCheckGroup = true;

        // Check if the addable Group Item in the metadata
        for (MetaDataDTO field : dto.getGroupMetadata().getMetaData()) {


            if(field.getType().equalsIgnoreCase("Image Signature")||field.getType().equalsIgnoreCase("Image Upload")){
                // Each image field has a block of ids worked out from the start code: the
                // ImageView is at start code + 212, and the text view holding its file name is 300
                // above that. For example, a start code of 1000 gives an image at 1212 and a name
                // at 1512. Changing either offset means changing the code that builds these views
                // too.
                int startId = field.getStartActivityCode(field.hashCode())+212;
                String encodedImage = "";
                int textViewId = startId + 300;
                // Optional image fields with no picture are skipped; required ones are checked
                // even when empty.
                if(((ImageView)this.layout.findViewById(startId)).getDrawable()!=null||field.getIsRequired().equalsIgnoreCase("Y")){
                    ImageView img = (ImageView)this.layout.findViewById(startId);
                    if (field.getType().equalsIgnoreCase("Image Upload")) {
                        // New entries read the original source: a Uri tag from the picker, or else
                        // a file in the cache folder named by the text view. Edit and pre-fill
                        // only re-encode the bitmap already shown.
                        if (!isForEdit && !isPreFill) {
                            try {
                                if (img.getTag() instanceof Uri) {
                                    uploadImageURI = (Uri) img.getTag();
                                    if (uploadImageURI != null) {
                                        Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(getContentResolver().openInputStream(uploadImageURI));
                                        encodedImage = CommonUtils.convertBitmapImageToBase64(bitmap);
                                    }
                                } else {
                                    File direct = new File(YLogApplication.getInstance().getCacheDir(), "TelnoVia");
                                    if (!direct.exists()) {
                                        direct.mkdir();
                                    }
                                    String imageName = ((PlayTextView) this.layout.findViewById(textViewId)).getText().toString();
                                    File createdFile = new File(direct, imageName);
                                    // A missing file is created empty so the stream below can
                                    // open.
                                    if (!createdFile.exists()) {
                                        try {
                                            createdFile.createNewFile();
                                        } catch (IOException e) {
                                            CommonUtils.appendLog(CommonUtils.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                                            e.printStackTrace();
                                        }
                                    }
                                    Bitmap imageAttach = BitmapFactoryInstrumentation.decodeStream(new FileInputStream(createdFile));
                                    encodedImage = CommonUtils.convertBitmapImageToBase64(imageAttach);
                                }
                            } catch (FileNotFoundException e) {
                                if (((BitmapDrawable) img.getDrawable()) != null) {
                                    Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
                                    byte[] b = CommonUtils.getByteArrayFromBitmap(bitmap);
                                    encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                                }
                                e.printStackTrace();
                            }

                        } else {
                            if (((BitmapDrawable) img.getDrawable()) != null) {
                                Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
                                byte[] b = CommonUtils.getByteArrayFromBitmap(bitmap);
                                encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                            }
                        }

                    } else {
                        // For a signature, an empty file name means the drawn bitmap is encoded;
                        // otherwise the named file is read from internal memory.
                        String fileName = ((PlayTextView)this.layout.findViewById(textViewId)).getText().toString();
                        if (TextUtils.isEmpty(fileName)) {

                            if (((BitmapDrawable) img.getDrawable()) != null) {
                                Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
                                byte[] b = CommonUtils.getByteArrayFromBitmap(bitmap);
                                encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                            }

                        } else {
                            encodedImage = CommonUtils.readImageFileFromInternalMemory(fileName,_activity);
                        }
                    }

                    // Only a required image with nothing encoded counts as a failure.
                    if(TextUtils.isEmpty(encodedImage) && field.getIsRequired().equalsIgnoreCase("Y")){
                        //alert required
                        showAlert(field.getLabel() + " is required", false);
                        addableTypeCheckGroup = false;
                        break;
                    }
                }
            }
            else {
                if (field.getType().equalsIgnoreCase("drop down")) {
                    // Drop Down Check for Addable Group Item
                    String selectedItem = getViewText(field.hashCode());
                    // "Please Select" is the placeholder text, compared ignoring case, so it
                    // counts as no selection.
                    if (selectedItem.equalsIgnoreCase("Please Select") && field.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(field.getLabel() + " is required", false);
                        addableTypeCheckGroup = false;
                        break;
                    }

                }

                else if (field.getType().equalsIgnoreCase("check box")) {

                    PlayTextView textView = (PlayTextView) this.layout.findViewById(field.hashCode());
                    List<String> checkBoxSelcetedItems = (List<String>) textView.getTag();
                } else if (field.getType().equalsIgnoreCase("date")) {
                    // Date Check for Addable Group Item
                    String date = getViewText(field.hashCode());
                    if (TextUtils.isEmpty(date) && field.getIsRequired().equalsIgnoreCase("Y")) {
                        //Date Picker required
                        showAlert(field.getLabel() + " is required", false);
                        addableTypeCheckGroup = false;
                        break;
                    }

                } else if (field.getType().equalsIgnoreCase("date time")) {

                    // Date check for Addable Group Item
                    String dateTime = getViewText(field.hashCode());
                    if (TextUtils.isEmpty(dateTime) && field.getIsRequired().equalsIgnoreCase("Y")) {
                        //Date Picker required
                        addableTypeCheckGroup = false;
                        break;
                    }

                } else if (field.getType().equalsIgnoreCase("time")) {

                    // Time check for addable group Item
                    String time = getViewText(field.hashCode());
                    if (TextUtils.isEmpty(time) && field.getIsRequired().equalsIgnoreCase("Y")) {
                        //Time Picker required
                        showAlert(field.getLabel() + " is required", false);
                        addableTypeCheckGroup = false;
                        break;
                    }

                } else if (field.getType().equalsIgnoreCase("email")) {

                    // Email check for addable Group Items
                    String email = getViewText(field.hashCode());
                    if (field.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(email)) {
                        //Email Required
                        addableTypeCheckGroup = false;
                        break;
                    } else if (!TextUtils.isEmpty(email) &&
                            !email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                        _alerts.singleButtonAlertDialog(
                                field.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);

                        addableTypeCheckGroup = false;
                        break;
                    }

                } else if (field.getType().equalsIgnoreCase("phone number")) {

                    // Phone number check for options group item validation
                    String phoneNumber = getViewText(field.hashCode());
                    if (field.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(phoneNumber)) {
                        // Phone Number required
                        addableTypeCheckGroup = false;
                        break;
                    }

                } else if (field.getType().equalsIgnoreCase("long text")) {
                    // Long Text check for Options Group Item Validation
                    CheckBox checkBox = this.findViewById(field.hashCode() + 1000);
                    if (field.getTermAcceptMandatory()) {
                        if (checkBox.isChecked()) {
                            if (field.getTermSendEmail()) {
                                String emailValue = getViewText(field.hashCode());
                                if (!emailValue.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                    showAlert("Invalid " + field.getLabel(), false);
                                    addableTypeCheckGroup = false;
                                    break;
                                }
                            }
                        } else {
                            showAlert("Please accept " + field.getLabel(), false);
                            addableTypeCheckGroup = false;
                            break;
                        }
                    } else {
                        if (field.getTermSendEmail()) {
                            String emailValue = getViewText(field.hashCode());
                            if (!emailValue.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                showAlert("Invalid " + field.getLabel(), false);
                                addableTypeCheckGroup = false;
                                break;
                            }
                        }
                    }
                } else {
                    // Text, number and other input checks for addable group item
                    String fieldValue = getViewText(field.hashCode());
                    // Fields flagged as sequence are skipped entirely.
                    if (field == null || (field.getSequence() != null && field.getSequence())) {
                        continue;
                    }

                    if (TextUtils.isEmpty(fieldValue) && field.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(field.getLabel() + " is required", false);
                        addableTypeCheckGroup = false;
                        break;
                    }

                    // The minimum length applies only to required, non-empty values, and 0 means
                    // no minimum. For example, a minimum of 3 rejects "ab".
                    if (field.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(fieldValue)) {
                        int fieldMinLength = field.getFieldMinLength();
                        if (fieldMinLength != 0 && fieldValue.length() < fieldMinLength) {
                            String message = String.format("%s must has minimum length of %s",
                                    field.getLabel(), Integer.valueOf(fieldMinLength));
                            _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                            addableTypeCheckGroup = false;
                            break;
                        }
                    }

                    // Content rule check for text fields
                    if (!TextUtils.isEmpty(fieldValue) && !TextUtils.isEmpty(field.getFieldContains())
                            && field.getType().equalsIgnoreCase("text")) {
                        String message = "";
                        // Rule names are compared in lower case and must match these strings
                        // exactly, spelling included. Unknown rules pass.
                        switch (field.getFieldContains().toLowerCase()) {
                            case "only alphabates":
                                // This allows an optional leading letter, then an optional hyphen,
                                // apostrophe or space, then letters and spaces.
                                if (!fieldValue.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                    message = field.getLabel() + " must have only alphabets.";
                                }
                                break;
                            case "url":
                                if (!fieldValue.matches("[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                    message = field.getLabel() + " must have valid URL.";
                                }
                                break;
                            case "email":
                                if (!fieldValue.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                    message = field.getLabel() + " must have valid email format.";
                                }
                                break;
                            case "only alphanumeric":
                                if (!fieldValue.matches("^[a-zA-Z0-9]+$")) {
                                    message = field.getLabel() + " must have only alphanumeric value.";
                                }
                                break;
                            default:
                                break;
                        }
                        if (!TextUtils.isEmpty(message)) {
                            _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                            addableTypeCheckGroup = false;
                            break;
                        }
                    }

                    // Comparison rule check for number fields
                    if (!TextUtils.isEmpty(fieldValue) && !TextUtils.isEmpty(field.getFieldContains())
                            && field.getType().equalsIgnoreCase("number")) {
                        // Integer.parseInt throws on text that is not an integer or is outside the
                        // int range, and nothing here catches it.
                        int numberValue = TextUtils.isEmpty(fieldValue) ? 0 : Integer.parseInt(fieldValue);
                        // An empty comparison value counts as 0. The comparisons are strict:
                        // "greater than 5" rejects 5.
                        int containsValue = TextUtils.isEmpty(field.getContainsValue()) ? 0
                                : Integer.parseInt(field.getContainsValue());
                        String message = "";
                        switch (field.getFieldContains().toLowerCase()) {
                            case "greater than":
                                if (numberValue <= containsValue) {
                                    message = field.getLabel() + " must be greater than " + containsValue;
                                }
                                break;
                            case "less than":
                                if (numberValue >= containsValue) {
                                    message = field.getLabel() + " must be less than " + containsValue;
                                }
                                break;
                            case "equal to":
                                if (numberValue != containsValue) {
                                    message = field.getLabel() + " must be equal to " + containsValue;
                                }
                                break;
                            default:
                                break;
                        }
                        if (!TextUtils.isEmpty(message)) {
                            _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                            addableTypeCheckGroup = false;
                            break;
                        }
                    }

                    // Only number fields go on to the previous-value difference check.
                    if (!field.getType().equalsIgnoreCase("NUMBER")) {
                        continue;
                    }

                    // Allowed difference check against the previous value view of a number field
                    int previousValueId = field.hashCode() + 4001;
                    MetaDataDTO differenceField = (MetaDataDTO) this.layout.findViewById(previousValueId).getTag();
                    if (differenceField == null) {
                        continue;
                    }
                    int maxDifference = TextUtils.isEmpty(differenceField.getMaxDifference()) ? 0
                            : Integer.parseInt(differenceField.getMaxDifference());
                    int minDifference = TextUtils.isEmpty(differenceField.getMinDifference()) ? 0
                            : Integer.parseInt(differenceField.getMinDifference());
                    // The range check runs only when both the minimum and the maximum difference
                    // are non-zero, and an empty value counts as 0. For example, previous 100 with
                    // min 10 and max 20 accepts 90 to 120 inclusive, and anything else shows "must
                    // be in between 90-120".
                    if (maxDifference == 0 || minDifference == 0) {
                        continue;
                    }
                    String previousText = ((PlayTextView) this.layout.findViewById(previousValueId)).getText().toString();
                    if (TextUtils.isEmpty(previousText) || TextUtils.isEmpty(fieldValue)) {
                        continue;
                    }
                    int previousValue = Integer.parseInt(previousText);
                    int currentValue = Integer.parseInt(fieldValue);
                    int lowerLimit = previousValue - minDifference;
                    if (lowerLimit <= currentValue && currentValue <= previousValue + maxDifference) {
                        continue;
                    }
                    _alerts.singleButtonAlertDialog(differenceField.getLabel() + " must be in between " + lowerLimit
                            + "-" + (previousValue + maxDifference), getString(R.string.ok), null, 0);
                    addableTypeCheckGroup = false;
                    break;
                }
            }

        }
        return addableTypeCheckGroup;
    }

    /**
     * Builds the metadata for one group row. Each addable item is deep-copied by a JSON round
     * trip, so the new row never shares DTO objects with the template list. The copy is appended
     * to the field's addable list only when AddDataGroupItem is true. An empty list returns the
     * group's own metadata object itself, not a copy.
     */
    private GroupMetadata getMetaDataGroupItemsList(ArrayList<MetaDataDTO> addableMetaDataList, MetaDataDTO groupListField, Boolean AddDataGroupItem) {

        GroupMetadata groupMetadataObject = new GroupMetadata();

        if (addableMetaDataList.size() > 0) {

            // Copy each addable item through JSON
            for (int i = 0; i < addableMetaDataList.size(); i++) {
                Gson gson = new Gson();

                // A freshly created Gson always passes the instanceof test, so both conversions
                // always go through the instrumentation wrapper.
                String addAbleObjectJson = (!(gson instanceof Gson) ? gson.toJson(addableMetaDataList.get(i)) : GsonInstrumentation.toJson(gson, addableMetaDataList.get(i)));

                MetaDataDTO addAbleObject = (!(gson instanceof Gson) ? gson.fromJson(addAbleObjectJson, MetaDataDTO.class) : GsonInstrumentation.fromJson(gson, addAbleObjectJson, MetaDataDTO.class));

                groupMetadataObject.getMetaData().add(addAbleObject);
            }
            if (AddDataGroupItem) {
                groupListField.addAbleMetaDataList.add(groupMetadataObject);
            }
        } else {
            groupMetadataObject = groupListField.getGroupMetadata();
        }

        return groupMetadataObject;
    }

    /**
     * Adds a row with an "Action" label and an ADD or DELETE button to group_row and returns the
     * button; the caller attaches the click handler.
     */
    private Button createAddButtonForAddAbleGroup(LinearLayout group_row, boolean addButton) {
        // Created a outer layout
        LinearLayout outer_Layout = new LinearLayout(_activity);

        // Set Layout orientation vertical for inner items
        outer_Layout.setOrientation(LinearLayout.VERTICAL);


        // Created the inner linear layout inner Layout holds the label and the button
        LinearLayout inner_layout = new LinearLayout(_activity);

        // Set the Inner layout child orientation to horizontal
        inner_layout.setOrientation(LinearLayout.HORIZONTAL);

        // Set the layout parameters for the inner layout
        LinearLayout.LayoutParams innerLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        inner_layout.setLayoutParams(innerLayoutParams);


        // Sets the weight sum of the layout
        inner_layout.setWeightSum(1);


        // A zero width with weights 0.4 and 0.6 against a weight sum of 1 splits the row 40/60.
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 0.4f);


        PlayTextView action_textView = createTextView("Action");
        action_textView.setTextColor(getResources().getColor(R.color.black));
        action_textView.setLayoutParams(labelParams);
        inner_layout.addView(action_textView);

        LinearLayout.LayoutParams itemParams2 = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.60f);
        // Margins are in pixels, not dp.
        itemParams2.setMargins(130, 0, 200, 50);

        Button add_button;

        if (addButton) {
            add_button = createButton("ADD");
        } else {
            add_button = createButton("DELETE");
        }
        add_button.setLayoutParams(itemParams2);

        inner_layout.addView(add_button);

        group_row.addView(inner_layout);

        return add_button;
    }

    /**
     * Builds a terms block. It has a grey header with the title and, when collapsible, an arrow.
     * The body is either linkified text or HTML in a 300 px scroll area. An accept checkbox and an
     * email box are optional. The block goes into rowItemLayout, or into the main layout when that
     * is null.
     */
    private void createLongText(MetaDataDTO field, String accept_mandatory, LinearLayout rowItemLayout) {


        // This starts as a detached ImageView, so the click listeners set below always have a
        // target. When the term is not collapsible, that listener sits on a view that is never
        // shown.
        ImageView arrowCollapse = new ImageView(_activity);

        LinearLayout subBody = new LinearLayout(_activity);
        subBody.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams subBodyParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        subBodyParams.setMargins(0, 10, 0, 5);
        subBody.setLayoutParams(subBodyParams);

        // Set the weight sum of the layout to 1 including the item headers
        subBody.setWeightSum(1);


        PlayTextView title = createTextView(field.getLabel());

        RelativeLayout headerLayout = new RelativeLayout(_activity);
        RelativeLayout.LayoutParams headerLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        headerLayoutParams.setMargins(0, 10, 0, 5);
        headerLayout.setLayoutParams(headerLayoutParams);
        headerLayout.setBackgroundColor(getResources().getColor(R.color.greylight));

        // The title is drawn black only when acceptance is marked "Y".
        if (accept_mandatory.equalsIgnoreCase("Y")) {
            title.setTextColor(getResources().getColor(R.color.black));
        }
        title.setLayoutParams(headerLayoutParams);
        headerLayout.addView(title);


        if (field.getTermCollapsible()) {

            arrowCollapse = new ImageView(_activity);
            arrowCollapse.setImageDrawable(getResources().getDrawable(R.drawable.down));
            RelativeLayout.LayoutParams down_Params_1 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            down_Params_1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            arrowCollapse.setLayoutParams(down_Params_1);
            headerLayout.addView(arrowCollapse);

        }
        subBody.addView(headerLayout);


        if (field.getUrl()) {
            PlayTextView playTextView = createTextView(field.getLongTextValue());
            Linkify.addLinks(playTextView, Linkify.WEB_URLS);
            subBody.addView(playTextView);

            // Collapsible terms start hidden; the arrow toggles them.
            if (field.getTermCollapsible()) {
                playTextView.setVisibility(View.GONE);
            }

            arrowCollapse.setOnClickListener(view -> {
                if (playTextView.getVisibility() == View.VISIBLE) {
                    playTextView.setVisibility(View.GONE);
                } else {
                    playTextView.setVisibility(View.VISIBLE);
                }
            });

        } else {
            NestedScrollView nestedLayout = new NestedScrollView(_activity);
            ViewGroup.LayoutParams layoutParamsNestedScroll = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 300);
            nestedLayout.setLayoutParams(layoutParamsNestedScroll);

            LinearLayout nestedScrollLayout = new LinearLayout(_activity);
            LinearLayout.LayoutParams nestedScrollingParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            nestedScrollingParams.setMargins(0, 10, 0, 5);
            nestedScrollLayout.setLayoutParams(subBodyParams);

            WebView nestedScrollWeb = new WebView(_activity);

            ViewGroup.LayoutParams nestedScrollWeb_Params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nestedScrollWeb.setLayoutParams(nestedScrollWeb_Params);
            nestedScrollWeb.loadDataWithBaseURL(null, field.getLongTextValue(), "text/html", "utf-8", null);
            nestedScrollLayout.addView(nestedScrollWeb);
            nestedLayout.addView(nestedScrollLayout);

            subBody.addView(nestedLayout);

            if (field.getTermCollapsible()) {
                nestedLayout.setVisibility(View.GONE);
            }

            arrowCollapse.setOnClickListener(view -> {
                if (nestedLayout.getVisibility() == View.VISIBLE) {
                    nestedLayout.setVisibility(View.GONE);
                } else {
                    nestedLayout.setVisibility(View.VISIBLE);
                }
            });

        }

        if (field.getTermAcceptMandatory()) {
            CheckBox acceptCheckBox = new CheckBox(_activity);
            // This id must stay hashCode + 1000 to match the lookup in the group validation.
            acceptCheckBox.setId(field.hashCode() + 1000);
            LinearLayout.LayoutParams checkBoxLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            checkBoxLayoutParams.setMargins(5, 5, 5, 5);
            acceptCheckBox.setLayoutParams(checkBoxLayoutParams);

            acceptCheckBox.setText("I accept " + field.getLabel().toLowerCase());
            subBody.addView(acceptCheckBox);

        }

        if (field.getTermSendEmail()) {
            PlayTextView playTextView = createTextView("Email");
            playTextView.setTextColor(getResources().getColor(R.color.black));
            subBody.addView(playTextView);

            LinearLayout inner_layout = new LinearLayout(_activity);
            // Set the orientation to horizontal
            inner_layout.setOrientation(LinearLayout.HORIZONTAL);

            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParams.setMargins(0, 10, 0, 5);
            inner_layout.setLayoutParams(subBodyParams);

            // Set the weight sum of the layout to 1 including the item headers
            inner_layout.setWeightSum(1);

            PlayEditText email = new PlayEditText(_activity);
            // The email box takes the field's own hashCode, so getViewText(field.hashCode()) reads
            // it. Without the email box, that id goes to the whole block instead, so it is always
            // assigned exactly once.
            email.setId(field.hashCode());

            LinearLayout.LayoutParams itemParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParams1.gravity = Gravity.CENTER_VERTICAL;
            email.setLayoutParams(itemParams1);

            inner_layout.addView(email);

            subBody.addView(inner_layout);
        } else {
            subBody.setId(field.hashCode());

        }


        // A null row means the block belongs to the top-level form.
        if (rowItemLayout == null) {
            layout.addView(subBody);
        } else {
            rowItemLayout.addView(subBody);
        }

    }


}
