package com.telnovia.v2.navigationdrawer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.telnovia.v2.R;
import com.telnovia.v2.backgroundtasks.TrackingService;
import com.telnovia.v2.ble.services.BleService;
import com.telnovia.v2.ble.view.BleLogFragment;
import com.telnovia.v2.dashboardDriver.view.DashboardDriverView;
import com.telnovia.v2.datausages.DataUsageFragment;
import com.telnovia.v2.dotmanager.editdot.IEditDotCallBack;
import com.telnovia.v2.dispatch.list.view.Deliveries;
import com.telnovia.v2.dotmanager.view.DotFragment;
import com.telnovia.v2.driverprofile.presenter.InteractActivityFragmentListener;
import com.telnovia.v2.driverprofile.view.Personal_Details;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.MenuDTO;
import com.telnovia.v2.dtos.profileBean.FormatDtos;
import com.telnovia.v2.help.DebugActivity;
import com.telnovia.v2.logs.gpstrails.presenter.IlogsyncCallBank;
import com.telnovia.v2.logs.gpstrails.view.GpsTrailsMapFragment;
import com.telnovia.v2.logs.gpstrails.view.VehiclelogsyncDialog;
import com.telnovia.v2.navigationdrawer.adapter.MenuAdapter;
import com.telnovia.v2.nokeLiteManager.NokeLockListFragment;
import com.telnovia.v2.profilevalues.view.Profile_values_fragment;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.tep.view.DriverBehaviourFragment;
import com.telnovia.v2.tep.view.TEPLogFragment;
import com.telnovia.v2.resources.vehicle.view.ResourceVehicleFragment;
import com.telnovia.v2.support.HelpFragment;
import com.telnovia.v2.utils.Actions;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.wirelessforms.fragment.FuelDetailsList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen after sign-in. The menu panel shows the signed-in user's menu (pref MENU_LIST,
 * saved at sign-in) through MenuAdapter, keeping the codes that Actions lists, and each menu code
 * opens its screen in body_layout (openScreen). The first screen is the DOT log for a DOT push
 * (extras type "DOT" and date), the user profile for the extra frag_type user_profile, else the
 * user's home screen. Fragments reach the toolbar, the DOT log's card and buttons through the
 * public fields.
 */
