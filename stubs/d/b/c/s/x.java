package d.b.c.s;

// Stands in for Firestore's QuerySnapshot: the documents of the query by id, in id order, each a fresh map.

import java.util.Map;

public final class x {
    public final w a;
    public final Map<String, Map<String, Object>> b;

    public x(w query, Map<String, Map<String, Object>> documents) {
        a = query;
        b = documents;
    }
}
