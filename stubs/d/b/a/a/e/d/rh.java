package d.b.a.a.e.d;

// Stands in for Firebase Auth's profile update request: sets or removes the display name of the account.

import d.b.c.n.c0;
import d.b.c.n.e0.j0;

public final class rh extends xi {
    public final c0 j;

    public rh(c0 request) {
        j = request;
    }

    @Override
    public final Object i() {
        j0 user = (j0) b;
        // Photo changes are ignored.
        if (j.c) {
            user.c = null;
        } else if (j.a != null) {
            user.c = j.a;
        }
        c.a(user);
        return null;
    }
}
