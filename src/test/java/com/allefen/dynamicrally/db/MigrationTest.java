/*
 * Builds SQLite files by hand with a chosen Race schema and version, then opens them through the
 * app's database classes. A version-1 file without maxSpeed must migrate and keep its row, with
 * maxSpeed read as 0. A version-2 file whose maxSpeed column is TEXT must fail the open check on
 * first use, and the error must name the type found.
 */
package com.allefen.dynamicrally.db;

import static org.junit.Assert.*;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import app.race.data.Race;
import app.race.data.RaceRepository;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The schema rules the race list rests on: MIGRATION_1_2 and the open check of AppDatabase_Impl. */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    static void file(Application app, String name, String maxSpeed, int version) {
        SQLiteDatabase db = app.openOrCreateDatabase(name, 0, null);
        // The maxSpeed argument is spliced between the columns. An empty string gives the
        // version-1 table; " maxSpeed TEXT," gives a mistyped version-2 table.
        db.execSQL("CREATE TABLE Race (raceId INTEGER NOT NULL, bestTimeSec REAL NOT NULL," + maxSpeed
                + " bestShadowTrajectory BLOB, PRIMARY KEY(raceId))");
        db.execSQL("INSERT INTO Race (raceId, bestTimeSec) VALUES (?, ?)", new Object[] {3, 50f});
        db.setVersion(version);
        db.close();
    }

    @Test
    public void versionOneFileMigratesAndAWrongColumnFailsTheOpenCheck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The row is found through RaceRepository below only if it opens this same file name.
        file(app, "univerally", "", 1);
        AppDatabase.instance = null;
        RaceRepository repository = new RaceRepository(app);
        Race kept = AppDatabase.executor.submit(() -> repository.raceDao.getRaceById(3)).get();
        assertEquals(50f, kept.bestTimeSec, 0f);
        assertEquals(0f, kept.maxSpeed, 0f);

        file(app, "wrong", " maxSpeed TEXT,", 2);
        AppDatabase wrong = new c.t.k.a<>(app, AppDatabase.class, "wrong").b();
        // Building did not fail, so the schema check fails on first use, inside the executor task,
        // and surfaces as an ExecutionException.
        ExecutionException e = assertThrows(ExecutionException.class,
                () -> AppDatabase.executor.submit(() -> wrong.raceDao().getCount()).get());
        String message = e.getCause().getMessage();
        // Checking for TEXT after "Found" ties the failure to the file's column rather than to the
        // expected schema.
        assertTrue(message, message.contains("Expected") && message.split("Found")[1].contains("TEXT"));
    }
}
