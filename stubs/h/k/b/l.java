// Stands in for kotlin.jvm.functions.Function1 under its shrunk name, with j(Object) as the body of invoke.
package h.k.b;

public interface l extends kotlin.jvm.functions.Function1 {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
