/*
 * Hosts a composable body in a view: Content runs whatever ComposableFunction the content state
 * holds and registers a restart callback so it can run again, while
 * getShouldCreateCompositionOnAttachedToWindow reports the shouldCreateComposition flag.
 */
package unnamed;

import android.content.Context;

public final class ComposeContainerView extends ComposeHostView {
   public final FloatState content = StateFactory.mutableStateOf(DefaultSettings.DEFAULT);
   public boolean shouldCreateComposition;

   public ComposeContainerView(Context context) {
      super(context);
   }

   @Override
   public final void Content(int lead, Composer composer) {
      composer.startRestartGroup(576708319);
      // Bit 4 marks this instance as changed and bit 2 as unchanged; with lead 0 and no change,
      // dirty is 2, (2 & 3) == 2, so the body may be skipped.
      int dirty = (composer.changedInstance(this) ? 4 : 2) | lead;
      if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ((ComposableFunction)this.content.getValue()).invoke(composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new RecomposeCallback(lead, 28, this);
      }

   }

   @Override
   public final boolean getShouldCreateCompositionOnAttachedToWindow() {
      return this.shouldCreateComposition;
   }
}
