// Stands in for kotlin.jvm.functions.Function0 under its shrunk name, with c() as the body of invoke().
package h.k.b;

public interface a extends kotlin.jvm.functions.Function0 {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
