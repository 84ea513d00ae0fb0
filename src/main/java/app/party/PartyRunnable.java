package app.party;

import app.race.data.Race;

import com.allefen.dynamicrally.MainActivity;

public final class PartyRunnable implements Runnable {
    public final MainActivity activity;
    public final Race settings;

    public PartyRunnable(MainActivity activity, Race settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // Loads the track for the given race settings into the renderer.
        activity.renderer.loadTrack(settings);
    }
}
