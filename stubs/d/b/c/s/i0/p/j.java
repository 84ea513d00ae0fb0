package d.b.c.s.i0.p;

// Stands in for Firestore's PatchMutation; with no mask it sets the whole document, with no precondition it
// needs none. The transforms are the fields that get the server time.

import d.b.c.s.i0.h_2;
import d.b.c.s.i0.l;

import java.util.List;

public final class j {
    public final h_2 a;
    public final l b;
    public final c_2 c;
    public final k d;
    public final List<d.b.c.s.i0.j> e;

    public j(h_2 key, l value, c_2 mask, k precondition, List<d.b.c.s.i0.j> transforms) {
        a = key;
        b = value;
        c = mask;
        d = precondition;
        e = transforms;
    }
}
