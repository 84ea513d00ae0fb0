// Stand-in for androidx.lifecycle.ViewModelProvider (R8 name c.o.c0): its factory types.
package c.o;

public class c0 {

    // Factory
    public interface b_2 {
        <T extends b0> T a(Class<T> cls);
    }

    // KeyedFactory
    public interface c_2 extends b_2 {
        <T extends b0> T c(String key, Class<T> cls);
    }

    // OnRequeryFactory: told when a stored model is handed out again.
    public interface e_2 {
        void b(b0 model);
    }
}
