// Type-only stand-in for the Play services Api (name, client builder, client key) and its nested types.
package d.b.a.a.b.l;

import android.content.Context;
import android.os.Looper;

public final class a<O extends a.d_2> {
    public final String name;
    public final a_2<?, O> builder;
    public final g_2<?> key;

    public <C extends f_2> a(String name, a_2<C, O> builder, g_2<C> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    // ApiOptions
    public interface d_2 {
        // NoOptions
        final class c_2 implements d_2 {
        }
    }

    // Client
    public interface f_2 {
    }

    // ClientKey
    public static final class g_2<C extends f_2> {
    }

    // AbstractClientBuilder
    public static abstract class a_2<T extends f_2, O> {
        public abstract T b(Context context, Looper looper, d.b.a.a.b.m.c_2 clientSettings, O apiOptions, d.b.a.a.b.l.l.d_2 connectedListener, d.b.a.a.b.l.l.i_2 connectionFailedListener);
    }
}
