/*
 * Exposes typed handles to the views of the activity_add_stop layout: a geofenceName
 * AutoCompleteTextView, three AppCompatCheckBoxes, start and end date PlayTextViews, a frequency
 * RadioGroup, an add button, a CardView, a RecyclerView and two toolbar views. Instances come from
 * inflate or bind, both of which pass R.layout.activity_add_stop to ViewDataBinding. The twelve
 * final fields are set once, by the constructor that ActivityAddStopBindingImpl calls after
 * locating the views by slot. Every field is @NonNull, so each view is expected to exist in the
 * layout.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayButton;
import com.telnovia.v2.utils.PlayTextView;

public abstract class ActivityAddStopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox adhocRadioBtn;

  @NonNull
  public final PlayButton btnAddStop;

  @NonNull
  public final AutoCompleteTextView geofenceName;

  @NonNull
  public final AppCompatCheckBox googleSourceChk;

  @NonNull
  public final RadioGroup radioGroupFrequency;

  @NonNull
  public final AppCompatCheckBox recurringRadioBtn;

  @NonNull
  public final PlayTextView selectScheduleEndDate;

  @NonNull
  public final PlayTextView selectScheduleStartDate;

  @NonNull
  public final CardView stopCardView;

  @NonNull
  public final RecyclerView stopListRecyclerView;

  /**
   * Typed as plain View, so toolbar-specific calls need a cast to the actual class used in the
   * layout.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final LinearLayout toolbarFavourite;

  /**
   * Parameter order follows the field names alphabetically, not the order of views in the layout.
   * ActivityAddStopBindingImpl relies on this order when it passes slots 10, 11, 4 and so on.
   */
  protected ActivityAddStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox adhocRadioBtn, PlayButton btnAddStop, AutoCompleteTextView geofenceName,
      AppCompatCheckBox googleSourceChk, RadioGroup radioGroupFrequency,
      AppCompatCheckBox recurringRadioBtn, PlayTextView selectScheduleEndDate,
      PlayTextView selectScheduleStartDate, CardView stopCardView, RecyclerView stopListRecyclerView,
      View toolbar, LinearLayout toolbarFavourite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adhocRadioBtn = adhocRadioBtn;
    this.btnAddStop = btnAddStop;
    this.geofenceName = geofenceName;
    this.googleSourceChk = googleSourceChk;
    this.radioGroupFrequency = radioGroupFrequency;
    this.recurringRadioBtn = recurringRadioBtn;
    this.selectScheduleEndDate = selectScheduleEndDate;
    this.selectScheduleStartDate = selectScheduleStartDate;
    this.stopCardView = stopCardView;
    this.stopListRecyclerView = stopListRecyclerView;
    this.toolbar = toolbar;
    this.toolbarFavourite = toolbarFavourite;
  }

  @NonNull
  public static ActivityAddStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddStopBinding>inflateInternal(inflater, R.layout.activity_add_stop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is not attached and gets no layout params from a container, so
    // the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddStopBinding>inflateInternal(inflater, R.layout.activity_add_stop, null, false, component);
  }

  public static ActivityAddStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_add_stop layout, and the binding found
    // for it is cast to this type.
    return (ActivityAddStopBinding)bind(component, view, R.layout.activity_add_stop);
  }
}
