// Stands in for ShaderBuilderKt's Vec4: a vec4 value, builder b, text d_4, the y/w swizzles e/f with the
// x/y/z/w properties a_4, and the vector operators the callers use.
package d.d.a.a.e.g;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.d.c_2;
import d.d.a.a.e.Variable;
import d.d.a.a.e.f.GLFloat;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class Vec4 implements Variable {
    public static final KProperty<Object>[] a_4 = new KProperty[]{
            new MutablePropertyReference1Impl(Vec4.class, "x", "getX()Ld/d/a/a/e/f/GLFloat;", 0),
            new MutablePropertyReference1Impl(Vec4.class, "y", "getY()Ld/d/a/a/e/f/GLFloat;", 0),
            new MutablePropertyReference1Impl(Vec4.class, "z", "getZ()Ld/d/a/a/e/f/GLFloat;", 0),
            new MutablePropertyReference1Impl(Vec4.class, "w", "getW()Ld/d/a/a/e/f/GLFloat;", 0)};
    public final ShaderBuilder b;
    public String d_4;
    public final c_2 e = new c_2();
    public final c_2 f = new c_2();

    public Vec4(ShaderBuilder builder) {
        this(builder, null);
    }

    public Vec4(ShaderBuilder builder, String text) {
        this.b = builder;
        this.d_4 = text;
    }

    // getXyz()
    public Vec3 d() {
        return new Vec3(b, d_4 + ".xyz");
    }

    // getY()
    public GLFloat e() {
        return new GLFloat(b, d_4 + ".y");
    }

    // times(Vec4)
    public Vec4 f(Vec4 v) {
        return new Vec4(b, "(" + d_4 + " * " + v.d_4 + ")");
    }

    @Override
    public ShaderBuilder getBuilder() {
        return b;
    }

    @Override
    public String getType() {
        return "vec4";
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
