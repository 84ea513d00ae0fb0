// Stands in for androidx.preference.PreferenceGroup: a preference holding child preferences.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import c.r.j;

public class PreferenceGroup extends Preference {
    public final ArrayList<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPreference(Preference preference) {
        children.add(preference);
    }

    @Override
    public void x(j manager) {
        super.x(manager);
        for (Preference child : children) {
            child.x(manager);
        }
    }

    @Override
    public void B() {
        super.B();
        for (Preference child : children) {
            child.B();
        }
    }

    /** Finds the preference of the key below this group, or null. */
    public Preference P(String key) {
        for (Preference child : children) {
            if (key.equals(child.q)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).P(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
