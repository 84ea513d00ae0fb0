/*
 * Exposes the Vec3 constructor as a one-argument Kotlin function; LightingShader hands the shared
 * instance to b(...), so its atNorm delegate yields a Vec3.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MatrixFactoryA extends FunctionReferenceImpl implements Function1 {
    public static final MatrixFactoryA INSTANCE = new MatrixFactoryA();

    @Override
    public Object invoke(Object value) {
        // Rejects a null argument before the cast to ShaderBuilder.
        Intrinsics.checkNotNullParameter(value, "p0");
        return new Vec3((ShaderBuilder) value);
    }

    public MatrixFactoryA() {
        super(1, Vec3.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
    }
}
