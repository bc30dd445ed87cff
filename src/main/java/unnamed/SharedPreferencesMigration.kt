/*
 * Runs MessageRenderer.migrate on the given preferences with the key mapper, value mapper and
 * migration-needed flag, passing false as the last argument; both variant branches make this same
 * call.
 */
package unnamed

import android.content.SharedPreferences

class SharedPreferencesMigration(
    private val variant: Int,
    private val preferences: SharedPreferences,
    private val keyMapper: LoadingFlag,
    private val valueMapper: LoadingFlag,
    private val isMigrationNeeded: LoadingFlag
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                MessageRenderer.migrate(preferences, keyMapper, valueMapper, isMigrationNeeded, false)
            }
            else -> {
                MessageRenderer.migrate(preferences, keyMapper, valueMapper, isMigrationNeeded, false)
            }
        }
    }
}
