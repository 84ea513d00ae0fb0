package d.b.c.s.i0.p;

// Stands in for Firestore's Precondition (here only "exists").
public final class k {
    public final boolean a;

    private k(boolean exists) {
        a = exists;
    }

    public static k a(boolean exists) {
        return new k(exists);
    }
}
