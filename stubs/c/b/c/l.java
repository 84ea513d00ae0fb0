// Stand-in for androidx.appcompat.app.AppCompatActivity (R8 name c.b.c.l) over android.app.Activity:
// lifecycle owner, ViewModel store and fragment manager of the activity.
package c.b.c;

import android.app.Activity;
import android.os.Bundle;

import c.o.b0;
import c.o.d0;
import c.o.i;
import c.o.o;

public class l extends Activity implements o {
    private final i lifecycle = new i(this);
    private d0 viewModelStore = new d0();
    private c.m.b.b0 fragmentManager;

    @Override
    public i b() {
        return this.lifecycle;
    }

    // The ViewModel store; kept across a configuration change.
    public d0 l() {
        return this.viewModelStore;
    }

    public c.m.b.b0 v() {
        if (this.fragmentManager == null) {
            this.fragmentManager = new c.m.b.b0(this);
        }
        return this.fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object last = getLastNonConfigurationInstance();
        if (last instanceof d0) {
            this.viewModelStore = (d0) last;
        }
        this.lifecycle.d(i.CREATED);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return this.viewModelStore;
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycle.d(i.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycle.d(i.RESUMED);
    }

    @Override
    protected void onPause() {
        this.lifecycle.d(i.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycle.d(i.CREATED);
        super.onStop();
    }

    // The models are cleared unless the activity is only being recreated.
    @Override
    protected void onDestroy() {
        this.lifecycle.d(i.DESTROYED);
        if (!isChangingConfigurations()) {
            for (b0 model : this.viewModelStore.a.values()) {
                model.a();
            }
            this.viewModelStore.a.clear();
        }
        super.onDestroy();
    }
}
