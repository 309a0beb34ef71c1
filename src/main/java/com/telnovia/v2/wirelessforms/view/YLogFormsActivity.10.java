package com.telnovia.v2.wirelessforms.view;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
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
 * Builds form rows at runtime from field metadata and refills them from a previous record. Each
 * field's views are found again by id: the edit text uses the metadata hash code, and companions
 * sit at fixed offsets from it (+4000 drop-down text, +4001 hidden suggestion text, +7000
 * auto-complete, +8000+k check boxes, +9000+k radio buttons). The option ranges stay apart only
 * while a field has fewer than 1000 options.
 */
public class YLogFormsActivity extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener,
        ISearchSpinner {

    LinearLayout layout;
    private Activity _activity;
    private String formId;
    private IWirelessPresenter presenter;
    private boolean isForEdit;
    private Timer _timer;
    /**
     * Becomes true as soon as any last record arrives, even if filling it in then fails.
     */
    private Boolean isPreFill = false;
    /**
     * Keys are numeric strings that are parsed as view ids when a record is prefilled.
     */
    private LinkedHashMap<String, MetaDataDTO> headers;

    /**
     * Pushes a stored record into the views already built. Any exception stops the fill at that
     * point, and the values set before it stay on screen.
     */
    @Override
    public void lastRecordCallback(JSONObject lastRecordObject) {
        if (lastRecordObject != null) {
            try {
                // This is set before parsing, so it stays true when the record turns out to be
                // unusable.
                isPreFill = true;
                JSONObject jsonObject = lastRecordObject.getJSONObject("results");
                Map<String, String> dataMap = CommonUtils.toMap(jsonObject);
                for (Map.Entry<String, String> js : dataMap.entrySet()) {
                    for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
                        String key = entry.getKey();
                        MetaDataDTO values = entry.getValue();
                        if (!js.getKey().equalsIgnoreCase("groupData")) {
                            // This parses every header key, even for pairs that do not match. One
                            // non-numeric key throws and ends the whole prefill.
                            int id = Integer.parseInt(key);
                            if (values.getFieldName().equalsIgnoreCase(js.getKey())) {
                                setViewText(id, js.getValue());
                                // The plain field and its +4001 companion both get the value, so
                                // the hidden suggestion text agrees with the edit text.
                                id = id + 4001;
                                setViewText(id, js.getValue());
                            }
                        } else {
                            // Group values are an array of objects. Each object is tied to a
                            // "groups" header through formMetadataId, and each field in it is read
                            // by its field name.
                            JSONArray jsonArrayForgroups = jsonObject.getJSONArray("groupData");
                            for (int i = 0; i < jsonArrayForgroups.length(); i++) {
                                for (Map.Entry<String, MetaDataDTO> key2 : headers.entrySet()) {
                                    MetaDataDTO value2 = key2.getValue();
                                    JSONObject jsonObject1 = (JSONObject) jsonArrayForgroups.get(i);
                                    if (value2.getType().equalsIgnoreCase("groups") &&
                                            value2.getGroupMetadata().getFormMetadataId()
                                                    .equalsIgnoreCase(jsonObject1.getString("formMetadataId"))) {
                                        for (int j = 0; j < key2.getValue().getGroupMetadata().getMetaData().size(); j++) {
                                            String type = key2.getValue().getGroupMetadata().getMetaData().get(j).getType();
                                            int keyValueMetaData = key2.getValue().getGroupMetadata().getMetaData().get(j).hashCode();
                                            if (type.equalsIgnoreCase("radio button")) {
                                                List<WirelessValuesDTO> valuesList = key2.getValue().getGroupMetadata().getMetaData().get(j).getValues();
                                                if (valuesList != null && !valuesList.isEmpty()) {
                                                    for (int k = 0; k < valuesList.size(); k++) {
                                                        int idRb = keyValueMetaData + 9000 + k;
                                                        RadioButton rb = layout.findViewById(idRb);
                                                        // A button is checked when its text matches the
                                                        // stored value, ignoring case. A missing field name
                                                        // in the group object throws and stops the prefill.
                                                        if (rb != null && jsonObject1.get(key2.getValue().getGroupMetadata().getMetaData().get(j).getFieldName()).toString().equalsIgnoreCase(rb.getText().toString())) {
                                                            rb.setChecked(true);
                                                        }
                                                    }
                                                }
                                            } else if (type.equalsIgnoreCase("check box")) {
                                                List<WirelessValuesDTO> values1 = key2.getValue().getGroupMetadata().getMetaData().get(j).getValues();
                                                if (values1 != null && !values1.isEmpty()) {
                                                    int keyValueMetaDataForCheck = key2.getValue().getGroupMetadata().getMetaData().get(j).hashCode();
                                                    // Check box values must be a JSON array. Any other
                                                    // type throws a ClassCastException, which the outer
                                                    // catch handles.
                                                    JSONArray valuesList = (JSONArray) jsonObject1.get(key2.getValue().getGroupMetadata().getMetaData().get(j).getFieldName());
                                                    for (int k = 0; k < values1.size(); k++) {
                                                        int idCb = keyValueMetaDataForCheck + 8000 + k;
                                                        CheckBox cb = layout.findViewById(idCb);
                                                        if (cb != null) {
                                                            for (int l = 0; l < valuesList.length(); l++) {
                                                                // Each option is checked if its value appears
                                                                // anywhere in the stored array, ignoring case, so
                                                                // order and duplicates do not matter.
                                                                if (values1.get(k).getValue().equalsIgnoreCase(valuesList.getString(l))) {
                                                                    cb.setChecked(true);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (!(type.equalsIgnoreCase("Image Signature") || type.equalsIgnoreCase("Image Upload"))) {
                                                String data = "";
                                                JSONArray multiArray = null;
                                                if (key2.getValue().getGroupMetadata().getMetaData().get(j).getType().equalsIgnoreCase("DROP DOWN") &&
                                                        key2.getValue().getGroupMetadata().getMetaData().get(j).isMultiSupportData()) {
                                                    multiArray = jsonObject1.getJSONArray(key2.getValue().getGroupMetadata().getMetaData().get(j).getFieldName());
                                                } else {
                                                    data = jsonObject1.getString(key2.getValue().getGroupMetadata().getMetaData().get(j).getFieldName());
                                                }
                                                View view = layout.findViewById(keyValueMetaData);
                                                View tempSpinner = layout.findViewById(CommonUtils.getIdForView(key2.getKey()) + 4001);
                                                // For example, ["A","B","C"] becomes "A%#B%#C" in
                                                // the +4000 view, while the field itself shows "3
                                                // Selected". A single entry ["A"] shows "A" in both.
                                                if (multiArray != null) {
                                                    // Multi-select values are joined with the "%#" separator
                                                    StringBuilder buffer = new StringBuilder();
                                                    for (int m = 0; m < multiArray.length(); m++) {
                                                        // The separator goes only between items, never after
                                                        // the last one.
                                                        if (m < multiArray.length() - 1) {
                                                            buffer.append(multiArray.get(m) + "%#");
                                                        } else {
                                                            buffer.append(multiArray.get(m));
                                                        }
                                                    }

                                                    View dropDownId = layout.findViewById(CommonUtils.getIdForView(key2.getKey()) + 4000);
                                                    if (dropDownId instanceof PlayTextView) {
                                                        ((PlayTextView) dropDownId).setText(buffer);
                                                    }
                                                    if (multiArray.length() > 1) {
                                                        data = multiArray.length() + " Selected";
                                                    } else {
                                                        data = String.valueOf(buffer);
                                                    }
                                                }
                                                if (view instanceof PlayTextView) {
                                                    ((PlayTextView) view).setText(data);
                                                } else if (view instanceof PlayEditText) {
                                                    ((PlayEditText) view).setText(data);
                                                    // The companion is only written when the field is an
                                                    // edit text.
                                                    if (tempSpinner != null) {
                                                        ((PlayTextView) tempSpinner).setText(data);
                                                    }
                                                } else if (view instanceof AutoCompleteTextView) {
                                                    ((AutoCompleteTextView) view).setText(data);
                                                }
                                            } else {
                                                View view = layout.findViewById(keyValueMetaData);
                                                String imageData = (String) jsonObject1.get(key2.getValue().getGroupMetadata().getMetaData().get(j).getFieldName());
                                                // A value that does not decode leaves the image view
                                                // as it was.
                                                Bitmap preFillBitmap = CommonUtils.getBitmapFrom64(imageData);
                                                if (preFillBitmap != null) {
                                                    view.setVisibility(View.VISIBLE);
                                                    // Caching is turned off for this in-memory bitmap,
                                                    // so each prefill loads it anew.
                                                    Glide.with(_activity)
                                                            .load(preFillBitmap)
                                                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                                                                    .skipMemoryCache(true))
                                                            .into(((ImageView) view));
                                                }
                                            }
                                        }
                                    }
                                }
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
     * Returns the option values in order. A null or empty list gives an empty list, never null.
     */
    private List<String> getStringListFromObjectList(List<WirelessValuesDTO> metaData) {
        List<String> strings = new ArrayList<>();
        if (metaData != null && !metaData.isEmpty()) {
            for (int i = 0; i < metaData.size(); i++) {
                strings.add(metaData.get(i).getValue());
            }
        }
        return strings;
    }

    /**
     * Adds a label-plus-input row to subLayout, or to the main layout when subLayout is null.
     * isBold and the Y/N flags must be non-null, because they are compared with equalsIgnoreCase.
     */
    private void createEditText(final MetaDataDTO metaData, boolean isNumberField, String isBold,
                                LinearLayout subLayout) {
        LinearLayout linearLayout1 = new LinearLayout(_activity);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(params);
        linearLayout1.setWeightSum(1f);
        PlayTextView textView;
        if (subLayout == null) {
            textView = createTextView(metaData.getLabel());
        } else {
            textView = createTextView(metaData.getLabel());
        }
        // "Y" only changes the label colour. The typeface stays the same.
        if (isBold.equalsIgnoreCase("Y"))
            textView.setTextColor(getResources().getColor(R.color.black));
        // The label takes 0.4 of the weight sum of 1. The input side fills the other 0.6, either
        // alone or as 0.4 plus a 0.2 scanner icon.
        textView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 0.4f));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout1.addView(textView);
        // Create the EditText here...
        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView suggestEditText = new PlayTextView(_activity);
        // Companion views are found later by fixed offsets from this id
        int id = metaData.hashCode();
        editText.setId(id);
        suggestEditText.setId(id + 4001);
        suggestEditText.setTag(metaData);
        suggestEditText.setVisibility(View.GONE);
        // The lock only applies when editing. On a new form every field can be typed into.
        if (isForEdit && metaData.getIsEditable().equalsIgnoreCase("N")) {
            editText.setEnabled(false);
        }
        if (metaData.getIsDefaultValue().equalsIgnoreCase("Y"))
            editText.setText(metaData.getDefaultValue());
        // Number fields accept a decimal point. The phone field below accepts digits only.
        if (isNumberField) editText.setInputType(InputType.TYPE_CLASS_NUMBER |
                InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));

        // Formula fields are read-only and get no length filter.
        if (metaData.isFormulaExist()) {
            editText.setEnabled(false);
            int formulafieldId = id;
            // Each formula field starts its own timer, and _timer keeps only the latest one. The
            // task runs on the timer's background thread, first at once and then every second.
            _timer = new Timer();
            _timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    try {
                        getCalculatedData(formulafieldId, metaData.getCalculationFormula());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 0, 1000);

        } else {
            String len = metaData.getFieldMaxLength();

            if (!isNumberField) {
                // An empty or "0" maximum length defaults to 100 characters for text and 10 for
                // numbers. Any other non-numeric value throws at parseInt.
                if (TextUtils.isEmpty(metaData.getFieldMaxLength()) ||
                        metaData.getFieldMaxLength().equalsIgnoreCase("0")) {
                    len = "100";
                }
            } else {
                if (TextUtils.isEmpty(metaData.getFieldMaxLength()) ||
                        metaData.getFieldMaxLength().equalsIgnoreCase("0")) {
                    len = "10";
                }
            }
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(len))});
        }
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSingleLine(true);
        editText.setTextSize(15);
        if (metaData.getScannerAvailable()) {
            LayoutParams editTextParams = new LinearLayout.LayoutParams(0,
                    LayoutParams.WRAP_CONTENT, 0.4f);
            ImageView mPictureCodeView = new ImageView(_activity);
            LayoutParams imageViewParams = new LayoutParams(0,
                    LayoutParams.WRAP_CONTENT, 0.2f);
            mPictureCodeView.setLayoutParams(imageViewParams);
            mPictureCodeView.setImageDrawable(getResources().getDrawable(R.drawable.barcode));
            mPictureCodeView.setColorFilter(ContextCompat.getColor(_activity, R.color.black),
                    PorterDuff.Mode.MULTIPLY);
            mPictureCodeView.setOnClickListener(v -> {
                // Without camera permission this only asks for it, with request code 0. The user
                // has to tap again after granting it.
                if (CommonUtils.checkForPermission(_activity, Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, PictureCodeActivity.class);
                    // The result for request 66 carries this id back so the scanned value lands in
                    // this field.
                    intent.putExtra("ID", id);
                    intent.putExtra("type", "EDITTEXT");
                    startActivityForResult(intent, 66);
                } else {
                    CommonUtils.requestForPermission(_activity, new String[]{Manifest.permission.CAMERA},
                            0);
                }

            });

            editText.setLayoutParams(editTextParams);

            linearLayout1.addView(editText);
            linearLayout1.addView(mPictureCodeView);

        } else {
            editText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.6f));
            linearLayout1.addView(editText);
        }
        // This starts hidden. Its 0.6 weight matches the edit text's share of the row.
        AutoCompleteTextView auto = new AutoCompleteTextView(_activity);
        auto.setId(id + 7000);
        auto.setBackgroundResource(R.drawable.spinner_shape);
        auto.setThreshold(1);
        auto.setTextSize(15);
        LinearLayout.LayoutParams autoParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.6f);
        autoParams.setMargins(2, 2, 1, 2);
        auto.setLayoutParams(autoParams);
        auto.setVisibility(View.GONE);
        auto.setPadding(10, 15, 10, 15);
        linearLayout1.addView(auto);
        linearLayout1.addView(suggestEditText);
        if (subLayout == null)
            this.layout.addView(linearLayout1);
        else subLayout.addView(linearLayout1);

        // Both the action value and the action type must be set. Leaving the field then asks the
        // presenter for the last record that matches the typed value.
        if (!(TextUtils.isEmpty(metaData.getActionValue()) ||
                TextUtils.isEmpty(metaData.getActionType()))) {
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    presenter.getLastRecord(metaData.getFieldName(), editText.getText().toString(), formId);
                }
            });
        }

        // A hidden row is still added, so its views can be found by id and prefilled.
        if (!metaData.isVisibleLabel()) {
            linearLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * Same row layout as createEditText, but without defaults for the length, formula or scanner.
     * The maximum length must be a numeric string, because an empty one throws at parseInt.
     */
    private void createEmailField(final MetaDataDTO metaData, String isBold, LinearLayout subLayout) {
        LinearLayout linearLayout1 = new LinearLayout(_activity);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(params);
        linearLayout1.setWeightSum(1f);
        PlayTextView textView;
        if (subLayout == null) {
            textView = createTextView(metaData.getLabel());
        } else {
            textView = createTextView(metaData.getLabel());
        }
        if (isBold.equalsIgnoreCase("Y"))
            textView.setTextColor(getResources().getColor(R.color.black));
        textView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 0.4f));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout1.addView(textView);
        // Create the EditText here...
        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView suggestEditText = new PlayTextView(_activity);
        int id = metaData.hashCode();
        editText.setId(id);
        suggestEditText.setId(id + 4001);
        suggestEditText.setTag(metaData);
        suggestEditText.setVisibility(View.GONE);
        if (isForEdit && metaData.getIsEditable().equalsIgnoreCase("N")) {
            editText.setEnabled(false);
        }
        if (metaData.getIsDefaultValue().equalsIgnoreCase("Y"))
            editText.setText(metaData.getDefaultValue());
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSingleLine(true);
        editText.setTextSize(15);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(metaData.getFieldMaxLength()))});
        editText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.6f));
        linearLayout1.addView(editText);
        linearLayout1.addView(suggestEditText);
        if (subLayout == null)
            this.layout.addView(linearLayout1);
        else subLayout.addView(linearLayout1);
        if (!metaData.isVisibleLabel()) {
            linearLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * Same row as createEmailField but limited to digits. The maximum length must be numeric here
     * as well.
     */
    private void createPhoneField(final MetaDataDTO metaData, String isBold, LinearLayout subLayout) {
        LinearLayout linearLayout1 = new LinearLayout(_activity);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(params);
        linearLayout1.setWeightSum(1f);
        PlayTextView textView;
        if (subLayout == null) {
            textView = createTextView(metaData.getLabel());
        } else {
            textView = createTextView(metaData.getLabel());
        }
        if (isBold.equalsIgnoreCase("Y"))
            textView.setTextColor(getResources().getColor(R.color.black));
        textView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 0.4f));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout1.addView(textView);
        // Create the EditText here...
        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView suggestEditText = new PlayTextView(_activity);
        int id = metaData.hashCode();
        editText.setId(id);
        suggestEditText.setId(id + 4001);
        suggestEditText.setTag(metaData);
        suggestEditText.setVisibility(View.GONE);
        if (isForEdit && metaData.getIsEditable().equalsIgnoreCase("N")) {
            editText.setEnabled(false);
        }
        if (metaData.getIsDefaultValue().equalsIgnoreCase("Y"))
            editText.setText(metaData.getDefaultValue());
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSingleLine(true);
        editText.setTextSize(15);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(metaData.getFieldMaxLength()))});
        editText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.6f));
        linearLayout1.addView(editText);
        linearLayout1.addView(suggestEditText);
        if (subLayout == null)
            this.layout.addView(linearLayout1);
        else subLayout.addView(linearLayout1);
        if (!metaData.isVisibleLabel()) {
            linearLayout1.setVisibility(View.GONE);
        }
    }

}
