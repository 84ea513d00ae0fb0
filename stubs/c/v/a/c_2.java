// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper and its Callback.
package c.v.a;

public interface c_2 {
    /** getWritableDatabase */
    b_2 Y();

    abstract class a {
        /** Schema version the file is opened at. */
        public final int a;

        public a(int version) {
            this.a = version;
        }

        public abstract void onCreate(b_2 db);

        public abstract void onUpgrade(b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(b_2 db);
    }
}
