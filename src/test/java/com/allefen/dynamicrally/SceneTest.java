package com.allefen.dynamicrally;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.party.SceneRenderer;
import app.party.game.gl.Skybox;
import app.race.data.Race;
import app.render.Vector4;
import app.render.gl.DepthComparator;
import app.render.gl.ParticleBuffer;
import app.render.gl.TerrainRenderer;
import app.render.gl.WaterSurface;
import com.allefen.dynamicrally.db.AppDatabase;
import device.ShadowGpu;

/** The 3D scene, the test loop and pause/resume of the game view. */
@RunWith(RobolectricTestRunner.class)
public class SceneTest {

    @Before
    public void freshDatabase() {
        AppDatabase.instance = null;
    }

    static ActivityController<MainActivity> start(Intent intent) {
        Device.withGlEs2();
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @Test
    public void sceneLoadsATrackAndBuildsTheChunksRoundTheCar() {
        SceneRenderer r = start(null).get().renderer;
        Device.run(500);
        assertTrue(r.lastFrameTime > 0);
        // every route starts inside its height map: the car's own chunk is built, with trees round it
        for (int i = 0; i < AppDatabase.tracks.length; i++) {
            r.loadTrack(new Race(i, 0));
            Device.run(100);
            TerrainRenderer t = r.track;
            // Chunks are 64 units wide on the negated car position: a center.x of -130 gives
            // column 2.
            int x = (int) (-r.car.center.x / 64f), y = (int) (-r.car.center.z / 64f);
            assertTrue(x < t.chunkCols && y < t.chunkRows);
            assertNotNull(t.chunks[y][x]);
            assertFalse(t.trees.isEmpty());
        }
        // a height map smaller than one chunk still has one, and depths a fraction apart are ordered
        TerrainRenderer small = new TerrainRenderer(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888), 1f);
        small.drawChunk(null, 0, 0);
        Device.run(100);
        assertNotNull(small.chunks[0][0]);
        List<Vector4> depths = new ArrayList<>(Arrays.asList(new Vector4(0, 0, 0, 0.7f), new Vector4(0, 0, 0, 0.2f)));
        // 0.5 apart: ordering by the difference cast to int would call these equal and leave 0.7
        // first.
        depths.sort(DepthComparator.INSTANCE);
        assertEquals(0.2f, depths.get(0).w, 0f);
        // tracks 0 and 1 are a day and a night track
        r.loadTrack(new Race(0, 0));
        int daySky = r.skyCubemap;
        // Kept by reference, so the check below holds only if the night track gives lightDirection
        // a new array instead of writing into this one.
        float[] dayLight = r.lightDirection;
        r.loadTrack(new Race(1, 0));
        assertEquals(r.dayCubemap, daySky);
        assertEquals(r.nightCubemap, r.skyCubemap);
        assertNotEquals(daySky, r.skyCubemap);
        assertFalse(Arrays.equals(dayLight, r.lightDirection));
        Device.run(100); // and frames go on with the new track
    }

    @Test
    public void everyProgramDeclaresTheNamesItLooksUp() throws Exception {
        WaterSurface water = new WaterSurface();
        // the GPU stand-in gives -1 for a name no attached source declares
        for (Object p : new Object[]{new TerrainRenderer.TerrainProgram(), water, new Skybox.SkyboxProgram(), new ParticleBuffer.ParticleProgram()}) {
            for (Field f : p.getClass().getFields()) {
                // getFields sees public fields only, inherited ones included; a private location
                // field goes unchecked.
                if (f.getType() == int.class && f.getName().matches("loc.*|.*Location")) {
                    assertTrue(p.getClass().getSimpleName() + "." + f.getName(), f.getInt(p) >= 0);
                }
            }
        }
        // looked up by SceneRenderer when it draws the water
        assertTrue(ShadowGpu.declares(water.program, "uniform", "uMVPMatrix"));
        assertTrue(ShadowGpu.declares(water.program, "attribute", "vPosition"));
    }

    @Test
    public void testLoopDrivesItsTrackToAStoredResult() {
        // scenario 4 is the shortest track that needs turns the short way round
        MainActivity a = start(new Intent("com.google.intent.action.TEST_LOOP").putExtra("scenario", 4)).get();
        float best = Float.MAX_VALUE;
        // At most 90 simulated seconds, stopping once race 3 has a time.
        for (int s = 0; s < 90 && best == Float.MAX_VALUE; s++) {
            Device.run(1000);
            for (Race race : a.viewModel.repository.allRaces.d()) {
                if (race.raceId == 3) best = race.bestTimeSec;
            }
        }
        assertEquals(-1f, a.renderer.car.raceTime, 0f);
        assertTrue(best < 90);
    }

    @Test
    public void pauseStopsFramesAndResumeRestartsThem() {
        ActivityController<MainActivity> main = start(null);
        SceneRenderer r = main.get().renderer;
        SharedPreferences prefs = c.r.j.a(main.get());
        Device.run(100);
        main.pause();
        long last = r.lastFrameTime;
        // commit writes synchronously, so the change is in place before any frames run.
        prefs.edit().putBoolean("fps", true).commit();
        Device.run(500);
        assertEquals(last, r.lastFrameTime);
        // A preference changed while paused does not reach the renderer's settings.
        assertFalse(r.settings.showFps);
        main.resume();
        prefs.edit().putBoolean("autopilot", true).commit();
        Device.run(100);
        assertTrue(r.lastFrameTime > last);
        assertTrue(r.settings.autopilot);
    }
}
