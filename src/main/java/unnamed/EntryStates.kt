/*
 * Defines the load states of one entry: initial, resolved and failed. It also defines the results
 * a fetch or refresh can yield and the rule for normalising action types. Callers normalise action
 * types with TextNormalizer before comparing them.
 */
package unnamed

import java.util.Locale

// The states and results of an EntryRefresher's load of one entry.

/** No load has run yet. */
data object InitialEntryState : EntryLoadState

/** The entry is settled (the episode screen's recorded label): whether the action was already there, whether the episode was fetched again, and that episode, if any. */
data class ResolvedState(
    @JvmField val actionType: String, @JvmField val replayed: Boolean, @JvmField val refreshed: Boolean,
    @JvmField val world: EpisodeSnapshot?,
) : EntryLoadState

/** The load failed: why, and the server's message, if any. */
data class FailedState(@JvmField val actionType: String, @JvmField val failure: DeliveryFailure, @JvmField val message: String?) :
    EntryLoadState

/** The request was refused for lack of permission. */
data object NoPermissionTile : ParseResult

/** What the request was for is gone. */
data object GoneTile : ParseResult

/** The fetch could not reach the server. */
data object OfflineResult

/** The fetch was recorded, but the episode had changed since: the receipt alone. */
data class StaleReceipt(@JvmField val receipt: Receipt)

/** What a refresh of the episode came to. */
sealed interface EpisodeRefresh

/** A refresh that brought the episode. */
class Refreshed(@JvmField val world: EpisodeSnapshot) : EpisodeRefresh

/** A refresh that brought back only what was already held. */
data object CachedEcho : EpisodeRefresh

/** How action types are compared: trimmed, in lower case. */
object TextNormalizer {
    /**
     * Example: "  Replay " becomes "replay". Locale.ROOT keeps lower-casing the same in every
     * locale.
     */
    @JvmStatic
    fun normalize(value: String): String = value.trim().lowercase(Locale.ROOT)
}
