/*
 * Gives typed access to the two id-tagged views of R.layout.fragment_lock_list: a PlayTextView and
 * a RecyclerView. The static factories either inflate that layout or attach to a tree that is
 * already inflated. Each one ends in ViewDataBinding.inflateInternal or bind with the fixed layout
 * id. The overloads that are not deprecated only supply DataBindingUtil.getDefaultComponent() as
 * the component, and a concrete subclass passes the views to the protected constructor.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class FragmentLockListBinding extends ViewDataBinding {

    @NonNull
    public final PlayTextView blackPageNokeDispatch;

    @NonNull
    public final RecyclerView recyclerViewLocks;
    @NonNull
    public static FragmentLockListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLockListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLockListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_lock_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLockListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentLockListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lock_list, null, false, component);
    }
    @NonNull
    public static FragmentLockListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLockListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLockListBinding) bind(component, view, R.layout.fragment_lock_list);
    }
    /**
     * localFieldCount is the number of observed fields the base class tracks. The views arrive in
     * alphabetical order of field name, and subclasses must pass them in that order.
     */
    protected FragmentLockListBinding(Object bindingComponent, View root, int localFieldCount,
        @NonNull PlayTextView blackPageNokeDispatch, @NonNull RecyclerView recyclerViewLocks) {
        super(bindingComponent, root, localFieldCount);
        this.blackPageNokeDispatch = blackPageNokeDispatch;
        this.recyclerViewLocks = recyclerViewLocks;
    }
}
