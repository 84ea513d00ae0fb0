/*
 * A function reference that describes itself as the Vec3 constructor. Its invoke, however, returns
 * TextHelper.create(builder, "p0", builder). FragmentShader passes INSTANCE to o for the varColor
 * delegate at entry 2.
 */
package app.render.gl;

import app.util.text.TextHelper;
import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Vec3VarFactory extends FunctionReferenceImpl implements Function1 {
   public static final Vec3VarFactory INSTANCE = new Vec3VarFactory();

   public Vec3VarFactory() {
      super(1, Vec3.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      ShaderBuilder builder = (ShaderBuilder) p1;
      return TextHelper.create(builder,"p0", builder);
   }
}
