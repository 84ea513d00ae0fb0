// Stand-in for androidx.databinding.ViewDataBinding (R8 member names): finds the bound views by tag,
// follows the live data the bindings read and reruns the bindings on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import c.k.d_2;
import c.o.i;
import c.o.n;
import c.o.o;
import c.o.u;

public abstract class ViewDataBinding {
    // Lifecycle owner, its start listener and the listeners of the observed live data by local field id.
    public o q;
    public OnStartListener r;
    public h_2[] j_2;

    private boolean rebindPending;
    private boolean executing;
    private boolean registering;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                ViewDataBinding.this.rebindPending = false;
            }
            ViewDataBinding.this.c();
        }
    };

    /**
     * Root and component are dropped and any thread is accepted, unlike the library, which keeps
     * both and throws on a thread without a looper.
     */
    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.j_2 = new h_2[localFieldCount];
    }

    // Walks the views: root tag "layout/<name>_<n>" and tags "binding_<n>" give slot n, other views
    // with an id listed in viewsWithIds take that id's slot.
    protected static void f(d_2 bindingComponent, View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int slot = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                // A non-numeric suffix throws NumberFormatException here; the library checks that
                // the suffix is numeric first.
                slot = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                slot = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (slot < 0 && view.getId() != View.NO_ID && viewsWithIds != null) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                f(bindingComponent, group.getChildAt(index), bindings, viewsWithIds, false);
            }
        }
    }

    // Unboxes a bound Integer, null as 0.
    protected static int k(Integer value) {
        return value == null ? 0 : value;
    }

    // executeBindings
    public abstract void b();

    // hasPendingBindings
    public abstract boolean d();

    // onFieldChange: true when the change needs a rebind.
    public abstract boolean g(int localFieldId, Object object, int fieldId);

    // notifyPropertyChanged: this binding takes no property callbacks, so nobody is told.
    public void a(int fieldId) {
    }

    // requestRebind: waits for the owner to start; several requests make one pass on the main looper.
    public void j() {
        o owner = this.q;
        if (owner != null && owner.b().c() < i.STARTED) {
            return;
        }
        synchronized (this) {
            if (this.rebindPending) {
                return;
            }
            this.rebindPending = true;
        }
        new Handler(Looper.getMainLooper()).post(this.rebindRunnable);
    }

    // executePendingBindings
    public void c() {
        if (this.executing) {
            j();
            return;
        }
        if (!d()) {
            return;
        }
        this.executing = true;
        try {
            b();
        } finally {
            this.executing = false;
        }
    }

    // updateLiveDataRegistration: observes data for the local field id, dropping what was observed there.
    protected boolean l(int localFieldId, LiveData<?> data) {
        h_2 listener = this.j_2[localFieldId];
        if (listener != null && listener.a.data == data) {
            return false;
        }
        if (listener == null) {
            if (data == null) {
                return false;
            }
            listener = new h_2(this, localFieldId);
            this.j_2[localFieldId] = listener;
            listener.a.owner = this.q;
        }
        listener.a.d(data);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object) {
        if (this.registering) {
            return;
        }
        if (g(localFieldId, object, 0)) {
            j();
        }
    }

    // Runs the pending bindings when the owner starts.
    public static class OnStartListener implements n {
        public final ViewDataBinding a;

        public OnStartListener(ViewDataBinding binding, Object unused) {
            this.a = binding;
        }

        @Override
        public void a(o owner, int state) {
            if (state >= i.STARTED) {
                this.a.c();
            }
        }
    }

    // The listener of one local field.
    public static class h_2 {
        public final LiveDataListener a;

        public h_2(ViewDataBinding binding, int localFieldId) {
            this.a = new LiveDataListener(binding, localFieldId);
        }
    }

    public static class LiveDataListener implements u<Object> {
        final ViewDataBinding binding;
        final int localFieldId;
        o owner;
        LiveData<?> data;

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            this.binding = binding;
            this.localFieldId = localFieldId;
        }

        // setLifecycleOwner: observes the same data with the new owner.
        public void b(o newOwner) {
            o oldOwner = this.owner;
            this.owner = newOwner;
            if (this.data != null && oldOwner != newOwner) {
                LiveData<?> current = this.data;
                d(null);
                d(current);
            }
        }

        // setTarget: the value dispatched while registering is not a change.
        void d(LiveData<?> newData) {
            if (this.data != null) {
                this.data.removeObserver(this);
            }
            this.data = newData;
            if (newData != null && this.owner != null) {
                this.binding.registering = true;
                try {
                    newData.e(this.owner, this);
                } finally {
                    this.binding.registering = false;
                }
            }
        }

        @Override
        public void c(Object value) {
            this.binding.handleFieldChange(this.localFieldId, this.data);
        }
    }
}
