package d.b.c.s;

// Stands in for Firestore's EventListener: a value or an error.
public interface h<T> {
    void a(T value, Exception error);
}
