// Stands in for androidx.recyclerview.widget.RecyclerView with its Adapter and ViewHolder: a vertical
// list of every adapter item, drag scrolling, and item touch listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    /** Item touch listeners (addOnItemTouchListener). */
    public final ArrayList<p> C = new ArrayList<>();
    /** One holder per child, in adapter order. */
    public final ArrayList<a0> holders = new ArrayList<>();
    public g adapter;
    public p captured;
    public int scroll;
    public float lastY;
    public boolean dragging;
    public final int touchSlop;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(g adapter) {
        if (this.adapter != null) this.adapter.h = null;
        removeAllViews();
        holders.clear();
        scroll = 0;
        this.adapter = adapter;
        if (adapter != null) {
            adapter.h = this;
            adapter.b(0, adapter.f());
        }
    }

    /** findChildViewUnder: the topmost child under the point, or null. */
    public View C(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getX() && x <= child.getX() + child.getWidth() && y >= child.getY() && y <= child.getY() + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /** getChildAdapterPosition: children follow the adapter order; -1 for a view not in the list. */
    public int K(View child) {
        return child.getParent() == this ? indexOfChild(child) : -1;
    }

    /** exceptionLabel */
    public String A() {
        return " " + super.toString() + ", adapter:" + adapter + ", context:" + getContext();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            total += child.getMeasuredHeight();
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(total, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int total = 0;
        for (int i = 0; i < getChildCount(); i++) total += getChildAt(i).getMeasuredHeight();
        scroll = Math.max(0, Math.min(scroll, total - (b - t)));
        int y = -scroll;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, y, child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        captured = null;
        return offer(e) || drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (captured != null) {
            captured.b(this, e);
            if (ends(e)) captured = null;
        } else if (e.getActionMasked() == MotionEvent.ACTION_DOWN || !offer(e)) {
            // the listeners had the DOWN when it was intercepted; only the rest of a gesture is offered here
            drag(e);
        }
        // true also for DOWN, so the rest of the gesture comes here
        return true;
    }

    /** Offers the event to the item touch listeners; the one that takes it gets the rest of the gesture. */
    private boolean offer(MotionEvent e) {
        for (p listener : C) {
            if (listener.a(this, e)) {
                if (!ends(e)) captured = listener;
                return true;
            }
        }
        return false;
    }

    private static boolean ends(MotionEvent e) {
        return e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL;
    }

    /** Scrolls the list with a vertical drag past the touch slop; true while dragging. */
    private boolean drag(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(lastY - e.getY()) > touchSlop) dragging = true;
            if (dragging) {
                int dy = (int) (lastY - e.getY());
                View last = getChildAt(getChildCount() - 1);
                int to = last == null ? 0 : Math.max(0, Math.min(scroll + dy, last.getBottom() + scroll - getHeight()));
                for (int i = 0; i < getChildCount(); i++) getChildAt(i).offsetTopAndBottom(scroll - to);
                scroll = to;
                lastY -= dy;
                invalidate();
            }
        }
        return dragging;
    }

    /** OnItemTouchListener: a() intercept, b() the rest of a captured gesture, c() disallow intercept. */
    public interface p {
        boolean a(RecyclerView recyclerView, MotionEvent e);

        void b(RecyclerView recyclerView, MotionEvent e);

        void c(boolean disallowIntercept);
    }

    /** ViewHolder */
    public static abstract class a0 {
        public final View b;

        public a0(View itemView) {
            this.b = itemView;
        }
    }

    /** Adapter; a(), b() and c() are the notifications of removed, inserted and changed rows. */
    public static abstract class g {
        /** The list showing this adapter. */
        public RecyclerView h;

        /** onCreateViewHolder */
        public abstract a0 e(ViewGroup parent, int viewType);

        /** onBindViewHolder */
        public abstract void d(a0 holder, int position);

        /** getItemCount */
        public abstract int f();

        public final void a(int start, int count) {
            if (h == null) return;
            h.holders.subList(start, start + count).clear();
            h.removeViews(start, count);
        }

        public final void b(int start, int count) {
            for (int i = start; h != null && i < start + count; i++) {
                a0 holder = e(h, 0);
                h.holders.add(i, holder);
                h.addView(holder.b, i);
                d(holder, i);
            }
        }

        public final void c(int start, int count) {
            for (int i = start; h != null && i < start + count; i++) {
                d(h.holders.get(i), i);
            }
        }
    }
}
