package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.d.Mat4;

/**
 * Shared factory that makes a Mat4 bound to the given builder; the argument must not be null.
 */
public final class ExprFactoryA extends h.k.c.h_2 implements h.k.b.l {
    public static final ExprFactoryA INSTANCE;

    @Override
    public Object j(Object value) {
        h.k.c.i_2.d((ShaderBuilder) value, "p0");
        return new Mat4((ShaderBuilder) value);
    }

    public ExprFactoryA() {
        super(1, Mat4.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
    }

    static {
        ExprFactoryA instance = new ExprFactoryA();
        INSTANCE = instance;
    }
}
