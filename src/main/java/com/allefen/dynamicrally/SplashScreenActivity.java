package com.allefen.dynamicrally;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import c.b.c.l;

import app.party.EulaRunnable;

public final class SplashScreenActivity extends l {

    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    /**
     * Passes the incoming link data on to MainActivity so a party link survives the splash screen.
     */
    public final void startApp() {
        Intent t = getIntent();
        t.getAction();
        Uri data = t.getData();

        Intent shortcutHomeIntent;
        shortcutHomeIntent = new Intent(SplashScreenActivity.this,
                MainActivity.class);
        shortcutHomeIntent.setData(data);

        startActivity(shortcutHomeIntent);

        // Finishing removes the splash from the back stack so Back does not return to it.
        finish();               // end the splash screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // forward to the main screen after a short delay
        Handler scheduledExecutorContext = new Handler(Looper.getMainLooper());
        // Forwards to the main screen after 2 seconds, posted on the main looper.
        scheduledExecutorContext.postDelayed(new EulaRunnable(this), 2000L);
    } // onCreate

} // class splash
