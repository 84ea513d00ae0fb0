/*
 * Reports a failed party write or join by showing a long Snackbar over the fragment container,
 * with the exception text on a second line.
 */
package app.party;

import com.google.android.material.snackbar.Snackbar;
import com.allefen.dynamicrally.MainActivity;
import com.allefen.dynamicrally.R;

public final class JoinFailureListener implements d.b.a.a.h.d_2 {
    public final MainActivity activity;

    public JoinFailureListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void c(Exception e) {
        Snackbar.make(activity.findViewById(R.id.fragment_container), "Cannot join the party\n" + e, Snackbar.LENGTH_LONG).show();
    }
}
