package d.b.a.a.e.d;

// Stands in for Firebase Auth's internal API request: the app and user it is for and the callbacks to tell.

import d.b.c.f_2;
import d.b.c.n.p;

public abstract class xi {
    public f_2 a;
    public p b;
    public d.b.c.n.e0.a c;
    public d.b.c.n.e0.b h;

    public final void f(f_2 app) {
        a = app;
    }

    public final void g(p user) {
        b = user;
    }

    public final void d(d.b.c.n.e0.a callback) {
        c = callback;
    }

    public final void e(d.b.c.n.e0.b callback) {
        h = callback;
    }

    /** Runs the request and returns its result. */
    public abstract Object i() throws Exception;
}
