// Stands in for kotlin.jvm.internal.Lambda under its shrunk name.
package h.k.c;

public abstract class j extends kotlin.jvm.internal.Lambda {
    public j(int arity) {
        super(arity);
    }
}
