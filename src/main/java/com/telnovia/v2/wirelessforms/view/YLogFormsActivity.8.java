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
 * Activity that fills a form built from field metadata and, when editing, from a saved JSON
 * record. It also receives date picker and search spinner callbacks.
 */
public class YLogFormsActivity extends BaseActivity implements IWirelessView,  DatePickerDialog.OnDateSetListener,
        ISearchSpinner {
    /**
     * Maps each field key to its metadata in insertion order. The keys of non-group text fields
     * double as numeric view ids.
     */
    private LinkedHashMap<String, MetaDataDTO> headers;
    private static String TAG = "YLogFormsActivity";
    private boolean isForEdit;
    /**
     * Saved record keyed by field name, plus a "groupAttribList" array holding the group entries.
     */
    private JSONObject editInfo;
    private JSONArray dataListArray;
    /**
     * Context handed to Glide for image loading.
     */
    private Activity _activity;
    /**
     * Root view in which every generated control id is looked up.
     */
    LinearLayout layout;

    // Fills the form layout with values from saved edit data, handling groups, check boxes,
    // radio buttons, text fields and images.
    @Override
    public void layoutIsVisible() {
        // Any JSONException, such as getString or getJSONArray on a missing or mistyped key, ends
        // the whole pass. Fields after the failing one in header order stay unfilled. The
        // exception is reported to Crashlytics and printed.
        try {
            // Nothing is filled unless the activity was opened for editing.
            if (isForEdit) {
                Log.d(TAG, "layoutIsVisible: setting up edit information");

                // headers is a LinkedHashMap, so fields are filled in insertion order. That order
                // decides which fields are reached before any exception.
                for (Map.Entry mp : headers.entrySet()) {

                    if (((MetaDataDTO) mp.getValue()).getType().equalsIgnoreCase("groups")) {
                        // The saved group entries are kept in dataListArray as well as being read
                        // here.
                        dataListArray = editInfo.getJSONArray("groupAttribList");
                        boolean isForView = getIntent().getBooleanExtra("isForView", false);
                        // With exactly one saved group entry and no addable group definitions,
                        // that single entry fills the group without any id being compared.
                        if (editInfo.getJSONArray("groupAttribList").length() == 1 && ((MetaDataDTO) mp.getValue()).getAddAbleMetaDataList().size() == 0) {

                            grouplayoutvisible((JSONObject) editInfo.getJSONArray("groupAttribList").get(0), ((MetaDataDTO) mp.getValue()).getGroupMetadata().getMetaData(), isForView);
                        } else if (((MetaDataDTO) mp.getValue()).getAddAbleMetaDataList().size() > 0 && ((MetaDataDTO) mp.getValue()).getIsAddable()) {
                            for (int i = 0; i < ((MetaDataDTO) mp.getValue()).getAddAbleMetaDataList().size(); i++) {

                                for (int l = 0; l < editInfo.getJSONArray("groupAttribList").length(); l++) {
                                    Object is = editInfo.getJSONArray("groupAttribList").get(l);
                                    JSONObject c = (JSONObject) is;
                                    if (c.get("formAttribGroupDataId").toString().equalsIgnoreCase(((GroupMetadata) ((MetaDataDTO) mp.getValue()).getAddAbleMetaDataList().get(i)).getFormAttribGroupDataId())) {

                                        grouplayoutvisible((JSONObject) is, ((GroupMetadata) ((MetaDataDTO) mp.getValue()).getAddAbleMetaDataList().get(i)).getMetaData(), isForView);
                                    }
                                }


                            }
                        } else {
                            // All other groups are matched on formMetadataId. Several matching
                            // entries fill the same views in turn: text from the last match
                            // remains, and check boxes stay ticked from any match.
                            for (int i = 0; i < editInfo.getJSONArray("groupAttribList").length(); i++) {
                                JSONObject lst = (JSONObject) editInfo.getJSONArray("groupAttribList").get(i);
                                if (lst.getString("formMetadataId").equalsIgnoreCase(((MetaDataDTO) mp.getValue()).getGroupMetadata().getFormMetadataId())) {
                                    grouplayoutvisible((JSONObject) editInfo.getJSONArray("groupAttribList").get(i), ((MetaDataDTO) mp.getValue()).getGroupMetadata().getMetaData(), isForView);
                                }
                            }

                        }

                    } else {
                        MetaDataDTO metaDataDTO = (MetaDataDTO) mp.getValue();
                        if (metaDataDTO.isVisibleLabel()) {
                             // Fields shown on "EDIT" write only non-empty saved values and leave
                             // a view's existing text in place. The else branch below writes the
                             // value even when it is empty, which clears the view.
                             if (metaDataDTO.getShowFieldOn().equalsIgnoreCase("EDIT")) {

                                // Each control of a field is found by an id made from this
                                // metadata object's hashCode plus a fixed offset. A lookup finds a
                                // view only when the layout was built with the same hash values
                                // and the same offsets.
                                int id = metaDataDTO.hashCode();
                                View mEdt = layout.findViewById(id);
                                if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    // Image fields are looked up at getStartActivityCode(hash) +
                                    // 212 instead of the hash id, and the view found there is used
                                    // as an ImageView.
                                    int id_new = ((MetaDataDTO) mp.getValue()).getStartActivityCode(((MetaDataDTO) mp.getValue()).hashCode()) + 212;
                                    mEdt = layout.findViewById(id_new);

                                }
                                // Read-only mode comes from the "isForView" intent extra, which
                                // defaults to false. A disabled control is still filled with its
                                // saved value.
                                boolean isForView = getIntent().getBooleanExtra("isForView", false);
                                if (isForView) {
                                    mEdt.setEnabled(false);
                                }

                                if (!metaDataDTO.getType().equalsIgnoreCase("Image Signature") && !metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                                        List<WirelessValuesDTO> values = metaDataDTO.getValues();
                                        if (values != null && !values.isEmpty()) {

                                            if (editInfo.has(metaDataDTO.getFieldName())) {
                                                int id2 = metaDataDTO.hashCode();

                                                JSONArray array = editInfo.getJSONArray(metaDataDTO.getFieldName());


                                                for (int k = 0; k <values.size() ; k++) {
                                                    // Check box k of a field has id hash + 8000 + k, so
                                                    // hash 500 and the third option give 8502. A box is
                                                    // ticked when any saved array element equals its
                                                    // option value, ignoring case. Boxes are only ever
                                                    // ticked here, never cleared.
                                                    CheckBox view = layout.findViewById(id2 + 8000 + k);
                                                    if (isForView) {
                                                        view.setEnabled(false);
                                                    }
                                                    if (view != null) {
                                                        for (int i = 0; i < array.length(); i++) {
                                                            if (values.get(k).getValue().equalsIgnoreCase(array.getString(i))) {
                                                                view.setChecked(true);
                                                            }
                                                        }


                                                    }
                                                }
                                            }
                                        }
                                    } else if (metaDataDTO.getType().equalsIgnoreCase("radio button")) {
                                        List<WirelessValuesDTO> values = metaDataDTO.getValues();
                                        if (values != null && !values.isEmpty()) {
                                            if (editInfo.has(metaDataDTO.getFieldName())) {

                                                int id2 = metaDataDTO.hashCode();
                                                for (int p = 0; p < values.size(); p++) {
                                                    // Radio option p sits at hash + 9000 + p. The saved
                                                    // value is compared with the button's displayed
                                                    // text, not with the option's value, so the two must
                                                    // read the same apart from case.
                                                    RadioButton mRb = layout.findViewById(id2 + 9000 + p);
                                                    if (isForView) {
                                                        mRb.setEnabled(false);
                                                    }

                                                    if (mRb != null && editInfo.get(metaDataDTO.getFieldName()).toString().equalsIgnoreCase(mRb.getText().toString())) {
                                                        mRb.setChecked(true);
                                                    }

                                                }
                                            }
                                        }
                                    } else if (metaDataDTO.getType().equalsIgnoreCase("long text")) {
                                        if (metaDataDTO.getTermAcceptMandatory()) {
                                            int id2 = metaDataDTO.hashCode();
                                            // The terms check box at hash + 1000 is ticked
                                            // whenever acceptance is mandatory, whatever the saved
                                            // record holds.
                                            CheckBox view = layout.findViewById(id2 + 1000);
                                            if (view != null) {
                                                view.setChecked(true);
                                            }
                                        }

                                        if (metaDataDTO.getTermSendEmail()) {
                                            String id1 = mp.getKey() + "";
                                            String dataStr = "";
                                            // org.json returns the text "null" for a JSON null, so
                                            // that text is treated as no value. There is no has()
                                            // check here, so a missing key throws and ends the
                                            // pass.
                                            if (!editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName()).equalsIgnoreCase("null")) {
                                                dataStr = editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName());
                                            }
                                            // The email editor is looked up by the header key
                                            // parsed as an int, not by the hash-based id.
                                            PlayEditText mTotal = layout.findViewById(Integer.parseInt(id1));
                                            mTotal.setText(dataStr);
                                        }
                                    } else {


                                        // Fields absent from the saved record are left as they
                                        // are.
                                        if (editInfo.has(metaDataDTO.getFieldName())) {
                                            JSONArray array = null;
                                            String dataStr = "";
                                            // Only multi-select drop-downs read a JSON array;
                                            // every other type reads a string. A value of the
                                            // other shape throws JSONException.
                                            if (metaDataDTO.getType().equalsIgnoreCase("DROP DOWN") && metaDataDTO.isMultiSupportData()) {
                                                array = editInfo.getJSONArray(metaDataDTO.getFieldName());
                                            } else {
                                                if (!editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName()).equalsIgnoreCase("null")) {
                                                    dataStr = editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName());
                                                }
                                            }
                                            // Text fields outside groups use the header map key,
                                            // parsed as an int, as their base id instead of the
                                            // hashCode. The keys must therefore be decimal
                                            // integers: key "1200" gives companion ids 5200 and
                                            // 5201. A non-numeric key throws
                                            // NumberFormatException, which the JSONException
                                            // handler below does not catch.
                                            int id2 = Integer.parseInt(mp.getKey() + "");

                                            View layView = layout.findViewById(id2 + 4001);
                                            if (array != null) {
                                                StringBuilder dataStr1 = new StringBuilder();
                                                // Multi-select values are joined with "%#" and no
                                                // trailing separator, so ["Red","Blue","Green"]
                                                // becomes "Red%#Blue%#Green". That raw string goes
                                                // to the view at base id + 4000.
                                                for (int i = 0; i < array.length(); i++) {
                                                    if (i < array.length() - 1) {
                                                        dataStr1.append(array.get(i)).append("%#");
                                                    } else {
                                                        dataStr1.append(array.get(i));
                                                    }
                                                }
                                                View mV = layout.findViewById(id2 + 4000);
                                                if (mV instanceof PlayTextView) {
                                                    ((PlayTextView) mV).setText(dataStr1);
                                                }
                                                // The visible label shows a count for two or more
                                                // picks, such as "3 Selected", and the single value
                                                // for one pick. An empty array gives an empty
                                                // string, which the drop-down branch turns into
                                                // "Please Select".
                                                if (array.length() > 1) {
                                                    dataStr = array.length() + " Selected";
                                                } else {
                                                    dataStr = String.valueOf(dataStr1);
                                                }

                                            }

                                            if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                                                // For a drop-down, an empty value or the text "null"
                                                // shows the "Please Select" prompt.
                                                if (TextUtils.isEmpty(dataStr) || dataStr.equalsIgnoreCase("null")) {
                                                    ((PlayTextView) mEdt).setText("Please Select");
                                                } else {
                                                    if (!TextUtils.isEmpty(dataStr)) {
                                                        ((PlayTextView) mEdt).setText(dataStr);
                                                    }

                                                }
                                            } else if (mEdt instanceof PlayTextView) {
                                                if (!TextUtils.isEmpty(dataStr)) {
                                                    ((PlayTextView) mEdt).setText(dataStr);
                                                }
                                            } else if (mEdt instanceof PlayEditText) {
                                                if (!TextUtils.isEmpty(dataStr)) {
                                                    ((PlayEditText) mEdt).setText(dataStr);
                                                }
                                                // The companion view at key + 4001 mirrors the
                                                // edited text when it exists, and it is used as a
                                                // PlayTextView.
                                                if (layView != null && !TextUtils.isEmpty(dataStr)) {
                                                    ((PlayTextView) layView).setText(dataStr);
                                                }
                                            } else if (mEdt instanceof AutoCompleteTextView) {
                                                if (!TextUtils.isEmpty(dataStr)) {
                                                    ((AutoCompleteTextView) mEdt).setText(dataStr);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (editInfo.has(metaDataDTO.getFieldName())) {
                                        // The saved value is decoded from base64. When no bitmap
                                        // results, the image view keeps its current visibility and
                                        // content.
                                        Bitmap bitmap = CommonUtils.getBitmapFrom64(editInfo.getString(metaDataDTO.getFieldName()));
                                        if (bitmap != null) {
                                             mEdt.setVisibility(View.VISIBLE);
                                            // Disk and memory caching are both turned off, so the
                                            // decoded bitmap is neither written to disk nor taken
                                            // from the memory cache.
                                            Glide.with(_activity).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) mEdt);
                                        }

                                    }
                                }
                            } else {
                                // Filling works as in the "EDIT" branch, except that text views
                                // are always overwritten, with an empty string when the saved
                                // value is empty or JSON null.
                                int id = metaDataDTO.hashCode();
                                View mEdt = layout.findViewById(id);
                                if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    int id_new = ((MetaDataDTO) mp.getValue()).getStartActivityCode(((MetaDataDTO) mp.getValue()).hashCode()) + 212;
                                    mEdt = layout.findViewById(id_new);

                                }
                                boolean isForView = getIntent().getBooleanExtra("isForView", false);
                                if (isForView) {
                                    mEdt.setEnabled(false);
                                }
                                if (!metaDataDTO.getType().equalsIgnoreCase("Image Signature") && !metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                                        List<WirelessValuesDTO> values = metaDataDTO.getValues();
                                        if (values != null && !values.isEmpty()) {
                                            if (editInfo.has(metaDataDTO.getFieldName())) {
                                                int id2 = metaDataDTO.hashCode();
                                                JSONArray array = editInfo.getJSONArray(metaDataDTO.getFieldName());
                                                for (int k = 0; k <values.size() ; k++) {
                                                    CheckBox view = layout.findViewById(id2 + 8000 + k);
                                                    if (isForView) {
                                                        view.setEnabled(false);
                                                    }
                                                    if (view != null) {
                                                        for (int i = 0; i < array.length(); i++) {
                                                            if (values.get(k).getValue().equalsIgnoreCase(array.getString(i))) {
                                                                view.setChecked(true);
                                                            }
                                                        }


                                                    }
                                                }
                                            }
                                        }
                                    } else if (metaDataDTO.getType().equalsIgnoreCase("radio button")) {
                                        List<WirelessValuesDTO> values = metaDataDTO.getValues();
                                        if (values != null && !values.isEmpty()) {
                                            if (editInfo.has(metaDataDTO.getFieldName())) {

                                                int id2 = metaDataDTO.hashCode();
                                                for (int p = 0; p < values.size(); p++) {
                                                    RadioButton mRb = layout.findViewById(id2 + 9000 + p);
                                                    if (isForView) {
                                                        mRb.setEnabled(false);
                                                    }
                                                    if (mRb != null && editInfo.get(metaDataDTO.getFieldName()).toString().equalsIgnoreCase(mRb.getText().toString())) {
                                                        mRb.setChecked(true);
                                                    }

                                                }
                                            }
                                        }
                                    } else if (metaDataDTO.getType().equalsIgnoreCase("long text")) {
                                        if (metaDataDTO.getTermAcceptMandatory()) {
                                            int id2 = metaDataDTO.hashCode();
                                            CheckBox view = layout.findViewById(id2 + 1000);
                                            if (view != null) {
                                                view.setChecked(true);
                                            }
                                        }

                                        if (metaDataDTO.getTermSendEmail()) {
                                            String id1 = mp.getKey() + "";
                                            String dataStr = "";
                                            if (!editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName()).equalsIgnoreCase("null")) {
                                                dataStr = editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName());
                                            }
                                            PlayEditText mTotal = layout.findViewById(Integer.parseInt(id1));
                                            mTotal.setText(dataStr);
                                        }
                                    } else {
                                        if (editInfo.has(metaDataDTO.getFieldName())) {
                                            JSONArray array = null;
                                            String dataStr = "";
                                            if (metaDataDTO.getType().equalsIgnoreCase("DROP DOWN") && metaDataDTO.isMultiSupportData()) {
                                                array = editInfo.getJSONArray(metaDataDTO.getFieldName());
                                            } else {
                                                if (!editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName()).equalsIgnoreCase("null")) {
                                                    dataStr = editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName());
                                                }
                                            }
                                            int id2 = Integer.parseInt(mp.getKey() + "");
                                            View layView = layout.findViewById(id2 + 4001);
                                            if (array != null) {
                                                StringBuilder dataStr1 = new StringBuilder();
                                                for (int i = 0; i < array.length(); i++) {
                                                    if (i < array.length() - 1) {
                                                        dataStr1.append(array.get(i)).append("%#");
                                                    } else {
                                                        dataStr1.append(array.get(i));
                                                    }
                                                }
                                                View mV = layout.findViewById(id2 + 4000);
                                                if (mV instanceof PlayTextView) {
                                                    ((PlayTextView) mV).setText(dataStr1);
                                                }
                                                if (array.length() > 1) {
                                                    dataStr = array.length() + " Selected";
                                                } else {
                                                    dataStr = String.valueOf(dataStr1);
                                                }

                                            }
                                             if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                                                if (TextUtils.isEmpty(dataStr) || dataStr.equalsIgnoreCase("null")) {
                                                    ((PlayTextView) mEdt).setText("Please Select");
                                                } else {
                                                    ((PlayTextView) mEdt).setText(dataStr);
                                                }
                                            } else if (mEdt instanceof PlayTextView) {
                                                ((PlayTextView) mEdt).setText(dataStr);
                                            } else if (mEdt instanceof PlayEditText) {
                                                ((PlayEditText) mEdt).setText(dataStr);
                                                if (layView != null) {
                                                    ((PlayTextView) layView).setText(dataStr);
                                                }
                                            } else if (mEdt instanceof AutoCompleteTextView) {
                                                ((AutoCompleteTextView) mEdt).setText(dataStr);
                                            }

                                        }
                                    }
                                } else {
                                    if (editInfo.has(metaDataDTO.getFieldName())) {
                                        Bitmap bitmap = CommonUtils.getBitmapFrom64(editInfo.getString(metaDataDTO.getFieldName()));
                                        if (bitmap != null) {
                                             mEdt.setVisibility(View.VISIBLE);
                                            Glide.with(_activity).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) mEdt);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Fills the controls of one saved group entry. Unlike top-level text fields, every id here,
     * including the +4000 and +4001 companions, comes from the hashCode. Any exception is caught
     * here, so a failure skips only the rest of this group, and layoutIsVisible moves on.
     */
    private void grouplayoutvisible(JSONObject grpobj, ArrayList<MetaDataDTO> list, boolean isForView) {
        try {
            JSONObject grpjson = grpobj;
            for (MetaDataDTO metaDataDTO : list) {
                if (metaDataDTO.isVisibleLabel()) {
                    int id = metaDataDTO.hashCode();
                    View mEdt = layout.findViewById(id);
                    if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                        int id_new = metaDataDTO.getStartActivityCode(metaDataDTO.hashCode()) + 212;
                        mEdt = layout.findViewById(id_new);

                    }
                    if (isForView) {
                        mEdt.setEnabled(false);
                    }
                    if (!metaDataDTO.getType().equalsIgnoreCase("Image Signature") && !metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                        if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                            List<WirelessValuesDTO> values = metaDataDTO.getValues();
                            if (values != null && !values.isEmpty()) {
                                if (grpjson.has(metaDataDTO.getFieldName())) {
                                    int id2 = metaDataDTO.hashCode();
                                    JSONArray array = grpjson.getJSONArray(metaDataDTO.getFieldName());
                                    for (int k = 0; k <values.size() ; k++) {
                                        CheckBox view = layout.findViewById(id2 + 8000 + k);
                                        if (isForView) {
                                            view.setEnabled(false);
                                        }
                                        if (view != null) {
                                            for (int i = 0; i < array.length(); i++) {
                                                if (values.get(k).getValue().equalsIgnoreCase(array.getString(i))) {
                                                    view.setChecked(true);
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        } else if (metaDataDTO.getType().equalsIgnoreCase("radio button")) {
                            List<WirelessValuesDTO> values = metaDataDTO.getValues();
                            if (values != null && !values.isEmpty()) {
                                if (grpjson.has(metaDataDTO.getFieldName())) {

                                    int id2 = metaDataDTO.hashCode();
                                    for (int p = 0; p <values.size() ; p++) {
                                        RadioButton mRb = layout.findViewById(id2 + 9000 + p);
                                        if (isForView) {
                                            mRb.setEnabled(false);
                                        }

                                        if (mRb != null && grpjson.get(metaDataDTO.getFieldName()).toString().equalsIgnoreCase(mRb.getText().toString())) {
                                            mRb.setChecked(true);
                                        }

                                    }
                                }
                            }
                        } else {

                            if (grpjson.has(metaDataDTO.getFieldName())) {
                                JSONArray array = null;
                                String dataStr = "";
                                if (metaDataDTO.getType().equalsIgnoreCase("DROP DOWN") && metaDataDTO.isMultiSupportData()) {
                                    array = grpjson.getJSONArray(metaDataDTO.getFieldName());
                                } else {
                                    if (!grpjson.getString(metaDataDTO.getFieldName()).equalsIgnoreCase("null")) {
                                        dataStr = grpjson.getString(metaDataDTO.getFieldName());
                                    }
                                }
                                // Companion ids here come from the hashCode: hash 700 gives 4700
                                // for the joined list and 4701 for the companion label.
                                View layView = layout.findViewById(metaDataDTO.hashCode() + 4001);

                                if (array != null) {
                                    StringBuilder dataStr1 = new StringBuilder();
                                    for (int i = 0; i < array.length(); i++) {
                                        if (i < array.length() - 1) {
                                            dataStr1.append(array.get(i)).append("%#");
                                        } else {
                                            dataStr1.append(array.get(i));
                                        }
                                    }
                                    View mV = layout.findViewById(metaDataDTO.hashCode() + 4000);
                                    if (mV instanceof PlayTextView) {
                                        ((PlayTextView) mV).setText(dataStr1);
                                    }
                                    if (array.length() > 1) {
                                        dataStr = array.length() + " Selected";
                                    } else {
                                        dataStr = String.valueOf(dataStr1);
                                    }

                                }

                                if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                                    // Only an empty value shows "Please Select" here, because a
                                    // JSON null has already become an empty string above.
                                    if (TextUtils.isEmpty(dataStr)) {
                                        ((PlayTextView) mEdt).setText("Please Select");
                                    } else {
                                        ((PlayTextView) mEdt).setText(dataStr);
                                    }
                                } else if (mEdt instanceof PlayTextView) {
                                    ((PlayTextView) mEdt).setText(dataStr);
                                } else if (mEdt instanceof PlayEditText) {
                                    ((PlayEditText) mEdt).setText(dataStr);
                                    if (layView != null) {
                                        ((PlayTextView) layView).setText(dataStr);
                                    }
                                } else if (mEdt instanceof AutoCompleteTextView) {
                                    ((AutoCompleteTextView) mEdt).setText(dataStr);
                                }
                            }
                        }
                    } else {
                        if (grpjson.has(metaDataDTO.getFieldName())) {
                            Bitmap bitmap = CommonUtils.getBitmapFrom64(grpjson.getString(metaDataDTO.getFieldName()));
                            if (bitmap != null) {
                                mEdt.setVisibility(View.VISIBLE);
                                Glide.with(_activity).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) mEdt);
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
