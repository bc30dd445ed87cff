/*
 * Declares the suspending interfaces a single-value store is written and transformed through. A
 * separate transform marker tags work done during initialization. The two aliases give kotlinx's
 * Mutex and Compose's MutableState, fixed to Any?, the names the store code uses.
 */
package unnamed

/** A store of one value kept on disk: writeData saves a new value (and, if asked, keeps it as the cached one). */
interface DataStore {
    suspend fun writeData(value: Any?, updateCache: Boolean)
}

/** Turns a store's current value into its next one. */
interface DataTransform {
    suspend fun transform(value: Any?): Any?
}

/** A transform run while a store is being initialized (DataStoreInitializer.updateData). */
interface InitializerTransform : DataTransform

/** kotlinx's Mutex, as the store code names it. */
typealias Mutex = kotlinx.coroutines.sync.Mutex

/** The value a store holds while it is initialized: a state read and written through value. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
