// Stands in for androidx.sqlite.db.SupportSQLiteDatabase (FrameworkSQLiteDatabase): the members Room's
// callers use, over android.database.sqlite.SQLiteDatabase.
package c.v.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    public final SQLiteDatabase a;

    public b_2(SQLiteDatabase a) {
        this.a = a;
    }

    /** execSQL */
    public void w(String sql) {
        a.execSQL(sql);
    }

    /** query */
    public Cursor e0(String sql) {
        return a.rawQuery(sql, null);
    }

    /** setTransactionSuccessful */
    public void D() {
        a.setTransactionSuccessful();
    }
}
