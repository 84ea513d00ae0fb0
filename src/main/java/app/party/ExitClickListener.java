/*
 * Handles the exit button of the EULA dialog by finishing the splash activity, so the app does not
 * start and no acceptance is stored.
 */
package app.party;

import android.content.DialogInterface;

import com.allefen.dynamicrally.SplashScreenActivity;

public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public ExitClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
