package d.b.c.n.e0;

// Stands in for Firebase Auth's internal callback told of the account a request signed in or changed.
public interface a {
    void a(d.b.c.n.p user);
}
