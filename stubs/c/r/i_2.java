// Stands in for androidx.preference.PreferenceInflater: builds the preference tree of an XML resource.
// Unqualified element names are androidx.preference classes.
package c.r;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import org.xmlpull.v1.XmlPullParser;

public final class i_2 {
    public final Context a;
    /**
     * The manager is kept but never attached to the inflated preferences, unlike the library,
     * which attaches the tree to its manager.
     */
    public final j b;

    public i_2(Context context, j manager) {
        this.a = context;
        this.b = manager;
    }

    /** Returns the XML's root element, added to parent when one is given. */
    public Preference c(XmlPullParser parser, PreferenceGroup parent) {
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) {
                throw new InflateException(parser.getPositionDescription() + ": No start tag found!");
            }
            Preference root = d(parser);
            e(parser, root);
            if (parent != null) {
                parent.addPreference(root);
            }
            return root;
        } catch (InflateException e) {
            throw e;
        } catch (Exception e) {
            throw new InflateException(parser.getPositionDescription() + ": " + e, e);
        }
    }

    private Preference d(XmlPullParser parser) throws Exception {
        String name = parser.getName();
        Class<?> cls = Class.forName(name.indexOf('.') < 0 ? "androidx.preference." + name : name);
        return (Preference) cls.getConstructor(Context.class, AttributeSet.class).newInstance(a, Xml.asAttributeSet(parser));
    }

    private void e(XmlPullParser parser, Preference parent) throws Exception {
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            if (!(parent instanceof PreferenceGroup)) {
                throw new InflateException(parser.getPositionDescription() + ": " + parent.getClass().getName() + " holds no children");
            }
            // Every child tag becomes a class here, while the library reads intent and extra tags
            // into the parent.
            Preference child = d(parser);
            ((PreferenceGroup) parent).addPreference(child);
            e(parser, child);
        }
    }
}
