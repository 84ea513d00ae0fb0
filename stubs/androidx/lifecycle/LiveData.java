// Stand-in for androidx.lifecycle.LiveData (R8 member names): a value with a version, handed to
// observers on the main thread while their owner is at least STARTED.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import c.o.i;
import c.o.n;
import c.o.o;
import c.o.u;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final LinkedHashMap<u<? super T>, LifecycleBoundObserver> observers = new LinkedHashMap<>();
    private Object value;
    private int version;
    private int activeCount;
    private final Object postLock = new Object();
    private Object pendingValue = NOT_SET;

    private final Runnable postValueRunnable = new Runnable() {
        @Override
        public void run() {
            Object newValue;
            synchronized (LiveData.this.postLock) {
                newValue = LiveData.this.pendingValue;
                LiveData.this.pendingValue = NOT_SET;
            }
            LiveData.this.j((T) newValue);
        }
    };

    public LiveData() {
        this.value = NOT_SET;
        this.version = -1;
    }

    public LiveData(T value) {
        this.value = value;
        this.version = 0;
    }

    // getValue
    public T d() {
        return this.value == NOT_SET ? null : (T) this.value;
    }

    // observe: the observer follows the owner's lifecycle and is dropped when it is destroyed.
    public void e(o owner, u<? super T> observer) {
        if (owner.b().c() == i.DESTROYED || this.observers.containsKey(observer)) {
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        this.observers.put(observer, wrapper);
        owner.b().a(wrapper);
    }

    public void removeObserver(u<? super T> observer) {
        LifecycleBoundObserver wrapper = this.observers.remove(observer);
        if (wrapper == null) {
            return;
        }
        wrapper.owner.b().b(wrapper);
        wrapper.setActive(false);
    }

    // postValue: from any thread; only the last value posted before the main looper runs is set.
    public void h(T newValue) {
        boolean post;
        synchronized (this.postLock) {
            post = this.pendingValue == NOT_SET;
            this.pendingValue = newValue;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(this.postValueRunnable);
        }
    }

    // setValue: on the main thread.
    public void j(T newValue) {
        this.version++;
        this.value = newValue;
        for (LifecycleBoundObserver wrapper : new ArrayList<>(this.observers.values())) {
            considerNotify(wrapper);
        }
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    private void considerNotify(LifecycleBoundObserver wrapper) {
        if (!wrapper.active || this.observers.get(wrapper.observer) != wrapper) {
            return;
        }
        if (wrapper.owner.b().c() < i.STARTED) {
            wrapper.setActive(false);
            return;
        }
        if (wrapper.lastVersion >= this.version) {
            return;
        }
        wrapper.lastVersion = this.version;
        wrapper.observer.c((T) this.value);
    }

    private class LifecycleBoundObserver implements n {
        final o owner;
        final u<? super T> observer;
        boolean active;
        int lastVersion = -1;

        LifecycleBoundObserver(o owner, u<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void a(o source, int state) {
            if (state == i.DESTROYED) {
                removeObserver(this.observer);
                return;
            }
            setActive(state >= i.STARTED);
        }

        // The first active observer calls onActive, the last one leaving onInactive; a newly
        // active observer gets a value newer than the one it last saw.
        void setActive(boolean newActive) {
            if (newActive == this.active) {
                return;
            }
            this.active = newActive;
            int wasActive = LiveData.this.activeCount;
            LiveData.this.activeCount += newActive ? 1 : -1;
            if (wasActive == 0 && newActive) {
                onActive();
            } else if (LiveData.this.activeCount == 0 && !newActive) {
                onInactive();
            }
            if (this.active) {
                considerNotify(this);
            }
        }
    }
}
