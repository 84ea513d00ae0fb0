/*
 * A Kotlin function reference that builds a new Sampler2D for the given ShaderBuilder.
 * FragmentShader passes INSTANCE to n when it creates the uniSampler1 delegate, bound at entry 4.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.e.Sampler2D;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SamplerExprFactory1 extends FunctionReferenceImpl implements Function1 {
   public static final SamplerExprFactory1 INSTANCE = new SamplerExprFactory1();

   public SamplerExprFactory1() {
      super(1, Sampler2D.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      return new Sampler2D((ShaderBuilder) p1);
   }
}
