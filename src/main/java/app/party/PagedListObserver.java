/*
 * Passes each list the observer receives to the RaceAdapter's list differ. It bumps the differ's
 * generation counter and takes one of three paths: clearing on null, diffing on the executor when
 * a list already exists, or taking the first list directly.
 */
package app.party;

import app.race.data.RaceAdapter;

import java.util.Collections;
import java.util.List;

public final class PagedListObserver implements c.o.u {
    public final RaceAdapter adapter;

    public PagedListObserver(RaceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void c(Object obj) {
        // Submits the new list to the adapter's list differ
        List newList = (List) obj;
        final c.s.b.e_2 differ = adapter.c_4;
        int generation = differ.h + 1;
        differ.h = generation;
        // The same list instance again changes nothing beyond the generation count; this also
        // means a null newList implies differ.f is non-null when size() is read below.
        if (newList != differ.f) {
            List previousList = differ.g;
            if (newList == null) {
                int size = differ.f.size();
                differ.f = null;
                differ.g = Collections.emptyList();
                differ.b.a(0, size);
                differ.a(previousList, null);
                return;
            }
            if (differ.f != null) {
                differ.c.a.execute(new c.s.b.d_2(differ, differ.f, newList, generation, null));
                return;
            }
            differ.f = newList;
            differ.g = Collections.unmodifiableList(newList);
            differ.b.b(0, newList.size());
            differ.a(previousList, null);
        }
    }
}
