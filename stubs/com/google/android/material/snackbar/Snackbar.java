// Stands in for Material's Snackbar: a text bar at the bottom of the nearest android.R.id.content frame
// above the given view, removed after its duration (a toast when there is no such frame).
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class Snackbar {
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final View view;
    private final CharSequence text;
    private final int duration;
    private CharSequence actionText;
    private View.OnClickListener action;

    private Snackbar(View view, CharSequence text, int duration) {
        this.view = view;
        this.text = text;
        this.duration = duration;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    /** A null listener or empty text means no action. */
    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        this.actionText = text;
        this.action = listener;
        return this;
    }

    public void show() {
        FrameLayout content = null;
        // Material also accepts a CoordinatorLayout or any other FrameLayout as the parent and
        // throws IllegalArgumentException when it finds none. This stub looks only for the content
        // frame.
        for (ViewParent p = view instanceof ViewGroup ? (ViewParent) view : view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof FrameLayout && ((View) p).getId() == android.R.id.content) {
                content = (FrameLayout) p;
                break;
            }
        }
        if (content == null) {
            Toast.makeText(view.getContext(), text, duration == LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
            return;
        }
        final FrameLayout parent = content;
        final LinearLayout bar = new LinearLayout(view.getContext());
        int pad = (int) (12 * view.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF323232);
        TextView message = new TextView(view.getContext());
        message.setText(text);
        message.setTextColor(Color.WHITE);
        bar.addView(message, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        final Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                parent.removeView(bar);
            }
        };
        if (action != null && !TextUtils.isEmpty(actionText)) {
            Button button = new Button(view.getContext());
            button.setText(actionText);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick(v);
                    dismiss.run();
                }
            });
            bar.addView(button);
        }
        // Bars are added at once and can stack, where Material queues snackbars one at a time.
        // Material times out after 1.5 s or 2.75 s, reads a positive duration as milliseconds and
        // keeps LENGTH_INDEFINITE shown; here any non-short duration gives 3.5 s.
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Durations as a toast's: 2 s short, 3.5 s long.
        new Handler(Looper.getMainLooper()).postDelayed(dismiss, duration == LENGTH_SHORT ? 2000 : 3500);
    }
}
