/*
 * Function object that builds a Vec4 from the given ShaderBuilder. VertexStage uses it to create
 * its position property.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PositionCtor extends FunctionReferenceImpl implements Function1 {

  public static final PositionCtor INSTANCE = new PositionCtor();

  @Override
  public Object invoke(Object p1) {
    // Throws ClassCastException if the argument is not a ShaderBuilder.
    return new Vec4((ShaderBuilder) p1);
  }

  public PositionCtor() {
    // Records arity 1, Vec4 as owner and its constructor signature.
    super(1, Vec4.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
  }
}
