package d.b.d.a;

// Stands in for Firestore's protobuf Value: here it holds a plain Java value.
public final class s {
    public final Object a;

    public s(Object value) {
        a = value;
    }
}
