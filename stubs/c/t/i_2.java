// Stands in for androidx.room.InvalidationLiveDataContainer: the database and its active LiveData queries.
package c.t;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class i_2 {
    public final Set<n<?>> a = ConcurrentHashMap.newKeySet();
    public final k b;

    public i_2(k database) {
        this.b = database;
    }
}
