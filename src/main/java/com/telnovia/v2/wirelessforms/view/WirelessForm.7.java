package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.core.content.res.ResourcesCompat;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import java.util.ArrayList;
import java.util.List;

public class WirelessForm extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    private IWirelessPresenter presenter;
    LinearLayout layout;
    private boolean isForEdit;
    private Activity _activity;

    private String formId;
    private void createTextArea(final MetaDataDTO metaDataDTO, String isSummary, LinearLayout  mapLayout) {

        // Creating linear layout
        LinearLayout parent = new LinearLayout(_activity);
        parent.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, 10, 0, 5);
        parent.setLayoutParams(linearParams);
        parent.setWeightSum((float) 1);

        // Creating TextView label
        PlayTextView labelTextView;
        // Both branches build the same label. mapLayout only decides the container at the end.
        if(mapLayout==null){
            labelTextView = createTextView(metaDataDTO.getLabel());
        }else{
            labelTextView = createTextView(metaDataDTO.getLabel());
        }
        // isSummary must be non-null. "Y" in any case turns the label black.
        if (isSummary.equalsIgnoreCase("Y")) {
            labelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        labelParams.gravity = Gravity.CENTER_VERTICAL;
        labelTextView.setLayoutParams(labelParams);
        parent.addView(labelTextView);

        // Creating EditText control
        PlayEditText textArea = new PlayEditText(_activity);
        // The field's hashCode is the view id that reads this field back, so it must stay stable
        // for the DTO. Another field whose hashCode lands at the same value would collide.
        int id = metaDataDTO.hashCode();
        textArea.setTextColor(getResources().getColor(R.color.black));
        textArea.setId(id);
        // The text area locks only on an explicit "N" when editing.
        if (isForEdit && metaDataDTO.getIsEditable().equalsIgnoreCase("N")) {
            textArea.setEnabled(false);
        }

        if(metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            textArea.setText(metaDataDTO.getDefaultValue());
        }
        textArea.setTextSize(15);
        textArea.setLines(5);
        LinearLayout.LayoutParams inputLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textArea.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edt_txt_shape, null));
        textArea.setLayoutParams(inputLayoutParams);
        textArea.setGravity(Gravity.TOP);
        parent.addView(textArea);

        // Adding it to main layout
        if(mapLayout==null){
            layout.addView(parent);
        }else{
            mapLayout.addView(parent);
        }

        // Deciding if it is to be visible
        if (!metaDataDTO.isVisibleLabel()) {
            parent.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a labelled vertical radio list whose choice is mirrored into a hidden text view. An
     * empty or null list yields a group with no buttons.
     */
    private void createRadioButton(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valueDTOs, String isHeaderSummary, LinearLayout  mapLayout) {
        // Creating layout
        LinearLayout parent = new LinearLayout(_activity);
        parent.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, 10, 0, 5);
        parent.setLayoutParams(linearParams);
        parent.setWeightSum((float) 1);

        // Creating label text
        PlayTextView labelTextView;
        if(mapLayout==null){
            labelTextView = createTextView(metaDataDTO.getLabel());
        }else{
            labelTextView = createTextView(metaDataDTO.getLabel());
        }
        if (isHeaderSummary.equalsIgnoreCase("Y")) {
            labelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        labelParams.gravity = Gravity.CENTER_VERTICAL;
        labelTextView.setLayoutParams(labelParams);
        parent.addView(labelTextView);
        // Radio buttons take ids rbId + 9000 + i. For example, rbId 100 gives 9100, 9101 and so
        // on. Any field whose hashCode falls in that range would collide with them.
        int rbId = metaDataDTO.hashCode();
        int id;
        RadioGroup radioGroup;

        // Hidden holder for the selected text, found by the field's hashCode id. It stays empty
        // until a button is checked.
        PlayTextView value = new PlayTextView(_activity);
        value.setId(rbId);
        value.setVisibility(View.GONE);
        parent.addView(value);

        radioGroup = new RadioGroup(_activity);
        radioGroup.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        radioGroup.setOrientation(RadioGroup.VERTICAL);

        if (valueDTOs != null && !valueDTOs.isEmpty()) {
            for (int i = 0; i < valueDTOs.size(); i++) {
                RadioButton radioButton = new RadioButton(_activity);
                id = rbId + 9000 + i;
                radioButton.setId(id);
                LinearLayout.LayoutParams radioButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                radioButtonParams.setMargins(5, 5, 5, 5);
                radioButton.setLayoutParams(radioButtonParams);
                radioButton.setText(valueDTOs.get(i).getValue());
                // The RadioGroup unchecks the others, so only the checked branch needs handling.
                // The holder keeps the last text checked.
                radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        value.setText(radioButton.getText());
                    }
                });
                radioGroup.addView(radioButton);
            }
        }
        parent.addView(radioGroup);
        if(mapLayout==null){
            layout.addView(parent);
        }else{
            mapLayout.addView(parent);
        }
    }

    /**
     * Builds labelled checkboxes in rows of two, tracking the checked labels on a hidden view's
     * tag.
     */
    private void createCheckBoxes(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valueDTOs, String isHeaderSummary, LinearLayout  mapLayout) {
        // Creating layout
        LinearLayout parent = new LinearLayout(_activity);
        parent.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, 10, 0, 5);
        parent.setLayoutParams(linearParams);
        parent.setWeightSum((float) 1);

        // Creating label text
        PlayTextView labelTextView = createTextView(metaDataDTO.getLabel());
        if (isHeaderSummary.equalsIgnoreCase("Y")) {
            labelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        labelParams.gravity = Gravity.CENTER_VERTICAL;
        labelTextView.setLayoutParams(labelParams);
        parent.addView(labelTextView);

        // Checkboxes take ids cbId + 8000 + i, which keeps them apart from the holder id cbId.
        int cbId = metaDataDTO.hashCode();
        int id;
        // The holder's tag carries the checked labels. It stays null until the first checkbox is
        // toggled.
        PlayTextView value = new PlayTextView(_activity);
        value.setId(cbId);
        value.setVisibility(View.GONE);
        parent.addView(value);

        LinearLayout checkBoxLayout = new LinearLayout(_activity);
        checkBoxLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // One list shared by every checkbox of this field. Unchecking removes the first equal
        // label, so duplicate labels share entries.
        List<String> valueLst = new ArrayList<>();
        LinearLayout checkBoxesLinearLayout;
        checkBoxLayout.setOrientation(LinearLayout.VERTICAL);

        int checkBoxLayoutWidth = 0;
        int sizeWidth = getWindowManager().getDefaultDisplay().getWidth() - 20;
        if (valueDTOs != null && !valueDTOs.isEmpty()) {
            checkBoxesLinearLayout = new LinearLayout(_activity);
            checkBoxesLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int groupRowItemsCounter=0;
            for (int i = 0; i < valueDTOs.size(); i++) {
                CheckBox checkBox = new CheckBox(_activity);
                id = cbId + 8000 + i;
                checkBox.setId(id);
                LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                checkBoxParams.setMargins(5, 5, 5, 5);
                checkBox.setLayoutParams(checkBoxParams);
                checkBox.setText(valueDTOs.get(i).getValue());
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        valueLst.add(checkBox.getText().toString());
                    } else {
                        valueLst.remove(checkBox.getText().toString());
                    }
                    // The same list instance is stored each time, so the tag reflects later
                    // toggles too.
                    value.setTag(valueLst);
                });

                // Measure here
                checkBox.measure(0,0);
                checkBoxLayoutWidth += checkBox.getMeasuredWidth();
                groupRowItemsCounter+=1;
                // The third item closes the current row and starts a new one, so rows hold two
                // checkboxes. For example, five values give rows of 2, 2 and 1.
                if(groupRowItemsCounter>2){
                    checkBoxLayout.addView(checkBoxesLinearLayout);
                    checkBoxesLinearLayout = new LinearLayout(_activity);
                    checkBoxesLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // The width restarts here, so the checkbox added just after is not counted in
                    // the new row's width.
                    checkBoxLayoutWidth = 0;
                    groupRowItemsCounter=1;
                }
                checkBoxesLinearLayout.addView(checkBox);
            }
            // The last row is added only when its counted width is under the display width minus
            // 20. Otherwise its checkboxes are never shown.
            if(sizeWidth>checkBoxLayoutWidth){
                checkBoxLayout.addView(checkBoxesLinearLayout);
            }

        }
        parent.addView(checkBoxLayout);
        // Adding it to details panel
        if(mapLayout==null){
            layout.addView(parent);
        }else{
            mapLayout.addView(parent);
        }
    }

    /**
     * Builds a label and an autocomplete input side by side. Picking an item on a dependable
     * parent requests the dependent field's data for that value's key.
     */
    private void createAutoCompleteTextView(final MetaDataDTO metaDataDTO, final List<WirelessValuesDTO> valueDTOs, String isHeaderSummary, LinearLayout  mapLayout) {
        // Creating layout
        LinearLayout parent = new LinearLayout(_activity);
        parent.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, 10, 0, 5);
        parent.setLayoutParams(linearParams);
        parent.setWeightSum((float) 1);

        // Creating TextView control
        PlayTextView labelTextView;
        if(mapLayout==null){
            labelTextView = createTextView(metaDataDTO.getLabel());
        }else{
            labelTextView = createTextView(metaDataDTO.getLabel());
        }

        if (isHeaderSummary.equalsIgnoreCase("Y")) {
            labelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        // The label takes 0.4 and the input 0.6 of the row's weight sum of 1. Width 0 lets the
        // weights decide.
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
        labelParams.gravity = Gravity.CENTER_VERTICAL;
        labelTextView.setLayoutParams(labelParams);
        parent.addView(labelTextView);

        // Get list of values from valueDTOs
        List<String> valueList = getStringListFromObjectList(valueDTOs);

        // Creating AutoCompleteTextView
        AutoCompleteTextView inputText = new AutoCompleteTextView(_activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(_activity, R.layout.auto_complete_row, valueList);
        inputText.setId(metaDataDTO.hashCode());

        if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            inputText.setText(metaDataDTO.getDefaultValue());
        } else {
            // Cleared explicitly when there is no default.
            inputText.setText("");
        }
        // Unlike the text area, this locks on anything other than "Y" when editing.
        if (isForEdit && !metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
            inputText.setEnabled(false);
        }
        inputText.setBackgroundResource(R.drawable.spinner_shape);
        // Suggestions start after one typed character.
        inputText.setThreshold(1);
        inputText.setTextColor(getResources().getColor(R.color.black));
        inputText.setTextSize(15);
        inputText.setAdapter(adapter);
        LinearLayout.LayoutParams inputLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
        inputLayoutParams.setMargins(0, 5, 0, 5);
        inputText.setLayoutParams(inputLayoutParams);
        inputText.setPadding(10, 15, 10, 15);

        // Replaced by the listener set below under the same condition
        if (metaDataDTO.getDependableParent() && (metaDataDTO.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(metaDataDTO.getDependableAttrib()))) {
            inputText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Getting key - value
                    for (WirelessValuesDTO valueDTO : valueDTOs) {
                        if (valueDTO.getValue().equalsIgnoreCase(adapterView.getItemAtPosition(i).toString())) {
                            presenter.getDependableData(valueDTO.getKey(), "wirelessForms/dependentAttribRecord", metaDataDTO, true,formId);
                        }
                    }
                }
            });
        }

        // Adding item click event
        if (metaDataDTO.getDependableParent() && (metaDataDTO.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(metaDataDTO.getDependableAttrib()))) {
            inputText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Getting key - value
                    for (WirelessValuesDTO valueDTO : valueDTOs) {

                        // Every value matching case-insensitively triggers a request, so duplicate
                        // values send more than one.
                        if (valueDTO.getValue().equalsIgnoreCase(adapterView.getItemAtPosition(i).toString())) {
                            presenter.getDependableData(valueDTO.getKey(), "wirelessForms/dependentAttribRecord", metaDataDTO, true,formId);
                            setData(valueDTO.getValue(), 1, metaDataDTO.getFieldName());
                        }
                    }
                }
            });
        } else if (metaDataDTO.getDependableParent() && ((!metaDataDTO.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(metaDataDTO.getActionValue())))) {
            inputText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Getting key - value
                    for (WirelessValuesDTO valueDTO : valueDTOs) {
                        if (valueDTO.getValue().equalsIgnoreCase(adapterView.getItemAtPosition(i).toString())) {
                            presenter.getDependableData(valueDTO.getKey(), "wirelessForms/dependentAttribRecord", metaDataDTO, true,formId);
                        }
                    }
                }
            });
        }
        parent.addView(inputText);

        //Adding to main layout
        if(mapLayout==null){
            layout.addView(parent);
        }else{
            mapLayout.addView(parent);
        }
    }
}
