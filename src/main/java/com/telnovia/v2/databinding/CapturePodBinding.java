/*
 * Base binding type for the capture_pod layout, holding twenty-five non-null view references set
 * once in the constructor: edit fields for names, relation, comment and a one-time code, a switch
 * with its container, signature and upload views, and a submit button. The static inflate and bind
 * overloads resolve the layout by its resource id through the ViewDataBinding helpers; the
 * non-deprecated ones only add DataBindingUtil's default component and delegate to the deprecated
 * ones. A concrete subclass locates each view and passes it to the constructor.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;

public abstract class CapturePodBinding extends ViewDataBinding {
  @NonNull
  public final PlayButton btnPodsubmit;

  @NonNull
  public final PlayTextView cancelUploadImage;

  @NonNull
  public final PlayEditText edtComment;

  @NonNull
  public final PlayEditText etOtp;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final LinearLayout llFirstname;

  @NonNull
  public final LinearLayout llFirstnameval;

  @NonNull
  public final LinearLayout llLastname;

  @NonNull
  public final LinearLayout llLastnameval;

  @NonNull
  public final LinearLayout llOtp;

  /**
   * An android.widget.Switch, so its on or off state is read through isChecked.
   */
  @NonNull
  public final Switch physicalPod;

  @NonNull
  public final RelativeLayout physicalPodContainer;

  @NonNull
  public final PlayTextView physicalPodImg;

  /**
   * Typed as a plain View, so only base View methods are available through it.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final LinearLayout toolbarFavourite;

  @NonNull
  public final PlayBoldTextView tvValidate;

  @NonNull
  public final PlayTextView txtAcceptedby;

  @NonNull
  public final PlayTextView txtSignature;

  /**
   * A plain TextView, unlike the PlayTextView fields around it.
   */
  @NonNull
  public final TextView txtviewSignature;

  @NonNull
  public final PlayTextView uploadImage;

  @NonNull
  public final PlayTextView uploadRetakeImage;

  @NonNull
  public final PlayEditText valFirstname;

  @NonNull
  public final PlayEditText valLastname;

  @NonNull
  public final PlayEditText valMiddlename;

  @NonNull
  public final PlayEditText valRelation;

  @NonNull
  public final PlayTextView viewUploadImage;

  /**
   * Only subclasses call this; the twenty-five views must arrive in this parameter order, because
   * each is stored into the field of the same name and a swapped pair of the same type would
   * compile but point at the wrong widget.
   */
  protected CapturePodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayButton btnPodsubmit, PlayTextView cancelUploadImage, PlayEditText edtComment,
      PlayEditText etOtp, ImageView imgSignature, LinearLayout llFirstname,
      LinearLayout llFirstnameval, LinearLayout llLastname, LinearLayout llLastnameval,
      LinearLayout llOtp, Switch physicalPod, RelativeLayout physicalPodContainer,
      PlayTextView physicalPodImg, View toolbar, LinearLayout toolbarFavourite,
      PlayBoldTextView tvValidate, PlayTextView txtAcceptedby, PlayTextView txtSignature,
      TextView txtviewSignature, PlayTextView uploadImage, PlayTextView uploadRetakeImage,
      PlayEditText valFirstname, PlayEditText valLastname, PlayEditText valMiddlename,
      PlayEditText valRelation, PlayTextView viewUploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPodsubmit = btnPodsubmit;
    this.cancelUploadImage = cancelUploadImage;
    this.edtComment = edtComment;
    this.etOtp = etOtp;
    this.imgSignature = imgSignature;
    this.llFirstname = llFirstname;
    this.llFirstnameval = llFirstnameval;
    this.llLastname = llLastname;
    this.llLastnameval = llLastnameval;
    this.llOtp = llOtp;
    this.physicalPod = physicalPod;
    this.physicalPodContainer = physicalPodContainer;
    this.physicalPodImg = physicalPodImg;
    this.toolbar = toolbar;
    this.toolbarFavourite = toolbarFavourite;
    this.tvValidate = tvValidate;
    this.txtAcceptedby = txtAcceptedby;
    this.txtSignature = txtSignature;
    this.txtviewSignature = txtviewSignature;
    this.uploadImage = uploadImage;
    this.uploadRetakeImage = uploadRetakeImage;
    this.valFirstname = valFirstname;
    this.valLastname = valLastname;
    this.valMiddlename = valMiddlename;
    this.valRelation = valRelation;
    this.viewUploadImage = viewUploadImage;
  }

  @NonNull
  public static CapturePodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated tree is added to root,
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CapturePodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.capture_pod and returns its binding typed as CapturePodBinding.
    return ViewDataBinding.<CapturePodBinding>inflateInternal(inflater, R.layout.capture_pod, root, attachToRoot, component);
  }

  @NonNull
  public static CapturePodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CapturePodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<CapturePodBinding>inflateInternal(inflater, R.layout.capture_pod, null, false, component);
  }

  public static CapturePodBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapturePodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of capture_pod.
    return (CapturePodBinding)bind(component, view, R.layout.capture_pod);
  }
}
