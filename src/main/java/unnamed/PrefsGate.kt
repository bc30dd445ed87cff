package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Briefly: Prefs-backed gate with policy.
 * Details: Combines a policy check with a named SharedPreferences readiness test.
 */
class PrefsGate(
    val context: Context,
    val prefsName: String,
    requiredKeys: Set<String>,
    val policy: MigrationPolicy,
    val policyOwner: PolicyOwner
) {
    /**
     * The preferences file is opened on first read of the value, not when the gate is built.
     */
    val prefsLazy = LazyValue { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    // null stands for "every stored key counts"
    val requiredKeys: MutableSet<String>? =
        if (requiredKeys === PrefsKeys.ALL) null else requiredKeys.toMutableSet()

    suspend fun isEnabled(value: Any?): Boolean {
        // The policy runs first, so a refusal never touches preferences.
        val ok = policy(value)
        if (!ok) return false
        val prefs: SharedPreferences = prefsLazy.value as SharedPreferences
        val required = requiredKeys
        return if (required == null) {
            // With no key list, any stored entry at all makes the gate open; an empty file keeps
            // it closed.
            !prefs.all.isEmpty()
        } else {
            // One present key out of the required set is enough.
            required.any { prefs.contains(it) }
        }
    }
}
