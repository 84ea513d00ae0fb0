package d.b.a.a.h;

// Stands in for Play services Tasks' OnFailureListener.
public interface d_2 {
    void c(Exception e);
}
