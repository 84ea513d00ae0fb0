// Stands in for kotlin.jvm.internal.MutablePropertyReference0Impl under its shrunk name (a delegated local var).
package h.k.c;

public class l extends kotlin.jvm.internal.MutablePropertyReference0Impl implements h.n.i_2 {
    public l(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
