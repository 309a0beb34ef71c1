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
 * Activity for one wireless form. Field views are found in layout by ids derived from their
 * MetaDataDTO, and dependent values from the presenter are written back through setDependableData.
 */
public class WirelessForm extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    private IWirelessPresenter presenter;
    private Activity _activity;
    /**
     * The LinkedHashMap keeps insertion order, so headers are visited in the same order every time
     * dependent values are applied.
     */
    private LinkedHashMap<String, MetaDataDTO> headers;
    /**
     * Sent with every dependent-value request made from this class.
     */
    private String formId;
    /**
     * All field lookups search only inside this container, so a field view outside it is never
     * found.
     */
    LinearLayout layout;

    /**
     * Applies dependable values to the form fields: fills drop-downs, data lists,
     * text views and image views whose field name matches a key of the result.
     * A non-JSONObject result is treated as the value list of the dependable drop-down.
     */
    @Override
    public void setDependableData(Object result, MetaDataDTO value) {

        // Each key of the result is compared with every header and every nested field. Every field
        // whose name equals the key, ignoring case, is updated, not just the first.
        if (result instanceof JSONObject) {
            // Keys are field names. Each value is read as plain text, base64 image data or a JSON
            // array, depending on the type of the field it lands in.
            Map<String, String> map = CommonUtils.toMap(((JSONObject) result));
            for (Map.Entry<String, String> entry :
                    map.entrySet()) {
                for (Map.Entry<String, MetaDataDTO> entrySet :
                        headers.entrySet()) {
                    // A group header has group metadata, addable lists, or both, and each case is
                    // handled below. A group with neither matches nothing. getAddAbleMetaDataList
                    // must not be null, since its size is read in every case.
                    if (entrySet.getValue().getGroupMetadata() != null) {
                        // Group metadata only: every field inside the group whose name equals the
                        // key, ignoring case, receives the value.
                        if (entrySet.getValue().getAddAbleMetaDataList().size() == 0 && entrySet.getValue().getGroupMetadata().getMetaData() != null) {
                            for (MetaDataDTO dto :
                                    entrySet.getValue().getGroupMetadata().getMetaData()) {
                                if (dto.getFieldName().equalsIgnoreCase(entry.getKey())) {
                                    // Types are compared ignoring case. Any type other than DROP
                                    // DOWN and DATA LIST falls through to the plain value branch.
                                    if (dto.getType().equalsIgnoreCase("DROP DOWN")) {
                                        // Field views are found by using the DTO's hashCode as the
                                        // view id. The DTO here must hash the same as when its
                                        // view was created, so the fields that feed its hashCode
                                        // must not change in between.
                                        View view = layout.findViewById(dto.hashCode());
                                        if (view != null) {
                                            ((PlayTextView) view).setText(getString(R.string.please_select));
                                            // The old listener is removed before the new one is
                                            // attached, so the dialog cannot open with options
                                            // from a previous parent selection.
                                            view.setOnClickListener(null);
                                            WirelessValuesDTO valuesDTO = new WirelessValuesDTO();
                                            valuesDTO.setValue(getString(R.string.please_select));
                                            List<WirelessValuesDTO> values = new ArrayList<>();
                                            values.add(valuesDTO);
                                            // An entry equal to "null", in any case, leaves only
                                            // the placeholder. Otherwise the value must be a JSON
                                            // array of WirelessValuesDTO, and malformed JSON makes
                                            // Gson throw JsonSyntaxException.
                                            if (!entry.getValue().equalsIgnoreCase("null")) {
                                                Gson gson = new Gson();
                                                Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                }.getType();
                                                List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                                values.addAll(listOfVal);
                                                // Gson builds an ArrayList for an ArrayList
                                                // TypeToken, so this cast holds. The stored list
                                                // holds only the parsed values, without the
                                                // placeholder entry.
                                                dto.setValues((ArrayList<WirelessValuesDTO>) listOfVal);
                                            }
                                            // The listener captures this call's list: the
                                            // placeholder first, then the parsed values. A later
                                            // call replaces it with a new list, so earlier options
                                            // never mix in.
                                            view.setOnClickListener(v -> {
                                                // The SearchableDialog is read from the view tag
                                                // when the user clicks, not when the listener is
                                                // set. The tag must hold a SearchableDialog or the
                                                // click throws ClassCastException.
                                                SearchableDialog dialog = (SearchableDialog) view.getTag();
                                                openDialog(dialog, values, "");
                                            });
                                        }
                                    } else
                                    if (dto.getType().equalsIgnoreCase("DATA LIST")) {
                                        View view = layout.findViewById(dto.hashCode());
                                        // An entry equal to "null", in any case, leaves the data
                                        // list as it was: no adapter, no text and no dependent
                                        // request.
                                        if (!entry.getValue().equalsIgnoreCase("null")) {

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                            }.getType();
                                            List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                            List<String> str = getStringListFromObjectList(listOfVal);
                                            ArrayAdapter<String> itemsAdapter =
                                                    new ArrayAdapter<>(_activity, R.layout.auto_complete_row, str);
                                            // The view is cast without a null check, so a DATA
                                            // LIST field must have an AutoCompleteTextView inside
                                            // layout under this id.
                                            AutoCompleteTextView autoCompleteText = (AutoCompleteTextView) view;
                                            autoCompleteText.setAdapter(itemsAdapter);
                                            // The array must be non-empty. Its first item becomes
                                            // both the shown text and the key sent for dependents,
                                            // and an empty array makes get(0) throw
                                            // IndexOutOfBoundsException.
                                            autoCompleteText.setText(listOfVal.get(0).getValue());
                                            // The first item leads to one of three outcomes. A
                                            // dependable parent with an API action and a
                                            // dependable attribute both requests dependents and
                                            // records the value through setData. A dependable
                                            // parent with a non-API action or an empty action
                                            // value only requests dependents. Anything else only
                                            // records the value.
                                            if (dto.getDependableParent() && dto.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto.getDependableAttrib())) {
                                                // The key of the first item, not its display value,
                                                // is what identifies the selection in the dependent
                                                // request.
                                                presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                            } else {
                                                if (dto.getDependableParent() && (!dto.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto.getActionValue()))) {
                                                    presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                } else
                                                    setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                            }
                                        }
                                    } else {
                                        View view;
                                        if (dto.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                            // Image upload fields are looked up under
                                            // getStartActivityCode(hashCode) + 212 rather than the
                                            // plain hash code. This must match the id the form
                                            // builder gave the image view, or no view is found and
                                            // the value is dropped.
                                            view = layout.findViewById((dto.getStartActivityCode(dto.hashCode())) + 212);
                                        } else view = layout.findViewById(dto.hashCode());
                                        // The first matching type wins, so the order matters for
                                        // any view class that extends another one checked here. A
                                        // missing view is null, fails every instanceof test, and
                                        // the value is dropped. The string "null" clears text
                                        // fields.
                                        if (view instanceof PlayTextView)
                                            ((PlayTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                        else if (view instanceof PlayEditText)
                                            ((PlayEditText) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                        else if (view instanceof AutoCompleteTextView)
                                            ((AutoCompleteTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                        else if (view instanceof ImageView) {
                                            // "null" is passed on as an empty string. The view is
                                            // made visible only when a bitmap is decoded;
                                            // otherwise its visibility stays as it was.
                                            Bitmap bitmap = CommonUtils.getBitmapFrom64(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                            if (bitmap != null) {
                                                view.setVisibility(View.VISIBLE);
                                                // Both the disk and the memory cache are skipped, so
                                                // each call shows the bitmap just decoded rather
                                                // than an earlier cached result for this view.
                                                Glide.with(_activity)
                                                        .load(bitmap)
                                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                        .into((ImageView) view);
                                            }

                                        }
                                    }
                                }
                            }
                        } else if (entrySet.getValue().getGroupMetadata().getMetaData() == null && entrySet.getValue().getAddAbleMetaDataList().size() != 0) {

                            // Each addable entry is searched in list order, and each entry's
                            // metadata list must be non-null.
                            for (int index = 0; index < entrySet.getValue().getAddAbleMetaDataList().size(); index++) {
                                for (int i = 0; i < entrySet.getValue().getAddAbleMetaDataList().get(index).getMetaData().size(); i++) {
                                    for (MetaDataDTO dto :
                                            entrySet.getValue().getAddAbleMetaDataList().get(index).getMetaData()) {
                                        if (dto.getFieldName().equalsIgnoreCase(entry.getKey())) {
                                            if (dto.getType().equalsIgnoreCase("DROP DOWN")) {
                                                View view = layout.findViewById(dto.hashCode());
                                                if (view != null) {
                                                    ((PlayTextView) view).setText(getString(R.string.please_select));
                                                    view.setOnClickListener(null);
                                                    WirelessValuesDTO valuesDTO = new WirelessValuesDTO();
                                                    valuesDTO.setValue(getString(R.string.please_select));
                                                    List<WirelessValuesDTO> values = new ArrayList<>();
                                                    values.add(valuesDTO);
                                                    if (!entry.getValue().equalsIgnoreCase("null")) {
                                                        Gson gson = new Gson();
                                                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                        }.getType();
                                                        List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                                        values.addAll(listOfVal);
                                                        dto.setValues((ArrayList<WirelessValuesDTO>) listOfVal);
                                                    }
                                                    view.setOnClickListener(v -> {
                                                        SearchableDialog dialog = (SearchableDialog) view.getTag();
                                                        openDialog(dialog, values, "");
                                                    });
                                                }
                                            } else if (dto.getType().equalsIgnoreCase("DATA LIST")) {
                                                View view = layout.findViewById(dto.hashCode());

                                                if (!entry.getValue().equalsIgnoreCase("null")) {
                                                    Gson gson = new Gson();
                                                    Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                    }.getType();
                                                    List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                                    List<String> str = getStringListFromObjectList(listOfVal);
                                                    ArrayAdapter<String> itemsAdapter =
                                                            new ArrayAdapter<>(_activity, R.layout.auto_complete_row, str);
                                                    AutoCompleteTextView autoCompleteText = (AutoCompleteTextView) view;
                                                    autoCompleteText.setAdapter(itemsAdapter);
                                                    autoCompleteText.setText(listOfVal.get(0).getValue());
                                                    if (dto.getDependableParent() && dto.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto.getDependableAttrib())) {
                                                        presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                        setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                                    } else {
                                                        if (dto.getDependableParent() && (!dto.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto.getActionValue()))) {
                                                            presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                        } else
                                                            setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                                    }
                                                }
                                            } else {
                                                View view;
                                                if (dto.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                                    view = layout.findViewById((dto.getStartActivityCode(dto.hashCode())) + 212);
                                                } else view = layout.findViewById(dto.hashCode());
                                                if (view instanceof PlayTextView)
                                                    ((PlayTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                else if (view instanceof PlayEditText)
                                                    ((PlayEditText) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                else if (view instanceof AutoCompleteTextView)
                                                    ((AutoCompleteTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                else if (view instanceof ImageView) {
                                                    Bitmap bitmap = CommonUtils.getBitmapFrom64(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                    if (bitmap != null) {
                                                        view.setVisibility(View.VISIBLE);
                                                        Glide.with(_activity)
                                                                .load(bitmap)
                                                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                                .into((ImageView) view);
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (entrySet.getValue().getGroupMetadata().getMetaData() != null && entrySet.getValue().getAddAbleMetaDataList().size() != 0) {
                            for (MetaDataDTO dto :
                                    entrySet.getValue().getGroupMetadata().getMetaData()) {
                                if (dto.getFieldName().equalsIgnoreCase(entry.getKey())) {
                                    if (dto.getType().equalsIgnoreCase("DROP DOWN")) {
                                        View view = layout.findViewById(dto.hashCode());
                                        if (view != null) {
                                            ((PlayTextView) view).setText(getString(R.string.please_select));
                                            view.setOnClickListener(null);
                                            WirelessValuesDTO valuesDTO = new WirelessValuesDTO();
                                            valuesDTO.setValue(getString(R.string.please_select));
                                            List<WirelessValuesDTO> values = new ArrayList<>();
                                            values.add(valuesDTO);
                                            if (!entry.getValue().equalsIgnoreCase("null")) {
                                                Gson gson = new Gson();
                                                Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                }.getType();
                                                List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                                values.addAll(listOfVal);
                                                dto.setValues((ArrayList<WirelessValuesDTO>) listOfVal);
                                            }
                                            view.setOnClickListener(v -> {
                                                SearchableDialog dialog = (SearchableDialog) view.getTag();
                                                openDialog(dialog, values, "");
                                            });
                                        }
                                    } else if (dto.getType().equalsIgnoreCase("DATA LIST")) {
                                        View view = layout.findViewById(dto.hashCode());
                                        if (!entry.getValue().equalsIgnoreCase("null")) {
                                            Gson gson = new Gson();
                                            Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                            }.getType();
                                            List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                            List<String> str = getStringListFromObjectList(listOfVal);
                                            ArrayAdapter<String> itemsAdapter =
                                                    new ArrayAdapter<>(_activity, R.layout.auto_complete_row, str);
                                            AutoCompleteTextView autoCompleteText = (AutoCompleteTextView) view;
                                            autoCompleteText.setAdapter(itemsAdapter);
                                            autoCompleteText.setText(listOfVal.get(0).getValue());
                                            if (dto.getDependableParent() && dto.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto.getDependableAttrib())) {
                                                presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                            } else {
                                                if (dto.getDependableParent() && (!dto.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto.getActionValue()))) {
                                                    presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                } else
                                                    setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                            }
                                        }
                                    } else {
                                        View view;
                                        if (dto.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                            view = layout.findViewById((dto.getStartActivityCode(dto.hashCode())) + 212);
                                        } else view = layout.findViewById(dto.hashCode());
                                        if (view instanceof PlayTextView)
                                            ((PlayTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                        else if (view instanceof PlayEditText)
                                            ((PlayEditText) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                        else if (view instanceof AutoCompleteTextView)
                                            ((AutoCompleteTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                        else if (view instanceof ImageView) {
                                            Bitmap bitmap = CommonUtils.getBitmapFrom64(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                            if (bitmap != null) {
                                                view.setVisibility(View.VISIBLE);
                                                Glide.with(_activity)
                                                        .load(bitmap)
                                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                        .into((ImageView) view);
                                            }

                                        }
                                    }
                                }
                            }
                            for (int index = 0; index < entrySet.getValue().getAddAbleMetaDataList().size(); index++) {
                                for (int i = 0; i < entrySet.getValue().getAddAbleMetaDataList().get(index).getMetaData().size(); i++) {
                                    for (MetaDataDTO dto :
                                            entrySet.getValue().getAddAbleMetaDataList().get(index).getMetaData()) {
                                        if (dto.getFieldName().equalsIgnoreCase(entry.getKey())) {
                                            if (dto.getType().equalsIgnoreCase("DROP DOWN")) {
                                                View view = layout.findViewById(dto.hashCode());
                                                if (view != null) {
                                                    ((PlayTextView) view).setText(getString(R.string.please_select));
                                                    view.setOnClickListener(null);
                                                    WirelessValuesDTO valuesDTO = new WirelessValuesDTO();
                                                    valuesDTO.setValue(getString(R.string.please_select));
                                                    List<WirelessValuesDTO> values = new ArrayList<>();
                                                    values.add(valuesDTO);
                                                    if (!entry.getValue().equalsIgnoreCase("null")) {
                                                        Gson gson = new Gson();
                                                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                        }.getType();
                                                        List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                                        values.addAll(listOfVal);
                                                        // Here the stored list is values, which has the
                                                        // placeholder at index 0 followed by the parsed
                                                        // values.
                                                        dto.setValues((ArrayList<WirelessValuesDTO>) values);
                                                    }
                                                    view.setOnClickListener(v -> {
                                                        SearchableDialog dialog = (SearchableDialog) view.getTag();
                                                        openDialog(dialog, values, "");
                                                    });
                                                }
                                            } else if (dto.getType().equalsIgnoreCase("DATA LIST")) {
                                                View view = layout.findViewById(dto.hashCode());
                                                if (!entry.getValue().equalsIgnoreCase("null")) {
                                                    Gson gson = new Gson();
                                                    Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                    }.getType();
                                                    List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                                    List<String> str = getStringListFromObjectList(listOfVal);
                                                    ArrayAdapter<String> itemsAdapter =
                                                            new ArrayAdapter<>(_activity, R.layout.auto_complete_row, str);
                                                    AutoCompleteTextView autoCompleteText = (AutoCompleteTextView) view;
                                                    autoCompleteText.setAdapter(itemsAdapter);
                                                    autoCompleteText.setText(listOfVal.get(0).getValue());
                                                    if (dto.getDependableParent() && dto.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto.getDependableAttrib())) {
                                                        presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                        setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                                    } else {
                                                        if (dto.getDependableParent() && (!dto.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto.getActionValue()))) {
                                                            presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                        } else
                                                            setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                                    }
                                                }
                                            } else {
                                                View view;
                                                if (dto.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                                    view = layout.findViewById((dto.getStartActivityCode(dto.hashCode())) + 212);
                                                } else view = layout.findViewById(dto.hashCode());
                                                if (view instanceof PlayTextView)
                                                    ((PlayTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                else if (view instanceof PlayEditText)
                                                    ((PlayEditText) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                else if (view instanceof AutoCompleteTextView)
                                                    ((AutoCompleteTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                else if (view instanceof ImageView) {
                                                    Bitmap bitmap = CommonUtils.getBitmapFrom64(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                    if (bitmap != null) {
                                                        view.setVisibility(View.VISIBLE);
                                                        Glide.with(_activity)
                                                                .load(bitmap)
                                                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                                .into((ImageView) view);
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        // A plain header is matched on its own field name.
                        if (entrySet.getValue().getFieldName().equalsIgnoreCase(entry.getKey())) {
                            if (entrySet.getValue().getType().equalsIgnoreCase("DROP DOWN")) {
                                // This drop-down is found through the dependable attribute of
                                // value, the field that made the request, not through this
                                // header's hash code. Its parsed values are not stored back into
                                // the header.
                                View view = layout.findViewById(getDependAbleAtribID(value.getDependableAttrib()));
                                if (view != null) {
                                    ((PlayTextView) view).setText(getString(R.string.please_select));
                                    view.setOnClickListener(null);
                                    WirelessValuesDTO valuesDTO = new WirelessValuesDTO();
                                    valuesDTO.setValue(getString(R.string.please_select));
                                    List<WirelessValuesDTO> values = new ArrayList<>();
                                    values.add(valuesDTO);
                                    if (!entry.getValue().equalsIgnoreCase("null")) {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                        }.getType();
                                        List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                        values.addAll(listOfVal);
                                    }
                                    view.setOnClickListener(v -> {
                                        SearchableDialog dialog = (SearchableDialog) view.getTag();
                                        openDialog(dialog, values, "");
                                    });
                                }
                            } else if (entrySet.getValue().getType().equalsIgnoreCase("DATA LIST")) {
                                View view = layout.findViewById(entrySet.getValue().hashCode());
                                if (!entry.getValue().equalsIgnoreCase("null")) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                    }.getType();
                                    List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                    List<String> str = getStringListFromObjectList(listOfVal);
                                    ArrayAdapter<String> itemsAdapter =
                                            new ArrayAdapter<>(_activity, R.layout.auto_complete_row, str);
                                    AutoCompleteTextView autoCompleteText = (AutoCompleteTextView) view;
                                    autoCompleteText.setAdapter(itemsAdapter);
                                    autoCompleteText.setText(listOfVal.get(0).getValue());
                                    if (entrySet.getValue().getDependableParent() && entrySet.getValue().getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(entrySet.getValue().getDependableAttrib())) {
                                        presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", entrySet.getValue(), true, formId);
                                        setData(listOfVal.get(0).getValue(), 1, entrySet.getValue().getFieldName());
                                    } else {
                                        // This test reads value, the field that made the request,
                                        // while the test before it reads this header.
                                        if (value.getDependableParent() && (!value.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(value.getActionValue()))) {
                                            presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", entrySet.getValue(), true, formId);
                                        } else
                                            setData(listOfVal.get(0).getValue(), 1, entrySet.getValue().getFieldName());
                                    }
                                }
                            } else {
                                View view;
                                if (entrySet.getValue().getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                    view = layout.findViewById((entrySet.getValue().getStartActivityCode(entrySet.getValue().hashCode())) + 212);
                                } else
                                    view = layout.findViewById(entrySet.getValue().hashCode());
                                if (view instanceof PlayTextView)
                                    ((PlayTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                else if (view instanceof PlayEditText)
                                    ((PlayEditText) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                else if (view instanceof AutoCompleteTextView)
                                    ((AutoCompleteTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                else if (view instanceof ImageView) {
                                    Bitmap bitmap = CommonUtils.getBitmapFrom64(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                    if (bitmap != null) {
                                        view.setVisibility(View.VISIBLE);
                                        Glide.with(_activity)
                                                .load(bitmap)
                                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                .into((ImageView) view);
                                    }

                                }
                            }
                        }
                    }

                }

            }
        } else {
            // A result that is not a JSONObject is taken as the whole value list for the drop-down
            // named by value's dependable attribute. Its toString() must be a JSON array of
            // WirelessValuesDTO.
            View view = layout.findViewById(getDependAbleAtribID(value.getDependableAttrib()));
            if (view != null) {
                // A null result leaves the drop-down unchanged, keeping its old text and old
                // listener.
                if (result != null) {
                    ((PlayTextView) view).setText(getString(R.string.please_select));
                    view.setOnClickListener(null);
                    WirelessValuesDTO valuesDTO = new WirelessValuesDTO();
                    valuesDTO.setValue(getString(R.string.please_select));
                    List<WirelessValuesDTO> values = new ArrayList<>();
                    values.add(valuesDTO);
                    if (result != null) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                        }.getType();
                        List<WirelessValuesDTO> listOfVal = gson.fromJson(result.toString(), type);
                        values.addAll(listOfVal);
                    }
                    view.setOnClickListener(v -> {
                        SearchableDialog dialog = (SearchableDialog) view.getTag();
                        openDialog(dialog, values, "");
                    });
                }
            }
        }
    }

}
