package d.b.c.s.g0;

// Stands in for Firestore's client: the documents of the process in memory by path, the writes to them
// and the query listeners, which get their collection's documents after each write to it.

import d.b.a.a.h.g_2;
import d.b.c.s.i0.p.j;
import d.b.c.s.l0.m;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class b0 {
    public final m d_4 = new m();
    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final List<o0> listeners = new ArrayList<>();

    /** Checks the client is not terminated; it never is. */
    public final void b() {
    }

    /** Applies the mutations in order; the task fails on the first that can't be applied. */
    public final g_2<Void> c(List<j> mutations) {
        return d_4.a(() -> {
            for (j mutation : mutations) {
                apply(mutation);
            }
            return null;
        });
    }

    /** Adds a listener (on the queue) and raises the current documents to it. */
    public final void a(o0 listener) {
        listeners.add(listener);
        listener.d(snapshot(listener.a.g.h()));
    }

    /** Removes a listener (on the queue). */
    public final void e(o0 listener) {
        listeners.remove(listener);
    }

    private void apply(j mutation) {
        List<String> path = mutation.a.a.a;
        String key = String.join("/", path);
        Map<String, Object> fields = documents.get(key);
        if (mutation.d != null && mutation.d.a && fields == null) {
            throw new IllegalStateException("NOT_FOUND: No document to update: " + key);
        }
        if (mutation.c == null) {
            fields = new HashMap<>();
            for (Map.Entry<d.b.c.s.i0.j, Object> entry : mutation.b.a.entrySet()) {
                put(fields, entry.getKey(), entry.getValue(), false);
            }
        } else {
            if (fields == null) {
                fields = new HashMap<>();
            }
            // Masked fields take the written value; masked fields with no value are removed.
            for (d.b.c.s.i0.j field : mutation.c.a) {
                put(fields, field, mutation.b.a.get(field), !mutation.b.a.containsKey(field));
            }
        }
        Date now = new Date();
        for (d.b.c.s.i0.j field : mutation.e) {
            put(fields, field, now, false);
        }
        documents.put(key, fields);
        String collection = String.join("/", path.subList(0, path.size() - 1));
        for (o0 listener : listeners) {
            // Unlike Firestore, a listener's filters, order and limit are not applied here, so it
            // gets every document of its collection.
            if (listener.a.g.h().equals(collection)) {
                listener.d(snapshot(collection));
            }
        }
    }

    /** Sets the field, making the maps on its path, or removes it. */
    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> fields, d.b.c.s.i0.j field, Object value, boolean remove) {
        for (int i = 0; i < field.s() - 1; i++) {
            Object child = fields.get(field.o(i));
            if (!(child instanceof Map)) {
                if (remove) {
                    return;
                }
                child = new HashMap<String, Object>();
                fields.put(field.o(i), child);
            }
            fields = (Map<String, Object>) child;
        }
        if (remove) {
            fields.remove(field.o(field.s() - 1));
        } else {
            fields.put(field.o(field.s() - 1), value);
        }
    }

    /** The documents of the collection by id, each a fresh copy of its fields. */
    private SortedMap<String, Map<String, Object>> snapshot(String collection) {
        SortedMap<String, Map<String, Object>> result = new TreeMap<>();
        String prefix = collection + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String id = entry.getKey().startsWith(prefix) ? entry.getKey().substring(prefix.length()) : "";
            if (!id.isEmpty() && id.indexOf('/') < 0) {
                result.put(id, new HashMap<>(entry.getValue()));
            }
        }
        return result;
    }
}
