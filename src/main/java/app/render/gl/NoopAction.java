/*
 * A Function0 singleton whose invoke does nothing and returns Unit.INSTANCE. Since it holds no
 * state, the single INSTANCE can be shared.
 */
package app.render.gl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda implements Function0 {
   public static final NoopAction INSTANCE = new NoopAction();

   public NoopAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}
