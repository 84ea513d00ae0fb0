// Stands in for androidx.preference.PreferenceManager: the default shared preferences and the editor
// used while a preference tree is inflated.
package c.r;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public class j {
    public final SharedPreferences sharedPreferences;
    /** Editor shared while {@link #e} is set. */
    public SharedPreferences.Editor d;
    /** No-commit mode: changes wait in {@link #d} until the caller applies it. */
    public boolean e;
    /** The screen shown. */
    public PreferenceScreen g;

    public j(Context context) {
        this.sharedPreferences = a(context);
    }

    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getEditor() {
        if (!e) {
            return sharedPreferences.edit();
        }
        if (d == null) {
            d = sharedPreferences.edit();
        }
        return d;
    }
}
