/*
 * Turns a firmware snapshot observation into a CloudSaved result by fetching the snapshot over the
 * repository's connection.
 */
package unnamed

import java.time.Duration

class PlaybackLoader(
    val repository: AccountRepository,
    val maxAttempts: Int,
) {
    suspend fun fetch(observation: FirmwareSnapshotObservation): Any? {
        // An observation without a snapshot yields null, and no fetch is made.
        val snapshot = observation.toSnapshot() ?: return null
        val result = repository.fetchSnapshot(repository.connection(), maxAttempts, snapshot)
        return CloudSaved(snapshot, result)
    }

    companion object {
        private val READ_RETRY_DELAY: Duration = AccountRepository.DEFAULT_DURATION
    }
}
