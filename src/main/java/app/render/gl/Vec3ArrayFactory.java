/*
 * Exposes the Vec3Array constructor as a one-argument Kotlin function; LightingShader passes it
 * with 3 to e_2 for uniLightColors, which is later indexed through i.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec3Array;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class Vec3ArrayFactory extends FunctionReferenceImpl implements Function1 {
    public static final Vec3ArrayFactory INSTANCE = new Vec3ArrayFactory();

    @Override
    public Object invoke(Object value) {
        // Rejects a null argument before the cast to ShaderBuilder.
        Intrinsics.checkNotNullParameter(value, "p0");
        return new Vec3Array((ShaderBuilder) value);
    }

    public Vec3ArrayFactory() {
        super(1, Vec3Array.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
    }
}
