/*
 * Holds typed handles for the activity_data_usages_app_module layout. These are an
 * ArcProgressStackView inside a RelativeLayout; upload, download, combined and date PlayTextViews;
 * a date LinearLayout; a RecyclerView; and toolbar views. Instances come from inflate or bind,
 * both of which resolve R.layout.activity_data_usages_app_module through ViewDataBinding. The
 * eleven final fields are set once by the constructor. Ten are @NonNull, while l1 is @Nullable.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

import devlight.io.library.ArcProgressStackView;

public abstract class ActivityDataUsagesAppModuleBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgressStackView apsv;

  @NonNull
  public final LinearLayout dateLay;

  @NonNull
  public final PlayTextView dateTxt;

  @NonNull
  public final PlayTextView downloadTxt;

  /**
   * The only nullable field. ActivityDataUsagesAppModuleBindingImpl passes null for it, so callers
   * must check it before use.
   */
  @Nullable
  public final LinearLayout l1;

  @NonNull
  public final RelativeLayout progressLay;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so toolbar-specific calls need a cast to the actual class used in the
   * layout.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final LinearLayout toolbarFavourite;

  @NonNull
  public final PlayTextView uploadDownloadTxt;

  @NonNull
  public final PlayTextView uploadTxt;

  /**
   * Parameters follow the field names alphabetically, and the subclass's casts must follow the
   * same order. l1, in fifth place, receives null from ActivityDataUsagesAppModuleBindingImpl.
   */
  protected ActivityDataUsagesAppModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcProgressStackView apsv, LinearLayout dateLay,
      PlayTextView dateTxt, PlayTextView downloadTxt, LinearLayout l1, RelativeLayout progressLay,
      RecyclerView recyclerView, View toolbar, LinearLayout toolbarFavourite,
      PlayTextView uploadDownloadTxt, PlayTextView uploadTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apsv = apsv;
    this.dateLay = dateLay;
    this.dateTxt = dateTxt;
    this.downloadTxt = downloadTxt;
    this.l1 = l1;
    this.progressLay = progressLay;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarFavourite = toolbarFavourite;
    this.uploadDownloadTxt = uploadDownloadTxt;
    this.uploadTxt = uploadTxt;
  }

  @NonNull
  public static ActivityDataUsagesAppModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataUsagesAppModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataUsagesAppModuleBinding>inflateInternal(inflater, R.layout.activity_data_usages_app_module, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataUsagesAppModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false, so the caller must add getRoot() to a
    // view hierarchy, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataUsagesAppModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDataUsagesAppModuleBinding>inflateInternal(inflater, R.layout.activity_data_usages_app_module, null, false, component);
  }

  public static ActivityDataUsagesAppModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataUsagesAppModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated activity_data_usages_app_module layout, and the
    // binding found for it is cast to this type.
    return (ActivityDataUsagesAppModuleBinding)bind(component, view, R.layout.activity_data_usages_app_module);
  }
}
