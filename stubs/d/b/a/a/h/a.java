package d.b.a.a.h;

// Stands in for Play services Tasks' Continuation: makes the next task's result from a done task.
public interface a<T, R> {
    R a(g_2<T> task) throws Exception;
}
