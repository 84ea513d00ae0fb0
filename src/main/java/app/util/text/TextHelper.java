/*
 * Static helpers that build text from strings, numbers and other arguments. Some append to a
 * caller's StringBuilder and return its whole contents, and others start a fresh builder or
 * string. A few also write entries into an OpenSSLProvider or wrap a ShaderBuilder in a Vec3. The
 * methods share no state, so each result depends only on the arguments passed in.
 */
package app.util.text;

import androidx.recyclerview.widget.RecyclerView;

import c.m.b.q;

import d.d.a.a.ShaderBuilder;

import d.d.a.a.e.g.Vec3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import org.conscrypt.OpenSSLProvider;
import org.xmlpull.v1.XmlPullParser;

public class TextHelper {

    /**
     * Shifts x by y, scales the difference by z, then adds w; for example, x=5, y=1, z=2, w=3
     * gives (5-1)*2+3 = 11.
     */
    public static float mapRange(float x, float y, float z, float w) {
        return (x - y) * z + w;
    }
    public static int scaleInt(int x, int y, int z, int w) {
        // Multiplication runs before integer division, so x=7, y=3, z=2, w=1 gives 21/2+1 = 11,
        // not 7*(3/2)+1 = 8; the product can overflow int before the division.
        return x * y / z + w;
    }
    /**
     * The returned string includes whatever the builder already held, and the builder stays
     * changed for the caller.
     */
    public static String appendTwo(StringBuilder builder, String x, String y) {
        builder.append(x);
        builder.append(y);
        return builder.toString();
    }
    public static String formatTo(Locale y, String x, Object[] w, StringBuilder u) {
        u.append(String.format(y, x, w));
        return u.toString();
    }
    public static String appendPosition(XmlPullParser x, StringBuilder y, String w) {
        y.append(x.getPositionDescription());
        y.append(w);
        return y.toString();
    }
    public static StringBuilder newBuilderChar(char x) {
        return new StringBuilder().append(x);
    }
    public static StringBuilder newBuilder(String x) {
        return new StringBuilder().append(x);
    }
    public static StringBuilder buildString(String x, int y, String w) {
        return new StringBuilder().append(x).append(y).append(w);
    }
    public static StringBuilder concat(String x, String y) {
        return new StringBuilder().append(x).append(y);
    }
    /**
     * The returned builder is new and empty, and has no link to the two entries just put into the
     * provider.
     */
    public static StringBuilder putPairs(OpenSSLProvider x, String y, String w, String u, String v) {
        x.put(y, w);
        x.put(u, v);
        return new StringBuilder();
    }
    /**
     * The provider entry under w holds the builder's full contents, including any text it held
     * before x and y.
     */
    public static void appendAndPut(StringBuilder builder, String x, String y, OpenSSLProvider z, String w) {
        builder.append(x);
        builder.append(y);
        z.put(w, builder.toString());
    }
    public static Vec3 create(ShaderBuilder x, String y, ShaderBuilder z) {
        // Throws if x is null, using y as the parameter name in the message; x is not otherwise
        // used, and the Vec3 is built from z.
        Intrinsics.checkNotNullParameter(x, y);
        Vec3 v = new Vec3(z);
        return v;
    }
    public static String appendViewLabel(RecyclerView x, StringBuilder y) {
        y.append(x.A());
        return y.toString();
    }
    public static String appendTwoParts(d.b.e.a.a x, StringBuilder y) {
        y.append(x.a0());
        y.append(x.t());
        return y.toString();
    }
    public static String concatInt(String x, int y) {
        return x + y;
    }
    public static String concatObject(String x, q y, String z) {
        return x + y + z;
    }
    public static String concat2(String x, String y) {
        return x + y;
    }
    public static String concat3(String x, String y, String z) {
        return x + y + z;
    }
    public static String appendChar(StringBuilder builder, String x, char y) {
        builder.append((Object) x);
        builder.append(y);
        return builder.toString();
    }
}
