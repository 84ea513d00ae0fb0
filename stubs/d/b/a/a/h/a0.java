package d.b.a.a.h;

// Stands in for Play services Tasks' task implementation: completed once by p or q; listeners run on the
// main thread through a main-looper Handler, whether added before or after completion.

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class a0<T> extends g_2<T> {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    /** Completes the task with a result. */
    public final void p(T value) {
        complete(value, null);
    }

    /** Completes the task with an exception. */
    public final void q(Exception e) {
        // Unlike Play services, a null exception is not refused here, so the task then counts as a
        // success with a null result.
        complete(null, e);
    }

    private void complete(T value, Exception e) {
        List<Runnable> actions;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    /** Hands the action to the executor once the task is complete (at once when it already is). */
    private void whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    @Override
    public final g_2<T> b(Activity activity, c_2 listener) {
        whenComplete(MAIN, () -> listener.a(this));
        return this;
    }

    @Override
    public final g_2<T> d(d_2 listener) {
        whenComplete(MAIN, () -> {
            if (!k()) listener.c(i());
        });
        return this;
    }

    @Override
    public final g_2<T> f(e_2 listener) {
        whenComplete(MAIN, () -> {
            if (k()) listener.d(result);
        });
        return this;
    }

    @Override
    public final <R> g_2<R> h(Executor executor, a<T, R> continuation) {
        a0<R> next = new a0<>();
        whenComplete(executor, () -> {
            try {
                next.p(continuation.a(this));
            } catch (Exception e) {
                next.q(e);
            }
        });
        return next;
    }

    @Override
    public final synchronized Exception i() {
        return exception;
    }

    @Override
    public final synchronized boolean k() {
        return complete && exception == null;
    }
}
