// Stands in for androidx.room.RoomTrackingLiveData: a query result that runs on the query executor
// while observed and again after each write transaction.
package c.t;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

public class n<T> extends LiveData<T> {
    public final k database;
    public final i_2 container;
    public final Callable<T> computeFunction;

    /**
     * Ignores tableNames and inTransaction: Room refreshes only on writes to those tables, and
     * inside a transaction when asked.
     */
    public n(k database, i_2 container, boolean inTransaction, Callable<T> computeFunction, String[] tableNames) {
        this.database = database;
        this.container = container;
        this.computeFunction = computeFunction;
    }

    @Override
    protected void onActive() {
        container.a.add(this);
        refresh();
    }

    @Override
    protected void onInactive() {
        container.a.remove(this);
    }

    public void refresh() {
        database.queryExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    h(computeFunction.call());
                } catch (Exception e) {
                    throw new RuntimeException("Exception while computing database live data.", e);
                }
            }
        });
    }
}
