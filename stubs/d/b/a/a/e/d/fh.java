package d.b.a.a.e.d;

// Stands in for Firebase Auth's anonymous sign-in request: makes a local account with a random id.

import d.b.c.n.e0.e0;
import d.b.c.n.e0.j0;

import java.util.UUID;

public final class fh extends xi {
    public final String j;

    public fh(String tenantId) {
        j = tenantId;
    }

    @Override
    public final Object i() {
        j0 user = new j0(UUID.randomUUID().toString().replace("-", ""), a);
        c.a(user);
        return new e0(user);
    }
}
