package d.b.c.s.i0;

// Stands in for Firestore's internal FieldPath: the segments of a (nested) field name.

import java.util.Collections;
import java.util.List;

public final class j extends d_2<j> {
    /** The empty path, the root of a document. */
    public static final j b = new j(Collections.emptyList());

    public j(List<String> segments) {
        super(segments);
    }

    @Override
    final j c(List<String> segments) {
        return new j(segments);
    }
}
