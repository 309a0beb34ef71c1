/*
 * Checks the drawer that follows a sign-in made directly through LoginModal: the user name and
 * menu groups it shows, the fragment a menu click puts in body_layout, and the first screen chosen
 * from the stored home screen, a DOT push or a profile request. signIn waits until MENU_LIST is
 * stored. Each Drawer is built only after that, and after any edit to home_screen_list or
 * USER_INFO, because it reads those preferences when it is set up. The looper helpers let fragment
 * transactions finish before body reads the result.
 */
package com.telnovia.v2.navigationdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telnovia.v2.R;
import com.telnovia.v2.dispatch.list.view.Deliveries;
import com.telnovia.v2.dotmanager.view.DotFragment;
import com.telnovia.v2.driverprofile.view.Personal_Details;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.MenuDTO;
import com.telnovia.v2.dtos.profileBean.FormatDtos;
import com.telnovia.v2.logs.gpstrails.view.GpsTrailsMapFragment;
import com.telnovia.v2.login.modal.LoginModal;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The drawer after a sign-in at the backend stand-in (LoginModal keeps the profile and the menus):
 * the user's menu, each menu code opening its screen in body_layout, and the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {

    /**
     * The application's preferences, since no activity exists before the drawer is built.
     */
    private AppPreferences prefs;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        prefs = AppPreferences.getAppPreferences(YLogApplication.getInstance());
    }

    @Test
    public void theSignedInUsersMenuOpensEachScreenInTheBody() {
        signIn("driver1", "Drive#101");
        // Built with no extras, so the first screen comes from the stored profile alone.
        Drawer drawer = Robolectric.buildActivity(Drawer.class).setup().get();

        assertEquals("Ada Lovett", text(drawer, R.id.txt_drawer_user_name));
        ExpandableListView menuList = drawer.findViewById(R.id.menu_list);
        ExpandableListAdapter adapter = menuList.getExpandableListAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            names.add(((MenuDTO) adapter.getGroup(i)).getName());
        }
        // Groups appear in the stored menu's order, names and codes as the server gave them.
        assertEquals(List.of("OPERATIONAL_DASHBOARD", "DELIVERIES_DATA", "WIRELESS FORM", "DOT_E-LOG", "GPS_TRAILS",
                "TRIPS", "PERIPHERALS", "lock", "USER_PROFILE", "PROFILE_VALUE", "SETTINGS DATA USAGE", "HELP",
                "SUPPORT", "ABOUT", "DEBUG", "privacy_policy"), names);

        // WIRELESS FORM has no url: its row opens the company's forms under it.
        int forms = names.indexOf("WIRELESS FORM");
        assertFalse(menuList.isGroupExpanded(forms));
        // The row is built fresh, with null as the view to reuse, and clicking it must expand the
        // group.
        adapter.getGroupView(forms, false, null, menuList).performClick();
        assertTrue(menuList.isGroupExpanded(forms));
        // The first child row of the expanded group holds the first form's title.
        TextView form = adapter.getChildView(forms, 0, false, null, menuList).findViewById(R.id.child_menu_txt);
        assertEquals("Fuel Details", form.getText().toString());

        adapter.getGroupView(names.indexOf("GPS_TRAILS"), false, null, menuList).performClick();
        // Runs the fragment transaction so body_layout holds the new screen before it is checked.
        idle();
        assertTrue(body(drawer) instanceof GpsTrailsMapFragment);
        assertEquals("GPS_TRAILS", text(drawer, R.id.txt_title));
        // The DOT card stays hidden for screens other than the DOT log.
        assertEquals(View.GONE, drawer.cardView_dot.getVisibility());

        // The DOT log brings its date, tools and recorded/edited card.
        adapter.getGroupView(names.indexOf("DOT_E-LOG"), false, null, menuList).performClick();
        idle();
        assertTrue(body(drawer) instanceof DotFragment);
        assertEquals(View.VISIBLE, drawer.cardView_dot.getVisibility());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.dot_toolbar_items).getVisibility());
    }

    @Test
    public void theFirstScreenIsTheUsersHomeScreenTheDotPushsDayOrTheProfile() {
        signIn("driver1", "Drive#101");
        // The home screen the user chose in the profile values.
        List<FormatDtos> homeScreens = prefs.getHomeScreenList("home_screen_list");
        for (FormatDtos homeScreen : homeScreens) {
            // Exactly one entry, the GPS_TRAILS one, is flagged as the user's choice; every other
            // flag is cleared, and the list is written back before the Drawer reads it.
            homeScreen.setIS_USER_PROFILE("GPS_TRAILS".equals(homeScreen.getTYPE_CODE()));
        }
        prefs.putHomeScreenList("home_screen_list", homeScreens);
        Drawer drawer = Robolectric.buildActivity(Drawer.class).setup().get();
        idle();
        assertTrue(body(drawer) instanceof GpsTrailsMapFragment);

        // A tapped DOT push opens the DOT log on the pushed day.
        Intent push = new Intent().putExtra("type", "DOT").putExtra("date", "05/01/2024");
        // A new Drawer for each case, since the first screen is chosen when the activity is set
        // up.
        drawer = Robolectric.buildActivity(Drawer.class, push).setup().get();
        idle();
        assertTrue(body(drawer) instanceof DotFragment);
        // The date field shows the pushed date unchanged.
        assertEquals("05/01/2024", text(drawer, R.id.txt_date));

        // The avatar pop-ups of other screens open the user profile.
        Intent profile = new Intent().putExtra("frag_type", drawer.getString(R.string.user_profile));
        // frag_type carries the user_profile string taken from the drawer's own resources.
        drawer = Robolectric.buildActivity(Drawer.class, profile).setup().get();
        idle();
        assertTrue(body(drawer) instanceof Personal_Details);
    }

    @Test
    public void aHomeScreenOutsideTheUsersMenuOpensHisFirstScreen() {
        signIn("driver3", "Drive#103");
        // The profile's home screen is the forms list, which driver3's menu lacks.
        LoginResponseDTO user = AppPreferences.getObjectFromPref(YLogApplication.getInstance(), "USER_INFO");
        // The stored USER_INFO object is read, changed and written back before the Drawer loads
        // it.
        user.getProfileValue().setHomeScreen("WIRELESS FORM");
        AppPreferences.putObjectIntoPref(YLogApplication.getInstance(), user, "USER_INFO");
        Drawer drawer = Robolectric.buildActivity(Drawer.class).setup().get();
        idle();
        // With the home screen missing from driver3's menu, the drawer opens Deliveries instead.
        assertTrue(body(drawer) instanceof Deliveries);
    }

    /**
     * Signs in through the app's own request, which keeps USER_INFO, MENU_LIST and the home screens.
     */
    private void signIn(String userName, String password) {
        // Calls the app's sign-in with no screen involved; the wait ends once getMenuList returns
        // something other than null.
        new LoginModal().doLogin(userName, password, null);
        waitFor(() -> prefs.getMenuList("MENU_LIST") != null);
    }

    private static Fragment body(Drawer drawer) {
        // Whatever fragment sits in body_layout now, or null if there is none.
        return drawer.getSupportFragmentManager().findFragmentById(R.id.body_layout);
    }

    private static String text(Drawer drawer, int id) {
        return ((TextView) drawer.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) {
        // About 20 ms of real time per round, so the 10 s deadline allows roughly 500 rounds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
    }

    private static void idle() {
        // Runs posted work, sleeps so network threads can answer, then runs what they posted.
        ShadowLooper.idleMainLooper();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper();
    }
}
