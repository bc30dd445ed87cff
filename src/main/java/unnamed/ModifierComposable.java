/*
 * Function object that replays a ComposableLambdaFactory.Divider call with a stored modifier,
 * float and long, taking the composer from its first argument. The second argument and the
 * constructor's last int are ignored, and the changed flags always come from
 * MaskUtil.updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;

public final class ModifierComposable implements ComposableFunction {
   public final Modifier modifier;
   public final float floatValue;
   public final long longValue;

   public ModifierComposable(Modifier modifier, float floatValue, long longValue, int unused) {
      this.modifier = modifier;
      this.floatValue = floatValue;
      this.longValue = longValue;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = MaskUtil.updateChangedFlags(1);
      ComposableLambdaFactory.Divider(this.modifier, this.floatValue, this.longValue, composer, changed);
      return Unit.INSTANCE;
   }
}
