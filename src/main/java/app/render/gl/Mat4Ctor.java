/*
 * Function object that builds a Mat4 from the given ShaderBuilder. VertexStage uses it to create
 * its mvpMatrix property.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.d.Mat4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Mat4Ctor extends FunctionReferenceImpl implements Function1 {

  public static final Mat4Ctor INSTANCE = new Mat4Ctor();

  @Override
  public Object invoke(Object p1) {
    // Throws ClassCastException if the argument is not a ShaderBuilder.
    return new Mat4((ShaderBuilder) p1);
  }

  public Mat4Ctor() {
    // Records arity 1, Mat4 as owner and its constructor signature.
    super(1, Mat4.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
  }
}
