/*
 * Keeps a ResultLauncher in the composition's remembered slot, so recompositions reuse one
 * launcher instead of building a new one each time.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Activity results in a composition. */
public abstract class ActivityResults {
    /** The launcher of contract for this point of the composition, reporting to onResult. */
    public static ResultLauncher rememberLauncher(DeviceScreens contract, Action1 onResult, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // Both checks always run, because | does not short-circuit. The contract is not one of the
        // keys, so a changed contract on its own keeps the old launcher.
        boolean inputsChanged = composer.changed(context) | composer.changedInstance(onResult);
        Object slot = composer.rememberedValue();
        if (inputsChanged || slot == ComposerEmptyMarker.EMPTY) {
            slot = new ResultLauncher(context, contract, onResult);
            composer.updateRememberedValue(slot);
        }
        return (ResultLauncher) slot;
    }
}
