/*
 * Runs two MainActivity instances in one Robolectric process, a host and a guest, and plays a
 * party between them. The host goes multiplayer and taps a race, and the guest starts from the
 * link the host shares. Updates are pushed with UpdatePartyRunnable and awaited on the other side
 * with Device.until, which polls the main looper. Both activities keep their player maps,
 * partyPlayers, by playerId, and the tests compare those maps and the listed rows.
 */
package com.allefen.dynamicrally;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.party.MilestoneComparator;
import app.party.UpdatePartyRunnable;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Multiplayer: a party made by a race tap, joined by its link, the players' updates, order, share and leaving. */
@RunWith(RobolectricTestRunner.class)
public class PartyTest {
    MainActivity host, guest;

    static MainActivity start(String link) {
        Device.withGlEs2();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link)));
        // A guest gets its own new FirebaseAuth, set before setup runs.
        if (link != null) c.get().auth = new FirebaseAuth(d.b.c.f_2.c());
        MainActivity a = c.setup().get();
        // A second of looper time for the first frames.
        Device.run(1000);
        return a;
    }

    static void touch(View v, float x, float y, int action) {
        // Dispatches straight to the view, so x and y are in the view's own coordinates.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    static int listed(MainActivity a) {
        ListView list = a.findViewById(R.id.llPlayers);
        // 0 until the first snapshot has set an adapter.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** The host goes multiplayer, picks a name and taps a race; the guest opens the shared link. */
    void party() throws Exception {
        host = start(null);
        host.findViewById(R.id.tb_multiplayer).performClick();
        // Sign-in completes asynchronously; waits until it has set multiplayerEnabled.
        Device.until(() -> host.viewModel.multiplayerEnabled.d());
        assertEquals(View.VISIBLE, host.findViewById(R.id.llPoints).getVisibility());
        host.findViewById(R.id.fab).performClick();
        RecyclerView races = host.findViewById(R.id.recyclerview);
        Device.until(() -> races.getChildCount() > 0);
        host.btn_races_click(null);
        Device.run(100);
        View row = races.getChildAt(0);
        // A down and an up 10 px inside the first row tap it, which in multiplayer creates a
        // party.
        touch(races, row.getX() + 10, row.getY() + 10, MotionEvent.ACTION_DOWN);
        touch(races, row.getX() + 10, row.getY() + 10, MotionEvent.ACTION_UP);
        // The host is the party's only player until the guest joins.
        Device.until(() -> listed(host) == 1);
        String code = host.viewModel.partyIdText.d();
        assertEquals(6, code.length());
        assertEquals(1, host.partyPlayers.size());

        host.findViewById(R.id.btnShareLink).performClick();
        // Sharing goes through a chooser, so the send intent is the one wrapped in its
        // EXTRA_INTENT.
        Intent send = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String link = send.getStringExtra(Intent.EXTRA_TEXT);
        // The link carries the party code as its j parameter.
        assertEquals("https://party.example?j=" + code, link);

        // The guest joins from the link alone, with no click.
        guest = start(link);
        Device.until(() -> listed(host) == 2 && listed(guest) == 2);
        assertEquals(code, guest.viewModel.partyIdText.d());
        assertEquals(host.partyPlayers.keySet(), guest.partyPlayers.keySet());
        assertEquals(host.viewModel.playerName.d(), guest.partyPlayers.get(host.playerId).get("name"));
    }

    /** Sends a's state as the renderer does once a second, and waits until b holds it. */
    static Map<String, Object> send(MainActivity a, MainActivity b, int milestone, float time) throws Exception {
        a.renderer.car.nextCheckpoint = milestone;
        a.renderer.car.milestoneTime = time;
        a.renderer.car.ready = true;
        new UpdatePartyRunnable(a.renderer).run();
        // The time arrives as text with two decimals in the English locale, so the separator is a
        // dot: 12.5f is awaited as 12.50.
        String t = String.format(java.util.Locale.ENGLISH, "%.2f", time);
        Device.until(() -> t.equals(b.partyPlayers.get(a.playerId).get("milestone_time")));
        return b.partyPlayers.get(a.playerId);
    }

    @Test
    public void raceTapMakesAPartyThatTheLinkJoinsAndUpdatesReachTheOthers() throws Exception {
        party();
        Map<String, Object> seen = send(host, guest, 2, 30f);
        // Compared as text, so the milestone matches whether it arrives as a number or a string.
        assertEquals("2", "" + seen.get("milestone"));
        assertEquals(true, seen.get("ready"));
        assertEquals(host.renderer.car.center.toString(), seen.get("xyz"));

        // more milestones first, then the faster time
        send(guest, host, 2, 12.5f);
        ListView list = host.findViewById(R.id.llPlayers);
        // Both are at milestone 2, and 12.5 s beats 30 s, so the guest lists first; mtime shows
        // 12.5 s as 00:12.
        assertSame(host.partyPlayers.get(guest.playerId), list.getAdapter().getItem(0));
        assertEquals("00:12", host.partyPlayers.get(guest.playerId).get("mtime"));
        // Waits on the host's own map, fed back by its snapshot; milestone 3 outranks 2 whatever
        // the time.
        send(host, host, 3, 40f);
        assertSame(host.partyPlayers.get(host.playerId), list.getAdapter().getItem(0));
        // a player with no milestone yet comes after those with one
        Map<String, Object> none = new HashMap<>(), two = new HashMap<>(Map.of("milestone", 2, "milestone_time", 9f)),
                five = new HashMap<>(Map.of("milestone", 5, "milestone_time", 20f));
        List<Map<String, Object>> players = new ArrayList<>(Arrays.asList(two, none, five));
        players.sort(MilestoneComparator.INSTANCE);
        assertEquals(Arrays.asList(five, two, none), players);
    }

    @Test
    public void startWaitsForEveryoneAndLeavingStopsTheSnapshots() throws Exception {
        party();
        touch(host.findViewById(R.id.btnAcc), 1, 1, MotionEvent.ACTION_DOWN);
        Device.run(2500);
        // With only the host pressing, raceTime is still held at -2 after 2.5 s.
        assertEquals(-2f, host.renderer.car.raceTime, 0f);
        touch(guest.findViewById(R.id.btnAcc), 1, 1, MotionEvent.ACTION_DOWN);
        Device.run(2500);
        // Once the guest presses too, the host's race clock runs past zero.
        assertTrue(host.renderer.car.raceTime > 0);

        EditText code = guest.findViewById(R.id.etPartyLink);
        code.setText("");
        guest.findViewById(R.id.btnJoinParty).performClick();
        // An empty code is refused with a toast, and the guest stays in the two-player party.
        assertEquals("Party link is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(2, listed(guest));

        code.setText("QQQQQQ");
        guest.findViewById(R.id.btnJoinParty).performClick();
        // Joining another code leaves the old party, so the guest's list drops to itself.
        Device.until(() -> listed(guest) == 1);
        send(host, host, 4, 50f);
        // The host's later update never reaches the guest, whose snapshots of the old party have
        // stopped.
        assertEquals(1, guest.partyPlayers.size());
    }
}
