/*
 * Robolectric tests that start MainActivity in landscape on a device reporting GL ES 2.0 and
 * advance the main looper through Device so renderer frames run. The UI is driven by performClick
 * and by raw touches dispatched through the window, so hit testing picks whatever lies on top.
 * Each test starts from a cleared database singleton. Helpers split starting from showing, so a
 * test can act before the first frame. Preferences are seeded and read through prefs.
 */
package com.allefen.dynamicrally;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.party.InputHandler;
import app.party.SceneRenderer;
import app.render.Vector3;
import app.render.gl.Camera;

import com.allefen.dynamicrally.db.AppDatabase;

import device.ShadowGpu;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen and HUD, picking a race, driving, the menu and About, and the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MainScreenTest {
    ActivityController<MainActivity> screen;
    MainActivity main;
    /**
     * Comes from c.r.j.a over the application; tests write "fps" into it before launch and read
     * "textureFiltering" back from it.
     */
    SharedPreferences prefs = c.r.j.a(RuntimeEnvironment.getApplication());

    @Before
    public void freshDatabase() {
        // Clearing the static instance makes each test open its database anew instead of reusing
        // one left by an earlier test in the same process.
        AppDatabase.instance = null;
    }

    /** Starts the main screen, not yet shown: the GL view gets no frame before {@link #show}. */
    void launch() {
        // Set before the activity is built, so it sees GL ES 2.0 from creation.
        Device.withGlEs2();
        // Stops short of visible(), so the window is not shown yet.
        screen = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).resume();
        main = screen.get();
    }

    void show(long millis) {
        // visible() shows the window; the looper time that follows lets GL frames and delayed
        // posts run.
        screen.visible();
        Device.run(millis);
    }

    void ready() {
        launch();
        // The menu test shows that a menu click before this is refused and one after it works.
        show(200);
    }

    View view(int id) {
        return main.findViewById(id);
    }

    /** Clicks the shown view with this text (or the row holding it), as a finger does. */
    void click(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Takes the first view whose text contains this one, then climbs to the nearest clickable
        // ancestor, so a label inside a list row clicks the row.
        main.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // 20 ms of looper time lets the click's posted work run.
        Device.run(20);
    }

    /** A touch through the window at the point (fx, fy) of the view, in fractions of its size. */
    void touch(View v, int action, long time, float fx, float fy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Fractions become window coordinates from the view's location, e.g. fx .5 on a 400 px
        // view at window x 100 gives 300. Down time and event time are both the given time.
        main.getWindow().getDecorView().dispatchTouchEvent(
                MotionEvent.obtain(time, time, action, at[0] + fx * v.getWidth(), at[1] + fy * v.getHeight(), 0));
    }

    void press(int id, int action) {
        // Centre of the view at the current uptime.
        touch(view(id), action, SystemClock.uptimeMillis(), .5f, .5f);
    }

    @Test
    public void overlayThenHudFedByTheRenderer() {
        // Set before launch so the frame-rate text is on from the first frame.
        prefs.edit().putBoolean("fps", true).commit();
        launch();
        // Before the window is shown the HUD stays hidden and the GL view keeps its background.
        assertEquals(View.GONE, view(R.id.hud).getVisibility());
        assertNotNull(MainActivity.glView.getBackground());
        // Over a second of frames, so the frame-rate line has a count to show.
        show(1100);
        assertEquals(View.VISIBLE, view(R.id.rellayout).getVisibility());
        assertEquals("Accelerate to start", ((TextView) view(R.id.tv_acceltostart)).getText().toString());
        assertNotNull(view(R.id.tv_acceltostart).getAnimation());
        assertEquals(View.VISIBLE, view(R.id.hud).getVisibility());
        // Once frames have run, the background is gone and the HUD shows.
        assertNull(MainActivity.glView.getBackground());
        // the car starts on the first checkpoint: its share of the track shows at once
        int checkpoints = main.renderer.track.checkpoints.size();
        // Progress is an integer percent: with 8 checkpoints the first gives 100 / 8 = 12.
        assertEquals(100 / checkpoints, ((ProgressBar) view(R.id.pb)).getProgress());
        assertTrue(((TextView) view(R.id.tvSDK)).getText().toString().matches(".+ \\d+ fps"));
    }

    @Test
    public void menuIsRefusedUntilReadyThenLeadsToAboutAndRaces() {
        launch();
        ViewGroup box = (ViewGroup) view(R.id.fragment_container);
        view(R.id.menu_btn).performClick();
        show(200);
        // The click before showing added nothing to the fragment container, even after 200 ms of
        // frames.
        assertEquals(0, box.getChildCount());
        // After showing, the same click opens the menu, whose version text is readable.
        view(R.id.menu_btn).performClick();
        Device.run(20);
        assertEquals("7.beta", ((TextView) view(R.id.version)).getText().toString());
        click("ABOUT");
        assertNotNull(view(R.id.tvAbout));
        // About replaces the menu, and CLOSE brings the menu back.
        assertNull(view(R.id.version));
        click("CLOSE");
        assertNull(view(R.id.tvAbout));
        assertNotNull(view(R.id.version));
        click("RACES");
        // RACES empties the container and shows the races panel instead.
        assertEquals(0, box.getChildCount());
        assertEquals(View.VISIBLE, view(R.id.racesPanel).getVisibility());
    }

    @Test
    public void tappingARaceRowLoadsThatTrack() throws Exception {
        ready();
        view(R.id.menu_btn).performClick();
        Device.run(20);
        click("RACES");
        RecyclerView list = (RecyclerView) view(R.id.recyclerview);
        // Rows are filled from a background load; waits until 16 row views are laid out.
        Device.until(() -> list.getChildCount() == 16);
        Device.run(20);
        // the overlay still shows: tap the row that lies over its OK button
        View ok = view(R.id.btnNext);
        assertTrue(ok.isShown());
        // drag the list up first, and tap 100 ms after the drag's lift: the tap is no double tap
        long t = SystemClock.uptimeMillis();
        touch(list, ACTION_DOWN, t, .5f, .8f);
        touch(list, ACTION_MOVE, t + 20, .5f, .5f);
        // A drag from 80% to 50% of the list's height within 40 ms.
        touch(list, ACTION_UP, t + 40, .5f, .5f);
        int[] o = new int[2], at = new int[2];
        ok.getLocationInWindow(o);
        list.getLocationInWindow(at);
        // The OK centre is turned from window into list coordinates, o - at plus half the button's
        // size, before list.C takes it.
        View row = list.C(o[0] - at[0] + ok.getWidth() / 2f, o[1] - at[1] + ok.getHeight() / 2f);
        // The down at t + 140 comes 100 ms after the lift at t + 40; dispatched at OK's point, it
        // reaches the row lying on top there.
        touch(ok, ACTION_DOWN, t + 140, .5f, .5f);
        touch(ok, ACTION_UP, t + 190, .5f, .5f);
        Device.run(100);
        // The tapped row's tag is the race the renderer now holds; the overlay stays while the
        // races panel closes.
        assertSame(row.getTag(), main.renderer.currentRace);
        assertEquals(View.VISIBLE, view(R.id.rellayout).getVisibility());
        assertEquals(View.GONE, view(R.id.racesPanel).getVisibility());
    }

    @Test
    public void padsDriveTheCarAndDragTurnsTheCamera() {
        ready();
        SceneRenderer r = main.renderer;
        Camera cam = r.camera;
        InputHandler in = r.input;
        // a drag across half the view turns the chase camera by 90 degrees; the frames ease it back
        long t = SystemClock.uptimeMillis();
        touch(MainActivity.glView, ACTION_DOWN, t, .1f, .5f);
        // From 0.1 to 0.6 of the width is half the view; checking for over 60 rather than exactly
        // 90 leaves room for easing by any frame run in between.
        touch(MainActivity.glView, ACTION_MOVE, t + 20, .6f, .5f);
        Device.run(0);
        assertTrue(cam.yaw > 60);
        Device.run(3000);
        // After 3 s of frames the yaw is back within 10 degrees of the car's heading.
        assertEquals(cam.heading, cam.yaw, 10);

        // holding the accelerate pad starts the race and moves the car
        Vector3 start = r.car.center;
        press(R.id.btnAcc, ACTION_DOWN);
        assertTrue(in.accelerate);
        Device.run(1000);
        // Accelerating also hides the start overlay.
        assertEquals(View.GONE, view(R.id.rellayout).getVisibility());
        // Distance in the ground plane, x and z only, must exceed 0.5.
        assertTrue(Math.hypot(r.car.center.x - start.x, r.car.center.z - start.z) > 0.5);
        press(R.id.btnAcc, ACTION_UP);
        assertFalse(in.accelerate);
        // a double tap held on it spends the boost
        t = SystemClock.uptimeMillis();
        View acc = view(R.id.btnAcc);
        touch(acc, ACTION_DOWN, t, .5f, .5f);
        touch(acc, ACTION_UP, t + 20, .5f, .5f);
        // Down, up 20 ms later, then down again 100 ms after the first: the second down, held, is
        // the double tap.
        touch(acc, ACTION_DOWN, t + 100, .5f, .5f);
        assertTrue(in.touchHeld);
        float boost = r.car.boostTime;
        Device.run(300);
        // Boost time drops over the 300 ms the tap is held.
        assertTrue(r.car.boostTime < boost);
        touch(acc, ACTION_UP, t + 120, .5f, .5f);
        // Lifting ends both the hold and acceleration.
        assertFalse(in.touchHeld || in.accelerate);

        press(R.id.btnLeft, ACTION_DOWN);
        float heading = cam.heading;
        Device.run(100);
        // Left raises the camera heading and right lowers it; 100 ms of frames is enough to see
        // the change.
        assertTrue(cam.heading > heading);
        press(R.id.btnLeft, ACTION_UP);
        assertFalse(in.left);
        press(R.id.btnRight, ACTION_DOWN);
        heading = cam.heading;
        Device.run(100);
        assertTrue(cam.heading < heading);
        press(R.id.btnRight, ACTION_UP);
        assertFalse(in.right);
        press(R.id.btnBreak, ACTION_DOWN);
        // Holding brake gives a throttle of -4, and releasing it gives 0.
        assertEquals(-4f, r.getThrottle(), 0);
        press(R.id.btnBreak, ACTION_UP);
        assertEquals(0f, r.getThrottle(), 0);
        press(R.id.btnLookBack, ACTION_DOWN);
        Device.run(50);
        // Look-back sets a 180-degree yaw offset while held and 0 once released; 50 ms of frames
        // lets each take effect.
        assertEquals(180, cam.yawOffset);
        press(R.id.btnLookBack, ACTION_UP);
        Device.run(50);
        assertEquals(0, cam.yawOffset);
    }

    void openSettings() {
        ready();
        view(R.id.menu_btn).performClick();
        Device.run(20);
        click("SETTINGS");
    }

    /** Picks entry i of the list preference titled so, in its dialog. */
    void choose(String title, int i) {
        click(title);
        // Taps item i of the latest alert dialog, counting from 0 in the list's order.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        Device.run(50);
    }

    @Test
    public void settingsReachTheRenderer() {
        openSettings();
        // Keeps the live array, so later changes show without reading it again.
        float[] projection = main.renderer.camera.projectionMatrix;
        float before = projection[5];
        choose("Field of view", 4);
        // In a standard perspective matrix element 5 is 1/tan(fovy/2), so a smaller value means a
        // wider field of view.
        assertTrue(projection[5] < before);
        assertEquals(View.VISIBLE, view(R.id.btnAcc).getVisibility());
        choose("Steering", 1);
        // Steering entry 1 hides the accelerate pad as INVISIBLE, which keeps its layout space.
        assertEquals(View.INVISIBLE, view(R.id.btnAcc).getVisibility());
        choose("Texture filtering", 5);
        assertEquals("5", prefs.getString("textureFiltering", null));
        // With the extension present, mode 5 is kept and no toast appears.
        assertNull(ShadowToast.getLatestToast());
        TextView fps = (TextView) view(R.id.tvSDK);
        assertEquals("", fps.getText().toString());
        click("Show frame rate");
        Device.run(1100);
        // The frame-rate text starts empty; ticking the box and running over a second of frames
        // fills it.
        assertTrue(fps.getText().toString().endsWith(" fps"));
    }

    @Test
    public void anisotropicFilteringWithoutTheExtensionRevertsWithAToast() {
        // An extension list without the anisotropy extension.
        ShadowGpu.extensions = "GL_OES_element_index_uint";
        try {
            openSettings();
            choose("Texture filtering", 5);
            // The choice of 5 is rewritten to 3, bilinear with mipmaps, and a toast says why.
            assertEquals("3", prefs.getString("textureFiltering", null));
            assertEquals(main.getString(R.string.tex_filter_without_anisotropy), ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored in finally, since the static list would otherwise carry into later tests.
            ShadowGpu.extensions = ShadowGpu.EXTENSIONS;
        }
    }
}
