// Stands in for androidx.room.util.DBUtil: runs a RoomSQLiteQuery with its bound values.
package c.t.s;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;

import c.t.k;
import c.t.m;

public final class b_2 {
    /** query */
    public static Cursor a(k db, final m query, boolean maybeCopy, CancellationSignal signal) {
        // Ignores maybeCopy, with which Room may copy a small result into memory.
        return db.d_4.Y().a.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
                query.bindTo(program);
                return new SQLiteCursor(driver, editTable, program);
            }
        }, query.sql, null, null, signal);
    }
}
