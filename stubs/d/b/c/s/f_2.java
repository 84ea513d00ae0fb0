package d.b.c.s;

// Stands in for Firestore's CollectionReference.

import com.google.firebase.firestore.FirebaseFirestore;

import d.b.c.s.g0.n0;

public final class f_2 extends w {
    public f_2(d.b.c.s.i0.m path, FirebaseFirestore firestore) {
        super(n0.a(path), firestore);
        if (path.s() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + path.h() + " has " + path.s());
        }
    }

    /** The document of the given id in this collection. */
    public final i_2 a(String id) {
        return i_2.a(a_4.g.e(d.b.c.s.i0.m.w(id)), b);
    }
}
