/*
 * Obtains a Firebase Cloud Messaging token, caches it in private preferences and registers it
 * through caller-supplied callbacks. It also keeps a persistent installation UUID in no-backup
 * storage. registerPushToken reads the cached token first and falls back to fetchFcmToken. It then
 * compares a fingerprint with a shared AtomicReference so an unchanged combination is not sent
 * again. getInstallationId is synchronized so concurrent first calls cannot each generate and
 * write a different id.
 */
package unnamed

import android.content.Context
import android.util.AtomicFile
import android.util.Log
import androidx.core.content.edit
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

object PushTokenRegistrar {
    private const val TAG = "PushTokenRegistrar"
    private const val PREFS = "caldevik_push"
    private const val KEY_FCM_TOKEN = "fcm_token"
    private const val INSTALLATION_ID_FILE = "push-installation-id"

    suspend fun fetchFcmToken(context: Context): String? {
        // Waits up to 15 seconds; on timeout the block yields null, handled the same as a missing
        // token.
        val token = withTimeoutOrNull(15_000L) {
            FirebaseMessaging.getInstance().token.await()
        }

        if (token == null) {
            Log.w(TAG, "FCM token retrieval timed out or returned no token")
            return null
        }

        // The token is stored only after a successful fetch, so later registrations read it
        // instead of calling Firebase again.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit {
                putString(KEY_FCM_TOKEN, token)
            }

        return token
    }

    @Synchronized
    fun getInstallationId(context: Context): String {
        val idFile = File(context.noBackupFilesDir, INSTALLATION_ID_FILE)
        if (idFile.exists()) {
            // Contents that don't parse as a UUID are treated as absent and replaced by a fresh id
            // below.
            runCatching { UUID.fromString(idFile.readText()).toString() }
                .getOrNull()?.let { return it }
        }

        val generated = UUID.randomUUID().toString()
        val atomicFile = AtomicFile(idFile)
        // failWrite discards the new data if writing fails, so an interrupted write does not
        // replace the existing file with partial output.
        val stream = atomicFile.startWrite()
        try {
            stream.write(generated.toByteArray(Charsets.UTF_8))
            atomicFile.finishWrite(stream)
        } catch (error: Throwable) {
            atomicFile.failWrite(stream)
            throw error
        }
        return generated
    }

    fun logWarning(message: String) {
        Log.w(TAG, message)
    }

    suspend fun registerPushToken(
        info: unnamed.PushInfo,
        appContext: unnamed.AppContextHolder,
        force: Boolean,
        source: String,
        cachedToken: AtomicReference<String?>,
        refresher: suspend (unnamed.RequestInfo) -> Unit,
        taskRunner: suspend () -> Unit,
        logger: (String) -> Unit,
        tag: String
    ): PermissionResult {
        // Without force the method returns at once and never reads or fetches a token.
        if (!force) return unnamed.RegistrationDisabled
        val token = try {
            val context = appContext.context
            val stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_FCM_TOKEN, null)
            // A blank cached value counts as missing and triggers a fetch.
            if (stored != null && !unnamed.StringUtils.isBlank(stored)) stored else fetchFcmToken(context)
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so it is not logged and turned into a missing token.
            throw cancelled
        } catch (failure: Throwable) {
            logger("FCM token source failed (${failure.javaClass.simpleName})")
            null
        }
        if (token == null) {
            return unnamed.RegistrationNoToken
        }

        // Skip registration when the same combination was already sent.
        val fingerprint = "${info.accountId}|${info.installationId}|${info.secondaryId ?: ""}|$token"
        // For account a, installation i, no secondary id and token t the fingerprint is a|i||t.
        if (cachedToken.get() == fingerprint) return unnamed.RegistrationUnchanged

        try {
            refresher.invoke(unnamed.RequestInfo(token, info.installationId, source, tag))
            taskRunner.invoke()
            // The fingerprint is saved only after both callbacks finish, so a failed attempt lets
            // the next call retry.
            cachedToken.set(fingerprint)
            return unnamed.RegistrationSucceeded
        } catch (cancelled: CancellationException) {
            // Rethrows if this coroutine itself is cancelled; a cancellation raised only by a
            // callback is reported as RegistrationCancelled.
            coroutineContext.ensureActive()
            return unnamed.RegistrationCancelled
        } catch (failure: Throwable) {
            logger("Push token registration failed (${failure.javaClass.simpleName})")
            return unnamed.RegistrationFailed(failure)
        }
    }
}
