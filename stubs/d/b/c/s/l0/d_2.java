package d.b.c.s.l0;

// Stands in for the Runnable-to-Callable wrapper of Firestore's AsyncQueue.enqueueAndForget.

import java.util.concurrent.Callable;

public final class d_2 implements Callable<Void> {
    public final Runnable a;

    public d_2(Runnable job) {
        a = job;
    }

    @Override
    public final Void call() {
        a.run();
        return null;
    }
}
