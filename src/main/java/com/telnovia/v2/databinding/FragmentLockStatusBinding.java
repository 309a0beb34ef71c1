/*
 * Gives typed access to five id-tagged views of R.layout.fragment_lock_status: three
 * PlayTextViews, a LinearLayout and a RecyclerView. The public fields are final and set once by
 * the protected constructor, which a concrete subclass calls after collecting the views. Callers
 * obtain an instance through the static inflate or bind factories, all of which name
 * fragment_lock_status as the layout. The overloads that are not deprecated pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class FragmentLockStatusBinding extends ViewDataBinding {

    @NonNull
    public final PlayTextView blackPageNokeStops;

    @NonNull
    public final PlayTextView destAddress;

    @NonNull
    public final LinearLayout parentContainer;

    @NonNull
    public final RecyclerView recyclerViewLocks;

    @NonNull
    public final PlayTextView sourceAddress;
    @NonNull
    public static FragmentLockStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLockStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal producing a binding for fragment_lock_status, the
        // only layout id used here.
        return (FragmentLockStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_lock_status, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLockStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLockStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentLockStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lock_status, null, false, component);
    }
    @NonNull
    public static FragmentLockStatusBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLockStatusBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Delegates to the static ViewDataBinding.bind with this layout's id and casts the result
        // to this type.
        return (FragmentLockStatusBinding) bind(component, view, R.layout.fragment_lock_status);
    }
    /**
     * Views are taken in alphabetical order of field name, from blackPageNokeStops to
     * sourceAddress. A subclass must cast its slots to match that order, and localFieldCount
     * counts the observed fields.
     */
    protected FragmentLockStatusBinding(Object bindingComponent, View root, int localFieldCount,
        @NonNull PlayTextView blackPageNokeStops, @NonNull PlayTextView destAddress,
        @NonNull LinearLayout parentContainer, @NonNull RecyclerView recyclerViewLocks,
        @NonNull PlayTextView sourceAddress) {
        super(bindingComponent, root, localFieldCount);
        this.blackPageNokeStops = blackPageNokeStops;
        this.destAddress = destAddress;
        this.parentContainer = parentContainer;
        this.recyclerViewLocks = recyclerViewLocks;
        this.sourceAddress = sourceAddress;
    }
}
