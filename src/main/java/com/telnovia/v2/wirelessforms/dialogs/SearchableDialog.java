/*
 * Picker dialog over key/value options, for both single and multi-select. The caller must call
 * setInterface before the dialog is created, since onCreateDialog reads metaDataDTO and results go
 * to searchSpinner. onCreateDialog turns the "items" argument into selectable rows and pre-checks
 * those named in "selectedItem". It shows the rows through SearchableAdapter and rebuilds the
 * adapter on a filtered subset on every keystroke. A single-select tap, or the multi-select submit
 * button, ends in onListItemClick, which reports to searchSpinner and dismisses the dialog.
 */
package com.telnovia.v2.wirelessforms.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.MultiSelectableDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.utils.IListItemClickListener;
import com.telnovia.v2.wirelessforms.adapter.SearchableAdapter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;

import java.util.ArrayList;

public class SearchableDialog extends DialogFragment implements IListItemClickListener, TraceFieldInterface {

    private EditText searchEditText;
    private RecyclerView recyclerView;
    private ArrayList<WirelessValuesDTO> items;
    private SearchableAdapter adapter;
    private ISearchSpinner searchSpinner;
    /**
     * Passed back unchanged in every onItemSearched call.
     */
    private int viewId;
    private MetaDataDTO metaDataDTO;
    /**
     * Master row list, one DTO per entry of items, in the same order. Filtered lists and every
     * adapter share these same objects, so checks made during a search persist after the filter is
     * cleared.
     */
    private ArrayList<MultiSelectableDTO> selectableDTOS;
    private Dialog dialog;
    public  Trace _nr_trace;

    /**
     * Set by the New Relic agent, as its build plugin adds to each TraceFieldInterface.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        items = null;
        searchEditText = null;
        recyclerView = null;
        adapter = null;
    }

    /**
     * Must be called before the dialog is created: onCreateDialog and each adapter dereference
     * metaDataDTO, and onListItemClick calls searchSpinner.
     */
    public void setInterface(ISearchSpinner searchSpinner,MetaDataDTO metaDataDTO, int viewId){
        this.searchSpinner = searchSpinner;
        this.metaDataDTO = metaDataDTO;
        this.viewId = viewId;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        int dialogWindowHeight = (int) (displayHeight * 0.8);
        int dialogWindowWidth = (int) (displayWidth * 0.9);
        dialog.getWindow().setLayout(dialogWindowWidth, dialogWindowHeight);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialog = new Dialog(getActivity());
        // requestFeature has to precede setContentView on the next line.
        if (dialog.getWindow() != null)
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_fragment);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        int dialogWindowHeight = (int) (displayHeight * 0.8);
        int dialogWindowWidth = (int) (displayWidth * 0.9);
        // Created fresh on each creation, so checks from an earlier showing carry over only
        // through the "selectedItem" argument.
        selectableDTOS = new ArrayList<>();
        dialog.getWindow().setLayout(dialogWindowWidth, dialogWindowHeight);

        // A null or empty list yields no rows; the value becomes each row's name and the key its
        // id.
        items = (ArrayList<WirelessValuesDTO>) getArguments().getSerializable("items");
        String selectedItem = getArguments().getString("selectedItem");

        if(items != null && !items.isEmpty()){
            for(int i=0; i<items.size(); i++){
                MultiSelectableDTO selectableDTO = new MultiSelectableDTO();
                selectableDTO.setChecked(false);
                selectableDTO.setItemName(items.get(i).getValue());
                selectableDTO.setId(items.get(i).getKey());
                selectableDTOS.add(selectableDTO);
            }
        }

        //check for multi selected items
        if(!TextUtils.isEmpty(selectedItem)){
            // Preselection compares names case-insensitively. A "%#"-separated string marks
            // several rows, e.g. "A%#b" checks "a" and "B", as the forms join a multi-select's
            // choices. Every row with a matching name is checked, duplicates included.
            if(selectedItem.contains("%#")){
                // String.split drops trailing empty strings, so a trailing "%#" adds no empty name
                // to match.
                String[] values = selectedItem.split("%#");



                for(int i=0; i<values.length; i++){
                    for(int k=0; k<selectableDTOS.size(); k++){
                        if(values[i].equalsIgnoreCase(selectableDTOS.get(k).getItemName())){
                            selectableDTOS.get(k).setChecked(true);
                        }
                    }
                }
            }else {
                // A single name checks every row equal to it ignoring case, e.g. "Blue" checks
                // "blue".
                for(int i=0; i<selectableDTOS.size(); i++){
                    if(selectedItem.equalsIgnoreCase(selectableDTOS.get(i).getItemName())){
                        selectableDTOS.get(i).setChecked(true);
                    }
                }
            }
        }

        // Runs after selectableDTOS is filled and pre-checked, since the adapter binds their
        // checked state.
        init(dialog);
        dialog.show();

