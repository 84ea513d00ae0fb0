/*
 * Function object that builds a Vec4 from the given ShaderBuilder. FragmentStage uses it to create
 * its vColor property.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ColorCtor extends FunctionReferenceImpl implements Function1 {

  public static final ColorCtor INSTANCE = new ColorCtor();

  @Override
  public Object invoke(Object p1) {
    // Throws ClassCastException if the argument is not a ShaderBuilder.
    return new Vec4((ShaderBuilder) p1);
  }

  public ColorCtor() {
    // Records arity 1, Vec4 as owner and the constructor signature for reflection.
    super(1, Vec4.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
  }
}
