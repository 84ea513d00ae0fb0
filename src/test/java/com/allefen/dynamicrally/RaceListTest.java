/*
 * Robolectric tests of the main activity's race list. Before each test the cached
 * AppDatabase.instance is dropped, MainActivity is started, and the test waits until the
 * RecyclerView holds 16 rows, which view(row, id) then reads by position. One test checks the
 * untouched list. The other saves results from a separate thread, as the renderer does, and checks
 * that a faster time reaches both the row and the stored Race, while a slower one changes neither.
 */
package com.allefen.dynamicrally;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.race.data.Race;
import app.render.gl.CarState;

import com.allefen.dynamicrally.db.AppDatabase;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The race list on a fresh database, and a race's result: stored and shown only when faster. */
@RunWith(RobolectricTestRunner.class)
public class RaceListTest {
    MainActivity main;
    RecyclerView list;

    @Before
    public void launchOnAFreshDatabase() throws Exception {
        // The activity must not reuse a database object left over from an earlier test.
        AppDatabase.instance = null;
        Device.withGlEs2();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.recyclerview);
        // Rows are bound asynchronously, so nothing is read until all 16 child views exist;
        // getChildAt would return null for a row not yet laid out.
        Device.until(() -> list.getChildCount() == 16);
    }

    TextView view(int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void sixteenRacesWithNoTimeNameAndMoonAtNight() {
        int moons = 0;
        for (int i = 0; i < 16; i++) {
            assertEquals("-:-", view(i, R.id.textView).getText().toString());
            assertEquals(View.GONE, view(i, R.id.tvMaxSpeed).getVisibility());
            assertFalse(view(i, R.id.tvTitle).getText().toString().contains("-"));
            if (view(i, R.id.tvTitle).getCompoundDrawables()[2] != null) moons++;
        }
        // Half of the 16 titles carry an end drawable. Row 0 has none and row 1 has one.
        assertEquals(8, moons);
        assertEquals("Coast", view(0, R.id.tvTitle).getText().toString());
        assertNull(view(0, R.id.tvTitle).getCompoundDrawables()[2]);
        assertEquals("Hills ", view(1, R.id.tvTitle).getText().toString());
        assertNotNull(view(1, R.id.tvTitle).getCompoundDrawables()[2]);
    }

    /** As the renderer does it: from its own thread, with the car's states. */
    void save(int id, float time, float topSpeed) throws InterruptedException {
        CarState.State state = new CarState.State(1, 2, 3, 0, 0, CarState.Ability.N2O);
        // saveResult is deliberately called off the main thread. join only waits for the call to
        // return, so the database write and the list refresh may still be pending.
        Thread gl = new Thread(() -> main.viewModel.saveResult(id, time, Arrays.asList(state, state), topSpeed));
        gl.start();
        gl.join();
    }

    @Test
    public void fasterResultIsStoredAndShownSlowerOneIsNot() throws Exception {
        save(1, 72.5f, 30f);
        // 72.5 s is shown as 01:12.5, that is 1 min and 12.5 s. The test polls because the update
        // arrives asynchronously.
        Device.until(() -> view(1, R.id.textView).getText().toString().equals("01:12.5"));
        assertEquals(View.VISIBLE, view(1, R.id.tvMaxSpeed).getVisibility());
        // A top speed of 30 is shown as 108, which is 30 × 3.6.
        assertEquals("108", view(1, R.id.tvMaxSpeed).getText().toString());
        assertEquals("-:-", view(2, R.id.textView).getText().toString());

        // This save is slower but has a higher top speed. There is no change to wait for, so the
        // test sleeps and runs the device clock before it reads.
        save(1, 80f, 50f);
        Thread.sleep(300);
        Device.run(0);
        // The stored row is read on AppDatabase.executor and awaited. Both values must still be
        // those of the first save.
        Race stored = AppDatabase.executor.submit(() -> main.viewModel.repository.raceDao.getRaceById(1)).get();
        assertEquals(72.5f, stored.bestTimeSec, 0f);
        assertEquals(30f, stored.maxSpeed, 0f);
        assertTrue(stored.bestShadowTrajectory.length > 0);
        assertEquals("01:12.5", view(1, R.id.textView).getText().toString());
    }
}
