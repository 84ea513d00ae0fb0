// Stands in for the AsyncListDiffer background diff step: rows are compared by position (both lists:
// changed; the rest: inserted or removed) and committed on the main thread unless a newer list came.
package c.s.b;

import java.util.Collections;
import java.util.List;

public class d_2 implements Runnable {
    public final e_2 differ;
    public final List oldList, newList;
    public final int generation;
    public final Runnable commit;

    public d_2(e_2 differ, List oldList, List newList, int generation, Runnable commit) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
        this.commit = commit;
    }

    @Override
    public void run() {
        final int common = Math.min(oldList.size(), newList.size());
        final int inserted = newList.size() - common, removed = oldList.size() - common;
        differ.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (differ.h != generation) return;
                List previous = differ.g;
                differ.f = newList;
                differ.g = Collections.unmodifiableList(newList);
                if (common > 0) differ.b.c(0, common);
                if (inserted > 0) differ.b.b(common, inserted);
                if (removed > 0) differ.b.a(common, removed);
                differ.a(previous, commit);
            }
        });
    }
}
