/*
 * Applies an initializer transform to in-memory state under a mutex, writes to the DataStore only
 * when the value changes, and refuses once initialization is complete.
 */
package unnamed

class DataStoreInitializer constructor(
    val lock: Mutex,
    val initialized: ReadOnlyStateFlow<Boolean>,
    val initializer: MutableState,
    val store: DataStore
) {

    suspend fun updateData(i: InitializerTransform): Any? {
        val y: DataTransform = i
        lock.lock()
        try {
            if (initialized.value) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val n = y.transform(initializer.value)
            if (n != initializer.value) {
                // The store is written before the in-memory value, so a failed write leaves
                // initializer.value unchanged.
                store.writeData(n, false)
                initializer.value = n
            }
            return initializer.value
        } finally {
            lock.unlock(null)
        }
    }
}
