// Stands in for kotlin.jvm.internal.MutablePropertyReference1Impl under its shrunk name (a delegated member var).
package h.k.c;

public class n extends kotlin.jvm.internal.MutablePropertyReference1Impl implements h.n.i_2 {
    public n(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
