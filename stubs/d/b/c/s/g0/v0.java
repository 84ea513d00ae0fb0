package d.b.c.s.g0;

// Stands in for Firestore's ParseAccumulator: the field mask and server-time fields gathered while parsing
// (a: 1 set, 3 update).

import d.b.c.s.i0.j;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class v0 {
    public final int a;
    public final Set<j> b = new LinkedHashSet<>();
    public final List<j> c = new ArrayList<>();

    public v0(int source) {
        a = source;
    }

    /** The context of the document root. */
    public final w0 a() {
        return new w0(this, j.b, false);
    }
}
