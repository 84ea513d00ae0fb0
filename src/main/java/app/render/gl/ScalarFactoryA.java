/*
 * Exposes the Vec2 constructor as a one-argument Kotlin function; LightingShader hands the shared
 * instance to b(...), so its atTexCoords delegate yields a Vec2.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ScalarFactoryA extends FunctionReferenceImpl implements Function1 {
    public static final ScalarFactoryA INSTANCE = new ScalarFactoryA();

    @Override
    public Object invoke(Object value) {
        // Rejects a null argument before the cast to ShaderBuilder.
        Intrinsics.checkNotNullParameter(value, "p0");
        return new Vec2((ShaderBuilder) value);
    }

    public ScalarFactoryA() {
        super(1, Vec2.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
    }
}
