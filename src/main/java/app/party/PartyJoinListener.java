/*
 * Runs after the party document is written: it shows the party code through the view model's
 * partyIdText and has the activity subscribe to that party for the given race.
 */
package app.party;

import app.race.data.Race;

import com.allefen.dynamicrally.MainActivity;

public final class PartyJoinListener implements d.b.a.a.h.e_2 {
    public final MainActivity activity;
    public final String partyId;
    public final Race race;

    public PartyJoinListener(MainActivity activity, String partyId, Race race) {
        this.activity = activity;
        this.partyId = partyId;
        this.race = race;
    }

    @Override
    public final void d(Object result) {
        activity.viewModel.partyIdText.h(partyId);
        activity.subscribeParty(partyId, race);
    }
}
