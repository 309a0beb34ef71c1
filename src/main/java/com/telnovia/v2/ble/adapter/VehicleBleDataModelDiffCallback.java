/*
 * Tells RecyclerView's DiffUtil how an old and a new list of BleBusResponse items differ, so only
 * the rows that changed are redrawn. DiffUtil reads both sizes, pairs positions through
 * areItemsTheSame, then checks matched pairs with areContentsTheSame. Both checks compare only
 * getVr, so two items with equal getVr count as the same unchanged row.
 */
package com.telnovia.v2.ble.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.telnovia.v2.ble.model.BleBusResponse;

import java.util.List;
import java.util.Objects;

public class VehicleBleDataModelDiffCallback extends DiffUtil.Callback {
    private final List<BleBusResponse> mOldEmployeeList;
    private final List<BleBusResponse> mNewEmployeeList;
    public VehicleBleDataModelDiffCallback(List<BleBusResponse> mOldEmployeeList, List<BleBusResponse> mNewEmployeeList) {
        this.mOldEmployeeList = mOldEmployeeList;
        this.mNewEmployeeList = mNewEmployeeList;
    }
    @Override
    public int getOldListSize() {
        return mOldEmployeeList.size();
    }
    @Override
    public int getNewListSize() {
        return mNewEmployeeList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals treats two null getVr values as equal, so items that both lack the value
        // match each other.
        return Objects.equals(mOldEmployeeList.get(oldItemPosition).getVr(), mNewEmployeeList.get(newItemPosition).getVr());
    }
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        BleBusResponse oldEmployee = mOldEmployeeList.get(oldItemPosition);
        BleBusResponse newEmployee = mNewEmployeeList.get(newItemPosition);
        return Objects.equals(oldEmployee.getVr(), newEmployee.getVr());
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base class returns null here, so DiffUtil sends no partial payload and a changed row
        // is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
