/*
 * Declares typed view references for the fragment_dashboard layout and the static entry points
 * that produce them. The inflate overloads inflate R.layout.fragment_dashboard through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. Each overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one. A concrete subclass passes the found views
 * to the protected constructor, which stores each in a public final field, so the fields stay
 * fixed for the binding's lifetime.
 */
package com.telnovia.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
    /**
     * In FragmentDashboardBindingImpl, dateRange1, dateRange2 and dateRange3 come from the ids
     * date_range_1, date_range_2 and date_range_3 at slots 39, 43 and 47.
     */
    @NonNull
    public final PlayTextView dateRange1;
    @NonNull
    public final PlayTextView dateRange2;
    @NonNull
    public final PlayTextView dateRange3;
    /**
     * The three dispatchDetailsLoader fields are plain ImageView references, filled from slots 42,
     * 46 and 50.
     */
    @NonNull
    public final ImageView dispatchDetailsLoader;
    @NonNull
    public final ImageView dispatchDetailsLoader2;
    @NonNull
    public final ImageView dispatchDetailsLoader3;
    /**
     * Each fl*Loader field is a FrameLayout taken from the matching fl_*_loader id, for example
     * flDeviceLoader from fl_device_loader at slot 16.
     */
    @NonNull
    public final FrameLayout flDeviceLoader;

    @NonNull
    public final FrameLayout flDispatchLoader;

    @NonNull
    public final FrameLayout flFuelLoader;

    @NonNull
    public final FrameLayout flOrderLoader;

    @NonNull
    public final FrameLayout flUserLoader;

    @NonNull
    public final FrameLayout flVehicleLoader;
    /**
     * The only HorizontalScrollView in the binding, taken from slot 2.
     */
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    /**
     * The img* fields are all ImageView; each pairs with an id of the same words in snake case,
     * such as imgDeviceLoader with img_device_loader at slot 17.
     */
    @NonNull
    public final ImageView imgDeviceLoader;
    @NonNull
    public final ImageView imgDevices;
    @NonNull
    public final ImageView imgDispatch;
    @NonNull
    public final ImageView imgDispatchLoader;
    @NonNull
    public final ImageView imgFuel;
    @NonNull
    public final ImageView imgFuelLoader;
    @NonNull
    public final ImageView imgOrderLoader;
    @NonNull
    public final ImageView imgOrders;
    @NonNull
    public final ImageView imgUser;
    @NonNull
    public final ImageView imgUserLoader;
    @NonNull
    public final ImageView imgVehicleLoader;
    @NonNull
    public final ImageView imgVehicles;
    /**
     * The six layout*Dashboard fields are RelativeLayout containers; layoutUserDashboard sits at
     * slot 3, and the others follow every sixth slot (9, 15, 21, 27, 33).
     */
    @NonNull
    public final RelativeLayout layoutDevicesDashboard;

    @NonNull
    public final RelativeLayout layoutDispatchesDashboard;

    @NonNull
    public final RelativeLayout layoutFuleDashboard;

    @NonNull
    public final RelativeLayout layoutOrderDashboard;

    @NonNull
    public final RelativeLayout layoutUserDashboard;

    @NonNull
    public final RelativeLayout layoutVehicleDashboard;
    /**
     * The lbl* fields come in pairs of a label and a *Count view, for example lblUsers at slot 6
     * and lblUsersCount at slot 8.
     */
    @NonNull
    public final PlayTextView lblDevices;
    @NonNull
    public final PlayTextView lblDevicesCount;
    @NonNull
    public final PlayTextView lblDispatches;
    @NonNull
    public final PlayTextView lblDispatchesCount;
    @NonNull
    public final PlayTextView lblFuel;
    @NonNull
    public final PlayTextView lblFuelCount;
    @NonNull
    public final PlayTextView lblOrders;
    @NonNull
    public final PlayTextView lblOrdersCount;
    @NonNull
    public final PlayTextView lblUsers;
    @NonNull
    public final PlayTextView lblUsersCount;
    @NonNull
    public final PlayTextView lblVehicle;
    @NonNull
    public final PlayTextView lblVehicleCount;
    /**
     * Holds slot 1, the first id mapped after the root.
     */
    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * view1 to view3 are typed only as View, so callers need a cast to reach anything beyond View
     * methods.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    /**
     * wv1 to wv3 are WebView instances from slots 40, 44 and 48.
     */
    @NonNull
    public final WebView wv1;
    @NonNull
    public final WebView wv2;
    @NonNull
    public final WebView wv3;

    /**
     * Parameters arrive in field order, and a subclass must pass its casts in exactly this order;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PlayTextView dateRange1, PlayTextView dateRange2, PlayTextView dateRange3,
            ImageView dispatchDetailsLoader, ImageView dispatchDetailsLoader2,
            ImageView dispatchDetailsLoader3, FrameLayout flDeviceLoader,
            FrameLayout flDispatchLoader, FrameLayout flFuelLoader, FrameLayout flOrderLoader,
            FrameLayout flUserLoader, FrameLayout flVehicleLoader,
            HorizontalScrollView horizontalScrollView, ImageView imgDeviceLoader,
            ImageView imgDevices, ImageView imgDispatch, ImageView imgDispatchLoader,
            ImageView imgFuel, ImageView imgFuelLoader, ImageView imgOrderLoader,
            ImageView imgOrders, ImageView imgUser, ImageView imgUserLoader,
            ImageView imgVehicleLoader, ImageView imgVehicles,
            RelativeLayout layoutDevicesDashboard, RelativeLayout layoutDispatchesDashboard,
            RelativeLayout layoutFuleDashboard, RelativeLayout layoutOrderDashboard,
            RelativeLayout layoutUserDashboard, RelativeLayout layoutVehicleDashboard,
            PlayTextView lblDevices, PlayTextView lblDevicesCount, PlayTextView lblDispatches,
            PlayTextView lblDispatchesCount, PlayTextView lblFuel, PlayTextView lblFuelCount,
            PlayTextView lblOrders, PlayTextView lblOrdersCount, PlayTextView lblUsers,
            PlayTextView lblUsersCount, PlayTextView lblVehicle, PlayTextView lblVehicleCount,
            RelativeLayout relativeLayout, View view1, View view2, View view3, WebView wv1,
            WebView wv2, WebView wv3) {
        // Java requires this call first; it gives ViewDataBinding the component, root view and
        // observable field count before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, with no check.
        this.dateRange1 = dateRange1;
        this.dateRange2 = dateRange2;
        this.dateRange3 = dateRange3;
        this.dispatchDetailsLoader = dispatchDetailsLoader;
        this.dispatchDetailsLoader2 = dispatchDetailsLoader2;
        this.dispatchDetailsLoader3 = dispatchDetailsLoader3;
        this.flDeviceLoader = flDeviceLoader;
        this.flDispatchLoader = flDispatchLoader;
        this.flFuelLoader = flFuelLoader;
        this.flOrderLoader = flOrderLoader;
        this.flUserLoader = flUserLoader;
        this.flVehicleLoader = flVehicleLoader;
        this.horizontalScrollView = horizontalScrollView;
        this.imgDeviceLoader = imgDeviceLoader;
        this.imgDevices = imgDevices;
        this.imgDispatch = imgDispatch;
        this.imgDispatchLoader = imgDispatchLoader;
        this.imgFuel = imgFuel;
        this.imgFuelLoader = imgFuelLoader;
        this.imgOrderLoader = imgOrderLoader;
        this.imgOrders = imgOrders;
        this.imgUser = imgUser;
        this.imgUserLoader = imgUserLoader;
        this.imgVehicleLoader = imgVehicleLoader;
        this.imgVehicles = imgVehicles;
        this.layoutDevicesDashboard = layoutDevicesDashboard;
        this.layoutDispatchesDashboard = layoutDispatchesDashboard;
        this.layoutFuleDashboard = layoutFuleDashboard;
        this.layoutOrderDashboard = layoutOrderDashboard;
        this.layoutUserDashboard = layoutUserDashboard;
        this.layoutVehicleDashboard = layoutVehicleDashboard;
        this.lblDevices = lblDevices;
        this.lblDevicesCount = lblDevicesCount;
        this.lblDispatches = lblDispatches;
        this.lblDispatchesCount = lblDispatchesCount;
        this.lblFuel = lblFuel;
        this.lblFuelCount = lblFuelCount;
        this.lblOrders = lblOrders;
        this.lblOrdersCount = lblOrdersCount;
        this.lblUsers = lblUsers;
        this.lblUsersCount = lblUsersCount;
        this.lblVehicle = lblVehicle;
        this.lblVehicleCount = lblVehicleCount;
        this.relativeLayout = relativeLayout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.wv1 = wv1;
        this.wv2 = wv2;
        this.wv3 = wv3;
    }

    /**
     * root supplies layout parameters and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type, so no cast is needed here.
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, the same as passing a null root and attachToRoot false.
     */
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With null and false, the new view has no parent, and the caller must add it to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
    }

    /**
     * The view must be the root of a layout inflated from fragment_dashboard.
     */
    public static FragmentDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a ViewDataBinding, which the cast narrows to this type.
        return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
    }
}
