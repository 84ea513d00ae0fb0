package app.party;

import com.allefen.dynamicrally.MainActivity;

/**
 * Holds the key of one changed preference until it runs on the GL thread.
 */
public final class PreferenceChangeRunnable implements Runnable {
    public final MainActivity activity;
    public final String key;

    public PreferenceChangeRunnable(MainActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final void run() {
        // Applies the changed preference in the renderer, on the GL thread.
        activity.renderer.applySettings(key);
    }
}
