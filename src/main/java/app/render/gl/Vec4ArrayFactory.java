package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec4Array;

/**
 * Shared factory that makes a Vec4Array bound to the given builder; the argument must not be null.
 */
public final class Vec4ArrayFactory extends h.k.c.h_2 implements h.k.b.l {
    public static final Vec4ArrayFactory INSTANCE;

    @Override
    public Object j(Object value) {
        h.k.c.i_2.d((ShaderBuilder) value, "p0");
        return new Vec4Array((ShaderBuilder) value);
    }

    public Vec4ArrayFactory() {
        super(1, Vec4Array.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
    }

    static {
        Vec4ArrayFactory instance = new Vec4ArrayFactory();
        INSTANCE = instance;
    }
}
