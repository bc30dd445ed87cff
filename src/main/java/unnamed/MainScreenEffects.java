/*
 * Starts two coroutine effects from a restartable group. One is a DispatchingSuspendLambda built
 * over the application. The other refreshes an IndoorWidgetRefresher created with the app scope,
 * the context and a fresh mutable state holding null. The application comes from the composition's
 * LocalContext, and the group's restart block calls Launch again.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.CaldevikApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The effects that MainActivity's root content starts before the main screen. */
public final class MainScreenEffects {
    private MainScreenEffects() {
    }

    /**
     * Once the main screen is composed, sends the notification reads that an earlier run left
     * stored (a read that failed to send stays in PendingReadStore for a later run), and keeps the
     * indoor widget's rooms published from the home's boot.
     */
    public static void Launch(int changed, Composer composer) {
        composer.startRestartGroup(-1330413590);
        // MainScreenContent calls this with 0; the restart block below re-enters with bit 0 set,
        // so changed becomes 1.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // A context whose application is not a CaldevikApplication fails here with
            // ClassCastException.
            CaldevikApplication app = (CaldevikApplication) context.getApplicationContext();
            CoroutineLauncher.launchEffect(new DispatchingSuspendLambda(app, null, 11), composer, Unit.INSTANCE);
            // Publishes the home's rooms for the indoor widget (IndoorWidgetRefresher) while the main screen is shown.
            IndoorWidgetRefresher publisher = new IndoorWidgetRefresher(app.getAppScope(), context, StateFactory.mutableStateOf(null));
            // Both effects use Unit.INSTANCE as their key, a value that never changes between
            // runs.
            CoroutineLauncher.launchEffect((scope, continuation) -> publisher.refresh((Continuation) continuation), composer, Unit.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (next, flags) -> {
                Launch(changed | 1, (Composer) next);
                return Unit.INSTANCE;
            };
        }
    }
}
