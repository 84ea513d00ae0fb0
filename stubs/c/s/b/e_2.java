// Stands in for androidx.recyclerview.widget.AsyncListDiffer: the current list, diffs of later lists
// on a background executor, and the commit on the main thread.
package c.s.b;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class e_2 {
    public static final Executor DIFF_EXECUTOR = Executors.newFixedThreadPool(2);

    /** ListUpdateCallback: the adapter's notify hooks. */
    public final RecyclerView.g b;
    public final a_2 c = new a_2(DIFF_EXECUTOR);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public List f;
    public List g = Collections.emptyList();
    /** Generation of the newest submitted list. */
    public int h;

    public e_2(RecyclerView.g updateCallback) {
        this.b = updateCallback;
    }

    /** onCurrentListChanged: no list listeners are registered, so only the commit callback runs. */
    public void a(List previous, Runnable commit) {
        if (commit != null) {
            commit.run();
        }
    }

    /** AsyncDifferConfig */
    public static class a_2 {
        public final Executor a;

        public a_2(Executor backgroundExecutor) {
            this.a = backgroundExecutor;
        }
    }
}
