package d.b.a.a.e.d;

// Stands in for Firebase Auth's internal API client: runs a request locally (no server) and returns its
// done task.

import d.b.a.a.h.a0;
import d.b.a.a.h.g_2;

public final class jg {
    public final g_2 a(xi request) {
        a0<Object> task = new a0<>();
        try {
            task.p(request.i());
        } catch (Exception e) {
            if (request.h != null) {
                request.h.b(e);
            }
            task.q(e);
        }
        return task;
    }
}
