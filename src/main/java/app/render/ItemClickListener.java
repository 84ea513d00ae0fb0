/*
 * Turns taps on RecyclerView rows into click callbacks. a feeds each touch event over a child view
 * to the gesture detector. When the detector reports a single tap, the stored click listener
 * receives that child view. The long-click listener parameter is not kept. The long-press handler
 * only looks up the view under the press and reads its tag.
 */
package app.render;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemClickListener implements RecyclerView.p {
    public GestureDetector gestureDetector;
    public final View.OnClickListener listener;

    public ItemClickListener(Activity context, final RecyclerView recyclerView, final View.OnClickListener onClickListener, View.OnLongClickListener onLongClickListener) {
        listener = onClickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Returning true here makes onTouchEvent report true on the finger-up of a tap, which
            // is the signal a uses to fire the click.
            @Override public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
            @Override public void onLongPress(MotionEvent e) {
                View child = recyclerView.C(e.getX(), e.getY());
                if (child != null) {
                    recyclerView.K(child);
                    child.getTag().toString();
                }
            }
        });
    }

    @Override
    public boolean a(RecyclerView recyclerView, MotionEvent motionEvent) {
        // With no click listener, a returns false at once for every event.
        if (listener == null) return false;
        View child = recyclerView.C(motionEvent.getX(), motionEvent.getY());
        // The detector is only given events that land on a child, and returning true consumes the
        // event.
        if (child != null && gestureDetector.onTouchEvent(motionEvent)) {
            recyclerView.K(child);
            listener.onClick(child);
            return true;
        }
        return false;
    }

    @Override
    public void b(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void c(boolean b) {

    }
}
