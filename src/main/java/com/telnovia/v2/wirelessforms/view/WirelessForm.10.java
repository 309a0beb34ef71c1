package com.telnovia.v2.wirelessforms.view;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telnovia.v2.R;
import com.telnovia.v2.barcode.PictureCodeActivity;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds form rows at runtime from MetaDataDTO headers. A field's main view id is its header's
 * hashCode, and related views sit at fixed offsets from it: +4001 hidden value view, +7000 hidden
 * autocomplete, +8000+k check boxes and +9000+k radio buttons. Any code that finds these views
 * must use the same offsets.
 */
public class WirelessForm extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {
    private Activity _activity;
    LinearLayout layout;

    private IWirelessPresenter presenter;
    private Timer _timer;
    private boolean isForEdit;
    private String formId;

    private Boolean isPreFill = false;

    private LinkedHashMap<String, MetaDataDTO> headers;

    /**
     * Fills the form from the "results" object of a last-record reply. Any JSON, cast or number
     * error stops the fill at that point and leaves the views already set as they are.
     */
    @Override
    public void lastRecordCallback(JSONObject jsonObject) {

        if (jsonObject != null) {
            try {
                isPreFill = true;
                JSONObject jsonObject1 = jsonObject.getJSONObject("results");
                Map<String, String> typeMap = CommonUtils.toMap(jsonObject1);
                for (Map.Entry<String, String> entry : typeMap.entrySet()) {
                    for (Map.Entry<String, MetaDataDTO> headerEntry : headers.entrySet()) {
                        String key = headerEntry.getKey();
                        MetaDataDTO header = headerEntry.getValue();
                        if (entry.getKey().equalsIgnoreCase("groupData")) {
                            JSONArray groupArray = (JSONArray) jsonObject1.getJSONArray("groupData");
                            for (int j = 0; j < groupArray.length(); j++) {
                                for (Map.Entry<String, MetaDataDTO> headerGroupEntry : headers.entrySet()) {
                                    MetaDataDTO headerGroup = headerGroupEntry.getValue();
                                    JSONObject jsonObject2 = (JSONObject) groupArray.get(j);
                                    // A group's entry is matched to its header by formMetadataId,
                                    // ignoring case. A JSON entry with no header of type "groups"
                                    // for that id is skipped.
                                    if (headerGroup.getType().equalsIgnoreCase("groups") && headerGroup.getGroupMetadata().getFormMetadataId().equalsIgnoreCase(jsonObject2.getString("formMetadataId"))) {
                                        for (int i = 0; i < headerGroupEntry.getValue().getGroupMetadata().getMetaData().size(); i++) {
                                            String type = headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getType();
                                            // This hashCode must match the id the builders gave
                                            // the field view, since they use header.hashCode() for
                                            // it.
                                            int viewId = headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).hashCode();
                                            if (type.equalsIgnoreCase("radio button")) {
                                                List<WirelessValuesDTO> radioValues = headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getValues();
                                                if (radioValues != null && !radioValues.isEmpty()) {
                                                    for (int k = 0; k < radioValues.size(); k++) {
                                                        // radio buttons of a field use ids offset by 9000 plus their index
                                                        RadioButton radioView = layout.findViewById(viewId + 9000 + k);
                                                        if (radioView != null) {
                                                            // A button is checked when its text equals the
                                                            // stored value, ignoring case. Buttons that do not
                                                            // match are left unchanged, never unchecked.
                                                            if (jsonObject2.get(headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getFieldName()).toString().equalsIgnoreCase(radioView.getText().toString())) {
                                                                radioView.setChecked(true);
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (type.equalsIgnoreCase("check box")) {
                                                List<WirelessValuesDTO> checkBoxValues = headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getValues();
                                                if (checkBoxValues != null && !checkBoxValues.isEmpty()) {
                                                    int checkBoxid = headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).hashCode();
                                                    // A check box field's stored value must be a JSON
                                                    // array. A plain value fails the cast and ends the
                                                    // whole fill.
                                                    JSONArray jsonArray = (JSONArray) jsonObject2.get(headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getFieldName());
                                                    for (int k = 0; k < checkBoxValues.size(); k++) {
                                                        // check boxes of a field use ids offset by 8000 plus their index
                                                        CheckBox checkBox = layout.findViewById(checkBoxid + 8000 + k);
                                                        if (checkBox != null) {
                                                            // A box is checked if its option value equals any
                                                            // element of the array, ignoring case. Boxes are
                                                            // never unchecked here.
                                                            for (int l = 0; l < jsonArray.length(); l++) {
                                                                if (checkBoxValues.get(k).getValue().equalsIgnoreCase(jsonArray.getString(l))) {
                                                                    checkBox.setChecked(true);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (type.equalsIgnoreCase("Image Signature") || type.equalsIgnoreCase("Image Upload")) {
                                                View imageview = layout.findViewById(viewId);
                                                Bitmap bitmap;
                                                // Image fields hold a base64 string. The view is
                                                // shown only when it decodes to a bitmap, and Glide
                                                // caching is turned off so a decoded bitmap is never
                                                // served from cache for another image.
                                                bitmap = CommonUtils.getBitmapFrom64((String) jsonObject2.get(headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getFieldName()));
                                                if (bitmap != null) {
                                                    imageview.setVisibility(View.VISIBLE);
                                                    Glide.with(_activity).load(bitmap).apply(new RequestOptions()
                                                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) imageview);
                                                }
                                            } else {
                                                JSONArray multiDropDownArray = null;
                                                String value = "";
                                                // Multi-select drop downs are read as an array.
                                                // Every other type is read as a string, so a missing
                                                // field name throws and ends the fill.
                                                if (headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getType().equalsIgnoreCase("DROP DOWN") && headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).isMultiSupportData()) {
                                                    multiDropDownArray = (JSONArray) jsonObject2.getJSONArray(headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getFieldName());
                                                } else {
                                                    value = (String) jsonObject2.getString(headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getFieldName());
                                                }
                                                View dataView0 = layout.findViewById(viewId);
                                                // This id is taken from the group's key, not from
                                                // the field, so every field in the group writes to
                                                // the same view.
                                                View showDataView = layout.findViewById(CommonUtils.getIdForView(headerGroupEntry.getKey()) + 4001);
                                                if (multiDropDownArray != null) {
                                                    // multi-select values are joined with "%#"
                                                    StringBuilder sb = new StringBuilder();
                                                    for (int k = 0; k < multiDropDownArray.length(); k++) {
                                                        if (k < multiDropDownArray.length() - 1) {
                                                            sb.append(multiDropDownArray.get(k) + "%" + "#");
                                                        } else {
                                                            sb.append(multiDropDownArray.get(k));
                                                        }
                                                    }
                                                    View splitView = layout.findViewById(CommonUtils.getIdForView(headerGroupEntry.getKey()) + 4000);
                                                    if (splitView instanceof PlayTextView) {
                                                        ((PlayTextView) splitView).setText(sb);
                                                    }
                                                    // Example: ["A","B","C"] gives "A%#B%#C" in the
                                                    // split view and "3 Selected" on screen. ["A"] shows
                                                    // "A", and an empty array shows "".
                                                    if (multiDropDownArray.length() > 1) {
                                                        value = multiDropDownArray.length() + " " + "Selected";
                                                    } else {
                                                        value = String.valueOf(sb);
                                                    }
                                                }
                                                if (dataView0 instanceof PlayTextView) {
                                                    ((PlayTextView) dataView0).setText(value);
                                                } else if (dataView0 instanceof PlayEditText) {
                                                    ((PlayEditText) dataView0).setText(value);
                                                    // The view at +4001 is cast to PlayTextView without
                                                    // a type check.
                                                    if (showDataView != null) {
                                                        ((PlayTextView) showDataView).setText(value);
                                                    }
                                                } else if (dataView0 instanceof AutoCompleteTextView) {
                                                    ((AutoCompleteTextView) dataView0).setText(value);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Non-group header keys must parse as integers because they are used
                            // as view ids. This parse runs before the field name check, so one
                            // non-numeric key aborts the whole fill through the outer catch.
                            int dataViewId = Integer.parseInt(key);
                            if (header.getFieldName().equalsIgnoreCase(entry.getKey())) {
                                setViewText(dataViewId, entry.getValue());
                                // The same value goes into both the field view and its hidden
                                // companion at +4001, which createEditText and the other builders
                                // create for every field.
                                dataViewId = dataViewId + 4001;
                                setViewText(dataViewId, entry.getValue());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns an empty list, never null, when values is null or empty.
     */
    private List<String> getStringListFromObjectList(List<WirelessValuesDTO> values) {
        List<String> list = new ArrayList<>();
        if (values != null && !values.isEmpty()) {
            for (int i = 0; i < values.size(); i++) {
                list.add(values.get(i).getValue());
            }
        }
        return list;
    }

    /**
     * Builds one label and edit-text row and adds it to groupLayout when given, otherwise to the
     * main layout.
     */
    private void createEditText(MetaDataDTO header, boolean isNumericField, String isLabelVisible, LinearLayout groupLayout) {
        boolean editTextEnabled = true;
        LinearLayout innerLayout = new LinearLayout(_activity);
        innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        innerLayout.setLayoutParams(params);
        innerLayout.setWeightSum(1.0f);
        PlayTextView label;
        if (groupLayout == null) {
            label = createTextView(header.getLabel());
        } else {
            label = createTextView(header.getLabel());
        }
        if (isLabelVisible.equalsIgnoreCase("Y")) {
            label.setTextColor(getResources().getColor(R.color.black));
        }
        label.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.4f));
        label.setGravity(Gravity.CENTER_VERTICAL);
        innerLayout.addView(label);
        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView dataValueView = new PlayTextView(_activity);
        int editTextId = header.hashCode();
        editText.setId(editTextId);
        dataValueView.setId(editTextId + 4001);
        dataValueView.setTag(header);
        dataValueView.setVisibility(View.GONE);
        // Fields are locked only when editing an existing record and the header marks them not
        // editable.
        if (isForEdit && (header.getIsEditable().equalsIgnoreCase("N") || header.getIsEditable() == "N")) {
            editText.setEnabled(!editTextEnabled);
        }
        // The default text is applied only when the default flag is "Y".
        if (header.getIsDefaultValue().equalsIgnoreCase("Y")) {
            editText.setText(header.getDefaultValue());
        }
        if (isNumericField) {
            // The keyboard allows digits and a decimal point. No sign flag is set.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        if (header.isFormulaExist()) {
            // calculated fields are read-only and refreshed every second
            editText.setEnabled(!editTextEnabled);
            Integer editTextCopy = editTextId;
            // Every formula field replaces _timer, so the field holds only the most recently
            // created timer.
            _timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, not the UI thread. The exception
                    // is caught so one failed calculation does not end the timer thread and stop
                    // all later updates.
                    try {
                        getCalculatedData(editTextCopy, header.getCalculationFormula());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            _timer.scheduleAtFixedRate(timerTask, 0, 1000);
        } else {
            // A missing or "0" max length falls back to 100 characters for text and 10 for
            // numbers. Any other value must be an integer string or parseInt throws. Formula
            // fields get no length filter.
            String maxLength = header.getFieldMaxLength();
            if (!isNumericField) {
                if (TextUtils.isEmpty(header.getFieldMaxLength()) || header.getFieldMaxLength().equalsIgnoreCase("0")) {
                    maxLength = "100";
                }
            } else {
                if (TextUtils.isEmpty(header.getFieldMaxLength()) || header.getFieldMaxLength().equalsIgnoreCase("0")) {
                    maxLength = "10";
                }
            }
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(maxLength))});
        }
        // 5 is EditorInfo.IME_ACTION_NEXT, so the keyboard action moves focus to the next field.
        editText.setImeOptions(5);
        editText.setSingleLine(editTextEnabled);
        editText.setTextSize(15);
        // With a scanner the row splits 0.4 label, 0.4 field and 0.2 icon. Without one it is 0.4
        // label and 0.6 field.
        if (header.getScannerAvailable()) {
            LinearLayout.LayoutParams paramsTV = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
            ImageView imageView = new ImageView(_activity);
            LinearLayout.LayoutParams paramsIV = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
            imageView.setLayoutParams(paramsIV);
            Drawable drawable = getResources().getDrawable(R.drawable.barcode);
            imageView.setImageDrawable(drawable);
            imageView.setColorFilter(ContextCompat.getColor(_activity, R.color.black), PorterDuff.Mode.MULTIPLY);
            final int id = editTextId;
            imageView.setOnClickListener(v -> {
                boolean cameraPermission = CommonUtils.checkForPermission(_activity, Manifest.permission.CAMERA);
                if (cameraPermission) {
                    Intent scan = new Intent(this, PictureCodeActivity.class);
                    // The "ID" and "type" extras tell the result handler for request 66 which
                    // field receives the scanned text.
                    scan.putExtra("ID", id);
                    scan.putExtra("type", "EDITTEXT");
                    startActivityForResult(scan, 66);
                } else {
                    // Without the camera permission it is only requested and the scanner is not
                    // opened, so the user must tap again after granting it.
                    CommonUtils.requestForPermission(_activity, new String[]{Manifest.permission.CAMERA}, 0);
                }
            });
            editText.setLayoutParams(paramsTV);
            innerLayout.addView(editText);
            innerLayout.addView(imageView);
        } else {
            LinearLayout.LayoutParams paramsTV = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
            editText.setLayoutParams(paramsTV);
            innerLayout.addView(editText);
        }
        AutoCompleteTextView spinner = new AutoCompleteTextView(_activity);
        // The autocomplete is created hidden in the same row at id +7000 so it can be shown in
        // place of the edit text.
        spinner.setId(editTextId + 7000);
        spinner.setBackgroundResource(R.drawable.spinner_shape);
        spinner.setThreshold(1);
        spinner.setTextSize(15);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
        param.setMargins(2, 2, 1, 2);
        spinner.setLayoutParams(param);
        spinner.setVisibility(View.GONE);
        spinner.setPadding(10, 15, 10, 15);
        innerLayout.addView(spinner);
        innerLayout.addView(dataValueView);
        if (groupLayout == null) {
            layout.addView(innerLayout);
        } else {
            groupLayout.addView(innerLayout);
        }
        // Only fields with both an action value and an action type ask the presenter for a last
        // record. The request is sent on every loss of focus, even if the text is empty or
        // unchanged.
        if (!TextUtils.isEmpty(header.getActionValue()) && !TextUtils.isEmpty(header.getActionType())) {
            editText.setOnFocusChangeListener((view, focused) -> {
                if (!focused) {
                    presenter.getLastRecord(header.getFieldName(), editText.getText().toString(), formId);
                }
            });
        }
        // Hidden rows are still built and added so their ids resolve and values can be filled in.
        if (!header.isVisibleLabel()) {
            innerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Email rows follow the plain edit text layout but have no max length fallback.
     */
    private void createEmailField(MetaDataDTO header, String isLabelVisible, LinearLayout groupLayout) {
        LinearLayout innerLayout = new LinearLayout(_activity);
        innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        innerLayout.setLayoutParams(params);
        innerLayout.setWeightSum(1.0f);
        PlayTextView label;
        if (groupLayout == null) {
            label = createTextView(header.getLabel());
        } else {
            label = createTextView(header.getLabel());
        }
        if (isLabelVisible.equalsIgnoreCase("Y")) {
            label.setTextColor(getResources().getColor(R.color.black));
        }
        label.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.4f));
        label.setGravity(Gravity.CENTER_VERTICAL);
        innerLayout.addView(label);
        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView dataValueView = new PlayTextView(_activity);
        int editTextId = header.hashCode();
        editText.setId(editTextId);
        dataValueView.setId(editTextId + 4001);
        dataValueView.setTag(header);
        dataValueView.setVisibility(View.GONE);
        if (isForEdit && (header.getIsEditable().equalsIgnoreCase("N") || header.getIsEditable() == "N")) {
            editText.setEnabled(false);
        }
        if (header.getIsDefaultValue().equalsIgnoreCase("Y")) {
            editText.setText(header.getDefaultValue());
        }
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setImeOptions(5);
        boolean editTextEnabled = true;
        editText.setSingleLine(editTextEnabled);
        editText.setTextSize(15);
        // The header's max length must be an integer string here. An empty value makes parseInt
        // throw while the form is being built.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(header.getFieldMaxLength()))});
        LinearLayout.LayoutParams paramsTV = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
        editText.setLayoutParams(paramsTV);
        innerLayout.addView(editText);
        innerLayout.addView(dataValueView);
        if (groupLayout == null) {
            layout.addView(innerLayout);
        } else {
            groupLayout.addView(innerLayout);
        }
        if (!header.isVisibleLabel()) {
            innerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Phone rows follow the email layout with a number keyboard.
     */
    private void createPhoneField(MetaDataDTO header, String isLabelVisible, LinearLayout groupLayout) {
        LinearLayout innerLayout = new LinearLayout(_activity);
        innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        innerLayout.setLayoutParams(params);
        innerLayout.setWeightSum(1.0f);
        PlayTextView label;
        if (groupLayout == null) {
            label = createTextView(header.getLabel());
        } else {
            label = createTextView(header.getLabel());
        }
        if (isLabelVisible.equalsIgnoreCase("Y")) {
            label.setTextColor(getResources().getColor(R.color.black));
        }
        label.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.4f));
        label.setGravity(Gravity.CENTER_VERTICAL);
        innerLayout.addView(label);
        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView dataValueView = new PlayTextView(_activity);
        int editTextId = header.hashCode();
        editText.setId(editTextId);
        dataValueView.setId(editTextId + 4001);
        dataValueView.setTag(header);
        dataValueView.setVisibility(View.GONE);
        if (isForEdit && (header.getIsEditable().equalsIgnoreCase("N") || header.getIsEditable() == "N")) {
            editText.setEnabled(false);
        }
        if (header.getIsDefaultValue().equalsIgnoreCase("Y")) {
            editText.setText(header.getDefaultValue());
        }
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setImeOptions(5);
        boolean editTextEnabled = true;
        editText.setSingleLine(editTextEnabled);
        editText.setTextSize(15);
        // TYPE_CLASS_NUMBER with no flags allows digits only, with no decimal point or sign.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // As with email, an empty or non-numeric max length throws here.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(header.getFieldMaxLength()))});
        LinearLayout.LayoutParams paramsTV = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
        editText.setLayoutParams(paramsTV);
        innerLayout.addView(editText);
        innerLayout.addView(dataValueView);
        if (groupLayout == null) {
            layout.addView(innerLayout);
        } else {
            groupLayout.addView(innerLayout);
        }
        if (!header.isVisibleLabel()) {
            innerLayout.setVisibility(View.GONE);
        }
    }

}
