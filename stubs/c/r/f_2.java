// Stands in for androidx.preference.PreferenceFragmentCompat: a fragment showing its preference screen as a
// scrolling list of rows.
package c.r;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.preference.Preference;

import c.m.b.q;

public abstract class f_2 extends q {
    public j b0;
    /** A screen is set and waits to be shown. */
    public boolean d0;
    /** The list exists. */
    public boolean e0;
    /** Message 1 shows the manager's screen in the list. */
    public final Handler g0 = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                bind();
            }
        }
    };
    public LinearLayout list;

    /** Builds the screen (onCreatePreferences). */
    public abstract void u0(Bundle savedInstanceState, String rootKey);

    /** Called after every row click; true when handled. */
    public boolean c(Preference preference) {
        return false;
    }

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
        b0 = new j(n());
        // The root key is always null here. PreferenceFragmentCompat passes its
        // ARG_PREFERENCE_ROOT argument.
        u0(savedInstanceState, null);
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        e0 = true;
        if (d0) {
            bind();
        }
        return scroll;
    }

    public void bind() {
        list.removeAllViews();
        for (Preference preference : b0.g.children) {
            list.addView(preference.getView(this));
        }
    }
}
