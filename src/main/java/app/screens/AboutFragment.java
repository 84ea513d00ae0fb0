/*
 * A static screen. O inflates fragment_about without attaching it to the container and gives its
 * root the bg_grad background. L only forwards to the superclass.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m.b.q;

import com.allefen.dynamicrally.R;

public final class AboutFragment extends q {

    @Override
    public void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_about, container, false);
        view.setBackgroundResource(R.drawable.bg_grad);
        return view;
    }
}
