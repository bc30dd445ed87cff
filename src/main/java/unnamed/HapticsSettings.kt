/*
 * Gives composables a state holder for the haptics flag and keeps it in step with the stored
 * preference. The first remembered slot holds the state, read once from preferences with true as
 * the default. The second slot holds a HapticsEffect tied to that state, which a disposable effect
 * keyed on the application context runs. Both slots are rebuilt when the application context
 * changes.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext

/** The haptics preference as composition state. */
object HapticsSettings {
    @JvmStatic
    fun rememberHapticsEnabled(composer: Composer): MutableStateHolder<Any?> {
        // The application context is used instead of the local one, so the key and the listener
        // outlive any one activity.
        val applicationContext = (composer.consume(LocalContext) as Context).applicationContext
        // The preference is read only on the first composition or when the application context
        // changes, not on every recomposition.
        val contextChanged = composer.changed(applicationContext)
        var stored = composer.rememberedValue()
        val empty = ComposerSlots.empty
        // ComposerSlots.empty marks a slot never written, so the first composition always reads
        // the preference, and a flag that was never set gives true.
        if (contextChanged || stored === empty) {
            stored = States.stateOf(
                applicationContext.getSharedPreferences("caldevik.haptics", 0)
                    .getBoolean("caldevik.haptics.enabled", true)
            )
            composer.updateRememberedValue(stored)
        }
        val enabled = stored as MutableStateHolder<Any?>
        // The listener is rebuilt when either the context or the state object changes. The two
        // remembered slots are read in this fixed order, and that order must stay the same.
        val listenerInvalid = composer.changedInstance(applicationContext) or composer.changed(enabled)
        var listener = composer.rememberedValue()
        if (listenerInvalid || listener === empty) {
            // The new effect captures the current state object, so listener updates land in the
            // same holder this call returns.
            listener = HapticsEffect(applicationContext, enabled, 0)
            composer.updateRememberedValue(listener)
        }
        // The effect is given the application context as its key.
        CoroutineLauncher.disposableEffect(applicationContext, listener as ValueTransform, composer)
        return enabled
    }
}
