package d.b.c.n.e0;

// Stands in for Firebase Auth's internal callback told of a failed request.
public interface b {
    void b(Exception e);
}
