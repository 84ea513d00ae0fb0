package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.f.GLFloat;

/**
 * Shared factory that makes a GLFloat, not a Vec4, bound to the given builder; the argument must
 * not be null.
 */
public final class Vec4Factory extends h.k.c.h_2 implements h.k.b.l {
    public static final Vec4Factory INSTANCE;

    @Override
    public Object j(Object value) {
        h.k.c.i_2.d((ShaderBuilder) value, "p0");
        return new GLFloat((ShaderBuilder) value);
    }

    public Vec4Factory() {
        super(1, GLFloat.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
    }

    static {
        Vec4Factory instance = new Vec4Factory();
        INSTANCE = instance;
    }
}
