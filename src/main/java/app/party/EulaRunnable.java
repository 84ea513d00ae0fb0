package app.party;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.Window;
import android.widget.TextView;

import com.allefen.dynamicrally.R;
import com.allefen.dynamicrally.SplashScreenActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class EulaRunnable implements Runnable {
    public final SplashScreenActivity activity;

    public EulaRunnable(SplashScreenActivity splashScreenActivity) {
        activity = splashScreenActivity;
    }

    @Override
    public final void run() {
        SplashScreenActivity splashScreenActivity = activity;
        int code = SplashScreenActivity.defaultCode;
        SharedPreferences preferences = c.r.j.a(splashScreenActivity);
        String string = splashScreenActivity.getString(R.string.eulaKey);
        if (!preferences.getBoolean(string, false)) {
            StringBuilder sb = new StringBuilder();
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(splashScreenActivity.getResources().openRawResource(R.raw.eula)))) {
                String readLine;
                // Each line is re-terminated with a newline because readLine strips it.
                while ((readLine = bufferedReader.readLine()) != null) {
                    sb.append(readLine);
                    sb.append("\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            AlertDialog show = new AlertDialog.Builder(splashScreenActivity).setTitle("End User License Agreement").setPositiveButton("I accept the EULA and Privacy Policy", new EulaAcceptListener(preferences, string, splashScreenActivity)).setNegativeButton("Exit", new ExitClickListener(splashScreenActivity)).setMessage(sb.toString()).show();
            try {
                Window window = show.getWindow();
                ((TextView) window.getDecorView().findViewById(android.R.id.message)).setTextIsSelectable(true);
                return;
            } catch (Exception unused) {
                return;
            }
        } else {
            splashScreenActivity.startApp();
        }
    }
}
