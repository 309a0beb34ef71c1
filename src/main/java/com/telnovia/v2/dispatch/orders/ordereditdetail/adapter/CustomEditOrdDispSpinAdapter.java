/*
 * Supplies the rows of a spinner of dispatch entries, showing each entry's dispatch number in a
 * TextView found by id inside the given row layout. The closed view and the dropdown rows both
 * inflate that same layout through the hosting activity's inflater. Count, item and id all read
 * the list field, which holds the same reference the constructor received.
 */
package com.telnovia.v2.dispatch.orders.ordereditdetail.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telnovia.v2.dispatch.orders.ordereditdetail.view.OrderEditDetailActivity;
import com.telnovia.v2.dtos.EditOrderDIspatchDTO;

import java.util.List;

public class CustomEditOrdDispSpinAdapter extends ArrayAdapter<EditOrderDIspatchDTO> {
    private final Context context;
    private List<EditOrderDIspatchDTO> edtOrdDispDTOList;
    private final int mLayoutResourceId;
    private final int dispatch_Value;


    /**
     * The third argument is a TextView id within spinLayout, given to ArrayAdapter as its text
     * view id and kept for the lookups below; the activity type guarantees the Activity cast used
     * when inflating.
     */
    public CustomEditOrdDispSpinAdapter(OrderEditDetailActivity context, int spinLayout, int dispatch_value, List<EditOrderDIspatchDTO> editOrderItemDTOS) {
        super(context, spinLayout,dispatch_value ,editOrderItemDTOS);
        this.context = context;
        this.mLayoutResourceId=spinLayout;
        this.dispatch_Value =dispatch_value;
        this.edtOrdDispDTOList = editOrderItemDTOS;
    }


    @Override
    public int getCount() {
        return edtOrdDispDTOList.size();
    }

    @Override
    public EditOrderDIspatchDTO getItem(int i) {
        return edtOrdDispDTOList.get(i);
    }


    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an entry's id changes if entries before it are added
        // or removed.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        try{
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(mLayoutResourceId, viewGroup, false);

                EditOrderDIspatchDTO currentItem = edtOrdDispDTOList.get(i);
                String itemValue = currentItem.getDispatchNumber();
                TextView textViewName = (TextView)convertView.findViewById(dispatch_Value);
                textViewName.setText(itemValue);
            }
        }catch (Exception e){
            // Any failure, such as a position past the list end or a layout lacking that TextView,
            // is only printed, and the view is returned as it stands, which may be null if
            // inflation failed.
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int i, View convertView, ViewGroup viewGroup) {
        try{
            // A recycled dropdown row is reused as is, and the text below is set for both new and
            // reused rows, so each row shows the dispatch number for position i.
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(mLayoutResourceId, viewGroup, false);
            }

            EditOrderDIspatchDTO currentItem1 = edtOrdDispDTOList.get(i);
            String itemValue1 = currentItem1.getDispatchNumber();

            TextView textViewName = (TextView)convertView.findViewById(dispatch_Value);
            textViewName.setText(itemValue1);

        }catch (Exception e){
            e.printStackTrace();
        }

        return convertView;
    }

}
