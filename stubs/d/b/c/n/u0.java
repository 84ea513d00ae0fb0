package d.b.c.n;

// Stands in for Firebase Auth's sign-in callback: the signed-in account becomes the current user.

import com.google.firebase.auth.FirebaseAuth;

public final class u0 implements d.b.c.n.e0.a {
    public final FirebaseAuth a;

    public u0(FirebaseAuth auth) {
        a = auth;
    }

    @Override
    public final void a(p user) {
        a.f = user;
    }
}
