/*
 * Gives typed access to the toolbar, a RecyclerView and a PlayButton from the submit_poddetail
 * layout. It also provides static inflate and bind methods to obtain such a binding. Public
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to deprecated
 * overloads. Those overloads hand R.layout.submit_poddetail to ViewDataBinding's inflateInternal
 * or bind. The three views arrive once through the protected constructor and are held in final
 * fields.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayButton;

public abstract class SubmitPoddetailBinding extends ViewDataBinding {
  @NonNull
  public final PlayButton btnShowcapturepod;

  @NonNull
  public final RecyclerView rvOrderdetail;

  /**
   * Typed only as View, so toolbar-specific methods need a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * SubmitPoddetailBindingImpl passes 0.
   */
  protected SubmitPoddetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayButton btnShowcapturepod, RecyclerView rvOrderdetail, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowcapturepod = btnShowcapturepod;
    this.rvOrderdetail = rvOrderdetail;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SubmitPoddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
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
  public static SubmitPoddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubmitPoddetailBinding>inflateInternal(inflater, R.layout.submit_poddetail, root, attachToRoot, component);
  }

  @NonNull
  public static SubmitPoddetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubmitPoddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the root element's layout parameters stay
    // unresolved.
    return ViewDataBinding.<SubmitPoddetailBinding>inflateInternal(inflater, R.layout.submit_poddetail, null, false, component);
  }

  public static SubmitPoddetailBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitPoddetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding produces for the view, and the result is
    // cast to this type.
    return (SubmitPoddetailBinding)bind(component, view, R.layout.submit_poddetail);
  }
}
