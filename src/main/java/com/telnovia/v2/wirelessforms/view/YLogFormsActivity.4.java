package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.core.content.res.ResourcesCompat;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.GroupMetadata;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.realmdbmodels.FormsDetailObject;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import com.telnovia.v2.telnovia.YLogApplication;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that builds a form from field metadata, keeps running totals for group fields and, in
 * edit mode, rebuilds groups from editInfo.
 */
public class YLogFormsActivity extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    LinearLayout layout;

    Alerts _alerts;
    private Timer _timer;
    private Handler _handler;
    private Runnable startHandlerRunnable;
    private IWirelessPresenter presenter;

    private HashMap<String, String> formFields;
    private String formId;
    private LinkedHashMap<String, MetaDataDTO> headers;
    private LinkedHashMap<Integer,String> textValues;
    private AppPreferences prefs;
    private Activity _activity;
    private JSONObject editInfo;
    private int parentLayoutId;
    private Handler totalhandler;
    private TimerTask doAsynchronousTask;
    private Timer totaltimer;
    private boolean isOrderAssigned;
    private int FormsID;


    /**
     * Shows an alert; with a callback, a confirmed alert marks the form as submitted and closes the screen.
     */

    @Override
    public void showAlert(String alert, boolean isCallback) {
        if (_alerts != null) {
            if (isCallback) {

                _alerts.singleButtonAlertDialog(alert, getString(R.string.ok), new IAlertCallback() {
                    @Override
                    public void alertCallback(boolean isSuccess, int buttonPressed) {

                        if (isSuccess) {



                            // The submitted flag is written in one Realm transaction before the
                            // screen closes, so the record is already updated when the activity
                            // finishes.
                            YLogApplication.getRealm().executeTransaction(r -> {
                                // Which table holds the record depends on isOrderAssigned; both
                                // are looked up by FormsID and expect a matching row to exist.
                                if(isOrderAssigned) {
                                    FormsOrderDetails formsDetailObject = r.where(FormsOrderDetails.class)
                                            .equalTo("formsID", FormsID)
                                            .findFirst();
                                    formsDetailObject.setFormSubmitted(true);
                                    r.copyToRealmOrUpdate(formsDetailObject);
                                }
                                else {
                                    FormsDetailObject formsDetailObject = r.where(FormsDetailObject.class)
                                            .equalTo("formsID", FormsID)
                                            .findFirst();
                                    formsDetailObject.setFormSubmitted(true);
                                    r.copyToRealmOrUpdate(formsDetailObject);
                                }
                            });


                            // Runs only when the alert reports success, so dismissing any other
                            // way leaves the screen open and the form unsubmitted.
                            _activity.finish();
                        }

                    }
                },1002);

            }
            else {
                _alerts.singleButtonAlertDialog(alert, getString(R.string.ok), null, 0);
            }


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called before presenter is set to null, because afterwards the presenter can no longer
        // be reached.
        presenter.onDestroy();
        _alerts = null;
        presenter = null;
        formId = null;
        formFields = null;
        layout = null;
        prefs = null;
        headers = null;
        textValues = null;
        // Pending callbacks are removed before the handler reference is dropped; after nulling,
        // they could no longer be removed.
        _handler.removeCallbacks(startHandlerRunnable);
        startHandlerRunnable = null;
        _handler = null;

        YLogApplication.setImageDataWF(null);

        if(totalhandler!=null) {
            totalhandler.removeCallbacks(doAsynchronousTask);
        }
        if(totaltimer!=null) {
            // Cancelling the timer stops further once-a-second total updates from being posted to
            // a destroyed screen.
            totaltimer.cancel();
        }
        if(doAsynchronousTask!=null) {
            doAsynchronousTask.cancel();
        }
        _timer = null;
    }


    @Override
    public void progressDialogCallback(boolean isToShow) {
        if (isToShow) {
            CommonProgressDialog.showLoader(_activity);
        }
        else {
            CommonProgressDialog.hideLoader();
        }

    }

    @Override
    public void generateView(String name, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> list) {

        /** Insert field hash and its type */
        formFields.put(metaDataDTO.hashCode()+"", metaDataDTO.getType());

        //Insert all the formMetaData objects to a global variable headers.
        headers.put(metaDataDTO.hashCode()+"", metaDataDTO);

        // Set on every call, so formId ends up as the name passed with the last field.
        formId = name;

        try {
            String isRequired = metaDataDTO.getIsRequired();

            // Types are compared in lower case; a type with no case here gets no view but is still
            // recorded in formFields and headers.
            switch (metaDataDTO.getType().toLowerCase()) {
                case "text":
                    // Sequence fields get no input view
                    if (metaDataDTO.getSequence() == null || !metaDataDTO.getSequence()) {
                        createEditText(metaDataDTO,false, isRequired, null);
                    }
                    break;
                case "number":
                    createEditText(metaDataDTO,true, isRequired, null);
                    break;
                case "long text":
                    createLongText(metaDataDTO, isRequired, null);
                    break;
                case "data list":
                    createAutoCompleteTextView(metaDataDTO, list, isRequired, null);
                    break;
                case "check box":
                    createCheckBoxes(metaDataDTO, list, isRequired, null);
                    break;
                case "drop down":
                    createDropDown(metaDataDTO, list, isRequired, null);
                    break;
                case "radio button":
                    createRadioButton(metaDataDTO, list, isRequired, null);
                    break;
                case "textarea":
                    createTextArea(metaDataDTO, isRequired, null);
                    break;
                case "date":
                    createDateField(metaDataDTO,true, isRequired, null);
                    break;
                case "time":
                    createTimeField(metaDataDTO, isRequired, null);
                    break;
                case "date time":
                    createDateField(metaDataDTO,false, isRequired, null);
                    break;
                case "image signature":
                    createSignField(metaDataDTO, isRequired, null);
                    break;
                case "image upload":
                    createImageUploadCaptureField(metaDataDTO, isRequired, null);
                    break;
                case "email":
                    createEmailField(metaDataDTO,isRequired,null);
                    break;
                case "phone number":
                    createPhoneField(metaDataDTO,isRequired,null);
                    break;
                case "location":
                    createLocationField(metaDataDTO,isRequired,null);
                    break;
                case "groups":
                    // An addable group first gets an empty container; the group and every copy
                    // added later go inside it.
                    if(metaDataDTO.getIsAddable()) {
                        LinearLayout l1 = new LinearLayout(_activity);
                        l1.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams l1LayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        l1LayoutParams.setMargins(0, 10, 0, 5);
                        l1.setLayoutParams(l1LayoutParams);
                        // parentLayoutId is incremented per addable group, so each container gets
                        // its own id.
                        l1.setId(parentLayoutId++);
                        // The container id is stored on the DTO so the group views, the add and
                        // the delete buttons can find it with findViewById.
                        metaDataDTO.setGroupParenLayout(l1.getId());
                        ArrayList<MetaDataDTO> list1 = metaDataDTO.getGroupMetadata().getMetaData();
                        boolean checkTotal = false;
                        for(int i=0;i<list1.size();i++) {

                            if(list1.get(i).getTotalInFooter()) {
                                checkTotal = true;
                                break;
                            }
                        }
                        if(checkTotal) {
                            LinearLayout l2 = new LinearLayout(_activity);
                            l2.setOrientation(LinearLayout.VERTICAL);
                            LinearLayout.LayoutParams l2LayoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            l2LayoutParams.setMargins(0, 10, 0, 5);
                            l2.setLayoutParams(l2LayoutParams);
                        }
                        // The container must be in layout before generateGroupViews runs, since
                        // that method looks it up by id and adds the group to it.
                        layout.addView(l1);

                        if(checkTotal) {
                            // Added after the container, so the totals block sits below the group
                            // and its copies.
                            generateLayoutForTotal(metaDataDTO);
                        }
                    }
                    generateGroupViews(metaDataDTO);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a group's views. With editInfo null this is a new form; otherwise the group and its
     * copies are rebuilt from editInfo.
     */
    private void generateGroupViews(MetaDataDTO metaDataDTO) {
        if (editInfo == null) {
            LinearLayout l1 = new LinearLayout(_activity);
            l1.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams l1LayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            l1LayoutParams.setMargins(0, 10, 0, 5);
            l1.setLayoutParams(l1LayoutParams);
            l1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
            PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
            LinearLayout.LayoutParams groupLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            groupTextView.setTextColor(getResources().getColor(R.color.red));
            groupTextView.setLayoutParams(groupLayoutParams);
            l1.addView(groupTextView);

            if (metaDataDTO.getGroupMetadata() != null) {
                ArrayList<MetaDataDTO> metaDataDTOS = metaDataDTO.getGroupMetadata().getMetaData();


                for (int i = 0; i < metaDataDTOS.size(); i++) {
                    MetaDataDTO metaDataDTO1 = metaDataDTOS.get(i);

                    /* Contains own list of data for group*/
                    if (metaDataDTO1.getValues() != null) {

                        generateGroupViewItems(l1, metaDataDTO1, metaDataDTO1.getValues());

                    }
                    /* Dynamic List Of data for group */
                    else {
                        generateGroupViewItems(l1, metaDataDTO1, new ArrayList<>());

                    }
                }

                /* Add the group layout into the main layout */
                if (metaDataDTO.getIsAddable()) {
                    ((LinearLayout) layout.findViewById(metaDataDTO.getGroupParenLayout())).addView(l1);
                } else {

                    layout.addView(l1);
                }

            }

            // Runs even when the group has no metadata, in which case the label-only container is
            // never added to layout.
            if (metaDataDTO.getIsAddable()) {

                generateForAddAbleViews(l1,metaDataDTO);

            }


        }
        else {
            /* edit order info */
            try {
                if(metaDataDTO.getIsAddable()) {
                    // Every groupAttribList entry whose formMetadataId matches this group becomes
                    // one copy in addAbleMetaDataList, carrying its saved ids.
                    for(int i=0;i<editInfo.getJSONArray("groupAttribList").length();i++) {

                         JSONObject editInfoGroupAttribList = (JSONObject) editInfo.getJSONArray("groupAttribList").get(i);
                        if (metaDataDTO.getGroupMetadata().getFormMetadataId().equalsIgnoreCase(editInfoGroupAttribList.getString("formMetadataId"))) {
                            GroupMetadata groupMetadata = getMetaDataGroupItemsList(metaDataDTO.getGroupMetadata().getMetaData(), metaDataDTO, false);
                            groupMetadata.setFormAttribGroupDataId(editInfoGroupAttribList.getString("formAttribGroupDataId"));
                            groupMetadata.setFormAttribId(editInfoGroupAttribList.getString("formAttribId"));
                            metaDataDTO.addAbleMetaDataList.add(groupMetadata);
                        }

                    }
                    for(int i = 0; i<metaDataDTO.getAddAbleMetaDataList().size(); i++) {

                        LinearLayout l1 = new LinearLayout(_activity);
                        l1.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams l1LayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        l1LayoutParams.setMargins(0, 10, 0, 5);
                        l1.setLayoutParams(l1LayoutParams);
                        l1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                        PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
                        LinearLayout.LayoutParams groupLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        groupTextView.setTextColor(getResources().getColor(R.color.red));
                        groupTextView.setLayoutParams(groupLayoutParams);
                        l1.addView(groupTextView);
                        // Each copy's container id is the copy's hashCode; the delete buttons
                        // match on this to find the list entry to remove.
                        l1.setId(metaDataDTO.getAddAbleMetaDataList().get(i).hashCode());
                        // Only the last copy gets the add/delete toggle; earlier copies get a
                        // delete-only button.
                        if(i==metaDataDTO.getAddAbleMetaDataList().size()-1) {
                            createViewForEditableAddAbleGroup(l1,metaDataDTO.getAddAbleMetaDataList().get(i).getMetaData(),metaDataDTO,true);
                        }
                        else {
                            createViewForEditableAddAbleGroup(l1,metaDataDTO.getAddAbleMetaDataList().get(i).getMetaData(),metaDataDTO,false);
                        }
                    }
                    // Throws JSONException if editInfo has no entry for the field name; that skips
                    // the blank group below.
                    String value = editInfo.getString(metaDataDTO.getFieldName());

                    // No saved value means there is nothing to restore, so one blank group with an
                    // add button is shown.
                    if(TextUtils.isEmpty(value)) {
                        LinearLayout l1 = new LinearLayout(_activity);
                        l1.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams l1LayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        l1LayoutParams.setMargins(0, 10, 0, 5);
                        l1.setLayoutParams(l1LayoutParams);
                        l1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                        PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
                        LinearLayout.LayoutParams groupLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        groupTextView.setTextColor(getResources().getColor(R.color.red));
                        groupTextView.setLayoutParams(groupLayoutParams);
                        l1.addView(groupTextView);
                        createViewForEditableAddAbleGroup(l1,metaDataDTO.getGroupMetadata().getMetaData(),metaDataDTO,true);
                    }

                }
                else {
                    // A non-addable group in edit mode is built the same way as in a new form.
                    LinearLayout l1 = new LinearLayout(_activity);
                    l1.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams l1LayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    l1LayoutParams.setMargins(0, 10, 0, 5);
                    l1.setLayoutParams(l1LayoutParams);
                    l1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                    PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
                    LinearLayout.LayoutParams groupLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    groupTextView.setTextColor(getResources().getColor(R.color.red));
                    groupTextView.setLayoutParams(groupLayoutParams);
                    l1.addView(groupTextView);
                    if (metaDataDTO.getGroupMetadata() != null) {
                        ArrayList<MetaDataDTO> metaDataDTOS = metaDataDTO.getGroupMetadata().getMetaData();

                        for (int i = 0; i < metaDataDTOS.size(); i++) {
                            MetaDataDTO metaDataDTO1 = metaDataDTOS.get(i);

                            /* Contains own list of data for group*/
                            if (metaDataDTO1.getValues() != null) {

                                generateGroupViewItems(l1, metaDataDTO1, metaDataDTO1.getValues());

                            }
                            /* Dynamic List Of data for group */
                            else {
                                generateGroupViewItems(l1, metaDataDTO1, new ArrayList<>());

                            }
                        }
                        layout.addView(l1);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Builds the "Total" block: one row per field marked total-in-footer, each with a disabled box
     * that a timer keeps up to date.
     */
    private void generateLayoutForTotal(MetaDataDTO metaDataDTO) {
        LinearLayout l1 = new LinearLayout(_activity);
        l1.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams l1LayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        l1LayoutParams.setMargins(0, 10, 0, 5);
        l1.setLayoutParams(l1LayoutParams);
        l1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
        PlayTextView groupTextView = createTextView("Total " + metaDataDTO.getLabel());
        LinearLayout.LayoutParams groupLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        groupTextView.setTextColor(getResources().getColor(R.color.red));
        groupTextView.setLayoutParams(groupLayoutParams);
        l1.addView(groupTextView);

        ArrayList<MetaDataDTO> metaDataDTOS = metaDataDTO.getGroupMetadata().getMetaData();
        for (int i = 0; i < metaDataDTOS.size(); i++) {
            MetaDataDTO metaDataDTO1 = metaDataDTOS.get(i);

            /* One label/value row per field totalled in the footer */
            if (metaDataDTO1.getTotalInFooter()) {
                LinearLayout rowLayout = new LinearLayout(_activity);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rowLayoutParams.setMargins(0, 10, 0, 5);
                rowLayout.setLayoutParams(rowLayoutParams);
                rowLayout.setWeightSum(1.0f);

                PlayTextView labelTextView = createTextView(metaDataDTO1.getLabel());
                // The label and total cells share these params; 0.4 + 0.4 = 0.8 of the weight sum
                // of 1.0, so the last 0.2 of the row stays empty.
                LinearLayout.LayoutParams cellLayoutParams = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, 0.4f);
                labelTextView.setLayoutParams(cellLayoutParams);
                labelTextView.setGravity(Gravity.CENTER_VERTICAL);
                rowLayout.addView(labelTextView);

                PlayEditText totalEditText = new PlayEditText(_activity);
                totalEditText.setLayoutParams(cellLayoutParams);
                // Total view id is the field's hash offset by 111
                totalEditText.setId(metaDataDTO1.hashCode() + 111);
                totalEditText.setEnabled(false);
                totalEditText.setTextColor(getResources().getColor(R.color.black));
                totalEditText.setText("0");
                // Uses the same id the box gets above, so the timer writes into this box.
                callAsynchronousTask(metaDataDTO1.hashCode() + 111, metaDataDTO1);
                rowLayout.addView(totalEditText);
                l1.addView(rowLayout);
            }
        }
        layout.addView(l1);
        metaDataDTO.setTotalLayout(5987);
    }

    /* Recomputes the total every second on the main thread */
    public void callAsynchronousTask(int totalViewId, MetaDataDTO metaDataDTO) {
        totalhandler = new Handler();
        totaltimer = new Timer();
        doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                totalhandler.post(() -> {
                    try {
                        // Errors are caught per tick, e.g. parseDouble on an empty box, so that
                        // tick is skipped and the next one retries.
                        getTotal(totalViewId, metaDataDTO);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        };
        // No initial delay, then every 1000 ms until the timer is cancelled.
        totaltimer.schedule(doAsynchronousTask, 0L, 1000L);
    }

    /**
     * Writes the current total into the total box whose id is totalViewId, by scanning every group
     * in headers.
     */
    private void getTotal(int totalViewId, MetaDataDTO metaDataDTO) throws Exception {
        for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
            if (entry.getValue().getType().equalsIgnoreCase("groups")) {

                /* Single group: the total mirrors the field's own value */
                if (entry.getValue().getGroupMetadata().getMetaData() != null
                        && entry.getValue().getAddAbleMetaDataList().size() == 0) {
                    for (MetaDataDTO metaDataDTO1 : entry.getValue().getGroupMetadata().getMetaData()) {
                        // Reverses the 111 offset from generateLayoutForTotal; the two offsets
                        // must stay equal or no field matches.
                        int fieldViewId = totalViewId - 111;
                        if (metaDataDTO1.hashCode() == fieldViewId && metaDataDTO1.getTotalInFooter()) {
                            setTextViewText(totalViewId, getTextViewText(fieldViewId));
                        }
                    }
                    continue;
                }

                /* Added groups: sum the matching field over the group and every added copy */
                if (entry.getValue().getGroupMetadata().getMetaData() != null
                        && entry.getValue().getAddAbleMetaDataList().size() != 0) {
                    Double total = 0.0;
                    boolean isTotalFound = false;
                    // The base group's own field is counted only in a new form; in edit mode only
                    // the copies in addAbleMetaDataList are summed.
                    if (editInfo == null) {
                        for (MetaDataDTO metaDataDTO1 : entry.getValue().getGroupMetadata().getMetaData()) {
                            if (metaDataDTO1.hashCode() == totalViewId - 111 && metaDataDTO1.getTotalInFooter()) {
                                total = total + Double.parseDouble(getTextViewText(metaDataDTO1.hashCode()));
                                isTotalFound = true;
                            }
                        }
                    }
                    for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                        for (MetaDataDTO metaDataDTO1 : entry.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                            // Copies are matched by field name, ignoring case, because each copy's
                            // field has its own hashCode and view id.
                            if (metaDataDTO1.getTotalInFooter()
                                    && metaDataDTO1.getFieldName().equalsIgnoreCase(metaDataDTO.getFieldName())) {
                                total = total + Double.parseDouble(getTextViewText(metaDataDTO1.hashCode()));
                                isTotalFound = true;
                            }
                        }
                    }
                    // Without a match the box keeps its previous text instead of being reset.
                    if (isTotalFound) {
                        // Written as a double: base 2 plus copies 3 and 4.5 gives "9.5", and a sum
                        // of 5 shows as "5.0".
                        setTextViewText(totalViewId, String.valueOf(total));
                    }
                    continue;
                }

                if (entry.getValue().getGroupMetadata().getMetaData() == null
                        && entry.getValue().getAddAbleMetaDataList().size() != 0) {
                    Double total = 0.0;
                    boolean isTotalFound = false;
                    for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                        for (MetaDataDTO metaDataDTO1 : entry.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                            if (metaDataDTO1.getTotalInFooter()
                                    && metaDataDTO1.getFieldName().equalsIgnoreCase(metaDataDTO.getFieldName())) {
                                total = total + Double.parseDouble(getTextViewText(metaDataDTO1.hashCode()));
                                isTotalFound = true;
                            }
                        }
                    }
                    if (isTotalFound) {
                        setTextViewText(totalViewId, String.valueOf(total));
                    }
                }
            }
        }
    }

    /**
     * Adds one group copy's fields to l1, attaches an add/delete button and places l1 in the group
     * container, or in layout for a non-addable group.
     */
    private void createViewForEditableAddAbleGroup(LinearLayout l1, ArrayList<MetaDataDTO> metaDataDTOS, MetaDataDTO metaDataDTO, boolean isTrue) {
        for (int i = 0; i < metaDataDTOS.size(); i++) {
            MetaDataDTO metaDataDTO1 = metaDataDTOS.get(i);


            /* Contains own list of data for group*/
            if (metaDataDTO1.getValues() != null) {

                generateGroupViewItems(l1, metaDataDTO1, metaDataDTO1.getValues());

            }
            /* Dynamic List Of data for group */
            else {
                generateGroupViewItems(l1, metaDataDTO1, new ArrayList<>());

            }
        }
        if (isTrue) {
            Button button = createAddButtonForAddAbleGroup(l1, true);
            button.setOnClickListener(view -> {
                // The same button toggles: it reads "add" until a copy is added after it, then
                // "DELETE".
                if (!button.getText().toString().equalsIgnoreCase("add")) {
                    ((LinearLayout) layout.findViewById(metaDataDTO.getGroupParenLayout())).removeView(l1);
                    // The container id equals the copy's hashCode, so this finds the list entry
                    // for the removed view.
                    int id = l1.getId();

                    for(int i=0;i<metaDataDTO.getAddAbleMetaDataList().size();i++) {
                        if(id == metaDataDTO.getAddAbleMetaDataList().get(i).hashCode()) {
                            metaDataDTO.addAbleMetaDataList.remove(i);
                            break;
                        }
                    }
                } else {
                    boolean isValidationSuccess;

                    // With no copies yet, the base group is validated; otherwise only the last
                    // copy is validated before another may be added.
                    if (metaDataDTO.getAddAbleMetaDataList().size() == 0) {
                        isValidationSuccess = checkAddableGroupValidation(metaDataDTO);
                    } else {
                        isValidationSuccess = checkAddableGroupValidation(metaDataDTO.getAddAbleMetaDataList().get(metaDataDTO.getAddAbleMetaDataList().size() - 1).getMetaData());
                    }
                    if (isValidationSuccess) {
                        metaDataDTO.setIseditaddable(true);
                        // The current last copy's button becomes delete-only, and the new copy
                        // gets its own add button.
                        button.setText("DELETE");
                        LinearLayout l2 = new LinearLayout(_activity);
                        l2.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams l2LayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        createNewViewForAddAbleGroup(l2, l2LayoutParams, metaDataDTO);

                    }


                }

            });
        } else {
            // Copies that are not last can only be deleted.
            Button button = createAddButtonForAddAbleGroup(l1, false);
            button.setOnClickListener(view -> {
                ((LinearLayout) layout.findViewById(metaDataDTO.getGroupParenLayout())).removeView(l1);
                int id = l1.getId();

                for(int i=0;i<metaDataDTO.getAddAbleMetaDataList().size();i++) {
                    if(id == metaDataDTO.getAddAbleMetaDataList().get(i).hashCode()) {
                        metaDataDTO.addAbleMetaDataList.remove(i);
                    }
                }
            });

        }
        // For an addable group the container with the stored id must already be in layout, or
        // findViewById finds nothing.
        if (metaDataDTO.getIsAddable()) {
            ((LinearLayout) layout.findViewById(metaDataDTO.getGroupParenLayout())).addView(l1);
        } else {

            layout.addView(l1);
        }
    }


}
