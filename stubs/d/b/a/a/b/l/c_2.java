// Type-only stand-in for the Play services GoogleApi (context, Api, options, settings); nothing runs it.
package d.b.a.a.b.l;

import android.content.Context;

public abstract class c_2<O extends d.b.a.a.b.l.a.d_2> {
    public final Context context;
    public final d.b.a.a.b.l.a<O> api;
    public final O options;
    public final a settings;

    public c_2(Context context, d.b.a.a.b.l.a<O> api, O options, a settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    // Settings
    public static final class a {
        public static final a a = new a();
    }
}
