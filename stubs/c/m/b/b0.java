// Stands in for androidx.fragment.app.FragmentManager (R8 name c.m.b.b0), over the activity's framework FragmentManager.
package c.m.b;

import android.app.Activity;
import android.app.FragmentManager;

public class b0 {
    public final FragmentManager a;

    public b0(Activity activity) {
        this.a = activity.getFragmentManager();
    }

    /** Queues the pop; the framework runs it on the main thread. */
    public void y(l op, boolean allowStateLoss) {
        op.a();
    }

    /** A back-stack pop. */
    public class l {
        public final String a;
        public final int b;
        public final int c;

        public l(String name, int id, int flags) {
            this.a = name;
            this.b = id;
            this.c = flags;
        }

        public void a() {
            if (a == null && b >= 0) {
                b0.this.a.popBackStack(b, c);
            } else {
                // By name; with no name and no id, the top entry, or with POP_BACK_STACK_INCLUSIVE every entry.
                b0.this.a.popBackStack(a, c);
            }
        }
    }
}
