/*
 * Shows a form's approval steps as tabs over a non-swipeable pager, each tab hosting a list
 * fragment; a dispatch mode shows three fixed status tabs instead. In step mode, permission flags
 * come from the actions web service and are then overridden by the role actions of the first entry
 * in the application-wide step list. addFragment copies those flags into each child's arguments
 * when the child is created, so they must be final before setupWithViewPager runs. Selecting a tab
 * moves the pager, broadcasts the step name and calls the child's loadFragment by reflection;
 * onResume repeats that load for the remembered tab.
 */
package com.telnovia.v2.wirelessforms.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.dtos.ApprovalDetailModel;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.CustomTabLayout;
import com.telnovia.v2.utils.CustomViewPager;
import com.telnovia.v2.utils.IListCallBack;
import com.telnovia.v2.telnovia.YLogApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class ApprovalFlow extends BaseFragment {

    public static final String TAG = "ApprovalFlow";
    private Alerts alerts;
    private View view;
    private Activity activity;
    RecyclerView recycler_view;

    private CustomViewPager viewPager;

    CustomTabLayout tabs;
    TabLayout tabdispatch;

    /**
     * Filled in by getActionAPI and read only when addFragment builds a child's bundle, so a later
     * change does not reach tabs that already exist.
     */
    private boolean isDeleteAllowed, isEditAllowed, isAddAllowed, isViewAllowed, isDataTableAllowed;

    /**
     * Taken from getHasNextSteps of the first entry in the application-wide step list, and passed
     * to every step tab.
     */
    private boolean hasNextStepApproval = false;

    /**
     * Remembered so onResume can reopen and reload the same page; it stays 0 until a tab is
     * selected.
     */
    private int selectedTabPos;
    /**
     * Sent to children as key_selectedTabName with whatever value it holds when addFragment runs.
     */
    private String selectedTabName = "";
    /**
     * Replaced in onCreateView by the serialized list from the arguments; one tab is built per
     * entry.
     */
    List<ApprovalDetailModel.ResultsBean.ApprovalStepsInfoBean> approvalStepsInfoBeanList = new ArrayList<>();

    TextView tab_label;
    ImageView tab_icon;
    /**
     * Device width minus 200 px, set at the end of onCreateView; each custom tab label gets a
     * third of it.
     */
    int width = 0;
    String isNewTemplateDesign;

    public String startDate;
    public String endDate;

    // region - Lifecycle methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_approval_flow, container, false);
        activity = getActivity();
        alerts = new Alerts(activity);
        // Without arguments the step list keeps its empty default and getActionAPI builds no tabs.
        if (getArguments() != null) {

            Timber.e("onCreateView: getArguments(): %s", getArguments());
            isNewTemplateDesign = getArguments().getString("isNewTemplateDesign");

            // Empties the default list before the field is repointed; if approval_list is absent,
            // getSerializable returns null and the field becomes null, which setupWithViewPager
            // checks.
            if (approvalStepsInfoBeanList != null)
                approvalStepsInfoBeanList.clear();

            approvalStepsInfoBeanList = (List<ApprovalDetailModel.ResultsBean.ApprovalStepsInfoBean>) getArguments().getSerializable("approval_list");
        }
        recycler_view = view.findViewById(R.id.recycler_view);
        tabs = view.findViewById(R.id.tabs);
        tabdispatch = view.findViewById(R.id.tabdispatch);
        viewPager = view.findViewById(R.id.viewpager);

        // Both tab bars start hidden; getActionAPI shows the one that matches the mode.
        tabs.setVisibility(View.GONE);
        tabdispatch.setVisibility(View.GONE);
        // Runs after the views are bound because both branches touch tabs, tabdispatch and
        // viewPager.
        getActionAPI();

        //region - get device width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: a 1080 px wide screen gives width 880, so each step label is 880 / 3 = 293 px
        // wide.
        width = displayMetrics.widthPixels - 200;
        //endregion

        return view;
    }

    /**
     * This method is used to fetch access
     */
    private void getActionAPI() {
        // Guards the alerts and loader, which both need the host activity.
        if (activity == null)
            return;

        // Offline shows a single no-internet alert; online without arguments does nothing and
        // shows no loader.
        if (CommonUtils.isOnline(activity)) {
            if (getArguments() != null) {
                CommonProgressDialog.showLoader(activity);

                // getBoolean returns false when the key is absent, so the step mode is the
                // default.
                boolean isDispatch = getArguments().getBoolean("isDispatch");

                if (isDispatch) {
                    tabdispatch.setVisibility(View.VISIBLE);
                    tabs.setVisibility(View.GONE);
                    setupWithViewPagerDispatch();
                } else {
                    tabdispatch.setVisibility(View.GONE);
                    tabs.setVisibility(View.VISIBLE);
                    // The menu id selects which actions the service returns; the reply arrives as
                    // either a VolleyError or a JSONObject in the one-argument callback below.
                    CommonWSModel.getActions(getArguments().getString("menu_id"), new IListCallBack() {
                        @Override
                        public void listCallBack(Object obj, boolean value) {

                        }

                        @Override
                        public void listCallBack(Object obj) {
                            CommonProgressDialog.hideLoader();
                            // On a network error no tabs are built; the user sees only the alert.
                            if (obj instanceof VolleyError) {
                                alerts.singleButtonAlertDialog(getString(R.string.something_went_wrong), getString(R.string.ok), null, 0);

                            } else if (CommonUtils.getStatusCode((JSONObject) obj) == 200) {
                                // Only a 200 status builds tabs; any other status hides the loader
                                // and leaves the screen with no pages.
                                try {
                                    JSONObject jsonObject = (JSONObject) obj;
                                    JSONArray results = jsonObject.getJSONArray("results");

                                    // Each result's action string turns on at most one flag,
                                    // compared case-insensitively; unknown actions are ignored and
                                    // nothing here turns a flag off.
                                    for (int i = 0; i < results.length(); i++) {
                                        if (results.getJSONObject(i).getString("action").equalsIgnoreCase("wirelessForms/data/edit")) {
                                            isEditAllowed = true;
                                        } else if (results.getJSONObject(i).getString("action").equalsIgnoreCase("wirelessForms/data/add")) {
                                            isAddAllowed = true;
                                        } else if (results.getJSONObject(i).getString("action").equalsIgnoreCase("wirelessForms/data/dataTable")) {
                                            isDataTableAllowed = true;
                                        } else if (results.getJSONObject(i).getString("action").equalsIgnoreCase("wirelessForms/data/view")) {
                                            isViewAllowed = true;
                                        } else if (results.getJSONObject(i).getString("action").equalsIgnoreCase("wirelessForms/data/inactive")) {
                                            isDeleteAllowed = true;
                                        }
                                    }


                                    // check user role actions
                                    for (int i = 0; i < YLogApplication.approvalStepsInfoList.size(); i++) {

                                        // Only index 0 does any work, so this acts as a single
                                        // check of the first step when the list is non-empty; an
                                        // empty list keeps the service flags. Role actions replace
                                        // add, edit and delete but leave view and dataTable as the
                                        // service set them. Example: roles ["ADD"] give add true
                                        // and edit and delete false even if the service granted
                                        // them.
                                        if (i == 0) {

                                            if (YLogApplication.approvalStepsInfoList.get(0).getCurrentUserRoleActions().size() > 0) {
                                                isAddAllowed = YLogApplication.approvalStepsInfoList.get(0).getCurrentUserRoleActions().contains("ADD");
                                                isDeleteAllowed = YLogApplication.approvalStepsInfoList.get(0).getCurrentUserRoleActions().contains("DELETE");
                                                isEditAllowed = YLogApplication.approvalStepsInfoList.get(0).getCurrentUserRoleActions().contains("EDIT");
                                            } else {
                                                isAddAllowed = false;
                                                isEditAllowed = false;
                                                isDeleteAllowed = false;
                                            }

                                            // Also read only from the first step, whatever the
                                            // size of the list.
                                            hasNextStepApproval = YLogApplication.approvalStepsInfoList.get(0).getHasNextSteps();
                                            Timber.e("getActionAPI: isAddAllowed: %s, isEditAllowed: %s, isDeleteAllowed: %s",
                                                    isAddAllowed, isEditAllowed, isDeleteAllowed);
                                        }
                                    }

                                    // Called after every flag is settled so each child's bundle
                                    // carries the final permissions.
                                    setupWithViewPager();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Any JSON problem, such as a missing results array or action
                                    // key, ends in the generic error alert instead of tabs.
                                    alerts.singleButtonAlertDialog(getString(R.string.something_went_wrong), getString(R.string.ok), null, 0);
                                }
                            }
                        }
                    });
                }
            }
        } else {
            alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
    }

    // endregion

    // region - Tabs and viewpager

    /**
     * This method is used set headers view for multiple tab layout
     */
    private void setupWithViewPager() {
        Timber.e("setupWithViewPager");

        // Linked before the adapter is set, so TabLayout rebuilds its tabs from getPageTitle
        // whenever the pager's adapter changes below.
        tabs.setupWithViewPager(viewPager);

        if (getActivity() != null) {
            // Child fragment manager, so the step pages belong to this fragment's lifecycle.
            final ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

            if (approvalStepsInfoBeanList != null && approvalStepsInfoBeanList.size() > 0) {
                for (int i = 0; i < approvalStepsInfoBeanList.size(); i++) {

                    ApprovalDetailModel.ResultsBean.ApprovalStepsInfoBean approvalStepsInfo = approvalStepsInfoBeanList.get(i);
                    String approvalStepName = approvalStepsInfo.getApprovalStepName();
                    String approvalStepId = String.valueOf(approvalStepsInfo.getApprovalStepId());

                    // One ApprovalFlowList per step, keyed by the step id turned into a string.
                    adapter.addFragment(new ApprovalFlowList(), approvalStepName, approvalStepId);

                    // addFragment has already read selectedTabName for this step, so the first
                    // step's bundle gets the earlier value (empty on a first run) and later steps
                    // get this first step name.
                    selectedTabName = YLogApplication.approvalStepsInfoList.get(0).getApprovalStepName();
                    Timber.e("setupWithViewPager: approvalStepName: %s", approvalStepName);
                    Timber.e("setupWithViewPager: selectedTabName: %s", selectedTabName);
                    // Set on every pass; after the last pass the adapter holds all steps and the
                    // tabs match the list in order.
                    viewPager.setAdapter(adapter);

                }
            }

            // Second pass over the same list: by now there is one tab per entry, so tab i and
            // entry i refer to the same step.
            if (approvalStepsInfoBeanList != null && approvalStepsInfoBeanList.size() > 0) {
            for (int i = 0; i < approvalStepsInfoBeanList.size(); i++) {
                String approvalStepName = approvalStepsInfoBeanList.get(i).getApprovalStepName();

                //region - set custom tab layout
                LinearLayout customTabView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_layout, null);
                tab_label = customTabView.findViewById(R.id.nav_label);
                tab_icon = customTabView.findViewById(R.id.nav_icon);

                // Lets a long step name scroll inside the fixed label width instead of widening
                // the tab.
                tab_label.setMovementMethod(ScrollingMovementMethod.getInstance());

                // The cast requires the label's parent in item_tab_layout to be a LinearLayout.
                LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) tab_label.getLayoutParams();
                layoutParam.width = width / 3;
                tab_label.setLayoutParams(layoutParam);

                //endregion

                //region - set approve and reject icon to tab view
                if (approvalStepName.contains("Approve")) {
                    // Matching is case-sensitive and checks Approve first, so a name holding both
                    // words gets the approve icon; any other name gets the pointer icon.
                    tab_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.approve_icon));
                } else if (approvalStepName.contains("Reject")) {
                    tab_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.reject_icon));
                } else {
                    tab_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.pointer_icon));
                }
                //endregion

                tab_label.setText(approvalStepName);
                // Replaces the default tab view but keeps the tab's text, which onTabSelected
                // still reads.
                tabs.getTabAt(i).setCustomView(customTabView);
            }
        }
            // Runs after the custom views are attached so their widths count in the measurement.
            dynamicSetTabLayoutMode(tabs);
            // Swiping is off; pages change only through tab selection, which is what triggers
            // loadFragment.
            viewPager.setPagingEnabled(false);
            // Keeps the tab indicator in step when the pager is moved from code, as onResume does.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
            tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tab text comes from getPageTitle, so this is the step name even with a
                    // custom view.
                    selectedTabName = String.valueOf(tab.getText());
                    Timber.e("onTabSelected: selectedTabName: %s", selectedTabName);
                    selectedTabPos = tab.getPosition();
                    viewPager.setCurrentItem(selectedTabPos);

                    // Broadcast the selected tab name
                    Intent sendIntent = new Intent("com.yloglite.activity:ACTION_SELECTED_TAB");
                    // Components listening for this action receive the name of the step now shown.
                    sendIntent.putExtra("sel_tab_name", selectedTabName);

                    getContext().sendBroadcast(sendIntent);

                    try {
                        Fragment fragment = adapter.getItem(selectedTabPos);
                        // Calls a public no-argument loadFragment on the page; if the page class
                        // has none, the exception is printed and the tab still switches without
                        // loading.
                        fragment.getClass().getMethod("loadFragment").invoke(fragment);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // The local name shadows the tabs field, hence this.tabs on the right.
            TabLayout.Tab tabs = this.tabs.getTabAt(0);
            if (tabs != null) {
                selectedTabName = String.valueOf(tabs.getText());
                // If tab 0 is already the selected tab, TabLayout reports this as a reselection,
                // which the listener ignores, so no load or broadcast happens here.
                tabs.select();
            }
            Timber.e("selectedTabName: %s", selectedTabName);
        }
    }

    /**
     * This method is used to switch the tab mode based on the tabs' total width
     *
     * @param tabLayout param
     */
    public void dynamicSetTabLayoutMode(TabLayout tabLayout) {
        // Compares the measured tab strip with the full screen width, not the reduced width field.
        // Example: on a 1080 px screen, 900 px of tabs stay fixed and 1200 px become scrollable.
        int tabLayoutWidth = calculateTabWidth(tabLayout);
        int deviceWidth = getActivity().getResources().getDisplayMetrics().widthPixels;

        if (tabLayoutWidth <= deviceWidth) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    /**
     * This method is used calculate tab view
     *
     * @param tabLayout param
     */
    private int calculateTabWidth(TabLayout tabLayout) {
        int tabWidth = 0;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View vg = tabLayout.getChildAt(i);
            // A zero spec is MeasureSpec.UNSPECIFIED, so each child reports the width it wants
            // rather than the width it is given.
            vg.measure(0, 0);
            tabWidth += vg.getMeasuredWidth();
        }

        return tabWidth;
    }

    /**
     * This class is used to return view based on position
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists: the fragment and its title share the same index, and getCount follows
         * the fragment list.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, which the reflective loadFragment calls in this class
            // also use.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Overload for step tabs: it adds the step id and template flag but no isDispatch; with no
         * parent arguments the child is still added but gets no bundle.
         */
        void addFragment(Fragment fragment, String title, String approvalStepId) {

            if (getArguments() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("formId", getArguments().getString("formId"));
                bundle.putString("menu_id", getArguments().getString("menu_id"));
                bundle.putString("approvalStepId", approvalStepId);

                // Flags are copied by value, so they must already be final when this runs.
                bundle.putBoolean("canDelete", isDeleteAllowed);
                bundle.putBoolean("hasNextStepApproval", hasNextStepApproval);
                bundle.putBoolean("canEdit", isEditAllowed);
                bundle.putBoolean("canAdd", isAddAllowed);
                bundle.putBoolean("canView", isViewAllowed);
                bundle.putBoolean("canDataTable", isDataTableAllowed);
                bundle.putString("isNewTemplateDesign", isNewTemplateDesign);
                bundle.putString("key", title);
                bundle.putString("key_selectedTabName", selectedTabName);

                bundle.putString("title", getArguments().getString("title"));

                fragment.setArguments(bundle);

            }
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        /**
         * Overload for dispatch tabs: it passes isDispatch instead of a step id or template flag.
         */
        void addFragment(Fragment fragment, String title) {
            if (getArguments() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("formId", getArguments().getString("formId"));
                bundle.putString("menu_id", getArguments().getString("menu_id"));

                bundle.putBoolean("canDelete", isDeleteAllowed);
                bundle.putBoolean("hasNextStepApproval", hasNextStepApproval);
                bundle.putBoolean("canEdit", isEditAllowed);
                bundle.putBoolean("canAdd", isAddAllowed);
                bundle.putBoolean("canView", isViewAllowed);
                bundle.putBoolean("canDataTable", isDataTableAllowed);
                bundle.putBoolean("isDispatch", getArguments().getBoolean("isDispatch"));
                bundle.putString("key", title);
                bundle.putString("key_selectedTabName", selectedTabName);

                bundle.putString("title", getArguments().getString("title"));

                fragment.setArguments(bundle);

            }
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            Timber.e("getPageTitle: position: %s", position);
            // Titles come from addFragment in the order pages were added; TabLayout reads them to
            // label each tab.
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * This method is used set tab view based on status
     */
    private void setupWithViewPagerDispatch() {
        // Three fixed status pages; unlike the step path, the adapter is set before the tab bar is
        // linked, and the default tab views are kept.
        if (getActivity() != null) {
            final ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            adapter.addFragment(new ApprovalFlowDispatchList(), "Pending");
            adapter.addFragment(new ApprovalFlowDispatchList(), "All");
            adapter.addFragment(new ApprovalFlowDispatchList(), "Completed");

            // Permission flags have not been filled by the service in this mode, so the bundles
            // carry their default values.
            viewPager.setAdapter(adapter);
            viewPager.setPagingEnabled(false);
            // Keeps the dispatch indicator matched to pages moved from code, such as in onResume.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabdispatch));
            tabdispatch.setupWithViewPager(viewPager);

            // Measured after linking so the three status tabs exist when their widths are summed.
            dynamicSetTabLayoutMode(tabdispatch);
            tabdispatch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    selectedTabPos = tab.getPosition();
                    viewPager.setCurrentItem(selectedTabPos);

                    try {
                        Fragment fragment = adapter.getItem(selectedTabPos);
                        // Same reflective load as the step tabs; a failure is printed and the page
                        // stays unloaded.
                        fragment.getClass().getMethod("loadFragment").invoke(fragment);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            TabLayout.Tab tabs = tabdispatch.getTabAt(0);
            if (tabs != null)
                tabs.select();
        }
    }

    // endregion

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("ApprovalFlow: onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("ApprovalFlow: onResume");

        // viewPager is null only before onCreateView has run.
        if (viewPager != null) {
            viewPager.setCurrentItem(selectedTabPos);
            try {
                if (viewPager.getAdapter() != null) {
                    // Before any adapter has been set, such as while the actions call is pending,
                    // nothing is loaded; the cast expects this class's adapter.
                    Fragment fragment = ((ViewPagerAdapter) viewPager.getAdapter()).getItem(selectedTabPos);
                    fragment.getClass().getMethod("loadFragment").invoke(fragment);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
