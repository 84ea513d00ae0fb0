package app.party;

import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.allefen.dynamicrally.MainActivity;

/**
 * Runs when the sign-in started by the multiplayer toggle completes: enables the toggle again and, when
 * signed in, shows the party panel and joins a party link given at start.
 */
public final class SignInCompleteListener implements d.b.a.a.h.c_2 {
    public final MainActivity activity;
    public final CompoundButton view;

    public SignInCompleteListener(MainActivity activity, CompoundButton view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void a(d.b.a.a.h.g_2 task) {
        // The toggle is enabled again on both outcomes.
        view.setEnabled(true);
        if (!task.k()) {
            // On failure the toggle is unchecked, so it matches the signed-out state.
            view.setChecked(false);
            Toast.makeText(activity, "Cannot sign in\n" + task.i(), Toast.LENGTH_LONG).show();
            return;
        }
        activity.viewModel.multiplayerEnabled.h(true);
        // A party link given at start is joined only after sign-in has succeeded.
        if (!TextUtils.isEmpty(activity.viewModel.partyLink.d())) {
            activity.btnJoinClick(view);
        }
    }
}
