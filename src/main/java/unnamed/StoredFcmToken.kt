/*
 * Returns the push token saved in private shared preferences, or falls back to
 * PushTokenRegistrar.fetchFcmToken using the application context, which outlives a passed activity
 * context.
 */
package unnamed

import android.content.Context

suspend fun readStoredFcmToken(context: Context): String? {
    val applicationContext = context.applicationContext
    val stored = applicationContext.getSharedPreferences("caldevik_push", android.content.Context.MODE_PRIVATE)
        .getString("fcm_token", null)
    // A blank stored token counts as missing and triggers a fresh fetch.
    if (stored != null && !unnamed.StringUtils.isBlank(stored)) {
        return stored
    }
    return unnamed.PushTokenRegistrar.fetchFcmToken(applicationContext)
}
