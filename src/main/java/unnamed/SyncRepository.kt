/*
 * Declares one suspending call that fetches the current state and returns nothing.
 */
package unnamed

/** The repository a sync source reads from (DataSource2 asks it for the current state). */
interface SyncRepository {
    suspend fun fetchCurrent()
}
