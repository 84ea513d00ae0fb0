package d.b.c.s.g0;

// Stands in for Firestore's QueryListener: a query and where its snapshots go.

import java.util.Map;
import java.util.SortedMap;

public final class o0 {
    public final n0 a;
    public final y.a b;
    public final s<SortedMap<String, Map<String, Object>>> c;

    public o0(n0 query, y.a options, s<SortedMap<String, Map<String, Object>>> listener) {
        a = query;
        b = options;
        c = listener;
    }

    /** Raises the query's documents. */
    public final void d(SortedMap<String, Map<String, Object>> documents) {
        c.a(documents, null);
    }
}
