// Stands in for kotlin.jvm.internal.Intrinsics under its shrunk name: the null-parameter check and areEqual.
package h.k.c;

public final class i_2 {
    // Throws NullPointerException naming the calling method and the parameter when value is null
    public static void d(Object value, String paramName) {
        if (value == null) {
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            throw new NullPointerException("Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName);
        }
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
