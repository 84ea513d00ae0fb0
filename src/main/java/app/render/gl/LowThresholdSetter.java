/*
 * When invoked, this Function0 gets the position Vec4 from the captured holder through
 * LightingShader.pos. It then writes component 1 (Vec4.a_4[1]) with pos.e() passed through d with
 * 1000.1.
 */
package app.render.gl;

import d.d.a.a.e.f.GLFloat;
import d.d.a.a.e.g.Vec4;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LowThresholdSetter extends Lambda implements Function0 {
   public final d.d.a.a.d.d_2<Vec4> positionVar;

   public LowThresholdSetter(d.d.a.a.d.d_2<Vec4> holder) {
      super(0);
      this.positionVar = holder;
   }

   @Override
   public Object invoke() {
      Vec4 pos = LightingShader.pos(this.positionVar);


      GLFloat updatedY = pos.e().d(1000.1);


      pos.e.c(pos, Vec4.a_4[1], updatedY);
      return Unit.INSTANCE;
   }
}
