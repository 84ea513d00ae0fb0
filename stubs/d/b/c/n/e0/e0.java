package d.b.c.n.e0;

// Stands in for Firebase Auth's AuthResult implementation.
public final class e0 {
    public final j0 a;

    public e0(j0 user) {
        a = user;
    }
}
