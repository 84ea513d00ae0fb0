package d.b.a.a.h;

// Stands in for Play services Tasks' OnSuccessListener.
public interface e_2 {
    void d(Object result);
}
