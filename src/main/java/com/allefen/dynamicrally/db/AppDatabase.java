/*
 * Abstract database definition that holds the schema-creation callback, the migration from version
 * 1 to 2 and a static catalog of tracks. The catalog keeps three parallel lists of eight entries
 * each: track type arrays, display names and icon resource ids. Each TrackSettings in tracks
 * stores the position of its icon in trackIconIds. getTrackName uses that position to look up the
 * display name and adds a suffix for night tracks.
 */
package com.allefen.dynamicrally.db;

import app.race.data.RaceDao;
import app.race.data.TrackData;
import app.render.Vector4;
import app.track.TrackSettings;

import c.t.k;

import com.allefen.dynamicrally.R;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppDatabase extends k {

    /**
     * Volatile, so a database written here by one thread is seen by every other thread reading it.
     */
    public static volatile AppDatabase instance;
    /**
     * Four worker threads for work that must not run on the caller's thread.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
    /**
     * Position 1 holds the hills icon at index 1 with night set, so this returns "Hills - night";
     * a position outside tracks throws ArrayIndexOutOfBoundsException.
     */
    public static String getTrackName(int position) { return trackNames.get(tracks[position].trackIndex) + (tracks[position].night ? " - night" : ""); }

    // Define the abstract method to get the DAO
    public abstract RaceDao raceDao();

    /**
     * Existing rows need a value for the new NOT NULL column, so the DEFAULT 0 gives them maxSpeed
     * 0.
     */
    public static final c.t.r.a MIGRATION_1_2 = new c.t.r.a(1, 2) {
        @Override
        public void a(c.v.a.b_2 database) {
            // Add the maxSpeed column to the existing table
            database.w("ALTER TABLE Race  ADD COLUMN maxSpeed REAL NOT NULL DEFAULT 0");
        }
    };

    /**
     * Runs when the database file is first created and makes the Race table the open check expects.
     */
    public static final k.b roomCallback = new k.b() {
        @Override
        public void a(c.v.a.b_2 db) {
            // The column names, types, nullability and primary key must match the expected Race
            // schema in AppDatabase_Impl, or the open check reports a mismatch.
            db.w("CREATE TABLE IF NOT EXISTS `Race` (`raceId` INTEGER NOT NULL, `bestTimeSec` REAL NOT NULL, "
                    + "`maxSpeed` REAL NOT NULL, `bestShadowTrajectory` BLOB, PRIMARY KEY(`raceId`))");
        }
    };

    public static final List<Vector4[]> trackTypeArrays = Arrays.asList(TrackData.ovalTrack, TrackData.straightTrack, TrackData.cornerTrack, TrackData.sweeperTrack, TrackData.hairpinTrack, TrackData.chicaneTrack, TrackData.loopTrack, TrackData.spiralTrack);

    public static final List<String> trackNames = Arrays.asList(
            "Coast",
            "Hills",
            "Mounds",
            "Mountains",
            "Seaside",
            "Shoreline",
            "Serpentine",
            "Aquathlon"
    );

    /**
     * The order must match trackNames, because createTrack stores an icon's index here and
     * getTrackName uses that index into trackNames.
     */
    public static List<Integer> trackIconIds = Arrays.asList(
            R.drawable.t_coast,
            R.drawable.t_hills,
            R.drawable.t_mounds,
            R.drawable.t_mountains,
            R.drawable.t_seaside,
            R.drawable.t_shoreline,
            R.drawable.t_serpentine,
            R.drawable.t_aquathlon
    );

    public static TrackSettings createTrack(int icon, boolean night, boolean lefty, int length) {
        // indexOf returns -1 for an icon not in trackIconIds, and getTrackName would then fail on
        // that track.
        return new TrackSettings(trackIconIds.indexOf(icon), night, lefty, length);
    }

    /**
     * Sixteen tracks in which each of the eight icons appears twice with different night and lefty
     * flags, and all have length 0. This field must stay declared after trackIconIds, because
     * static fields initialize in order and createTrack reads that list.
     */
    public static TrackSettings[] tracks = new TrackSettings[] {
            createTrack(R.drawable.t_coast, false, false, 0),
            createTrack(R.drawable.t_hills, true, true, 0),
            createTrack(R.drawable.t_mounds, false, true, 0),
            createTrack(R.drawable.t_mountains, true, false, 0),
            createTrack(R.drawable.t_shoreline, true, true, 0),
            createTrack(R.drawable.t_coast, true, false, 0),
            createTrack(R.drawable.t_seaside, false, true, 0),
            createTrack(R.drawable.t_mounds, true, true, 0),
            createTrack(R.drawable.t_mountains, false, false, 0),
            createTrack(R.drawable.t_hills, false, true, 0),
            createTrack(R.drawable.t_seaside, true, true, 0),
            createTrack(R.drawable.t_shoreline, false, true, 0),
            createTrack(R.drawable.t_serpentine, false, true, 0),
            createTrack(R.drawable.t_aquathlon, false, true, 0),
            createTrack(R.drawable.t_serpentine, true, true, 0),
            createTrack(R.drawable.t_aquathlon, true, true, 0),
    };

}
