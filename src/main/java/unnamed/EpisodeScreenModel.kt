/*
 * Holds the episode and the load failure as observable states that load fills.
 */
package unnamed

/** The episode screen's model: the episode it shows, by id, loaded through its fetcher (null until then), or why the load failed. */
class EpisodeScreenModel(@JvmField val episodeId: Int, private val fetcher: Fetcher) {
    @JvmField val episode = FloatState<EpisodeSnapshot?>(null)
    @JvmField val failure = FloatState<ParseResult?>(null)

    suspend fun load() {
        // Cleared first so a retry drops the old failure. Any other result leaves episode
        // unchanged.
        failure.value = null
        when (val result = fetcher.load(episodeId)) {
            is LoadedState -> episode.value = result.episode
            is ParsedOutcome -> failure.value = result.failure
        }
    }
}
