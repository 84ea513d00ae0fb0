package app.party;

import app.race.data.Race;

import com.allefen.dynamicrally.MainActivity;

/**
 * Runs once this player's document is in the party: shows the race view and reloads the race on the GL
 * thread, so every player waits at the start.
 */
public final class PartyJoinedListener implements d.b.a.a.h.e_2 {
    public final MainActivity activity;
    public final Race settings;

    public PartyJoinedListener(MainActivity activity, Race settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final void d(Object result) {
        MainActivity activity = this.activity;
        activity.hideKeyboard();
        if (settings != null) {
            MainActivity.glView.queueEvent(new PartyRunnable(activity, settings));
        }
    }
}
