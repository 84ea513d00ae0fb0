/*
 * Race table operations: two writes, a LiveData list of all rows, a lookup by id and a row count.
 */
package app.race.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface RaceDao {

	void insert(Race race);
	void update(Race race);
	LiveData<List<Race>> getAllRaces();

	Race getRaceById(int raceId);

	int getCount();

}
