// Stand-in for androidx.lifecycle.ViewModelStore (R8 name c.o.d0): the models of one activity by key.
package c.o;

import java.util.HashMap;

public class d0 {
    public final HashMap<String, b0> a = new HashMap<>();
}
