// Stands in for androidx.room.RoomDatabase with its Builder and Callback: opens the generated _Impl,
// brackets transactions and tells the invalidation tracker when a write transaction ends.
package c.t;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class k {
    /** The open helper. */
    public c.v.a.c_2 d_4;
    /** The invalidation tracker. */
    public j e;
    /** The auto-closer; this build never closes the file on its own, so it stays null. */
    public Object j;
    /** Runs the queries of the LiveData results, in order. */
    public final Executor queryExecutor = Executors.newSingleThreadExecutor();

    public abstract c.v.a.c_2 d(c_2 config);

    public abstract j c();

    public abstract Map<Class<?>, List<Class<?>>> f();

    /** assertNotSuspendingTransaction: nothing here opens suspending transactions. */
    public void a() {
    }

    /** assertNotMainThread */
    public void b() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread, it may lock the UI");
        }
    }

    /** beginTransaction */
    public void h() {
        d_4.Y().a.beginTransaction();
    }

    /** endTransaction; the end of the outermost one refreshes the tracked queries. */
    public void e() {
        SQLiteDatabase db = d_4.Y().a;
        db.endTransaction();
        if (!db.inTransaction()) {
            e.a();
        }
    }

    /** Builder */
    public static class a<T extends k> {
        public final Class<T> klass;
        public final c_2 config;

        public a(Context context, Class<T> klass, String name) {
            this.klass = klass;
            this.config = new c_2(context, name);
        }

        /** addCallback */
        public a<T> a(b callback) {
            config.callbacks.add(callback);
            return this;
        }

        /** addMigrations */
        public a<T> c(c.t.r.a... migrations) {
            Collections.addAll(config.migrations, migrations);
            return this;
        }

        /** build: makes the generated _Impl; the file opens on first use. */
        @SuppressWarnings("unchecked")
        public T b() {
            T db;
            try {
                // For a nested class Room looks for Outer_Inner_Impl, while getName() gives
                // Outer$Inner_Impl.
                db = (T) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot find implementation for " + klass.getName(), e);
            }
            db.d_4 = db.d(config);
            db.e = db.c();
            return db;
        }
    }

    /** Callback: a(db) runs when the file is first created. */
    public static abstract class b {
        public abstract void a(c.v.a.b_2 db);
    }
}
