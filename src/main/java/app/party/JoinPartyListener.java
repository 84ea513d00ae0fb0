package app.party;

import android.view.View;

import com.allefen.dynamicrally.MainActivity;

/**
 * Runs when the player name is sent after a join click: joins the party of the typed or linked code with
 * the current race, as the creator of a party does.
 */
public final class JoinPartyListener implements d.b.a.a.h.c_2 {
    public final MainActivity activity;
    public final View view;
    public final String partyLink;

    public JoinPartyListener(MainActivity activity, View view, String partyLink) {
        this.activity = activity;
        this.view = view;
        this.partyLink = partyLink;
    }

    @Override
    public final void a(d.b.a.a.h.g_2 task) {
        // A failed send reports its exception and joins nothing.
        if (!task.k()) {
            new JoinFailureListener(activity).c(task.i());
            return;
        }
        // The race is read when the send completes, not when join was clicked.
        new PartyJoinListener(activity, partyLink, activity.renderer.currentRace).d(null);
    }
}
