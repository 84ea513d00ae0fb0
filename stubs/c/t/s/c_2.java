// Stands in for androidx.room.util.TableInfo: a table's columns, foreign keys and indices, compared
// by value so the open check can tell the expected schema from the one in the file.
package c.t.s;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class c_2 {
    public final String name;
    public final Map<String, a> columns;
    public final Set<b_2> foreignKeys;
    /** null when the indices could not be read */
    public final Set<d_2> indices;

    public c_2(String name, Map<String, a> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c_2)) return false;
        c_2 other = (c_2) o;
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    /** Reads the rows of PRAGMA foreign_key_list, ordered by key id, then by column order. */
    public static List<c_3> a(Cursor cursor) {
        int id = cursor.getColumnIndex("id"), seq = cursor.getColumnIndex("seq");
        int from = cursor.getColumnIndex("from"), to = cursor.getColumnIndex("to");
        List<c_3> mappings = new ArrayList<>();
        for (cursor.moveToPosition(-1); cursor.moveToNext(); ) {
            mappings.add(new c_3(cursor.getInt(id), cursor.getInt(seq), cursor.getString(from), cursor.getString(to)));
        }
        mappings.sort(Comparator.<c_3>comparingInt(m -> m.g).thenComparingInt(m -> m.h));
        return mappings;
    }

    /** Reads an index's key columns from PRAGMA index_xinfo; null when they cannot be read. */
    public static d_2 b(c.v.a.b_2 db, String name, boolean unique) {
        Cursor cursor = db.e0("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqno = cursor.getColumnIndex("seqno"), column = cursor.getColumnIndex("name");
            int key = cursor.getColumnIndex("key");
            if (seqno == -1 || column == -1 || key == -1) return null;
            TreeMap<Integer, String> ordered = new TreeMap<>();
            while (cursor.moveToNext()) {
                if (cursor.getInt(key) == 1) {
                    ordered.put(cursor.getInt(seqno), cursor.getString(column));
                }
            }
            return new d_2(name, unique, new ArrayList<>(ordered.values()));
        } finally {
            cursor.close();
        }
    }

    /** Column; createdFrom is 1 for the entity's side and 2 for what the file holds. */
    public static class a {
        public final String name, type, defaultValue;
        public final boolean notNull;
        public final int primaryKeyPosition, createdFrom;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type == null ? "" : type.toUpperCase(Locale.US);
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a)) return false;
            a other = (a) o;
            // Compares the upper-cased type text itself, where Room compares the SQLite type
            // affinity, so INT and INTEGER differ here but match in Room.
            if (!name.equals(other.name) || !type.equals(other.type) || notNull != other.notNull
                    || primaryKeyPosition != other.primaryKeyPosition) return false;
            // a default is compared only where the entity declares one
            a entity = createdFrom == 1 ? this : other, found = entity == this ? other : this;
            return entity.createdFrom != 1 || found.createdFrom != 2 || entity.defaultValue == null
                    || entity.defaultValue.equals(found.defaultValue);
        }

        @Override
        public int hashCode() {
            // Hashes the type text to agree with equals here, where Room hashes the affinity.
            return Objects.hash(name, type, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition="
                    + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** ForeignKey */
    public static class b_2 {
        public final List<Object> values;

        public b_2(String table, String onDelete, String onUpdate, List<String> from, List<String> to) {
            values = Arrays.asList(table, onDelete, onUpdate, from, to);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b_2 && values.equals(((b_2) o).values);
        }

        @Override
        public int hashCode() {
            return values.hashCode();
        }

        @Override
        public String toString() {
            return "ForeignKey" + values;
        }
    }

    /** One row of PRAGMA foreign_key_list: key id g, column order h, column i refers to column j. */
    public static class c_3 {
        public final int g, h;
        public final String i, j;

        public c_3(int id, int seq, String from, String to) {
            this.g = id;
            this.h = seq;
            this.i = from;
            this.j = to;
        }
    }

    /** Index */
    public static class d_2 {
        public final List<Object> values;

        public d_2(String name, boolean unique, List<String> columns) {
            values = Arrays.asList(name, unique, columns);
        }

        @Override
        public boolean equals(Object o) {
            // Names must match exactly in this stub, while Room counts any two names that both
            // begin with index_ as equal.
            return o instanceof d_2 && values.equals(((d_2) o).values);
        }

        @Override
        public int hashCode() {
            return values.hashCode();
        }

        @Override
        public String toString() {
            return "Index" + values;
        }
    }
}
