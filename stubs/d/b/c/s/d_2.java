package d.b.c.s;

// Stands in for the event listener Firestore's Query puts in front of the user's: it turns the documents of
// the query into a QuerySnapshot, or passes the error on.

import java.util.Map;
import java.util.SortedMap;

public final class d_2 implements h<SortedMap<String, Map<String, Object>>> {
    public final w a;
    public final h<x> b;

    public d_2(w query, h<x> listener) {
        a = query;
        b = listener;
    }

    @Override
    public final void a(SortedMap<String, Map<String, Object>> documents, Exception error) {
        if (error != null) {
            b.a(null, error);
            return;
        }
        b.a(new x(a, documents), null);
    }
}
