/*
 * Gives typed access to the TabLayout and ViewPager of the activity_driver_behaviour layout, plus
 * static factories that inflate that layout or attach to an existing tree. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal, while bind ends in ViewDataBinding.bind. A concrete subclass
 * sets the two final fields once through the protected constructor.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnovia.v2.R;

public abstract class ActivityDriverBehaviourBinding extends ViewDataBinding {
  /**
   * Nothing here links the tabs to the pager; callers must connect them, for example with
   * tabLayout.setupWithViewPager(viewPager).
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityDriverBehaviourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only provides
   * layout params.
   */
  @NonNull
  public static ActivityDriverBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDriverBehaviourBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_driver_behaviour, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverBehaviourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDriverBehaviourBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_driver_behaviour, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_driver_behaviour tree.
   */
  public static ActivityDriverBehaviourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverBehaviourBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDriverBehaviourBinding)bind(component, view, R.layout.activity_driver_behaviour);
  }
}
