/*
 * Conditional body that LightingShader passes to a(lightCondition, ...) after koef is given unit's
 * value; it hands the koef holder koef.f(0.5).
 */
package app.render.gl;

import d.d.a.a.e.f.GLFloat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HalveSecond extends Lambda implements Function0 {
    public final d.d.a.a.d.d_2<GLFloat> koefVar;

    @Override
    public Object invoke() {
        d.d.a.a.d.d_2<GLFloat> holder = koefVar;
        GLFloat halved = LightingShader.koef(holder).f(0.5);
        // Index 20 is the koef reference, the same one LightingShader.koef reads.
        holder.c(LightingShader.propertyDelegates[20], halved);
        return kotlin.Unit.INSTANCE;
    }

    public HalveSecond(d.d.a.a.d.d_2<GLFloat> koefVar) {
        super(0);
        this.koefVar = koefVar;
    }
}
