// Stand-in for androidx.appcompat.content.res.AppCompatResources (R8 name c.b.a).
package c.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a {
    // getDrawable
    public static Drawable f(Context context, int id) {
        return context.getDrawable(id);
    }
}
