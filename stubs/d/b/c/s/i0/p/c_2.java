package d.b.c.s.i0.p;

// Stands in for Firestore's FieldMask: the fields a patch writes or removes.

import d.b.c.s.i0.j;

import java.util.Set;

public final class c_2 {
    public final Set<j> a;

    public c_2(Set<j> fields) {
        a = fields;
    }
}
