/*
 * An immutable three-component float vector whose arithmetic returns new instances. toString
 * writes "x,y,z" with one decimal in the English locale, and parse reads that form back, so
 * precision beyond one decimal is lost in a round trip.
 */
package app.render;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class Vector3 {

    // Parses "x,y,z"
    public static final Vector3 parse(String string) {
        String[] delimiters = new String[]{","};
        String delimiter = delimiters[0];
        List list;
        ArrayList arrayList;
        if (delimiter.length() == 0) {
            list = StringsKt.split(string, delimiters, false, 0);
        } else {
            StringsKt.requireNonNegativeLimit(0);
            // The split is done by hand. Each piece runs from start to the next comma, so
            // "1.5,2,-3" gives "1.5", "2" and "-3". Two commas in a row give an empty piece, which
            // parseFloat rejects with a NumberFormatException.
            int index = StringsKt.indexOf(string, delimiter, 0, false);
            if (index != -1) {
                arrayList = new ArrayList<>(10);
                list = arrayList;
                int start = 0;
                do {
                    arrayList.add(string.subSequence(start, index).toString());
                    start = delimiter.length() + index;
                    index = StringsKt.indexOf(string, delimiter, start, false);
                } while (index != -1);
                arrayList.add(string.subSequence(start, string.length()).toString());
            } else {
                // Without any comma the list has one element, so list.get(1) below throws an
                // IndexOutOfBoundsException.
                list = CollectionsKt.listOf(string.toString());
            }
        }
        // Only the first three pieces are used, and any extra components are ignored. parseFloat
        // trims surrounding whitespace, so " 2" parses as 2.
        return new Vector3(Float.parseFloat((String) list.get(0)), Float.parseFloat((String) list.get(1)), Float.parseFloat((String) list.get(2)));
    }

    public final float x;

    public final float y;

    public final float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final Vector3 minus(Vector3 v) {
        return new Vector3(this.x - v.x, this.y - v.y, this.z - v.z);
    }

    public final Vector3 plus(Vector3 v) {
        return new Vector3(this.x + v.x, this.y + v.y, this.z + v.z);
    }

    public final Vector3 scale(float scale) {
        return new Vector3(scale * this.x, scale * this.y, scale * this.z);
    }

    /**
     * Gives the same result as minus.
     */
    public final Vector3 subtract(Vector3 v) {
        return minus(v);
    }

    public final float length() {
        // Returns the Euclidean length, so (3,4,0) gives 5. There is no overflow guard, so very
        // large components can give Infinity.
        return (float) Math.sqrt((this.z * this.z) + ((this.y * this.y) + (this.x * this.x)));
    }

    public Vector3() {
        this(0.0f, 0.0f, 0.0f);
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "%.1f,%.1f,%.1f", this.x, this.y, this.z);
    }
}
