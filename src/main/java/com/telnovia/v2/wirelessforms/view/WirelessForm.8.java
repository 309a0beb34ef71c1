package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.GroupMetadata;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that renders a wireless form. When opened for editing, it fills the generated views from
 * editInfo, header by header.
 */
public class WirelessForm extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {
    /**
     * Insertion-ordered, so fields are filled in the order the headers were added.
     */
    private LinkedHashMap<String, MetaDataDTO> headers;
    LinearLayout layout;
    private static boolean isAddable;
    private JSONObject editInfo;
    private boolean isForEdit;
    private Activity _activity;
    private JSONArray dataListArray;

    /**
     * Fills every field from editInfo once the layout is visible. All views must already exist,
     * because each is found by a computed id.
     */
    @Override
    public void layoutIsVisible() {
        try {
            // The flag is static, so it is shared by every instance of this screen. Clearing it
            // first means the "add" label is appended only once until something sets it again.
            if (isAddable) {
                isAddable = false;
                PlayTextView playTextView = createTextView(getString(R.string.group_add));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                playTextView.setTextColor(getResources().getColor(R.color.red));
                playTextView.setLayoutParams(layoutParams);
                layout.addView(playTextView);
            }
            if (isForEdit) {
                Log.d(WirelessForm.class.getSimpleName(), "layoutIsVisible: setting up edit information");
                // Any JSONException inside this loop stops processing of all later headers. The
                // exception is recorded and printed below.
                for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
                    if (entry.getValue().getType().equalsIgnoreCase("groups")) {
                        // This is reassigned for every "groups" header, so it holds the list read
                        // for the last such header.
                        dataListArray = editInfo.getJSONArray("groupAttribList");
                        // With exactly one group record and no addable sub-groups, that single
                        // record fills the group's metadata directly, without matching any ids.
                        if (editInfo.getJSONArray("groupAttribList").length() == 1 && entry.getValue().getAddAbleMetaDataList().size() == 0) {
                            grouplayoutvisible(((JSONObject) (editInfo.getJSONArray("groupAttribList").get(0))), entry.getValue().getGroupMetadata().getMetaData(), getIntent().getBooleanExtra("isForView", false));
                        } else {
                            // Addable groups pair each addable sub-group with every record sharing
                            // its formAttribGroupDataId, compared as text ignoring case. A record
                            // matching none is skipped. If several match, each fills the same
                            // views in turn and the last one wins.
                            if (entry.getValue().getAddAbleMetaDataList().size() > 0 && entry.getValue().getIsAddable()) {
                                for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                                    for (int j = 0; j < editInfo.getJSONArray("groupAttribList").length(); j++) {
                                        JSONObject jsonObject = (JSONObject) (editInfo.getJSONArray("groupAttribList").get(j));
                                        if (jsonObject.get("formAttribGroupDataId").toString().equalsIgnoreCase(((GroupMetadata) entry.getValue().getAddAbleMetaDataList().get(i)).getFormAttribGroupDataId())) {
                                            grouplayoutvisible(jsonObject, ((GroupMetadata) entry.getValue().getAddAbleMetaDataList().get(i)).getMetaData(), getIntent().getBooleanExtra("isForView", false));
                                        }
                                    }
                                }
                            } else {
                                // Non-addable groups pick records by formMetadataId instead.
                                for (int i = 0; i < editInfo.getJSONArray("groupAttribList").length(); i++) {
                                    if (((JSONObject) (editInfo.getJSONArray("groupAttribList").get(i))).getString("formMetadataId").equalsIgnoreCase(entry.getValue().getGroupMetadata().getFormMetadataId())) {
                                        grouplayoutvisible(((JSONObject) (editInfo.getJSONArray("groupAttribList").get(i))), entry.getValue().getGroupMetadata().getMetaData(), getIntent().getBooleanExtra("isForView", false));
                                    }
                                }
                            }
                        }
                    } else {
                        MetaDataDTO metaDataDTO = entry.getValue();
                        if (metaDataDTO.isVisibleLabel()) {
                            if (metaDataDTO.getShowFieldOn() != null && metaDataDTO.getShowFieldOn().equalsIgnoreCase("EDIT")) {
                                // Each field's view is looked up by the MetaDataDTO's own
                                // hashCode, so this only finds a view whose id was set to that
                                // same value. Other parts of the same field sit at fixed offsets:
                                // +1000 terms check box, +8000+i check boxes, +9000+i radio
                                // buttons.
                                int id = metaDataDTO.hashCode();
                                View view = layout.findViewById(id);
                                if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    // Image fields live under a different id: the start-activity
                                    // code derived from the hashCode, plus 212. The view found by
                                    // the plain hashCode above is replaced for these two types.
                                    id = metaDataDTO.getStartActivityCode(metaDataDTO.hashCode()) + 212;
                                    view = layout.findViewById(id);
                                }
                                // The "isForView" extra being true disables the field's view.
                                // Despite the variable name, true means read-only.
                                boolean isEditAble = getIntent().getBooleanExtra("isForView", false);
                                if (isEditAble) {
                                    view.setEnabled(false);
                                }
                                if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    if (editInfo.has(entry.getValue().getFieldName())) {
                                        // A null bitmap leaves the image view's visibility
                                        // unchanged.
                                        Bitmap myBitmap = CommonUtils.getBitmapFrom64(editInfo.getString(entry.getValue().getFieldName()));
                                        if (myBitmap != null) {
                                            view.setVisibility(View.VISIBLE);
                                            // Caching is turned off for both disk and memory; the
                                            // bitmap comes straight from the decoded Base64 text.
                                            Glide.with(_activity).load(myBitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) view);
                                        }
                                    }
                                } else if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                                    List<WirelessValuesDTO> dtoList = metaDataDTO.getValues();
                                    if (dtoList != null && !dtoList.isEmpty()) {
                                        if (editInfo.has(entry.getValue().getFieldName())) {
                                            id = metaDataDTO.hashCode();
                                            CheckBox checkBox;
                                            JSONArray jsonArray = editInfo.getJSONArray(entry.getValue().getFieldName());
                                            for (int i = 0; i < dtoList.size(); i++) {
                                                // The i-th option's check box has id hashCode + 8000
                                                // + i. For example, hashCode 5000 with three options
                                                // gives 13000, 13001 and 13002.
                                                checkBox = layout.findViewById(id + 8000 + i);
                                                if (isEditAble) {
                                                    checkBox.setEnabled(false);
                                                }
                                                if (checkBox != null) {
                                                    for (int j = 0; j < jsonArray.length(); j++) {
                                                        // A box is ticked when its option value equals,
                                                        // ignoring case, any entry of the stored array.
                                                        // Entries matching no option are ignored, and boxes
                                                        // are only ever set to checked here, never cleared.
                                                        if (dtoList.get(i).getValue().equalsIgnoreCase(jsonArray.getString(j))) {
                                                            checkBox.setChecked(true);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (metaDataDTO.getType().equalsIgnoreCase("radio button")) {
                                    RadioButton radioButton;
                                    List<WirelessValuesDTO> dtoList = metaDataDTO.getValues();
                                    if (dtoList != null && !dtoList.isEmpty()) {
                                        if (editInfo.has(entry.getValue().getFieldName())) {
                                            id = metaDataDTO.hashCode();
                                            for (int i = 0; i < dtoList.size(); i++) {
                                                // Radio buttons use hashCode + 9000 + i, the same
                                                // scheme as check boxes.
                                                radioButton = layout.findViewById(id + 9000 + i);
                                                if (isEditAble) {
                                                    radioButton.setEnabled(false);
                                                }
                                                if (radioButton != null) {

                                                    // The stored value is compared with the button's
                                                    // displayed text, not with the option value.
                                                    if (editInfo.get(metaDataDTO.getFieldName()).toString().equalsIgnoreCase(radioButton.getText().toString())) {
                                                        radioButton.setChecked(true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (metaDataDTO.getType().equalsIgnoreCase("long text")) {
                                    // The terms check box at hashCode + 1000 is ticked whenever
                                    // acceptance is mandatory, whatever editInfo holds. A missing
                                    // box is skipped.
                                    if (metaDataDTO.getTermAcceptMandatory()) {
                                        id = metaDataDTO.hashCode();
                                        CheckBox termAccept = layout.findViewById(id + 1000);
                                        if (termAccept != null)
                                            termAccept.setChecked(true);
                                    }
                                    if (metaDataDTO.getTermSendEmail()) {
                                        // The edit text is found by the numeric entry key, not by
                                        // the hashCode.
                                        PlayEditText editText = layout.findViewById(Integer.parseInt(entry.getKey()));
                                        String value = "";
                                        // getString throws if the field is absent; there is no
                                        // has() guard on this path. The JSONException ends the
                                        // fill for all remaining headers.
                                        if (!editInfo.getString(entry.getValue().getFieldName()).equalsIgnoreCase("null"))
                                            value = editInfo.getString(entry.getValue().getFieldName());
                                        editText.setText(value);
                                    }

                                } else if (editInfo.has(entry.getValue().getFieldName())) {
                                    JSONArray jsonArray = null;
                                    String value = "";
                                    // Only multi-select drop-downs store an array. Every other
                                    // type is read as a single string.
                                    if (entry.getValue().getType().equalsIgnoreCase("DROP DOWN") && entry.getValue().isMultiSupportData()) {
                                        jsonArray = editInfo.getJSONArray(entry.getValue().getFieldName());
                                    } else {
                                        // getString returns the text "null" for a JSON null. That
                                        // case is filtered out so the literal word is never shown.
                                        if (!editInfo.getString(entry.getValue().getFieldName()).equalsIgnoreCase("null"))
                                            value = editInfo.getString(entry.getValue().getFieldName());
                                    }

                                    // Entry keys are parsed as integers, so a non-numeric key
                                    // throws NumberFormatException. Only JSONException is caught
                                    // below, so that exception leaves this method. The companion
                                    // text view sits at key + 4001.
                                    View textView1 = layout.findViewById(Integer.parseInt(entry.getKey()) + 4001);
                                    if (jsonArray != null) {
                                        // Multi-select values are joined with "%#" and no trailing
                                        // separator. For example, ["A","B","C"] gives "A%#B%#C".
                                        StringBuilder s1 = new StringBuilder();
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            if (j < jsonArray.length() - 1) {
                                                s1.append(jsonArray.get(j)).append("%#");
                                            } else {
                                                s1.append(jsonArray.get(j));
                                            }
                                        }
                                        // The view at key + 4000 receives the full joined list.
                                        // The visible field gets only a summary.
                                        View view1 = layout.findViewById(Integer.parseInt(entry.getKey()) + 4000);

                                        if (view1 instanceof PlayTextView) {
                                            ((PlayTextView) view1).setText(s1);
                                        }
                                        // For more than one selection the visible text is a count:
                                        // three entries give "3 Selected". One entry shows that
                                        // entry. An empty array leaves value "" and falls through
                                        // to "Please Select".
                                        if (jsonArray.length() > 1) {
                                            value = jsonArray.length() + " Selected";
                                        } else {
                                            value = String.valueOf(s1);
                                        }
                                    }
                                    // Drop-downs always show something: either the value or
                                    // "Please Select".
                                    if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                                        // "null" is checked again because the multi-select path
                                        // can build it from an array element.
                                        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
                                            ((PlayTextView) view).setText("Please Select");
                                        } else {
                                            // In the EDIT branch an empty value leaves the field's
                                            // existing text in place. The branch for other fields
                                            // below overwrites it with "" instead.
                                            if (!TextUtils.isEmpty(value)) {
                                                ((PlayTextView) view).setText(value);
                                            }
                                        }
                                    } else if (view instanceof PlayTextView) {
                                        if (!TextUtils.isEmpty(value)) {
                                            ((PlayTextView) view).setText(value);
                                        }

                                    } else if (view instanceof PlayEditText) {
                                        if (!TextUtils.isEmpty(value)) {
                                            ((PlayEditText) view).setText(value);
                                        }
                                        // The companion view at key + 4001 mirrors the edit text's
                                        // value and is cast to PlayTextView.
                                        if (textView1 != null) {
                                            if (!TextUtils.isEmpty(value)) {
                                                ((PlayTextView) textView1).setText(value);
                                            }

                                        }
                                    } else if (view instanceof AutoCompleteTextView) {
                                        if (!TextUtils.isEmpty(value)) {
                                            ((AutoCompleteTextView) view).setText(value);
                                        }
                                    }
                                }
                            } else {
                                // Fields not marked "EDIT" (or with no showFieldOn) take this
                                // branch. It matches the one above, except that text views are set
                                // even when the value is empty.
                                int id = metaDataDTO.hashCode();
                                View view = layout.findViewById(id);
                                if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    id = metaDataDTO.getStartActivityCode(metaDataDTO.hashCode()) + 212;
                                    view = layout.findViewById(id);
                                }
                                // Same as above: "isForView" true disables the view.
                                boolean isEditAbleField = getIntent().getBooleanExtra("isForView", false);
                                if (isEditAbleField) {
                                    view.setEnabled(false);
                                }
                                if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    if (editInfo.has(entry.getValue().getFieldName())) {
                                        Bitmap myBitmap = CommonUtils.getBitmapFrom64(editInfo.getString(entry.getValue().getFieldName()));
                                        if (myBitmap != null) {
                                            view.setVisibility(View.VISIBLE);
                                            Glide.with(_activity).load(myBitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) view);
                                        }
                                    }
                                } else if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                                    List<WirelessValuesDTO> dtoList = metaDataDTO.getValues();
                                    if (dtoList != null && !dtoList.isEmpty()) {
                                        if (editInfo.has(entry.getValue().getFieldName())) {
                                            id = metaDataDTO.hashCode();
                                            CheckBox checkBox;
                                            JSONArray jsonArray = editInfo.getJSONArray(entry.getValue().getFieldName());
                                            for (int i = 0; i < dtoList.size(); i++) {
                                                checkBox = layout.findViewById(id + 8000 + i);
                                                if (isEditAbleField) {
                                                    checkBox.setEnabled(false);
                                                }
                                                if (checkBox != null) {
                                                    for (int j = 0; j < jsonArray.length(); j++) {
                                                        if (dtoList.get(i).getValue().equalsIgnoreCase(jsonArray.getString(j))) {
                                                            checkBox.setChecked(true);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (metaDataDTO.getType().equalsIgnoreCase("radio button")) {
                                    RadioButton radioButton;
                                    List<WirelessValuesDTO> dtoList = metaDataDTO.getValues();
                                    if (dtoList != null && !dtoList.isEmpty()) {
                                        if (editInfo.has(entry.getValue().getFieldName())) {
                                            id = metaDataDTO.hashCode();
                                            for (int i = 0; i < dtoList.size(); i++) {
                                                radioButton = layout.findViewById(id + 9000 + i);
                                                if (isEditAbleField) {
                                                    radioButton.setEnabled(false);
                                                }
                                                if (radioButton != null) {

                                                    if (editInfo.get(metaDataDTO.getFieldName()).toString().equalsIgnoreCase(radioButton.getText().toString())) {
                                                        radioButton.setChecked(true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (metaDataDTO.getType().equalsIgnoreCase("long text")) {
                                    if (metaDataDTO.getTermAcceptMandatory()) {
                                        id = metaDataDTO.hashCode();
                                        CheckBox termAccept = layout.findViewById(id + 1000);
                                        if (termAccept != null)
                                            termAccept.setChecked(true);
                                    }
                                    if (metaDataDTO.getTermSendEmail()) {
                                        PlayEditText editText = layout.findViewById(Integer.parseInt(entry.getKey()));
                                        String value = "";
                                        if (!editInfo.getString(entry.getValue().getFieldName()).equalsIgnoreCase("null"))
                                            value = editInfo.getString(entry.getValue().getFieldName());
                                        editText.setText(value);
                                    }
                                } else if (editInfo.has(entry.getValue().getFieldName())) {
                                    JSONArray jsonArray = null;
                                    String value = "";
                                    if (entry.getValue().getType().equalsIgnoreCase("DROP DOWN") && entry.getValue().isMultiSupportData()) {
                                        jsonArray = editInfo.getJSONArray(entry.getValue().getFieldName());
                                    } else {
                                        if (!editInfo.getString(entry.getValue().getFieldName()).equalsIgnoreCase("null"))
                                            value = editInfo.getString(entry.getValue().getFieldName());
                                    }
                                    View textView1 = layout.findViewById(Integer.parseInt(entry.getKey()) + 4001);
                                    if (jsonArray != null) {
                                        StringBuilder s1 = new StringBuilder();
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            if (j < jsonArray.length() - 1) {
                                                s1.append(jsonArray.get(j)).append("%#");
                                            } else {
                                                s1.append(jsonArray.get(j));
                                            }
                                        }
                                        View view1 = layout.findViewById(Integer.parseInt(entry.getKey()) + 4000);

                                        if (view1 instanceof PlayTextView) {
                                            ((PlayTextView) view1).setText(s1);
                                        }
                                        if (jsonArray.length() > 1) {
                                            value = jsonArray.length() + " Selected";
                                        } else {
                                            value = String.valueOf(s1);
                                        }
                                    }
                                    if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                                        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
                                            ((PlayTextView) view).setText("Please Select");
                                        } else {
                                            ((PlayTextView) view).setText(value);

                                        }
                                    } else if (view instanceof PlayTextView) {
                                        ((PlayTextView) view).setText(value);
                                    } else if (view instanceof PlayEditText) {
                                        ((PlayEditText) view).setText(value);
                                        if (textView1 != null) {
                                            ((PlayTextView) textView1).setText(value);
                                        }
                                    } else if (view instanceof AutoCompleteTextView) {
                                        ((AutoCompleteTextView) view).setText(value);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Reported to Crashlytics as well as printed; the screen stays open with whatever was
            // filled so far.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Fills one group's fields from a single group record. Here every view id, including the +4000
     * and +4001 ones, comes from the metadata's hashCode rather than an entry key. The third
     * argument comes from "isForView": true disables the views.
     */
    private void grouplayoutvisible(JSONObject jsonObject, ArrayList<MetaDataDTO> entry, boolean isEditAbleField) {
        try {
            for (MetaDataDTO metaDataDTO : entry) {
                if (metaDataDTO.isVisibleLabel()) {
                    int id = metaDataDTO.hashCode();
                    View view = layout.findViewById(id);
                    if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                        // Image fields again use the start-activity code plus 212.
                        id = metaDataDTO.getStartActivityCode(metaDataDTO.hashCode()) + 212;
                        view = layout.findViewById(id);
                    }
                    if (isEditAbleField) {
                        view.setEnabled(false);
                    }
                    if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                        if (jsonObject.has(metaDataDTO.getFieldName())) {
                            Bitmap myBitmap = CommonUtils.getBitmapFrom64(jsonObject.getString(metaDataDTO.getFieldName()));
                            if (myBitmap != null) {
                                view.setVisibility(View.VISIBLE);
                                Glide.with(_activity).load(myBitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) view);
                            }
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                        List<WirelessValuesDTO> dtoList = metaDataDTO.getValues();
                        if (dtoList != null && !dtoList.isEmpty()) {
                            if (jsonObject.has(metaDataDTO.getFieldName())) {
                                id = metaDataDTO.hashCode();
                                CheckBox checkBox;
                                // Group check boxes follow the same hashCode + 8000 + i scheme as
                                // top-level ones.
                                JSONArray jsonArray = jsonObject.getJSONArray(metaDataDTO.getFieldName());
                                for (int i = 0; i < dtoList.size(); i++) {
                                    checkBox = layout.findViewById(id + 8000 + i);
                                    if (isEditAbleField) {
                                        checkBox.setEnabled(false);
                                    }
                                    if (checkBox != null) {
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            if (dtoList.get(i).getValue().equalsIgnoreCase(jsonArray.getString(j))) {
                                                checkBox.setChecked(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("radio button")) {
                        RadioButton radioButton;
                        List<WirelessValuesDTO> dtoList = metaDataDTO.getValues();
                        if (dtoList != null && !dtoList.isEmpty()) {
                            if (jsonObject.has(metaDataDTO.getFieldName())) {
                                id = metaDataDTO.hashCode();
                                for (int i = 0; i < dtoList.size(); i++) {
                                    // Group radio buttons use hashCode + 9000 + i and match on the
                                    // displayed text.
                                    radioButton = layout.findViewById(id + 9000 + i);
                                    if (isEditAbleField) {
                                        radioButton.setEnabled(false);
                                    }
                                    if (radioButton != null) {
                                        if (jsonObject.get(metaDataDTO.getFieldName()).toString().equalsIgnoreCase(radioButton.getText().toString())) {
                                            radioButton.setChecked(true);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (jsonObject.has(metaDataDTO.getFieldName())) {
                        JSONArray jsonArray = null;
                        String value = "";
                        if (metaDataDTO.getType().equalsIgnoreCase("DROP DOWN") && metaDataDTO.isMultiSupportData()) {
                            jsonArray = jsonObject.getJSONArray(metaDataDTO.getFieldName());
                        } else {
                            // A JSON null read through getString becomes "null", which is treated
                            // as no value.
                            if (!jsonObject.getString(metaDataDTO.getFieldName()).equalsIgnoreCase("null"))
                                value = jsonObject.getString(metaDataDTO.getFieldName());
                        }
                        // Companion view for edit texts, at hashCode + 4001.
                        View textView1 = layout.findViewById(metaDataDTO.hashCode() + 4001);
                        if (jsonArray != null) {
                            StringBuilder s1 = new StringBuilder();
                            for (int j = 0; j < jsonArray.length(); j++) {
                                if (j < jsonArray.length() - 1) {
                                    s1.append(jsonArray.get(j)).append("%#");
                                } else {
                                    s1.append(jsonArray.get(j));
                                }
                            }
                            // Receives the "%#"-joined list; the visible field gets the count or
                            // the single entry.
                            View view1 = layout.findViewById(metaDataDTO.hashCode() + 4000);

                            if (view1 instanceof PlayTextView) {
                                ((PlayTextView) view1).setText(s1);
                            }
                            if (jsonArray.length() > 1) {
                                value = jsonArray.length() + " Selected";
                            } else {
                                value = String.valueOf(s1);
                            }
                        }
                        if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                            // Only an empty value triggers "Please Select" here.
                            if (TextUtils.isEmpty(value)) {
                                ((PlayTextView) view).setText("Please Select");
                            } else {
                                ((PlayTextView) view).setText(value);
                            }
                        } else if (view instanceof PlayTextView) {
                            ((PlayTextView) view).setText(value);
                        } else if (view instanceof PlayEditText) {
                            ((PlayEditText) view).setText(value);
                            if (textView1 != null) {
                                ((PlayTextView) textView1).setText(value);
                            }
                        } else if (view instanceof AutoCompleteTextView) {
                            ((AutoCompleteTextView) view).setText(value);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Every exception type is swallowed here and only printed. A failure stops this group
            // record but not the caller's loop.
            e.printStackTrace();
        }
    }
}
