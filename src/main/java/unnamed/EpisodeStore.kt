/*
 * Caches one snapshot of whatever episode the repository last fetched; load, fetch and refresh ask
 * the repository to fetch again and then read through find. I/O failures become result objects
 * instead of thrown exceptions: HTTP statuses through failure, other errors as offline or cached
 * results.
 */
package unnamed

import java.io.IOException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The episodes the episode screen reads (the repository's last fetched episode, as a snapshot
 * taken when it arrived) and the fetcher its label offer records through: an entry is posted as
 * the user's observation of the episode (/v1/mobile/episodes/{id}/observations), then the episode
 * is fetched again.
 */
class EpisodeStore(private val repository: AccountRepository) : Fetcher {
    /**
     * Compared by identity, so any new response object, even an equal one, rebuilds the snapshot
     * with a fresh capture time.
     */
    private var detail: EpisodeDetailResponse? = null
    private var snapshot: EpisodeSnapshot? = null

    /** The episode of id as last fetched, or null when the last fetched episode is another. */
    @Synchronized
    fun find(id: Int): EpisodeSnapshot? {
        val current = repository.episodeDetail() ?: return null
        if (current !== detail) {
            detail = current
            snapshot = EpisodeSnapshot.of(current, repository.clock().now())
        }
        return snapshot?.takeIf { it.episode.id == id }
    }

    private suspend fun fetchAgain(id: Int): EpisodeSnapshot {
        repository.refreshEpisode(id)
        // Requires refreshEpisode to leave episode id as the repository's current detail;
        // otherwise the !! throws.
        return find(id)!!
    }

    /**
     * For example, 403 gives NoPermissionTile, 410 gives GoneTile, 500 gives Rejected(500, null,
     * message), and an I/O error without a status gives Transport.
     */
    private fun failure(error: IOException): ParseResult = when {
        error !is HttpStatusException -> Transport(error)
        error.code == 403 -> NoPermissionTile
        error.code == 404 || error.code == 410 -> GoneTile
        else -> Rejected(error.code, null, error.message)
    }

    override suspend fun load(id: Int): Any? = try {
        LoadedState(fetchAgain(id))
    } catch (error: IOException) {
        ParsedOutcome(failure(error))
    }

    override suspend fun fetch(id: Int, request: FetchRequest): Any? {
        val answer = try {
            ApiRepository(repository.client).requestItem(id, EpisodeObservationRequest(request.actionType, null, request.instant.toString(), null), ResponseHandler(repository.session.getAccessToken()))
        } catch (error: HttpStatusException) {
            return Refused4(failure(error))
        } catch (error: IOException) {
            return OfflineResult
        }
        // The backend says whether it had the entry already (a replay); that is the receipt's "accepted".
        val receipt = Receipt(JsonObject(mapOf("accepted" to JsonPrimitive(answer.idempotentReplayed))))
        // The post has already succeeded here, so a failed refetch still hands back the receipt.
        return try {
            Recorded(receipt, fetchAgain(id))
        } catch (error: IOException) {
            StaleReceipt(receipt)
        }
    }

    override suspend fun refresh(id: Int): Any? = try {
        Refreshed(fetchAgain(id))
    } catch (error: IOException) {
        CachedEcho
    }
}
