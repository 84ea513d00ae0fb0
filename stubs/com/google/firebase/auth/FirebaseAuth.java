package com.google.firebase.auth;

// Stands in for Firebase Auth: local anonymous accounts of this process, no server. One instance per app;
// a caller may make its own with the public constructor.

import d.b.a.a.e.d.jg;
import d.b.c.f_2;
import d.b.c.n.p;

public class FirebaseAuth {
    public final f_2 a;
    public final jg e = new jg();
    public p f;
    public String i;

    public FirebaseAuth(f_2 app) {
        a = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(f_2.c());
    }

    public static FirebaseAuth getInstance(f_2 app) {
        return app.g.a(FirebaseAuth.class);
    }
}
