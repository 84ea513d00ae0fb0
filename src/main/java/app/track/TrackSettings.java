package app.track;

/**
 * One entry of the race list: the track (index into trackNames, trackIconIds and trackTypeArrays),
 * night or day, driving direction and length.
 */
public final class TrackSettings {

	/**
	 * Not checked here. It must stay within the length of all three arrays.
	 */
	public final int trackIndex;
	public final boolean night;
	public final boolean lefty;
	public final int length;

	public TrackSettings(int trackIndex, boolean night, boolean lefty, int length) {
		this.trackIndex = trackIndex;
		this.night = night;
		this.lefty = lefty;
		this.length = length;
	}

}
