/*
 * Function object that builds a Vec3 from the ShaderBuilder it receives. FragmentStage passes it
 * in when it creates its cameraPos property.
 */
package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CameraPosCtor extends FunctionReferenceImpl implements Function1 {
  /**
   * One shared instance. It keeps no state, so reusing it is enough.
   */
  public static final CameraPosCtor INSTANCE = new CameraPosCtor();

  @Override
  public Object invoke(Object p1) {
    return new Vec3((ShaderBuilder) p1);
  }

  public CameraPosCtor() {
    // Records arity 1, the owner class and the constructor name and signature for Kotlin
    // reflection.
    super(1, Vec3.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
  }
}
