package d.b.c.n;

// Stands in for Firebase Auth's user-update callback: a changed account replaces the current user of the
// same id.

import com.google.firebase.auth.FirebaseAuth;

public final class v0 implements d.b.c.n.e0.a, d.b.c.n.e0.b {
    public final FirebaseAuth a;

    public v0(FirebaseAuth auth) {
        a = auth;
    }

    @Override
    public final void a(p user) {
        if (a.f != null && a.f.r().equals(user.r())) {
            a.f = user;
        }
    }

    @Override
    public final void b(Exception e) {
        // A failed update leaves the current user as it is; the request's task carries the error.
    }
}
