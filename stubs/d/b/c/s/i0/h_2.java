package d.b.c.s.i0;

// Stands in for Firestore's DocumentKey: the path of a document.
public final class h_2 {
    public final m a;

    public h_2(m path) {
        a = path;
    }
}
