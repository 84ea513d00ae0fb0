package d.b.c.s.g0;

// Stands in for Firestore's AsyncEventListener: hands each event to its executor until muted.

import d.b.c.s.h;

import java.util.concurrent.Executor;

public final class s<T> implements h<T> {
    private final Executor executor;
    private final h<T> listener;
    private volatile boolean muted;

    public s(Executor executor, h<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void a(T value, Exception error) {
        executor.execute(() -> {
            if (!muted) {
                listener.a(value, error);
            }
        });
    }

    /** Mutes the listener; events not yet delivered are dropped. */
    public final void c() {
        muted = true;
    }
}
