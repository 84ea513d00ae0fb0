package d.b.c.s;

// Stands in for Firestore's ListenerRegistration.
public interface t {
    void remove();
}
