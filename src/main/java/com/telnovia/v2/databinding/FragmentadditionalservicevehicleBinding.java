/*
 * Declares the typed view fields of a vehicle service form and the static methods that inflate or
 * bind its layout. Every inflate overload ends in inflateInternal with
 * R.layout.fragmentadditionalservicevehicle. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated instead of
 * making a new one. The protected constructor only stores views that a subclass has already found,
 * and the fields are final, so a binding keeps the same views for its lifetime.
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

/**
 * Subclasses supply the views; this class adds no variables or binding logic of its own.
 */
public abstract class FragmentadditionalservicevehicleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basicDetailLayout;

  @NonNull
  public final PlayButton btnEdtVehicleNext;

  @NonNull
  public final PlayButton btnEdtVehicleSubmit;

  @NonNull
  public final AppCompatSpinner spnReminderDay;

  @NonNull
  public final AppCompatSpinner spnServiceCriteria;

  @NonNull
  public final PlayEditText txtCertificateHash;

  @NonNull
  public final PlayEditText txtCustomerId;

  @NonNull
  public final PlayEditText txtEnd;

  @NonNull
  public final PlayEditText txtLastserviceDate;

  @NonNull
  public final PlayEditText txtReceipt;

  @NonNull
  public final PlayEditText txtServiceCost;

  @NonNull
  public final PlayEditText txtServiceCostActual;

  @NonNull
  public final PlayEditText txtServiceCriteriaDuration;

  @NonNull
  public final PlayEditText txtServiceDueOdometer;

  @NonNull
  public final PlayEditText txtStart;

  protected FragmentadditionalservicevehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout basicDetailLayout, PlayButton btnEdtVehicleNext,
      PlayButton btnEdtVehicleSubmit, AppCompatSpinner spnReminderDay,
      AppCompatSpinner spnServiceCriteria, PlayEditText txtCertificateHash,
      PlayEditText txtCustomerId, PlayEditText txtEnd, PlayEditText txtLastserviceDate,
      PlayEditText txtReceipt, PlayEditText txtServiceCost, PlayEditText txtServiceCostActual,
      PlayEditText txtServiceCriteriaDuration, PlayEditText txtServiceDueOdometer,
      PlayEditText txtStart) {
    // ViewDataBinding receives the root and the count of observed local fields before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.basicDetailLayout = basicDetailLayout;
    this.btnEdtVehicleNext = btnEdtVehicleNext;
    this.btnEdtVehicleSubmit = btnEdtVehicleSubmit;
    this.spnReminderDay = spnReminderDay;
    this.spnServiceCriteria = spnServiceCriteria;
    this.txtCertificateHash = txtCertificateHash;
    this.txtCustomerId = txtCustomerId;
    this.txtEnd = txtEnd;
    this.txtLastserviceDate = txtLastserviceDate;
    this.txtReceipt = txtReceipt;
    this.txtServiceCost = txtServiceCost;
    this.txtServiceCostActual = txtServiceCostActual;
    this.txtServiceCriteriaDuration = txtServiceCriteriaDuration;
    this.txtServiceDueOdometer = txtServiceDueOdometer;
    this.txtStart = txtStart;
  }

  @NonNull
  public static FragmentadditionalservicevehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentadditionalservicevehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<FragmentadditionalservicevehicleBinding>inflateInternal(inflater, R.layout.fragmentadditionalservicevehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentadditionalservicevehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentadditionalservicevehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout's root gets no layout parameters from a parent and
    // is not attached anywhere.
    return ViewDataBinding.<FragmentadditionalservicevehicleBinding>inflateInternal(inflater, R.layout.fragmentadditionalservicevehicle, null, false, component);
  }

  public static FragmentadditionalservicevehicleBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentadditionalservicevehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view using this layout's id and casts the result to this type.
    return (FragmentadditionalservicevehicleBinding)bind(component, view, R.layout.fragmentadditionalservicevehicle);
  }
}
