package app.party;

import app.race.data.Race;

import com.allefen.dynamicrally.MainActivity;

public final class PartyRunnable implements Runnable {
    public final MainActivity activity;
    public final Race race;

    public PartyRunnable(MainActivity activity, Race race) {
        this.activity = activity;
        this.race = race;
    }

    @Override
    public final void run() {
        // Loads the track for the given race race into the renderer.
        activity.renderer.loadTrack(race);
    }
}
