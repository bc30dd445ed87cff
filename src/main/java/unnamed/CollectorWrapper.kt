/*
 * Wraps an upstream BleDeviceRef, and the constructor used sets how emit behaves. Mode 0 forwards
 * a value only when it differs from the last forwarded value held in valueRef. While valueRef
 * still holds Sentinels.NO_VALUE, the first value always passes. Mode 1 forwards every value,
 * stores any thrown error in valueRef, then rethrows it.
 */
package unnamed

class CollectorWrapper : BleDeviceRef {
    val mode: Int
    val upstream: BleDeviceRef
    val valueRef: ValueRef

    constructor(source: DistinctFlow, valueRef: ValueRef, upstream: BleDeviceRef) {
        mode = 0
        this.valueRef = valueRef
        this.upstream = upstream
    }

    constructor(upstream: BleDeviceRef, valueRef: ValueRef) {
        mode = 1
        this.upstream = upstream
        this.valueRef = valueRef
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Forwards only values that differ from the last one forwarded.
                val previous = valueRef.value
                if (previous === Sentinels.NO_VALUE || previous != value) {
                    valueRef.value = value
                    upstream.emit(value)
                }
            }
            else -> {
                try {
                    upstream.emit(value)
                } catch (t: Throwable) {
                    valueRef.value = t
                    throw t
                }
            }
        }
    }
}
