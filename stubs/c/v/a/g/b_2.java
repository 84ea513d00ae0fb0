// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper: a SupportSQLiteOpenHelper over
// android.database.sqlite.SQLiteOpenHelper that forwards create, upgrade and open to the callback.
package c.v.a.g;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import c.v.a.c_2;

public class b_2 implements c_2 {
    public final SQLiteOpenHelper helper;
    public c.v.a.b_2 db;

    public b_2(Context context, String name, final c_2.a callback, boolean noBackup) {
        // noBackup is ignored here, while the library puts a named file under the no-backup
        // directory when it is set.
        helper = new SQLiteOpenHelper(context, name, null, callback.a) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new c.v.a.b_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new c.v.a.b_2(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new c.v.a.b_2(db));
            }
        };
    }

    @Override
    public synchronized c.v.a.b_2 Y() {
        if (db == null) {
            db = new c.v.a.b_2(helper.getWritableDatabase());
        }
        return db;
    }
}
