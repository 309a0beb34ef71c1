/*
 * Holds typed references to the views of fragment_daily, including a date row, trip, bonus and
 * penalty counts in cards, a pie chart, a progress bar with a text view and a rating bar, and
 * offers static inflate and bind entry points. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That overload
 * calls inflateInternal or bind with R.layout.fragment_daily. A subclass supplies the views to the
 * protected constructor, which stores each one in a final field.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;

public abstract class FragmentDailyBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and is assigned once in the constructor.
   */
  @NonNull
  public final PlayTextView avgDistanceTxt;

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
  public final ImageView legendsImg;

  @NonNull
  public final PlayTextView mpgAvgTxt;

  /**
   * A PlayBoldTextView, unlike the other text fields here, which are PlayTextView or a plain
   * TextView.
   */
  @NonNull
  public final PlayBoldTextView noDataTxt;

  /**
   * Each count has both a CardView and a text field, so the card can be hidden or styled
   * separately from its number.
   */
  @NonNull
  public final CardView noOfBounsEventCard;

  @NonNull
  public final PlayTextView noOfBounsEventTxt;

  @NonNull
  public final CardView noOfPenaltyEventCard;

  @NonNull
  public final PlayTextView noOfPenaltyEventTxt;

  @NonNull
  public final CardView noOfTripsCard;

  @NonNull
  public final PlayTextView noOfTripsTxt;

  @NonNull
  public final PlayTextView penaltyPointTxt;

  /**
   * A PieChart from the com.github.mikephil.charting library; its data and styling are set by
   * whoever uses this binding.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * progressBar and txtProgress are separate fields, so the bar and its text are updated
   * independently.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayTextView ratingDesTxt;

  @NonNull
  public final PlayTextView ratingTxt;

  /**
   * A RatingBar, for which a caller sets the rating value directly.
   */
  @NonNull
  public final RatingBar smoothDrivingRatingbar;

  @NonNull
  public final TextView txtProgress;

  /**
   * Views arrive in field-name order; the local field count comes from the subclass.
   */
  protected FragmentDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayTextView avgDistanceTxt, PlayTextView bounsPointTxt, ImageView calenderImg,
      RelativeLayout chartLay, LinearLayout contentLay, RelativeLayout dateLay, PlayTextView dateTxt,
      PlayTextView distanceTxt, ImageView legendsImg, PlayTextView mpgAvgTxt,
      PlayBoldTextView noDataTxt, CardView noOfBounsEventCard, PlayTextView noOfBounsEventTxt,
      CardView noOfPenaltyEventCard, PlayTextView noOfPenaltyEventTxt, CardView noOfTripsCard,
      PlayTextView noOfTripsTxt, PlayTextView penaltyPointTxt, PieChart pieChart,
      ProgressBar progressBar, PlayTextView ratingDesTxt, PlayTextView ratingTxt,
      RatingBar smoothDrivingRatingbar, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgDistanceTxt = avgDistanceTxt;
    this.bounsPointTxt = bounsPointTxt;
    this.calenderImg = calenderImg;
    this.chartLay = chartLay;
    this.contentLay = contentLay;
    this.dateLay = dateLay;
    this.dateTxt = dateTxt;
    this.distanceTxt = distanceTxt;
    this.legendsImg = legendsImg;
    this.mpgAvgTxt = mpgAvgTxt;
    this.noDataTxt = noDataTxt;
    this.noOfBounsEventCard = noOfBounsEventCard;
    this.noOfBounsEventTxt = noOfBounsEventTxt;
    this.noOfPenaltyEventCard = noOfPenaltyEventCard;
    this.noOfPenaltyEventTxt = noOfPenaltyEventTxt;
    this.noOfTripsCard = noOfTripsCard;
    this.noOfTripsTxt = noOfTripsTxt;
    this.penaltyPointTxt = penaltyPointTxt;
    this.pieChart = pieChart;
    this.progressBar = progressBar;
    this.ratingDesTxt = ratingDesTxt;
    this.ratingTxt = ratingTxt;
    this.smoothDrivingRatingbar = smoothDrivingRatingbar;
    this.txtProgress = txtProgress;
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only provides
    // layout params.
    return ViewDataBinding.<FragmentDailyBinding>inflateInternal(inflater, R.layout.fragment_daily, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; goes through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentDailyBinding>inflateInternal(inflater, R.layout.fragment_daily, null, false, component);
  }

  @NonNull
  public static FragmentDailyBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_daily.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentDailyBinding)bind(component, view, R.layout.fragment_daily);
  }
}
