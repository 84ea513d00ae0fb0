// Stands in for androidx.room.RoomSQLiteQuery: SQL text with the values bound to its placeholders.
package c.t;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public class m {
    public final String sql;
    /**
     * Only long values can be bound here. RoomSQLiteQuery also binds strings, doubles, blobs and
     * null.
     */
    public final Long[] args;

    public m(String sql, int argCount) {
        this.sql = sql;
        this.args = new Long[argCount];
    }

    /** acquire */
    public static m d(String sql, int argCount) {
        return new m(sql, argCount);
    }

    /** bindLong; index counts from 1 */
    public void z(int index, long value) {
        args[index - 1] = value;
    }

    /** release: drops the bound values */
    public void l() {
        Arrays.fill(args, null);
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) program.bindNull(i + 1);
            else program.bindLong(i + 1, args[i]);
        }
    }
}
