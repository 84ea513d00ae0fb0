// Stands in for ShaderBuilderKt's Vec3: a vec3 value, builder b, text d_4, the x/y/z swizzles e/f/g with their
// properties a_4, and the vector operators the callers use.
package d.d.a.a.e.g;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.d.c_2;
import d.d.a.a.e.Variable;
import d.d.a.a.e.f.GLFloat;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class Vec3 implements Variable {
    public static final KProperty<Object>[] a_4 = new KProperty[]{
            new MutablePropertyReference1Impl(Vec3.class, "x", "getX()Ld/d/a/a/e/f/GLFloat;", 0),
            new MutablePropertyReference1Impl(Vec3.class, "y", "getY()Ld/d/a/a/e/f/GLFloat;", 0),
            new MutablePropertyReference1Impl(Vec3.class, "z", "getZ()Ld/d/a/a/e/f/GLFloat;", 0)};
    public final ShaderBuilder b;
    public String d_4;
    public final c_2 e = new c_2();
    public final c_2 f = new c_2();
    public final c_2 g = new c_2();

    public Vec3(ShaderBuilder builder) {
        this(builder, null);
    }

    public Vec3(ShaderBuilder builder, String text) {
        this.b = builder;
        this.d_4 = text;
    }

    // getY()
    public GLFloat d() {
        return new GLFloat(b, d_4 + ".y");
    }

    public GLFloat getZ() {
        return new GLFloat(b, d_4 + ".z");
    }

    // minus(Vec3)
    public Vec3 e(Vec3 v) {
        return new Vec3(b, "(" + d_4 + " - " + v.d_4 + ")");
    }

    // plus(Vec3)
    public Vec3 f(Vec3 v) {
        return new Vec3(b, "(" + d_4 + " + " + v.d_4 + ")");
    }

    // times(GLFloat)
    public Vec3 g(GLFloat x) {
        return new Vec3(b, "(" + d_4 + " * " + x.c + ")");
    }

    @Override
    public ShaderBuilder getBuilder() {
        return b;
    }

    @Override
    public String getType() {
        return "vec3";
    }

    @Override
    public String getValue() {
        return d_4;
    }

    @Override
    public void setValue(String value) {
        d_4 = value;
    }
}
