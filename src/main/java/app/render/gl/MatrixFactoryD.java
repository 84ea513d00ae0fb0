package app.render.gl;

import d.d.a.a.ShaderBuilder;
import d.d.a.a.e.g.Vec3;

/**
 * Shared factory that makes a Vec3 bound to the given builder; the argument must not be null.
 */
public final class MatrixFactoryD extends h.k.c.h_2 implements h.k.b.l {
    public static final MatrixFactoryD INSTANCE;

    @Override
    public Object j(Object value) {
        h.k.c.i_2.d((ShaderBuilder) value, "p0");
        return new Vec3((ShaderBuilder) value);
    }

    public MatrixFactoryD() {
        super(1, Vec3.class, "<init>", "<init>(Lcom/salakheev/shaderbuilderkt/builder/ShaderBuilder;)V", 0);
    }

    static {
        MatrixFactoryD instance = new MatrixFactoryD();
        INSTANCE = instance;
    }
}
