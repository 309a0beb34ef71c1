/*
 * Gives typed access to eleven views of R.layout.fragment_lock_stop: two TextViews, two
 * ImageViews, two FrameLayouts, four RelativeLayouts and one LinearLayout. Callers get an instance
 * from the static inflate or bind factories. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with that fixed layout id, and the non-deprecated
 * overloads add the default component from DataBindingUtil. A concrete subclass collects the views
 * and passes them to the protected constructor, which stores each one in a final public field.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

public abstract class FragmentLockStopBinding extends ViewDataBinding {

    /**
     * Like the other ten view fields, this is set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView btnNokeDispatch;

    @NonNull
    public final TextView btnNokeStop;

    @NonNull
    public final FrameLayout dispatchLockContainer;

    @NonNull
    public final RelativeLayout dispatchLockLayout;

    @NonNull
    public final LinearLayout nokeContainerLayout;

    @NonNull
    public final ImageView nokeDispatchImg;

    @NonNull
    public final RelativeLayout nokeDispatchLayout;

    @NonNull
    public final ImageView nokeStopImg;

    @NonNull
    public final RelativeLayout stopContainerLayout;

    @NonNull
    public final FrameLayout stopLockContainer;

    @NonNull
    public final RelativeLayout stopLockLayout;
    @NonNull
    public static FragmentLockStopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLockStopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id passed in, fragment_lock_stop, matching this binding
        // type.
        return (FragmentLockStopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_lock_stop, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLockStopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLockStopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentLockStopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lock_stop, null, false, component);
    }
    @NonNull
    public static FragmentLockStopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLockStopBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the static ViewDataBinding.bind with this layout's id and casts the result.
        return (FragmentLockStopBinding) bind(component, view, R.layout.fragment_lock_stop);
    }
    /**
     * The eleven views come in alphabetical order of field name, from btnNokeDispatch to
     * stopLockLayout. Subclasses must follow this order when casting their bound slots, and
     * localFieldCount is the number of observed fields.
     */
    protected FragmentLockStopBinding(Object bindingComponent, View root, int localFieldCount,
        @NonNull TextView btnNokeDispatch, @NonNull TextView btnNokeStop,
        @NonNull FrameLayout dispatchLockContainer, @NonNull RelativeLayout dispatchLockLayout,
        @NonNull LinearLayout nokeContainerLayout, @NonNull ImageView nokeDispatchImg,
        @NonNull RelativeLayout nokeDispatchLayout, @NonNull ImageView nokeStopImg,
        @NonNull RelativeLayout stopContainerLayout, @NonNull FrameLayout stopLockContainer,
        @NonNull RelativeLayout stopLockLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnNokeDispatch = btnNokeDispatch;
        this.btnNokeStop = btnNokeStop;
        this.dispatchLockContainer = dispatchLockContainer;
        this.dispatchLockLayout = dispatchLockLayout;
        this.nokeContainerLayout = nokeContainerLayout;
        this.nokeDispatchImg = nokeDispatchImg;
        this.nokeDispatchLayout = nokeDispatchLayout;
        this.nokeStopImg = nokeStopImg;
        this.stopContainerLayout = stopContainerLayout;
        this.stopLockContainer = stopLockContainer;
        this.stopLockLayout = stopLockLayout;
    }
}
