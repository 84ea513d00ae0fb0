/*
 * One race's stored row; the two-argument constructor unboxes raceId and leaves maxSpeed 0 and the
 * trajectory null.
 */
package app.race.data;

public class Race {

	public Race() {}
	public Race(Integer raceId, float bestTimeSec) {
		this.raceId = raceId;
		this.bestTimeSec = bestTimeSec;
	}

	public int raceId;
	public float bestTimeSec;
	public float maxSpeed;
	public byte[] bestShadowTrajectory;

}
