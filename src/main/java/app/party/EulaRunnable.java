/*
 * Runs the EULA gate for the splash screen. If the preference flag named by R.string.eulaKey is
 * not true, it reads the raw eula text and shows it in a dialog whose accept button goes to
 * EulaAcceptListener and whose exit button goes to ExitClickListener. If the flag is already set,
 * it starts the app straight away.
 */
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

    public EulaRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SharedPreferences preferences = c.r.j.a(activity);
        String eulaKey = activity.getString(R.string.eulaKey);
        if (!preferences.getBoolean(eulaKey, false)) {
            StringBuilder sb = new StringBuilder();
            // readLine strips line endings, so each line gets "\n" back; on an IOException the
            // dialog still opens with whatever text was read, possibly none.
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(activity.getResources().openRawResource(R.raw.eula)))) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                    sb.append("\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("End User License Agreement").setPositiveButton("I accept the EULA and Privacy Policy", new EulaAcceptListener(preferences, eulaKey, activity)).setNegativeButton("Exit", new ExitClickListener(activity)).setMessage(sb.toString()).show();
            // Making the message selectable lets the user copy the text; if the message view
            // cannot be found or cast, the dialog stays up with plain text.
            try {
                Window window = dialog.getWindow();
                ((TextView) window.getDecorView().findViewById(android.R.id.message)).setTextIsSelectable(true);
                return;
            } catch (Exception unused) {
                return;
            }
        } else {
            activity.startApp();
        }
    }
}
