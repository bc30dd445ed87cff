/*
 * Reads the signed-in account and access state from the session's auth state, and sends tracking
 * calls through the client, each expecting an empty result.
 */
package unnamed

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Episode tracking's backend side through the app's client: the signed-in account, tracking
 * events sent to /v1/mobile/episode-tracking, and a subscription moved to a new push token.
 */
class ApiTrackingRepository(private val client: MobileApiClient, private val session: AuthSessionManager) :
    TrackingRepository, AccountIdProvider {

    /**
     * Null unless the auth state is SignedInAuth.
     */
    override fun currentAccountId(): String? = (session.getAuthState() as? SignedInAuth)?.account

    override fun accessState(): UpdateSource =
        if (session.getAuthState() is SignedInAuth) AccessGranted else StringTag("signed_out")

    override suspend fun report(id: String, event: Event) {
        client.requestOn(event, null, EmptyResult, null)
    }

    override suspend fun resolve(reference: String, value: String) {
        // Sends a JSON object holding only push_token as the body to the reference's
        // EpisodeTrackingUpdate target.
        client.requestOn(EpisodeTrackingUpdate(reference), buildJsonObject { put("push_token", value) }.toString(), EmptyResult, null)
    }
}
