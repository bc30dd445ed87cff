/*
 * Forwards a fetch to the repository's fetchCurrent and suspends until it returns.
 */
package unnamed

class DataSource2(
    val service: SyncRepository,
) {
    suspend fun fetch() {
        service.fetchCurrent()
    }
}
