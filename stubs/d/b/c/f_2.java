package d.b.c;

// Stands in for Firebase's FirebaseApp: the one default app of the process and its components.

import d.b.c.k.n;

public final class f_2 {
    private static f_2 instance;

    public final n g = new n(this);

    /** The default app, made on first use. */
    public static synchronized f_2 c() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /** Checks the app is not deleted; the default app never is. */
    public final void a() {
    }
}
