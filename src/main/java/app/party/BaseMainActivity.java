/*
 * Gives subclasses a q() that returns an object whose a(cls) builds a new MainViewModel on every
 * call, with its repository bound to the application read when q runs.
 */
package app.party;

import android.app.Application;

import c.o.b0;
import c.o.c0;
import c.o.z;

import app.race.data.RaceRepository;

import com.allefen.dynamicrally.MainViewModel;

/** Activity base that supplies the view-model factory: MainViewModel needs its repository. */
public abstract class BaseMainActivity extends c.b.c.l {

    public c0.b_2 q() {
        final Application application = getApplication();
        return new c0.b_2() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends b0> T a(Class<T> cls) {
                // Whatever class cls names, a MainViewModel comes back; the cast to T is
                // unchecked.
                return (T) new MainViewModel(new z(), new RaceRepository(application));
            }
        };
    }
}
