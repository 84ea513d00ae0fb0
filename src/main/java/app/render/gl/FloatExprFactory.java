/*
 * A Kotlin function reference that, given a ShaderBuilder, builds a new GLFloat bound to it.
 * FragmentShader passes the shared INSTANCE to o when it creates the varHt delegate.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.f.GLFloat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FloatExprFactory extends FunctionReferenceImpl implements Function1 {
   public static final FloatExprFactory INSTANCE = new FloatExprFactory();

   public FloatExprFactory() {
      super(1, GLFloat.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      return new GLFloat((ShaderBuilder) p1);
   }
}
