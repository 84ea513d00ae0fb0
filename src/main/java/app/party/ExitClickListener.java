package app.party;

import android.content.DialogInterface;

import com.allefen.dynamicrally.SplashScreenActivity;

public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;

    public ExitClickListener(SplashScreenActivity splashScreenActivity) {
        activity = splashScreenActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SplashScreenActivity splash = activity;
        int code = SplashScreenActivity.defaultCode;
        splash.finish();
    }
}
