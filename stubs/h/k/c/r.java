// Stands in for kotlin.jvm.internal.PropertyReference0Impl under its shrunk name (a delegated local val).
package h.k.c;

public class r extends kotlin.jvm.internal.PropertyReference0Impl implements h.n.i_2 {
    public r(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
