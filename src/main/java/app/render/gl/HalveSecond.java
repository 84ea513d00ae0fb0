package app.render.gl;

import d.d.a.a.e.f.GLFloat;

/**
 * Body run inside the second light-condition branch; halves koef again after it was reset to 1.0.
 */
public final class HalveSecond extends h.k.c.j implements h.k.b.a {
    public final d.d.a.a.d.d_2<GLFloat> koefVar;

    @Override
    public Object c() {
        d.d.a.a.d.d_2<GLFloat> holder = koefVar;
        GLFloat halved = LightingShader.koef(holder).f(0.5);
        holder.c(LightingShader.propertyDelegates[20], halved);
        return kotlin.Unit.INSTANCE;
    }

    public HalveSecond(d.d.a.a.d.d_2<GLFloat> koefVar) {
        super(0);
        this.koefVar = koefVar;
    }
}
