package app.render;

import android.view.View;

import b.a.n0;
import b.a.u;

public final class ViewScopeDetacher implements View.OnAttachStateChangeListener {
    public final u scope;

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    // Cancels the scope's job once the view leaves the window
    @Override
    public void onViewDetachedFromWindow(View view) {
        u scope = this.scope;
        // A scope with no job is an error here, and the exception is thrown on the UI thread.
        n0 job = scope.e().get(n0.f);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        job.L(null);
    }

    public ViewScopeDetacher(u scope) {
        this.scope = scope;
    }
}
