package com.telnovia.v2.wirelessforms.view;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import com.telnovia.v2.R;
import com.telnovia.v2.barcode.PictureCodeActivity;
import com.telnovia.v2.cameracapture.SignatureCapture;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.MultiSelectableDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.pod.view.CameraCaptureActivity;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.dialogs.SearchableDialog;
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Builds form rows at runtime from MetaDataDTO field descriptions, and receives picker and
 * searchable-dropdown callbacks for those rows.
 */
public class YLogFormsActivity extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener
        , ISearchSpinner{
    LinearLayout layout;
    private Activity _activity;
    private IWirelessPresenter presenter;
    Alerts _alerts;
    private MetaDataDTO localMetaDataDto;
    private String formId;
    private AppPreferences prefs;
    private boolean isForEdit;

    /**
     * Time row: a 0.4-weight label and a 0.6-weight value area, inside a row whose weightSum is 1.
     */
    private void createTimeField(MetaDataDTO metaDataDto, String boldText, LinearLayout linearLayout9) {
        PlayTextView customLabelTextView;
        LinearLayout linearLayout1 = new LinearLayout(_activity);

        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(linearLayoutParams);
        linearLayout1.setWeightSum(1f);

        customLabelTextView = createTextView(metaDataDto.getLabel());

        // A "Y" flag only changes the label colour to black; the text style is left as it is.
        if (boldText.equalsIgnoreCase("Y")) {
            customLabelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams linearLayoutEditTextParam1 = new LinearLayout.LayoutParams(
                0,

                ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        linearLayoutEditTextParam1.gravity = Gravity.CENTER_VERTICAL;
        customLabelTextView.setLayoutParams(linearLayoutEditTextParam1);

        linearLayout1.addView(customLabelTextView);
        LinearLayout linearLayout2 = new LinearLayout(_activity);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));


        final PlayEditText customTextView = new PlayEditText(_activity);
        // The field's hashCode is the view id, so the field and its view can be matched later by
        // id.
        customTextView.setId(metaDataDto.hashCode());
        customTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        customTextView.setSingleLine(true);
        customTextView.setTextSize(15);
        // The text box is disabled, so its text changes only through the picker.
        customTextView.setEnabled(false);
        // The inner layout has no weightSum, so 0.5 and 0.1 split the value area in a 5:1 ratio
        // between text and icon.
        customTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
        linearLayout2.addView(customTextView);
        final ImageView customImageView = new ImageView(_activity);
        LinearLayout.LayoutParams linearLayoutListParam = new LinearLayout.LayoutParams(
                0,

                ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
        linearLayoutListParam.gravity = Gravity.CENTER_VERTICAL;
        customImageView.setLayoutParams(linearLayoutListParam);
        customImageView.setImageDrawable(getResources().getDrawable(R.drawable.event_time));
        // In edit mode the picker is attached only to fields marked editable "Y"; in create mode
        // it is always attached.
        if (isForEdit) {
            if (metaDataDto.getIsEditable().equalsIgnoreCase("Y")) {
                clickOnTimeImage(customImageView,customTextView,metaDataDto);
            }
        } else {
            clickOnTimeImage(customImageView,customTextView,metaDataDto);
        }
        // "current time" fills in the time now and never adds the icon, so the listener set above
        // has no visible target.
        if (metaDataDto.getFieldContains().equalsIgnoreCase("current time")) {
            customTextView.setText(CommonUtils.utilDateInFormat(new Date(), CommonUtils.getProfileTimeFormat(prefs)));
        } else {
            // A field with a calculation formula also gets no picker icon.
            if (TextUtils.isEmpty(metaDataDto.getCalculationFormula())) {
                linearLayout2.addView(customImageView);
            }
        }
        linearLayout1.addView(linearLayout2);
        // A null container places the row in the top-level form layout; otherwise it is nested in
        // the given container.
        if (linearLayout9 == null) {
            layout.addView(linearLayout1);
        } else {
            linearLayout9.addView(linearLayout1);
        }
    }

    private void clickOnTimeImage(ImageView imageView,PlayEditText editText,MetaDataDTO metaDataDto) {
        // The picker is 24-hour unless the preference is exactly "12 Hours" (any case); a missing
        // or empty preference gives 24-hour.
        String time = prefs.getStringValue("TIME_FORMAT","");
        boolean finalIs24Hour = true;
        if(time.equalsIgnoreCase("12 Hours")){
            finalIs24Hour = false;
        }
        // The lambda needs an effectively final copy because finalIs24Hour is reassigned above.
        boolean finalIs24Hour1 = finalIs24Hour;
        imageView.setOnClickListener(v -> showTimePicker(editText, metaDataDto, finalIs24Hour1));
    }

    private void clickOnCalenderImage(ImageView imageView,PlayEditText text,boolean fromDate,String containsText,MetaDataDTO metaDataDto) {
        imageView.setOnClickListener(v -> showDatePicker(text, fromDate, containsText, metaDataDto));
    }

    private void createDateField(MetaDataDTO metaDataDto, boolean fromOnlyDate, String s, LinearLayout linearLayout9) {
        LinearLayout linearLayout1 = new LinearLayout(_activity);
        linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout1.setOrientation(linearLayout1.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(linearLayoutParams);
        linearLayout1.setWeightSum(1f);
        PlayTextView customLabelTextView;
        if (linearLayout9 == null) {
            customLabelTextView = createTextView(metaDataDto.getLabel());
        } else {
            customLabelTextView = createTextView(metaDataDto.getLabel());
        }
        if (s.equalsIgnoreCase("Y")) {
            customLabelTextView.setTextColor(getResources().getColor(R.color.black));
        }

        LinearLayout.LayoutParams linearLayoutEditTextParam1 = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        linearLayoutEditTextParam1.gravity = Gravity.CENTER_VERTICAL;
        customLabelTextView.setLayoutParams(linearLayoutEditTextParam1);

        linearLayout1.addView(customLabelTextView);
        LinearLayout linearLayout2 = new LinearLayout(_activity);
        linearLayout2.setOrientation(linearLayout2.HORIZONTAL);

        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));


        final PlayEditText customTextView = new PlayEditText(_activity);
        customTextView.setId(metaDataDto.hashCode());
        customTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        customTextView.setSingleLine(true);
        customTextView.setTextSize(15);
        customTextView.setEnabled(false);
        String containsText = metaDataDto.getFieldContains();
        SimpleDateFormat simpleDateFormat;
        // Today's date is filled in only when creating and only when the field has a non-empty
        // "contains" text; in edit mode the box starts empty.
        if (!isForEdit) {
            if (fromOnlyDate) {
                // Date-only fields use the DATE_FORMAT preference, or dd/MM/yyyy if it is unset.
                String dateFormat = prefs.getStringValue("DATE_FORMAT","dd/MM/yyyy");
                if (!TextUtils.isEmpty(containsText)) {
                    // Locale.US keeps digits and month names the same whatever the device language
                    // is.
                    simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
                    customTextView.setText(simpleDateFormat.format(new Date()));
                }
            } else {
                // Fields that are not date-only use the profile's combined date-time format.
                String dateTimeFormat = CommonUtils.getProfileDateTimeFormat(prefs);
                if (!TextUtils.isEmpty(containsText)) {
                    simpleDateFormat = new SimpleDateFormat(dateTimeFormat, Locale.US);
                    customTextView.setText(simpleDateFormat.format(new Date()));
                }
            }
        }
        customTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
        linearLayout2.addView(customTextView);
        final ImageView customImageView = new ImageView(_activity);
        LinearLayout.LayoutParams linearLayoutListParam = new LinearLayout.LayoutParams(
                0,

                ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
        linearLayoutListParam.gravity = Gravity.CENTER_VERTICAL;
        customImageView.setLayoutParams(linearLayoutListParam);
        customImageView.setImageDrawable(getResources().getDrawable(R.drawable.event_cal));

        if (isForEdit) {
            if (metaDataDto.getIsEditable().equalsIgnoreCase("Y")) {
                clickOnCalenderImage(customImageView,customTextView,fromOnlyDate,containsText,metaDataDto);
            }
        } else {
            clickOnCalenderImage(customImageView,customTextView,fromOnlyDate,containsText,metaDataDto);
        }
        // Unlike the time row, the calendar icon is always shown, even when no listener is
        // attached.
        linearLayout2.addView(customImageView);
        linearLayout1.addView(linearLayout2);
        if (linearLayout9 == null) {
            layout.addView(linearLayout1);
        } else {
            linearLayout9.addView(linearLayout1);
        }
    }

    private void createImageUploadCaptureField(MetaDataDTO metaDataDto, String boldText, LinearLayout linearLayout9) {
        LinearLayout linearLayout1 = new LinearLayout(_activity);
        LinearLayout linearLayout2;
        linearLayout1.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(linearLayoutParams);

        linearLayout2 = new LinearLayout(_activity);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);

        linearLayout2.setWeightSum(1f);

        PlayTextView customLabelTextView;
        if (linearLayout9 == null) {
            customLabelTextView = createTextView(metaDataDto.getLabel());
        } else {
            customLabelTextView = createTextView(metaDataDto.getLabel());
        }

        if (boldText.equalsIgnoreCase("Y")) {
            customLabelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams linearLayoutEditTextParam1 = new LinearLayout.LayoutParams(
                0,

                ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        linearLayoutEditTextParam1.gravity = Gravity.CENTER_VERTICAL;
        customLabelTextView.setLayoutParams(linearLayoutEditTextParam1);

        linearLayout2.addView(customLabelTextView);

        LinearLayout linearLayoutInner11 = new LinearLayout(_activity);
        linearLayoutInner11.setOrientation(LinearLayout.HORIZONTAL);

        linearLayoutInner11.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));

        // REQ_CODE is both the activity request code and the id of the thumbnail image view. The
        // text view id is 300 above it. For example, if getStartActivityCode returns 1000, then
        // REQ_CODE is 1212 and the text id is 1512.
        int REQ_CODE = metaDataDto.getStartActivityCode(metaDataDto.hashCode()) + 212;
        int setThumbnailImageId = REQ_CODE + 300;
        final ImageView customImageView1 = new ImageView(_activity);
        customImageView1.setImageDrawable(getResources().getDrawable(R.drawable.camera));

        customImageView1.setOnClickListener(view -> {
            Intent intent = new Intent(_activity, CameraCaptureActivity.class);
            intent.putExtra("setOnItemId", REQ_CODE);
            intent.putExtra("isForWirelessForm", true);
            intent.putExtra("setThumbnailImageId", setThumbnailImageId);
            // The capture screen gets both ids so that its result can refer to this field's views.
            startActivityForResult(intent, REQ_CODE);
        });

        linearLayoutInner11.addView(customImageView1);
        TextView textView456 = createTextView(" / ");
        linearLayoutInner11.addView(textView456);
        final ImageView uploadImageView1 = new ImageView(_activity);
        uploadImageView1.setImageDrawable(getResources().getDrawable(R.drawable.file_upload));
        uploadImageView1.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Picking from the gallery uses the same request code as the camera, so a result from
            // either source belongs to this field.
            startActivityForResult(intent, REQ_CODE);
        });
        linearLayoutInner11.addView(uploadImageView1);
        // View-only fields get no camera or upload buttons; a hidden image placeholder takes their
        // place in the row.
        if (metaDataDto.getViewOnlyField()) {
            final ImageView customImageView = new ImageView(_activity);
            customImageView.setId(REQ_CODE);
            customImageView.setLayoutParams(new LinearLayout.LayoutParams(80, 80));
            customImageView.setVisibility(View.VISIBLE);


            LinearLayout linearLayoutInner112 = new LinearLayout(_activity);
            linearLayoutInner112.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutInner112.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));
            customImageView.setVisibility(View.GONE);
            linearLayoutInner112.addView(customImageView);
            linearLayout2.addView(linearLayoutInner112);
        } else {
            linearLayout2.addView(linearLayoutInner11);
        }
        linearLayout1.addView(linearLayout2);
        // linearLayout2 is reused for a second line under the label, holding the hidden thumbnail
        // and its hidden text.
        linearLayout2 = new LinearLayout(_activity);
        linearLayout2.setPadding(5, 5, 5, 5);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final ImageView customImageView = new ImageView(_activity);
        customImageView.setId(REQ_CODE);
        customImageView.setLayoutParams(new LinearLayout.LayoutParams(80, 80));
        customImageView.setVisibility(View.GONE);
        linearLayout2.addView(customImageView);

        PlayTextView customTextView = this.createTextView(" ");
        customTextView.setId(setThumbnailImageId);
        LinearLayout.LayoutParams linearLayoutEditTextParam2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutEditTextParam2.gravity = Gravity.CENTER_VERTICAL;
        linearLayoutEditTextParam2.setMargins(10, 0, 0, 0);
        customTextView.setLayoutParams(linearLayoutEditTextParam2);
        customTextView.setVisibility(View.GONE);
        linearLayout2.addView(customTextView);
        linearLayout1.addView(linearLayout2);
        if (linearLayout9 == null) {
            layout.addView(linearLayout1);
        } else {
            linearLayout9.addView(linearLayout1);
        }
    }

    private void createSignField(MetaDataDTO metaDataDto, String boldText, LinearLayout linearLayout9) {
        PlayTextView customLabelTextView;
        LinearLayout linearLayout1 = new LinearLayout(_activity);
        linearLayout1.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(linearLayoutParams);
        if (linearLayout9 == null) {
            customLabelTextView = createTextView(metaDataDto.getLabel());
        } else {
            customLabelTextView = createTextView(metaDataDto.getLabel());
        }
        if (boldText.equalsIgnoreCase("Y")) {
            customLabelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams linearLayoutEditTextParam1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,

                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutEditTextParam1.gravity = Gravity.CENTER_VERTICAL;
        customLabelTextView.setLayoutParams(linearLayoutEditTextParam1);
        linearLayout1.addView(customLabelTextView);

        // Same id scheme as the image field: REQ_CODE for the signature box and the request,
        // REQ_CODE + 300 for the hidden text view.
        int REQ_CODE = metaDataDto.getStartActivityCode(metaDataDto.hashCode()) + 212;
        int setThumbnailImageId = REQ_CODE + 300;

        final ImageView customImageView = new ImageView(_activity);
        customImageView.setId(REQ_CODE);
        // The signature box fills the width and is 200 px tall.
        LinearLayout.LayoutParams linearLayoutParam2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,

                200);
        customImageView.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.edt_txt_shape,null));

        customImageView.setLayoutParams(linearLayoutParam2);

        // In edit mode the signature can be recaptured only for fields marked editable "Y".
        if (isForEdit) {
            if (metaDataDto.getIsEditable().equalsIgnoreCase("Y")) {
                customImageView.setOnClickListener(view -> {
                    Intent intent = new Intent(_activity, SignatureCapture.class);
                    intent.putExtra("reqCode", REQ_CODE);
                    intent.putExtra("setThumbnailImageId", setThumbnailImageId);
                    startActivityForResult(intent, REQ_CODE);
                });
            }
        } else {
            customImageView.setOnClickListener(view -> {
                Intent intent = new Intent(_activity, SignatureCapture.class);
                intent.putExtra("reqCode", REQ_CODE);
                intent.putExtra("setThumbnailImageId", setThumbnailImageId);
                startActivityForResult(intent, REQ_CODE);
            });
        }

        PlayTextView customTextView = new PlayTextView(_activity);
        customTextView.setId(setThumbnailImageId);
        customTextView.setVisibility(View.GONE);

        linearLayout1.addView(customImageView);
        linearLayout1.addView(customTextView);
        if (linearLayout9 == null) {
            layout.addView(linearLayout1);
        } else {
            linearLayout9.addView(linearLayout1);
        }
    }

    private void createDropDown(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> pickListItems, String boldText, LinearLayout linearLayout9) {
        // A "please select" placeholder is put at index 0, so real items start at position 1. For
        // example, three picklist values become four entries, numbered 1 to 3 after the
        // placeholder.
        List<WirelessValuesDTO> tempItems = new ArrayList<>();
        WirelessValuesDTO wirelessValuesDTO = new WirelessValuesDTO();
        wirelessValuesDTO.setValue(getString(R.string.please_select));
        tempItems.add(wirelessValuesDTO);
        tempItems.addAll(pickListItems);

        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setWeightSum(1f);

        PlayTextView customLabelTextView = createTextView(metaDataDTO.getLabel());
        if (boldText.equalsIgnoreCase("Y")) {
            customLabelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams linearLayoutEditTextParam1 = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        linearLayoutEditTextParam1.gravity = Gravity.CENTER_VERTICAL;
        customLabelTextView.setLayoutParams(linearLayoutEditTextParam1);
        linearLayout.addView(customLabelTextView);

        PlayTextView customTextView = new PlayTextView(_activity);
        customTextView.setTextColor(getResources().getColor(R.color.black));
        // Hidden view that keeps the id of the selected item
        PlayTextView customTextView1 = new PlayTextView(_activity);

        int id = metaDataDTO.hashCode();
        customTextView.setId(id);
        // The hidden view holding the selected item's id must have id + 4000; onItemSearched
        // writes to the same offset.
        customTextView1.setId(id + 4000);
        customTextView1.setVisibility(View.GONE);
        // The default value is shown only when the flag is "Y"; otherwise the placeholder text is
        // shown.
        if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            customTextView.setText(metaDataDTO.getDefaultValue());
        } else {
            customTextView.setText(getString(R.string.please_select));
        }
        customTextView.setBackgroundResource(R.drawable.spinner_shape);
        if (metaDataDTO.getScannerAvailable()) {
            // With a scanner, the row splits into label 0.4, value 0.4 and barcode icon 0.2;
            // without one, the value takes 0.6.
            LinearLayout.LayoutParams linearLayoutParamsTV = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);

            ImageView imageView = new ImageView(_activity);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f));
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.barcode));
            imageView.setColorFilter(ContextCompat.getColor(_activity, R.color.black), PorterDuff.Mode.MULTIPLY);

            imageView.setOnClickListener(v -> {
                // Without camera permission this tap only requests it, and the scanner does not
                // open until the user taps again.
                if (CommonUtils.checkForPermission(_activity, Manifest.permission.CAMERA)) {

                    Intent intent = new Intent(YLogFormsActivity.this, PictureCodeActivity.class);
                    intent.putExtra("ID", id);
                    // The cast needs pickListItems to be an ArrayList, or it throws. The scanner
                    // gets the list without the placeholder.
                    intent.putExtra("values", (ArrayList<WirelessValuesDTO>) pickListItems);
                    intent.putExtra("type", "DROPDOWN");
                    // Fixed request code 67 is shared by all scanner fields. localMetaDataDto
                    // keeps only the field scanned last.
                    localMetaDataDto = metaDataDTO;
                    startActivityForResult(intent, 67);
                } else {
                    CommonUtils.requestForPermission(_activity, new String[]{Manifest.permission.CAMERA}, 0);
                }
            });

            linearLayoutParamsTV.setMargins(0, 5, 0, 5);
            customTextView.setLayoutParams(linearLayoutParamsTV);
            customTextView.setPadding(10, 15, 10, 15);
            linearLayout.addView(customTextView);
            linearLayout.addView(imageView);
        } else {
            LinearLayout.LayoutParams linearLayoutParamsTV = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
            linearLayoutParamsTV.setMargins(0, 5, 0, 5);
            customTextView.setLayoutParams(linearLayoutParamsTV);
            customTextView.setPadding(10, 15, 10, 15);
            linearLayout.addView(customTextView);
        }

        SearchableDialog dialog = new SearchableDialog();
        dialog.setInterface(this, metaDataDTO, id);
        // The dialog is stored on the view as a tag so that it can be retrieved from the view
        // later.
        customTextView.setTag(dialog);
        if (isForEdit) {
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                // The hidden id view's current text is passed so that the dialog can mark the
                // current selection.
                customTextView.setOnClickListener(view -> openDialog(dialog, tempItems, customTextView1.getText().toString()));
            }
        } else {
            customTextView.setOnClickListener(view -> openDialog(dialog, tempItems, customTextView1.getText().toString()));
        }
        linearLayout.addView(customTextView1);
        if (linearLayout9 == null) {
            layout.addView(linearLayout);
        } else {
            linearLayout9.addView(linearLayout);
        }
    }

    private void openDialog(SearchableDialog dialog, List<WirelessValuesDTO> tempItems, String value) {
        try {
            Bundle bundle = new Bundle();
            // This cast always holds because tempItems is always built as an ArrayList in
            // createDropDown.
            bundle.putSerializable("items", (ArrayList<WirelessValuesDTO>) tempItems);
            bundle.putString("selectedItem", value);
            dialog.setArguments(bundle);
            dialog.show(_activity.getFragmentManager(), "TAG");
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onItemSearched(String item, int isPlaceFilledIn, MetaDataDTO metaDataDTO, int id, String selectedId, MultiSelectableDTO wirelessValuesDTO) {
        // The shown text and the hidden id are updated even when offline; only the server lookups
        // below are skipped.
        setViewText(id, item);
        setViewText(id + 4000, selectedId);
        if (CommonUtils.isOnline(_activity)) {
            // A dependent parent with an API action and a dependent attribute loads dependent data
            // and also the last record.
            if (metaDataDTO.getDependableParent() && metaDataDTO.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(metaDataDTO.getDependableAttrib())) {
                //dependant API
                presenter.getDependableData(wirelessValuesDTO.getId(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);
                setData(item, isPlaceFilledIn, metaDataDTO.getFieldName());
            } else if (metaDataDTO.getDependableParent() && (!metaDataDTO.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(metaDataDTO.getActionValue()))) {
                presenter.getDependableData(wirelessValuesDTO.getId(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);
            } else if (metaDataDTO.getActionType().equalsIgnoreCase("API")) {
                setData(item, isPlaceFilledIn, metaDataDTO.getFieldName());
            }
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, Activity.RESULT_CANCELED);
        }
    }

    private void setData(String item, int position, String fieldName) {
        // Position 0 is the "please select" placeholder, so no record is looked up for it.
        if (position != 0) {
            try {
                presenter.getLastRecord(fieldName, item, formId);
            } catch (Exception e) {
                // A failed lookup is only logged, and the selection stays as set.
                e.printStackTrace();
            }
        }
    }

}
