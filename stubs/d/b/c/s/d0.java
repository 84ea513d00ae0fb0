package d.b.c.s;

// Stands in for Firestore's UserDataReader: stores whole numbers as Long and Float as Double, as Firestore does.

import d.b.c.s.g0.w0;

public final class d0 {
    public final d.b.d.a.s b(Object value, w0 context) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            value = ((Number) value).longValue();
        } else if (value instanceof Float) {
            value = ((Float) value).doubleValue();
        }
        return new d.b.d.a.s(value);
    }
}
