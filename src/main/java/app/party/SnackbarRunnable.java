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
        SceneRenderer renderer = this.host;
        String str = this.message;
        int i = R.id.fragment_container;
        // Shows the message in the fragment container of the renderer's activity for a long
        // duration.
        Snackbar.make(renderer.activity.findViewById(i), str, Snackbar.LENGTH_LONG).show();
    }
}
