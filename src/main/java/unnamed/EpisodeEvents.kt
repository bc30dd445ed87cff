/*
 * Declares the episode loader's contract and the plain results a load can end in. Each outcome is
 * a value object compared by content, and NoBranch supplies the exception for an unmatched when.
 */
package unnamed

/** A request to show one episode, by its id. */
data class EventTicket(@JvmField val id: Int) : PresentedDevice

/** Loads an episode by id: a LoadedState, or a ParsedOutcome with why it failed. */
interface Fetcher {
    /**
     * Returns Any?, so callers tell the outcomes apart with is checks.
     */
    suspend fun load(id: Int): Any?

    /** Records an entry on the episode: Recorded, StaleReceipt, Refused4, OfflineResult or Ambiguous. */
    suspend fun fetch(id: Int, request: FetchRequest): Any?

    /** Fetches the episode again: Refreshed, or CachedEcho. */
    suspend fun refresh(id: Int): Any?
}

/** A load that ended without an episode, with its failure. */
data class ParsedOutcome(@JvmField val failure: ParseResult)

/** The episode does not exist; for a pending installation (StatusResolver), nothing to do while it is under way. */
object NoneResult : ParseResult, ActionResult

/** The load was skipped. */
object SkippedResult : ParseResult

/** What showing a ticket came to: the episode, none, or skipped. */
data class LoadedEvent(val ticket: EventTicket, val episode: Any)

data class EmptyEvent(val ticket: EventTicket)

data class SkippedEvent(val ticket: EventTicket)

/** A value that no branch of a when handles. */
object NoBranch {
    /**
     * fail returns Nothing, so it can stand as the value of any when branch.
     */
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
