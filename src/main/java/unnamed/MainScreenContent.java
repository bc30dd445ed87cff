/*
 * Renders the main screen for the route the activity currently holds, as a composable body that
 * takes a Composer and change flags. Each run first launches MainScreenEffects, then reads
 * activity.routeState. It then hands the application's scope and a RouteValue to
 * NavigationScreensKt.renderMainScreen. A RouteEmpty is turned into a RouteValue wrapping
 * RouteEmpty.EMPTY with index 0, and any other route type throws.
 */
package unnamed;

import com.caldevik.app.CaldevikApplication;
import com.caldevik.app.MainActivity;

import java.time.Duration;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's root content (ComposeContentLambda2's body 1): the main screen for the
 * activity's current route.
 */
public final class MainScreenContent implements Function2 {
   /**
    * Supplies routeState, whose current value picks the branch on every run.
    */
   public final MainActivity activity;
   /**
    * Source of getAppScope, the AccountRepository passed to the screen in both branches.
    */
   public final CaldevikApplication application;

   public MainScreenContent(MainActivity activity, CaldevikApplication application) {
      this.activity = activity;
      this.application = application;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Unit unit = Unit.INSTANCE;
      Composer composer = (Composer)arg1;
      int changed = (Integer)arg2;
      List intentKeys = MainActivity.intentKeys;
      // When the flags say nothing changed, the body is skipped through skipToGroupEnd, so the
      // previous content stays; Unit is returned either way.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // Launched with changed 0 ahead of the route branch, so both branches are preceded by the
         // same effects group.
         MainScreenEffects.Launch(0, composer);
         Object route = activity.routeState.getValue();
         // Each route type opens a replace group with its own key. Switching routes then
         // replaces the recorded content instead of reusing slots from the other branch.
         if (route instanceof RouteValue) {
            composer.startReplaceableGroup(1028510523);
            AccountRepository service = application.getAppScope();
            RouteValue content = (RouteValue)route;
            Duration duration = AccountRepository.DEFAULT_DURATION;
            NavigationScreensKt.renderMainScreen(service, content, composer, 8);
            composer.endGroup(false);
         } else {
            if (!(route instanceof RouteEmpty)) {
               // Any RouteValue other than RouteContent or RouteEmpty throws, so a new route
               // type must get its own branch here.
               throw FloatUtil.noMatchingBranch(composer, 1028508937, false);
            }

            // Two nested groups are opened here and both are closed below. The starts and
            // ends must stay balanced.
            composer.startReplaceableGroup(1819176601);
            composer.startReplaceableGroup(1819543145);
            AccountRepository service = application.getAppScope();
            // An empty route is rendered as content built from EmptyRoutes with index 0. The
            // call passes flags 72 rather than the 8 used for a real route.
            RouteValue content = new RouteValue(RouteEmpty.EMPTY, 0);
            Duration duration = AccountRepository.DEFAULT_DURATION;
            NavigationScreensKt.renderMainScreen(service, content, composer, 72);
            composer.endGroup(false);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return unit;
   }
}
