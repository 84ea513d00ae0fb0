/*
 * Exposes the Vec4Array constructor as a one-argument Kotlin function; LightingShader passes it
 * with 3 to e_2 for uniLightPos, which ConditionSourceBody reads.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec4Array;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class Vec4ArrayFactory extends FunctionReferenceImpl implements Function1 {
    public static final Vec4ArrayFactory INSTANCE = new Vec4ArrayFactory();

    @Override
    public Object invoke(Object value) {
        // Rejects a null argument before the cast to ShaderBuilder.
        Intrinsics.checkNotNullParameter(value, "p0");
        return new Vec4Array((ShaderBuilder) value);
    }

    public Vec4ArrayFactory() {
        super(1, Vec4Array.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
    }
}
