/*
 * Forwards values to a downstream collector: variants 0 to 2 emit Unit for any value, while other
 * variants unwrap success values, rethrow a failure's exception and reject session or corruption
 * states.
 */
package unnamed

class DataStoreFlowCollector(
    private val downstream: BleDeviceRef,
    private val variant: Int
) : BleDeviceRef {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0, 1, 2 -> {
                downstream.emit(Unit)
                return Unit
            }
            else -> {
                if (value is Failure) throw value.exception
                if (value is SuccessValue) {
                    downstream.emit(value.value)
                    return Unit
                }
                // These two state kinds end collection with an IllegalStateException instead of
                // being forwarded.
                if (value is SessionStatus || value is DataCorruption) {
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                // Any other value type falls through to Logger2.unreachable and emits nothing.
                Logger2.unreachable()
                return
            }
        }
    }
}
