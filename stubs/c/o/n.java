// Stand-in for androidx.lifecycle.LifecycleEventObserver (free name): told each state its owner moves to.
package c.o;

public interface n {
    void a(o owner, int state);
}
