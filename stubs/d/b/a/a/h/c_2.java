package d.b.a.a.h;

// Stands in for Play services Tasks' OnCompleteListener.
public interface c_2 {
    void a(g_2 task);
}
