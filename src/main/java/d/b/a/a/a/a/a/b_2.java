/*
 * Overrides b to build a d.b.a.a.e.a.i_2 from the context, looper, client settings and both
 * listeners; apiOptions is not passed on.
 */
package d.b.a.a.a.a.a;

import android.content.Context;
import android.os.Looper;

import d.b.a.a.b.l.l.d_2;
import d.b.a.a.b.l.l.i_2;
import d.b.a.a.b.m.c_2;

public final class b_2 extends d.b.a.a.b.l.a.a_2 {
    @Override
    public final d.b.a.a.b.l.a.f_2 b(Context context, Looper looper, c_2 clientSettings, Object apiOptions, d_2 connectedListener, i_2 connectionFailedListener) {
        return new d.b.a.a.e.a.i_2(context, looper, clientSettings, connectedListener, connectionFailedListener);
    }
}
