// Stands in for androidx.fragment.app.Fragment (R8 name c.m.b.q), built on the framework android.app.Fragment.
package c.m.b;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class q extends Fragment {
    /** The view made by {@link #O}, kept like the fragment's own view. */
    public View L;

    public q() {
    }

    public void p0(Bundle args) {
        setArguments(args);
    }

    /** onCreate; subclasses call super.L like super.onCreate. */
    public void L(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** onCreateView; no view by default. */
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        L(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The framework hands over the host activity's inflater, so android:onClick reaches the activity.
        L = O(inflater, container, savedInstanceState);
        return L;
    }

    public c.b.c.l k0() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (c.b.c.l) activity;
    }

    public void t0(Intent intent) {
        startActivity(intent);
    }

    public Context n() {
        return getContext();
    }
}
