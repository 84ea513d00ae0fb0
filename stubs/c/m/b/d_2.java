// Stands in for androidx.fragment.app.BackStackRecord: a transaction of one FragmentManager.
package c.m.b;

public final class d_2 extends j0 {
    public d_2(b0 manager) {
        super(manager.a.beginTransaction());
    }
}
