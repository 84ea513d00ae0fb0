/*
 * Makes sure the shared AppDatabase exists, then exposes its race DAO and the LiveData list of all
 * races. The first construction builds the database while holding the lock on AppDatabase.class.
 * The second null check stops a thread that waited on the lock from building it again. That first
 * construction also queues RacePrefillTask on AppDatabase.executor.
 */
package app.race.data;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import c.t.k;

import com.allefen.dynamicrally.db.AppDatabase;

import java.util.List;

public class RaceRepository {

	public final RaceDao raceDao;
	public final LiveData<List<Race>> allRaces;

	public RaceRepository(Application application) {
		if (AppDatabase.instance == null) {
			synchronized (AppDatabase.class) {
				if (AppDatabase.instance == null) {
					Context applicationContext = application.getApplicationContext();
					k.a<AppDatabase> builder = new k.a<>(applicationContext, AppDatabase.class, "univerally");
					builder.a(AppDatabase.roomCallback);
					builder.c(AppDatabase.MIGRATION_1_2);
					AppDatabase.instance = builder.b();
					AppDatabase.executor.execute(RacePrefillTask.INSTANCE);
				}
			}
		}
		this.raceDao = AppDatabase.instance.raceDao();
		this.allRaces = raceDao.getAllRaces();
	}

}
