// Stands in for androidx.room.EntityInsertionAdapter: compiles the insert SQL, binds one entity, runs it.
package c.t;

import android.database.sqlite.SQLiteStatement;

public abstract class f_2<T> {
    public final k database;

    public f_2(k database) {
        this.database = database;
    }

    /** createQuery */
    public abstract String c();

    /** bind */
    public abstract void d(SQLiteStatement stmt, T entity);

    /** insert; an ABORT conflict throws SQLiteConstraintException */
    public final void e(T entity) {
        SQLiteStatement stmt = database.d_4.Y().a.compileStatement(c());
        try {
            d(stmt, entity);
            stmt.executeInsert();
        } finally {
            stmt.close();
        }
    }
}
