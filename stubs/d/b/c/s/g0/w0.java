package d.b.c.s.g0;

// Stands in for Firestore's ParseContext: the field being parsed and the accumulator it adds to.

import d.b.c.s.i0.j;

public final class w0 {
    public final v0 a_4;
    public final j b;
    public final boolean c;

    public w0(v0 accumulator, j path, boolean arrayElement) {
        a_4 = accumulator;
        b = path;
        c = arrayElement;
    }

    /** Adds the field to the mask. */
    public final void a(j path) {
        a_4.b.add(path);
    }

    public final void e(String segment) {
        if (segment.startsWith("__") && segment.endsWith("__")) {
            throw new IllegalArgumentException("Document fields cannot begin and end with \"__\"");
        }
    }
}
