/*
 * Fills the race table with one Race per AppDatabase.tracks entry, using ids 0 upward and a best
 * time of Float.MAX_VALUE, whenever the stored row count differs from the track count. An insert
 * that throws is printed and skipped, and the loop goes on to the next id.
 */
package app.race.data;

import com.allefen.dynamicrally.db.AppDatabase;

import java.util.ArrayList;

public final class RacePrefillTask implements Runnable {

	public static final RacePrefillTask INSTANCE = new RacePrefillTask();

	@Override
	public final void run() {
		final RaceDao raceDao = AppDatabase.instance.raceDao();
		if (raceDao.getCount() != AppDatabase.tracks.length) {
			// prefill everything
			ArrayList <Race> races = new ArrayList <>();
			for (int i = 0; i < AppDatabase.tracks.length; i++) {
				try {
					raceDao.insert(new Race(i, Float.MAX_VALUE));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
	}

}
