/*
 * Registers a preference listener that copies the stored haptics flag into composition state. It
 * returns a disposal result that the disposable effect runs when it leaves composition.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The haptics preference's effect: while it is composed, a change of the stored flag (written by
 * the settings' haptics toggle) updates the state that rememberHapticsEnabled returned.
 */
class HapticsEffect(
    @JvmField val context: Context,
    @JvmField val enabled: MutableStateHolder<Any?>,
    @JvmField val kind: Int,
) : ValueTransform {
    override fun transform(obj: Any?): Any {
        // Mode 0 opens the preferences file as private to the app, the same file and mode
        // rememberHapticsEnabled reads.
        val preferences = context.getSharedPreferences("caldevik.haptics", 0)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { stored, key ->
            if (key == "caldevik.haptics.enabled") {
                enabled.value = stored.getBoolean(key, true)
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // On disposal a CallbackTask is given the same preferences and listener, and the lambda
        // also keeps the listener reachable for as long as the effect lives.
        return DisposableEffectResult { CallbackTask(26, preferences, listener).execute() }
    }
}
