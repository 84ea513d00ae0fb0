package d.b.c.s.g0;

// Stands in for Firestore's ListenerRegistration implementation: remove mutes the listener and unregisters
// it on the client's queue.

import d.b.c.s.l0.d_2;
import d.b.c.s.t;

public final class i0 implements t {
    public final b0 a;
    public final o0 b;
    public final s c;

    public i0(b0 client, o0 listener, s asyncListener) {
        a = client;
        b = listener;
        c = asyncListener;
    }

    @Override
    public final void remove() {
        c.c();
        a.d_4.a(new d_2(() -> a.e(b)));
    }
}
