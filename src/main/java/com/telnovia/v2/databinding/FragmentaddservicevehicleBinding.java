/*
 * Declares the typed views of a form for adding a vehicle service record: edit texts, text views,
 * two spinners, two image views, and buttons for selecting and resetting documents, submitting and
 * going on. The static inflate overloads all end in inflateInternal with
 * R.layout.fragmentaddservicevehicle, and they use DataBindingUtil.getDefaultComponent() when no
 * component is given. bind wraps a view that was already inflated from that layout. A subclass
 * finds the views and passes them to the protected constructor, which stores them in final fields.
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

/**
 * Field names follow the layout's view ids; for example, resserv_policy_name becomes
 * resservPolicyName.
 */
public abstract class FragmentaddservicevehicleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basicDetailLayout;

  @NonNull
  public final PlayButton btnAddServiceNext;

  @NonNull
  public final PlayButton btnAddServiceSubmit;

  @NonNull
  public final PlayButton btnResetInsurancedoc;

  @NonNull
  public final PlayButton btnResetResCertificatedoc;

  @NonNull
  public final PlayButton btnSelectInsurancedoc;

  @NonNull
  public final PlayButton btnSelectResCertificatedoc;

  @NonNull
  public final PlayTextView edtResservDueDate;

  @NonNull
  public final PlayTextView edtResservEffDate;

  @NonNull
  public final ImageView imgCertificateAddService;

  @NonNull
  public final ImageView imgDocAddService;

  @NonNull
  public final PlayEditText resservPolicyName;

  @NonNull
  public final PlayEditText resservProviderName;

  @NonNull
  public final PlayEditText resservServDesc;

  @NonNull
  public final PlayTextView resservVehName;

  @NonNull
  public final PlayTextView selectInsurancedoc;

  @NonNull
  public final PlayTextView selectResCertificatedoc;

  @NonNull
  public final AppCompatSpinner spnServiceServStatus;

  @NonNull
  public final AppCompatSpinner spnServiceTypeName;

  protected FragmentaddservicevehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout basicDetailLayout, PlayButton btnAddServiceNext,
      PlayButton btnAddServiceSubmit, PlayButton btnResetInsurancedoc,
      PlayButton btnResetResCertificatedoc, PlayButton btnSelectInsurancedoc,
      PlayButton btnSelectResCertificatedoc, PlayTextView edtResservDueDate,
      PlayTextView edtResservEffDate, ImageView imgCertificateAddService,
      ImageView imgDocAddService, PlayEditText resservPolicyName,
      PlayEditText resservProviderName, PlayEditText resservServDesc,
      PlayTextView resservVehName, PlayTextView selectInsurancedoc,
      PlayTextView selectResCertificatedoc, AppCompatSpinner spnServiceServStatus,
      AppCompatSpinner spnServiceTypeName) {
    // The root and the observed-field count go to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.basicDetailLayout = basicDetailLayout;
    this.btnAddServiceNext = btnAddServiceNext;
    this.btnAddServiceSubmit = btnAddServiceSubmit;
    this.btnResetInsurancedoc = btnResetInsurancedoc;
    this.btnResetResCertificatedoc = btnResetResCertificatedoc;
    this.btnSelectInsurancedoc = btnSelectInsurancedoc;
    this.btnSelectResCertificatedoc = btnSelectResCertificatedoc;
    this.edtResservDueDate = edtResservDueDate;
    this.edtResservEffDate = edtResservEffDate;
    this.imgCertificateAddService = imgCertificateAddService;
    this.imgDocAddService = imgDocAddService;
    this.resservPolicyName = resservPolicyName;
    this.resservProviderName = resservProviderName;
    this.resservServDesc = resservServDesc;
    this.resservVehName = resservVehName;
    this.selectInsurancedoc = selectInsurancedoc;
    this.selectResCertificatedoc = selectResCertificatedoc;
    this.spnServiceServStatus = spnServiceServStatus;
    this.spnServiceTypeName = spnServiceTypeName;
  }

  @NonNull
  public static FragmentaddservicevehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentaddservicevehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<FragmentaddservicevehicleBinding>inflateInternal(inflater, R.layout.fragmentaddservicevehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentaddservicevehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentaddservicevehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no layout parameters from a parent and stays
    // detached.
    return ViewDataBinding.<FragmentaddservicevehicleBinding>inflateInternal(inflater, R.layout.fragmentaddservicevehicle, null, false, component);
  }

  public static FragmentaddservicevehicleBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentaddservicevehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view using this layout's id and casts the result to this type.
    return (FragmentaddservicevehicleBinding)bind(component, view, R.layout.fragmentaddservicevehicle);
  }
}
