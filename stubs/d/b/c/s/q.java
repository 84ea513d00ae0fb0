package d.b.c.s;

// Stands in for Firestore's per-app component: the app's Firestore instances by database name. Context,
// auth, app-check and metadata providers don't exist here and stay null.

import com.google.firebase.firestore.FirebaseFirestore;

import d.b.c.f_2;

import java.util.HashMap;
import java.util.Map;

public final class q {
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final f_2 b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public q(f_2 app) {
        b = app;
    }
}
