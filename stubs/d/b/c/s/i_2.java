package d.b.c.s;

// Stands in for Firestore's DocumentReference.

import com.google.firebase.firestore.FirebaseFirestore;

import d.b.a.a.h.g_2;
import d.b.c.s.g0.v0;
import d.b.c.s.g0.w0;
import d.b.c.s.i0.h_2;
import d.b.c.s.i0.j;
import d.b.c.s.i0.l;

import java.util.Collections;
import java.util.Map;

public final class i_2 {
    public final h_2 a_4;
    public final FirebaseFirestore b;

    public i_2(h_2 key, FirebaseFirestore firestore) {
        a_4 = key;
        b = firestore;
    }

    public static i_2 a(d.b.c.s.i0.m path, FirebaseFirestore firestore) {
        if (path.s() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + path.h() + " has " + path.s());
        }
        return new i_2(new h_2(path), firestore);
    }

    /** Sets the document to the fields of the map, replacing it; server timestamps get the write time. */
    public final g_2<Void> b(Object data) {
        v0 accumulator = new v0(1);
        w0 context = accumulator.a();
        l value = new l();
        // Unlike Firestore, which also takes plain objects, this stub needs data to be a Map and
        // finds server timestamps only among top-level values.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            j path = new j(Collections.singletonList(String.valueOf(entry.getKey())));
            if (entry.getValue() instanceof n.c_2) {
                accumulator.c.add(path);
            } else {
                value.h(path, b.g.b(entry.getValue(), context));
            }
        }
        d.b.c.s.i0.p.j mutation = new d.b.c.s.i0.p.j(a_4, value, null, null, accumulator.c);
        return b.i.c(Collections.singletonList(mutation)).h(d.b.c.s.l0.q.b, d.b.c.s.l0.w.b);
    }
}
