package d.b.c.s.i0;

// Stands in for Firestore's ResourcePath: the segments of a collection or document path.

import java.util.ArrayList;
import java.util.List;

public final class m extends d_2<m> {
    public m(List<String> segments) {
        super(segments);
    }

    @Override
    final m c(List<String> segments) {
        return new m(segments);
    }

    /** The path of a slash-separated string; empty segments are skipped. */
    public static m w(String path) {
        // This stub accepts "//", which Firestore's fromString rejects with an exception.
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new m(segments);
    }

    /** The slash-separated form. */
    public final String h() {
        return String.join("/", a);
    }
}
