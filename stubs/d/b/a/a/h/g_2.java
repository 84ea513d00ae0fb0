package d.b.a.a.h;

// Stands in for Play services Tasks' Task: a result that completes once and then tells its listeners
// (on the main thread).

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class g_2<T> {
    /** Adds a listener told of the completion; the activity is not used to scope it here. */
    public abstract g_2<T> b(Activity activity, c_2 listener);

    /** Adds a listener told of a failure only. */
    public abstract g_2<T> d(d_2 listener);

    /** Adds a listener told of a success only. */
    public abstract g_2<T> f(e_2 listener);

    /** Runs the continuation on the executor once done; the returned task gets its result or exception. */
    public abstract <R> g_2<R> h(Executor executor, a<T, R> continuation);

    /** The exception of a failed task, else null. */
    public abstract Exception i();

    /** True when done without an exception. */
    public abstract boolean k();
}
