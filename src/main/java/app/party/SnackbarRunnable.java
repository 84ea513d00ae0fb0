/*
 * Shows the given message as a long Snackbar over the activity's fragment container, using the
 * renderer only to reach its activity.
 */
package app.party;

import com.google.android.material.snackbar.Snackbar;
import com.allefen.dynamicrally.R;

public final class SnackbarRunnable implements Runnable {
    public final SceneRenderer host;
    public final String message;

    public SnackbarRunnable(SceneRenderer host, String message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public final void run() {
        Snackbar.make(host.activity.findViewById(R.id.fragment_container), message, Snackbar.LENGTH_LONG).show();
    }
}
