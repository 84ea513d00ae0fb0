package app.party;

import app.race.data.RaceAdapter;

import java.util.Collections;
import java.util.List;

public final class PagedListObserver implements c.o.u {
    public final RaceAdapter source;

    public PagedListObserver(RaceAdapter source) {
        this.source = source;
    }

    @Override
    public final void c(Object obj) {
        // Submits the new list to the adapter's list differ
        RaceAdapter adapter = this.source;
        List ts = (List) obj;
        final c.s.b.e_2 differ = adapter.c_4;
        int i = differ.h + 1;
        differ.h = i;
        // The same list instance as the current one is ignored.
        if (ts != differ.f) {
            List list = differ.g;
            if (ts == null) {
                // A null list clears everything and reports all old items as removed.
                int size = differ.f.size();
                differ.f = null;
                differ.g = Collections.emptyList();
                differ.b.a(0, size);
                differ.a(list, null);
                return;
            }
            if (differ.f != null) {
                // Both lists non-null: the diff runs on the background executor.
                differ.c.a.execute(new c.s.b.d_2(differ, differ.f, ts, i, null));
                return;
            }
            // First list after empty: inserted directly without diffing.
            differ.f = ts;
            differ.g = Collections.unmodifiableList(ts);
            differ.b.b(0, ts.size());
            differ.a(list, null);
        }
    }
}
