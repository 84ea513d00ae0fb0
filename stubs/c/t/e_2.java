// Stands in for androidx.room.EntityDeletionOrUpdateAdapter: compiles the update SQL, binds one entity, runs it.
package c.t;

import android.database.sqlite.SQLiteStatement;

public abstract class e_2<T> {
    public final k database;

    public e_2(k database) {
        this.database = database;
    }

    /** createQuery */
    public abstract String c();

    /** bind */
    public abstract void d(SQLiteStatement stmt, T entity);

    /** handle; returns the number of rows changed */
    public final int e(T entity) {
        SQLiteStatement stmt = database.d_4.Y().a.compileStatement(c());
        try {
            d(stmt, entity);
            return stmt.executeUpdateDelete();
        } finally {
            stmt.close();
        }
    }
}
