// Stand-in for androidx.lifecycle.Observer (R8 name c.o.u).
package c.o;

public interface u<T> {
    void c(T value);
}
