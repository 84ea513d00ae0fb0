package app.party;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.allefen.dynamicrally.MainActivity;
import com.allefen.dynamicrally.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Takes each snapshot of the party's players into the activity's player map and lists them by name and
 * milestone time, in milestone order.
 */
public final class PlayersSnapshotListener implements d.b.c.s.h<d.b.c.s.x> {
    public final MainActivity activity;

    public PlayersSnapshotListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(d.b.c.s.x snapshot, Exception e) {
        Map<String, Map<String, Object>> players = activity.partyPlayers;
        // An error, or a map not yet made, ends the call and leaves the shown list as it was.
        if (e != null || players == null) {
            return;
        }
        // Puts into the existing map, which the renderer reads on the GL thread.
        players.putAll(snapshot.b);
        // putAll only adds or replaces keys, so an entry missing from this snapshot stays in the
        // map and in the list.
        List<Map<String, Object>> list = new ArrayList<>(players.values());
        Collections.sort(list, MilestoneComparator.INSTANCE);
        ListView llPlayers = activity.findViewById(R.id.llPlayers);
        llPlayers.setAdapter(new SimpleAdapter(activity, list, android.R.layout.simple_list_item_2,
                new String[]{"name", "mtime"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
