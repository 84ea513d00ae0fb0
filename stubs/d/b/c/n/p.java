package d.b.c.n;

// Stands in for Firebase Auth's FirebaseUser.

import d.b.c.f_2;

public abstract class p {
    /** Display name. */
    public abstract String f();

    /** User id. */
    public abstract String r();

    /** Whether the account is anonymous. */
    public abstract boolean s();

    /** The app the account belongs to. */
    public abstract f_2 t();
}
