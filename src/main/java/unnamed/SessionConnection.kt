/*
 * Reads sign-in state from an AccountRepository. isConnected checks the type of the auth state,
 * and currentAccount pairs the stored session's user id with the session cache key.
 */
package unnamed

import java.util.concurrent.CancellationException

/** The account that is signed in, as push registration asks for it (RemoteSessionClient.connection). */
class SessionConnection(private val repository: AccountRepository) {
    val isConnected: Boolean get() = repository.getAuthState() is SignedInAuth

    /** The signed-in account's user id and session key; cancelled when the account signed out meanwhile. */
    fun currentAccount(): SessionRequest {
        // Null when no session is stored.
        val userId = repository.sessionStore.loadSession()?.userId
        val key = repository.session.getCacheKey()
        // If either part is missing, CancellationException is thrown, which coroutines treat as
        // cancellation rather than failure.
        if (userId == null || key == null) throw CancellationException("Signed out")
        return SessionRequest(userId, key)
    }

    /** currentAccount, as the commercial destination form names it. */
    fun current(): SessionRequest = currentAccount()
}

/** One signed-in account that a backend call is made for: its user id and the session's key. */
class SessionRequest(@JvmField val id: String, @JvmField val token: String)

/** The backend's answer to a push-token registration: the registration as it stored it. */
class SessionResponse(@JvmField val registration: kotlinx.serialization.json.JsonObject)
