/*
 * Typed holder for the id'd views of activity_noke_detail: the bottom navigation, the content
 * container and the toolbar. Callers get one through the inflate or bind factories. Each factory
 * resolves to ViewDataBinding's inflateInternal or bind with that layout id, and the component
 * defaults to DataBindingUtil.getDefaultComponent(). The concrete subclass fills the three final
 * fields from the views it maps.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnovia.v2.R;

public abstract class ActivityNokeDetailBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView nokeDetailBottomNavigation;

  @NonNull
  public final FrameLayout nokeDetailContainer;

  /**
   * Typed only as View, so callers must cast it to reach any toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  /**
   * The view parameters come in alphabetical order of field name, and the subclass must pass its
   * mapped views in that same order. _localFieldCount is the number of observable fields tracked,
   * which is 0 for this layout.
   */
  protected ActivityNokeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView nokeDetailBottomNavigation, FrameLayout nokeDetailContainer,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nokeDetailBottomNavigation = nokeDetailBottomNavigation;
    this.nokeDetailContainer = nokeDetailContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNokeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root at once; false only uses root to build the
    // root's layout params.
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
  public static ActivityNokeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNokeDetailBinding>inflateInternal(inflater, R.layout.activity_noke_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNokeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the XML root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNokeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNokeDetailBinding>inflateInternal(inflater, R.layout.activity_noke_detail, null, false, component);
  }

  public static ActivityNokeDetailBinding bind(@NonNull View view) {
    // Reuses a view already inflated from activity_noke_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNokeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNokeDetailBinding)bind(component, view, R.layout.activity_noke_detail);
  }
}
