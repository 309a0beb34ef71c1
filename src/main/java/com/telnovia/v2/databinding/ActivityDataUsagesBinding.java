/*
 * Holds typed references to the views of R.layout.activity_data_usages and offers static inflate
 * and bind entry points that return them. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. Those overloads end
 * in ViewDataBinding.inflateInternal for new views, or ViewDataBinding.bind for an existing tree.
 * The fields are set once by the protected constructor, which concrete subclasses call with views
 * cast from their mapped bindings arrays. Which fields actually get a view depends on the
 * subclass. ActivityDataUsagesBindingImpl passes null for linearLayout, and
 * ActivityDataUsagesBindingLandImpl passes null for archProgressLay, progressLay and scrollView,
 * despite the @NonNull marks.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

import devlight.io.library.ArcProgressStackView;

public abstract class ActivityDataUsagesBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgressStackView apsv;

  /**
   * Null when the instance is an ActivityDataUsagesBindingLandImpl, which passes null in this
   * position.
   */
  @NonNull
  public final ConstraintLayout archProgressLay;

  @NonNull
  public final PlayTextView dashBoardDataTxt;

  @NonNull
  public final CardView dashboardCard;

  @NonNull
  public final LinearLayout dateLay;

  @NonNull
  public final PlayTextView dateTxt;

  @NonNull
  public final CardView dispatchCard;

  @NonNull
  public final PlayTextView dispatchDataTxt;

  @NonNull
  public final CardView dotCard;

  @NonNull
  public final PlayTextView dotDataTxt;

  @NonNull
  public final PlayTextView downloadTxt;

  @NonNull
  public final CardView gpsTrailCard;

  @NonNull
  public final PlayTextView gpsTrailsdataTxt;

  /**
   * Null when the instance is an ActivityDataUsagesBindingImpl; only
   * ActivityDataUsagesBindingLandImpl supplies a view here, from its slot 4.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PlayTextView noRecordTxt;

  @NonNull
  public final CardView otherCard;

  @NonNull
  public final PlayTextView othersDataTxt;

  /**
   * Null under ActivityDataUsagesBindingLandImpl, as is scrollView below.
   */
  @NonNull
  public final RelativeLayout progressLay;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView settingsCard;

  @NonNull
  public final PlayTextView settingsDataTxt;

  @NonNull
  public final PlayTextView titleTxt;

  /**
   * Declared as plain View, so toolbar-specific calls need a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * Both shown subclasses fill this from bindings slot 1 and clear its tag in their constructors.
   */
  @NonNull
  public final LinearLayout toolbarFavourite;

  @NonNull
  public final PlayTextView uploadDownloadTxt;

  @NonNull
  public final PlayTextView uploadTxt;

  @NonNull
  public final PlayTextView wirelessDataTxt;

  @NonNull
  public final CardView wirelessFormCard;

  /**
   * Parameters run in the same order as the fields are declared, and subclasses must pass views in
   * exactly that sequence. Swapping two views of the same type would compile but bind the wrong
   * view. Both shown subclasses pass 0 for _localFieldCount.
   */
  protected ActivityDataUsagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgressStackView apsv, ConstraintLayout archProgressLay, PlayTextView dashBoardDataTxt,
      CardView dashboardCard, LinearLayout dateLay, PlayTextView dateTxt, CardView dispatchCard,
      PlayTextView dispatchDataTxt, CardView dotCard, PlayTextView dotDataTxt,
      PlayTextView downloadTxt, CardView gpsTrailCard, PlayTextView gpsTrailsdataTxt,
      LinearLayout linearLayout, PlayTextView noRecordTxt, CardView otherCard,
      PlayTextView othersDataTxt, RelativeLayout progressLay, ScrollView scrollView,
      CardView settingsCard, PlayTextView settingsDataTxt, PlayTextView titleTxt, View toolbar,
      LinearLayout toolbarFavourite, PlayTextView uploadDownloadTxt, PlayTextView uploadTxt,
      PlayTextView wirelessDataTxt, CardView wirelessFormCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apsv = apsv;
    this.archProgressLay = archProgressLay;
    this.dashBoardDataTxt = dashBoardDataTxt;
    this.dashboardCard = dashboardCard;
    this.dateLay = dateLay;
    this.dateTxt = dateTxt;
    this.dispatchCard = dispatchCard;
    this.dispatchDataTxt = dispatchDataTxt;
    this.dotCard = dotCard;
    this.dotDataTxt = dotDataTxt;
    this.downloadTxt = downloadTxt;
    this.gpsTrailCard = gpsTrailCard;
    this.gpsTrailsdataTxt = gpsTrailsdataTxt;
    this.linearLayout = linearLayout;
    this.noRecordTxt = noRecordTxt;
    this.otherCard = otherCard;
    this.othersDataTxt = othersDataTxt;
    this.progressLay = progressLay;
    this.scrollView = scrollView;
    this.settingsCard = settingsCard;
    this.settingsDataTxt = settingsDataTxt;
    this.titleTxt = titleTxt;
    this.toolbar = toolbar;
    this.toolbarFavourite = toolbarFavourite;
    this.uploadDownloadTxt = uploadDownloadTxt;
    this.uploadTxt = uploadTxt;
    this.wirelessDataTxt = wirelessDataTxt;
    this.wirelessFormCard = wirelessFormCard;
  }

  @NonNull
  public static ActivityDataUsagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method using DataBindingComponent for inflation
   */
  @Deprecated
  @NonNull
  public static ActivityDataUsagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_data_usages and returns the binding the library
    // creates for that layout, typed as this abstract class.
    return ViewDataBinding.<ActivityDataUsagesBinding>inflateInternal(inflater, R.layout.activity_data_usages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataUsagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other inflate method using DataBindingComponent for inflation
   */
  @Deprecated
  @NonNull
  public static ActivityDataUsagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityDataUsagesBinding>inflateInternal(inflater, R.layout.activity_data_usages, null, false, component);
  }

  @NonNull
  public static ActivityDataUsagesBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other bind method using DataBindingComponent for inflation
   */
  @Deprecated
  @NonNull
  public static ActivityDataUsagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this abstract type.
    return (ActivityDataUsagesBinding)bind(component, view, R.layout.activity_data_usages);
  }
}
