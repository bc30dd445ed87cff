/*
 * Replays ChartRenderer.render with the stored colour, click content and selected and compact
 * flags whenever the composer restarts this scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ChartRenderFunction's kind 1: the restart of ChartRenderer.render (a color, a click, selected,
 * compact), a chip held nowhere.
 */
public final class ChartRenderFunctionRest implements Function2 {
   public final long color;
   public final Object content;
   public final boolean selected;
   public final boolean compact;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
            // The changed flags are always rebuilt from 1, not from the constructor's flags.
            // content is stored as Object and must be a Callable2, or the cast fails.
            ChartRenderer.render(this.color, (Callable2)this.content, this.selected, this.compact, (Composer)composerArg, MaskUtil.updateChangedFlags(1));
            return Unit.INSTANCE;
   }

   /**
    * The flags argument is not stored.
    */
   public ChartRenderFunctionRest(long color, Callable2 content, boolean selected, boolean compact, int flags) {
      this.color = color;
      this.content = content;
      this.selected = selected;
      this.compact = compact;
   }

}
