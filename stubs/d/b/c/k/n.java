package d.b.c.k;

// Stands in for Firebase's component container: one instance of each component class per app, made
// with its (FirebaseApp) constructor.

import d.b.c.f_2;

import java.util.HashMap;
import java.util.Map;

public final class n {
    private final f_2 app;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public n(f_2 app) {
        this.app = app;
    }

    public final synchronized <T> T a(Class<T> cls) {
        Object component = components.get(cls);
        if (component == null) {
            try {
                component = cls.getConstructor(f_2.class).newInstance(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + cls.getName(), e);
            }
            components.put(cls, component);
        }
        return cls.cast(component);
    }
}
