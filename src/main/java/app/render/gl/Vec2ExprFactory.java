/*
 * A Kotlin function reference that builds a new Vec2 for the given ShaderBuilder. FragmentShader
 * passes INSTANCE to o for the varTexCoords delegate, bound at entry 1.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Vec2ExprFactory extends FunctionReferenceImpl implements Function1 {
   public static final Vec2ExprFactory INSTANCE = new Vec2ExprFactory();

   public Vec2ExprFactory() {
      super(1, Vec2.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      return new Vec2((ShaderBuilder) p1);
   }
}
