/*
 * Shows a dialog for entering an order item whose detail fields fill in by themselves. The
 * predefined items are read once from the arguments. A text watcher on the item number field calls
 * fillItem after every edit, and fillItem writes the matching item's values into the other fields.
 * The binding is shared by both and is held only between onCreateView and onDestroyView.
 */
package com.telnovia.v2.dispatch.orders.ordereditdetail.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.EditOrderedAddItemBinding;
import com.telnovia.v2.dtos.orderBean.PredefineOrderItemBean;

import java.util.ArrayList;

/**
 * Item entry of the order edit screen: typing an item number that is among the predefined items
 * (argument ITEM_LIST) fills in its description, UOM, weight and volume.
 */
public class AddItemFragment extends DialogFragment {

    private EditOrderedAddItemBinding binding;
    private ArrayList<PredefineOrderItemBean> items;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_ordered_add_item, container, false);
        // Null when there are no arguments or no ITEM_LIST entry; fillItem then does nothing.
        items = getArguments() != null ? getArguments().getParcelableArrayList("ITEM_LIST") : null;
        binding.editItemNumVal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so spaces around the number don't block a match.
                fillItem(s.toString().trim());
            }
        });
        return binding.getRoot();
    }

    /**
     * Takes the first item whose number equals the text ignoring case, e.g. "ab-12" matches
     * "AB-12". With no match the fields are left as they were, so a partly typed number keeps the
     * last filled values.
     */
    private void fillItem(String itemNumber) {
        if (items == null) return;
        for (PredefineOrderItemBean item : items) {
            if (itemNumber.equalsIgnoreCase(item.getItemNumber())) {
                binding.editItemDescVal.setText(item.getItemDescription());
                binding.edtUomIdVal.setText(item.getUomCode());
                binding.edtUnitWeightVal.setText(item.getUnitWeight());
                binding.edtUnitVolVal.setText(item.getUnitVolume());
                return;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
