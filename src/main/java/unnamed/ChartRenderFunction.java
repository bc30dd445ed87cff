package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One function type that renders either a label or a chart, chosen by kind set in the constructor;
 * content holds a String for kind 0 and a Callable2 otherwise.
 * Here is kind 0; the chart's kind 1 (ChartRenderer.render's restart) is in ChartRenderFunctionRest.
 */
public final class ChartRenderFunction implements Function2 {
   public final int kind;
   public final long color;
   public final Object content;
   public final boolean selected;
   public final boolean compact;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kind 0 draws the label text; any other kind renders the chart.
      switch(this.kind) {
         case 0:
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;

            // Skips recomposition when the changed flags show the inputs are stable and the
            // composer can reuse the last result.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ContentSurface.StyledText((String)this.content, PaddingModifier.padding(
                        Modifier.Companion, this.compact ? 6.0F : 9.0F, this.compact ? 2.0F : 5.0F), this.selected ? ColorTokens.primary : this.color, null, HomeUiHelpers.sp(this.compact ? 9 : 10), FontWeight.ExtraBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262056);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }

   public ChartRenderFunction(boolean selected, long color, boolean compact, String text) {
      this.kind = 0;
      this.selected = selected;
      this.color = color;
      this.compact = compact;
      this.content = text;
   }

}
