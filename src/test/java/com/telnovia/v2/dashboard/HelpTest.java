/*
 * Exercises the drawer's support and help entries after sign-in, with the inspection prompt
 * skipped. SUPPORT starts an activity whose buttons swap pages into its container. HELP,
 * privacy_policy and DEBUG show fragments whose WebView's last loaded URL must equal a string
 * resource. On the debug page the send menu lists log files in a dialog: logsAndMailApp prepares a
 * log, the permission and an email handler, and tickLastLog ticks one row before OK. The DOT log's
 * toolbar opens the certificates activity.
 */
package com.telnovia.v2.dashboard;

import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.openMenu;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.dashboard.DashboardSupport.dialogOf;
import static com.telnovia.v2.dashboard.DashboardSupport.layOut;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.certificates.CertificateActivity;
import com.telnovia.v2.help.DebugActivity;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.support.HelpFragment;
import com.telnovia.v2.support.ShareAppFragment;
import com.telnovia.v2.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;

import backend.Backend;

/**
 * The support menu, the help pages and sending the logs, from the drawer; the
 * certificates from the DOT log's toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    private Drawer drawer;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        drawer = SignedIn.driver();
        dialogOf(drawer, "INSPECTION SELECTION").findViewById(R.id.skip_btn).performClick();
    }

    @Test
    public void theSupportMenuOpensItsPagesAndBackReturnsToIt() {
        openMenu(drawer, "SUPPORT");
        Intent started = shadowOf(drawer).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), started.getComponent().getClassName());
        // The drawer only records the intent, so the support activity is built from it.
        DebugActivity support = Robolectric.buildActivity(DebugActivity.class, started).setup().get();

        support.findViewById(R.id.btn_contact_us).performClick();
        idle(20);
        // page() runs the pending transaction first, so the contact page is found in the
        // container.
        assertEquals(support.getString(R.string.contact_url), shadowOf(webView(page(support))).getLastLoadedUrl());
        assertEquals("Contact", ((TextView) support.findViewById(R.id.txt_title)).getText().toString());

        // Back returns to the support menu before the share button is used.
        support.onBackPressed();
        idle(20);
        support.findViewById(R.id.btn_share_app).performClick();
        idle(20);
        Fragment share = page(support);
        assertEquals(ShareAppFragment.class, share.getClass());
        share.getView().findViewById(R.id.btn_share).performClick();
        // The share button starts a chooser, which carries the real send intent as EXTRA_INTENT.
        Intent chooser = shadowOf(support).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the app's own package name after "id=".
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + support.getPackageName()));
    }

    @Test
    public void theHelpPagesLoadTheirAddressesAndDebugSendsTheTickedLogs() throws Exception {
        assertEquals(drawer.getString(R.string.faq_url), shadowOf(webView(openMenu(drawer, "HELP"))).getLastLoadedUrl());
        assertEquals(drawer.getString(R.string.privacy_policy_url), shadowOf(webView(openMenu(drawer, "privacy_policy"))).getLastLoadedUrl());
        HelpFragment debug = (HelpFragment) openMenu(drawer, "DEBUG");
        assertEquals(drawer.getString(R.string.debug_url), shadowOf(webView(debug)).getLastLoadedUrl());

        // This runs before the dialog opens, so the written log exists when the files are listed.
        logsAndMailApp();
        tickLastLog(debug).findViewById(R.id.btn_ok).performClick();

        // The OK button starts a chooser around a multiple-send intent.
        Intent send = shadowOf(drawer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertArrayEquals(new String[]{"logs@support.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Only the one ticked log is attached.
        assertEquals(1, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void logsTickedBeforeClosingTheDialogAreNotSentLater() throws Exception {
        HelpFragment debug = (HelpFragment) openMenu(drawer, "DEBUG");
        logsAndMailApp();
        // Closing the dialog drops the tick, so the reopened dialog's OK has nothing to send.
        tickLastLog(debug).findViewById(R.id.txt_close).performClick();
        debug.onOptionsItemSelected(new RoboMenuItem(R.id.debug_send));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // A null next intent means no chooser was started.
        assertNull(shadowOf(drawer).getNextStartedActivity());
    }

    @Test
    public void theCertificatesShowOneImageAtATime() {
        openMenu(drawer, "DOT_E-LOG");
        // toolbar is a field on Drawer, and the certificates button sits on it while the DOT log
        // is shown.
        drawer.toolbar.findViewById(R.id.dotcertificates).performClick();
        Intent started = shadowOf(drawer).getNextStartedActivity();
        assertEquals(CertificateActivity.class.getName(), started.getComponent().getClassName());
        CertificateActivity certificates = Robolectric.buildActivity(CertificateActivity.class, started).setup().get();
        // Only one certificate image is visible at first; clicking the ELD button swaps which one
        // shows.
        assertEquals(android.view.View.VISIBLE, certificates.findViewById(R.id.imgFmcsCertificate).getVisibility());
        assertEquals(android.view.View.GONE, certificates.findViewById(R.id.imgEldCertificate).getVisibility());

        certificates.findViewById(R.id.imgShowEldCertificate).performClick();
        assertEquals(android.view.View.VISIBLE, certificates.findViewById(R.id.imgEldCertificate).getVisibility());
        assertEquals(android.view.View.GONE, certificates.findViewById(R.id.imgFmcsCertificate).getVisibility());
    }

    /** A log file to offer, the permission to read it and an email app on the device. */
    private void logsAndMailApp() throws Exception {
        // The log goes into CommonUtils.getDirectory(). try-with-resources closes the writer, so
        // the line is on disk before the dialog lists files.
        try (FileWriter log = new FileWriter(new File(CommonUtils.getDirectory(), "debug.txt"))) {
            log.write("a log line");
        }
        // Grants storage permission so the dialog's list and send steps are not stopped by a
        // permission request.
        shadowOf(drawer.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Compose";
        // Registers one handler for ACTION_SEND_MULTIPLE with type "plain/text", so a query for
        // that intent finds an email app.
        shadowOf(drawer.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND_MULTIPLE).setType("plain/text"), mail);
    }

    /** Opens the send dialog of the debug page and ticks its last log. */
    private static Dialog tickLastLog(HelpFragment debug) {
        // Calls the menu handler directly instead of tapping a toolbar item.
        debug.onOptionsItemSelected(new RoboMenuItem(R.id.debug_send));
        Dialog files = ShadowDialog.getLatestDialog();
        RecyclerView list = files.findViewById(R.id.email_file_list);
        // The rows exist only after a layout pass and after the file list has loaded, hence layOut
        // and then waitFor.
        layOut(list);
        waitFor(() -> list.getChildCount() > 0);
        // Ticks the checkbox of the last row shown.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.cb_select).performClick();
        return files;
    }

    private static Fragment page(DebugActivity support) {
        // The button's fragment replacement is committed asynchronously, so it is run now before
        // the container is read.
        support.getSupportFragmentManager().executePendingTransactions();
        return support.getSupportFragmentManager().findFragmentById(R.id.support_fragment_container);
    }

    private static WebView webView(Fragment fragment) {
        // Every page these tests read keeps its WebView under the id web_view.
        return fragment.getView().findViewById(R.id.web_view);
    }
}
