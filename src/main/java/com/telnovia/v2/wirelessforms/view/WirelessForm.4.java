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
 * Activity that draws a form at runtime from field metadata, including groups that can repeat, and
 * keeps footer totals for those groups updated while it is open.
 */
public class WirelessForm extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    Alerts _alerts;
    LinearLayout layout;
    private HashMap<String, String> formFields;
    private LinkedHashMap<String, MetaDataDTO> headers;
    private LinkedHashMap<Integer, String> textValues;
    private LinkedHashMap<String, MetaDataDTO> dependAbleMetaDataList;
    private IWirelessPresenter presenter;
    private AppPreferences prefs;
    private Handler _handler;
    private Runnable startHandlerRunnable;
    private Activity _activity;
    private int parentLayoutId;

    //Total layout
    private Timer totaltimer;
    private TimerTask doAsynchronousTask;
    private Handler totalhandler;
    /**
     * Static, so the flag is shared by every instance of this activity. It is set when an addable
     * group is built.
     */
    private static boolean isAddable = false;
    private String formId;
    private JSONObject editInfo;
    private Timer _timer;

    /**
     * When isFinish is set, a positive answer closes the activity. Without it the alert only
     * informs. Nothing is shown if _alerts is null.
     */
    @Override
    public void showAlert(String alertMessage, boolean isFinish) {

        if (_alerts != null) {
            if (isFinish) {
                _alerts.singleButtonAlertDialog(alertMessage, getString(R.string.ok), new IAlertCallback() {
                    @Override
                    public void alertCallback(boolean callback, int id) {

                        if (callback) {
                            _activity.finish();
                        }
                    }
                }, 1002);
            } else {
                _alerts.singleButtonAlertDialog(alertMessage, getString(R.string.ok), null, 0);
            }
        }
    }

    /**
     * presenter.onDestroy runs before presenter is nulled, and the handler's callbacks are removed
     * before _handler is nulled; swapping either order would throw a NullPointerException.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        presenter.onDestroy();
        _alerts=null;
        presenter = null;
        formId=null;
        formFields=null;
        layout=null;
        prefs=null;
        headers=null;
        textValues=null;
        _handler.removeCallbacks(startHandlerRunnable);
        startHandlerRunnable = null;
        _handler = null;
        YLogApplication.setImageDataWF(null);

        //Total handler
        if (totalhandler!=null)
            totalhandler.removeCallbacks(doAsynchronousTask);

        //Total timer
        if (totaltimer!=null)
            totaltimer.cancel();

        //Total task
        if (doAsynchronousTask!=null)
            doAsynchronousTask.cancel();
        _timer = null;
    }

    @Override
    public void progressDialogCallback(boolean isOpen) {
        if (isOpen) {
            CommonProgressDialog.showLoader(_activity);
        } else {
            CommonProgressDialog.hideLoader();
        }
    }

    /**
     * Flattens a group's children into dependAbleMetaDataList, keyed by field name. A repeated
     * field name replaces the earlier entry but keeps its original position in the map.
     */
    @Override
    public void generateAddableViewList(String formId, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valueDTOList)
    {
        if (metaDataDTO.getType().equalsIgnoreCase("groups")) {
            for (int i = 0; i < metaDataDTO.getGroupMetadata().getMetaData().size(); i++) {
                dependAbleMetaDataList.put(metaDataDTO.getGroupMetadata().getMetaData().get(i).getFieldName(), metaDataDTO.getGroupMetadata().getMetaData().get(i));
            }
        } else {
            dependAbleMetaDataList.put(metaDataDTO.getFieldName(), metaDataDTO);
        }
    }

    @Override
    public void generateView(String type, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valueDTOList) {

        // Both maps are keyed by the DTO's hashCode as a string, so registering the same DTO again
        // replaces its entry instead of adding one. getTotal walks headers in insertion order.
        formFields.put(metaDataDTO.hashCode() + "", metaDataDTO.getType());
        headers.put(metaDataDTO.hashCode() + "", metaDataDTO);
        // Overwritten on every call, so it holds the type passed most recently.
        formId = type;
        try {
            String required = metaDataDTO.getIsRequired();
            switch (metaDataDTO.getType().toLowerCase()) {

                case "text":
                    // If Input field Sequence contains any data, ignore input field. Else consider as normal text data.
                    if (!(metaDataDTO.getSequence() != null && metaDataDTO.getSequence())) {
                        createEditText(metaDataDTO, false, required, null);
                    }
                    break;

                case "drop down":
                    createDropDown(metaDataDTO, valueDTOList, required, null);
                    break;

                case "number":
                    createEditText(metaDataDTO, true, required, null);
                    break;

                case "image signature":
                    createSignField(metaDataDTO, required, null);
                    break;

                case "image upload":
                    createImageUploadCaptureField(metaDataDTO, required, null);
                    break;

                case "date":
                    createDateField(metaDataDTO, true, required, null);
                    break;

                case "date time":
                    createDateField(metaDataDTO, false, required, null);
                    break;

                case "data list":
                    createAutoCompleteTextView(metaDataDTO, valueDTOList, required, null);
                    break;

                case "location":
                    createLocationField(metaDataDTO, required, null);
                    break;

                case "check box":
                    createCheckBoxes(metaDataDTO, valueDTOList, required, null);
                    break;

                case "radio button":
                    createRadioButton(metaDataDTO, valueDTOList, required, null);
                    break;

                case "textarea":
                    createTextArea(metaDataDTO, required, null);
                    break;

                // An addable group first gets an empty container with its own id. The id is stored
                // on the metadata so later code can find the container with findViewById. The
                // container must be added to layout before generateGroupViews runs, because that
                // method looks it up by this id.
                case "groups":
                    if (metaDataDTO.getIsAddable()) {
                        isAddable = true;
                        LinearLayout parentLayout = new LinearLayout(_activity);
                        parentLayout.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lap.setMargins(0, 10, 0, 5);
                        parentLayout.setLayoutParams(lap);
                        parentLayout.setId(parentLayoutId);
                        // Incremented so the next addable group gets a different container id.
                        parentLayoutId++;
                        metaDataDTO.setGroupParenLayout(parentLayout.getId());
                        ArrayList<MetaDataDTO> metaDataList = metaDataDTO.getGroupMetadata().getMetaData();
                        boolean totalExists = false;
                        for (int j = 0; j < metaDataList.size(); j++) {
                            if (metaDataList.get(j).getTotalInFooter()) {
                                totalExists = true;
                                break;
                            }
                        }
                        if (totalExists) {
                            LinearLayout totallayout = new LinearLayout(_activity);
                            totallayout.setOrientation(LinearLayout.VERTICAL);
                            LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            paramss.setMargins(0, 10, 0, 5);
                            totallayout.setLayoutParams(paramss);
                        }
                        layout.addView(parentLayout);
                        // Added after the container, so the totals appear below all instances of
                        // the group.
                        if (totalExists) generateLayoutForTotal(metaDataDTO);

                    }

                    generateGroupViews(metaDataDTO);
                    break;

                case "long text":
                    createLongText(metaDataDTO, required, null);
                    break;

                case "time":
                    createTimeField(metaDataDTO, required, null);
                    break;

                case "email":
                    createEmailField(metaDataDTO, required, null);
                    break;

                case "phone number":
                    createPhoneField(metaDataDTO, required, null);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a group's fields. With no editInfo it builds one blank instance. In edit mode an
     * addable group gets one instance per saved entry in groupAttribList, and a blank one when the
     * group's field is empty. A non-addable group is built once, in either mode.
     */
    private void generateGroupViews(MetaDataDTO metaDataDTO) {

        if (editInfo == null) {
            LinearLayout childLayout = new LinearLayout(_activity);
            childLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lap.setMargins(0, 10, 0, 5);
            childLayout.setLayoutParams(lap);
            childLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
            PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            groupTextView.setTextColor(getResources().getColor(R.color.red));
            groupTextView.setLayoutParams(tvParams);
            childLayout.addView(groupTextView);
            if (metaDataDTO.getGroupMetadata() != null) {
                ArrayList<MetaDataDTO> meta = metaDataDTO.getGroupMetadata().getMetaData();
                for (int i = 0; i < meta.size(); i++) {
                    MetaDataDTO dto = meta.get(i);
                    if (dto.getValues() != null)
                        generateGroupViewItems(childLayout, dto, dto.getValues());
                    else
                        generateGroupViewItems(childLayout, dto, new ArrayList<>());
                }

                // A non-addable group goes straight into the main layout. An addable group goes
                // into its container, which must already be attached or findViewById returns null.
                if (!metaDataDTO.getIsAddable())
                    layout.addView(childLayout);
                else {
                    LinearLayout parentLayout = layout.findViewById(metaDataDTO.getGroupParenLayout());
                    parentLayout.addView(childLayout);
                }
            }
            if (metaDataDTO.getIsAddable()) generateForAddAbleViews(childLayout, metaDataDTO);
        } else {
            try {
                if (metaDataDTO.getIsAddable()) {
                    // Each groupAttribList entry whose formMetadataId matches this group (ignoring
                    // case) becomes one saved instance and keeps its server ids. A missing key
                    // throws a JSONException, which is caught below, so the group is not built.
                    for (int i = 0; i < editInfo.getJSONArray("groupAttribList").length(); i++) {
                        JSONObject jsonObject = (JSONObject) editInfo.getJSONArray("groupAttribList").get(i);
                        if (metaDataDTO.getGroupMetadata().getFormMetadataId().equalsIgnoreCase(jsonObject.getString("formMetadataId"))) {
                            ArrayList<MetaDataDTO> list = metaDataDTO.getGroupMetadata().getMetaData();
                            GroupMetadata groupMetadata = getMetaDataGroupItemsList(list, metaDataDTO, false);
                            groupMetadata.setFormAttribGroupDataId(jsonObject.getString("formAttribGroupDataId"));
                            groupMetadata.setFormAttribId(jsonObject.getString("formAttribId"));
                            metaDataDTO.addAbleMetaDataList.add(groupMetadata);
                        }
                    }

                    for (int i = 0; i < metaDataDTO.getAddAbleMetaDataList().size(); i++) {
                        LinearLayout childLayout = new LinearLayout(_activity);
                        childLayout.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lap.setMargins(0, 10, 0, 5);
                        childLayout.setLayoutParams(lap);
                        childLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                        PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
                        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        groupTextView.setTextColor(getResources().getColor(R.color.red));
                        groupTextView.setLayoutParams(tvParams);
                        childLayout.addView(groupTextView);
                        // The layout id equals its instance's hashCode; the delete handlers match
                        // this id to find the entry to remove from addAbleMetaDataList.
                        childLayout.setId(metaDataDTO.getAddAbleMetaDataList().get(i).hashCode());
                        // Only the last saved instance gets the Add button; earlier ones get a
                        // delete button.
                        if (i == metaDataDTO.getAddAbleMetaDataList().size() - 1)
                            createViewForEditableAddAbleGroup(childLayout, metaDataDTO.getAddAbleMetaDataList().get(i).getMetaData(), metaDataDTO, true);
                        else
                            createViewForEditableAddAbleGroup(childLayout, metaDataDTO.getAddAbleMetaDataList().get(i).getMetaData(), metaDataDTO, false);
                    }

                    //If the group field has no value, add a blank group
                    if (TextUtils.isEmpty(editInfo.getString(metaDataDTO.getFieldName()))) {
                        LinearLayout childLayout = new LinearLayout(_activity);
                        childLayout.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lap.setMargins(0, 10, 0, 5);
                        childLayout.setLayoutParams(lap);
                        childLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                        PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
                        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        groupTextView.setTextColor(getResources().getColor(R.color.red));
                        groupTextView.setLayoutParams(tvParams);
                        childLayout.addView(groupTextView);
                        createViewForEditableAddAbleGroup(childLayout, metaDataDTO.getGroupMetadata().getMetaData(), metaDataDTO, true);
                    }
                } else {

                    LinearLayout childLayout = new LinearLayout(_activity);
                    childLayout.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lap.setMargins(0, 10, 0, 5);
                    childLayout.setLayoutParams(lap);
                    childLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                    PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
                    LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    groupTextView.setTextColor(getResources().getColor(R.color.red));
                    groupTextView.setLayoutParams(tvParams);
                    childLayout.addView(groupTextView);
                    if (metaDataDTO.getGroupMetadata() != null) {
                        ArrayList<MetaDataDTO> meta = metaDataDTO.getGroupMetadata().getMetaData();
                        for (int i = 0; i < meta.size(); i++) {
                            MetaDataDTO dto = meta.get(i);
                            if (dto.getValues() != null)
                                generateGroupViewItems(childLayout, dto, dto.getValues());
                            else
                                generateGroupViewItems(childLayout, dto, new ArrayList<>());
                        }
                        layout.addView(childLayout);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Builds the footer for an addable group: one read-only row for each child flagged
     * totalInFooter. The value view's id is the child's hashCode + 111, so getTotal can step back
     * to the source field. For example, a child hashCode of 5000 gives a total id of 5111.
     */
    private void generateLayoutForTotal(final MetaDataDTO metaDataDTO) {

        LinearLayout childLayout = new LinearLayout(_activity);
        childLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lap.setMargins(0, 10, 0, 5);
        childLayout.setLayoutParams(lap);
        childLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
        PlayTextView groupTextView = createTextView("Total " + metaDataDTO.getLabel());
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        groupTextView.setTextColor(getResources().getColor(R.color.red));
        groupTextView.setLayoutParams(tvParams);
        childLayout.addView(groupTextView);

        ArrayList<MetaDataDTO> metaDataList = metaDataDTO.getGroupMetadata().getMetaData();
        for (int j = 0; j < metaDataList.size(); j++) {
            MetaDataDTO data = metaDataList.get(j);
            if (data.getTotalInFooter()) {
                LinearLayout horizontalLayout = new LinearLayout(_activity);
                horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layParam.setMargins(0, 10, 0, 5);
                horizontalLayout.setLayoutParams(layParam);
                // The label and the value share textLp, so each takes 0.4 of the row and 0.2 stays
                // empty.
                horizontalLayout.setWeightSum(1);
                PlayTextView tv = createTextView(data.getLabel());
                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.4f);
                tv.setLayoutParams(textLp);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                horizontalLayout.addView(tv);
                PlayEditText tv2 = new PlayEditText(_activity);
                tv2.setLayoutParams(textLp);
                tv2.setId(data.hashCode() + 111);
                // Disabled so the computed total can't be typed over; only getTotal writes it.
                tv2.setEnabled(false);
                tv2.setTextColor(getResources().getColor(R.color.black));
                tv2.setText("0");
                // Each footer row starts its own once-per-second refresh, bound to the value
                // view's id and its source metadata.
                callAsynchronousTask(data.hashCode() + 111, data);
                horizontalLayout.addView(tv2);
                childLayout.addView(horizontalLayout);
            }
        }

        layout.addView(childLayout);
        metaDataDTO.setTotalLayout(5987);
    }

    /**
     * The Timer fires on its own background thread, and each tick is posted to totalhandler. That
     * handler is created on the calling thread, so getTotal touches views on that thread. The
     * first run is immediate and later runs follow every 1000 ms. Any exception from getTotal is
     * printed and the next tick tries again.
     */
    public void callAsynchronousTask(final int totalId, final MetaDataDTO item) {

        totalhandler = new Handler();
        totaltimer = new Timer();
        doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                totalhandler.post(() -> {
                    try {
                        getTotal(totalId, item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        };
        totaltimer.schedule(doAsynchronousTask, 0, 1000); //execute every 1000 ms
    }

    /**
     * Refreshes one footer total whose view id is totalId; the source field's id is totalId - 111.
     * A group with no saved instances just copies the source field's text into the total.
     * Otherwise the footer shows the sum of every instance field with the same field name
     * (compared ignoring case), plus the group's own child when not editing. Example: instances
     * holding 2.5 and 4 give "6.5"; instances holding 3 and 4 give "7.0", because the sum is a
     * Double.
     */
    private void getTotal(int totalId, MetaDataDTO md) throws Exception {

        for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
            if (entry.getValue().getType().equalsIgnoreCase("groups")) {
                // Assumes every "groups" header has non-null GroupMetadata and a non-null addable
                // list; either being null throws and skips this tick.
                if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() == 0) {
                    //Group metadata
                    for (MetaDataDTO mdd : entry.getValue().getGroupMetadata().getMetaData()) {
                        if ((mdd.hashCode() == (totalId - 111)) && mdd.getTotalInFooter()) {
                            String sum = getTextViewText(totalId - 111);
                            setTextViewText(totalId, sum);
                        }
                    }
                } else if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() != 0) {
                    Double sum = 0.0;
                    boolean found = false;
                    // The group's base children count only when creating a form. In edit mode the
                    // sum comes from the saved instances alone.
                    if (editInfo == null) {
                        //Group metadata
                        for (MetaDataDTO mdd : entry.getValue().getGroupMetadata().getMetaData()) {
                            if ((mdd.hashCode() == (totalId - 111)) && mdd.getTotalInFooter()) {
                                // Double.parseDouble throws on empty or non-numeric text. That
                                // aborts the whole tick, so the total keeps its last value until
                                // every field parses.
                                sum = sum + Double.parseDouble(getTextViewText(mdd.hashCode()));
                                found = true;
                            }
                        }
                    }

                    //add able groups
                    for (int j = 0; j < entry.getValue().getAddAbleMetaDataList().size(); j++) {
                        for (MetaDataDTO mdd : entry.getValue().getAddAbleMetaDataList().get(j).getMetaData()) {
                            if (mdd.getTotalInFooter() && mdd.getFieldName().equalsIgnoreCase(md.getFieldName())) {
                                sum = sum + Double.parseDouble(getTextViewText(mdd.hashCode()));
                                found = true;
                            }
                        }
                    }

                    // The total is written only if some field matched, so a group with no matching
                    // field keeps the "0" set when the footer was built.
                    if (found) {
                        setTextViewText(totalId, String.valueOf(sum));
                    }

                } else if (entry.getValue().getGroupMetadata().getMetaData() == null && entry.getValue().getAddAbleMetaDataList().size() != 0) {
                    Double sum = 0.0;
                    boolean found = false;
                    //add able groups
                    for (int j = 0; j < entry.getValue().getAddAbleMetaDataList().size(); j++) {
                        for (MetaDataDTO mdd : entry.getValue().getAddAbleMetaDataList().get(j).getMetaData()) {
                            if (mdd.getTotalInFooter() && mdd.getFieldName().equalsIgnoreCase(md.getFieldName())) {
                                sum = sum + Double.parseDouble(getTextViewText(mdd.hashCode()));
                                found = true;
                            }
                        }
                    }

                    if (found) {
                        setTextViewText(totalId, String.valueOf(sum));
                    }
                }

            }

        }
    }

    /**
     * Fills childLayout with one instance's fields and attaches it to the group's container, or to
     * the main layout if the group is not addable. The last instance gets a button that toggles
     * between add and delete; other instances get a delete button only.
     */
    private void createViewForEditableAddAbleGroup(LinearLayout childLayout, ArrayList<MetaDataDTO> metaDataList, MetaDataDTO metaDataDTO, boolean isLast) {

        for (int h = 0; h < metaDataList.size(); h++) {
            MetaDataDTO dto = metaDataList.get(h);
            if (dto.getValues() != null)
                generateGroupViewItems(childLayout, dto, dto.getValues());
            else
                generateGroupViewItems(childLayout, dto, new ArrayList<>());
        }
        if (isLast) {
            Button addbutton = createAddButtonForAddAbleGroup(childLayout, true);
            addbutton.setOnClickListener(view -> {

                String buttonText = addbutton.getText().toString();
                // Any text other than "add" (ignoring case) means the button is already in delete
                // mode. Deleting removes the view and the first instance whose hashCode equals the
                // layout id.
                if (!buttonText.equalsIgnoreCase("add")) {
                    LinearLayout parentLayout1 = layout.findViewById(metaDataDTO.getGroupParenLayout());
                    parentLayout1.removeView(childLayout);
                    int layoutId = childLayout.getId();
                    for (int t = 0; t < metaDataDTO.getAddAbleMetaDataList().size(); t++) {
                        if (layoutId == metaDataDTO.getAddAbleMetaDataList().get(t).hashCode()) {
                            metaDataDTO.addAbleMetaDataList.remove(t);
                            break;
                        }
                    }
                } else {
                    boolean isValid = false;
                    // With no saved instances, the group's own fields are checked; otherwise only
                    // the latest instance must pass before another one is added.
                    if (metaDataDTO.getAddAbleMetaDataList().size() == 0) {
                        isValid = checkAddableGroupValidation(metaDataDTO);
                    } else {
                        isValid = checkAddableGroupValidation(metaDataDTO.getAddAbleMetaDataList().get(metaDataDTO.getAddAbleMetaDataList().size() - 1).getMetaData());
                    }

                    if (isValid) {
                        metaDataDTO.setIseditaddable(true);
                        // After a successful add, this same button deletes this instance.
                        addbutton.setText("DELETE");
                        LinearLayout childLayout1 = new LinearLayout(_activity);
                        childLayout1.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        createNewViewForAddAbleGroup(childLayout1, lap, metaDataDTO);
                    }
                }

            });
        } else {
            Button addbutton = createAddButtonForAddAbleGroup(childLayout, false);
            // The delete-only button removes the view and each list entry whose hashCode equals
            // the layout id.
            addbutton.setOnClickListener(view -> {
                LinearLayout parentLayout1 = layout.findViewById(metaDataDTO.getGroupParenLayout());
                parentLayout1.removeView(childLayout);
                int layoutId = childLayout.getId();
                for (int t = 0; t < metaDataDTO.getAddAbleMetaDataList().size(); t++) {
                    if (layoutId == metaDataDTO.getAddAbleMetaDataList().get(t).hashCode()) {
                        metaDataDTO.addAbleMetaDataList.remove(t);
                    }
                }
            });
        }

        if (metaDataDTO.getIsAddable()) {
            LinearLayout parentLayout = layout.findViewById(metaDataDTO.getGroupParenLayout());
            parentLayout.addView(childLayout);
        } else {
            layout.addView(childLayout);
        }
    }
}
