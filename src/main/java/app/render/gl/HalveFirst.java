package app.render.gl;

import d.d.a.a.e.f.GLFloat;

/**
 * Body run inside the first light-condition branch; halves koef in place.
 */
public final class HalveFirst extends h.k.c.j implements h.k.b.a {
    public final d.d.a.a.d.d_2<GLFloat> koefVar;

    @Override
    public Object c() {
        d.d.a.a.d.d_2<GLFloat> holder = koefVar;
        GLFloat halved = LightingShader.koef(holder).f(0.5);
        holder.c(LightingShader.propertyDelegates[20], halved);
        return kotlin.Unit.INSTANCE;
    }

    public HalveFirst(d.d.a.a.d.d_2<GLFloat> koefVar) {
        super(0);
        this.koefVar = koefVar;
    }
}
