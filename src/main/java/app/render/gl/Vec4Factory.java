/*
 * Exposes the GLFloat constructor as a one-argument Kotlin function; LightingShader hands the
 * shared instance to o(...), so its varHt delegate yields a GLFloat.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.f.GLFloat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class Vec4Factory extends FunctionReferenceImpl implements Function1 {
    public static final Vec4Factory INSTANCE = new Vec4Factory();

    @Override
    public Object invoke(Object value) {
        // Rejects a null argument before the cast to ShaderBuilder.
        Intrinsics.checkNotNullParameter(value, "p0");
        return new GLFloat((ShaderBuilder) value);
    }

    public Vec4Factory() {
        super(1, GLFloat.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
    }
}
