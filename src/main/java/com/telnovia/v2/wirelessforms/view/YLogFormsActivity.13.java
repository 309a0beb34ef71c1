package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.dialogs.SearchableDialog;
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * The screen for a form whose fields are built from metadata. It also serves date picks and
 * searchable drop-down choices for those fields.
 */
public class YLogFormsActivity extends BaseActivity
        implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {


    /**
     * The presenter receives follow-up requests when a dependent parent field gets a new value.
     */
    private IWirelessPresenter presenter;
    /**
     * This activity is used as the context for Glide loads and the data-list adapters.
     */
    private Activity _activity;
    /**
     * The form's headers are keyed and kept in form order. Each one is either a single field or a
     * group of fields.
     */
    private LinkedHashMap<String, MetaDataDTO> headers;
    /**
     * This is the root view; every field view is found in it by id.
     */
    LinearLayout layout;
    /**
     * formId is sent with every dependent-data request, so the server answers for this form.
     */
    private String formId;

    /*
     * Fills the form fields named in the received data with their new values,
     * or refills the dependable drop down of dto when the data is a plain list.
     */
    @Override
    public void setDependableData(Object data, MetaDataDTO dto) {
        if (data instanceof JSONObject) {
            Gson gson;
            JSONObject dependableObject = (JSONObject) data;
            // The JSON object is flattened to a name-to-text map. Nested arrays stay as JSON text
            // and are parsed per field below.
            Map<String, String> map = CommonUtils.toMap(dependableObject);
            // Every received key is compared against every header, case-insensitively. The work
            // grows with keys times fields, and a key matching several fields updates all of them.
            for (Map.Entry<String, String> entry1 : map.entrySet()) {
                // headers is a LinkedHashMap, so fields are visited in form order, and views are
                // refilled in that order.
                for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
                    // A header is either a single field, whose own name is matched, or a group. A
                    // group's fields live in fixed metadata, in addable rows, or in both, and each
                    // combination has its own branch below.
                    if (entry.getValue().getGroupMetadata() != null) {
                        // This covers a group with fixed fields and no addable rows. A group whose
                        // metadata is null and whose addable list is empty matches nothing.
                        // getAddAbleMetaDataList() must never be null for a group, since size() is
                        // called on it directly.
                        if (entry.getValue().getAddAbleMetaDataList().size() == 0 && entry.getValue().getGroupMetadata().getMetaData() != null) {
                            for (MetaDataDTO dto1 : entry.getValue().getGroupMetadata().getMetaData()) {
                                if (dto1.getFieldName().equalsIgnoreCase(entry1.getKey())) {
                                    if (dto1.getType().equalsIgnoreCase("DROP DOWN")) {
                                        // Field views are found by an id equal to the field DTO's
                                        // hashCode(). This only works while that hash matches the
                                        // id the view was created with. If the view is missing,
                                        // the null check makes the drop-down branch skip the field
                                        // without any error.
                                        View dependAbleView = layout.findViewById(dto1.hashCode());
                                        if (dependAbleView != null) {
                                            ((PlayTextView) dependAbleView).setText(getString(R.string.please_select));
                                            // The old listener is removed before the list is
                                            // rebuilt. If parsing throws below, the drop-down
                                            // stays inert instead of opening its previous options.
                                            dependAbleView.setOnClickListener(null);
                                            List<WirelessValuesDTO> list = new ArrayList<>();
                                            WirelessValuesDTO dto3 = new WirelessValuesDTO();
                                            dto3.setValue(getString(R.string.please_select));
                                            list.add(dto3);
                                            // A value whose text is "null", in any letter case,
                                            // means "no options". The drop-down is left with only
                                            // the placeholder row. The value itself must be a
                                            // non-null string, because equalsIgnoreCase is called
                                            // on it.
                                            if (!entry1.getValue().equalsIgnoreCase("null")) {
                                                gson = new Gson();
                                                // The anonymous TypeToken subclass keeps the generic
                                                // element type at runtime. Without it, Gson would
                                                // not know the elements are WirelessValuesDTO,
                                                // because of erasure.
                                                Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                }.getType();
                                                // The instrumented call delegates parsing to the
                                                // given Gson, so malformed JSON throws just as
                                                // gson.fromJson would.
                                                List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                                list.addAll(valuesDTOList);
                                                // Gson builds an ArrayList for an ArrayList type
                                                // token, so this cast holds.
                                                dto1.setValues((ArrayList<WirelessValuesDTO>) valuesDTOList);
                                            }
                                            // The new listener captures this call's list, so the
                                            // dialog opens with the freshly loaded options. The
                                            // view's tag must hold the field's SearchableDialog,
                                            // or the cast fails when the user taps.
                                            dependAbleView.setOnClickListener(view -> openDialog((SearchableDialog) dependAbleView.getTag(), list, ""));
                                        }
                                    } else if (dto1.getType().equalsIgnoreCase("DATA LIST")) {
                                        View dependAbleView = layout.findViewById(dto1.hashCode());
                                        if (!entry1.getValue().equalsIgnoreCase("null")) {
                                            gson = new Gson();
                                            Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                            }.getType();
                                            List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                            List<String> spinnerList = getStringListFromObjectList(valuesDTOList);
                                            ArrayAdapter<String> autoCompleteTextViewAdapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, spinnerList);
                                            // A DATA LIST view must be an AutoCompleteTextView
                                            // that exists in the layout. There is no null check
                                            // here, so a missing view fails at setAdapter.
                                            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dependAbleView;
                                            autoCompleteTextView.setAdapter(autoCompleteTextViewAdapter);
                                            // The first parsed entry becomes the shown selection
                                            // and the key for any follow-up request. The value
                                            // must therefore be a non-empty JSON array; "[]" fails
                                            // on get(0).
                                            autoCompleteTextView.setText(valuesDTOList.get(0).getValue());
                                            // A dependent parent that acts through an API and
                                            // names a dependable attribute does two things. It
                                            // asks the presenter for its children's data using the
                                            // first entry's key, and it records that entry's value
                                            // as the field's data.
                                            if (dto1.getDependableParent() && dto1.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto1.getDependableAttrib())) {
                                                presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                                setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                            } else if (dto1.getDependableParent() && (!dto1.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto1.getActionValue()))) {
                                                // A dependent parent whose action is not API, or has
                                                // no action value, only triggers the children
                                                // request. The shown value is not passed to setData
                                                // in this case.
                                                presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                            } else {
                                                // A field that is not a dependent parent only
                                                // records the auto-selected first value. No further
                                                // request is made.
                                                setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                            }
                                        }
                                    } else {
                                        View dependAbleView;
                                        if (dto1.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                            // An IMAGE UPLOAD field's image view is registered
                                            // under the id 212 plus its start-activity code, not
                                            // under the DTO's hash code. A code of 40, for
                                            // example, gives id 252. Both numbers must match
                                            // whatever id the view was given when the form was
                                            // built, or the image is never found.
                                            dependAbleView = layout.findViewById(212 + dto1.getStartActivityCode(dto1.hashCode()));
                                        } else {
                                            dependAbleView = layout.findViewById(dto1.hashCode());
                                        }
                                        if (dependAbleView instanceof PlayTextView) {
                                            ((PlayTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                        } else if (dependAbleView instanceof PlayEditText) {
                                            ((PlayEditText) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                        } else if (dependAbleView instanceof AutoCompleteTextView) {
                                            ((AutoCompleteTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                        } else if (dependAbleView instanceof ImageView) {
                                            // The "null" text becomes an empty string before
                                            // decoding, so an absent image is treated as an empty
                                            // payload.
                                            Bitmap bMap = CommonUtils.getBitmapFrom64(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                            // The image view is made visible only after a bitmap
                                            // decodes. A value that does not decode leaves the
                                            // view's image and visibility unchanged.
                                            if (bMap != null) {
                                                dependAbleView.setVisibility(View.VISIBLE);
                                                // Glide's memory and disk caches are skipped. Each
                                                // refill then shows the bitmap just decoded, and
                                                // none of it is kept in Glide's caches.
                                                Glide.with(_activity).load(bMap)
                                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                        .into(((ImageView) dependAbleView));
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (entry.getValue().getGroupMetadata().getMetaData() == null && entry.getValue().getAddAbleMetaDataList().size() != 0) {
                            // This covers a group made only of addable rows. Every row's fields
                            // are checked, so a field name present in several rows updates each of
                            // those rows' views.
                            for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                                for (int j = 0; j < entry.getValue().getAddAbleMetaDataList().get(i).getMetaData().size(); j++) {
                                    for (MetaDataDTO dto1 : entry.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                                        if (dto1.getFieldName().equalsIgnoreCase(entry1.getKey())) {
                                            if (dto1.getType().equalsIgnoreCase("DROP DOWN")) {
                                                View dependAbleView = layout.findViewById(dto1.hashCode());
                                                if (dependAbleView != null) {
                                                    ((PlayTextView) dependAbleView).setText(getString(R.string.please_select));
                                                    dependAbleView.setOnClickListener(null);
                                                    List<WirelessValuesDTO> list = new ArrayList<>();
                                                    WirelessValuesDTO dto3 = new WirelessValuesDTO();
                                                    dto3.setValue(getString(R.string.please_select));
                                                    list.add(dto3);
                                                    if (!entry1.getValue().equalsIgnoreCase("null")) {
                                                        gson = new Gson();
                                                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                        }.getType();
                                                        List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                                        list.addAll(valuesDTOList);
                                                        dto1.setValues((ArrayList<WirelessValuesDTO>) valuesDTOList);
                                                    }
                                                    dependAbleView.setOnClickListener(view -> openDialog((SearchableDialog) dependAbleView.getTag(), list, ""));
                                                }
                                            } else if (dto1.getType().equalsIgnoreCase("DATA LIST")) {
                                                View dependAbleView = layout.findViewById(dto1.hashCode());
                                                if (!entry1.getValue().equalsIgnoreCase("null")) {
                                                    gson = new Gson();
                                                    Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                    }.getType();
                                                    List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                                    List<String> spinnerList = getStringListFromObjectList(valuesDTOList);
                                                    ArrayAdapter<String> autoCompleteTextViewAdapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, spinnerList);
                                                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dependAbleView;
                                                    autoCompleteTextView.setAdapter(autoCompleteTextViewAdapter);
                                                    autoCompleteTextView.setText(valuesDTOList.get(0).getValue());
                                                    if (dto1.getDependableParent() && dto1.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto1.getDependableAttrib())) {
                                                        presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                                        setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                                    } else if (dto1.getDependableParent() && (!dto1.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto1.getActionValue()))) {
                                                        presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                                    } else {
                                                        setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                                    }
                                                }
                                            } else {
                                                View dependAbleView;
                                                if (dto1.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                                    dependAbleView = layout.findViewById(212 + dto1.getStartActivityCode(dto1.hashCode()));
                                                } else {
                                                    dependAbleView = layout.findViewById(dto1.hashCode());
                                                }
                                                if (dependAbleView instanceof PlayTextView) {
                                                    ((PlayTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                } else if (dependAbleView instanceof PlayEditText) {
                                                    ((PlayEditText) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                } else if (dependAbleView instanceof AutoCompleteTextView) {
                                                    ((AutoCompleteTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                } else if (dependAbleView instanceof ImageView) {
                                                    Bitmap bMap = CommonUtils.getBitmapFrom64(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                    if (bMap != null) {
                                                        dependAbleView.setVisibility(View.VISIBLE);
                                                        Glide.with(_activity).load(bMap)
                                                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                                .into(((ImageView) dependAbleView));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        } else if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() != 0) {

                            // This covers a group with both fixed fields and addable rows. The
                            // fixed fields are handled first, then the rows below, so a name in
                            // both places updates both.
                            for (MetaDataDTO dto1 : entry.getValue().getGroupMetadata().getMetaData()) {
                                if (dto1.getFieldName().equalsIgnoreCase(entry1.getKey())) {
                                    if (dto1.getType().equalsIgnoreCase("DROP DOWN")) {
                                        View dependAbleView = layout.findViewById(dto1.hashCode());
                                        if (dependAbleView != null) {
                                            ((PlayTextView) dependAbleView).setText(getString(R.string.please_select));
                                            dependAbleView.setOnClickListener(null);
                                            List<WirelessValuesDTO> list = new ArrayList<>();
                                            WirelessValuesDTO dto3 = new WirelessValuesDTO();
                                            dto3.setValue(getString(R.string.please_select));
                                            list.add(dto3);
                                            if (!entry1.getValue().equalsIgnoreCase("null")) {
                                                gson = new Gson();
                                                Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                }.getType();
                                                List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                                list.addAll(valuesDTOList);
                                                dto1.setValues((ArrayList<WirelessValuesDTO>) valuesDTOList);
                                            }
                                            dependAbleView.setOnClickListener(view -> openDialog((SearchableDialog) dependAbleView.getTag(), list, ""));
                                        }
                                    } else if (dto1.getType().equalsIgnoreCase("DATA LIST")) {
                                        View dependAbleView = layout.findViewById(dto1.hashCode());
                                        if (!entry1.getValue().equalsIgnoreCase("null")) {
                                            gson = new Gson();
                                            Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                            }.getType();
                                            List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                            List<String> spinnerList = getStringListFromObjectList(valuesDTOList);
                                            ArrayAdapter<String> autoCompleteTextViewAdapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, spinnerList);
                                            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dependAbleView;
                                            autoCompleteTextView.setAdapter(autoCompleteTextViewAdapter);
                                            autoCompleteTextView.setText(valuesDTOList.get(0).getValue());
                                            if (dto1.getDependableParent() && dto1.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto1.getDependableAttrib())) {
                                                presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                                setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                            } else if (dto1.getDependableParent() && (!dto1.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto1.getActionValue()))) {
                                                presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                            } else {
                                                setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                            }
                                        }
                                    } else {
                                        View dependAbleView;

                                        if (dto1.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                            dependAbleView = layout.findViewById(212 + dto1.getStartActivityCode(dto1.hashCode()));
                                        } else {
                                            dependAbleView = layout.findViewById(dto1.hashCode());
                                        }
                                        if (dependAbleView instanceof PlayTextView) {
                                            ((PlayTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                        } else if (dependAbleView instanceof PlayEditText) {
                                            ((PlayEditText) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                        } else if (dependAbleView instanceof AutoCompleteTextView) {
                                            ((AutoCompleteTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                        } else if (dependAbleView instanceof ImageView) {
                                            Bitmap bMap = CommonUtils.getBitmapFrom64(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                            if (bMap != null) {
                                                dependAbleView.setVisibility(View.VISIBLE);
                                                Glide.with(_activity).load(bMap)
                                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                        .into(((ImageView) dependAbleView));
                                            }
                                        }
                                    }
                                }
                            }

                            for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                                for (int j = 0; j < entry.getValue().getAddAbleMetaDataList().get(i).getMetaData().size(); j++) {
                                    for (MetaDataDTO dto1 : entry.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                                        if (dto1.getFieldName().equalsIgnoreCase(entry1.getKey())) {
                                            if (dto1.getType().equalsIgnoreCase("DROP DOWN")) {
                                                View dependAbleView = layout.findViewById(dto1.hashCode());
                                                if (dependAbleView != null) {
                                                    ((PlayTextView) dependAbleView).setText(getString(R.string.please_select));
                                                    dependAbleView.setOnClickListener(null);
                                                    List<WirelessValuesDTO> list = new ArrayList<>();
                                                    WirelessValuesDTO dto3 = new WirelessValuesDTO();
                                                    dto3.setValue(getString(R.string.please_select));
                                                    list.add(dto3);
                                                    if (!entry1.getValue().equalsIgnoreCase("null")) {
                                                        gson = new Gson();
                                                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                        }.getType();
                                                        List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                                        list.addAll(valuesDTOList);
                                                        // In this branch the stored values are the full
                                                        // dialog list, so index 0 is the "please select"
                                                        // placeholder. The other drop-down branches store
                                                        // only the parsed server values.
                                                        dto1.setValues((ArrayList<WirelessValuesDTO>) list);
                                                    }
                                                    dependAbleView.setOnClickListener(view -> openDialog((SearchableDialog) dependAbleView.getTag(), list, ""));
                                                }
                                            } else if (dto1.getType().equalsIgnoreCase("DATA LIST")) {
                                                View dependAbleView = layout.findViewById(dto1.hashCode());
                                                if (!entry1.getValue().equalsIgnoreCase("null")) {
                                                    gson = new Gson();
                                                    Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                    }.getType();
                                                    List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                                    List<String> spinnerList = getStringListFromObjectList(valuesDTOList);
                                                    ArrayAdapter<String> autoCompleteTextViewAdapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, spinnerList);
                                                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dependAbleView;
                                                    autoCompleteTextView.setAdapter(autoCompleteTextViewAdapter);
                                                    autoCompleteTextView.setText(valuesDTOList.get(0).getValue());
                                                    if (dto1.getDependableParent() && dto1.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto1.getDependableAttrib())) {
                                                        presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                                        setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                                    } else if (dto1.getDependableParent() && (!dto1.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto1.getActionValue()))) {
                                                        presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                                    } else {
                                                        setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                                    }
                                                }
                                            } else {
                                                View dependAbleView;
                                                if (dto1.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                                    dependAbleView = layout.findViewById(212 + dto1.getStartActivityCode(dto1.hashCode()));
                                                } else {
                                                    dependAbleView = layout.findViewById(dto1.hashCode());
                                                }
                                                if (dependAbleView instanceof PlayTextView) {
                                                    ((PlayTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                } else if (dependAbleView instanceof PlayEditText) {
                                                    ((PlayEditText) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                } else if (dependAbleView instanceof AutoCompleteTextView) {
                                                    ((AutoCompleteTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                } else if (dependAbleView instanceof ImageView) {
                                                    Bitmap bMap = CommonUtils.getBitmapFrom64(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                    if (bMap != null) {
                                                        dependAbleView.setVisibility(View.VISIBLE);
                                                        Glide.with(_activity).load(bMap)
                                                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                                .into(((ImageView) dependAbleView));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (entry.getValue().getFieldName().equalsIgnoreCase(entry1.getKey())) {

                        if (entry.getValue().getType().equalsIgnoreCase("DROP DOWN")) {
                            // The view refilled here is looked up from the dependable attribute of
                            // the dto passed in, not from the matched header's hash code. The
                            // matched header only decides that a drop-down should be refilled.
                            // Unlike the group branches, the parsed values are not stored back
                            // with setValues here.
                            View dependAbleView = layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()));
                            if (dependAbleView != null) {
                                ((PlayTextView) dependAbleView).setText(getString(R.string.please_select));
                                dependAbleView.setOnClickListener(null);
                                List<WirelessValuesDTO> list = new ArrayList<>();
                                WirelessValuesDTO dto3 = new WirelessValuesDTO();
                                dto3.setValue(getString(R.string.please_select));
                                list.add(dto3);
                                if (!entry1.getValue().equalsIgnoreCase("null")) {
                                    gson = new Gson();
                                    Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                    }.getType();
                                    List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                    list.addAll(valuesDTOList);
                                }
                                dependAbleView.setOnClickListener(view -> openDialog((SearchableDialog) dependAbleView.getTag(), list, ""));
                            }
                        } else if (entry.getValue().getType().equalsIgnoreCase("DATA LIST")) {
                            // A top-level DATA LIST is found by its own header's hash code, unlike
                            // the top-level drop-down above.
                            View dependAbleView = layout.findViewById(entry.getValue().hashCode());
                            if (!entry1.getValue().equalsIgnoreCase("null")) {
                                gson = new Gson();
                                Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                }.getType();
                                List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                List<String> spinnerList = getStringListFromObjectList(valuesDTOList);
                                ArrayAdapter<String> autoCompleteTextViewAdapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, spinnerList);
                                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dependAbleView;
                                autoCompleteTextView.setAdapter(autoCompleteTextViewAdapter);
                                autoCompleteTextView.setText(valuesDTOList.get(0).getValue());
                                // For a top-level DATA LIST the first condition tests the matched
                                // header, while the next condition tests the dto passed in. The
                                // request always sends the matched header.
                                if (entry.getValue().getDependableParent() && entry.getValue().getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(entry.getValue().getDependableAttrib())) {
                                    presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", entry.getValue(), true, formId);
                                    setData(valuesDTOList.get(0).getValue(), 1, entry.getValue().getFieldName());
                                } else if (dto.getDependableParent() && (!dto.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto.getActionValue()))) {
                                    // The endpoint path, the true flag and formId are the same for
                                    // every dependent request made from this method.
                                    presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", entry.getValue(), true, formId);
                                } else {
                                    setData(valuesDTOList.get(0).getValue(), 1, entry.getValue().getFieldName());
                                }
                            }
                        } else {
                            View dependAbleView;

                            if (entry.getValue().getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                // A top-level image view uses the same 212 offset rule as image
                                // fields inside groups.
                                dependAbleView = layout.findViewById(212 + entry.getValue().getStartActivityCode(entry.getValue().hashCode()));
                            } else {
                                dependAbleView = layout.findViewById(entry.getValue().hashCode());
                            }
                            if (dependAbleView instanceof PlayTextView) {
                                ((PlayTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                            } else if (dependAbleView instanceof PlayEditText) {
                                ((PlayEditText) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                            } else if (dependAbleView instanceof AutoCompleteTextView) {
                                ((AutoCompleteTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                            } else if (dependAbleView instanceof ImageView) {
                                Bitmap bMap = CommonUtils.getBitmapFrom64(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                if (bMap != null) {
                                    dependAbleView.setVisibility(View.VISIBLE);
                                    Glide.with(_activity).load(bMap)
                                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                            .into(((ImageView) dependAbleView));
                                }
                            }
                        }
                    }

                }
            }
        } else {

            // Any data that is not a JSONObject is taken as a plain option list for the dto's
            // dependent drop-down. There are no field names to match, so only that one view is
            // refilled.
            View dependAbleView = layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()));
            if (dependAbleView != null) {

                // Null data leaves the dependent drop-down exactly as it was, including its
                // current text and click listener.
                if (data != null) {
                    ((PlayTextView) dependAbleView).setText(getString(R.string.please_select));
                    dependAbleView.setOnClickListener(null);
                    List<WirelessValuesDTO> list = new ArrayList<>();
                    WirelessValuesDTO dto3 = new WirelessValuesDTO();
                    dto3.setValue(getString(R.string.please_select));
                    list.add(dto3);
                    if (data != null) {
                        Gson gson = new Gson();
                        // toString() is expected to give JSON array text, such as that of a
                        // JSONArray, so Gson can read it as a list of WirelessValuesDTO.
                        String json = data.toString();
                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                        }.getType();
                        // Parsed options are appended after the placeholder, so the placeholder
                        // always stays at index 0 of the dialog list.
                        List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, json, type);

                        list.addAll(valuesDTOList);
                    }
                    dependAbleView.setOnClickListener(view -> openDialog((SearchableDialog) dependAbleView.getTag(), list, ""));
                }


            }
        }
    }
}
