/*
 * Declares one shared API descriptor named "SmsRetriever.API", built from the b_2 instance i and
 * the key h, and each instance passes its context and that descriptor j to its superclass.
 */
package d.b.a.a.a.a.a;

import android.content.Context;

import d.b.a.a.b.l.c_2;
import d.b.a.a.e.a.i_2;

public abstract class a extends c_2<d.b.a.a.b.l.a.d_2.c_2> {
    public static final d.b.a.a.b.l.a.g_2<i_2> h = new d.b.a.a.b.l.a.g_2<>();

    public static final d.b.a.a.b.l.a.a_2<i_2, d.b.a.a.b.l.a.d_2.c_2> i = new b_2();

    public static final d.b.a.a.b.l.a<d.b.a.a.b.l.a.d_2.c_2> j = new d.b.a.a.b.l.a<>("SmsRetriever.API", i, h);

    public a(Context context) {
        super(context, j, null, c_2.a.a);
    }
}
