// Stand-in for androidx.lifecycle.ViewModel (R8 name c.o.b0).
package c.o;

public abstract class b0 {
    // onCleared: called once when the store that holds the model is dropped.
    public void a() {
    }
}
