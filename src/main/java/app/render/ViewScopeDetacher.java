/*
 * Ties a coroutine scope to a view's time in its window. Registered as an attach-state listener,
 * it cancels the scope's job when the view detaches and does nothing when the view attaches.
 */
package app.render;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ViewScopeDetacher implements View.OnAttachStateChangeListener {
    public final CoroutineScope scope;

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    // Cancels the scope's job once the view leaves the window
    @Override
    public void onViewDetachedFromWindow(View view) {
        CoroutineScope scope = this.scope;
        Job job = scope.getCoroutineContext().get(Job.Key);
        // A scope with no Job in its context cannot be cancelled, so this case throws instead. The
        // CoroutineScope factory adds a Job when it is given only a dispatcher.
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        // A cancelled job stays cancelled, so attaching the view again does not restart the work.
        job.cancel(null);
    }

    public ViewScopeDetacher(CoroutineScope scope) {
        this.scope = scope;
    }
}
