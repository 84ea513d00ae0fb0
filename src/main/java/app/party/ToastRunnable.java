/*
 * Shows a long toast with the tex_filter_without_anisotropy string, reaching the activity through
 * the renderer.
 */
package app.party;

import android.widget.Toast;

import com.allefen.dynamicrally.R;

public final class ToastRunnable implements Runnable {
    public final SceneRenderer host;

    public ToastRunnable(SceneRenderer host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Toast.makeText(this.host.activity, this.host.activity.getString(R.string.tex_filter_without_anisotropy), Toast.LENGTH_LONG).show();
    }
}
