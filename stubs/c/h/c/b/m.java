// Stands in for androidx.core.content.res.ResourcesCompat under its shrunk name: getDrawable.
package c.h.c.b;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class m {
    public static Drawable a(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
