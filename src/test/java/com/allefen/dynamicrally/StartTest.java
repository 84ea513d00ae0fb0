/*
 * Robolectric tests of SplashScreenActivity. They advance the clock with Device.run and read the
 * dialog Robolectric recorded last. A first launch shows no dialog at 1900 ms and the EULA after a
 * further 2000 ms. Accepting stores the EULA flag and starts MainActivity with the launch link,
 * and a later launch skips the dialog. Declining finishes the splash, starts nothing and stores
 * nothing.
 */
package com.allefen.dynamicrally;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher's splash, the EULA on a first run, and later runs without it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Returns null when no dialog was shown in that time.
     */
    static AlertDialog splashDialog(SplashScreenActivity splash) {
        Device.run(2000);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void firstRunShowsEulaAndAcceptOpensMainWithTheLink() {
        // The link given to the splash must reach MainActivity unchanged as its intent data.
        Uri link = Uri.parse("https://party.example?j=ABC123");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        Device.run(1900);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AlertDialog eula = splashDialog(splash);
        assertTrue(eula.isShowing());
        String text = ((TextView) eula.findViewById(android.R.id.message)).getText().toString();
        assertTrue(text.startsWith("END USER LICENCE AGREEMENT"));

        eula.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.run(10);
        assertTrue(c.r.j.a(splash).getBoolean(splash.getString(R.string.eulaKey), false));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(link, main.getData());
        assertTrue(splash.isFinishing());

        // Clearing the recorded dialog makes the later null mean that the second launch showed
        // none, rather than the first dialog being read again.
        ShadowAlertDialog.reset();
        SplashScreenActivity again = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Device.run(2000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void exitClosesTheApp() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        splashDialog(splash).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Device.run(10);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Declining leaves the EULA flag unset.
        assertFalse(c.r.j.a(splash).getBoolean(splash.getString(R.string.eulaKey), false));
    }
}