public class Drawer extends BaseActivity implements ChildMenuClickListener, InteractActivityFragmentListener, IlogsyncCallBank,
        IEditDotCallBack {

    public Toolbar toolbar;
    public CardView cardView_dot;
    public Button edited_btn, recorded_btn;
    /**
     * The running tracking service, whose DOT log sync the DOT log pauses while an edit is
     * approved; null while it is not running.
     */
    public TrackingService service;

    private DrawerLayout drawerLayout;
    private ExpandableListView menuListView;
    private final List<MenuDTO> menus = new ArrayList<>();
    private AppPreferences prefs;
    private LoginResponseDTO user;
    /**
     * The date of a DOT push, handed to the DOT log that opens first.
     */
    private String dotDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        setContentView(R.layout.activity_drawer);
        prefs = AppPreferences.getAppPreferences(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        cardView_dot = findViewById(R.id.cardView_dot);
        edited_btn = findViewById(R.id.edited_btn);
        recorded_btn = findViewById(R.id.recorded_btn);
        if (savedInstanceState == null) {
            // Tracking runs while the driver is signed in; the logout stops it (STOPFOREGROUND_ACTION).
            ContextCompat.startForegroundService(this, new Intent(this, TrackingService.class).setAction("STARTFOREGROUND_ACTION"));
            // So is the vehicle's BLE unit, with the PERIPHERALS menu; the logout stops it too.
            if (prefs.getBooleanValue("IS_BLE_MENU_AVAILABLE")) {
                startService(new Intent(this, BleService.class));
            }
        }

        user = AppPreferences.getObjectFromPref(this, "USER_INFO");
        if (user != null) {
            setViewText(R.id.txt_drawer_user_name, user.getFormattedName());
            setViewText(R.id.txt_drawer_user_email, user.getEmailAddress());
        }
        // The app shows the menu codes of a driver, in the order the server sends them.
        Actions.setActions(Actions.driverActions);
        List<MenuDTO> userMenus = prefs.getMenuList("MENU_LIST");
        if (userMenus != null) {
            for (MenuDTO menu : userMenus) {
                if (Arrays.asList(Actions.getActions()).contains(menu.getName())) {
                    menus.add(menu);
                }
            }
        }
        menuListView = findViewById(R.id.menu_list);
        menuListView.setAdapter(new MenuAdapter(menus, this, this));
        setClick(R.id.txt_drawer_logout);

        if (savedInstanceState == null) {
            openFirstScreen(getIntent());
        }
    }

    /**
     * The tracking service is created after the drawer starts it, so it is looked up again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        service = TrackingService.getInstance();
    }

    /**
     * The drawer is one per task (launchMode singleTask): a screen that opens it again, e.g. with
     * frag_type, brings it back with the new extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openFirstScreen(intent);
    }

    private void openFirstScreen(Intent intent) {
        if ("DOT".equals(intent.getStringExtra("type"))) {
            dotDate = intent.getStringExtra("date");
            if (openScreen("DOT_E-LOG", findMenu("DOT_E-LOG"))) {
                return;
            }
        } else if (getString(R.string.user_profile).equals(intent.getStringExtra("frag_type"))) {
            if (openScreen("USER_PROFILE", findMenu("USER_PROFILE"))) {
                return;
            }
        }
        String homeScreen = homeScreen();
        if (homeScreen != null && openScreen(homeScreen, findMenu(homeScreen))) {
            return;
        }
        for (MenuDTO menu : menus) {
            if (!TextUtils.isEmpty(menu.getUrl()) && openScreen(menu.getName(), menu)) {
                return;
            }
        }
    }

    /**
     * The home screen the user chose: the entry of home_screen_list flagged IS_USER_PROFILE (saved
     * at sign-in and by ProfileValuesActivity), else the profile's homeScreen.
     */
    private String homeScreen() {
        List<FormatDtos> homeScreens = prefs.getHomeScreenList("home_screen_list");
        if (homeScreens != null) {
            for (FormatDtos homeScreen : homeScreens) {
                if (homeScreen.isIS_USER_PROFILE()) {
                    return homeScreen.getTYPE_CODE();
                }
            }
        }
        return user != null && user.getProfileValue() != null ? user.getProfileValue().getHomeScreen() : null;
    }

    private MenuDTO findMenu(String code) {
        for (MenuDTO menu : menus) {
            if (menu.getName().equals(code)) {
                return menu;
            }
        }
        return null;
    }

    /**
     * A group without a url opens or closes its entries; a group with one, or an entry under a
     * group, opens the group's screen for it.
     */
    @Override
    public void onChildMenuClick(int gPos, int cPos) {
        MenuDTO group = menus.get(gPos);
        if (cPos == -2) {
            if (menuListView.isGroupExpanded(gPos)) {
                menuListView.collapseGroup(gPos);
            } else {
                menuListView.expandGroup(gPos);
            }
            return;
        }
        openScreen(group.getName(), cPos >= 0 ? group.getParent().get(cPos) : group);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Opens the screen of a menu code (Actions) in body_layout, titled with the entry's name. item
     * is the menu entry (under WIRELESS FORM, the chosen form), or null. False for a code that has
     * no screen here.
     * <p>
     * The codes and their screens:
     * OPERATIONAL_DASHBOARD new DashboardDriverView(); DELIVERIES_DATA and deliveries new
     * Deliveries(); USER_PROFILE new Personal_Details(); PROFILE_VALUE new Profile_values_fragment();
     * WIRELESS FORM and wirelessForms/data new FuelDetailsList() with args menu_id item.getMenuId()
     * and title item.getName(); DOT_E-LOG new DotFragment() with arg date dotDate when set (then
     * null) and isDot true; GPS_TRAILS new GpsTrailsMapFragment(); TRIPS new
     * DriverBehaviourFragment(); PERIPHERALS new TEPLogFragment() (without a TEP device BleLogFragment);
     * lock new NokeLockListFragment();
     * SETTINGS DATA USAGE new DataUsageFragment(); HELP, ABOUT, DEBUG and privacy_policy new
     * HelpFragment() with arg title "Help", "About Us", "Debug" and "Privacy Policy"; SUPPORT starts
     * help/DebugActivity, the support menu's own host.
     */
    private boolean openScreen(String code, MenuDTO item) {
        Fragment fragment = null;
        Bundle args = new Bundle();
        boolean isDot = false;
        switch (code) {
            case "DOT_E-LOG":
                fragment = new DotFragment();
                if (dotDate != null) {
                    args.putString("date", dotDate);
                    dotDate = null;
                }
                isDot = true;
                break;
            case "WIRELESS FORM":
            case "wirelessForms/data":
                if (item == null) {
                    break;
                }
                fragment = new FuelDetailsList();
                args.putString("menu_id", item.getMenuId());
                args.putString("title", item.getName());
                break;
            case "GPS_TRAILS":
                fragment = new GpsTrailsMapFragment();
                break;
            case "TRIPS":
                fragment = new DriverBehaviourFragment();
                break;
            case "PERIPHERALS":
                // The vehicle's unit: its TEP device when it has one (TEP_NAME), else its BLE unit.
                fragment = TextUtils.isEmpty(prefs.getStringValue("TEP_NAME", "")) ? new BleLogFragment() : new TEPLogFragment();
                break;
            case "lock":
                fragment = new NokeLockListFragment();
                break;
            case "VEHICLE":
                fragment = new ResourceVehicleFragment();
                break;
            case "DELIVERIES_DATA":
            case "deliveries":
                fragment = new Deliveries();
                break;
            case "OPERATIONAL_DASHBOARD":
                fragment = new DashboardDriverView();
                break;
            case "USER_PROFILE":
                fragment = new Personal_Details();
                args.putString("title", getString(R.string.user_profile));
                break;
            case "PROFILE_VALUE":
                fragment = new Profile_values_fragment();
                break;
            case "SETTINGS DATA USAGE":
                fragment = new DataUsageFragment();
                break;
            case "HELP":
            case "ABOUT":
            case "DEBUG":
            case "privacy_policy":
                fragment = new HelpFragment();
                args.putString("title", getString(code.equals("HELP") ? R.string.help : code.equals("ABOUT")
                        ? R.string.about_us : code.equals("DEBUG") ? R.string.debug : R.string.privacy_policy));
                break;
            case "SUPPORT":
                // The support menu runs in its own host, which switches between its pages.
                startActivity(new Intent(this, DebugActivity.class));
                return true;
            default:
                break;
        }
        if (fragment == null) {
            return false;
        }
        fragment.setArguments(args);
        replaceFragment(fragment, item != null ? item.getName() : code, isDot);
        return true;
    }

    /**
     * Shows the fragment in body_layout, and the title on the toolbar when one is given. The DOT
     * log's date, tools and card show with the DOT log only.
     */
    private void replaceFragment(Fragment fragment, String title, boolean isDot) {
        getSupportFragmentManager().beginTransaction().replace(R.id.body_layout, fragment).commit();
        if (title != null) {
            setViewText(R.id.txt_title, title);
        }
        setViewVisibility(R.id.dot_toolbar_items, isDot ? View.VISIBLE : View.GONE);
        setViewVisibility(R.id.cardView_dot, isDot ? View.VISIBLE : View.GONE);
    }

    @Override
    public void replaceFrameContainer(Fragment fragment) {
        replaceFragment(fragment, null, false);
    }

    @Override
    public void replaceFrameContainer(Fragment fragment, LoginResponseDTO loginResponseDTO) {
        replaceFrameContainer(fragment);
    }

    /**
     * EditDotFragment answers to this activity: the DOT log in body_layout sends the edit.
     */
    @Override
    public void editDotCallBack(String status) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.body_layout);
        if (fragment instanceof IEditDotCallBack) {
            ((IEditDotCallBack) fragment).editDotCallBack(status);
        }
    }

    public void hideFloattingButtons() {
        setViewVisibility(R.id.floating_buttons, View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.txt_drawer_logout) {
            drawerLayout.closeDrawer(GravityCompat.START);
            logout();
        }
    }

    /**
     * Logout once the user confirms and has answered the pending logs' prompt: the
     * sign-in state is cleared and the logout is sent, with the DOT log's last record when the user
     * has the DOT menu. CommonQueries then stops the tracking and returns to Login.
     */
    private void logout() {
        Alerts alerts = new Alerts(this);
        alerts.doubleButtonAlertDialog(getString(R.string.logout_msg), getString(R.string.yes), getString(R.string.no), (isOk, code) -> {
            if (!isOk) {
                return;
            }
            if (!CommonUtils.isOnline(this)) {
                alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                return;
            }
            // The pending vehicle logs are offered for upload first; the logout goes on after
            // (IlogsyncCallback).
            VehiclelogsyncDialog logSync = new VehiclelogsyncDialog();
            Bundle args = new Bundle();
            args.putBoolean("ISLogin", false);
            logSync.setArguments(args);
            logSync.setCallback(this);
            logSync.show(getSupportFragmentManager(), VehiclelogsyncDialog.TAG);
        }, 1000);
    }

    @Override
    public void IlogsyncCallback() {
        prefs.putBooleanValue("IS_LOGGED_IN", false);
        prefs.putStringValue("LOG_CAPTURE_INTERVAL", "0");
        if (prefs.getBooleanValue("IS_DOT_MENU_AVAILABLE")) {
            new CommonQueries(this).logoutWebservice(this, true);
        } else {
            new CommonQueries(this).logoutWithoutVehIdWebservice(this, true);
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
