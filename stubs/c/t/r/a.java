// Stands in for androidx.room.migration.Migration: one schema step from version a to version b.
package c.t.r;

public abstract class a {
    public final int a;
    public final int b;

    public a(int startVersion, int endVersion) {
        this.a = startVersion;
        this.b = endVersion;
    }

    public abstract void a(c.v.a.b_2 db);
}
