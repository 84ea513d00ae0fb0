// Stands in for androidx.room.InvalidationTracker: knows the tables and views, and refreshes the
// active LiveData queries when a write transaction ends (Race is the only table, written only by the DAO).
package c.t;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class j {
    /** Table ids by lower-case name. */
    public final Map<String, Integer> b = new HashMap<>();
    public final Map<String, Set<String>> viewTables;
    public final i_2 k;

    public j(k database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.viewTables = viewTables;
        for (int i = 0; i < tableNames.length; i++) {
            b.put(tableNames[i].toLowerCase(Locale.US), i);
        }
        this.k = new i_2(database);
    }

    /** resolveViews: a view name becomes the tables it reads. */
    public String[] d(String[] names) {
        Set<String> tables = new LinkedHashSet<>();
        for (String name : names) {
            Set<String> viewed = viewTables.get(name.toLowerCase(Locale.US));
            if (viewed != null) tables.addAll(viewed);
            else tables.add(name);
        }
        return tables.toArray(new String[0]);
    }

    /** A write transaction ended: run the active queries again. */
    public void a() {
        // Every active query runs again, whatever tables it reads. InvalidationTracker runs again
        // only the queries over changed tables.
        for (n<?> liveData : k.a) {
            liveData.refresh();
        }
    }
}
