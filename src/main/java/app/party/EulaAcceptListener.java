/*
 * Handles the accept button of the EULA dialog built in EulaRunnable: it stores true under the
 * given preference key, then lets the splash activity start the app.
 */
package app.party;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.allefen.dynamicrally.SplashScreenActivity;

public final class EulaAcceptListener implements DialogInterface.OnClickListener {
    public final SharedPreferences preferences;

    public final String key;
    public final SplashScreenActivity activity;

    public EulaAcceptListener(SharedPreferences preferences, String key, SplashScreenActivity activity) {
        this.preferences = preferences;
        this.key = key;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // commit() writes synchronously, so the flag is saved before the app starts and
        // EulaRunnable skips the dialog next time.
        preferences.edit().putBoolean(key, true).commit();
        activity.startApp();
    }


}
