/*
 * Keeps the signed-in session in an encrypted preference store and refreshes its access token
 * through the auth API. A generation counter, changed under a shared lock on every sign-in and
 * sign-out, lets a refresh or email update that began before such a change drop its result instead
 * of overwriting the newer session. Refreshes are serialized by a coroutine mutex, and a failed
 * refresh for the same refresh token is rethrown for five seconds without calling the API again.
 */
package unnamed

import com.caldevik.app.R
import kotlinx.coroutines.sync.withLock
import java.security.MessageDigest
import java.time.Instant
import java.util.Locale
import java.util.concurrent.CancellationException

class AuthSessionManager(
    private val credentialStore: EncryptedPrefsStore,
    private val apiClient: AuthApi
) {
    companion object {
        private const val TOKEN_REFRESH_LEEWAY_SECONDS = 120L
        /**
         * Five seconds, compared against System.nanoTime differences.
         */
        private const val REFRESH_FAILURE_COOLDOWN_NANOS = 5_000_000_000L
    }

    private val lock = Any()
    private val refreshMutex = kotlinx.coroutines.sync.Mutex()
    /**
     * Incremented only under lock, so a value captured earlier shows whether the session was
     * replaced or cleared in between.
     */
    private var generation: Long = 0
    /**
     * Volatile because performRefresh reads it outside the lock.
     */
    @Volatile private var refreshFailure: RefreshFailure? = null

    fun storeSignInResponse(response: PairResponse, fallbackEmail: String?) {
        val now = Instant.now()
        val accessToken = response.accessToken?.takeIf { it.isNotBlank() }
            ?: throw AuthErrorWithResId(R.string.auth_error_incomplete_response, "The sign-in response was incomplete. Try again.")
        synchronized(lock) {
            generation += 1
            refreshFailure = null
            // expiresIn is in seconds and may be fractional: 1.5 becomes 1500 ms after now, stored
            // as an epoch second.
            credentialStore.saveSession(
                AuthSession(
                    accessToken = accessToken,
                    refreshToken = response.refreshToken?.takeIf { it.isNotBlank() },
                    expiresAt = response.expiresIn?.let { now.plusMillis((it.toDouble() * 1_000.0).toLong()).epochSecond },
                    userId = response.userId()?.takeIf { it.isNotBlank() },
                    email = response.email?.trim()?.takeIf { it.isNotBlank() } ?: fallbackEmail?.trim()?.takeIf { it.isNotBlank() },
                    refreshedAt = null
                )
            )
        }
    }

    /**
     * Fields missing from the response keep their stored values; callers hold lock so the load and
     * save are not interleaved.
     */
    private fun mergeAndStore(response: PairResponse, now: Instant) {
        val current = credentialStore.loadSession()
        val updated = AuthSession(
            accessToken = response.accessToken ?: current?.accessToken,
            refreshToken = response.refreshToken ?: current?.refreshToken,
            expiresAt = response.expiresIn?.let { now.plusMillis((it.toDouble() * 1_000.0).toLong()).epochSecond } ?: current?.expiresAt,
            userId = response.userId() ?: current?.userId,
            email = response.email ?: current?.email,
            refreshedAt = current?.refreshedAt
        )
        credentialStore.saveSession(updated)
    }

    fun getAccessToken(): String? = credentialStore.loadSession()?.accessToken?.takeUnless { it.isBlank() }

    /** Returns a SHA-256 digest of the session's user id, or else its normalized email, as a string. */
    fun getCacheKey(): String? {
        val session = credentialStore.loadSession() ?: return null
        val stableIdentity = session.userId?.takeUnless { it.isBlank() }?.let { "id:$it" }
            ?: session.email?.trim()?.lowercase(Locale.ROOT)?.takeUnless { it.isBlank() }?.let { "email:$it" }
            ?: return null
        val digest = MessageDigest.getInstance("SHA-256").digest(stableIdentity.encodeToByteArray())
        // Each byte becomes two lowercase hex digits, giving a 64-character key.
        return digest.joinToString("") { byte -> "%02x".format(byte.toInt() and 0xff) }
    }

    /**
     * Returns false for a blank email, a changed generation or no signed-in session; returns true
     * when the email already matches.
     */
    fun setEmailIfCurrent(email: String, expectedGeneration: Long): Boolean {
        val normalized = email.trim().takeIf { it.isNotBlank() } ?: return false
        synchronized(lock) {
            if (expectedGeneration != generation) return false
            val session = credentialStore.loadSession() ?: return false
            if (session.accessToken.isNullOrBlank()) return false
            if (session.email != normalized) {
                credentialStore.saveSession(session.copy(email = normalized))
            }
            return true
        }
    }

    fun clearSession() {
        synchronized(lock) {
            generation += 1
            refreshFailure = null
            credentialStore.clearSession()
        }
    }

    fun getAuthState(): AuthStatus {
        val session = credentialStore.loadSession()
        return if (session != null && !session.accessToken.isNullOrBlank()) {
            SignedInAuth(session.email)
        } else {
            SignedOut
        }
    }

    private suspend fun performRefresh(now: Instant): Boolean = refreshMutex.withLock {
        // Reads the generation and refresh token in one locked step so they describe the same
        // session.
        val (refreshGeneration, refreshToken) = synchronized(lock) {
            generation to credentialStore.loadSession()?.refreshToken?.takeIf { it.isNotBlank() }
        }
        val token = refreshToken ?: return false

        refreshFailure?.let { failure ->
            val elapsed = System.nanoTime() - failure.nanos
            // The cached error is reused only for the same token within the cooldown; a new token
            // or elapsed time lets the API be called again.
            if (failure.token == token && elapsed in 0 until REFRESH_FAILURE_COOLDOWN_NANOS) throw failure.error
        }

        val response = runCatching { apiClient.refresh(token) }.getOrElse { error ->
            if (error is CancellationException) throw error
            refreshFailure = RefreshFailure(token, System.nanoTime(), error)
            throw error
        }

        synchronized(lock) {
            // A sign-in or sign-out happened during the network call, so the response is
            // discarded.
            if (refreshGeneration != generation) return false
            refreshFailure = null
            mergeAndStore(response, now)
            val current = credentialStore.loadSession()
            if (current != null) {
                credentialStore.saveSession(current.copy(refreshedAt = now.epochSecond))
            }
            // True only when the response itself carried a non-blank access token.
            return response.accessToken?.isNotBlank() == true
        }
    }

    /** Refreshes the session when it expires within the leeway, then returns the stored access token. */
    suspend fun ensureFreshToken(now: Instant): String? {
        val expiresAt = credentialStore.loadSession()?.expiresAt
        // With 120 seconds of leeway, a token expiring at 1000 is refreshed once now reaches 880;
        // a session without expiresAt is never refreshed here.
        if (expiresAt != null && now.plusSeconds(TOKEN_REFRESH_LEEWAY_SECONDS).epochSecond >= expiresAt) {
            // Refresh errors other than cancellation are swallowed, so the stored token, possibly
            // expired, is still returned.
            runCatching { performRefresh(now) }.onFailure { if (it is CancellationException) throw it }
        }
        return getAccessToken()
    }

    suspend fun refreshNow(): String? = ensureFreshToken(Instant.now())
}
