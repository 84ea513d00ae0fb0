/*
 * Function object that builds a SamplerCube from the given ShaderBuilder. FragmentStage uses it to
 * create its sampler property.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CubeSamplerCtor extends FunctionReferenceImpl implements Function1 {

  public static final CubeSamplerCtor INSTANCE = new CubeSamplerCtor();

  @Override
  public Object invoke(Object p1) {
    // Throws ClassCastException if the argument is not a ShaderBuilder.
    return new SamplerCube((ShaderBuilder) p1);
  }

  public CubeSamplerCtor() {
    // Records arity 1, SamplerCube as owner and its constructor signature.
    super(1, SamplerCube.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
  }
}
