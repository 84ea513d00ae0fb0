// Stand-in for androidx.lifecycle.SavedStateHandle (R8 name c.o.z); the code only constructs it.
package c.o;

public class z {
}
