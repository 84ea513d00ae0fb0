// Stand-in for androidx.databinding.InverseBindingListener (R8 name c.k.f_2).
package c.k;

public interface f_2 {
    void a();
}
