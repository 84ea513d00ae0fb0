package app.party;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.allefen.dynamicrally.SplashScreenActivity;

public final class EulaAcceptListener implements DialogInterface.OnClickListener {
    public final SharedPreferences preferences;

    public final String key;
    public final SplashScreenActivity activity;

    public EulaAcceptListener(SharedPreferences sharedPreferences, String str, SplashScreenActivity splashScreenActivity) {
        preferences = sharedPreferences;
        key = str;
        activity = splashScreenActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int code = SplashScreenActivity.defaultCode;
        preferences.edit().putBoolean(key, true).commit();
        activity.startApp();
    }


}
