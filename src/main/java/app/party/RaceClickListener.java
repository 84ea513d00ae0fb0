package app.party;

import android.view.View;

import app.race.data.Race;

import com.allefen.dynamicrally.MainActivity;

/**
 * Opens the tapped race: a new party in multiplayer, otherwise the track at once.
 */
public final class RaceClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RaceClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View row) {
        // The row's tag holds its race.
        Race race = (Race) row.getTag();
        if (activity.viewModel.multiplayerEnabled.d()) {
            // In multiplayer the race opens a new party once the player is signed in.
            activity.ensureSignedIn().b(activity, new CreatePartyTask(activity, race));
        } else {
            // Loads the track on the GL thread.
            MainActivity.glView.queueEvent(new PartyRunnable(activity, race));
        }
    }
}
