// Stands in for kotlin.jvm.internal.PropertyReference1Impl under its shrunk name (a delegated member val).
package h.k.c;

public class t extends kotlin.jvm.internal.PropertyReference1Impl implements h.n.i_2 {
    public t(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
