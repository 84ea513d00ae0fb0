/*
 * Exposes the Mat4 constructor as a one-argument Kotlin function; LightingShader hands the shared
 * instance to n(...) to create its uniMVP delegate.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.d.Mat4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ExprFactoryB extends FunctionReferenceImpl implements Function1 {
    public static final ExprFactoryB INSTANCE = new ExprFactoryB();

    @Override
    public Object invoke(Object value) {
        // Rejects a null argument before the cast to ShaderBuilder.
        Intrinsics.checkNotNullParameter(value, "p0");
        return new Mat4((ShaderBuilder) value);
    }

    public ExprFactoryB() {
        super(1, Mat4.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
    }
}
