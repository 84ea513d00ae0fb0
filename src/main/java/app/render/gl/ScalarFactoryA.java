package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec2;

/**
 * Shared factory that makes a Vec2 bound to the given builder; the argument must not be null.
 */
public final class ScalarFactoryA extends h.k.c.h_2 implements h.k.b.l {
    public static final ScalarFactoryA INSTANCE;

    @Override
    public Object j(Object value) {
        h.k.c.i_2.d((ShaderBuilder) value, "p0");
        return new Vec2((ShaderBuilder) value);
    }

    public ScalarFactoryA() {
        super(1, Vec2.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
    }

    static {
        ScalarFactoryA instance = new ScalarFactoryA();
        INSTANCE = instance;
    }
}
