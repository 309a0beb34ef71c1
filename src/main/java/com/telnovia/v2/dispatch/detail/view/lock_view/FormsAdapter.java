/*
 * Binds the forms lists of the three tabs and starts the form screen for a tapped row. show
 * chooses between the list and the no-forms text and builds the adapter. onBindViewHolder reads
 * name, entity and flags from either model type. open turns the same row into the extras its
 * target activity expects, taken from the form and from the tab fragment's arguments. The list is
 * only read and must hold FormsOrderDetails or FormsDetailObject; any other item type fails the
 * cast.
 */
package com.telnovia.v2.dispatch.detail.view.lock_view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.realmdbmodels.FormsDetailObject;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.wirelessforms.view.ViewYlogForms;
import com.telnovia.v2.wirelessforms.view.YLogFormsActivity;

import java.util.List;

/**
 * Rows of the forms tabs (FormsDetailObject or FormsOrderDetails): name, what it belongs to, and
 * whether it is mandatory and submitted. A form not yet submitted opens YLogFormsActivity to be
 * filled; a submitted one opens its records in ViewYlogForms.
 */
class FormsAdapter extends RecyclerView.Adapter<FormsAdapter.FormHolder> {

    /**
     * The tab fragment: its activity hosts the started screens, and its arguments supply
     * selectedDate and actualDispatchId.
     */
    private final Fragment fragment;
    private final List<?> forms;

    FormsAdapter(Fragment fragment, List<?> forms) {
        this.fragment = fragment;
        this.forms = forms;
    }

    /**
     * Shows the list in the tab's recycler, or its no-forms text when there is none.
     */
    static void show(Fragment fragment, View root, List<?> forms) {
        RecyclerView recyclerView = root.findViewById(R.id.forms_recycler_view);
        // A null list counts as empty, so the adapter is never built on null.
        boolean empty = forms == null || forms.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.no_forms_txt).setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            // A new adapter is built on each call, so a reload from onResume replaces the rows
            // wholesale.
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            recyclerView.setAdapter(new FormsAdapter(fragment, forms));
        }
    }

    @NonNull
    @Override
    public FormHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FormHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dispatch_forms_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FormHolder holder, int position) {
        Object form = forms.get(position);
        String name, entity;
        boolean mandatory, submitted;
        if (form instanceof FormsOrderDetails) {
            FormsOrderDetails order = (FormsOrderDetails) form;
            name = order.getFormName();
            entity = order.getOrderNumber();
            mandatory = order.isMandatory();
            submitted = order.isFormSubmitted();
        } else {
            FormsDetailObject detail = (FormsDetailObject) form;
            name = detail.getFormName();
            // Stop forms show their stop name. A FormsDetailObject without a stop id shows the
            // dispatch number instead.
            entity = detail.getStopId() != null ? detail.getStopName() : detail.getDispatchNumber();
            mandatory = detail.isMandatory();
            submitted = detail.isFormSubmitted();
        }
        // Mandatory forms get a trailing asterisk, e.g. the name Checklist becomes "Checklist *".
        holder.formName.setText(mandatory ? name + " *" : name);
        holder.formEntity.setText(entity);
        holder.formStatus.setText(submitted ? R.string.form_submitted : R.string.form_pending);
        // form and submitted are captured at bind time, so the tapped status changes only when the
        // tab reloads and rebinds.
        holder.itemView.setOnClickListener(v -> open(form, submitted));
    }

    @Override
    public int getItemCount() {
        return forms.size();
    }

    private void open(Object form, boolean submitted) {
        // An empty Bundle stands in for missing arguments, so getString below yields null instead
        // of failing.
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        Intent intent;
        boolean isOrder = form instanceof FormsOrderDetails;
        String formName, formId, menuId, dispatchId, stopId, orderId, peripheralActualId;
        boolean newTemplate;
        int formsId;
        if (isOrder) {
            FormsOrderDetails order = (FormsOrderDetails) form;
            formName = order.getFormName();
            formId = order.getWirelessFormId();
            menuId = order.getMenuId();
            dispatchId = order.getDispatchId();
            // Order forms carry no stop, so isStop and isStopAssigned come out false for them.
            stopId = null;
            orderId = order.getOrderId();
            peripheralActualId = order.getDispatchPeripheralActualId();
            newTemplate = order.isNewTemplateDesign();
            formsId = order.getFormsID();
        } else {
            FormsDetailObject detail = (FormsDetailObject) form;
            formName = detail.getFormName();
            formId = detail.getWirelessFormId();
            menuId = detail.getMenuId();
            dispatchId = detail.getDispatchId();
            stopId = detail.getStopId();
            orderId = detail.getOrderId();
            peripheralActualId = detail.getDispatchPeripheralActualId();
            newTemplate = detail.isNewTemplateDesign();
            formsId = detail.getFormsID();
        }
        // A submitted form opens its records for viewing; a pending one opens an empty form to
        // add.
        if (submitted) {
            intent = new Intent(fragment.getActivity(), ViewYlogForms.class);
            intent.putExtra("menuId", menuId);
            // Here the wireless form id goes under forms_id and the menu id under menuId, whereas
            // the add screen gets the wireless form id under menu_id.
            intent.putExtra("forms_id", formId);
            intent.putExtra("isOrder", isOrder);
            intent.putExtra("isStop", stopId != null);
            intent.putExtra("selectedDate", args.getString("selectedDate"));
            intent.putExtra("isNewTemplateDesign", newTemplate);
        } else {
            intent = new Intent(fragment.getActivity(), YLogFormsActivity.class);
            intent.putExtra("menu_id", formId);
            intent.putExtra("actionTypeKey", "ADD");
            // True for every FormsDetailObject, stop forms included. A stop form therefore sends
            // isDispatchAssigned and isStopAssigned both true, while an order form sends only
            // isOrderAssigned.
            intent.putExtra("isDispatchAssigned", !isOrder);
            intent.putExtra("isStopAssigned", stopId != null);
            intent.putExtra("isOrderAssigned", isOrder);
            intent.putExtra("FormsID", formsId);
            intent.putExtra("dispatchPeripheralActualId", peripheralActualId);
            intent.putExtra("actualDispatchId", args.getString("actualDispatchId"));
            // Order forms identify themselves by order number, the others by dispatch number and
            // address id.
            if (isOrder) {
                intent.putExtra("orderNumber", ((FormsOrderDetails) form).getOrderNumber());
            } else {
                intent.putExtra("dispatchNumber", ((FormsDetailObject) form).getDispatchNumber());
                intent.putExtra("addressId", ((FormsDetailObject) form).getAddressId());
            }
        }
        // These extras go to both screens; stopId and orderId may be null.
        intent.putExtra("title", formName);
        intent.putExtra("dispatchId", dispatchId);
        intent.putExtra("stopId", stopId);
        intent.putExtra("orderId", orderId);
        fragment.startActivity(intent);
    }

    static class FormHolder extends RecyclerView.ViewHolder {
        final TextView formName, formEntity, formStatus;

        FormHolder(View itemView) {
            super(itemView);
            formName = itemView.findViewById(R.id.form_name);
            formEntity = itemView.findViewById(R.id.form_entity);
            formStatus = itemView.findViewById(R.id.form_status);
        }
    }
}
