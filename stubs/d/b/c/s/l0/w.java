package d.b.c.s.l0;

// Stands in for Firestore's Util; b is the continuation that passes a task's failure on and gives null.

import d.b.a.a.h.a;

public final class w {
    public static final a<Void, Void> b = task -> {
        if (!task.k()) {
            throw task.i();
        }
        return null;
    };
}
