// Stands in for androidx.room.DatabaseConfiguration: what the builder collected for the open helper.
package c.t;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final Context b;
    public final String c;
    public final List<k.b> callbacks = new ArrayList<>();
    public final List<c.t.r.a> migrations = new ArrayList<>();

    public c_2(Context context, String name) {
        this.b = context;
        this.c = name;
    }
}
