/*
 * Runnable that, when run, passes its stored Race to the update method of the repository's DAO.
 */
package app.race.data;

public final class InsertRaceTask implements Runnable {

	public final RaceRepository repository;
	public final Race race;

	public InsertRaceTask(
			RaceRepository repository,
			Race race
	) {
		this.repository = repository;
		this.race = race;
	}

	@Override
	public final void run() {
		repository.raceDao.update(race);
	}

}
