package d.b.c.s;

// Stands in for Firestore's FieldValue; a is serverTimestamp().
public abstract class n {
    public static final n a = new c_2();

    n() {
    }

    /** The server timestamp sentinel. */
    public static final class c_2 extends n {
    }
}
