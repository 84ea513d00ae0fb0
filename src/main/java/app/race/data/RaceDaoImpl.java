/*
 * Implements RaceDao over the database object k. Insert and update hand a Race to an adapter whose
 * SQL names all four columns, and bindRace fills placeholders 1 to 4 for both. The three reads run
 * SELECT statements and copy each cursor row into a new Race. Both writes call b, a and h on the
 * database before the adapter, and call e in a finally block, so e runs whether the write returns
 * or throws.
 */
package app.race.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.lifecycle.LiveData;

import c.t.i_2;
import c.t.j;
import c.t.k;
import c.t.m;
import c.t.n;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.util.text.TextHelper;

public final class RaceDaoImpl implements RaceDao {
	public final k database;
	public final c.t.f_2<Race> insertionAdapter;
	public final c.t.e_2<Race> updateAdapter;

	public RaceDaoImpl(k database) {
		this.database = database;
		// INSERT OR ABORT makes a constraint conflict fail this statement with an exception, and
		// the exception reaches the caller of insert.
		insertionAdapter = new c.t.f_2<Race>(database) {
			@Override
			public String c() {
				return "INSERT OR ABORT INTO `Race` (`raceId`,`bestTimeSec`,`maxSpeed`,`bestShadowTrajectory`) VALUES (?,?,?,?)";
			}

			@Override
			public void d(SQLiteStatement stmt, Race value) {
				bindRace(stmt, value);
			}
		};
		this.updateAdapter = new c.t.e_2<Race>(database) {
			@Override
			public String c() {
				return "UPDATE OR ABORT `Race` SET `raceId` = ?,`bestTimeSec` = ?,`maxSpeed` = ?,`bestShadowTrajectory` = ? WHERE `raceId` = ?";
			}

			@Override
			public void d(SQLiteStatement stmt, Race value) {
				bindRace(stmt, value);
				// Placeholder 5 is the WHERE key and takes the same raceId as placeholder 1, so a
				// row keeps its id. With raceId 3 the statement sets raceId = 3 WHERE raceId = 3,
				// and it changes no row if none has id 3.
				stmt.bindLong(5, value.raceId);
			}
		};
	}

	/** Binds the four columns of a row to the placeholders 1..4. */
	public static void bindRace(SQLiteStatement stmt, Race value) {
		stmt.bindLong(1, value.raceId);
		// The float fields widen exactly to double for binding.
		stmt.bindDouble(2, value.bestTimeSec);
		stmt.bindDouble(3, value.maxSpeed);
		// A missing trajectory is bound as SQL NULL, and getAllRaces and getRaceById read that
		// back as a null array.
		if (value.bestShadowTrajectory == null) {
			stmt.bindNull(4);
		} else {
			stmt.bindBlob(4, value.bestShadowTrajectory);
		}
	}

	@Override
	public void insert(Race race) {
		this.database.b();
		this.database.a();
		if (this.database.j != null) {
			throw null;
		}
		this.database.h();
		try {
			this.insertionAdapter.e(race);
			this.database.d_4.Y().D();
			return;
		}
		finally {
			this.database.e();
		}
	}

	@Override
	public void update(Race race) {
		this.database.b();
		this.database.a();
		if (this.database.j != null) {
			throw null;
		}
		this.database.h();
		try {
			this.updateAdapter.e(race);
			this.database.d_4.Y().D();
			return;
		}
		finally {
			this.database.e();
		}
	}

	@Override
	public LiveData<List<Race>> getAllRaces() {
		final m query = m.d("SELECT * FROM Race", 0);
		j tracker = this.database.e;
		String[] tableNames = new String[]{"Race"};
		Callable<List<Race>> callable = new Callable<List<Race>>(){

			@Override
			public void finalize() {
				query.l();
			}

			@Override
			public List<Race> call() {
				Cursor cursor = c.t.s.b_2.a(RaceDaoImpl.this.database, query, false, null);
				try {
					int raceIdIndex = c.r.m.s(cursor, "raceId");
					int bestTimeSecIndex = c.r.m.s(cursor, "bestTimeSec");
					int maxSpeedIndex = c.r.m.s(cursor, "maxSpeed");
					int trajectoryIndex = c.r.m.s(cursor, "bestShadowTrajectory");
					// The list is presized to the cursor's row count, and an empty table yields an
					// empty list, not null.
					ArrayList<Race> races = new ArrayList<>(cursor.getCount());
					while (cursor.moveToNext()) {
						Race race = new Race();
						race.raceId = cursor.getInt(raceIdIndex);
						race.bestTimeSec = cursor.getFloat(bestTimeSecIndex);
						race.maxSpeed = cursor.getFloat(maxSpeedIndex);
						race.bestShadowTrajectory = cursor.isNull(trajectoryIndex) ? null : cursor.getBlob(trajectoryIndex);
						races.add(race);
					}
					return races;
				}
				finally {
					cursor.close();
				}
			}
		};
		i_2 container = tracker.k;
		String[] resolvedTableNames = tracker.d(tableNames);
		for (String tableName : resolvedTableNames) {
			// Each resolved name is lowercased with Locale.US before the tracker.b lookup, so the
			// check does not vary with the device locale. An unknown name throws
			// IllegalArgumentException before any LiveData is built.
			if (!tracker.b.containsKey(tableName.toLowerCase(Locale.US))) {
				throw new IllegalArgumentException(TextHelper.concat2("There is no table with name ", tableName));
			}
		}
		Objects.requireNonNull(container);
		return new n<>(container.b, container, false, callable, resolvedTableNames);
	}

	@Override
	public Race getRaceById(int raceId) {
		m query = m.d("SELECT * FROM Race WHERE raceId==?", 1);
		query.z(1, raceId);
		this.database.b();
		Race result = null;
		Cursor cursor = c.t.s.b_2.a(this.database, query, false, null);
		try {
			int raceIdIndex = c.r.m.s(cursor, "raceId");
			int bestTimeSecIndex = c.r.m.s(cursor, "bestTimeSec");
			int maxSpeedIndex = c.r.m.s(cursor, "maxSpeed");
			int trajectoryIndex = c.r.m.s(cursor, "bestShadowTrajectory");
			// Only the first row is read, and with no matching row the method returns null.
			if (cursor.moveToFirst()) {
				Race race = new Race();
				race.raceId = cursor.getInt(raceIdIndex);
				race.bestTimeSec = cursor.getFloat(bestTimeSecIndex);
				race.maxSpeed = cursor.getFloat(maxSpeedIndex);
				byte[] trajectory = cursor.isNull(trajectoryIndex) ? null : cursor.getBlob(trajectoryIndex);
				race.bestShadowTrajectory = trajectory;
				result = race;
			}
			return result;
		}
		finally {
			cursor.close();
			query.l();
		}
	}

	@Override
	public int getCount() {
		m query = m.d("SELECT COUNT(raceId) FROM Race", 0);
		this.database.b();
		Cursor cursor = c.t.s.b_2.a(this.database, query, false, null);
		try {
			// COUNT(raceId) counts rows whose raceId is non-null, and the moveToFirst guard falls
			// back to 0 if the cursor has no row.
			int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
			return count;
		}
		finally {
			cursor.close();
			query.l();
		}
	}
}
