// Stand-in for androidx.databinding.DataBindingUtil (R8 name c.k.e_2): the app's merged mapper.
package c.k;

public class e_2 {
    public static c_2 a = new androidx.databinding.DataBinderMapperImpl();
}
