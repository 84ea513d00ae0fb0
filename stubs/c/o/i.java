// Stand-in for androidx.lifecycle.Lifecycle with its registry (free name): the owner's state and the
// observers told of each move.
package c.o;

import java.util.ArrayList;

public class i {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    private final o owner;
    private final ArrayList<n> observers = new ArrayList<>();
    private int state = INITIALIZED;

    public i(o owner) {
        this.owner = owner;
    }

    // Adds an observer and tells it the current state at once.
    public void a(n observer) {
        if (this.observers.contains(observer) || this.state == DESTROYED) {
            return;
        }
        this.observers.add(observer);
        observer.a(this.owner, this.state);
    }

    public void b(n observer) {
        this.observers.remove(observer);
    }

    public int c() {
        return this.state;
    }

    // Moves to a new state; observers removed while being told are skipped.
    public void d(int newState) {
        if (this.state == newState) {
            return;
        }
        this.state = newState;
        // Only the new state is sent, both here and on add. LifecycleRegistry sends each step in
        // between, in order.
        for (n observer : new ArrayList<>(this.observers)) {
            if (this.observers.contains(observer)) {
                observer.a(this.owner, newState);
            }
        }
    }
}