        // The submit button appears only in multi-select mode. It reads the checked rows from
        // the full list, so rows hidden by a search are still reported.
        if(metaDataDTO.getIsMultiSupportData()){
            Button btn_sbmit = dialog.findViewById(R.id.btn_sbmit);
            btn_sbmit.setVisibility(View.VISIBLE);
            btn_sbmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(recyclerView != null) {
                        // A throwaway adapter over the full list is built only to call
                        // getSelectedItems, which reads the shared DTOs rather than any views.
                        SearchableAdapter adapter = new SearchableAdapter(getActivity(), selectableDTOS, SearchableDialog.this, metaDataDTO, false);

                        if (adapter != null){
                            ArrayList<MultiSelectableDTO> selectedDTOS = adapter.getSelectedItems();
                            // Passes -1 as the position because the result spans several rows;
                            // onListItemClick forwards it unchanged.
                            onListItemClick(selectedDTOS, -1);
                        }
                    }
                }
            });
        }

        searchEditText = dialog.findViewById(R.id.searchedItem);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Matching is a case-insensitive substring test, e.g. "ue" keeps "Blue" and
                // "Queue". The filtered adapter is built with isSearching true, so the subset's
                // first row is tappable and shows its checkbox.
                ArrayList<MultiSelectableDTO> listItems = new ArrayList<>();

                if (!TextUtils.isEmpty(s)) {
                    for (int i = 0; i < selectableDTOS.size(); i++) {
                        if (selectableDTOS.get(i).getItemName().toLowerCase().contains(s.toString().toLowerCase())) {
                            listItems.add(selectableDTOS.get(i));
                        }
                    }
                    adapter = new SearchableAdapter(getActivity(), listItems, SearchableDialog.this, metaDataDTO, true);

                } else {
                    // Empty text restores the full list in non-search mode, with row 0 handled
                    // specially again.
                    adapter = new SearchableAdapter(getActivity(), selectableDTOS, SearchableDialog.this, metaDataDTO, false);
                }
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return dialog;
    }

    private void init(Dialog dialog) {

        recyclerView = dialog.findViewById(R.id.item_rv);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Initial adapter over the full list, in non-search mode.
        adapter = new SearchableAdapter(getActivity(), selectableDTOS, this, metaDataDTO, false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onListItemClick(Object object, int position) {

        // Single-select taps from the adapter pass one DTO here, and the submit button passes an
        // ArrayList of the checked DTOs.
        if(object instanceof MultiSelectableDTO){

            //single spinner
            MultiSelectableDTO multiSelectableDTO = (MultiSelectableDTO)object;

            // While searching, the adapter's position indexes the filtered list. This loop maps it
            // to the first full-list row with the same name, ignoring case. For example, tapping
            // "Queue" at filtered position 1 in a full list [Red, Blue, Queue] reports 2. The loop
            // bound uses items because selectableDTOS has exactly one row per item.
            if(items != null && !items.isEmpty()){
                for(int i=0; i<items.size(); i++){
                    if(selectableDTOS.get(i).getItemName().equalsIgnoreCase(multiSelectableDTO.getItemName())){
                        position = i;
                        break;
                    }
                }
            }

            // Single-select reports the name and DTO, with null for the joined multi-select
            // string.
            searchSpinner.onItemSearched(multiSelectableDTO.getItemName(), position, metaDataDTO, viewId, null, multiSelectableDTO);
        }else if(object instanceof ArrayList) {
            //multi selectable spinner
            ArrayList<MultiSelectableDTO> selectableDTOS = (ArrayList<MultiSelectableDTO>)object;

            StringBuilder listItems = new StringBuilder();
            StringBuilder textItems = new StringBuilder();

            // Joins the names with "%#" and no trailing one, e.g. [A, B, C] gives "A%#B%#C".
            for(int i=0; i<selectableDTOS.size(); i++){
                if(i != (selectableDTOS.size() - 1)){
                    listItems.append(selectableDTOS.get(i).getItemName());
                    listItems.append("%#");
                }else {
                    listItems.append(selectableDTOS.get(i).getItemName());
                }
            }

            // An empty selection reports nothing, but the dialog is still dismissed below.
            if(!selectableDTOS.isEmpty()){
                if(selectableDTOS.size() > 1){
                    // For example, three rows give "3 Selected", while one row gives its own name.
                    textItems.append(selectableDTOS.size());
                    textItems.append(" Selected");
                }else {
                    textItems.append(selectableDTOS.get(0).getItemName());
                }
                // The joined names use the same "%#" format that onCreateDialog parses from
                // "selectedItem", so a saved selection can be pre-checked on the next opening.
                searchSpinner.onItemSearched(textItems.toString(), position, metaDataDTO, viewId, listItems.toString(), null);
            }

        }
        // Dismisses after either branch, and also for any other object type.
        dialog.dismiss();
    }
}
