// Stands in for androidx.room.util.CursorUtil (shrunk into this package): getColumnIndexOrThrow.
package c.r;

import android.database.Cursor;

public final class m {
    public static int s(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
