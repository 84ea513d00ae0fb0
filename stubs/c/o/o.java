// Stand-in for androidx.lifecycle.LifecycleOwner (R8 name c.o.o).
package c.o;

public interface o {
    i b();
}
