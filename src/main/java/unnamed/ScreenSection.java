/*
 * Composable section that draws an episode header bar with the navigator, both callbacks and a
 * remembered content lambda built from the cache. render follows the restartable-group protocol:
 * it skips when no input changed and registers a restart block that calls render again with the
 * same arguments.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ScreenSection {
   public final Navigator navigator;
   public final ViewModelBridge cache;

   static {
      // Touches the shared cache so ViewModelBridge is initialized with this class.
      WeakHashMap sharedCache = ViewModelBridge.sharedCache;
   }

   public ScreenSection(Navigator navigator, ViewModelBridge cache) {
      this.navigator = navigator;
      this.cache = cache;
   }

   public final void render(Episode episode, Callable2 onAddSymptom, Callable2 onOpenReport, Composer composer, int $changed) {
      composer.startRestartGroup(-605223258);
      // Bit flags recording which arguments changed since the last composition.
      int $dirty = (composer.changed(episode) ? 4 : 2) | $changed | (composer.changedInstance(onAddSymptom) ? 32 : 16) | (composer.changedInstance(onOpenReport) ? 256 : 128) | (composer.changed(this) ? 2048 : 1024);

      // With every argument unchanged and no extra bit from $changed, $dirty & 1171 is
      // 2+16+128+1024 = 1170, so the body is skipped.
      if (composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
         composer.startReplaceableGroup(66817516);
         MemoizedLambda content = ComposableLambdaFactory.rememberLambda(-1214194123, new SectionContent(this.cache, this), composer);
         composer.endGroup(false);
         // Shifting by 3 moves onAddSymptom's bits 16/32 to 128/256 (mask 896) and onOpenReport's
         // 128/256 to 1024/2048 (mask 7168), matching their argument slots; & 14 keeps the episode
         // bits.
         int shifted = $dirty << 3;
         EpisodeComposables.episodeHeaderBar(episode, this.navigator, onAddSymptom, onOpenReport, content, composer, $dirty & 14 | shifted & 896 | shifted & 7168);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentLambda5(this, episode, onAddSymptom, onOpenReport, $changed, 10);
      }
   }
}
