package d.b.c.s.l0;

// Stands in for Firestore's Executors: a runs on the main thread, b runs at once on the caller's thread.

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class q {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
    public static final Executor b = Runnable::run;
}
