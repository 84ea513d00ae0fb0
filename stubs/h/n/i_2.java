// Stands in for kotlin.reflect.KProperty under its shrunk name.
package h.n;

public interface i_2<V> extends kotlin.reflect.KProperty<V> {
}
