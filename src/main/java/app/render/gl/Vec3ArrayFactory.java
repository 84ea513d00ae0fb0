package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec3Array;

/**
 * Shared factory that makes a Vec3Array bound to the given builder; the argument must not be null.
 */
public final class Vec3ArrayFactory extends h.k.c.h_2 implements h.k.b.l {
    public static final Vec3ArrayFactory INSTANCE;

    @Override
    public Object j(Object value) {
        h.k.c.i_2.d((ShaderBuilder) value, "p0");
        return new Vec3Array((ShaderBuilder) value);
    }

    public Vec3ArrayFactory() {
        super(1, Vec3Array.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
    }

    static {
        Vec3ArrayFactory instance = new Vec3ArrayFactory();
        INSTANCE = instance;
    }
}
