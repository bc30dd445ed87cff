/*
 * Holds one Compose restart callback: a stored kind, modifier and changed-flags value choose one
 * of four composable calls, which runs each time invoke gets a Composer. Each constructor fixes
 * the kind differently. The first fixes kind 0 and the second fixes kind 3, and in both the middle
 * int is ignored. The third takes any kind, and its byte only tells the overloads apart.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableAction implements ComposableFunction {
   public final int kind;
   public final Modifier modifier;
   public final int changed;

   public ComposableAction(Modifier modifier, int unused, int changed) {
      this.kind = 0;
      this.modifier = modifier;
      this.changed = changed;
   }

   public ComposableAction(int changed, Modifier modifier, int unused) {
      this.kind = 3;
      this.changed = changed;
      this.modifier = modifier;
   }

   public ComposableAction(Modifier modifier, int changed, int kind, byte marker) {
      this.kind = kind;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Modifier modifier = this.modifier;
      int changed = this.changed;
      Composer composer = (Composer)composerArg;
      // Kinds 1 and 2 set bit 1 in the stored flags before updateChangedFlags. Kind 0 passes a
      // fixed 1 and the default passes a fixed 49, and both hand the stored value over unchanged.
      // Any kind outside 0–2 takes the default branch.
      switch(kind) {
      case 0:
         ComposableHelpers.Content(MaskUtil.updateChangedFlags(1), changed, composer, modifier);
         break;
      case 1:
         BoxMeasure.Layout(modifier, composer, MaskUtil.updateChangedFlags(changed | 1));
         break;
      case 2:
         IconRes.Icon(modifier, composer, MaskUtil.updateChangedFlags(changed | 1));
         break;
      default:
         LazyFunctionsKt.LazyContent(changed, MaskUtil.updateChangedFlags(49), composer, modifier);
      }

      return unit;
   }
}
