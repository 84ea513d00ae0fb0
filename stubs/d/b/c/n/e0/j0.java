package d.b.c.n.e0;

// Stands in for Firebase Auth's user implementation: a local anonymous account.

import d.b.c.f_2;

public final class j0 extends d.b.c.n.p {
    public final String a;
    public final f_2 b;
    public String c;
    /** Whether the account was made by the sign-in that returned it. */
    public boolean p = true;

    public j0(String uid, f_2 app) {
        a = uid;
        b = app;
    }

    @Override
    public final String f() {
        return c;
    }

    @Override
    public final String r() {
        return a;
    }

    @Override
    public final boolean s() {
        // Only anonymous accounts exist here.
        return true;
    }

    @Override
    public final f_2 t() {
        return b;
    }
}
