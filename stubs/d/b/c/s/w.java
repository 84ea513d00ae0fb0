package d.b.c.s;

// Stands in for Firestore's Query.

import com.google.firebase.firestore.FirebaseFirestore;

import d.b.c.s.g0.n0;

public class w {
    public final n0 a_4;
    public final FirebaseFirestore b;

    public w(n0 query, FirebaseFirestore firestore) {
        a_4 = query;
        b = firestore;
    }
}
