/*
 * Shows a splash screen and, after two seconds, posts EulaRunnable on the main looper. startApp
 * opens MainActivity with the launch intent's data URI, so a party link reaches MainActivity's
 * parsing, and then finishes the splash.
 */
package com.allefen.dynamicrally;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import c.b.c.l;

import app.party.EulaRunnable;

public final class SplashScreenActivity extends l {

    public final void startApp() {
        Uri data = getIntent().getData();

        Intent mainIntent;
        mainIntent = new Intent(SplashScreenActivity.this,
                MainActivity.class);
        // Without this, a "?j=" party link from the launch intent would not reach MainActivity.
        mainIntent.setData(data);

        startActivity(mainIntent);

        // Finishing removes the splash from the back stack, so back does not return to it.
        finish();               // end the splash screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // forward to the main screen after a short delay
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new EulaRunnable(this), 2000L);
    } // onCreate

} // class splash
