// Stand-in for androidx.databinding.DataBindingComponent (R8 name c.k.d_2).
package c.k;

public interface d_2 {
}
