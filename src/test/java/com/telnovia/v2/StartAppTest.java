/*
 * Drives the app's launch under Robolectric. The package's launch intent builds the splash
 * activity, whose recorded next activity must be the sign-in screen, and that intent then builds
 * the sign-in activity. After the main looper has run, the test checks that both credential fields
 * are shown. It prints every visible text or hint found by collectTexts and renders the decor view
 * into a PNG. Backend.start() is called before any activity is built.
 */
package com.telnovia.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telnovia.v2.login.view.Login;
import com.telnovia.v2.splash.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/**
 * The app's start, as Android starts it: the launcher goes on to the sign-in screen. The README's start command runs
 * this: it prints the sign-in screen's texts and saves a screenshot to target/start/sign-in.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartAppTest {

    @Test
    public void launcherOpensSignIn() throws Exception {
        Backend.start();
        // This is the intent the system uses from the launcher, so the splash activity sees the
        // same action and categories as on a real launch.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Robolectric does not start the next activity itself. It only records the intent, which
        // is read here and used to build the sign-in activity by hand.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());

        Login login = Robolectric.buildActivity(Login.class, next).setup().get();
        // Each round runs what is queued on the main looper, then sleeps 20 ms so work on other
        // threads can post back. Fifty rounds cap the wait at about one second of wall time.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        EditText user = login.findViewById(R.id.edt_user_name);
        EditText password = login.findViewById(R.id.edt_password);
        // isShown() is true only when the view and all its ancestors are visible and attached.
        assertTrue(user.isShown() && password.isShown());

        StringBuilder texts = new StringBuilder();
        collectTexts(login.getWindow().getDecorView(), texts);
        System.out.println("Sign-in screen:" + texts);
        View root = login.getWindow().getDecorView();
        // The decor view's size follows the config qualifiers: 360x640 dp at mdpi, a density of 1,
        // gives a bitmap of about 360x640 pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // GraphicsMode NATIVE makes draw() paint real pixels rather than a blank bitmap.
        root.draw(new Canvas(shot));
        File file = new File("target/start/sign-in.png");
        // The path is relative to the working directory. mkdirs() returns false when target/start
        // already exists, and that result is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first in pre-order and appends each text on its own indented line. A
     * view that is INVISIBLE or GONE is skipped together with its whole subtree.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint instead: an EditText with no input and a hint adds the
            // hint's text. The hint may be null, which the next check handles.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.append("\n  ").append(shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
