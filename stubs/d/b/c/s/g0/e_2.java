package d.b.c.s.g0;

// Stands in for the listen job of Firestore's client: registers a query listener.
public final class e_2 implements Runnable {
    public final b0 a;
    public final o0 b;

    public e_2(b0 client, o0 listener) {
        a = client;
        b = listener;
    }

    @Override
    public final void run() {
        a.a(b);
    }
}
