/*
 * Checks the data usage screen opened from the drawer after sign-in, with the inspection prompt
 * skipped. The arc chart's first model must be downloads, with more progress than the second. The
 * others card must show non-zero megabytes while the wireless form card shows zero. Clicking the
 * others card starts the per-module activity, whose laid-out rows are read for their API names. A
 * module with no calls opens nothing and shows a toast, and the cards are also checked under a
 * comma-decimal locale.
 */
package com.telnovia.v2.dashboard;

import static com.telnovia.v2.SignedIn.openMenu;
import static com.telnovia.v2.dashboard.DashboardSupport.dialogOf;
import static com.telnovia.v2.dashboard.DashboardSupport.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.datausages.DataUsagesAppModuleActivity;
import com.telnovia.v2.navigationdrawer.Drawer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.Backend;
import devlight.io.library.ArcProgressStackView;

/**
 * The app's data usage from the drawer's SETTINGS DATA USAGE: the calls the app made are
 * counted from the local records, in total and per module, and per API in a module.
 */
@RunWith(RobolectricTestRunner.class)
public class DataUsageTest {

    private Drawer drawer;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        drawer = SignedIn.driver();
        dialogOf(drawer, "INSPECTION SELECTION").findViewById(R.id.skip_btn).performClick();
    }

    @Test
    public void theCallsMadeAreCountedInTotalAndPerApiOfTheirModule() {
        // Sign-in made its calls, and the dashboard, the home screen, loaded its cards and charts.
        View usage = openMenu(drawer, "SETTINGS DATA USAGE").getView();
        // The no-record text is hidden only when usage records exist.
        assertEquals(View.GONE, usage.findViewById(R.id.no_record_txt).getVisibility());
        List<ArcProgressStackView.Model> models = ((ArcProgressStackView) usage.findViewById(R.id.apsv)).getModels();
        assertEquals("Download", models.get(0).getTitle());
        // Downloads, the first model, must outweigh the second model's progress.
        assertTrue(models.get(0).getProgress() > models.get(1).getProgress());
        assertNotEquals("0.00 MB", text(usage, R.id.othersDataTxt));
        // No calls fall under the wireless form module, so its card reads zero.
        assertEquals("0.00 MB", text(usage, R.id.wirelessDataTxt));

        usage.findViewById(R.id.otherCard).performClick();
        Intent module = shadowOf(drawer).getNextStartedActivity();
        DataUsagesAppModuleActivity apis = Robolectric.buildActivity(DataUsagesAppModuleActivity.class, module).setup().get();
        RecyclerView list = apis.findViewById(R.id.recycler_view);
        // The list is laid out in 600x1600 pixels, so only rows that fit there exist as children
        // and are read.
        layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.apiNameTxt)).getText().toString());
        }
        // The collected names are the failure message, so a failure shows which APIs were listed.
        assertTrue(names.toString(), names.contains("login"));
    }

    @Test
    public void theModuleCardsAreFilledWhereTheDecimalSeparatorIsAComma() {
        Locale locale = Locale.getDefault();
        // Locale.GERMANY formats decimals with a comma. The card must still be filled, and the
        // zero card still reads "0.00 MB" with a dot.
        Locale.setDefault(Locale.GERMANY);
        try {
            View usage = openMenu(drawer, "SETTINGS DATA USAGE").getView();
            assertTrue(text(usage, R.id.othersDataTxt).endsWith(" MB"));
            assertEquals("0.00 MB", text(usage, R.id.wirelessDataTxt));
        } finally {
            // Restoring the locale in finally keeps it from leaking into later tests in the same
            // JVM, even if an assertion fails.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aModuleWithoutCallsOpensNothing() {
        View usage = openMenu(drawer, "SETTINGS DATA USAGE").getView();
        usage.findViewById(R.id.wirelessFormCard).performClick();
        // A null next intent means the click started no activity.
        assertEquals(null, shadowOf(drawer).getNextStartedActivity());
        // The only feedback for an empty module is this toast.
        assertEquals(drawer.getString(R.string.no_data_found), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
