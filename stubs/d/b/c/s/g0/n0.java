package d.b.c.s.g0;

// Stands in for Firestore's core Query: here all the documents of one collection, no order, no limit.

import d.b.c.s.i0.m;

import java.util.Collections;
import java.util.List;

public final class n0 {
    public final m g;
    public final List<Object> c_4 = Collections.emptyList();

    public n0(m path) {
        g = path;
    }

    public static n0 a(m path) {
        return new n0(path);
    }

    /** Whether the query has a limitToLast. */
    public final boolean f() {
        // Fixed false here; Firestore's reports whether a limitToLast is set.
        return false;
    }
}
