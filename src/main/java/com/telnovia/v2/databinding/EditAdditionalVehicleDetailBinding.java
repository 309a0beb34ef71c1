/*
 * Gives typed access to the views of the edit_additional_vehicle_detail layout and creates the
 * binding, either by inflating that layout or by attaching to a view already inflated from it. The
 * constructor sets each public field once, and EditAdditionalVehicleDetailBindingImpl calls it
 * with views it finds by id. Every factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class EditAdditionalVehicleDetailBinding extends ViewDataBinding {
    /**
     * Filled from slot 10 of the implementation's view array, the view with id
     * btn_edt_vehicle_back.
     */
    @NonNull
    public final PlayButton btnEdtVehicleBack;

    @NonNull
    public final PlayButton btnEdtVehicleSubmit;

    @NonNull
    public final PlayButton btnSelectPhoto;

    /**
     * Filled from slot 8, the view with id edt_engine_hour.
     */
    @NonNull
    public final PlayEditText edtEngineHour;

    @NonNull
    public final PlayEditText edtFuelCal;

    @NonNull
    public final PlayEditText edtManudacturedBy;

    /**
     * The LinearLayout with id other_detail_layout, from slot 1; it is not the root, which the
     * implementation holds separately from slot 0.
     */
    @NonNull
    public final LinearLayout otherDetailLayout;

    @NonNull
    public final PlayTextView selectPhotoName;

    /**
     * The spinner with id spn_manufactured_year, from slot 3.
     */
    @NonNull
    public final AppCompatSpinner spnManufacturedYear;

    @NonNull
    public final ImageView vehColorImgView;

    @NonNull
    public final PlayTextView vehColorTxtView;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and the
     * implementation passes 0. The views arrive already cast, in parameter order, which is
     * alphabetical by field name rather than by slot; callers must keep that order or views land
     * in the wrong fields.
     */
    protected EditAdditionalVehicleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayButton btnEdtVehicleBack, PlayButton btnEdtVehicleSubmit, PlayButton btnSelectPhoto, PlayEditText edtEngineHour, PlayEditText edtFuelCal, PlayEditText edtManudacturedBy, LinearLayout otherDetailLayout, PlayTextView selectPhotoName, AppCompatSpinner spnManufacturedYear, ImageView vehColorImgView, PlayTextView vehColorTxtView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdtVehicleBack = btnEdtVehicleBack;
        this.btnEdtVehicleSubmit = btnEdtVehicleSubmit;
        this.btnSelectPhoto = btnSelectPhoto;
        this.edtEngineHour = edtEngineHour;
        this.edtFuelCal = edtFuelCal;
        this.edtManudacturedBy = edtManudacturedBy;
        this.otherDetailLayout = otherDetailLayout;
        this.selectPhotoName = selectPhotoName;
        this.spnManufacturedYear = spnManufacturedYear;
        this.vehColorImgView = vehColorImgView;
        this.vehColorTxtView = vehColorTxtView;
    }

    @NonNull
    public static EditAdditionalVehicleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout parameters, following LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditAdditionalVehicleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding created for this layout id is of this type.
        return (EditAdditionalVehicleDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_additional_vehicle_detail, root, attachToRoot, component);
    }

    @NonNull
    public static EditAdditionalVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditAdditionalVehicleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the result is detached and the caller must add its root
        // view to a parent.
        return (EditAdditionalVehicleDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_additional_vehicle_detail, null, false, component);
    }

    /**
     * The view must come from the edit_additional_vehicle_detail layout, because binding uses that
     * layout's id.
     */
    public static EditAdditionalVehicleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditAdditionalVehicleDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view hierarchy instead of inflating a new one, so repeated calls do
        // not create new views.
        return (EditAdditionalVehicleDetailBinding)ViewDataBinding.bind(component, view, R.layout.edit_additional_vehicle_detail);
    }
}
