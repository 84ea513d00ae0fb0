/*
 * e builds the joined path through the subclass's c; equals also needs the same class.
 */
package d.b.c.s.i0;

// Stands in for Firestore's BasePath: a list of segments.

import java.util.ArrayList;
import java.util.List;

public abstract class d_2<B extends d_2<B>> {
    public final List<String> a;

    d_2(List<String> segments) {
        a = segments;
    }

    abstract B c(List<String> segments);

    /** This path followed by the other. */
    public final B e(B other) {
        List<String> segments = new ArrayList<>(a);
        segments.addAll(other.a);
        return c(segments);
    }

    public final String o(int index) {
        return a.get(index);
    }

    public final int s() {
        return a.size();
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && a.equals(((d_2<?>) other).a);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }
}
