package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.caldevik.app.CaldevikApplication;

import kotlin.Unit;

/** The effects that MainActivity's root content starts before the main screen. */
public final class MainScreenEffects {
    private MainScreenEffects() {
    }

    /**
     * Once the main screen is composed, sends the notification reads that an earlier run left
     * stored (a read that failed to send stays in PendingReadStore for a later run).
     */
    public static void Launch(int changed, Composer composer) {
        composer.startRestartGroup(-1330413590);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            CaldevikApplication app = (CaldevikApplication) context.getApplicationContext();
            CoroutineLauncher.launchEffect(new PendingReadsSync(app), composer, Unit.INSTANCE);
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
