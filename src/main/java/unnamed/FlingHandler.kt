/*
 * Declares the types that fling velocity passes through. An inline class packs two floats in a
 * long and subtracts by passing both packed values to Offset.d. A dispatcher has suspending calls
 * before and after the owner's consumption, and a handler consumes velocity and exposes its
 * dispatcher. Each consuming call answers the part it took.
 */
package unnamed

/** Two floats packed in one long, as [Offset] packs them: x high, y low. */
@JvmInline
value class PackedVector(val packedValue: Long) {
    operator fun minus(other: PackedVector) = PackedVector(Offset.d(packedValue, other.packedValue))
}

/** The nested-scroll side of a fling: it takes its share of the velocity before and after the owner. */
interface FlingDispatcher {
    suspend fun preConsume(available: PackedVector): PackedVector

    suspend fun postConsume(available: PackedVector, consumed: PackedVector): PackedVector
}

/** What flings: it consumes what velocity it can and answers the part it took. */
interface FlingHandler {
    val dispatcher: FlingDispatcher

    suspend fun consume(available: PackedVector): PackedVector
}
