/*
 * Float.compare sorts NaN after all numbers and -0.0 before 0.0. A non-Vector4 argument fails the
 * cast with ClassCastException.
 */
package app.render.gl;

import app.render.Vector4;

import java.util.Comparator;

/**
 * Orders Vector4 values by w.
 */
public final class DepthComparator implements Comparator {
    public static final DepthComparator INSTANCE = new DepthComparator();

    @Override
    public final int compare(Object obj0, Object obj1) {
        Vector4 a = (Vector4)obj0;
        Vector4 b = (Vector4)obj1;
        return Float.compare(a.w, b.w);
    }
}
