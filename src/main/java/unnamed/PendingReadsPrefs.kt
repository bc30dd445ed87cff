/*
 * Saves the whole list of pending notification reads as one JSON string under a versioned key in a
 * private preferences file. Each save overwrites the previous list rather than merging with it.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.caldevik.app.features.notifications.PendingNotificationRead
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Keeps the pending notification reads as a JSON list in the app's shared preferences. */
class PendingReadsPrefs(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("caldevik_pending_reads", Context.MODE_PRIVATE)

    @JvmField
    val serializer: KSerializer<List<PendingNotificationRead>> =
        ListSerializer(PendingNotificationRead.Companion.serializer() as KSerializer<PendingNotificationRead>)

    fun save(reads: List<PendingNotificationRead>) {
        // apply() writes in the background and reports no failure; an empty list is still written,
        // as an empty JSON array.
        prefs.edit().putString("pending_reads_v1", Json.encodeToString(serializer, reads)).apply()
    }
}
