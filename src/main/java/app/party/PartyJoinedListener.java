package app.party;

import app.race.data.Race;

import com.allefen.dynamicrally.MainActivity;

/**
 * Runs once this player's document is in the party: shows the race view and reloads the race on the GL
 * thread, so every player waits at the start.
 */
public final class PartyJoinedListener implements d.b.a.a.h.e_2 {
    public final MainActivity activity;
    public final Race race;

    public PartyJoinedListener(MainActivity activity, Race race) {
        this.activity = activity;
        this.race = race;
    }

    @Override
    public final void d(Object result) {
        activity.hideKeyboard();
        // Without a race only the keyboard is hidden, and nothing is queued to the GL thread.
        if (race != null) {
            MainActivity.glView.queueEvent(new PartyRunnable(activity, race));
        }
    }
}
