// Stand-in for androidx.lifecycle.MutableLiveData (R8 name c.o.t).
package c.o;

import androidx.lifecycle.LiveData;

/**
 * setValue and postValue stay protected here. MutableLiveData makes them public.
 */
public class t<T> extends LiveData<T> {
    public t() {
        super();
    }

    public t(T value) {
        super(value);
    }
}
