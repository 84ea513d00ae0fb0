// Stands in for androidx.fragment.app.FragmentTransaction (R8 name c.m.b.j0), over a framework FragmentTransaction.
package c.m.b;

import android.app.FragmentTransaction;

public abstract class j0 {
    public final FragmentTransaction a;

    protected j0(FragmentTransaction transaction) {
        this.a = transaction;
    }

    /** replace */
    public j0 f(int containerViewId, q fragment) {
        a.replace(containerViewId, fragment);
        return this;
    }

    /** addToBackStack */
    public j0 c(String name) {
        a.addToBackStack(name);
        return this;
    }

    /** commit */
    public int d() {
        return a.commit();
    }
}
