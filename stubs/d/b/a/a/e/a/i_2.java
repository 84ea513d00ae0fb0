// Type-only stand-in for the Play services SmsRetriever client (an Api.Client); nothing runs it.
package d.b.a.a.e.a;

import android.content.Context;
import android.os.Looper;

public class i_2 implements d.b.a.a.b.l.a.f_2 {
    public i_2(Context context, Looper looper, d.b.a.a.b.m.c_2 clientSettings, d.b.a.a.b.l.l.d_2 connectedListener, d.b.a.a.b.l.l.i_2 connectionFailedListener) {
    }
}
