// Stands in for androidx.room.RoomOpenHelper: runs the creation callbacks, walks the registered
// migrations on upgrade and runs the generated open check on open.
package c.t;

public class l extends c.v.a.c_2.a {
    public final c_2 config;
    public final a delegate;

    public l(c_2 config, a delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.config = config;
        this.delegate = delegate;
    }

    @Override
    public void onCreate(c.v.a.b_2 db) {
        // Only the callbacks run here. RoomOpenHelper first creates all tables and records the
        // identity hash.
        for (k.b callback : config.callbacks) {
            callback.a(db);
        }
    }

    @Override
    public void onUpgrade(c.v.a.b_2 db, int oldVersion, int newVersion) {
        int version = oldVersion;
        while (version < newVersion) {
            // the longest registered step from here that does not pass the target
            c.t.r.a step = null;
            for (c.t.r.a migration : config.migrations) {
                if (migration.a == version && migration.b <= newVersion && (step == null || migration.b > step.b)) {
                    step = migration;
                }
            }
            if (step == null) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found");
            }
            step.a(db);
            version = step.b;
        }
    }

    @Override
    public void onOpen(c.v.a.b_2 db) {
        b_2 result = delegate.a(db);
        if (!result.a) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.b);
        }
    }

    /** Delegate: the schema version and the check of the tables found on open. */
    public static abstract class a {
        public final int a;

        public a(int version) {
            this.a = version;
        }

        public abstract b_2 a(c.v.a.b_2 db);
    }

    /** ValidationResult */
    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean valid, String message) {
            this.a = valid;
            this.b = message;
        }
    }
}
