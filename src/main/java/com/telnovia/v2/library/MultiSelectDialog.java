package com.telnovia.v2.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * A dialog that shows a list of choices with check boxes. It is set up through its chained setters
 * before show(); the positive button reports the checked ids and names, in list order, to the
 * SubmitCallbackListener, and the negative button reports a cancel. The positive button does nothing
 * while fewer than the minimum or more than the maximum number of choices are checked.
 */
public class MultiSelectDialog extends DialogFragment {

    private String title, positiveText, negativeText;
    private int minSelectionLimit = 0, maxSelectionLimit = Integer.MAX_VALUE;
    private ArrayList<Integer> preSelectedIds = new ArrayList<>();
    private ArrayList<MultiSelectModel> list = new ArrayList<>();
    private SubmitCallbackListener submitCallbackListener;

    /**
     * Receives the result of the dialog.
     */
    public interface SubmitCallbackListener {
        void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString);

        void onCancel();
    }

    public MultiSelectDialog title(String title) {
        this.title = title;
        return this;
    }

    public MultiSelectDialog positiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public MultiSelectDialog negativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public MultiSelectDialog setMinSelectionLimit(int minSelectionLimit) {
        this.minSelectionLimit = minSelectionLimit;
        return this;
    }

    public MultiSelectDialog setMaxSelectionLimit(int maxSelectionLimit) {
        this.maxSelectionLimit = maxSelectionLimit;
        return this;
    }

    public MultiSelectDialog preSelectIDsList(ArrayList<Integer> preSelectedIds) {
        this.preSelectedIds = preSelectedIds;
        return this;
    }

    public MultiSelectDialog multiSelectList(ArrayList<MultiSelectModel> list) {
        this.list = list;
        return this;
    }

    public MultiSelectDialog onSubmit(SubmitCallbackListener submitCallbackListener) {
        this.submitCallbackListener = submitCallbackListener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[list.size()];
        boolean[] checked = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
            checked[i] = preSelectedIds.contains(list.get(i).getId());
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, (d, which) -> {
                    if (submitCallbackListener != null) {
                        submitCallbackListener.onCancel();
                    }
                })
                .create();
        // Set on show, so that a selection outside the limits keeps the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            ArrayList<Integer> selectedIds = new ArrayList<>();
            ArrayList<String> selectedNames = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (checked[i]) {
                    selectedIds.add(list.get(i).getId());
                    selectedNames.add(list.get(i).getName());
                }
            }
            if (selectedIds.size() < minSelectionLimit || selectedIds.size() > maxSelectionLimit) {
                return;
            }
            preSelectedIds = selectedIds;
            if (submitCallbackListener != null) {
                submitCallbackListener.onSelected(selectedIds, selectedNames, String.join(",", selectedNames));
            }
            dismiss();
        }));
        return dialog;
    }
}
