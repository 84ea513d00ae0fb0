// Stands in for an R8-merged class of statics: ShaderBuilderKt's float comparisons gt/lt and float-literal
// format (L0, e1, A1), and Play services' Preconditions checks and lifecycle registration (B, u, k).
package d.b.a.b;

import d.d.a.a.e.f.GLFloat;

import java.math.BigDecimal;

public final class a {
    // gt(GLFloat, Float)
    public static d.d.a.a.e.a L0(GLFloat x, double c) {
        return new d.d.a.a.e.a("(" + x.c + " > " + A1(c) + ")");
    }

    // lt(GLFloat, Float)
    public static d.d.a.a.e.a e1(GLFloat x, double c) {
        return new d.d.a.a.e.a("(" + x.c + " < " + A1(c) + ")");
    }

    // a GLSL float literal: always a point, never an exponent
    public static String A1(double x) {
        String text = BigDecimal.valueOf(x).toPlainString();
        return text.indexOf('.') < 0 ? text + ".0" : text;
    }

    // Preconditions.checkNotNull
    public static <T> T B(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    // Preconditions.checkArgument
    public static void u(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    // registers a listener with the activity's lifecycle; the registration is handed back
    public static <T> T k(android.app.Activity activity, T registration) {
        // Unlike Play services, nothing is tied to the activity's lifecycle here.
        return registration;
    }
}
