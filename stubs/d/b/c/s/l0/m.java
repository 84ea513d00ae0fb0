package d.b.c.s.l0;

// Stands in for Firestore's AsyncQueue: runs each job in order, one at a time, on the caller's thread, and
// returns its done task.

import d.b.a.a.h.a0;
import d.b.a.a.h.g_2;

import java.util.concurrent.Callable;

public final class m {
    public final synchronized <T> g_2<T> a(Callable<T> job) {
        a0<T> task = new a0<>();
        try {
            task.p(job.call());
        } catch (Exception e) {
            task.q(e);
        }
        return task;
    }
}
