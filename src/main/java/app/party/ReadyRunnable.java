/*
 * Sets the view model's gameVisible to true, reaching it through the renderer's activity.
 */
package app.party;

public final class ReadyRunnable implements Runnable {
    public final SceneRenderer host;

    public ReadyRunnable(SceneRenderer host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.activity.viewModel.gameVisible.h(Boolean.TRUE);
    }
}
