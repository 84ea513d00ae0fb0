/*
 * A manual start-up probe that makes no assertions. start() builds whichever activity the manifest
 * marks as launcher, then lets splash time pass. It hands each window's root view to show(), which
 * prints the visible text tree through print() and saves a PNG. The EULA dialog is clicked through
 * only when the accept property is set; otherwise the run ends after dumping it. The main screen
 * is reached only if the splash recorded a next activity, which is then built into a fresh
 * Robolectric activity.
 */
package com.allefen.dynamicrally;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start (not part of the default test run): starts the manifest's launcher activity under
 * Robolectric on a device with GL ES 2.0, lets the splash time pass and prints what each window
 * shows, saving a screenshot of each under target/. With -Daccept=true it accepts the EULA and
 * goes on to the main screen, in landscape as the manifest fixes it. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class StartApp {

    @Test
    public void start() throws Exception {
        Device.withGlEs2();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity class is resolved from the launch intent's component, so the probe follows
        // whatever the manifest declares.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show("splash", splash.getWindow().getDecorView());
        // StartTest relies on the EULA dialog being up once 2000 ms have run.
        Device.run(2000);
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        // A null or hidden dialog skips the EULA step and goes straight to the next activity.
        if (eula != null && eula.isShowing()) {
            show("dialog", eula.getWindow().getDecorView());
            // Boolean.getBoolean reads the system property "accept". Without -Daccept=true, the
            // run stops with the dialog still open.
            if (!Boolean.getBoolean("accept")) return;
            eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Device.run(100);
        }
        // Robolectric records started activities rather than launching them, so the next activity
        // has to be built by hand. A null intent ends the run.
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) return;
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Device.run(3000);
        show("main", main.getWindow().getDecorView());
    }

    static void show(String name, View root) throws Exception {
        System.out.println("=== window: " + name);
        print(root, "");
        // Bitmap.createBitmap throws on a zero width or height, so a window that has not been laid
        // out is printed but not captured.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            // The path is relative to the working directory. FileOutputStream throws if target/ is
            // missing there.
            File file = new File("target/start-" + name + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("    (screenshot " + file + ")");
        }
    }

    static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                // Text longer than 300 characters is cut to its first 300, followed by " ...".
                System.out.println(indent + view.getClass().getSimpleName() + ": "
                        + (text.length() > 300 ? text.substring(0, 300) + " ..." : text));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting adds two spaces of indent, so the output mirrors the view
                // tree.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
