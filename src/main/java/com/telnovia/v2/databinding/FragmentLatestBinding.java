/*
 * Exposes a fixed set of views from the fragment_latest layout as public final fields, so callers
 * read and update them without lookups. The views include text views, image views, layouts, a
 * rating bar, a progress bar and a PieChart from the imported charting library. A subclass
 * supplies every view once through the protected constructor, in its parameter order. Static
 * inflate and bind overloads create or attach a binding for the layout id. Overloads without a
 * component pass DataBindingUtil's default component to deprecated counterparts that call into
 * ViewDataBinding.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;

public abstract class FragmentLatestBinding extends ViewDataBinding {
  @NonNull
  public final PlayTextView bounsPointTxt;

  @NonNull
  public final ImageView calenderImg;

  @NonNull
  public final RelativeLayout chartLay;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final RelativeLayout dateLay;

  @NonNull
  public final PlayTextView dateTxt;

  @NonNull
  public final PlayTextView distanceTxt;

  @NonNull
  public final LinearLayout endLocationLay;

  @NonNull
  public final PlayTextView endLocationTxt;

  @NonNull
  public final LinearLayout endTimeLay;

  @NonNull
  public final PlayTextView endTimeTxt;

  @NonNull
  public final ImageView legendsImg;

  @NonNull
  public final PlayTextView mpgTxt;

  /**
   * This is the one field typed PlayBoldTextView. The other text fields are PlayTextView, except
   * txtProgress.
   */
  @NonNull
  public final PlayBoldTextView noDataTxt;

  @NonNull
  public final PlayTextView noOfBounsEventTxt;

  @NonNull
  public final PlayTextView noOfPenaltyEventTxt;

  @NonNull
  public final PlayTextView penaltyPointTxt;

  /**
   * A chart view from the imported charting library. Nothing in this class gives it data or
   * styling.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * A plain ProgressBar held apart from progressLay, the LinearLayout declared next. This class
   * makes no link between the two.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLay;

  @NonNull
  public final PlayTextView ratingDesTxt;

  @NonNull
  public final PlayTextView ratingTxt;

  /**
   * A RatingBar, so its value is a float rating read or set through the RatingBar API.
   */
  @NonNull
  public final RatingBar smoothDrivingRatingbar;

  @NonNull
  public final PlayTextView startLocationTxt;

  @NonNull
  public final PlayTextView startTimeTxt;

  /**
   * Declared as a plain TextView, unlike the PlayTextView fields. Only TextView members are
   * reachable through it without a cast.
   */
  @NonNull
  public final TextView txtProgress;

  /**
   * Parameters follow the fields in alphabetical order, one to one. Many share a type, such as
   * sixteen PlayTextView and four LinearLayout. A caller that swaps two views of the same type
   * still compiles and stores each view under the other's field.
   */
  protected FragmentLatestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayTextView bounsPointTxt, ImageView calenderImg, RelativeLayout chartLay,
      LinearLayout contentLay, RelativeLayout dateLay, PlayTextView dateTxt,
      PlayTextView distanceTxt, LinearLayout endLocationLay, PlayTextView endLocationTxt,
      LinearLayout endTimeLay, PlayTextView endTimeTxt, ImageView legendsImg, PlayTextView mpgTxt,
      PlayBoldTextView noDataTxt, PlayTextView noOfBounsEventTxt, PlayTextView noOfPenaltyEventTxt,
      PlayTextView penaltyPointTxt, PieChart pieChart, ProgressBar progressBar,
      LinearLayout progressLay, PlayTextView ratingDesTxt, PlayTextView ratingTxt,
      RatingBar smoothDrivingRatingbar, PlayTextView startLocationTxt, PlayTextView startTimeTxt,
      TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bounsPointTxt = bounsPointTxt;
    this.calenderImg = calenderImg;
    this.chartLay = chartLay;
    this.contentLay = contentLay;
    this.dateLay = dateLay;
    this.dateTxt = dateTxt;
    this.distanceTxt = distanceTxt;
    this.endLocationLay = endLocationLay;
    this.endLocationTxt = endLocationTxt;
    this.endTimeLay = endTimeLay;
    this.endTimeTxt = endTimeTxt;
    this.legendsImg = legendsImg;
    this.mpgTxt = mpgTxt;
    this.noDataTxt = noDataTxt;
    this.noOfBounsEventTxt = noOfBounsEventTxt;
    this.noOfPenaltyEventTxt = noOfPenaltyEventTxt;
    this.penaltyPointTxt = penaltyPointTxt;
    this.pieChart = pieChart;
    this.progressBar = progressBar;
    this.progressLay = progressLay;
    this.ratingDesTxt = ratingDesTxt;
    this.ratingTxt = ratingTxt;
    this.smoothDrivingRatingbar = smoothDrivingRatingbar;
    this.startLocationTxt = startLocationTxt;
    this.startTimeTxt = startTimeTxt;
    this.txtProgress = txtProgress;
  }

  /**
   * The same default component is used for both this overload and the parentless one, so the two
   * differ only in how the view is attached.
   */
  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   */
  @NonNull
  @Deprecated
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout becomes a child of root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentLatestBinding>inflateInternal(inflater, R.layout.fragment_latest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentLatestBinding>inflateInternal(inflater, R.layout.fragment_latest, null, false, component);
  }

  public static FragmentLatestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLatestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not a
    // FragmentLatestBinding.
    return (FragmentLatestBinding)bind(component, view, R.layout.fragment_latest);
  }
}
