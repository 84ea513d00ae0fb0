package com.google.firebase.firestore;

// Stands in for Cloud Firestore: a small replacement whose client keeps the documents of the process in
// memory (d.b.c.s.g0.b0).

import d.b.c.f_2;
import d.b.c.s.d0;
import d.b.c.s.g0.b0;
import d.b.c.s.q;

public class FirebaseFirestore {
    public final d0 g = new d0();
    public b0 i;

    private FirebaseFirestore() {
    }

    /** Makes an instance for the app's database; the providers are not used here. */
    public static FirebaseFirestore b(Object context, f_2 app, Object authProvider, Object appCheckProvider,
            String database, q component, Object metadataProvider) {
        return new FirebaseFirestore();
    }

    /** Makes the client on first use. */
    public final synchronized void a() {
        if (i == null) {
            i = new b0();
        }
    }
}
