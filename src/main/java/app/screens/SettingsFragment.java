/*
 * A preference screen whose tree u0 inflates from root_preferences and whose taps c handles. The
 * "prefClose" key closes the screen, "changeLang" opens the system locale settings and shows a
 * snackbar if that fails, and any other key returns false. u0 fills the preference manager from
 * XML, optionally narrows to the sub-screen named by rootKey, and flags the fragment to rebind
 * when the shown screen changes. O adds the gradient background to the view the superclass builds.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import c.m.b.b0;
import c.r.f_2;
import c.r.j;

import com.google.android.material.snackbar.Snackbar;
import com.allefen.dynamicrally.R;

import java.util.Objects;

import app.util.text.TextHelper;

public final class SettingsFragment extends f_2 {
    @Override
    public boolean c(Preference preference) {
        // Keys are compared by value, and a preference without a key falls through to false.
        String key = preference.q;
        if (key != null) {
            if (key.equals("prefClose")) {
                // Pop the settings screen off the back stack
                b0 fragmentManager = k0().v();
                fragmentManager.y(fragmentManager.new l(null, -1, 0), false);
                // Returning true marks the tap as handled. The language branch falls through to
                // false even after the settings open.
                return true;
            } else if (key.equals("changeLang")) {
                try {
                    // Any exception from starting the activity is caught, for example when no app
                    // handles the action.
                    t0(new Intent("android.settings.LOCALE_SETTINGS"));
                } catch (Exception e) {
                    View view = L;
                    // The snackbar needs a view to attach to, so requireNonNull throws if L is
                    // null.
                    Objects.requireNonNull(view);
                    Snackbar snackbar = Snackbar.make(view, "Cannot open language settings. Please, try to open them manually", Snackbar.LENGTH_LONG);
                    snackbar.show();
                }
            }
        }
        return false;
    }

    @Override
    public void u0(Bundle savedInstanceState, String rootKey) {
        Context context;
        PreferenceScreen screen;
        j manager = this.b0;
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        context = n();
        // The flag e is set for the inflate-and-attach steps and cleared again once any pending
        // editor has been applied.
        manager.e = true;
        c.r.i_2 inflater = new c.r.i_2(context, manager);
        XmlResourceParser xml = context.getResources().getXml(R.xml.root_preferences);
        Preference root;
        try {
            // The parser is closed in finally, so it is released even when inflation throws.
            root = inflater.c(xml, null);
        } finally {
            xml.close();
        }
        // The cast throws a ClassCastException if the XML root is not a PreferenceScreen.
        PreferenceScreen rootScreen = (PreferenceScreen) root;
        Preference preference = rootScreen;
        preference.x(manager);
        // The editor d may be null. When it exists, its edits are written asynchronously through
        // apply.
        SharedPreferences.Editor editor = manager.d;
        if (editor != null) {
            editor.apply();
        }
        boolean changed = false;
        manager.e = false;
        // A rootKey selects a nested screen by key. If P's result is not a PreferenceScreen, null
        // included, an IllegalArgumentException is thrown.
        if (rootKey != null) {
            preference = rootScreen.P(rootKey);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(TextHelper.concat3("Preference object with key ", rootKey, " is not a PreferenceScreen"));
            }
        }
        screen = (PreferenceScreen) preference;
        manager = this.b0;
        PreferenceGroup shownScreen = manager.g;
        // Only a different screen counts as a change, and the old screen has B called before it is
        // replaced.
        if (screen != shownScreen) {
            if (shownScreen != null) {
                shownScreen.B();
            }
            manager.g = screen;
            changed = true;
        }
        // On a change, d0 is set. One message 1 is posted to g0 only when e0 is set and no such
        // message is already queued, so repeated calls never stack duplicates.
        if (changed && screen != null) {
            this.d0 = true;
            if (this.e0 && !this.g0.hasMessages(1)) {
                this.g0.obtainMessage(1).sendToTarget();
            }
        }
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.O(inflater, container, savedInstanceState);
        // The superclass view is required, and a null view throws before the background is set.
        Objects.requireNonNull(view);
        view.setBackgroundResource(R.drawable.bg_grad);
        return view;
    }
}
