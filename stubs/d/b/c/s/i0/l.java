package d.b.c.s.i0;

// Stands in for Firestore's ObjectValue: the field values of a write, by field path.

import java.util.LinkedHashMap;
import java.util.Map;

public final class l {
    public final Map<j, Object> a = new LinkedHashMap<>();

    public final void h(j path, d.b.d.a.s value) {
        a.put(path, value.a);
    }
}
