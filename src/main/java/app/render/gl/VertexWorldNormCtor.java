/*
 * Function object that builds a Vec3 from the given ShaderBuilder. VertexStage uses it to create
 * its worldNormal property.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VertexWorldNormCtor extends FunctionReferenceImpl implements Function1 {

  public static final VertexWorldNormCtor INSTANCE = new VertexWorldNormCtor();

  @Override
  public Object invoke(Object p1) {
    // Throws ClassCastException if the argument is not a ShaderBuilder.
    return new Vec3((ShaderBuilder) p1);
  }

  public VertexWorldNormCtor() {
    // Records arity 1, Vec3 as owner and its constructor signature for reflection.
    super(1, Vec3.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
  }
}
