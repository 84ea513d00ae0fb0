package d.b.c.s.g0;

// Stands in for Firestore's EventManager; a is its ListenOptions (metadata changes and wait-for-sync flags).
public final class y {
    public static final class a {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
