package d.b.a.a.b.p;

// Stands in for Play services Tasks.forResult (placed here by the shrinker): a task already done with the value.

import d.b.a.a.h.a0;
import d.b.a.a.h.g_2;

public final class c_2 {
    public static <T> g_2<T> c(T result) {
        a0<T> task = new a0<>();
        task.p(result);
        return task;
    }
}
