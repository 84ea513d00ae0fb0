package app.party;

import com.allefen.dynamicrally.MainActivity;

import java.util.Map;

public final class PartyUpdateFailureListener implements d.b.a.a.h.d_2, d.b.a.a.h.e_2 {
    public final MainActivity activity;
    public final Map data;

    public PartyUpdateFailureListener(MainActivity activity, Map map) {
        this.activity = activity;
        data = map;
    }

    @Override
    public final void c(Exception e) {
        // A failed update is ignored
    }

    @Override
    public final void d(Object result) {
        // A done update needs nothing; the players listener brings the new state back
    }
}
