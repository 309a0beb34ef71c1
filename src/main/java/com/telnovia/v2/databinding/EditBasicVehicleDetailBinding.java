/*
 * Gives typed access to the views of the edit_basic_vehicle_detail layout and creates the binding,
 * either by inflating that layout or by attaching to an existing view from it.
 * EditBasicVehicleDetailBindingImpl finds these views by id and passes them to the constructor,
 * which sets each final field once. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads funnel into
 * ViewDataBinding.bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;

public abstract class EditBasicVehicleDetailBinding extends ViewDataBinding {
    /**
     * The LinearLayout with id basic_detail_layout, from slot 1; the layout root sits in slot 0
     * and is held by the implementation.
     */
    @NonNull
    public final LinearLayout basicDetailLayout;

    /**
     * Filled from slot 14, the view with id btn_edt_vehicle_next.
     */
    @NonNull
    public final PlayButton btnEdtVehicleNext;

    @NonNull
    public final PlayButton btnEdtVehicleSubmit;

    /**
     * A PlayTextView, not an edit field, filled from slot 3 (edit_vehicle_name).
     */
    @NonNull
    public final PlayTextView editVehicleName;

    @NonNull
    public final PlayEditText edtAvgFuelConsumpt;

    @NonNull
    public final PlayEditText edtDeviceId;

    @NonNull
    public final PlayEditText edtLicensePlate;

    @NonNull
    public final PlayEditText edtModelName;

    @NonNull
    public final PlayEditText edtOdoMeter;

    @NonNull
    public final PlayEditText edtVin;

    /**
     * The text view with id res_dpt_name, from slot 2.
     */
    @NonNull
    public final PlayTextView resDptName;

    /**
     * The spinner with id spn_fuel_type, from slot 7; the type and vendor spinners are slots 5 and
     * 11.
     */
    @NonNull
    public final AppCompatSpinner spnFuelType;

    @NonNull
    public final AppCompatSpinner spnTypeName;

    @NonNull
    public final AppCompatSpinner spnVendor;

    /**
     * The views arrive in alphabetical order by field name, not in slot order, so the
     * implementation's casts must follow this parameter list. The implementation passes 0 for
     * _localFieldCount, which means no observable fields are watched.
     */
    protected EditBasicVehicleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout basicDetailLayout, PlayButton btnEdtVehicleNext, PlayButton btnEdtVehicleSubmit, PlayTextView editVehicleName, PlayEditText edtAvgFuelConsumpt, PlayEditText edtDeviceId, PlayEditText edtLicensePlate, PlayEditText edtModelName, PlayEditText edtOdoMeter, PlayEditText edtVin, PlayTextView resDptName, AppCompatSpinner spnFuelType, AppCompatSpinner spnTypeName, AppCompatSpinner spnVendor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicDetailLayout = basicDetailLayout;
        this.btnEdtVehicleNext = btnEdtVehicleNext;
        this.btnEdtVehicleSubmit = btnEdtVehicleSubmit;
        this.editVehicleName = editVehicleName;
        this.edtAvgFuelConsumpt = edtAvgFuelConsumpt;
        this.edtDeviceId = edtDeviceId;
        this.edtLicensePlate = edtLicensePlate;
        this.edtModelName = edtModelName;
        this.edtOdoMeter = edtOdoMeter;
        this.edtVin = edtVin;
        this.resDptName = resDptName;
        this.spnFuelType = spnFuelType;
        this.spnTypeName = spnTypeName;
        this.spnVendor = spnVendor;
    }

    @NonNull
    public static EditBasicVehicleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditBasicVehicleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for edit_basic_vehicle_detail being of this type.
        return (EditBasicVehicleDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_basic_vehicle_detail, root, attachToRoot, component);
    }

    @NonNull
    public static EditBasicVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view's root gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditBasicVehicleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns a detached hierarchy.
        return (EditBasicVehicleDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_basic_vehicle_detail, null, false, component);
    }

    public static EditBasicVehicleDetailBinding bind(@NonNull View view) {
        // The view must have been inflated from edit_basic_vehicle_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditBasicVehicleDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the views that already exist rather than inflating new ones.
        return (EditBasicVehicleDetailBinding)ViewDataBinding.bind(component, view, R.layout.edit_basic_vehicle_detail);
    }
}
